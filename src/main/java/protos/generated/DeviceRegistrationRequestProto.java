package protos.generated;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

import protos.generated.DeviceTypeProto.DeviceType;

public final class DeviceRegistrationRequestProto {
    private static GeneratedMessage.FieldAccessorTable internal_static_protos_DeviceRegistrationRequest_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_protos_DeviceRegistrationRequest_descriptor;
    
    private DeviceRegistrationRequestProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return DeviceRegistrationRequestProto.descriptor;
    }

    static {
        final String[] descriptorData = { "\n\u001fDeviceRegistrationRequest.proto\u0012\u0006protos\u001a\u0010DeviceType.proto\"\u00c7\u0001\n\u0019DeviceRegistrationRequest\u0012\u0010\n\buserName\u0018\u0001 \u0002(\t\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\u0012\r\n\u0005email\u0018\u0003 \u0001(\t\u0012\r\n\u0005phone\u0018\u0004 \u0001(\t\u0012\u000e\n\u0006avatar\u0018\u0005 \u0001(\t\u0012\u0011\n\tpromoCode\u0018\u0006 \u0001(\t\u0012\u0011\n\tpushToken\u0018\u0007 \u0001(\t\u0012\u000e\n\u0006locale\u0018\b \u0001(\t\u0012&\n\ndeviceType\u0018\t \u0002(\u000e2\u0012.protos.DeviceTypeB4\n\u0010protos.generatedB\u001eDeviceRegistrationRequestProtoH\u0001" };
        final Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(final Descriptors.FileDescriptor root) {
                DeviceRegistrationRequestProto.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { DeviceTypeProto.getDescriptor() }, assigner);
        internal_static_protos_DeviceRegistrationRequest_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_protos_DeviceRegistrationRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(DeviceRegistrationRequestProto.internal_static_protos_DeviceRegistrationRequest_descriptor, new String[] { "UserName", "Name", "Email", "Phone", "Avatar", "PromoCode", "PushToken", "Locale", "DeviceType" });
        DeviceTypeProto.getDescriptor();
    }
    
    public static final class DeviceRegistrationRequest extends GeneratedMessage implements DeviceRegistrationRequestOrBuilder {
        public static Parser<DeviceRegistrationRequest> PARSER = new AbstractParser<DeviceRegistrationRequest>() {
            public DeviceRegistrationRequest parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DeviceRegistrationRequest(input, extensionRegistry);
            }
        };
        private static final DeviceRegistrationRequest defaultInstance;
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        public static final int USERNAME_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int EMAIL_FIELD_NUMBER = 3;
        public static final int PHONE_FIELD_NUMBER = 4;
        public static final int AVATAR_FIELD_NUMBER = 5;
        public static final int PROMOCODE_FIELD_NUMBER = 6;
        public static final int PUSHTOKEN_FIELD_NUMBER = 7;
        public static final int LOCALE_FIELD_NUMBER = 8;
        public static final int DEVICETYPE_FIELD_NUMBER = 9;

        private int bitField0_;
        private Object userName_;
        private Object name_;
        private Object email_;
        private Object phone_;
        private Object avatar_;
        private Object promoCode_;
        private Object pushToken_;
        private Object locale_;
        private DeviceType deviceType_;
        private static final long serialVersionUID = 0L;

        private DeviceRegistrationRequest(final GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private DeviceRegistrationRequest(final boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static DeviceRegistrationRequest getDefaultInstance() {
            return DeviceRegistrationRequest.defaultInstance;
        }

        public DeviceRegistrationRequest getDefaultInstanceForType() {
            return DeviceRegistrationRequest.defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DeviceRegistrationRequest(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            continue;
                        }
                        default: {
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                                continue;
                            }
                            continue;
                        }
                        case 10: {
                            final ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x1;
                            this.userName_ = bs;
                            continue;
                        }
                        case 18: {
                            final ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x2;
                            this.name_ = bs;
                            continue;
                        }
                        case 26: {
                            final ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x4;
                            this.email_ = bs;
                            continue;
                        }
                        case 34: {
                            final ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x8;
                            this.phone_ = bs;
                            continue;
                        }
                        case 42: {
                            final ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x10;
                            this.avatar_ = bs;
                            continue;
                        }
                        case 50: {
                            final ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x20;
                            this.promoCode_ = bs;
                            continue;
                        }
                        case 58: {
                            final ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x40;
                            this.pushToken_ = bs;
                            continue;
                        }
                        case 66: {
                            final ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x80;
                            this.locale_ = bs;
                            continue;
                        }
                        case 72: {
                            final int rawValue = input.readEnum();
                            final DeviceType value = DeviceType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(9, rawValue);
                                continue;
                            }
                            this.bitField0_ |= 0x100;
                            this.deviceType_ = value;
                            continue;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DeviceRegistrationRequestProto.internal_static_protos_DeviceRegistrationRequest_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return DeviceRegistrationRequestProto.internal_static_protos_DeviceRegistrationRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(DeviceRegistrationRequest.class, Builder.class);
        }

        public Parser<DeviceRegistrationRequest> getParserForType() {
            return DeviceRegistrationRequest.PARSER;
        }

        public boolean hasUserName() {
            return (this.bitField0_ & 0x1) == 0x1;
        }

        public String getUserName() {
            final Object ref = this.userName_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.userName_ = s;
            }
            return s;
        }

        public ByteString getUserNameBytes() {
            final Object ref = this.userName_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.userName_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        public boolean hasName() {
            return (this.bitField0_ & 0x2) == 0x2;
        }

        public String getName() {
            final Object ref = this.name_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.name_ = s;
            }
            return s;
        }

        public ByteString getNameBytes() {
            final Object ref = this.name_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.name_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        public boolean hasEmail() {
            return (this.bitField0_ & 0x4) == 0x4;
        }

        public String getEmail() {
            final Object ref = this.email_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.email_ = s;
            }
            return s;
        }

        public ByteString getEmailBytes() {
            final Object ref = this.email_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.email_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        public boolean hasPhone() {
            return (this.bitField0_ & 0x8) == 0x8;
        }

        public String getPhone() {
            final Object ref = this.phone_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.phone_ = s;
            }
            return s;
        }

        public ByteString getPhoneBytes() {
            final Object ref = this.phone_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.phone_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        public boolean hasAvatar() {
            return (this.bitField0_ & 0x10) == 0x10;
        }

        public String getAvatar() {
            final Object ref = this.avatar_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.avatar_ = s;
            }
            return s;
        }

        public ByteString getAvatarBytes() {
            final Object ref = this.avatar_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.avatar_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        public boolean hasPromoCode() {
            return (this.bitField0_ & 0x20) == 0x20;
        }

        public String getPromoCode() {
            final Object ref = this.promoCode_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.promoCode_ = s;
            }
            return s;
        }

        public ByteString getPromoCodeBytes() {
            final Object ref = this.promoCode_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.promoCode_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        public boolean hasPushToken() {
            return (this.bitField0_ & 0x40) == 0x40;
        }

        public String getPushToken() {
            final Object ref = this.pushToken_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.pushToken_ = s;
            }
            return s;
        }

        public ByteString getPushTokenBytes() {
            final Object ref = this.pushToken_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.pushToken_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        public boolean hasLocale() {
            return (this.bitField0_ & 0x80) == 0x80;
        }

        public String getLocale() {
            final Object ref = this.locale_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.locale_ = s;
            }
            return s;
        }

        public ByteString getLocaleBytes() {
            final Object ref = this.locale_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.locale_ = b;
                return b;
            }
            return (ByteString)ref;
        }
        
        public boolean hasDeviceType() {
            return (this.bitField0_ & 0x100) == 0x100;
        }

        public DeviceType getDeviceType() {
            return this.deviceType_;
        }

        private void initFields() {
            this.userName_ = "";
            this.name_ = "";
            this.email_ = "";
            this.phone_ = "";
            this.avatar_ = "";
            this.promoCode_ = "";
            this.pushToken_ = "";
            this.locale_ = "";
            this.deviceType_ = DeviceType.APPLE;
        }

        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!this.hasUserName()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasDeviceType()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(final CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 0x1) == 0x1) {
                output.writeBytes(1, this.getUserNameBytes());
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                output.writeBytes(2, this.getNameBytes());
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                output.writeBytes(3, this.getEmailBytes());
            }
            if ((this.bitField0_ & 0x8) == 0x8) {
                output.writeBytes(4, this.getPhoneBytes());
            }
            if ((this.bitField0_ & 0x10) == 0x10) {
                output.writeBytes(5, this.getAvatarBytes());
            }
            if ((this.bitField0_ & 0x20) == 0x20) {
                output.writeBytes(6, this.getPromoCodeBytes());
            }
            if ((this.bitField0_ & 0x40) == 0x40) {
                output.writeBytes(7, this.getPushTokenBytes());
            }
            if ((this.bitField0_ & 0x80) == 0x80) {
                output.writeBytes(8, this.getLocaleBytes());
            }
            if ((this.bitField0_ & 0x100) == 0x100) {
                output.writeEnum(9, this.deviceType_.getNumber());
            }
            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                size += CodedOutputStream.computeBytesSize(1, this.getUserNameBytes());
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                size += CodedOutputStream.computeBytesSize(2, this.getNameBytes());
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                size += CodedOutputStream.computeBytesSize(3, this.getEmailBytes());
            }
            if ((this.bitField0_ & 0x8) == 0x8) {
                size += CodedOutputStream.computeBytesSize(4, this.getPhoneBytes());
            }
            if ((this.bitField0_ & 0x10) == 0x10) {
                size += CodedOutputStream.computeBytesSize(5, this.getAvatarBytes());
            }
            if ((this.bitField0_ & 0x20) == 0x20) {
                size += CodedOutputStream.computeBytesSize(6, this.getPromoCodeBytes());
            }
            if ((this.bitField0_ & 0x40) == 0x40) {
                size += CodedOutputStream.computeBytesSize(7, this.getPushTokenBytes());
            }
            if ((this.bitField0_ & 0x80) == 0x80) {
                size += CodedOutputStream.computeBytesSize(8, this.getLocaleBytes());
            }
            if ((this.bitField0_ & 0x100) == 0x100) {
                size += CodedOutputStream.computeEnumSize(9, this.deviceType_.getNumber());
            }
            size += this.getUnknownFields().getSerializedSize();
            return this.memoizedSerializedSize = size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static DeviceRegistrationRequest parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return DeviceRegistrationRequest.PARSER.parseFrom(data);
        }

        public static DeviceRegistrationRequest parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return DeviceRegistrationRequest.PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeviceRegistrationRequest parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return DeviceRegistrationRequest.PARSER.parseFrom(data);
        }

        public static DeviceRegistrationRequest parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return DeviceRegistrationRequest.PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeviceRegistrationRequest parseFrom(final InputStream input) throws IOException {
            return DeviceRegistrationRequest.PARSER.parseFrom(input);
        }

        public static DeviceRegistrationRequest parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return DeviceRegistrationRequest.PARSER.parseFrom(input, extensionRegistry);
        }

        public static DeviceRegistrationRequest parseDelimitedFrom(final InputStream input) throws IOException {
            return DeviceRegistrationRequest.PARSER.parseDelimitedFrom(input);
        }

        public static DeviceRegistrationRequest parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return DeviceRegistrationRequest.PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static DeviceRegistrationRequest parseFrom(final CodedInputStream input) throws IOException {
            return DeviceRegistrationRequest.PARSER.parseFrom(input);
        }

        public static DeviceRegistrationRequest parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return DeviceRegistrationRequest.PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(final DeviceRegistrationRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(final BuilderParent parent) {
            final Builder builder = new Builder(parent);
            return builder;
        }

        static {
            defaultInstance = new DeviceRegistrationRequest(true);
            DeviceRegistrationRequest.defaultInstance.initFields();
        }
        
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements DeviceRegistrationRequestOrBuilder {
            private int bitField0_;
            private Object userName_;
            private Object name_;
            private Object email_;
            private Object phone_;
            private Object avatar_;
            private Object promoCode_;
            private Object pushToken_;
            private Object locale_;
            private DeviceType deviceType_;

            public static final Descriptors.Descriptor getDescriptor() {
                return DeviceRegistrationRequestProto.internal_static_protos_DeviceRegistrationRequest_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return DeviceRegistrationRequestProto.internal_static_protos_DeviceRegistrationRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(DeviceRegistrationRequest.class, Builder.class);
            }

            private Builder() {
                this.userName_ = "";
                this.name_ = "";
                this.email_ = "";
                this.phone_ = "";
                this.avatar_ = "";
                this.promoCode_ = "";
                this.pushToken_ = "";
                this.locale_ = "";
                this.deviceType_ = DeviceType.APPLE;
                this.maybeForceBuilderInitialization();
            }

            private Builder(final GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.userName_ = "";
                this.name_ = "";
                this.email_ = "";
                this.phone_ = "";
                this.avatar_ = "";
                this.promoCode_ = "";
                this.pushToken_ = "";
                this.locale_ = "";
                this.deviceType_ = DeviceType.APPLE;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (DeviceRegistrationRequest.alwaysUseFieldBuilders) {}
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.userName_ = "";
                this.bitField0_ &= 0xFFFFFFFE;
                this.name_ = "";
                this.bitField0_ &= 0xFFFFFFFD;
                this.email_ = "";
                this.bitField0_ &= 0xFFFFFFFB;
                this.phone_ = "";
                this.bitField0_ &= 0xFFFFFFF7;
                this.avatar_ = "";
                this.bitField0_ &= 0xFFFFFFEF;
                this.promoCode_ = "";
                this.bitField0_ &= 0xFFFFFFDF;
                this.pushToken_ = "";
                this.bitField0_ &= 0xFFFFFFBF;
                this.locale_ = "";
                this.bitField0_ &= 0xFFFFFF7F;
                this.deviceType_ = DeviceType.APPLE;
                this.bitField0_ &= 0xFFFFFEFF;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return DeviceRegistrationRequestProto.internal_static_protos_DeviceRegistrationRequest_descriptor;
            }

            public DeviceRegistrationRequest getDefaultInstanceForType() {
                return DeviceRegistrationRequest.getDefaultInstance();
            }

            public DeviceRegistrationRequest build() {
                final DeviceRegistrationRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public DeviceRegistrationRequest buildPartial() {
                final DeviceRegistrationRequest result = new DeviceRegistrationRequest(this);
                final int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;

                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.userName_ = this.userName_;

                if ((from_bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x2;
                }
                result.name_ = this.name_;

                if ((from_bitField0_ & 0x4) == 0x4) {
                    to_bitField0_ |= 0x4;
                }
                result.email_ = this.email_;

                if ((from_bitField0_ & 0x8) == 0x8) {
                    to_bitField0_ |= 0x8;
                }
                result.phone_ = this.phone_;

                if ((from_bitField0_ & 0x10) == 0x10) {
                    to_bitField0_ |= 0x10;
                }
                result.avatar_ = this.avatar_;

                if ((from_bitField0_ & 0x20) == 0x20) {
                    to_bitField0_ |= 0x20;
                }
                result.promoCode_ = this.promoCode_;

                if ((from_bitField0_ & 0x40) == 0x40) {
                    to_bitField0_ |= 0x40;
                }
                result.pushToken_ = this.pushToken_;

                if ((from_bitField0_ & 0x80) == 0x80) {
                    to_bitField0_ |= 0x80;
                }
                result.locale_ = this.locale_;

                if ((from_bitField0_ & 0x100) == 0x100) {
                    to_bitField0_ |= 0x100;
                }
                result.deviceType_ = this.deviceType_;

                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public Builder mergeFrom(final Message other) {
                if (other instanceof DeviceRegistrationRequest) {
                    return this.mergeFrom((DeviceRegistrationRequest)other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(final DeviceRegistrationRequest other) {
                if (other == DeviceRegistrationRequest.getDefaultInstance()) {
                    return this;
                }

                if (other.hasUserName()) {
                    this.bitField0_ |= 0x1;
                    this.userName_ = other.userName_;
                    this.onChanged();
                }

                if (other.hasName()) {
                    this.bitField0_ |= 0x2;
                    this.name_ = other.name_;
                    this.onChanged();
                }

                if (other.hasEmail()) {
                    this.bitField0_ |= 0x4;
                    this.email_ = other.email_;
                    this.onChanged();
                }

                if (other.hasPhone()) {
                    this.bitField0_ |= 0x8;
                    this.phone_ = other.phone_;
                    this.onChanged();
                }

                if (other.hasAvatar()) {
                    this.bitField0_ |= 0x10;
                    this.avatar_ = other.avatar_;
                    this.onChanged();
                }

                if (other.hasPromoCode()) {
                    this.bitField0_ |= 0x20;
                    this.promoCode_ = other.promoCode_;
                    this.onChanged();
                }

                if (other.hasPushToken()) {
                    this.bitField0_ |= 0x40;
                    this.pushToken_ = other.pushToken_;
                    this.onChanged();
                }

                if (other.hasLocale()) {
                    this.bitField0_ |= 0x80;
                    this.locale_ = other.locale_;
                    this.onChanged();
                }

                if (other.hasDeviceType()) {
                    this.setDeviceType(other.getDeviceType());
                }
                
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return this.hasUserName()
                        && this.hasDeviceType();
            }

            public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                DeviceRegistrationRequest parsedMessage = null;
                try {
                    parsedMessage = DeviceRegistrationRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DeviceRegistrationRequest)e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasUserName() {
                return (this.bitField0_ & 0x1) == 0x1;
            }

            public String getUserName() {
                final Object ref = this.userName_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString)ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.userName_ = s;
                    }
                    return s;
                }
                return (String)ref;
            }

            public ByteString getUserNameBytes() {
                final Object ref = this.userName_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.userName_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public Builder setUserName(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x1;
                this.userName_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearUserName() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.userName_ = DeviceRegistrationRequest.getDefaultInstance().getUserName();
                this.onChanged();
                return this;
            }

            public Builder setUserNameBytes(final ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x1;
                this.userName_ = value;
                this.onChanged();
                return this;
            }

            public boolean hasName() {
                return (this.bitField0_ & 0x2) == 0x2;
            }

            public String getName() {
                final Object ref = this.name_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString)ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.name_ = s;
                    }
                    return s;
                }
                return (String)ref;
            }

            public ByteString getNameBytes() {
                final Object ref = this.name_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.name_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public Builder setName(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x2;
                this.name_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearName() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.name_ = DeviceRegistrationRequest.getDefaultInstance().getName();
                this.onChanged();
                return this;
            }

            public Builder setNameBytes(final ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x2;
                this.name_ = value;
                this.onChanged();
                return this;
            }

            public boolean hasEmail() {
                return (this.bitField0_ & 0x4) == 0x4;
            }

            public String getEmail() {
                final Object ref = this.email_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString)ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.email_ = s;
                    }
                    return s;
                }
                return (String)ref;
            }

            public ByteString getEmailBytes() {
                final Object ref = this.email_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.email_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public Builder setEmail(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x4;
                this.email_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearEmail() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.email_ = DeviceRegistrationRequest.getDefaultInstance().getEmail();
                this.onChanged();
                return this;
            }

            public Builder setEmailBytes(final ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x4;
                this.email_ = value;
                this.onChanged();
                return this;
            }

            public boolean hasPhone() {
                return (this.bitField0_ & 0x8) == 0x8;
            }

            public String getPhone() {
                final Object ref = this.phone_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString)ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.phone_ = s;
                    }
                    return s;
                }
                return (String)ref;
            }

            public ByteString getPhoneBytes() {
                final Object ref = this.phone_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.phone_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public Builder setPhone(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x8;
                this.phone_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearPhone() {
                this.bitField0_ &= 0xFFFFFFF7;
                this.phone_ = DeviceRegistrationRequest.getDefaultInstance().getPhone();
                this.onChanged();
                return this;
            }

            public Builder setPhoneBytes(final ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x8;
                this.phone_ = value;
                this.onChanged();
                return this;
            }

            public boolean hasAvatar() {
                return (this.bitField0_ & 0x10) == 0x10;
            }

            public String getAvatar() {
                final Object ref = this.avatar_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString)ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.avatar_ = s;
                    }
                    return s;
                }
                return (String)ref;
            }

            public ByteString getAvatarBytes() {
                final Object ref = this.avatar_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.avatar_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public Builder setAvatar(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x10;
                this.avatar_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearAvatar() {
                this.bitField0_ &= 0xFFFFFFEF;
                this.avatar_ = DeviceRegistrationRequest.getDefaultInstance().getAvatar();
                this.onChanged();
                return this;
            }

            public Builder setAvatarBytes(final ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x10;
                this.avatar_ = value;
                this.onChanged();
                return this;
            }


            public boolean hasPromoCode() {
                return (this.bitField0_ & 0x20) == 0x20;
            }

            public String getPromoCode() {
                final Object ref = this.promoCode_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString)ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.promoCode_ = s;
                    }
                    return s;
                }
                return (String)ref;
            }

            public ByteString getPromoCodeBytes() {
                final Object ref = this.promoCode_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.promoCode_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public Builder setPromoCode(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x20;
                this.promoCode_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearPromoCode() {
                this.bitField0_ &= 0xFFFFFFDF;
                this.promoCode_ = DeviceRegistrationRequest.getDefaultInstance().getPromoCode();
                this.onChanged();
                return this;
            }

            public Builder setPromoCodeBytes(final ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x20;
                this.promoCode_ = value;
                this.onChanged();
                return this;
            }


            public boolean hasPushToken() {
                return (this.bitField0_ & 0x40) == 0x40;
            }

            public String getPushToken() {
                final Object ref = this.pushToken_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString)ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.pushToken_ = s;
                    }
                    return s;
                }
                return (String)ref;
            }

            public ByteString getPushTokenBytes() {
                final Object ref = this.pushToken_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.pushToken_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public Builder setPushToken(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x40;
                this.pushToken_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearPushToken() {
                this.bitField0_ &= 0xFFFFFFBF;
                this.pushToken_ = DeviceRegistrationRequest.getDefaultInstance().getPushToken();
                this.onChanged();
                return this;
            }

            public Builder setPushTokenBytes(final ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x40;
                this.pushToken_ = value;
                this.onChanged();
                return this;
            }


            public boolean hasLocale() {
                return (this.bitField0_ & 0x80) == 0x80;
            }

            public String getLocale() {
                final Object ref = this.locale_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString)ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.locale_ = s;
                    }
                    return s;
                }
                return (String)ref;
            }

            public ByteString getLocaleBytes() {
                final Object ref = this.locale_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.locale_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public Builder setLocale(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x80;
                this.locale_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearLocale() {
                this.bitField0_ &= 0xFFFFFF7F;
                this.locale_ = DeviceRegistrationRequest.getDefaultInstance().getLocale();
                this.onChanged();
                return this;
            }

            public Builder setLocaleBytes(final ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x80;
                this.locale_ = value;
                this.onChanged();
                return this;
            }
            
            public boolean hasDeviceType() {
                return (this.bitField0_ & 0x100) == 0x100;
            }

            public DeviceType getDeviceType() {
                return this.deviceType_;
            }

            public Builder setDeviceType(final DeviceType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x100;
                this.deviceType_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearDeviceType() {
                this.bitField0_ &= 0xFFFFFEFF;
                this.deviceType_ = DeviceType.APPLE;
                this.onChanged();
                return this;
            }
        }
    }

    public interface DeviceRegistrationRequestOrBuilder extends MessageOrBuilder {

        boolean hasUserName();
        String getUserName();
        ByteString getUserNameBytes();

        boolean hasName();
        String getName();
        ByteString getNameBytes();

        boolean hasEmail();
        String getEmail();
        ByteString getEmailBytes();

        boolean hasPhone();
        String getPhone();
        ByteString getPhoneBytes();

        boolean hasAvatar();
        String getAvatar();
        ByteString getAvatarBytes();

        boolean hasPromoCode();
        String getPromoCode();
        ByteString getPromoCodeBytes();

        boolean hasPushToken();
        String getPushToken();
        ByteString getPushTokenBytes();

        boolean hasLocale();
        String getLocale();
        ByteString getLocaleBytes();

        boolean hasDeviceType();
        DeviceType getDeviceType();
    }
}

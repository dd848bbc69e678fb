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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class DeviceRegistrationResponseProto {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_protos_DeviceRegistrationResponse_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protos_DeviceRegistrationResponse_fieldAccessorTable;

    static {
        String[] descriptorData = {"\n DeviceRegistrationResponse.proto\u0012\u0006protos\u001a\u0014AccountDetails.proto\"L\n\u001aDeviceRegistrationResponse\u0012.\n\u000eaccountDetails\u0018\u0001 \u0002(\u000b2\u0016.protos.AccountDetailsB5\n\u0010protos.generatedB\u001fDeviceRegistrationResponseProtoH\u0001"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                DeviceRegistrationResponseProto.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{AccountDetailsProto.getDescriptor()}, assigner);
        internal_static_protos_DeviceRegistrationResponse_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_protos_DeviceRegistrationResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_protos_DeviceRegistrationResponse_descriptor, new String[]{"AccountDetails"});
        AccountDetailsProto.getDescriptor();
    }

    private DeviceRegistrationResponseProto() {}

    public static void registerAllExtensions(ExtensionRegistry registry) {}

    public interface DeviceRegistrationResponseOrBuilder extends MessageOrBuilder {
        boolean hasAccountDetails();

        AccountDetailsProto.AccountDetails getAccountDetails();

        AccountDetailsProto.AccountDetailsOrBuilder getAccountDetailsOrBuilder();
    }

    public static final class DeviceRegistrationResponse extends GeneratedMessage implements DeviceRegistrationResponseOrBuilder {
        private static final DeviceRegistrationResponse defaultInstance = new DeviceRegistrationResponse(true);
        public static final int ACCOUNTDETAILS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        public static Parser<DeviceRegistrationResponse> PARSER = new AbstractParser<DeviceRegistrationResponse>() {
            @Override
            public DeviceRegistrationResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DeviceRegistrationResponse(input, extensionRegistry);
            }
        };

        static {
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        private AccountDetailsProto.AccountDetails accountDetails_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private DeviceRegistrationResponse(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private DeviceRegistrationResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static DeviceRegistrationResponse getDefaultInstance() {
            return defaultInstance;
        }

        public DeviceRegistrationResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DeviceRegistrationResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            AccountDetailsProto.AccountDetails.Builder subBuilder;
            initFields();
            boolean done = false;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                subBuilder = null;
                                if ((this.bitField0_ & 1) == 1) {
                                    subBuilder = this.accountDetails_.toBuilder();
                                }
                                this.accountDetails_ = input.readMessage(AccountDetailsProto.AccountDetails.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.accountDetails_);
                                    this.accountDetails_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_protos_DeviceRegistrationResponse_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_protos_DeviceRegistrationResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(DeviceRegistrationResponse.class, Builder.class);
        }

        public Parser<DeviceRegistrationResponse> getParserForType() {
            return PARSER;
        }

        public boolean hasAccountDetails() {
            return (this.bitField0_ & 1) == 1;
        }

        public AccountDetailsProto.AccountDetails getAccountDetails() {
            return this.accountDetails_;
        }

        public AccountDetailsProto.AccountDetailsOrBuilder getAccountDetailsOrBuilder() {
            return this.accountDetails_;
        }

        private void initFields() {
            this.accountDetails_ = AccountDetailsProto.AccountDetails.getDefaultInstance();
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasAccountDetails()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (getAccountDetails().isInitialized()) {
                this.memoizedIsInitialized = 1;
                return true;
            } else {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.accountDetails_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, this.accountDetails_);
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override // com.google.protobuf.GeneratedMessage
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static DeviceRegistrationResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeviceRegistrationResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeviceRegistrationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeviceRegistrationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeviceRegistrationResponse parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DeviceRegistrationResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static DeviceRegistrationResponse parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static DeviceRegistrationResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static DeviceRegistrationResponse parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DeviceRegistrationResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(DeviceRegistrationResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override // com.google.protobuf.GeneratedMessage
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements DeviceRegistrationResponseOrBuilder {
            private SingleFieldBuilder<AccountDetailsProto.AccountDetails, AccountDetailsProto.AccountDetails.Builder, AccountDetailsProto.AccountDetailsOrBuilder> accountDetailsBuilder_;
            private AccountDetailsProto.AccountDetails accountDetails_ = AccountDetailsProto.AccountDetails.getDefaultInstance();
            private int bitField0_;

            public static final Descriptors.Descriptor getDescriptor() {
                return DeviceRegistrationResponseProto.internal_static_protos_DeviceRegistrationResponse_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return DeviceRegistrationResponseProto.internal_static_protos_DeviceRegistrationResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(DeviceRegistrationResponse.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (DeviceRegistrationResponse.alwaysUseFieldBuilders) {
                    getAccountDetailsFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override // com.google.protobuf.GeneratedMessage.Builder
            public Builder clear() {
                super.clear();
                if (this.accountDetailsBuilder_ == null) {
                    this.accountDetails_ = AccountDetailsProto.AccountDetails.getDefaultInstance();
                } else {
                    this.accountDetailsBuilder_.clear();
                }
                this.bitField0_ &= -2;
                return this;
            }

            @Override // com.google.protobuf.GeneratedMessage.Builder
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return DeviceRegistrationResponseProto.internal_static_protos_DeviceRegistrationResponse_descriptor;
            }

            public DeviceRegistrationResponse getDefaultInstanceForType() {
                return DeviceRegistrationResponse.getDefaultInstance();
            }

            public DeviceRegistrationResponse build() {
                DeviceRegistrationResponse result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public DeviceRegistrationResponse buildPartial() {
                DeviceRegistrationResponse result = new DeviceRegistrationResponse(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                if (this.accountDetailsBuilder_ == null) {
                    result.accountDetails_ = this.accountDetails_;
                } else {
                    result.accountDetails_ = this.accountDetailsBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof DeviceRegistrationResponse) {
                    return mergeFrom((DeviceRegistrationResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(DeviceRegistrationResponse other) {
                if (other == DeviceRegistrationResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAccountDetails()) {
                    mergeAccountDetails(other.getAccountDetails());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return hasAccountDetails() && getAccountDetails().isInitialized();
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DeviceRegistrationResponse parsedMessage = null;
                try {
                    parsedMessage = DeviceRegistrationResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DeviceRegistrationResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasAccountDetails() {
                return (this.bitField0_ & 1) == 1;
            }

            public AccountDetailsProto.AccountDetails getAccountDetails() {
                if (this.accountDetailsBuilder_ == null) {
                    return this.accountDetails_;
                }
                return this.accountDetailsBuilder_.getMessage();
            }

            public Builder setAccountDetails(AccountDetailsProto.AccountDetails value) {
                if (this.accountDetailsBuilder_ != null) {
                    this.accountDetailsBuilder_.setMessage(value);
                } else if (value != null) {
                    this.accountDetails_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setAccountDetails(AccountDetailsProto.AccountDetails.Builder builderForValue) {
                if (this.accountDetailsBuilder_ == null) {
                    this.accountDetails_ = builderForValue.build();
                    onChanged();
                } else {
                    this.accountDetailsBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder mergeAccountDetails(AccountDetailsProto.AccountDetails value) {
                if (this.accountDetailsBuilder_ == null) {
                    if ((this.bitField0_ & 1) != 1 || this.accountDetails_ == AccountDetailsProto.AccountDetails.getDefaultInstance()) {
                        this.accountDetails_ = value;
                    } else {
                        this.accountDetails_ = AccountDetailsProto.AccountDetails.newBuilder(this.accountDetails_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.accountDetailsBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearAccountDetails() {
                if (this.accountDetailsBuilder_ == null) {
                    this.accountDetails_ = AccountDetailsProto.AccountDetails.getDefaultInstance();
                    onChanged();
                } else {
                    this.accountDetailsBuilder_.clear();
                }
                this.bitField0_ &= -2;
                return this;
            }

            public AccountDetailsProto.AccountDetails.Builder getAccountDetailsBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return (AccountDetailsProto.AccountDetails.Builder) getAccountDetailsFieldBuilder().getBuilder();
            }

            public AccountDetailsProto.AccountDetailsOrBuilder getAccountDetailsOrBuilder() {
                if (this.accountDetailsBuilder_ != null) {
                    return this.accountDetailsBuilder_.getMessageOrBuilder();
                }
                return this.accountDetails_;
            }

            private SingleFieldBuilder<AccountDetailsProto.AccountDetails, AccountDetailsProto.AccountDetails.Builder, AccountDetailsProto.AccountDetailsOrBuilder> getAccountDetailsFieldBuilder() {
                if (this.accountDetailsBuilder_ == null) {
                    this.accountDetailsBuilder_ = new SingleFieldBuilder<>(getAccountDetails(), getParentForChildren(), isClean());
                    this.accountDetails_ = null;
                }
                return this.accountDetailsBuilder_;
            }
        }
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}

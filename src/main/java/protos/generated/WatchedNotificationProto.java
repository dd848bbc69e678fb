package protos.generated;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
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

import protos.generated.UserProfileProto.UserProfile;
import protos.generated.UserProfileProto.UserProfileOrBuilder;

public final class WatchedNotificationProto {

    public static final class WatchedNotification extends GeneratedMessage
            implements WatchedNotificationOrBuilder {

        public static Parser<WatchedNotification> PARSER = new AbstractParser<WatchedNotification>() {

            @Override
            public WatchedNotification parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new WatchedNotification(input, extensionRegistry);
            }
        };

        public static final int USER_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final WatchedNotification defaultInstance;
        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        // required .protos.UserProfile user = 1;
        private protos.generated.UserProfileProto.UserProfile user_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance = new WatchedNotification(true);
            defaultInstance.initFields();
        }

        // Use WatchedNotification.newBuilder() to construct.
        private WatchedNotification(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private WatchedNotification(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static WatchedNotification getDefaultInstance() {
            return WatchedNotification.defaultInstance;
        }

        @Override
        public WatchedNotification getDefaultInstanceForType() {
            return WatchedNotification.defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private WatchedNotification(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        case 10: {
                            UserProfile.Builder subBuilder = null;
                            if ((bitField0_ & 0x00000001) == 0x00000001) {
                                subBuilder = this.user_.toBuilder();
                            }
                            this.user_ = input.readMessage(UserProfileProto.UserProfile.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.user_);
                                this.user_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptor getDescriptor() {
            return internal_static_protos_WatchedNotification_descriptor;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(WatchedNotification prototype) {
            return WatchedNotification.newBuilder().mergeFrom(prototype);
        }

        public static WatchedNotification parseDelimitedFrom(InputStream input) throws IOException {
            return WatchedNotification.PARSER.parseDelimitedFrom(input);
        }

        public static WatchedNotification parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return WatchedNotification.PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static WatchedNotification parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return WatchedNotification.PARSER.parseFrom(data);
        }

        public static WatchedNotification parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return WatchedNotification.PARSER.parseFrom(data, extensionRegistry);
        }

        public static WatchedNotification parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return WatchedNotification.PARSER.parseFrom(data);
        }

        public static WatchedNotification parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return WatchedNotification.PARSER.parseFrom(data, extensionRegistry);
        }

        public static WatchedNotification parseFrom(CodedInputStream input) throws IOException {
            return WatchedNotification.PARSER.parseFrom(input);
        }

        public static WatchedNotification parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return WatchedNotification.PARSER.parseFrom(input, extensionRegistry);
        }

        public static WatchedNotification parseFrom(InputStream input) throws IOException {
            return WatchedNotification.PARSER.parseFrom(input);
        }

        public static WatchedNotification parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return WatchedNotification.PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_protos_WatchedNotification_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            WatchedNotification.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            if (!this.hasUser()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.getUser().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return WatchedNotification.newBuilder();
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Builder toBuilder() {
            return WatchedNotification.newBuilder(this);
        }

        @Override
        public Parser<WatchedNotification> getParserForType() {
            return WatchedNotification.PARSER;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeMessage(1, this.user_);
            }
            this.getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeMessageSize(1, this.user_);
            }
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        // required .protos.UserProfile user = 1;
        @Override
        public UserProfile getUser() {
            return this.user_;
        }

        @Override
        public UserProfileOrBuilder getUserOrBuilder() {
            return this.user_;
        }

        @Override
        public boolean hasUser() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        private void initFields() {
            this.user_ = UserProfile.getDefaultInstance();
        }

        public static final class Builder
                extends GeneratedMessage.Builder<Builder> implements WatchedNotificationOrBuilder {

            private int bitField0_;
            // required .protos.UserProfile user = 1;
            private SingleFieldBuilder<UserProfile, UserProfile.Builder, UserProfileOrBuilder> userBuilder_;
            private UserProfile user_ = UserProfile.getDefaultInstance();

            public static final Descriptor getDescriptor() {
                return internal_static_protos_WatchedNotification_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_protos_WatchedNotification_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                WatchedNotification.class, Builder.class);
            }

            // Construct using WatchedNotification.newBuilder()
            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (WatchedNotification.alwaysUseFieldBuilders) {
                    this.getUserFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                if (this.userBuilder_ == null) {
                    this.user_ = UserProfile.getDefaultInstance();
                } else {
                    this.userBuilder_.clear();
                }
                this.bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public Builder clone() {
                return Builder.create().mergeFrom(this.buildPartial());
            }

            @Override
            public WatchedNotification getDefaultInstanceForType() {
                return WatchedNotification.getDefaultInstance();
            }

            @Override
            public WatchedNotification build() {
                WatchedNotification result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public WatchedNotification buildPartial() {
                WatchedNotification result = new WatchedNotification(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                if (this.userBuilder_ == null) {
                    result.user_ = this.user_;
                } else {
                    result.user_ = this.userBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof WatchedNotification) {
                    return this.mergeFrom((WatchedNotification) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(WatchedNotification other) {
                if (other == WatchedNotification.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUser()) {
                    this.mergeUser(other.getUser());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!this.hasUser()) {
                    return false;
                }
                return this.getUser().isInitialized();
            }

            @Override
            public Builder mergeFrom(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                WatchedNotification parsedMessage = null;
                try {
                    parsedMessage = WatchedNotification.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WatchedNotification) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Descriptor getDescriptorForType() {
                return WatchedNotification.getDescriptor();
            }

            // required .protos.UserProfile user = 1;
            @Override
            public boolean hasUser() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            @Override
            public UserProfile getUser() {
                if (this.userBuilder_ == null) {
                    return this.user_;
                } else {
                    return this.userBuilder_.getMessage();
                }
            }

            public Builder setUser(UserProfile value) {
                if (this.userBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.user_ = value;
                    this.onChanged();
                } else {
                    this.userBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setUser(UserProfile.Builder builderForValue) {
                if (this.userBuilder_ == null) {
                    this.user_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.userBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder mergeUser(UserProfile value) {
                if (this.userBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)
                            && this.user_ != UserProfile.getDefaultInstance()) {
                        this.user_ = UserProfile.newBuilder(this.user_).mergeFrom(value).buildPartial();
                    } else {
                        this.user_ = value;
                    }
                    this.onChanged();
                } else {
                    this.userBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearUser() {
                if (this.userBuilder_ == null) {
                    this.user_ = UserProfile.getDefaultInstance();
                    this.onChanged();
                } else {
                    this.userBuilder_.clear();
                }
                this.bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public UserProfile.Builder getUserBuilder() {
                bitField0_ |= 0x00000001;
                this.onChanged();
                return this.getUserFieldBuilder().getBuilder();
            }

            @Override
            public UserProfileOrBuilder getUserOrBuilder() {
                if (this.userBuilder_ != null) {
                    return this.userBuilder_.getMessageOrBuilder();
                } else {
                    return this.user_;
                }
            }

            private SingleFieldBuilder<UserProfile, UserProfile.Builder, UserProfileOrBuilder> getUserFieldBuilder() {
                if (this.userBuilder_ == null) {
                    this.userBuilder_ = new SingleFieldBuilder<>(
                            this.getUser(), this.getParentForChildren(), this.isClean());
                    this.user_ = null;
                }
                return this.userBuilder_;
            }

        }
    }

    public interface WatchedNotificationOrBuilder extends MessageOrBuilder {

        // required .protos.UserProfile user = 1;
        UserProfile getUser();

        UserProfileOrBuilder getUserOrBuilder();

        boolean hasUser();
    }

    private static final com.google.protobuf.Descriptors.Descriptor internal_static_protos_WatchedNotification_descriptor;

    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_protos_WatchedNotification_fieldAccessorTable;

    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        final String[] descriptorData = { "\n\u0019WatchedNotification.proto\u0012\u0006protos\u001a\u0011UserProfile.proto\"8\n\u0013WatchedNotification\u0012!\n\u0004user\u0018\u0001 \u0002(\u000b2\u0013.protos.UserProfileB.\n\u0010protos.generatedB\u0018WatchedNotificationProtoH\u0001" };
        final com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {

                    @Override
                    public ExtensionRegistry assignDescriptors(final FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] { UserProfileProto.getDescriptor(), },
                assigner);

        internal_static_protos_WatchedNotification_descriptor
                = WatchedNotificationProto.getDescriptor().getMessageTypes().get(0);
        internal_static_protos_WatchedNotification_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_protos_WatchedNotification_descriptor,
                new String[] { "User", });

        UserProfileProto.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(final ExtensionRegistry registry) {
    }

    private WatchedNotificationProto() {
    }

}

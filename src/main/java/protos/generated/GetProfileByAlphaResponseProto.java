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

public final class GetProfileByAlphaResponseProto {

    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_protos_GetProfileByAlphaResponse_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protos_GetProfileByAlphaResponse_fieldAccessorTable;

    static {
        String[] descriptorData = {
                "\n\u001fGetProfileByAlphaResponse.proto\u0012\u0006protos\u001a\u0011UserProfile.proto\"A\n\u0019GetProfileByAlphaResponse\u0012$\n\u0007profile\u0018\u0001 \u0001(\u000b2\u0013.protos.UserProfileB4\n\u0010protos.generatedB\u001eGetProfileByAlphaResponseProtoH\u0001"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner
                = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(
                    Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] {
                        UserProfileProto.getDescriptor(),
                }, assigner);
        internal_static_protos_GetProfileByAlphaResponse_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_protos_GetProfileByAlphaResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_protos_GetProfileByAlphaResponse_descriptor,
                new String[] { "Profile", });

        UserProfileProto.getDescriptor();
    }

    private GetProfileByAlphaResponseProto() {}

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    public static final class GetProfileByAlphaResponse extends
            GeneratedMessage implements
            GetProfileByAlphaResponseOrBuilder {
        public static final int PROFILE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;

        private static final GetProfileByAlphaResponse defaultInstance;

        static {
            defaultInstance = new GetProfileByAlphaResponse(true);
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        private UserProfileProto.UserProfile profile_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private GetProfileByAlphaResponse(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private GetProfileByAlphaResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static GetProfileByAlphaResponse getDefaultInstance() {
            return GetProfileByAlphaResponse.defaultInstance;
        }

        @Override
        public GetProfileByAlphaResponse getDefaultInstanceForType() {
            return GetProfileByAlphaResponse.defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GetProfileByAlphaResponse(CodedInputStream input,
                                          ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;

                        default:
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;

                        case 10:
                            UserProfileProto.UserProfile.Builder subBuilder = null;
                            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = this.profile_.toBuilder();
                            }
                            this.profile_ = input.readMessage(
                                    UserProfileProto.UserProfile.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.profile_);
                                this.profile_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GetProfileByAlphaResponseProto.internal_static_protos_GetProfileByAlphaResponse_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return GetProfileByAlphaResponseProto.internal_static_protos_GetProfileByAlphaResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GetProfileByAlphaResponse.class,
                            GetProfileByAlphaResponse.Builder.class);
        }

        public static Parser<GetProfileByAlphaResponse> PARSER = new AbstractParser<GetProfileByAlphaResponse>() {
            public GetProfileByAlphaResponse parsePartialFrom(CodedInputStream input,
                                                              ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GetProfileByAlphaResponse(input, extensionRegistry);
            }
        };

        @Override
        public Parser<GetProfileByAlphaResponse> getParserForType() {
            return PARSER;
        }

        public boolean hasProfile() {
            return ((this.bitField0_ & 0x00000001) == 0x00000001);
        }

        public UserProfileProto.UserProfile getProfile() {
            return this.profile_;
        }

        public UserProfileProto.UserProfileOrBuilder getProfileOrBuilder() {
            return this.profile_;
        }

        private void initFields() {
            this.profile_ = UserProfileProto.UserProfile.getDefaultInstance();
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            if (hasProfile() && !getProfile().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, this.profile_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, this.profile_);
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GetProfileByAlphaResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetProfileByAlphaResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetProfileByAlphaResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetProfileByAlphaResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetProfileByAlphaResponse parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GetProfileByAlphaResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GetProfileByAlphaResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GetProfileByAlphaResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GetProfileByAlphaResponse parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GetProfileByAlphaResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(GetProfileByAlphaResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements GetProfileByAlphaResponseOrBuilder {
            private int bitField0_;
            private UserProfileProto.UserProfile profile_ = UserProfileProto.UserProfile.getDefaultInstance();
            private SingleFieldBuilder<UserProfileProto.UserProfile, UserProfileProto.UserProfile.Builder, UserProfileProto.UserProfileOrBuilder> profileBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return GetProfileByAlphaResponseProto.internal_static_protos_GetProfileByAlphaResponse_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return GetProfileByAlphaResponseProto.internal_static_protos_GetProfileByAlphaResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                GetProfileByAlphaResponse.class,
                                GetProfileByAlphaResponse.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GetProfileByAlphaResponse.alwaysUseFieldBuilders) {
                    getProfileFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                if (this.profileBuilder_ == null) {
                    this.profile_ = UserProfileProto.UserProfile.getDefaultInstance();
                } else {
                    this.profileBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GetProfileByAlphaResponseProto.internal_static_protos_GetProfileByAlphaResponse_descriptor;
            }

            public GetProfileByAlphaResponse getDefaultInstanceForType() {
                return GetProfileByAlphaResponse.getDefaultInstance();
            }

            public GetProfileByAlphaResponse build() {
                GetProfileByAlphaResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GetProfileByAlphaResponse buildPartial() {
                GetProfileByAlphaResponse result = new GetProfileByAlphaResponse(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                if (this.profileBuilder_ == null) {
                    result.profile_ = this.profile_;
                } else {
                    result.profile_ = this.profileBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof GetProfileByAlphaResponse) {
                    return mergeFrom((GetProfileByAlphaResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GetProfileByAlphaResponse other) {
                if (other == GetProfileByAlphaResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.hasProfile()) {
                    mergeProfile(other.getProfile());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasProfile()) {
                    return true;
                }
                return getProfile().isInitialized();
            }

            public Builder mergeFrom(CodedInputStream input,
                                      ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GetProfileByAlphaResponse parsedMessage = null;
                try {
                    parsedMessage = GetProfileByAlphaResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetProfileByAlphaResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasProfile() {
                return ((this.bitField0_ & 0x00000001) == 0x00000001);
            }

            public UserProfileProto.UserProfile getProfile() {
                if (this.profileBuilder_ == null) {
                    return this.profile_;
                } else {
                    return this.profileBuilder_.getMessage();
                }
            }

            public Builder setProfile(UserProfileProto.UserProfile value) {
                if (this.profileBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.profile_ = value;
                    onChanged();
                } else {
                    this.profileBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setProfile(
                    UserProfileProto.UserProfile.Builder builderForValue) {
                if (this.profileBuilder_ == null) {
                    this.profile_ = builderForValue.build();
                    onChanged();
                } else {
                    this.profileBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 0x00000001;
                return this;
            }

            public Builder mergeProfile(UserProfileProto.UserProfile value) {
                if (this.profileBuilder_ == null) {
                    if (((this.bitField0_ & 0x00000001) == 0x00000001) &&
                            this.profile_ != UserProfileProto.UserProfile.getDefaultInstance()) {
                        this.profile_ = UserProfileProto.UserProfile.newBuilder(this.profile_).mergeFrom(value).buildPartial();
                    } else {
                        this.profile_ = value;
                    }

                    onChanged();
                } else {
                    this.profileBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearProfile() {
                if (this.profileBuilder_ == null) {
                    this.profile_ = UserProfileProto.UserProfile.getDefaultInstance();
                    onChanged();
                } else {
                    this.profileBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }

            public UserProfileProto.UserProfile.Builder getProfileBuilder() {
                this.bitField0_ |= 0x00000001;
                onChanged();
                return getProfileFieldBuilder().getBuilder();
            }

            public UserProfileProto.UserProfileOrBuilder getProfileOrBuilder() {
                if (this.profileBuilder_ != null) {
                    return this.profileBuilder_.getMessageOrBuilder();
                } else {
                    return this.profile_;
                }
            }

            private SingleFieldBuilder<UserProfileProto.UserProfile, UserProfileProto.UserProfile.Builder, UserProfileProto.UserProfileOrBuilder>
            getProfileFieldBuilder() {
                if (this.profileBuilder_ == null) {
                    this.profileBuilder_ = new SingleFieldBuilder<UserProfileProto.UserProfile, UserProfileProto.UserProfile.Builder, UserProfileProto.UserProfileOrBuilder>(
                            getProfile(),
                            getParentForChildren(),
                            isClean());
                    this.profile_ = null;
                }
                return this.profileBuilder_;
            }
        }

    }

    public static interface GetProfileByAlphaResponseOrBuilder extends MessageOrBuilder {

        boolean hasProfile();

        UserProfileProto.UserProfile getProfile();

        UserProfileProto.UserProfileOrBuilder getProfileOrBuilder();
    }
}

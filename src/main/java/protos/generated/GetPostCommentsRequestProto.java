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

public final class GetPostCommentsRequestProto {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_protos_GetPostCommentsRequest_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protos_GetPostCommentsRequest_fieldAccessorTable;

    private GetPostCommentsRequestProto() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class GetPostCommentsRequest extends GeneratedMessage implements GetPostCommentsRequestOrBuilder {
        public static final int LASTUID_FIELD_NUMBER = 2;
        public static final int MESSAGECOUNT_FIELD_NUMBER = 3;
        public static final int POSTID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        public static Parser<GetPostCommentsRequest> PARSER;
        private static final GetPostCommentsRequest defaultInstance;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0_;
        private Object postId_;
        private final UnknownFieldSet unknownFields;
        private Object lastUid_;
        private int messageCount_;

        private GetPostCommentsRequest(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private GetPostCommentsRequest(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static GetPostCommentsRequest getDefaultInstance() {
            return defaultInstance;
        }

        public GetPostCommentsRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GetPostCommentsRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 1;
                                this.postId_ = bs;
                                break;
                            case 18:
                                bs = input.readBytes();
                                this.bitField0_ |= 2;
                                this.lastUid_ = bs;
                                break;
                            case 24:
                                this.bitField0_ |= 4;
                                this.messageCount_ = input.readInt32();
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                }
                                break;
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
            return GetPostCommentsRequestProto.internal_static_protos_GetPostCommentsRequest_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return GetPostCommentsRequestProto.internal_static_protos_GetPostCommentsRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(GetPostCommentsRequest.class, Builder.class);
        }

        public Parser<GetPostCommentsRequest> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            this.postId_ = "";
            this.lastUid_ = "";
            this.messageCount_ = 0;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            if (!hasPostId()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasLastUid()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (hasMessageCount()) {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            } else {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & POSTID_FIELD_NUMBER) == POSTID_FIELD_NUMBER) {
                output.writeBytes(POSTID_FIELD_NUMBER, getPostIdBytes());
            }
            if ((this.bitField0_ & LASTUID_FIELD_NUMBER) == LASTUID_FIELD_NUMBER) {
                output.writeBytes(LASTUID_FIELD_NUMBER, getLastUidBytes());
            }
            // presence bit of messageCount is 4, not its field number
            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(MESSAGECOUNT_FIELD_NUMBER, this.messageCount_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & POSTID_FIELD_NUMBER) == POSTID_FIELD_NUMBER) {
                size = 0 + CodedOutputStream.computeBytesSize(POSTID_FIELD_NUMBER, getPostIdBytes());
            }
            if ((this.bitField0_ & LASTUID_FIELD_NUMBER) == LASTUID_FIELD_NUMBER) {
                size += CodedOutputStream.computeBytesSize(LASTUID_FIELD_NUMBER, getLastUidBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(MESSAGECOUNT_FIELD_NUMBER, this.messageCount_);
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GetPostCommentsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetPostCommentsRequest parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetPostCommentsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetPostCommentsRequest parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetPostCommentsRequest parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GetPostCommentsRequest parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GetPostCommentsRequest parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GetPostCommentsRequest parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GetPostCommentsRequest parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GetPostCommentsRequest parseFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GetPostCommentsRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        static {
            defaultInstance = new GetPostCommentsRequest(true);
            defaultInstance.initFields();
        }

        public boolean hasPostId() {
            return (this.bitField0_ & POSTID_FIELD_NUMBER) == POSTID_FIELD_NUMBER;
        }

        public String getPostId() {
            Object ref = this.postId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.postId_ = s;
            }
            return s;
        }

        public ByteString getPostIdBytes() {
            Object ref = this.postId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.postId_ = b;
            return b;
        }

        public boolean hasLastUid() {
            return (this.bitField0_ & LASTUID_FIELD_NUMBER) == LASTUID_FIELD_NUMBER;
        }

        public String getLastUid() {
            Object ref = this.lastUid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.lastUid_ = s;
            }
            return s;
        }

        public ByteString getLastUidBytes() {
            Object ref = this.lastUid_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.lastUid_ = b;
            return b;
        }

        public boolean hasMessageCount() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getMessageCount() {
            return this.messageCount_;
        }

        static {
            PARSER = new AbstractParser<GetPostCommentsRequest>() {
                public GetPostCommentsRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new GetPostCommentsRequest(input, extensionRegistry);
                }
            };
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements GetPostCommentsRequestOrBuilder {
            private int bitField0_;
            private int messageCount_;
            private Object postId_;
            private Object lastUid_;

            public static final Descriptors.Descriptor getDescriptor() {
                return GetPostCommentsRequestProto.internal_static_protos_GetPostCommentsRequest_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return GetPostCommentsRequestProto.internal_static_protos_GetPostCommentsRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(GetPostCommentsRequest.class, Builder.class);
            }

            private Builder() {
                this.postId_ = "";
                this.lastUid_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.postId_ = "";
                this.lastUid_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GetPostCommentsRequest.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.postId_ = "";
                this.bitField0_ &= -2;
                this.lastUid_ = "";
                this.bitField0_ &= -3;
                this.messageCount_ = 0;
                this.bitField0_ &= -5;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GetPostCommentsRequestProto.internal_static_protos_GetPostCommentsRequest_descriptor;
            }

            public GetPostCommentsRequest getDefaultInstanceForType() {
                return GetPostCommentsRequest.getDefaultInstance();
            }

            public GetPostCommentsRequest build() {
                GetPostCommentsRequest result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public GetPostCommentsRequest buildPartial() {
                GetPostCommentsRequest result = new GetPostCommentsRequest(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & GetPostCommentsRequestProto.GetPostCommentsRequest.POSTID_FIELD_NUMBER) == GetPostCommentsRequestProto.GetPostCommentsRequest.POSTID_FIELD_NUMBER) {
                    to_bitField0_ = 0 | GetPostCommentsRequestProto.GetPostCommentsRequest.POSTID_FIELD_NUMBER;
                }
                result.postId_ = this.postId_;
                if ((from_bitField0_ & GetPostCommentsRequestProto.GetPostCommentsRequest.LASTUID_FIELD_NUMBER) == GetPostCommentsRequestProto.GetPostCommentsRequest.LASTUID_FIELD_NUMBER) {
                    to_bitField0_ |= GetPostCommentsRequestProto.GetPostCommentsRequest.LASTUID_FIELD_NUMBER;
                }
                result.lastUid_ = this.lastUid_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.messageCount_ = this.messageCount_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof GetPostCommentsRequest) {
                    return mergeFrom((GetPostCommentsRequest) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(GetPostCommentsRequest other) {
                if (other != GetPostCommentsRequest.getDefaultInstance()) {
                    if (other.hasPostId()) {
                        this.bitField0_ |= GetPostCommentsRequestProto.GetPostCommentsRequest.POSTID_FIELD_NUMBER;
                        this.postId_ = other.postId_;
                        onChanged();
                    }
                    if (other.hasLastUid()) {
                        this.bitField0_ |= GetPostCommentsRequestProto.GetPostCommentsRequest.LASTUID_FIELD_NUMBER;
                        this.lastUid_ = other.lastUid_;
                        onChanged();
                    }
                    if (other.hasMessageCount()) {
                        setMessageCount(other.getMessageCount());
                    }
                    mergeUnknownFields(other.getUnknownFields());
                }
                return this;
            }

            public final boolean isInitialized() {
                if (!hasPostId()) {
                    return false;
                }
                if (!hasLastUid()) {
                    return false;
                }
                if (!hasMessageCount()) {
                    return false;
                }
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                GetPostCommentsRequest parsedMessage = null;
                try {
                    parsedMessage = GetPostCommentsRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetPostCommentsRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasPostId() {
                return (this.bitField0_ & GetPostCommentsRequestProto.GetPostCommentsRequest.POSTID_FIELD_NUMBER) == GetPostCommentsRequestProto.GetPostCommentsRequest.POSTID_FIELD_NUMBER;
            }

            public String getPostId() {
                Object ref = this.postId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.postId_ = s;
                }
                return s;
            }

            public ByteString getPostIdBytes() {
                Object ref = this.postId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.postId_ = b;
                return b;
            }

            public Builder setPostId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= GetPostCommentsRequestProto.GetPostCommentsRequest.POSTID_FIELD_NUMBER;
                this.postId_ = value;
                onChanged();
                return this;
            }

            public Builder clearPostId() {
                this.bitField0_ &= -2;
                this.postId_ = GetPostCommentsRequest.getDefaultInstance().getPostId();
                onChanged();
                return this;
            }

            public Builder setPostIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= GetPostCommentsRequestProto.GetPostCommentsRequest.POSTID_FIELD_NUMBER;
                this.postId_ = value;
                onChanged();
                return this;
            }

            public boolean hasLastUid() {
                return (this.bitField0_ & GetPostCommentsRequestProto.GetPostCommentsRequest.LASTUID_FIELD_NUMBER) == GetPostCommentsRequestProto.GetPostCommentsRequest.LASTUID_FIELD_NUMBER;
            }

            public String getLastUid() {
                Object ref = this.lastUid_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.lastUid_ = s;
                }
                return s;
            }

            public ByteString getLastUidBytes() {
                Object ref = this.lastUid_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.lastUid_ = b;
                return b;
            }

            public Builder setLastUid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= GetPostCommentsRequestProto.GetPostCommentsRequest.LASTUID_FIELD_NUMBER;
                this.lastUid_ = value;
                onChanged();
                return this;
            }

            public Builder clearLastUid() {
                this.bitField0_ &= -3;
                this.lastUid_ = GetPostCommentsRequest.getDefaultInstance().getLastUid();
                onChanged();
                return this;
            }

            public Builder setLastUidBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= GetPostCommentsRequestProto.GetPostCommentsRequest.LASTUID_FIELD_NUMBER;
                this.lastUid_ = value;
                onChanged();
                return this;
            }

            public boolean hasMessageCount() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getMessageCount() {
                return this.messageCount_;
            }

            public Builder setMessageCount(int value) {
                this.bitField0_ |= 4;
                this.messageCount_ = value;
                onChanged();
                return this;
            }

            public Builder clearMessageCount() {
                this.bitField0_ &= -5;
                this.messageCount_ = 0;
                onChanged();
                return this;
            }
        }
    }

    public interface GetPostCommentsRequestOrBuilder extends MessageOrBuilder {
        String getLastUid();

        ByteString getLastUidBytes();

        int getMessageCount();

        String getPostId();

        ByteString getPostIdBytes();

        boolean hasLastUid();

        boolean hasMessageCount();

        boolean hasPostId();
    }

    static {
        // serialized descriptor of GetPostCommentsRequest.proto
        String[] descriptorData = {"\n\u001cGetPostCommentsRequest.proto\u0012\u0006protos\"O\n\u0016GetPostCommentsRequest\u0012\u000e\n\u0006postId\u0018\u0001 \u0002(\t\u0012\u000f\n\u0007lastUid\u0018\u0002 \u0002(\t\u0012\u0014\n\fmessageCount\u0018\u0003 \u0002(\u0005B1\n\u0010protos.generatedB\u001bGetPostCommentsRequestProtoH\u0001"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                GetPostCommentsRequestProto.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_protos_GetPostCommentsRequest_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_protos_GetPostCommentsRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_protos_GetPostCommentsRequest_descriptor, new String[]{"PostId", "LastUid", "MessageCount"});
    }
}

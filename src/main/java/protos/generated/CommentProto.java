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

public final class CommentProto {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_protos_Comment_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protos_Comment_fieldAccessorTable;

    static {
        String[] descriptorData = {"\n\rComment.proto\u0012\u0006protos\u001a\rMsgType.proto\u001a\u0011UserProfile.proto\"|\n\u0007Comment\u0012\u000b\n\u0003uid\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007content\u0018\u0002 \u0002(\t\u0012\u000e\n\u0006postId\u0018\u0003 \u0002(\t\u0012 \n\u0007msgType\u0018\u0004 \u0002(\u000e2\u000f.protos.MsgType\u0012!\n\u0004user\u0018\u0005 \u0001(\u000b2\u0013.protos.UserProfileB\"\n\u0010protos.generatedB\fCommentProtoH\u0001"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner
                assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{MsgTypeProto.getDescriptor(), UserProfileProto.getDescriptor()}, assigner);
        internal_static_protos_Comment_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_protos_Comment_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_protos_Comment_descriptor, new String[]{"Uid", "Content", "PostId", "MsgType", "User"});
        MsgTypeProto.getDescriptor();
        UserProfileProto.getDescriptor();
    }

    private CommentProto() {}

    public static void registerAllExtensions(ExtensionRegistry registry) {}

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface CommentOrBuilder extends MessageOrBuilder {
        boolean hasUid();

        String getUid();

        ByteString getUidBytes();

        boolean hasContent();

        String getContent();

        ByteString getContentBytes();

        boolean hasPostId();

        String getPostId();

        ByteString getPostIdBytes();

        boolean hasMsgType();

        MsgTypeProto.MsgType getMsgType();

        boolean hasUser();

        UserProfileProto.UserProfile getUser();

        UserProfileProto.UserProfileOrBuilder getUserOrBuilder();
    }

    @SuppressWarnings("all")
    public static final class Comment extends GeneratedMessage implements CommentProto.CommentOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int UID_FIELD_NUMBER = 1;
        public static final int CONTENT_FIELD_NUMBER = 2;
        public static final int POSTID_FIELD_NUMBER = 3;
        public static final int MSGTYPE_FIELD_NUMBER = 4;
        public static final int USER_FIELD_NUMBER = 5;

        public static Parser<Comment> PARSER = new AbstractParser<Comment>() {
            public CommentProto.Comment parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CommentProto.Comment(input, extensionRegistry);
            }
        };
        private static final CommentProto.Comment defaultInstance;
        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        private Object uid_;
        private Object content_;
        private Object postId_;
        private MsgTypeProto.MsgType msgType_;
        private UserProfileProto.UserProfile user_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private Comment(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private Comment(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static CommentProto.Comment getDefaultInstance() {
            return defaultInstance;
        }

        public CommentProto.Comment getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Comment(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    ByteString bs;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            bs = input.readBytes();
                            this.bitField0_ |= 1;
                            this.uid_ = bs;
                            break;
                        case 18:
                            bs = input.readBytes();
                            this.bitField0_ |= 2;
                            this.content_ = bs;
                            break;
                        case 26:
                            bs = input.readBytes();
                            this.bitField0_ |= 4;
                            this.postId_ = bs;
                            break;
                        case 32:
                            int rawValue = input.readEnum();
                            MsgTypeProto.MsgType value = MsgTypeProto.MsgType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(4, rawValue);
                            } else {
                                this.bitField0_ |= 8;
                                this.msgType_ = value;
                            }
                            break;
                        case 42:
                            UserProfileProto.UserProfile.Builder subBuilder = null;
                            if ((this.bitField0_ & 16) == 16) {
                                subBuilder = this.user_.toBuilder();
                            }

                            this.user_ = input.readMessage(UserProfileProto.UserProfile.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.user_);
                                this.user_ = subBuilder.buildPartial();
                            }

                            this.bitField0_ |= 16;
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CommentProto.internal_static_protos_Comment_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return CommentProto.internal_static_protos_Comment_fieldAccessorTable.ensureFieldAccessorsInitialized(CommentProto.Comment.class, CommentProto.Comment.Builder.class);
        }

        public Parser<CommentProto.Comment> getParserForType() {
            return PARSER;
        }

        public boolean hasUid() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getUid() {
            Object ref = this.uid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.uid_ = s;
                }

                return s;
            }
        }

        public ByteString getUidBytes() {
            Object ref = this.uid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.uid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasContent() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getContent() {
            Object ref = this.content_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.content_ = s;
                }

                return s;
            }
        }

        public ByteString getContentBytes() {
            Object ref = this.content_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.content_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasPostId() {
            return (this.bitField0_ & 4) == 4;
        }

        public String getPostId() {
            Object ref = this.postId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.postId_ = s;
                }

                return s;
            }
        }

        public ByteString getPostIdBytes() {
            Object ref = this.postId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.postId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasMsgType() {
            return (this.bitField0_ & 8) == 8;
        }

        public MsgTypeProto.MsgType getMsgType() {
            return this.msgType_;
        }

        public boolean hasUser() {
            return (this.bitField0_ & 16) == 16;
        }

        public UserProfileProto.UserProfile getUser() {
            return this.user_;
        }

        public UserProfileProto.UserProfileOrBuilder getUserOrBuilder() {
            return this.user_;
        }

        private void initFields() {
            this.uid_ = "";
            this.content_ = "";
            this.postId_ = "";
            this.msgType_ = MsgTypeProto.MsgType.TEXT;
            this.user_ = UserProfileProto.UserProfile.getDefaultInstance();
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    return false;
                } else if (!this.hasContent()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                } else if (!this.hasPostId()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                } else if (!this.hasMsgType()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                } else if (this.hasUser() && !this.getUser().isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            } else {
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, this.getUidBytes());
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.getContentBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, this.getPostIdBytes());
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeEnum(4, this.msgType_.getNumber());
            }

            if ((this.bitField0_ & 16) == 16) {
                output.writeMessage(5, this.user_);
            }

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeBytesSize(1, this.getUidBytes());
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, this.getContentBytes());
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeBytesSize(3, this.getPostIdBytes());
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeEnumSize(4, this.msgType_.getNumber());
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeMessageSize(5, this.user_);
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static CommentProto.Comment parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CommentProto.Comment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CommentProto.Comment parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CommentProto.Comment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CommentProto.Comment parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CommentProto.Comment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static CommentProto.Comment parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static CommentProto.Comment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static CommentProto.Comment parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CommentProto.Comment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static CommentProto.Comment.Builder newBuilder() {
            return CommentProto.Comment.Builder.create();
        }

        public CommentProto.Comment.Builder newBuilderForType() {
            return newBuilder();
        }

        public static CommentProto.Comment.Builder newBuilder(CommentProto.Comment prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public CommentProto.Comment.Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            CommentProto.Comment.Builder builder = new CommentProto.Comment.Builder(parent);
            return builder;
        }

        static {
            defaultInstance = new CommentProto.Comment(true);
            defaultInstance.initFields();
        }

        @SuppressWarnings("all")
        public static final class Builder extends GeneratedMessage.Builder<CommentProto.Comment.Builder> implements CommentProto.CommentOrBuilder {
            private int bitField0_;
            private Object uid_ = "";
            private Object content_ = "";
            private Object postId_ = "";
            private MsgTypeProto.MsgType msgType_;
            private UserProfileProto.UserProfile user_;
            private SingleFieldBuilder<UserProfileProto.UserProfile, UserProfileProto.UserProfile.Builder, UserProfileProto.UserProfileOrBuilder> userBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CommentProto.internal_static_protos_Comment_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return CommentProto.internal_static_protos_Comment_fieldAccessorTable.ensureFieldAccessorsInitialized(CommentProto.Comment.class, CommentProto.Comment.Builder.class);
            }

            private Builder() {
                this.msgType_ = MsgTypeProto.MsgType.TEXT;
                this.user_ = UserProfileProto.UserProfile.getDefaultInstance();
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.msgType_ = MsgTypeProto.MsgType.TEXT;
                this.user_ = UserProfileProto.UserProfile.getDefaultInstance();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (CommentProto.Comment.alwaysUseFieldBuilders) {
                    this.getUserFieldBuilder();
                }

            }

            private static CommentProto.Comment.Builder create() {
                return new CommentProto.Comment.Builder();
            }

            public CommentProto.Comment.Builder clear() {
                super.clear();
                this.uid_ = "";
                this.bitField0_ &= -2;
                this.content_ = "";
                this.bitField0_ &= -3;
                this.postId_ = "";
                this.bitField0_ &= -5;
                this.msgType_ = MsgTypeProto.MsgType.TEXT;
                this.bitField0_ &= -9;
                if (this.userBuilder_ == null) {
                    this.user_ = UserProfileProto.UserProfile.getDefaultInstance();
                } else {
                    this.userBuilder_.clear();
                }

                this.bitField0_ &= -17;
                return this;
            }

            public CommentProto.Comment.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return CommentProto.internal_static_protos_Comment_descriptor;
            }

            public CommentProto.Comment getDefaultInstanceForType() {
                return CommentProto.Comment.getDefaultInstance();
            }

            public CommentProto.Comment build() {
                CommentProto.Comment result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public CommentProto.Comment buildPartial() {
                CommentProto.Comment result = new CommentProto.Comment(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.uid_ = this.uid_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.content_ = this.content_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.postId_ = this.postId_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.msgType_ = this.msgType_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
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

            public CommentProto.Comment.Builder mergeFrom(Message other) {
                return other instanceof CommentProto.Comment ? this.mergeFrom((CommentProto.Comment) other) : super.mergeFrom(other);
            }

            public CommentProto.Comment.Builder mergeFrom(CommentProto.Comment other) {
                if (other == CommentProto.Comment.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasUid()) {
                        this.bitField0_ |= 1;
                        this.uid_ = other.uid_;
                        this.onChanged();
                    }

                    if (other.hasContent()) {
                        this.bitField0_ |= 2;
                        this.content_ = other.content_;
                        this.onChanged();
                    }

                    if (other.hasPostId()) {
                        this.bitField0_ |= 4;
                        this.postId_ = other.postId_;
                        this.onChanged();
                    }

                    if (other.hasMsgType()) {
                        this.setMsgType(other.getMsgType());
                    }

                    if (other.hasUser()) {
                        this.mergeUser(other.getUser());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                return !this.hasContent() ? false : (!this.hasPostId() ? false : (!this.hasMsgType() ? false : !this.hasUser() || this.getUser().isInitialized()));
            }

            public CommentProto.Comment.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CommentProto.Comment parsedMessage = null;

                try {
                    parsedMessage = CommentProto.Comment.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CommentProto.Comment) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasUid() {
                return (this.bitField0_ & 1) == 1;
            }

            public String getUid() {
                Object ref = this.uid_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.uid_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getUidBytes() {
                Object ref = this.uid_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.uid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public CommentProto.Comment.Builder setUid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.uid_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public CommentProto.Comment.Builder clearUid() {
                this.bitField0_ &= -2;
                this.uid_ = CommentProto.Comment.getDefaultInstance().getUid();
                this.onChanged();
                return this;
            }

            public CommentProto.Comment.Builder setUidBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.uid_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasContent() {
                return (this.bitField0_ & 2) == 2;
            }

            public String getContent() {
                Object ref = this.content_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.content_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getContentBytes() {
                Object ref = this.content_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.content_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public CommentProto.Comment.Builder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.content_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public CommentProto.Comment.Builder clearContent() {
                this.bitField0_ &= -3;
                this.content_ = CommentProto.Comment.getDefaultInstance().getContent();
                this.onChanged();
                return this;
            }

            public CommentProto.Comment.Builder setContentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.content_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasPostId() {
                return (this.bitField0_ & 4) == 4;
            }

            public String getPostId() {
                Object ref = this.postId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.postId_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getPostIdBytes() {
                Object ref = this.postId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.postId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public CommentProto.Comment.Builder setPostId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.postId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public CommentProto.Comment.Builder clearPostId() {
                this.bitField0_ &= -5;
                this.postId_ = CommentProto.Comment.getDefaultInstance().getPostId();
                this.onChanged();
                return this;
            }

            public CommentProto.Comment.Builder setPostIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.postId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasMsgType() {
                return (this.bitField0_ & 8) == 8;
            }

            public MsgTypeProto.MsgType getMsgType() {
                return this.msgType_;
            }

            public CommentProto.Comment.Builder setMsgType(MsgTypeProto.MsgType value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.msgType_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public CommentProto.Comment.Builder clearMsgType() {
                this.bitField0_ &= -9;
                this.msgType_ = MsgTypeProto.MsgType.TEXT;
                this.onChanged();
                return this;
            }

            public boolean hasUser() {
                return (this.bitField0_ & 16) == 16;
            }

            public UserProfileProto.UserProfile getUser() {
                return this.userBuilder_ == null ? this.user_ : this.userBuilder_.getMessage();
            }

            public CommentProto.Comment.Builder setUser(UserProfileProto.UserProfile value) {
                if (this.userBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.user_ = value;
                    this.onChanged();
                } else {
                    this.userBuilder_.setMessage(value);
                }

                this.bitField0_ |= 16;
                return this;
            }

            public CommentProto.Comment.Builder setUser(UserProfileProto.UserProfile.Builder builderForValue) {
                if (this.userBuilder_ == null) {
                    this.user_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.userBuilder_.setMessage(builderForValue.build());
                }

                this.bitField0_ |= 16;
                return this;
            }

            public CommentProto.Comment.Builder mergeUser(UserProfileProto.UserProfile value) {
                if (this.userBuilder_ == null) {
                    if ((this.bitField0_ & 16) == 16 && this.user_ != UserProfileProto.UserProfile.getDefaultInstance()) {
                        this.user_ = UserProfileProto.UserProfile.newBuilder(this.user_).mergeFrom(value).buildPartial();
                    } else {
                        this.user_ = value;
                    }

                    this.onChanged();
                } else {
                    this.userBuilder_.mergeFrom(value);
                }

                this.bitField0_ |= 16;
                return this;
            }

            public CommentProto.Comment.Builder clearUser() {
                if (this.userBuilder_ == null) {
                    this.user_ = UserProfileProto.UserProfile.getDefaultInstance();
                    this.onChanged();
                } else {
                    this.userBuilder_.clear();
                }

                this.bitField0_ &= -17;
                return this;
            }

            public UserProfileProto.UserProfile.Builder getUserBuilder() {
                this.bitField0_ |= 16;
                this.onChanged();
                return (UserProfileProto.UserProfile.Builder) this.getUserFieldBuilder().getBuilder();
            }

            public UserProfileProto.UserProfileOrBuilder getUserOrBuilder() {
                return this.userBuilder_ != null ? this.userBuilder_.getMessageOrBuilder() : this.user_;
            }

            private SingleFieldBuilder<UserProfileProto.UserProfile, UserProfileProto.UserProfile.Builder, UserProfileProto.UserProfileOrBuilder> getUserFieldBuilder() {
                if (this.userBuilder_ == null) {
                    this.userBuilder_ = new SingleFieldBuilder<>(this.getUser(), this.getParentForChildren(), this.isClean());
                    this.user_ = null;
                }

                return this.userBuilder_;
            }
        }
    }
}

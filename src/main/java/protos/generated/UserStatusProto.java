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

public final class UserStatusProto {

    private static final Descriptors.Descriptor internal_static_protos_UserStatus_descriptor;
    private static Descriptors.FileDescriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protos_UserStatus_fieldAccessorTable;

    static {
        String[] descriptorData = { "\n\u0010UserStatus.proto\u0012\u0006protos\"N\n\nUserStatus\u0012\u000e\n\u0006userId\u0018\u0001 \u0002(\t\u0012\u0010\n\blastseen\u0018\u0002 \u0002(\u0003\u0012\u000e\n\u0006online\u0018\u0003 \u0002(\b\u0012\u000e\n\u0006inChat\u0018\u0004 \u0001(\bB%\n\u0010protos.generatedB\u000fUserStatusProtoH\u0001" };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                UserStatusProto.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_protos_UserStatus_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_protos_UserStatus_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_protos_UserStatus_descriptor, new String[] { "UserId", "Lastseen", "Online", "InChat" });
    }

    private UserStatusProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class UserStatus extends GeneratedMessage implements UserStatusOrBuilder {

        public static final int USERID_FIELD_NUMBER = 1;
        public static final int LASTSEEN_FIELD_NUMBER = 2;
        public static final int ONLINE_FIELD_NUMBER = 3;
        public static final int INCHAT_FIELD_NUMBER = 4;
        public static Parser<UserStatus> PARSER = new AbstractParser<UserStatus>() {

            public UserStatusProto.UserStatus parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new UserStatusProto.UserStatus(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private static final UserStatusProto.UserStatus defaultInstance = new UserStatusProto.UserStatus(true);
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private int bitField0_;
        private Object userId_;
        private long lastseen_;
        private boolean online_;
        private boolean inChat_;

        private UserStatus(GeneratedMessage.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = builder.getUnknownFields();
        }

        private UserStatus(boolean noInit) {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static UserStatusProto.UserStatus getDefaultInstance() {
            return defaultInstance;
        }

        public UserStatusProto.UserStatus getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private UserStatus(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            continue;

                        case 0:
                            done = true;
                            break;

                        case 10:
                            ByteString bs = input.readBytes();
                            bitField0_ |= 1;
                            userId_ = bs;
                            break;

                        case 16:
                            bitField0_ |= 2;
                            lastseen_ = input.readInt64();
                            break;

                        case 24:
                            bitField0_ |= 4;
                            online_ = input.readBool();
                            break;

                        case 32:
                            bitField0_ |= 8;
                            inChat_ = input.readBool();
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserStatusProto.internal_static_protos_UserStatus_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UserStatusProto.internal_static_protos_UserStatus_fieldAccessorTable.ensureFieldAccessorsInitialized(UserStatusProto.UserStatus.class, UserStatusProto.UserStatus.Builder.class);
        }

        public Parser<UserStatusProto.UserStatus> getParserForType() {
            return PARSER;
        }

        public boolean hasUserId() {
            return (bitField0_ & 1) == 1;
        }

        public String getUserId() {
            Object ref = userId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    userId_ = s;
                }
                return s;
            }
        }

        public ByteString getUserIdBytes() {
            Object ref = userId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            } else {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                userId_ = b;
                return b;
            }
        }

        public boolean hasLastseen() {
            return (bitField0_ & 2) == 2;
        }

        public long getLastseen() {
            return lastseen_;
        }

        public boolean hasOnline() {
            return (bitField0_ & 4) == 4;
        }

        public boolean getOnline() {
            return online_;
        }

        public boolean hasInChat() {
            return (bitField0_ & 8) == 8;
        }

        public boolean getInChat() {
            return inChat_;
        }

        private void initFields() {
            userId_ = "";
            lastseen_ = 0L;
            online_ = false;
            inChat_ = false;
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    return false;
                }
                if (!hasUserId()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                if (!hasLastseen()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                if (!hasOnline()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                memoizedIsInitialized = 1;
                return true;
            } else {
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeBytes(1, getUserIdBytes());
            }
            if ((bitField0_ & 2) == 2) {
                output.writeInt64(2, lastseen_);
            }
            if ((bitField0_ & 4) == 4) {
                output.writeBool(3, online_);
            }
            if ((bitField0_ & 8) == 8) {
                output.writeBool(4, inChat_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeBytesSize(1, getUserIdBytes());
            }
            if ((bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeInt64Size(2, lastseen_);
            }
            if ((bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBoolSize(3, online_);
            }
            if ((bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeBoolSize(4, inChat_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static UserStatusProto.UserStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return UserStatusProto.UserStatus.PARSER.parseFrom(data);
        }

        public static UserStatusProto.UserStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return UserStatusProto.UserStatus.PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserStatusProto.UserStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return UserStatusProto.UserStatus.PARSER.parseFrom(data);
        }

        public static UserStatusProto.UserStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return UserStatusProto.UserStatus.PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserStatusProto.UserStatus parseFrom(InputStream input) throws IOException {
            return UserStatusProto.UserStatus.PARSER.parseFrom(input);
        }

        public static UserStatusProto.UserStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return UserStatusProto.UserStatus.PARSER.parseFrom(input, extensionRegistry);
        }

        public static UserStatusProto.UserStatus parseDelimitedFrom(InputStream input) throws IOException {
            return UserStatusProto.UserStatus.PARSER.parseDelimitedFrom(input);
        }

        public static UserStatusProto.UserStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return UserStatusProto.UserStatus.PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static UserStatusProto.UserStatus parseFrom(CodedInputStream input) throws IOException {
            return UserStatusProto.UserStatus.PARSER.parseFrom(input);
        }

        public static UserStatusProto.UserStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return UserStatusProto.UserStatus.PARSER.parseFrom(input, extensionRegistry);
        }

        public static UserStatusProto.UserStatus.Builder newBuilder() {
            return UserStatusProto.UserStatus.Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static UserStatusProto.UserStatus.Builder newBuilder(UserStatusProto.UserStatus prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            UserStatusProto.UserStatus.Builder builder = new UserStatusProto.UserStatus.Builder(parent);
            return builder;
        }

        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<UserStatusProto.UserStatus.Builder> implements UserStatusProto.UserStatusOrBuilder {

            private int bitField0_;
            private Object userId_;
            private long lastseen_;
            private boolean online_;
            private boolean inChat_;

            public static final Descriptors.Descriptor getDescriptor() {
                return UserStatusProto.internal_static_protos_UserStatus_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UserStatusProto.internal_static_protos_UserStatus_fieldAccessorTable.ensureFieldAccessorsInitialized(UserStatusProto.UserStatus.class, UserStatusProto.UserStatus.Builder.class);
            }

            private Builder() {
                userId_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                userId_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (UserStatusProto.UserStatus.alwaysUseFieldBuilders) {
                }
            }

            private static UserStatusProto.UserStatus.Builder create() {
                return new UserStatusProto.UserStatus.Builder();
            }

            public UserStatusProto.UserStatus.Builder clear() {
                super.clear();
                userId_ = "";
                bitField0_ = bitField0_ & -2;
                lastseen_ = 0L;
                bitField0_ = bitField0_ & -3;
                online_ = false;
                bitField0_ = bitField0_ & -5;
                inChat_ = false;
                bitField0_ = bitField0_ & -9;
                return this;
            }

            public UserStatusProto.UserStatus.Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserStatusProto.internal_static_protos_UserStatus_descriptor;
            }

            public UserStatusProto.UserStatus getDefaultInstanceForType() {
                return UserStatusProto.UserStatus.getDefaultInstance();
            }

            public UserStatusProto.UserStatus build() {
                UserStatusProto.UserStatus result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public UserStatusProto.UserStatus buildPartial() {
                UserStatusProto.UserStatus result = new UserStatusProto.UserStatus(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.userId_ = userId_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.lastseen_ = lastseen_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.online_ = online_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.inChat_ = inChat_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public UserStatusProto.UserStatus.Builder mergeFrom(Message other) {
                return other instanceof UserStatusProto.UserStatus ? mergeFrom((UserStatusProto.UserStatus) other) : super.mergeFrom(other);
            }

            public UserStatusProto.UserStatus.Builder mergeFrom(UserStatusProto.UserStatus other) {
                if (other == UserStatusProto.UserStatus.getDefaultInstance()) return this;
                if (other.hasUserId()) {
                    bitField0_ |= 1;
                    userId_ = other.userId_;
                    onChanged();
                }
                if (other.hasLastseen()) {
                    setLastseen(other.getLastseen());
                }
                if (other.hasOnline()) {
                    setOnline(other.getOnline());
                }
                if (other.hasInChat()) {
                    setInChat(other.getInChat());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasUserId()) {
                    return false;
                }
                if (!hasLastseen()) {
                    return false;
                }
                if (!hasOnline()) {
                    return false;
                } else return true;
            }

            public UserStatusProto.UserStatus.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UserStatusProto.UserStatus parsedMessage = null;
                try {
                    parsedMessage = UserStatusProto.UserStatus.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserStatusProto.UserStatus) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasUserId() {
                return (bitField0_ & 1) == 1;
            }

            public String getUserId() {
                Object ref = userId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        userId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getUserIdBytes() {
                Object ref = userId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                } else {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    userId_ = b;
                    return b;
                }
            }

            public UserStatusProto.UserStatus.Builder setUserId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 1;
                    userId_ = value;
                    onChanged();
                    return this;
                }
            }

            public UserStatusProto.UserStatus.Builder clearUserId() {
                bitField0_ = bitField0_ & -2;
                userId_ = UserStatusProto.UserStatus.getDefaultInstance().getUserId();
                onChanged();
                return this;
            }

            public UserStatusProto.UserStatus.Builder setUserIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0_ |= 1;
                    userId_ = value;
                    onChanged();
                    return this;
                }
            }

            public boolean hasLastseen() {
                return (bitField0_ & 2) == 2;
            }

            public long getLastseen() {
                return lastseen_;
            }

            public UserStatusProto.UserStatus.Builder setLastseen(long value) {
                bitField0_ |= 2;
                lastseen_ = value;
                onChanged();
                return this;
            }

            public UserStatusProto.UserStatus.Builder clearLastseen() {
                bitField0_ = bitField0_ & -3;
                lastseen_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasOnline() {
                return (bitField0_ & 4) == 4;
            }

            public boolean getOnline() {
                return online_;
            }

            public UserStatusProto.UserStatus.Builder setOnline(boolean value) {
                bitField0_ |= 4;
                online_ = value;
                onChanged();
                return this;
            }

            public UserStatusProto.UserStatus.Builder clearOnline() {
                bitField0_ = bitField0_ & -5;
                online_ = false;
                onChanged();
                return this;
            }

            public boolean hasInChat() {
                return (bitField0_ & 8) == 8;
            }

            public boolean getInChat() {
                return inChat_;
            }

            public UserStatusProto.UserStatus.Builder setInChat(boolean value) {
                bitField0_ |= 8;
                inChat_ = value;
                onChanged();
                return this;
            }

            public UserStatusProto.UserStatus.Builder clearInChat() {
                bitField0_ = bitField0_ & -9;
                inChat_ = false;
                onChanged();
                return this;
            }
        }

    }

    public interface UserStatusOrBuilder extends MessageOrBuilder {

        boolean hasUserId();

        String getUserId();

        ByteString getUserIdBytes();

        boolean hasLastseen();

        long getLastseen();

        boolean hasOnline();

        boolean getOnline();

        boolean hasInChat();

        boolean getInChat();
    }
}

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

public final class ExitChatResponseProto {

    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_protos_ExitChatResponse_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protos_ExitChatResponse_fieldAccessorTable;

    static {
        String[] descriptorData = {"\n\u0016ExitChatResponse.proto\u0012\u0006protos\"\"\n\u0010ExitChatResponse\u0012\u000e\n\u0006chatId\u0018\u0001 \u0002(\tB+\n\u0010protos.generatedB\u0015ExitChatResponseProtoH\u0001"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_protos_ExitChatResponse_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_protos_ExitChatResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_protos_ExitChatResponse_descriptor, new String[]{"ChatId"});
    }

    private ExitChatResponseProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface ExitChatResponseOrBuilder extends MessageOrBuilder {
        boolean hasChatId();

        String getChatId();

        ByteString getChatIdBytes();
    }

    public static final class ExitChatResponse extends GeneratedMessage implements ExitChatResponseOrBuilder {
        public static final int CHATID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        public static Parser<ExitChatResponse> PARSER = new AbstractParser<ExitChatResponse>() {
            public ExitChatResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ExitChatResponse(input, extensionRegistry);
            }
        };
        private static final ExitChatResponse defaultInstance = new ExitChatResponse(true);
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0_;
        private Object chatId_;

        private ExitChatResponse(GeneratedMessage.Builder<?> builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        private ExitChatResponse(boolean noInit) {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static ExitChatResponse getDefaultInstance() {
            return defaultInstance;
        }

        public ExitChatResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private ExitChatResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                                continue;
                            case 10:
                                ByteString bs = input.readBytes();
                                bitField0_ |= 1;
                                chatId_ = bs;
                                continue;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    continue;
                                } else {
                                    continue;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ExitChatResponseProto.internal_static_protos_ExitChatResponse_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ExitChatResponseProto.internal_static_protos_ExitChatResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(ExitChatResponse.class, Builder.class);
        }

        public Parser<ExitChatResponse> getParserForType() {
            return PARSER;
        }

        public boolean hasChatId() {
            return (bitField0_ & 1) == 1;
        }

        public String getChatId() {
            Object ref = chatId_;
            if (ref instanceof String) {
                ref = ((String) ref);
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    chatId_ = s;
                }
                ref = s;
            }
            return (String) ref;
        }

        public ByteString getChatIdBytes() {
            Object ref = chatId_;
            if (ref instanceof String) {
                ref = ByteString.copyFromUtf8((String) ref);
                chatId_ = ref;
            } else {
                ref = (ByteString) ref;
            }
            return (ByteString) ref;
        }

        private void initFields() {
            chatId_ = "";
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasChatId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeBytes(1, getChatIdBytes());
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
                size += CodedOutputStream.computeBytesSize(1, getChatIdBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ExitChatResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExitChatResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExitChatResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExitChatResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExitChatResponse parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ExitChatResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ExitChatResponse parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ExitChatResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ExitChatResponse parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ExitChatResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ExitChatResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements ExitChatResponseOrBuilder {
            private int bitField0_;
            private Object chatId_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return ExitChatResponseProto.internal_static_protos_ExitChatResponse_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ExitChatResponseProto.internal_static_protos_ExitChatResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(ExitChatResponse.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (ExitChatResponse.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                chatId_ = "";
                bitField0_ &= -2;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ExitChatResponseProto.internal_static_protos_ExitChatResponse_descriptor;
            }

            public ExitChatResponse getDefaultInstanceForType() {
                return ExitChatResponse.getDefaultInstance();
            }

            public ExitChatResponse build() {
                ExitChatResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ExitChatResponse buildPartial() {
                ExitChatResponse result = new ExitChatResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.chatId_ = chatId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                Builder builder = this;
                if (other instanceof ExitChatResponse) {
                    builder = ((mergeFrom(((ExitChatResponse) other))));
                } else {
                    super.mergeFrom(other);
                }
                return builder;
            }

            public Builder mergeFrom(ExitChatResponse other) {
                if (other != getDefaultInstance()) {
                    if (other.hasChatId()) {
                        bitField0_ |= 1;
                        chatId_ = other.chatId_;
                        onChanged();
                    }
                    mergeUnknownFields(other.getUnknownFields());
                }
                return this;
            }

            public final boolean isInitialized() {
                return hasChatId();
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ExitChatResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = ((ExitChatResponse) e.getUnfinishedMessage());
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasChatId() {
                return (bitField0_ & 1) == 1;
            }

            public String getChatId() {
                Object ref = chatId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    ref = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        chatId_ = ref;
                    }
                } else {
                    ref = (String) ref;
                }
                return (String) ref;
            }

            public ByteString getChatIdBytes() {
                Object ref = chatId_;
                if (ref instanceof String) {
                    ref = ByteString.copyFromUtf8((String) ref);
                    chatId_ = ref;
                } else {
                    ref = (ByteString) ref;
                }
                return (ByteString) ref;
            }

            public Builder setChatId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                chatId_ = value;
                onChanged();
                return this;
            }

            public Builder clearChatId() {
                bitField0_ &= -2;
                chatId_ = getDefaultInstance().getChatId();
                onChanged();
                return this;
            }

            public Builder setChatIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                chatId_ = value;
                onChanged();
                return this;
            }
        }
    }
}

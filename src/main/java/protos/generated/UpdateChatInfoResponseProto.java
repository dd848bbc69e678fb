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

public final class UpdateChatInfoResponseProto {

    private static final Descriptors.Descriptor internal_static_protos_UpdateChatInfoResponse_descriptor;
    private static Descriptors.FileDescriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protos_UpdateChatInfoResponse_fieldAccessorTable;

    private UpdateChatInfoResponseProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"\n\u001cUpdateChatInfoResponse.proto\u0012\u0006protos\"(\n\u0016UpdateChatInfoResponse\u0012\u000e\n\u0006chatId\u0018\u0001 \u0002(\tB1\n\u0010protos.generatedB\u001bUpdateChatInfoResponseProtoH\u0001"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {}, assigner);
        internal_static_protos_UpdateChatInfoResponse_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_protos_UpdateChatInfoResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_protos_UpdateChatInfoResponse_descriptor, new String[] {"ChatId"});
    }

    public interface UpdateChatInfoResponseOrBuilder extends com.google.protobuf.MessageOrBuilder {

        boolean hasChatId();

        String getChatId();

        ByteString getChatIdBytes();
    }

    /**
     * Protobuf type {@code protos.UpdateChatInfoResponse}
     */
    public static final class UpdateChatInfoResponse extends GeneratedMessage implements UpdateChatInfoResponseOrBuilder {

        private static final long serialVersionUID = 0L;
        private final UnknownFieldSet unknownFields;
        public static final int CHATID_FIELD_NUMBER = 1;

        private int bitField0_;

        private Object chatId_;

        private byte memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;

        private UpdateChatInfoResponse(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private UpdateChatInfoResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static UpdateChatInfoResponse getDefaultInstance() {
            return defaultInstance;
        }

        public UpdateChatInfoResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private UpdateChatInfoResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        case 10:
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            chatId_ = bs;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_protos_UpdateChatInfoResponse_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_protos_UpdateChatInfoResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(UpdateChatInfoResponse.class, Builder.class);
        }

        public static Parser<UpdateChatInfoResponse> PARSER = new AbstractParser<UpdateChatInfoResponse>() {

            public UpdateChatInfoResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new UpdateChatInfoResponse(input, extensionRegistry);
            }
        };

        @Override
        public Parser<UpdateChatInfoResponse> getParserForType() {
            return PARSER;
        }

        public boolean hasChatId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public String getChatId() {
            Object ref = chatId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    chatId_ = s;
                }
                return s;
            }
        }

        public ByteString getChatIdBytes() {
            Object ref = chatId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                chatId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            chatId_ = "";
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            if (!hasChatId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getChatIdBytes());
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeBytesSize(1, getChatIdBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static UpdateChatInfoResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UpdateChatInfoResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UpdateChatInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UpdateChatInfoResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UpdateChatInfoResponse parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UpdateChatInfoResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static UpdateChatInfoResponse parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static UpdateChatInfoResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static UpdateChatInfoResponse parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UpdateChatInfoResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static UpdateChatInfoResponse.Builder newBuilder() {
            return UpdateChatInfoResponse.Builder.create();
        }

        @Override
        public UpdateChatInfoResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        public static UpdateChatInfoResponse.Builder newBuilder(UpdateChatInfoResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public UpdateChatInfoResponse.Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected UpdateChatInfoResponse.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            UpdateChatInfoResponse.Builder builder = new UpdateChatInfoResponse.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code protos.UpdateChatInfoResponse}
         */
        public static final class Builder extends GeneratedMessage.Builder<UpdateChatInfoResponse.Builder> implements UpdateChatInfoResponseProto.UpdateChatInfoResponseOrBuilder {

            private int bitField0_;

            private Object chatId_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_protos_UpdateChatInfoResponse_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_protos_UpdateChatInfoResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(UpdateChatInfoResponse.class, UpdateChatInfoResponse.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (UpdateChatInfoResponse.alwaysUseFieldBuilders) {
                }
            }

            private static UpdateChatInfoResponse.Builder create() {
                return new UpdateChatInfoResponse.Builder();
            }

            public UpdateChatInfoResponse.Builder clear() {
                super.clear();
                chatId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public UpdateChatInfoResponse.Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_protos_UpdateChatInfoResponse_descriptor;
            }

            public UpdateChatInfoResponse getDefaultInstanceForType() {
                return UpdateChatInfoResponse.getDefaultInstance();
            }

            public UpdateChatInfoResponse build() {
                UpdateChatInfoResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public UpdateChatInfoResponse buildPartial() {
                UpdateChatInfoResponse result = new UpdateChatInfoResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.chatId_ = chatId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public UpdateChatInfoResponse.Builder mergeFrom(Message other) {
                if (other instanceof UpdateChatInfoResponse)
                    return mergeFrom((UpdateChatInfoResponse) other);
                super.mergeFrom(other);
                return this;
            }

            public UpdateChatInfoResponse.Builder mergeFrom(UpdateChatInfoResponse other) {
                if (other == UpdateChatInfoResponse.getDefaultInstance())
                    return this;
                if (other.hasChatId()) {
                    bitField0_ |= 0x00000001;
                    chatId_ = other.chatId_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasChatId()) {
                    return false;
                }
                return true;
            }

            public UpdateChatInfoResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UpdateChatInfoResponse parsedMessage = null;
                try {
                    parsedMessage = UpdateChatInfoResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UpdateChatInfoResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasChatId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public String getChatId() {
                Object ref = chatId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        chatId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getChatIdBytes() {
                Object ref = chatId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    chatId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public UpdateChatInfoResponse.Builder setChatId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                chatId_ = value;
                onChanged();
                return this;
            }

            public UpdateChatInfoResponse.Builder clearChatId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                chatId_ = getDefaultInstance().getChatId();
                onChanged();
                return this;
            }

            public UpdateChatInfoResponse.Builder setChatIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                chatId_ = value;
                onChanged();
                return this;
            }
        }

        private static final UpdateChatInfoResponse defaultInstance;

        static {
            defaultInstance = new UpdateChatInfoResponse(true);
            defaultInstance.initFields();
        }
    }
}

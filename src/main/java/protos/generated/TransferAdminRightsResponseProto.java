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

public final class TransferAdminRightsResponseProto {
    private TransferAdminRightsResponseProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public interface TransferAdminRightsResponseOrBuilder
            extends MessageOrBuilder {
        boolean hasChatId();

        String getChatId();

        ByteString getChatIdBytes();
    }

    public static final class TransferAdminRightsResponse extends
            GeneratedMessage implements TransferAdminRightsResponseOrBuilder {
        private TransferAdminRightsResponse(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private TransferAdminRightsResponse(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final TransferAdminRightsResponse defaultInstance;

        public static TransferAdminRightsResponse getDefaultInstance() {
            return defaultInstance;
        }

        public TransferAdminRightsResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private TransferAdminRightsResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            var unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    var tag = input.readTag();
                    switch (tag) {
                        case 0 -> done = true;
                        default -> {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        }
                        case 10 -> {
                            var bs = input.readBytes();
                            this.bitField0_ |= 0x00000001;
                            this.chatId_ = bs;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TransferAdminRightsResponseProto.internal_static_protos_TransferAdminRightsResponse_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return TransferAdminRightsResponseProto.internal_static_protos_TransferAdminRightsResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(TransferAdminRightsResponse.class, Builder.class);
        }

        public static Parser<TransferAdminRightsResponse> PARSER = new AbstractParser<TransferAdminRightsResponse>() {
            public TransferAdminRightsResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TransferAdminRightsResponse(input, extensionRegistry);
            }
        };

        public Parser<TransferAdminRightsResponse> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int CHATID_FIELD_NUMBER = 1;
        private Object chatId_;

        public boolean hasChatId() {
            return (this.bitField0_ & 0x00000001) == 1;
        }

        public String getChatId() {
            Object ref = this.chatId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                var bs = (ByteString) ref;
                var s = bs.toStringUtf8();

                if (bs.isValidUtf8()) {
                    this.chatId_ = s;
                }
                return s;
            }
        }

        public ByteString getChatIdBytes() {
            Object ref = this.chatId_;
            if (ref instanceof String) {
                var b = ByteString.copyFromUtf8((String) ref);
                this.chatId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            this.chatId_ = "";
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            var isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            if (!hasChatId()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((this.bitField0_ & 0x00000001) == 1)) {
                output.writeBytes(1, getChatIdBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            var size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((this.bitField0_ & 0x00000001) == 1)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getChatIdBytes());
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static TransferAdminRightsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TransferAdminRightsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TransferAdminRightsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TransferAdminRightsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TransferAdminRightsResponse parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TransferAdminRightsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static TransferAdminRightsResponse parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static TransferAdminRightsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static TransferAdminRightsResponse parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TransferAdminRightsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(TransferAdminRightsResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements TransferAdminRightsResponseOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return TransferAdminRightsResponseProto.internal_static_protos_TransferAdminRightsResponse_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return TransferAdminRightsResponseProto.internal_static_protos_TransferAdminRightsResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(TransferAdminRightsResponse.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (TransferAdminRightsResponse.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.chatId_ = "";
                this.bitField0_ &= ~0x00000001;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return TransferAdminRightsResponseProto.internal_static_protos_TransferAdminRightsResponse_descriptor;
            }

            public TransferAdminRightsResponse getDefaultInstanceForType() {
                return TransferAdminRightsResponse.getDefaultInstance();
            }

            public TransferAdminRightsResponse build() {
                var result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public TransferAdminRightsResponse buildPartial() {
                var result = new TransferAdminRightsResponse(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 1)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.chatId_ = this.chatId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof TransferAdminRightsResponse) {
                    return mergeFrom((TransferAdminRightsResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(TransferAdminRightsResponse other) {
                if (other == TransferAdminRightsResponse.getDefaultInstance())
                    return this;
                if (other.hasChatId()) {
                    this.bitField0_ |= 0x00000001;
                    this.chatId_ = other.chatId_;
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

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TransferAdminRightsResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TransferAdminRightsResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;
            private Object chatId_ = "";

            public boolean hasChatId() {
                return (this.bitField0_ & 0x00000001) == 1;
            }

            public String getChatId() {
                Object ref = this.chatId_;
                if (!(ref instanceof String)) {
                    var bs = (ByteString) ref;
                    var s = bs.toStringUtf8();

                    if (bs.isValidUtf8()) {
                        this.chatId_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public ByteString getChatIdBytes() {
                Object ref = this.chatId_;
                if (ref instanceof String) {
                    var b = ByteString.copyFromUtf8((String) ref);
                    this.chatId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setChatId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000001;
                this.chatId_ = value;
                onChanged();
                return this;
            }

            public Builder clearChatId() {
                this.bitField0_ &= ~0x00000001;
                this.chatId_ = TransferAdminRightsResponse.getDefaultInstance().getChatId();
                onChanged();
                return this;
            }

            public Builder setChatIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000001;
                this.chatId_ = value;
                onChanged();
                return this;
            }
        }

        static {
            defaultInstance = new TransferAdminRightsResponse(true);
            defaultInstance.initFields();
        }
    }

    private static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static final Descriptors.Descriptor internal_static_protos_TransferAdminRightsResponse_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protos_TransferAdminRightsResponse_fieldAccessorTable;

    static {
        String[] descriptorData = {
                "\n!TransferAdminRightsResponse.proto\u0012\u0006protos\"-\n\u001bTransferAdminR" +
                        "ightsResponse\u0012\u000e\n\u0006chatId\u0018\u0001 \u0002(\tB6\n\u0010prot" +
                        "os.generatedB TransferAdminRightsRespons" +
                        "eProtoH\u0001"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                TransferAdminRightsResponseProto.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
        }, assigner);
        internal_static_protos_TransferAdminRightsResponse_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_protos_TransferAdminRightsResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_protos_TransferAdminRightsResponse_descriptor,
                new String[]{"ChatId"});
    }
}

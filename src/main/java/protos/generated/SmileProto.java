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

public final class SmileProto {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_protos_Smile_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protos_Smile_fieldAccessorTable;

    static {
        // Serialized file descriptor of Smile.proto
        String[] descriptorData = {"\n\u000bSmile.proto\u0012\u0006protos\"9\n\u0005Smile\u0012\u000b\n\u0003uid\u0018\u0001 \u0002(\t\u0012\u000f\n\u0007content\u0018\u0002 \u0002(\t\u0012\u0012\n\norderIndex\u0018\u0003 \u0001(\u0005B \n\u0010protos.generatedB\nSmileProtoH\u0001"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                SmileProto.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0],
                assigner);
        internal_static_protos_Smile_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_protos_Smile_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_protos_Smile_descriptor,
                new String[]{"Uid", "Content", "OrderIndex"});
    }

    private SmileProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class Smile extends GeneratedMessage implements SmileOrBuilder {
        public static final int CONTENT_FIELD_NUMBER = 2;
        public static final int ORDERINDEX_FIELD_NUMBER = 3;
        public static final int UID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        public static Parser<Smile> PARSER;
        private static final Smile defaultInstance;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private int bitField0_;
        private Object uid_;
        private final UnknownFieldSet unknownFields;
        private Object content_;
        private int orderIndex_;

        private Smile(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();

            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = codedInputStream.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                ByteString bytes = codedInputStream.readBytes();
                                bitField0_ |= 1;
                                this.uid_ = bytes;
                                break;
                            }
                            case 18: {
                                ByteString bytes = codedInputStream.readBytes();
                                bitField0_ |= 2;
                                this.content_ = bytes;
                                break;
                            }
                            case 24:
                                bitField0_ |= 4;
                                this.orderIndex_ = codedInputStream.readInt32();
                                break;
                            default:
                                if (!parseUnknownField(codedInputStream, builder, extensionRegistryLite, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                }
            } finally {
                this.unknownFields = builder.build();
                makeExtensionsImmutable();
            }
        }

        private Smile(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private Smile(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Smile getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SmileProto.internal_static_protos_Smile_descriptor;
        }

        public static Smile.Builder newBuilder() {
            return Smile.Builder.create();
        }

        public static Smile.Builder newBuilder(Smile prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static Smile parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Smile parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Smile parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Smile parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Smile parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Smile parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Smile parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Smile parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Smile parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Smile parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        private void initFields() {
            this.uid_ = "";
            this.content_ = "";
            this.orderIndex_ = 0;
        }

        public Smile.Builder newBuilderForType() {
            return newBuilder();
        }

        protected Smile.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Smile.Builder(parent);
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Smile.Builder toBuilder() {
            return newBuilder(this);
        }

        public Smile getDefaultInstanceForType() {
            return defaultInstance;
        }

        public String getContent() {
            Object ref = this.content_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String text = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.content_ = text;
                }

                return text;
            }
        }

        public ByteString getContentBytes() {
            Object ref = this.content_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.content_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public int getOrderIndex() {
            return this.orderIndex_;
        }

        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            } else {
                int size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size = 0 + CodedOutputStream.computeBytesSize(1, this.getUidBytes());
                }

                int sizeWithContent = size;
                if ((this.bitField0_ & 2) == 2) {
                    sizeWithContent = size + CodedOutputStream.computeBytesSize(2, this.getContentBytes());
                }

                size = sizeWithContent;
                if ((this.bitField0_ & 4) == 4) {
                    size = sizeWithContent + CodedOutputStream.computeInt32Size(3, this.orderIndex_);
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public String getUid() {
            Object ref = this.uid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String text = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.uid_ = text;
                }

                return text;
            }
        }

        public ByteString getUidBytes() {
            Object ref = this.uid_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.uid_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public Parser<Smile> getParserForType() {
            return PARSER;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return SmileProto.internal_static_protos_Smile_fieldAccessorTable.ensureFieldAccessorsInitialized(Smile.class,
                    Smile.Builder.class);
        }

        public boolean hasContent() {
            boolean result;
            if ((this.bitField0_ & 2) == 2) {
                result = true;
            } else {
                result = false;
            }

            return result;
        }

        public boolean hasOrderIndex() {
            boolean result;
            if ((this.bitField0_ & 4) == 4) {
                result = true;
            } else {
                result = false;
            }

            return result;
        }

        public boolean hasUid() {
            boolean result;
            if ((this.bitField0_ & 1) == 1) {
                result = true;
            } else {
                result = false;
            }

            return result;
        }

        public final boolean isInitialized() {
            byte memoized = this.memoizedIsInitialized;
            byte initialized = 1;
            if (memoized == 1) {
                return true;
            } else if (memoized == 0) {
                return false;
            } else if (!this.hasUid()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasContent()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = initialized;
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
                output.writeInt32(3, this.orderIndex_);
            }

            this.getUnknownFields().writeTo(output);
        }

        static {
            PARSER = new AbstractParser<Smile>() {
                public Smile parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Smile(input, extensionRegistry);
                }
            };
            defaultInstance = new Smile(true);
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<Smile.Builder> implements SmileOrBuilder {
            private int bitField0_;
            private Object content_;
            private int orderIndex_;
            private Object uid_;

            private Builder() {
                this.uid_ = "";
                this.content_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.uid_ = "";
                this.content_ = "";
                this.maybeForceBuilderInitialization();
            }

            private static Smile.Builder create() {
                return new Smile.Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return SmileProto.internal_static_protos_Smile_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (Smile.alwaysUseFieldBuilders) {
                }

            }

            public Smile.Builder clear() {
                super.clear();
                this.uid_ = "";
                this.bitField0_ &= -2;
                this.content_ = "";
                this.bitField0_ &= -3;
                this.orderIndex_ = 0;
                this.bitField0_ &= -5;
                return this;
            }

            public Smile.Builder clearContent() {
                this.bitField0_ &= -3;
                this.content_ = Smile.getDefaultInstance().getContent();
                this.onChanged();
                return this;
            }

            public Smile.Builder clearOrderIndex() {
                this.bitField0_ &= -5;
                this.orderIndex_ = 0;
                this.onChanged();
                return this;
            }

            public Smile.Builder clearUid() {
                this.bitField0_ &= -2;
                this.uid_ = Smile.getDefaultInstance().getUid();
                this.onChanged();
                return this;
            }

            public Smile.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Smile build() {
                Smile result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw newUninitializedMessageException(result);
                }
            }

            public Smile buildPartial() {
                Smile result = new Smile(this);
                int fromBits = this.bitField0_;
                int toBits = 0;
                if ((fromBits & 1) == 1) {
                    toBits = 0 + 1;
                }

                result.uid_ = this.uid_;
                int bitsWithContent = toBits;
                if ((fromBits & 2) == 2) {
                    bitsWithContent = toBits | 2;
                }

                result.content_ = this.content_;
                toBits = bitsWithContent;
                if ((fromBits & 4) == 4) {
                    toBits = bitsWithContent | 4;
                }

                result.orderIndex_ = this.orderIndex_;
                result.bitField0_ = toBits;
                this.onBuilt();
                return result;
            }

            public Smile getDefaultInstanceForType() {
                return Smile.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return getDescriptor();
            }

            public String getContent() {
                Object ref = this.content_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String text = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.content_ = text;
                    }

                    return text;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getContentBytes() {
                Object ref = this.content_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.content_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public int getOrderIndex() {
                return this.orderIndex_;
            }

            public String getUid() {
                Object ref = this.uid_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String text = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.uid_ = text;
                    }

                    return text;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getUidBytes() {
                Object ref = this.uid_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.uid_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return SmileProto.internal_static_protos_Smile_fieldAccessorTable.ensureFieldAccessorsInitialized(Smile.class,
                        Smile.Builder.class);
            }

            public boolean hasContent() {
                boolean result;
                if ((this.bitField0_ & 2) == 2) {
                    result = true;
                } else {
                    result = false;
                }

                return result;
            }

            public boolean hasOrderIndex() {
                boolean result;
                if ((this.bitField0_ & 4) == 4) {
                    result = true;
                } else {
                    result = false;
                }

                return result;
            }

            public boolean hasUid() {
                boolean result;
                if ((this.bitField0_ & 1) == 1) {
                    result = true;
                } else {
                    result = false;
                }

                return result;
            }

            public final boolean isInitialized() {
                return this.hasUid() && this.hasContent();
            }

            public Smile.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Smile parsedMessage = null;

                try {
                    parsedMessage = Smile.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Smile) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public Smile.Builder mergeFrom(Message other) {
                if (other instanceof Smile) {
                    return this.mergeFrom((Smile) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Smile.Builder mergeFrom(Smile other) {
                if (other == Smile.getDefaultInstance()) {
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

                    if (other.hasOrderIndex()) {
                        this.setOrderIndex(other.getOrderIndex());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public Smile.Builder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.content_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Smile.Builder setContentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.content_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Smile.Builder setOrderIndex(int value) {
                this.bitField0_ |= 4;
                this.orderIndex_ = value;
                this.onChanged();
                return this;
            }

            public Smile.Builder setUid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.uid_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Smile.Builder setUidBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.uid_ = value;
                    this.onChanged();
                    return this;
                }
            }
        }
    }

    public interface SmileOrBuilder extends MessageOrBuilder {
        String getContent();

        ByteString getContentBytes();

        int getOrderIndex();

        String getUid();

        ByteString getUidBytes();

        boolean hasContent();

        boolean hasOrderIndex();

        boolean hasUid();
    }
}

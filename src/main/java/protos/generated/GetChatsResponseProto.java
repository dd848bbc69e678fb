package protos.generated;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import protos.generated.ChatProto.Chat;
import protos.generated.ChatProto.ChatOrBuilder;

public final class GetChatsResponseProto {
    private static FileDescriptor descriptor;
    private static final Descriptor internal_static_protos_GetChatsResponse_descriptor;
    private static FieldAccessorTable internal_static_protos_GetChatsResponse_fieldAccessorTable;

    public interface GetChatsResponseOrBuilder extends MessageOrBuilder {
        Chat getChats(int index);

        int getChatsCount();

        List<Chat> getChatsList();

        ChatOrBuilder getChatsOrBuilder(int index);

        List<? extends ChatOrBuilder> getChatsOrBuilderList();
    }

    static {
        String[] descriptorData = new String[]{"\n\u0016GetChatsResponse.proto\u0012\u0006protos\u001a\nChat.proto\"/\n\u0010GetChatsResponse\u0012\u001b\n\u0005chats\u0018\u0001 \u0003(\u000b2\f.protos.ChatB+\n\u0010protos.generatedB\u0015GetChatsResponseProtoH\u0001"};
        InternalDescriptorAssigner assigner = new InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(FileDescriptor root) {
                GetChatsResponseProto.descriptor = root;
                return null;
            }
        };
        FileDescriptor[] dependencies = new FileDescriptor[1];
        dependencies[0] = ChatProto.getDescriptor();
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, dependencies, assigner);
        internal_static_protos_GetChatsResponse_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_protos_GetChatsResponse_fieldAccessorTable = new FieldAccessorTable(internal_static_protos_GetChatsResponse_descriptor, new String[]{"Chats"});
        ChatProto.getDescriptor();
    }

    private GetChatsResponseProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class GetChatsResponse extends GeneratedMessage implements GetChatsResponseOrBuilder {
        public static final int CHATS_FIELD_NUMBER = 1;
        public static Parser<GetChatsResponse> PARSER = new AbstractParser<GetChatsResponse>() {
            public GetChatsResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GetChatsResponse(input, extensionRegistry);
            }
        };
        private static final GetChatsResponse defaultInstance = new GetChatsResponse(true);
        private static final long serialVersionUID = 0;
        private List<Chat> chats_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        private GetChatsResponse(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private GetChatsResponse(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static GetChatsResponse getDefaultInstance() {
            return defaultInstance;
        }

        public GetChatsResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GetChatsResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            int mutable_bitField0_ = 0;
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
                                if ((mutable_bitField0_ & 1) != 1) {
                                    this.chats_ = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }
                                this.chats_.add(input.readMessage(Chat.PARSER, extensionRegistry));
                                break;
                            default:
                                if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 1) == 1) {
                        this.chats_ = Collections.unmodifiableList(this.chats_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 1) == 1) {
                this.chats_ = Collections.unmodifiableList(this.chats_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptor getDescriptor() {
            return GetChatsResponseProto.internal_static_protos_GetChatsResponse_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return GetChatsResponseProto.internal_static_protos_GetChatsResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(GetChatsResponse.class, Builder.class);
        }

        public Parser<GetChatsResponse> getParserForType() {
            return PARSER;
        }

        public List<Chat> getChatsList() {
            return this.chats_;
        }

        public List<? extends ChatOrBuilder> getChatsOrBuilderList() {
            return this.chats_;
        }

        public int getChatsCount() {
            return this.chats_.size();
        }

        public Chat getChats(int index) {
            return this.chats_.get(index);
        }

        public ChatOrBuilder getChatsOrBuilder(int index) {
            return this.chats_.get(index);
        }

        private void initFields() {
            this.chats_ = Collections.emptyList();
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            for (int i = 0; i < getChatsCount(); i++) {
                if (!getChats(i).isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            for (int i = 0; i < this.chats_.size(); i++) {
                output.writeMessage(1, this.chats_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < this.chats_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, this.chats_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GetChatsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetChatsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetChatsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetChatsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetChatsResponse parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GetChatsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GetChatsResponse parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GetChatsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GetChatsResponse parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GetChatsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GetChatsResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements GetChatsResponseOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilder<Chat, ChatProto.Chat.Builder, ChatOrBuilder> chatsBuilder_;
            private List<Chat> chats_;

            public static final Descriptor getDescriptor() {
                return GetChatsResponseProto.internal_static_protos_GetChatsResponse_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return GetChatsResponseProto.internal_static_protos_GetChatsResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(GetChatsResponse.class, Builder.class);
            }

            private Builder() {
                this.chats_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.chats_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GetChatsResponse.alwaysUseFieldBuilders) {
                    getChatsFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                if (this.chatsBuilder_ == null) {
                    this.chats_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.chatsBuilder_.clear();
                }
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptor getDescriptorForType() {
                return GetChatsResponseProto.internal_static_protos_GetChatsResponse_descriptor;
            }

            public GetChatsResponse getDefaultInstanceForType() {
                return GetChatsResponse.getDefaultInstance();
            }

            public GetChatsResponse build() {
                GetChatsResponse result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public GetChatsResponse buildPartial() {
                GetChatsResponse result = new GetChatsResponse(this);
                int from_bitField0_ = this.bitField0_;
                if (this.chatsBuilder_ == null) {
                    if ((this.bitField0_ & 1) == 1) {
                        this.chats_ = Collections.unmodifiableList(this.chats_);
                        this.bitField0_ &= -2;
                    }
                    result.chats_ = this.chats_;
                } else {
                    result.chats_ = this.chatsBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof GetChatsResponse) {
                    return mergeFrom((GetChatsResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(GetChatsResponse other) {
                if (other != GetChatsResponse.getDefaultInstance()) {
                    if (this.chatsBuilder_ == null) {
                        if (!other.chats_.isEmpty()) {
                            if (this.chats_.isEmpty()) {
                                this.chats_ = other.chats_;
                                this.bitField0_ &= -2;
                            } else {
                                ensureChatsIsMutable();
                                this.chats_.addAll(other.chats_);
                            }
                            onChanged();
                        }
                    } else if (!other.chats_.isEmpty()) {
                        if (this.chatsBuilder_.isEmpty()) {
                            this.chatsBuilder_.dispose();
                            this.chatsBuilder_ = null;
                            this.chats_ = other.chats_;
                            this.bitField0_ &= -2;
                            this.chatsBuilder_ = GetChatsResponse.alwaysUseFieldBuilders ? getChatsFieldBuilder() : null;
                        } else {
                            this.chatsBuilder_.addAllMessages(other.chats_);
                        }
                    }
                    mergeUnknownFields(other.getUnknownFields());
                }
                return this;
            }

            public final boolean isInitialized() {
                for (int i = 0; i < getChatsCount(); i++) {
                    if (!getChats(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GetChatsResponse parsedMessage = null;
                try {
                    parsedMessage = GetChatsResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetChatsResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            private void ensureChatsIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.chats_ = new ArrayList<>(this.chats_);
                    this.bitField0_ |= 1;
                }
            }

            public List<Chat> getChatsList() {
                if (this.chatsBuilder_ == null) {
                    return Collections.unmodifiableList(this.chats_);
                }
                return this.chatsBuilder_.getMessageList();
            }

            public int getChatsCount() {
                if (this.chatsBuilder_ == null) {
                    return this.chats_.size();
                }
                return this.chatsBuilder_.getCount();
            }

            public Chat getChats(int index) {
                if (this.chatsBuilder_ == null) {
                    return this.chats_.get(index);
                }
                return this.chatsBuilder_.getMessage(index);
            }

            public Builder setChats(int index, Chat value) {
                if (this.chatsBuilder_ != null) {
                    this.chatsBuilder_.setMessage(index, value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    ensureChatsIsMutable();
                    this.chats_.set(index, value);
                    onChanged();
                }
                return this;
            }

            public Builder setChats(int index, ChatProto.Chat.Builder builderForValue) {
                if (this.chatsBuilder_ == null) {
                    ensureChatsIsMutable();
                    this.chats_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.chatsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addChats(Chat value) {
                if (this.chatsBuilder_ != null) {
                    this.chatsBuilder_.addMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    ensureChatsIsMutable();
                    this.chats_.add(value);
                    onChanged();
                }
                return this;
            }

            public Builder addChats(int index, Chat value) {
                if (this.chatsBuilder_ != null) {
                    this.chatsBuilder_.addMessage(index, value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    ensureChatsIsMutable();
                    this.chats_.add(index, value);
                    onChanged();
                }
                return this;
            }

            public Builder addChats(ChatProto.Chat.Builder builderForValue) {
                if (this.chatsBuilder_ == null) {
                    ensureChatsIsMutable();
                    this.chats_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.chatsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addChats(int index, ChatProto.Chat.Builder builderForValue) {
                if (this.chatsBuilder_ == null) {
                    ensureChatsIsMutable();
                    this.chats_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.chatsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllChats(Iterable<? extends Chat> values) {
                if (this.chatsBuilder_ == null) {
                    ensureChatsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.chats_);
                    onChanged();
                } else {
                    this.chatsBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearChats() {
                if (this.chatsBuilder_ == null) {
                    this.chats_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    this.chatsBuilder_.clear();
                }
                return this;
            }

            public Builder removeChats(int index) {
                if (this.chatsBuilder_ == null) {
                    ensureChatsIsMutable();
                    this.chats_.remove(index);
                    onChanged();
                } else {
                    this.chatsBuilder_.remove(index);
                }
                return this;
            }

            public ChatProto.Chat.Builder getChatsBuilder(int index) {
                return getChatsFieldBuilder().getBuilder(index);
            }

            public ChatOrBuilder getChatsOrBuilder(int index) {
                if (this.chatsBuilder_ == null) {
                    return this.chats_.get(index);
                }
                return this.chatsBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends ChatOrBuilder> getChatsOrBuilderList() {
                if (this.chatsBuilder_ != null) {
                    return this.chatsBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.chats_);
            }

            public ChatProto.Chat.Builder addChatsBuilder() {
                return getChatsFieldBuilder().addBuilder(Chat.getDefaultInstance());
            }

            public ChatProto.Chat.Builder addChatsBuilder(int index) {
                return getChatsFieldBuilder().addBuilder(index, Chat.getDefaultInstance());
            }

            public List<ChatProto.Chat.Builder> getChatsBuilderList() {
                return getChatsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<Chat, ChatProto.Chat.Builder, ChatOrBuilder> getChatsFieldBuilder() {
                if (this.chatsBuilder_ == null) {
                    boolean isMutable = (this.bitField0_ & 1) == 1;
                    this.chatsBuilder_ = new RepeatedFieldBuilder<>(this.chats_, isMutable, getParentForChildren(), isClean());
                    this.chats_ = null;
                }
                return this.chatsBuilder_;
            }
        }
    }
}

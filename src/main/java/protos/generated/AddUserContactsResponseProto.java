package protos.generated;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AddUserContactsResponseProto {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_protos_AddUserContactsResponse_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protos_AddUserContactsResponse_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_protos_AddUserContactsResponse_AddUserContactResult_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protos_AddUserContactsResponse_AddUserContactResult_fieldAccessorTable;

    static {
        String[] descriptorData = {"\n\u001dAddUserContactsResponse.proto\u0012\u0006protos\u001a\u0011UserProfile.proto\u001a\nChat.proto\"\u00c8\u0001\n\u0017AddUserContactsResponse\u0012S\n\u0015addUserContactResults\u0018\u0001 \u0003(\u000b24.protos.AddUserContactsResponse.AddUserContactResult\u001aX\n\u0014AddUserContactResult\u0012$\n\u0007profile\u0018\u0001 \u0001(\u000b2\u0013.protos.UserProfile\u0012\u001a\n\u0004chat\u0018\u0002 \u0001(\u000b2\f.protos.ChatB2\n\u0010protos.generatedB\u001cAddUserContactsResponseProtoH\u0001"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                AddUserContactsResponseProto.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{UserProfileProto.getDescriptor(), ChatProto.getDescriptor()}, assigner);
        internal_static_protos_AddUserContactsResponse_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_protos_AddUserContactsResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_protos_AddUserContactsResponse_descriptor, new String[]{"AddUserContactResults"});
        internal_static_protos_AddUserContactsResponse_AddUserContactResult_descriptor = internal_static_protos_AddUserContactsResponse_descriptor.getNestedTypes().get(0);
        internal_static_protos_AddUserContactsResponse_AddUserContactResult_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_protos_AddUserContactsResponse_AddUserContactResult_descriptor, new String[]{"Profile", "Chat"});
        UserProfileProto.getDescriptor();
        ChatProto.getDescriptor();
    }

    private AddUserContactsResponseProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface AddUserContactsResponseOrBuilder extends MessageOrBuilder {
        List<AddUserContactsResponse.AddUserContactResult> getAddUserContactResultsList();

        AddUserContactsResponse.AddUserContactResult getAddUserContactResults(int i);

        int getAddUserContactResultsCount();

        List<? extends AddUserContactsResponse.AddUserContactResultOrBuilder> getAddUserContactResultsOrBuilderList();

        AddUserContactsResponse.AddUserContactResultOrBuilder getAddUserContactResultsOrBuilder(int i);
    }

    public static final class AddUserContactsResponse extends GeneratedMessage implements AddUserContactsResponseOrBuilder {
        public static final int ADDUSERCONTACTRESULTS_FIELD_NUMBER = 1;
        public static Parser<AddUserContactsResponse> PARSER = new AbstractParser<AddUserContactsResponse>() {
            public AddUserContactsResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AddUserContactsResponse(input, extensionRegistry);
            }
        };
        private static final AddUserContactsResponse defIns = new AddUserContactsResponse(true);
        private static final long serialVersionUID = 0;
        private List<AddUserContactResult> addUserContactResults_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final UnknownFieldSet unknownFields;

        private AddUserContactsResponse(GeneratedMessage.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = builder.getUnknownFields();
        }

        private AddUserContactsResponse(boolean noInit) {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private AddUserContactsResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            if ((mutable_bitField0_ & 1) != 1) {
                                addUserContactResults_ = new ArrayList();
                                mutable_bitField0_ = (mutable_bitField0_ | 1);
                            }

                            addUserContactResults_.add(input.readMessage(AddUserContactResult.PARSER, extensionRegistry));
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
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 1) == 1) {
                    addUserContactResults_ = Collections.unmodifiableList(addUserContactResults_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AddUserContactsResponseProto.internal_static_protos_AddUserContactsResponse_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return AddUserContactsResponseProto.internal_static_protos_AddUserContactsResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(AddUserContactsResponse.class, Builder.class);
        }

        public static AddUserContactsResponse getDefaultInstance() {
            return defIns;
        }

        public AddUserContactsResponse getDefaultInstanceForType() {
            return defIns;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public Parser<AddUserContactsResponse> getParserForType() {
            return PARSER;
        }

        public List<AddUserContactResult> getAddUserContactResultsList() {
            return addUserContactResults_;
        }

        public List<? extends AddUserContactResultOrBuilder> getAddUserContactResultsOrBuilderList() {
            return addUserContactResults_;
        }

        public int getAddUserContactResultsCount() {
            return addUserContactResults_.size();
        }

        public AddUserContactResult getAddUserContactResults(int index) {
            return addUserContactResults_.get(index);
        }

        public AddUserContactResultOrBuilder getAddUserContactResultsOrBuilder(int index) {
            return addUserContactResults_.get(index);
        }

        private void initFields() {
            addUserContactResults_ = Collections.emptyList();
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                for (int i = 0; i < this.getAddUserContactResultsCount(); ++i) {
                    if (!this.getAddUserContactResults(i).isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }

                memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();

            for (int i = 0; i < addUserContactResults_.size(); ++i) {
                output.writeMessage(1, addUserContactResults_.get(i));
            }

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for (int i = 0; i < addUserContactResults_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, addUserContactResults_.get(i));
                }

                size += this.getUnknownFields().getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static AddUserContactsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AddUserContactsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AddUserContactsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AddUserContactsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AddUserContactsResponse parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AddUserContactsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static AddUserContactsResponse parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static AddUserContactsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static AddUserContactsResponse parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AddUserContactsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(AddUserContactsResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        static {
            defIns.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements AddUserContactsResponseOrBuilder {
            private int bitField0_;
            private List<AddUserContactResult> addUserContactResults_;
            private RepeatedFieldBuilder<AddUserContactResult, AddUserContactResult.Builder, AddUserContactResultOrBuilder> addUserContactResultsBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return AddUserContactsResponseProto.internal_static_protos_AddUserContactsResponse_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return AddUserContactsResponseProto.internal_static_protos_AddUserContactsResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(AddUserContactsResponse.class, Builder.class);
            }

            private Builder() {
                addUserContactResults_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                addUserContactResults_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getAddUserContactResultsFieldBuilder();
                }

            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                if (addUserContactResultsBuilder_ == null) {
                    addUserContactResults_ = Collections.emptyList();
                    bitField0_ &= -2;
                } else {
                    addUserContactResultsBuilder_.clear();
                }

                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return AddUserContactsResponseProto.internal_static_protos_AddUserContactsResponse_descriptor;
            }

            public AddUserContactsResponse getDefaultInstanceForType() {
                return AddUserContactsResponse.getDefaultInstance();
            }

            public AddUserContactsResponse build() {
                AddUserContactsResponse result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public AddUserContactsResponse buildPartial() {
                AddUserContactsResponse result = new AddUserContactsResponse(this);
                int from_bitField0_ = bitField0_;
                if (addUserContactResultsBuilder_ == null) {
                    if ((bitField0_ & 1) == 1) {
                        addUserContactResults_ = Collections.unmodifiableList(addUserContactResults_);
                        bitField0_ &= -2;
                    }

                    result.addUserContactResults_ = addUserContactResults_;
                } else {
                    result.addUserContactResults_ = addUserContactResultsBuilder_.build();
                }

                this.onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                return other instanceof AddUserContactsResponse ? this.mergeFrom((AddUserContactsResponse) other) : super.mergeFrom(other);
            }

            public Builder mergeFrom(AddUserContactsResponse other) {
                if (other == AddUserContactsResponse.getDefaultInstance()) {
                    return this;
                } else {
                    if (addUserContactResultsBuilder_ == null) {
                        if (!other.addUserContactResults_.isEmpty()) {
                            if (addUserContactResults_.isEmpty()) {
                                addUserContactResults_ = other.addUserContactResults_;
                                bitField0_ &= -2;
                            } else {
                                this.ensureAddUserContactResultsIsMutable();
                                addUserContactResults_.addAll(other.addUserContactResults_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.addUserContactResults_.isEmpty()) {
                        if (addUserContactResultsBuilder_.isEmpty()) {
                            addUserContactResultsBuilder_.dispose();
                            addUserContactResultsBuilder_ = null;
                            addUserContactResults_ = other.addUserContactResults_;
                            bitField0_ &= -2;
                            addUserContactResultsBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getAddUserContactResultsFieldBuilder() : null;
                        } else {
                            addUserContactResultsBuilder_.addAllMessages(other.addUserContactResults_);
                        }
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                for (int i = 0; i < this.getAddUserContactResultsCount(); ++i) {
                    if (!this.getAddUserContactResults(i).isInitialized()) {
                        return false;
                    }
                }

                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AddUserContactsResponse parsedMessage = null;

                try {
                    parsedMessage = AddUserContactsResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AddUserContactsResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            private void ensureAddUserContactResultsIsMutable() {
                if ((bitField0_ & 1) != 1) {
                    addUserContactResults_ = new ArrayList(addUserContactResults_);
                    bitField0_ |= 1;
                }

            }

            public List<AddUserContactResult> getAddUserContactResultsList() {
                return addUserContactResultsBuilder_ == null ? Collections.unmodifiableList(addUserContactResults_) : addUserContactResultsBuilder_.getMessageList();
            }

            public int getAddUserContactResultsCount() {
                return addUserContactResultsBuilder_ == null ? addUserContactResults_.size() : addUserContactResultsBuilder_.getCount();
            }

            public AddUserContactResult getAddUserContactResults(int index) {
                return addUserContactResultsBuilder_ == null ? addUserContactResults_.get(index) : addUserContactResultsBuilder_.getMessage(index);
            }

            public Builder setAddUserContactResults(int index, AddUserContactResult value) {
                if (addUserContactResultsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureAddUserContactResultsIsMutable();
                    addUserContactResults_.set(index, value);
                    this.onChanged();
                } else {
                    addUserContactResultsBuilder_.setMessage(index, value);
                }

                return this;
            }

            public Builder setAddUserContactResults(int index, AddUserContactResult.Builder builderForValue) {
                if (addUserContactResultsBuilder_ == null) {
                    this.ensureAddUserContactResultsIsMutable();
                    addUserContactResults_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    addUserContactResultsBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAddUserContactResults(AddUserContactResult value) {
                if (addUserContactResultsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureAddUserContactResultsIsMutable();
                    addUserContactResults_.add(value);
                    this.onChanged();
                } else {
                    addUserContactResultsBuilder_.addMessage(value);
                }

                return this;
            }

            public Builder addAddUserContactResults(int index, AddUserContactResult value) {
                if (addUserContactResultsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureAddUserContactResultsIsMutable();
                    addUserContactResults_.add(index, value);
                    this.onChanged();
                } else {
                    addUserContactResultsBuilder_.addMessage(index, value);
                }

                return this;
            }

            public Builder addAddUserContactResults(AddUserContactResult.Builder builderForValue) {
                if (addUserContactResultsBuilder_ == null) {
                    this.ensureAddUserContactResultsIsMutable();
                    addUserContactResults_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    addUserContactResultsBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addAddUserContactResults(int index, AddUserContactResult.Builder builderForValue) {
                if (addUserContactResultsBuilder_ == null) {
                    this.ensureAddUserContactResultsIsMutable();
                    addUserContactResults_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    addUserContactResultsBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAllAddUserContactResults(Iterable<? extends AddUserContactResult> values) {
                if (addUserContactResultsBuilder_ == null) {
                    this.ensureAddUserContactResultsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, addUserContactResults_);
                    this.onChanged();
                } else {
                    addUserContactResultsBuilder_.addAllMessages(values);
                }

                return this;
            }

            public Builder clearAddUserContactResults() {
                if (addUserContactResultsBuilder_ == null) {
                    addUserContactResults_ = Collections.emptyList();
                    bitField0_ &= -2;
                    this.onChanged();
                } else {
                    addUserContactResultsBuilder_.clear();
                }

                return this;
            }

            public Builder removeAddUserContactResults(int index) {
                if (addUserContactResultsBuilder_ == null) {
                    this.ensureAddUserContactResultsIsMutable();
                    addUserContactResults_.remove(index);
                    this.onChanged();
                } else {
                    addUserContactResultsBuilder_.remove(index);
                }

                return this;
            }

            public AddUserContactResult.Builder getAddUserContactResultsBuilder(int index) {
                return (AddUserContactResult.Builder) this.getAddUserContactResultsFieldBuilder().getBuilder(index);
            }

            public AddUserContactResultOrBuilder getAddUserContactResultsOrBuilder(int index) {
                return addUserContactResultsBuilder_ == null ? addUserContactResults_.get(index) : addUserContactResultsBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends AddUserContactResultOrBuilder> getAddUserContactResultsOrBuilderList() {
                return addUserContactResultsBuilder_ != null ? addUserContactResultsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(addUserContactResults_);
            }

            public AddUserContactResult.Builder addAddUserContactResultsBuilder() {
                return (AddUserContactResult.Builder) this.getAddUserContactResultsFieldBuilder().addBuilder(AddUserContactResult.getDefaultInstance());
            }

            public AddUserContactResult.Builder addAddUserContactResultsBuilder(int index) {
                return (AddUserContactResult.Builder) this.getAddUserContactResultsFieldBuilder().addBuilder(index, AddUserContactResult.getDefaultInstance());
            }

            public List<AddUserContactResult.Builder> getAddUserContactResultsBuilderList() {
                return this.getAddUserContactResultsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<AddUserContactResult, AddUserContactResult.Builder, AddUserContactResultOrBuilder> getAddUserContactResultsFieldBuilder() {
                if (addUserContactResultsBuilder_ == null) {
                    addUserContactResultsBuilder_ = new RepeatedFieldBuilder(addUserContactResults_, (bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
                    addUserContactResults_ = null;
                }

                return addUserContactResultsBuilder_;
            }
        }

        public static final class AddUserContactResult extends GeneratedMessage implements AddUserContactResultOrBuilder {
            public static final int PROFILE_FIELD_NUMBER = 1;
            public static final int CHAT_FIELD_NUMBER = 2;
            public static Parser<AddUserContactResult> PARSER = new AbstractParser<AddUserContactResult>() {
                public AddUserContactResult parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new AddUserContactResult(input, extensionRegistry);
                }
            };
            private static final AddUserContactResult defIns = new AddUserContactResult(true);
            private static final long serialVersionUID = 0;
            private int bitField0_;
            private UserProfileProto.UserProfile profile_;
            private ChatProto.Chat chat_;
            private byte memoizedIsInitialized;
            private int memoizedSerializedSize;
            private final UnknownFieldSet unknownFields;

            private AddUserContactResult(GeneratedMessage.Builder<?> builder) {
                super(builder);
                memoizedIsInitialized = -1;
                memoizedSerializedSize = -1;
                unknownFields = builder.getUnknownFields();
            }

            private AddUserContactResult(boolean noInit) {
                memoizedIsInitialized = -1;
                memoizedSerializedSize = -1;
                unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            private AddUserContactResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                memoizedIsInitialized = -1;
                memoizedSerializedSize = -1;
                initFields();
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                UserProfileProto.UserProfile.Builder subBuilder = null;
                                if ((bitField0_ & 1) == 1) {
                                    subBuilder = profile_.toBuilder();
                                }

                                profile_ = input.readMessage(UserProfileProto.UserProfile.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(profile_);
                                    profile_ = subBuilder.buildPartial();
                                }

                                bitField0_ |= 1;
                                break;
                            }
                            case 18: {
                                ChatProto.Chat.Builder subBuilder = null;
                                if ((bitField0_ & 2) == 2) {
                                    subBuilder = chat_.toBuilder();
                                }

                                chat_ = input.readMessage(ChatProto.Chat.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(chat_);
                                    chat_ = subBuilder.buildPartial();
                                }

                                bitField0_ |= 2;
                                break;
                            }
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AddUserContactsResponseProto.internal_static_protos_AddUserContactsResponse_AddUserContactResult_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return AddUserContactsResponseProto.internal_static_protos_AddUserContactsResponse_AddUserContactResult_fieldAccessorTable.ensureFieldAccessorsInitialized(AddUserContactResult.class, Builder.class);
            }

            public static AddUserContactResult getDefaultInstance() {
                return defIns;
            }

            public AddUserContactResult getDefaultInstanceForType() {
                return defIns;
            }

            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            public Parser<AddUserContactResult> getParserForType() {
                return PARSER;
            }

            public boolean hasProfile() {
                return (bitField0_ & 1) == 1;
            }

            public UserProfileProto.UserProfile getProfile() {
                return profile_;
            }

            public UserProfileProto.UserProfileOrBuilder getProfileOrBuilder() {
                return profile_;
            }

            public boolean hasChat() {
                return (bitField0_ & 2) == 2;
            }

            public ChatProto.Chat getChat() {
                return chat_;
            }

            public ChatProto.ChatOrBuilder getChatOrBuilder() {
                return chat_;
            }

            private void initFields() {
                profile_ = UserProfileProto.UserProfile.getDefaultInstance();
                chat_ = ChatProto.Chat.getDefaultInstance();
            }

            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                } else if (isInitialized == 0) {
                    return false;
                } else if (this.hasProfile() && !this.getProfile().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                } else if (this.hasChat() && !this.getChat().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                } else {
                    memoizedIsInitialized = 1;
                    return true;
                }
            }

            public void writeTo(CodedOutputStream output) throws IOException {
                this.getSerializedSize();
                if ((bitField0_ & 1) == 1) {
                    output.writeMessage(1, profile_);
                }

                if ((bitField0_ & 2) == 2) {
                    output.writeMessage(2, chat_);
                }

                this.getUnknownFields().writeTo(output);
            }

            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;
                    if ((bitField0_ & 1) == 1) {
                        size += CodedOutputStream.computeMessageSize(1, profile_);
                    }

                    if ((bitField0_ & 2) == 2) {
                        size += CodedOutputStream.computeMessageSize(2, chat_);
                    }

                    size += this.getUnknownFields().getSerializedSize();
                    memoizedSerializedSize = size;
                    return size;
                }
            }

            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            public static AddUserContactResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static AddUserContactResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static AddUserContactResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static AddUserContactResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static AddUserContactResult parseFrom(InputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static AddUserContactResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public static AddUserContactResult parseDelimitedFrom(InputStream input) throws IOException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static AddUserContactResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static AddUserContactResult parseFrom(CodedInputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            public static AddUserContactResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            public static AddUserContactResult.Builder newBuilder() {
                return AddUserContactResult.Builder.create();
            }

            public AddUserContactResult.Builder newBuilderForType() {
                return newBuilder();
            }

            public static AddUserContactResult.Builder newBuilder(AddUserContactResult prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            public AddUserContactResult.Builder toBuilder() {
                return newBuilder(this);
            }

            protected AddUserContactResult.Builder newBuilderForType(BuilderParent parent) {
                AddUserContactResult.Builder builder = new AddUserContactResult.Builder(parent);
                return builder;
            }

            static {
                defIns.initFields();
            }

            public static final class Builder extends GeneratedMessage.Builder<AddUserContactResult.Builder> implements AddUserContactResultOrBuilder {
                private int bitField0_;
                private UserProfileProto.UserProfile profile_;
                private SingleFieldBuilder<UserProfileProto.UserProfile, UserProfileProto.UserProfile.Builder, UserProfileProto.UserProfileOrBuilder> profileBuilder_;
                private ChatProto.Chat chat_;
                private SingleFieldBuilder<ChatProto.Chat, ChatProto.Chat.Builder, ChatProto.ChatOrBuilder> chatBuilder_;

                public static final Descriptors.Descriptor getDescriptor() {
                    return AddUserContactsResponseProto.internal_static_protos_AddUserContactsResponse_AddUserContactResult_descriptor;
                }

                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return AddUserContactsResponseProto.internal_static_protos_AddUserContactsResponse_AddUserContactResult_fieldAccessorTable.ensureFieldAccessorsInitialized(AddUserContactResult.class, AddUserContactResult.Builder.class);
                }

                private Builder() {
                    profile_ = UserProfileProto.UserProfile.getDefaultInstance();
                    chat_ = ChatProto.Chat.getDefaultInstance();
                    maybeForceBuilderInitialization();
                }

                private Builder(BuilderParent parent) {
                    super(parent);
                    profile_ = UserProfileProto.UserProfile.getDefaultInstance();
                    chat_ = ChatProto.Chat.getDefaultInstance();
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders) {
                        this.getProfileFieldBuilder();
                        this.getChatFieldBuilder();
                    }

                }

                private static AddUserContactResult.Builder create() {
                    return new AddUserContactResult.Builder();
                }

                public AddUserContactResult.Builder clear() {
                    super.clear();
                    if (profileBuilder_ == null) {
                        profile_ = UserProfileProto.UserProfile.getDefaultInstance();
                    } else {
                        profileBuilder_.clear();
                    }

                    bitField0_ &= -2;
                    if (chatBuilder_ == null) {
                        chat_ = ChatProto.Chat.getDefaultInstance();
                    } else {
                        chatBuilder_.clear();
                    }

                    bitField0_ &= -3;
                    return this;
                }

                public AddUserContactResult.Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return AddUserContactsResponseProto.internal_static_protos_AddUserContactsResponse_AddUserContactResult_descriptor;
                }

                public AddUserContactResult getDefaultInstanceForType() {
                    return AddUserContactResult.getDefaultInstance();
                }

                public AddUserContactResult build() {
                    AddUserContactResult result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                public AddUserContactResult buildPartial() {
                    AddUserContactResult result = new AddUserContactResult(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 1) == 1) {
                        to_bitField0_ |= 1;
                    }

                    if (profileBuilder_ == null) {
                        result.profile_ = profile_;
                    } else {
                        result.profile_ = profileBuilder_.build();
                    }

                    if ((from_bitField0_ & 2) == 2) {
                        to_bitField0_ |= 2;
                    }

                    if (chatBuilder_ == null) {
                        result.chat_ = chat_;
                    } else {
                        result.chat_ = chatBuilder_.build();
                    }

                    result.bitField0_ = to_bitField0_;
                    this.onBuilt();
                    return result;
                }

                public AddUserContactResult.Builder mergeFrom(Message other) {
                    return other instanceof AddUserContactResult ? this.mergeFrom((AddUserContactResult) other) : super.mergeFrom(other);
                }

                public AddUserContactResult.Builder mergeFrom(AddUserContactResult other) {
                    if (other == AddUserContactResult.getDefaultInstance()) {
                        return this;
                    } else {
                        if (other.hasProfile()) {
                            this.mergeProfile(other.getProfile());
                        }

                        if (other.hasChat()) {
                            this.mergeChat(other.getChat());
                        }

                        this.mergeUnknownFields(other.getUnknownFields());
                        return this;
                    }
                }

                public final boolean isInitialized() {
                    return (!this.hasProfile() || this.getProfile().isInitialized()) && (!this.hasChat() || this.getChat().isInitialized());
                }

                public AddUserContactResult.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    AddUserContactResult parsedMessage = null;

                    try {
                        parsedMessage = AddUserContactResult.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (AddUserContactResult) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }

                    }

                    return this;
                }

                public boolean hasProfile() {
                    return (bitField0_ & 1) == 1;
                }

                public UserProfileProto.UserProfile getProfile() {
                    return profileBuilder_ == null ? profile_ : profileBuilder_.getMessage();
                }

                public AddUserContactResult.Builder setProfile(UserProfileProto.UserProfile value) {
                    if (profileBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        profile_ = value;
                        this.onChanged();
                    } else {
                        profileBuilder_.setMessage(value);
                    }

                    bitField0_ |= 1;
                    return this;
                }

                public AddUserContactResult.Builder setProfile(UserProfileProto.UserProfile.Builder builderForValue) {
                    if (profileBuilder_ == null) {
                        profile_ = builderForValue.build();
                        this.onChanged();
                    } else {
                        profileBuilder_.setMessage(builderForValue.build());
                    }

                    bitField0_ |= 1;
                    return this;
                }

                public AddUserContactResult.Builder mergeProfile(UserProfileProto.UserProfile value) {
                    if (profileBuilder_ == null) {
                        if ((bitField0_ & 1) != 1 || profile_ == UserProfileProto.UserProfile.getDefaultInstance()) {
                            profile_ = value;
                        } else {
                            profile_ = UserProfileProto.UserProfile.newBuilder(profile_).mergeFrom(value).buildPartial();
                        }

                        this.onChanged();
                    } else {
                        profileBuilder_.mergeFrom(value);
                    }

                    bitField0_ |= 1;
                    return this;
                }

                public AddUserContactResult.Builder clearProfile() {
                    if (profileBuilder_ == null) {
                        profile_ = UserProfileProto.UserProfile.getDefaultInstance();
                        this.onChanged();
                    } else {
                        profileBuilder_.clear();
                    }

                    bitField0_ &= -2;
                    return this;
                }

                public UserProfileProto.UserProfile.Builder getProfileBuilder() {
                    bitField0_ |= 1;
                    this.onChanged();
                    return (UserProfileProto.UserProfile.Builder) this.getProfileFieldBuilder().getBuilder();
                }

                public UserProfileProto.UserProfileOrBuilder getProfileOrBuilder() {
                    return profileBuilder_ != null ? profileBuilder_.getMessageOrBuilder() : profile_;
                }

                private SingleFieldBuilder<UserProfileProto.UserProfile, UserProfileProto.UserProfile.Builder, UserProfileProto.UserProfileOrBuilder> getProfileFieldBuilder() {
                    if (profileBuilder_ == null) {
                        profileBuilder_ = new SingleFieldBuilder(this.getProfile(), this.getParentForChildren(), this.isClean());
                        profile_ = null;
                    }

                    return profileBuilder_;
                }

                public boolean hasChat() {
                    return (bitField0_ & 2) == 2;
                }

                public ChatProto.Chat getChat() {
                    return chatBuilder_ == null ? chat_ : chatBuilder_.getMessage();
                }

                public AddUserContactResult.Builder setChat(ChatProto.Chat value) {
                    if (chatBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        chat_ = value;
                        this.onChanged();
                    } else {
                        chatBuilder_.setMessage(value);
                    }

                    bitField0_ |= 2;
                    return this;
                }

                public AddUserContactResult.Builder setChat(ChatProto.Chat.Builder builderForValue) {
                    if (chatBuilder_ == null) {
                        chat_ = builderForValue.build();
                        this.onChanged();
                    } else {
                        chatBuilder_.setMessage(builderForValue.build());
                    }

                    bitField0_ |= 2;
                    return this;
                }

                public AddUserContactResult.Builder mergeChat(ChatProto.Chat value) {
                    if (chatBuilder_ == null) {
                        if ((bitField0_ & 2) != 2 || chat_ == ChatProto.Chat.getDefaultInstance()) {
                            chat_ = value;
                        } else {
                            chat_ = ChatProto.Chat.newBuilder(chat_).mergeFrom(value).buildPartial();
                        }

                        this.onChanged();
                    } else {
                        chatBuilder_.mergeFrom(value);
                    }

                    bitField0_ |= 2;
                    return this;
                }

                public AddUserContactResult.Builder clearChat() {
                    if (chatBuilder_ == null) {
                        chat_ = ChatProto.Chat.getDefaultInstance();
                        this.onChanged();
                    } else {
                        chatBuilder_.clear();
                    }

                    bitField0_ &= -3;
                    return this;
                }

                public ChatProto.Chat.Builder getChatBuilder() {
                    bitField0_ |= 2;
                    this.onChanged();
                    return (ChatProto.Chat.Builder) this.getChatFieldBuilder().getBuilder();
                }

                public ChatProto.ChatOrBuilder getChatOrBuilder() {
                    return chatBuilder_ != null ? chatBuilder_.getMessageOrBuilder() : chat_;
                }

                private SingleFieldBuilder<ChatProto.Chat, ChatProto.Chat.Builder, ChatProto.ChatOrBuilder> getChatFieldBuilder() {
                    if (chatBuilder_ == null) {
                        chatBuilder_ = new SingleFieldBuilder(this.getChat(), this.getParentForChildren(), this.isClean());
                        chat_ = null;
                    }

                    return chatBuilder_;
                }
            }
        }

        public interface AddUserContactResultOrBuilder extends MessageOrBuilder {
            boolean hasProfile();

            UserProfileProto.UserProfile getProfile();

            UserProfileProto.UserProfileOrBuilder getProfileOrBuilder();

            boolean hasChat();

            ChatProto.Chat getChat();

            ChatProto.ChatOrBuilder getChatOrBuilder();
        }
    }
}

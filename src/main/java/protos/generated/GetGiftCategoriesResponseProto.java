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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GetGiftCategoriesResponseProto {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_protos_GetGiftCategoriesResponse_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protos_GetGiftCategoriesResponse_fieldAccessorTable;

    public interface GetGiftCategoriesResponseOrBuilder extends MessageOrBuilder {
        GiftCategoryProto.GiftCategory getCategories(int i);

        int getCategoriesCount();

        List<GiftCategoryProto.GiftCategory> getCategoriesList();

        GiftCategoryProto.GiftCategoryOrBuilder getCategoriesOrBuilder(int i);

        List<? extends GiftCategoryProto.GiftCategoryOrBuilder> getCategoriesOrBuilderList();
    }

    private GetGiftCategoriesResponseProto() {
    }

    public static final class GetGiftCategoriesResponse extends GeneratedMessage implements GetGiftCategoriesResponseOrBuilder {
        public static final int CATEGORIES_FIELD_NUMBER = 1;
        private static final GetGiftCategoriesResponse defaultInstance = new GetGiftCategoriesResponse(true);
        public static Parser<GetGiftCategoriesResponse> PARSER = new AbstractParser<GetGiftCategoriesResponse>() {

            @Override
            public GetGiftCategoriesResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GetGiftCategoriesResponse(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private List<GiftCategoryProto.GiftCategory> categories_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        private GetGiftCategoriesResponse(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private GetGiftCategoriesResponse(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static GetGiftCategoriesResponse getDefaultInstance() {
            return defaultInstance;
        }

        public GetGiftCategoriesResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GetGiftCategoriesResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            if ((mutable_bitField0_ & 1) != 1) {
                                this.categories_ = new ArrayList<>();
                                mutable_bitField0_ |= 1;
                            }
                            this.categories_.add(input.readMessage(GiftCategoryProto.GiftCategory.PARSER, extensionRegistry));
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 1) == 1) {
                        this.categories_ = Collections.unmodifiableList(this.categories_);
                    }
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 1) == 1) {
                this.categories_ = Collections.unmodifiableList(this.categories_);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GetGiftCategoriesResponseProto.internal_static_protos_GetGiftCategoriesResponse_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return GetGiftCategoriesResponseProto.internal_static_protos_GetGiftCategoriesResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(GetGiftCategoriesResponse.class, Builder.class);
        }

        public Parser<GetGiftCategoriesResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public List<GiftCategoryProto.GiftCategory> getCategoriesList() {
            return this.categories_;
        }

        @Override
        public List<? extends GiftCategoryProto.GiftCategoryOrBuilder> getCategoriesOrBuilderList() {
            return this.categories_;
        }

        @Override
        public int getCategoriesCount() {
            return this.categories_.size();
        }

        @Override
        public GiftCategoryProto.GiftCategory getCategories(int index) {
            return this.categories_.get(index);
        }

        @Override
        public GiftCategoryProto.GiftCategoryOrBuilder getCategoriesOrBuilder(int index) {
            return this.categories_.get(index);
        }

        private void initFields() {
            this.categories_ = Collections.emptyList();
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            for (int i = 0; i < getCategoriesCount(); i++) {
                if (!getCategories(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            for (int i = 0; i < this.categories_.size(); i++) {
                output.writeMessage(1, this.categories_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < this.categories_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, this.categories_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GetGiftCategoriesResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetGiftCategoriesResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetGiftCategoriesResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetGiftCategoriesResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetGiftCategoriesResponse parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GetGiftCategoriesResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GetGiftCategoriesResponse parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GetGiftCategoriesResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GetGiftCategoriesResponse parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GetGiftCategoriesResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GetGiftCategoriesResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements GetGiftCategoriesResponseOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilder<GiftCategoryProto.GiftCategory, GiftCategoryProto.GiftCategory.Builder, GiftCategoryProto.GiftCategoryOrBuilder> categoriesBuilder_;
            private List<GiftCategoryProto.GiftCategory> categories_ = Collections.emptyList();

            public static final Descriptors.Descriptor getDescriptor() {
                return GetGiftCategoriesResponseProto.internal_static_protos_GetGiftCategoriesResponse_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return GetGiftCategoriesResponseProto.internal_static_protos_GetGiftCategoriesResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(GetGiftCategoriesResponse.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GetGiftCategoriesResponse.alwaysUseFieldBuilders) {
                    getCategoriesFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                RepeatedFieldBuilder<GiftCategoryProto.GiftCategory, GiftCategoryProto.GiftCategory.Builder, GiftCategoryProto.GiftCategoryOrBuilder> repeatedFieldBuilder = this.categoriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    this.categories_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    repeatedFieldBuilder.clear();
                }
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GetGiftCategoriesResponseProto.internal_static_protos_GetGiftCategoriesResponse_descriptor;
            }

            @Override
            public GetGiftCategoriesResponse getDefaultInstanceForType() {
                return GetGiftCategoriesResponse.getDefaultInstance();
            }

            @Override
            public GetGiftCategoriesResponse build() {
                GetGiftCategoriesResponse result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public GetGiftCategoriesResponse buildPartial() {
                GetGiftCategoriesResponse result = new GetGiftCategoriesResponse(this);
                int from_bitField0_ = this.bitField0_;
                RepeatedFieldBuilder<GiftCategoryProto.GiftCategory, GiftCategoryProto.GiftCategory.Builder, GiftCategoryProto.GiftCategoryOrBuilder> repeatedFieldBuilder = this.categoriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    if ((this.bitField0_ & 1) == 1) {
                        this.categories_ = Collections.unmodifiableList(this.categories_);
                        this.bitField0_ &= -2;
                    }
                    result.categories_ = this.categories_;
                } else {
                    result.categories_ = repeatedFieldBuilder.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof GetGiftCategoriesResponse) {
                    return mergeFrom((GetGiftCategoriesResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(GetGiftCategoriesResponse other) {
                RepeatedFieldBuilder<GiftCategoryProto.GiftCategory, GiftCategoryProto.GiftCategory.Builder, GiftCategoryProto.GiftCategoryOrBuilder> repeatedFieldBuilder;
                if (other != GetGiftCategoriesResponse.getDefaultInstance()) {
                    if (this.categoriesBuilder_ == null) {
                        if (!other.categories_.isEmpty()) {
                            if (this.categories_.isEmpty()) {
                                this.categories_ = other.categories_;
                                this.bitField0_ &= -2;
                            } else {
                                ensureCategoriesIsMutable();
                                this.categories_.addAll(other.categories_);
                            }
                            onChanged();
                        }
                    } else if (!other.categories_.isEmpty()) {
                        if (this.categoriesBuilder_.isEmpty()) {
                            this.categoriesBuilder_.dispose();
                            this.categoriesBuilder_ = null;
                            this.categories_ = other.categories_;
                            this.bitField0_ &= -2;
                            if (GetGiftCategoriesResponse.alwaysUseFieldBuilders) {
                                repeatedFieldBuilder = getCategoriesFieldBuilder();
                            } else {
                                repeatedFieldBuilder = null;
                            }
                            this.categoriesBuilder_ = repeatedFieldBuilder;
                        } else {
                            this.categoriesBuilder_.addAllMessages(other.categories_);
                        }
                    }
                    mergeUnknownFields(other.getUnknownFields());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getCategoriesCount(); i++) {
                    if (!getCategories(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GetGiftCategoriesResponse parsedMessage = null;
                try {
                    parsedMessage = GetGiftCategoriesResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetGiftCategoriesResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private void ensureCategoriesIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.categories_ = new ArrayList<>(this.categories_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<GiftCategoryProto.GiftCategory> getCategoriesList() {
                RepeatedFieldBuilder<GiftCategoryProto.GiftCategory, GiftCategoryProto.GiftCategory.Builder, GiftCategoryProto.GiftCategoryOrBuilder> repeatedFieldBuilder = this.categoriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    return Collections.unmodifiableList(this.categories_);
                }
                return repeatedFieldBuilder.getMessageList();
            }

            @Override
            public int getCategoriesCount() {
                RepeatedFieldBuilder<GiftCategoryProto.GiftCategory, GiftCategoryProto.GiftCategory.Builder, GiftCategoryProto.GiftCategoryOrBuilder> repeatedFieldBuilder = this.categoriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.categories_.size();
                }
                return repeatedFieldBuilder.getCount();
            }

            @Override
            public GiftCategoryProto.GiftCategory getCategories(int index) {
                RepeatedFieldBuilder<GiftCategoryProto.GiftCategory, GiftCategoryProto.GiftCategory.Builder, GiftCategoryProto.GiftCategoryOrBuilder> repeatedFieldBuilder = this.categoriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.categories_.get(index);
                }
                return repeatedFieldBuilder.getMessage(index);
            }

            public Builder setCategories(int index, GiftCategoryProto.GiftCategory value) {
                RepeatedFieldBuilder<GiftCategoryProto.GiftCategory, GiftCategoryProto.GiftCategory.Builder, GiftCategoryProto.GiftCategoryOrBuilder> repeatedFieldBuilder = this.categoriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    if (value != null) {
                        ensureCategoriesIsMutable();
                        this.categories_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilder.setMessage(index, value);
                }
                return this;
            }

            public Builder setCategories(int index, GiftCategoryProto.GiftCategory.Builder builderForValue) {
                RepeatedFieldBuilder<GiftCategoryProto.GiftCategory, GiftCategoryProto.GiftCategory.Builder, GiftCategoryProto.GiftCategoryOrBuilder> repeatedFieldBuilder = this.categoriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureCategoriesIsMutable();
                    this.categories_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addCategories(GiftCategoryProto.GiftCategory value) {
                RepeatedFieldBuilder<GiftCategoryProto.GiftCategory, GiftCategoryProto.GiftCategory.Builder, GiftCategoryProto.GiftCategoryOrBuilder> repeatedFieldBuilder = this.categoriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    if (value != null) {
                        ensureCategoriesIsMutable();
                        this.categories_.add(value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilder.addMessage(value);
                }
                return this;
            }

            public Builder addCategories(int index, GiftCategoryProto.GiftCategory value) {
                RepeatedFieldBuilder<GiftCategoryProto.GiftCategory, GiftCategoryProto.GiftCategory.Builder, GiftCategoryProto.GiftCategoryOrBuilder> repeatedFieldBuilder = this.categoriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    if (value != null) {
                        ensureCategoriesIsMutable();
                        this.categories_.add(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilder.addMessage(index, value);
                }
                return this;
            }

            public Builder addCategories(GiftCategoryProto.GiftCategory.Builder builderForValue) {
                RepeatedFieldBuilder<GiftCategoryProto.GiftCategory, GiftCategoryProto.GiftCategory.Builder, GiftCategoryProto.GiftCategoryOrBuilder> repeatedFieldBuilder = this.categoriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureCategoriesIsMutable();
                    this.categories_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addCategories(int index, GiftCategoryProto.GiftCategory.Builder builderForValue) {
                RepeatedFieldBuilder<GiftCategoryProto.GiftCategory, GiftCategoryProto.GiftCategory.Builder, GiftCategoryProto.GiftCategoryOrBuilder> repeatedFieldBuilder = this.categoriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureCategoriesIsMutable();
                    this.categories_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllCategories(Iterable<? extends GiftCategoryProto.GiftCategory> values) {
                RepeatedFieldBuilder<GiftCategoryProto.GiftCategory, GiftCategoryProto.GiftCategory.Builder, GiftCategoryProto.GiftCategoryOrBuilder> repeatedFieldBuilder = this.categoriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureCategoriesIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.categories_);
                    onChanged();
                } else {
                    repeatedFieldBuilder.addAllMessages(values);
                }
                return this;
            }

            public Builder clearCategories() {
                RepeatedFieldBuilder<GiftCategoryProto.GiftCategory, GiftCategoryProto.GiftCategory.Builder, GiftCategoryProto.GiftCategoryOrBuilder> repeatedFieldBuilder = this.categoriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    this.categories_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    repeatedFieldBuilder.clear();
                }
                return this;
            }

            public Builder removeCategories(int index) {
                RepeatedFieldBuilder<GiftCategoryProto.GiftCategory, GiftCategoryProto.GiftCategory.Builder, GiftCategoryProto.GiftCategoryOrBuilder> repeatedFieldBuilder = this.categoriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureCategoriesIsMutable();
                    this.categories_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilder.remove(index);
                }
                return this;
            }

            public GiftCategoryProto.GiftCategory.Builder getCategoriesBuilder(int index) {
                return getCategoriesFieldBuilder().getBuilder(index);
            }

            @Override
            public GiftCategoryProto.GiftCategoryOrBuilder getCategoriesOrBuilder(int index) {
                RepeatedFieldBuilder<GiftCategoryProto.GiftCategory, GiftCategoryProto.GiftCategory.Builder, GiftCategoryProto.GiftCategoryOrBuilder> repeatedFieldBuilder = this.categoriesBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.categories_.get(index);
                }
                return repeatedFieldBuilder.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends GiftCategoryProto.GiftCategoryOrBuilder> getCategoriesOrBuilderList() {
                RepeatedFieldBuilder<GiftCategoryProto.GiftCategory, GiftCategoryProto.GiftCategory.Builder, GiftCategoryProto.GiftCategoryOrBuilder> repeatedFieldBuilder = this.categoriesBuilder_;
                if (repeatedFieldBuilder != null) {
                    return repeatedFieldBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.categories_);
            }

            public GiftCategoryProto.GiftCategory.Builder addCategoriesBuilder() {
                return getCategoriesFieldBuilder().addBuilder(GiftCategoryProto.GiftCategory.getDefaultInstance());
            }

            public GiftCategoryProto.GiftCategory.Builder addCategoriesBuilder(int index) {
                return getCategoriesFieldBuilder().addBuilder(index, GiftCategoryProto.GiftCategory.getDefaultInstance());
            }

            public List<GiftCategoryProto.GiftCategory.Builder> getCategoriesBuilderList() {
                return getCategoriesFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<GiftCategoryProto.GiftCategory, GiftCategoryProto.GiftCategory.Builder, GiftCategoryProto.GiftCategoryOrBuilder> getCategoriesFieldBuilder() {
                if (this.categoriesBuilder_ == null) {
                    this.categoriesBuilder_ = new RepeatedFieldBuilder<>(this.categories_, (this.bitField0_ & 1) == 1, getParentForChildren(), isClean());
                    this.categories_ = null;
                }
                return this.categoriesBuilder_;
            }
        }
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    static {
        String[] descriptorData = {"\n\u001fGetGiftCategoriesResponse.proto\u0012\u0006protos\u001a\u0012GiftCategory.proto\"E\n\u0019GetGiftCategoriesResponse\u0012(\n\ncategories\u0018\u0001 \u0003(\u000b2\u0014.protos.GiftCategoryB4\n\u0010protos.generatedB\u001eGetGiftCategoriesResponseProtoH\u0001"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                GetGiftCategoriesResponseProto.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{GiftCategoryProto.getDescriptor()}, assigner);
        internal_static_protos_GetGiftCategoriesResponse_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_protos_GetGiftCategoriesResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_protos_GetGiftCategoriesResponse_descriptor, new String[]{"Categories"});
        GiftCategoryProto.getDescriptor();
    }
}

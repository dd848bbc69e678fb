/*
 * Defines a protocol buffer message holding a repeated list of HashTag messages, with parsing,
 * serialization and a mutable builder. Bytes enter through the static parseFrom helpers, which
 * hand a CodedInputStream to PARSER; PARSER runs the private parsing constructor, which collects
 * each field-1 entry into an unmodifiable list. Messages are built by creating a Builder, adding
 * or merging tags, then calling build, which shares the builder's frozen list with the new
 * message. The outer class's static block must finish first, because descriptors and the
 * reflective accessor table used by both classes are only assigned there, after HashTagProto's
 * descriptor is available.
 */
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

/**
 * Holder for the message type and its file-level descriptor state; the private constructor keeps
 * it from being instantiated.
 */
public final class SearchHashTagResponseProto {
	private SearchHashTagResponseProto() {
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	/**
	 * Read-only view shared by the immutable message and its Builder, so code can read tags
	 * without knowing which one it holds.
	 */
	public static interface SearchHashTagResponseOrBuilder extends
			MessageOrBuilder {
		List<HashTagProto.HashTag> getHashTagsList();

		HashTagProto.HashTag getHashTags(int index);

		int getHashTagsCount();

		List<? extends HashTagProto.HashTagOrBuilder> getHashTagsOrBuilderList();

		HashTagProto.HashTagOrBuilder getHashTagsOrBuilder(int index);
	}

	/**
	 * Immutable message; its tag list is fixed once construction or parsing finishes, and its
	 * serialized size and initialization status are cached on first use.
	 */
	public static final class SearchHashTagResponse extends
			GeneratedMessage implements SearchHashTagResponseOrBuilder {
		// Use SearchHashTagResponse.newBuilder() to construct.
		private SearchHashTagResponse(GeneratedMessage.Builder<?> builder) {
			// Takes the builder's unknown fields by reference; the tag list itself is assigned
			// afterwards by Builder.buildPartial.
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only to create the default instance, whose tag list is set by initFields in the
		 * static initializer below.
		 */
		private SearchHashTagResponse(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		private static final SearchHashTagResponse defaultInstance;

		public static SearchHashTagResponse getDefaultInstance() {
			return defaultInstance;
		}

		public SearchHashTagResponse getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Reads fields until tag 0 (end of input) or a tag that parseUnknownField refuses, such as
		 * an end-group marker.
		 */
		private SearchHashTagResponse(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Starts from an empty list so a message with no field-1 entries still returns a
			// non-null list.
			initFields();
			int mutable_bitField0_ = 0;
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet
					.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					// Tag 10 is field number 1 with wire type 2 (1 << 3 | 2 = 10), the
					// length-delimited encoding of each embedded HashTag; repeated occurrences
					// append in wire order.
					case 10: {
						// Bit 0 of the local mask records whether a private ArrayList has been
						// made yet, so the shared empty list is replaced only on the first tag.
						if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
							this.hashTags_ = new ArrayList<HashTagProto.HashTag>();
							mutable_bitField0_ |= 0x00000001;
						}
						this.hashTags_.add(input
								.readMessage(HashTagProto.HashTag.PARSER,
										extensionRegistry));
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches this partly filled message so callers can inspect what was read before
				// the failure.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// Runs even when parsing fails, so the partial message attached to the exception
				// never exposes a mutable list.
				if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
					this.hashTags_ = Collections
							.unmodifiableList(this.hashTags_);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return SearchHashTagResponseProto.internal_static_protos_SearchHashTagResponse_descriptor;
		}

		@Override
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return SearchHashTagResponseProto.internal_static_protos_SearchHashTagResponse_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							SearchHashTagResponse.class,
							SearchHashTagResponse.Builder.class);
		}

		/**
		 * Every static parseFrom and parseDelimitedFrom overload, and Builder.mergeFrom from a
		 * stream, route through this parser and thus through the private parsing constructor.
		 */
		public static Parser<SearchHashTagResponse> PARSER = new AbstractParser<SearchHashTagResponse>() {
			@Override
			public SearchHashTagResponse parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new SearchHashTagResponse(input, extensionRegistry);
			}
		};

		@Override
		public Parser<SearchHashTagResponse> getParserForType() {
			return PARSER;
		}

		/**
		 * Field number 1 matches the tag 10 handled during parsing and the field written in
		 * writeTo.
		 */
		public static final int HASHTAGS_FIELD_NUMBER = 1;
		private List<HashTagProto.HashTag> hashTags_;

		@Override
		public List<HashTagProto.HashTag> getHashTagsList() {
			return this.hashTags_;
		}

		@Override
		public List<? extends HashTagProto.HashTagOrBuilder> getHashTagsOrBuilderList() {
			return this.hashTags_;
		}

		@Override
		public int getHashTagsCount() {
			return this.hashTags_.size();
		}

		@Override
		public HashTagProto.HashTag getHashTags(int index) {
			return this.hashTags_.get(index);
		}

		@Override
		public HashTagProto.HashTagOrBuilder getHashTagsOrBuilder(int index) {
			return this.hashTags_.get(index);
		}

		private void initFields() {
			this.hashTags_ = Collections.<HashTagProto.HashTag> emptyList();
		}

		/**
		 * Cache with three states: -1 not yet checked, 0 known false, 1 known true.
		 */
		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}

			// The message declares no required fields, so the first check always stores and
			// returns true.
			this.memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			// Computes and caches sizes before writing, since writing each embedded message needs
			// its length prefix.
			getSerializedSize();

			for (int i = 0; i < this.hashTags_.size(); i++) {
				output.writeMessage(1, this.hashTags_.get(i));
			}
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 marks the size as not yet computed; safe to cache because the message never changes
		 * after construction.
		 */
		private int memoizedSerializedSize = -1;

		@Override
		public int getSerializedSize() {
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			size = 0;

			// Each entry contributes its tag, its varint length prefix and its body, so an empty
			// list adds nothing and an empty message has size 0 apart from unknown fields.
			for (int i = 0; i < this.hashTags_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(1,
						this.hashTags_.get(i));
			}
			size += getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = size;
			return size;
		}

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static SearchHashTagResponse parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static SearchHashTagResponse parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static SearchHashTagResponse parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static SearchHashTagResponse parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static SearchHashTagResponse parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static SearchHashTagResponse parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static SearchHashTagResponse parseDelimitedFrom(InputStream input)
				throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static SearchHashTagResponse parseDelimitedFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static SearchHashTagResponse parseFrom(CodedInputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static SearchHashTagResponse parseFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Copies the prototype into a fresh builder; because the builder starts empty, mergeFrom
		 * simply shares the prototype's list instead of copying it.
		 */
		public static Builder newBuilder(
				SearchHashTagResponse prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Keeps the tags either in a plain list (hashTags_) or, once nested builders are
		 * requested, in a RepeatedFieldBuilder (hashTagsBuilder_); exactly one of the two is in
		 * use, so every accessor checks hashTagsBuilder_ for null first.
		 */
		public static final class Builder extends GeneratedMessage.Builder<Builder>
				implements SearchHashTagResponseOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return SearchHashTagResponseProto.internal_static_protos_SearchHashTagResponse_descriptor;
			}

			@Override
			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return SearchHashTagResponseProto.internal_static_protos_SearchHashTagResponse_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								SearchHashTagResponse.class,
								Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * When the runtime flag forces field builders, switches to builder mode from the
			 * start.
			 */
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
					getHashTagsFieldBuilder();
				}
			}

			private static Builder create() {
				return new Builder();
			}

			@Override
			public Builder clear() {
				super.clear();
				// In plain-list mode, resetting to the shared empty list and clearing bit 0 means
				// the next write makes a fresh copy; in builder mode the field builder is emptied
				// in place.
				if (this.hashTagsBuilder_ == null) {
					this.hashTags_ = Collections
							.<HashTagProto.HashTag> emptyList();
					this.bitField0_ &= 0xFFFFFFFE;
				} else {
					this.hashTagsBuilder_.clear();
				}
				return this;
			}

			@Override
			public Builder clone() {
				// Round-trips through a built message, so the clone shares the frozen list and
				// copies it only when either side next writes.
				return create().mergeFrom(buildPartial());
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return SearchHashTagResponseProto.internal_static_protos_SearchHashTagResponse_descriptor;
			}

			public SearchHashTagResponse getDefaultInstanceForType() {
				return SearchHashTagResponse.getDefaultInstance();
			}

			public SearchHashTagResponse build() {
				SearchHashTagResponse result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Unlike build, this skips the isInitialized check; with no required fields both
			 * return the same result.
			 */
			public SearchHashTagResponse buildPartial() {
				SearchHashTagResponse result = new SearchHashTagResponse(
						this);
				int from_bitField0_ = this.bitField0_;
				if (this.hashTagsBuilder_ == null) {
					// Freezes the list and clears bit 0 before handing it to the result, so the
					// message and builder can share it; a later add in this builder copies it
					// first via ensureHashTagsIsMutable.
					if ((this.bitField0_ & 0x00000001) == 0x00000001) {
						this.hashTags_ = Collections
								.unmodifiableList(this.hashTags_);
						this.bitField0_ &= 0xFFFFFFFE;
					}
					result.hashTags_ = this.hashTags_;
				} else {
					result.hashTags_ = this.hashTagsBuilder_.build();
				}
				onBuilt();
				return result;
			}

			@Override
			public Builder mergeFrom(Message other) {
				if ((other instanceof SearchHashTagResponse)) {
					return mergeFrom((SearchHashTagResponse) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * Appends the other message's tags after this builder's own; merging the default
			 * instance returns at once because it holds nothing.
			 */
			public Builder mergeFrom(
					SearchHashTagResponse other) {
				if (other == SearchHashTagResponse.getDefaultInstance()) {
					return this;
				}
				if (this.hashTagsBuilder_ == null) {
					if (!other.hashTags_.isEmpty()) {
						// If this builder is empty, it shares the other message's unmodifiable
						// list and clears bit 0 instead of copying, e.g. merging a 3-tag message
						// into an empty builder costs no copy until the next edit.
						if (this.hashTags_.isEmpty()) {
							this.hashTags_ = other.hashTags_;
							this.bitField0_ &= 0xFFFFFFFE;
						} else {
							ensureHashTagsIsMutable();
							this.hashTags_.addAll(other.hashTags_);
						}
						onChanged();
					}
				} else if (!other.hashTags_.isEmpty()) {
					// An empty field builder is discarded so the other list can be shared as in
					// plain mode, then recreated from that list only if the runtime flag forces
					// field builders.
					if (this.hashTagsBuilder_.isEmpty()) {
						this.hashTagsBuilder_.dispose();
						this.hashTagsBuilder_ = null;
						this.hashTags_ = other.hashTags_;
						this.bitField0_ &= 0xFFFFFFFE;
						this.hashTagsBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getHashTagsFieldBuilder()
								: null;
					} else {
						this.hashTagsBuilder_.addAllMessages(other.hashTags_);
					}
				}
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Even when parsing throws, the fields read so far are merged into this builder in the
			 * finally block before the exception reaches the caller.
			 */
			@Override
			public Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				SearchHashTagResponse parsedMessage = null;
				try {
					parsedMessage = SearchHashTagResponse.PARSER
							.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (SearchHashTagResponse) e
							.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Bit 0 set means hashTags_ is a private ArrayList this builder may modify; clear
			 * means it may be shared or unmodifiable and must be copied before any write.
			 */
			private int bitField0_;

			private List<HashTagProto.HashTag> hashTags_ = Collections
					.<HashTagProto.HashTag> emptyList();

			/**
			 * Copy-on-write step that every mutator in plain-list mode runs before changing
			 * hashTags_; e.g. after buildPartial clears the bit, the next add copies the existing
			 * entries into a new ArrayList.
			 */
			private void ensureHashTagsIsMutable() {
				if ((this.bitField0_ & 0x00000001) != 0x00000001) {
					this.hashTags_ = new ArrayList<HashTagProto.HashTag>(
							this.hashTags_);
					this.bitField0_ |= 0x00000001;
				}
			}

			/**
			 * Null until a nested builder is requested; once set, it owns all the tags and
			 * hashTags_ is null.
			 */
			private RepeatedFieldBuilder<HashTagProto.HashTag, HashTagProto.HashTag.Builder, HashTagProto.HashTagOrBuilder> hashTagsBuilder_;

			@Override
			public List<HashTagProto.HashTag> getHashTagsList() {
				if (this.hashTagsBuilder_ == null) {
					return Collections.unmodifiableList(this.hashTags_);
				}
				return this.hashTagsBuilder_.getMessageList();
			}

			@Override
			public int getHashTagsCount() {
				if (this.hashTagsBuilder_ == null) {
					return this.hashTags_.size();
				}
				return this.hashTagsBuilder_.getCount();
			}

			@Override
			public HashTagProto.HashTag getHashTags(int index) {
				if (this.hashTagsBuilder_ == null) {
					return this.hashTags_.get(index);
				}
				return this.hashTagsBuilder_.getMessage(index);
			}

			public Builder setHashTags(int index,
					HashTagProto.HashTag value) {
				if (this.hashTagsBuilder_ == null) {
					// Nulls are rejected here in plain mode; in builder mode the field builder
					// receives the value directly.
					if (value == null) {
						throw new NullPointerException();
					}
					ensureHashTagsIsMutable();
					this.hashTags_.set(index, value);
					onChanged();
				} else {
					this.hashTagsBuilder_.setMessage(index, value);
				}
				return this;
			}

			public Builder setHashTags(int index,
					HashTagProto.HashTag.Builder builderForValue) {
				if (this.hashTagsBuilder_ == null) {
					ensureHashTagsIsMutable();
					this.hashTags_.set(index, builderForValue.build());
					onChanged();
				} else {
					this.hashTagsBuilder_.setMessage(index,
							builderForValue.build());
				}
				return this;
			}

			public Builder addHashTags(
					HashTagProto.HashTag value) {
				if (this.hashTagsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureHashTagsIsMutable();
					this.hashTags_.add(value);
					onChanged();
				} else {
					this.hashTagsBuilder_.addMessage(value);
				}
				return this;
			}

			public Builder addHashTags(int index,
					HashTagProto.HashTag value) {
				if (this.hashTagsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureHashTagsIsMutable();
					this.hashTags_.add(index, value);
					onChanged();
				} else {
					this.hashTagsBuilder_.addMessage(index, value);
				}
				return this;
			}

			public Builder addHashTags(
					HashTagProto.HashTag.Builder builderForValue) {
				if (this.hashTagsBuilder_ == null) {
					ensureHashTagsIsMutable();
					this.hashTags_.add(builderForValue.build());
					onChanged();
				} else {
					this.hashTagsBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			public Builder addHashTags(int index,
					HashTagProto.HashTag.Builder builderForValue) {
				if (this.hashTagsBuilder_ == null) {
					ensureHashTagsIsMutable();
					this.hashTags_.add(index, builderForValue.build());
					onChanged();
				} else {
					this.hashTagsBuilder_.addMessage(index,
							builderForValue.build());
				}
				return this;
			}

			public Builder addAllHashTags(
					Iterable<? extends HashTagProto.HashTag> values) {
				if (this.hashTagsBuilder_ == null) {
					ensureHashTagsIsMutable();
					// The library helper appends each element into the freshly ensured private
					// list.
					AbstractMessageLite.Builder.addAll(values, this.hashTags_);
					onChanged();
				} else {
					this.hashTagsBuilder_.addAllMessages(values);
				}
				return this;
			}

			public Builder clearHashTags() {
				if (this.hashTagsBuilder_ == null) {
					this.hashTags_ = Collections
							.<HashTagProto.HashTag> emptyList();
					this.bitField0_ &= 0xFFFFFFFE;
					onChanged();
				} else {
					this.hashTagsBuilder_.clear();
				}
				return this;
			}

			public Builder removeHashTags(int index) {
				if (this.hashTagsBuilder_ == null) {
					ensureHashTagsIsMutable();
					this.hashTags_.remove(index);
					onChanged();
				} else {
					this.hashTagsBuilder_.remove(index);
				}
				return this;
			}

			/**
			 * Requesting a nested builder switches this builder permanently into field-builder
			 * mode.
			 */
			public HashTagProto.HashTag.Builder getHashTagsBuilder(
					int index) {
				return (HashTagProto.HashTag.Builder) getHashTagsFieldBuilder()
						.getBuilder(index);
			}

			@Override
			public HashTagProto.HashTagOrBuilder getHashTagsOrBuilder(
					int index) {
				if (this.hashTagsBuilder_ == null) {
					return (HashTagProto.HashTagOrBuilder) this.hashTags_
							.get(index);
				}
				return (HashTagProto.HashTagOrBuilder) this.hashTagsBuilder_
						.getMessageOrBuilder(index);
			}

			@Override
			public List<? extends HashTagProto.HashTagOrBuilder> getHashTagsOrBuilderList() {
				if (this.hashTagsBuilder_ != null) {
					return this.hashTagsBuilder_.getMessageOrBuilderList();
				}
				return Collections.unmodifiableList(this.hashTags_);
			}

			public HashTagProto.HashTag.Builder addHashTagsBuilder() {
				return (HashTagProto.HashTag.Builder) getHashTagsFieldBuilder()
						.addBuilder(HashTagProto.HashTag
								.getDefaultInstance());
			}

			public HashTagProto.HashTag.Builder addHashTagsBuilder(
					int index) {
				return (HashTagProto.HashTag.Builder) getHashTagsFieldBuilder()
						.addBuilder(index,
								HashTagProto.HashTag
										.getDefaultInstance());
			}

			public List<HashTagProto.HashTag.Builder> getHashTagsBuilderList() {
				return getHashTagsFieldBuilder().getBuilderList();
			}

			/**
			 * Moves the current list into the field builder, passing whether it is already private
			 * so the field builder knows if it must copy before changing it, and registers this
			 * builder as parent for change notifications.
			 */
			private RepeatedFieldBuilder<HashTagProto.HashTag, HashTagProto.HashTag.Builder, HashTagProto.HashTagOrBuilder> getHashTagsFieldBuilder() {
				if (this.hashTagsBuilder_ == null) {
					this.hashTagsBuilder_ = new RepeatedFieldBuilder<HashTagProto.HashTag, HashTagProto.HashTag.Builder, HashTagProto.HashTagOrBuilder>(
							this.hashTags_,
							(this.bitField0_ & 0x00000001) == 0x00000001, this
									.getParentForChildren(), isClean());

					// Clearing the plain list marks the switch; from here on every accessor takes
					// the hashTagsBuilder_ branch.
					this.hashTags_ = null;
				}
				return this.hashTagsBuilder_;
			}
		}
		static {
			// Builds the shared empty instance with the no-init constructor, then gives it an
			// empty tag list.
			defaultInstance = new SearchHashTagResponse(true);
			defaultInstance.initFields();
		}

		private static final long serialVersionUID = 0L;
	}

	private static Descriptors.Descriptor internal_static_protos_SearchHashTagResponse_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_protos_SearchHashTagResponse_fieldAccessorTable;

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	private static Descriptors.FileDescriptor descriptor;
	static {
		// Serialized file descriptor for this message type; it names HashTag.proto as its
		// dependency, matched by the dependency array passed below.
		String[] descriptorData = {
				"\n\033SearchHashTagResponse.proto\022\006protos\032\rHash"
						+ "Tag.proto\":\n\025SearchHashTagResponse\022!\n\bha"
						+ "shTags\030\001 \003(\0132\017.protos.HashTagB0\n\020protos."
						+ "generatedB\032SearchHashTagResponseProtoH\001" };

		// The callback stores the built file descriptor so getDescriptor can return it; it returns
		// null because no extensions are registered.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			@Override
			public ExtensionRegistry assignDescriptors(
					Descriptors.FileDescriptor root) {
				descriptor = root;
				return null;
			}
		};
		// HashTagProto's descriptor must be supplied here so the field typed HashTag can be
		// resolved.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
				descriptorData, new Descriptors.FileDescriptor[] { HashTagProto
						.getDescriptor() }, assigner);
		internal_static_protos_SearchHashTagResponse_descriptor = (Descriptors.Descriptor) getDescriptor()
				.getMessageTypes().get(0);
		// The name "HashTags" is the camel-case field name the accessor table uses to find this
		// class's getHashTags-style methods by reflection.
		internal_static_protos_SearchHashTagResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				internal_static_protos_SearchHashTagResponse_descriptor,
				new String[] { "HashTags", });
		// Touches the dependency's descriptor once more so that class's static setup is certain to
		// have run.
		HashTagProto.getDescriptor();
	}
}

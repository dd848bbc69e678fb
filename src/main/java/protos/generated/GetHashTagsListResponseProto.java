/*
 * Defines a protocol-buffer message holding a repeated list of HashTag messages, along with a
 * read-only interface, a mutable Builder and the descriptor set-up both depend on. Incoming bytes
 * go through the parseFrom family, which all delegate to PARSER, whose streaming constructor reads
 * each field 1 entry into a list that ends up unmodifiable; writeTo and getSerializedSize walk
 * that same list going out. A Builder keeps entries either in a plain list whose ownership is
 * tracked by bit 1 of bitField0_, or in a RepeatedFieldBuilder once nested builders are asked for,
 * and buildPartial hands whichever holds the data to a new immutable message. The outer static
 * initializer must finish building the file descriptor before the descriptor and accessor-table
 * fields that the message and Builder read are usable.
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

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GetHashTagsListResponseProto {
	private GetHashTagsListResponseProto() {
	}

	/**
	 * No extensions are declared here, so registration leaves the registry unchanged.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	/**
	 * Read-only view implemented by both the message and its Builder, so code can read hash tags
	 * from either one.
	 */
	public static interface GetHashTagsListResponseOrBuilder extends
			MessageOrBuilder {
		List<HashTagProto.HashTag> getHashTagsList();

		HashTagProto.HashTag getHashTags(int index);

		int getHashTagsCount();

		List<? extends HashTagProto.HashTagOrBuilder> getHashTagsOrBuilderList();

		HashTagProto.HashTagOrBuilder getHashTagsOrBuilder(int index);
	}

	/**
	 * Immutable once constructed: hashTags_ is assigned by a constructor or by
	 * Builder.buildPartial and is then only read.
	 */
	public static final class GetHashTagsListResponse extends
			GeneratedMessage implements
			GetHashTagsListResponseProto.GetHashTagsListResponseOrBuilder {
		private static final long serialVersionUID = 0L;

		/**
		 * Shared empty message created by the static block at the end of this class;
		 * Builder.mergeFrom compares against it by identity to skip a no-op merge.
		 */
		private static final GetHashTagsListResponse defaultInstance;

		/**
		 * Used only by Builder.buildPartial, which assigns hashTags_ on the result right after
		 * this constructor returns.
		 */
		private GetHashTagsListResponse(
				GeneratedMessage.Builder<?> builder) {
			super(builder);
			unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only for the default instance; the flag is ignored, and initFields must follow so
		 * the list is empty rather than null.
		 */
		private GetHashTagsListResponse(boolean noInit) {
			unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		public static GetHashTagsListResponse getDefaultInstance() {
			return defaultInstance;
		}

		public GetHashTagsListResponse getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		/**
		 * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. Tag 10
		 * is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. Each occurrence
		 * appends one HashTag, so entries keep wire order and duplicates are kept; any other tag
		 * goes to unknownFields so it is written back out unchanged.
		 */
		private GetHashTagsListResponse(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Sets an empty list first, so a message with no field 1, or a partial message
			// attached to an exception, never has a null list.
			initFields();
			// Bit 1 records that hashTags_ has been swapped for a fresh ArrayList; without it the
			// first add would hit the immutable empty list.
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
					default:
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					case 10:
						// Creates the list only on the first entry, so messages without hash tags
						// share the empty list.
						if (((mutable_bitField0_ & 1) != 1)) {
							hashTags_ = new ArrayList<HashTagProto.HashTag>();
							mutable_bitField0_ |= 1;
						}
						hashTags_.add(
								input.readMessage(HashTagProto.HashTag.PARSER,
										extensionRegistry));
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches what was parsed so far, which lets Builder.mergeFrom keep the entries
				// read before the error.
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				// Other I/O failures are rewrapped so callers only see
				// InvalidProtocolBufferException, still carrying the partial message.
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure, so even an unfinished message holds an
				// unmodifiable list and built unknown fields.
				if (((mutable_bitField0_ & 1) == 1)) {
					hashTags_ = Collections.unmodifiableList(hashTags_);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return GetHashTagsListResponseProto.internal_static_protos_GetHashTagsListResponse_descriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return GetHashTagsListResponseProto.internal_static_protos_GetHashTagsListResponse_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							GetHashTagsListResponseProto.GetHashTagsListResponse.class,
							GetHashTagsListResponseProto.GetHashTagsListResponse.Builder.class);
		}

		/**
		 * Every static parse method below goes through this parser, which builds the message with
		 * the streaming constructor.
		 */
		public static Parser<GetHashTagsListResponse> PARSER = new AbstractParser<GetHashTagsListResponse>() {
			public GetHashTagsListResponseProto.GetHashTagsListResponse parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new GetHashTagsListResponseProto.GetHashTagsListResponse(
						input, extensionRegistry);
			}
		};

		@Override
		public Parser<GetHashTagsListResponse> getParserForType() {
			return PARSER;
		}

		/**
		 * Matches the number used in writeTo and getSerializedSize and encoded in tag 10 during
		 * parsing.
		 */
		public static final int HASHTAGS_FIELD_NUMBER = 1;
		private List<HashTagProto.HashTag> hashTags_;

		/**
		 * Returns the stored list itself with no copy; it is either the empty list, an
		 * unmodifiable wrapper, or the list built by the field builder.
		 */
		public List<HashTagProto.HashTag> getHashTagsList() {
			return hashTags_;
		}

		public List<? extends HashTagProto.HashTagOrBuilder> getHashTagsOrBuilderList() {
			return hashTags_;
		}

		public int getHashTagsCount() {
			return hashTags_.size();
		}

		/**
		 * An index outside 0..count-1 throws IndexOutOfBoundsException from the list.
		 */
		public HashTagProto.HashTag getHashTags(int index) {
			return hashTags_.get(index);
		}

		public HashTagProto.HashTagOrBuilder getHashTagsOrBuilder(int index) {
			return hashTags_.get(index);
		}

		private void initFields() {
			hashTags_ = Collections.emptyList();
		}

		/**
		 * -1 means not yet computed and 1 means true; with no required fields the first call
		 * caches 1 and every call returns true.
		 */
		private byte memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * getSerializedSize runs first so the sizes of this message and of every nested entry are
		 * cached before their length prefixes are written; entries go out as field 1 in list
		 * order, followed by unknown fields.
		 */
		public void writeTo(CodedOutputStream output) throws java.io.IOException {
			getSerializedSize();
			for (int i = 0; i < hashTags_.size(); i++) {
				output.writeMessage(1, hashTags_.get(i));
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		/**
		 * Sums each entry's tag, length prefix and body, plus unknown fields, and caches the total
		 * because the message cannot change. Example: two entries with 5-byte bodies cost 1 + 1 +
		 * 5 = 7 bytes each, so 14 bytes before unknown fields.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			for (int i = 0; i < hashTags_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(1,
						hashTags_.get(i));
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Java serialization uses the superclass's replacement object instead of this class's
		 * fields.
		 */
		protected Object writeReplace() throws java.io.ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * The overloads differ only in input type; the ones that take an ExtensionRegistryLite
		 * pass it on for nested messages.
		 */
		public static GetHashTagsListResponseProto.GetHashTagsListResponse parseFrom(
				ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static GetHashTagsListResponseProto.GetHashTagsListResponse parseFrom(
				ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static GetHashTagsListResponseProto.GetHashTagsListResponse parseFrom(
				byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static GetHashTagsListResponseProto.GetHashTagsListResponse parseFrom(
				byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static GetHashTagsListResponseProto.GetHashTagsListResponse parseFrom(
				InputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static GetHashTagsListResponseProto.GetHashTagsListResponse parseFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix before the body, so several messages can be read one after
		 * another from one stream.
		 */
		public static GetHashTagsListResponseProto.GetHashTagsListResponse parseDelimitedFrom(
				InputStream input) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static GetHashTagsListResponseProto.GetHashTagsListResponse parseDelimitedFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static GetHashTagsListResponseProto.GetHashTagsListResponse parseFrom(
				CodedInputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static GetHashTagsListResponseProto.GetHashTagsListResponse parseFrom(
				CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Starts from an empty builder; newBuilder(prototype) copies a message in through
		 * mergeFrom, and toBuilder relies on that, so the source message is left unchanged.
		 */
		public static GetHashTagsListResponseProto.GetHashTagsListResponse.Builder newBuilder() {
			return GetHashTagsListResponseProto.GetHashTagsListResponse.Builder
					.create();
		}

		public GetHashTagsListResponseProto.GetHashTagsListResponse.Builder newBuilderForType() {
			return newBuilder();
		}

		public static GetHashTagsListResponseProto.GetHashTagsListResponse.Builder newBuilder(
				GetHashTagsListResponseProto.GetHashTagsListResponse prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public GetHashTagsListResponseProto.GetHashTagsListResponse.Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Builder tied to a parent, so changes made through it are reported to the enclosing
		 * builder.
		 */
		protected GetHashTagsListResponseProto.GetHashTagsListResponse.Builder newBuilderForType(
				GeneratedMessage.BuilderParent parent) {
			GetHashTagsListResponseProto.GetHashTagsListResponse.Builder builder = new GetHashTagsListResponseProto.GetHashTagsListResponse.Builder(
					parent);
			return builder;
		}

		/**
		 * Has two storage modes. In plain mode hashTags_ holds the entries: bit 1 of bitField0_
		 * set means it is a private ArrayList this builder may change, and clear means it may be
		 * shared (the empty list or another message's list) and has to be copied before any write.
		 * Once getHashTagsFieldBuilder runs, hashTagsBuilder_ holds the entries and hashTags_ is
		 * null, so each accessor branches on hashTagsBuilder_ == null.
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<GetHashTagsListResponseProto.GetHashTagsListResponse.Builder> implements
				GetHashTagsListResponseProto.GetHashTagsListResponseOrBuilder {
			private int bitField0_;
			private List<HashTagProto.HashTag> hashTags_ = Collections
					.emptyList();
			private RepeatedFieldBuilder<HashTagProto.HashTag, HashTagProto.HashTag.Builder, HashTagProto.HashTagOrBuilder> hashTagsBuilder_;

			public static final Descriptors.Descriptor getDescriptor() {
				return GetHashTagsListResponseProto.internal_static_protos_GetHashTagsListResponse_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return GetHashTagsListResponseProto.internal_static_protos_GetHashTagsListResponse_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								GetHashTagsListResponseProto.GetHashTagsListResponse.class,
								GetHashTagsListResponseProto.GetHashTagsListResponse.Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(GeneratedMessage.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * When the library-wide alwaysUseFieldBuilders flag is on, the builder switches to
			 * field-builder mode at once.
			 */
			private void maybeForceBuilderInitialization() {
				if (GetHashTagsListResponseProto.GetHashTagsListResponse.alwaysUseFieldBuilders)
					getHashTagsFieldBuilder();
			}

			private static GetHashTagsListResponseProto.GetHashTagsListResponse.Builder create() {
				return new Builder();
			}

			/**
			 * -2 is every bit except bit 1, so the empty list is marked shared and the next write
			 * copies it.
			 */
			public GetHashTagsListResponseProto.GetHashTagsListResponse.Builder clear() {
				super.clear();
				if (this.hashTagsBuilder_ == null) {
					this.hashTags_ = Collections.emptyList();
					this.bitField0_ &= -2;
				} else {
					this.hashTagsBuilder_.clear();
				}
				return this;
			}

			/**
			 * buildPartial freezes this builder's list and clears bit 1, so the clone and this
			 * builder each copy it before their next write instead of changing the shared list.
			 */
			public GetHashTagsListResponseProto.GetHashTagsListResponse.Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return GetHashTagsListResponseProto.internal_static_protos_GetHashTagsListResponse_descriptor;
			}

			public GetHashTagsListResponseProto.GetHashTagsListResponse getDefaultInstanceForType() {
				return GetHashTagsListResponseProto.GetHashTagsListResponse
						.getDefaultInstance();
			}

			/**
			 * The exception branch cannot trigger for this type, because isInitialized always
			 * returns true.
			 */
			public GetHashTagsListResponseProto.GetHashTagsListResponse build() {
				GetHashTagsListResponseProto.GetHashTagsListResponse result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * In plain mode the list is wrapped as unmodifiable and bit 1 is cleared, so later
			 * edits on this builder copy it rather than changing the message just returned.
			 */
			public GetHashTagsListResponseProto.GetHashTagsListResponse buildPartial() {
				GetHashTagsListResponseProto.GetHashTagsListResponse result = new GetHashTagsListResponseProto.GetHashTagsListResponse(
						this);
				int from_bitField0_ = this.bitField0_;
				if (this.hashTagsBuilder_ == null) {
					if ((this.bitField0_ & 0x1) == 1) {
						this.hashTags_ = Collections
								.unmodifiableList(this.hashTags_);
						this.bitField0_ &= -2;
					}
					result.hashTags_ = this.hashTags_;
				} else {
					result.hashTags_ = this.hashTagsBuilder_.build();
				}
				onBuilt();
				return result;
			}

			/**
			 * A message of the same type takes the typed merge below; any other message falls back
			 * to the superclass's descriptor-based merge.
			 */
			public GetHashTagsListResponseProto.GetHashTagsListResponse.Builder mergeFrom(
					Message other) {
				if ((other instanceof GetHashTagsListResponseProto.GetHashTagsListResponse)) {
					return mergeFrom((GetHashTagsListResponseProto.GetHashTagsListResponse) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * Appends the other message's entries after this builder's. Example: this holds [a]
			 * and other holds [b, c]; ensureHashTagsIsMutable copies [a] into an ArrayList, then
			 * addAll gives [a, b, c]. If this list is empty, other's list is adopted without a
			 * copy and bit 1 is cleared, so it is copied before any write.
			 */
			public GetHashTagsListResponseProto.GetHashTagsListResponse.Builder mergeFrom(
					GetHashTagsListResponseProto.GetHashTagsListResponse other) {
				if (other == GetHashTagsListResponseProto.GetHashTagsListResponse
						.getDefaultInstance())
					return this;
				if (this.hashTagsBuilder_ == null) {
					if (!other.hashTags_.isEmpty()) {
						if (this.hashTags_.isEmpty()) {
							this.hashTags_ = other.hashTags_;
							this.bitField0_ &= -2;
						} else {
							ensureHashTagsIsMutable();
							this.hashTags_.addAll(other.hashTags_);
						}
						onChanged();
					}
				} else if (!other.hashTags_.isEmpty()) {
					// An empty field builder is dropped so other's list can be adopted without
					// wrapping each entry; it is only recreated when the library flag forces
					// field-builder mode.
					if (this.hashTagsBuilder_.isEmpty()) {
						this.hashTagsBuilder_.dispose();
						this.hashTagsBuilder_ = null;
						this.hashTags_ = other.hashTags_;
						this.bitField0_ &= -2;
						this.hashTagsBuilder_ = GetHashTagsListResponseProto.GetHashTagsListResponse.alwaysUseFieldBuilders ? getHashTagsFieldBuilder()
								: null;
					} else {
						this.hashTagsBuilder_.addAllMessages(other.hashTags_);
					}
				}
				// Unknown fields are merged too, so they survive a round trip through the builder.
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Parses a whole message and then merges it. If parsing fails, the finally block still
			 * merges the partial message carried by the exception, so entries read before the
			 * error are kept, and the exception is then rethrown.
			 */
			public GetHashTagsListResponseProto.GetHashTagsListResponse.Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				GetHashTagsListResponseProto.GetHashTagsListResponse parsedMessage = null;
				try {
					parsedMessage = GetHashTagsListResponseProto.GetHashTagsListResponse.PARSER
							.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (GetHashTagsListResponseProto.GetHashTagsListResponse) e
							.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null)
						mergeFrom(parsedMessage);
				}
				return this;
			}

			/**
			 * Copy-on-write: the first write copies the possibly shared list into a new ArrayList
			 * and sets bit 1, so later writes skip the copy.
			 */
			private void ensureHashTagsIsMutable() {
				if ((this.bitField0_ & 0x1) != 1) {
					this.hashTags_ = new ArrayList<HashTagProto.HashTag>(
							this.hashTags_);
					this.bitField0_ |= 1;
				}
			}

			/**
			 * Returns a read-only view in plain mode, so callers cannot change the list without
			 * going through the ownership bookkeeping.
			 */
			public List<HashTagProto.HashTag> getHashTagsList() {
				if (this.hashTagsBuilder_ == null) {
					return Collections.unmodifiableList(this.hashTags_);
				}
				return this.hashTagsBuilder_.getMessageList();
			}

			public int getHashTagsCount() {
				if (this.hashTagsBuilder_ == null) {
					return this.hashTags_.size();
				}
				return this.hashTagsBuilder_.getCount();
			}

			public HashTagProto.HashTag getHashTags(int index) {
				if (this.hashTagsBuilder_ == null) {
					return this.hashTags_.get(index);
				}
				return this.hashTagsBuilder_.getMessage(index);
			}

			/**
			 * Plain mode throws NullPointerException for a null value before copying the list; an
			 * index outside 0..count-1 throws from the list.
			 */
			public GetHashTagsListResponseProto.GetHashTagsListResponse.Builder setHashTags(
					int index, HashTagProto.HashTag value) {
				if (this.hashTagsBuilder_ == null) {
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

			/**
			 * Stores the message built from builderForValue at call time, so later changes to that
			 * builder do not reach this list.
			 */
			public GetHashTagsListResponseProto.GetHashTagsListResponse.Builder setHashTags(
					int index, HashTagProto.HashTag.Builder builderForValue) {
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

			public GetHashTagsListResponseProto.GetHashTagsListResponse.Builder addHashTags(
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

			/**
			 * Inserts before index and shifts later entries; index equal to the count appends.
			 */
			public GetHashTagsListResponseProto.GetHashTagsListResponse.Builder addHashTags(
					int index, HashTagProto.HashTag value) {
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

			public GetHashTagsListResponseProto.GetHashTagsListResponse.Builder addHashTags(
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

			public GetHashTagsListResponseProto.GetHashTagsListResponse.Builder addHashTags(
					int index, HashTagProto.HashTag.Builder builderForValue) {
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

			/**
			 * Copies the list once, then appends every element of values in iteration order
			 * through the library helper.
			 */
			public GetHashTagsListResponseProto.GetHashTagsListResponse.Builder addAllHashTags(
					Iterable<? extends HashTagProto.HashTag> values) {
				if (this.hashTagsBuilder_ == null) {
					ensureHashTagsIsMutable();
					AbstractMessageLite.Builder.addAll(values, this.hashTags_);
					onChanged();
				} else {
					this.hashTagsBuilder_.addAllMessages(values);
				}
				return this;
			}

			/**
			 * Goes back to the shared empty list with bit 1 cleared, so no copy is made until the
			 * next write.
			 */
			public GetHashTagsListResponseProto.GetHashTagsListResponse.Builder clearHashTags() {
				if (this.hashTagsBuilder_ == null) {
					this.hashTags_ = Collections.emptyList();
					this.bitField0_ &= -2;
					onChanged();
				} else {
					this.hashTagsBuilder_.clear();
				}
				return this;
			}

			public GetHashTagsListResponseProto.GetHashTagsListResponse.Builder removeHashTags(
					int index) {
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
			 * Switches this builder to field-builder mode, so edits made through the returned
			 * nested builder appear in this list.
			 */
			public HashTagProto.HashTag.Builder getHashTagsBuilder(int index) {
				return (HashTagProto.HashTag.Builder) getHashTagsFieldBuilder()
						.getBuilder(index);
			}

			/**
			 * Returns the stored entry or live nested builder without building a message.
			 */
			public HashTagProto.HashTagOrBuilder getHashTagsOrBuilder(int index) {
				if (this.hashTagsBuilder_ == null) {
					return (HashTagProto.HashTagOrBuilder) this.hashTags_
							.get(index);
				}
				return (HashTagProto.HashTagOrBuilder) this.hashTagsBuilder_
						.getMessageOrBuilder(index);
			}

			public List<? extends HashTagProto.HashTagOrBuilder> getHashTagsOrBuilderList() {
				if (this.hashTagsBuilder_ != null) {
					return this.hashTagsBuilder_.getMessageOrBuilderList();
				}
				return Collections
						.unmodifiableList(this.hashTags_);
			}

			/**
			 * Appends an entry that starts as HashTag's default instance and returns its builder
			 * for editing in place.
			 */
			public HashTagProto.HashTag.Builder addHashTagsBuilder() {
				return (HashTagProto.HashTag.Builder) getHashTagsFieldBuilder()
						.addBuilder(
								HashTagProto.HashTag.getDefaultInstance());
			}

			public HashTagProto.HashTag.Builder addHashTagsBuilder(int index) {
				return (HashTagProto.HashTag.Builder) getHashTagsFieldBuilder()
						.addBuilder(
								index,
								HashTagProto.HashTag.getDefaultInstance());
			}

			public List<HashTagProto.HashTag.Builder> getHashTagsBuilderList() {
				return getHashTagsFieldBuilder().getBuilderList();
			}

			/**
			 * Hands the current list to RepeatedFieldBuilder together with whether this builder
			 * owns it (bit 1) and whether it is clean, then drops hashTags_ so the field builder
			 * is the only holder of the entries.
			 */
			private RepeatedFieldBuilder<HashTagProto.HashTag, HashTagProto.HashTag.Builder, HashTagProto.HashTagOrBuilder> getHashTagsFieldBuilder() {
				if (this.hashTagsBuilder_ == null) {
					this.hashTagsBuilder_ = new RepeatedFieldBuilder<HashTagProto.HashTag, HashTagProto.HashTag.Builder, HashTagProto.HashTagOrBuilder>(
							this.hashTags_, (this.bitField0_ & 0x1) == 1,
							getParentForChildren(), isClean());

					this.hashTags_ = null;
				}
				return this.hashTagsBuilder_;
			}
		}

		static {
			// Runs at class load; the no-init constructor is followed by initFields so the default
			// instance has an empty list.
			defaultInstance = new GetHashTagsListResponse(true);
			defaultInstance.initFields();
		}
	}

	/**
	 * These are assigned by the outer static block, which must run before any message or builder
	 * reads them.
	 */
	private static final Descriptors.Descriptor internal_static_protos_GetHashTagsListResponse_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_protos_GetHashTagsListResponse_fieldAccessorTable;
	private static Descriptors.FileDescriptor descriptor;

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	static {
		// Serialized file descriptor in string form; it is parsed and linked against
		// HashTagProto's descriptor, and the assigner keeps the resulting root.
		String[] descriptorData = { "\n\035GetHashTagsListResponse.proto\022\006protos\032\r"
				+ "HashTag.proto\"<\n\027GetHashTagsListResponse"
				+ "\022!\n\010hashTags\030\001 \003(\0132\017.protos.HashTagB2\n\020" + "protos.generatedB\034GetHashTagsListResponse"
				+ "ProtoH\001" };
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				GetHashTagsListResponseProto.descriptor = root;
				return null;
			}
		};
		// HashTagProto's descriptor is passed as the only dependency, so that class is initialized
		// before this file's descriptor is built.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new Descriptors.FileDescriptor[] { HashTagProto
						.getDescriptor() }, assigner);

		// Index 0 is the only message type in this file; the accessor table maps the field name
		// "HashTags" to accessor methods, which ensureFieldAccessorsInitialized resolves for the
		// message and Builder classes.
		internal_static_protos_GetHashTagsListResponse_descriptor = (Descriptors.Descriptor) getDescriptor()
				.getMessageTypes().get(0);
		internal_static_protos_GetHashTagsListResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				internal_static_protos_GetHashTagsListResponse_descriptor, new String[] { "HashTags" });

		HashTagProto.getDescriptor();
	}
}

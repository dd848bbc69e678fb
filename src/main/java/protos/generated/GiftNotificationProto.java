/*
 * Defines a protocol buffers message that pairs a UserProfile with a PostGift, both required,
 * along with its builder and the file descriptor that describes it. Reading goes through PARSER,
 * which runs the stream constructor field by field and keeps tags it does not know. Writing and
 * copying go through Builder: buildPartial copies the field values and presence bits into a new
 * immutable message, and build also checks that both fields are present and themselves
 * initialized. Both the message and the builder track presence in a bit mask, with 0x1 for user
 * and 0x2 for gift. The static initializer at the end sets the descriptor and accessor table that
 * getDescriptor and internalGetFieldAccessorTable read.
 */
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder for the message type and its descriptor; the private constructor keeps it from being
 * instantiated.
 */
public final class GiftNotificationProto {
	private GiftNotificationProto() {
	}

	/**
	 * This file declares no extensions, so the registry is left unchanged.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	/**
	 * Read-only view shared by the immutable message and its Builder, so callers can accept either
	 * one.
	 */
	public interface GiftNotificationOrBuilder extends
			MessageOrBuilder {

		boolean hasUser();

		UserProfileProto.UserProfile getUser();

		UserProfileProto.UserProfileOrBuilder getUserOrBuilder();

		boolean hasGift();

		PostGiftProto.PostGift getGift();

		PostGiftProto.PostGiftOrBuilder getGiftOrBuilder();
	}

	public static final class GiftNotification extends
			GeneratedMessage implements GiftNotificationOrBuilder {

		private static final long serialVersionUID = 0L;

		/**
		 * Used by Builder.buildPartial; it carries over the builder's unknown fields, and
		 * buildPartial then assigns the field values and bits.
		 */
		private GiftNotification(GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only for the default instance; the fields stay null until the static block calls
		 * initFields.
		 */
		private GiftNotification(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		private static final GiftNotification defaultInstance;

		public static GiftNotification getDefaultInstance() {
			return defaultInstance;
		}

		public GiftNotification getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Parses one message from the stream, looping until tag 0 (end of input) or an end-group
		 * tag that parseUnknownField rejects.
		 */
		private GiftNotification(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			initFields();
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
						// Tags that match no known field are stored in unknownFields rather than
						// dropped, so writeTo re-emits them unchanged.
						default: {
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						// Tag 10 is field 1 shifted left by 3 with wire type 2 (1<<3|2 = 10),
						// which marks a length-delimited message; if user appears twice, the
						// second copy is merged into the first rather than replacing it.
						case 10: {
							UserProfileProto.UserProfile.Builder subBuilder = null;
							if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
								subBuilder = this.user_.toBuilder();
							}
							this.user_ = input.readMessage(
									UserProfileProto.UserProfile.PARSER,
									extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(this.user_);
								this.user_ = subBuilder.buildPartial();
							}
							this.bitField0_ |= 0x00000001;
							break;
						}
						// Tag 18 is field 2 with wire type 2 (2<<3|2 = 18); repeated occurrences
						// of gift are merged the same way as user.
						case 18: {
							PostGiftProto.PostGift.Builder subBuilder = null;
							if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
								subBuilder = this.gift_.toBuilder();
							}
							this.gift_ = input.readMessage(
									PostGiftProto.PostGift.PARSER,
									extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(this.gift_);
								this.gift_ = subBuilder.buildPartial();
							}
							this.bitField0_ |= 0x00000002;
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches the partially read message so that Builder.mergeFrom(CodedInputStream,
				// ...) can still merge what was read before the error.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// Runs even on failure, so the unfinished message attached to the exception has
				// its unknown fields set.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return GiftNotificationProto.internal_static_protos_GiftNotification_descriptor;
		}

		public Parser<GiftNotification> getParserForType() {
			return PARSER;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return GiftNotificationProto.internal_static_protos_GiftNotification_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							GiftNotification.class, Builder.class);
		}

		/**
		 * Every static parseFrom and parseDelimitedFrom overload delegates to this parser, which
		 * builds the message through the stream constructor.
		 */
		public static Parser<GiftNotification> PARSER = new AbstractParser<GiftNotification>() {
			public GiftNotification parsePartialFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new GiftNotification(input, extensionRegistry);
			}
		};

		/**
		 * Presence bits: 0x1 means user was set and 0x2 means gift was set; writeTo,
		 * getSerializedSize and the has methods read only these bits.
		 */
		private int bitField0_;

		public static final int USER_FIELD_NUMBER = 1;
		private UserProfileProto.UserProfile user_;

		public boolean hasUser() {
			return ((this.bitField0_ & 0x00000001) == 0x00000001);
		}

		/**
		 * When user was never set, this returns the default UserProfile rather than null, because
		 * initFields and the builder's initial value both start from it.
		 */
		public UserProfileProto.UserProfile getUser() {
			return this.user_;
		}

		public UserProfileProto.UserProfileOrBuilder getUserOrBuilder() {
			return this.user_;
		}

		public static final int GIFT_FIELD_NUMBER = 2;
		private PostGiftProto.PostGift gift_;

		public boolean hasGift() {
			return ((this.bitField0_ & 0x00000002) == 0x00000002);
		}

		public PostGiftProto.PostGift getGift() {
			return this.gift_;
		}

		public PostGiftProto.PostGiftOrBuilder getGiftOrBuilder() {
			return this.gift_;
		}

		private void initFields() {
			this.user_ = UserProfileProto.UserProfile
					.getDefaultInstance();
			this.gift_ = PostGiftProto.PostGift.getDefaultInstance();
		}

		/**
		 * -1 means not yet computed, 0 means false and 1 means true; caching works because a built
		 * message's fields never change.
		 */
		private byte memoizedIsInitialized = -1;

		/**
		 * A message counts as initialized only if both required fields are present and each nested
		 * message is itself initialized; the first failing check stores 0.
		 */
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			if (!hasUser()) {
				this.memoizedIsInitialized = 0;
				return false;
			}
			if (!hasGift()) {
				this.memoizedIsInitialized = 0;
				return false;
			}
			if (!getUser().isInitialized()) {
				this.memoizedIsInitialized = 0;
				return false;
			}
			if (!getGift().isInitialized()) {
				this.memoizedIsInitialized = 0;
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			// Computing the size first memoizes the nested sizes, which writeMessage needs for
			// each length prefix.
			getSerializedSize();
			if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeMessage(1, this.user_);
			}
			if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeMessage(2, this.gift_);
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		/**
		 * Each present field adds its tag, a length varint and its body; for example, a 5-byte
		 * user adds 1 + 1 + 5 = 7 bytes. Unknown fields are added last, and the total is cached in
		 * memoizedSerializedSize.
		 */
		public int getSerializedSize() {
			int size = this.memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeMessageSize(1,
						this.user_);
			}
			if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeMessageSize(2,
						this.gift_);
			}
			size += getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Java serialization defers to the replacement object chosen by the GeneratedMessage base
		 * class.
		 */
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * The parseFrom overloads below differ only in input type and optional registry, and they
		 * reject a result that is missing a required field.
		 */
		public static GiftNotification parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static GiftNotification parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static GiftNotification parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static GiftNotification parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static GiftNotification parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static GiftNotification parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix and then that many bytes, so several messages can share one
		 * stream.
		 */
		public static GiftNotification parseDelimitedFrom(InputStream input)
				throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static GiftNotification parseDelimitedFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static GiftNotification parseFrom(CodedInputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static GiftNotification parseFrom(CodedInputStream input,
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
		 * Starts from an empty builder and merges the prototype in, so only the prototype's set
		 * fields are copied.
		 */
		public static Builder newBuilder(
				GiftNotification prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Creates a builder attached to a parent builder, so edits made here notify the enclosing
		 * message's builder.
		 */
		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Each field is held either as a plain message (user_, gift_) or, once its field builder
		 * is requested, through a SingleFieldBuilder; from that point the plain reference is null
		 * and every access goes through the field builder.
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<Builder> implements
				GiftNotificationOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return GiftNotificationProto.internal_static_protos_GiftNotification_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return GiftNotificationProto.internal_static_protos_GiftNotification_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								GiftNotification.class,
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
			 * When the library flag alwaysUseFieldBuilders is set, both field builders are created
			 * eagerly instead of on first use.
			 */
			private void maybeForceBuilderInitialization() {
				if (GiftNotification.alwaysUseFieldBuilders) {
					getUserFieldBuilder();
					getGiftFieldBuilder();
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets both fields to their defaults, or clears the field builders if they exist,
			 * and drops both presence bits.
			 */
			public Builder clear() {
				super.clear();
				if (this.userBuilder_ == null) {
					this.user_ = UserProfileProto.UserProfile
							.getDefaultInstance();
				} else {
					this.userBuilder_.clear();
				}
				this.bitField0_ = (this.bitField0_ & ~0x00000001);
				if (this.giftBuilder_ == null) {
					this.gift_ = PostGiftProto.PostGift
							.getDefaultInstance();
				} else {
					this.giftBuilder_.clear();
				}
				this.bitField0_ = (this.bitField0_ & ~0x00000002);
				return this;
			}

			public Builder clone() {
				// Copies through buildPartial, so cloning a builder with missing required fields
				// does not throw.
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return GiftNotificationProto.internal_static_protos_GiftNotification_descriptor;
			}

			public GiftNotification getDefaultInstanceForType() {
				return GiftNotification.getDefaultInstance();
			}

			/**
			 * Throws if either required field, or any required field nested inside them, is
			 * missing; use buildPartial to skip the check.
			 */
			public GiftNotification build() {
				GiftNotification result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies each presence bit and each value separately; an unset field still carries its
			 * default instance into the result, with its bit left clear.
			 */
			public GiftNotification buildPartial() {
				GiftNotification result = new GiftNotification(
						this);
				int from_bitField0_ = this.bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				if (this.userBuilder_ == null) {
					result.user_ = this.user_;
				} else {
					result.user_ = this.userBuilder_.build();
				}
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				if (this.giftBuilder_ == null) {
					result.gift_ = this.gift_;
				} else {
					result.gift_ = this.giftBuilder_.build();
				}
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			/**
			 * Takes the typed fast path for the same message type; any other Message is merged
			 * reflectively by the base class.
			 */
			public Builder mergeFrom(Message other) {
				if ((other instanceof GiftNotification)) {
					return mergeFrom((GiftNotification) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * Returns at once for the default instance; otherwise it merges only the fields that
			 * other has set, and then appends its unknown fields.
			 */
			public Builder mergeFrom(GiftNotification other) {
				if (other == GiftNotification.getDefaultInstance()) {
					return this;
				}
				if (other.hasUser()) {
					mergeUser(other.getUser());
				}
				if (other.hasGift()) {
					mergeGift(other.getGift());
				}
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * This check is not cached, unlike the message's check, because builder contents keep
			 * changing.
			 */
			public final boolean isInitialized() {
				if (!hasUser()) {
					return false;
				}
				if (!hasGift()) {
					return false;
				}
				if (!getUser().isInitialized()) {
					return false;
				}
				if (!getGift().isInitialized()) {
					return false;
				}
				return true;
			}

			/**
			 * If parsing fails partway, the finally block still merges whatever was read before
			 * the exception is rethrown.
			 */
			public Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				GiftNotification parsedMessage = null;
				try {
					parsedMessage = GiftNotification.PARSER
							.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (GiftNotification) e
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
			 * Same bit layout as the message's bitField0_, with 0x1 for user and 0x2 for gift.
			 */
			private int bitField0_;

			private UserProfileProto.UserProfile user_ = UserProfileProto.UserProfile
					.getDefaultInstance();
			private SingleFieldBuilder<UserProfileProto.UserProfile, UserProfileProto.UserProfile.Builder, UserProfileProto.UserProfileOrBuilder> userBuilder_;

			public boolean hasUser() {
				return ((this.bitField0_ & 0x00000001) == 0x00000001);
			}

			public UserProfileProto.UserProfile getUser() {
				if (this.userBuilder_ == null) {
					return this.user_;
				} else {
					return this.userBuilder_.getMessage();
				}
			}

			/**
			 * Null is rejected here only in the plain path; in the field-builder path the check is
			 * left to SingleFieldBuilder.setMessage.
			 */
			public Builder setUser(UserProfileProto.UserProfile value) {
				if (this.userBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					this.user_ = value;
					onChanged();
				} else {
					this.userBuilder_.setMessage(value);
				}
				this.bitField0_ |= 0x00000001;
				return this;
			}

			/**
			 * Builds the given builder at once, so later changes to builderForValue do not affect
			 * this field.
			 */
			public Builder setUser(
					UserProfileProto.UserProfile.Builder builderForValue) {
				if (this.userBuilder_ == null) {
					this.user_ = builderForValue.build();
					onChanged();
				} else {
					this.userBuilder_.setMessage(builderForValue.build());
				}
				this.bitField0_ |= 0x00000001;
				return this;
			}

			/**
			 * When user is already set to a non-default value, the two messages are merged field
			 * by field, so set fields in value override the existing ones and unset fields keep
			 * their old values; otherwise value simply replaces user_.
			 */
			public Builder mergeUser(UserProfileProto.UserProfile value) {
				if (this.userBuilder_ == null) {
					if ((((this.bitField0_ & 0x00000001) == 0x00000001))
							&& (this.user_ != UserProfileProto.UserProfile
									.getDefaultInstance())) {
						this.user_ = UserProfileProto.UserProfile
								.newBuilder(this.user_).mergeFrom(value)
								.buildPartial();
					} else {
						this.user_ = value;
					}
					onChanged();
				} else {
					this.userBuilder_.mergeFrom(value);
				}
				this.bitField0_ |= 0x00000001;
				return this;
			}

			/**
			 * Restores the default UserProfile and clears bit 0x1, so hasUser becomes false.
			 */
			public Builder clearUser() {
				if (this.userBuilder_ == null) {
					this.user_ = UserProfileProto.UserProfile
							.getDefaultInstance();
					onChanged();
				} else {
					this.userBuilder_.clear();
				}
				this.bitField0_ = (this.bitField0_ & ~0x00000001);
				return this;
			}

			/**
			 * Marks user as present even if the caller never edits the returned builder, so build
			 * then sees hasUser as true.
			 */
			public UserProfileProto.UserProfile.Builder getUserBuilder() {
				this.bitField0_ |= 0x00000001;
				onChanged();
				return getUserFieldBuilder().getBuilder();
			}

			public UserProfileProto.UserProfileOrBuilder getUserOrBuilder() {
				if (this.userBuilder_ != null) {
					return this.userBuilder_.getMessageOrBuilder();
				}
				return this.user_;
			}

			/**
			 * Switches user to field-builder mode on first call, seeding it with the current value
			 * and nulling user_; the third argument passes whether this builder is currently
			 * clean.
			 */
			private SingleFieldBuilder<UserProfileProto.UserProfile, UserProfileProto.UserProfile.Builder, UserProfileProto.UserProfileOrBuilder> getUserFieldBuilder() {
				if (this.userBuilder_ == null) {
					this.userBuilder_ = new SingleFieldBuilder<UserProfileProto.UserProfile, UserProfileProto.UserProfile.Builder, UserProfileProto.UserProfileOrBuilder>(
							getUser(), getParentForChildren(),
							isClean());
					this.user_ = null;
				}
				return this.userBuilder_;
			}

			private PostGiftProto.PostGift gift_ = PostGiftProto.PostGift
					.getDefaultInstance();
			private SingleFieldBuilder<PostGiftProto.PostGift, PostGiftProto.PostGift.Builder, PostGiftProto.PostGiftOrBuilder> giftBuilder_;

			public boolean hasGift() {
				return ((this.bitField0_ & 0x00000002) == 0x00000002);
			}

			/**
			 * Reads from the field builder when it exists, because gift_ is null after
			 * getGiftFieldBuilder runs.
			 */
			public PostGiftProto.PostGift getGift() {
				if (this.giftBuilder_ == null) {
					return this.gift_;
				} else {
					return this.giftBuilder_.getMessage();
				}
			}

			/**
			 * Null is rejected only in the plain path, as in setUser; bit 0x2 is set in both
			 * paths.
			 */
			public Builder setGift(PostGiftProto.PostGift value) {
				if (this.giftBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					this.gift_ = value;
					onChanged();
				} else {
					this.giftBuilder_.setMessage(value);
				}
				this.bitField0_ |= 0x00000002;
				return this;
			}

			public Builder setGift(
					PostGiftProto.PostGift.Builder builderForValue) {
				if (this.giftBuilder_ == null) {
					this.gift_ = builderForValue.build();
					onChanged();
				} else {
					this.giftBuilder_.setMessage(builderForValue.build());
				}
				this.bitField0_ |= 0x00000002;
				return this;
			}

			/**
			 * Merges field by field only when gift is set and not the default instance; otherwise
			 * value replaces gift_, as in mergeUser.
			 */
			public Builder mergeGift(PostGiftProto.PostGift value) {
				if (this.giftBuilder_ == null) {
					if ((((this.bitField0_ & 0x00000002) == 0x00000002))
							&& (this.gift_ != PostGiftProto.PostGift
									.getDefaultInstance())) {
						this.gift_ = PostGiftProto.PostGift
								.newBuilder(this.gift_).mergeFrom(value)
								.buildPartial();
					} else {
						this.gift_ = value;
					}
					onChanged();
				} else {
					this.giftBuilder_.mergeFrom(value);
				}
				this.bitField0_ |= 0x00000002;
				return this;
			}

			/**
			 * Restores the default PostGift and clears bit 0x2.
			 */
			public Builder clearGift() {
				if (this.giftBuilder_ == null) {
					this.gift_ = PostGiftProto.PostGift
							.getDefaultInstance();
					onChanged();
				} else {
					this.giftBuilder_.clear();
				}
				this.bitField0_ = (this.bitField0_ & ~0x00000002);
				return this;
			}

			/**
			 * Sets bit 0x2 before handing out the nested builder, so gift counts as present from
			 * then on.
			 */
			public PostGiftProto.PostGift.Builder getGiftBuilder() {
				this.bitField0_ |= 0x00000002;
				onChanged();
				return getGiftFieldBuilder().getBuilder();
			}

			public PostGiftProto.PostGiftOrBuilder getGiftOrBuilder() {
				if (this.giftBuilder_ != null) {
					return this.giftBuilder_.getMessageOrBuilder();
				}
				return this.gift_;
			}

			/**
			 * Creates the gift field builder on first call and nulls gift_; from then on getGift
			 * and buildPartial read through giftBuilder_.
			 */
			private SingleFieldBuilder<PostGiftProto.PostGift, PostGiftProto.PostGift.Builder, PostGiftProto.PostGiftOrBuilder> getGiftFieldBuilder() {
				if (this.giftBuilder_ == null) {
					this.giftBuilder_ = new SingleFieldBuilder<PostGiftProto.PostGift, PostGiftProto.PostGift.Builder, PostGiftProto.PostGiftOrBuilder>(
							getGift(), getParentForChildren(),
							isClean());
					this.gift_ = null;
				}
				return this.giftBuilder_;
			}

		}

		static {
			// Built with the no-init constructor, then given the default nested messages, so
			// getters on the default instance return empty messages rather than null.
			defaultInstance = new GiftNotification(true);
			GiftNotification.defaultInstance.initFields();
		}

	}

	/**
	 * Both are set by the static block below; getDescriptor and internalGetFieldAccessorTable
	 * return them.
	 */
	private static Descriptors.Descriptor internal_static_protos_GiftNotification_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_protos_GiftNotification_fieldAccessorTable;

	public static Descriptors.FileDescriptor getDescriptor() {
		return GiftNotificationProto.descriptor;
	}

	private static Descriptors.FileDescriptor descriptor;
	static {
		// Serialized file descriptor for this message, parsed by internalBuildGeneratedFileFrom.
		String[] descriptorData = { "\n\026GiftNotification.proto\022\006protos\032\021UserP"
				+ "rofile.proto\032\016PostGift.proto\"U\n\020GiftNot"
				+ "ification\022!\n\004user\030\001 \002(\0132\023.protos.UserPr"
				+ "ofile\022\036\n\004gift\030\002 \002(\0132\020.protos.PostGiftB+"
				+ "\n\020protos.generatedB\025GiftNotificationProt"
				+ "oH\001" };
		// The callback stores the built root descriptor; it returns null because this file
		// declares no extensions to register.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(
					Descriptors.FileDescriptor root) {
				GiftNotificationProto.descriptor = root;
				return null;
			}
		};
		// The dependency descriptors are passed in so that the field types referring to
		// UserProfile and PostGift can resolve.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new Descriptors.FileDescriptor[] { UserProfileProto.getDescriptor(),
						PostGiftProto.getDescriptor(), }, assigner);
		// The message is looked up at index 0 because it is the only message type in this file.
		internal_static_protos_GiftNotification_descriptor = getDescriptor()
				.getMessageTypes().get(0);
		// The names "User" and "Gift" let reflection find the matching getUser, hasUser, setUser
		// and the gift methods on the message and builder classes.
		internal_static_protos_GiftNotification_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				internal_static_protos_GiftNotification_descriptor,
				new String[] { "User", "Gift", });

		// Touching both dependency descriptors forces their classes to initialize alongside this
		// one.
		UserProfileProto.getDescriptor();
		PostGiftProto.getDescriptor();
	}

}

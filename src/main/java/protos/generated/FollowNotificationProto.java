/*
 * Defines a protocol buffer message that carries one nested UserProfile as field 1, along with its
 * immutable message class, a mutable Builder and the descriptor wiring for its file. Bytes enter
 * through the static parseFrom overloads, which all delegate to PARSER; its parsing constructor
 * reads tags until input ends and stores the profile plus any unrecognised fields. A Builder holds
 * the profile either as a plain value or through a lazily created nested field builder.
 * buildPartial turns it into an immutable message, and build also rejects a missing or
 * uninitialised profile. The outer static initializer builds the file descriptor against
 * UserProfileProto's descriptor, and descriptors and accessor tables depend on it.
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

public final class FollowNotificationProto {
	/**
	 * Only static members are used, so no instance of the holder is ever created.
	 */
	private FollowNotificationProto() {
	}

	/**
	 * The body is empty, so nothing is added to the registry.
	 */
	public static void registerAllExtensions(final ExtensionRegistry registry) {
	}

	/**
	 * A read-only view shared by the message and its Builder, so callers can accept either one.
	 */
	public interface FollowNotificationOrBuilder extends
			MessageOrBuilder {

		boolean hasProfile();

		UserProfileProto.UserProfile getProfile();

		UserProfileProto.UserProfileOrBuilder getProfileOrBuilder();
	}

	/**
	 * Protobuf type {@code protos.FollowNotification}
	 */
	public static final class FollowNotification extends
			GeneratedMessage implements
			FollowNotificationOrBuilder {

		/**
		 * Bit 0x1 records that a profile was set or parsed; hasProfile reads this bit rather than
		 * comparing profile_ with the default instance.
		 */
		private int bitField0_;
		/**
		 * With wire type 2 (length-delimited), field number 1 gives the tag (1 << 3) | 2 = 10 that
		 * the parser matches.
		 */
		public static final int PROFILE_FIELD_NUMBER = 1;
		private UserProfileProto.UserProfile profile_;

		/**
		 * Copies only the unknown fields here; buildPartial fills profile_ and bitField0_ right
		 * after this constructor returns.
		 */
		private FollowNotification(final GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only for the default instance; profile_ stays null until the static block at the
		 * end of the class calls initFields.
		 */
		private FollowNotification(final boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		private static final FollowNotification defaultInstance = new FollowNotification(
				true);

		public static FollowNotification getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public FollowNotification getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		private FollowNotification(
				final CodedInputStream input,
				final ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Runs first so an input without field 1 leaves profile_ as the UserProfile default
			// instead of null.
			this.initFields();
			final UnknownFieldSet.Builder unknownFields = UnknownFieldSet
					.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					// A tag of 0 means the end of input, which ends the loop.
					final int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					// The order of case labels does not matter in Java; any tag other than 0 and
					// 10 is kept in unknownFields so re-serialising preserves it, and a false
					// return ends parsing.
					default: {
						if (!this.parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 10: {
						UserProfileProto.UserProfile.Builder subBuilder = null;
						// If field 1 appears twice, the second copy is merged over the first
						// rather than replacing it: a first profile with fields A and B followed
						// by one with only B yields A from the first and B from the second.
						if ((this.bitField0_ & 0x00000001) == 0x00000001) {
							subBuilder = this.profile_.toBuilder();
						}
						this.profile_ = input
								.readMessage(
										UserProfileProto.UserProfile.PARSER,
										extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(this.profile_);
							this.profile_ = subBuilder.buildPartial();
						}
						this.bitField0_ |= 0x00000001;
						break;
					}
					}
				}
			} catch (final InvalidProtocolBufferException e) {
				// Attaches the partly filled message so Builder.mergeFrom can still merge what was
				// read before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (final IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// Runs on both success and failure, so even an unfinished message carries the
				// unknown fields read so far.
				this.unknownFields = unknownFields.build();
				this.makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor
				getDescriptor() {
			return FollowNotificationProto.internal_static_protos_FollowNotification_descriptor;
		}

		@Override
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return FollowNotificationProto.internal_static_protos_FollowNotification_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							FollowNotification.class,
							FollowNotification.Builder.class);
		}

		/**
		 * The single parsing entry point; every static parse overload and
		 * Builder.mergeFrom(CodedInputStream, ...) go through it.
		 */
		public static Parser<FollowNotification> PARSER = new AbstractParser<FollowNotification>() {
			@Override
			public FollowNotification parsePartialFrom(
					final CodedInputStream input,
					final ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new FollowNotification(input, extensionRegistry);
			}
		};

		@Override
		public Parser<FollowNotification> getParserForType() {
			return PARSER;
		}

		@Override
		public boolean hasProfile() {
			return (this.bitField0_ & 0x00000001) == 0x00000001;
		}

		@Override
		public UserProfileProto.UserProfile getProfile() {
			return this.profile_;
		}

		@Override
		public UserProfileProto.UserProfileOrBuilder getProfileOrBuilder() {
			return this.profile_;
		}

		private void initFields() {
			this.profile_ = UserProfileProto.UserProfile.getDefaultInstance();
		}

		/**
		 * Tri-state cache: -1 not yet computed, 0 false, 1 true; caching is valid because the
		 * message never changes after construction.
		 */
		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			final byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			// A profile must be present and itself initialised; either failure is cached as 0 so
			// later calls return at once.
			if (!this.hasProfile()) {
				this.memoizedIsInitialized = 0;
				return false;
			}
			if (!this.getProfile().isInitialized()) {
				this.memoizedIsInitialized = 0;
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(final CodedOutputStream output)
				throws IOException {
			// Computing the size first caches the nested profile's size, which writeMessage needs
			// for the length prefix it writes before the profile bytes.
			this.getSerializedSize();
			// An unset profile writes no bytes for field 1, even though profile_ holds the default
			// instance.
			if ((this.bitField0_ & 0x00000001) == 0x00000001) {
				output.writeMessage(1, this.profile_);
			}
			this.getUnknownFields().writeTo(output);
		}

		/**
		 * -1 marks not yet computed, since a real size is never negative.
		 */
		private int memoizedSerializedSize = -1;

		@Override
		public int getSerializedSize() {
			int size = this.memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if ((this.bitField0_ & 0x00000001) == 0x00000001) {
				// Counts the tag, the length varint and the nested profile's bytes.
				size += CodedOutputStream.computeMessageSize(1,
						this.profile_);
			}
			size += this.getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * Each parseFrom overload delegates to PARSER, which throws InvalidProtocolBufferException
		 * when the parsed message is not initialised, for example when field 1 is absent.
		 */
		public static FollowNotification parseFrom(
				final ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static FollowNotification parseFrom(
				final ByteString data,
				final ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static FollowNotification parseFrom(
				final byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static FollowNotification parseFrom(
				final byte[] data,
				final ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static FollowNotification parseFrom(
				final InputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static FollowNotification parseFrom(
				final InputStream input,
				final ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix first and then exactly that many bytes, so several messages
		 * can be read one after another from one stream.
		 */
		public static FollowNotification parseDelimitedFrom(
				final InputStream input) throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static FollowNotification parseDelimitedFrom(
				final InputStream input,
				final ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static FollowNotification parseFrom(
				final CodedInputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static FollowNotification parseFrom(
				final CodedInputStream input,
				final ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static FollowNotification.Builder newBuilder() {
			return FollowNotification.Builder.create();
		}

		@Override
		public FollowNotification.Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Copies the prototype field by field with mergeFrom; passing the default instance yields
		 * an empty builder.
		 */
		public static FollowNotification.Builder newBuilder(
				final FollowNotification prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		@Override
		public FollowNotification.Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Builds a child builder linked to a parent builder, so edits made here notify that
		 * parent.
		 */
		@Override
		protected FollowNotification.Builder newBuilderForType(
				final BuilderParent parent) {
			final FollowNotification.Builder builder = new FollowNotification.Builder(
					parent);
			return builder;
		}

		/**
		 * Protobuf type {@code protos.FollowNotification}
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<FollowNotification.Builder>
				implements FollowNotificationOrBuilder {

			/**
			 * Mirrors the message's presence bit; buildPartial copies it into the result.
			 */
			private int bitField0_;

			public static final Descriptors.Descriptor
					getDescriptor() {
				return FollowNotificationProto.internal_static_protos_FollowNotification_descriptor;
			}

			@Override
			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return FollowNotificationProto.internal_static_protos_FollowNotification_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								FollowNotification.class,
								FollowNotification.Builder.class);
			}

			// Construct using protos.generated.FollowNotificationProto.FollowNotification.newBuilder()
			private Builder() {
				this.maybeForceBuilderInitialization();
			}

			private Builder(final BuilderParent parent) {
				super(parent);
				this.maybeForceBuilderInitialization();
			}

			/**
			 * When the superclass flag is set, the nested field builder is created at once rather
			 * than on the first call to getProfileBuilder or getProfileFieldBuilder.
			 */
			private void maybeForceBuilderInitialization() {
				if (FollowNotification.alwaysUseFieldBuilders) {
					this.getProfileFieldBuilder();
				}
			}

			private static FollowNotification.Builder create() {
				return new Builder();
			}

			@Override
			public FollowNotification.Builder clear() {
				super.clear();
				// Resets whichever representation is active; once the field builder exists,
				// profile_ is null and must not be assigned here.
				if (this.profileBuilder_ == null) {
					this.profile_ = UserProfileProto.UserProfile
							.getDefaultInstance();
				} else {
					this.profileBuilder_.clear();
				}
				this.bitField0_ = (this.bitField0_ & ~0x00000001);
				return this;
			}

			@Override
			public FollowNotification.Builder clone() {
				// Goes through buildPartial so a builder with no profile can still be cloned
				// without an exception.
				return create().mergeFrom(this.buildPartial());
			}

			@Override
			public Descriptors.Descriptor
					getDescriptorForType() {
				return FollowNotificationProto.internal_static_protos_FollowNotification_descriptor;
			}

			@Override
			public FollowNotification getDefaultInstanceForType() {
				return FollowNotification.getDefaultInstance();
			}

			@Override
			public FollowNotification build() {
				final FollowNotification result = this.buildPartial();
				// Unlike buildPartial, refuses to return a message whose profile is missing or
				// uninitialised.
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public FollowNotification buildPartial() {
				final FollowNotification result = new FollowNotification(
						this);
				final int from_bitField0_ = this.bitField0_;
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 0x00000001) == 0x00000001) {
					to_bitField0_ |= 0x00000001;
				}
				// Reads from the field builder when one exists, because profile_ has then been set
				// to null.
				if (this.profileBuilder_ == null) {
					result.profile_ = this.profile_;
				} else {
					result.profile_ = this.profileBuilder_.build();
				}
				result.bitField0_ = to_bitField0_;
				this.onBuilt();
				return result;
			}

			@Override
			public FollowNotification.Builder mergeFrom(
					final Message other) {
				// Same-type messages use the field-wise merge below; any other Message goes to the
				// superclass merge.
				if (other instanceof FollowNotification) {
					return this
							.mergeFrom((FollowNotification) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public FollowNotification.Builder mergeFrom(
					final FollowNotification other) {
				// An identity check against the default instance skips a merge that would add
				// nothing.
				if (other == FollowNotification.getDefaultInstance())
					return this;
				if (other.hasProfile()) {
					// Merges rather than sets, so profile fields already in this builder survive
					// unless the other message overwrites them.
					this.mergeProfile(other.getProfile());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			@Override
			public final boolean isInitialized() {
				// Not cached, unlike the message's check, because the builder can change between
				// calls.
				if (!this.hasProfile()) {

					return false;
				}
				if (!this.getProfile().isInitialized()) {

					return false;
				}
				return true;
			}

			@Override
			public FollowNotification.Builder mergeFrom(
					final CodedInputStream input,
					final ExtensionRegistryLite extensionRegistry)
					throws IOException {
				FollowNotification parsedMessage = null;
				try {
					parsedMessage = FollowNotification.PARSER
							.parsePartialFrom(input, extensionRegistry);
				} catch (final InvalidProtocolBufferException e) {
					parsedMessage = (FollowNotification) e
							.getUnfinishedMessage();
					throw e;
				} finally {
					// Even when parsing fails, the partly read message is merged before the
					// exception reaches the caller.
					if (parsedMessage != null) {
						this.mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * At most one of profile_ and profileBuilder_ holds the value; after
			 * getProfileFieldBuilder runs, profile_ is null and profileBuilder_ owns the profile.
			 */
			private UserProfileProto.UserProfile profile_ = UserProfileProto.UserProfile
					.getDefaultInstance();
			private SingleFieldBuilder<UserProfileProto.UserProfile, UserProfileProto.UserProfile.Builder, UserProfileProto.UserProfileOrBuilder> profileBuilder_;

			@Override
			public boolean hasProfile() {
				return (this.bitField0_ & 0x00000001) == 0x00000001;
			}

			@Override
			public UserProfileProto.UserProfile getProfile() {
				if (this.profileBuilder_ == null) {
					return this.profile_;
				} else {
					return this.profileBuilder_.getMessage();
				}
			}

			/**
			 * Both paths set the presence bit; the plain path calls onChanged itself so a parent
			 * builder learns of the edit.
			 */
			public FollowNotification.Builder setProfile(
					final UserProfileProto.UserProfile value) {
				if (this.profileBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					this.profile_ = value;
					this.onChanged();
				} else {
					this.profileBuilder_.setMessage(value);
				}
				this.bitField0_ |= 0x00000001;
				return this;
			}

			public FollowNotification.Builder setProfile(
					final UserProfileProto.UserProfile.Builder builderForValue) {
				if (this.profileBuilder_ == null) {
					// Builds the given builder once, so later edits to it do not reach this
					// message.
					this.profile_ = builderForValue.build();
					this.onChanged();
				} else {
					this.profileBuilder_.setMessage(builderForValue.build());
				}
				this.bitField0_ |= 0x00000001;
				return this;
			}

			public FollowNotification.Builder mergeProfile(
					final UserProfileProto.UserProfile value) {
				if (this.profileBuilder_ == null) {
					// Merges only into a profile that was set and is not the shared default
					// instance. With nothing set yet, the given value is adopted as it is.
					if (((this.bitField0_ & 0x00000001) == 0x00000001)
							&& this.profile_ != UserProfileProto.UserProfile
									.getDefaultInstance()) {
						this.profile_ = UserProfileProto.UserProfile.newBuilder(
								this.profile_).mergeFrom(value).buildPartial();
					} else {
						this.profile_ = value;
					}
					this.onChanged();
				} else {
					this.profileBuilder_.mergeFrom(value);
				}
				this.bitField0_ |= 0x00000001;
				return this;
			}

			public FollowNotification.Builder clearProfile() {
				if (this.profileBuilder_ == null) {
					this.profile_ = UserProfileProto.UserProfile
							.getDefaultInstance();
					this.onChanged();
				} else {
					this.profileBuilder_.clear();
				}
				// Clears the presence bit so hasProfile is false and writeTo omits field 1.
				this.bitField0_ = (this.bitField0_ & ~0x00000001);
				return this;
			}

			public UserProfileProto.UserProfile.Builder getProfileBuilder() {
				// Marks the field present even if the caller never edits the returned builder, so
				// hasProfile becomes true at once.
				this.bitField0_ |= 0x00000001;
				this.onChanged();
				return this.getProfileFieldBuilder().getBuilder();
			}

			@Override
			public UserProfileProto.UserProfileOrBuilder getProfileOrBuilder() {
				if (this.profileBuilder_ != null) {
					return this.profileBuilder_.getMessageOrBuilder();
				} else {
					return this.profile_;
				}
			}

			private SingleFieldBuilder<UserProfileProto.UserProfile, UserProfileProto.UserProfile.Builder, UserProfileProto.UserProfileOrBuilder> getProfileFieldBuilder() {
				if (this.profileBuilder_ == null) {
					// Seeds the field builder with the current profile and this builder's clean
					// state, then nulls profile_ to hand ownership to the field builder.
					this.profileBuilder_ = new SingleFieldBuilder<UserProfileProto.UserProfile, UserProfileProto.UserProfile.Builder, UserProfileProto.UserProfileOrBuilder>(
							this.getProfile(), this.getParentForChildren(),
							this.isClean());
					this.profile_ = null;
				}
				return this.profileBuilder_;
			}
		}

		static {
			// Runs after defaultInstance exists and replaces its null profile_ with the
			// UserProfile default instance.
			defaultInstance.initFields();
		}
	}

	/**
	 * Assigned once in the static block below, after the file descriptor has been built.
	 */
	private static final Descriptors.Descriptor internal_static_protos_FollowNotification_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_protos_FollowNotification_fieldAccessorTable;

	public static Descriptors.FileDescriptor
			getDescriptor() {
		return descriptor;
	}

	private static Descriptors.FileDescriptor descriptor;
	static {
		// The serialised descriptor for this file, which the static block turns into a
		// FileDescriptor.
		final String[] descriptorData = { "\n\030FollowNotification.proto\022\006protos"
				+ "\032\021UserProfile.proto\":\n\022FollowNotificati"
				+ "on\022$\n\007profile\030\001 \002(\0132\023.protos.UserProf"
				+ "ileB-\n\020protos.generatedB\027FollowNotifica"
				+ "tionProtoH\001" };
		final Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

			@Override
			public ExtensionRegistry assignDescriptors(
					final Descriptors.FileDescriptor root) {
				// Keeps the built root for getDescriptor; returning null means no extensions need
				// registering.
				descriptor = root;
				return null;
			}
		};
		// Uses UserProfileProto's file descriptor as a dependency so the profile field can resolve
		// its message type.
		Descriptors.FileDescriptor
				.internalBuildGeneratedFileFrom(
						descriptorData,
						new Descriptors.FileDescriptor[] { UserProfileProto
								.getDescriptor() }, assigner);
		// Takes the first message type declared in the file descriptor.
		internal_static_protos_FollowNotification_descriptor = getDescriptor()
				.getMessageTypes().get(0);
		// The name "Profile" lets the reflective accessor table find getProfile, hasProfile,
		// setProfile and the related methods by name.
		internal_static_protos_FollowNotification_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				internal_static_protos_FollowNotification_descriptor,
				new String[] { "Profile" });
		UserProfileProto.getDescriptor();
	}
}

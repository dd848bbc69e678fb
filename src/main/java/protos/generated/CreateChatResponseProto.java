/*
 * Defines the protobuf message CreateChatResponse, which holds a required Chat submessage as field
 * 1 and a required bool newChat as field 2. It has three parts: an immutable message class, a
 * mutable Builder, and a static block that builds the file descriptor both classes use for
 * reflection. Incoming bytes go through PARSER into the stream constructor, which loops over the
 * wire tags and sets a presence bit in bitField0_ for each field it reads. The Builder collects
 * values and presence bits. buildPartial copies them into a new message, and build also requires
 * both fields and a fully initialized chat. Output runs through getSerializedSize and then
 * writeTo.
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

import protos.generated.ChatProto.Chat;
import protos.generated.ChatProto.ChatOrBuilder;

public final class CreateChatResponseProto {
	/**
	 * The body is empty, so calling this leaves the registry unchanged.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	/**
	 * A read-only view shared by the message and its Builder, so callers can read either one
	 * through the same getters.
	 */
	public static interface CreateChatResponseOrBuilder extends
			MessageOrBuilder {

		/**
		 * <code>required .protos.Chat chat = 1;</code>
		 */
		boolean hasChat();

		/**
		 * <code>required .protos.Chat chat = 1;</code>
		 */
		Chat getChat();

		/**
		 * <code>required .protos.Chat chat = 1;</code>
		 */
		ChatOrBuilder getChatOrBuilder();

		/**
		 * <code>required bool newChat = 2;</code>
		 */
		boolean hasNewChat();

		/**
		 * <code>required bool newChat = 2;</code>
		 */
		boolean getNewChat();
	}

	/**
	 * Protobuf type {@code protos.CreateChatResponse}
	 */
	public static final class CreateChatResponse extends
			GeneratedMessage implements CreateChatResponseOrBuilder {
		// Use CreateChatResponse.newBuilder() to construct.
		private CreateChatResponse(
				GeneratedMessage.Builder<?> builder) {
			// Only buildPartial uses this constructor, and it assigns chat_, newChat_ and
			// bitField0_ directly afterwards, so only the unknown fields are taken here.
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}
		/**
		 * Used only for the default instance, whose fields are set by initFields in the static
		 * block below.
		 */
		private CreateChatResponse(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * bitField0_ stays 0 here, so the default instance reports both fields absent and
		 * isInitialized returns false for it.
		 */
		private static final CreateChatResponse defaultInstance = new CreateChatResponse(true);

		static {
			defaultInstance.initFields();
		}

		public static CreateChatResponse getDefaultInstance() {
			return defaultInstance;
		}

		public CreateChatResponse getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * initFields runs first so fields that never appear read as defaults. Each tag is the
		 * field number shifted left by 3 and ORed with the wire type. So 10 is 1<<3|2, a
		 * length-delimited chat, and 16 is 2<<3|0, a varint newChat. A tag of 0 means end of
		 * input.
		 */
		private CreateChatResponse(CodedInputStream input,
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
					default: {
						// parseUnknownField returns false on an end-group tag, which ends this
						// message; any other unrecognized field is kept in unknownFields.
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 10: {
						Chat.Builder subBuilder = null;
						// When chat appears more than once, the later copy is merged into the
						// earlier one rather than replacing it. The earlier value is turned into a
						// builder, the new value is merged in, and the result is rebuilt.
						if (((bitField0_ & 0x00000001) == 0x00000001)) {
							subBuilder = chat_.toBuilder();
						}
						chat_ = input
								.readMessage(Chat.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(chat_);
							chat_ = subBuilder.buildPartial();
						}
						bitField0_ |= 0x00000001;
						break;
					}
					case 16: {
						// For a repeated newChat, the last value read wins.
						bitField0_ |= 0x00000002;
						newChat_ = input.readBool();
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaching the partly read message lets Builder.mergeFrom still merge whatever
				// was decoded before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// This runs on success and on failure alike, so the unknown fields gathered so far
				// are always attached.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return CreateChatResponseProto.internal_static_protos_CreateChatResponse_descriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return CreateChatResponseProto.internal_static_protos_CreateChatResponse_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							CreateChatResponse.class,
							CreateChatResponse.Builder.class);
		}

		/**
		 * parsePartialFrom does not check required fields. AbstractParser's parseFrom variants do
		 * check them and throw InvalidProtocolBufferException when chat or newChat is missing.
		 */
		public static Parser<CreateChatResponse> PARSER = new AbstractParser<CreateChatResponse>() {
			public CreateChatResponse parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new CreateChatResponse(input, extensionRegistry);
			}
		};

		@Override
		public Parser<CreateChatResponse> getParserForType() {
			return PARSER;
		}

		/**
		 * Bit 0x1 records that chat is present and bit 0x2 that newChat is present. Only the parse
		 * constructor and buildPartial set them on a message.
		 */
		private int bitField0_;
		public static final int CHAT_FIELD_NUMBER = 1;
		private Chat chat_;

		/**
		 * <code>required .protos.Chat chat = 1;</code>
		 */
		public boolean hasChat() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		/**
		 * <code>required .protos.Chat chat = 1;</code>
		 */
		public Chat getChat() {
			// When chat was never set, this returns the default Chat placed by initFields or the
			// Builder's initial value. Use hasChat to tell an absent field from an empty one.
			return chat_;
		}

		/**
		 * <code>required .protos.Chat chat = 1;</code>
		 */
		public ChatOrBuilder getChatOrBuilder() {
			return chat_;
		}

		public static final int NEWCHAT_FIELD_NUMBER = 2;
		private boolean newChat_;

		/**
		 * <code>required bool newChat = 2;</code>
		 */
		public boolean hasNewChat() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		/**
		 * <code>required bool newChat = 2;</code>
		 */
		public boolean getNewChat() {
			// Reads false when the field is absent, so hasNewChat is the only way to tell absent
			// from an explicit false.
			return newChat_;
		}

		private void initFields() {
			chat_ = Chat.getDefaultInstance();
			newChat_ = false;
		}

		/**
		 * -1 means not yet computed, 0 false and 1 true. Caching is valid because a message's
		 * fields do not change after construction.
		 */
		private byte memoizedIsInitialized = -1;

		/**
		 * Checks both presence bits first, then the chat's own required fields. For example, a
		 * message parsed with only field 1 has bitField0_ equal to 0x1, so hasNewChat fails, 0 is
		 * cached and false is returned.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}

			if (!hasChat()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasNewChat()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!getChat().isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			// Computes and caches the sizes of this message and of chat_ before any bytes are
			// written.
			getSerializedSize();
			// Only fields whose presence bit is set are written, and this method does not call
			// isInitialized.
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeMessage(1, chat_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBool(2, newChat_);
			}
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 marks the size as not yet computed.
		 */
		private int memoizedSerializedSize = -1;

		/**
		 * Example: a chat of 5 serialized bytes plus newChat set gives computeMessageSize of 1 tag
		 * byte, 1 length byte and 5, which is 7. computeBoolSize gives 1 tag byte and 1 value
		 * byte, which is 2. The total is 9 plus any unknown fields.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeMessageSize(1, chat_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeBoolSize(2, newChat_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		protected Object writeReplace()
				throws ObjectStreamException {
			// Java serialization is handed to GeneratedMessage's replacement object.
			return super.writeReplace();
		}

		/**
		 * Every parseFrom overload delegates to PARSER, so each one rejects input that lacks a
		 * required field.
		 */
		public static CreateChatResponse parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static CreateChatResponse parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static CreateChatResponse parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static CreateChatResponse parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static CreateChatResponse parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static CreateChatResponse parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix and then that many bytes. It returns null when the stream
		 * is already at its end.
		 */
		public static CreateChatResponse parseDelimitedFrom(InputStream input)
				throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static CreateChatResponse parseDelimitedFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static CreateChatResponse parseFrom(CodedInputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static CreateChatResponse parseFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * The new builder starts as a copy of prototype by merging it into an empty builder.
		 */
		public static Builder newBuilder(
				CreateChatResponse prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected Builder newBuilderForType(
				BuilderParent parent) {
			// A builder with a parent notifies that parent when it changes, which keeps nested
			// builders in step.
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Protobuf type {@code protos.CreateChatResponse}
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<Builder> implements
				CreateChatResponseOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return CreateChatResponseProto.internal_static_protos_CreateChatResponse_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return CreateChatResponseProto.internal_static_protos_CreateChatResponse_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								CreateChatResponse.class,
								CreateChatResponse.Builder.class);
			}

			// Construct using CreateChatResponseProto.CreateChatResponse.newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(
					BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				// When GeneratedMessage's alwaysUseFieldBuilders flag is set, the nested chat
				// builder is created eagerly instead of on first use.
				if (CreateChatResponse.alwaysUseFieldBuilders) {
					getChatFieldBuilder();
				}
			}

			private static Builder create() {
				return new Builder();
			}

			public Builder clear() {
				super.clear();
				// An existing chatBuilder_ is cleared in place rather than dropped, so a
				// Chat.Builder already returned by getChatBuilder stays linked to this builder.
				if (chatBuilder_ == null) {
					chat_ = Chat.getDefaultInstance();
				} else {
					chatBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000001);
				newChat_ = false;
				bitField0_ = (bitField0_ & ~0x00000002);
				return this;
			}

			public Builder clone() {
				// Snapshots the current state with buildPartial and merges it into a fresh
				// builder, so the clone does not share nested builder state.
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return CreateChatResponseProto.internal_static_protos_CreateChatResponse_descriptor;
			}

			public CreateChatResponse getDefaultInstanceForType() {
				return CreateChatResponse.getDefaultInstance();
			}

			public CreateChatResponse build() {
				CreateChatResponse result = buildPartial();
				// Throws UninitializedMessageException when a required field is missing. Use
				// buildPartial to skip the check.
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Presence bits are copied one by one. newChat_ is copied even when its bit is clear,
			 * but the result's hasNewChat still reports it absent.
			 */
			public CreateChatResponse buildPartial() {
				CreateChatResponse result = new CreateChatResponse(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				if (chatBuilder_ == null) {
					result.chat_ = chat_;
				} else {
					result.chat_ = chatBuilder_.build();
				}
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.newChat_ = newChat_;
				result.bitField0_ = to_bitField0_;
				// Tells the base builder that a message was built, so a later change is reported
				// to the parent again.
				onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				if (other instanceof CreateChatResponse) {
					return mergeFrom((CreateChatResponse) other);
				} else {
					// Other message types fall back to the base class's descriptor-based merge.
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(
					CreateChatResponse other) {
				// The default instance has no fields set, so merging it changes nothing.
				if (other == CreateChatResponse.getDefaultInstance())
					return this;
				if (other.hasChat()) {
					// chat is merged field by field, while newChat is simply overwritten when the
					// other message has it.
					mergeChat(other.getChat());
				}
				if (other.hasNewChat()) {
					setNewChat(other.getNewChat());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Runs the same checks as the message but caches nothing, because a builder can still
			 * change.
			 */
			public final boolean isInitialized() {
				if (!hasChat()) {

					return false;
				}
				if (!hasNewChat()) {

					return false;
				}
				if (!getChat().isInitialized()) {

					return false;
				}
				return true;
			}

			public Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				CreateChatResponse parsedMessage = null;
				try {
					parsedMessage = CreateChatResponse.PARSER.parsePartialFrom(input,
							extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					// Even when parsing fails, the partly read message is merged in before the
					// exception propagates, so the builder may be left partly updated.
					parsedMessage = (CreateChatResponse) e
							.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0_;

			/**
			 * chat_ and chatBuilder_ are used exclusively. Once chatBuilder_ exists, chat_ is null
			 * and every read and write goes through the field builder.
			 */
			private Chat chat_ = Chat.getDefaultInstance();
			private SingleFieldBuilder<Chat, Chat.Builder, ChatOrBuilder> chatBuilder_;

			/**
			 * <code>required .protos.Chat chat = 1;</code>
			 */
			public boolean hasChat() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			/**
			 * <code>required .protos.Chat chat = 1;</code>
			 */
			public Chat getChat() {
				if (chatBuilder_ == null) {
					return chat_;
				} else {
					return chatBuilder_.getMessage();
				}
			}

			/**
			 * <code>required .protos.Chat chat = 1;</code>
			 */
			public Builder setChat(Chat value) {
				if (chatBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					chat_ = value;
					onChanged();
				} else {
					chatBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000001;
				return this;
			}

			/**
			 * <code>required .protos.Chat chat = 1;</code>
			 */
			public Builder setChat(
					Chat.Builder builderForValue) {
				if (chatBuilder_ == null) {
					chat_ = builderForValue.build();
					onChanged();
				} else {
					chatBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00000001;
				return this;
			}

			/**
			 * <code>required .protos.Chat chat = 1;</code>
			 */
			public Builder mergeChat(Chat value) {
				if (chatBuilder_ == null) {
					// Merges only into a chat that is already set and is not the default instance.
					// Otherwise the value is assigned directly, since merging into an empty Chat
					// would give the same fields.
					if (((bitField0_ & 0x00000001) == 0x00000001)
							&& chat_ != Chat.getDefaultInstance()) {
						chat_ = Chat.newBuilder(chat_).mergeFrom(value)
								.buildPartial();
					} else {
						chat_ = value;
					}
					onChanged();
				} else {
					chatBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000001;
				return this;
			}

			/**
			 * <code>required .protos.Chat chat = 1;</code>
			 */
			public Builder clearChat() {
				if (chatBuilder_ == null) {
					chat_ = Chat.getDefaultInstance();
					onChanged();
				} else {
					chatBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000001);
				return this;
			}

			/**
			 * <code>required .protos.Chat chat = 1;</code>
			 */
			public Chat.Builder getChatBuilder() {
				// Marks chat as present right away, even if the caller never changes the returned
				// builder.
				bitField0_ |= 0x00000001;
				onChanged();
				return getChatFieldBuilder().getBuilder();
			}

			/**
			 * <code>required .protos.Chat chat = 1;</code>
			 */
			public ChatOrBuilder getChatOrBuilder() {
				if (chatBuilder_ != null) {
					return chatBuilder_.getMessageOrBuilder();
				} else {
					return chat_;
				}
			}

			/**
			 * <code>required .protos.Chat chat = 1;</code>
			 */
			private SingleFieldBuilder<Chat, Chat.Builder, ChatOrBuilder> getChatFieldBuilder() {
				if (chatBuilder_ == null) {
					// Created lazily from the current chat, with isClean telling the field builder
					// whether the parent still needs change notices.
					chatBuilder_ = new SingleFieldBuilder<Chat, Chat.Builder, ChatOrBuilder>(
							getChat(), getParentForChildren(), isClean());
					chat_ = null;
				}
				return chatBuilder_;
			}

			private boolean newChat_;

			/**
			 * <code>required bool newChat = 2;</code>
			 */
			public boolean hasNewChat() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			/**
			 * <code>required bool newChat = 2;</code>
			 */
			public boolean getNewChat() {
				return newChat_;
			}

			/**
			 * <code>required bool newChat = 2;</code>
			 */
			public Builder setNewChat(boolean value) {
				// Sets the presence bit as well, so an explicit false is still written and counts
				// as present.
				bitField0_ |= 0x00000002;
				newChat_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>required bool newChat = 2;</code>
			 */
			public Builder clearNewChat() {
				// Clears the bit and resets the value, so the field is again absent from output
				// and from isInitialized.
				bitField0_ = (bitField0_ & ~0x00000002);
				newChat_ = false;
				onChanged();
				return this;
			}
		}
	}

	/**
	 * Both fields are null until the static block below assigns them.
	 */
	private static Descriptors.Descriptor internal_static_protos_CreateChatResponse_descriptor;
	private static
			GeneratedMessage.FieldAccessorTable internal_static_protos_CreateChatResponse_fieldAccessorTable;

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	private static Descriptors.FileDescriptor descriptor;
	static {
		// The serialized file descriptor, split into string pieces. It is passed to
		// internalBuildGeneratedFileFrom together with ChatProto's descriptor as its dependency.
		String[] descriptorData = {
				"\n\030CreateChatResponse.proto\022\006protos\032\nChat.proto\"A\n\022C"
						+ "reateChatResponse\022\032\n\004chat\030\001 \002(\0132\014.protos.",
				"Chat\022\017\n\007newChat\030\002 \002(\010B-\n\020protos.generated"
						+ "B\027CreateChatResponseProtoH\001" };
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(
					Descriptors.FileDescriptor root) {
				// Stores the built root descriptor. Returning null means there are no extensions
				// to register.
				descriptor = root;
				return null;
			}
		};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
				descriptorData, new Descriptors.FileDescriptor[] { ChatProto
						.getDescriptor(), }, assigner);
		// Message type index 0 is this file's single message. The accessor table maps the names
		// "Chat" and "NewChat" to the matching getters and setters by reflection.
		internal_static_protos_CreateChatResponse_descriptor = getDescriptor()
				.getMessageTypes().get(0);
		internal_static_protos_CreateChatResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				internal_static_protos_CreateChatResponse_descriptor,
				new String[] { "Chat", "NewChat", });
		ChatProto.getDescriptor();
	}

	/**
	 * The outer class only holds static members and nested types, so it is never instantiated.
	 */
	private CreateChatResponseProto() {
	}
}

package protos.generated;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class DeleteCommentNotificationProto {

	private static com.google.protobuf.Descriptors.Descriptor internal_static_protos_DeleteCommentNotification_descriptor;
	private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_protos_DeleteCommentNotification_fieldAccessorTable;

	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() { return DeleteCommentNotificationProto.descriptor; }
	private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

	static {
		final String[] descriptorData = {
				"\n\u001fDeleteCommentNotification.proto\u0012\u0006protos\">\n\u0019DeleteCommentNotification\u0012\u000e\n\u0006postId\u0018\u0001 \u0002(\t\u0012"
						+ '\u0011' + '\n' + "\tcommentId\u0018\u0002 \u0002(\tB4\n\u0010protos.generatedB\u001eDeleteCommentNotificationProtoH\u0001" };
		final Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			@Override
			public ExtensionRegistry assignDescriptors(final Descriptors.FileDescriptor root) {
				descriptor = root;
				return null;
			}
		};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { }, assigner);
		internal_static_protos_DeleteCommentNotification_descriptor = getDescriptor().getMessageTypes().get(0);
		internal_static_protos_DeleteCommentNotification_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				internal_static_protos_DeleteCommentNotification_descriptor,
				new String[] { "PostId", "CommentId" });
	}

	private DeleteCommentNotificationProto() {}

	public static void registerAllExtensions(final ExtensionRegistry registry) { }

	public static final class DeleteCommentNotification extends com.google.protobuf.GeneratedMessage implements DeleteCommentNotificationOrBuilder {

		private static final long serialVersionUID = 0L;

		private DeleteCommentNotification(final com.google.protobuf.GeneratedMessage.Builder<?> builder) {
			super(builder);
			unknownFields = builder.getUnknownFields();
		}

		private DeleteCommentNotification(final boolean noInit) { unknownFields = UnknownFieldSet.getDefaultInstance(); }

		private static final DeleteCommentNotification defaultInstance = new DeleteCommentNotification(true);

		static {
			defaultInstance.initFields();
		}

		public static DeleteCommentNotification getDefaultInstance() { return defaultInstance; }

		@Override
		public DeleteCommentNotification getDefaultInstanceForType() { return defaultInstance; }

		private final com.google.protobuf.UnknownFieldSet unknownFields;

		@Override
		public final com.google.protobuf.UnknownFieldSet
		getUnknownFields() { return unknownFields; }

		private DeleteCommentNotification(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			initFields();
			final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
					com.google.protobuf.UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					final int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					default:
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag))
							done = true;
						break;
					case 10:
						postId_ = input.readBytes();
						bitField0_ |= 0x00000001;
						break;
					case 18:
						commentId_ = input.readBytes();
						bitField0_ |= 0x00000002;
						break;
					}
				}
			} catch (final com.google.protobuf.InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (final java.io.IOException e) {
				throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage())
				.setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() { return internal_static_protos_DeleteCommentNotification_descriptor; }

		@Override
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return internal_static_protos_DeleteCommentNotification_fieldAccessorTable.ensureFieldAccessorsInitialized(DeleteCommentNotification.class, Builder.class);
		}

		public static Parser<DeleteCommentNotification> PARSER = new AbstractParser<DeleteCommentNotification>() {
			@Override
			public DeleteCommentNotification parsePartialFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return new DeleteCommentNotification(input, extensionRegistry);
			}
		};

		@Override
		public com.google.protobuf.Parser<DeleteCommentNotification> getParserForType() { return PARSER; }

		private int bitField0_;
		public static final int POSTID_FIELD_NUMBER = 1;
		private Object postId_;

		@Override
		public boolean hasPostId() { return ((bitField0_ & 0x00000001) == 0x00000001); }

		@Override
		public String getPostId() {
			final Object ref = postId_;
			if (ref instanceof String) return (String) ref;
			else {
				final com.google.protobuf.ByteString bs =
						(com.google.protobuf.ByteString) ref;
				final String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) postId_ = s;
				return s;
			}
		}

		@Override
		public com.google.protobuf.ByteString getPostIdBytes() {
			final Object ref = postId_;
			if (ref instanceof String) {
				final com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
						postId_ = b;
						return b;
			} else return (com.google.protobuf.ByteString) ref;
		}

		public static final int COMMENTID_FIELD_NUMBER = 2;
		private Object commentId_;

		@Override
		public boolean hasCommentId() { return ((bitField0_ & 0x00000002) == 0x00000002); }

		@Override
		public String getCommentId() {
			final Object ref = commentId_;
			if (ref instanceof String) return (String) ref;
			else {
				final com.google.protobuf.ByteString bs =
						(com.google.protobuf.ByteString) ref;
				final String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) commentId_ = s;
				return s;
			}
		}

		@Override
		public com.google.protobuf.ByteString getCommentIdBytes() {
			final Object ref = commentId_;
			if (ref instanceof String) {
				final com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
						commentId_ = b;
						return b;
			} else return (com.google.protobuf.ByteString) ref;
		}

		private void initFields() {
			postId_ = "";
			commentId_ = "";
		}

		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			final byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;
			if (!hasPostId()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasCommentId()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(final com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) output.writeBytes(1, getPostIdBytes());
			if (((bitField0_ & 0x00000002) == 0x00000002)) output.writeBytes(2, getCommentIdBytes());
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getPostIdBytes());
			if (((bitField0_ & 0x00000002) == 0x00000002)) size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getCommentIdBytes());
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }

		public static DeleteCommentNotification parseFrom(final com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static DeleteCommentNotification parseFrom(final com.google.protobuf.ByteString data, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static DeleteCommentNotification parseFrom(final byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static DeleteCommentNotification parseFrom(final byte[] data, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static DeleteCommentNotification parseFrom(final InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static DeleteCommentNotification parseFrom(final InputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static DeleteCommentNotification parseDelimitedFrom(final InputStream input)
				throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static DeleteCommentNotification parseDelimitedFrom(final InputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static DeleteCommentNotification parseFrom(final com.google.protobuf.CodedInputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static DeleteCommentNotification parseFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() { return Builder.create(); }

		@Override
		public Builder newBuilderForType() { return newBuilder(); }

		public static Builder newBuilder(final DeleteCommentNotification prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		@Override
		public Builder toBuilder() { return newBuilder(this); }

		@Override
		protected Builder newBuilderForType(final com.google.protobuf.GeneratedMessage.BuilderParent parent) {
			final Builder builder = new Builder(parent);
			return builder;
		}

		public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements DeleteCommentNotificationOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() { return internal_static_protos_DeleteCommentNotification_descriptor; }

			@Override
			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return internal_static_protos_DeleteCommentNotification_fieldAccessorTable.ensureFieldAccessorsInitialized(DeleteCommentNotification.class, Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(final com.google.protobuf.GeneratedMessage.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {}
			}

			private static Builder create() { return new Builder(); }

			@Override
			public Builder clear() {
				super.clear();
				postId_ = "";
				bitField0_ = (bitField0_ & ~0x00000001);
				commentId_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				return this;
			}

			@Override
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return DeleteCommentNotificationProto.internal_static_protos_DeleteCommentNotification_descriptor;
			}

			@Override
			public DeleteCommentNotification getDefaultInstanceForType() {
				return DeleteCommentNotification.getDefaultInstance();
			}

			@Override
			public DeleteCommentNotification build() {
				final DeleteCommentNotification result = buildPartial();
				if (!result.isInitialized()) throw newUninitializedMessageException(result);
				return result;
			}

			@Override
			public DeleteCommentNotification buildPartial() {
				final DeleteCommentNotification result = new DeleteCommentNotification(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) to_bitField0_ |= 0x00000001;
				result.postId_ = postId_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) to_bitField0_ |= 0x00000002;
				result.commentId_ = commentId_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			@Override
			public Builder mergeFrom(final com.google.protobuf.Message other) {
				if (other instanceof DeleteCommentNotification) return mergeFrom((DeleteCommentNotification) other);
				else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(final DeleteCommentNotification other) {
				if (other == DeleteCommentNotification.getDefaultInstance()) return this;
				if (other.hasPostId()) {
					bitField0_ |= 0x00000001;
					postId_ = other.postId_;
					onChanged();
				}
				if (other.hasCommentId()) {
					bitField0_ |= 0x00000002;
					commentId_ = other.commentId_;
					onChanged();
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			@Override
			public final boolean isInitialized() {
				if (!hasPostId()) return false;
				if (!hasCommentId()) return false;
				return true;
			}

			@Override
			public Builder mergeFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws IOException {
				DeleteCommentNotification parsedMessage = null;
				try {
					parsedMessage = DeleteCommentNotification.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (final com.google.protobuf.InvalidProtocolBufferException e) {
					parsedMessage = (DeleteCommentNotification) e.getUnfinishedMessage();
					throw e;
				} finally { if (parsedMessage != null) mergeFrom(parsedMessage); }
				return this;
			}
			private int bitField0_;

			private Object postId_ = "";

			public boolean hasPostId() { return ((bitField0_ & 0x00000001) == 0x00000001); }

			public String getPostId() {
				final Object ref = postId_;
				if (!(ref instanceof String)) {
					final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
					final String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) postId_ = s;
					return s;
				} else return (String) ref;
			}

			public com.google.protobuf.ByteString getPostIdBytes() {
				final Object ref = postId_;
				if (ref instanceof String) {
					final com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
							postId_ = b;
							return b;
				} else return (com.google.protobuf.ByteString) ref;
			}

			public Builder setPostId(final String value) {
				if (value == null) throw new NullPointerException();
				bitField0_ |= 0x00000001;
				postId_ = value;
				onChanged();
				return this;
			}

			public Builder clearPostId() {
				bitField0_ = (bitField0_ & ~0x00000001);
				postId_ = getDefaultInstance().getPostId();
				onChanged();
				return this;
			}

			public Builder setPostIdBytes(final com.google.protobuf.ByteString value) {
				if (value == null) throw new NullPointerException();
				bitField0_ |= 0x00000001;
				postId_ = value;
				onChanged();
				return this;
			}

			private Object commentId_ = "";

			public boolean hasCommentId() { return ((bitField0_ & 0x00000002) == 0x00000002); }

			public String getCommentId() {
				final Object ref = commentId_;
				if (!(ref instanceof String)) {
					final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
					final String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) commentId_ = s;
					return s;
				} else return (String) ref;
			}

			public com.google.protobuf.ByteString getCommentIdBytes() {
				final Object ref = commentId_;
				if (ref instanceof String) {
					final com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
							commentId_ = b;
							return b;
				} else return (com.google.protobuf.ByteString) ref;
			}

			public Builder setCommentId(final String value) {
				if (value == null) throw new NullPointerException();
				bitField0_ |= 0x00000002;
				commentId_ = value;
				onChanged();
				return this;
			}

			public Builder clearCommentId() {
				bitField0_ = (bitField0_ & ~0x00000002);
				commentId_ = getDefaultInstance().getCommentId();
				onChanged();
				return this;
			}

			public Builder setCommentIdBytes(final com.google.protobuf.ByteString value) {
				if (value == null) throw new NullPointerException();
				bitField0_ |= 0x00000002;
				commentId_ = value;
				onChanged();
				return this;
			}
		}
	}

	public interface DeleteCommentNotificationOrBuilder extends com.google.protobuf.MessageOrBuilder {

		boolean hasPostId();

		String getPostId();

		com.google.protobuf.ByteString
		getPostIdBytes();

		boolean hasCommentId();

		String getCommentId();

		com.google.protobuf.ByteString
		getCommentIdBytes();
	}
}

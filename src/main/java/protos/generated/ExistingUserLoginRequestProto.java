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

public final class ExistingUserLoginRequestProto {
	private ExistingUserLoginRequestProto() {
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	public interface ExistingUserLoginRequestOrBuilder extends MessageOrBuilder {
		boolean hasUserId();

		String getUserId();

		ByteString getUserIdBytes();

		boolean hasPushToken();

		String getPushToken();

		ByteString getPushTokenBytes();

		boolean hasLocale();

		String getLocale();

		ByteString getLocaleBytes();

		boolean hasDeviceType();

		DeviceTypeProto.DeviceType getDeviceType();
	}

	public static final class ExistingUserLoginRequest extends GeneratedMessage implements ExistingUserLoginRequestOrBuilder {
		private static final long serialVersionUID = 0L;

		private ExistingUserLoginRequest(GeneratedMessage.Builder<?> builder) {
			super(builder);
			unknownFields = builder.getUnknownFields();
		}

		private ExistingUserLoginRequest(boolean noInit) {
			unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		public static ExistingUserLoginRequest getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public ExistingUserLoginRequest getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		private ExistingUserLoginRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;

				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 10: {
						ByteString bs = input.readBytes();
						bitField0_ |= 1;
						userId_ = bs;
						break;
					}
					case 18: {
						ByteString bs = input.readBytes();
						bitField0_ |= 2;
						pushToken_ = bs;
						break;
					}
					case 26: {
						ByteString bs = input.readBytes();
						bitField0_ |= 4;
						locale_ = bs;
						break;
					}
					case 32: {
						int rawValue = input.readEnum();
						DeviceTypeProto.DeviceType value = DeviceTypeProto.DeviceType.valueOf(rawValue);
						if (value == null) {
							unknownFields.mergeVarintField(4, rawValue);
						} else {
							bitField0_ |= 8;
							deviceType_ = value;
						}
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return ExistingUserLoginRequestProto.internal_static_protos_ExistingUserLoginRequest_descriptor;
		}

		@Override
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return ExistingUserLoginRequestProto.internal_static_protos_ExistingUserLoginRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(ExistingUserLoginRequest.class, Builder.class);
		}

		public static Parser<ExistingUserLoginRequest> PARSER = new AbstractParser<ExistingUserLoginRequest>() {
			public ExistingUserLoginRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new ExistingUserLoginRequest(input, extensionRegistry);
			}
		};

		@Override
		public Parser<ExistingUserLoginRequest> getParserForType() {
			return PARSER;
		}

		private int bitField0_;

		public static final int USERID_FIELD_NUMBER = 1;

		private Object userId_;

		@Override
		public boolean hasUserId() {
			return (bitField0_ & 0x00000001) == 0x00000001;
		}

		@Override
		public String getUserId() {
			Object ref = userId_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					userId_ = s;
				}
				return s;
			}
		}

		@Override
		public ByteString getUserIdBytes() {
			Object ref = userId_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				userId_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int PUSHTOKEN_FIELD_NUMBER = 2;

		private Object pushToken_;

		@Override
		public boolean hasPushToken() {
			return (bitField0_ & 0x00000002) == 0x00000002;
		}

		@Override
		public String getPushToken() {
			Object ref = pushToken_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					pushToken_ = s;
				}
				return s;
			}
		}

		@Override
		public ByteString getPushTokenBytes() {
			Object ref = pushToken_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				pushToken_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int LOCALE_FIELD_NUMBER = 3;

		private Object locale_;

		@Override
		public boolean hasLocale() {
			return (bitField0_ & 0x00000004) == 0x00000004;
		}

		@Override
		public String getLocale() {
			Object ref = locale_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					locale_ = s;
				}
				return s;
			}
		}

		@Override
		public ByteString getLocaleBytes() {
			Object ref = locale_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				locale_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int DEVICETYPE_FIELD_NUMBER = 4;

		private DeviceTypeProto.DeviceType deviceType_;

		@Override
		public boolean hasDeviceType() {
			return (bitField0_ & 0x00000008) == 0x00000008;
		}

		@Override
		public DeviceTypeProto.DeviceType getDeviceType() {
			return deviceType_;
		}

		private void initFields() {
			userId_ = "";
			pushToken_ = "";
			locale_ = "";
			deviceType_ = DeviceTypeProto.DeviceType.APPLE;
		}

		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			if (!hasUserId()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws java.io.IOException {
			getSerializedSize();
			if ((bitField0_ & 0x00000001) == 0x00000001) {
				output.writeBytes(1, getUserIdBytes());
			}
			if ((bitField0_ & 0x00000002) == 0x00000002) {
				output.writeBytes(2, getPushTokenBytes());
			}
			if ((bitField0_ & 0x00000004) == 0x00000004) {
				output.writeBytes(3, getLocaleBytes());
			}
			if ((bitField0_ & 0x00000008) == 0x00000008) {
				output.writeEnum(4, deviceType_.getNumber());
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if ((bitField0_ & 0x00000001) == 0x00000001) {
				size += CodedOutputStream.computeBytesSize(1, getUserIdBytes());
			}
			if ((bitField0_ & 0x00000002) == 0x00000002) {
				size += CodedOutputStream.computeBytesSize(2, getPushTokenBytes());
			}
			if ((bitField0_ & 0x00000004) == 0x00000004) {
				size += CodedOutputStream.computeBytesSize(3, getLocaleBytes());
			}
			if ((bitField0_ & 0x00000008) == 0x00000008) {
				size += CodedOutputStream.computeEnumSize(4, deviceType_.getNumber());
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static ExistingUserLoginRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ExistingUserLoginRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ExistingUserLoginRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ExistingUserLoginRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ExistingUserLoginRequest parseFrom(InputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static ExistingUserLoginRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static ExistingUserLoginRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static ExistingUserLoginRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static ExistingUserLoginRequest parseFrom(CodedInputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static ExistingUserLoginRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(ExistingUserLoginRequest prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		@Override
		public Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		private static final ExistingUserLoginRequest defaultInstance;

		static {
			defaultInstance = new ExistingUserLoginRequest(true);
			defaultInstance.initFields();
		}

		public static final class Builder extends GeneratedMessage.Builder<Builder> implements ExistingUserLoginRequestOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return ExistingUserLoginRequestProto.internal_static_protos_ExistingUserLoginRequest_descriptor;
			}

			@Override
			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return ExistingUserLoginRequestProto.internal_static_protos_ExistingUserLoginRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(ExistingUserLoginRequest.class, ExistingUserLoginRequest.Builder.class);
			}

			// Construct using ExistingUserLoginRequestProto.ExistingUserLoginRequest.Builder()
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(GeneratedMessage.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (ExistingUserLoginRequest.alwaysUseFieldBuilders) {
				}
			}

			private static Builder create() {
				return new Builder();
			}

			@Override
			public Builder clear() {
				super.clear();
				userId_ = "";
				bitField0_ = bitField0_ & ~0x00000001;
				pushToken_ = "";
				bitField0_ = bitField0_ & ~0x00000002;
				locale_ = "";
				bitField0_ = bitField0_ & ~0x00000004;
				deviceType_ = DeviceTypeProto.DeviceType.APPLE;
				bitField0_ = bitField0_ & ~0x00000008;
				return this;
			}

			@Override
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return ExistingUserLoginRequestProto.internal_static_protos_ExistingUserLoginRequest_descriptor;
			}

			@Override
			public ExistingUserLoginRequest getDefaultInstanceForType() {
				return ExistingUserLoginRequest.getDefaultInstance();
			}

			@Override
			public ExistingUserLoginRequest build() {
				ExistingUserLoginRequest result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public ExistingUserLoginRequest buildPartial() {
				ExistingUserLoginRequest result = new ExistingUserLoginRequest(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 0x00000001) == 0x00000001) {
					to_bitField0_ |= 0x00000001;
				}
				result.userId_ = userId_;
				if ((from_bitField0_ & 0x00000002) == 0x00000002) {
					to_bitField0_ |= 0x00000002;
				}
				result.pushToken_ = pushToken_;
				if ((from_bitField0_ & 0x00000004) == 0x00000004) {
					to_bitField0_ |= 0x00000004;
				}
				result.locale_ = locale_;
				if ((from_bitField0_ & 0x00000008) == 0x00000008) {
					to_bitField0_ |= 0x00000008;
				}
				result.deviceType_ = deviceType_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			@Override
			public Builder mergeFrom(Message other) {
				if (other instanceof ExistingUserLoginRequest) {
					return mergeFrom((ExistingUserLoginRequest) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(ExistingUserLoginRequest other) {
				if (other == ExistingUserLoginRequest.getDefaultInstance())
					return this;
				if (other.hasUserId()) {
					bitField0_ |= 0x00000001;
					userId_ = other.userId_;
					onChanged();
				}
				if (other.hasPushToken()) {
					bitField0_ |= 0x00000002;
					pushToken_ = other.pushToken_;
					onChanged();
				}
				if (other.hasLocale()) {
					bitField0_ |= 0x00000004;
					locale_ = other.locale_;
					onChanged();
				}
				if (other.hasDeviceType()) {
					setDeviceType(other.getDeviceType());
				}
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			@Override
			public final boolean isInitialized() {
				if (!hasUserId()) {

					return false;
				}
				return true;
			}

			@Override
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				ExistingUserLoginRequest parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (ExistingUserLoginRequest) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0_;

			private Object userId_ = "";

			@Override
			public boolean hasUserId() {
				return (bitField0_ & 0x00000001) == 0x00000001;
			}

			@Override
			public String getUserId() {
				Object ref = userId_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						userId_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}

			@Override
			public ByteString getUserIdBytes() {
				Object ref = userId_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					userId_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setUserId(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				userId_ = value;
				onChanged();
				return this;
			}

			public Builder clearUserId() {
				bitField0_ = bitField0_ & ~0x00000001;
				userId_ = getDefaultInstance().getUserId();
				onChanged();
				return this;
			}

			public Builder setUserIdBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				userId_ = value;
				onChanged();
				return this;
			}

			private Object pushToken_ = "";

			@Override
			public boolean hasPushToken() {
				return (bitField0_ & 0x00000002) == 0x00000002;
			}

			@Override
			public String getPushToken() {
				Object ref = pushToken_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						pushToken_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}

			@Override
			public ByteString getPushTokenBytes() {
				Object ref = pushToken_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					pushToken_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setPushToken(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				pushToken_ = value;
				onChanged();
				return this;
			}

			public Builder clearPushToken() {
				bitField0_ = bitField0_ & ~0x00000002;
				pushToken_ = getDefaultInstance().getPushToken();
				onChanged();
				return this;
			}

			public Builder setPushTokenBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				pushToken_ = value;
				onChanged();
				return this;
			}

			private Object locale_ = "";

			@Override
			public boolean hasLocale() {
				return (bitField0_ & 0x00000004) == 0x00000004;
			}

			@Override
			public String getLocale() {
				Object ref = locale_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						locale_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}

			@Override
			public ByteString getLocaleBytes() {
				Object ref = locale_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					locale_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setLocale(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				locale_ = value;
				onChanged();
				return this;
			}

			public Builder clearLocale() {
				bitField0_ = bitField0_ & ~0x00000004;
				locale_ = getDefaultInstance().getLocale();
				onChanged();
				return this;
			}

			public Builder setLocaleBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				locale_ = value;
				onChanged();
				return this;
			}

			private DeviceTypeProto.DeviceType deviceType_ = DeviceTypeProto.DeviceType.APPLE;

			@Override
			public boolean hasDeviceType() {
				return (bitField0_ & 0x00000008) == 0x00000008;
			}

			@Override
			public DeviceTypeProto.DeviceType getDeviceType() {
				return deviceType_;
			}

			public Builder setDeviceType(DeviceTypeProto.DeviceType value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000008;
				deviceType_ = value;
				onChanged();
				return this;
			}

			public Builder clearDeviceType() {
				bitField0_ = bitField0_ & ~0x00000008;
				deviceType_ = DeviceTypeProto.DeviceType.APPLE;
				onChanged();
				return this;
			}

		}

	}

	private static final Descriptors.Descriptor internal_static_protos_ExistingUserLoginRequest_descriptor;

	private static GeneratedMessage.FieldAccessorTable internal_static_protos_ExistingUserLoginRequest_fieldAccessorTable;

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	private static Descriptors.FileDescriptor descriptor;
	static {
		String[] descriptorData = { "\n\u001eExistingUserLoginRequest.proto\u0012\u0006protos\u001a\u0010DeviceType" + ".proto\"u\n\u0018ExistingUserLoginRequest\u0012\u000e\n\u0006userId\u0018\u0001" + " \u0002(\t\u0012\u0011\n\tpushToken\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006locale\u0018\u0003 \u0001" + "(\t\u0012&\n\ndeviceType\u0018\u0004 \u0001(\u000e2\u0012.protos.DeviceTypeB3\n\u0010pr" + "otos.generatedB\u001dExistingUserLoginRequestProtoH\u0001" };
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			@Override
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				descriptor = root;
				return null;
			}
		};

		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { DeviceTypeProto.getDescriptor() }, assigner);

		internal_static_protos_ExistingUserLoginRequest_descriptor = getDescriptor().getMessageTypes().get(0);

		internal_static_protos_ExistingUserLoginRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_protos_ExistingUserLoginRequest_descriptor, new String[] { "UserId", "PushToken", "Locale", "DeviceType", });

		DeviceTypeProto.getDescriptor();
	}

}

package protos.generated;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class DeviceTypeProto {
    static {
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                DeviceTypeProto.descriptor = root;
                return null;
            }
        };
        String[] descriptorData = {"\n\u0010DeviceType.proto\u0012\u0006protos*7\n\nDeviceType\u0012\t\n\u0005APPLE\u0010\u0001\u0012\u0011\n\rAPPLE_SANDBOX\u0010\u0002\u0012\u000b\n\u0007ANDROID\u0010\u0003B%\n\u0010protos.generatedB\u000fDeviceTypeProtoH\u0001"};
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    }

    private DeviceTypeProto() {}

    public static void registerAllExtensions(ExtensionRegistry registry) {}

    public enum DeviceType implements ProtocolMessageEnum {
        APPLE(0, 1),
        APPLE_SANDBOX(1, 2),
        ANDROID(2, 3);

        public static final int ANDROID_VALUE = 3;
        public static final int APPLE_SANDBOX_VALUE = 2;
        public static final int APPLE_VALUE = 1;
        private static Internal.EnumLiteMap<DeviceType> internalValueMap = new Internal.EnumLiteMap<DeviceType>() {
            @Override
            public DeviceType findValueByNumber(int number) {
                return DeviceType.valueOf(number);
            }
        };
        private static final DeviceType[] VALUES = values();
        private final int index;
        private final int value;

        @Override // com.google.protobuf.ProtocolMessageEnum, com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.value;
        }

        public static DeviceType valueOf(int value) {
            switch (value) {
                case 1:
                    return APPLE;
                case 2:
                    return APPLE_SANDBOX;
                case 3:
                    return ANDROID;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<DeviceType> internalGetValueMap() {
            return internalValueMap;
        }

        @Override // com.google.protobuf.ProtocolMessageEnum
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
        }

        @Override // com.google.protobuf.ProtocolMessageEnum
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) DeviceTypeProto.getDescriptor().getEnumTypes().get(0);
        }

        public static DeviceType valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() == getDescriptor()) {
                return VALUES[desc.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        DeviceType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;
}

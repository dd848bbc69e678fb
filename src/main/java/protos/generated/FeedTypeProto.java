package protos.generated;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class FeedTypeProto {

    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u000eFeedType.proto\u0012\u0006protos*K\n\bFeedType\u0012\u0010\n\fFEED_PROFILE\u0010\0\u0012\r\n\tFEED_HOME\u0010\u0001\u0012\f\n\bFEED_NEW\u0010\u0002\u0012\u0010\n\fFEED_POPULAR\u0010\u0003B#\n\u0010protos.generatedB\rFeedTypeProtoH\u0001"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    }

    private FeedTypeProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public enum FeedType implements ProtocolMessageEnum {
        FEED_PROFILE(0, 0),
        FEED_HOME(1, 1),
        FEED_NEW(2, 2),
        FEED_POPULAR(3, 3);

        public static final int FEED_PROFILE_VALUE = 0;
        public static final int FEED_HOME_VALUE = 1;
        public static final int FEED_NEW_VALUE = 2;
        public static final int FEED_POPULAR_VALUE = 3;
        private static Internal.EnumLiteMap<FeedType> internalValueMap = new Internal.EnumLiteMap<FeedType>() {
            public FeedType findValueByNumber(int number) {
                return FeedType.valueOf(number);
            }
        };
        private static final FeedType[] VALUES = values();
        private final int index;
        private final int value;

        public final int getNumber() {
            return value;
        }

        public static FeedType valueOf(int value) {
            FeedType type;
            switch (value) {
                case 0:
                    type = FEED_PROFILE;
                    break;
                case 1:
                    type = FEED_HOME;
                    break;
                case 2:
                    type = FEED_NEW;
                    break;
                case 3:
                    type = FEED_POPULAR;
                    break;
                default:
                    type = null;
                    break;
            }
            return type;
        }

        public static Internal.EnumLiteMap<FeedType> internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(index);
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) FeedTypeProto.getDescriptor().getEnumTypes().get(0);
        }

        public static FeedType valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        FeedType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }
}

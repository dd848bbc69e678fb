/*
 * Defines one protobuf message, LikePostResponse, whose single string field postId must be set
 * before the message counts as initialized, together with its parser and Builder. The static
 * initializer builds the file descriptor from embedded data, then caches the message descriptor
 * and a field accessor table that reflective access on both the message and its Builder reads.
 * Incoming bytes go through PARSER into the private stream constructor, which fills postId_ and
 * collects unrecognized fields; outgoing bytes come from getSerializedSize followed by writeTo.
 * Builders track the field with a presence bit, and build refuses to return a message whose postId
 * was never set.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class LikePostResponseProto {
    /**
     * Message descriptor taken from the built file descriptor in the static block; the message,
     * its Builder and the accessor table all point at this one object.
     */
    private static final Descriptors.Descriptor internal_static_protos_LikePostResponse_descriptor;
    /**
     * Maps the field name "PostId" to its hasPostId/getPostId style accessors;
     * ensureFieldAccessorsInitialized binds it to the concrete classes on first reflective use.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_protos_LikePostResponse_fieldAccessorTable;
    /**
     * Assigned from inside the assigner callback, which runs during internalBuildGeneratedFileFrom
     * and so before the message descriptor is looked up from it.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n\026LikePostResponse.proto\022\006protos\"\"\n\020LikeP" +
                        "ostResponse\022\016\n\006postId\030\001 \002(\tB+\n\020protos.gene" +
                        "ratedB\025LikePostResponseProtoH\001"
        };
        // The callback only records the root descriptor; returning null tells the library there is
        // no extension registry to apply.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                LikePostResponseProto.descriptor = root;
                return null;
            }
        }
                ;
        // The empty array means this descriptor depends on no other proto files.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{}, assigner);
        // The message type list is read by position, so index 0 must stay the LikePostResponse
        // entry for the accessor table and getDescriptor to agree.
        internal_static_protos_LikePostResponse_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_protos_LikePostResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_protos_LikePostResponse_descriptor,
                new String[]{"PostId",});
    }

    private LikePostResponseProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Read-only view shared by the message and its Builder, so callers can inspect postId without
     * caring which one they hold.
     */
    public interface LikePostResponseOrBuilder extends MessageOrBuilder {
        boolean hasPostId();

        String getPostId();

        ByteString getPostIdBytes();
    }

    public static final class LikePostResponse extends GeneratedMessage implements LikePostResponseOrBuilder {
        private static final long serialVersionUID = 0;
        /**
         * Field number 1 is the number used on the wire; the parse loop's tag 10 and the size and
         * write calls all depend on it.
         */
        public static final int POSTID_FIELD_NUMBER = 1;
        /**
         * Parses without checking initialization; the static parseFrom helpers, which go through
         * AbstractParser, add the check that postId is present.
         */
        public static Parser<LikePostResponse> PARSER = new AbstractParser<LikePostResponse>() {
            public LikePostResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new LikePostResponse(input, extensionRegistry);
            }
        }
                ;
        /**
         * Built through the noInit constructor so no parsing or builder is involved; the static
         * block below then sets postId_ to the empty string.
         */
        private static final LikePostResponse defaultInstance = new LikePostResponse(true);

        static {
            defaultInstance.initFields();
        }

        /**
         * Bit 0 records whether postId was explicitly present, so an empty string that was set can
         * be told apart from an unset field.
         */
        private int bitField0_;
        private final UnknownFieldSet unknownFields;
        /**
         * Tri-state cache: -1 not yet computed, 0 known uninitialized, 1 known initialized.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means the size has not been computed yet; once computed it is reused because the
         * field's bytes do not change after construction.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Holds either a String or a ByteString; the getters convert between them on demand and
         * cache the converted form.
         */
        private Object postId_;

        /**
         * Fields other than unknownFields are copied in by Builder.buildPartial right after this
         * constructor returns.
         */
        private LikePostResponse(GeneratedMessage.Builder<?> builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        /**
         * The boolean only selects this overload; its value is ignored and just the unknown-field
         * set is initialized.
         */
        private LikePostResponse(boolean noInit) {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static LikePostResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public LikePostResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private LikePostResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Defaults are set first, so a stream that never carries field 1 leaves postId as ""
            // with its presence bit clear.
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // readTag returns 0 at the end of the input, which ends the loop through
                        // case 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field number 1 shifted left by three bits combined with
                            // wire type 2 (length-delimited): 1 << 3 | 2 = 10.
                            case 10:
                                // Raw bytes are stored without UTF-8 checking; decoding is
                                // deferred to getPostId.
                                ByteString bs = input.readBytes();
                                // If field 1 appears more than once, each occurrence overwrites
                                // postId_, so the last value wins.
                                bitField0_ |= 1;
                                postId_ = bs;
                                break;
                            default:
                                // parseUnknownField keeps unrecognized fields in the builder and
                                // returns false on an end-group tag, which stops parsing.
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching the partly read message lets Builder.mergeFrom recover
                        // whatever was parsed before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // Even on failure the unknown fields read so far are frozen onto this
                    // instance, so the unfinished message handed out with the exception is
                    // consistent.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LikePostResponseProto.internal_static_protos_LikePostResponse_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return LikePostResponseProto.internal_static_protos_LikePostResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(LikePostResponse.class, Builder.class);
        }

        @Override
        public Parser<LikePostResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasPostId() {
            return (bitField0_ & 1) == 1;
        }

        /**
         * ByteString values are decoded to UTF-8 on every call until they decode validly; only
         * then is the String cached, so invalid bytes are kept unchanged for re-serialization.
         */
        @Override
        public String getPostId() {
            Object ref = postId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    postId_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getPostIdBytes() {
            Object ref = postId_;
            if (ref instanceof String) {
                // Encodes the String once and caches the bytes, so later size and write calls
                // reuse them instead of re-encoding.
                ByteString b = ByteString.copyFromUtf8((String) ref);
                postId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            postId_ = "";
        }

        /**
         * Result is memoized; for example, a message parsed from empty input has bit 0 clear, so
         * the first call stores 0 and later calls return false at once.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;
            if (!hasPostId()) {
                memoizedIsInitialized = 0;
                return false;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The call fills the size cache before writing; its return value is not needed here.
            getSerializedSize();
            // An unset postId is left out entirely, so it comes back unset after a round trip
            // rather than as an empty string.
            if ((bitField0_ & 1) == 1) {
                output.writeBytes(1, getPostIdBytes());
            }
            // Unknown fields kept from parsing are written back after postId, preserving data this
            // message does not model.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if ((bitField0_ & 1) == 1) {
                // Counts tag, length prefix and payload; for postId "abc" that is 1 tag byte + 1
                // length byte + 3 bytes = 5.
                size += CodedOutputStream.computeBytesSize(1, getPostIdBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each static parse helper delegates to PARSER; the parseFrom forms reject input that
         * lacks postId with InvalidProtocolBufferException.
         */
        public static LikePostResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LikePostResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LikePostResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LikePostResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LikePostResponse parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static LikePostResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix before the message, so several messages can share one
         * stream; returns null when the stream is already at its end.
         */
        public static LikePostResponse parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static LikePostResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static LikePostResponse parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static LikePostResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static LikePostResponse.Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Copies the prototype through mergeFrom, so only a present postId and its unknown fields
         * carry over.
         */
        public static LikePostResponse.Builder newBuilder(LikePostResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public LikePostResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public LikePostResponse.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder tied to a parent so that changes can be reported upward through onChanged.
         */
        @Override
        protected LikePostResponse.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of the message; its postId_ and bitField0_ mirror the message's
         * fields and are copied across in buildPartial.
         */
        public static final class Builder extends GeneratedMessage.Builder<LikePostResponse.Builder> implements LikePostResponseOrBuilder {
            private int bitField0_;
            private Object postId_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return LikePostResponseProto.internal_static_protos_LikePostResponse_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return LikePostResponseProto.internal_static_protos_LikePostResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(LikePostResponse.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (LikePostResponse.alwaysUseFieldBuilders) {
                }
            }

            private static LikePostResponse.Builder create() {
                return new LikePostResponse.Builder();
            }

            @Override
            public LikePostResponse.Builder clear() {
                super.clear();
                postId_ = "";
                // -2 has every bit set except bit 0, so this clears only the postId presence flag.
                bitField0_ &= -2;
                return this;
            }

            @Override
            public LikePostResponse.Builder clone() {
                // Uses buildPartial, so a builder with no postId can still be cloned without an
                // exception.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return LikePostResponseProto.internal_static_protos_LikePostResponse_descriptor;
            }

            @Override
            public LikePostResponse getDefaultInstanceForType() {
                return LikePostResponse.getDefaultInstance();
            }

            @Override
            public LikePostResponse build() {
                LikePostResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public LikePostResponse buildPartial() {
                // The new message takes the builder's unknown fields; postId_ is then shared by
                // reference, which works because both String and ByteString are immutable.
                LikePostResponse result = new LikePostResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // Only bit 0 is copied, so stray higher bits in the builder's field never reach
                // the message.
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.postId_ = postId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public LikePostResponse.Builder mergeFrom(Message other) {
                if (other instanceof LikePostResponse) {
                    return mergeFrom((LikePostResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public LikePostResponse.Builder mergeFrom(LikePostResponse other) {
                // Merging the default instance has no effect, so the identity check skips the
                // work.
                if (other == LikePostResponse.getDefaultInstance()) return this;
                // Overwrites only when the other message has postId; merging "b" into a builder
                // holding "a" gives "b", while merging an unset one keeps "a".
                if (other.hasPostId()) {
                    bitField0_ |= 1;
                    postId_ = other.postId_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return hasPostId();
            }

            @Override
            public LikePostResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                LikePostResponse parsedMessage = null;
                try {
                    parsedMessage = LikePostResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LikePostResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasPostId() {
                return (bitField0_ & 1) == 1;
            }

            @Override
            public String getPostId() {
                Object ref = postId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        postId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getPostIdBytes() {
                Object ref = postId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    postId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected up front, so postId_ never holds null and the getters' casts stay
             * valid.
             */
            public LikePostResponse.Builder setPostId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                postId_ = value;
                onChanged();
                return this;
            }

            public LikePostResponse.Builder clearPostId() {
                bitField0_ &= -2;
                // Resets to the default instance's value, the empty string, and clears the
                // presence bit.
                postId_ = getDefaultInstance().getPostId();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes without UTF-8 validation; getPostId decodes them later and caches a
             * String only if they are valid.
             */
            public LikePostResponse.Builder setPostIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                postId_ = value;
                onChanged();
                return this;
            }
        }
    }
}

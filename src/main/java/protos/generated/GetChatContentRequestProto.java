/*
 * Defines a protocol buffers message with a chat id, a last uid and a message count, along with
 * its builder and the descriptor data behind reflective access. A message is made either by
 * parsing, where the parsing constructor reads tagged fields into backing fields and sets presence
 * bits in bitField0_, or by a Builder whose setters keep the same bits and whose buildPartial
 * copies them into a new message. Serialization writes only the fields whose bit is set, and the
 * size is memoized on first use. The static block at the end builds the file descriptor that
 * getDescriptor and both field accessor tables rely on.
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

/**
 * Groups the message type and the static descriptor fields; the private constructor below keeps
 * this holder from being instantiated.
 */
public final class GetChatContentRequestProto {

    private GetChatContentRequestProto() {}

    /**
     * Read view shared by the message and its Builder, so callers can read either through one
     * type; each has method reports a presence bit, and each getter returns the stored value or
     * the default when absent.
     */
    public interface GetChatContentRequestOrBuilder extends MessageOrBuilder {

        boolean hasChatId();

        String getChatId();

        ByteString getChatIdBytes();

        boolean hasLastUid();

        String getLastUid();

        ByteString getLastUidBytes();

        boolean hasMessageCount();

        int getMessageCount();
    }

    /**
     * Holds the three field values plus presence bits; it is built by the parsing constructor or
     * by Builder.buildPartial, and keeps any unrecognized wire fields so they can be written back
     * out.
     */
    public static final class GetChatContentRequest extends
        GeneratedMessage implements GetChatContentRequestOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used by buildPartial, which copies the field values and bits into the new object after
         * this returns; only the unknown fields are taken here.
         */
        private GetChatContentRequest(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance; the flag is ignored, and the field defaults come
         * from initFields in the static block below.
         */
        private GetChatContentRequest(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * The default instance has no presence bits set, so every has method returns false and the
         * getters return "" and 0; Builder.mergeFrom compares against it by identity to skip work.
         */
        private static final GetChatContentRequest defaultInstance;

        static {
            defaultInstance = new GetChatContentRequest(true);
            defaultInstance.initFields();
        }

        public static GetChatContentRequest getDefaultInstance() {
            return defaultInstance;
        }

        public GetChatContentRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parsing constructor; each tag is the field number shifted left by three, ORed with the
         * wire type, so 10 is field 1 length-delimited, 18 is field 2 length-delimited and 24 is
         * field 3 varint.
         */
        private GetChatContentRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            // Runs first so that fields missing from the input hold "" and 0 instead of null.
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag of 0 means the input is exhausted, which ends the loop normally.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognized fields are stored in the unknown field set; a false
                            // result, as for an end-group tag, stops parsing.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // The raw bytes are stored as is; UTF-8 decoding is put off until
                            // getChatId is called.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            chatId_ = bs;
                            break;
                        }
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            lastUid_ = bs;
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            // If field 3 appears more than once, each later value overwrites the
                            // earlier one, and the same holds for fields 1 and 2.
                            messageCount_ = input.readInt32();
                            break;
                        }

                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so Builder.mergeFrom can keep the fields read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so unknownFields is assigned before the
                // message can escape through setUnfinishedMessage.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return GetChatContentRequestProto.internal_static_protos_GetChatContentRequest_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the reflective accessors on first use and
            // returns the same table on later calls.
            return GetChatContentRequestProto.internal_static_protos_GetChatContentRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(GetChatContentRequest.class,
                    Builder.class);
        }

        /**
         * Every parseFrom and parseDelimitedFrom overload goes through parsePartialFrom here; the
         * AbstractParser wrappers then reject a result whose isInitialized is false.
         */
        public static Parser<GetChatContentRequest> PARSER =
            new AbstractParser<GetChatContentRequest>() {
                public GetChatContentRequest parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                    return new GetChatContentRequest(input, extensionRegistry);
                }
            };

        @Override
        public Parser<GetChatContentRequest> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x1 for chatId, 0x2 for lastUid and 0x4 for messageCount; they are kept
         * apart from the values because a present field may still hold "" or 0.
         */
        private int bitField0_;
        public static final int CHATID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString; the two getters convert between them on demand
         * and cache the result.
         */
        private Object chatId_;

        public boolean hasChatId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Bytes read from the wire stay a ByteString until the first call; if they are valid
         * UTF-8, the decoded String replaces them so later calls skip decoding, otherwise the raw
         * bytes are kept so serialization stays byte-exact and each call decodes again.
         */
        public String getChatId() {
            Object ref = chatId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    chatId_ = s;
                }
                return s;
            }
        }

        /**
         * A String is encoded to UTF-8 once and cached, so writeTo and getSerializedSize reuse
         * those bytes; a later getChatId then decodes again.
         */
        public ByteString getChatIdBytes() {
            Object ref = chatId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                chatId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }


        public static final int LASTUID_FIELD_NUMBER = 2;
        private Object lastUid_;

        public boolean hasLastUid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Same lazy String and ByteString caching as getChatId, applied to lastUid_.
         */
        public String getLastUid() {
            Object ref = lastUid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    lastUid_ = s;
                }
                return s;
            }
        }

        /**
         * Same one-time UTF-8 encoding and caching as getChatIdBytes.
         */
        public ByteString getLastUidBytes() {
            Object ref = lastUid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                lastUid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }


        public static final int MESSAGECOUNT_FIELD_NUMBER = 3;
        private int messageCount_;

        public boolean hasMessageCount() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Returns 0 when the field is absent; use hasMessageCount to tell an absent field from an
         * explicit 0.
         */
        public int getMessageCount() {
            return messageCount_;
        }


        /**
         * Sets only the values; the presence bits stay as they are, so fields set here still
         * report as absent.
         */
        private void initFields() {
            chatId_ = "";
            lastUid_ = "";
            messageCount_ = 0;
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 0 false and 1 true; caching works
         * because nothing in the message changes its presence bits after buildPartial or parsing
         * returns.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * All three fields must be present; for example, a message with chatId and lastUid but no
         * messageCount returns false, so Builder.build throws.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasChatId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasLastUid()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMessageCount()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // When the size is not yet memoized, this computes it and, as a side effect, caches
            // both string fields as ByteString for the writes below.
            getSerializedSize();
            // Only present fields are written, in field-number order; an absent field takes zero
            // bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getChatIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getLastUidBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, messageCount_);
            }
            // Unknown fields from parsing are written after the known ones, so a parse-and-write
            // round trip keeps them.
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * For example, a chatId of "ab" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in
         * all, and a messageCount of 5 costs 1 tag byte plus 1 varint byte, so the total is 6 plus
         * unknown fields; a negative count takes 10 varint bytes because int32 is sign-extended.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeBytesSize(1, getChatIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBytesSize(2, getLastUidBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeInt32Size(3, messageCount_);
            }
            size += getUnknownFields().getSerializedSize();
            // Memoized once; the later String and ByteString caching in the getters does not
            // change the encoded bytes, so the stored size stays correct.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
            throws ObjectStreamException {
            // Java serialization goes through the superclass's replacement object, which carries
            // the protobuf encoding rather than these fields.
            return super.writeReplace();
        }

        /**
         * Each parseFrom overload delegates to PARSER, so all of them share the same presence
         * check and the same error handling.
         */
        public static GetChatContentRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetChatContentRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetChatContentRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetChatContentRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetChatContentRequest parseFrom(InputStream input)
            throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GetChatContentRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many bytes; it returns null when the stream
         * is already at its end.
         */
        public static GetChatContentRequest parseDelimitedFrom(InputStream input)
            throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GetChatContentRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GetChatContentRequest parseFrom(
            CodedInputStream input)
            throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GetChatContentRequest parseFrom(
            CodedInputStream input,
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
         * Copies only the fields present in the prototype, along with its unknown fields.
         */
        public static Builder newBuilder(GetChatContentRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
            BuilderParent parent) {
            // A builder with a parent reports its changes through onChanged, so an enclosing
            // builder can learn about them.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable mirror of the message with its own presence bits; setters set a bit, clear
         * methods reset it, and build or buildPartial copies the state into a new message.
         */
        public static final class Builder extends GeneratedMessage.Builder<GetChatContentRequest.Builder> implements GetChatContentRequestOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return GetChatContentRequestProto.internal_static_protos_GetChatContentRequest_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return GetChatContentRequestProto.internal_static_protos_GetChatContentRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(GetChatContentRequest.class,
                        GetChatContentRequest.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static GetChatContentRequest.Builder create() {
                return new GetChatContentRequest.Builder();
            }

            /**
             * super.clear also drops unknown fields; each value goes back to its default and its
             * bit is cleared.
             */
            public GetChatContentRequest.Builder clear() {
                super.clear();
                chatId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                lastUid_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                messageCount_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public GetChatContentRequest.Builder clone() {
                // Copies by building a partial message and merging it into a new builder, so
                // present fields and unknown fields are carried over.
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GetChatContentRequestProto.internal_static_protos_GetChatContentRequest_descriptor;
            }

            public GetChatContentRequest getDefaultInstanceForType() {
                return GetChatContentRequest.getDefaultInstance();
            }

            /**
             * Throws if any of the three fields is unset; use buildPartial to get a message with
             * missing fields.
             */
            public GetChatContentRequest build() {
                GetChatContentRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied whether or not they are present, but only set bits are carried
             * over; here the builder's bit positions match the message's one to one.
             */
            public GetChatContentRequest buildPartial() {
                GetChatContentRequest result = new GetChatContentRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.chatId_ = chatId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.lastUid_ = lastUid_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.messageCount_ = messageCount_;
                result.bitField0_ = to_bitField0_;
                // Reports to the base builder that a message has been built from the current
                // state.
                onBuilt();
                return result;
            }

            /**
             * The same type uses the field-by-field merge below; any other message type falls back
             * to the reflective merge in the superclass.
             */
            public GetChatContentRequest.Builder mergeFrom(Message other) {
                if (other instanceof GetChatContentRequest) {
                    return mergeFrom((GetChatContentRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Present fields in other overwrite this builder's and absent ones leave it as is; for
             * example, with chatId "a" here and only messageCount 7 in other, the result keeps "a"
             * and takes 7, and the stored String or ByteString form is copied without conversion.
             */
            public GetChatContentRequest.Builder mergeFrom(GetChatContentRequest other) {
                if (other == GetChatContentRequest.getDefaultInstance()) return this;
                if (other.hasChatId()) {
                    bitField0_ |= 0x00000001;
                    chatId_ = other.chatId_;
                    onChanged();
                }
                if (other.hasLastUid()) {
                    bitField0_ |= 0x00000002;
                    lastUid_ = other.lastUid_;
                    onChanged();
                }
                if (other.hasMessageCount()) {
                    setMessageCount(other.getMessageCount());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Not memoized, because builder fields can change between calls.
             */
            public final boolean isInitialized() {
                if (!hasChatId()) {
                    return false;
                }
                if (!hasLastUid()) {
                    return false;
                }
                if (!hasMessageCount()) {
                    return false;
                }
                return true;
            }

            /**
             * Parsing here does not check presence, so the builder may still lack fields afterward
             * and build would then throw.
             */
            public GetChatContentRequest.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
                GetChatContentRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, the fields read before the failure are merged by the
                    // finally block before the exception propagates.
                    parsedMessage = (GetChatContentRequest) e.getUnfinishedMessage();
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
             * Starts as "" so the getters return an empty string before any set.
             */
            private Object chatId_ = "";

            public boolean hasChatId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Same lazy decoding and caching as in the message.
             */
            public String getChatId() {
                Object ref = chatId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        chatId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getChatIdBytes() {
                Object ref = chatId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    chatId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected; the bit is set even for "", so an empty string counts as present.
             */
            public GetChatContentRequest.Builder setChatId(
                String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                chatId_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets the value to the default instance's "" and clears the presence bit.
             */
            public GetChatContentRequest.Builder clearChatId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                chatId_ = getDefaultInstance().getChatId();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes without checking UTF-8; getChatId decodes them when asked.
             */
            public GetChatContentRequest.Builder setChatIdBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                chatId_ = value;
                onChanged();
                return this;
            }

            private Object lastUid_ = "";

            public boolean hasLastUid() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Same lazy decoding and caching as getChatId.
             */
            public String getLastUid() {
                Object ref = lastUid_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        lastUid_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getLastUidBytes() {
                Object ref = lastUid_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    lastUid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same null rule and presence rule as setChatId.
             */
            public GetChatContentRequest.Builder setLastUid(
                String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                lastUid_ = value;
                onChanged();
                return this;
            }

            public GetChatContentRequest.Builder clearLastUid() {
                bitField0_ = (bitField0_ & ~0x00000002);
                lastUid_ = getDefaultInstance().getLastUid();
                onChanged();
                return this;
            }

            /**
             * Like setChatIdBytes, stores the bytes unchecked.
             */
            public GetChatContentRequest.Builder setLastUidBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                lastUid_ = value;
                onChanged();
                return this;
            }

            private int messageCount_;

            public boolean hasMessageCount() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public int getMessageCount() {
                return messageCount_;
            }

            /**
             * Any int is accepted, including 0 and negatives; setting 0 still marks the field
             * present.
             */
            public GetChatContentRequest.Builder setMessageCount(int value) {
                bitField0_ |= 0x00000004;
                messageCount_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears the bit and resets the value to 0.
             */
            public GetChatContentRequest.Builder clearMessageCount() {
                bitField0_ = (bitField0_ & ~0x00000004);
                messageCount_ = 0;
                onChanged();
                return this;
            }

        }
    }

    /**
     * Filled once by the static block below and read by getDescriptor and
     * internalGetFieldAccessorTable in both the message and the Builder.
     */
    private static final Descriptors.Descriptor
        internal_static_protos_GetChatContentRequest_descriptor;
    private static GeneratedMessage.FieldAccessorTable
        internal_static_protos_GetChatContentRequest_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    /**
     * The file declares no extensions, so nothing is added to the registry.
     */
    public static void registerAllExtensions(
        ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Serialized descriptor of the file, split across string literals; it is parsed by
        // internalBuildGeneratedFileFrom and not read directly here.
        String[] descriptorData = {
                "\n\033GetChatContentRequest.proto\022\006protos\"N" +
                        "\n\025GetChatContentRequest\022\016\n\006chatId\030\001 \002(\t\022\017" +
                        "\n\007lastUid\030\002 \002(\t\022\024\n\014messageCount\030\003 \002(\005B0\n\020" +
                        "protos.generatedB\032GetChatContentRequest" +
                        "ProtoH\001"
        };
        // Callback that stores the built root descriptor in the static field; returning null means
        // no extension registry is needed.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(
                Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        // The empty array means this file depends on no other descriptors.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                }, assigner);
        // Takes the first message type; both getDescriptor methods and the accessor table use it.
        internal_static_protos_GetChatContentRequest_descriptor = getDescriptor().getMessageTypes().get(0);
        // Each name is matched by reflection to the get, has and set methods of the message and
        // Builder, and the names must follow the descriptor's field order.
        internal_static_protos_GetChatContentRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_protos_GetChatContentRequest_descriptor,
                new String[]{"ChatId", "LastUid", "MessageCount",});
    }
}

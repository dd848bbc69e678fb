/*
 * Defines an immutable record with four text fields (postId, createDate, author, giftId) and one
 * 64-bit integer field (duration), plus a mutable Builder, and converts that record to and from
 * the protocol buffer wire format. Values are set on a Builder through setters or merges and
 * frozen by build() or buildPartial(); the getters then read them back. Parsing runs from the
 * static parseFrom methods through PARSER into the private stream constructor. The message and the
 * Builder each track which fields were explicitly set in their own bitField0_ mask, and build()
 * rejects a result unless all five bits are set. The outer class's static block builds the
 * descriptor and the reflective accessor table that both classes share.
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

import java.io.ObjectStreamException;

/**
 * Holds the shared descriptor state and nests the message and builder classes; the private
 * constructor keeps the outer class from being instantiated.
 */
public final class PostGiftProto {
    private PostGiftProto() {}

    /**
     * Adds nothing to the registry, because no extensions are declared for this message.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }

    /**
     * Read-only view that PostGift and its Builder both implement, so callers can read fields from
     * either. Each has method reports whether a field was explicitly set, while each getter still
     * returns "" or 0 when it was not.
     */
    public interface PostGiftOrBuilder
            extends MessageOrBuilder {

        boolean hasPostId();
        String getPostId();
        ByteString getPostIdBytes();

        boolean hasCreateDate();
        String getCreateDate();
        ByteString getCreateDateBytes();

        boolean hasAuthor();
        String getAuthor();
        ByteString getAuthorBytes();

        boolean hasDuration();
        long getDuration();

        boolean hasGiftId();
        String getGiftId();
        ByteString getGiftIdBytes();
    }

    /**
     * Holds field values that do not change after construction, which lets isInitialized and
     * getSerializedSize cache their results. Instances come only from the Builder, the parser or
     * the shared default instance.
     */
    public static final class PostGift extends
            GeneratedMessage
            implements PostGiftOrBuilder {

        // Use PostGift.newBuilder() to construct.
        private PostGift(GeneratedMessage.Builder<?> builder) {
            // Used by buildPartial. The field values and bitField0_ are assigned by the Builder
            // after this returns, and unknown fields gathered by the Builder carry over.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Called only from the static block for the default instance. Fields are left null here
         * and filled by initFields right afterwards.
         */
        private PostGift(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared empty instance with no has-bits set. Builder.mergeFrom compares against it by
         * identity to skip a merge that would change nothing.
         */
        private static final PostGift defaultInstance;

        public static PostGift getDefaultInstance() {
            return defaultInstance;
        }

        public PostGift getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Reads fields from the stream until the end tag. A field repeated in the input overwrites
         * the earlier value, so the last occurrence wins.
         */
        private PostGift(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Called first so that fields missing from the input read as "" or 0 rather than null.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag packs the field number and wire type as (number << 3) | type. A tag
                    // of 0 means the input has ended.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised tags are stored in unknownFields so that writeTo emits
                            // them again. A false return, as for an end-group tag, stops the loop.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 10 = (1 << 3) | 2, a length-delimited field 1. The raw bytes are kept,
                        // and UTF-8 decoding waits until getPostId is called.
                        case 10: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            postId_ = bs;
                            break;
                        }
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            createDate_ = bs;
                            break;
                        }
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            author_ = bs;
                            break;
                        }
                        // 32 = (4 << 3) | 0, a varint read as a signed 64-bit value; a negative
                        // duration occupies ten varint bytes on the wire.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            duration_ = input.readInt64();
                            break;
                        }
                        // 42 = (5 << 3) | 2, the length-delimited field 5.
                        case 42: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            giftId_ = bs;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so that Builder.mergeFrom can keep the fields
                // read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is rethrown as a protocol buffer exception carrying the
                // same partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even an unfinished message has a built
                // unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return PostGiftProto.internal_static_protos_PostGift_descriptor;
        }

        /**
         * Binds the shared accessor table to PostGift and Builder on first use; reflective field
         * access depends on it.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PostGiftProto.internal_static_protos_PostGift_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PostGift.class, Builder.class);
        }

        /**
         * Entry point for every static parse method. parsePartialFrom does not check required
         * fields, but AbstractParser's parseFrom variants throw afterwards when isInitialized is
         * false.
         */
        public static Parser<PostGift> PARSER =
                new AbstractParser<PostGift>() {
                    public PostGift parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new PostGift(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<PostGift> getParserForType() {
            return PARSER;
        }

        /**
         * Has-bits: 0x01 postId, 0x02 createDate, 0x04 author, 0x08 duration, 0x10 giftId. They
         * are filled by the parse constructor or by buildPartial and not changed afterwards.
         */
        private int bitField0_;
        public static final int POSTID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. The getters swap it in place to whichever form
         * was requested last.
         */
        private Object postId_;
        public boolean hasPostId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * On the first call, decodes the stored bytes as UTF-8. The String is cached only when the
         * bytes are valid UTF-8, so malformed input is decoded again on each call (with
         * replacement characters) and the original bytes remain for writeTo.
         */
        public String getPostId() {
            Object ref = postId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    postId_ = s;
                }
                return s;
            }
        }
        /**
         * Encodes a cached String to UTF-8 and caches the result, so "abc" becomes three bytes.
         * writeTo and getSerializedSize both call this, so after serialisation the field holds
         * bytes.
         */
        public ByteString
        getPostIdBytes() {
            Object ref = postId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                postId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CREATEDATE_FIELD_NUMBER = 2;
        /**
         * Same String/ByteString caching as postId_, with has-bit 0x02.
         */
        private Object createDate_;
        public boolean hasCreateDate() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getCreateDate() {
            Object ref = createDate_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    createDate_ = s;
                }
                return s;
            }
        }
        public ByteString
        getCreateDateBytes() {
            Object ref = createDate_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                createDate_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int AUTHOR_FIELD_NUMBER = 3;
        /**
         * Same String/ByteString caching as postId_, with has-bit 0x04.
         */
        private Object author_;
        public boolean hasAuthor() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public String getAuthor() {
            Object ref = author_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    author_ = s;
                }
                return s;
            }
        }
        public ByteString
        getAuthorBytes() {
            Object ref = author_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                author_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int DURATION_FIELD_NUMBER = 4;
        /**
         * Plain long that defaults to 0. Has-bit 0x08 tells an explicit 0 apart from an unset
         * value.
         */
        private long duration_;
        public boolean hasDuration() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public long getDuration() {
            return duration_;
        }

        public static final int GIFTID_FIELD_NUMBER = 5;
        /**
         * Same String/ByteString caching as postId_, with has-bit 0x10.
         */
        private Object giftId_;
        public boolean hasGiftId() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public String getGiftId() {
            Object ref = giftId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    giftId_ = s;
                }
                return s;
            }
        }
        public ByteString
        getGiftIdBytes() {
            Object ref = giftId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                giftId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Gives every field its empty default: "" for the text fields and 0 for duration. The
         * has-bits are untouched, so the fields still count as unset.
         */
        private void initFields() {
            postId_ = "";
            createDate_ = "";
            author_ = "";
            duration_ = 0L;
            giftId_ = "";
        }
        /**
         * -1 means not yet checked, 0 means false and 1 means true. The answer is cached because
         * the fields cannot change after construction.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Every one of the five has-bits must be set. For example, a message parsed from input
            // with no duration field fails here, and build() or parseFrom would reject it.
            if (!hasPostId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasCreateDate()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasAuthor()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasDuration()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasGiftId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only fields whose has-bit is set, in field-number order, then appends any unknown
         * fields kept from parsing.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches the total size before any bytes are written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getPostIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getCreateDateBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getAuthorBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, duration_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getGiftIdBytes());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means the size has not been computed; any other value is returned as is.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Counts tag, length varint and bytes. For example, postId "abc" costs 1 + 1 + 3 =
                // 5 bytes.
                size += CodedOutputStream
                        .computeBytesSize(1, getPostIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getCreateDateBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getAuthorBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // Counts tag plus value varint. A duration of 300 costs 1 + 2 = 3 bytes, and any
                // negative value costs 1 + 10 = 11.
                size += CodedOutputStream
                        .computeInt64Size(4, duration_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getGiftIdBytes());
            }
            // Unknown fields count toward the total because writeTo emits them too.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parseFrom overload hands its input to PARSER and fails if a required field is
         * missing or the bytes are malformed.
         */
        public static PostGift parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PostGift parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PostGift parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PostGift parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PostGift parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static PostGift parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes, which allows several
         * messages to share one stream; the library returns null if the stream is already at its
         * end.
         */
        public static PostGift parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static PostGift parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static PostGift parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static PostGift parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies only the fields set on prototype; its unset fields stay unset in the new Builder.
         */
        public static Builder newBuilder(PostGift prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Creates a Builder tied to a parent builder, which the base class notifies through
         * onChanged when this one is modified.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of PostGift with its own field storage and bitField0_. Setters,
         * clear methods and merges update both the value and its has-bit, and build() or
         * buildPartial() copies them into a new message.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements PostGiftOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return PostGiftProto.internal_static_protos_PostGift_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PostGiftProto.internal_static_protos_PostGift_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PostGift.class, Builder.class);
            }

            private Builder() {
                // Does nothing here, because this message has no nested message fields that would
                // need field builders.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (PostGift.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field to its default and clears all five has-bits, then returns this
             * for chaining.
             */
            public Builder clear() {
                super.clear();
                postId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                createDate_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                author_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                duration_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                giftId_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            /**
             * Takes a snapshot with buildPartial and merges it into a fresh Builder, so unset
             * fields stay unset in the copy.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return PostGiftProto.internal_static_protos_PostGift_descriptor;
            }

            public PostGift getDefaultInstanceForType() {
                return PostGift.getDefaultInstance();
            }

            /**
             * Same as buildPartial but throws if any of the five required has-bits is missing,
             * naming the result that failed.
             */
            public PostGift build() {
                PostGift result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value, set or not (unset ones hold their defaults), but copies has-bits
             * only for set fields. The String and ByteString objects are shared with the result,
             * which is possible because both types are immutable.
             */
            public PostGift buildPartial() {
                PostGift result = new PostGift(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.postId_ = postId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.createDate_ = createDate_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.author_ = author_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.duration_ = duration_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.giftId_ = giftId_;
                result.bitField0_ = to_bitField0_;
                // Informs the base class that a message was built from this Builder.
                onBuilt();
                return result;
            }

            /**
             * Uses the typed merge when other is a PostGift; any other message type goes through
             * the base class's descriptor-based merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof PostGift) {
                    return mergeFrom((PostGift)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites each field that is set on other and leaves the rest untouched. For
             * example, merging a message that sets only author replaces author and keeps the other
             * four values.
             */
            public Builder mergeFrom(PostGift other) {
                if (other == PostGift.getDefaultInstance()) return this;
                if (other.hasPostId()) {
                    bitField0_ |= 0x00000001;
                    // Copies the stored object in whichever form it has, String or ByteString,
                    // without decoding it.
                    postId_ = other.postId_;
                    onChanged();
                }
                if (other.hasCreateDate()) {
                    bitField0_ |= 0x00000002;
                    createDate_ = other.createDate_;
                    onChanged();
                }
                if (other.hasAuthor()) {
                    bitField0_ |= 0x00000004;
                    author_ = other.author_;
                    onChanged();
                }
                if (other.hasDuration()) {
                    // Goes through the setter, which sets has-bit 0x08 and calls onChanged just as
                    // the other branches do by hand.
                    setDuration(other.getDuration());
                }
                if (other.hasGiftId()) {
                    bitField0_ |= 0x00000010;
                    giftId_ = other.giftId_;
                    onChanged();
                }
                // Unknown fields from other are combined with any already held rather than
                // replacing them.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Applies the same five-field rule as the message but without caching, because a
             * Builder can still change.
             */
            public final boolean isInitialized() {
                if (!hasPostId()) {
                    return false;
                }
                if (!hasCreateDate()) {
                    return false;
                }
                if (!hasAuthor()) {
                    return false;
                }
                if (!hasDuration()) {
                    return false;
                }
                if (!hasGiftId()) {
                    return false;
                }
                return true;
            }

            /**
             * Parses into a temporary message and merges it in. On a parse error, the fields read
             * before the failure are still merged before the exception is rethrown.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                PostGift parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers whatever the parse constructor had read before the error.
                    parsedMessage = (PostGift) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        // Runs in the finally block, so it covers both the full result and a
                        // partial one recovered from an exception.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Has-bits for this Builder, using the same bit layout as the message but independent
             * of any message built from it.
             */
            private int bitField0_;

            /**
             * Starts as "" with the has-bit clear, so the getter returns "" before any set call.
             */
            private Object postId_ = "";
            public boolean hasPostId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * Same lazy UTF-8 decoding and caching as the message's getPostId.
             */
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
            public ByteString
            getPostIdBytes() {
                Object ref = postId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    postId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Rejects null with a NullPointerException. The String is stored as is and is
             * converted to bytes only when getPostIdBytes or buildPartial's result needs it.
             */
            public Builder setPostId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                postId_ = value;
                onChanged();
                return this;
            }
            /**
             * Restores the default instance's value, which is "", and clears has-bit 0x01.
             */
            public Builder clearPostId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                postId_ = getDefaultInstance().getPostId();
                onChanged();
                return this;
            }
            /**
             * Stores the bytes without checking UTF-8; getPostId decodes them later and caches the
             * String only if they are valid.
             */
            public Builder setPostIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                postId_ = value;
                onChanged();
                return this;
            }

            /**
             * Same storage, decoding and setter rules as postId_, using has-bit 0x02.
             */
            private Object createDate_ = "";
            public boolean hasCreateDate() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getCreateDate() {
                Object ref = createDate_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        createDate_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getCreateDateBytes() {
                Object ref = createDate_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    createDate_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setCreateDate(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                createDate_ = value;
                onChanged();
                return this;
            }
            public Builder clearCreateDate() {
                bitField0_ = (bitField0_ & ~0x00000002);
                createDate_ = getDefaultInstance().getCreateDate();
                onChanged();
                return this;
            }
            public Builder setCreateDateBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                createDate_ = value;
                onChanged();
                return this;
            }

            /**
             * Same storage, decoding and setter rules as postId_, using has-bit 0x04.
             */
            private Object author_ = "";
            public boolean hasAuthor() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public String getAuthor() {
                Object ref = author_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        author_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getAuthorBytes() {
                Object ref = author_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    author_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setAuthor(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                author_ = value;
                onChanged();
                return this;
            }
            public Builder clearAuthor() {
                bitField0_ = (bitField0_ & ~0x00000004);
                author_ = getDefaultInstance().getAuthor();
                onChanged();
                return this;
            }
            public Builder setAuthorBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                author_ = value;
                onChanged();
                return this;
            }

            /**
             * Defaults to 0 with has-bit 0x08 clear until setDuration or a merge sets it.
             */
            private long duration_;
            public boolean hasDuration() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public long getDuration() {
                return duration_;
            }
            /**
             * Accepts any long, including 0, and always sets the has-bit. A duration explicitly
             * set to 0 therefore still satisfies build().
             */
            public Builder setDuration(long value) {
                bitField0_ |= 0x00000008;
                duration_ = value;
                onChanged();
                return this;
            }
            /**
             * Resets to 0 and clears the has-bit, so build() fails until the value is set again.
             */
            public Builder clearDuration() {
                bitField0_ = (bitField0_ & ~0x00000008);
                duration_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Same storage, decoding and setter rules as postId_, using has-bit 0x10.
             */
            private Object giftId_ = "";
            public boolean hasGiftId() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public String getGiftId() {
                Object ref = giftId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        giftId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getGiftIdBytes() {
                Object ref = giftId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    giftId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setGiftId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                giftId_ = value;
                onChanged();
                return this;
            }
            public Builder clearGiftId() {
                bitField0_ = (bitField0_ & ~0x00000010);
                giftId_ = getDefaultInstance().getGiftId();
                onChanged();
                return this;
            }
            public Builder setGiftIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                giftId_ = value;
                onChanged();
                return this;
            }
        }

        static {
            // Built without field values and then given defaults by initFields. No has-bits are
            // set, so every has method returns false on it.
            defaultInstance = new PostGift(true);
            defaultInstance.initFields();
        }

    }

    /**
     * Message descriptor and accessor table, both assigned in the static block below and read by
     * getDescriptor and internalGetFieldAccessorTable.
     */
    private static final Descriptors.Descriptor
            internal_static_protos_PostGift_descriptor;
    private static GeneratedMessage.FieldAccessorTable
            internal_static_protos_PostGift_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Assigned by the assigner callback while the file descriptor is being built.
     */
    private static Descriptors.FileDescriptor descriptor;
    static {
        // Serialized schema data for the message. It is passed unchanged to the library, which
        // turns it into the file descriptor.
        String[] descriptorData = {
                "\n\016PostGift.proto\022\006protos\"`\n\010PostGift\022\016\n\006" +
                        "postId\030\001 \002(\t\022\022\n\ncreateDate\030\002 \002(\t\022\016\n\006auth" +
                        "or\030\003 \002(\t\022\020\n\010duration\030\004 \002(\003\022\016\n\006giftId\030\005 \002" +
                        "(\tB#\n\020protos.generatedB\rPostGiftProtoH\001"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    // Stores the finished file descriptor so that getDescriptor can return it.
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // Returning null tells the library there are no extensions to register.
                        return null;
                    }
                };
        // The empty array means this schema depends on no other descriptor files.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
        // Takes the first message type in the file descriptor. Both classes' getDescriptor methods
        // return this value.
        internal_static_protos_PostGift_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The library's reflection finds methods such as getPostId, setPostId and hasPostId from
        // these names, which are listed in field-number order.
        internal_static_protos_PostGift_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_protos_PostGift_descriptor,
                new String[] { "PostId", "CreateDate", "Author", "Duration", "GiftId", });
    }

    // @@protoc_insertion_point(outer_class_scope)
}

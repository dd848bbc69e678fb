/*
 * Defines a message carrying a token, a product id and a coin amount (two strings and one 32-bit
 * integer), together with its builder and its protocol buffer wire encoding and decoding. A static
 * initializer builds the message descriptor and the reflective field accessor table, which the
 * message and builder share. Data enters either through the Builder's setters, copied into an
 * immutable message by build() or buildPartial(), or through PARSER, which drives the private
 * stream constructor; it leaves through writeTo. Message and builder each track set fields in a
 * bit mask (0x1 token, 0x2 product id, 0x4 coin amount), and presence, not value, decides what is
 * serialized and whether all three required fields are there.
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
 * Holder for the file-level descriptor and the nested message, builder and interface types; the
 * private constructor keeps it from being instantiated.
 */
public final class BuyCoinsResponseProto {

    /**
     * Not final because it is assigned from inside the assigner callback during static
     * initialization, not by a direct assignment here.
     */
    private static Descriptors.FileDescriptor descriptor;
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Descriptor of the single message type, plus the table that binds its fields to accessor
     * methods by reflection; both are shared by the message and the Builder.
     */
    private static final Descriptors.Descriptor internal_static_protos_BuyCoinsResponse_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_protos_BuyCoinsResponse_fieldAccessorTable;

    private BuyCoinsResponseProto() { }
    /**
     * Does nothing because this descriptor declares no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) { }

    static {
        // Serialized form of the file descriptor; the protobuf runtime parses it at class load, so
        // it must stay byte-for-byte consistent with the field numbers and tags used below.
        final String[] descriptorData = { "\n\026BuyCoinsResponse.proto\022\006protos\"I\n\020BuyCoin" +
                "sResponse\022\r\n\005token\030\001 \002(\t\022\021\n\tproductId\030\002 \002" +
                "(\t\022\023\n\013coinsAmount\030\003 \002(\005B+\n\020protos.generat" +
                "edB\025BuyCoinsResponseProtoH\001" };
        // The runtime calls this back with the built descriptor; returning null tells it there is
        // no extension registry to populate.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        // The empty array means this descriptor depends on no other files; the callback has
        // already stored the result in descriptor when this call returns, so the next statement
        // can read it.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { }, assigner);
        // Index 0 is the only message type declared in this descriptor.
        internal_static_protos_BuyCoinsResponse_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are matched by reflection to the hasX/getX/setX methods of the message and
        // Builder, in field order, so renaming an accessor would break reflective access.
        internal_static_protos_BuyCoinsResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_protos_BuyCoinsResponse_descriptor,
                new String[] { "Token", "ProductId", "CoinsAmount", });
    }

    /**
     * Immutable message: field values are set only by the Builder's buildPartial() or by the
     * parsing constructor, so the memoized size and initialization flag stay valid.
     */
    public static final class BuyCoinsResponse extends GeneratedMessage implements BuyCoinsResponseOrBuilder {

        private static final long serialVersionUID = 0L;
        // Use BuyCoinsResponse.newBuilder() to construct.
        private BuyCoinsResponse(GeneratedMessage.Builder<?> builder) {
            super(builder);

            // Takes over the unknown fields collected by the builder, so they survive into the
            // built message.
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only for the default instance; fields keep Java defaults until initFields() runs in
         * the static block below.
         */
        private BuyCoinsResponse(boolean noInit) {

            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return BuyCoinsResponseProto.internal_static_protos_BuyCoinsResponse_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the accessors lazily on first use, so
            // reflection cost is paid once.
            return BuyCoinsResponseProto.internal_static_protos_BuyCoinsResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(BuyCoinsResponse.class, Builder.class);
        }

        /**
         * Shared empty message: no presence bits set, both strings "" and the coin amount 0;
         * mergeFrom short-circuits on it and clearToken/clearProductId copy their defaults from
         * it.
         */
        private static final BuyCoinsResponse defaultInstance = new BuyCoinsResponse(true);

        static {
            defaultInstance.initFields();
        }

        public static BuyCoinsResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public BuyCoinsResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Holds fields with numbers other than 1 to 3 read while parsing, so writeTo re-emits them
         * unchanged.
         */
        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Presence mask: bit 0x1 token, 0x2 product id, 0x4 coin amount; for example a message
         * with only token and coin amount set holds 0x5.
         */
        private int bitField0_;

        public static final int TOKEN_FIELD_NUMBER = 1;

        /**
         * Holds either a String or a ByteString; the getters swap it to whichever form was last
         * asked for, so each conversion is done at most once while it stays valid.
         */
        private Object token_;

        public boolean hasToken() {
            return ((((int) bitField0_) & 0x00000001) == 0x00000001);
        }

        public String getToken() {
            // Parsed messages start with a ByteString here; decoding replaces it with the String
            // only when the bytes are valid UTF-8, so invalid input keeps its original bytes for
            // getTokenBytes and reserialization.
            final Object ref = token_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    token_ = s;
                }
                return s;
            }
        }

        public ByteString getTokenBytes() {
            // Encodes a String value once and keeps the bytes, which getSerializedSize and writeTo
            // then reuse.
            final Object ref = token_;
            if (ref instanceof String) {
                final String s = (String) ref;
                final ByteString b = ByteString.copyFromUtf8(s);
                token_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PRODUCTID_FIELD_NUMBER = 2;

        /**
         * Same String-or-ByteString caching scheme as token_, under presence bit 0x2.
         */
        private Object productId_;

        public boolean hasProductId() {
            return ((((int) bitField0_) & 0x00000002) == 0x00000002);
        }

        public String getProductId() {
            final Object ref = productId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    productId_ = s;
                }
                return s;
            }
        }

        public ByteString getProductIdBytes() {
            final Object ref = productId_;
            if (ref instanceof String) {
                final String s = (String) ref;
                final ByteString b = ByteString.copyFromUtf8(s);
                productId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int COINSAMOUNT_FIELD_NUMBER = 3;

        /**
         * Reads as 0 when absent; only hasCoinsAmount() tells an explicit 0 from a missing value.
         */
        private int coinsAmount_;

        public boolean hasCoinsAmount() {
            return ((((int) bitField0_) & 0x00000004) == 0x00000004);
        }

        public int getCoinsAmount() {
            return coinsAmount_;
        }

        private void initFields() {
            // Defaults for absent fields; the parsing constructor calls this before reading so
            // missing fields read as "" or 0.
            token_ = "";
            productId_ = "";
            coinsAmount_ = 0;
        }
        /**
         * Tri-state cache: -1 not yet checked, 0 missing a required field, 1 all three present.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            final byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // All three fields are required: a missing one makes build() throw and makes
            // PARSER.parseFrom reject the input.
            if (!hasToken()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasProductId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasCoinsAmount()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and memoizes the size first; as a side effect getTokenBytes and
            // getProductIdBytes cache the encoded bytes that the writes below reuse.
            getSerializedSize();
            // Only fields whose presence bit is set are written, in field-number order, so a set
            // coin amount of 0 is still emitted.
            if (((((int) bitField0_) & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getTokenBytes());
            }
            if (((((int) bitField0_) & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getProductIdBytes());
            }
            if (((((int) bitField0_) & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, coinsAmount_);
            }
            // Unknown fields come after the known ones, preserving data this type does not
            // recognize.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not yet computed; the message's fields do not change after construction, so the
         * cached value stays valid.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Example: token "abc" costs 1 tag byte + 1 length byte + 3 bytes = 5, and a coin
            // amount of 100 costs 1 tag byte + 1 varint byte = 2; a negative int32 takes 10 varint
            // bytes.
            size = 0;
            if (((((int) bitField0_) & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getTokenBytes());
            }
            if (((((int) bitField0_) & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getProductIdBytes());
            }
            if (((((int) bitField0_) & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, coinsAmount_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            // Java serialization goes through the superclass's replacement object instead of this
            // class's fields.
            return super.writeReplace();
        }

        public static BuyCoinsResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Every parseFrom overload delegates to PARSER; besides malformed input, the parser
            // also rejects a message that lacks any of the three required fields.
            return PARSER.parseFrom(data);
        }
        public static BuyCoinsResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static BuyCoinsResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static BuyCoinsResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static BuyCoinsResponse parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static BuyCoinsResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static BuyCoinsResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix first and then exactly that many bytes, so several
            // messages can share one stream.
            return PARSER.parseDelimitedFrom(input);
        }

        public static BuyCoinsResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static BuyCoinsResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static BuyCoinsResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Each call returns a fresh, independent builder with nothing set.
            return Builder.create();
        }
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }
        public static Builder newBuilder(BuyCoinsResponse prototype) {
            // Starts from the prototype's set fields and unknown fields; unset fields in the
            // prototype stay unset.
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // A builder with a parent reports changes to it through onChanged(), for use when this
            // message is edited as part of another one.
            final Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of the message with its own presence bits and String-or-ByteString
         * fields; values reach a message only through buildPartial().
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements BuyCoinsResponseOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return BuyCoinsResponseProto.internal_static_protos_BuyCoinsResponse_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return BuyCoinsResponseProto.internal_static_protos_BuyCoinsResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                BuyCoinsResponse.class, Builder.class);
            }

            // Construct using BuyCoinsResponse.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // Empty branch: with no nested message fields there are no sub-builders to create.
                if (BuyCoinsResponse.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // Resets every field to its default and clears each presence bit, so a cleared
                // builder is no longer initialized.
                super.clear();
                token_ = "";
                bitField0_ = (((int) bitField0_) & ~0x00000001);
                productId_ = "";
                bitField0_ = (((int) bitField0_) & ~0x00000002);
                coinsAmount_ = 0;
                bitField0_ = (((int) bitField0_) & ~0x00000004);
                return this;
            }

            @Override
            public Builder clone() {
                // Copies through a partial message, so an incomplete builder can still be cloned
                // without an exception.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return BuyCoinsResponseProto.internal_static_protos_BuyCoinsResponse_descriptor;
            }

            @Override
            public BuyCoinsResponse getDefaultInstanceForType() {
                return BuyCoinsResponse.getDefaultInstance();
            }

            @Override
            public BuyCoinsResponse build() {
                final BuyCoinsResponse result = buildPartial();
                // Fails when any of the three required fields is unset; buildPartial() returns the
                // same message without this check.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public BuyCoinsResponse buildPartial() {
                final BuyCoinsResponse result = new BuyCoinsResponse(this);
                // Copies the presence bits one by one from the builder's mask to the message's;
                // e.g. a builder with mask 0x3 yields a message whose hasCoinsAmount() is false.
                final int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((((int) from_bitField0_) & 0x00000001) == 0x00000001)) {
                    to_bitField0_ = (int) (to_bitField0_ | 0x00000001);
                }
                // Values are copied whether or not their bit is set; unset fields hold defaults,
                // so the message reads "" or 0 for them.
                result.token_ = token_;
                if (((((int) from_bitField0_) & 0x00000002) == 0x00000002)) {
                    to_bitField0_ = (int) (to_bitField0_ | 0x00000002);
                }
                result.productId_ = productId_;
                if (((((int) from_bitField0_) & 0x00000004) == 0x00000004)) {
                    to_bitField0_ = (int) (to_bitField0_ | 0x00000004);
                }
                result.coinsAmount_ = coinsAmount_;
                result.bitField0_ = (int) to_bitField0_;
                // Marks the builder as built, which GeneratedMessage.Builder uses to decide when
                // to notify a parent of later changes.
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A message of another type falls back to the superclass's descriptor-driven
                // merge.
                if (other instanceof BuyCoinsResponse) {
                    return mergeFrom((BuyCoinsResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(BuyCoinsResponse other) {
                // The default instance has no fields set and no unknown fields, so merging it
                // would change nothing.
                if (other == BuyCoinsResponse.getDefaultInstance()) return this;
                if (other.hasToken()) {
                    // Copies the raw String or ByteString form; both are immutable, so sharing is
                    // harmless.
                    token_ = other.token_;
                    bitField0_ = (int) (((int) bitField0_) | 0x00000001);
                    onChanged();
                }
                if (other.hasProductId()) {
                    productId_ = other.productId_;
                    bitField0_ = (int) (((int) bitField0_) | 0x00000002);
                    onChanged();
                }
                if (other.hasCoinsAmount()) {
                    // Routed through the setter, which sets bit 0x4 and calls onChanged() itself.
                    setCoinsAmount(other.getCoinsAmount());
                }
                // Unknown fields from other are merged in rather than replacing this builder's
                // own.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Not memoized, because the builder's fields can change between calls.
                if (!hasToken()) {
                    return false;
                }
                if (!hasProductId()) {
                    return false;
                }
                if (!hasCoinsAmount()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                BuyCoinsResponse parsedMessage = null;
                try {
                    parsedMessage = BuyCoinsResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the partially read message is recovered and merged in the
                    // finally block before the exception is rethrown, so fields read before the
                    // error remain in the builder.
                    parsedMessage = (BuyCoinsResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder-side presence mask using the same bit layout as the message's.
             */
            private int bitField0_;

            private Object token_ = "";

            public boolean hasToken() {
                return ((((int) bitField0_) & 0x00000001) == 0x00000001);
            }

            public String getToken() {
                // Same caching as the message's getToken(): a ByteString becomes the String only
                // when it is valid UTF-8.
                final Object ref = token_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        token_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getTokenBytes() {
                final Object ref = token_;
                if (ref instanceof String) {
                    final String s = (String) ref;
                    final ByteString b = ByteString.copyFromUtf8(s);
                    token_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setToken(
                    String value) {
                // Null is rejected explicitly; to unset the field, use clearToken().
                if (value == null) {
                    throw new NullPointerException();
                }
                token_ = value;
                bitField0_ = (int) (((int) bitField0_) | 0x00000001);
                onChanged();
                return this;
            }

            public Builder clearToken() {
                // Clears the bit and restores the default value "" from the default instance.
                bitField0_ = (int) (((int) bitField0_) & ~0x00000001);
                token_ = getDefaultInstance().getToken();
                onChanged();
                return this;
            }

            public Builder setTokenBytes(
                    ByteString value) {
                // The bytes are stored without a UTF-8 check; if they are not valid UTF-8,
                // getToken() decodes them on every call instead of caching a String.
                if (value == null) {
                    throw new NullPointerException();
                }
                token_ = value;
                bitField0_ = (int) (((int) bitField0_) | 0x00000001);
                onChanged();
                return this;
            }

            /**
             * Product id follows the same String-or-ByteString caching, null rejection and
             * clear-to-default rules as token_, under bit 0x2.
             */
            private Object productId_ = "";

            public boolean hasProductId() {
                return ((((int) bitField0_) & 0x00000002) == 0x00000002);
            }

            public String getProductId() {
                final Object ref = productId_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        productId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getProductIdBytes() {
                final Object ref = productId_;
                if (ref instanceof String) {
                    final String s = (String) ref;
                    final ByteString b = ByteString.copyFromUtf8(s);
                    productId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setProductId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                productId_ = value;
                bitField0_ = (int) (((int) bitField0_) | 0x00000002);
                onChanged();
                return this;
            }

            public Builder clearProductId() {
                bitField0_ = (int) (((int) bitField0_) & ~0x00000002);
                productId_ = getDefaultInstance().getProductId();
                onChanged();
                return this;
            }

            public Builder setProductIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                productId_ = value;
                bitField0_ = (int) (((int) bitField0_) | 0x00000002);
                onChanged();
                return this;
            }

            private int coinsAmount_;

            public boolean hasCoinsAmount() {
                return ((((int) bitField0_) & 0x00000004) == 0x00000004);
            }

            public int getCoinsAmount() {
                return coinsAmount_;
            }

            /**
             * Any int is accepted, including 0 and negatives, and each one sets the presence bit,
             * so the value is serialized.
             */
            public Builder setCoinsAmount(int value) {

                coinsAmount_ = value;
                bitField0_ = (int) (((int) bitField0_) | 0x00000004);
                onChanged();
                return this;
            }

            public Builder clearCoinsAmount() {
                // Unsets the field so it is no longer serialized and build() fails until it is set
                // again.
                bitField0_ = (int) (((int) bitField0_) & ~0x00000004);
                coinsAmount_ = 0;
                onChanged();
                return this;
            }
        }

        /**
         * Shared entry point for all parseFrom variants; parsePartialFrom itself does not check
         * the required fields, and callers such as parseFrom add that check.
         */
        public static Parser<BuyCoinsResponse> PARSER = new AbstractParser<BuyCoinsResponse>() {
            @Override
            public BuyCoinsResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new BuyCoinsResponse(input, extensionRegistry);
            }
        };

        @Override
        public Parser<BuyCoinsResponse> getParserForType() {
            return PARSER;
        }

        private BuyCoinsResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set before reading, so fields absent from the input read as "" or 0
            // with their bits clear.
            initFields();
            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag packs the field number shifted left by 3 with the wire type in the
                    // low 3 bits.
                    final int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the end of the input was reached.
                        case 0:
                            done = true;
                            break;
                        // Unrecognized tags are kept in unknownFields; parseUnknownField returns
                        // false on an end-group tag, which also stops the loop. The position of
                        // default among the cases does not affect matching.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (length-delimited); the raw bytes are
                        // kept and only decoded when getToken() is called. A repeated occurrence
                        // overwrites the earlier value.
                        case 10: {
                            final ByteString bs = input.readBytes();
                            bitField0_ = (int) (((int) bitField0_) | 0x00000001);
                            token_ = bs;
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2.
                        case 18: {
                            final ByteString bs = input.readBytes();
                            bitField0_ = (int) (((int) bitField0_) | 0x00000002);
                            productId_ = bs;
                            break;
                        }
                        // Tag 24 is field 3 with wire type 0 (varint).
                        case 24: {
                            bitField0_ = (int) (((int) bitField0_) | 0x00000004);
                            coinsAmount_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so the Builder's mergeFrom can keep what was
                // read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rethrown as a protobuf parse error with the same
                // partial message attached.
                throw new InvalidProtocolBufferException(e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partial message has its unknown
                // fields built and set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
    }

    /**
     * Read-only view shared by the message and its Builder, letting callers read fields from
     * either without building.
     */
    public interface BuyCoinsResponseOrBuilder extends MessageOrBuilder {

        boolean hasToken();
        String getToken();
        ByteString getTokenBytes();

        boolean hasProductId();
        String getProductId();
        ByteString getProductIdBytes();

        boolean hasCoinsAmount();
        int getCoinsAmount();
    }
}

/*
 * Defines the SmileCategory protocol buffer message and the file descriptor that describes it. The
 * message holds a uid, an image string, a repeated list of Smile messages, and optional isFree,
 * orderIndex and isAnimated values. The outer class's static block builds the descriptor from its
 * serialized form, with SmileProto's descriptor linked in as a dependency, and both the immutable
 * SmileCategory and its Builder read their reflection table from that descriptor. Data enters in
 * two ways: through PARSER, which drives the stream-reading constructor, or through the Builder,
 * whose buildPartial copies fields and presence bits into a new message. writeTo and
 * getSerializedSize turn a message back into bytes. Message and Builder share the read-only
 * SmileCategoryOrBuilder interface but number their presence bits differently.
 */
package protos.generated;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import protos.generated.SmileProto.Smile;
import protos.generated.SmileProto.SmileOrBuilder;

public final class SmileCategoryProto {
    /**
     * No instance is created; the class serves only as a holder of static descriptor state and of
     * the nested message, builder and interface types.
     */
    private SmileCategoryProto() {}

    /**
     * The body is empty, so passing a registry adds no extensions to it.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {}

    /**
     * Message descriptor for SmileCategory. It is set once in the static block below and returned
     * by the getDescriptor methods of both the message and the builder.
     */
    private static final Descriptors.Descriptor internal_static_protos_SmileCategory_descriptor;

    /**
     * Reflection table mapping each descriptor field to accessor methods; the accessors themselves
     * are bound lazily by ensureFieldAccessorsInitialized in internalGetFieldAccessorTable.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_protos_SmileCategory_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Filled in by the assigner callback while the static block runs, and read by getDescriptor
     * and by the message descriptor lookup that follows it.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized form of the file descriptor, split across string literals.
        // internalBuildGeneratedFileFrom parses it together with the dependency array below, so
        // any change to the message layout has to change this data and the accessor names further
        // down together.
        String[] descriptorData = {"\n\023SmileCategory.proto\022\006protos\032\013Smile.proto\"\200\001\n\rS" +
                "mileCategory\022\013\n\003uid\030\001 \002(\t\022\013\n\003img\030\002 \002(\t\022\035\n\006smiles\030\003 \003(\0132\r.p" +
                "rotos.Smile\022\016\n\006isFree\030\004 \001(\b\022\022\n\norderIndex\030\005 \001(\005\022\022\n\nisAnimat" +
                "ed\030\006 \001(\bB(\n\020protos.generatedB\022SmileCategoryProtoH\001"};
        // The callback receives the built FileDescriptor and stores it in descriptor. Returning
        // null tells the library that no extension registry is needed to re-read options.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        // SmileProto's file descriptor is the only dependency passed, because the smiles field
        // refers to the Smile message type declared there. Calling SmileProto.getDescriptor() here
        // initializes that class first.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{SmileProto.getDescriptor()}, assigner);
        // Takes the first message type the file descriptor declares; this line depends on
        // SmileCategory holding that position.
        internal_static_protos_SmileCategory_descriptor = getDescriptor().getMessageTypes().get(0);
        // The names are in field-number order (uid as 1 through isAnimated as 6) and become the
        // stems of the reflective accessors, such as getUid or hasIsFree. Renaming a method
        // without renaming its entry here breaks reflective access.
        internal_static_protos_SmileCategory_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_protos_SmileCategory_descriptor, new String[]{"Uid", "Img", "Smiles", "IsFree", "OrderIndex", "IsAnimated"});
        SmileProto.getDescriptor();
    }

    /**
     * Immutable message, produced either by parsing or by Builder.buildPartial. Each field is read
     * through has/get pairs, and presence is tracked in bitField0_.
     */
    public static final class SmileCategory extends GeneratedMessage implements SmileCategoryOrBuilder {
        /**
         * Used by buildPartial. It takes only the unknown fields from the builder; buildPartial
         * then assigns every field directly on the new object.
         */
        private SmileCategory(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * The flag is not read. This constructor leaves the field values at Java defaults (null
         * strings and list) until the static block at the end of the class calls initFields on the
         * default instance.
         */
        private SmileCategory(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared empty message returned by getDefaultInstance. Builder.mergeFrom compares against
         * it by identity and skips the merge when it matches.
         */
        private static final SmileCategory defaultInstance = new SmileCategory(true);

        public static SmileCategory getDefaultInstance() {
            return defaultInstance;
        }

        public SmileCategory getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Fields whose tags this type does not recognise are kept here, so writeTo can write them
         * back out unchanged.
         */
        private final UnknownFieldSet unknownFields;

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads fields one at a time until readTag returns 0 at end of input, or until
         * parseUnknownField returns false on an end-group tag. Each tag is the field number
         * shifted left by 3 plus the wire type: 10 = 1<<3|2 for uid, 26 = 3<<3|2 for smiles, 40 =
         * 5<<3|0 for orderIndex. Fields that never appear keep the defaults set by initFields. A
         * scalar tag that repeats overwrites the earlier value, so the last one read wins.
         */
        private SmileCategory(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            // Local flags, separate from bitField0_. Here bit 0x04 records that smiles_ has been
            // replaced by a fresh ArrayList, whereas bit 0x04 of bitField0_ means isFree is
            // present.
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;

                        // Java matches the exact case labels first even though default comes
                        // earlier in the source, so only unrecognised tags reach here. They are
                        // stored in unknownFields.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            ByteString bs = input.readBytes();
                            // Stores the raw bytes. getUid decodes the String form only when
                            // asked, so parsing does no UTF-8 work.
                            this.bitField0_ |= 0x00000001;
                            this.uid_ = bs;
                            break;
                        }
                        case 18: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x00000002;
                            this.img_ = bs;
                            break;
                        }
                        case 26: {
                            // The first smiles element replaces the shared empty list from
                            // initFields with a private ArrayList; later elements are appended to
                            // that list in arrival order.
                            if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                                this.smiles_ = new ArrayList<Smile>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            this.smiles_.add(input.readMessage(Smile.PARSER, extensionRegistry));
                            break;
                        }
                        case 32: {
                            // isFree takes presence bit 0x04 in the message, one position below
                            // its builder bit, because the message keeps no bit for the smiles
                            // list.
                            this.bitField0_ |= 0x00000004;
                            this.isFree_ = input.readBool();
                            break;
                        }
                        case 40: {
                            this.bitField0_ |= 0x00000008;
                            this.orderIndex_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            this.bitField0_ |= 0x00000010;
                            this.isAnimated_ = input.readBool();
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message, so callers such as Builder.mergeFrom can
                // recover the fields read before the error.
                throw e.setUnfinishedMessage(this);
            }
            catch (java.io.IOException e) {
                // Other I/O failures are wrapped so this constructor throws only
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new InvalidProtocolBufferException(e.getMessage())
                        .setUnfinishedMessage(this);
            }
            finally {
                // Runs on success and on failure, so even a partial message exposes an
                // unmodifiable smiles list and a built unknown-field set.
                if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                    this.smiles_ = Collections.unmodifiableList(this.smiles_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SmileCategoryProto.internal_static_protos_SmileCategory_descriptor;
        }

        /**
         * Binds the accessor names to this class and to Builder on first use; later calls reuse
         * the bound table.
         */
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return SmileCategoryProto.internal_static_protos_SmileCategory_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(SmileCategory.class, Builder.class);
        }

        /**
         * parsePartialFrom does not check required fields. The parseFrom methods of AbstractParser
         * call isInitialized afterwards and throw when uid or img is missing.
         */
        public static Parser<SmileCategory> PARSER = new AbstractParser<SmileCategory>() {
            public SmileCategory parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SmileCategory(input, extensionRegistry);
            }
        };

        public Parser<SmileCategory> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits for the message: 0x01 uid, 0x02 img, 0x04 isFree, 0x08 orderIndex, 0x10
         * isAnimated. smiles has no bit, because its presence is simply its size.
         */
        private int bitField0_;

        public static final int UID_FIELD_NUMBER = 1;

        /**
         * Holds either a String or a ByteString, whichever form was produced last; the two getters
         * below convert between the forms and cache the result.
         */
        private Object uid_;

        public boolean hasUid() {
            return ((this.bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes the bytes as UTF-8 but caches the String only when the bytes are valid UTF-8.
         * Invalid input is decoded again on every call, which lets getUidBytes still return the
         * original bytes.
         */
        public String getUid() {
            Object ref = this.uid_;
            if ((ref instanceof String)) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.uid_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes the String once and swaps the field over to the bytes; writeTo and
         * getSerializedSize read this form.
         */
        public ByteString getUidBytes() {
            Object ref = this.uid_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.uid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int IMG_FIELD_NUMBER = 2;

        /**
         * Uses the same String-or-ByteString scheme as uid_, with the same caching in the two
         * getters below.
         */
        private Object img_;

        public boolean hasImg() {
            return ((this.bitField0_ & 0x00000002) == 0x00000002);
        }

        public String getImg() {
            Object ref = this.img_;
            if ((ref instanceof String)) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.img_ = s;
                }
                return s;
            }
        }

        public ByteString getImgBytes() {
            Object ref = this.img_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.img_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SMILES_FIELD_NUMBER = 3;

        /**
         * Unmodifiable after construction ends. It holds the empty list from initFields, the list
         * frozen in the parse constructor's finally block, or a list handed over by buildPartial.
         */
        private List<Smile> smiles_;

        public List<Smile> getSmilesList() {
            return this.smiles_;
        }

        /**
         * Returns the same list as getSmilesList; the wildcard type lets it satisfy the interface
         * without copying.
         */
        public List<? extends SmileOrBuilder> getSmilesOrBuilderList() {
            return this.smiles_;
        }

        public int getSmilesCount() {
            return this.smiles_.size();
        }

        public Smile getSmiles(int index) {
            return this.smiles_.get(index);
        }

        public SmileOrBuilder getSmilesOrBuilder(int index) {
            return this.smiles_.get(index);
        }

        public static final int ISFREE_FIELD_NUMBER = 4;

        /**
         * Meaningful only together with hasIsFree: an unset value reads as false, exactly like an
         * explicit false.
         */
        private boolean isFree_;

        public boolean hasIsFree() {
            return ((this.bitField0_ & 0x00000004) == 0x00000004);
        }

        public boolean getIsFree() {
            return this.isFree_;
        }

        public static final int ORDERINDEX_FIELD_NUMBER = 5;

        /**
         * An unset value reads as 0; hasOrderIndex is what tells it apart from an explicit 0.
         */
        private int orderIndex_;

        public boolean hasOrderIndex() {
            return ((this.bitField0_ & 0x00000008) == 0x00000008);
        }

        public int getOrderIndex() {
            return this.orderIndex_;
        }

        public static final int ISANIMATED_FIELD_NUMBER = 6;

        /**
         * An unset value reads as false; only bit 0x10 shows whether it was set.
         */
        private boolean isAnimated_;

        public boolean hasIsAnimated() {
            return ((this.bitField0_ & 0x00000010) == 0x00000010);
        }

        public boolean getIsAnimated() {
            return this.isAnimated_;
        }

        /**
         * Sets the defaults. It is called by the parse constructor before reading and once on the
         * default instance, so getters on unset fields return "", an empty list, false or 0.
         */
        private void initFields() {
            this.uid_ = "";
            this.img_ = "";
            this.smiles_ = Collections.emptyList();
            this.isFree_ = false;
            this.orderIndex_ = 0;
            this.isAnimated_ = false;
        }

        /**
         * Cache for isInitialized: -1 means not computed yet, 0 means required data is missing, 1
         * means complete. The cache stays valid because the message is not changed after
         * construction.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * uid and img are required. Each Smile's own isInitialized is also checked, so a nested
         * element that is missing its own required data fails the whole category.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;
            if (!hasUid()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasImg()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getSmilesCount(); i++) {
                if (!getSmiles(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the fields in field-number order, then the unknown fields. getSerializedSize is
         * called first so that sizes, including those of nested Smile messages, are memoized
         * before writeMessage writes their length prefixes.
         */
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getUidBytes());
            }
            if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getImgBytes());
            }
            // Each element is written as its own tag-3 length-delimited record, which case 26 of
            // the parse constructor appends back in the same order.
            for (int i = 0; i < this.smiles_.size(); i++) {
                output.writeMessage(3, this.smiles_.get(i));
            }
            if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBool(4, this.isFree_);
            }
            if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(5, this.orderIndex_);
            }
            if (((this.bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBool(6, this.isAnimated_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not computed yet. Memoizing works because the fields do not change once the
         * message is built.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Adds up the tag, length and payload of each present field, plus the unknown fields. For
         * example, a uid "ab" costs 1 tag byte + 1 length byte + 2 bytes = 4, isFree costs 2, and
         * an orderIndex of -1 costs 11, because a negative int32 is written as a 10-byte varint.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeBytesSize(1, getUidBytes());
            }
            if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, getImgBytes());
            }
            for (int i = 0; i < this.smiles_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, this.smiles_.get(i));
            }
            if (((this.bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeBoolSize(4, this.isFree_);
            }
            if (((this.bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeInt32Size(5, this.orderIndex_);
            }
            if (((this.bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeBoolSize(6, this.isAnimated_);
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Hands Java serialization the replacement object provided by the superclass, instead of
         * the fields of this class.
         */
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parseFrom overload delegates to PARSER, so each one checks required fields and
         * throws InvalidProtocolBufferException if uid or img is absent.
         */
        public static SmileCategory parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SmileCategory parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SmileCategory parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SmileCategory parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SmileCategory parseFrom(InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static SmileCategory parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then only that many bytes, so several messages
         * can follow one another in one stream. Returns null at a clean end of stream.
         */
        public static SmileCategory parseDelimitedFrom(InputStream input) throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SmileCategory parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static SmileCategory parseFrom(CodedInputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static SmileCategory parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts a fresh builder and merges the prototype into it, leaving the prototype
         * unchanged.
         */
        public static Builder newBuilder(SmileCategory prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used when this message is nested inside another builder; changes are then reported to
         * the parent through onChanged.
         */
        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of SmileCategory. Its bitField0_ uses 0x01 uid, 0x02 img, 0x04 for a
         * smiles list the builder owns and may change, 0x08 isFree, 0x10 orderIndex and 0x20
         * isAnimated. buildPartial maps these bits onto the message's layout.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements SmileCategoryOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return SmileCategoryProto.internal_static_protos_SmileCategory_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return SmileCategoryProto.internal_static_protos_SmileCategory_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(SmileCategory.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When alwaysUseFieldBuilders is set, the smiles list starts out in
             * RepeatedFieldBuilder mode instead of plain-list mode.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getSmilesFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field and its presence bit. The smiles bit is cleared along with the
             * list, so the next add first copies from the shared empty list.
             */
            public Builder clear() {
                super.clear();
                this.uid_ = "";
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                this.img_ = "";
                this.bitField0_ = (this.bitField0_ & ~0x00000002);
                if (smilesBuilder_ == null) {
                    this.smiles_ = Collections.emptyList();
                    this.bitField0_ = (this.bitField0_ & ~0x00000004);
                } else {
                    smilesBuilder_.clear();
                }
                this.isFree_ = false;
                this.bitField0_ = (this.bitField0_ & ~0x00000008);
                this.orderIndex_ = 0;
                this.bitField0_ = (this.bitField0_ & ~0x00000010);
                this.isAnimated_ = false;
                this.bitField0_ = (this.bitField0_ & ~0x00000020);
                return this;
            }

            /**
             * Copies through buildPartial, so required fields need not be set. Afterwards both
             * builders share the smiles list until one of them changes it, at which point that
             * builder copies it first.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return SmileCategoryProto.internal_static_protos_SmileCategory_descriptor;
            }

            public SmileCategory getDefaultInstanceForType() {
                return SmileCategory.getDefaultInstance();
            }

            /**
             * Throws through newUninitializedMessageException when uid or img is missing or any
             * Smile is incomplete; buildPartial on its own skips this check.
             */
            public SmileCategory build() {
                SmileCategory result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Maps builder bits to message bits: 0x01 and 0x02 stay the same, 0x08 (isFree)
             * becomes 0x04, 0x10 becomes 0x08, and 0x20 becomes 0x10. Values are copied even when
             * unset, so the result carries the defaults.
             */
            public SmileCategory buildPartial() {
                SmileCategory result = new SmileCategory(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.uid_ = this.uid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.img_ = this.img_;
                // In list mode the list is frozen and the owned bit is cleared. The built message
                // and this builder then share one list, and the builder copies it before any later
                // change.
                if (smilesBuilder_ == null) {
                    if ((this.bitField0_ & 0x00000004) == 0x00000004) {
                        this.smiles_ = Collections.unmodifiableList(this.smiles_);
                        this.bitField0_ = (this.bitField0_ & ~0x00000004);
                    }
                    result.smiles_ = this.smiles_;
                } else {
                    result.smiles_ = smilesBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.isFree_ = this.isFree_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.orderIndex_ = this.orderIndex_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.isAnimated_ = this.isAnimated_;
                result.bitField0_ = to_bitField0_;
                // Marks the builder as built, so a later change is reported to its parent again.
                onBuilt();
                return result;
            }

            /**
             * A SmileCategory is merged field by field; any other Message type falls back to the
             * reflective merge in the superclass.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof SmileCategory) {
                    return mergeFrom((SmileCategory) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Fields set in other overwrite this builder's values, while fields unset in other
             * leave them alone; smiles are appended rather than replaced. Merging the default
             * instance returns at once through the identity check.
             */
            public Builder mergeFrom(SmileCategory other) {
                if (other == SmileCategory.getDefaultInstance()) return this;
                if (other.hasUid()) {
                    this.bitField0_ |= 0x00000001;
                    this.uid_ = other.uid_;
                    onChanged();
                }
                if (other.hasImg()) {
                    this.bitField0_ |= 0x00000002;
                    this.img_ = other.img_;
                    onChanged();
                }
                if (smilesBuilder_ == null) {
                    if (!other.smiles_.isEmpty()) {
                        // When this builder's list is empty, the other message's unmodifiable list
                        // is adopted without copying. Clearing bit 0x04 makes later edits copy it
                        // first.
                        if (this.smiles_.isEmpty()) {
                            this.smiles_ = other.smiles_;
                            this.bitField0_ = (this.bitField0_ & ~0x00000004);
                        } else {
                            ensureSmilesIsMutable();
                            this.smiles_.addAll(other.smiles_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.smiles_.isEmpty()) {
                        // An empty field builder is dropped in favour of plain-list mode holding
                        // the other message's list. It is recreated only when
                        // alwaysUseFieldBuilders requires builder mode.
                        if (smilesBuilder_.isEmpty()) {
                            smilesBuilder_.dispose();
                            smilesBuilder_ = null;
                            this.smiles_ = other.smiles_;
                            this.bitField0_ = (this.bitField0_ & ~0x00000004);
                            smilesBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getSmilesFieldBuilder() : null;
                        } else {
                            smilesBuilder_.addAllMessages(other.smiles_);
                        }
                    }
                }
                if (other.hasIsFree()) {
                    setIsFree(other.getIsFree());
                }
                if (other.hasOrderIndex()) {
                    setOrderIndex(other.getOrderIndex());
                }
                if (other.hasIsAnimated()) {
                    setIsAnimated(other.getIsAnimated());
                }
                // Unknown fields from both sides are merged, not replaced.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Runs the same checks as the message but does not memoize the answer, because the
             * builder can change between calls.
             */
            public final boolean isInitialized() {
                if (!hasUid()) {
                    return false;
                }
                if (!hasImg()) {
                    return false;
                }
                for (int i = 0; i < getSmilesCount(); i++) {
                    if (!getSmiles(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses from the stream and merges the result. If parsing fails, the fields read
             * before the error are still merged before the exception is rethrown, so the builder
             * can end up partly updated.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                SmileCategory parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SmileCategory) e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            /**
             * Uses the same String-or-ByteString scheme as the message's uid_. It starts as "", so
             * an untouched builder returns an empty uid.
             */
            private Object uid_ = "";

            public boolean hasUid() {
                return ((this.bitField0_ & 0x00000001) == 0x00000001);
            }

            public String getUid() {
                Object ref = this.uid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    if (((ByteString) ref).isValidUtf8()) {
                        this.uid_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getUidBytes() {
                Object ref = this.uid_;
                if ((ref instanceof String)) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.uid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * A null value is rejected with NullPointerException before any state changes.
             */
            public Builder setUid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000001;
                this.uid_ = value;
                onChanged();
                return this;
            }

            public Builder clearUid() {
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                // Resets to the default instance's uid, which initFields set to "".
                this.uid_ = getDefaultInstance().getUid();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes as given, without UTF-8 validation; getUid decodes them later.
             */
            public Builder setUidBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000001;
                this.uid_ = value;
                onChanged();
                return this;
            }

            private Object img_ = "";

            public boolean hasImg() {
                return ((this.bitField0_ & 0x00000002) == 0x00000002);
            }

            public String getImg() {
                Object ref = this.img_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    if (((ByteString) ref).isValidUtf8()) {
                        this.img_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getImgBytes() {
                Object ref = this.img_;
                if ((ref instanceof String)) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.img_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setImg(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000002;
                this.img_ = value;
                onChanged();
                return this;
            }

            public Builder clearImg() {
                this.bitField0_ = (this.bitField0_ & ~0x00000002);
                this.img_ = getDefaultInstance().getImg();
                onChanged();
                return this;
            }

            public Builder setImgBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x00000002;
                this.img_ = value;
                onChanged();
                return this;
            }

            /**
             * Storage for plain-list mode. It starts as the shared empty list, and is null and
             * unused after getSmilesFieldBuilder runs.
             */
            private List<Smile> smiles_ = Collections.emptyList();

            /**
             * Copy-on-write: before the first change, the current list (possibly shared with a
             * message or another builder) is copied into a private ArrayList, and bit 0x04 marks
             * it as owned.
             */
            private void ensureSmilesIsMutable() {
                if ((this.bitField0_ & 0x00000004) != 0x00000004) {
                    this.smiles_ = new ArrayList<Smile>(this.smiles_);
                    this.bitField0_ |= 0x00000004;
                }
            }

            /**
             * Non-null once builder mode is entered; from then on every smiles accessor routes
             * through it instead of smiles_.
             */
            private RepeatedFieldBuilder<Smile, Smile.Builder, SmileOrBuilder> smilesBuilder_;

            /**
             * In list mode this returns a read-only view, so callers cannot change the builder's
             * list directly.
             */
            public List<Smile> getSmilesList() {
                if (smilesBuilder_ == null) {
                    return Collections.unmodifiableList(this.smiles_);
                } else {
                    return smilesBuilder_.getMessageList();
                }
            }

            public int getSmilesCount() {
                if (smilesBuilder_ == null) {
                    return this.smiles_.size();
                } else {
                    return smilesBuilder_.getCount();
                }
            }

            public Smile getSmiles(int index) {
                if (smilesBuilder_ == null) {
                    return this.smiles_.get(index);
                } else {
                    return smilesBuilder_.getMessage(index);
                }
            }

            /**
             * In list mode a null value throws NullPointerException before the list is copied.
             * index has to lie between 0 and count-1.
             */
            public Builder setSmiles(int index, Smile value) {
                if (smilesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSmilesIsMutable();
                    this.smiles_.set(index, value);
                    onChanged();
                } else {
                    smilesBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * The element builder is built at once, so later changes to builderForValue do not
             * reach this list.
             */
            public Builder setSmiles(int index, Smile.Builder builderForValue) {
                if (smilesBuilder_ == null) {
                    ensureSmilesIsMutable();
                    this.smiles_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    smilesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addSmiles(Smile value) {
                if (smilesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSmilesIsMutable();
                    this.smiles_.add(value);
                    onChanged();
                } else {
                    smilesBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * index may equal the count, which appends at the end, following List.add(int, E).
             */
            public Builder addSmiles(int index, Smile value) {
                if (smilesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSmilesIsMutable();
                    this.smiles_.add(index, value);
                    onChanged();
                } else {
                    smilesBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addSmiles(Smile.Builder builderForValue) {
                if (smilesBuilder_ == null) {
                    ensureSmilesIsMutable();
                    this.smiles_.add(builderForValue.build());
                    onChanged();
                } else {
                    smilesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addSmiles(int index, Smile.Builder builderForValue) {
                if (smilesBuilder_ == null) {
                    ensureSmilesIsMutable();
                    this.smiles_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    smilesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends the elements of values in iteration order after copying the list into an
             * owned one.
             */
            public Builder addAllSmiles(Iterable<? extends Smile> values) {
                if (smilesBuilder_ == null) {
                    ensureSmilesIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.smiles_);
                    onChanged();
                } else {
                    smilesBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * In list mode the shared empty list replaces the old one. In builder mode the field
             * builder is emptied but stays in use.
             */
            public Builder clearSmiles() {
                if (smilesBuilder_ == null) {
                    this.smiles_ = Collections.emptyList();
                    this.bitField0_ = (this.bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    smilesBuilder_.clear();
                }
                return this;
            }

            /**
             * Removing an element shifts the later elements down by one, as List.remove does.
             */
            public Builder removeSmiles(int index) {
                if (smilesBuilder_ == null) {
                    ensureSmilesIsMutable();
                    this.smiles_.remove(index);
                    onChanged();
                } else {
                    smilesBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches permanently to builder mode, so the element can be edited in place through
             * the returned builder.
             */
            public Smile.Builder getSmilesBuilder(int index) {
                return getSmilesFieldBuilder().getBuilder(index);
            }

            public SmileOrBuilder getSmilesOrBuilder(int index) {
                if (smilesBuilder_ == null) {
                    return this.smiles_.get(index);
                } else {
                    return smilesBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends SmileOrBuilder> getSmilesOrBuilderList() {
                if (smilesBuilder_ != null) {
                    return smilesBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(this.smiles_);
                }
            }

            /**
             * Appends an element that starts as Smile's default instance and is edited through the
             * returned builder.
             */
            public Smile.Builder addSmilesBuilder() {
                return getSmilesFieldBuilder().addBuilder(Smile.getDefaultInstance());
            }

            public Smile.Builder addSmilesBuilder(int index) {
                return getSmilesFieldBuilder().addBuilder(index, Smile.getDefaultInstance());
            }

            public List<Smile.Builder> getSmilesBuilderList() {
                return getSmilesFieldBuilder().getBuilderList();
            }

            /**
             * Creates the field builder from the current list and passes whether this builder owns
             * that list (bit 0x04), which tells it whether it may change the list in place.
             * smiles_ is then set to null so that the old list is not read again.
             */
            private RepeatedFieldBuilder<Smile, Smile.Builder, SmileOrBuilder> getSmilesFieldBuilder() {
                if (smilesBuilder_ == null) {
                    smilesBuilder_ = new RepeatedFieldBuilder<Smile, Smile.Builder, SmileOrBuilder>(this.smiles_, ((this.bitField0_ & 0x00000004) == 0x00000004), getParentForChildren(), isClean());
                    this.smiles_ = null;
                }
                return smilesBuilder_;
            }

            private boolean isFree_;

            public boolean hasIsFree() {
                return ((this.bitField0_ & 0x00000008) == 0x00000008);
            }

            public boolean getIsFree() {
                return this.isFree_;
            }

            /**
             * Setting even false marks isFree present, so writeTo will emit it.
             */
            public Builder setIsFree(boolean value) {
                this.bitField0_ |= 0x00000008;
                this.isFree_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x08 and restores false, so the field reads as unset again.
             */
            public Builder clearIsFree() {
                this.bitField0_ = (this.bitField0_ & ~0x00000008);
                this.isFree_ = false;
                onChanged();
                return this;
            }

            private int orderIndex_;

            public boolean hasOrderIndex() {
                return ((this.bitField0_ & 0x00000010) == 0x00000010);
            }

            public int getOrderIndex() {
                return this.orderIndex_;
            }

            /**
             * Any int, negative values included, is accepted; as shown in getSerializedSize, a
             * negative value costs 10 bytes on the wire.
             */
            public Builder setOrderIndex(int value) {
                this.bitField0_ |= 0x00000010;
                this.orderIndex_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x10 and restores 0, so the field reads as unset again.
             */
            public Builder clearOrderIndex() {
                this.bitField0_ = (this.bitField0_ & ~0x00000010);
                this.orderIndex_ = 0;
                onChanged();
                return this;
            }

            private boolean isAnimated_;

            public boolean hasIsAnimated() {
                // isAnimated uses bit 0x20 here but 0x10 in the message; buildPartial does the
                // translation.
                return ((this.bitField0_ & 0x00000020) == 0x00000020);
            }

            public boolean getIsAnimated() {
                return this.isAnimated_;
            }

            public Builder setIsAnimated(boolean value) {
                this.bitField0_ |= 0x00000020;
                this.isAnimated_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsAnimated() {
                this.bitField0_ = (this.bitField0_ & ~0x00000020);
                this.isAnimated_ = false;
                onChanged();
                return this;
            }
        }

        static {
            // Runs after defaultInstance has been created. Without this call the default instance
            // would return null from getUid, getImg and getSmilesList.
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only accessors shared by SmileCategory and its Builder, so callers can read either one
     * without caring which they hold.
     */
    public interface SmileCategoryOrBuilder extends MessageOrBuilder {
        boolean hasUid();

        String getUid();

        ByteString getUidBytes();

        boolean hasImg();

        String getImg();

        ByteString getImgBytes();

        List<Smile> getSmilesList();

        Smile getSmiles(int index);

        int getSmilesCount();

        List<? extends SmileOrBuilder> getSmilesOrBuilderList();

        SmileOrBuilder getSmilesOrBuilder(int index);

        boolean hasIsFree();

        boolean getIsFree();

        boolean hasOrderIndex();

        int getOrderIndex();

        boolean hasIsAnimated();

        boolean getIsAnimated();
    }
}

/*
 * Defines two protocol buffer message types for a list of VIP purchase offers: an outer response
 * holding a repeated field of nested VipPurchase entries, each of which must carry a product id,
 * badge, discount, gold, name and price. Bytes come in through the static parseFrom methods, which
 * all hand off to a PARSER whose private stream constructor reads tags until end of input and
 * stores each field. On the way out, writeTo first has getSerializedSize memoize the length and
 * then writes the fields in field-number order. Each message has a Builder that collects values,
 * and build throws if any required field is left unset. The static block at the bottom builds the
 * descriptors and field accessor tables that every getDescriptor and internalGetFieldAccessorTable
 * method reads.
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
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder class; it only groups the message types and the descriptor statics, and its private
 * constructor keeps it from being instantiated.
 */
public final class GetVipPurchasesResponseProto {
  private GetVipPurchasesResponseProto() {}
  /**
   * The body is empty, so passing a registry here leaves it unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by GetVipPurchasesResponse and its Builder, so code that only reads the
   * list can take either one.
   */
  public interface GetVipPurchasesResponseOrBuilder extends
      // @@protoc_insertion_point(interface_extends:protos.GetVipPurchasesResponse)
      MessageOrBuilder {

    /**
     * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
     */
    List<GetVipPurchasesResponse.VipPurchase> 
        getVipPurchasesList();
    /**
     * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
     */
    GetVipPurchasesResponse.VipPurchase getVipPurchases(int index);
    /**
     * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
     */
    int getVipPurchasesCount();
    /**
     * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
     */
    List<? extends GetVipPurchasesResponse.VipPurchaseOrBuilder> 
        getVipPurchasesOrBuilderList();
    /**
     * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
     */
    GetVipPurchasesResponse.VipPurchaseOrBuilder getVipPurchasesOrBuilder(
        int index);
  }
  /**
   * Protobuf type {@code protos.GetVipPurchasesResponse}
   */
  public  static final class GetVipPurchasesResponse extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:protos.GetVipPurchasesResponse)
      GetVipPurchasesResponseOrBuilder {
    // Use GetVipPurchasesResponse.newBuilder() to construct.
    private GetVipPurchasesResponse(GeneratedMessage.Builder<?> builder) {
      // Used by Builder.buildPartial. The unknown fields the builder collected are carried over,
      // so writeTo emits them again after the known fields.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only the static block calls this, to make the default instance; initFields is run right
     * after it to fill in the list.
     */
    private GetVipPurchasesResponse(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * One shared empty message per class. Builder.mergeFrom compares against it by identity and
     * returns at once when it is passed in.
     */
    private static final GetVipPurchasesResponse defaultInstance;
    public static GetVipPurchasesResponse getDefaultInstance() {
      return defaultInstance;
    }

    public GetVipPurchasesResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds fields whose tag this parser does not recognize, so that a parse followed by a write
     * keeps data this schema does not know about.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one message from the stream. Tag 10 is field 1 with wire type 2 ((1 << 3) | 2), which
     * is a length-delimited VipPurchase read through the nested PARSER. Any other nonzero tag goes
     * to parseUnknownField. A field 1 sent with a different wire type also lands there, because
     * its tag is not 10.
     */
    private GetVipPurchasesResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Bit 0x1 records that vipPurchases_ has been swapped for a fresh ArrayList. initFields
      // leaves an immutable empty list, which cannot take adds, so the first entry has to
      // allocate.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 is what readTag returns at the end of the input, so the loop stops normally.
            case 0:
              done = true;
              break;
            // parseUnknownField stores the field in the unknownFields builder. It returns false on
            // an end-group tag, which also ends this message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // Only the first entry allocates the list and sets the bit; later entries append.
              // Three occurrences of field 1 therefore give one list of three entries in wire
              // order.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                vipPurchases_ = new ArrayList<GetVipPurchasesResponse.VipPurchase>();
                mutable_bitField0_ |= 0x00000001;
              }
              vipPurchases_.add(input.readMessage(GetVipPurchasesResponse.VipPurchase.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the half-filled message lets Builder.mergeFrom keep whatever was read before
        // the error, then rethrow.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped in the protobuf exception type, so callers have one
        // exception type to catch and still get the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs on success and on error alike. The list is frozen so that getVipPurchasesList
        // can hand out the field directly without callers being able to change it.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          vipPurchases_ = Collections.unmodifiableList(vipPurchases_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Looked up in the outer class's static, which is filled in when that class loads.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return GetVipPurchasesResponseProto.internal_static_protos_GetVipPurchasesResponse_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the reflective getters and setters by name the first
     * time it is called and returns the same table afterwards.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return GetVipPurchasesResponseProto.internal_static_protos_GetVipPurchasesResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GetVipPurchasesResponse.class, GetVipPurchasesResponse.Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom routes through this object. parsePartialFrom
     * does not check required fields; the library's parseFrom calls isInitialized on the result
     * and throws if any VipPurchase is missing a required field.
     */
    public static Parser<GetVipPurchasesResponse> PARSER =
        new AbstractParser<GetVipPurchasesResponse>() {
      public GetVipPurchasesResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GetVipPurchasesResponse(input, extensionRegistry);
      }
    };

    @Override
    public Parser<GetVipPurchasesResponse> getParserForType() {
      return PARSER;
    }

    /**
     * Read-only accessors shared by VipPurchase and its Builder. For each field, a has method
     * reports presence, because the getters return defaults (empty string, 0, 0F) when a field was
     * never set.
     */
    public interface VipPurchaseOrBuilder extends
        // @@protoc_insertion_point(interface_extends:protos.GetVipPurchasesResponse.VipPurchase)
        MessageOrBuilder {

      /**
       * <code>required string productId = 1;</code>
       */
      boolean hasProductId();
      /**
       * <code>required string productId = 1;</code>
       */
      String getProductId();
      /**
       * <code>required string productId = 1;</code>
       */
      ByteString
          getProductIdBytes();

      /**
       * <code>required int32 badge = 2;</code>
       */
      boolean hasBadge();
      /**
       * <code>required int32 badge = 2;</code>
       */
      int getBadge();

      /**
       * <code>required int32 discount = 3;</code>
       */
      boolean hasDiscount();
      /**
       * <code>required int32 discount = 3;</code>
       */
      int getDiscount();

      /**
       * <code>required int32 gold = 4;</code>
       */
      boolean hasGold();
      /**
       * <code>required int32 gold = 4;</code>
       */
      int getGold();

      /**
       * <code>required string name = 5;</code>
       */
      boolean hasName();
      /**
       * <code>required string name = 5;</code>
       */
      String getName();
      /**
       * <code>required string name = 5;</code>
       */
      ByteString
          getNameBytes();

      /**
       * <code>required float price = 6;</code>
       */
      boolean hasPrice();
      /**
       * <code>required float price = 6;</code>
       */
      float getPrice();
    }
    /**
     * Protobuf type {@code protos.GetVipPurchasesResponse.VipPurchase}
     */
    public  static final class VipPurchase extends
        GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:protos.GetVipPurchasesResponse.VipPurchase)
        VipPurchaseOrBuilder {
      // Use VipPurchase.newBuilder() to construct.
      private VipPurchase(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      private VipPurchase(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      private static final VipPurchase defaultInstance;
      public static VipPurchase getDefaultInstance() {
        return defaultInstance;
      }

      public VipPurchase getDefaultInstanceForType() {
        return defaultInstance;
      }

      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Parses one entry by switching on the full tag, that is, field number shifted left three
       * bits OR'd with the wire type. A field that appears twice keeps its last value, because
       * each case simply overwrites its field.
       */
      private VipPurchase(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              // 10 is field 1, length-delimited. The raw bytes are stored as they are and only
              // decoded to a String the first time getProductId is called, so malformed UTF-8 does
              // not fail the parse.
              case 10: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000001;
                productId_ = bs;
                break;
              }
              // 16 is field 2 as a varint ((2 << 3) | 0); 24, 32 below follow the same pattern for
              // fields 3 and 4.
              case 16: {
                bitField0_ |= 0x00000002;
                badge_ = input.readInt32();
                break;
              }
              case 24: {
                bitField0_ |= 0x00000004;
                discount_ = input.readInt32();
                break;
              }
              case 32: {
                bitField0_ |= 0x00000008;
                gold_ = input.readInt32();
                break;
              }
              // 42 is (5 << 3) | 2, the name field as length-delimited bytes, kept undecoded like
              // productId.
              case 42: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000010;
                name_ = bs;
                break;
              }
              // 53 is (6 << 3) | 5: wire type 5 is a fixed 32-bit value, which readFloat reads as
              // four little-endian bytes.
              case 53: {
                bitField0_ |= 0x00000020;
                price_ = input.readFloat();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // As in the outer parser, the partly filled entry travels with the exception, so a
          // merging builder can keep the fields read so far.
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        return GetVipPurchasesResponseProto.internal_static_protos_GetVipPurchasesResponse_VipPurchase_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return GetVipPurchasesResponseProto.internal_static_protos_GetVipPurchasesResponse_VipPurchase_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GetVipPurchasesResponse.VipPurchase.class, GetVipPurchasesResponse.VipPurchase.Builder.class);
      }

      public static Parser<VipPurchase> PARSER =
          new AbstractParser<VipPurchase>() {
        public VipPurchase parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new VipPurchase(input, extensionRegistry);
        }
      };

      @Override
      public Parser<VipPurchase> getParserForType() {
        return PARSER;
      }

      /**
       * Presence bits: 0x01 productId, 0x02 badge, 0x04 discount, 0x08 gold, 0x10 name, 0x20
       * price. Only the parser and buildPartial set them, and the has methods, isInitialized,
       * writeTo and getSerializedSize all read them.
       */
      private int bitField0_;
      // required string productId = 1;
      public static final int PRODUCTID_FIELD_NUMBER = 1;
      /**
       * Holds either a String or a ByteString; the two getters convert between them and cache the
       * form they produce.
       */
      private Object productId_;
      /**
       * <code>required string productId = 1;</code>
       */
      public boolean hasProductId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required string productId = 1;</code>
       */
      public String getProductId() {
        // A String is returned as is. Bytes are decoded, and the String is cached only when the
        // bytes are valid UTF-8. Invalid bytes are decoded again on each call, and the original
        // bytes stay in place for serialization.
        Object ref = productId_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            productId_ = s;
          }
          return s;
        }
      }
      /**
       * <code>required string productId = 1;</code>
       */
      public ByteString
          getProductIdBytes() {
        // Encodes the String once and caches the ByteString, so later getSerializedSize and
        // writeTo calls reuse it instead of encoding again.
        Object ref = productId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          productId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      // required int32 badge = 2;
      public static final int BADGE_FIELD_NUMBER = 2;
      private int badge_;
      /**
       * <code>required int32 badge = 2;</code>
       */
      public boolean hasBadge() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required int32 badge = 2;</code>
       */
      public int getBadge() {
        // Returns 0 when the field is absent; hasBadge is the only way to tell an explicit 0 from
        // a missing value.
        return badge_;
      }

      // required int32 discount = 3;
      public static final int DISCOUNT_FIELD_NUMBER = 3;
      private int discount_;
      /**
       * <code>required int32 discount = 3;</code>
       */
      public boolean hasDiscount() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>required int32 discount = 3;</code>
       */
      public int getDiscount() {
        return discount_;
      }

      // required int32 gold = 4;
      public static final int GOLD_FIELD_NUMBER = 4;
      private int gold_;
      /**
       * <code>required int32 gold = 4;</code>
       */
      public boolean hasGold() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>required int32 gold = 4;</code>
       */
      public int getGold() {
        return gold_;
      }

      // required string name = 5;
      public static final int NAME_FIELD_NUMBER = 5;
      private Object name_;
      /**
       * <code>required string name = 5;</code>
       */
      public boolean hasName() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>required string name = 5;</code>
       */
      public String getName() {
        // Same String/ByteString caching as getProductId, applied to the name field.
        Object ref = name_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        }
      }
      /**
       * <code>required string name = 5;</code>
       */
      public ByteString
          getNameBytes() {
        // Same caching as getProductIdBytes; writeTo and getSerializedSize call it for field 5.
        Object ref = name_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      // required float price = 6;
      public static final int PRICE_FIELD_NUMBER = 6;
      private float price_;
      /**
       * <code>required float price = 6;</code>
       */
      public boolean hasPrice() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>required float price = 6;</code>
       */
      public float getPrice() {
        return price_;
      }

      /**
       * Sets the default values without touching bitField0_, so a parsed entry that lacks, say,
       * gold reports getGold() as 0 and hasGold() as false.
       */
      private void initFields() {
        productId_ = "";
        badge_ = 0;
        discount_ = 0;
        gold_ = 0;
        name_ = "";
        price_ = 0F;
      }
      /**
       * -1 means not yet computed, 0 means false, 1 means true. Caching the result is possible
       * because a built message does not change.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * Checks the six required fields in field order and stops at the first one missing. An entry
       * with everything except price gets 0 stored and returns false on every later call.
       */
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        if (!hasProductId()) {
          memoizedIsInitialized = 0;
          return false;
        }
        if (!hasBadge()) {
          memoizedIsInitialized = 0;
          return false;
        }
        if (!hasDiscount()) {
          memoizedIsInitialized = 0;
          return false;
        }
        if (!hasGold()) {
          memoizedIsInitialized = 0;
          return false;
        }
        if (!hasName()) {
          memoizedIsInitialized = 0;
          return false;
        }
        if (!hasPrice()) {
          memoizedIsInitialized = 0;
          return false;
        }
        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * getSerializedSize is called first so the sizes are memoized before writing. Only present
       * fields are written, in ascending field number, followed by any unknown fields. The result
       * therefore matches what the parser accepts.
       */
      public void writeTo(CodedOutputStream output)
                          throws java.io.IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeBytes(1, getProductIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeInt32(2, badge_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeInt32(3, discount_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeInt32(4, gold_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeBytes(5, getNameBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          output.writeFloat(6, price_);
        }
        getUnknownFields().writeTo(output);
      }

      private int memoizedSerializedSize = -1;
      /**
       * Each compute call counts the tag byte and the payload. For example, badge 5 costs 1 + 1 =
       * 2 bytes, a negative int32 costs 1 + 10 because it is sign-extended to a 64-bit varint, and
       * price always costs 1 + 4 = 5 bytes.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeBytesSize(1, getProductIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
            .computeInt32Size(2, badge_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += CodedOutputStream
            .computeInt32Size(3, discount_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += CodedOutputStream
            .computeInt32Size(4, gold_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += CodedOutputStream
            .computeBytesSize(5, getNameBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          size += CodedOutputStream
            .computeFloatSize(6, price_);
        }
        // Unknown fields are counted too, so the total matches what writeTo emits byte for byte.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      private static final long serialVersionUID = 0L;
      /**
       * Java serialization asks for a replacement object here, and the choice is left to the
       * superclass.
       */
      @Override
      protected Object writeReplace()
          throws ObjectStreamException {
        return super.writeReplace();
      }

      /**
       * The parseFrom overloads differ only in their input type and whether an extension registry
       * is given, and each one passes straight through to PARSER.
       */
      public static GetVipPurchasesResponse.VipPurchase parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static GetVipPurchasesResponse.VipPurchase parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static GetVipPurchasesResponse.VipPurchase parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static GetVipPurchasesResponse.VipPurchase parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static GetVipPurchasesResponse.VipPurchase parseFrom(InputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static GetVipPurchasesResponse.VipPurchase parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * The delimited variants read a varint length prefix first, so several entries can be
       * written back to back on one stream.
       */
      public static GetVipPurchasesResponse.VipPurchase parseDelimitedFrom(InputStream input)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static GetVipPurchasesResponse.VipPurchase parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static GetVipPurchasesResponse.VipPurchase parseFrom(
          CodedInputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static GetVipPurchasesResponse.VipPurchase parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * newBuilder starts empty, newBuilder(prototype) copies the present fields of an existing
       * entry, and toBuilder does the same for this entry.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(GetVipPurchasesResponse.VipPurchase prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Used when this entry is edited inside a parent builder; the parent passed in is told about
       * changes so it can drop its cached state.
       */
      @Override
      protected Builder newBuilderForType(
          BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Protobuf type {@code protos.GetVipPurchasesResponse.VipPurchase}
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder> implements
          // @@protoc_insertion_point(builder_implements:protos.GetVipPurchasesResponse.VipPurchase)
          GetVipPurchasesResponse.VipPurchaseOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
          return GetVipPurchasesResponseProto.internal_static_protos_GetVipPurchasesResponse_VipPurchase_descriptor;
        }

        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          return GetVipPurchasesResponseProto.internal_static_protos_GetVipPurchasesResponse_VipPurchase_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  GetVipPurchasesResponse.VipPurchase.class, GetVipPurchasesResponse.VipPurchase.Builder.class);
        }

        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * The body of the check is empty, so the flag has no effect for this type.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessage.alwaysUseFieldBuilders) {
          }
        }
        private static Builder create() {
          return new Builder();
        }

        /**
         * Resets each field to its default and clears its presence bit, so afterwards every has
         * method returns false and build would throw.
         */
        public Builder clear() {
          super.clear();
          productId_ = "";
          bitField0_ = (bitField0_ & ~0x00000001);
          badge_ = 0;
          bitField0_ = (bitField0_ & ~0x00000002);
          discount_ = 0;
          bitField0_ = (bitField0_ & ~0x00000004);
          gold_ = 0;
          bitField0_ = (bitField0_ & ~0x00000008);
          name_ = "";
          bitField0_ = (bitField0_ & ~0x00000010);
          price_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000020);
          return this;
        }

        /**
         * buildPartial is used rather than build, so a builder with missing required fields can
         * still be copied without an exception.
         */
        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public Descriptors.Descriptor
            getDescriptorForType() {
          return GetVipPurchasesResponseProto.internal_static_protos_GetVipPurchasesResponse_VipPurchase_descriptor;
        }

        public GetVipPurchasesResponse.VipPurchase getDefaultInstanceForType() {
          return GetVipPurchasesResponse.VipPurchase.getDefaultInstance();
        }

        /**
         * Same as buildPartial but throws when any of the six required fields is unset; for
         * instance, a builder given only productId and name fails here.
         */
        public GetVipPurchasesResponse.VipPurchase build() {
          GetVipPurchasesResponse.VipPurchase result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies every value, set or not, and carries each presence bit over one-to-one. The
         * result's has methods therefore match the builder's.
         */
        public GetVipPurchasesResponse.VipPurchase buildPartial() {
          GetVipPurchasesResponse.VipPurchase result = new GetVipPurchasesResponse.VipPurchase(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.productId_ = productId_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.badge_ = badge_;
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
          }
          result.discount_ = discount_;
          if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
          }
          result.gold_ = gold_;
          if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
          }
          result.name_ = name_;
          if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x00000020;
          }
          result.price_ = price_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        /**
         * An entry of this exact type takes the typed merge below; any other message goes to the
         * superclass, which merges reflectively through the descriptor.
         */
        public Builder mergeFrom(Message other) {
          if (other instanceof GetVipPurchasesResponse.VipPurchase) {
            return mergeFrom((GetVipPurchasesResponse.VipPurchase)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Only fields present in other overwrite this builder. If this builder has badge 3 and
         * name "a", and other has only badge 7, the result is badge 7 with name "a". The strings
         * are copied in whatever form they are stored, without decoding.
         */
        public Builder mergeFrom(GetVipPurchasesResponse.VipPurchase other) {
          if (other == GetVipPurchasesResponse.VipPurchase.getDefaultInstance()) return this;
          if (other.hasProductId()) {
            bitField0_ |= 0x00000001;
            productId_ = other.productId_;
            onChanged();
          }
          if (other.hasBadge()) {
            setBadge(other.getBadge());
          }
          if (other.hasDiscount()) {
            setDiscount(other.getDiscount());
          }
          if (other.hasGold()) {
            setGold(other.getGold());
          }
          if (other.hasName()) {
            bitField0_ |= 0x00000010;
            name_ = other.name_;
            onChanged();
          }
          if (other.hasPrice()) {
            setPrice(other.getPrice());
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        /**
         * Unlike the message's check, this one is recomputed on every call, because the builder's
         * fields can still change.
         */
        public final boolean isInitialized() {
          if (!hasProductId()) {
            
            return false;
          }
          if (!hasBadge()) {
            
            return false;
          }
          if (!hasDiscount()) {
            
            return false;
          }
          if (!hasGold()) {
            
            return false;
          }
          if (!hasName()) {
            
            return false;
          }
          if (!hasPrice()) {
            
            return false;
          }
          return true;
        }

        /**
         * Parses a whole entry and merges it. On a parse error the partial entry is merged first
         * and the exception is rethrown, so fields read before the failure stay in the builder.
         */
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          GetVipPurchasesResponse.VipPurchase parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (GetVipPurchasesResponse.VipPurchase) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        /**
         * Uses the same bit layout as the message's bitField0_; buildPartial copies it across.
         */
        private int bitField0_;

        // required string productId = 1;
        private Object productId_ = "";
        /**
         * <code>required string productId = 1;</code>
         */
        public boolean hasProductId() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required string productId = 1;</code>
         */
        public String getProductId() {
          Object ref = productId_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              productId_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <code>required string productId = 1;</code>
         */
        public ByteString
            getProductIdBytes() {
          Object ref = productId_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8(
                    (String) ref);
            productId_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * <code>required string productId = 1;</code>
         */
        public Builder setProductId(
            String value) {
          // null is rejected so that the field never holds null; onChanged tells a parent builder,
          // if there is one, that this child has changed.
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
          productId_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>required string productId = 1;</code>
         */
        public Builder clearProductId() {
          // Resets to the default instance's value, the empty string from initFields, and clears
          // the presence bit.
          bitField0_ = (bitField0_ & ~0x00000001);
          productId_ = getDefaultInstance().getProductId();
          onChanged();
          return this;
        }
        /**
         * <code>required string productId = 1;</code>
         */
        public Builder setProductIdBytes(
            ByteString value) {
          // Stores the bytes without checking that they are valid UTF-8; getProductId decodes them
          // later, and writeTo sends them unchanged.
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
          productId_ = value;
          onChanged();
          return this;
        }

        // required int32 badge = 2;
        private int badge_ ;
        /**
         * <code>required int32 badge = 2;</code>
         */
        public boolean hasBadge() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>required int32 badge = 2;</code>
         */
        public int getBadge() {
          return badge_;
        }
        /**
         * <code>required int32 badge = 2;</code>
         */
        public Builder setBadge(int value) {
          // Any int is accepted, 0 and negatives included; the presence bit is what makes an
          // explicit 0 count as set for build.
          bitField0_ |= 0x00000002;
          badge_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>required int32 badge = 2;</code>
         */
        public Builder clearBadge() {
          bitField0_ = (bitField0_ & ~0x00000002);
          badge_ = 0;
          onChanged();
          return this;
        }

        // required int32 discount = 3;
        private int discount_ ;
        /**
         * <code>required int32 discount = 3;</code>
         */
        public boolean hasDiscount() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>required int32 discount = 3;</code>
         */
        public int getDiscount() {
          return discount_;
        }
        /**
         * <code>required int32 discount = 3;</code>
         */
        public Builder setDiscount(int value) {
          bitField0_ |= 0x00000004;
          discount_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>required int32 discount = 3;</code>
         */
        public Builder clearDiscount() {
          bitField0_ = (bitField0_ & ~0x00000004);
          discount_ = 0;
          onChanged();
          return this;
        }

        // required int32 gold = 4;
        private int gold_ ;
        /**
         * <code>required int32 gold = 4;</code>
         */
        public boolean hasGold() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>required int32 gold = 4;</code>
         */
        public int getGold() {
          return gold_;
        }
        /**
         * <code>required int32 gold = 4;</code>
         */
        public Builder setGold(int value) {
          // Like setBadge, this stores the value and sets its bit, so a later build counts gold as
          // present even if it is 0.
          bitField0_ |= 0x00000008;
          gold_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>required int32 gold = 4;</code>
         */
        public Builder clearGold() {
          bitField0_ = (bitField0_ & ~0x00000008);
          gold_ = 0;
          onChanged();
          return this;
        }

        // required string name = 5;
        private Object name_ = "";
        /**
         * <code>required string name = 5;</code>
         */
        public boolean hasName() {
          return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>required string name = 5;</code>
         */
        public String getName() {
          Object ref = name_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              name_ = s;
            }
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <code>required string name = 5;</code>
         */
        public ByteString
            getNameBytes() {
          Object ref = name_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8(
                    (String) ref);
            name_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * <code>required string name = 5;</code>
         */
        public Builder setName(
            String value) {
          // Same null rule as setProductId; the value is kept as a String until getNameBytes
          // encodes it.
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
          name_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>required string name = 5;</code>
         */
        public Builder clearName() {
          bitField0_ = (bitField0_ & ~0x00000010);
          name_ = getDefaultInstance().getName();
          onChanged();
          return this;
        }
        /**
         * <code>required string name = 5;</code>
         */
        public Builder setNameBytes(
            ByteString value) {
          // Like setProductIdBytes, this stores raw bytes for name without a UTF-8 check.
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
          name_ = value;
          onChanged();
          return this;
        }

        // required float price = 6;
        private float price_ ;
        /**
         * <code>required float price = 6;</code>
         */
        public boolean hasPrice() {
          return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * <code>required float price = 6;</code>
         */
        public float getPrice() {
          return price_;
        }
        /**
         * <code>required float price = 6;</code>
         */
        public Builder setPrice(float value) {
          // Stores the float exactly as given; writeTo later emits it as four fixed bytes.
          bitField0_ |= 0x00000020;
          price_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>required float price = 6;</code>
         */
        public Builder clearPrice() {
          bitField0_ = (bitField0_ & ~0x00000020);
          price_ = 0F;
          onChanged();
          return this;
        }

        // @@protoc_insertion_point(builder_scope:protos.GetVipPurchasesResponse.VipPurchase)
      }

      static {
        // The no-init constructor leaves every field empty, and initFields then fills in the
        // defaults. bitField0_ stays 0, so this shared instance reports no fields present and
        // fails isInitialized.
        defaultInstance = new VipPurchase(true);
        defaultInstance.initFields();
      }

      // @@protoc_insertion_point(class_scope:protos.GetVipPurchasesResponse.VipPurchase)
    }

    public static final int VIPPURCHASES_FIELD_NUMBER = 1;
    /**
     * Always an immutable list once construction is done: the empty list from initFields, the list
     * the parser froze, or the list frozen by Builder.buildPartial.
     */
    private List<GetVipPurchasesResponse.VipPurchase> vipPurchases_;
    /**
     * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
     */
    public List<GetVipPurchasesResponse.VipPurchase> getVipPurchasesList() {
      // Returns the field itself. This is possible only because every path that sets it leaves an
      // unmodifiable list.
      return vipPurchases_;
    }
    /**
     * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
     */
    public List<? extends GetVipPurchasesResponse.VipPurchaseOrBuilder> 
        getVipPurchasesOrBuilderList() {
      return vipPurchases_;
    }
    /**
     * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
     */
    public int getVipPurchasesCount() {
      return vipPurchases_.size();
    }
    /**
     * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
     */
    public GetVipPurchasesResponse.VipPurchase getVipPurchases(int index) {
      // List.get throws IndexOutOfBoundsException for an index outside 0 to count minus one.
      return vipPurchases_.get(index);
    }
    /**
     * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
     */
    public GetVipPurchasesResponse.VipPurchaseOrBuilder getVipPurchasesOrBuilder(
        int index) {
      return vipPurchases_.get(index);
    }

    private void initFields() {
      vipPurchases_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * True only when every entry has all six of its fields, so an empty list passes. If the second
     * of three entries lacks price, the loop stops there and caches 0.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      for (int i = 0; i < getVipPurchasesCount(); i++) {
        if (!getVipPurchases(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Each entry is written as field 1 with a length prefix, in list order, followed by the
     * unknown fields.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < vipPurchases_.size(); i++) {
        output.writeMessage(1, vipPurchases_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * computeMessageSize counts the tag, the varint length and the entry's own size. An entry of
     * 30 bytes therefore adds 1 + 1 + 30 = 32.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < vipPurchases_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, vipPurchases_.get(i));
      }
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
     * Static entry points for the whole response. Each one delegates to PARSER, so a missing
     * required field in any entry makes them throw.
     */
    public static GetVipPurchasesResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GetVipPurchasesResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetVipPurchasesResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GetVipPurchasesResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetVipPurchasesResponse parseFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GetVipPurchasesResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GetVipPurchasesResponse parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GetVipPurchasesResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GetVipPurchasesResponse parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GetVipPurchasesResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Builders for the response work like the entry builders: start empty, copy from a prototype,
     * or copy this message.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GetVipPurchasesResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code protos.GetVipPurchasesResponse}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:protos.GetVipPurchasesResponse)
        GetVipPurchasesResponseOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return GetVipPurchasesResponseProto.internal_static_protos_GetVipPurchasesResponse_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return GetVipPurchasesResponseProto.internal_static_protos_GetVipPurchasesResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GetVipPurchasesResponse.class, GetVipPurchasesResponse.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library's alwaysUseFieldBuilders flag is set, the list is moved into a
       * RepeatedFieldBuilder right away, instead of waiting for the first nested builder to be
       * requested.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getVipPurchasesFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * The list lives in one of two places. A plain list is used while vipPurchasesBuilder_ is
       * null; once the field builder exists, it owns the entries and vipPurchases_ is null. Each
       * list method checks which mode it is in.
       */
      public Builder clear() {
        super.clear();
        if (vipPurchasesBuilder_ == null) {
          vipPurchases_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          vipPurchasesBuilder_.clear();
        }
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return GetVipPurchasesResponseProto.internal_static_protos_GetVipPurchasesResponse_descriptor;
      }

      public GetVipPurchasesResponse getDefaultInstanceForType() {
        return GetVipPurchasesResponse.getDefaultInstance();
      }

      public GetVipPurchasesResponse build() {
        GetVipPurchasesResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public GetVipPurchasesResponse buildPartial() {
        // In plain-list mode the list is frozen and the ownership bit cleared. The built message
        // and this builder then share one unmodifiable list, and the next change in the builder
        // copies it first, so the built message never changes.
        GetVipPurchasesResponse result = new GetVipPurchasesResponse(this);
        int from_bitField0_ = bitField0_;
        if (vipPurchasesBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            vipPurchases_ = Collections.unmodifiableList(vipPurchases_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.vipPurchases_ = vipPurchases_;
        } else {
          // In field-builder mode, the field builder produces an immutable list of built entries.
          result.vipPurchases_ = vipPurchasesBuilder_.build();
        }
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof GetVipPurchasesResponse) {
          return mergeFrom((GetVipPurchasesResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * If this builder's list is empty, it takes other's list by reference with the ownership bit
       * cleared, which works because that list is immutable. Otherwise it copies and appends: [a]
       * merged with [b, c] gives [a, b, c].
       */
      public Builder mergeFrom(GetVipPurchasesResponse other) {
        if (other == GetVipPurchasesResponse.getDefaultInstance()) return this;
        if (vipPurchasesBuilder_ == null) {
          if (!other.vipPurchases_.isEmpty()) {
            if (vipPurchases_.isEmpty()) {
              vipPurchases_ = other.vipPurchases_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureVipPurchasesIsMutable();
              vipPurchases_.addAll(other.vipPurchases_);
            }
            onChanged();
          }
        } else {
          if (!other.vipPurchases_.isEmpty()) {
            // An empty field builder is discarded so that other's list can be shared instead of
            // copied. The field builder is only recreated at once if the library flag forces it.
            if (vipPurchasesBuilder_.isEmpty()) {
              vipPurchasesBuilder_.dispose();
              vipPurchasesBuilder_ = null;
              vipPurchases_ = other.vipPurchases_;
              bitField0_ = (bitField0_ & ~0x00000001);
              vipPurchasesBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getVipPurchasesFieldBuilder() : null;
            } else {
              vipPurchasesBuilder_.addAllMessages(other.vipPurchases_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Recomputed on each call and checks every entry, so one entry with a missing field makes
       * the builder report false and build throw.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getVipPurchasesCount(); i++) {
          if (!getVipPurchases(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Same partial-merge handling as the entry builder: entries parsed before a failure are
       * appended before the exception is rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        GetVipPurchasesResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GetVipPurchasesResponse) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 means vipPurchases_ is a private ArrayList this builder may change in place. When
       * the bit is clear, the list may be shared with a built message or another message and must
       * be copied first.
       */
      private int bitField0_;

      // repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;
      private List<GetVipPurchasesResponse.VipPurchase> vipPurchases_ =
        Collections.emptyList();
      /**
       * Copies the list on the first write after it has been shared, then sets the bit so later
       * writes edit in place.
       */
      private void ensureVipPurchasesIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          vipPurchases_ = new ArrayList<GetVipPurchasesResponse.VipPurchase>(vipPurchases_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null until a nested builder is requested or the library flag forces it; after that it
       * holds the entries in place of vipPurchases_.
       */
      private RepeatedFieldBuilder<
          GetVipPurchasesResponse.VipPurchase, GetVipPurchasesResponse.VipPurchase.Builder, GetVipPurchasesResponse.VipPurchaseOrBuilder> vipPurchasesBuilder_;

      /**
       * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
       */
      public List<GetVipPurchasesResponse.VipPurchase> getVipPurchasesList() {
        // In plain-list mode callers get a read-only view, so entries can only be changed through
        // this builder's methods.
        if (vipPurchasesBuilder_ == null) {
          return Collections.unmodifiableList(vipPurchases_);
        } else {
          return vipPurchasesBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
       */
      public int getVipPurchasesCount() {
        if (vipPurchasesBuilder_ == null) {
          return vipPurchases_.size();
        } else {
          return vipPurchasesBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
       */
      public GetVipPurchasesResponse.VipPurchase getVipPurchases(int index) {
        if (vipPurchasesBuilder_ == null) {
          return vipPurchases_.get(index);
        } else {
          return vipPurchasesBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
       */
      public Builder setVipPurchases(
          int index, GetVipPurchasesResponse.VipPurchase value) {
        // null is rejected in plain-list mode. List.set replaces the entry at index and throws if
        // index is not below the current count.
        if (vipPurchasesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureVipPurchasesIsMutable();
          vipPurchases_.set(index, value);
          onChanged();
        } else {
          vipPurchasesBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
       */
      public Builder setVipPurchases(
          int index, GetVipPurchasesResponse.VipPurchase.Builder builderForValue) {
        // builderForValue.build() runs immediately, so an incomplete nested builder throws here.
        // Later edits to that builder do not reach the stored entry.
        if (vipPurchasesBuilder_ == null) {
          ensureVipPurchasesIsMutable();
          vipPurchases_.set(index, builderForValue.build());
          onChanged();
        } else {
          vipPurchasesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
       */
      public Builder addVipPurchases(GetVipPurchasesResponse.VipPurchase value) {
        if (vipPurchasesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureVipPurchasesIsMutable();
          vipPurchases_.add(value);
          onChanged();
        } else {
          vipPurchasesBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
       */
      public Builder addVipPurchases(
          int index, GetVipPurchasesResponse.VipPurchase value) {
        // Inserts before index and shifts later entries up; an index equal to the count appends at
        // the end.
        if (vipPurchasesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureVipPurchasesIsMutable();
          vipPurchases_.add(index, value);
          onChanged();
        } else {
          vipPurchasesBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
       */
      public Builder addVipPurchases(
          GetVipPurchasesResponse.VipPurchase.Builder builderForValue) {
        if (vipPurchasesBuilder_ == null) {
          ensureVipPurchasesIsMutable();
          vipPurchases_.add(builderForValue.build());
          onChanged();
        } else {
          vipPurchasesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
       */
      public Builder addVipPurchases(
          int index, GetVipPurchasesResponse.VipPurchase.Builder builderForValue) {
        if (vipPurchasesBuilder_ == null) {
          ensureVipPurchasesIsMutable();
          vipPurchases_.add(index, builderForValue.build());
          onChanged();
        } else {
          vipPurchasesBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
       */
      public Builder addAllVipPurchases(
          Iterable<? extends GetVipPurchasesResponse.VipPurchase> values) {
        // Appends in the iteration order of values, after making the list private to this builder.
        if (vipPurchasesBuilder_ == null) {
          ensureVipPurchasesIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, vipPurchases_);
          onChanged();
        } else {
          vipPurchasesBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
       */
      public Builder clearVipPurchases() {
        // In plain-list mode the list is reset to the shared immutable empty list rather than
        // cleared in place, because the current list may be shared with a built message.
        if (vipPurchasesBuilder_ == null) {
          vipPurchases_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          vipPurchasesBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
       */
      public Builder removeVipPurchases(int index) {
        // Removes the entry at index and shifts later entries down; an out-of-range index throws.
        if (vipPurchasesBuilder_ == null) {
          ensureVipPurchasesIsMutable();
          vipPurchases_.remove(index);
          onChanged();
        } else {
          vipPurchasesBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
       */
      public GetVipPurchasesResponse.VipPurchase.Builder getVipPurchasesBuilder(
          int index) {
        // Moves the list into field-builder mode for good, and returns a builder whose edits show
        // up in this builder's list.
        return getVipPurchasesFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
       */
      public GetVipPurchasesResponse.VipPurchaseOrBuilder getVipPurchasesOrBuilder(
          int index) {
        if (vipPurchasesBuilder_ == null) {
          return vipPurchases_.get(index);  } else {
          return vipPurchasesBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
       */
      public List<? extends GetVipPurchasesResponse.VipPurchaseOrBuilder> 
           getVipPurchasesOrBuilderList() {
        if (vipPurchasesBuilder_ != null) {
          return vipPurchasesBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(vipPurchases_);
        }
      }
      /**
       * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
       */
      public GetVipPurchasesResponse.VipPurchase.Builder addVipPurchasesBuilder() {
        // Appends a builder that starts from the default entry. Since no field is present yet,
        // build on the response fails until all six fields of the new entry are set.
        return getVipPurchasesFieldBuilder().addBuilder(
            GetVipPurchasesResponse.VipPurchase.getDefaultInstance());
      }
      /**
       * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
       */
      public GetVipPurchasesResponse.VipPurchase.Builder addVipPurchasesBuilder(
          int index) {
        return getVipPurchasesFieldBuilder().addBuilder(
            index, GetVipPurchasesResponse.VipPurchase.getDefaultInstance());
      }
      /**
       * <code>repeated .protos.GetVipPurchasesResponse.VipPurchase vipPurchases = 1;</code>
       */
      public List<GetVipPurchasesResponse.VipPurchase.Builder> 
           getVipPurchasesBuilderList() {
        // Also switches to field-builder mode; each returned builder edits its entry in place.
        return getVipPurchasesFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilder<
          GetVipPurchasesResponse.VipPurchase, GetVipPurchasesResponse.VipPurchase.Builder, GetVipPurchasesResponse.VipPurchaseOrBuilder> 
          getVipPurchasesFieldBuilder() {
        // Created lazily from the current list. It is told whether that list is private (the
        // ownership bit), which parent to notify, and whether this builder is clean. vipPurchases_
        // is then set to null so that nothing reads a stale copy.
        if (vipPurchasesBuilder_ == null) {
          vipPurchasesBuilder_ = new RepeatedFieldBuilder<
              GetVipPurchasesResponse.VipPurchase, GetVipPurchasesResponse.VipPurchase.Builder, GetVipPurchasesResponse.VipPurchaseOrBuilder>(
                  vipPurchases_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          vipPurchases_ = null;
        }
        return vipPurchasesBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:protos.GetVipPurchasesResponse)
    }

    static {
      defaultInstance = new GetVipPurchasesResponse(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:protos.GetVipPurchasesResponse)
  }

  /**
   * Set once by the static block below and read by every getDescriptor and
   * internalGetFieldAccessorTable method in the nested classes.
   */
  private static final Descriptors.Descriptor
    internal_static_protos_GetVipPurchasesResponse_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_protos_GetVipPurchasesResponse_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_protos_GetVipPurchasesResponse_VipPurchase_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_protos_GetVipPurchasesResponse_VipPurchase_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // The file's descriptor in serialized form, split over several literals for length. The
    // library parses it as a whole, so it has to stay consistent with the field numbers and types
    // used in the parsing and writing code above.
    String[] descriptorData = {
      "\n\035GetVipPurchasesResponse.proto\022\006protos\"\312\001" +
      "\n\027GetVipPurchasesResponse\022A\n\014vipPurchases" +
      "\030\001 \003(\0132+.protos.GetVipPurchasesResponse." +
      "VipPurchase\032l\n\013VipPurchase\022\021\n\tproductId\030" +
      "\001 \002(\t\022\r\n\005badge\030\002 \002(\005\022\020\n\010discount\030\003 \002(\005\022\f\n" +
      "\004gold\030\004 \002(\005\022\014\n\004name\030\005 \002(\t\022\r\n\005price\030\006 \002(\002B" +
      "2\n\020protos.generatedB\034GetVipPurchasesRespo" +
      "nseProtoH\001"
    };
    // The library calls this back with the built FileDescriptor, which is kept in descriptor.
    // Returning null means no extension registry is handed back.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // The empty array says this descriptor depends on no other files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // The response is message type 0 and VipPurchase is its nested type 0. These positions have to
    // match the order in the serialized data.
    internal_static_protos_GetVipPurchasesResponse_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The library finds methods such as getVipPurchasesList by these capitalized names, so
    // renaming an accessor breaks reflective access to that field.
    internal_static_protos_GetVipPurchasesResponse_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_protos_GetVipPurchasesResponse_descriptor,
        new String[] { "VipPurchases", });
    internal_static_protos_GetVipPurchasesResponse_VipPurchase_descriptor =
      internal_static_protos_GetVipPurchasesResponse_descriptor.getNestedTypes().get(0);
    // The six names follow field numbers 1 to 6 and match the accessor names on VipPurchase and
    // its Builder.
    internal_static_protos_GetVipPurchasesResponse_VipPurchase_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_protos_GetVipPurchasesResponse_VipPurchase_descriptor,
        new String[] { "ProductId", "Badge", "Discount", "Gold", "Name", "Price", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}

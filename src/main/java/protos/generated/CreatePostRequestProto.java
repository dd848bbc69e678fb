/*
 * Defines the protos.CreatePostRequest message: an immutable value with two required strings
 * (tempId and content), a required PostType, a repeated list of Extra messages and an optional
 * makePopular flag, plus a mutable Builder that assembles one. Data enters either through the
 * Builder's setters, whose build or buildPartial copies values and presence bits into a new
 * message, or through PARSER, which reads wire-format tags in a private constructor. The message
 * and the Builder each track which fields were set in their own bitField0_ integer, and
 * serialization writes only the fields whose bit is set. A static block at the end builds the
 * descriptor and field accessor table that the reflective methods read, so those methods depend on
 * the outer class having been initialized.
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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class whose private constructor prevents instances; it only hosts the message types and
 * the static descriptor state built at the end.
 */
public final class CreatePostRequestProto {
  private CreatePostRequestProto() {}
  /**
   * No extensions are declared for this message file, so there is nothing to add to the registry
   * and the body is empty.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read contract shared by the immutable message and its Builder, so callers can read fields from
   * either one. String fields offer both a String and a ByteString view, and the has methods
   * report presence, which for the required fields decides isInitialized.
   */
  public interface CreatePostRequestOrBuilder extends
      MessageOrBuilder {

    /**
     * required string tempId = 1;
     */
    boolean hasTempId();
    /**
     * required string tempId = 1;
     */
    String getTempId();
    /**
     * required string tempId = 1;
     */
    ByteString
        getTempIdBytes();

    /**
     * required string content = 2;
     */
    boolean hasContent();
    /**
     * required string content = 2;
     */
    String getContent();
    /**
     * required string content = 2;
     */
    ByteString
        getContentBytes();

    /**
     * required .protos.PostType type = 3;
     */
    boolean hasType();
    /**
     * required .protos.PostType type = 3;
     */
    PostTypeProto.PostType getType();

    /**
     * repeated .protos.Extra extra = 4;
     */
    List<ExtraProto.Extra> 
        getExtraList();
    /**
     * repeated .protos.Extra extra = 4;
     */
    ExtraProto.Extra getExtra(int index);
    /**
     * repeated .protos.Extra extra = 4;
     */
    int getExtraCount();
    /**
     * repeated .protos.Extra extra = 4;
     */
    List<? extends ExtraProto.ExtraOrBuilder> 
        getExtraOrBuilderList();
    /**
     * repeated .protos.Extra extra = 4;
     */
    ExtraProto.ExtraOrBuilder getExtraOrBuilder(
        int index);

    /**
     * optional bool makePopular = 5;
     */
    boolean hasMakePopular();
    /**
     * optional bool makePopular = 5;
     */
    boolean getMakePopular();
  }
  /**
   * Protobuf type {@code protos.CreatePostRequest}
   */
  public static final class CreatePostRequest extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:protos.CreatePostRequest)
      CreatePostRequestOrBuilder {
    // Use CreatePostRequest.newBuilder() to construct.
    private CreatePostRequest(GeneratedMessage.Builder<?> builder) {
      // Field values are copied by Builder.buildPartial after this constructor returns; here only
      // the base state is set up.
      super(builder);
      // Takes the unknown fields the builder collected so they round-trip when the message is
      // written again.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance: fields stay unset here and the static block calls
     * initFields afterwards.
     */
    private CreatePostRequest(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final CreatePostRequest defaultInstance;
    public static CreatePostRequest getDefaultInstance() {
      return defaultInstance;
    }

    public CreatePostRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds tags this message does not recognize, plus type numbers PostType does not define;
     * writeTo and getSerializedSize include them.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tag after tag until the input ends or a group ends. Each tag packs the field number
     * and wire type as (number << 3) | type, so 10 is field 1 length-delimited, 18 field 2, 24 is
     * field 3 varint, 34 field 4 length-delimited and 40 is field 5 varint.
     */
    private CreatePostRequest(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults go in first so fields absent from the input keep their empty or Text values.
      initFields();
      // Local flag for whether extra_ was replaced by a fresh ArrayList during this parse; it is
      // kept apart from bitField0_, whose bit 0x08 means makePopular in the message.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField stores the unrecognized field and returns false on an end-group
              // tag, which also stops parsing.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              // Kept as raw bytes; the String form is made later by getTempId, which also checks
              // UTF-8 validity. A repeated field 1 overwrites, so the last value read wins.
              tempId_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              content_ = input.readBytes();
              break;
            }
            case 24: {
              int rawValue = input.readEnum();
              // valueOf returns null for a number PostType does not define.
              PostTypeProto.PostType value = PostTypeProto.PostType.valueOf(rawValue);
              if (value == null) {
                // An unknown number is kept as an unknown varint field 3 instead of being dropped,
                // so it is written back out, while hasType stays false and isInitialized then
                // fails.
                unknownFields.mergeVarintField(3, rawValue);
              } else {
                bitField0_ |= 0x00000004;
                type_ = value;
              }
              break;
            }
            case 34: {
              // The first extra element in this parse replaces the shared empty list with a
              // mutable one; later ones reuse it. Repeated tag 34 entries append, so three Extra
              // entries on the wire give a list of three in wire order.
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                extra_ = new ArrayList<ExtraProto.Extra>();
                mutable_bitField0_ |= 0x00000008;
              }
              extra_.add(input.readMessage(ExtraProto.Extra.PARSER, extensionRegistry));
              break;
            }
            case 40: {
              // A repeated field 5 overwrites; the last value read wins.
              bitField0_ |= 0x00000008;
              makePopular_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so callers such as Builder.mergeFrom can keep what
        // was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O errors are rewrapped so this constructor only throws
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike: it freezes the list only if this parse created it and
        // fixes the unknown field set, so even an unfinished message cannot be changed afterwards.
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          extra_ = Collections.unmodifiableList(extra_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Set by the outer class's static block; valid once that block has run.
      return CreatePostRequestProto.internal_static_protos_CreatePostRequest_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the reflective accessors on first use, pairing the message and Builder classes with
      // the names given in the table.
      return CreatePostRequestProto.internal_static_protos_CreatePostRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CreatePostRequest.class, Builder.class);
    }

    /**
     * Every static parseFrom overload delegates here; parsePartialFrom builds the message without
     * checking required fields, and the inherited parseFrom methods add that check after it
     * returns.
     */
    public static Parser<CreatePostRequest> PARSER =
        new AbstractParser<CreatePostRequest>() {
      public CreatePostRequest parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new CreatePostRequest(input, extensionRegistry);
      }
    };

    @Override
    public Parser<CreatePostRequest> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits of the message: 0x01 tempId, 0x02 content, 0x04 type, 0x08 makePopular. The
     * repeated extra field has no bit; it counts as present when non-empty.
     */
    private int bitField0_;
    public static final int TEMPID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the getters below swap it between the two forms and
     * cache the result.
     */
    private Object tempId_;
    /**
     * required string tempId = 1;
     */
    public boolean hasTempId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * required string tempId = 1;
     */
    public String getTempId() {
      // Bytes are decoded on first read, and the String replaces them only when they are valid
      // UTF-8, so invalid input is decoded again on each call and the original bytes stay
      // available for getTempIdBytes.
      Object ref = tempId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          tempId_ = s;
        }
        return s;
      }
    }
    /**
     * required string tempId = 1;
     */
    public ByteString
        getTempIdBytes() {
      // Encodes a String as UTF-8 once and caches the bytes, so later writes and size counts skip
      // the encoding.
      Object ref = tempId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        tempId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int CONTENT_FIELD_NUMBER = 2;
    /**
     * Same String or ByteString storage and lazy caching as tempId_.
     */
    private Object content_;
    /**
     * required string content = 2;
     */
    public boolean hasContent() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * required string content = 2;
     */
    public String getContent() {
      Object ref = content_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          content_ = s;
        }
        return s;
      }
    }
    /**
     * required string content = 2;
     */
    public ByteString
        getContentBytes() {
      Object ref = content_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        content_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TYPE_FIELD_NUMBER = 3;
    /**
     * Stays Text when the field was absent or carried an unknown number; hasType tells a real Text
     * apart from the default.
     */
    private PostTypeProto.PostType type_;
    /**
     * required .protos.PostType type = 3;
     */
    public boolean hasType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * required .protos.PostType type = 3;
     */
    public PostTypeProto.PostType getType() {
      return type_;
    }

    public static final int EXTRA_FIELD_NUMBER = 4;
    /**
     * Never modified after construction: it is the shared empty list, a list frozen at the end of
     * parsing, or the list handed over by Builder.buildPartial. The getters return it directly
     * without copying.
     */
    private List<ExtraProto.Extra> extra_;
    /**
     * repeated .protos.Extra extra = 4;
     */
    public List<ExtraProto.Extra> getExtraList() {
      return extra_;
    }
    /**
     * repeated .protos.Extra extra = 4;
     */
    public List<? extends ExtraProto.ExtraOrBuilder> 
        getExtraOrBuilderList() {
      return extra_;
    }
    /**
     * repeated .protos.Extra extra = 4;
     */
    public int getExtraCount() {
      return extra_.size();
    }
    /**
     * repeated .protos.Extra extra = 4;
     */
    public ExtraProto.Extra getExtra(int index) {
      // An index outside 0 to getExtraCount() - 1 throws from the list.
      return extra_.get(index);
    }
    /**
     * repeated .protos.Extra extra = 4;
     */
    public ExtraProto.ExtraOrBuilder getExtraOrBuilder(
        int index) {
      return extra_.get(index);
    }

    public static final int MAKEPOPULAR_FIELD_NUMBER = 5;
    private boolean makePopular_;
    /**
     * optional bool makePopular = 5;
     */
    public boolean hasMakePopular() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * optional bool makePopular = 5;
     */
    public boolean getMakePopular() {
      return makePopular_;
    }

    /**
     * Defaults used by the parse constructor and the default instance: empty strings, Text, no
     * extras and false.
     */
    private void initFields() {
      tempId_ = "";
      content_ = "";
      type_ = PostTypeProto.PostType.Text;
      extra_ = Collections.emptyList();
      makePopular_ = false;
    }
    /**
     * -1 means not yet computed, 0 a required field is missing, 1 complete; caching works because
     * the message cannot change.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // tempId, content and type are required; makePopular is optional and is not checked.
      if (!hasTempId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasContent()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Each nested Extra must itself be initialized, checked through its own isInitialized.
      for (int i = 0; i < getExtraCount(); i++) {
        if (!getExtra(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and caches this message's size, and through computeMessageSize the size of each
      // Extra, before any bytes are written.
      getSerializedSize();
      // Fields go out in field-number order and only when their presence bit is set; an unset
      // makePopular writes nothing even though its value is false.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getTempIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getContentBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // The enum is written as its wire number from getNumber, not its Java ordinal.
        output.writeEnum(3, type_.getNumber());
      }
      for (int i = 0; i < extra_.size(); i++) {
        output.writeMessage(4, extra_.get(i));
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(5, makePopular_);
      }
      // Unknown fields go last, after all known ones.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; safe to cache since the message is immutable.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // computeBytesSize counts the tag, a varint length and the bytes: a two-byte tempId adds 1 +
      // 1 + 2 = 4.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getTempIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getContentBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeEnumSize(3, type_.getNumber());
      }
      for (int i = 0; i < extra_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(4, extra_.get(i));
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBoolSize(5, makePopular_);
      }
      // Unknown fields count too, matching what writeTo appends.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Java serialization hands the message to the superclass's writeReplace, which supplies the
      // object actually serialized.
      return super.writeReplace();
    }

    /**
     * The overloads differ only in the input source and whether an extension registry is passed.
     */
    public static CreatePostRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CreatePostRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CreatePostRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CreatePostRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CreatePostRequest parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static CreatePostRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message, which lets several messages share one stream.
     */
    public static CreatePostRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static CreatePostRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static CreatePostRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static CreatePostRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Fresh builder with every field unset.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from a copy of the prototype's set fields through mergeFrom.
     */
    public static Builder newBuilder(CreatePostRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder tied to a parent builder, which it notifies of changes through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code protos.CreatePostRequest}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:protos.CreatePostRequest)
        CreatePostRequestOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CreatePostRequestProto.internal_static_protos_CreatePostRequest_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CreatePostRequestProto.internal_static_protos_CreatePostRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CreatePostRequest.class, Builder.class);
      }

      // Construct using CreatePostRequestProto.CreatePostRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the library flag is set, the nested builder for extra is created at once instead of
        // on first use.
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getExtraFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field and clears its presence bit. In the Builder, bit 0x08 marks extra_ as a
       * private mutable copy and bit 0x10 marks makePopular, unlike the message's layout.
       */
      public Builder clear() {
        super.clear();
        tempId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        content_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        type_ = PostTypeProto.PostType.Text;
        bitField0_ = (bitField0_ & ~0x00000004);
        // Without a field builder the list is swapped for the shared empty one; with one, the
        // field builder is emptied and stays in use.
        if (extraBuilder_ == null) {
          extra_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          extraBuilder_.clear();
        }
        makePopular_ = false;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        // Copies through buildPartial, so the clone works even while required fields are unset.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return CreatePostRequestProto.internal_static_protos_CreatePostRequest_descriptor;
      }

      public CreatePostRequest getDefaultInstanceForType() {
        return CreatePostRequest.getDefaultInstance();
      }

      /**
       * Throws when tempId, content or type is unset or any Extra is incomplete; buildPartial
       * skips this check.
       */
      public CreatePostRequest build() {
        CreatePostRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies values and remaps presence bits: builder bits 0x01, 0x02 and 0x04 carry over,
       * builder bit 0x10 for makePopular becomes message bit 0x08, and builder bit 0x08 for list
       * mutability has no message counterpart. Builder bits 0x17 give message bits 0x0F.
       */
      public CreatePostRequest buildPartial() {
        CreatePostRequest result = new CreatePostRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // String fields are copied even when unset, so the result holds the builder's default or
        // cleared value.
        result.tempId_ = tempId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.content_ = content_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.type_ = type_;
        // The list is frozen and its mutable bit cleared, so the result owns it and the next
        // builder change copies it instead of altering the built message.
        if (extraBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            extra_ = Collections.unmodifiableList(extra_);
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.extra_ = extra_;
        } else {
          result.extra_ = extraBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        result.makePopular_ = makePopular_;
        result.bitField0_ = to_bitField0_;
        // Tells the base builder a message was built, which affects how later changes are
        // reported.
        onBuilt();
        return result;
      }

      /**
       * Messages of other types are merged by the superclass through reflection.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof CreatePostRequest) {
          return mergeFrom((CreatePostRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(CreatePostRequest other) {
        // The default instance has nothing set, so merging it changes nothing.
        if (other == CreatePostRequest.getDefaultInstance()) return this;
        // Fields set in other overwrite this builder's values; unset ones leave them alone.
        if (other.hasTempId()) {
          bitField0_ |= 0x00000001;
          // Copies the stored object as it is, String or ByteString, without decoding.
          tempId_ = other.tempId_;
          onChanged();
        }
        if (other.hasContent()) {
          bitField0_ |= 0x00000002;
          content_ = other.content_;
          onChanged();
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (extraBuilder_ == null) {
          // Entries are appended, never replaced. If this builder's list is empty it simply shares
          // other's unmodifiable list and clears the mutable bit, so the first later change copies
          // it; otherwise both go into a private copy. Two local entries merged with three give
          // five, local ones first.
          if (!other.extra_.isEmpty()) {
            if (extra_.isEmpty()) {
              extra_ = other.extra_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              ensureExtraIsMutable();
              extra_.addAll(other.extra_);
            }
            onChanged();
          }
        } else {
          if (!other.extra_.isEmpty()) {
            // An empty field builder is dropped in favor of a shared reference to other's list,
            // and recreated only when the library flag asks for field builders.
            if (extraBuilder_.isEmpty()) {
              extraBuilder_.dispose();
              extraBuilder_ = null;
              extra_ = other.extra_;
              bitField0_ = (bitField0_ & ~0x00000008);
              extraBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders
                 ? getExtraFieldBuilder() : null;
            } else {
              extraBuilder_.addAllMessages(other.extra_);
            }
          }
        }
        // Goes through setMakePopular so builder bit 0x10 and change notification are handled in
        // one place.
        if (other.hasMakePopular()) {
          setMakePopular(other.getMakePopular());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same required-field rules as the message but not cached, because the builder can change
       * between calls.
       */
      public final boolean isInitialized() {
        if (!hasTempId()) {
          
          return false;
        }
        if (!hasContent()) {
          
          return false;
        }
        if (!hasType()) {
          
          return false;
        }
        for (int i = 0; i < getExtraCount(); i++) {
          if (!getExtra(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses a whole message first and then merges it, so fields set in this builder stay
        // unless the parsed data carries them.
        CreatePostRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On failure the part read so far is still merged by the finally block before the
          // exception propagates.
          parsedMessage = (CreatePostRequest) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits: 0x01 tempId, 0x02 content, 0x04 type, 0x08 extra_ is a private
       * mutable list, 0x10 makePopular.
       */
      private int bitField0_;

      /**
       * String or ByteString, with the same lazy conversion as in the message.
       */
      private Object tempId_ = "";
      /**
       * required string tempId = 1;
       */
      public boolean hasTempId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * required string tempId = 1;
       */
      public String getTempId() {
        Object ref = tempId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            tempId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * required string tempId = 1;
       */
      public ByteString
          getTempIdBytes() {
        Object ref = tempId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          tempId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * required string tempId = 1;
       */
      public Builder setTempId(
          String value) {
        // Null is rejected here, so tempId_ never holds null.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        tempId_ = value;
        onChanged();
        return this;
      }
      /**
       * required string tempId = 1;
       */
      public Builder clearTempId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Resets to the default instance's value while clearing the presence bit, so hasTempId
        // turns false.
        tempId_ = getDefaultInstance().getTempId();
        onChanged();
        return this;
      }
      /**
       * required string tempId = 1;
       */
      public Builder setTempIdBytes(
          ByteString value) {
        // Stores the bytes without checking UTF-8; getTempId decodes them later.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        tempId_ = value;
        onChanged();
        return this;
      }

      private Object content_ = "";
      /**
       * required string content = 2;
       */
      public boolean hasContent() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * required string content = 2;
       */
      public String getContent() {
        Object ref = content_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            content_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * required string content = 2;
       */
      public ByteString
          getContentBytes() {
        Object ref = content_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          content_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * required string content = 2;
       */
      public Builder setContent(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        content_ = value;
        onChanged();
        return this;
      }
      /**
       * required string content = 2;
       */
      public Builder clearContent() {
        // Resets to the default instance's value and clears bit 0x02, so hasContent turns false.
        bitField0_ = (bitField0_ & ~0x00000002);
        content_ = getDefaultInstance().getContent();
        onChanged();
        return this;
      }
      /**
       * required string content = 2;
       */
      public Builder setContentBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        content_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts at Text with its bit clear; hasType is false until setType or a merge sets it.
       */
      private PostTypeProto.PostType type_ = PostTypeProto.PostType.Text;
      /**
       * required .protos.PostType type = 3;
       */
      public boolean hasType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * required .protos.PostType type = 3;
       */
      public PostTypeProto.PostType getType() {
        return type_;
      }
      /**
       * required .protos.PostType type = 3;
       */
      public Builder setType(PostTypeProto.PostType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        type_ = value;
        onChanged();
        return this;
      }
      /**
       * required .protos.PostType type = 3;
       */
      public Builder clearType() {
        // Restores Text and clears bit 0x04, so the message built later fails isInitialized.
        bitField0_ = (bitField0_ & ~0x00000004);
        type_ = PostTypeProto.PostType.Text;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list and becomes null once getExtraFieldBuilder takes
       * over.
       */
      private List<ExtraProto.Extra> extra_ = Collections.emptyList();
      /**
       * Copy on write: a shared or frozen list is replaced by a private ArrayList once, recorded
       * by bit 0x08, so lists owned by other messages are never modified.
       */
      private void ensureExtraIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          extra_ = new ArrayList<ExtraProto.Extra>(extra_);
          bitField0_ |= 0x00000008;
         }
      }

      /**
       * Null until a nested builder is requested; from then on it, not extra_, holds the entries,
       * and every accessor below branches on it.
       */
      private RepeatedFieldBuilder<
          ExtraProto.Extra, ExtraProto.Extra.Builder, ExtraProto.ExtraOrBuilder> extraBuilder_;

      /**
       * repeated .protos.Extra extra = 4;
       */
      public List<ExtraProto.Extra> getExtraList() {
        if (extraBuilder_ == null) {
          // Read-only view so callers cannot skip ensureExtraIsMutable.
          return Collections.unmodifiableList(extra_);
        } else {
          return extraBuilder_.getMessageList();
        }
      }
      /**
       * repeated .protos.Extra extra = 4;
       */
      public int getExtraCount() {
        if (extraBuilder_ == null) {
          return extra_.size();
        } else {
          return extraBuilder_.getCount();
        }
      }
      /**
       * repeated .protos.Extra extra = 4;
       */
      public ExtraProto.Extra getExtra(int index) {
        if (extraBuilder_ == null) {
          return extra_.get(index);
        } else {
          return extraBuilder_.getMessage(index);
        }
      }
      /**
       * repeated .protos.Extra extra = 4;
       */
      public Builder setExtra(
          int index, ExtraProto.Extra value) {
        // Replaces the element at index; in the list path an index outside the list throws from
        // ArrayList.set.
        if (extraBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureExtraIsMutable();
          extra_.set(index, value);
          onChanged();
        } else {
          extraBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * repeated .protos.Extra extra = 4;
       */
      public Builder setExtra(
          int index, ExtraProto.Extra.Builder builderForValue) {
        if (extraBuilder_ == null) {
          ensureExtraIsMutable();
          // The passed builder is built now, so later edits to it do not reach this list.
          extra_.set(index, builderForValue.build());
          onChanged();
        } else {
          extraBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * repeated .protos.Extra extra = 4;
       */
      public Builder addExtra(ExtraProto.Extra value) {
        if (extraBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureExtraIsMutable();
          extra_.add(value);
          onChanged();
        } else {
          extraBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * repeated .protos.Extra extra = 4;
       */
      public Builder addExtra(
          int index, ExtraProto.Extra value) {
        if (extraBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureExtraIsMutable();
          extra_.add(index, value);
          onChanged();
        } else {
          extraBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * repeated .protos.Extra extra = 4;
       */
      public Builder addExtra(
          ExtraProto.Extra.Builder builderForValue) {
        if (extraBuilder_ == null) {
          ensureExtraIsMutable();
          extra_.add(builderForValue.build());
          onChanged();
        } else {
          extraBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * repeated .protos.Extra extra = 4;
       */
      public Builder addExtra(
          int index, ExtraProto.Extra.Builder builderForValue) {
        if (extraBuilder_ == null) {
          ensureExtraIsMutable();
          extra_.add(index, builderForValue.build());
          onChanged();
        } else {
          extraBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * repeated .protos.Extra extra = 4;
       */
      public Builder addAllExtra(
          Iterable<? extends ExtraProto.Extra> values) {
        if (extraBuilder_ == null) {
          ensureExtraIsMutable();
          // Copies every element of values into the private list made by ensureExtraIsMutable.
          AbstractMessageLite.Builder.addAll(
              values, extra_);
          onChanged();
        } else {
          extraBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * repeated .protos.Extra extra = 4;
       */
      public Builder clearExtra() {
        // Without a field builder the shared empty list returns and the mutable bit is cleared, so
        // the next add copies again.
        if (extraBuilder_ == null) {
          extra_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
          onChanged();
        } else {
          extraBuilder_.clear();
        }
        return this;
      }
      /**
       * repeated .protos.Extra extra = 4;
       */
      public Builder removeExtra(int index) {
        if (extraBuilder_ == null) {
          ensureExtraIsMutable();
          // An index outside the list throws from ArrayList.remove.
          extra_.remove(index);
          onChanged();
        } else {
          extraBuilder_.remove(index);
        }
        return this;
      }
      /**
       * repeated .protos.Extra extra = 4;
       */
      public ExtraProto.Extra.Builder getExtraBuilder(
          int index) {
        // Moves the field to the nested builder for good, so the returned Extra.Builder can be
        // edited in place.
        return getExtraFieldBuilder().getBuilder(index);
      }
      /**
       * repeated .protos.Extra extra = 4;
       */
      public ExtraProto.ExtraOrBuilder getExtraOrBuilder(
          int index) {
        if (extraBuilder_ == null) {
          return extra_.get(index);
        } else {
          return extraBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * repeated .protos.Extra extra = 4;
       */
      public List<? extends ExtraProto.ExtraOrBuilder> 
           getExtraOrBuilderList() {
        if (extraBuilder_ != null) {
          return extraBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(extra_);
        }
      }
      /**
       * repeated .protos.Extra extra = 4;
       */
      public ExtraProto.Extra.Builder addExtraBuilder() {
        // Appends a default Extra and returns its builder; edits to that builder show up in the
        // list.
        return getExtraFieldBuilder().addBuilder(
            ExtraProto.Extra.getDefaultInstance());
      }
      /**
       * repeated .protos.Extra extra = 4;
       */
      public ExtraProto.Extra.Builder addExtraBuilder(
          int index) {
        return getExtraFieldBuilder().addBuilder(
            index, ExtraProto.Extra.getDefaultInstance());
      }
      /**
       * repeated .protos.Extra extra = 4;
       */
      public List<ExtraProto.Extra.Builder> 
           getExtraBuilderList() {
        return getExtraFieldBuilder().getBuilderList();
      }
      /**
       * Passes the current list and its mutable flag to a new RepeatedFieldBuilder, with the
       * parent for change notices and whether this builder is clean, then nulls extra_ so no path
       * keeps reading the old list.
       */
      private RepeatedFieldBuilder<
          ExtraProto.Extra, ExtraProto.Extra.Builder, ExtraProto.ExtraOrBuilder>
          getExtraFieldBuilder() {
        if (extraBuilder_ == null) {
          extraBuilder_ = new RepeatedFieldBuilder<
              ExtraProto.Extra, ExtraProto.Extra.Builder, ExtraProto.ExtraOrBuilder>(
                  extra_,
                  ((bitField0_ & 0x00000008) == 0x00000008),
                  getParentForChildren(),
                  isClean());
          extra_ = null;
        }
        return extraBuilder_;
      }

      /**
       * Presence is tracked by builder bit 0x10, which buildPartial maps to message bit 0x08.
       */
      private boolean makePopular_ ;
      /**
       * optional bool makePopular = 5;
       */
      public boolean hasMakePopular() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * optional bool makePopular = 5;
       */
      public boolean getMakePopular() {
        return makePopular_;
      }
      /**
       * optional bool makePopular = 5;
       */
      public Builder setMakePopular(boolean value) {
        bitField0_ |= 0x00000010;
        makePopular_ = value;
        onChanged();
        return this;
      }
      /**
       * optional bool makePopular = 5;
       */
      public Builder clearMakePopular() {
        // Clears bit 0x10 so the built message neither reports nor writes makePopular.
        bitField0_ = (bitField0_ & ~0x00000010);
        makePopular_ = false;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:protos.CreatePostRequest)
    }

    static {
      // Built with the no-init constructor, then given its defaults; getDefaultInstance and
      // mergeFrom's identity check rely on this single object.
      defaultInstance = new CreatePostRequest(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:protos.CreatePostRequest)
  }

  /**
   * Filled by the static block below; the message's getDescriptor and accessor table read them.
   */
  private static final Descriptors.Descriptor
    internal_static_protos_CreatePostRequest_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_protos_CreatePostRequest_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of the message file; the runtime builds the file descriptor from it
    // together with the descriptors of the two files it depends on.
    String[] descriptorData = {
      "\n\027CreatePostRequest.proto\022\006protos\032\013Extra." +
      "proto\032\016PostType.proto\"\207\001\n\021CreatePostRequ" +
      "est\022\016\n\006tempId\030\001 \002(\t\022\017\n\007content\030\002 \002(\t\022\036\n\004t" +
      "ype\030\003 \002(\0162\020.protos.PostType\022\034\n\005extra\030\004 " +
      "\003(\0132\r.protos.Extra\022\023\n\013makePopular\030\005 \001(\010B" +
      ",\n\020protos.generatedB\026CreatePostRequestPr" +
      "otoH\001"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // Stores the built root descriptor for getDescriptor; returning null registers no
            // extensions.
            descriptor = root;
            return null;
          }
        };
    // Dependencies are passed as built descriptors, so ExtraProto and PostTypeProto are
    // initialized before this file's descriptor is made.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          ExtraProto.getDescriptor(),
          PostTypeProto.getDescriptor(),
        }, assigner);
    // Takes the first message type of the built file, the one CreatePostRequest uses.
    internal_static_protos_CreatePostRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Camel-case field names in field-number order, which the reflective table uses to find
    // accessors such as getTempId and setTempId.
    internal_static_protos_CreatePostRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_protos_CreatePostRequest_descriptor,
        new String[] { "TempId", "Content", "Type", "Extra", "MakePopular", });
    ExtraProto.getDescriptor();
    PostTypeProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}

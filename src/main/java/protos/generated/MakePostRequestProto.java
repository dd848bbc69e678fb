/*
 * Defines the protos.MakePostRequest message, which carries a required string tempId and a
 * required nested PostInfo, along with its Builder and the file descriptor that backs reflection.
 * Bytes are decoded by the private stream constructor, reached through PARSER and the parseFrom
 * helpers, and encoded by writeTo using sizes from getSerializedSize. Both paths read the same
 * presence bits in bitField0_. A Builder collects values, buildPartial copies them into an
 * immutable message, and build also rejects a message whose required fields are missing. The
 * static block at the end fills the descriptor fields and depends on PostInfoProto's descriptor.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class MakePostRequestProto {
  /**
   * The class is only a holder for nested types and static descriptors, so it has no instances.
   */
  private MakePostRequestProto() {}
  /**
   * The file declares no extensions, so there is nothing to add to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * The message and its Builder both implement this interface, so read-only code can accept either
   * one.
   */
  public interface MakePostRequestOrBuilder extends
      // @@protoc_insertion_point(interface_extends:protos.MakePostRequest)
      MessageOrBuilder {

    /**
     * <code>required string tempId = 1;</code>
     */
    boolean hasTempId();
    /**
     * <code>required string tempId = 1;</code>
     */
    String getTempId();
    /**
     * <code>required string tempId = 1;</code>
     */
    ByteString
        getTempIdBytes();

    /**
     * <code>required .protos.PostInfo postInfo = 2;</code>
     */
    boolean hasPostInfo();
    /**
     * <code>required .protos.PostInfo postInfo = 2;</code>
     */
    PostInfoProto.PostInfo getPostInfo();
    /**
     * <code>required .protos.PostInfo postInfo = 2;</code>
     */
    PostInfoProto.PostInfoOrBuilder getPostInfoOrBuilder();
  }
  /**
   * Protobuf type {@code protos.MakePostRequest}
   */
  public static final class MakePostRequest extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:protos.MakePostRequest)
      MakePostRequestOrBuilder {
    // Use MakePostRequest.newBuilder() to construct.
    private MakePostRequest(GeneratedMessage.Builder<?> builder) {
      super(builder);
      // The message takes the unknown fields the builder collected, so they survive building.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * This is called only for the default instance; the static block then runs initFields on it.
     */
    private MakePostRequest(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Every field of this instance is unset; Builder.mergeFrom compares against it by identity to
     * skip work.
     */
    private static final MakePostRequest defaultInstance;
    public static MakePostRequest getDefaultInstance() {
      return defaultInstance;
    }

    public MakePostRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * This holds fields whose tags this message does not know, so writeTo can emit them again
     * unchanged.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private MakePostRequest(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults are set before the loop, so fields absent from the input read as "" and the
      // default PostInfo rather than null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input; any other tag is the field number shifted left by
          // three, OR'd with the wire type.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognized tags are stored in unknownFields; a false return (an end-group tag)
              // ends the loop.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // 10 = (1 << 3) | 2, which is field 1 with the length-delimited type. The raw bytes
            // are kept undecoded, so invalid UTF-8 is not rejected here.
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              tempId_ = bs;
              break;
            }
            // 18 = (2 << 3) | 2, which is field 2, length-delimited.
            case 18: {
              PostInfoProto.PostInfo.Builder subBuilder = null;
              // If postInfo appeared earlier in the same input, the new occurrence is merged into
              // the old one rather than replacing it, as the wire format requires for singular
              // message fields.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = postInfo_.toBuilder();
              }
              postInfo_ = input.readMessage(PostInfoProto.PostInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(postInfo_);
                postInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly read message is attached, so callers can recover whatever was decoded before
        // the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O errors are wrapped, so this constructor throws only
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs in finally, so unknown fields are saved even when parsing fails and the
        // unfinished message is complete up to the failure point.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return MakePostRequestProto.internal_static_protos_MakePostRequest_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MakePostRequestProto.internal_static_protos_MakePostRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MakePostRequest.class, MakePostRequest.Builder.class);
    }

    /**
     * Every static parse helper goes through this parser, and each call creates a new message via
     * the stream constructor. parsePartialFrom itself does not check required fields.
     */
    public static Parser<MakePostRequest> PARSER =
        new AbstractParser<MakePostRequest>() {
      public MakePostRequest parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new MakePostRequest(input, extensionRegistry);
      }
    };

    @Override
    public Parser<MakePostRequest> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1 marks tempId as present and 0x2 marks postInfo. Presence is tracked apart from the
     * value because unset fields still hold defaults. After parsing only tag 10, this is 1, and
     * hasPostInfo is false even though getPostInfo returns the default.
     */
    private int bitField0_;
    public static final int TEMPID_FIELD_NUMBER = 1;
    /**
     * This holds either a String or a ByteString; the two getters convert between forms and cache
     * the result here.
     */
    private Object tempId_;
    /**
     * <code>required string tempId = 1;</code>
     */
    public boolean hasTempId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string tempId = 1;</code>
     */
    public String getTempId() {
      // The bytes are decoded as UTF-8, but the String is cached only when the bytes are valid.
      // Invalid input stays a ByteString, so it is written back byte for byte.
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
     * <code>required string tempId = 1;</code>
     */
    public ByteString
        getTempIdBytes() {
      // The String is encoded once and the ByteString cached, so getSerializedSize and writeTo
      // don't encode it again.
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

    public static final int POSTINFO_FIELD_NUMBER = 2;
    private PostInfoProto.PostInfo postInfo_;
    /**
     * <code>required .protos.PostInfo postInfo = 2;</code>
     */
    public boolean hasPostInfo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required .protos.PostInfo postInfo = 2;</code>
     */
    public PostInfoProto.PostInfo getPostInfo() {
      // When the field is unset, this returns the default PostInfo from initFields, never null.
      return postInfo_;
    }
    /**
     * <code>required .protos.PostInfo postInfo = 2;</code>
     */
    public PostInfoProto.PostInfoOrBuilder getPostInfoOrBuilder() {
      return postInfo_;
    }

    private void initFields() {
      tempId_ = "";
      postInfo_ = PostInfoProto.PostInfo.getDefaultInstance();
    }
    /**
     * -1 means not yet computed, 0 means false and 1 means true. The message cannot change, so the
     * answer is computed once.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasTempId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasPostInfo()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Presence alone is not enough: the nested PostInfo's own required fields must also be set.
      if (!getPostInfo().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // The size is computed first, so cached sizes exist before any bytes are written;
      // writeMessage prefixes the nested message with its length.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // The field is written through the ByteString form, so both cached forms of tempId produce
        // the same bytes.
        output.writeBytes(1, getTempIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, postInfo_);
      }
      // Unknown fields are written after the known ones.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; the fields never change after construction, so the cached value
     * stays valid.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // For tempId "ab", computeBytesSize gives 1 tag byte + 1 length byte + 2 data bytes = 4.
        size += CodedOutputStream
          .computeBytesSize(1, getTempIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, postInfo_);
      }
      // Unknown fields count toward the size because writeTo emits them too.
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
     * All parseFrom overloads delegate to PARSER, whose parseFrom fails with
     * InvalidProtocolBufferException when required fields are missing after parsing.
     */
    public static MakePostRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static MakePostRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MakePostRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static MakePostRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MakePostRequest parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static MakePostRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * The delimited forms first read a varint length, then parse exactly that many bytes, so
     * several messages can share one stream.
     */
    public static MakePostRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static MakePostRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static MakePostRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static MakePostRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Building from a prototype copies its set fields and unknown fields through
     * Builder.mergeFrom.
     */
    public static Builder newBuilder(MakePostRequest prototype) {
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
     * Protobuf type {@code protos.MakePostRequest}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:protos.MakePostRequest)
        MakePostRequestOrBuilder {
      /**
       * The Builder is the mutable side of the message. It has the same fields and presence bits,
       * and it shares the message's descriptor and accessor table.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return MakePostRequestProto.internal_static_protos_MakePostRequest_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MakePostRequestProto.internal_static_protos_MakePostRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                MakePostRequest.class, MakePostRequest.Builder.class);
      }

      // Construct using MakePostRequestProto.MakePostRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // alwaysUseFieldBuilders is a base-class flag; when it is set, the nested PostInfo builder
        // is created up front instead of on first use.
        if (MakePostRequest.alwaysUseFieldBuilders) {
          getPostInfoFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Both values and both presence bits are reset. An existing nested builder is cleared in
       * place rather than replaced, so its links stay intact.
       */
      public Builder clear() {
        super.clear();
        tempId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        if (postInfoBuilder_ == null) {
          postInfo_ = PostInfoProto.PostInfo.getDefaultInstance();
        } else {
          postInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        // buildPartial is used here, so cloning a builder with missing required fields does not
        // throw.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return MakePostRequestProto.internal_static_protos_MakePostRequest_descriptor;
      }

      public MakePostRequest getDefaultInstanceForType() {
        return MakePostRequest.getDefaultInstance();
      }

      public MakePostRequest build() {
        MakePostRequest result = buildPartial();
        // Unlike buildPartial, a result missing tempId, postInfo or PostInfo's own required fields
        // is refused.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public MakePostRequest buildPartial() {
        // The message constructor copies the builder's unknown fields.
        MakePostRequest result = new MakePostRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // tempId_ is copied whether or not it was set; presence comes only from to_bitField0_.
        result.tempId_ = tempId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (postInfoBuilder_ == null) {
          result.postInfo_ = postInfo_;
        } else {
          // When a nested builder is in use, its current state is built into an immutable
          // PostInfo.
          result.postInfo_ = postInfoBuilder_.build();
        }
        // Only the bits set in this builder are carried over, so unset fields stay unset in the
        // result.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        // Other message types fall back to the base class, which merges field by field through the
        // descriptor.
        if (other instanceof MakePostRequest) {
          return mergeFrom((MakePostRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(MakePostRequest other) {
        // The default instance has nothing set, so merging it would change nothing; this check is
        // by identity only.
        if (other == MakePostRequest.getDefaultInstance()) return this;
        if (other.hasTempId()) {
          bitField0_ |= 0x00000001;
          // A set scalar in other replaces ours, and its raw String or ByteString form is copied
          // as is.
          tempId_ = other.tempId_;
          onChanged();
        }
        if (other.hasPostInfo()) {
          // The message field is merged recursively, not replaced.
          mergePostInfo(other.getPostInfo());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * The builder can change, so unlike the message this result is not memoized.
       */
      public final boolean isInitialized() {
        if (!hasTempId()) {
          
          return false;
        }
        if (!hasPostInfo()) {
          
          return false;
        }
        if (!getPostInfo().isInitialized()) {
          
          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // If parsing fails, the finally block still merges the fields read so far before the
        // exception propagates. Input holding a valid tag 10 then a truncated tag 18 leaves tempId
        // set on this builder.
        MakePostRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MakePostRequest) e.getUnfinishedMessage();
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
       * This uses the same String or ByteString representation as the message field, with lazy
       * conversion in both directions.
       */
      private Object tempId_ = "";
      /**
       * <code>required string tempId = 1;</code>
       */
      public boolean hasTempId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required string tempId = 1;</code>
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
       * <code>required string tempId = 1;</code>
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
       * <code>required string tempId = 1;</code>
       */
      public Builder setTempId(
          String value) {
        // Null is rejected; use clearTempId to unset the field.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        tempId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string tempId = 1;</code>
       */
      public Builder clearTempId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // The default instance's tempId is "", from initFields.
        tempId_ = getDefaultInstance().getTempId();
        onChanged();
        return this;
      }
      /**
       * <code>required string tempId = 1;</code>
       */
      public Builder setTempIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        tempId_ = value;
        onChanged();
        return this;
      }

      /**
       * This is used only until getPostInfoFieldBuilder creates postInfoBuilder_. After that,
       * postInfo_ is null and every accessor goes through the field builder.
       */
      private PostInfoProto.PostInfo postInfo_ = PostInfoProto.PostInfo.getDefaultInstance();
      private SingleFieldBuilder<
          PostInfoProto.PostInfo, PostInfoProto.PostInfo.Builder, PostInfoProto.PostInfoOrBuilder> postInfoBuilder_;
      /**
       * <code>required .protos.PostInfo postInfo = 2;</code>
       */
      public boolean hasPostInfo() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required .protos.PostInfo postInfo = 2;</code>
       */
      public PostInfoProto.PostInfo getPostInfo() {
        if (postInfoBuilder_ == null) {
          return postInfo_;
        } else {
          return postInfoBuilder_.getMessage();
        }
      }
      /**
       * <code>required .protos.PostInfo postInfo = 2;</code>
       */
      public Builder setPostInfo(PostInfoProto.PostInfo value) {
        if (postInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          postInfo_ = value;
          onChanged();
        } else {
          postInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>required .protos.PostInfo postInfo = 2;</code>
       */
      public Builder setPostInfo(
          PostInfoProto.PostInfo.Builder builderForValue) {
        if (postInfoBuilder_ == null) {
          // A snapshot is taken with build(), so later edits to builderForValue do not reach this
          // builder.
          postInfo_ = builderForValue.build();
          onChanged();
        } else {
          postInfoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>required .protos.PostInfo postInfo = 2;</code>
       */
      public Builder mergePostInfo(PostInfoProto.PostInfo value) {
        if (postInfoBuilder_ == null) {
          // Merging happens only when a non-default value is already present; otherwise value is
          // stored directly. On a fresh builder, mergePostInfo(v) just keeps v.
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              postInfo_ != PostInfoProto.PostInfo.getDefaultInstance()) {
            postInfo_ =
              PostInfoProto.PostInfo.newBuilder(postInfo_).mergeFrom(value).buildPartial();
          } else {
            postInfo_ = value;
          }
          onChanged();
        } else {
          postInfoBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>required .protos.PostInfo postInfo = 2;</code>
       */
      public Builder clearPostInfo() {
        // If the field builder exists, it is cleared rather than dropped, so references to it stay
        // valid.
        if (postInfoBuilder_ == null) {
          postInfo_ = PostInfoProto.PostInfo.getDefaultInstance();
          onChanged();
        } else {
          postInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * <code>required .protos.PostInfo postInfo = 2;</code>
       */
      public PostInfoProto.PostInfo.Builder getPostInfoBuilder() {
        // The field is marked present even if the caller never edits the returned builder, so
        // hasPostInfo becomes true.
        bitField0_ |= 0x00000002;
        onChanged();
        return getPostInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>required .protos.PostInfo postInfo = 2;</code>
       */
      public PostInfoProto.PostInfoOrBuilder getPostInfoOrBuilder() {
        // Once the field builder exists, postInfo_ is null, so reads must go through it.
        if (postInfoBuilder_ != null) {
          return postInfoBuilder_.getMessageOrBuilder();
        } else {
          return postInfo_;
        }
      }
      /**
       * <code>required .protos.PostInfo postInfo = 2;</code>
       */
      private SingleFieldBuilder<
          PostInfoProto.PostInfo, PostInfoProto.PostInfo.Builder, PostInfoProto.PostInfoOrBuilder> 
          getPostInfoFieldBuilder() {
        if (postInfoBuilder_ == null) {
          // The field builder starts from the current value. isClean tells it whether this builder
          // already needs to report changes to its parent.
          postInfoBuilder_ = new SingleFieldBuilder<
              PostInfoProto.PostInfo, PostInfoProto.PostInfo.Builder, PostInfoProto.PostInfoOrBuilder>(
                  getPostInfo(),
                  getParentForChildren(),
                  isClean());
          // From here on, the field builder alone holds the value.
          postInfo_ = null;
        }
        return postInfoBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:protos.MakePostRequest)
    }

    static {
      // The instance is created without field setup, and initFields then sets tempId to "" and
      // postInfo to the default PostInfo.
      defaultInstance = new MakePostRequest(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:protos.MakePostRequest)
  }

  /**
   * These are assigned once in the static block below and used by both getDescriptor methods and
   * both internalGetFieldAccessorTable methods.
   */
  private static final Descriptors.Descriptor
    internal_static_protos_MakePostRequest_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_protos_MakePostRequest_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // This holds the serialized descriptor of the whole file, as escaped string chunks.
    String[] descriptorData = {
      "\n\025MakePostRequest.proto\022\006protos\032\016PostInf" +
      "o.proto\"E\n\017MakePostRequest\022\016\n\006tempId\030\001 \002" +
      "(\t\022\"\n\010postInfo\030\002 \002(\0132\020.protos.PostInfoB*" +
      "\n\020protos.generatedB\024MakePostRequestProto" +
      "H\001"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // The built root descriptor is stored here; returning null means there are no
            // extensions to register.
            descriptor = root;
            return null;
          }
        };
    // PostInfoProto's descriptor is passed as a dependency, so the postInfo field's type can be
    // resolved.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          PostInfoProto.getDescriptor(),
        }, assigner);
    // The first message type of the file is the one the accessor table binds to MakePostRequest.
    internal_static_protos_MakePostRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names "TempId" and "PostInfo" are matched by reflection to getTempId, hasTempId,
    // setTempId and the PostInfo accessors.
    internal_static_protos_MakePostRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_protos_MakePostRequest_descriptor,
        new String[] { "TempId", "PostInfo", });
    // This touches PostInfoProto's descriptor, so that class's static initialization has run.
    PostInfoProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}

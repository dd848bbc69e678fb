/*
 * Defines a protocol buffer message that holds a required feed type, a repeated list of post
 * messages and an optional user id string, together with its parser, its builder and the static
 * descriptor setup used for reflection. Bytes go through PARSER into a private constructor that
 * reads the input tag by tag. The Builder collects values, checks required fields in build, and
 * copies them into a new message in buildPartial. Presence of each singular field is tracked with
 * bits, and the user id is held as either a String or a ByteString and converted lazily in
 * whichever direction a caller asks for. The outer static initializer must finish before
 * descriptors or accessor tables are used.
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

public final class GetFeed2ResponseProto {
  /**
   * Private so the outer class cannot be instantiated; it only groups the message type with its
   * static descriptor state.
   */
  private GetFeed2ResponseProto() {
  }

  /**
   * No extensions are declared for this file, so there is nothing to add to the registry.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
  }

  /**
   * Read-only view shared by the message and its Builder, so callers can read fields from either
   * without knowing which one they hold.
   */
  public interface GetFeed2ResponseOrBuilder extends MessageOrBuilder {

    boolean hasFeedType();

    FeedTypeProto.FeedType getFeedType();

    List<PostFullProto.PostFull> getPostsList();

    PostFullProto.PostFull getPosts(int index);

    int getPostsCount();

    List<? extends PostFullProto.PostFullOrBuilder> getPostsOrBuilderList();

    PostFullProto.PostFullOrBuilder getPostsOrBuilder(int index);

    boolean hasUserId();

    String getUserId();

    ByteString getUserIdBytes();
  }

  /**
   * Parsed or built instances are not changed through public methods, apart from internal caching
   * of the user id form and of memoized results.
   */
  public static final class GetFeed2Response extends GeneratedMessage implements GetFeed2ResponseOrBuilder {
    /**
     * Built through the boolean constructor and given its field defaults later by the static block
     * at the end of this class.
     */
    private static final GetFeed2Response defaultInstance = new GetFeed2Response(true);
    /**
     * These numbers are combined with a wire type to form each field's tag; for example, field 1
     * as a varint gives (1 << 3) | 0 = 8.
     */
    public static final int FEEDTYPE_FIELD_NUMBER = 1;
    public static final int POSTS_FIELD_NUMBER = 2;
    public static final int USERID_FIELD_NUMBER = 3;
    /**
     * parsePartialFrom does not check required fields; the inherited parseFrom methods run that
     * check after this returns.
     */
    public static Parser<GetFeed2Response> PARSER = new AbstractParser<GetFeed2Response>() {
      public GetFeed2Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new GetFeed2Response(input, extensionRegistry);
      }
    };
    private static final long serialVersionUID = 0L;
    /**
     * Keeps fields this class does not recognise so that re-serializing the message writes them
     * back out.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Bit 0x1 records that feedType was set and bit 0x2 that userId was set; posts need no bit
     * because an empty list means absent.
     */
    private int bitField0_;
    private FeedTypeProto.FeedType feedType_;
    private List<PostFullProto.PostFull> posts_;
    /**
     * Holds either a String or a ByteString, depending on which accessor last converted it.
     */
    private Object userId_;
    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first computes and stores the size.
     */
    private int memoizedSerializedSize;

    /**
     * Field values are left unset here; the Builder's buildPartial assigns them right after this
     * constructor returns.
     */
    private GetFeed2Response(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; the boolean only selects this overload, and its fields
     * are filled by initFields in the static block.
     */
    private GetFeed2Response(boolean ignore) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static GetFeed2Response getDefaultInstance() {
      return defaultInstance;
    }

    public GetFeed2Response getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Reads fields until end of input or an end-group tag. A repeated field number is handled by
     * letting the later singular value replace the earlier one and by appending each post.
     */
    private GetFeed2Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      // Sets defaults first so that any field missing from the input still reads as its default
      // value.
      initFields();
      // Bit 0x2 records that posts_ has been replaced with a fresh ArrayList during this parse, so
      // the list is created once and frozen at the end.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      boolean done = false;
      while (!done) {
        try {
          try {
            // readTag returns 0 at the end of the input or at the current length limit, which ends
            // the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                continue;

              // Tag 8 is field 1 with varint wire type 0, that is (1 << 3) | 0.
              case 8:
                int rawValue = input.readEnum();
                FeedTypeProto.FeedType value = FeedTypeProto.FeedType.valueOf(rawValue);
                // An enum number with no matching constant is not dropped; it is kept as an
                // unknown varint under field 1, and feedType stays unset.
                if (value == null) {
                  unknownFields.mergeVarintField(1, rawValue);
                  continue;
                }
                this.bitField0_ |= 1;
                this.feedType_ = value;
                continue;

              // Tag 18 is field 2 with length-delimited wire type 2, that is (2 << 3) | 2 = 18;
              // the list is created on the first post only.
              case 18:
                if ((mutable_bitField0_ & 0x2) != 2) {
                  this.posts_ = new ArrayList();
                  mutable_bitField0_ |= 2;
                }
                this.posts_.add(input.readMessage(PostFullProto.PostFull.PARSER, extensionRegistry));
                continue;

              // Tag 26 is (3 << 3) | 2; the raw bytes are stored, and UTF-8 decoding is deferred
              // until getUserId is called.
              case 26:
                ByteString bs = input.readBytes();
                this.bitField0_ |= 2;
                this.userId_ = bs;
                continue;
            }
            // parseUnknownField returns false on an end-group tag, which ends this message;
            // otherwise the field is stored in unknownFields.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
              continue;
            }
            continue;

          } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so that callers such as Builder.mergeFrom can
            // still recover the fields read before the error.
            throw e.setUnfinishedMessage(this);

          } catch (IOException e) {
            // Plain I/O failures are wrapped so callers only need to handle the protocol buffer
            // exception type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
          }
        } catch (Throwable e) {
          // The same freezing as on success runs before rethrowing, so the unfinished message
          // attached to the exception has an unmodifiable list and built unknown fields.
          if ((mutable_bitField0_ & 0x2) == 2) {
            this.posts_ = Collections.unmodifiableList(this.posts_);
          }
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
          throw e;
        }

      }

      // Freezes the list only if this parse created one; otherwise posts_ is still the shared
      // empty list from initFields.
      if ((mutable_bitField0_ & 0x2) == 2) {
        this.posts_ = Collections.unmodifiableList(this.posts_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return GetFeed2ResponseProto.internal_static_protos_GetFeed2Response_descriptor;
    }

    /**
     * Binds the reflective field accessors to this class and its Builder on first use; later calls
     * return the already bound table.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return GetFeed2ResponseProto.internal_static_protos_GetFeed2Response_fieldAccessorTable.ensureFieldAccessorsInitialized(GetFeed2Response.class, Builder.class);
    }

    public Parser<GetFeed2Response> getParserForType() {
      return PARSER;
    }

    public boolean hasFeedType() {
      return (this.bitField0_ & 0x1) == 1;
    }

    /**
     * Returns FEED_PROFILE when the field is unset, because initFields stores that default.
     */
    public FeedTypeProto.FeedType getFeedType() {
      return this.feedType_;
    }

    /**
     * The list is either the empty list or the list frozen at the end of parsing or building, so
     * callers cannot modify it.
     */
    public List<PostFullProto.PostFull> getPostsList() {
      return this.posts_;
    }

    public List<? extends PostFullProto.PostFullOrBuilder> getPostsOrBuilderList() {
      return this.posts_;
    }

    public int getPostsCount() {
      return this.posts_.size();
    }

    public PostFullProto.PostFull getPosts(int index) {
      return (PostFullProto.PostFull) this.posts_.get(index);
    }

    public PostFullProto.PostFullOrBuilder getPostsOrBuilder(int index) {
      return (PostFullProto.PostFullOrBuilder) this.posts_.get(index);
    }

    /**
     * The message uses bit 0x2 for userId, while the Builder uses 0x4; buildPartial maps one to
     * the other.
     */
    public boolean hasUserId() {
      return (this.bitField0_ & 0x2) == 2;
    }

    /**
     * Decodes stored bytes on demand and caches the String only if the bytes are valid UTF-8.
     * Invalid bytes therefore stay as they are, and getUserIdBytes and writeTo still emit the
     * original bytes.
     */
    public String getUserId() {
      Object ref = this.userId_;
      if ((ref instanceof String)) {
        return (String) ref;
      }
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.userId_ = s;
      }
      return s;
    }

    /**
     * The reverse conversion: a String is encoded as UTF-8 once and cached as bytes for later
     * writes and size computations.
     */
    public ByteString getUserIdBytes() {
      Object ref = this.userId_;
      if ((ref instanceof String)) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.userId_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    /**
     * Defaults for unset fields: FEED_PROFILE, no posts and an empty user id.
     */
    private void initFields() {
      this.feedType_ = FeedTypeProto.FeedType.FEED_PROFILE;
      this.posts_ = Collections.emptyList();
      this.userId_ = "";
    }

    /**
     * Result is memoized. It is false when the required feedType is missing or when any post
     * reports itself uninitialized; an empty post list passes.
     */
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      if (!hasFeedType()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
      for (int i = 0; i < getPostsCount(); i++) {
        if (!getPosts(i).isInitialized()) {
          this.memoizedIsInitialized = 0;
          return false;
        }
      }
      this.memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      // Called for its side effect: it caches this message's size and, through computeMessageSize,
      // each post's size, which writeMessage needs as length prefixes.
      getSerializedSize();
      // Fields are written in field number order, and only if present; unknown fields are written
      // last.
      if ((this.bitField0_ & 0x1) == 1) {
        output.writeEnum(1, this.feedType_.getNumber());
      }
      for (int i = 0; i < this.posts_.size(); i++) {
        output.writeMessage(2, this.posts_.get(i));
      }
      if ((this.bitField0_ & 0x2) == 2) {
        output.writeBytes(3, getUserIdBytes());
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Computed once and cached. For example, a message with only feedType set, to an enum number
     * below 128, is 1 tag byte plus 1 value byte, which gives 2 plus any unknown fields.
     */
    public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((this.bitField0_ & 0x1) == 1) {
        size += CodedOutputStream.computeEnumSize(1, this.feedType_.getNumber());
      }
      for (int i = 0; i < this.posts_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(2, this.posts_.get(i));
      }
      if ((this.bitField0_ & 0x2) == 2) {
        size += CodedOutputStream.computeBytesSize(3, getUserIdBytes());
      }
      size += getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = size;
      return size;
    }

    /**
     * Defers to GeneratedMessage so that Java serialization of this message goes through the
     * superclass's replacement object.
     */
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * All parseFrom overloads go through PARSER and throw InvalidProtocolBufferException if the
     * parsed message lacks feedType or contains an uninitialized post.
     */
    public static GetFeed2Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (GetFeed2Response) PARSER.parseFrom(data);
    }

    public static GetFeed2Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (GetFeed2Response) PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetFeed2Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (GetFeed2Response) PARSER.parseFrom(data);
    }

    public static GetFeed2Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (GetFeed2Response) PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetFeed2Response parseFrom(InputStream input) throws IOException {
      return (GetFeed2Response) PARSER.parseFrom(input);
    }

    public static GetFeed2Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (GetFeed2Response) PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several
     * messages can follow one another on one stream.
     */
    public static GetFeed2Response parseDelimitedFrom(InputStream input) throws IOException {
      return (GetFeed2Response) PARSER.parseDelimitedFrom(input);
    }

    public static GetFeed2Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (GetFeed2Response) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static GetFeed2Response parseFrom(CodedInputStream input) throws IOException {
      return (GetFeed2Response) PARSER.parseFrom(input);
    }

    public static GetFeed2Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (GetFeed2Response) PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Starts a Builder already holding a copy of the prototype's set fields, posts and unknown
     * fields.
     */
    public static Builder newBuilder(GetFeed2Response prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Used when this message is edited as a nested field, so that changes in the child Builder are
     * reported to the parent.
     */
    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Bit 0x1 marks feedType as set, 0x4 marks userId as set, and 0x2 means posts_ is a private
     * mutable ArrayList rather than a shared list. Posts live in posts_ until getPostsFieldBuilder
     * moves them into postsBuilder_, after which posts_ is null.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder>
        implements GetFeed2ResponseProto.GetFeed2ResponseOrBuilder {
      private int bitField0_;
      private FeedTypeProto.FeedType feedType_;
      private List<PostFullProto.PostFull> posts_;
      private RepeatedFieldBuilder<PostFullProto.PostFull, PostFullProto.PostFull.Builder, PostFullProto.PostFullOrBuilder> postsBuilder_;
      private Object userId_;

      public static final Descriptors.Descriptor getDescriptor() {
        return GetFeed2ResponseProto.internal_static_protos_GetFeed2Response_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GetFeed2ResponseProto.internal_static_protos_GetFeed2Response_fieldAccessorTable.ensureFieldAccessorsInitialized(GetFeed2Response.class, Builder.class);
      }

      /**
       * Defaults match the message's initFields, so an untouched Builder builds a message equal to
       * the default instance.
       */
      private Builder() {
        this.feedType_ = FeedTypeProto.FeedType.FEED_PROFILE;
        this.posts_ = Collections.emptyList();
        this.userId_ = "";

        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        this.feedType_ = FeedTypeProto.FeedType.FEED_PROFILE;
        this.posts_ = Collections.emptyList();
        this.userId_ = "";

        maybeForceBuilderInitialization();
      }

      /**
       * alwaysUseFieldBuilders is inherited from GeneratedMessage; when it is true, posts switch
       * to the field builder straight away.
       */
      private void maybeForceBuilderInitialization() {
        if (GetFeed2ResponseProto.GetFeed2Response.alwaysUseFieldBuilders)
          getPostsFieldBuilder();
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * The masks clear a single bit each: -2 clears 0x1, -3 clears 0x2 and -5 clears 0x4; for
       * example, 0b111 & -5 gives 0b011.
       */
      public Builder clear() {
        super.clear();
        this.feedType_ = FeedTypeProto.FeedType.FEED_PROFILE;
        this.bitField0_ &= -2;
        if (this.postsBuilder_ == null) {
          this.posts_ = Collections.emptyList();
          this.bitField0_ &= -3;
        } else {
          this.postsBuilder_.clear();
        }
        this.userId_ = "";
        this.bitField0_ &= -5;
        return this;
      }

      public Builder clone() {
        // Goes through buildPartial, so a clone can be taken even when required fields are
        // missing.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return GetFeed2ResponseProto.internal_static_protos_GetFeed2Response_descriptor;
      }

      public GetFeed2Response getDefaultInstanceForType() {
        return GetFeed2ResponseProto.GetFeed2Response.getDefaultInstance();
      }

      public GetFeed2Response build() {
        // Throws an UninitializedMessageException when feedType is unset or any post is
        // incomplete; use buildPartial to skip that check.
        GetFeed2Response result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies values into a new message and translates presence bits: Builder bit 0x1 becomes
       * message bit 0x1, and Builder bit 0x4 becomes message bit 0x2.
       */
      public GetFeed2Response buildPartial() {
        GetFeed2Response result = new GetFeed2Response(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 1) {
          to_bitField0_ |= 1;
        }
        // Copied even when unset, so the message still holds the default FEED_PROFILE.
        result.feedType_ = this.feedType_;
        if (this.postsBuilder_ == null) {
          if ((this.bitField0_ & 0x2) == 2) {
            // The list is frozen and shared with the result, and the mutable bit is cleared, so
            // the Builder's next edit copies the list instead of changing the one inside the built
            // message.
            this.posts_ = Collections.unmodifiableList(this.posts_);
            this.bitField0_ &= -3;
          }
          result.posts_ = this.posts_;
        } else {
          result.posts_ = this.postsBuilder_.build();
        }
        if ((from_bitField0_ & 0x4) == 4) {
          to_bitField0_ |= 2;
        }
        result.userId_ = this.userId_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        // A message of this exact type takes the field-by-field path below; any other type is
        // merged reflectively by the superclass.
        if ((other instanceof GetFeed2Response)) {
          return mergeFrom((GetFeed2Response) other);
        }
        super.mergeFrom(other);
        return this;
      }

      public Builder mergeFrom(GetFeed2Response other) {
        // Merging the default instance changes nothing, so it returns at once.
        if (other == GetFeed2ResponseProto.GetFeed2Response.getDefaultInstance())
          return this;
        // Singular fields in other overwrite this Builder's values only when set there; posts are
        // appended. For example, 2 existing posts merged with 3 give 5.
        if (other.hasFeedType()) {
          setFeedType(other.getFeedType());
        }

        if (this.postsBuilder_ == null) {
          if (!other.posts_.isEmpty()) {
            // When this Builder has no posts, it shares other's unmodifiable list instead of
            // copying it; clearing bit 0x2 makes the next edit copy the list first.
            if (this.posts_.isEmpty()) {
              this.posts_ = other.posts_;
              this.bitField0_ &= -3;
            } else {
              ensurePostsIsMutable();
              this.posts_.addAll(other.posts_);
            }
            onChanged();
          }
        } else if (!other.posts_.isEmpty()) {
          // An empty field builder is discarded so that other's list can be shared. It is
          // recreated only when the flag forces field builders.
          if (this.postsBuilder_.isEmpty()) {
            this.postsBuilder_.dispose();
            this.postsBuilder_ = null;
            this.posts_ = other.posts_;
            this.bitField0_ &= -3;
            this.postsBuilder_ = (GetFeed2ResponseProto.GetFeed2Response.alwaysUseFieldBuilders ? getPostsFieldBuilder() : null);
          } else {
            this.postsBuilder_.addAllMessages(other.posts_);
          }

        }

        if (other.hasUserId()) {
          this.bitField0_ |= 4;
          // Copies the stored form as is, String or ByteString, without converting it.
          this.userId_ = other.userId_;
          onChanged();
        }

        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not memoized, because the Builder's fields can still change between calls.
       */
      public final boolean isInitialized() {
        if (!hasFeedType())
          return false;
        for (int i = 0; i < getPostsCount(); i++) {
          if (!getPosts(i).isInitialized()) {
            return false;
          }
        }
        return true;
      }

      /**
       * The finally block merges whatever was parsed, including the partial message taken from a
       * failed parse, so fields read before an error are kept while the exception still
       * propagates.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        GetFeed2Response parsedMessage = null;
        try {
          parsedMessage = (GetFeed2Response) GetFeed2Response.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GetFeed2Response) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public boolean hasFeedType() {
        return (this.bitField0_ & 0x1) == 1;
      }

      public FeedTypeProto.FeedType getFeedType() {
        return this.feedType_;
      }

      public Builder setFeedType(FeedTypeProto.FeedType value) {
        // Null is rejected because an unset value is expressed with clearFeedType.
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.feedType_ = value;
        onChanged();
        return this;
      }

      /**
       * Clears the presence bit and restores the FEED_PROFILE default.
       */
      public Builder clearFeedType() {
        this.bitField0_ &= -2;
        this.feedType_ = FeedTypeProto.FeedType.FEED_PROFILE;
        onChanged();
        return this;
      }

      /**
       * Copy-on-write: the current list may be the shared empty list or a list shared with a built
       * message or another message, so it is copied into a new ArrayList once before the first
       * change.
       */
      private void ensurePostsIsMutable() {
        if ((this.bitField0_ & 0x2) != 2) {
          this.posts_ = new ArrayList(this.posts_);
          this.bitField0_ |= 2;
        }
      }

      /**
       * Wrapped as unmodifiable so that callers change posts only through the Builder's methods,
       * which keep the copy-on-write bit correct.
       */
      public List<PostFullProto.PostFull> getPostsList() {
        if (this.postsBuilder_ == null) {
          return Collections.unmodifiableList(this.posts_);
        }
        return this.postsBuilder_.getMessageList();
      }

      public int getPostsCount() {
        if (this.postsBuilder_ == null) {
          return this.posts_.size();
        }
        return this.postsBuilder_.getCount();
      }

      public PostFullProto.PostFull getPosts(int index) {
        if (this.postsBuilder_ == null) {
          return (PostFullProto.PostFull) this.posts_.get(index);
        }
        return (PostFullProto.PostFull) this.postsBuilder_.getMessage(index);
      }

      /**
       * ensurePostsIsMutable runs before set, so an index outside 0 to size minus 1 throws from
       * the list without touching any shared list.
       */
      public Builder setPosts(int index, PostFullProto.PostFull value) {
        if (this.postsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePostsIsMutable();
          this.posts_.set(index, value);
          onChanged();
        } else {
          this.postsBuilder_.setMessage(index, value);
        }{
        return this;
      }
      }

      /**
       * builderForValue.build() runs first, so an incomplete post builder fails here before the
       * list changes.
       */
      public Builder setPosts(int index, PostFullProto.PostFull.Builder builderForValue) {
        if (this.postsBuilder_ == null) {
          ensurePostsIsMutable();
          this.posts_.set(index, builderForValue.build());
          onChanged();
        } else {
          this.postsBuilder_.setMessage(index, builderForValue.build());
        }{
        return this;
      }
      }

      public Builder addPosts(PostFullProto.PostFull value) {
        if (this.postsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePostsIsMutable();
          this.posts_.add(value);
          onChanged();
        } else {
          this.postsBuilder_.addMessage(value);
        }{
        return this;
      }
      }

      public Builder addPosts(int index, PostFullProto.PostFull value) {
        if (this.postsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePostsIsMutable();
          this.posts_.add(index, value);
          onChanged();
        } else {
          this.postsBuilder_.addMessage(index, value);
        }{
        return this;
      }
      }

      public Builder addPosts(PostFullProto.PostFull.Builder builderForValue) {
        if (this.postsBuilder_ == null) {
          ensurePostsIsMutable();
          this.posts_.add(builderForValue.build());
          onChanged();
        } else {
          this.postsBuilder_.addMessage(builderForValue.build());
        }{
        return this;
      }
      }

      public Builder addPosts(int index, PostFullProto.PostFull.Builder builderForValue) {
        if (this.postsBuilder_ == null) {
          ensurePostsIsMutable();
          this.posts_.add(index, builderForValue.build());
          onChanged();
        } else {
          this.postsBuilder_.addMessage(index, builderForValue.build());
        }{
        return this;
      }
      }

      /**
       * The list is copied before the values are appended, so a list shared with a built message
       * is never modified.
       */
      public Builder addAllPosts(Iterable<? extends PostFullProto.PostFull> values) {
        if (this.postsBuilder_ == null) {
          ensurePostsIsMutable();
          AbstractMessageLite.Builder.addAll(values, this.posts_);
          onChanged();
        } else {
          this.postsBuilder_.addAllMessages(values);
        }{
        return this;
      }
      }

      /**
       * Restores the shared empty list and clears the mutable bit instead of emptying a list that
       * may be shared.
       */
      public Builder clearPosts() {
        if (this.postsBuilder_ == null) {
          this.posts_ = Collections.emptyList();
          this.bitField0_ &= -3;
          onChanged();
        } else {
          this.postsBuilder_.clear();
        }{
        return this;
      }
      }

      public Builder removePosts(int index) {
        if (this.postsBuilder_ == null) {
          ensurePostsIsMutable();
          this.posts_.remove(index);
          onChanged();
        } else {
          this.postsBuilder_.remove(index);
        }{
        return this;
      }
      }

      /**
       * Calling this switches the Builder to field builder mode for good, and the returned child
       * Builder edits the post in place.
       */
      public PostFullProto.PostFull.Builder getPostsBuilder(int index) {
        return (PostFullProto.PostFull.Builder) getPostsFieldBuilder().getBuilder(index);
      }

      public PostFullProto.PostFullOrBuilder getPostsOrBuilder(int index) {
        if (this.postsBuilder_ == null) {
          return this.posts_.get(index);
        }
        return this.postsBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends PostFullProto.PostFullOrBuilder> getPostsOrBuilderList() {
        if (this.postsBuilder_ != null) {
          return this.postsBuilder_.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.posts_);
      }

      /**
       * Appends a new child Builder that starts from the default post, and returns it for filling
       * in.
       */
      public PostFullProto.PostFull.Builder addPostsBuilder() {
        return (PostFullProto.PostFull.Builder) getPostsFieldBuilder().addBuilder(PostFullProto.PostFull.getDefaultInstance());
      }

      public PostFullProto.PostFull.Builder addPostsBuilder(int index) {
        return (PostFullProto.PostFull.Builder) getPostsFieldBuilder().addBuilder(index, PostFullProto.PostFull.getDefaultInstance());
      }

      public List<PostFullProto.PostFull.Builder> getPostsBuilderList() {
        return getPostsFieldBuilder().getBuilderList();
      }

      /**
       * Hands the current list to the field builder along with whether the Builder already owns it
       * (bit 0x2), so the field builder copies it only if it is shared. posts_ is then set to null
       * so that every later access goes through postsBuilder_.
       */
      private RepeatedFieldBuilder<PostFullProto.PostFull, PostFullProto.PostFull.Builder, PostFullProto.PostFullOrBuilder> getPostsFieldBuilder() {
        if (this.postsBuilder_ == null) {
          this.postsBuilder_ = new RepeatedFieldBuilder(this.posts_, (this.bitField0_ & 0x2) == 2, getParentForChildren(), isClean());

          this.posts_ = null;
        }
        return this.postsBuilder_;
      }

      /**
       * Uses bit 0x4 in the Builder, unlike bit 0x2 in the message.
       */
      public boolean hasUserId() {
        return (this.bitField0_ & 0x4) == 4;
      }

      /**
       * Same lazy conversion as the message: a String is cached only when the bytes decode as
       * valid UTF-8.
       */
      public String getUserId() {
        Object ref = this.userId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            this.userId_ = s;
          }
          return s;
        }
        return (String) ref;
      }

      public ByteString getUserIdBytes() {
        Object ref = this.userId_;
        if ((ref instanceof String)) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          this.userId_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      public Builder setUserId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 4;
        this.userId_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets to the default instance's user id, which initFields sets to the empty string.
       */
      public Builder clearUserId() {
        this.bitField0_ &= -5;
        this.userId_ = GetFeed2Response.getDefaultInstance().getUserId();
        onChanged();
        return this;
      }

      /**
       * Stores the bytes without checking that they are UTF-8; getUserId decodes them later and
       * keeps the bytes if they are invalid.
       */
      public Builder setUserIdBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 4;
        this.userId_ = value;
        onChanged();
        return this;
      }
    }

    static {
      // Static initializers run in textual order, so defaultInstance already exists here and gets
      // its field defaults once, when the class loads.
      defaultInstance.initFields();
    }
  }

  /**
   * Assigned once in the outer static block below, and read by both getDescriptor methods.
   */
  private static final Descriptors.Descriptor internal_static_protos_GetFeed2Response_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_protos_GetFeed2Response_fieldAccessorTable;
  /**
   * Set by the assigner callback while the file descriptor is being built.
   */
  private static Descriptors.FileDescriptor descriptor;

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // Serialized descriptor data for this file, parsed by the runtime together with the two
    // dependency descriptors passed below.
    String[] descriptorData = {
        "\n\026GetFeed2Response.proto\022\006protos\032\016FeedType.proto\032\016PostFull.proto\"g\n\020GetFeed2Response\022\"\n\bfeedType\030\001 \002" +
            "(\0162\020.protos.FeedType\022\037\n\005posts\030\002 \003(\0132\020.protos.PostFull\022\016\n\006userId\030\003 \001(\tB+\n\020protos.generatedB\025GetFeed2Respo" +
            "nseProtoH\001"};
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      // Receives the built file descriptor and stores it; returning null means no extensions need
      // registering.
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        GetFeed2ResponseProto.descriptor = root;
        return null;
      }
    };
    // The dependency array lists the feed type and post descriptors, and calling their
    // getDescriptor methods triggers those classes' own static setup first.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{FeedTypeProto.getDescriptor(), PostFullProto.getDescriptor()}, assigner);

    // Index 0 is the only message type this code takes from the file.
    internal_static_protos_GetFeed2Response_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    // These names are used to find the get, set, has and clear methods by name for reflection, so
    // renaming an accessor breaks reflective access to that field.
    internal_static_protos_GetFeed2Response_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_protos_GetFeed2Response_descriptor, new String[]{"FeedType", "Posts", "UserId"});

    // Called only to force the dependency classes' static initialization; the return values are
    // not used.
    FeedTypeProto.getDescriptor();
    PostFullProto.getDescriptor();
  }
}

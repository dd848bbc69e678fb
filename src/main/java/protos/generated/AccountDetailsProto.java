/*
 * Defines a protocol buffer message with an optional nested FullUserProfile, four string fields
 * and three int32 counters, plus a mutable Builder and a read-only interface that both the message
 * and the Builder implement. Parsing goes through PARSER into the private stream constructor,
 * which reads tagged fields and sets one presence bit in bitField0_ for each field it sees.
 * Serialization writes only the fields whose bit is set, in field-number order, and then any
 * unknown fields. A Builder collects values and presence bits, and buildPartial copies them into a
 * new immutable message. The static initializer at the bottom builds the file descriptor and
 * reflection accessor table that getDescriptor and internalGetFieldAccessorTable return.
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

public final class AccountDetailsProto
{
  /**
   * Private constructor: the outer class only groups the nested types and static descriptor state.
   */
  private AccountDetailsProto() {}
  
  /**
   * The shown descriptor declares no extensions, so there is nothing to add to the registry.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {}
  
  /**
   * Immutable message. Field presence is kept in bitField0_, using bits 0x1 through 0x80 for
   * fields 1 through 8, so an unset field and an explicitly set default such as 0 or "" can be
   * told apart.
   */
  public static final class AccountDetails
    extends GeneratedMessage
    implements AccountDetailsProto.AccountDetailsOrBuilder
  {
    /**
     * Built with the no-init constructor, so its field values stay unset until the static block
     * below calls initFields on it.
     */
    private static final AccountDetails defaultInstance = new AccountDetails(true);
    private final UnknownFieldSet unknownFields;
    /**
     * Three-state cache for isInitialized: -1 means not yet computed, 0 means false and 1 means
     * true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. Caching is possible because a built message's fields do not
     * change afterwards.
     */
    private int memoizedSerializedSize = -1;
    public static final int PROFILE_FIELD_NUMBER = 1;
    
    /**
     * Used by Builder.buildPartial, which assigns the field values and presence bits right after
     * this constructor returns.
     */
    private AccountDetails(GeneratedMessage.Builder<?> builder)
    {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    
    /**
     * Used only for the shared default instance, which has no builder and therefore no unknown
     * fields.
     */
    private AccountDetails(boolean noInit)
    {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    
    public static AccountDetails getDefaultInstance()
    {
      return defaultInstance;
    }
    
    public AccountDetails getDefaultInstanceForType()
    {
      return defaultInstance;
    }
    
    public final UnknownFieldSet getUnknownFields()
    {
      return this.unknownFields;
    }
    
    /**
     * Wire-format parser. Each tag is (field number << 3) | wire type, so 10 is field 1 as
     * length-delimited, 18 is field 2, 48 is field 6 as a varint, and so on. A tag of 0 means the
     * input has ended.
     */
    private AccountDetails(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      // Sets defaults first so that a field missing from the input reads back as its default
      // value, not null.
      initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try
      {
        boolean done = false;
        while (!done)
        {
          int tag = input.readTag();
          switch (tag)
          {
          case 0: 
            done = true;
            break;
          // Unrecognized tags are kept in unknownFields so they are written out again. A false
          // return ends the loop, for example at an end-group tag.
          default: 
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          // If the profile field occurs more than once, the later occurrence is merged into the
          // earlier one instead of replacing it, which follows protobuf merge rules for embedded
          // messages.
          case 10: 
            FullUserProfileProto.FullUserProfile.Builder subBuilder = null;
            if ((this.bitField0_ & 0x1) == 1) {
              subBuilder = this.profile_.toBuilder();
            }
            this.profile_ = input.readMessage(FullUserProfileProto.FullUserProfile.PARSER, extensionRegistry);
            if (subBuilder != null)
            {
              subBuilder.mergeFrom(this.profile_);
              this.profile_ = subBuilder.buildPartial();
            }
            this.bitField0_ |= 0x1;
            break;
          case 18: 
            // Strings are stored as raw bytes and only decoded to String on first access, so
            // parsing does no UTF-8 validation.
            ByteString bs = input.readBytes();
            this.bitField0_ |= 0x2;
            this.phone_ = bs;
            break;
          case 26: 
            bs = input.readBytes();
            this.bitField0_ |= 0x4;
            this.email_ = bs;
            break;
          case 34: 
            bs = input.readBytes();
            this.bitField0_ |= 0x8;
            this.password_ = bs;
            break;
          case 42: 
            bs = input.readBytes();
            this.bitField0_ |= 0x10;
            this.newToken_ = bs;
            break;
          case 48: 
            this.bitField0_ |= 0x20;
            this.coins_ = input.readInt32();
            break;
          case 56: 
            this.bitField0_ |= 0x40;
            this.goldKeys_ = input.readInt32();
            break;
          case 64: 
            this.bitField0_ |= 0x80;
            // This is the last case and has no break, so control simply leaves the switch.
            this.silverKeys_ = input.readInt32();
          }
        }
      }
      catch (InvalidProtocolBufferException e)
      {
        // Attaches the partly filled message so that callers such as Builder.mergeFrom can keep
        // the fields read before the error.
        throw e.setUnfinishedMessage(this);
      }
      catch (IOException e)
      {
        // Any other I/O failure is wrapped in the protobuf exception type, also with the partial
        // message attached.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      }
      finally
      {
        // Runs on both success and failure, so the partial message handed to the exception still
        // has its unknown fields set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    
    public static final Descriptors.Descriptor getDescriptor()
    {
      return AccountDetailsProto.internal_static_protos_AccountDetails_descriptor;
    }
    
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
      // Binds the reflection accessors to the concrete message and Builder classes on first use.
      return AccountDetailsProto.internal_static_protos_AccountDetails_fieldAccessorTable.ensureFieldAccessorsInitialized(AccountDetails.class, Builder.class);
    }
    
    /**
     * The single parsing entry point: every static parseFrom and parseDelimitedFrom overload
     * delegates here.
     */
    public static Parser<AccountDetails> PARSER = new AbstractParser<AccountDetails>()
    {
      public AccountDetailsProto.AccountDetails parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return new AccountDetailsProto.AccountDetails(input, extensionRegistry);
      }
    };
    /**
     * Presence bits for the message: 0x1 profile, 0x2 phone, 0x4 email, 0x8 password, 0x10
     * newToken, 0x20 coins, 0x40 goldKeys, 0x80 silverKeys.
     */
    private int bitField0_;
    private FullUserProfileProto.FullUserProfile profile_;
    public static final int PHONE_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. The getters swap it to whichever form was last
     * requested, so repeated calls in the same form do not convert again.
     */
    private Object phone_;
    public static final int EMAIL_FIELD_NUMBER = 3;
    private Object email_;
    public static final int PASSWORD_FIELD_NUMBER = 4;
    private Object password_;
    public static final int NEWTOKEN_FIELD_NUMBER = 5;
    private Object newToken_;
    public static final int COINS_FIELD_NUMBER = 6;
    private int coins_;
    public static final int GOLDKEYS_FIELD_NUMBER = 7;
    private int goldKeys_;
    public static final int SILVERKEYS_FIELD_NUMBER = 8;
    private int silverKeys_;
    private static final long serialVersionUID = 0L;
    
    /**
     * Runs after the static fields above it, including PARSER, and gives the default instance its
     * default field values.
     */
    static
    {
      defaultInstance.initFields();
    }
    
    public Parser<AccountDetails> getParserForType()
    {
      return PARSER;
    }
    
    public boolean hasProfile()
    {
      return (this.bitField0_ & 0x1) == 1;
    }
    
    /**
     * Returns FullUserProfile's default instance, not null, when the field is unset, because
     * initFields placed it there.
     */
    public FullUserProfileProto.FullUserProfile getProfile()
    {
      return this.profile_;
    }
    
    public FullUserProfileProto.FullUserProfileOrBuilder getProfileOrBuilder()
    {
      return this.profile_;
    }
    
    public boolean hasPhone()
    {
      return (this.bitField0_ & 0x2) == 2;
    }
    
    /**
     * Decodes the stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
     * With invalid bytes the field keeps its raw form, so getPhoneBytes still returns the original
     * bytes instead of a lossy re-encoding.
     */
    public String getPhone()
    {
      Object ref = this.phone_;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      ByteString bs = (ByteString)ref;
      
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.phone_ = s;
      }
      return s;
    }
    
    /**
     * Converse of getPhone: encodes a cached String to UTF-8 once and stores the bytes in its
     * place, which writeTo and getSerializedSize then reuse.
     */
    public ByteString getPhoneBytes()
    {
      Object ref = this.phone_;
      if ((ref instanceof String))
      {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.phone_ = b;
        return b;
      }
      return (ByteString)ref;
    }
    
    public boolean hasEmail()
    {
      return (this.bitField0_ & 0x4) == 4;
    }
    
    /**
     * Same lazy String/ByteString conversion as getPhone, applied to email_.
     */
    public String getEmail()
    {
      Object ref = this.email_;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      ByteString bs = (ByteString)ref;
      
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.email_ = s;
      }
      return s;
    }
    
    public ByteString getEmailBytes()
    {
      Object ref = this.email_;
      if ((ref instanceof String))
      {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.email_ = b;
        return b;
      }
      return (ByteString)ref;
    }
    
    public boolean hasPassword()
    {
      return (this.bitField0_ & 0x8) == 8;
    }
    
    /**
     * Same lazy conversion as getPhone, applied to password_.
     */
    public String getPassword()
    {
      Object ref = this.password_;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      ByteString bs = (ByteString)ref;
      
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.password_ = s;
      }
      return s;
    }
    
    public ByteString getPasswordBytes()
    {
      Object ref = this.password_;
      if ((ref instanceof String))
      {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.password_ = b;
        return b;
      }
      return (ByteString)ref;
    }
    
    public boolean hasNewToken()
    {
      return (this.bitField0_ & 0x10) == 16;
    }
    
    /**
     * Same lazy conversion as getPhone, applied to newToken_.
     */
    public String getNewToken()
    {
      Object ref = this.newToken_;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      ByteString bs = (ByteString)ref;
      
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.newToken_ = s;
      }
      return s;
    }
    
    public ByteString getNewTokenBytes()
    {
      Object ref = this.newToken_;
      if ((ref instanceof String))
      {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.newToken_ = b;
        return b;
      }
      return (ByteString)ref;
    }
    
    public boolean hasCoins()
    {
      return (this.bitField0_ & 0x20) == 32;
    }
    
    /**
     * Returns 0 when the field is unset, so use hasCoins to tell an explicit 0 from an absent
     * value. The same holds for goldKeys and silverKeys.
     */
    public int getCoins()
    {
      return this.coins_;
    }
    
    public boolean hasGoldKeys()
    {
      return (this.bitField0_ & 0x40) == 64;
    }
    
    public int getGoldKeys()
    {
      return this.goldKeys_;
    }
    
    public boolean hasSilverKeys()
    {
      return (this.bitField0_ & 0x80) == 128;
    }
    
    public int getSilverKeys()
    {
      return this.silverKeys_;
    }
    
    /**
     * Default values shared by the parse constructor and the default instance. The profile
     * defaults to FullUserProfile's default instance, and the strings default to the empty String.
     */
    private void initFields()
    {
      this.profile_ = FullUserProfileProto.FullUserProfile.getDefaultInstance();
      this.phone_ = "";
      this.email_ = "";
      this.password_ = "";
      this.newToken_ = "";
      this.coins_ = 0;
      this.goldKeys_ = 0;
      this.silverKeys_ = 0;
    }
    
    /**
     * The message's own fields carry no check here. The only way it can be uninitialized is
     * through a present profile that is itself uninitialized, and the answer is memoized after the
     * first call.
     */
    public final boolean isInitialized()
    {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      if ((hasProfile()) && 
        (!getProfile().isInitialized()))
      {
        this.memoizedIsInitialized = 0;
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Calls getSerializedSize first so the sizes of this message and its nested profile are
     * computed and cached before writeMessage needs the profile's length prefix.
     */
    public void writeTo(CodedOutputStream output)
      throws IOException
    {
      getSerializedSize();
      // Fields are written in ascending field-number order, and only those whose presence bit is
      // set. An unset field therefore costs no bytes even when it holds a default.
      if ((this.bitField0_ & 0x1) == 1) {
        output.writeMessage(1, this.profile_);
      }
      if ((this.bitField0_ & 0x2) == 2) {
        output.writeBytes(2, getPhoneBytes());
      }
      if ((this.bitField0_ & 0x4) == 4) {
        output.writeBytes(3, getEmailBytes());
      }
      if ((this.bitField0_ & 0x8) == 8) {
        output.writeBytes(4, getPasswordBytes());
      }
      if ((this.bitField0_ & 0x10) == 16) {
        output.writeBytes(5, getNewTokenBytes());
      }
      if ((this.bitField0_ & 0x20) == 32) {
        output.writeInt32(6, this.coins_);
      }
      if ((this.bitField0_ & 0x40) == 64) {
        output.writeInt32(7, this.goldKeys_);
      }
      if ((this.bitField0_ & 0x80) == 128) {
        output.writeInt32(8, this.silverKeys_);
      }
      // Unknown fields captured during parsing are appended last, so data from unrecognized tags
      // survives a parse-and-write round trip.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Adds, for each present field, the tag size plus the payload size. For example, coins = 300
     * gives 1 tag byte plus 2 varint bytes, 3 in total, while a negative int32 value takes 10
     * varint bytes. The total is then memoized.
     */
    public int getSerializedSize()
    {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((this.bitField0_ & 0x1) == 1) {
        size += 
          CodedOutputStream.computeMessageSize(1, this.profile_);
      }
      if ((this.bitField0_ & 0x2) == 2) {
        size += 
          CodedOutputStream.computeBytesSize(2, getPhoneBytes());
      }
      if ((this.bitField0_ & 0x4) == 4) {
        size += 
          CodedOutputStream.computeBytesSize(3, getEmailBytes());
      }
      if ((this.bitField0_ & 0x8) == 8) {
        size += 
          CodedOutputStream.computeBytesSize(4, getPasswordBytes());
      }
      if ((this.bitField0_ & 0x10) == 16) {
        size += 
          CodedOutputStream.computeBytesSize(5, getNewTokenBytes());
      }
      if ((this.bitField0_ & 0x20) == 32) {
        size += 
          CodedOutputStream.computeInt32Size(6, this.coins_);
      }
      if ((this.bitField0_ & 0x40) == 64) {
        size += 
          CodedOutputStream.computeInt32Size(7, this.goldKeys_);
      }
      if ((this.bitField0_ & 0x80) == 128) {
        size += 
          CodedOutputStream.computeInt32Size(8, this.silverKeys_);
      }
      size += getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Hands Java serialization to GeneratedMessage's replacement object, which carries the
     * message's protobuf encoding.
     */
    protected Object writeReplace()
      throws ObjectStreamException
    {
      return super.writeReplace();
    }
    
    /**
     * All parseFrom overloads go through PARSER. AbstractParser's parseFrom throws
     * InvalidProtocolBufferException if the parsed message is not initialized.
     */
    public static AccountDetails parseFrom(ByteString data)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }
    
    public static AccountDetails parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static AccountDetails parseFrom(byte[] data)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }
    
    public static AccountDetails parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static AccountDetails parseFrom(InputStream input)
      throws IOException
    {
      return PARSER.parseFrom(input);
    }
    
    public static AccountDetails parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * share one stream.
     */
    public static AccountDetails parseDelimitedFrom(InputStream input)
      throws IOException
    {
      return PARSER.parseDelimitedFrom(input);
    }
    
    public static AccountDetails parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    
    public static AccountDetails parseFrom(CodedInputStream input)
      throws IOException
    {
      return PARSER.parseFrom(input);
    }
    
    public static AccountDetails parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder()
    {
      return Builder.create();
    }
    
    public Builder newBuilderForType()
    {
      return newBuilder();
    }
    
    /**
     * Starts from an empty builder and merges in the prototype, so only the prototype's present
     * fields and unknown fields are copied.
     */
    public static Builder newBuilder(AccountDetails prototype)
    {
      return newBuilder().mergeFrom(prototype);
    }
    
    public Builder toBuilder()
    {
      return newBuilder(this);
    }
    
    /**
     * The parent is notified of changes so that an enclosing builder can rebuild when this nested
     * builder is edited.
     */
    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable counterpart of AccountDetails, using the same presence-bit layout. The profile lives
     * either in profile_ or, once getProfileFieldBuilder has run, in profileBuilder_, in which
     * case profile_ is set to null.
     */
    public static final class Builder
      extends GeneratedMessage.Builder<Builder>
      implements AccountDetailsProto.AccountDetailsOrBuilder
    {
      private int bitField0_;
      private FullUserProfileProto.FullUserProfile profile_ = FullUserProfileProto.FullUserProfile.getDefaultInstance();
      /**
       * Null until getProfileFieldBuilder creates it. Every profile accessor checks it first to
       * decide which of the two storage forms is active.
       */
      private SingleFieldBuilder<FullUserProfileProto.FullUserProfile, FullUserProfileProto.FullUserProfile.Builder, FullUserProfileProto.FullUserProfileOrBuilder> profileBuilder_;
      /**
       * Like the message's string fields, each of these holds either a String or a ByteString.
       */
      private Object phone_ = "";
      private Object email_ = "";
      private Object password_ = "";
      private Object newToken_ = "";
      private int coins_;
      private int goldKeys_;
      private int silverKeys_;
      
      public static final Descriptors.Descriptor getDescriptor()
      {
        return AccountDetailsProto.internal_static_protos_AccountDetails_descriptor;
      }
      
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return AccountDetailsProto.internal_static_protos_AccountDetails_fieldAccessorTable.ensureFieldAccessorsInitialized(AccountDetails.class, Builder.class);
      }
      
      private Builder()
      {
        maybeForceBuilderInitialization();
      }
      
      private Builder(GeneratedMessage.BuilderParent parent)
      {
        super(parent);
        maybeForceBuilderInitialization();
      }
      
      /**
       * When GeneratedMessage.alwaysUseFieldBuilders is set, the nested profile builder is created
       * right away instead of on first request.
       */
      private void maybeForceBuilderInitialization()
      {
        if (AccountDetails.alwaysUseFieldBuilders) {
          getProfileFieldBuilder();
        }
      }
      
      private static Builder create()
      {
        return new Builder();
      }
      
      /**
       * Resets every field to its default and clears its bit with an AND mask; for example
       * 0xFFFFFFFE clears only 0x1 and 0xFFFFFF7F clears only 0x80. An existing profile builder is
       * cleared in place rather than dropped, so references to it stay attached.
       */
      public Builder clear()
      {
        super.clear();
        if (this.profileBuilder_ == null) {
          this.profile_ = FullUserProfileProto.FullUserProfile.getDefaultInstance();
        } else {
          this.profileBuilder_.clear();
        }
        this.bitField0_ &= 0xFFFFFFFE;
        this.phone_ = "";
        this.bitField0_ &= 0xFFFFFFFD;
        this.email_ = "";
        this.bitField0_ &= 0xFFFFFFFB;
        this.password_ = "";
        this.bitField0_ &= 0xFFFFFFF7;
        this.newToken_ = "";
        this.bitField0_ &= 0xFFFFFFEF;
        this.coins_ = 0;
        this.bitField0_ &= 0xFFFFFFDF;
        this.goldKeys_ = 0;
        this.bitField0_ &= 0xFFFFFFBF;
        this.silverKeys_ = 0;
        this.bitField0_ &= 0xFFFFFF7F;
        return this;
      }
      
      /**
       * Copies by building a partial message and merging it into a fresh builder, so the clone
       * shares no nested builder with the original.
       */
      public Builder clone()
      {
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor getDescriptorForType()
      {
        return AccountDetailsProto.internal_static_protos_AccountDetails_descriptor;
      }
      
      public AccountDetailsProto.AccountDetails getDefaultInstanceForType()
      {
        return AccountDetailsProto.AccountDetails.getDefaultInstance();
      }
      
      /**
       * Unlike buildPartial, this throws if a present profile is uninitialized.
       */
      public AccountDetailsProto.AccountDetails build()
      {
        AccountDetailsProto.AccountDetails result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies each presence bit from the builder's bit set to the message's bit set one at a
       * time. Values are copied even when their bit is clear, so the message holds whatever value
       * the builder had, normally the default.
       */
      public AccountDetailsProto.AccountDetails buildPartial()
      {
        AccountDetailsProto.AccountDetails result = new AccountDetailsProto.AccountDetails(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 1) {
          to_bitField0_ |= 0x1;
        }
        if (this.profileBuilder_ == null) {
          result.profile_ = this.profile_;
        } else {
          result.profile_ = this.profileBuilder_.build();
        }
        if ((from_bitField0_ & 0x2) == 2) {
          to_bitField0_ |= 0x2;
        }
        result.phone_ = this.phone_;
        if ((from_bitField0_ & 0x4) == 4) {
          to_bitField0_ |= 0x4;
        }
        result.email_ = this.email_;
        if ((from_bitField0_ & 0x8) == 8) {
          to_bitField0_ |= 0x8;
        }
        result.password_ = this.password_;
        if ((from_bitField0_ & 0x10) == 16) {
          to_bitField0_ |= 0x10;
        }
        result.newToken_ = this.newToken_;
        if ((from_bitField0_ & 0x20) == 32) {
          to_bitField0_ |= 0x20;
        }
        result.coins_ = this.coins_;
        if ((from_bitField0_ & 0x40) == 64) {
          to_bitField0_ |= 0x40;
        }
        result.goldKeys_ = this.goldKeys_;
        if ((from_bitField0_ & 0x80) == 128) {
          to_bitField0_ |= 0x80;
        }
        result.silverKeys_ = this.silverKeys_;
        result.bitField0_ = to_bitField0_;
        // Marks the builder as built, which the base class uses to track changes reported to a
        // parent builder.
        onBuilt();
        return result;
      }
      
      /**
       * Takes the typed fast path for AccountDetails and falls back to the superclass's
       * descriptor-driven merge for any other message type.
       */
      public Builder mergeFrom(Message other)
      {
        if ((other instanceof AccountDetailsProto.AccountDetails)) {
          return mergeFrom((AccountDetailsProto.AccountDetails)other);
        }
        super.mergeFrom(other);
        return this;
      }
      
      /**
       * Present scalar and string fields in other overwrite this builder's values, while a present
       * profile is merged field by field. String fields are copied in whatever form other holds,
       * String or ByteString, without conversion. Merging the default instance does nothing.
       */
      public Builder mergeFrom(AccountDetailsProto.AccountDetails other)
      {
        if (other == AccountDetailsProto.AccountDetails.getDefaultInstance()) {
          return this;
        }
        if (other.hasProfile()) {
          mergeProfile(other.getProfile());
        }
        if (other.hasPhone())
        {
          this.bitField0_ |= 0x2;
          this.phone_ = other.phone_;
          onChanged();
        }
        if (other.hasEmail())
        {
          this.bitField0_ |= 0x4;
          this.email_ = other.email_;
          onChanged();
        }
        if (other.hasPassword())
        {
          this.bitField0_ |= 0x8;
          this.password_ = other.password_;
          onChanged();
        }
        if (other.hasNewToken())
        {
          this.bitField0_ |= 0x10;
          this.newToken_ = other.newToken_;
          onChanged();
        }
        if (other.hasCoins()) {
          setCoins(other.getCoins());
        }
        if (other.hasGoldKeys()) {
          setGoldKeys(other.getGoldKeys());
        }
        if (other.hasSilverKeys()) {
          setSilverKeys(other.getSilverKeys());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Same rule as the message's isInitialized, but recomputed on each call because the builder
       * can change.
       */
      public final boolean isInitialized()
      {
        return (!hasProfile()) || (getProfile().isInitialized());
      }
      
      /**
       * Parses a whole message first and then merges it. If parsing fails, the finally block still
       * merges the partial message before the exception propagates, so fields read before the
       * error end up in this builder.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        AccountDetailsProto.AccountDetails parsedMessage = null;
        try
        {
          parsedMessage = AccountDetailsProto.AccountDetails.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
          parsedMessage = (AccountDetailsProto.AccountDetails)e.getUnfinishedMessage();
          throw e;
        }
        finally
        {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      
      public boolean hasProfile()
      {
        return (this.bitField0_ & 0x1) == 1;
      }
      
      /**
       * Returns the value from whichever storage form is active, profile_ or the nested field
       * builder.
       */
      public FullUserProfileProto.FullUserProfile getProfile()
      {
        if (this.profileBuilder_ == null) {
          return this.profile_;
        }
        return this.profileBuilder_.getMessage();
      }
      
      /**
       * In the plain storage form a null value is rejected here, while the field-builder form
       * passes the value straight to setMessage.
       */
      public Builder setProfile(FullUserProfileProto.FullUserProfile value)
      {
        if (this.profileBuilder_ == null)
        {
          if (value == null) {
            throw new NullPointerException();
          }
          this.profile_ = value;
          onChanged();
        }
        else
        {
          this.profileBuilder_.setMessage(value);
        }
        this.bitField0_ |= 0x1;
        return this;
      }
      
      /**
       * Calls build on the given builder, so this throws if that profile is not initialized.
       */
      public Builder setProfile(FullUserProfileProto.FullUserProfile.Builder builderForValue)
      {
        if (this.profileBuilder_ == null)
        {
          this.profile_ = builderForValue.build();
          onChanged();
        }
        else
        {
          this.profileBuilder_.setMessage(builderForValue.build());
        }
        this.bitField0_ |= 0x1;
        return this;
      }
      
      /**
       * Merges only when a non-default profile is already present. Otherwise the value is stored
       * directly as the new profile, without copying.
       */
      public Builder mergeProfile(FullUserProfileProto.FullUserProfile value)
      {
        if (this.profileBuilder_ == null)
        {
          if (((this.bitField0_ & 0x1) == 1) && (this.profile_ != FullUserProfileProto.FullUserProfile.getDefaultInstance())) {
            this.profile_ = FullUserProfileProto.FullUserProfile.newBuilder(this.profile_).mergeFrom(value).buildPartial();
          } else {
            this.profile_ = value;
          }
          onChanged();
        }
        else
        {
          this.profileBuilder_.mergeFrom(value);
        }
        this.bitField0_ |= 0x1;
        return this;
      }
      
      /**
       * Resets to FullUserProfile's default instance, or clears the nested builder in place, and
       * clears presence bit 0x1.
       */
      public Builder clearProfile()
      {
        if (this.profileBuilder_ == null)
        {
          this.profile_ = FullUserProfileProto.FullUserProfile.getDefaultInstance();
          onChanged();
        }
        else
        {
          this.profileBuilder_.clear();
        }
        this.bitField0_ &= 0xFFFFFFFE;
        return this;
      }
      
      /**
       * Sets the presence bit before handing out the nested builder, so the profile counts as
       * present even if the caller never changes it.
       */
      public FullUserProfileProto.FullUserProfile.Builder getProfileBuilder()
      {
        this.bitField0_ |= 0x1;
        onChanged();
        return (FullUserProfileProto.FullUserProfile.Builder)getProfileFieldBuilder().getBuilder();
      }
      
      /**
       * Returns the live nested builder when one exists, so the caller sees edits without a build.
       */
      public FullUserProfileProto.FullUserProfileOrBuilder getProfileOrBuilder()
      {
        if (this.profileBuilder_ != null) {
          return this.profileBuilder_.getMessageOrBuilder();
        }
        return this.profile_;
      }
      
      /**
       * Switches the profile to field-builder form on first call, seeding it with the current
       * value. profile_ is then set to null so the nested builder is the only holder of the value.
       */
      private SingleFieldBuilder<FullUserProfileProto.FullUserProfile, FullUserProfileProto.FullUserProfile.Builder, FullUserProfileProto.FullUserProfileOrBuilder> getProfileFieldBuilder()
      {
        if (this.profileBuilder_ == null)
        {
          this.profileBuilder_ = new SingleFieldBuilder<>(getProfile(), getParentForChildren(), isClean());
          
          this.profile_ = null;
        }
        return this.profileBuilder_;
      }
      
      public boolean hasPhone()
      {
        return (this.bitField0_ & 0x2) == 2;
      }
      
      /**
       * Same lazy UTF-8 decode as the message's getPhone, caching the String only when the bytes
       * are valid UTF-8.
       */
      public String getPhone()
      {
        Object ref = this.phone_;
        if (!(ref instanceof String))
        {
          ByteString bs = (ByteString)ref;
          
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            this.phone_ = s;
          }
          return s;
        }
        return (String)ref;
      }
      
      /**
       * Encodes a cached String once and keeps the bytes in its place.
       */
      public ByteString getPhoneBytes()
      {
        Object ref = this.phone_;
        if ((ref instanceof String))
        {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.phone_ = b;
          return b;
        }
        return (ByteString)ref;
      }
      
      /**
       * Null is rejected. The value is stored as a String and encoded only when bytes are needed.
       */
      public Builder setPhone(String value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 0x2;
        this.phone_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Restores the default instance's phone value, the empty string, and clears presence bit
       * 0x2.
       */
      public Builder clearPhone()
      {
        this.bitField0_ &= 0xFFFFFFFD;
        this.phone_ = AccountDetailsProto.AccountDetails.getDefaultInstance().getPhone();
        onChanged();
        return this;
      }
      
      /**
       * Stores the bytes as given with no UTF-8 check; getPhone decodes them later.
       */
      public Builder setPhoneBytes(ByteString value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 0x2;
        this.phone_ = value;
        onChanged();
        return this;
      }
      
      public boolean hasEmail()
      {
        return (this.bitField0_ & 0x4) == 4;
      }
      
      /**
       * Same lazy conversion as getPhone, applied to email_.
       */
      public String getEmail()
      {
        Object ref = this.email_;
        if (!(ref instanceof String))
        {
          ByteString bs = (ByteString)ref;
          
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            this.email_ = s;
          }
          return s;
        }
        return (String)ref;
      }
      
      public ByteString getEmailBytes()
      {
        Object ref = this.email_;
        if ((ref instanceof String))
        {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.email_ = b;
          return b;
        }
        return (ByteString)ref;
      }
      
      /**
       * Null is rejected, and the value is stored as a String and marked present.
       */
      public Builder setEmail(String value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 0x4;
        this.email_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Restores the default empty email and clears presence bit 0x4.
       */
      public Builder clearEmail()
      {
        this.bitField0_ &= 0xFFFFFFFB;
        this.email_ = AccountDetailsProto.AccountDetails.getDefaultInstance().getEmail();
        onChanged();
        return this;
      }
      
      /**
       * Stores the raw bytes without validating them as UTF-8.
       */
      public Builder setEmailBytes(ByteString value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 0x4;
        this.email_ = value;
        onChanged();
        return this;
      }
      
      public boolean hasPassword()
      {
        return (this.bitField0_ & 0x8) == 8;
      }
      
      /**
       * Same lazy conversion as getPhone, applied to password_.
       */
      public String getPassword()
      {
        Object ref = this.password_;
        if (!(ref instanceof String))
        {
          ByteString bs = (ByteString)ref;
          
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            this.password_ = s;
          }
          return s;
        }
        return (String)ref;
      }
      
      public ByteString getPasswordBytes()
      {
        Object ref = this.password_;
        if ((ref instanceof String))
        {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.password_ = b;
          return b;
        }
        return (ByteString)ref;
      }
      
      /**
       * Null is rejected, and the value is stored as a String and marked present with bit 0x8.
       */
      public Builder setPassword(String value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 0x8;
        this.password_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Restores the default empty value and clears presence bit 0x8.
       */
      public Builder clearPassword()
      {
        this.bitField0_ &= 0xFFFFFFF7;
        this.password_ = AccountDetailsProto.AccountDetails.getDefaultInstance().getPassword();
        onChanged();
        return this;
      }
      
      /**
       * Stores the raw bytes without validating them as UTF-8.
       */
      public Builder setPasswordBytes(ByteString value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 0x8;
        this.password_ = value;
        onChanged();
        return this;
      }
      
      public boolean hasNewToken()
      {
        return (this.bitField0_ & 0x10) == 16;
      }
      
      /**
       * Same lazy conversion as getPhone, applied to newToken_.
       */
      public String getNewToken()
      {
        Object ref = this.newToken_;
        if (!(ref instanceof String))
        {
          ByteString bs = (ByteString)ref;
          
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            this.newToken_ = s;
          }
          return s;
        }
        return (String)ref;
      }
      
      public ByteString getNewTokenBytes()
      {
        Object ref = this.newToken_;
        if ((ref instanceof String))
        {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.newToken_ = b;
          return b;
        }
        return (ByteString)ref;
      }
      
      /**
       * Null is rejected, and the value is stored as a String and marked present with bit 0x10.
       */
      public Builder setNewToken(String value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 0x10;
        this.newToken_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Restores the default empty value and clears presence bit 0x10.
       */
      public Builder clearNewToken()
      {
        this.bitField0_ &= 0xFFFFFFEF;
        this.newToken_ = AccountDetailsProto.AccountDetails.getDefaultInstance().getNewToken();
        onChanged();
        return this;
      }
      
      /**
       * Stores the raw bytes without validating them as UTF-8.
       */
      public Builder setNewTokenBytes(ByteString value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 0x10;
        this.newToken_ = value;
        onChanged();
        return this;
      }
      
      public boolean hasCoins()
      {
        return (this.bitField0_ & 0x20) == 32;
      }
      
      public int getCoins()
      {
        return this.coins_;
      }
      
      /**
       * Any int, 0 and negatives included, marks the field present, so an explicit 0 is still
       * written out.
       */
      public Builder setCoins(int value)
      {
        this.bitField0_ |= 0x20;
        this.coins_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Resets to 0 and clears bit 0x20, so the field is omitted when serialized.
       */
      public Builder clearCoins()
      {
        this.bitField0_ &= 0xFFFFFFDF;
        this.coins_ = 0;
        onChanged();
        return this;
      }
      
      public boolean hasGoldKeys()
      {
        return (this.bitField0_ & 0x40) == 64;
      }
      
      public int getGoldKeys()
      {
        return this.goldKeys_;
      }
      
      /**
       * Any int marks the field present with bit 0x40.
       */
      public Builder setGoldKeys(int value)
      {
        this.bitField0_ |= 0x40;
        this.goldKeys_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Resets to 0 and clears bit 0x40.
       */
      public Builder clearGoldKeys()
      {
        this.bitField0_ &= 0xFFFFFFBF;
        this.goldKeys_ = 0;
        onChanged();
        return this;
      }
      
      public boolean hasSilverKeys()
      {
        return (this.bitField0_ & 0x80) == 128;
      }
      
      public int getSilverKeys()
      {
        return this.silverKeys_;
      }
      
      /**
       * Any int marks the field present with bit 0x80.
       */
      public Builder setSilverKeys(int value)
      {
        this.bitField0_ |= 0x80;
        this.silverKeys_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Resets to 0 and clears bit 0x80.
       */
      public Builder clearSilverKeys()
      {
        this.bitField0_ &= 0xFFFFFF7F;
        this.silverKeys_ = 0;
        onChanged();
        return this;
      }
    }
  }
  
  /**
   * Read-only view implemented by both AccountDetails and its Builder, so code that only reads
   * fields can accept either one.
   */
  public static abstract interface AccountDetailsOrBuilder
    extends MessageOrBuilder
  {
    public abstract boolean hasProfile();
    
    public abstract FullUserProfileProto.FullUserProfile getProfile();
    
    public abstract FullUserProfileProto.FullUserProfileOrBuilder getProfileOrBuilder();
    
    public abstract boolean hasPhone();
    
    public abstract String getPhone();
    
    public abstract ByteString getPhoneBytes();
    
    public abstract boolean hasEmail();
    
    public abstract String getEmail();
    
    public abstract ByteString getEmailBytes();
    
    public abstract boolean hasPassword();
    
    public abstract String getPassword();
    
    public abstract ByteString getPasswordBytes();
    
    public abstract boolean hasNewToken();
    
    public abstract String getNewToken();
    
    public abstract ByteString getNewTokenBytes();
    
    public abstract boolean hasCoins();
    
    public abstract int getCoins();
    
    public abstract boolean hasGoldKeys();
    
    public abstract int getGoldKeys();
    
    public abstract boolean hasSilverKeys();
    
    public abstract int getSilverKeys();
  }
  
  /**
   * Set once in the static initializer below and shared by the message and the Builder.
   */
  private static final Descriptors.Descriptor internal_static_protos_AccountDetails_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_protos_AccountDetails_fieldAccessorTable;
  private static Descriptors.FileDescriptor descriptor;
  
  public static Descriptors.FileDescriptor getDescriptor()
  {
    return descriptor;
  }
  
  /**
   * Builds the file descriptor from the serialized descriptor data, with FullUserProfileProto's
   * descriptor as its dependency. It must finish before getDescriptor or the accessor table is
   * used, which class initialization ensures.
   */
  static
  {
    String[] descriptorData = { "\n\024AccountDetails.proto\022\006protos\032\025FullUserProfile.proto\"±\001\n\016AccountDetails\022(\n\007profile\030\001 \001(\0132\027.protos.FullUserProfile\022\r\n\005phone\030\002 \001(\t\022\r\n\005email\030\003 \001(\t\022\020\n\bpassword\030\004 \001(\t\022\020\n\bnewToken\030\005 \001(\t\022\r\n\005coins\030\006 \001(\005\022\020\n\bgoldKeys\030\007 \001(\005\022\022\n\nsilverKeys\030\b \001(\005B)\n\020protos.generatedB\023AccountDetailsProtoH\001" };
    
    // Records the built root descriptor. Returning null means no extension registry needs to be
    // filled in.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
    {
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
      {
        AccountDetailsProto.descriptor = root;
        return null;
      }
    };
    
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { FullUserProfileProto.getDescriptor() }, assigner);
    
    // Index 0 picks the first message type in the built file descriptor.
    internal_static_protos_AccountDetails_descriptor = getDescriptor().getMessageTypes().get(0);
    // The names map in field-number order to the accessor names used by reflection; for example
    // "Coins" is bound to hasCoins, getCoins and setCoins.
    internal_static_protos_AccountDetails_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_protos_AccountDetails_descriptor, new String[] { "Profile", "Phone", "Email", "Password", "NewToken", "Coins", "GoldKeys", "SilverKeys" });
    
    FullUserProfileProto.getDescriptor();
  }
}

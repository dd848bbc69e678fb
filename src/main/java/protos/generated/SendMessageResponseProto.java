/*
 * Defines a message with two required string fields, msgId as field 1 and tempid as field 2, along
 * with an immutable message class, a mutable Builder and the descriptor they share for reflection.
 * PARSER runs the private stream constructor to turn bytes into a message, and getSerializedSize
 * with writeTo turns a message back into bytes. Builder setters set bits in bitField0_;
 * buildPartial copies those bits and the values into a new message, and build also rejects a
 * result that lacks either field. Descriptor and reflection calls read static fields that the
 * outer static block fills when the class loads.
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
 * Holder for the descriptor and the message types; the private constructor keeps it from being
 * instantiated.
 */
public final class SendMessageResponseProto
{
  private SendMessageResponseProto()
  {
  }

  public static Descriptors.FileDescriptor getDescriptor()
  {
    return descriptor;
  }

  public static void registerAllExtensions(ExtensionRegistry registry)
  {
  }

  /**
   * These three statics are null until the static block at the end of this class assigns them.
   */
  private static Descriptors.Descriptor sendMessageResponseDescriptor;
  private static GeneratedMessage.FieldAccessorTable sendMessageResponseFieldAccessorTable;
  private static Descriptors.FileDescriptor descriptor;
  
  /**
   * Read-only view shared by the message and its Builder, so code can read either one the same
   * way.
   */
  public static abstract interface SendMessageResponseOrBuilder extends MessageOrBuilder
  {
	
    public abstract boolean hasMsgId();
    public abstract String getMsgId();
    public abstract ByteString getMsgIdBytes();
    
    public abstract boolean hasTempid();
    public abstract String getTempid();
    public abstract ByteString getTempidBytes();
  }
  
  /**
   * Immutable once built, except that the string fields switch between String and ByteString form
   * as they are read.
   */
  public static final class SendMessageResponse extends GeneratedMessage implements SendMessageResponseOrBuilder
  {
    /**
     * Created through the no-init constructor, so its fields stay null until the static block
     * below calls initFields; its bitField0_ is 0, so it reports neither field as present.
     */
    private static final SendMessageResponse defaultInstance = new SendMessageResponse(true);
    
    public static SendMessageResponse getDefaultInstance()
    {
      return defaultInstance;
    }
    
    public SendMessageResponse getDefaultInstanceForType()
    {
      return this.defaultInstance;
    }
    
    /**
     * Holds the tags this class does not recognise, so writeTo can emit them again unchanged.
     */
    private final UnknownFieldSet unknownFields;
    
    public final UnknownFieldSet getUnknownFields()
    {
      return this.unknownFields;
    }
    
    /**
     * Used by buildPartial; field values are filled in by the Builder after this constructor
     * returns.
     */
    private SendMessageResponse(GeneratedMessage.Builder<?> builder)
    {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    
    /**
     * The flag is ignored and only selects this overload; the fields are left for the static
     * initFields call.
     */
    private SendMessageResponse(boolean noInit)
    {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    

    /**
     * Reads tags until end of input; each known field stores its raw bytes and sets its presence
     * bit, and everything else goes to unknownFields.
     */
    private SendMessageResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    		throws InvalidProtocolBufferException
    {
      initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      boolean done = false;
      try
      {
        while (!done)
        {
          // readTag returns 0 at end of input, which ends the loop in the case below.
          int tag = input.readTag();
          switch (tag)
          {
          case 0: 
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); the bytes are kept undecoded, and the
          // getters convert them to a String when first needed.
          case 10:
          {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 0x1;
            this.msgId_ = bs;
            break;
          }
          // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18).
          case 18:
          {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 0x2;
            this.tempid_ = bs;
            break;
          }
          // parseUnknownField returns false on an end-group tag, which ends this message.
          default:
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
      catch (InvalidProtocolBufferException e)
      {
        // Attaches the partly read message, so a caller such as Builder.mergeFrom can keep the
        // fields read before the error.
        throw e.setUnfinishedMessage(this);
      }
      catch (IOException e)
      {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      }
      finally
      {
        // Runs on failure as well, so an unfinished message attached to an exception still carries
        // its unknown fields.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    
    public static final Descriptors.Descriptor getDescriptor()
    {
      return SendMessageResponseProto.sendMessageResponseDescriptor;
    }
    
    /**
     * ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
     * Builder, matching the names listed in the table.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return SendMessageResponseProto.sendMessageResponseFieldAccessorTable.ensureFieldAccessorsInitialized(
        SendMessageResponse.class, SendMessageResponse.Builder.class);
    }
    
    /**
     * Every static parseFrom and parseDelimitedFrom below delegates here; parsePartialFrom skips
     * the required-field check.
     */
    public static Parser<SendMessageResponse> PARSER = new AbstractParser<SendMessageResponse>()
    	      {
    	        public SendMessageResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    	          return new SendMessageResponse(input, extensionRegistry);
    	        }
    	      };
    	      
    public Parser<SendMessageResponse> getParserForType()
    {
      return PARSER;
    }
    
    /**
     * Bit 0x1 marks msgId as present and bit 0x2 marks tempid; the stored values alone cannot tell
     * a field set to "" from a field never set.
     */
    private int bitField0_;
    public static final int MSGID_FIELD_NUMBER = 1;
    private Object msgId_;
    
    /**
     * Only the presence bit is checked, so a field explicitly set to "" still counts as present.
     */
    public boolean hasMsgId()
    {
      return (this.bitField0_ & 0x1) == 1;
    }
    
    /**
     * Decodes the stored bytes and caches the String only when they are valid UTF-8. Invalid bytes
     * are decoded again on every call, and getMsgIdBytes keeps returning the original bytes.
     */
    public String getMsgId()
    {
      Object ref = this.msgId_;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.msgId_ = s;
      }
      return s;
    }
    
    /**
     * Encodes a cached String back to UTF-8 and stores the ByteString in its place, so the field
     * ends up in whichever form was read last.
     */
    public ByteString getMsgIdBytes()
    {
      Object ref = this.msgId_;
      if ((ref instanceof String))
      {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.msgId_ = b;
        return b;
      }
      return (ByteString)ref;
    }
    
    public static final int TEMPID_FIELD_NUMBER = 2;
    private Object tempid_;
    
    public boolean hasTempid()
    {
      return (this.bitField0_ & 0x2) == 2;
    }
    
    public String getTempid()
    {
      Object ref = this.tempid_;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.tempid_ = s;
      }
      return s;
    }
    
    public ByteString getTempidBytes()
    {
      Object ref = this.tempid_;
      if ((ref instanceof String))
      {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.tempid_ = b;
        return b;
      }
      return (ByteString)ref;
    }
    
    /**
     * Sets both fields to "", which the default instance and the getters rely on to avoid null.
     */
    private void initFields()
    {
      this.msgId_ = "";
      this.tempid_ = "";
    }
    
    /**
     * Caches the result of the check: -1 means not yet checked, 0 means a required field is
     * missing, and 1 means both are present.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized()
    {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // Both fields are required, so a missing bit on either one makes the message uninitialized.
      if (!hasMsgId())
      {
        this.memoizedIsInitialized = 0;
        return false;
      }
      if (!hasTempid())
      {
        this.memoizedIsInitialized = 0;
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes only the fields whose presence bit is set, then the unknown fields, in field-number
     * order.
     */
    public void writeTo(CodedOutputStream output)
      throws IOException
    {
      // Fills the size cache before any bytes are written.
      getSerializedSize();
      if ((this.bitField0_ & 0x1) == 1) {
        output.writeBytes(1, getMsgIdBytes());
      }
      if ((this.bitField0_ & 0x2) == 2) {
        output.writeBytes(2, getTempidBytes());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * The size is computed once and then reused, which is only correct because the message cannot
     * change after it is built.
     */
    public int getSerializedSize()
    {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((this.bitField0_ & 0x1) == 1) {
        // A field's size is one tag byte, a length varint and the bytes themselves; for msgId
        // "abc" that is 1 + 1 + 3 = 5.
        size += CodedOutputStream.computeBytesSize(1, getMsgIdBytes());
      }
      if ((this.bitField0_ & 0x2) == 2) {
        size += CodedOutputStream.computeBytesSize(2, getTempidBytes());
      }
      size += getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization defers to the replacement object returned by the base class.
     */
    protected Object writeReplace()
      throws ObjectStreamException
    {
      return super.writeReplace();
    }
    
    //deserialization static methods
    public static SendMessageResponse parseFrom(ByteString data)
      throws InvalidProtocolBufferException
    {
      // The ByteString and byte[] overloads throw if a required field is missing, because PARSER
      // checks initialization after parsing.
      return PARSER.parseFrom(data);
    }
    
    public static SendMessageResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static SendMessageResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }
    
    public static SendMessageResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static SendMessageResponse parseFrom(InputStream input)
      throws IOException
    {
      return PARSER.parseFrom(input);
    }
    
    public static SendMessageResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static SendMessageResponse parseDelimitedFrom(InputStream input)
      throws IOException
    {
    	// Reads a varint length prefix first, which lets several messages be read one after
    	// another from the same stream.
    	return PARSER.parseDelimitedFrom(input);
    }
    
    public static SendMessageResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    
    public static SendMessageResponse parseFrom(CodedInputStream input)
      throws IOException
    {
      return PARSER.parseFrom(input);
    }
    
    public static SendMessageResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
     * Starts from an empty builder, then copies in only the fields set on the prototype, plus its
     * unknown fields.
     */
    public static Builder newBuilder(SendMessageResponse prototype)
    {
      return newBuilder().mergeFrom(prototype);
    }
    
    public Builder toBuilder()
    {
      return newBuilder(this);
    }
    
    /**
     * A builder with a parent notifies that parent through onChanged when it is modified.
     */
    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Holds its own copy of bitField0_ and the two field objects, and checks required fields only
     * in build.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder>
      implements SendMessageResponseProto.SendMessageResponseOrBuilder
    {
      public static final Descriptors.Descriptor getDescriptor()
      {
        return SendMessageResponseProto.sendMessageResponseDescriptor;
      }
      
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return SendMessageResponseProto.sendMessageResponseFieldAccessorTable.ensureFieldAccessorsInitialized(
          SendMessageResponseProto.SendMessageResponse.class, Builder.class);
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
      
      private void maybeForceBuilderInitialization()
      {
        if (SendMessageResponseProto.SendMessageResponse.alwaysUseFieldBuilders) {}
      }
      
      private static Builder create()
      {
      return new Builder();
      }
      
      /**
       * The masks clear one bit each: 0xFFFFFFFE clears 0x1 (msgId) and 0xFFFFFFFD clears 0x2
       * (tempid).
       */
      public Builder clear()
      {
        super.clear();
        this.msgId_ = "";
        this.bitField0_ &= 0xFFFFFFFE;
        this.tempid_ = "";
        this.bitField0_ &= 0xFFFFFFFD;
        return this;
      }
      
      /**
       * Goes through buildPartial, so a clone can be made even while required fields are missing;
       * mergeFrom then copies only the fields that are set.
       */
      public Builder clone()
      {
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor getDescriptorForType()
      {
        return SendMessageResponseProto.sendMessageResponseDescriptor;
      }
      
      public SendMessageResponseProto.SendMessageResponse getDefaultInstanceForType()
      {
        return SendMessageResponseProto.SendMessageResponse.getDefaultInstance();
      }
      
      /**
       * Throws if msgId or tempid was never set; buildPartial can be used to get an incomplete
       * message instead.
       */
      public SendMessageResponseProto.SendMessageResponse build()
      {
        SendMessageResponseProto.SendMessageResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values are copied whether or not their bit is set, so a cleared field carries "" into the
       * result and its has-method reports false.
       */
      public SendMessageResponseProto.SendMessageResponse buildPartial()
      {
        SendMessageResponseProto.SendMessageResponse result = new SendMessageResponseProto.SendMessageResponse(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 1) {
          to_bitField0_ |= 0x1;
        }
        result.msgId_ = this.msgId_;
        if ((from_bitField0_ & 0x2) == 2) {
          to_bitField0_ |= 0x2;
        }
        result.tempid_ = this.tempid_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * Messages of another type are merged by the base class through field descriptors.
       */
      public Builder mergeFrom(Message other)
      {
        if ((other instanceof SendMessageResponseProto.SendMessageResponse)) {
          return mergeFrom((SendMessageResponseProto.SendMessageResponse)other);
        }
        super.mergeFrom(other);
        return this;
      }
      
      public Builder mergeFrom(SendMessageResponseProto.SendMessageResponse other)
      {
        // The default instance has no fields set, so merging it would change nothing, and it is
        // skipped by identity.
        if (other == SendMessageResponseProto.SendMessageResponse.getDefaultInstance()) {
          return this;
        }
        if (other.hasMsgId())
        {
          this.bitField0_ |= 0x1;
          this.msgId_ = other.msgId_;
          onChanged();
        }
        if (other.hasTempid())
        {
          this.bitField0_ |= 0x2;
          this.tempid_ = other.tempid_;
          onChanged();
        }
        // Unknown fields from both sides are combined rather than replaced.
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Unlike the message's version, this check is not cached, because the builder can still
       * change.
       */
      public final boolean isInitialized()
      {
        return (hasMsgId()) && (hasTempid());
      }
      
      /**
       * If parsing fails, the finally block merges the fields read before the error and then the
       * exception is rethrown, so the builder keeps that partial data.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
      {
    	SendMessageResponseProto.SendMessageResponse parsedMessage = null;
        try
        {
          parsedMessage = SendMessageResponseProto.SendMessageResponse.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
          parsedMessage = (SendMessageResponseProto.SendMessageResponse)e.getUnfinishedMessage();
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
      
      /**
       * Same bit layout as the message: 0x1 marks msgId and 0x2 marks tempid.
       */
      private int bitField0_;
      private Object msgId_ = "";
      
      public boolean hasMsgId()
      {
        return (this.bitField0_ & 0x1) == 1;
      }
      
      public String getMsgId()
      {
        Object ref = this.msgId_;
        if (!(ref instanceof String))
        {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            this.msgId_ = s;
          }
          return s;
        }
        return (String)ref;
      }
      
      public ByteString getMsgIdBytes()
      {
        Object ref = this.msgId_;
        if ((ref instanceof String))
        {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.msgId_ = b;
          return b;
        }
        return (ByteString)ref;
      }
      
      /**
       * A null value is rejected; clearMsgId is the way to unset the field.
       */
      public Builder setMsgId(String value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 0x1;
        this.msgId_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearMsgId()
      {
        this.bitField0_ &= 0xFFFFFFFE;
        // Resets the value to the default instance's "", so buildPartial copies an empty string
        // rather than the old value.
        this.msgId_ = SendMessageResponseProto.SendMessageResponse.getDefaultInstance().getMsgId();
        onChanged();
        return this;
      }
      
      /**
       * Stores the bytes without checking UTF-8; getMsgId decodes them later and caches the String
       * only if they are valid.
       */
      public Builder setMsgIdBytes(ByteString value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 0x1;
        this.msgId_ = value;
        onChanged();
        return this;
      }
      
      private Object tempid_ = "";
      public boolean hasTempid()
      {
        return (this.bitField0_ & 0x2) == 2;
      }
      
      public String getTempid()
      {
        Object ref = this.tempid_;
        if (!(ref instanceof String))
        {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            this.tempid_ = s;
          }
          return s;
        }
        return (String)ref;
      }
      
      public ByteString getTempidBytes()
      {
        Object ref = this.tempid_;
        if ((ref instanceof String))
        {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.tempid_ = b;
          return b;
        }
        return (ByteString)ref;
      }
      
      public Builder setTempid(String value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 0x2;
        this.tempid_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearTempid()
      {
        this.bitField0_ &= 0xFFFFFFFD;
        // Uses the default instance's value, which initFields has already set to "" when this
        // class loaded.
        this.tempid_ = SendMessageResponseProto.SendMessageResponse.getDefaultInstance().getTempid();
        onChanged();
        return this;
      }
      
      public Builder setTempidBytes(ByteString value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 0x2;
        this.tempid_ = value;
        onChanged();
        return this;
      }
    }
    
    /**
     * Runs after defaultInstance is assigned, so the default instance's fields become "" before
     * any getter can read them.
     */
    static
    {
      defaultInstance.initFields();
    }
  }
  
  /**
   * Builds the file descriptor when the class loads, then takes its first message type and builds
   * the reflection table from it.
   */
  static
  {
    String[] descriptorData = { "\n\031SendMessageResponse.proto\022\006protos\"4\n\023SendMessageResponse\022\r\n\005msgId\030\001 \002(\t\022\016\n\006tempid\030\002 \002(\tB.\n\020protos.generatedB\030SendMessageResponseProtoH\001" };
    
    

    // internalBuildGeneratedFileFrom calls this callback with the finished descriptor; it stores
    // that descriptor and returns null, so no extensions are registered.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
    {
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
      {
        SendMessageResponseProto.descriptor = root;
        return null;
      }
    };
    
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    // getDescriptor reads the field that the callback above has just assigned, so this line must
    // come after the build call.
    sendMessageResponseDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
    // The names are listed in field-number order; reflection looks them up with get, set, has and
    // clear prefixes.
    sendMessageResponseFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
      sendMessageResponseDescriptor, new String[] { "MsgId", "Tempid" });
  }
}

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

public final class SubscribeChatResponseProto {
   private static Descriptors.FileDescriptor descriptor;
   private static final Descriptors.Descriptor internal_static_protos_SubscribeChatResponse_descriptor;
   private static GeneratedMessage.FieldAccessorTable internal_static_protos_SubscribeChatResponse_fieldAccessorTable;

   static {
      String[] descriptorData = new String[]{"\n\u001bSubscribeChatResponse.proto\u0012\u0006protos\u001a\u0010UserStatus.proto\"M\n\u0015SubscribeChatResponse\u0012\u000e\n\u0006chatId\u0018\u0001 \u0002(\t\u0012$\n\bstatuses\u0018\u0002 \u0003(\u000b2\u0012.protos.UserStatusB0\n\u0010protos.generatedB\u001aSubscribeChatResponseProtoH\u0001"};
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            SubscribeChatResponseProto.descriptor = root;
            return null;
         }
      };
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{UserStatusProto.getDescriptor()}, assigner);
      internal_static_protos_SubscribeChatResponse_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      internal_static_protos_SubscribeChatResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_protos_SubscribeChatResponse_descriptor, new String[]{"ChatId", "Statuses"});
      UserStatusProto.getDescriptor();
   }

   private SubscribeChatResponseProto() {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   public static final class SubscribeChatResponse extends GeneratedMessage implements SubscribeChatResponseOrBuilder {
      private static final SubscribeChatResponse defaultInstance = new SubscribeChatResponse(true);
      private int bitField0_;
      public static final int CHATID_FIELD_NUMBER = 1;
      private Object chatId_;
      public static final int STATUSES_FIELD_NUMBER = 2;
      private List<UserStatusProto.UserStatus> statuses_;
      private final UnknownFieldSet unknownFields;
      private byte memoizedIsInitialized;
      private int memoizedSerializedSize;
      private static final long serialVersionUID = 0L;
      public static Parser<SubscribeChatResponse> PARSER = new AbstractParser<SubscribeChatResponse>() {
         public SubscribeChatResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new SubscribeChatResponse(input, extensionRegistry);
         }
      };

      private SubscribeChatResponse(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.unknownFields = builder.getUnknownFields();
      }

      private SubscribeChatResponse(boolean noInit) {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      public static SubscribeChatResponse getDefaultInstance() {
         return defaultInstance;
      }

      public SubscribeChatResponse getDefaultInstanceForType() {
         return defaultInstance;
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private SubscribeChatResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.initFields();
         int mutable_bitField0_ = 0;
         com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(!done) {
               try {
                  int tag = input.readTag();
                  ByteString bs;
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     bs = input.readBytes();
                     this.bitField0_ |= 1;
                     this.chatId_ = bs;
                     break;
                  case 18:
                     if ((mutable_bitField0_ & 2) != 2) {
                        this.statuses_ = new ArrayList();
                        mutable_bitField0_ |= 2;
                     }

                     this.statuses_.add(input.readMessage(UserStatusProto.UserStatus.PARSER, extensionRegistry));
                     break;
                  default:
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               } catch (InvalidProtocolBufferException e) {
                  throw e.setUnfinishedMessage(this);
               } catch (IOException e) {
                  throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
               }
            }
         } finally {
            if ((mutable_bitField0_ & 2) == 2) {
               this.statuses_ = Collections.unmodifiableList(this.statuses_);
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }

      public static final Descriptors.Descriptor getDescriptor() {
         return SubscribeChatResponseProto.internal_static_protos_SubscribeChatResponse_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return SubscribeChatResponseProto.internal_static_protos_SubscribeChatResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(SubscribeChatResponse.class, Builder.class);
      }

      public Parser<SubscribeChatResponse> getParserForType() {
         return PARSER;
      }

      public boolean hasChatId() {
         return (this.bitField0_ & 1) == 1;
      }

      public String getChatId() {
         Object ref = this.chatId_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.chatId_ = s;
            }

            return s;
         }
      }

      public ByteString getChatIdBytes() {
         Object ref = this.chatId_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.chatId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public List<UserStatusProto.UserStatus> getStatusesList() {
         return this.statuses_;
      }

      public List<? extends UserStatusProto.UserStatusOrBuilder> getStatusesOrBuilderList() {
         return this.statuses_;
      }

      public int getStatusesCount() {
         return this.statuses_.size();
      }

      public UserStatusProto.UserStatus getStatuses(int index) {
         return (UserStatusProto.UserStatus)this.statuses_.get(index);
      }

      public UserStatusProto.UserStatusOrBuilder getStatusesOrBuilder(int index) {
         return (UserStatusProto.UserStatusOrBuilder)this.statuses_.get(index);
      }

      private void initFields() {
         this.chatId_ = "";
         this.statuses_ = Collections.emptyList();
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else if (!this.hasChatId()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            for(int i = 0; i < this.getStatusesCount(); ++i) {
               if (!this.getStatuses(i).isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  return false;
               }
            }

            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         this.getSerializedSize();
         if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, this.getChatIdBytes());
         }

         for(int i = 0; i < this.statuses_.size(); ++i) {
            output.writeMessage(2, this.statuses_.get(i));
         }

         this.getUnknownFields().writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
               size += CodedOutputStream.computeBytesSize(1, this.getChatIdBytes());
            }

            for(int i = 0; i < this.statuses_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(2, this.statuses_.get(i));
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      protected Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public static SubscribeChatResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (SubscribeChatResponse)PARSER.parseFrom(data);
      }

      public static SubscribeChatResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (SubscribeChatResponse)PARSER.parseFrom(data, extensionRegistry);
      }

      public static SubscribeChatResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (SubscribeChatResponse)PARSER.parseFrom(data);
      }

      public static SubscribeChatResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (SubscribeChatResponse)PARSER.parseFrom(data, extensionRegistry);
      }

      public static SubscribeChatResponse parseFrom(InputStream input) throws IOException {
         return (SubscribeChatResponse)PARSER.parseFrom(input);
      }

      public static SubscribeChatResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (SubscribeChatResponse)PARSER.parseFrom(input, extensionRegistry);
      }

      public static SubscribeChatResponse parseDelimitedFrom(InputStream input) throws IOException {
         return (SubscribeChatResponse)PARSER.parseDelimitedFrom(input);
      }

      public static SubscribeChatResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (SubscribeChatResponse)PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      public static SubscribeChatResponse parseFrom(CodedInputStream input) throws IOException {
         return (SubscribeChatResponse)PARSER.parseFrom(input);
      }

      public static SubscribeChatResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (SubscribeChatResponse)PARSER.parseFrom(input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return SubscribeChatResponseProto.SubscribeChatResponse.Builder.create();
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder(SubscribeChatResponse prototype) {
         return newBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         return newBuilder(this);
      }

      protected Builder newBuilderForType(BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }

      static {
         defaultInstance.initFields();
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements SubscribeChatResponseOrBuilder {
         private int bitField0_;
         private Object chatId_;
         private List<UserStatusProto.UserStatus> statuses_;
         private RepeatedFieldBuilder<UserStatusProto.UserStatus, UserStatusProto.UserStatus.Builder, UserStatusProto.UserStatusOrBuilder> statusesBuilder_;

         public static final Descriptors.Descriptor getDescriptor() {
            return SubscribeChatResponseProto.internal_static_protos_SubscribeChatResponse_descriptor;
         }

         protected FieldAccessorTable internalGetFieldAccessorTable() {
            return SubscribeChatResponseProto.internal_static_protos_SubscribeChatResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(SubscribeChatResponse.class, Builder.class);
         }

         private Builder() {
            super();
            this.chatId_ = "";
            this.statuses_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private Builder(BuilderParent parent) {
            super(parent);
            this.chatId_ = "";
            this.statuses_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (SubscribeChatResponse.alwaysUseFieldBuilders) {
               this.getStatusesFieldBuilder();
            }

         }

         private static Builder create() {
            return new Builder();
         }

         public Builder clear() {
            super.clear();
            this.chatId_ = "";
            this.bitField0_ &= -2;
            if (this.statusesBuilder_ == null) {
               this.statuses_ = Collections.emptyList();
               this.bitField0_ &= -3;
            } else {
               this.statusesBuilder_.clear();
            }

            return this;
         }

         public Builder clone() {
            return create().mergeFrom(this.buildPartial());
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return SubscribeChatResponseProto.internal_static_protos_SubscribeChatResponse_descriptor;
         }

         public SubscribeChatResponse getDefaultInstanceForType() {
            return SubscribeChatResponseProto.SubscribeChatResponse.getDefaultInstance();
         }

         public SubscribeChatResponse build() {
            SubscribeChatResponse result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public SubscribeChatResponse buildPartial() {
            SubscribeChatResponse result = new SubscribeChatResponse(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
               to_bitField0_ |= 1;
            }

            result.chatId_ = this.chatId_;
            if (this.statusesBuilder_ == null) {
               if ((this.bitField0_ & 2) == 2) {
                  this.statuses_ = Collections.unmodifiableList(this.statuses_);
                  this.bitField0_ &= -3;
               }

               result.statuses_ = this.statuses_;
            } else {
               result.statuses_ = this.statusesBuilder_.build();
            }

            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
         }

         public Builder mergeFrom(Message other) {
            if (other instanceof SubscribeChatResponse) {
               return this.mergeFrom((SubscribeChatResponse)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Builder mergeFrom(SubscribeChatResponse other) {
            if (other == SubscribeChatResponseProto.SubscribeChatResponse.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasChatId()) {
                  this.bitField0_ |= 1;
                  this.chatId_ = other.chatId_;
                  this.onChanged();
               }

               if (this.statusesBuilder_ == null) {
                  if (!other.statuses_.isEmpty()) {
                     if (this.statuses_.isEmpty()) {
                        this.statuses_ = other.statuses_;
                        this.bitField0_ &= -3;
                     } else {
                        this.ensureStatusesIsMutable();
                        this.statuses_.addAll(other.statuses_);
                     }

                     this.onChanged();
                  }
               } else if (!other.statuses_.isEmpty()) {
                  if (this.statusesBuilder_.isEmpty()) {
                     this.statusesBuilder_.dispose();
                     this.statusesBuilder_ = null;
                     this.statuses_ = other.statuses_;
                     this.bitField0_ &= -3;
                     this.statusesBuilder_ = SubscribeChatResponse.alwaysUseFieldBuilders ? this.getStatusesFieldBuilder() : null;
                  } else {
                     this.statusesBuilder_.addAllMessages(other.statuses_);
                  }
               }

               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }
         }

         public final boolean isInitialized() {
            if (!this.hasChatId()) {
               return false;
            } else {
               for(int i = 0; i < this.getStatusesCount(); ++i) {
                  if (!this.getStatuses(i).isInitialized()) {
                     return false;
                  }
               }

               return true;
            }
         }

         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            SubscribeChatResponse parsedMessage = null;

            try {
               parsedMessage = (SubscribeChatResponse)SubscribeChatResponseProto.SubscribeChatResponse.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (SubscribeChatResponse)e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasChatId() {
            return (this.bitField0_ & 1) == 1;
         }

         public String getChatId() {
            Object ref = this.chatId_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.chatId_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getChatIdBytes() {
            Object ref = this.chatId_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.chatId_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public Builder setChatId(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 1;
               this.chatId_ = value;
               this.onChanged();
               return this;
            }
         }

         public Builder clearChatId() {
            this.bitField0_ &= -2;
            this.chatId_ = SubscribeChatResponseProto.SubscribeChatResponse.getDefaultInstance().getChatId();
            this.onChanged();
            return this;
         }

         public Builder setChatIdBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 1;
               this.chatId_ = value;
               this.onChanged();
               return this;
            }
         }

         private void ensureStatusesIsMutable() {
            if ((this.bitField0_ & 2) != 2) {
               this.statuses_ = new ArrayList(this.statuses_);
               this.bitField0_ |= 2;
            }

         }

         public List<UserStatusProto.UserStatus> getStatusesList() {
            return this.statusesBuilder_ == null ? Collections.unmodifiableList(this.statuses_) : this.statusesBuilder_.getMessageList();
         }

         public int getStatusesCount() {
            return this.statusesBuilder_ == null ? this.statuses_.size() : this.statusesBuilder_.getCount();
         }

         public UserStatusProto.UserStatus getStatuses(int index) {
            return this.statusesBuilder_ == null ? (UserStatusProto.UserStatus)this.statuses_.get(index) : (UserStatusProto.UserStatus)this.statusesBuilder_.getMessage(index);
         }

         public Builder setStatuses(int index, UserStatusProto.UserStatus value) {
            if (this.statusesBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureStatusesIsMutable();
               this.statuses_.set(index, value);
               this.onChanged();
            } else {
               this.statusesBuilder_.setMessage(index, value);
            }

            return this;
         }

         public Builder setStatuses(int index, UserStatusProto.UserStatus.Builder builderForValue) {
            if (this.statusesBuilder_ == null) {
               this.ensureStatusesIsMutable();
               this.statuses_.set(index, builderForValue.build());
               this.onChanged();
            } else {
               this.statusesBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
         }

         public Builder addStatuses(UserStatusProto.UserStatus value) {
            if (this.statusesBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureStatusesIsMutable();
               this.statuses_.add(value);
               this.onChanged();
            } else {
               this.statusesBuilder_.addMessage(value);
            }

            return this;
         }

         public Builder addStatuses(int index, UserStatusProto.UserStatus value) {
            if (this.statusesBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureStatusesIsMutable();
               this.statuses_.add(index, value);
               this.onChanged();
            } else {
               this.statusesBuilder_.addMessage(index, value);
            }

            return this;
         }

         public Builder addStatuses(UserStatusProto.UserStatus.Builder builderForValue) {
            if (this.statusesBuilder_ == null) {
               this.ensureStatusesIsMutable();
               this.statuses_.add(builderForValue.build());
               this.onChanged();
            } else {
               this.statusesBuilder_.addMessage(builderForValue.build());
            }

            return this;
         }

         public Builder addStatuses(int index, UserStatusProto.UserStatus.Builder builderForValue) {
            if (this.statusesBuilder_ == null) {
               this.ensureStatusesIsMutable();
               this.statuses_.add(index, builderForValue.build());
               this.onChanged();
            } else {
               this.statusesBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
         }

         public Builder addAllStatuses(Iterable<? extends UserStatusProto.UserStatus> values) {
            if (this.statusesBuilder_ == null) {
               this.ensureStatusesIsMutable();
               AbstractMessageLite.Builder.addAll(values, this.statuses_);
               this.onChanged();
            } else {
               this.statusesBuilder_.addAllMessages(values);
            }

            return this;
         }

         public Builder clearStatuses() {
            if (this.statusesBuilder_ == null) {
               this.statuses_ = Collections.emptyList();
               this.bitField0_ &= -3;
               this.onChanged();
            } else {
               this.statusesBuilder_.clear();
            }

            return this;
         }

         public Builder removeStatuses(int index) {
            if (this.statusesBuilder_ == null) {
               this.ensureStatusesIsMutable();
               this.statuses_.remove(index);
               this.onChanged();
            } else {
               this.statusesBuilder_.remove(index);
            }

            return this;
         }

         public UserStatusProto.UserStatus.Builder getStatusesBuilder(int index) {
            return (UserStatusProto.UserStatus.Builder)this.getStatusesFieldBuilder().getBuilder(index);
         }

         public UserStatusProto.UserStatusOrBuilder getStatusesOrBuilder(int index) {
            return this.statusesBuilder_ == null ? (UserStatusProto.UserStatusOrBuilder)this.statuses_.get(index) : (UserStatusProto.UserStatusOrBuilder)this.statusesBuilder_.getMessageOrBuilder(index);
         }

         public List<? extends UserStatusProto.UserStatusOrBuilder> getStatusesOrBuilderList() {
            return this.statusesBuilder_ != null ? this.statusesBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.statuses_);
         }

         public UserStatusProto.UserStatus.Builder addStatusesBuilder() {
            return (UserStatusProto.UserStatus.Builder)this.getStatusesFieldBuilder().addBuilder(UserStatusProto.UserStatus.getDefaultInstance());
         }

         public UserStatusProto.UserStatus.Builder addStatusesBuilder(int index) {
            return (UserStatusProto.UserStatus.Builder)this.getStatusesFieldBuilder().addBuilder(index, UserStatusProto.UserStatus.getDefaultInstance());
         }

         public List<UserStatusProto.UserStatus.Builder> getStatusesBuilderList() {
            return this.getStatusesFieldBuilder().getBuilderList();
         }

         private RepeatedFieldBuilder<UserStatusProto.UserStatus, UserStatusProto.UserStatus.Builder, UserStatusProto.UserStatusOrBuilder> getStatusesFieldBuilder() {
            if (this.statusesBuilder_ == null) {
               this.statusesBuilder_ = new RepeatedFieldBuilder(this.statuses_, (this.bitField0_ & 2) == 2, this.getParentForChildren(), this.isClean());
               this.statuses_ = null;
            }

            return this.statusesBuilder_;
         }
      }
   }

   public interface SubscribeChatResponseOrBuilder extends MessageOrBuilder {
      boolean hasChatId();

      String getChatId();

      ByteString getChatIdBytes();

      List<UserStatusProto.UserStatus> getStatusesList();

      UserStatusProto.UserStatus getStatuses(int index);

      int getStatusesCount();

      List<? extends UserStatusProto.UserStatusOrBuilder> getStatusesOrBuilderList();

      UserStatusProto.UserStatusOrBuilder getStatusesOrBuilder(int index);
   }
}

/*
 * Defines the AuthRequest message for the protocol buffers runtime: an immutable message with
 * twelve optional fields (eight text fields, an int, two enums and a boolean), its nested AuthCode
 * enum, and a mutable Builder that produces it. Bytes come in through PARSER, whose private
 * constructor reads tagged fields from a CodedInputStream. They go out through writeTo, which
 * emits only the fields whose presence bit is set in bitField0_, followed by any unknown fields
 * kept from parsing. Builders collect values and presence bits and copy them into a new message in
 * buildPartial, and messages turn back into builders through mergeFrom. The outer static block
 * builds the descriptor and reflection table once from serialized descriptor data that depends on
 * DeviceTypeProto, and the message, builder and enum all read their descriptors from there.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder class whose static state is the file descriptor and the reflection table shared by
 * AuthRequest and its Builder.
 */
public final class AuthRequestProto {

    /**
     * Private so the holder class is never instantiated; everything useful is static or nested.
     */
    private AuthRequestProto() {
    }

    /**
     * Read-only view shared by AuthRequest and AuthRequest.Builder, so code can read fields from
     * either without building a message first. Each hasX reports a presence bit, and each getX
     * returns the stored value, or the field default when the field is absent. Each text field
     * also has a Bytes twin that returns its UTF-8 form.
     */
    public interface AuthRequestOrBuilder extends
            MessageOrBuilder {
        boolean hasUserName();

        /**
         * Returns an empty string when absent, because both the message and the builder start
         * every text field at that value.
         */
        String getUserName();

        /**
         * UTF-8 encoding of the same value; both implementations cache whichever form was
         * requested last.
         */
        ByteString getUserNameBytes();

        boolean hasPhone();

        String getPhone();

        ByteString getPhoneBytes();

        boolean hasAvatar();

        String getAvatar();

        ByteString getAvatarBytes();

        boolean hasPushToken();

        String getPushToken();

        ByteString getPushTokenBytes();

        boolean hasLocale();

        String getLocale();

        ByteString getLocaleBytes();

        boolean hasPassword();

        String getPassword();

        ByteString getPasswordBytes();

        boolean hasDeviceToken();

        String getDeviceToken();

        ByteString getDeviceTokenBytes();

        boolean hasUserOldId();

        String getUserOldId();

        ByteString getUserOldIdBytes();

        boolean hasProtocolVersion();

        /**
         * Returns 0 when absent.
         */
        int getProtocolVersion();

        boolean hasDeviceType();

        /**
         * Returns APPLE when the field is absent, including when the wire value matched no
         * DeviceType constant.
         */
        DeviceTypeProto.DeviceType getDeviceType();

        boolean hasAuthCode();

        /**
         * Returns LOGIN when the field is absent, including when the wire value was not 1, 2 or 3.
         */
        AuthRequest.AuthCode getAuthCode();

        boolean hasNoPromo();

        /**
         * Returns false when absent.
         */
        boolean getNoPromo();
    }

    /**
     * Field values are set only by the parsing constructor or by Builder.buildPartial. Afterwards
     * the getters only swap text fields between String and ByteString form, which leaves the
     * visible value unchanged.
     */
    public static final class AuthRequest extends
            GeneratedMessage implements
            AuthRequestOrBuilder {

        /**
         * Shared parser used by every static parseFrom overload and by Builder.mergeFrom.
         * parsePartialFrom runs the stream constructor and returns the message without an
         * initialization check. The AbstractParser wrappers add that check and adapt ByteString,
         * array and stream inputs.
         */
        public static Parser<AuthRequest> PARSER =
                new AbstractParser<AuthRequest>() {
                    @Override
                    public AuthRequest parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new AuthRequest(input, extensionRegistry);
                    }
                };
        private static final long serialVersionUID = 0;
        /**
         * Shared empty message returned by getDefaultInstance. Builders compare against it to skip
         * merging, and the builder's clear methods read text defaults from it.
         */
        private static final AuthRequest defaultInstance;

        static {
            // The no-init constructor runs no parsing, and initFields then supplies the defaults.
            // bitField0_ stays 0, so every hasX on the default instance returns false.
            defaultInstance = new AuthRequest(true);
            defaultInstance.initFields();
        }

        /**
         * Holds fields with tags this code does not read, so writeTo can emit them again; it is
         * assigned exactly once in each constructor.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * Presence bits, one per field in field-number order, from bit 0 (mask 1) for userName to
         * bit 11 (mask 2048) for noPromo. A field whose bit is set is serialized even if it holds
         * its default value.
         */
        private int bitField0_;
        public static final int USERNAME_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. The parser stores raw bytes and the getters
         * convert and cache on demand; the other seven text fields below work the same way.
         */
        private Object userName_;
        public static final int PHONE_FIELD_NUMBER = 2;
        private Object phone_;
        public static final int AVATAR_FIELD_NUMBER = 3;
        private Object avatar_;
        public static final int PUSHTOKEN_FIELD_NUMBER = 4;
        private Object pushToken_;
        public static final int LOCALE_FIELD_NUMBER = 5;
        private Object locale_;
        public static final int PASSWORD_FIELD_NUMBER = 6;
        private Object password_;
        public static final int DEVICETOKEN_FIELD_NUMBER = 7;
        private Object deviceToken_;
        public static final int USEROLDID_FIELD_NUMBER = 8;
        private Object userOldId_;
        public static final int PROTOCOLVERSION_FIELD_NUMBER = 9;
        private int protocolVersion_;
        public static final int DEVICETYPE_FIELD_NUMBER = 10;
        private DeviceTypeProto.DeviceType deviceType_;
        public static final int AUTHCODE_FIELD_NUMBER = 11;
        private AuthCode authCode_;
        public static final int NOPROMO_FIELD_NUMBER = 12;
        private boolean noPromo_;
        /**
         * Cache for isInitialized, where -1 means not yet computed and 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cache for getSerializedSize, where -1 means not yet computed. Caching works because
         * field values do not change once construction has finished.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Used by Builder.buildPartial, which assigns every field value right after this returns;
         * the unknown fields are taken from the builder.
         */
        private AuthRequest(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Only for the default instance. Fields keep Java defaults until initFields runs in the
         * static block.
         */
        private AuthRequest(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static AuthRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public AuthRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads fields until the input ends. initFields runs first so that fields missing from the
         * input hold their defaults instead of Java nulls.
         */
        private AuthRequest(CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this.initFields();
            // Collects every tag not matched below, plus enum numbers with no matching constant,
            // so that writeTo can emit them again.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, which ends the loop. Each tag is
                    // (field number << 3) | wire type, so 10 is field 1 with wire type 2
                    // (length-delimited), and 72 is field 9 with wire type 0 (varint).
                    int tag = input.readTag();
                    ByteString bs;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Any tag not listed goes to unknownFields. This includes a known field
                        // sent with another wire type, such as field 1 as a varint, which gives
                        // tag 8. parseUnknownField returns false for an end-group tag, which also
                        // stops the loop.
                        default:
                            if (this.parseUnknownField(input,
                                    unknownFields,
                                    extensionRegistry,
                                    tag)) break;
                            done = true;
                            break;
                        case 10:
                            // The bytes are kept undecoded until getUserName converts them. If
                            // field 1 appears more than once, the last occurrence wins, because
                            // each assignment replaces the one before.
                            bs = input.readBytes();
                            this.bitField0_ |= 1;
                            this.userName_ = bs;
                            break;
                        case 18:
                            // Tag 18 is (2 << 3) | 2. As with every text field, the raw bytes are
                            // stored and the field's bit is ORed in.
                            bs = input.readBytes();
                            this.bitField0_ |= 2;
                            this.phone_ = bs;
                            break;
                        case 26:
                            bs = input.readBytes();
                            this.bitField0_ |= 4;
                            this.avatar_ = bs;
                            break;
                        case 34:
                            bs = input.readBytes();
                            this.bitField0_ |= 8;
                            this.pushToken_ = bs;
                            break;
                        case 42:
                            bs = input.readBytes();
                            this.bitField0_ |= 16;
                            this.locale_ = bs;
                            break;
                        case 50:
                            bs = input.readBytes();
                            this.bitField0_ |= 32;
                            this.password_ = bs;
                            break;
                        case 58:
                            bs = input.readBytes();
                            this.bitField0_ |= 64;
                            this.deviceToken_ = bs;
                            break;
                        case 66:
                            bs = input.readBytes();
                            this.bitField0_ |= 128;
                            this.userOldId_ = bs;
                            break;
                        // Tag 72 is field 9 as a varint. The bit is set before the read, so if
                        // readInt32 fails, the unfinished message has bit 256 on and
                        // protocolVersion_ still 0.
                        case 72:
                            this.bitField0_ |= 256;
                            this.protocolVersion_ = input.readInt32();
                            break;
                        case 80:
                            // Enum numbers that match no DeviceType constant are not dropped. They
                            // go to unknownFields under field 10, the presence bit stays off, and
                            // deviceType_ keeps its earlier value (APPLE unless an earlier
                            // occurrence set it).
                            int rawValue = input.readEnum();
                            DeviceTypeProto.DeviceType value =
                                    DeviceTypeProto.DeviceType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(10, rawValue);
                                break;
                            }
                            this.bitField0_ |= 512;
                            this.deviceType_ = value;
                            break;
                        case 88:
                            // Tag 88 is field 11. A raw value of 2 maps to REGISTRATION and sets
                            // bit 1024, while a raw value of 4 has no constant, so it is saved as
                            // an unknown varint and getAuthCode goes on returning LOGIN.
                            rawValue = input.readEnum();
                            AuthCode value1 = AuthCode.valueOf(rawValue);
                            if (value1 == null) {
                                unknownFields.mergeVarintField(11, rawValue);
                                break;
                            }
                            this.bitField0_ |= 1024;
                            this.authCode_ = value1;
                            break;
                        // Tag 96 is field 12 as a varint; readBool treats any nonzero varint as
                        // true.
                        case 96:
                            this.bitField0_ |= 2048;
                            this.noPromo_ = input.readBool();
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so that callers such as Builder.mergeFrom can
                // keep the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are wrapped, so callers handle only
                // InvalidProtocolBufferException, and the wrapped exception also carries the
                // partial message.
                throw new InvalidProtocolBufferException(e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure. The unfinished message handed out by the catch
                // blocks therefore has its unknown fields set before the exception reaches the
                // caller.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        /**
         * Message descriptor, read from the outer class after its static block has built the file
         * descriptor.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return AuthRequestProto.internal_static_protos_AuthRequest_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return AuthRequestProto.internal_static_protos_AuthRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(AuthRequest.class,
                            Builder.class);
        }

        @Override
        public Parser<AuthRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Bit 0 (mask 1) is set by the parser for tag 10, or copied from the builder in
         * buildPartial.
         */
        @Override
        public boolean hasUserName() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * If the stored bytes are valid UTF-8, the decoded String replaces them, so later calls
         * return it directly. Invalid bytes are kept and decoded again on every call, so the
         * original bytes can still be written back unchanged.
         */
        @Override
        public String getUserName() {
            Object ref = this.userName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.userName_ = s;
                }
                return s;
            }
        }

        /**
         * The reverse conversion: a String is encoded once and the ByteString is cached. writeTo
         * and getSerializedSize then reuse the same bytes instead of encoding the String twice.
         */
        @Override
        public ByteString getUserNameBytes() {
            Object ref = this.userName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.userName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bit 1 (mask 2), set when tag 18 was parsed.
         */
        @Override
        public boolean hasPhone() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Decodes and caches like getUserName; the bytes come from tag 18.
         */
        @Override
        public String getPhone() {
            Object ref = this.phone_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.phone_ = s;
                }
                return s;
            }
        }

        /**
         * Cached UTF-8 form that writeTo sends under field 2.
         */
        @Override
        public ByteString getPhoneBytes() {
            Object ref = this.phone_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.phone_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bit 2 (mask 4), set for tag 26.
         */
        @Override
        public boolean hasAvatar() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Same lazy decoding as getUserName, applied to field 3.
         */
        @Override
        public String getAvatar() {
            Object ref = this.avatar_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.avatar_ = s;
                }
                return s;
            }
        }

        /**
         * Cached UTF-8 form written under field 3.
         */
        @Override
        public ByteString getAvatarBytes() {
            Object ref = this.avatar_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.avatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bit 3 (mask 8), set for tag 34.
         */
        @Override
        public boolean hasPushToken() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * Converts bytes from field 4 to a String and keeps the String only if the bytes were
         * valid UTF-8.
         */
        @Override
        public String getPushToken() {
            Object ref = this.pushToken_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.pushToken_ = s;
                }
                return s;
            }
        }

        /**
         * Cached UTF-8 form written under field 4.
         */
        @Override
        public ByteString getPushTokenBytes() {
            Object ref = this.pushToken_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.pushToken_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bit 4 (mask 16), set for tag 42.
         */
        @Override
        public boolean hasLocale() {
            return (this.bitField0_ & 16) == 16;
        }

        /**
         * Lazy decoding of field 5, with the same caching rule as getUserName.
         */
        @Override
        public String getLocale() {
            Object ref = this.locale_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.locale_ = s;
                }
                return s;
            }
        }

        /**
         * Cached UTF-8 form written under field 5.
         */
        @Override
        public ByteString getLocaleBytes() {
            Object ref = this.locale_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.locale_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bit 5 (mask 32), set for tag 50.
         */
        @Override
        public boolean hasPassword() {
            return (this.bitField0_ & 32) == 32;
        }

        /**
         * Lazy decoding of field 6; invalid UTF-8 stays stored as bytes.
         */
        @Override
        public String getPassword() {
            Object ref = this.password_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.password_ = s;
                }
                return s;
            }
        }

        /**
         * Cached UTF-8 form written under field 6.
         */
        @Override
        public ByteString getPasswordBytes() {
            Object ref = this.password_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.password_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bit 6 (mask 64), set for tag 58.
         */
        @Override
        public boolean hasDeviceToken() {
            return (this.bitField0_ & 64) == 64;
        }

        /**
         * Lazy decoding of field 7, with the String cached only when the bytes are valid UTF-8.
         */
        @Override
        public String getDeviceToken() {
            Object ref = this.deviceToken_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.deviceToken_ = s;
                }
                return s;
            }
        }

        /**
         * Cached UTF-8 form written under field 7.
         */
        @Override
        public ByteString getDeviceTokenBytes() {
            Object ref = this.deviceToken_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.deviceToken_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bit 7 (mask 128), set for tag 66; this is the last of the text fields.
         */
        @Override
        public boolean hasUserOldId() {
            return (this.bitField0_ & 128) == 128;
        }

        /**
         * Lazy decoding of field 8.
         */
        @Override
        public String getUserOldId() {
            Object ref = this.userOldId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.userOldId_ = s;
                }
                return s;
            }
        }

        /**
         * Cached UTF-8 form written under field 8.
         */
        @Override
        public ByteString getUserOldIdBytes() {
            Object ref = this.userOldId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.userOldId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bit 8 (mask 256), set for tag 72.
         */
        @Override
        public boolean hasProtocolVersion() {
            return (this.bitField0_ & 256) == 256;
        }

        /**
         * Returns 0 when absent, because initFields sets that value.
         */
        @Override
        public int getProtocolVersion() {
            return this.protocolVersion_;
        }

        /**
         * Bit 9 (mask 512). It stays off when the wire value matched no DeviceType constant.
         */
        @Override
        public boolean hasDeviceType() {
            return (this.bitField0_ & 512) == 512;
        }

        /**
         * Returns APPLE when unset, from initFields, so this getter does not return null.
         */
        @Override
        public DeviceTypeProto.DeviceType getDeviceType() {
            return this.deviceType_;
        }

        /**
         * Bit 10 (mask 1024).
         */
        @Override
        public boolean hasAuthCode() {
            return (this.bitField0_ & 1024) == 1024;
        }

        /**
         * Returns LOGIN when unset; that constant's wire number is 1, not 0.
         */
        @Override
        public AuthCode getAuthCode() {
            return this.authCode_;
        }

        /**
         * Bit 11 (mask 2048), the highest bit used by this message.
         */
        @Override
        public boolean hasNoPromo() {
            return (this.bitField0_ & 2048) == 2048;
        }

        @Override
        public boolean getNoPromo() {
            return this.noPromo_;
        }

        /**
         * Defaults used by the parser and by the default instance. The enum fields start at APPLE
         * and LOGIN instead of null, so their getters never return null.
         */
        private void initFields() {
            this.userName_ = "";
            this.phone_ = "";
            this.avatar_ = "";
            this.pushToken_ = "";
            this.locale_ = "";
            this.password_ = "";
            this.deviceToken_ = "";
            this.userOldId_ = "";
            this.protocolVersion_ = 0;
            this.deviceType_ = DeviceTypeProto.DeviceType.APPLE;
            this.authCode_ = AuthCode.LOGIN;
            this.noPromo_ = false;
        }

        /**
         * No field is required, so every path returns true; the cache is written on the first call
         * and read afterwards.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the size before any bytes are written. The byte getters it calls
            // also turn String fields into ByteString, so the writes below reuse those cached
            // bytes.
            this.getSerializedSize();
            // Fields are written in field-number order, each only when its presence bit is set. A
            // set field that equals its default, such as protocolVersion 0, is still written.
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, this.getUserNameBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.getPhoneBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, this.getAvatarBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, this.getPushTokenBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(5, this.getLocaleBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeBytes(6, this.getPasswordBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeBytes(7, this.getDeviceTokenBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                output.writeBytes(8, this.getUserOldIdBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                output.writeInt32(9, this.protocolVersion_);
            }
            if ((this.bitField0_ & 512) == 512) {
                // Enums are written as wire numbers from getNumber, so AuthCode.LOGIN goes out as
                // 1 even though its index is 0.
                output.writeEnum(10, this.deviceType_.getNumber());
            }
            if ((this.bitField0_ & 1024) == 1024) {
                output.writeEnum(11, this.authCode_.getNumber());
            }
            if ((this.bitField0_ & 2048) == 2048) {
                output.writeBool(12, this.noPromo_);
            }
            // Unknown fields kept from parsing come after the known ones, so re-serializing keeps
            // data this code does not read.
            this.getUnknownFields().writeTo(output);
        }

        /**
         * Adds tag plus payload size for each present field, then the unknown fields, and caches
         * the total. For example, with only userName set to a 5-byte value, the size is 1 tag byte
         * + 1 length byte + 5 = 7.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream
                            .computeBytesSize(1, this.getUserNameBytes());
                }
                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream
                            .computeBytesSize(2, this.getPhoneBytes());
                }
                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream
                            .computeBytesSize(3, this.getAvatarBytes());
                }
                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream
                            .computeBytesSize(4, this.getPushTokenBytes());
                }
                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream
                            .computeBytesSize(5, this.getLocaleBytes());
                }
                if ((this.bitField0_ & 32) == 32) {
                    size += CodedOutputStream
                            .computeBytesSize(6, this.getPasswordBytes());
                }
                if ((this.bitField0_ & 64) == 64) {
                    size += CodedOutputStream
                            .computeBytesSize(7, this.getDeviceTokenBytes());
                }
                if ((this.bitField0_ & 128) == 128) {
                    size += CodedOutputStream
                            .computeBytesSize(8, this.getUserOldIdBytes());
                }
                if ((this.bitField0_ & 256) == 256) {
                    // Tag byte plus varint: protocolVersion 5 adds 2 bytes, while any negative
                    // value adds 11, because negative int32 values are encoded as ten-byte
                    // varints.
                    size += CodedOutputStream
                            .computeInt32Size(9, this.protocolVersion_);
                }
                if ((this.bitField0_ & 512) == 512) {
                    size += CodedOutputStream
                            .computeEnumSize(10, this.deviceType_.getNumber());
                }
                if ((this.bitField0_ & 1024) == 1024) {
                    size += CodedOutputStream
                            .computeEnumSize(11, this.authCode_.getNumber());
                }
                // A present boolean always adds 2 bytes here: one tag byte and one value byte.
                if ((this.bitField0_ & 2048) == 2048) {
                    size += CodedOutputStream
                            .computeBoolSize(12, this.noPromo_);
                }
                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Java serialization goes through the superclass's replacement object instead of this
         * class's fields.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All parse overloads delegate to PARSER, which throws InvalidProtocolBufferException on
         * malformed input. The initialization check it also runs cannot fail, because
         * isInitialized always returns true.
         */
        public static AuthRequest parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AuthRequest parseFrom(ByteString data,
                                            ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AuthRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AuthRequest parseFrom(byte[] data,
                                            ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AuthRequest parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AuthRequest parseFrom(InputStream input,
                                            ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * share one stream. Returns null if the stream is already at its end.
         */
        public static AuthRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static AuthRequest parseDelimitedFrom(InputStream input,
                                                     ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static AuthRequest parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AuthRequest parseFrom(CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * New builders start with every field at its default and no presence bits set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the fields present in prototype, plus its unknown fields.
         */
        public static Builder newBuilder(AuthRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used by the runtime for builders nested under a parent builder; the parent is handed to
         * the Builder constructor for change notifications.
         */
        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Each constant carries two numbers: index, its position in the enum descriptor starting
         * at 0, and value, its wire number starting at 1. The wire number is what gets encoded and
         * parsed, while the index only selects descriptor entries.
         */
        public enum AuthCode implements
                ProtocolMessageEnum {
            LOGIN(0, 1),
            REGISTRATION(1, 2),
            EXISTING_LOGIN(2, 3),;

            public static final int LOGIN_VALUE = 1;
            public static final int REGISTRATION_VALUE = 2;
            public static final int EXISTING_LOGIN_VALUE = 3;
            /**
             * Lookup the runtime uses to map wire numbers to constants. It defers to valueOf(int),
             * so unknown numbers give null.
             */
            private static Internal.EnumLiteMap<AuthCode> internalValueMap =
                    new Internal.EnumLiteMap<AuthCode>() {
                        @Override
                        public AuthCode findValueByNumber(int number) {
                            return AuthCode.valueOf(number);
                        }
                    };
            /**
             * Cached once because values() returns a new array on every call;
             * valueOf(EnumValueDescriptor) indexes it by descriptor position.
             */
            private static final AuthCode[] VALUES = values();
            private final int index;
            private final int value;

            private AuthCode(int index,
                             int value) {
                this.index = index;
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            /**
             * Maps a wire number to a constant: 1, 2 and 3 give LOGIN, REGISTRATION and
             * EXISTING_LOGIN. Any other number, including 0, gives null, which the parser stores
             * as an unknown field.
             */
            public static AuthCode valueOf(int value) {
                AuthCode value1;
                switch (value) {
                    case 1:
                        value1 = LOGIN;
                        break;
                    case 2:
                        value1 = REGISTRATION;
                        break;
                    case 3:
                        value1 = EXISTING_LOGIN;
                        break;
                    default:
                        value1 = null;
                }

                return value1;
            }

            public static Internal.EnumLiteMap<AuthCode>
            internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Looks up by index, not wire number: REGISTRATION has index 1 and value 2, and get(1)
             * returns its entry.
             */
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(this.index);
            }

            @Override
            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * The first enum type nested in the AuthRequest descriptor, so it relies on the outer
             * static block having run.
             */
            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                return AuthRequest.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Throws IllegalArgumentException for a descriptor from any other enum type. Otherwise
             * the descriptor's index picks the constant from VALUES, so declaration order must
             * match the descriptor's order.
             */
            public static AuthCode valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                } else {
                    return VALUES[desc.getIndex()];
                }
            }
        }

        /**
         * Mutable counterpart of AuthRequest, holding its own copy of every field and presence
         * bit. Setters set the bit and call onChanged, and build or buildPartial copy the current
         * state into a new message. The builder stays usable afterwards.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                AuthRequestOrBuilder {

            /**
             * Same bit layout as the message's bitField0_, from mask 1 for userName to mask 2048
             * for noPromo.
             */
            private int bitField0_;
            private Object userName_;
            private Object phone_;
            private Object avatar_;
            private Object pushToken_;
            private Object locale_;
            private Object password_;
            private Object deviceToken_;
            private Object userOldId_;
            private int protocolVersion_;
            private DeviceTypeProto.DeviceType deviceType_;
            private AuthCode authCode_;
            private boolean noPromo_;

            {
                // Instance initializer that gives text fields an empty string and enums their
                // defaults, matching initFields; protocolVersion_ and noPromo_ rely on Java's 0
                // and false.
                this.userName_ = "";
                this.phone_ = "";
                this.avatar_ = "";
                this.pushToken_ = "";
                this.locale_ = "";
                this.password_ = "";
                this.deviceToken_ = "";
                this.userOldId_ = "";
                this.deviceType_ = DeviceTypeProto.DeviceType.APPLE;
                this.authCode_ = AuthCode.LOGIN;
            }

            /**
             * Private; callers get builders through AuthRequest.newBuilder, toBuilder or
             * newBuilderForType.
             */
            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            /**
             * For builders owned by a parent; the parent goes to the superclass for change
             * notifications.
             */
            private Builder(
                    BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AuthRequestProto.internal_static_protos_AuthRequest_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return AuthRequestProto.internal_static_protos_AuthRequest_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(AuthRequest.class,
                                Builder.class);
            }

            /**
             * Checks the runtime flag alwaysUseFieldBuilders. This message has no message-typed
             * fields, so there is no nested field builder to create.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets each field to its default and clears its bit. Each negative mask is the
             * complement of one bit: -2 is ~1 and -3 is ~2, so bitField0_ &= -3 clears only the
             * phone bit. super.clear also drops unknown fields.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.userName_ = "";
                this.bitField0_ &= -2;
                this.phone_ = "";
                this.bitField0_ &= -3;
                this.avatar_ = "";
                this.bitField0_ &= -5;
                this.pushToken_ = "";
                this.bitField0_ &= -9;
                this.locale_ = "";
                this.bitField0_ &= -17;
                this.password_ = "";
                this.bitField0_ &= -33;
                this.deviceToken_ = "";
                this.bitField0_ &= -65;
                this.userOldId_ = "";
                this.bitField0_ &= -129;
                this.protocolVersion_ = 0;
                this.bitField0_ &= -257;
                this.deviceType_ = DeviceTypeProto.DeviceType.APPLE;
                this.bitField0_ &= -513;
                this.authCode_ = AuthCode.LOGIN;
                this.bitField0_ &= -1025;
                this.noPromo_ = false;
                this.bitField0_ &= -2049;
                return this;
            }

            /**
             * Copies through a built message: buildPartial takes a snapshot, then mergeFrom copies
             * only the present fields into a new builder, so presence bits carry over.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AuthRequestProto.internal_static_protos_AuthRequest_descriptor;
            }

            @Override
            public AuthRequest getDefaultInstanceForType() {
                return AuthRequest.getDefaultInstance();
            }

            /**
             * Because isInitialized always returns true, the exception branch is never taken, and
             * build returns the same result as buildPartial.
             */
            @Override
            public AuthRequest build() {
                AuthRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Every field value is copied whether present or not, so absent fields in the result
             * hold the builder's defaults; only the set bits go into the result's bitField0_.
             * String and ByteString references are shared, which works because both types are
             * immutable.
             */
            @Override
            public AuthRequest buildPartial() {
                AuthRequest result = new AuthRequest(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.userName_ = this.userName_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.phone_ = this.phone_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.avatar_ = this.avatar_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.pushToken_ = this.pushToken_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.locale_ = this.locale_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }
                result.password_ = this.password_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }
                result.deviceToken_ = this.deviceToken_;
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }
                result.userOldId_ = this.userOldId_;
                if ((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 256;
                }
                result.protocolVersion_ = this.protocolVersion_;
                if ((from_bitField0_ & 512) == 512) {
                    to_bitField0_ |= 512;
                }
                result.deviceType_ = this.deviceType_;
                if ((from_bitField0_ & 1024) == 1024) {
                    to_bitField0_ |= 1024;
                }
                result.authCode_ = this.authCode_;
                if ((from_bitField0_ & 2048) == 2048) {
                    to_bitField0_ |= 2048;
                }
                result.noPromo_ = this.noPromo_;
                result.bitField0_ = to_bitField0_;
                // Marks the builder clean for the runtime's change tracking; the builder's fields
                // are left as they are.
                this.onBuilt();
                return result;
            }

            /**
             * Fast path for AuthRequest arguments. Any other Message goes through the superclass's
             * descriptor-based merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                return other instanceof AuthRequest ?
                        this.mergeFrom((AuthRequest) other) :
                        super.mergeFrom(other);
            }

            /**
             * Overwrites field by field: each field present in other replaces this builder's value
             * and sets its bit, and fields absent in other are left alone. For example, merging a
             * message with only phone set into a builder holding userName and phone keeps the
             * userName and takes the new phone. Merging the default instance returns at once,
             * since it has no present fields.
             */
            public Builder mergeFrom(AuthRequest other) {
                if (other == AuthRequest.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasUserName()) {
                        this.bitField0_ |= 1;
                        // Copies the raw reference, String or ByteString, without decoding it.
                        this.userName_ = other.userName_;
                        this.onChanged();
                    }
                    if (other.hasPhone()) {
                        this.bitField0_ |= 2;
                        this.phone_ = other.phone_;
                        this.onChanged();
                    }
                    if (other.hasAvatar()) {
                        this.bitField0_ |= 4;
                        this.avatar_ = other.avatar_;
                        this.onChanged();
                    }
                    if (other.hasPushToken()) {
                        this.bitField0_ |= 8;
                        this.pushToken_ = other.pushToken_;
                        this.onChanged();
                    }
                    if (other.hasLocale()) {
                        this.bitField0_ |= 16;
                        this.locale_ = other.locale_;
                        this.onChanged();
                    }
                    if (other.hasPassword()) {
                        this.bitField0_ |= 32;
                        this.password_ = other.password_;
                        this.onChanged();
                    }
                    if (other.hasDeviceToken()) {
                        this.bitField0_ |= 64;
                        this.deviceToken_ = other.deviceToken_;
                        this.onChanged();
                    }
                    if (other.hasUserOldId()) {
                        this.bitField0_ |= 128;
                        this.userOldId_ = other.userOldId_;
                        this.onChanged();
                    }
                    if (other.hasProtocolVersion()) {
                        // Scalar and enum fields go through their setters, which set the same bits
                        // and call onChanged.
                        this.setProtocolVersion(other.getProtocolVersion());
                    }
                    if (other.hasDeviceType()) {
                        this.setDeviceType(other.getDeviceType());
                    }
                    if (other.hasAuthCode()) {
                        this.setAuthCode(other.getAuthCode());
                    }
                    if (other.hasNoPromo()) {
                        this.setNoPromo(other.getNoPromo());
                    }
                    // Unknown fields from other are combined with any this builder already holds.
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            /**
             * Always true, since no field is required.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a full message from the stream and merges it in. On a parse error, the
             * finally block still merges the partly read message before the exception propagates,
             * so the builder keeps the fields read before the failure.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Object parsedMessage = null;
                try {
                    parsedMessage = AuthRequest.PARSER.parsePartialFrom(
                            input,
                            extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Taken from the exception so that the finally block can merge the fields the
                    // parsing constructor read before the error.
                    parsedMessage = (AuthRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom((AuthRequest) parsedMessage);
                    }

                }

                return this;
            }

            /**
             * Reads the builder's own bits, which reflect every setter, clear and merge since the
             * builder was created.
             */
            @Override
            public boolean hasUserName() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Same lazy decoding as the message getter. Valid UTF-8 bytes, for example from
             * setUserNameBytes or from merging a parsed message, are replaced by their String.
             */
            @Override
            public String getUserName() {
                Object ref = this.userName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.userName_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a String once and caches the ByteString, so later byte reads and
             * buildPartial share it.
             */
            @Override
            public ByteString getUserNameBytes() {
                Object ref = this.userName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.userName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Throws NullPointerException before changing any state, so a failed call leaves the
             * builder as it was.
             */
            public Builder setUserName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.userName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Clears bit 0 with mask -2 (~1) and restores the empty-string default read from the
             * default instance.
             */
            public Builder clearUserName() {
                this.bitField0_ &= -2;
                this.userName_ = AuthRequest.getDefaultInstance().getUserName();
                this.onChanged();
                return this;
            }

            /**
             * Stores the bytes as given, with no UTF-8 check here. getUserName decodes them later
             * and caches the String only if they are valid.
             */
            public Builder setUserNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.userName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Bit 1 (mask 2) in the builder's own bit field.
             */
            @Override
            public boolean hasPhone() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Decodes stored bytes lazily and caches the String if the bytes are valid UTF-8.
             */
            @Override
            public String getPhone() {
                Object ref = this.phone_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.phone_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getPhoneBytes() {
                Object ref = this.phone_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.phone_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected before the bit or value changes.
             */
            public Builder setPhone(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.phone_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Mask -3 is ~2, so only the phone bit is cleared.
             */
            public Builder clearPhone() {
                this.bitField0_ &= -3;
                this.phone_ = AuthRequest.getDefaultInstance().getPhone();
                this.onChanged();
                return this;
            }

            /**
             * Accepts any bytes; decoding waits until getPhone is called.
             */
            public Builder setPhoneBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.phone_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Bit 2 (mask 4).
             */
            @Override
            public boolean hasAvatar() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * Lazy decoding for avatar, with the same caching rule.
             */
            @Override
            public String getAvatar() {
                Object ref = this.avatar_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.avatar_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getAvatarBytes() {
                Object ref = this.avatar_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.avatar_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected; otherwise bit 4 is set and the String stored.
             */
            public Builder setAvatar(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.avatar_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Mask -5 is ~4 and clears only the avatar bit.
             */
            public Builder clearAvatar() {
                this.bitField0_ &= -5;
                this.avatar_ = AuthRequest.getDefaultInstance().getAvatar();
                this.onChanged();
                return this;
            }

            /**
             * Stores unchecked bytes under bit 4.
             */
            public Builder setAvatarBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.avatar_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Bit 3 (mask 8).
             */
            @Override
            public boolean hasPushToken() {
                return (this.bitField0_ & 8) == 8;
            }

            /**
             * Lazy decoding for pushToken.
             */
            @Override
            public String getPushToken() {
                Object ref = this.pushToken_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.pushToken_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getPushTokenBytes() {
                Object ref = this.pushToken_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.pushToken_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected; otherwise bit 8 is set.
             */
            public Builder setPushToken(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.pushToken_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Mask -9 is ~8.
             */
            public Builder clearPushToken() {
                this.bitField0_ &= -9;
                this.pushToken_ = AuthRequest.getDefaultInstance().getPushToken();
                this.onChanged();
                return this;
            }

            /**
             * Stores unchecked bytes under bit 8.
             */
            public Builder setPushTokenBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.pushToken_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Bit 4 (mask 16).
             */
            @Override
            public boolean hasLocale() {
                return (this.bitField0_ & 16) == 16;
            }

            /**
             * Lazy decoding for locale.
             */
            @Override
            public String getLocale() {
                Object ref = this.locale_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.locale_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getLocaleBytes() {
                Object ref = this.locale_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.locale_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected; otherwise bit 16 is set.
             */
            public Builder setLocale(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.locale_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Mask -17 is ~16.
             */
            public Builder clearLocale() {
                this.bitField0_ &= -17;
                this.locale_ = AuthRequest.getDefaultInstance().getLocale();
                this.onChanged();
                return this;
            }

            /**
             * Stores unchecked bytes under bit 16.
             */
            public Builder setLocaleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.locale_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Bit 5 (mask 32).
             */
            @Override
            public boolean hasPassword() {
                return (this.bitField0_ & 32) == 32;
            }

            /**
             * Lazy decoding for password; invalid UTF-8 stays stored as bytes.
             */
            @Override
            public String getPassword() {
                Object ref = this.password_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.password_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getPasswordBytes() {
                Object ref = this.password_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.password_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected; otherwise bit 32 is set.
             */
            public Builder setPassword(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 32;
                    this.password_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Mask -33 is ~32.
             */
            public Builder clearPassword() {
                this.bitField0_ &= -33;
                this.password_ = AuthRequest.getDefaultInstance().getPassword();
                this.onChanged();
                return this;
            }

            /**
             * Stores unchecked bytes under bit 32.
             */
            public Builder setPasswordBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 32;
                    this.password_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Bit 6 (mask 64).
             */
            @Override
            public boolean hasDeviceToken() {
                return (this.bitField0_ & 64) == 64;
            }

            /**
             * Lazy decoding for deviceToken.
             */
            @Override
            public String getDeviceToken() {
                Object ref = this.deviceToken_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.deviceToken_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getDeviceTokenBytes() {
                Object ref = this.deviceToken_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.deviceToken_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected; otherwise bit 64 is set.
             */
            public Builder setDeviceToken(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 64;
                    this.deviceToken_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Mask -65 is ~64.
             */
            public Builder clearDeviceToken() {
                this.bitField0_ &= -65;
                this.deviceToken_ = AuthRequest.getDefaultInstance().getDeviceToken();
                this.onChanged();
                return this;
            }

            /**
             * Stores unchecked bytes under bit 64.
             */
            public Builder setDeviceTokenBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 64;
                    this.deviceToken_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Bit 7 (mask 128).
             */
            @Override
            public boolean hasUserOldId() {
                return (this.bitField0_ & 128) == 128;
            }

            /**
             * Lazy decoding for userOldId.
             */
            @Override
            public String getUserOldId() {
                Object ref = this.userOldId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.userOldId_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getUserOldIdBytes() {
                Object ref = this.userOldId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.userOldId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected; otherwise bit 128 is set.
             */
            public Builder setUserOldId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 128;
                    this.userOldId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Mask -129 is ~128.
             */
            public Builder clearUserOldId() {
                this.bitField0_ &= -129;
                this.userOldId_ = AuthRequest.getDefaultInstance().getUserOldId();
                this.onChanged();
                return this;
            }

            /**
             * Stores unchecked bytes under bit 128.
             */
            public Builder setUserOldIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 128;
                    this.userOldId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Bit 8 (mask 256).
             */
            @Override
            public boolean hasProtocolVersion() {
                return (this.bitField0_ & 256) == 256;
            }

            @Override
            public int getProtocolVersion() {
                return this.protocolVersion_;
            }

            /**
             * Any int value, including negatives, sets bit 256; a negative value then costs ten
             * varint bytes when serialized.
             */
            public Builder setProtocolVersion(int value) {
                this.bitField0_ |= 256;
                this.protocolVersion_ = value;
                this.onChanged();
                return this;
            }

            /**
             * Clears bit 8 with mask -257 (~256) and restores 0.
             */
            public Builder clearProtocolVersion() {
                this.bitField0_ &= -257;
                this.protocolVersion_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasDeviceType() {
                return (this.bitField0_ & 512) == 512;
            }

            @Override
            public DeviceTypeProto.DeviceType getDeviceType() {
                return this.deviceType_;
            }

            /**
             * Null is rejected, so only real DeviceType constants can be stored and writeTo always
             * has a wire number to write.
             */
            public Builder setDeviceType(DeviceTypeProto.DeviceType value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 512;
                    this.deviceType_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Restores APPLE to match initFields, and clears bit 9 with mask -513.
             */
            public Builder clearDeviceType() {
                this.bitField0_ &= -513;
                this.deviceType_ = DeviceTypeProto.DeviceType.APPLE;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasAuthCode() {
                return (this.bitField0_ & 1024) == 1024;
            }

            @Override
            public AuthCode getAuthCode() {
                return this.authCode_;
            }

            /**
             * Null is rejected, so only LOGIN, REGISTRATION or EXISTING_LOGIN can be stored.
             */
            public Builder setAuthCode(AuthCode value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1024;
                    this.authCode_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Mask -1025 is ~1024, and LOGIN is restored as the default.
             */
            public Builder clearAuthCode() {
                this.bitField0_ &= -1025;
                this.authCode_ = AuthCode.LOGIN;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasNoPromo() {
                return (this.bitField0_ & 2048) == 2048;
            }

            @Override
            public boolean getNoPromo() {
                return this.noPromo_;
            }

            /**
             * Sets bit 2048 even when the value is false, so an explicit false is still
             * serialized.
             */
            public Builder setNoPromo(boolean value) {
                this.bitField0_ |= 2048;
                this.noPromo_ = value;
                this.onChanged();
                return this;
            }

            /**
             * Mask -2049 is ~2048, and the value goes back to false.
             */
            public Builder clearNoPromo() {
                this.bitField0_ &= -2049;
                this.noPromo_ = false;
                this.onChanged();
                return this;
            }
        }
    }

    /**
     * Assigned in the outer static block once the file descriptor exists; it is entry 0 of the
     * file's message types.
     */
    private static final Descriptors.Descriptor internal_static_protos_AuthRequest_descriptor;
    /**
     * Created in the static block; its accessors are filled on the first
     * ensureFieldAccessorsInitialized call from AuthRequest or Builder.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_protos_AuthRequest_fieldAccessorTable;
    /**
     * Set by the assigner callback while internalBuildGeneratedFileFrom runs.
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * File-level descriptor from which the message and AuthCode descriptors are taken.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }

    static {
        // Serialized file descriptor data split into string pieces and joined. The runtime parses
        // it into descriptors, so its contents must agree with the field numbers and accessor
        // names used throughout this class.
        String[] descriptorData = {
                "\n\021AuthRequest.proto\022\006protos\032\020DeviceType.p"
                        + "roto\"\332\002\n\013AuthRequest\022\020\n\010userName\030\001 \001(\t\022\r\n"
                        + "\005phone\030\002 \001(\t\022\016\n\006avatar\030\003 \001(\t\022\021\n\tpushToken"
                        + "\030\004 \001(\t\022\016\n\006locale\030\005 \001(\t\022\020\n\010password\030\006 \001(\t\022"
                        + "\023\n\013deviceToken\030\007 \001(\t\022\021\n\tuserOldId\030\010 \001(\t\022\027"
                        + "\n\017protocolVersion\030\t \001(\005\022&\n\ndeviceType\030\n "
                        + "\001(\0162\022.protos.DeviceType\022.\n\010authCode\030\013 \001("
                        + "\0162\034.protos.AuthRequest.AuthCode\022\017\n\007noPro"
                        + "mo\030\014 \001(\b\";\n\010AuthCode\022\t\n\005LOGIN\020\001\022\020\n\014REGIST"
                        + "RATION\020\002\022\022\n\016EXISTING_LOGIN\020\003B&\n\020protos.ge"
                        + "neratedB\020AuthRequestProtoH\001"
        };
        // Callback the runtime invokes with the built FileDescriptor. Storing the descriptor here
        // is what makes getDescriptor work for the lines below, and returning null supplies no
        // extension registry.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        AuthRequestProto.descriptor = root;
                        return null;
                    }
                };
        // Builds the descriptor from the data and resolves its references against
        // DeviceTypeProto's descriptor, which is passed in as a dependency.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                DeviceTypeProto.getDescriptor(),
                        }, assigner);
        // Must follow the build call, because descriptor is null until the assigner has run.
        internal_static_protos_AuthRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names are matched to accessor methods by prefix, so UserName maps to hasUserName,
        // getUserName and setUserName. The list must stay in the same order as the descriptor's
        // fields.
        internal_static_protos_AuthRequest_fieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(internal_static_protos_AuthRequest_descriptor,
                        new String[]{"UserName",
                                "Phone",
                                "Avatar",
                                "PushToken",
                                "Locale",
                                "Password",
                                "DeviceToken",
                                "UserOldId",
                                "ProtocolVersion",
                                "DeviceType",
                                "AuthCode",
                                "NoPromo",
                        });
        DeviceTypeProto.getDescriptor();
    }
}

/*
 * Holds one chat message record as an immutable protocol buffer with seventeen scalar fields
 * (numeric ids, types and timestamps, plus UTF-8 strings) and converts it to and from the protobuf
 * wire format. Callers fill a Builder through setters or by parsing bytes. The Builder records in
 * a bit mask which fields were written, and buildPartial then copies just those fields into a new
 * MessageBase. The message side serializes with writeTo, skipping zero and empty values, and
 * caches its serialized size and hash after the first computation. Every static parseFrom variant
 * goes through the single PARSER, which runs the Builder's tag-reading loop and returns its
 * partial build.
 */
package com.vellalio.im.common.protobuf;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * MessageBase exposes only getters, so its values are fixed once built. The string fields still
 * change form internally: their getters swap the stored String for a ByteString, or the reverse,
 * and cache the result, which is why those fields are declared volatile.
 */
public final class MessageBase extends GeneratedMessage implements MessageBaseOrBuilder {
    /**
     * Shared all-zero, all-empty message. newBuilder starts from it, getDefaultInstance returns
     * it, and Builder.mergeFrom recognises it by identity and skips merging it.
     */
    private static final MessageBase DEFAULT_INSTANCE;
    /**
     * The field-number constants match the numbers passed to the writers in writeTo and the tags
     * matched in Builder.mergeFrom. For example, MESSAGEID 2 with varint wire type 0 gives tag (2
     * << 3) | 0 = 16.
     */
    public static final int NONCE_FIELD_NUMBER = 1;
    public static final int MESSAGEID_FIELD_NUMBER = 2;
    public static final int MESSAGETYPE_FIELD_NUMBER = 3;
    public static final int CHATTYPE_FIELD_NUMBER = 4;
    public static final int SENDERID_FIELD_NUMBER = 5;
    public static final int SENDERNAME_FIELD_NUMBER = 6;
    public static final int SENDERENCRYPTMD5_FIELD_NUMBER = 7;
    public static final int RECEIVERID_FIELD_NUMBER = 8;
    public static final int RECEIVERNAME_FIELD_NUMBER = 9;
    public static final int RECEIVERENCRYPTMD5_FIELD_NUMBER = 10;
    public static final int CONTENT_FIELD_NUMBER = 11;
    public static final int TIMESTAMP_FIELD_NUMBER = 12;
    public static final int EXJSON_FIELD_NUMBER = 13;
    public static final int EXPIRETIMESTAMP_FIELD_NUMBER = 14;
    public static final int SENDERTYPE_FIELD_NUMBER = 15;
    public static final int ATUSERIDS_FIELD_NUMBER = 16;
    public static final int REFID_FIELD_NUMBER = 17;
    private static final long serialVersionUID = 0L;
    /**
     * The numeric fields default to zero, and zero is also how an absent field looks, because
     * writeTo and getSerializedSize skip zero values.
     */
    private long nonce_ = 0L;
    private long messageId_ = 0L;
    private int messageType_ = 0;
    private int chatType_ = 0;
    private long senderId_ = 0L;
    /**
     * Each string field holds either a String or a ByteString, depending on which accessor or
     * setter touched it last. The volatile keyword makes a conversion cached by one thread visible
     * to other threads as a complete reference.
     */
    private volatile Object senderName_ = "";
    private volatile Object senderEncryptMd5_ = "";
    private long receiverId_ = 0L;
    private volatile Object receiverName_ = "";
    private volatile Object receiverEncryptMd5_ = "";
    private volatile Object content_ = "";
    private long timestamp_ = 0L;
    private volatile Object exJson_ = "";
    private long expireTimestamp_ = 0L;
    private int senderType_ = 0;
    private volatile Object atUserIds_ = "";
    private long refId_ = 0L;
    /**
     * Holds -1 until isInitialized first runs, and 1 after that; no code here ever stores 0.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * The single parser behind every static parseFrom and parseDelimitedFrom method and behind
     * both parser accessors; it is assigned in the static block.
     */
    private static final Parser<MessageBase> PARSER;

    /**
     * Used by Builder.buildPartial. The field initializers above give every field its default, and
     * buildPartial0 then overwrites only the fields whose builder bit is set.
     */
    private MessageBase(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Called only from the static block to create DEFAULT_INSTANCE, so every field of that
     * instance stays at zero or empty.
     */
    private MessageBase() {
        this.senderName_ = "";
        this.senderEncryptMd5_ = "";
        this.receiverName_ = "";
        this.receiverEncryptMd5_ = "";
        this.content_ = "";
        this.exJson_ = "";
        this.atUserIds_ = "";
    }

    /**
     * Schema descriptor taken from MessageBaseProto. Reflection uses it, and hashCode mixes its
     * hash into every message hash.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return MessageBaseProto.internal_static_com_vellalio_im_common_protobuf_MessageBase_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the reflective accessors for MessageBase and its
     * Builder on the first call; later calls get the already bound table.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return MessageBaseProto.internal_static_com_vellalio_im_common_protobuf_MessageBase_fieldAccessorTable.ensureFieldAccessorsInitialized(MessageBase.class, Builder.class);
    }

    /**
     * Encoded as uint64, so a wire value above Long.MAX_VALUE shows up here as a negative long.
     */
    public long getNonce() {
        return this.nonce_;
    }

    /**
     * Same uint64 handling as nonce, on field 2.
     */
    public long getMessageId() {
        return this.messageId_;
    }

    /**
     * Encoded as uint32, so a wire value above Integer.MAX_VALUE comes back as a negative int.
     */
    public int getMessageType() {
        return this.messageType_;
    }

    /**
     * Field 4, with the same uint32 handling as messageType.
     */
    public int getChatType() {
        return this.chatType_;
    }

    /**
     * Field 5, uint64 on the wire.
     */
    public long getSenderId() {
        return this.senderId_;
    }

    /**
     * If the field holds a ByteString (after setSenderNameBytes or an earlier getSenderNameBytes
     * call), it is decoded as UTF-8 once and the String is stored, so later calls return it
     * without decoding again.
     */
    public String getSenderName() {
        Object ref = this.senderName_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.senderName_ = s;
            return s;
        }
    }

    /**
     * The reverse of getSenderName: the String is encoded as UTF-8 and the ByteString cached.
     * Calls that alternate between the two getters therefore switch the stored form each time and
     * repeat the conversion.
     */
    public ByteString getSenderNameBytes() {
        Object ref = this.senderName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.senderName_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Same lazy String caching as getSenderName, for field 7.
     */
    public String getSenderEncryptMd5() {
        Object ref = this.senderEncryptMd5_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.senderEncryptMd5_ = s;
            return s;
        }
    }

    /**
     * Caches the UTF-8 bytes of field 7, replacing the stored String.
     */
    public ByteString getSenderEncryptMd5Bytes() {
        Object ref = this.senderEncryptMd5_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.senderEncryptMd5_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Field 8, uint64 on the wire; zero is treated as unset.
     */
    public long getReceiverId() {
        return this.receiverId_;
    }

    /**
     * Decodes and caches field 9 the same way as getSenderName.
     */
    public String getReceiverName() {
        Object ref = this.receiverName_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.receiverName_ = s;
            return s;
        }
    }

    /**
     * Encodes field 9 to UTF-8 bytes and keeps them in place of the String.
     */
    public ByteString getReceiverNameBytes() {
        Object ref = this.receiverName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.receiverName_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Lazy String conversion for field 10, cached on first use.
     */
    public String getReceiverEncryptMd5() {
        Object ref = this.receiverEncryptMd5_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.receiverEncryptMd5_ = s;
            return s;
        }
    }

    /**
     * Byte form of field 10, cached after the first encoding.
     */
    public ByteString getReceiverEncryptMd5Bytes() {
        Object ref = this.receiverEncryptMd5_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.receiverEncryptMd5_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Returns field 11 as a String, decoding a stored ByteString once and caching the result.
     */
    public String getContent() {
        Object ref = this.content_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.content_ = s;
            return s;
        }
    }

    /**
     * UTF-8 bytes of field 11. Once cached, writeTo can write them without re-encoding.
     */
    public ByteString getContentBytes() {
        Object ref = this.content_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.content_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Field 12, uint64; zero means absent on the wire.
     */
    public long getTimestamp() {
        return this.timestamp_;
    }

    /**
     * Field 13 as a String, using the same decode-and-cache pattern as the other string getters.
     */
    public String getExJson() {
        Object ref = this.exJson_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.exJson_ = s;
            return s;
        }
    }

    /**
     * Byte form of field 13, cached in place of the String.
     */
    public ByteString getExJsonBytes() {
        Object ref = this.exJson_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.exJson_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Field 14, uint64; zero is skipped when writing.
     */
    public long getExpireTimestamp() {
        return this.expireTimestamp_;
    }

    /**
     * Field 15, uint32, so large unsigned values read back as negative ints.
     */
    public int getSenderType() {
        return this.senderType_;
    }

    /**
     * Field 16 as a String, decoded from a stored ByteString on first call.
     */
    public String getAtUserIds() {
        Object ref = this.atUserIds_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.atUserIds_ = s;
            return s;
        }
    }

    /**
     * UTF-8 bytes of field 16, cached once computed.
     */
    public ByteString getAtUserIdsBytes() {
        Object ref = this.atUserIds_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.atUserIds_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Field 17, written last in writeTo; a uint64 like the other ids.
     */
    public long getRefId() {
        return this.refId_;
    }

    /**
     * No field here is checked for presence, so the first call stores 1 and every call returns
     * true; as a result, build and the parse methods never reject a message for missing fields.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Writes fields in ascending field-number order, each only when it is non-zero or non-empty.
     * For example, nonce 5 and content "hi" produce tag 8, varint 5, then tag 90 ((11 << 3) | 2),
     * length 2 and the two bytes. The conditions must stay in step with getSerializedSize, which
     * sizes exactly the same set.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.nonce_ != 0L) {
            output.writeUInt64(1, this.nonce_);
        }

        if (this.messageId_ != 0L) {
            output.writeUInt64(2, this.messageId_);
        }

        // writeUInt32 treats a negative int as an unsigned 32-bit value, which takes five varint
        // bytes.
        if (this.messageType_ != 0) {
            output.writeUInt32(3, this.messageType_);
        }

        if (this.chatType_ != 0) {
            output.writeUInt32(4, this.chatType_);
        }

        if (this.senderId_ != 0L) {
            output.writeUInt64(5, this.senderId_);
        }

        // isStringEmpty and writeString both accept either the String or the ByteString form, so
        // writing does not force a conversion of the stored field.
        if (!isStringEmpty(this.senderName_)) {
            writeString(output, 6, this.senderName_);
        }

        if (!isStringEmpty(this.senderEncryptMd5_)) {
            writeString(output, 7, this.senderEncryptMd5_);
        }

        if (this.receiverId_ != 0L) {
            output.writeUInt64(8, this.receiverId_);
        }

        if (!isStringEmpty(this.receiverName_)) {
            writeString(output, 9, this.receiverName_);
        }

        if (!isStringEmpty(this.receiverEncryptMd5_)) {
            writeString(output, 10, this.receiverEncryptMd5_);
        }

        if (!isStringEmpty(this.content_)) {
            writeString(output, 11, this.content_);
        }

        if (this.timestamp_ != 0L) {
            output.writeUInt64(12, this.timestamp_);
        }

        if (!isStringEmpty(this.exJson_)) {
            writeString(output, 13, this.exJson_);
        }

        if (this.expireTimestamp_ != 0L) {
            output.writeUInt64(14, this.expireTimestamp_);
        }

        if (this.senderType_ != 0) {
            output.writeUInt32(15, this.senderType_);
        }

        if (!isStringEmpty(this.atUserIds_)) {
            writeString(output, 16, this.atUserIds_);
        }

        if (this.refId_ != 0L) {
            output.writeUInt64(17, this.refId_);
        }

        // Unknown fields kept from parsing are written after the known ones, so data from newer
        // senders survives a parse-and-write round trip.
        this.getUnknownFields().writeTo(output);
    }

    /**
     * memoizedSize stays -1 until the first call; after that, the cached total is returned, which
     * holds because the message cannot change. For example, with only nonce = 5 the size is 1 tag
     * byte plus 1 varint byte = 2. With only refId = 1 it is 3, because tag 136 needs two varint
     * bytes.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.nonce_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(1, this.nonce_);
            }

            if (this.messageId_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(2, this.messageId_);
            }

            if (this.messageType_ != 0) {
                size += CodedOutputStream.computeUInt32Size(3, this.messageType_);
            }

            if (this.chatType_ != 0) {
                size += CodedOutputStream.computeUInt32Size(4, this.chatType_);
            }

            if (this.senderId_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(5, this.senderId_);
            }

            if (!isStringEmpty(this.senderName_)) {
                size += computeStringSize(6, this.senderName_);
            }

            if (!isStringEmpty(this.senderEncryptMd5_)) {
                size += computeStringSize(7, this.senderEncryptMd5_);
            }

            if (this.receiverId_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(8, this.receiverId_);
            }

            if (!isStringEmpty(this.receiverName_)) {
                size += computeStringSize(9, this.receiverName_);
            }

            if (!isStringEmpty(this.receiverEncryptMd5_)) {
                size += computeStringSize(10, this.receiverEncryptMd5_);
            }

            if (!isStringEmpty(this.content_)) {
                size += computeStringSize(11, this.content_);
            }

            if (this.timestamp_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(12, this.timestamp_);
            }

            if (!isStringEmpty(this.exJson_)) {
                size += computeStringSize(13, this.exJson_);
            }

            if (this.expireTimestamp_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(14, this.expireTimestamp_);
            }

            if (this.senderType_ != 0) {
                size += CodedOutputStream.computeUInt32Size(15, this.senderType_);
            }

            if (!isStringEmpty(this.atUserIds_)) {
                size += computeStringSize(16, this.atUserIds_);
            }

            if (this.refId_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(17, this.refId_);
            }

            // Unknown fields count toward the size, just as writeTo emits them.
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares all seventeen fields by value, then the unknown fields. Strings go through their
     * getters, so a String and a ByteString holding the same text compare equal, and both sides
     * end up caching the String form. An object that is not a MessageBase goes to the superclass
     * comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof MessageBase)) {
            return super.equals(obj);
        } else {
            MessageBase other = (MessageBase)obj;
            if (this.getNonce() != other.getNonce()) {
                return false;
            } else if (this.getMessageId() != other.getMessageId()) {
                return false;
            } else if (this.getMessageType() != other.getMessageType()) {
                return false;
            } else if (this.getChatType() != other.getChatType()) {
                return false;
            } else if (this.getSenderId() != other.getSenderId()) {
                return false;
            } else if (!this.getSenderName().equals(other.getSenderName())) {
                return false;
            } else if (!this.getSenderEncryptMd5().equals(other.getSenderEncryptMd5())) {
                return false;
            } else if (this.getReceiverId() != other.getReceiverId()) {
                return false;
            } else if (!this.getReceiverName().equals(other.getReceiverName())) {
                return false;
            } else if (!this.getReceiverEncryptMd5().equals(other.getReceiverEncryptMd5())) {
                return false;
            } else if (!this.getContent().equals(other.getContent())) {
                return false;
            } else if (this.getTimestamp() != other.getTimestamp()) {
                return false;
            } else if (!this.getExJson().equals(other.getExJson())) {
                return false;
            } else if (this.getExpireTimestamp() != other.getExpireTimestamp()) {
                return false;
            } else if (this.getSenderType() != other.getSenderType()) {
                return false;
            } else if (!this.getAtUserIds().equals(other.getAtUserIds())) {
                return false;
            } else if (this.getRefId() != other.getRefId()) {
                return false;
            } else {
                return !this.getUnknownFields().equals(other.getUnknownFields()) ? false : true;
            }
        }
    }

    /**
     * memoizedHashCode set to 0 means "not yet computed", so a message whose hash really is 0
     * recomputes it on every call, with the same result. The hash is seeded from the descriptor.
     * Each field mixes in its number (factor 37) and then its value (factor 53), and longs are
     * folded with Internal.hashLong. Any field added to equals must also be added here.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + Internal.hashLong(this.getNonce());
            hash = 37 * hash + 2;
            hash = 53 * hash + Internal.hashLong(this.getMessageId());
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getMessageType();
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getChatType();
            hash = 37 * hash + 5;
            hash = 53 * hash + Internal.hashLong(this.getSenderId());
            hash = 37 * hash + 6;
            hash = 53 * hash + this.getSenderName().hashCode();
            hash = 37 * hash + 7;
            hash = 53 * hash + this.getSenderEncryptMd5().hashCode();
            hash = 37 * hash + 8;
            hash = 53 * hash + Internal.hashLong(this.getReceiverId());
            hash = 37 * hash + 9;
            hash = 53 * hash + this.getReceiverName().hashCode();
            hash = 37 * hash + 10;
            hash = 53 * hash + this.getReceiverEncryptMd5().hashCode();
            hash = 37 * hash + 11;
            hash = 53 * hash + this.getContent().hashCode();
            hash = 37 * hash + 12;
            hash = 53 * hash + Internal.hashLong(this.getTimestamp());
            hash = 37 * hash + 13;
            hash = 53 * hash + this.getExJson().hashCode();
            hash = 37 * hash + 14;
            hash = 53 * hash + Internal.hashLong(this.getExpireTimestamp());
            hash = 37 * hash + 15;
            hash = 53 * hash + this.getSenderType();
            hash = 37 * hash + 16;
            hash = 53 * hash + this.getAtUserIds().hashCode();
            hash = 37 * hash + 17;
            hash = 53 * hash + Internal.hashLong(this.getRefId());
            // Unknown fields go in last, matching equals, which also compares them.
            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * The parser parses the buffer and then checks isInitialized, which here is always true, so
     * only malformed or invalid UTF-8 input raises InvalidProtocolBufferException.
     */
    public static MessageBase parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * Same as above. The extension registry is passed through to the parsing loop, which throws if
     * it is null.
     */
    public static MessageBase parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Parses from an immutable ByteString, going through the same PARSER path as the byte-array
     * overloads.
     */
    public static MessageBase parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MessageBase parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Parses a whole byte array as exactly one message.
     */
    public static MessageBase parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MessageBase parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as one message. parseWithIOException lets a stream I/O failure
     * surface as an IOException rather than being wrapped.
     */
    public static MessageBase parseFrom(InputStream input) throws IOException {
        return parseWithIOException(PARSER, input);
    }

    public static MessageBase parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several messages can follow one
     * another on a single stream. It returns null when the stream is already at its end before the
     * prefix.
     */
    public static MessageBase parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedWithIOException(PARSER, input);
    }

    public static MessageBase parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Parses from an existing CodedInputStream, which the caller keeps positioned after the
     * message.
     */
    public static MessageBase parseFrom(CodedInputStream input) throws IOException {
        return parseWithIOException(PARSER, input);
    }

    public static MessageBase parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Gives a fresh empty Builder, the same as the static newBuilder.
     */
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * toBuilder on the default instance takes the shortcut that creates an empty Builder with no
     * merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * mergeFrom copies only non-default values, but the builder starts at defaults, so the result
     * matches the prototype field for field.
     */
    public static Builder newBuilder(MessageBase prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The identity check skips a pointless merge when starting from the all-default instance.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * A builder with a parent calls back to that parent through onChanged whenever one of its
     * setters runs.
     */
    protected Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * The same instance is returned on every call, and its fields are always zero or empty.
     */
    public static MessageBase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Exposes the shared PARSER for callers that take a Parser rather than calling parseFrom.
     */
    public static Parser<MessageBase> parser() {
        return PARSER;
    }

    public Parser<MessageBase> getParserForType() {
        return PARSER;
    }

    public MessageBase getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The runtime compatibility check runs before any instance is created, so a protobuf
        // library the class cannot work with makes class initialization fail.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 29, 5, "", MessageBase.class.getName());
        DEFAULT_INSTANCE = new MessageBase();
        PARSER = new AbstractParser<MessageBase>() {
            // Each call uses a fresh builder. If parsing fails, whatever was read so far is
            // attached to the exception through buildPartial, so callers can inspect the partial
            // message.
            public MessageBase parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = MessageBase.newBuilder();

                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Does not occur with this message in practice, since its isInitialized is
                    // always true, but it is converted to the same exception type for uniformity.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Any other I/O failure is wrapped, so that parsePartialFrom throws only
                    // InvalidProtocolBufferException.
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
                }

                // Returns without any initialization check; the AbstractParser parseFrom entry
                // points perform that check themselves.
                return builder.buildPartial();
            }
        };
    }

    /**
     * Mutable counterpart of MessageBase, holding no locks or volatile fields. Every setter and
     * every parsed field sets its bit in bitField0_, every clear removes the bit, and buildPartial
     * copies only the fields whose bits are set.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements MessageBaseOrBuilder {
        /**
         * Bit 1 << (n - 1) marks the nth field in declaration order. For example, after setNonce
         * and setContent the value is 1 | 1024 = 1025.
         */
        private int bitField0_;
        private long nonce_;
        private long messageId_;
        private int messageType_;
        private int chatType_;
        private long senderId_;
        /**
         * Each string field holds a String or a ByteString, like in the message, but without
         * volatile.
         */
        private Object senderName_ = "";
        private Object senderEncryptMd5_ = "";
        private long receiverId_;
        private Object receiverName_ = "";
        private Object receiverEncryptMd5_ = "";
        private Object content_ = "";
        private long timestamp_;
        private Object exJson_ = "";
        private long expireTimestamp_;
        private int senderType_;
        private Object atUserIds_ = "";
        private long refId_;

        /**
         * The same descriptor as MessageBase.getDescriptor, reachable from the Builder type.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return MessageBaseProto.internal_static_com_vellalio_im_common_protobuf_MessageBase_descriptor;
        }

        /**
         * Binds the same accessor table as the message side, so reflective access works on either
         * class.
         */
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return MessageBaseProto.internal_static_com_vellalio_im_common_protobuf_MessageBase_fieldAccessorTable.ensureFieldAccessorsInitialized(MessageBase.class, Builder.class);
        }

        /**
         * Reached only through newBuilder and toBuilder, which the static factories call.
         */
        private Builder() {
        }

        /**
         * Keeps a parent so that changes made here call onChanged on it.
         */
        private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
        }

        /**
         * super.clear drops any unknown fields. The bit mask and every value then go back to their
         * defaults, so a later buildPartial copies nothing and produces an all-default message.
         */
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.nonce_ = 0L;
            this.messageId_ = 0L;
            this.messageType_ = 0;
            this.chatType_ = 0;
            this.senderId_ = 0L;
            this.senderName_ = "";
            this.senderEncryptMd5_ = "";
            this.receiverId_ = 0L;
            this.receiverName_ = "";
            this.receiverEncryptMd5_ = "";
            this.content_ = "";
            this.timestamp_ = 0L;
            this.exJson_ = "";
            this.expireTimestamp_ = 0L;
            this.senderType_ = 0;
            this.atUserIds_ = "";
            this.refId_ = 0L;
            return this;
        }

        /**
         * Instance form of getDescriptor, used by reflective code that only has the builder.
         */
        public Descriptors.Descriptor getDescriptorForType() {
            return MessageBaseProto.internal_static_com_vellalio_im_common_protobuf_MessageBase_descriptor;
        }

        /**
         * Returns the shared all-default message, so reflection can read default values.
         */
        public MessageBase getDefaultInstanceForType() {
            return MessageBase.getDefaultInstance();
        }

        /**
         * Because result.isInitialized always returns true here, build behaves the same as
         * buildPartial and never throws.
         */
        public MessageBase build() {
            MessageBase result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * When no bit is set, the copy step is skipped and the result keeps its field-initializer
         * defaults. The builder keeps its own values and stays usable, and later edits to it do
         * not reach the returned message.
         */
        public MessageBase buildPartial() {
            MessageBase result = new MessageBase(this);
            if (this.bitField0_ != 0) {
                this.buildPartial0(result);
            }

            // onBuilt lets a parent builder know this builder's state has been captured in a built
            // message.
            this.onBuilt();
            return result;
        }

        /**
         * A local copy of the mask is read once, and each bit test then guards one field. For
         * example, bit 1024 (1 << 10) guards content, field 11.
         */
        private void buildPartial0(MessageBase result) {
            int from_bitField0_ = this.bitField0_;
            if ((from_bitField0_ & 1) != 0) {
                result.nonce_ = this.nonce_;
            }

            if ((from_bitField0_ & 2) != 0) {
                result.messageId_ = this.messageId_;
            }

            if ((from_bitField0_ & 4) != 0) {
                result.messageType_ = this.messageType_;
            }

            if ((from_bitField0_ & 8) != 0) {
                result.chatType_ = this.chatType_;
            }

            if ((from_bitField0_ & 16) != 0) {
                result.senderId_ = this.senderId_;
            }

            // String fields are copied by reference in whatever form they hold; both String and
            // ByteString are immutable, so sharing them is fine.
            if ((from_bitField0_ & 32) != 0) {
                result.senderName_ = this.senderName_;
            }

            if ((from_bitField0_ & 64) != 0) {
                result.senderEncryptMd5_ = this.senderEncryptMd5_;
            }

            if ((from_bitField0_ & 128) != 0) {
                result.receiverId_ = this.receiverId_;
            }

            if ((from_bitField0_ & 256) != 0) {
                result.receiverName_ = this.receiverName_;
            }

            if ((from_bitField0_ & 512) != 0) {
                result.receiverEncryptMd5_ = this.receiverEncryptMd5_;
            }

            if ((from_bitField0_ & 1024) != 0) {
                result.content_ = this.content_;
            }

            if ((from_bitField0_ & 2048) != 0) {
                result.timestamp_ = this.timestamp_;
            }

            if ((from_bitField0_ & 4096) != 0) {
                result.exJson_ = this.exJson_;
            }

            if ((from_bitField0_ & 8192) != 0) {
                result.expireTimestamp_ = this.expireTimestamp_;
            }

            if ((from_bitField0_ & 16384) != 0) {
                result.senderType_ = this.senderType_;
            }

            if ((from_bitField0_ & 32768) != 0) {
                result.atUserIds_ = this.atUserIds_;
            }

            if ((from_bitField0_ & 65536) != 0) {
                result.refId_ = this.refId_;
            }

        }

        /**
         * A MessageBase goes to the typed merge below; any other Message goes to the superclass's
         * descriptor-based merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof MessageBase) {
                return this.mergeFrom((MessageBase)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Only non-zero and non-empty values in other overwrite this builder, so a merge can never
         * reset a field to zero or empty; use the matching clear method for that. Merging the
         * shared default instance returns immediately.
         */
        public Builder mergeFrom(MessageBase other) {
            if (other == MessageBase.getDefaultInstance()) {
                return this;
            } else {
                if (other.getNonce() != 0L) {
                    this.setNonce(other.getNonce());
                }

                if (other.getMessageId() != 0L) {
                    this.setMessageId(other.getMessageId());
                }

                if (other.getMessageType() != 0) {
                    this.setMessageType(other.getMessageType());
                }

                if (other.getChatType() != 0) {
                    this.setChatType(other.getChatType());
                }

                if (other.getSenderId() != 0L) {
                    this.setSenderId(other.getSenderId());
                }

                if (!other.getSenderName().isEmpty()) {
                    // The raw stored object of other, String or ByteString, is taken directly,
                    // avoiding a re-encode, and the bit is set by hand instead of calling the
                    // setter.
                    this.senderName_ = other.senderName_;
                    this.bitField0_ |= 32;
                    this.onChanged();
                }

                if (!other.getSenderEncryptMd5().isEmpty()) {
                    this.senderEncryptMd5_ = other.senderEncryptMd5_;
                    this.bitField0_ |= 64;
                    this.onChanged();
                }

                if (other.getReceiverId() != 0L) {
                    this.setReceiverId(other.getReceiverId());
                }

                if (!other.getReceiverName().isEmpty()) {
                    this.receiverName_ = other.receiverName_;
                    this.bitField0_ |= 256;
                    this.onChanged();
                }

                if (!other.getReceiverEncryptMd5().isEmpty()) {
                    this.receiverEncryptMd5_ = other.receiverEncryptMd5_;
                    this.bitField0_ |= 512;
                    this.onChanged();
                }

                if (!other.getContent().isEmpty()) {
                    this.content_ = other.content_;
                    this.bitField0_ |= 1024;
                    this.onChanged();
                }

                if (other.getTimestamp() != 0L) {
                    this.setTimestamp(other.getTimestamp());
                }

                if (!other.getExJson().isEmpty()) {
                    this.exJson_ = other.exJson_;
                    this.bitField0_ |= 4096;
                    this.onChanged();
                }

                if (other.getExpireTimestamp() != 0L) {
                    this.setExpireTimestamp(other.getExpireTimestamp());
                }

                if (other.getSenderType() != 0) {
                    this.setSenderType(other.getSenderType());
                }

                if (!other.getAtUserIds().isEmpty()) {
                    this.atUserIds_ = other.atUserIds_;
                    this.bitField0_ |= 32768;
                    this.onChanged();
                }

                if (other.getRefId() != 0L) {
                    this.setRefId(other.getRefId());
                }

                // Unknown fields from other are combined with this builder's own rather than
                // replacing them.
                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
        }

        /**
         * No required fields exist, so a builder is always ready to build.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Reads tags until end of input. A repeated tag overwrites the earlier value, so the last
         * occurrence wins. A known field number arriving with a different wire type, such as tag 9
         * for nonce, misses every case and is kept as an unknown field. A null registry is
         * rejected up front.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                try {
                    boolean done = false;

                    while(!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of the input, which ends the loop
                            // normally.
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is (1 << 3) | 0: field 1 as a varint.
                            case 8:
                                this.nonce_ = input.readUInt64();
                                this.bitField0_ |= 1;
                                break;
                            case 16:
                                this.messageId_ = input.readUInt64();
                                this.bitField0_ |= 2;
                                break;
                            case 24:
                                this.messageType_ = input.readUInt32();
                                this.bitField0_ |= 4;
                                break;
                            case 32:
                                this.chatType_ = input.readUInt32();
                                this.bitField0_ |= 8;
                                break;
                            case 40:
                                this.senderId_ = input.readUInt64();
                                this.bitField0_ |= 16;
                                break;
                            // Tag 50 is (6 << 3) | 2: field 6, length-delimited.
                            // readStringRequireUtf8 throws on bytes that are not valid UTF-8.
                            case 50:
                                this.senderName_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 32;
                                break;
                            case 58:
                                this.senderEncryptMd5_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 64;
                                break;
                            case 64:
                                this.receiverId_ = input.readUInt64();
                                this.bitField0_ |= 128;
                                break;
                            case 74:
                                this.receiverName_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 256;
                                break;
                            case 82:
                                this.receiverEncryptMd5_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 512;
                                break;
                            case 90:
                                this.content_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 1024;
                                break;
                            case 96:
                                this.timestamp_ = input.readUInt64();
                                this.bitField0_ |= 2048;
                                break;
                            case 106:
                                this.exJson_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 4096;
                                break;
                            case 112:
                                this.expireTimestamp_ = input.readUInt64();
                                this.bitField0_ |= 8192;
                                break;
                            case 120:
                                this.senderType_ = input.readUInt32();
                                this.bitField0_ |= 16384;
                                break;
                            // Tag 130 is (16 << 3) | 2 = 128 + 2, which is two bytes as a varint
                            // on the wire.
                            case 130:
                                this.atUserIds_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 32768;
                                break;
                            // Tag 136 is (17 << 3) | 0, the uint64 refId.
                            case 136:
                                this.refId_ = input.readUInt64();
                                this.bitField0_ |= 65536;
                                break;
                            // Unrecognised tags are stored as unknown fields. parseUnknownField
                            // returns false on an end-group tag, which also stops the loop.
                            default:
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // If the exception wraps an underlying IOException, that exception is thrown
                    // instead, so stream failures keep their original type.
                    throw e.unwrapIOException();
                } finally {
                    // Runs even when parsing fails, so a parent builder hears about the partial
                    // changes already applied.
                    this.onChanged();
                }

                return this;
            }
        }

        public long getNonce() {
            return this.nonce_;
        }

        /**
         * Sets the bit even for 0, so buildPartial copies the zero. That gives the same result as
         * leaving the field unset, and writeTo still skips it.
         */
        public Builder setNonce(long value) {
            this.nonce_ = value;
            this.bitField0_ |= 1;
            this.onChanged();
            return this;
        }

        /**
         * -2 is ~1 and clears only the nonce bit; the value returns to zero.
         */
        public Builder clearNonce() {
            this.bitField0_ &= -2;
            this.nonce_ = 0L;
            this.onChanged();
            return this;
        }

        public long getMessageId() {
            return this.messageId_;
        }

        /**
         * Marks bit 2 so that buildPartial copies messageId.
         */
        public Builder setMessageId(long value) {
            this.messageId_ = value;
            this.bitField0_ |= 2;
            this.onChanged();
            return this;
        }

        /**
         * -3 is ~2 and clears the messageId bit.
         */
        public Builder clearMessageId() {
            this.bitField0_ &= -3;
            this.messageId_ = 0L;
            this.onChanged();
            return this;
        }

        public int getMessageType() {
            return this.messageType_;
        }

        /**
         * Any int is accepted, negative values included; they are written as five-byte unsigned
         * varints.
         */
        public Builder setMessageType(int value) {
            this.messageType_ = value;
            this.bitField0_ |= 4;
            this.onChanged();
            return this;
        }

        /**
         * -5 is ~4 and clears the messageType bit.
         */
        public Builder clearMessageType() {
            this.bitField0_ &= -5;
            this.messageType_ = 0;
            this.onChanged();
            return this;
        }

        public int getChatType() {
            return this.chatType_;
        }

        /**
         * Stores chatType and sets bit 8 for the build copy.
         */
        public Builder setChatType(int value) {
            this.chatType_ = value;
            this.bitField0_ |= 8;
            this.onChanged();
            return this;
        }

        /**
         * -9 is ~8 and clears the chatType bit.
         */
        public Builder clearChatType() {
            this.bitField0_ &= -9;
            this.chatType_ = 0;
            this.onChanged();
            return this;
        }

        public long getSenderId() {
            return this.senderId_;
        }

        /**
         * Stores senderId and sets bit 16.
         */
        public Builder setSenderId(long value) {
            this.senderId_ = value;
            this.bitField0_ |= 16;
            this.onChanged();
            return this;
        }

        /**
         * -17 is ~16 and drops the senderId bit.
         */
        public Builder clearSenderId() {
            this.bitField0_ &= -17;
            this.senderId_ = 0L;
            this.onChanged();
            return this;
        }

        /**
         * Same decode-and-cache behaviour as the message getter, on the builder's own non-volatile
         * field.
         */
        public String getSenderName() {
            Object ref = this.senderName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.senderName_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        /**
         * Encodes and caches the UTF-8 bytes of the sender name inside the builder.
         */
        public ByteString getSenderNameBytes() {
            Object ref = this.senderName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.senderName_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * null is rejected before any state changes. Any other String, including an empty one, is
         * stored and its bit set.
         */
        public Builder setSenderName(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.senderName_ = value;
                this.bitField0_ |= 32;
                this.onChanged();
                return this;
            }
        }

        /**
         * Resets to the default instance's value, which is empty, and clears bit 32 (-33 is ~32).
         */
        public Builder clearSenderName() {
            this.senderName_ = MessageBase.getDefaultInstance().getSenderName();
            this.bitField0_ &= -33;
            this.onChanged();
            return this;
        }

        /**
         * The bytes are checked as UTF-8 before being stored, so getSenderName can decode them
         * faithfully. Bytes that fail the check cause an exception and leave the field unchanged.
         */
        public Builder setSenderNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.senderName_ = value;
                this.bitField0_ |= 32;
                this.onChanged();
                return this;
            }
        }

        /**
         * Decodes a stored ByteString once and keeps the String.
         */
        public String getSenderEncryptMd5() {
            Object ref = this.senderEncryptMd5_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.senderEncryptMd5_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        /**
         * Caches the byte form of field 7.
         */
        public ByteString getSenderEncryptMd5Bytes() {
            Object ref = this.senderEncryptMd5_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.senderEncryptMd5_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Rejects null; otherwise stores the value and sets bit 64.
         */
        public Builder setSenderEncryptMd5(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.senderEncryptMd5_ = value;
                this.bitField0_ |= 64;
                this.onChanged();
                return this;
            }
        }

        /**
         * Back to empty, and -65 is ~64.
         */
        public Builder clearSenderEncryptMd5() {
            this.senderEncryptMd5_ = MessageBase.getDefaultInstance().getSenderEncryptMd5();
            this.bitField0_ &= -65;
            this.onChanged();
            return this;
        }

        /**
         * Checks the bytes as UTF-8 before storing them and setting bit 64.
         */
        public Builder setSenderEncryptMd5Bytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.senderEncryptMd5_ = value;
                this.bitField0_ |= 64;
                this.onChanged();
                return this;
            }
        }

        /**
         * Returns the builder's current receiverId, zero until set.
         */
        public long getReceiverId() {
            return this.receiverId_;
        }

        /**
         * Sets bit 128 for receiverId.
         */
        public Builder setReceiverId(long value) {
            this.receiverId_ = value;
            this.bitField0_ |= 128;
            this.onChanged();
            return this;
        }

        /**
         * -129 is ~128 and clears the receiverId bit.
         */
        public Builder clearReceiverId() {
            this.bitField0_ &= -129;
            this.receiverId_ = 0L;
            this.onChanged();
            return this;
        }

        /**
         * Lazy decode of field 9 within the builder.
         */
        public String getReceiverName() {
            Object ref = this.receiverName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.receiverName_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        /**
         * Caches the UTF-8 bytes of field 9.
         */
        public ByteString getReceiverNameBytes() {
            Object ref = this.receiverName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.receiverName_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Rejects null; stores the value and sets bit 256.
         */
        public Builder setReceiverName(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.receiverName_ = value;
                this.bitField0_ |= 256;
                this.onChanged();
                return this;
            }
        }

        /**
         * Empty again, with bit 256 cleared through ~256 = -257.
         */
        public Builder clearReceiverName() {
            this.receiverName_ = MessageBase.getDefaultInstance().getReceiverName();
            this.bitField0_ &= -257;
            this.onChanged();
            return this;
        }

        /**
         * Only valid UTF-8 is stored; bit 256 is set after the check.
         */
        public Builder setReceiverNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.receiverName_ = value;
                this.bitField0_ |= 256;
                this.onChanged();
                return this;
            }
        }

        /**
         * Decode-and-cache for field 10 in the builder.
         */
        public String getReceiverEncryptMd5() {
            Object ref = this.receiverEncryptMd5_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.receiverEncryptMd5_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        /**
         * Byte form of field 10, replacing the stored String.
         */
        public ByteString getReceiverEncryptMd5Bytes() {
            Object ref = this.receiverEncryptMd5_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.receiverEncryptMd5_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Rejects null; sets bit 512.
         */
        public Builder setReceiverEncryptMd5(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.receiverEncryptMd5_ = value;
                this.bitField0_ |= 512;
                this.onChanged();
                return this;
            }
        }

        /**
         * -513 is ~512, and the value is reset to empty.
         */
        public Builder clearReceiverEncryptMd5() {
            this.receiverEncryptMd5_ = MessageBase.getDefaultInstance().getReceiverEncryptMd5();
            this.bitField0_ &= -513;
            this.onChanged();
            return this;
        }

        /**
         * Validates UTF-8, then stores the bytes and sets bit 512.
         */
        public Builder setReceiverEncryptMd5Bytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.receiverEncryptMd5_ = value;
                this.bitField0_ |= 512;
                this.onChanged();
                return this;
            }
        }

        /**
         * Builder-side lazy String for the content field.
         */
        public String getContent() {
            Object ref = this.content_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.content_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        /**
         * Content as UTF-8 bytes, cached in the builder.
         */
        public ByteString getContentBytes() {
            Object ref = this.content_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.content_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Rejects null; stores the content and sets bit 1024.
         */
        public Builder setContent(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.content_ = value;
                this.bitField0_ |= 1024;
                this.onChanged();
                return this;
            }
        }

        /**
         * Resets content to empty and clears bit 1024 through ~1024 = -1025.
         */
        public Builder clearContent() {
            this.content_ = MessageBase.getDefaultInstance().getContent();
            this.bitField0_ &= -1025;
            this.onChanged();
            return this;
        }

        /**
         * Content bytes must be valid UTF-8; bit 1024 is set after the check.
         */
        public Builder setContentBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.content_ = value;
                this.bitField0_ |= 1024;
                this.onChanged();
                return this;
            }
        }

        /**
         * Current timestamp in the builder, zero if never set.
         */
        public long getTimestamp() {
            return this.timestamp_;
        }

        /**
         * Sets bit 2048 for timestamp.
         */
        public Builder setTimestamp(long value) {
            this.timestamp_ = value;
            this.bitField0_ |= 2048;
            this.onChanged();
            return this;
        }

        /**
         * -2049 is ~2048 and clears the timestamp bit.
         */
        public Builder clearTimestamp() {
            this.bitField0_ &= -2049;
            this.timestamp_ = 0L;
            this.onChanged();
            return this;
        }

        /**
         * Decodes and caches field 13.
         */
        public String getExJson() {
            Object ref = this.exJson_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.exJson_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        /**
         * Caches the bytes of field 13.
         */
        public ByteString getExJsonBytes() {
            Object ref = this.exJson_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.exJson_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Rejects null; stores the value and sets bit 4096.
         */
        public Builder setExJson(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.exJson_ = value;
                this.bitField0_ |= 4096;
                this.onChanged();
                return this;
            }
        }

        /**
         * Empty again, with -4097 = ~4096.
         */
        public Builder clearExJson() {
            this.exJson_ = MessageBase.getDefaultInstance().getExJson();
            this.bitField0_ &= -4097;
            this.onChanged();
            return this;
        }

        /**
         * UTF-8 check first, then bit 4096 is set.
         */
        public Builder setExJsonBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.exJson_ = value;
                this.bitField0_ |= 4096;
                this.onChanged();
                return this;
            }
        }

        /**
         * Returns the builder's expireTimestamp, zero by default.
         */
        public long getExpireTimestamp() {
            return this.expireTimestamp_;
        }

        /**
         * Sets bit 8192 for expireTimestamp.
         */
        public Builder setExpireTimestamp(long value) {
            this.expireTimestamp_ = value;
            this.bitField0_ |= 8192;
            this.onChanged();
            return this;
        }

        /**
         * -8193 is ~8192.
         */
        public Builder clearExpireTimestamp() {
            this.bitField0_ &= -8193;
            this.expireTimestamp_ = 0L;
            this.onChanged();
            return this;
        }

        /**
         * Returns the builder's senderType, zero by default.
         */
        public int getSenderType() {
            return this.senderType_;
        }

        /**
         * Any int is accepted; negative values are written as five-byte unsigned varints. Sets bit
         * 16384.
         */
        public Builder setSenderType(int value) {
            this.senderType_ = value;
            this.bitField0_ |= 16384;
            this.onChanged();
            return this;
        }

        /**
         * -16385 is ~16384 and clears the senderType bit.
         */
        public Builder clearSenderType() {
            this.bitField0_ &= -16385;
            this.senderType_ = 0;
            this.onChanged();
            return this;
        }

        /**
         * Lazy String decode of field 16, cached in the builder.
         */
        public String getAtUserIds() {
            Object ref = this.atUserIds_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.atUserIds_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        /**
         * Caches the UTF-8 bytes of field 16.
         */
        public ByteString getAtUserIdsBytes() {
            Object ref = this.atUserIds_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.atUserIds_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Rejects null; stores the value and sets bit 32768.
         */
        public Builder setAtUserIds(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.atUserIds_ = value;
                this.bitField0_ |= 32768;
                this.onChanged();
                return this;
            }
        }

        /**
         * Resets to empty and clears bit 32768 through ~32768 = -32769.
         */
        public Builder clearAtUserIds() {
            this.atUserIds_ = MessageBase.getDefaultInstance().getAtUserIds();
            this.bitField0_ &= -32769;
            this.onChanged();
            return this;
        }

        /**
         * Validates UTF-8 before storing the bytes and setting bit 32768.
         */
        public Builder setAtUserIdsBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.atUserIds_ = value;
                this.bitField0_ |= 32768;
                this.onChanged();
                return this;
            }
        }

        /**
         * Returns the builder's refId, zero until set.
         */
        public long getRefId() {
            return this.refId_;
        }

        /**
         * Sets the highest used bit, 65536 (1 << 16), for field 17.
         */
        public Builder setRefId(long value) {
            this.refId_ = value;
            this.bitField0_ |= 65536;
            this.onChanged();
            return this;
        }

        /**
         * -65537 is ~65536 and clears the refId bit; the value returns to zero.
         */
        public Builder clearRefId() {
            this.bitField0_ &= -65537;
            this.refId_ = 0L;
            this.onChanged();
            return this;
        }
    }
}

/*
 * Holds one request with eight unsigned numeric fields as an immutable protobuf message, with a
 * Builder that collects values before a message is made. Builder setters store each value and set
 * one bit in bitField0_; buildPartial creates the message and buildPartial0 copies only the
 * flagged fields. Parsing runs from the static parseFrom methods into PARSER, which fills a fresh
 * Builder through its tag loop and returns buildPartial(). Serialization writes only non-zero
 * fields in field-number order, and the message caches its serialized size and hash code because
 * its fields do not change after construction. Descriptors and reflective accessors come from
 * static fields of MessagesReqProto.
 */
package com.vellalio.im.common.protobuf;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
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

/**
 * Protobuf type {@code com.vellalio.im.common.protobuf.MessagesReq}
 */
public final class MessagesReq extends GeneratedMessage
    implements MessagesReqOrBuilder {
  private static final long serialVersionUID = 0L;
  static {
    // Fails class loading if the protobuf runtime on the classpath cannot run this message code.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      4,
      29,
      5,
      "",
      MessagesReq.class.getName());
  }
  // Use MessagesReq.newBuilder() to construct.
  private MessagesReq(GeneratedMessage.Builder<?> builder) {
    // Field values are not copied here; buildPartial0 assigns them to the new instance right after
    // this constructor returns.
    super(builder);
  }
  /**
   * Used for DEFAULT_INSTANCE, so every field keeps its zero initializer.
   */
  private MessagesReq() {
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return MessagesReqProto.internal_static_com_vellalio_im_common_protobuf_MessagesReq_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Accessors are bound on first use and reused afterwards.
    return MessagesReqProto.internal_static_com_vellalio_im_common_protobuf_MessagesReq_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MessagesReq.class, MessagesReq.Builder.class);
  }

  /**
   * Each field number is shifted left three bits to form the wire tag for varint fields, so field
   * 1 gives tag 8 and field 8 gives tag 64, the cases in the Builder's parse loop.
   */
  public static final int TASKID_FIELD_NUMBER = 1;
  /**
   * A uint32 is kept in a Java int, so values above 2147483647 read back as negative numbers with
   * the same bits.
   */
  private int taskId_ = 0;
  /**
   * <code>uint32 taskId = 1;</code>
   * @return The taskId.
   */
  @Override
  public int getTaskId() {
    return taskId_;
  }

  public static final int CHATTYPE_FIELD_NUMBER = 2;
  private int chatType_ = 0;
  /**
   * <code>uint32 chatType = 2;</code>
   * @return The chatType.
   */
  @Override
  public int getChatType() {
    return chatType_;
  }

  public static final int RECEIVERID_FIELD_NUMBER = 3;
  /**
   * A uint64 is kept in a Java long; values above Long.MAX_VALUE read back as negative.
   */
  private long receiverId_ = 0L;
  /**
   * <code>uint64 receiverId = 3;</code>
   * @return The receiverId.
   */
  @Override
  public long getReceiverId() {
    return receiverId_;
  }

  public static final int BEGINMESSAGEID_FIELD_NUMBER = 4;
  private long beginMessageId_ = 0L;
  /**
   * <code>uint64 beginMessageId = 4;</code>
   * @return The beginMessageId.
   */
  @Override
  public long getBeginMessageId() {
    return beginMessageId_;
  }

  public static final int ENDMESSAGEID_FIELD_NUMBER = 5;
  private long endMessageId_ = 0L;
  /**
   * <code>uint64 endMessageId = 5;</code>
   * @return The endMessageId.
   */
  @Override
  public long getEndMessageId() {
    return endMessageId_;
  }

  public static final int COUNT_FIELD_NUMBER = 6;
  private int count_ = 0;
  /**
   * <code>uint32 count = 6;</code>
   * @return The count.
   */
  @Override
  public int getCount() {
    return count_;
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 7;
  private long timestamp_ = 0L;
  /**
   * <code>uint64 timestamp = 7;</code>
   * @return The timestamp.
   */
  @Override
  public long getTimestamp() {
    return timestamp_;
  }

  public static final int MSGTYPE_FIELD_NUMBER = 8;
  private int msgType_ = 0;
  /**
   * <code>uint32 msgType = 8;</code>
   * @return The msgType.
   */
  @Override
  public int getMsgType() {
    return msgType_;
  }

  /**
   * Cache state: -1 means not yet checked, 1 means initialized and 0 means not; with no required
   * fields the first call stores 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // A zero value is never written, so a field set to 0 and a field never set produce the same
    // bytes; fields go out in ascending field-number order.
    if (taskId_ != 0) {
      output.writeUInt32(1, taskId_);
    }
    if (chatType_ != 0) {
      output.writeUInt32(2, chatType_);
    }
    if (receiverId_ != 0L) {
      output.writeUInt64(3, receiverId_);
    }
    if (beginMessageId_ != 0L) {
      output.writeUInt64(4, beginMessageId_);
    }
    if (endMessageId_ != 0L) {
      output.writeUInt64(5, endMessageId_);
    }
    if (count_ != 0) {
      output.writeUInt32(6, count_);
    }
    if (timestamp_ != 0L) {
      output.writeUInt64(7, timestamp_);
    }
    if (msgType_ != 0) {
      output.writeUInt32(8, msgType_);
    }
    // Unknown fields kept from parsing are written after the known ones, so data this class does
    // not know survives a parse and re-serialize.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; the fields cannot change after construction, so the
    // cached value stays correct.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each term counts the tag plus the varint value, for example taskId 5 costs 1 tag byte and 1
    // value byte, so 2, while taskId 300 needs a 2-byte varint, so 3.
    if (taskId_ != 0) {
      size += CodedOutputStream.computeUInt32Size(1, taskId_);
    }
    if (chatType_ != 0) {
      size += CodedOutputStream.computeUInt32Size(2, chatType_);
    }
    if (receiverId_ != 0L) {
      size += CodedOutputStream.computeUInt64Size(3, receiverId_);
    }
    if (beginMessageId_ != 0L) {
      size += CodedOutputStream.computeUInt64Size(4, beginMessageId_);
    }
    if (endMessageId_ != 0L) {
      size += CodedOutputStream.computeUInt64Size(5, endMessageId_);
    }
    if (count_ != 0) {
      size += CodedOutputStream.computeUInt32Size(6, count_);
    }
    if (timestamp_ != 0L) {
      size += CodedOutputStream.computeUInt64Size(7, timestamp_);
    }
    if (msgType_ != 0) {
      size += CodedOutputStream.computeUInt32Size(8, msgType_);
    }
    // Unknown fields add their own bytes, matching what writeTo emits.
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Other message types fall back to the superclass comparison instead of returning false at
    // once.
    if (!(obj instanceof MessagesReq)) {
      return super.equals(obj);
    }
    MessagesReq other = (MessagesReq) obj;

    // Every field is compared, zeros included, and unknown fields must match too, so two messages
    // with equal known fields but different unknown fields are unequal.
    if (getTaskId()
        != other.getTaskId()) return false;
    if (getChatType()
        != other.getChatType()) return false;
    if (getReceiverId()
        != other.getReceiverId()) return false;
    if (getBeginMessageId()
        != other.getBeginMessageId()) return false;
    if (getEndMessageId()
        != other.getEndMessageId()) return false;
    if (getCount()
        != other.getCount()) return false;
    if (getTimestamp()
        != other.getTimestamp()) return false;
    if (getMsgType()
        != other.getMsgType()) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks the hash as not computed, so a message whose real hash is 0 recomputes it on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from the descriptor hash, then folds in each field number times 37 and each value
    // times 53, so equal values in different fields hash differently.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + TASKID_FIELD_NUMBER;
    hash = (53 * hash) + getTaskId();
    hash = (37 * hash) + CHATTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getChatType();
    hash = (37 * hash) + RECEIVERID_FIELD_NUMBER;
    // Internal.hashLong reduces the 64-bit value to an int by XORing its high and low halves.
    hash = (53 * hash) + Internal.hashLong(
        getReceiverId());
    hash = (37 * hash) + BEGINMESSAGEID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getBeginMessageId());
    hash = (37 * hash) + ENDMESSAGEID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getEndMessageId());
    hash = (37 * hash) + COUNT_FIELD_NUMBER;
    hash = (53 * hash) + getCount();
    hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getTimestamp());
    hash = (37 * hash) + MSGTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getMsgType();
    // Unknown fields are hashed too, keeping hashCode consistent with equals.
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each byte-based parseFrom passes straight to PARSER and reports malformed input as
   * InvalidProtocolBufferException.
   */
  public static MessagesReq parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MessagesReq parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MessagesReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MessagesReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MessagesReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MessagesReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream variants go through parseWithIOException so that read failures reach the caller as
   * IOException rather than wrapped.
   */
  public static MessagesReq parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static MessagesReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can share
   * one stream; it returns null when the stream is already at its end.
   */
  public static MessagesReq parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static MessagesReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static MessagesReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static MessagesReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance turns into an empty Builder with no bits set.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MessagesReq prototype) {
    // Merging the prototype copies only its non-zero fields and its unknown fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // For the default instance there is nothing to merge, so an empty Builder is returned
    // directly.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      AbstractMessage.BuilderParent parent) {
    // A Builder with a parent reports its changes to that parent through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.vellalio.im.common.protobuf.MessagesReq}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      MessagesReqOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return MessagesReqProto.internal_static_com_vellalio_im_common_protobuf_MessagesReq_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MessagesReqProto.internal_static_com_vellalio_im_common_protobuf_MessagesReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MessagesReq.class, MessagesReq.Builder.class);
    }

    // Construct using com.vellalio.im.common.protobuf.MessagesReq.newBuilder()
    private Builder() {

    }

    private Builder(
        AbstractMessage.BuilderParent parent) {
      super(parent);

    }
    @Override
    public Builder clear() {
      super.clear();
      // Clearing the mask as well as the values means a later buildPartial copies nothing and
      // yields all zeros.
      bitField0_ = 0;
      taskId_ = 0;
      chatType_ = 0;
      receiverId_ = 0L;
      beginMessageId_ = 0L;
      endMessageId_ = 0L;
      count_ = 0;
      timestamp_ = 0L;
      msgType_ = 0;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return MessagesReqProto.internal_static_com_vellalio_im_common_protobuf_MessagesReq_descriptor;
    }

    @Override
    public MessagesReq getDefaultInstanceForType() {
      return MessagesReq.getDefaultInstance();
    }

    @Override
    public MessagesReq build() {
      // isInitialized on the message returns true here because there are no required fields, so
      // build gives the same result as buildPartial.
      MessagesReq result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public MessagesReq buildPartial() {
      MessagesReq result = new MessagesReq(this);
      // When no bit is set the copy is skipped and the new message keeps its zero initializers.
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(MessagesReq result) {
      // Bit k marks field k+1 as set; for example after setTaskId(7) and setCount(3) the mask is
      // 0x21 and only taskId_ and count_ are copied.
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.taskId_ = taskId_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.chatType_ = chatType_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.receiverId_ = receiverId_;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.beginMessageId_ = beginMessageId_;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.endMessageId_ = endMessageId_;
      }
      if (((from_bitField0_ & 0x00000020) != 0)) {
        result.count_ = count_;
      }
      if (((from_bitField0_ & 0x00000040) != 0)) {
        result.timestamp_ = timestamp_;
      }
      if (((from_bitField0_ & 0x00000080) != 0)) {
        result.msgType_ = msgType_;
      }
    }

    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof MessagesReq) {
        // A MessagesReq goes to the typed merge below; any other message type is merged by the
        // superclass through descriptors.
        return mergeFrom((MessagesReq)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(MessagesReq other) {
      // Identity check: merging the default instance changes nothing, so it returns at once.
      if (other == MessagesReq.getDefaultInstance()) return this;
      // Only non-zero values overwrite, so a zero in other cannot clear a set field; with this
      // count 5 and other count 0, count stays 5.
      if (other.getTaskId() != 0) {
        setTaskId(other.getTaskId());
      }
      if (other.getChatType() != 0) {
        setChatType(other.getChatType());
      }
      if (other.getReceiverId() != 0L) {
        setReceiverId(other.getReceiverId());
      }
      if (other.getBeginMessageId() != 0L) {
        setBeginMessageId(other.getBeginMessageId());
      }
      if (other.getEndMessageId() != 0L) {
        setEndMessageId(other.getEndMessageId());
      }
      if (other.getCount() != 0) {
        setCount(other.getCount());
      }
      if (other.getTimestamp() != 0L) {
        setTimestamp(other.getTimestamp());
      }
      if (other.getMsgType() != 0) {
        setMsgType(other.getMsgType());
      }
      // Unknown fields of other are merged into this builder's own unknown fields.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // With no required fields a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected before any input is consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, which is the loop's normal exit.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 is field 1 as a varint; if a field appears more than once in the input, the
            // last value read wins.
            case 8: {
              taskId_ = input.readUInt32();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 16: {
              chatType_ = input.readUInt32();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            case 24: {
              receiverId_ = input.readUInt64();
              bitField0_ |= 0x00000004;
              break;
            } // case 24
            case 32: {
              beginMessageId_ = input.readUInt64();
              bitField0_ |= 0x00000008;
              break;
            } // case 32
            case 40: {
              endMessageId_ = input.readUInt64();
              bitField0_ |= 0x00000010;
              break;
            } // case 40
            case 48: {
              count_ = input.readUInt32();
              bitField0_ |= 0x00000020;
              break;
            } // case 48
            case 56: {
              timestamp_ = input.readUInt64();
              bitField0_ |= 0x00000040;
              break;
            } // case 56
            // Tag 64 is field 8 as a varint and sets bit 0x80, the highest bit this builder uses.
            case 64: {
              msgType_ = input.readUInt32();
              bitField0_ |= 0x00000080;
              break;
            } // case 64
            // Any other tag, including a known field number sent with a different wire type, is
            // stored as an unknown field; parseUnknownField returns false only on an end-group
            // tag, which stops the loop.
            default: {
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // If the protobuf exception wraps an IOException, that underlying exception is thrown
        // instead.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so a parent builder still hears about fields read before
        // the error.
        onChanged();
      } // finally
      return this;
    }
    /**
     * One bit per field from 0x01 for taskId to 0x80 for msgType; buildPartial0 reads it to decide
     * which values to copy.
     */
    private int bitField0_;

    /**
     * Builder values are primitives, so a built message gets copies and later setter calls do not
     * affect it.
     */
    private int taskId_ ;
    /**
     * <code>uint32 taskId = 1;</code>
     * @return The taskId.
     */
    @Override
    public int getTaskId() {
      return taskId_;
    }
    /**
     * <code>uint32 taskId = 1;</code>
     * @param value The taskId to set.
     * @return This builder for chaining.
     */
    public Builder setTaskId(int value) {

      // Any int is accepted, including negative ones, which stand for uint32 values above
      // 2147483647.
      taskId_ = value;
      // The bit is set even for 0, which is harmless because copying a zero matches the message's
      // default.
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 taskId = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearTaskId() {
      // Clearing the bit and zeroing the value together keep buildPartial0 from copying a stale
      // value.
      bitField0_ = (bitField0_ & ~0x00000001);
      taskId_ = 0;
      onChanged();
      return this;
    }

    private int chatType_ ;
    /**
     * <code>uint32 chatType = 2;</code>
     * @return The chatType.
     */
    @Override
    public int getChatType() {
      return chatType_;
    }
    /**
     * <code>uint32 chatType = 2;</code>
     * @param value The chatType to set.
     * @return This builder for chaining.
     */
    public Builder setChatType(int value) {

      chatType_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 chatType = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearChatType() {
      bitField0_ = (bitField0_ & ~0x00000002);
      chatType_ = 0;
      onChanged();
      return this;
    }

    private long receiverId_ ;
    /**
     * <code>uint64 receiverId = 3;</code>
     * @return The receiverId.
     */
    @Override
    public long getReceiverId() {
      return receiverId_;
    }
    /**
     * <code>uint64 receiverId = 3;</code>
     * @param value The receiverId to set.
     * @return This builder for chaining.
     */
    public Builder setReceiverId(long value) {

      receiverId_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>uint64 receiverId = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearReceiverId() {
      bitField0_ = (bitField0_ & ~0x00000004);
      receiverId_ = 0L;
      onChanged();
      return this;
    }

    private long beginMessageId_ ;
    /**
     * <code>uint64 beginMessageId = 4;</code>
     * @return The beginMessageId.
     */
    @Override
    public long getBeginMessageId() {
      return beginMessageId_;
    }
    /**
     * <code>uint64 beginMessageId = 4;</code>
     * @param value The beginMessageId to set.
     * @return This builder for chaining.
     */
    public Builder setBeginMessageId(long value) {

      beginMessageId_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>uint64 beginMessageId = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearBeginMessageId() {
      bitField0_ = (bitField0_ & ~0x00000008);
      beginMessageId_ = 0L;
      onChanged();
      return this;
    }

    private long endMessageId_ ;
    /**
     * <code>uint64 endMessageId = 5;</code>
     * @return The endMessageId.
     */
    @Override
    public long getEndMessageId() {
      return endMessageId_;
    }
    /**
     * <code>uint64 endMessageId = 5;</code>
     * @param value The endMessageId to set.
     * @return This builder for chaining.
     */
    public Builder setEndMessageId(long value) {

      // Nothing ties this value to beginMessageId_; the two are set and copied independently.
      endMessageId_ = value;
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <code>uint64 endMessageId = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearEndMessageId() {
      bitField0_ = (bitField0_ & ~0x00000010);
      endMessageId_ = 0L;
      onChanged();
      return this;
    }

    private int count_ ;
    /**
     * <code>uint32 count = 6;</code>
     * @return The count.
     */
    @Override
    public int getCount() {
      return count_;
    }
    /**
     * <code>uint32 count = 6;</code>
     * @param value The count to set.
     * @return This builder for chaining.
     */
    public Builder setCount(int value) {

      // The value is stored as given, with no range check against other fields.
      count_ = value;
      bitField0_ |= 0x00000020;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 count = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearCount() {
      bitField0_ = (bitField0_ & ~0x00000020);
      count_ = 0;
      onChanged();
      return this;
    }

    private long timestamp_ ;
    /**
     * <code>uint64 timestamp = 7;</code>
     * @return The timestamp.
     */
    @Override
    public long getTimestamp() {
      return timestamp_;
    }
    /**
     * <code>uint64 timestamp = 7;</code>
     * @param value The timestamp to set.
     * @return This builder for chaining.
     */
    public Builder setTimestamp(long value) {

      timestamp_ = value;
      bitField0_ |= 0x00000040;
      onChanged();
      return this;
    }
    /**
     * <code>uint64 timestamp = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearTimestamp() {
      bitField0_ = (bitField0_ & ~0x00000040);
      timestamp_ = 0L;
      onChanged();
      return this;
    }

    private int msgType_ ;
    /**
     * <code>uint32 msgType = 8;</code>
     * @return The msgType.
     */
    @Override
    public int getMsgType() {
      return msgType_;
    }
    /**
     * <code>uint32 msgType = 8;</code>
     * @param value The msgType to set.
     * @return This builder for chaining.
     */
    public Builder setMsgType(int value) {

      // This setter sets the top bit used in bitField0_, 0x80.
      msgType_ = value;
      bitField0_ |= 0x00000080;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 msgType = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearMsgType() {
      // After this, msgType is not copied by buildPartial0 and the built message has 0 there.
      bitField0_ = (bitField0_ & ~0x00000080);
      msgType_ = 0;
      onChanged();
      return this;
    }
  }

  private static final MessagesReq DEFAULT_INSTANCE;
  static {
    // Built once at class load with all fields zero; newBuilder and toBuilder compare against this
    // exact instance.
    DEFAULT_INSTANCE = new MessagesReq();
  }

  public static MessagesReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<MessagesReq>
      PARSER = new AbstractParser<MessagesReq>() {
    @Override
    public MessagesReq parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse uses a fresh Builder, so PARSER keeps no state between calls.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception, so a caller can see the fields
        // read before the failure.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // Converted so every parse failure from this method reaches the caller as an
        // InvalidProtocolBufferException.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Any other I/O failure is wrapped the same way, also carrying the partial message.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialization check; the parse methods on Parser run that check
      // afterwards.
      return builder.buildPartial();
    }
  };

  /**
   * Returns the shared PARSER instance; it is the same object getParserForType returns.
   */
  public static Parser<MessagesReq> parser() {
    return PARSER;
  }

  @Override
  public Parser<MessagesReq> getParserForType() {
    return PARSER;
  }

  @Override
  public MessagesReq getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

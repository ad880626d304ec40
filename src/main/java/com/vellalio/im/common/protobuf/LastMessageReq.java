/*
 * Immutable protobuf message carrying four scalar request values (chatType, receiverId, timestamp,
 * needFirstOffline), paired with a nested Builder that collects values and copies them into a new
 * instance. Incoming bytes go through the static parseFrom overloads to PARSER, which creates a
 * Builder, reads tags in Builder.mergeFrom(CodedInputStream, ...) and returns buildPartial().
 * Outgoing, writeTo and getSerializedSize emit only fields that are nonzero, so a zero value and
 * an absent field look the same on the wire. Descriptor and reflective accessor lookups go to
 * package-private statics in LastMessageReqProto, which that class's static initializer fills in.
 */
package com.vellalio.im.common.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class LastMessageReq extends
    com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.vellalio.im.common.protobuf.LastMessageReq)
    LastMessageReqOrBuilder {
private static final long serialVersionUID = 0L;
  static {
	// Runs when the class loads and throws if the protobuf runtime on the classpath is not
	// compatible with the version this message code expects.
	RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 29,
      /* patch= */ 5,
      /* suffix= */ "",
      LastMessageReq.class.getName());
  }
  // Use LastMessageReq.newBuilder() to construct.
  private LastMessageReq(GeneratedMessage.Builder<?> builder) {
    // The base constructor does not copy field values; buildPartial0 copies them into the new
    // instance afterwards.
    super(builder);
  }
  /**
   * Used only to create DEFAULT_INSTANCE, so every field keeps its zero default.
   */
  private LastMessageReq() {
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return LastMessageReqProto.internal_static_com_vellalio_im_common_protobuf_LastMessageReq_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is shared with Builder; ensureFieldAccessorsInitialized binds the
    // reflective getters and setters on first use and returns the same table afterwards.
    return LastMessageReqProto.internal_static_com_vellalio_im_common_protobuf_LastMessageReq_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            LastMessageReq.class, Builder.class);
  }

  public static final int CHATTYPE_FIELD_NUMBER = 1;
  /**
   * Zero is the proto3 default; writeTo omits this field while it is zero.
   */
  private int chatType_ = 0;
  /**
   * <code>uint32 chatType = 1;</code>
   * @return The chatType.
   */
  @Override
  public int getChatType() {
    return chatType_;
  }

  public static final int RECEIVERID_FIELD_NUMBER = 2;
  /**
   * Holds an unsigned 64-bit wire value in a signed long, so values above Long.MAX_VALUE read back
   * as negative numbers in Java.
   */
  private long receiverId_ = 0L;
  /**
   * <pre>
   * uid/groupId/imRoomId
   * </pre>
   *
   * <code>uint64 receiverId = 2;</code>
   * @return The receiverId.
   */
  @Override
  public long getReceiverId() {
    return receiverId_;
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 3;
  private long timestamp_ = 0L;
  /**
   * <code>uint64 timestamp = 3;</code>
   * @return The timestamp.
   */
  @Override
  public long getTimestamp() {
    return timestamp_;
  }

  public static final int NEEDFIRSTOFFLINE_FIELD_NUMBER = 4;
  private int needFirstOffline_ = 0;
  /**
   * <code>uint32 needFirstOffline = 4;</code>
   * @return The needFirstOffline.
   */
  @Override
  public int getNeedFirstOffline() {
    return needFirstOffline_;
  }

  /**
   * Cache for isInitialized: -1 means not yet checked, 1 true, 0 false. This message has no
   * required fields, so the first check always stores 1.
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
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Each field is written as tag plus varint only when nonzero. The tag is fieldNumber << 3 |
    // wireType, so field 1 as a varint gives tag 8, which is the case Builder.mergeFrom matches.
    if (chatType_ != 0) {
      output.writeUInt32(1, chatType_);
    }
    if (receiverId_ != 0L) {
      output.writeUInt64(2, receiverId_);
    }
    if (timestamp_ != 0L) {
      output.writeUInt64(3, timestamp_);
    }
    if (needFirstOffline_ != 0) {
      output.writeUInt32(4, needFirstOffline_);
    }
    // Unrecognized fields kept from an earlier parse are written back after the known fields, so
    // they survive a parse and reserialize round trip.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // The size is cached in memoizedSize, where -1 means not yet computed; the cache stays valid
    // because a built message's fields never change.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Example: chatType 5 adds one tag byte and one varint byte, 2 in all; a value of 300 needs a
    // two-byte varint, so 3 in all.
    if (chatType_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(1, chatType_);
    }
    if (receiverId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(2, receiverId_);
    }
    if (timestamp_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(3, timestamp_);
    }
    if (needFirstOffline_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(4, needFirstOffline_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Any other type falls back to the superclass comparison, which works on descriptors and field
    // values.
    if (!(obj instanceof LastMessageReq)) {
      return super.equals(obj);
    }
    LastMessageReq other = (LastMessageReq) obj;

    if (getChatType()
        != other.getChatType()) return false;
    if (getReceiverId()
        != other.getReceiverId()) return false;
    if (getTimestamp()
        != other.getTimestamp()) return false;
      if (getNeedFirstOffline()
          != other.getNeedFirstOffline()) return false;
    // Unknown fields are compared too, so two messages with equal known fields but different
    // unrecognized data are not equal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A stored value of 0 means the hash has not been computed yet; if the mixed result itself is
    // 0, it is simply recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field adds its field number and then its value, using different multipliers; long
    // fields are first folded to an int with Internal.hashLong.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + CHATTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getChatType();
    hash = (37 * hash) + RECEIVERID_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getReceiverId());
    hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getTimestamp());
    hash = (37 * hash) + NEEDFIRSTOFFLINE_FIELD_NUMBER;
    hash = (53 * hash) + getNeedFirstOffline();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload delegates to PARSER and throws InvalidProtocolBufferException on
   * malformed input; byte inputs cannot raise plain IOException.
   */
  public static LastMessageReq parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LastMessageReq parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LastMessageReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LastMessageReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LastMessageReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LastMessageReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream variants read until the stream ends; parseWithIOException rethrows an IOException from
   * the stream as is, not wrapped in a parse exception.
   */
  public static LastMessageReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static LastMessageReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * The delimited form first reads a varint length and then only that many bytes, so several
   * messages can be read one after another from one stream.
   */
  public static LastMessageReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static LastMessageReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static LastMessageReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static LastMessageReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance is all zero, so its toBuilder returns a fresh empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(LastMessageReq prototype) {
    // Only the prototype's nonzero fields and its unknown fields are copied into the new Builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // For the default instance there is nothing to copy, so the merge step is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports each change through onChanged, so an enclosing builder knows
    // its child changed.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.vellalio.im.common.protobuf.LastMessageReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.vellalio.im.common.protobuf.LastMessageReq)
      LastMessageReqOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return LastMessageReqProto.internal_static_com_vellalio_im_common_protobuf_LastMessageReq_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return LastMessageReqProto.internal_static_com_vellalio_im_common_protobuf_LastMessageReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LastMessageReq.class, Builder.class);
    }

    // Construct using com.vellalio.im.common.protobuf.LastMessageReq.newBuilder()
    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      super(parent);

    }
    @Override
    public Builder clear() {
      // Resets the presence bits along with the values, so a later buildPartial copies nothing and
      // yields an all-zero message.
      super.clear();
      bitField0_ = 0;
      chatType_ = 0;
      receiverId_ = 0L;
      timestamp_ = 0L;
      needFirstOffline_ = 0;
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return LastMessageReqProto.internal_static_com_vellalio_im_common_protobuf_LastMessageReq_descriptor;
    }

    @Override
    public LastMessageReq getDefaultInstanceForType() {
      return LastMessageReq.getDefaultInstance();
    }

    @Override
    public LastMessageReq build() {
      // isInitialized on this type always ends at true, so build never throws here and returns the
      // same kind of result as buildPartial.
      LastMessageReq result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public LastMessageReq buildPartial() {
      LastMessageReq result = new LastMessageReq(this);
      // When no presence bit is set the new message already holds all zeros, so copying is
      // skipped.
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 of bitField0_ stand for fields 1 to 4. Example: after only
     * setTimestamp, bitField0_ is 0x4, so only timestamp_ is copied.
     */
    private void buildPartial0(LastMessageReq result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.chatType_ = chatType_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.receiverId_ = receiverId_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.timestamp_ = timestamp_;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.needFirstOffline_ = needFirstOffline_;
      }
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // Other Message types go through the superclass merge, which matches fields by descriptor
      // instead of calling these typed setters.
      if (other instanceof LastMessageReq) {
        return mergeFrom((LastMessageReq)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(LastMessageReq other) {
      // Merging the default instance is a no-op, and the early return also skips onChanged.
      if (other == LastMessageReq.getDefaultInstance()) return this;
      // Only nonzero values overwrite this builder, so a merge can never reset a field to zero;
      // clearChatType and the other clear methods do that.
      if (other.getChatType() != 0) {
        setChatType(other.getChatType());
      }
      if (other.getReceiverId() != 0L) {
        setReceiverId(other.getReceiverId());
      }
      if (other.getTimestamp() != 0L) {
        setTimestamp(other.getTimestamp());
      }
        if (other.getNeedFirstOffline() != 0) {
          setNeedFirstOffline(other.getNeedFirstOffline());
        }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected before any bytes are read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Each case is fieldNumber << 3 with varint wire type 0: 8, 16, 24 and 32 for fields 1
            // to 4. Setting the bit lets buildPartial0 copy the value even when it is zero.
            case 8: {
              chatType_ = input.readUInt32();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 16: {
              receiverId_ = input.readUInt64();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            case 24: {
              timestamp_ = input.readUInt64();
              bitField0_ |= 0x00000004;
              break;
            } // case 24
            case 32: {
            	needFirstOffline_ = input.readUInt32();
                bitField0_ |= 0x00000008;
                break;
            } // case 32
            default: {
              // Unknown tags are stored as unknown fields; a false return means an end-group tag
              // was read, which also ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // If the parse exception wraps a stream IOException, that IOException is thrown instead.
        throw e.unwrapIOException();
      } finally {
        // Runs in finally, so fields read before a failure still notify a parent builder.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Presence bits that record which fields were set or parsed in this builder; buildPartial0
     * reads them.
     */
    private int bitField0_;

    private int chatType_ ;
    /**
     * <code>uint32 chatType = 1;</code>
     * @return The chatType.
     */
    @Override
    public int getChatType() {
      return chatType_;
    }
    /**
     * <code>uint32 chatType = 1;</code>
     * @param value The chatType to set.
     * @return This builder for chaining.
     */
    public Builder setChatType(int value) {

      chatType_ = value;
      // Sets the presence bit even when value is 0, so buildPartial0 still copies the zero into
      // the result.
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 chatType = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearChatType() {
      // Clears the presence bit and the value together, so buildPartial0 leaves the result's field
      // at its zero default.
      bitField0_ = (bitField0_ & ~0x00000001);
      chatType_ = 0;
      onChanged();
      return this;
    }

    private long receiverId_ ;
    /**
     * <pre>
     * uid/groupId/imRoomId
     * </pre>
     *
     * <code>uint64 receiverId = 2;</code>
     * @return The receiverId.
     */
    @Override
    public long getReceiverId() {
      return receiverId_;
    }
    /**
     * <pre>
     * uid/groupId/imRoomId
     * </pre>
     *
     * <code>uint64 receiverId = 2;</code>
     * @param value The receiverId to set.
     * @return This builder for chaining.
     */
    public Builder setReceiverId(long value) {

      receiverId_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * uid/groupId/imRoomId
     * </pre>
     *
     * <code>uint64 receiverId = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearReceiverId() {
      // Same pattern as clearChatType: clearing the bit means buildPartial0 skips receiverId_.
      bitField0_ = (bitField0_ & ~0x00000002);
      receiverId_ = 0L;
      onChanged();
      return this;
    }

    private long timestamp_ ;
    /**
     * <code>uint64 timestamp = 3;</code>
     * @return The timestamp.
     */
    @Override
    public long getTimestamp() {
      return timestamp_;
    }
    /**
     * <code>uint64 timestamp = 3;</code>
     * @param value The timestamp to set.
     * @return This builder for chaining.
     */
    public Builder setTimestamp(long value) {

      timestamp_ = value;
      // Same presence-bit rule as the other setters, here with bit 0x4.
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>uint64 timestamp = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearTimestamp() {
      bitField0_ = (bitField0_ & ~0x00000004);
      timestamp_ = 0L;
      onChanged();
      return this;
    }

    private int needFirstOffline_ ;
    /**
     * <code>uint32 needFirstOffline = 4;</code>
     * @return The needFirstOffline.
     */
    @Override
    public int getNeedFirstOffline() {
      return needFirstOffline_;
    }
    /**
     * <code>uint32 needFirstOffline = 4;</code>
     * @param value The needFirstOffline to set.
     * @return This builder for chaining.
     */
    public Builder setNeedFirstOffline(int value) {
		needFirstOffline_ = value;

      // Bit 0x8 is the last one buildPartial0 checks.
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 needFirstOffline = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearNeedFirstOffline() {
    	// Clears bit 0x8 and resets the value to zero.
    	bitField0_ = (bitField0_ & ~0x00000008);
        needFirstOffline_ = 0;
      onChanged();
      return this;
    }

  }

  // @@protoc_insertion_point(class_scope:com.vellalio.im.common.protobuf.LastMessageReq)
  private static final LastMessageReq DEFAULT_INSTANCE;
  static {
    // The shared all-zero instance returned by getDefaultInstance; mergeFrom and toBuilder compare
    // against it by identity.
    DEFAULT_INSTANCE = new LastMessageReq();
  }

  public static LastMessageReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<LastMessageReq>
      PARSER = new com.google.protobuf.AbstractParser<LastMessageReq>() {
    @Override
    public LastMessageReq parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Builds a message through a fresh Builder; each failure path attaches buildPartial() to the
      // exception, so callers can inspect the fields read before the error.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        // An UninitializedMessageException is converted to InvalidProtocolBufferException, so
        // callers only handle the one parse exception type.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Stream failures are wrapped the same way, so parsePartialFrom only throws
        // InvalidProtocolBufferException.
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public static com.google.protobuf.Parser<LastMessageReq> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<LastMessageReq> getParserForType() {
    return PARSER;
  }

  @Override
  public LastMessageReq getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

/*
 * Lets Kotlin code build or copy a MessageRead through property assignments. messageRead { } or
 * copy { } wraps a builder via _create, runs the block against the setters below, and calls _build
 * to get the message. Every field is an int32 or int64 scalar passed straight through to the
 * builder, with get, set and clear and no presence check.
 */
package com.vellalio.im.common.protobuf

object MessageReadKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.vellalio.im.common.protobuf.MessageRead.Builder
  ) {
    companion object {
      /**
       * Internal but PublishedApi, so the inlined messageRead and copy calls can create the
       * wrapper; the constructor itself is private.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.vellalio.im.common.protobuf.MessageRead.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.vellalio.im.common.protobuf.MessageRead = _builder.build()

    /**
     * <code>int32 chatType;</code>
     */
    var chatType: kotlin.Int
      @JvmName("getChatType")
      get() = _builder.getChatType()
      @JvmName("setChatType")
      set(value) {
        _builder.setChatType(value)
      }
    /**
     * <code>int32 chatType;</code>
     */
    fun clearChatType() {
      _builder.clearChatType()
    }

    /**
     * <code>int64 messageId;</code>
     */
    var messageId: kotlin.Long
      @JvmName("getMessageId")
      get() = _builder.getMessageId()
      @JvmName("setMessageId")
      set(value) {
        _builder.setMessageId(value)
      }
    /**
     * <code>int64 messageId;</code>
     */
    fun clearMessageId() {
      _builder.clearMessageId()
    }

    /**
     * <code>int64 readId;</code>
     */
    var readId: kotlin.Long
      @JvmName("getReadId")
      get() = _builder.getReadId()
      @JvmName("setReadId")
      set(value) {
        // messageId and readId are separate fields, and this wrapper neither compares nor links
        // them.
        _builder.setReadId(value)
      }
    /**
     * <code>int64 readId;</code>
     */
    fun clearReadId() {
      _builder.clearReadId()
    }

    /**
     * <code>int64 senderId;</code>
     */
    var senderId: kotlin.Long
      @JvmName("getSenderId")
      get() = _builder.getSenderId()
      @JvmName("setSenderId")
      set(value) {
        _builder.setSenderId(value)
      }
    /**
     * <code>int64 senderId;</code>
     */
    fun clearSenderId() {
      _builder.clearSenderId()
    }

    /**
     * <code>int64 receiverId;</code>
     */
    var receiverId: kotlin.Long
      @JvmName("getReceiverId")
      get() = _builder.getReceiverId()
      @JvmName("setReceiverId")
      set(value) {
        _builder.setReceiverId(value)
      }
    /**
     * <code>int64 receiverId;</code>
     */
    fun clearReceiverId() {
      _builder.clearReceiverId()
    }

    /**
     * <code>int64 timestamp;</code>
     */
    var timestamp: kotlin.Long
      @JvmName("getTimestamp")
      get() = _builder.getTimestamp()
      @JvmName("setTimestamp")
      set(value) {
        _builder.setTimestamp(value)
      }
    /**
     * <code>int64 timestamp;</code>
     */
    fun clearTimestamp() {
      // Clearing restores 0, which is the same value an unset timestamp returns.
      _builder.clearTimestamp()
    }
  }
}

/*
 * Gives Kotlin a builder-style way to fill a LastMessageResult. The Dsl wraps one
 * LastMessageResult.Builder, and every property getter and setter reads or writes that builder
 * directly. The top-level lastMessageResult and copy functions drive a fixed sequence: _create
 * wraps a fresh or copied builder, the caller's block changes it, and _build is called last to
 * turn the builder's state into an immutable message. The two MessageBase fields also offer
 * presence checks and null-returning getters, while the scalar fields only have get, set and
 * clear.
 */
package com.vellalio.im.common.protobuf

object LastMessageResultKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.vellalio.im.common.protobuf.LastMessageResult.Builder
  ) {
    companion object {
      /**
       * PublishedApi keeps this internal factory callable from the public inline lastMessageResult
       * and copy functions, whose bodies are inlined into caller code; JvmSynthetic hides it from
       * Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.vellalio.im.common.protobuf.LastMessageResult.Builder): Dsl = Dsl(builder)
    }

    /**
     * Runs once, after the block has finished; build takes a snapshot, so later writes to this
     * Dsl's builder do not reach the message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.vellalio.im.common.protobuf.LastMessageResult = _builder.build()

    /**
     * <code>int32 chatType;</code>
     */
    var chatType: kotlin.Int
      @JvmName("getChatType")
      get() = _builder.getChatType()
      @JvmName("setChatType")
      set(value) {
        // This Dsl offers no has-check for scalar fields, so a stored 0 reads back the same as a
        // chatType that was never set.
        _builder.setChatType(value)
      }
    /**
     * <code>int32 chatType;</code>
     */
    fun clearChatType() {
      _builder.clearChatType()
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
     * <code>.MessageBase body;</code>
     */
    var body: com.vellalio.im.common.protobuf.MessageBase
      @JvmName("getBody")
      get() = _builder.getBody()
      @JvmName("setBody")
      set(value) {
        _builder.setBody(value)
      }
    /**
     * <code>.MessageBase body;</code>
     */
    fun clearBody() {
      // After clearing, hasBody returns false and bodyOrNull yields null, while the body getter
      // still returns a default MessageBase instead of null.
      _builder.clearBody()
    }
    /**
     * <code>.MessageBase body;</code>
     * @return Whether the body field is set.
     */
    fun hasBody(): kotlin.Boolean {
      // The body getter is typed non-null and never gives null, so this is how to tell an
      // explicitly set body from an unset one.
      return _builder.hasBody()
    }
    /**
     * <code>.MessageBase body;</code>
     */
     val Dsl.bodyOrNull: com.vellalio.im.common.protobuf.MessageBase?
      get() = _builder.getBodyOrNull()

    /**
     * <code>.MessageBase firstOfflineBody;</code>
     */
    var firstOfflineBody: com.vellalio.im.common.protobuf.MessageBase
      @JvmName("getFirstOfflineBody")
      get() = _builder.getFirstOfflineBody()
      @JvmName("setFirstOfflineBody")
      set(value) {
        _builder.setFirstOfflineBody(value)
      }
    /**
     * <code>.MessageBase firstOfflineBody;</code>
     */
    fun clearFirstOfflineBody() {
      _builder.clearFirstOfflineBody()
    }
    /**
     * <code>.MessageBase firstOfflineBody;</code>
     * @return Whether the firstOfflineBody field is set.
     */
    fun hasFirstOfflineBody(): kotlin.Boolean {
      return _builder.hasFirstOfflineBody()
    }
    /**
     * <code>.MessageBase firstOfflineBody;</code>
     */
     val Dsl.firstOfflineBodyOrNull: com.vellalio.im.common.protobuf.MessageBase?
      get() = _builder.getFirstOfflineBodyOrNull()

    /**
     * <code>int32 messageNumber;</code>
     */
    var messageNumber: kotlin.Int
      @JvmName("getMessageNumber")
      get() = _builder.getMessageNumber()
      @JvmName("setMessageNumber")
      set(value) {
        _builder.setMessageNumber(value)
      }
    /**
     * <code>int32 messageNumber;</code>
     */
    fun clearMessageNumber() {
      _builder.clearMessageNumber()
    }
  }
}

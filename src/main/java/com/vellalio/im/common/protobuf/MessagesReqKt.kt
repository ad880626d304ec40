/*
 * Builds MessagesReq messages from Kotlin through messagesReq { } and MessagesReq.copy { }. Each
 * call wraps a builder in a Dsl with _create, lets the block assign fields that go straight to
 * that builder, and finishes with _build. All fields are int32 or int64 scalars with get, set and
 * clear. Unset fields read as 0, and there is no has-check to tell them from an explicit 0.
 */
package com.vellalio.im.common.protobuf

object MessagesReqKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.vellalio.im.common.protobuf.MessagesReq.Builder
  ) {
    companion object {
      /**
       * Reached only through the inline entry points, which is why it is PublishedApi rather than
       * plain internal.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.vellalio.im.common.protobuf.MessagesReq.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.vellalio.im.common.protobuf.MessagesReq = _builder.build()

    /**
     * <code>int32 taskId;</code>
     */
    var taskId: kotlin.Int
      @JvmName("getTaskId")
      get() = _builder.getTaskId()
      @JvmName("setTaskId")
      set(value) {
        _builder.setTaskId(value)
      }
    /**
     * <code>int32 taskId;</code>
     */
    fun clearTaskId() {
      _builder.clearTaskId()
    }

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
     * <code>int64 beginMessageId;</code>
     */
    var beginMessageId: kotlin.Long
      @JvmName("getBeginMessageId")
      get() = _builder.getBeginMessageId()
      @JvmName("setBeginMessageId")
      set(value) {
        // beginMessageId and endMessageId are stored independently; nothing here orders or
        // compares them, and either reads as 0 when left unset.
        _builder.setBeginMessageId(value)
      }
    /**
     * <code>int64 beginMessageId;</code>
     */
    fun clearBeginMessageId() {
      _builder.clearBeginMessageId()
    }

    /**
     * <code>int64 endMessageId;</code>
     */
    var endMessageId: kotlin.Long
      @JvmName("getEndMessageId")
      get() = _builder.getEndMessageId()
      @JvmName("setEndMessageId")
      set(value) {
        _builder.setEndMessageId(value)
      }
    /**
     * <code>int64 endMessageId;</code>
     */
    fun clearEndMessageId() {
      _builder.clearEndMessageId()
    }

    /**
     * <code>int32 count;</code>
     */
    var count: kotlin.Int
      @JvmName("getCount")
      get() = _builder.getCount()
      @JvmName("setCount")
      set(value) {
        // Any Int is passed through unchanged, including 0 or a negative value, and this wrapper
        // applies no bound.
        _builder.setCount(value)
      }
    /**
     * <code>int32 count;</code>
     */
    fun clearCount() {
      _builder.clearCount()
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
      _builder.clearTimestamp()
    }

    /**
     * <code>int32 msgType;</code>
     */
    var msgType: kotlin.Int
      @JvmName("getMsgType")
      get() = _builder.getMsgType()
      @JvmName("setMsgType")
      set(value) {
        // msgType here and messageType in MessageBase belong to different messages, so setting one
        // does not change the other.
        _builder.setMsgType(value)
      }
    /**
     * <code>int32 msgType;</code>
     */
    fun clearMsgType() {
      _builder.clearMsgType()
    }
  }
}

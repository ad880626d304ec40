/*
 * Wraps a MessageBase.Builder so Kotlin code can fill a MessageBase with property assignments
 * inside messageBase { } or MessageBase.copy { }. Control runs one way: _create wraps either a
 * fresh builder or the toBuilder() of an existing message, each assignment in the block goes
 * straight through a setter to that builder, and _build produces the immutable result. Every field
 * is an int32, int64 or string scalar with get, set and clear. None has a presence check, so
 * reading an unset field gives the default for its type.
 */
package com.vellalio.im.common.protobuf

object MessageBaseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.vellalio.im.common.protobuf.MessageBase.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline messageBase and copy functions reach this internal
       * factory after inlining; the constructor is private, so this is the only way a Dsl is made.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.vellalio.im.common.protobuf.MessageBase.Builder): Dsl = Dsl(builder)
    }

    /**
     * Takes a snapshot of the builder's current fields; in copy the builder came from toBuilder(),
     * so the message copy was called on keeps its old values.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.vellalio.im.common.protobuf.MessageBase = _builder.build()

    /**
     * <code>int64 nonce;</code>
     */
    var nonce: kotlin.Long
      /**
       * Example: messageBase { nonce = 42L } yields a MessageBase whose nonce is 42 and whose
       * other fields all hold their defaults.
       */
      @JvmName("getNonce")
      get() = _builder.getNonce()
      @JvmName("setNonce")
      set(value) {
        _builder.setNonce(value)
      }
    /**
     * <code>int64 nonce;</code>
     */
    fun clearNonce() {
      // Resets nonce to 0, which inside copy { } drops a value carried over from the source
      // message.
      _builder.clearNonce()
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
     * <code>int32 messageType;</code>
     */
    var messageType: kotlin.Int
      @JvmName("getMessageType")
      get() = _builder.getMessageType()
      @JvmName("setMessageType")
      set(value) {
        _builder.setMessageType(value)
      }
    /**
     * <code>int32 messageType;</code>
     */
    fun clearMessageType() {
      _builder.clearMessageType()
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
     * <code>string senderName;</code>
     */
    var senderName: kotlin.String
      @JvmName("getSenderName")
      get() = _builder.getSenderName()
      @JvmName("setSenderName")
      set(value) {
        // Generated protobuf string setters throw on null; the property type here is non-null, so
        // Kotlin callers cannot pass null.
        _builder.setSenderName(value)
      }
    /**
     * <code>string senderName;</code>
     */
    fun clearSenderName() {
      _builder.clearSenderName()
    }

    /**
     * <code>string senderEncryptMd5;</code>
     */
    var senderEncryptMd5: kotlin.String
      @JvmName("getSenderEncryptMd5")
      get() = _builder.getSenderEncryptMd5()
      @JvmName("setSenderEncryptMd5")
      set(value) {
        // The value is stored exactly as given; this wrapper checks neither its length nor its
        // format.
        _builder.setSenderEncryptMd5(value)
      }
    /**
     * <code>string senderEncryptMd5;</code>
     */
    fun clearSenderEncryptMd5() {
      _builder.clearSenderEncryptMd5()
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
     * <code>string receiverName;</code>
     */
    var receiverName: kotlin.String
      @JvmName("getReceiverName")
      get() = _builder.getReceiverName()
      @JvmName("setReceiverName")
      set(value) {
        _builder.setReceiverName(value)
      }
    /**
     * <code>string receiverName;</code>
     */
    fun clearReceiverName() {
      _builder.clearReceiverName()
    }

    /**
     * <code>string receiverEncryptMd5;</code>
     */
    var receiverEncryptMd5: kotlin.String
      @JvmName("getReceiverEncryptMd5")
      get() = _builder.getReceiverEncryptMd5()
      @JvmName("setReceiverEncryptMd5")
      set(value) {
        _builder.setReceiverEncryptMd5(value)
      }
    /**
     * <code>string receiverEncryptMd5;</code>
     */
    fun clearReceiverEncryptMd5() {
      _builder.clearReceiverEncryptMd5()
    }

    /**
     * <code>string content;</code>
     */
    var content: kotlin.String
      @JvmName("getContent")
      get() = _builder.getContent()
      @JvmName("setContent")
      set(value) {
        _builder.setContent(value)
      }
    /**
     * <code>string content;</code>
     */
    fun clearContent() {
      _builder.clearContent()
    }

    /**
     * <code>int64 timestamp;</code>
     */
    var timestamp: kotlin.Long
      @JvmName("getTimestamp")
      get() = _builder.getTimestamp()
      @JvmName("setTimestamp")
      set(value) {
        // Any Long is accepted, including negative values, and no unit or range is enforced here.
        _builder.setTimestamp(value)
      }
    /**
     * <code>int64 timestamp;</code>
     */
    fun clearTimestamp() {
      _builder.clearTimestamp()
    }

    /**
     * <code>string exJson;</code>
     */
    var exJson: kotlin.String
      @JvmName("getExJson")
      get() = _builder.getExJson()
      @JvmName("setExJson")
      set(value) {
        _builder.setExJson(value)
      }
    /**
     * <code>string exJson;</code>
     */
    fun clearExJson() {
      _builder.clearExJson()
    }

    /**
     * <code>int64 expireTimestamp;</code>
     */
    var expireTimestamp: kotlin.Long
      @JvmName("getExpireTimestamp")
      get() = _builder.getExpireTimestamp()
      @JvmName("setExpireTimestamp")
      set(value) {
        // Set independently of timestamp; this wrapper neither compares the two nor requires one
        // to come after the other.
        _builder.setExpireTimestamp(value)
      }
    /**
     * <code>int64 expireTimestamp;</code>
     */
    fun clearExpireTimestamp() {
      _builder.clearExpireTimestamp()
    }

    /**
     * <code>int32 senderType;</code>
     */
    var senderType: kotlin.Int
      @JvmName("getSenderType")
      get() = _builder.getSenderType()
      @JvmName("setSenderType")
      set(value) {
        _builder.setSenderType(value)
      }
    /**
     * <code>int32 senderType;</code>
     */
    fun clearSenderType() {
      _builder.clearSenderType()
    }

    /**
     * <code>string atUserIds;</code>
     */
    var atUserIds: kotlin.String
      @JvmName("getAtUserIds")
      get() = _builder.getAtUserIds()
      @JvmName("setAtUserIds")
      set(value) {
        // Held as a single string rather than a repeated field, so this Dsl treats it as one
        // opaque value.
        _builder.setAtUserIds(value)
      }
    /**
     * <code>string atUserIds;</code>
     */
    fun clearAtUserIds() {
      _builder.clearAtUserIds()
    }

    /**
     * <code>int64 refId;</code>
     */
    var refId: kotlin.Long
      @JvmName("getRefId")
      get() = _builder.getRefId()
      @JvmName("setRefId")
      set(value) {
        // Like the other int64 fields, an unset refId reads as 0, so through this Dsl an explicit
        // 0 cannot be told apart from an unset value.
        _builder.setRefId(value)
      }
    /**
     * <code>int64 refId;</code>
     */
    fun clearRefId() {
      _builder.clearRefId()
    }
  }
}

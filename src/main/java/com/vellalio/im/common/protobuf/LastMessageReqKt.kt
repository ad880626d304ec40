/*
 * Lets Kotlin code fill a LastMessageReq through a Dsl backed by a builder. The top-level
 * lastMessageReq and copy functions create it through _create, run the caller's block against it
 * and finish with _build. Reads and writes go straight to the builder, so later lines in a block
 * see earlier writes.
 */
package com.vellalio.im.common.protobuf

object LastMessageReqKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.vellalio.im.common.protobuf.LastMessageReq.Builder
    ) {
        companion object {
            /**
             * Published so that the inline lastMessageReq and copy functions can reach the private
             * constructor from the caller's code.
             */
            @JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.vellalio.im.common.protobuf.LastMessageReq.Builder): Dsl = Dsl(builder)
        }

        /**
         * Called once after the block runs, it turns the builder's current values into the
         * immutable request.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.vellalio.im.common.protobuf.LastMessageReq = _builder.build()

        /**
         * <pre>
         *0单聊，1群聊（仅有这2中情况）
         * </pre>
         *
         * <code>int32 chatType = 1;</code>
         */
        var chatType: kotlin.Int
            @JvmName("getChatType")
            get() = _builder.getChatType()
            @JvmName("setChatType")
            set(value) {
                // The value is stored unchecked, since the Dsl does not limit it to the values its
                // comment lists.
                _builder.setChatType(value)
            }
        /**
         * <pre>
         *0单聊，1群聊（仅有这2中情况）
         * </pre>
         *
         * <code>int32 chatType = 1;</code>
         */
        fun clearChatType() {
            _builder.clearChatType()
        }

        /**
         * <pre>
         *接受者 id（群聊 id，当前用户 id）
         * </pre>
         *
         * <code>int64 receiverId = 2;</code>
         */
        var receiverId: kotlin.Long
            @JvmName("getReceiverId")
            get() = _builder.getReceiverId()
            @JvmName("setReceiverId")
            set(value) {
                _builder.setReceiverId(value)
            }
        /**
         * <pre>
         *接受者 id（群聊 id，当前用户 id）
         * </pre>
         *
         * <code>int64 receiverId = 2;</code>
         */
        fun clearReceiverId() {
            _builder.clearReceiverId()
        }

        /**
         * <pre>
         *上次消息时间
         * </pre>
         *
         * <code>int64 timestamp = 3;</code>
         */
        var timestamp: kotlin.Long
            @JvmName("getTimestamp")
            get() = _builder.getTimestamp()
            @JvmName("setTimestamp")
            set(value) {
                // Any Long is accepted, including 0, which equals the proto3 default and so cannot
                // be told apart from an unset field.
                _builder.setTimestamp(value)
            }
        /**
         * <pre>
         *上次消息时间
         * </pre>
         *
         * <code>int64 timestamp = 3;</code>
         */
        fun clearTimestamp() {
            _builder.clearTimestamp()
        }

        /**
         * <code>int32 needFirstOffline = 4;</code>
         */
        var needFirstOffline: kotlin.Int
            @JvmName("getNeedFirstOffline")
            get() = _builder.getNeedFirstOffline()
            @JvmName("setNeedFirstOffline")
            set(value) {
                // This is an int32 rather than a bool, so the Dsl accepts any Int, and
                // clearNeedFirstOffline sets it back to 0.
                _builder.setNeedFirstOffline(value)
            }
        /**
         * <code>int32 needFirstOffline = 4;</code>
         */
        fun clearNeedFirstOffline() {
            _builder.clearNeedFirstOffline()
        }
    }
}

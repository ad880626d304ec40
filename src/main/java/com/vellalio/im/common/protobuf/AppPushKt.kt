/*
 * Lets Kotlin code build an AppPush message inside a block by wrapping an AppPush.Builder in Dsl.
 * The top-level appPush and copy functions create a Dsl through _create, run the caller's block,
 * then call _build. The block's reads and writes go straight through to the builder. The Dsl keeps
 * no state of its own beyond that builder, so a property read inside the block sees every earlier
 * write. Each field has a property plus a clear function that resets it to its proto3 default.
 */
package com.vellalio.im.common.protobuf

object AppPushKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.vellalio.im.common.protobuf.AppPush.Builder
    ) {
        companion object {
            /**
             * Internal but published, so the inline appPush and copy functions, which expand in
             * the caller's code, may call it while the constructor stays private.
             */
            @JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.vellalio.im.common.protobuf.AppPush.Builder): Dsl = Dsl(builder)
        }

        /**
         * Ends the block by turning the builder's current field values into an immutable message.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.vellalio.im.common.protobuf.AppPush = _builder.build()

        /**
         * <code>int32 type = 1;</code>
         */
        var type: kotlin.Int
            /**
             * JvmName makes the Java-visible accessor names match the builder's getType and
             * setType.
             */
            @JvmName("getType")
            get() = _builder.getType()
            @JvmName("setType")
            set(value) {
                _builder.setType(value)
            }
        /**
         * <code>int32 type = 1;</code>
         */
        fun clearType() {
            // Resets type to 0, the proto3 default, which cannot be told apart from a field that
            // was never set.
            _builder.clearType()
        }

        /**
         * <code>string pushId = 2;</code>
         */
        var pushId: kotlin.String
            @JvmName("getPushId")
            get() = _builder.getPushId()
            @JvmName("setPushId")
            set(value) {
                _builder.setPushId(value)
            }
        /**
         * <code>string pushId = 2;</code>
         */
        fun clearPushId() {
            _builder.clearPushId()
        }

        /**
         * <code>string title = 3;</code>
         */
        var title: kotlin.String
            @JvmName("getTitle")
            get() = _builder.getTitle()
            @JvmName("setTitle")
            set(value) {
                _builder.setTitle(value)
            }
        /**
         * <code>string title = 3;</code>
         */
        fun clearTitle() {
            _builder.clearTitle()
        }

        /**
         * <code>string content = 4;</code>
         */
        var content: kotlin.String
            @JvmName("getContent")
            get() = _builder.getContent()
            @JvmName("setContent")
            set(value) {
                _builder.setContent(value)
            }
        /**
         * <code>string content = 4;</code>
         */
        fun clearContent() {
            _builder.clearContent()
        }

        /**
         * <code>int32 scene = 5;</code>
         */
        var scene: kotlin.Int
            @JvmName("getScene")
            get() = _builder.getScene()
            @JvmName("setScene")
            set(value) {
                _builder.setScene(value)
            }
        /**
         * <code>int32 scene = 5;</code>
         */
        fun clearScene() {
            _builder.clearScene()
        }

        /**
         * <code>string extra = 6;</code>
         */
        var extra: kotlin.String
            @JvmName("getExtra")
            get() = _builder.getExtra()
            @JvmName("setExtra")
            set(value) {
                // extra is stored as a plain string, and the Dsl does no parsing or validation of
                // its content.
                _builder.setExtra(value)
            }
        /**
         * <code>string extra = 6;</code>
         */
        fun clearExtra() {
            _builder.clearExtra()
        }

        /**
         * <code>int32 alert = 7;</code>
         */
        var alert: kotlin.Int
            @JvmName("getAlert")
            get() = _builder.getAlert()
            @JvmName("setAlert")
            set(value) {
                // Any Int is passed through as is, because the Dsl adds no range check on alert.
                _builder.setAlert(value)
            }
        /**
         * <code>int32 alert = 7;</code>
         */
        fun clearAlert() {
            _builder.clearAlert()
        }
    }
}

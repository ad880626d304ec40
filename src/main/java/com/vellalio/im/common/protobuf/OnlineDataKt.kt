/*
 * Wraps an OnlineData.Builder in a Kotlin DSL driven by the onlineData and copy functions: _create
 * binds a builder, the caller's block writes properties straight into it, and _build returns the
 * finished message. token, md5 and version hold no state of their own; each getter, setter and
 * clear call forwards to the wrapped builder.
 */
package com.vellalio.im.common.protobuf

object OnlineDataKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.vellalio.im.common.protobuf.OnlineData.Builder
    ) {
        companion object {
            /**
             * PublishedApi lets the public inline onlineData and copy functions call this internal
             * factory, while JvmSynthetic hides it from Java.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.vellalio.im.common.protobuf.OnlineData.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.vellalio.im.common.protobuf.OnlineData = _builder.build()

        /**
         * `string token`
         */
        var token: kotlin.String
            @JvmName("getToken")
            get() = _builder.token
            @JvmName("setToken")
            set(value) {
                _builder.token = value
            }
        /**
         * `string token`
         */
        fun clearToken() {
            _builder.clearToken()
        }

        /**
         * `string md5`
         */
        var md5: kotlin.String
            @JvmName("getMd5")
            get() = _builder.md5
            @JvmName("setMd5")
            set(value) {
                _builder.md5 = value
            }
        /**
         * `string md5`
         */
        fun clearMd5() {
            _builder.clearMd5()
        }

        /**
         * `int32 version`
         */
        var version: kotlin.Int
            @JvmName("getVersion")
            get() = _builder.version
            @JvmName("setVersion")
            set(value) {
                _builder.version = value
            }
        /**
         * `int32 version`
         */
        fun clearVersion() {
            // Resets version so it reads back as 0, the proto3 default for int32.
            _builder.clearVersion()
        }
    }
}

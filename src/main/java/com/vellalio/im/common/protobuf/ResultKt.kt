/*
 * Wraps a Result.Builder in a Kotlin DSL used by the result and copy functions: _create binds a
 * builder, the caller's block sets success, errorCode, errorMessage and data through properties
 * that read and write that builder directly, and _build returns the message. Edits go to that one
 * builder, so _build reflects every earlier set or clear.
 */
package com.vellalio.im.common.protobuf

object ResultKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.vellalio.im.common.protobuf.Result.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.vellalio.im.common.protobuf.Result.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.vellalio.im.common.protobuf.Result = _builder.build()

        /**
         * `bool success`
         */
        var success: kotlin.Boolean
            @JvmName("getSuccess")
            get() = _builder.success
            @JvmName("setSuccess")
            set(value) {
                _builder.success = value
            }
        /**
         * `bool success`
         */
        fun clearSuccess() {
            // Clearing resets success to false, so a cleared Result and one never marked
            // successful look the same on the wire.
            _builder.clearSuccess()
        }

        /**
         * `string errorCode`
         */
        var errorCode: kotlin.String
            @JvmName("getErrorCode")
            get() = _builder.errorCode
            @JvmName("setErrorCode")
            set(value) {
                _builder.errorCode = value
            }
        /**
         * `string errorCode`
         */
        fun clearErrorCode() {
            _builder.clearErrorCode()
        }

        /**
         * `string errorMessage`
         */
        var errorMessage: kotlin.String
            @JvmName("getErrorMessage")
            get() = _builder.errorMessage
            @JvmName("setErrorMessage")
            set(value) {
                _builder.errorMessage = value
            }
        /**
         * `string errorMessage`
         */
        fun clearErrorMessage() {
            _builder.clearErrorMessage()
        }

        /**
         * `bytes data`
         */
        var data: com.google.protobuf.ByteString
            /**
             * When unset, this proto3 bytes field reads as an empty ByteString, never null.
             */
            @JvmName("getData")
            get() = _builder.data
            @JvmName("setData")
            set(value) {
                // ByteString is immutable, so later work by the caller cannot alter the data held
                // by the builder.
                _builder.data = value
            }
        /**
         * `bytes data`
         */
        fun clearData() {
            _builder.clearData()
        }
    }
}

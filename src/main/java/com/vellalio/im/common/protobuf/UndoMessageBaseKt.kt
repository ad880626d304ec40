/*
 * Wraps an UndoMessageBase.Builder in a Kotlin DSL driven by the undoMessageBase and copy
 * functions: _create binds the builder, the block edits base, undoCode and undoDesc through it,
 * and _build returns the message. base is a message field with presence, so besides set and clear
 * it offers hasBase and baseOrNull, both of which check whether the field is set rather than its
 * value.
 */
package com.vellalio.im.common.protobuf

object UndoMessageBaseKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.vellalio.im.common.protobuf.UndoMessageBase.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.vellalio.im.common.protobuf.UndoMessageBase.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.vellalio.im.common.protobuf.UndoMessageBase = _builder.build()

        /**
         * `MessageBase base`
         */
        var base: com.vellalio.im.common.protobuf.MessageBase
            /**
             * When base is unset this getter returns MessageBase's default instance, not null, so
             * use hasBase or baseOrNull to tell unset from set.
             */
            @JvmName("getBase")
            get() = _builder.base
            @JvmName("setBase")
            set(value) {
                _builder.base = value
            }
        /**
         * `MessageBase base`
         */
        fun clearBase() {
            _builder.clearBase()
        }
        /**
         * `MessageBase base`
         * @return Whether the base field is set.
         */
        fun hasBase(): kotlin.Boolean {
            return _builder.hasBase()
        }
        /**
         * Declared as an extension on Dsl inside Dsl, so it is only reachable within a Dsl block;
         * it delegates to getBaseOrNull in UndoMessageBaseKtKt.
         */
        val com.vellalio.im.common.protobuf.UndoMessageBaseKt.Dsl.baseOrNull: com.vellalio.im.common.protobuf.MessageBase?
            get() = _builder.getBaseOrNull()

        /**
         * `int32 undoCode`
         */
        var undoCode: kotlin.Int
            @JvmName("getUndoCode")
            get() = _builder.undoCode
            @JvmName("setUndoCode")
            set(value) {
                _builder.undoCode = value
            }
        /**
         * `int32 undoCode`
         */
        fun clearUndoCode() {
            _builder.clearUndoCode()
        }

        /**
         * `string undoDesc`
         */
        var undoDesc: kotlin.String
            @JvmName("getUndoDesc")
            get() = _builder.undoDesc
            @JvmName("setUndoDesc")
            set(value) {
                _builder.undoDesc = value
            }
        /**
         * `string undoDesc`
         */
        fun clearUndoDesc() {
            _builder.clearUndoDesc()
        }
    }
}

package com.vellalio.im.common.protobuf

import com.google.protobuf.kotlin.DslProxy

/**
 * Builder DSL for Command. Scalar and list changes all go directly to the wrapped builder.
 */
object CommandKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.vellalio.im.common.protobuf.Command.Builder
    ) {
        companion object {
            @JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.vellalio.im.common.protobuf.Command.Builder): Dsl = Dsl(builder)
        }

        /**
         * Called once after the block runs. Proto3 has no required fields, so it does not throw on
         * unset values.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.vellalio.im.common.protobuf.Command = _builder.build()

        /**
         * <code>int32 type = 1;</code>
         */
        var type: kotlin.Int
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
            _builder.clearType()
        }

        /**
         * <code>int64 userId = 2;</code>
         */
        var userId: kotlin.Long
            @JvmName("getUserId")
            get() = _builder.getUserId()
            @JvmName("setUserId")
            set(value) {
                // userId is 64-bit. An unset id reads back as 0, so it cannot be told apart from
                // an explicit 0.
                _builder.setUserId(value)
            }
        /**
         * <code>int64 userId = 2;</code>
         */
        fun clearUserId() {
            _builder.clearUserId()
        }

        /**
         * <code>int32 client = 3;</code>
         */
        var client: kotlin.Int
            @JvmName("getClient")
            get() = _builder.getClient()
            @JvmName("setClient")
            set(value) {
                _builder.setClient(value)
            }
        /**
         * <code>int32 client = 3;</code>
         */
        fun clearClient() {
            _builder.clearClient()
        }

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        class BodyProxy private constructor() : DslProxy()
        /**
         * <pre>
         *底层是PB协议|
         * </pre>
         *
         * <code>repeated bytes body = 4;</code>
         */
         val body: com.google.protobuf.kotlin.DslList<com.google.protobuf.ByteString, BodyProxy>
            /**
             * Each read wraps the builder's current list in a new DslList. Changes must go through
             * the extension functions below, not through this view.
             */
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
              _builder.getBodyList()
            )
        /**
         * <pre>
         *底层是PB协议|
         * </pre>
         *
         * <code>repeated bytes body = 4;</code>
         * @param value The body to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addBody")
        fun com.google.protobuf.kotlin.DslList<com.google.protobuf.ByteString, BodyProxy>.add(value: com.google.protobuf.ByteString) {
          /**
           * Appends at the end. ByteString is immutable, so the stored bytes cannot change after
           * they are added.
           */
          _builder.addBody(value)
        }
        /**
         * <pre>
         *底层是PB协议|
         * </pre>
         *
         * <code>repeated bytes body = 4;</code>
         * @param value The body to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignBody")
        @Suppress("NOTHING_TO_INLINE")
        inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.ByteString, BodyProxy>.plusAssign(value: com.google.protobuf.ByteString) {
          // Lets `body += bytes` route to addBody. BodyProxy in the receiver type ties these
          // extensions to this field only.
          add(value)
        }
        /**
         * <pre>
         *底层是PB协议|
         * </pre>
         *
         * <code>repeated bytes body = 4;</code>
         * @param values The body to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllBody")
        fun com.google.protobuf.kotlin.DslList<com.google.protobuf.ByteString, BodyProxy>.addAll(values: kotlin.collections.Iterable<com.google.protobuf.ByteString>) {
          // Appends in iteration order. An empty iterable leaves the list unchanged.
          _builder.addAllBody(values)
        }
        /**
         * <pre>
         *底层是PB协议|
         * </pre>
         *
         * <code>repeated bytes body = 4;</code>
         * @param values The body to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllBody")
        @Suppress("NOTHING_TO_INLINE")
        inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.ByteString, BodyProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.protobuf.ByteString>) {
          addAll(values)
        }
        /**
         * <pre>
         *底层是PB协议|
         * </pre>
         *
         * <code>repeated bytes body = 4;</code>
         * @param index The index to set the value at.
         * @param value The body to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setBody")
        operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.ByteString, BodyProxy>.set(index: kotlin.Int, value: com.google.protobuf.ByteString) {
          // Only replaces an existing element. An index outside 0 until size throws
          // IndexOutOfBoundsException and never grows the list.
          _builder.setBody(index, value)
        }        /**
         * <pre>
         *底层是PB协议|
         * </pre>
         *
         * <code>repeated bytes body = 4;</code>
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearBody")
        fun com.google.protobuf.kotlin.DslList<com.google.protobuf.ByteString, BodyProxy>.clear() {
          // Empties the whole repeated field, so body then reads as an empty list.
          _builder.clearBody()
        }
    }
}

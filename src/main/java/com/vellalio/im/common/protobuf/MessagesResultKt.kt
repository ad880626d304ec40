package com.vellalio.im.common.protobuf

/**
 * Builder scope for MessagesResult. Each Dsl wraps one builder, and every property reads or writes
 * that builder directly, so values set inside a block are what the built message carries.
 */
object MessagesResultKt {
    /**
     * The opt-in lets this class use protobuf Kotlin types such as DslList and DslProxy. The DSL
     * marker stops a nested block from implicitly setting fields of an outer one.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.vellalio.im.common.protobuf.MessagesResult.Builder
    ) {
        /**
         * Construction goes only through _create, so a Dsl never exists without a backing builder.
         */
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.vellalio.im.common.protobuf.MessagesResult.Builder): Dsl = Dsl(builder)
        }

        /**
         * PublishedApi lets the public inline messagesResult and copy functions call this.
         * JvmSynthetic hides it from Java callers.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.vellalio.im.common.protobuf.MessagesResult = _builder.build()

        /**
         * `int32 taskId`
         */
        var taskId: kotlin.Int
            @JvmName("getTaskId")
            get() = _builder.taskId
            @JvmName("setTaskId")
            set(value) {
                _builder.taskId = value
            }
        /**
         * `int32 taskId`
         */
        fun clearTaskId() {
            // Resets taskId to 0, the proto3 default. An unset field reads as the same value.
            _builder.clearTaskId()
        }

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        class MessageIdsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        /**
         * `repeated int64 messageIds`
         */
         val messageIds: com.google.protobuf.kotlin.DslList<kotlin.Long, MessageIdsProxy>
            /**
             * A read-only view of the builder's list. Changes must go through add, addAll, set or
             * clear below, which write to the builder.
             */
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getMessageIdsList()
            )
        /**
         * `repeated int64 messageIds`
         * @param value The messageIds to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addMessageIds")
        fun com.google.protobuf.kotlin.DslList<kotlin.Long, MessageIdsProxy>.add(value: kotlin.Long) {
            _builder.addMessageIds(value)
        }
        /**
         * `repeated int64 messageIds`
         * @param value The messageIds to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignMessageIds")
        @Suppress("NOTHING_TO_INLINE")
        inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Long, MessageIdsProxy>.plusAssign(value: kotlin.Long) {
            add(value)
        }
        /**
         * `repeated int64 messageIds`
         * @param values The messageIds to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllMessageIds")
        fun com.google.protobuf.kotlin.DslList<kotlin.Long, MessageIdsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.Long>) {
            // Appends after the existing elements in iteration order. An empty iterable leaves the
            // list as it was.
            _builder.addAllMessageIds(values)
        }
        /**
         * `repeated int64 messageIds`
         * @param values The messageIds to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllMessageIds")
        @Suppress("NOTHING_TO_INLINE")
        inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Long, MessageIdsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.Long>) {
            addAll(values)
        }
        /**
         * `repeated int64 messageIds`
         * @param index The index to set the value at.
         * @param value The messageIds to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setMessageIds")
        operator fun com.google.protobuf.kotlin.DslList<kotlin.Long, MessageIdsProxy>.set(index: kotlin.Int, value: kotlin.Long) {
            // Replaces an existing element and never appends. The index must be in 0 until size.
            _builder.setMessageIds(index, value)
        }
        /**
         * `repeated int64 messageIds`
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearMessageIds")
        fun com.google.protobuf.kotlin.DslList<kotlin.Long, MessageIdsProxy>.clear() {
            // Both clear extensions erase to the same JVM signature on DslList. The distinct
            // JvmName keeps them apart, and the proxy type lets Kotlin pick the right one.
            _builder.clearMessageIds()
        }


        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        class BodysProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        /**
         * `repeated MessageBase bodys`
         */
         val bodys: com.google.protobuf.kotlin.DslList<com.vellalio.im.common.protobuf.MessageBase, BodysProxy>
            /**
             * Elements are MessageBase values, not builders. To change one, build a new element
             * and replace it with set.
             */
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getBodysList()
            )
        /**
         * `repeated MessageBase bodys`
         * @param value The bodys to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addBodys")
        fun com.google.protobuf.kotlin.DslList<com.vellalio.im.common.protobuf.MessageBase, BodysProxy>.add(value: com.vellalio.im.common.protobuf.MessageBase) {
            _builder.addBodys(value)
        }
        /**
         * `repeated MessageBase bodys`
         * @param value The bodys to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignBodys")
        @Suppress("NOTHING_TO_INLINE")
        inline operator fun com.google.protobuf.kotlin.DslList<com.vellalio.im.common.protobuf.MessageBase, BodysProxy>.plusAssign(value: com.vellalio.im.common.protobuf.MessageBase) {
            add(value)
        }
        /**
         * `repeated MessageBase bodys`
         * @param values The bodys to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllBodys")
        fun com.google.protobuf.kotlin.DslList<com.vellalio.im.common.protobuf.MessageBase, BodysProxy>.addAll(values: kotlin.collections.Iterable<com.vellalio.im.common.protobuf.MessageBase>) {
            _builder.addAllBodys(values)
        }
        /**
         * `repeated MessageBase bodys`
         * @param values The bodys to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllBodys")
        @Suppress("NOTHING_TO_INLINE")
        inline operator fun com.google.protobuf.kotlin.DslList<com.vellalio.im.common.protobuf.MessageBase, BodysProxy>.plusAssign(values: kotlin.collections.Iterable<com.vellalio.im.common.protobuf.MessageBase>) {
            addAll(values)
        }
        /**
         * `repeated MessageBase bodys`
         * @param index The index to set the value at.
         * @param value The bodys to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setBodys")
        operator fun com.google.protobuf.kotlin.DslList<com.vellalio.im.common.protobuf.MessageBase, BodysProxy>.set(index: kotlin.Int, value: com.vellalio.im.common.protobuf.MessageBase) {
            _builder.setBodys(index, value)
        }
        /**
         * `repeated MessageBase bodys`
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearBodys")
        fun com.google.protobuf.kotlin.DslList<com.vellalio.im.common.protobuf.MessageBase, BodysProxy>.clear() {
            _builder.clearBodys()
        }


        /**
         * `int64 beginMessageId`
         */
        var beginMessageId: kotlin.Long
            @JvmName("getBeginMessageId")
            get() = _builder.beginMessageId
            @JvmName("setBeginMessageId")
            set(value) {
                _builder.beginMessageId = value
            }
        /**
         * `int64 beginMessageId`
         */
        fun clearBeginMessageId() {
            // Resets to 0. A reader cannot tell a cleared field from one explicitly set to 0.
            _builder.clearBeginMessageId()
        }
    }
}

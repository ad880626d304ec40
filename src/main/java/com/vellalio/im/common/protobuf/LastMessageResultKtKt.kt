@file:JvmName("LastMessageResultKtKt")

package com.vellalio.im.common.protobuf

/**
 * Constructs a new [LastMessageResult] using the given [block] DSL function,
 * which constructs the contents of the message to be created.
 */
@kotlin.jvm.JvmName("-initializelastMessageResult")
inline fun lastMessageResult(block: LastMessageResultKt.Dsl.() -> kotlin.Unit): LastMessageResult =
    LastMessageResultKt.Dsl._create(LastMessageResult.newBuilder()).apply { block() }._build()

/**
 * Creates a copy of the receiver [LastMessageResult] with some fields
 * overwritten based on the contents of the given [block] DSL function.
 */
inline fun LastMessageResult.copy(block: LastMessageResultKt.Dsl.() -> kotlin.Unit): LastMessageResult =
    LastMessageResultKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * The `body` field.
 * This function is mostly useful for comparing a field value to `null`. To get or set the field value,
 * you should use the plain [LastMessageResultKt.Dsl.body]
 * property defined on [LastMessageResultKt.Dsl]
 */
fun LastMessageResultOrBuilder.getBodyOrNull(): com.vellalio.im.common.protobuf.MessageBase? {
    // Reading body alone never yields null, so presence is checked first. This works on both a
    // built message and a builder, since both implement LastMessageResultOrBuilder.
    return if (this.hasBody()) this.body else null
}
/**
 * The `firstOfflineBody` field.
 * This function is mostly useful for comparing a field value to `null`. To get or set the field value,
 * you should use the plain [LastMessageResultKt.Dsl.firstOfflineBody]
 * property defined on [LastMessageResultKt.Dsl]
 */
fun LastMessageResultOrBuilder.getFirstOfflineBodyOrNull(): com.vellalio.im.common.protobuf.MessageBase? {
    // Gives null instead of the default MessageBase when firstOfflineBody is absent, so a null
    // check is enough.
    return if (this.hasFirstOfflineBody()) this.firstOfflineBody else null
}

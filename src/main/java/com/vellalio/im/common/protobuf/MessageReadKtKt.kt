@file:JvmName("MessageReadKtKt")

package com.vellalio.im.common.protobuf

/**
 * Constructs a new [MessageRead] using the given [block] DSL function,
 * which constructs the contents of the message to be created.
 */
@kotlin.jvm.JvmName("-initializemessageRead")
inline fun messageRead(block: MessageReadKt.Dsl.() -> kotlin.Unit): MessageRead =
    MessageReadKt.Dsl._create(MessageRead.newBuilder()).apply { block() }._build()

/**
 * Creates a copy of the receiver [MessageRead] with some fields
 * overwritten based on the contents of the given [block] DSL function.
 */
inline fun MessageRead.copy(block: MessageReadKt.Dsl.() -> kotlin.Unit): MessageRead =
    MessageReadKt.Dsl._create(this.toBuilder()).apply { block() }._build()

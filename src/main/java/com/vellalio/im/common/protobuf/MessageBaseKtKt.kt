@file:JvmName("MessageBaseKtKt")

package com.vellalio.im.common.protobuf

/**
 * Constructs a new [MessageBase] using the given [block] DSL function,
 * which constructs the contents of the message to be created.
 */
@kotlin.jvm.JvmName("-initializemessageBase")
inline fun messageBase(block: MessageBaseKt.Dsl.() -> kotlin.Unit): MessageBase =
    MessageBaseKt.Dsl._create(MessageBase.newBuilder()).apply { block() }._build()

/**
 * Creates a copy of the receiver [MessageBase] with some fields
 * overwritten based on the contents of the given [block] DSL function.
 */
inline fun MessageBase.copy(block: MessageBaseKt.Dsl.() -> kotlin.Unit): MessageBase =
    MessageBaseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

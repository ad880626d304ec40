@file:JvmName("MessagesReqKtKt")

package com.vellalio.im.common.protobuf

/**
 * Constructs a new [MessagesReq] using the given [block] DSL function,
 * which constructs the contents of the message to be created.
 */
@kotlin.jvm.JvmName("-initializemessagesReq")
inline fun messagesReq(block: MessagesReqKt.Dsl.() -> kotlin.Unit): MessagesReq =
    MessagesReqKt.Dsl._create(MessagesReq.newBuilder()).apply { block() }._build()

/**
 * Creates a copy of the receiver [MessagesReq] with some fields
 * overwritten based on the contents of the given [block] DSL function.
 */
inline fun MessagesReq.copy(block: MessagesReqKt.Dsl.() -> kotlin.Unit): MessagesReq =
    MessagesReqKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/*
 * Creates MessagesResult messages through MessagesResultKt.Dsl: each function wraps a builder in
 * the DSL, runs the block on it, then builds the message.
 */
@file:kotlin.jvm.JvmName("MessagesResultKtKt")

package com.vellalio.im.common.protobuf

@kotlin.jvm.JvmName("_initializemessagesResult")
@kotlin.jvm.JvmSynthetic
inline fun messagesResult(block: com.vellalio.im.common.protobuf.MessagesResultKt.Dsl.() -> kotlin.Unit): com.vellalio.im.common.protobuf.MessagesResult =
    com.vellalio.im.common.protobuf.MessagesResultKt.Dsl._create(com.vellalio.im.common.protobuf.MessagesResult.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder(), so the block edits a copy of this message's fields and the receiver
 * stays unchanged.
 */
inline fun com.vellalio.im.common.protobuf.MessagesResult.copy(block: com.vellalio.im.common.protobuf.MessagesResultKt.Dsl.() -> kotlin.Unit): com.vellalio.im.common.protobuf.MessagesResult =
    com.vellalio.im.common.protobuf.MessagesResultKt.Dsl._create(this.toBuilder()).apply { block() }._build()

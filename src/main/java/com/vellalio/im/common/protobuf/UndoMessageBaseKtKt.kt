/*
 * Builds UndoMessageBase messages through UndoMessageBaseKt.Dsl, either from a fresh builder or
 * from a copy of an existing message, and adds getBaseOrNull for reading base with its presence.
 */
@file:kotlin.jvm.JvmName("UndoMessageBaseKtKt")

package com.vellalio.im.common.protobuf

@kotlin.jvm.JvmName("_initializeundoMessageBase")
@kotlin.jvm.JvmSynthetic
inline fun undoMessageBase(block: com.vellalio.im.common.protobuf.UndoMessageBaseKt.Dsl.() -> kotlin.Unit): com.vellalio.im.common.protobuf.UndoMessageBase =
    com.vellalio.im.common.protobuf.UndoMessageBaseKt.Dsl._create(com.vellalio.im.common.protobuf.UndoMessageBase.newBuilder()).apply { block() }._build()
inline fun com.vellalio.im.common.protobuf.UndoMessageBase.copy(block: com.vellalio.im.common.protobuf.UndoMessageBaseKt.Dsl.() -> kotlin.Unit): com.vellalio.im.common.protobuf.UndoMessageBase =
    com.vellalio.im.common.protobuf.UndoMessageBaseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Works on messages and builders alike; for example, an unset base yields null instead of the
 * default instance.
 */
fun com.vellalio.im.common.protobuf.UndoMessageBaseOrBuilder.`getBaseOrNull`(): com.vellalio.im.common.protobuf.MessageBase? {
  return if (hasBase()) getBase() else null
}

/*
 * Builds Result messages through ResultKt.Dsl: result applies the block to a fresh builder, while
 * copy applies it to this message's toBuilder() and returns a new message, leaving the original
 * unchanged.
 */
@file:kotlin.jvm.JvmName("ResultKtKt")

package com.vellalio.im.common.protobuf

@kotlin.jvm.JvmName("_initializeresult")
@kotlin.jvm.JvmSynthetic
inline fun result(block: com.vellalio.im.common.protobuf.ResultKt.Dsl.() -> kotlin.Unit): com.vellalio.im.common.protobuf.Result =
    com.vellalio.im.common.protobuf.ResultKt.Dsl._create(com.vellalio.im.common.protobuf.Result.newBuilder()).apply { block() }._build()
inline fun com.vellalio.im.common.protobuf.Result.copy(block: com.vellalio.im.common.protobuf.ResultKt.Dsl.() -> kotlin.Unit): com.vellalio.im.common.protobuf.Result =
    com.vellalio.im.common.protobuf.ResultKt.Dsl._create(this.toBuilder()).apply { block() }._build()

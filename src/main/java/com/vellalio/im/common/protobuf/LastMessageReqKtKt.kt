/*
 * Entry points for the LastMessageReq DSL. lastMessageReq starts from an empty builder, so
 * lastMessageReq { chatType = 1 } leaves receiverId and timestamp at 0, while copy starts from
 * toBuilder and changes only the fields set in its block.
 */
package com.vellalio.im.common.protobuf

/**
 * Constructs a new [LastMessageReq] using the [Dsl] DSL.
 */
@kotlin.jvm.JvmName("_initializelastMessageReq")
@kotlin.jvm.JvmSynthetic
inline fun lastMessageReq(block: com.vellalio.im.common.protobuf.LastMessageReqKt.Dsl.() -> kotlin.Unit): com.vellalio.im.common.protobuf.LastMessageReq =
  com.vellalio.im.common.protobuf.LastMessageReqKt.Dsl._create(com.vellalio.im.common.protobuf.LastMessageReq.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun com.vellalio.im.common.protobuf.LastMessageReq.copy(block: com.vellalio.im.common.protobuf.LastMessageReqKt.Dsl.() -> kotlin.Unit): com.vellalio.im.common.protobuf.LastMessageReq =
  com.vellalio.im.common.protobuf.LastMessageReqKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/*
 * Entry points for the AppPush DSL. appPush starts from an empty builder, while copy starts from
 * this message's toBuilder, so unset fields keep their old values and the original message is left
 * unchanged.
 */
package com.vellalio.im.common.protobuf

/**
 * Constructs a new [AppPush] using the [Dsl] DSL.
 */
@kotlin.jvm.JvmName("_initializeappPush")
@kotlin.jvm.JvmSynthetic
inline fun appPush(block: com.vellalio.im.common.protobuf.AppPushKt.Dsl.() -> kotlin.Unit): com.vellalio.im.common.protobuf.AppPush =
  com.vellalio.im.common.protobuf.AppPushKt.Dsl._create(com.vellalio.im.common.protobuf.AppPush.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun com.vellalio.im.common.protobuf.AppPush.copy(block: com.vellalio.im.common.protobuf.AppPushKt.Dsl.() -> kotlin.Unit): com.vellalio.im.common.protobuf.AppPush =
  com.vellalio.im.common.protobuf.AppPushKt.Dsl._create(this.toBuilder()).apply { block() }._build()

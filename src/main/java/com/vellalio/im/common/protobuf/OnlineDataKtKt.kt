@file:kotlin.jvm.JvmName("OnlineDataKtKt")

package com.vellalio.im.common.protobuf

/**
 * Builds a fresh message from an empty builder. Fields the block does not assign read as "" or 0.
 */
@kotlin.jvm.JvmName("_initializeonlineData")
@kotlin.jvm.JvmSynthetic
inline fun onlineData(block: com.vellalio.im.common.protobuf.OnlineDataKt.Dsl.() -> kotlin.Unit): com.vellalio.im.common.protobuf.OnlineData =
    com.vellalio.im.common.protobuf.OnlineDataKt.Dsl._create(com.vellalio.im.common.protobuf.OnlineData.newBuilder()).apply { block() }._build()
/**
 * Returns a modified copy and leaves the receiver's values as they were.
 */
inline fun com.vellalio.im.common.protobuf.OnlineData.copy(block: com.vellalio.im.common.protobuf.OnlineDataKt.Dsl.() -> kotlin.Unit): com.vellalio.im.common.protobuf.OnlineData =
    com.vellalio.im.common.protobuf.OnlineDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()

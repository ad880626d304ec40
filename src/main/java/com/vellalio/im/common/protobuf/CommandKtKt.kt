/*
 * Entry points for the Command DSL. command builds from an empty builder, while copy starts from
 * toBuilder, so cmd.copy { client = 2 } keeps the type, userId and every body entry of cmd.
 */
package com.vellalio.im.common.protobuf

/**
 * Constructs a new [Command] using the [Dsl] DSL.
 */
@kotlin.jvm.JvmName("_initializecommand")
@kotlin.jvm.JvmSynthetic
inline fun command(block: com.vellalio.im.common.protobuf.CommandKt.Dsl.() -> kotlin.Unit): com.vellalio.im.common.protobuf.Command =
  com.vellalio.im.common.protobuf.CommandKt.Dsl._create(com.vellalio.im.common.protobuf.Command.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun com.vellalio.im.common.protobuf.Command.copy(block: com.vellalio.im.common.protobuf.CommandKt.Dsl.() -> kotlin.Unit): com.vellalio.im.common.protobuf.Command =
  com.vellalio.im.common.protobuf.CommandKt.Dsl._create(this.toBuilder()).apply { block() }._build()

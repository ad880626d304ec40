/*
 * Wraps protobuf messages in a Command envelope stamped with a type, a client type and the current
 * account's user id, and renders messages as compact JSON. The single-message and list forms
 * differ only in how many body entries or JSON objects they produce.
 */
package com.solvanex.im.proto

import com.google.protobuf.MessageLite
import com.google.protobuf.MessageOrBuilder
import com.google.protobuf.util.JsonFormat
import com.solvanex.datastore.AccountConfig
import com.vellalio.im.common.protobuf.Command
import com.vellalio.im.common.protobuf.LastMessageReq
import com.vellalio.im.common.protobuf.LastMessageReqKt
import com.vellalio.im.common.protobuf.lastMessageReq

/**
 * The client type defaults to the value of ProtoTerminalEnum.ANDROID, and the message's serialized
 * bytes become the single body entry.
 */
fun MessageLite.command(type: Int, clientType: Int = ProtoTerminalEnum.ANDROID.value): Command {
    return Command.newBuilder()
        .setType(type)
        .setClient(clientType)
        .setUserId(AccountConfig.uid)
        .addBody(toByteString())
        .build()
}

/**
 * Each element becomes one body entry in list order, so an empty list yields a Command with no
 * body.
 */
fun List<MessageLite>.command(type: Int, clientType: Int = ProtoTerminalEnum.ANDROID.value): Command {
    return Command.newBuilder()
        .setType(type)
        .setClient(clientType)
        .setUserId(AccountConfig.uid)
        .addAllBody(map { it.toByteString() })
        .build()
}


fun MessageOrBuilder.toJson(): String {
    return JsonFormat.printer().omittingInsignificantWhitespace().print(this)
}

fun List<MessageOrBuilder>.toJson(): String {
    // A one-element list prints as a bare object rather than an array. Two elements give
    // [{...},{...}], and an empty list gives [].
    if (size == 1) return first().toJson()
    return joinToString(separator = ",", prefix = "[", postfix = "]") { it.toJson() }
}

/**
 * Ignores the receiver and only builds a LastMessageReq from the DSL block.
 */
fun Any.toLastMessageReq(block: LastMessageReqKt.Dsl.() -> Unit): LastMessageReq {
    return lastMessageReq(block)
}

/*
 * Enumerates terminal kinds, each pairing a constant with its integer code in value.
 */
package com.solvanex.im.proto

enum class ProtoTerminalEnum(val value:Int) {
    ANDROID(0x20)
}

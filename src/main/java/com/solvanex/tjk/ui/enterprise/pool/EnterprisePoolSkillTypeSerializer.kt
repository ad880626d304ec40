/*
 * Decodes skillType from JSON whether it arrives as a number or as text, and always encodes it
 * back as a plain Int. Number-like content wins first. Text is matched against the known labels,
 * and anything unmatched becomes 0, so unexpected values never fail decoding.
 */
package com.solvanex.tjk.ui.enterprise.pool

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * 兼容两种 skillType 返回：
 * 1) Int
 * 2) 文本: 同城人才/同城服务 -> 1，线上人才/线上服务及其他 -> 0
 */
object EnterprisePoolSkillTypeSerializer : KSerializer<Int> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("EnterprisePoolSkillType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): Int {
        // Formats other than JSON cannot hold the text form, so they are read directly as an Int.
        val jsonDecoder = decoder as? JsonDecoder ?: return decoder.decodeInt()
        val primitive = jsonDecoder.decodeJsonElement().jsonPrimitive
        // longOrNull also parses quoted digits, so "1" yields 1. Values beyond Int range are
        // truncated by toInt().
        primitive.longOrNull?.let { return it.toInt() }
        // A JSON null gives null content and lands in the else branch as 0.
        return when (primitive.contentOrNull) {
            "同城人才", "同城服务" -> 1
            "线上人才", "线上服务" -> 0
            else -> 0
        }
    }

    override fun serialize(encoder: Encoder, value: Int) {
        encoder.encodeInt(value)
    }
}

/*
 * Reads a string field leniently. With a JSON decoder, any primitive value is taken as its text,
 * while other decoders and all encoding use plain strings.
 */
package com.solvanex.tjk.ui.enterprise

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * A JSON object or array in the field still fails, because jsonPrimitive throws for elements that
 * are not primitives.
 */
object FlexibleStringSerializer : KSerializer<String> {
    /**
     * The STRING primitive kind makes formats treat the field as ordinary text.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("FlexibleString", PrimitiveKind.STRING)

    // Accepts any JSON primitive (string, number, boolean) as text; JSON null becomes "".
    override fun deserialize(decoder: Decoder): String = when (decoder) {
        is JsonDecoder -> decoder.decodeJsonElement().jsonPrimitive.contentOrNull ?: ""
        else -> decoder.decodeString()
    }

    /**
     * Always writes a string, so a value read from the number 42 is written back as "42".
     */
    override fun serialize(encoder: Encoder, value: String) = encoder.encodeString(value)
}

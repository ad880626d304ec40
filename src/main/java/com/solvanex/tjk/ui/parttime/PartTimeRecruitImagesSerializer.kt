/*
 * Normalizes the images JSON before decoding it as a list of strings. An array keeps only its
 * string items, null becomes empty, and any other primitive is split on commas.
 */
package com.solvanex.tjk.ui.parttime

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.contentOrNull

internal object PartTimeRecruitImagesSerializer : JsonTransformingSerializer<List<String>>(
    ListSerializer(String.serializer())
) {
    override fun transformDeserialize(element: JsonElement): JsonElement {
        // Objects are returned unchanged, so the list serializer fails on them.
        val images = when (element) {
            is JsonArray -> element.mapNotNull { (it as? JsonPrimitive)?.takeIf { item -> item.isString }?.contentOrNull }
            is JsonNull -> emptyList()
            is JsonPrimitive -> element.contentOrNull.orEmpty().split(',')
            else -> return element
        }
        // Items are trimmed and blanks dropped, so " a.jpg, ,b.jpg" becomes ["a.jpg","b.jpg"].
        return JsonArray(
            images.map { it.trim() }
                .filter { it.isNotEmpty() }
                .map { JsonPrimitive(it) }
        )
    }
}

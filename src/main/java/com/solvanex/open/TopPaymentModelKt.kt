/*
 * Money rounding and lenient JSON field readers shared by the payment config parser.
 */
@file:JvmName("TopPaymentModelKt")

package com.solvanex.open

import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * Rounds half-up to two places, so 2.345 becomes 2.35.
 */
fun BigDecimal.money(): BigDecimal = setScale(2, RoundingMode.HALF_UP)

fun BigDecimal.plain(): String = stripTrailingZeros().toPlainString()

/**
 * Accepts both JSON numbers and quoted numeric strings. It returns null for missing, non-primitive
 * or unparseable values.
 */
internal fun number(
    obj: JsonObject,
    key: String,
): BigDecimal? = (obj[key] as? JsonPrimitive)?.content?.toBigDecimalOrNull()

internal fun text(
    obj: JsonObject,
    key: String,
): String = (obj[key] as? JsonPrimitive)?.contentOrNull.orEmpty()

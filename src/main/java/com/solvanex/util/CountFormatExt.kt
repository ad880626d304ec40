/*
 * Formats non-negative counts into short text, truncating rather than rounding when scaling by
 * thousands or ten-thousands.
 */
package com.solvanex.util

fun Int.toCompactCountText(): String {
    // Negative counts are clamped to 0 before formatting.
    val value = coerceAtLeast(0)
    return when {
        value >= 100_000 -> ""
        value >= 10_000 -> "${value.formatTruncatedUnit(10_000, decimalPlaces = 2)}"
        value >= 1_000 -> "${value.formatTruncatedUnit(1_000, decimalPlaces = 1)}"
        else -> value.toString()
    }
}

fun Int.toExposureCountText(): String {
    return "" + toCompactCountText()
}

private fun Int.formatTruncatedUnit(unit: Int, decimalPlaces: Int): String {
    val scale = when (decimalPlaces) {
        1 -> 10L
        2 -> 100L
        else -> 10L
    }
    // For 12_345 at unit 10_000 and two places: 1_234_500 / 10_000 = 123, giving integer 1 and
    // fraction 23, so "1.23".
    val truncatedScaled = (toLong() * scale) / unit
    val integerPart = truncatedScaled / scale
    val fractionPart = (truncatedScaled % scale)
        .toString()
        .padStart(decimalPlaces, '0')
        .trimEnd('0')

    return if (fractionPart.isEmpty()) {
        integerPart.toString()
    } else {
        "$integerPart.$fractionPart"
    }
}

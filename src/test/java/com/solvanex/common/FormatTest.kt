package com.solvanex.common

import com.solvanex.common.ext.formatTimeDiffStr
import com.solvanex.common.ext.formattedAmount
import com.solvanex.util.toCompactCountText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormatTest {

    // Reward amounts: two decimals at most, trailing zeros dropped ("¥3", "12.5", "1.23-100").
    @Test
    fun amountsDropTrailingZeros() {
        assertEquals("3", 3.0.formattedAmount)
        assertEquals("12.5", 12.5.formattedAmount)
        assertEquals("1.24", 1.235.formattedAmount)
        assertEquals("100", 100.0.formattedAmount)
    }

    // "x天/小时/分钟" before now, in the largest whole unit; under a minute gives "".
    @Test
    fun timeDiffInLargestWholeUnit() {
        val now = System.currentTimeMillis()
        assertEquals("2天", (now - 50 * 3600_000L).formatTimeDiffStr())
        assertEquals("1小时", (now - 90 * 60_000L).formatTimeDiffStr())
        assertEquals("5分钟", (now - 5 * 60_000L - 1000).formatTimeDiffStr())
        assertEquals("", (now - 30_000L).formatTimeDiffStr())
    }

    // Exposure counts: thousands with one decimal, ten thousands with two, truncated.
    @Test
    fun compactCountKeepsDecimalPoint() {
        assertEquals("1.5", 1500.toCompactCountText())
        assertEquals("1.05", 10500.toCompactCountText())
    }
}

/*
 * Turns Long values into Chinese numeral text purely by lookup in three string tables. convert
 * splits the number into four-digit groups from the low end, spells each with convertSegment and
 * appends a large-unit entry chosen by the group's position, prepending so higher groups end up on
 * the left. convertSimple is a separate path for 0..9999 that branches on magnitude through
 * convertTens, convertHundreds and convertThousands. Output content depends entirely on the table
 * entries.
 */
package com.solvanex.util

/**
 * 阿拉伯数字转中文数字转换器
 * 支持 0-9999 的简单数字转换
 * 扩展支持大数字的转换
 */
class ChineseNumberConverter {
    
    /**
     * Indexed directly by a decimal digit 0..9.
     */
    private val chineseDigits = arrayOf("", "", "", "", "", "", "", "", "", "")
    /**
     * Indexed by position inside a four-digit group: 0 ones, 1 tens, 2 hundreds, 3 thousands.
     */
    private val chineseUnits = arrayOf("", "", "", "")
    /**
     * Indexed by four-digit group number, lowest group first.
     */
    private val chineseBigUnits = arrayOf("", "", "", "")

    /**
     * 转换数字为中文数字
     * @param num 要转换的数字
     * @return 中文数字字符串
     */
    fun convert(num: Long): String {
        if (num == 0L) return ""
        // Negative input is spelled as its absolute value behind a prefix string.
        if (num < 0) return "" + convert(-num)
        
        var result = ""
        var unitIndex = 0
        var n = num
        
        // 每四位一段，从低位向高位拼接
        while (n > 0) {
            // For 12345 the first pass takes 2345 with group index 0, then n becomes 1 and the
            // second pass takes 1 with group index 1.
            val part = (n % 10000).toInt()
            if (part > 0) {
                result = convertSegment(part) + chineseBigUnits[unitIndex] + result
            } else if (result.isNotEmpty() && !result.startsWith("")) {
                result = "" + result
            }
            n /= 10000
            unitIndex++
        }
        
        return result.trimEnd(*charArrayOf())
    }

    /**
     * 转换4位及以内的数字段
     * @param num 0-9999 的数字
     * @return 中文数字字符串
     */
    private fun convertSegment(num: Int): String {
        if (num == 0) return ""
        
        var result = ""
        var lastWasZero = false
        var tempNum = num
        var unitIndex = 0
        
        while (tempNum > 0) {
            // Digits are read from the lowest position up, so each new piece is prepended.
            val digit = tempNum % 10
            if (digit != 0) {
                // 十位为 1 的两位数只保留单位
                result = if (digit == 1 && unitIndex == 1 && num < 100) {
                    chineseUnits[unitIndex] + result
                } else {
                    chineseDigits[digit] + chineseUnits[unitIndex] + result
                }
                lastWasZero = false
            } else if (!lastWasZero && unitIndex < 3) {
                result = "" + result
                lastWasZero = true
            }
            tempNum /= 10
            unitIndex++
        }
        
        return result
    }

    /**
     * 简化的中文数字转换（仅支持0-9999）
     * @param num 0-9999 的数字
     * @return 中文数字字符串
     */
    fun convertSimple(num: Int): String {
        // Values outside 0..9999 throw IllegalArgumentException.
        require(num in 0..9999) { "数字必须在0-9999范围内" }
        
        return when {
            num == 0 -> ""
            num < 10 -> chineseDigits[num]
            num < 100 -> convertTens(num)
            num < 1000 -> convertHundreds(num)
            else -> convertThousands(num)
        }
    }

    private fun convertTens(num: Int): String {
        val tens = num / 10
        val ones = num % 10
        
        return when {
            // A leading 1 in the tens keeps only the ten entry, followed by the ones digit when
            // nonzero, so 10 and 15 differ only in that tail.
            tens == 1 -> "" + if (ones > 0) chineseDigits[ones] else ""
            ones == 0 -> chineseDigits[tens] + ""
            else -> chineseDigits[tens] + "" + chineseDigits[ones]
        }
    }

    private fun convertHundreds(num: Int): String {
        val hundreds = num / 100
        val remainder = num % 100
        
        var result = chineseDigits[hundreds] + ""
        if (remainder == 0) return result
        // A remainder of 1..9 gets a separator entry between the hundreds and the digit, as in
        // 305; larger remainders go through convertTens.
        if (remainder < 10) return result + "" + chineseDigits[remainder]
        
        return result + convertTens(remainder)
    }

    private fun convertThousands(num: Int): String {
        val thousands = num / 1000
        val remainder = num % 1000
        
        var result = chineseDigits[thousands] + ""
        if (remainder == 0) return result
        if (remainder < 10) return result + "" + chineseDigits[remainder]
        // Remainders under 100, as in 1050, also get the separator before the tens; 100 or more go
        // through convertHundreds.
        if (remainder < 100) return result + "" + convertTens(remainder)
        
        return result + convertHundreds(remainder)
    }
}

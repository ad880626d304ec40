/*
 * Converts Chinese text to lowercase pinyin without tones and derives an index letter from the
 * result.
 */
package com.solvanex.tjk.util

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

/**
 * 汉字转拼音：全拼与首字母（非字母为 "#"）
 */
object MakePinYinUtils {

    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.LOWERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
    }

    /**
     * Each character maps to its first reading, so "张三" gives "zhangsan". Characters with no
     * pinyin stay as they are, and null gives "".
     */
    @JvmStatic
    fun getPinYin(text: String?): String = text.orEmpty().map { c ->
        PinyinHelper.toHanyuPinyinStringArray(c, format)?.firstOrNull() ?: c.toString()
    }.joinToString("")

    /**
     * Upper-cases the first pinyin character: "张三" gives "Z", while "123", empty text or null give
     * "#".
     */
    @JvmStatic
    fun getPinYinFirstLetter(text: String?): String {
        val first = getPinYin(text).firstOrNull()?.uppercaseChar() ?: return "#"
        return if (first in 'A'..'Z') first.toString() else "#"
    }
}

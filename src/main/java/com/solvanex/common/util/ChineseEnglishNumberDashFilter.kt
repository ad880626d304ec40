/*
 * Limits inserted text to CJK ideographs from U+4E00 to U+9FA5, ASCII letters, digits and the
 * hyphen. Other characters are removed from each inserted chunk and passed to an optional
 * callback. The companion's isValid checks a whole string against the same pattern.
 */
package com.solvanex.common.util

import android.text.InputFilter
import android.text.Spanned
import kotlin.text.Regex

/**
 * 自定义输入过滤器：仅允许中英文、数字和短横线
 * 
 * @param onInvalidInput 无效输入回调，参数为被过滤掉的无效字符串
 */
class ChineseEnglishNumberDashFilter(
    private val onInvalidInput: ((String) -> Unit)? = null
) : InputFilter {
    companion object {
        /**
         * The trailing * means the pattern also matches empty input, so isValid("") returns true.
         * The filter applies the pattern to one character at a time.
         */
        private val REGEX = Regex("[\\u4e00-\\u9fa5a-zA-Z0-9-]*")
        /**
         * This shared instance has no callback, so characters it removes are not reported.
         */
        val INSTANCE = ChineseEnglishNumberDashFilter()
        fun isValid(input: CharSequence): Boolean {
            return REGEX.matches(input)
        }
    }

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (source == null) return null

        // 过滤掉不符合规则的字符
        val filtered =
            source.subSequence(start, end).filter { REGEX.matches(it.toString()) }.toString()

        // 如果过滤后的字符串与原字符串不同，说明有无效字符被过滤掉
        val invalidInput = if (filtered.length != source.subSequence(start, end).length) {
            // For example, inserting "a!b" leaves "ab" and sends "!" to the callback.
            source.subSequence(start, end).filter { !REGEX.matches(it.toString()) }.toString()
        } else null
        invalidInput?.let { onInvalidInput?.invoke(it) }
        return when {
            // 如果过滤后为空字符串，直接返回空字符串（删除操作）
            filtered.isEmpty() -> ""
            // 如果过滤后与原字符串相同，返回null表示允许输入
            filtered.length == source.subSequence(start, end).length -> null
            // 否则返回过滤后的字符串
            else -> filtered
        }
    }
}

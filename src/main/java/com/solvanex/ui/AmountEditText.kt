/*
 * Restricts a decimal edit field to amounts with at most two decimals and an optional ceiling from
 * the maxAmount attribute. An input filter checks both rules on every edit.
 */
package com.solvanex.ui

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 金额输入框：只收数字和一个小数点，最多两位小数，整数部分不超过 maxAmount（未设则不限）
 */
class AmountEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AmountEditText)
        val maxAmount = a.getInt(R.styleable.AmountEditText_maxAmount, 0)
        a.recycle()
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
            when {
                result.isEmpty() -> null
                // Returning "" drops the inserted text: "12.34" plus "5" would become "12.345", so
                // the 5 is refused. A lone "." matches and is kept.
                !Regex("\\d*(\\.\\d{0,2})?").matches(result) -> ""
                // Compares the whole value, decimals included: with maxAmount 100, "100.5" is
                // refused. A maxAmount of 0 turns the check off, and an unparsable value counts as
                // 0.
                maxAmount > 0 && (result.toDoubleOrNull() ?: 0.0) > maxAmount -> ""
                else -> null
            }
        })
    }
}

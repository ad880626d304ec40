/*
 * Caps a typed share percentage at 100: after each edit, a value above 100 shows a toast and is
 * rewritten as "100".
 */
package com.solvanex.entrep.ui.project

import android.text.Editable
import android.text.TextWatcher
import com.drake.tooltip.toast

/**
 * 股份比例
 */
class PercentTextWatcher : TextWatcher {
    private var isUpdating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Replacing the text re-enters afterTextChanged, and this flag makes that nested call
        // return at once.
        if (isUpdating) return

        // 安全获取当前文本
        val percentText = s?.toString() ?: ""
        if (percentText.isEmpty()) return

        try {
            // Input that is not a number, such as ".", gives null and is left as typed; "150"
            // becomes "100".
            val percent = percentText.toDoubleOrNull()
            if (percent != null && percent > 100) {
                // 提示用户比例超出限制
                toast("股份比例最高100%")

                // 防止重复触发
                isUpdating = true
                s?.replace(0, s.length, "100") // 替换为最大值
                isUpdating = false
            }
        } catch (e: Exception) {
        }
    }
}

/*
 * Rewrites any validity-days entry above the limit to the limit and shows a toast.
 */
package com.solvanex.tjk.ui.fulltime

/**
 * 有效期天数输入监听器
 * 限制最大值为180天
 */
class ValidityDaysTextWatcher : android.text.TextWatcher {
    private var isUpdating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: android.text.Editable?) {
        // The replace call below re-enters this method, and the flag skips that pass.
        if (isUpdating) return

        val text = s?.toString() ?: ""
        if (text.isEmpty()) return

        try {
            // For example, 365 or 180.5 becomes 180 with a toast, while 180 stays and text that is
            // not a number is ignored.
            val value = text.toDoubleOrNull()
            if (value != null && value > 180) {
                com.drake.tooltip.toast("发布时效天数最多180天")
                isUpdating = true
                s?.replace(0, s.length, "180")
                isUpdating = false
            }
        } catch (e: Exception) {
            // 忽略异常
        }
    }
}

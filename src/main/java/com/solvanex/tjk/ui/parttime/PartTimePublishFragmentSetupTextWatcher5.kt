/*
 * Caps a numeric text field at 180: after each edit, a value that parses above 180 shows a toast
 * and rewrites the whole text to "180".
 */
package com.solvanex.tjk.ui.parttime

import android.text.Editable
import android.text.TextWatcher
import com.drake.tooltip.toast

private class PartTimePublishFragmentSetupTextWatcher5 : TextWatcher {
    private var isUpdating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (isUpdating) return
        val text = s?.toString().orEmpty()
        if (text.isEmpty()) return
        try {
            val value = text.toDoubleOrNull()
            // Text that is not a number, such as "12a", gives null and is left as typed, while
            // "180.5" is replaced.
            if (value != null && value > 180) {
                toast("发布时效天数最多180天")
                // Set before replace because replace calls afterTextChanged on this watcher again,
                // and the flag makes that nested call return at once.
                isUpdating = true
                s?.replace(0, s.length, "180")
                isUpdating = false
            }
        } catch (_: Exception) {
        }
    }
}

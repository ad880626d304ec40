/*
 * Caps a numeric text field at 180. Any entry parsing above it, such as "200" or "180.5", shows a
 * toast and is rewritten to "180"; empty or non-numeric text is left alone.
 */
package com.solvanex.tjk.ui.enterprise

import android.text.Editable
import android.text.TextWatcher
import com.drake.tooltip.toast

internal class DurationLimitWatcher : TextWatcher {
    private var isUpdating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (isUpdating) return

        val input = s?.toString() ?: ""
        if (input.isEmpty()) return

        try {
            val value = input.toDoubleOrNull()
            if (value != null && value > 180) {
                toast("发布时效天数最多180天")
                // Replacing the text fires afterTextChanged again, and this flag makes that nested
                // call return at once.
                isUpdating = true
                s?.replace(0, s.length, "180")
                isUpdating = false
            }
        } catch (e: Exception) {
            // ignore parse exceptions
        }
    }
}

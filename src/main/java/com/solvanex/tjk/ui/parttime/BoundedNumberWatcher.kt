/*
 * Caps a numeric text field: when the text parses to an integer above maxValue, the watcher
 * replaces the whole text with maxValue and shows a toast with the given message.
 */
package com.solvanex.tjk.ui.parttime

import android.text.Editable
import android.text.TextWatcher
import com.drake.tooltip.toast

class BoundedNumberWatcher(
    private val maxValue: Int,
    private val message: String
) : TextWatcher {

    private var updating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        if (updating || editable == null) return

        val text = editable.toString()
        // Empty or non-integer text, including digits too long to fit in Int, is left unchanged.
        val value = text.toIntOrNull() ?: return

        if (value > maxValue) {
            // Guard against re-entering this callback while the text is replaced
            updating = true
            editable.replace(0, editable.length, maxValue.toString())
            updating = false
            toast(message)
        }
    }
}

/*
 * Links a clear button to an EditText. The button is visible only while the field has text, and
 * tapping it empties the field. onCleared fires whenever the text changes from non-empty to empty.
 */
package com.solvanex.tjk.ui.poolstandalone

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

fun EditText.bindSearchClearAction(clearView: View, onCleared: () -> Unit) {
    // hadText keeps the previous state across callbacks, so onCleared fires once per transition
    // rather than on every edit that leaves the field empty.
    var hadText = text.isNullOrEmpty().not()
    clearView.visibility = if (hadText) View.VISIBLE else View.GONE
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            val nowHadText = s.isNullOrEmpty().not()
            clearView.visibility = if (nowHadText) View.VISIBLE else View.GONE
            // This fires for any path to empty, including manual deletion, not only the clear
            // button.
            if (hadText && nowHadText.not()) onCleared()
            hadText = nowHadText
        }
    })
    clearView.setOnClickListener {
        if (text.isNullOrEmpty().not()) {
            setText("")
        }
    }
}

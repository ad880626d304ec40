/*
 * On every edit, writes the field's current character count into the given TextView as "n/50" and
 * logs the length.
 */
package com.solvanex.tjk.ui.skill

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import com.drake.logcat.LogCat

class NoteLengthWatcher(private val tvNum: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text counts as 0 and shows "0/50". The 50 is only displayed, and no limit is
        // enforced here.
        val length = s?.length ?: 0
        LogCat.d("说明内容长度: $length", "AddSkillServiceActivity")
        tvNum.text = "$length/50"
    }

    override fun afterTextChanged(s: Editable?) {}
}

/*
 * Keeps a counter label in step with the text on every change, in the form "length/200": for
 * example, 37 characters show "37/200". It also logs the length, and null text counts as 0.
 */
package com.solvanex.tjk.ui.enterprise

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.drake.logcat.LogCat

internal class SkillDescCountWatcherA(private val tvNum: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val describeLength = s?.length ?: 0
        LogCat.d("说明内容长度: $describeLength", "AddSkillServiceActivity")
        tvNum.text = "$describeLength/200"
    }

    override fun afterTextChanged(s: Editable?) {
    }
}

/*
 * Shows the live length of the edited text in tvNum as "length/200" and logs it. Only
 * onTextChanged does any work.
 */
package com.solvanex.tjk.ui.resume

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.drake.logcat.LogCat

class SkillDescCountWatcher1(private val tvNum: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val currentLength = s?.length ?: 0
        LogCat.d("说明内容长度: $currentLength", "AddSkillServiceActivity")
        // The 200 is only shown; nothing here limits the input.
        tvNum.text = "$currentLength/200"
    }

    override fun afterTextChanged(s: Editable?) {}
}

/*
 * Updates a counter label to "length/200" on each text change, so 5 characters show "5/200". It
 * also logs the length; null text is treated as length 0.
 */
package com.solvanex.tjk.ui.enterprise

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.drake.logcat.LogCat

internal class SkillDescCountWatcherB(private val tvNum: TextView) : TextWatcher {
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

/*
 * A centered dialog with two buttons. tv_edit only closes it. tv_confirm is throttled against
 * repeat taps, calls block with an empty string, and then closes it.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.widget.TextView
import com.solvanex.common.ext.throttleClick
import com.solvanex.tjk.R
import com.lxj.xpopup.core.CenterPopupView

class LoginOutTimePopup(context: Context, val block: (String) -> Unit) : CenterPopupView(context) {
    private lateinit var tv_content: TextView
    private lateinit var tv_edit: TextView
    private lateinit var tv_confirm: TextView
    private lateinit var tv_title: TextView
    private var logintype = 0
    override fun onCreate() {
        super.onCreate()
        tv_content = findViewById(R.id.tv_content)
        tv_edit = findViewById(R.id.tv_edit)
        tv_confirm = findViewById(R.id.tv_confirm)
        tv_title = findViewById(R.id.tv_title)
        tv_edit.setOnClickListener { dismiss() }
        // block is called before dismiss, so the caller's action starts while the popup is still
        // showing.
        tv_confirm.throttleClick {
            block("")
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_login_outtime
    }
}

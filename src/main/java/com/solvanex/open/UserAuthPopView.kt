/*
 * Centered popup that shows a title and a message loaded from a string resource; tapping confirm
 * closes it and then runs the supplied callback.
 */
package com.solvanex.open

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class UserAuthPopView(context: Context, val title: String, val tipsRes: Int, val block: () -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_user_auth_view
    }

    private lateinit var tv_title: TextView
    private lateinit var tv_content: TextView

    override fun onCreate() {
        super.onCreate()
        tv_title = findViewById(R.id.tv_title)
        tv_content = findViewById(R.id.tv_content)
        val tvConfirm: TextView = findViewById(R.id.tv_confirm)
        tvConfirm.setOnClickListener {
            // The popup is dismissed first, and only then is the callback invoked.
            dismiss()
            block()
        }
        tv_title.text = title
        tv_content.text = context.getString(tipsRes)
    }

    override fun getMaxHeight(): Int {
        // Caps the popup height at the screen height minus 360; for example, a 2400 screen allows
        // 2040.
        return XPopupUtils.getScreenHeight(context) - 360
    }
}

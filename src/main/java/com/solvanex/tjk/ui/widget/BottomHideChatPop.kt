/*
 * Shows a full-width bottom sheet with one submit control, which closes the sheet and then runs
 * the caller's block.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import com.solvanex.tjk.R
import com.solvanex.ui.DrawableTextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class BottomHideChatPop(
    context: Context,
    val block: () -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_hide_chat
    }

    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<DrawableTextView>(R.id.tv_submit).apply {
            setOnClickListener {
                // dismiss is requested first, so block runs after the close has started.
                dismiss()
                block()
            }
        }
    }
}

/*
 * Bottom popup with picture and video choices. It reports 1 for either picture view and 2 for
 * either video view to block before closing, and the submit view only closes it.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.widget.TextView

import com.solvanex.tjk.R
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class BottomAddDynamicPop(
    context: Context,
    val block: (Int) -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId() = R.layout.layout_bottom_add_dynamic

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_img).setOnClickListener {
            block(1)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_hint).setOnClickListener {
            block(1)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_voide).setOnClickListener {
            block(2)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_vhint).setOnClickListener {
            block(2)
            dismiss()
        }
        // Submit dismisses without calling block, so the caller receives no choice.
        findViewById<TextView>(R.id.tv_submit).setOnClickListener { dismiss() }
    }

    /**
     * The popup spans the full screen width.
     */
    override fun getPopupWidth()= XPopupUtils.getScreenWidth(context)
}

/*
 * Shows a white, rounded bubble popup attached to another view, with three text options that each
 * report a numeric type to block and then close the popup. The bubble radius and arrow sizes are
 * converted from dp for the current device.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.solvanex.tjk.R
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils

class WealthScreeingPopView(context: Context, private val block:(type:Int)->Unit) :
    BubbleAttachPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        setBubbleRadius(XPopupUtils.dp2px(getContext(), 8f))
        setBubbleBgColor(Color.parseColor("#ffffff"))
        setArrowWidth(XPopupUtils.dp2px(getContext(), 8f))
        setArrowHeight(XPopupUtils.dp2px(getContext(), 9f))
        setArrowRadius(XPopupUtils.dp2px(getContext(), 2f))
        // popup_add reports 3, popup_group reports 2 and popup_scan reports 1, and in each case
        // block is called before dismiss.
        findViewById<TextView>(R.id.popup_add)
            .setOnClickListener {
                block(3)
                dismiss()
            }
        findViewById<TextView>(R.id.popup_group)
            .setOnClickListener {
                block(2)
                dismiss()
            }
        findViewById<TextView>(R.id.popup_scan)
            .setOnClickListener {
                block(1)
                dismiss()
            }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_wealth_screening

    }
}

/*
 * Attached bubble popup offering three entries: add friend, scan and add group. onCreate styles
 * the bubble and its arrow, then wires each entry to its callback; getImplLayoutId supplies the
 * layout whose views those lookups expect.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.graphics.Color

import androidx.constraintlayout.widget.ConstraintLayout

import com.solvanex.tjk.R
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils

class AddFriendPopView(
    context: Context,
    private val onAddfriend: () -> Unit,
    private val onScan: () -> Unit,
    private val onAddGroup: () -> Unit
) : BubbleAttachPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        // Radii and arrow sizes are given in dp and converted to pixels for the current display.
        setBubbleRadius(XPopupUtils.dp2px(context, 8f))
        setBubbleBgColor(Color.parseColor("#ffffff"))
        setArrowWidth(XPopupUtils.dp2px(context, 8f))
        setArrowHeight(XPopupUtils.dp2px(context, 9f))
        setArrowRadius(XPopupUtils.dp2px(context, 2f))

        // Each entry runs its callback first and then dismisses the popup, so the callback runs
        // before the popup closes.
        findViewById<ConstraintLayout>(R.id.cl_add_friend).setOnClickListener {
            onAddfriend()
            dismiss()
        }
        findViewById<ConstraintLayout>(R.id.cl_scan).setOnClickListener {
            onScan()
            dismiss()
        }
        findViewById<ConstraintLayout>(R.id.cl_add_groub).setOnClickListener {
            onAddGroup()
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.popup_add
}

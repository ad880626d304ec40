/*
 * Shows a full-width bottom sheet with two tappable choices. A non-empty content1 or content2
 * replaces the text of the first or second label, and an empty one keeps the layout's text. A tap
 * on the first choice reports 1 to block and a tap on the second reports 2, and then the sheet
 * closes.
 */
package com.solvanex.c2g.widget

import android.content.Context
import android.widget.TextView

import com.solvanex.c2g.R
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class BottomGroupCollectionManagementPop(
    context: Context, val content1: String = "", val content2: String = "",
    val block: (Int) -> Unit
) : BottomPopupView(context) {
    private lateinit var tv_stop_begin: TextView
    private lateinit var tv_end: TextView
    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_group_collection_management
    }

    override fun onCreate() {
        super.onCreate()
        tv_stop_begin = findViewById<TextView>(R.id.tv_stop_begin)
        tv_end = findViewById<TextView>(R.id.tv_end)
        if (content1.isNotEmpty()) {
            tv_stop_begin.setText(content1)
        }
        if (content2.isNotEmpty()) {
            tv_end.setText(content2)
        }
        // block runs before dismiss, so it fires while the sheet is still showing.
        tv_stop_begin.setOnClickListener {
            block.invoke(1)
            dismiss()
        }
        tv_end.setOnClickListener {
            block.invoke(2)
            dismiss()
        }
    }

    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

}

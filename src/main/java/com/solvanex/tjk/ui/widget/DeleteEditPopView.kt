/*
 * Shows a two-row bubble popup attached to an anchor. Tapping cl_add_friend runs onConfirm and
 * tapping cl_comp runs onCancel, with each callback running before dismiss. isShowStopOrder is
 * read once in onCreate, and when true it shows cl_comp and hides cl_add_friend.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solvanex.tjk.R
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 气泡窗口
 * isShowStopOrder 是否显示停工布置,
 */
class DeleteEditPopView(
    context: Context,
    val  isShowStopOrder: Boolean =false,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit
) : BubbleAttachPopupView(context) {
    override fun getImplLayoutId() = R.layout.popup_delete_edit
    private lateinit var popup_add: TextView
    private var popup_scan: TextView? = null

    override fun onCreate() {
        super.onCreate()
        popup_add = findViewById(R.id.popup_add)
        var cl_add_friend = findViewById<ConstraintLayout>(R.id.cl_add_friend)
        var cl_comp = findViewById<ConstraintLayout>(R.id.cl_comp)
        // When isShowStopOrder is false, cl_comp hides and cl_add_friend keeps the visibility its
        // layout gives it.
        cl_comp.visibility = if (isShowStopOrder) View.VISIBLE else View.GONE;
        if (isShowStopOrder){
            cl_add_friend.visibility = View.GONE;
        }

        // The label is set in code, replacing any text the layout gives popup_add.
        popup_add.text = "撤回"
        // The corner radius is 8dp, matching DeLeteDyPopView, while ComplaintAttachPopView uses
        // 6dp.
        setBubbleRadius(XPopupUtils.dp2px(context, 8.toFloat()))
        setBubbleBgColor(Color.parseColor("#ffffff"))
        setArrowWidth(XPopupUtils.dp2px(context, 8.toFloat()))
        setArrowHeight(XPopupUtils.dp2px(context, 9.toFloat()))
        setArrowRadius(XPopupUtils.dp2px(context, 2.toFloat()))
        // Looking the row up again by id yields the same view as cl_add_friend above.
        findViewById<ConstraintLayout>(R.id.cl_add_friend).setOnClickListener {
            onConfirm.invoke();
            dismiss();
        }
        findViewById<ConstraintLayout>(R.id.cl_comp).setOnClickListener {
            onCancel.invoke();
            dismiss();
        }

    }
}

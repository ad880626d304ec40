/*
 * Builds a white bubble popup attached to an anchor view, with an optional guide row and two
 * action rows. Which rows appear is decided once in onCreate from guideAction and isShowStopOrder.
 * Each action row runs its own callback and dismisses the popup.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.solvanex.tjk.R
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 气泡窗口
 * isShowStopOrder 是否显示停工布置,
 */
class ComplaintAttachPopView(
    context: Context,
    val isShowStopOrder: Boolean =false,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit
) : BubbleAttachPopupView(context) {
    /**
     * Its null check happens only in onCreate, so it must be assigned before the popup is created
     * or the guide row stays hidden; the click handler reads it again at click time.
     */
    var guideAction: (() -> Unit)? = null

    override fun getImplLayoutId() = R.layout.popup_complaint_attach

    override fun onCreate() {
        super.onCreate()
        // Sizes are given in dp and converted to pixels for the current display density.
        setBubbleRadius(XPopupUtils.dp2px(context, 6.toFloat()))
        setBubbleBgColor(Color.parseColor("#ffffff"))
        setArrowWidth(XPopupUtils.dp2px(context, 8.toFloat()))
        setArrowHeight(XPopupUtils.dp2px(context, 9.toFloat()))
        setArrowRadius(XPopupUtils.dp2px(context, 2.toFloat()))
        findViewById<View>(R.id.cl_task_guide).apply {
            visibility = if (guideAction != null) View.VISIBLE else View.GONE
            setOnClickListener {
                // The popup dismisses first and then runs the guide action, the reverse of the
                // order used by the two action rows below.
                dismiss()
                guideAction?.invoke()
            }
        }
        if (guideAction != null) {
            findViewById<ImageView>(R.id.imageView8)
                .setColorFilter(ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_0095FF))
        }
        //是否显示 停工布置 , 添加好友 , 发起沟通
        var cl_add_friend = findViewById<ConstraintLayout>(R.id.cl_add_friend)
        var cl_comp = findViewById<ConstraintLayout>(R.id.cl_comp)
        // With isShowStopOrder true, cl_add_friend shows and cl_comp hides; with false,
        // cl_add_friend hides and cl_comp keeps the visibility its layout gives it.
        cl_add_friend.visibility = if (isShowStopOrder) View.VISIBLE else View.GONE;
        if (isShowStopOrder){
            cl_comp.visibility = View.GONE;
        }
        cl_add_friend.setOnClickListener {
            // The callback runs before dismiss.
            onConfirm.invoke();
            dismiss();
        }
        cl_comp.setOnClickListener {
            onCancel.invoke();
            dismiss();
        }
    }
}

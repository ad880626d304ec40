/*
 * Shows a centered popup where the user types a commission amount to pay. onCreate binds the
 * views, builds a colored notice about prepayment and refunds with refundfeeStr inserted into the
 * fee phrase, and wires the two buttons. Confirm hands the trimmed input to block and closes the
 * popup, while cancel only closes it.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.widget.EditText
import android.widget.TextView
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.tooltip.toast
import com.solvanex.tjk.R
import com.lxj.xpopup.core.CenterPopupView

// 任务付款中心弹窗
class TaskPayCenterView (
    context: Context,
    val refundfeeStr:String = "",
    val block: (value: String) -> Unit,
) : CenterPopupView(context) {
    /**
     * CenterPopupView inflates this layout, which must contain etid_content, tv_confirm, tv_cancel
     * and tv_hint_text for the lookups in onCreate.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.layout_task_pay_center_view
    }

    /**
     * These fields are set only in onCreate, so reading them before the popup is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tv_cancel: TextView
    private lateinit var tv_confirm: TextView
    private lateinit var tv_hint_text: TextView
    private lateinit var editText: EditText
    override fun onCreate() {
        super.onCreate()
        editText = findViewById(R.id.etid_content)
        tv_confirm = findViewById(R.id.tv_confirm)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_hint_text = findViewById(R.id.tv_hint_text)

        // 设置提示
        tv_hint_text.text = SpannableStringBuilder().append(
            "温馨提示\n" setSpan HighlightSpan(
                color = context.resources.getColor(com.solvanex.theme.R.color.color1_666666),
                typeface = Typeface.DEFAULT_BOLD,
                onClick = {})
        ).append("付款下单前").append(

            "请提前沟通确认" setSpan HighlightSpan(
                color = context.resources.getColor(com.solvanex.theme.R.color.color1_FF3A3A),
                typeface = null,
                onClick = {})
        )
            .append("，若")
            .append(
                "对方中途取消任务" setSpan HighlightSpan(
                    color = context.resources.getColor(com.solvanex.theme.R.color.color1_FF3A3A),
                    typeface = null,
                    onClick = {})
            )
            .append("，预付佣金自动退款，").
            append("退款扣$refundfeeStr 支付服务费" setSpan HighlightSpan(
                    color = context.resources.getColor(com.solvanex.theme.R.color.color1_FF3A3A),
                    typeface = null,
                    onClick = {}
                )).append("，余款原路退回")

        tv_confirm.setOnClickListener {
            // Whitespace-only input counts as empty: "  " trims to "", shows a toast and keeps the
            // popup open. The text is not checked as a number, so "abc" still reaches block.
            if (editText.text.toString().trim().isEmpty()) {
                toast("请输入支付佣金金额")
                return@setOnClickListener
            }
            // block runs before dismiss, with input already trimmed: " 12.5 " is passed as "12.5".
            block(editText.text.toString().trim())
            dismiss()
        }

        tv_cancel.setOnClickListener {
            dismiss()
        }
    }

}

/*
 * Builds the quick-task modal dialogs. prompt inflates a shared two-button layout that the
 * confirm-style dialogs reuse. confirm maps an action to its warning text, and audit routes
 * approve to confirm and reject to a reason-input prompt. guide shows an onboarding dialog with a
 * capped size, and auditLoading shows a loading popup that cannot be dismissed. The builders that
 * size their window do so only after showing the dialog.
 */
package com.solvanex.tjk.ui.quicktask

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.solvanex.tjk.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

object QuickTaskDialogs {
    /**
     * The popup is already shown on return, and neither touch outside nor back closes it, so the
     * caller must dismiss it.
     */
    fun auditLoading(context: Context): LoadingPopupView =
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading("正在提交审核，请稍候…")
            .also { it.show() }

    /**
     * The result of confirmed decides whether the positive button closes the dialog: false keeps
     * it open, which reject uses to show a validation error. The negative button always just
     * dismisses.
     */
    fun prompt(
        context: Context,
        message: CharSequence,
        negative: String = "返回",
        positive: String = "确认",
        title: String = "温馨提示",
        input: EditText? = null,
        confirmed: () -> Boolean
    ): AlertDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_quick_task_publish, null) as LinearLayout
        view.findViewById<TextView>(R.id.dialog_title).text = title
        view.findViewById<TextView>(R.id.dialog_content).apply {
            text = message
            // An empty message hides the content view; for example, reject passes "" so only the
            // title and input show.
            visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
        }
        input?.let {
            val margin = (20 * context.resources.displayMetrics.density).toInt()
            // Inserts the input at child index 2, after the layout's first two children. Margins
            // are 20dp on the sides and bottom and 10dp on top.
            view.addView(it, 2, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                setMargins(margin, margin / 2, margin, margin)
            })
        }

        val dialog = AlertDialog.Builder(context).setView(view).create()
        view.findViewById<TextView>(R.id.back_edit).apply {
            text = negative
            setOnClickListener { dialog.dismiss() }
        }
        view.findViewById<TextView>(R.id.confirm_publish).apply {
            text = positive
            setOnClickListener { if (confirmed()) dialog.dismiss() }
        }
        dialog.show()
        dialog.window?.run {
            // Removes the default window background, so only the inflated layout's own drawing is
            // visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Width is 314dp, capped at the screen width minus 24dp. For example, at density 2 on
            // a 600px-wide screen, 628 is capped to 552.
            val dialogWidth = (314 * context.resources.displayMetrics.density).toInt()
            val maxWidth = context.resources.displayMetrics.widthPixels -
                (24 * context.resources.displayMetrics.density).toInt()
            setLayout(dialogWidth.coerceAtMost(maxWidth), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return dialog
    }

    fun guide(
        context: Context,
        neverShow: () -> Unit,
        layoutId: Int = R.layout.dialog_quick_task_guide
    ): AlertDialog {
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        val dialog = AlertDialog.Builder(context)
            .setView(view)
            .create()
        // Never-show runs the callback and then closes. The continue button only closes.
        view.findViewById<TextView>(R.id.guide_never_show).setOnClickListener {
            neverShow()
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.guide_continue).setOnClickListener { dialog.dismiss() }
        dialog.show()
        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val density = context.resources.displayMetrics.density
            val dialogWidth = (314 * density).toInt()
            // The side allowance here is 32dp, wider than the 24dp in prompt.
            val maxWidth = context.resources.displayMetrics.widthPixels - (32 * density).toInt()
            val finalWidth = dialogWidth.coerceAtMost(maxWidth)
            setLayout(finalWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

            // Shrink the scroll area so the dialog stays within 85% of the screen height.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(finalWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
            val maxHeight = (context.resources.displayMetrics.heightPixels * 0.85f).toInt()
            if (view.measuredHeight > maxHeight) {
                val scrollView = view.findViewById<View>(R.id.guide_scroll)
                val params = scrollView.layoutParams
                // The UNSPECIFIED height measure gives the full content height, and the scroll
                // view shrinks by exactly the overflow but never below 80dp. For example, measured
                // 2000px, cap 1700px and scroll 1500px give 1200px.
                params.height = (scrollView.measuredHeight - (view.measuredHeight - maxHeight))
                    .coerceAtLeast((80 * density).toInt())
                scrollView.layoutParams = params
            }
        }
        return dialog
    }

    /**
     * Actions without their own case get a generic message built from action.label. The dialog
     * always closes after confirmed runs.
     */
    fun confirm(context: Context, action: QuickTaskAction, confirmed: () -> Unit) {
        val message = when (action) {
            QuickTaskAction.PAUSE -> "暂停任务不回补时效，请确认后操作"
            QuickTaskAction.MODIFY -> "需暂停任务，且所有已接任务完结才可修改，修改后审核时间不回补时效，提交后不支持撤回，只支持一次成功修改"
            QuickTaskAction.CANCEL_TASK -> "需先暂停任务，且所有已接任务完结才可正式取消"
            QuickTaskAction.CANCEL_ORDER -> "是否取消接单任务？"
            QuickTaskAction.APPROVE -> "确认审核通过？"
            QuickTaskAction.DELETE_DRAFT -> "确认删除本地草稿？"
            else -> "确认${action.label}？"
        }
        prompt(context, message, confirmed = { confirmed(); true })
    }

    /**
     * Approve confirms and passes an empty reason, reject asks for a typed reason, and other
     * actions show nothing and never call confirmed.
     */
    fun audit(context: Context, action: QuickTaskAction, confirmed: (reason: String) -> Unit) {
        when (action) {
            QuickTaskAction.APPROVE -> confirm(context, action) { confirmed("") }
            QuickTaskAction.REJECT -> reject(context, confirmed)
            else -> Unit
        }
    }

    fun reject(context: Context, confirmed: (reason: String) -> Unit) {
        val input = EditText(context).apply {
            hint = "请描述驳回理由（最多200字）"
            filters = arrayOf(InputFilter.LengthFilter(200))
            minLines = 3
            gravity = Gravity.TOP
        }
        prompt(context, "", "取消", "确认驳回", "填写驳回原因", input) {
            // The trimmed reason must be non-empty. Otherwise an error is set on the field and
            // false keeps the dialog open; the filter caps the reason at 200 characters.
            val reason = input.text.trim().toString()
            if (reason.isEmpty()) {
                input.error = "请填写驳回原因"
                false
            } else {
                confirmed(reason); true
            }
        }
    }
}

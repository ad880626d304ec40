/*
 * Shows a centered two-button dialog with a caller-supplied title, an optional body and button
 * labels. Confirm runs the confirm callback and then dismisses. Dismissals not started by confirm,
 * including the cancel button, run the cancel callback from onDismiss, guarded by a flag that is
 * reset after each dismissal.
 */
package com.solvanex.open

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class DialogDickerCenter(context: Context,
                         val title: String = "",
                         val content: String = "",
                         val confirmtext: String = "",
                         val canceltext: String = "取消",
                         val cancel: () -> Unit = { },
                         val confirm: () -> Unit = { }) :
    CenterPopupView(context) {

    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView
    private lateinit var tvConfirm: TextView
    private lateinit var tvCancel: TextView
    private var isCancelClick = true

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_dicker_center
    }

    override fun onCreate() {
        super.onCreate()

        tvTitle = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)
        tvConfirm = findViewById(R.id.tv_confirm)
        tvCancel = findViewById(R.id.tv_cancel)

        tvTitle.text = title
        // An empty content hides the body, and an empty confirmtext keeps the layout's default
        // label. An empty canceltext hides the cancel button entirely.
        tvContent.visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
        tvContent.text = content
        if (confirmtext.isNotEmpty())
            tvConfirm.text = confirmtext
        if (canceltext.isNotEmpty())
            tvCancel.text = canceltext
        else
            tvCancel.visibility = View.GONE
        tvConfirm.setOnClickListener {
            isCancelClick = false
            confirm()
            dismiss()
        }
        tvCancel.setOnClickListener {
            isCancelClick = true
            dismiss()
        }

    }

    // Because confirm clears the flag first, confirming skips cancel. Resetting the flag to true
    // means a later re-show treats non-confirm closes as cancels again.
    override fun onDismiss() {
        super.onDismiss()
        if (isCancelClick)
            cancel()

        isCancelClick = true
    }

}

/*
 * Shows a centered confirm dialog with a title, optional body text and confirm and cancel buttons.
 * isCancelClick records how the dialog was closed. The confirm button clears it before dismissing,
 * and onDismiss reads it to decide whether to run cancel, then resets it. As a result, confirm
 * runs only from the confirm button, and cancel runs for every other way the dialog closes.
 */
package com.solvanex.open

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView

class DialogTextViewCenter(context: Context,
                           val title: String = "", // 弹窗标题
                           val content: String = "", // 正文内容
                           val confirmtext: String = "", // 确认按钮文字
                           val canceltext: String? = "取消", // 取消按钮文字
                           val cancel: () -> Unit = {},
                           val confirm: () -> Unit = {},
) : CenterPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_textview_center
    }

    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView

    private lateinit var tvConfirm: TextView
    private lateinit var tvCancel: TextView
    // Starts true so that a close by any path other than the confirm button counts as a cancel.
    private var isCancelClick: Boolean = true  // 默认坐标点击或返回


    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)
        tvConfirm = findViewById(R.id.tv_confirm)
        tvCancel = findViewById(R.id.tv_cancel)

        tvTitle.text = title
        // An empty body hides the content view entirely instead of leaving a blank gap.
        tvContent.visibility = if (content.isEmpty()) GONE else VISIBLE
        tvContent.text = content

        // An empty confirmtext keeps the label the layout already has.
        if (confirmtext.isNotEmpty()) {
            tvConfirm.text = confirmtext
        }
        // A null or empty canceltext hides the cancel button, leaving confirm as the only button.
        // The default "取消" keeps it shown.
        if (!canceltext.isNullOrEmpty()) {
            tvCancel.text = canceltext
        } else {
            tvCancel.visibility = GONE
        }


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

    /**
     * 除确认按钮外的关闭方式都会回调cancel
     */
    override fun onDismiss() {
        super.onDismiss()
        if (isCancelClick) {
            cancel()
        }
        // Reset so that a later showing of the same instance treats non-confirm closes as cancels
        // again.
        isCancelClick = true
    }


}

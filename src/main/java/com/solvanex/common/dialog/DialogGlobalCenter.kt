/*
 * Shows a centered popup with a title, optional content and confirm/cancel buttons, and reports
 * the result through two callbacks. onCreate binds the views and click handlers, and onDismiss
 * runs cancel unless confirm was tapped, so every close other than confirm counts as a cancel.
 */
package com.solvanex.common.dialog

import android.content.Context
import android.widget.TextView
import com.solvanex.common.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * @Description 全局对话中心对话框
 */
class DialogGlobalCenter(
    context: Context,
    val title: String="",
    val content: String="",
    val confirmtext: String="",
    val canceltext: String="取消",
    val cancel: () -> Unit={},
    val confirm: () -> Unit={}
) : CenterPopupView(context) {
    // Starts true so that any close other than the confirm button runs cancel.
    private var isCancelClick=true
    private lateinit var tvTitle:TextView //标题
    private lateinit var tvContent:TextView  //内容
    private lateinit var tvConfirm:TextView  //确认
    private lateinit var tvCancel:TextView  //取消


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_global_center
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle=findViewById(R.id.tv_title)
        tvContent=findViewById(R.id.tv_content)
        tvConfirm=findViewById(R.id.tv_confirm)
        tvCancel=findViewById(R.id.tv_cancel)

        tvTitle.text=title
        // Empty content hides the body view.
        tvContent.visibility = if (content.isEmpty()) GONE else VISIBLE
        tvContent.text=content
        // With empty confirmtext the layout's own label stays.
        if (confirmtext.isNotEmpty()){
            tvConfirm.text=confirmtext
        }
        if (canceltext.isNotEmpty()){
            tvCancel.text=canceltext
        }else{
            // Empty canceltext hides the cancel button.
            tvCancel.visibility = GONE
        }
        tvConfirm.setOnClickListener {
            // Cleared before dismiss so that onDismiss skips cancel; confirm runs before the popup
            // closes.
            isCancelClick=false
            confirm()
            dismiss()

        }
        tvCancel.setOnClickListener {
            // cancel is called only from onDismiss, so it runs once.
            isCancelClick=true
            dismiss()

        }
    }

    override fun onDismiss() {
        super.onDismiss()
        if (isCancelClick){
            cancel()
        }
        // Reset so that a reshown popup again treats a close as a cancel.
        isCancelClick=true
    }
}

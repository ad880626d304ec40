/*
 * Shows a centered dialog that fills in the title, an optional content line and the confirm label
 * in onCreate, then runs the confirm callback and dismisses itself when the confirm text is
 * tapped.
 */
package com.solvanex.open.tab

import android.content.Context
import android.view.View
import android.widget.TextView
import com.solvanex.open.R
import com.lxj.xpopup.core.CenterPopupView

//带标题和内容的通用弹框
class DialogLoginViewCenter(
        context: Context,
        val title: String = "",
        val content: String = "",
        val confirmtext: String = "",
        val confirm: () -> Unit = {}
) : CenterPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_loginview_center
    }

    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView
    private lateinit var tvConfirm: TextView

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)
        tvConfirm = findViewById(R.id.tv_confirm)
        tvTitle.text = title
        // Empty content hides the line completely instead of leaving a blank gap.
        tvContent.visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
        tvContent.text = content
        // When confirmtext is empty, the layout's own label is kept.
        if (confirmtext.isNotEmpty()) {
            tvConfirm.text = confirmtext
        }

        tvConfirm.setOnClickListener {
            // The callback runs before dismiss, while the popup is still showing.
            confirm()
            dismiss()
        }

    }


}

/*
 * Shows a screen-wide bottom popup for typing a cancellation reason; tapping submit passes the
 * typed text, possibly empty, to the constructor callback, then dismisses the popup.
 */
package com.solvanex.c2c.widget

import android.content.Context
import android.widget.EditText
import android.widget.TextView

import com.solvanex.c2c.R
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class ChatCancelOrderView(context: Context, val block: (String) -> Unit) :
    BottomPopupView(context) {

    private lateinit var tvSubmit: TextView
    private lateinit var etContent: EditText
    override fun getImplLayoutId(): Int {
        return R.layout.layout_chat_cancel_order_view
    }

    override fun onCreate() {
        super.onCreate()
        // Lookups happen here, after the layout is inflated, so the lateinit fields cannot be used
        // before onCreate runs.
        tvSubmit = findViewById(R.id.tv_submit)
        etContent = findViewById(R.id.et_content)
        tvSubmit.setOnClickListener {
            block(etContent.text.toString())
            dismiss()
        }
    }

    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

}

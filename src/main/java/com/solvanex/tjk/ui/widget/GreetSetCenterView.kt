package com.solvanex.tjk.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.drake.tooltip.toast
import com.solvanex.common.ext.getAttrColor
import com.solvanex.datastore.AppConfig
import com.solvanex.tjk.R
import com.solvanex.theme.R as ThemeR
import com.solvanex.ui.DrawableTextView
import com.lxj.xpopup.core.CenterPopupView

/**
 * 打招呼语设置
 */
class GreetSetCenterView(context: Context) : CenterPopupView(context) {
    private lateinit var editText: EditText
    private lateinit var tv_confirm: TextView
    private lateinit var tv_cancel: TextView
    private lateinit var tv_num: TextView
    private lateinit var dt_receive: DrawableTextView
    private lateinit var dt_send: DrawableTextView
    /**
     * 1 means the receive tab and 2 means the send tab. It starts at 1 to match the receive text
     * loaded in onCreate.
     */
    private var receive_send = 1
    override fun getImplLayoutId(): Int {
        return R.layout.layout_greet_set_center_view
    }

    override fun onCreate() {
        super.onCreate()
        editText = findViewById(R.id.etid_content)
        tv_confirm = findViewById(R.id.tv_confirm)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_num = findViewById(R.id.tv_num)
        dt_receive = findViewById(R.id.dt_receive)
        dt_send = findViewById(R.id.dt_send)
        // This runs before the TextWatcher is added, so this first load does not refresh tv_num.
        editText.setText(AppConfig.receive_greet)
        tv_confirm.setOnClickListener {
            // Confirm saves the text even when it is empty after trimming.
            var content = editText.text.toString().trim()
            // Any value other than 1 writes to send_greet.
            if (receive_send == 1) {
                AppConfig.receive_greet = content
            } else {
                AppConfig.send_greet = content
            }
            toast("设置成功~")
            dismiss()
        }
        tv_cancel.setOnClickListener {
            dismiss()
        }
        // Selecting a tab highlights it and resets the other one's fill, text colour and weight.
        // It then loads that tab's stored text, so unsaved edits made in the other tab are
        // discarded.
        dt_receive.setOnClickListener {
            receive_send = 1
            dt_receive.changeSoildColor(ThemeR.attr.color_FAEAD9.getAttrColor(context))
            dt_receive.setTextColor(ThemeR.attr.color_D47F48.getAttrColor(context))
            dt_receive.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            dt_send.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            dt_send.changeSoildColor(ThemeR.attr.color_FFFFFF.getAttrColor(context))
            dt_send.setTextColor(ThemeR.attr.color_333333.getAttrColor(context))
            editText.setText(AppConfig.receive_greet)
            editText.hint = "您好~请问此单子是否还在招人?"
        }
        // This mirrors the receive handler with the roles swapped. It sets receive_send to 2 so
        // that confirm writes to send_greet.
        dt_send.setOnClickListener {
            receive_send = 2
            dt_send.changeSoildColor(ThemeR.attr.color_FAEAD9.getAttrColor(context))
            dt_send.setTextColor(ThemeR.attr.color_D47F48.getAttrColor(context))
            dt_send.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            dt_receive.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            dt_receive.changeSoildColor(ThemeR.attr.color_FFFFFF.getAttrColor(context))
            dt_receive.setTextColor(ThemeR.attr.color_333333.getAttrColor(context))
            editText.hint = "您好~请问有兴趣接单吗?"
            editText.setText(AppConfig.send_greet)

        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // This fires on typing and also on the setText calls made by tab switches. For
            // example, a 12-character greeting shows "12/200".
            override fun afterTextChanged(s: Editable?) {
                tv_num.text = "${s.toString().length}/200"
            }
        })
    }
}

/*
 * Centered XPopup dialog that shows a message and a confirm label supplied by the caller. Tapping
 * confirm closes the dialog and then runs the callback, while the other button only closes it.
 */
package com.solvanex.tjk.ui.me

import android.content.Context
import android.widget.TextView
import com.solvanex.tjk.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class PersonalAccountCancelPopup(
    context: Context,
    private val message: String,
    private val confirmText: String,
    private val onConfirm: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_personal_account_cancel

    /**
     * Width is the screen width minus 48dp, leaving 48dp of total horizontal margin; for example,
     * a 1080px screen at 3x density gives 1080 − 144 = 936px.
     */
    override fun getPopupWidth(): Int = XPopupUtils.getScreenWidth(context) - XPopupUtils.dp2px(context, 48f)

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_cancel_message).text = message

        val confirm = findViewById<TextView>(R.id.tv_cancel_confirm)
        confirm.text = confirmText
        confirm.setOnClickListener {
            // The dialog is dismissed before onConfirm is called, so the callback runs while the
            // dialog is already closing.
            dismiss()
            onConfirm()
        }

        findViewById<TextView>(R.id.tv_cancel_dismiss).setOnClickListener {
            dismiss()
        }
    }
}

/*
 * Bottom sheet for entering a bank card number and reserved phone. The fields are prefilled from
 * the constructor, and Save validates them before passing the trimmed values to block and closing.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.widget.EditText

import com.drake.tooltip.toast
import com.solvanex.tjk.R
import com.solvanex.ui.DrawableTextView
import com.lxj.xpopup.core.BottomPopupView

class BankCardBindPopupView(
    context: Context,
    val bankcard: String = "",
    val phone: String = "",
    private val block: (String, String) -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId() = R.layout.popup_bank_card_bind

    override fun onCreate() {
        super.onCreate()
        val tv_save = findViewById<DrawableTextView>(R.id.tv_save)
        val et_bank_card = findViewById<EditText>(R.id.et_bank_card)
        val et_phone = findViewById<EditText>(R.id.et_phone)
        // Both defaults are empty strings, so the fields start blank unless values are passed.
        et_bank_card.setText(bankcard)
        et_phone.setText(phone)
        tv_save.setOnClickListener {
            // These locals shadow the constructor properties, so the checks and block use the
            // edited, trimmed text.
            val bankcard = et_bank_card.text.toString().trim()
            val phone = et_phone.text.toString().trim()
            // Each failed check shows a toast and returns, keeping the popup open for correction.
            if (bankcard.isEmpty()) {
                toast("请输入银行卡号")
                return@setOnClickListener
            }
            if (phone.isEmpty()) {
                toast("请输入预留手机号")
                return@setOnClickListener
            }
            // Length is the only format rule here; any trimmed value of exactly 11 characters
            // passes.
            if (phone.length != 11) {
                toast("请输入正确的手机号")
                return@setOnClickListener
            }
            block(bankcard, phone)
            dismiss()
        }
    }
}

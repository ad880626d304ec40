/*
 * Centered XPopup dialog that lets the user review a PersonalAccountSignForm before submitting it.
 * When the dialog is created, it fills six labelled rows from the form: contact name, phone, ID
 * card, settlement type, bank account name and bank account number. The return button only closes
 * the dialog, while confirm closes it and then runs the supplied action.
 */
package com.solvanex.tjk.ui.me

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.solvanex.tjk.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class PersonalAccountConfirmPopup(
    context: Context,
    form: PersonalAccountSignForm,
    confirmAction: () -> Unit
) : CenterPopupView(context) {

    /**
     * The form and the action are kept in private fields so that onCreate, which runs after
     * construction, can read them.
     */
    private val formData: PersonalAccountSignForm = form
    private val onConfirm: () -> Unit = confirmAction

    override fun getImplLayoutId(): Int = R.layout.popup_personal_account_confirm

    override fun getPopupWidth(): Int = XPopupUtils.getScreenWidth(context) - XPopupUtils.dp2px(context, 48f)

    override fun onCreate() {
        super.onCreate()
        // Each row ID must point to a view that contains iv_row_icon, tv_row_label and
        // tv_row_value; otherwise the lookups in bindRow fail.
        bindRow(R.id.row_contact_name, R.drawable.ic_personal_account_contact, "联系人姓名", formData.contactName)
        bindRow(R.id.row_contact_phone, R.drawable.ic_personal_account_phone, "联系手机", formData.contactPhone)
        bindRow(R.id.row_id_card, R.drawable.ic_personal_account_id_card, "身份证号", formData.idCardNo)
        bindRow(R.id.row_settlement_type, R.drawable.ic_personal_account_settlement_type, "结算账户类型", formData.settlementType)
        bindRow(R.id.row_bank_account_name, R.drawable.ic_personal_account_bank_name, "银行账户户名", formData.bankAccountName)
        bindRow(R.id.row_bank_card, R.drawable.ic_personal_account_bank_card, "银行账号", formData.bankAccountNo)

        findViewById<TextView>(R.id.tv_return).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm_submit).setOnClickListener {
            // Dismissing first means the submit action runs after the dialog has started closing.
            dismiss()
            onConfirm()
        }
    }

    /**
     * Child views are looked up inside the given row, so the same three child IDs can repeat
     * across all six rows without clashing.
     */
    private fun bindRow(rowId: Int, iconRes: Int, label: String, value: String) {
        val row = findViewById<View>(rowId)
        row.findViewById<ImageView>(R.id.iv_row_icon).setImageResource(iconRes)
        row.findViewById<TextView>(R.id.tv_row_label).text = label
        row.findViewById<TextView>(R.id.tv_row_value).text = value
    }
}

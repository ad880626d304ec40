/*
 * Centered popup asking the user to open a settlement account, with a cancel button that just
 * closes it and an open-account button that runs the caller's callback and then closes it. When
 * isOpen is true, the layout's default title, body and button texts are replaced with wording
 * about a newly added settlement wallet.
 */
package com.solvanex.open

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView

/**
 * Lint is silenced because the constructor lacks the standard (Context, AttributeSet) signature,
 * so this view can only be built in code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class SettlementAccountPromptView(
    context: Context,
    val isOpen: Boolean = false,
    private val onOpenAccount: () -> Unit
) : CenterPopupView(context) {

    private lateinit var tv_cancel: TextView
    private lateinit var tv_open_account: TextView

    private lateinit var tv_title: TextView

    private lateinit var tv_content: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.popup_settlement_account_prompt
    }

    override fun onCreate() {
        super.onCreate()
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_open_account = findViewById(R.id.tv_open_account)
        tv_title = findViewById(R.id.tv_title)
        tv_content = findViewById(R.id.tv_content)

        // With isOpen false nothing is overwritten and the texts come from the layout file.
        if (isOpen) {
            tv_cancel.text = "稍后处理"
            tv_open_account.text = "立即开通"
            tv_title.text = "新增结算钱包开通提示"
            tv_content.text =
                "平台已上线全新结算钱包\n您原有钱包资产不受影响，余额与提现功能可正常使用，后续新任务收益需开通新结算钱包后方可收款入账"
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        // The callback runs before dismiss, so it sees the popup still showing.
        findViewById<TextView>(R.id.tv_open_account).setOnClickListener {
            onOpenAccount()
            dismiss()
        }
    }
}

/*
 * Shows a centered popup prefilled with a service title, a supplement text and an amount, and lets
 * the user go back or submit a quote. The primary button checks the amount and passes the trimmed
 * supplement and the plain-string amount to onSubmitQuote. It does not dismiss the popup. While
 * setSubmitting(true) is in effect, the inputs and both buttons are disabled and both click
 * handlers return early.
 */
package com.solvanex.open

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.drake.tooltip.toast
import com.solvanex.common.ext.throttleClick
import com.lxj.xpopup.core.CenterPopupView
import java.math.BigDecimal

class ConsultOrderRequotePopupView(
    context: Context,
    private val serviceTitle: String,
    private val initialSupplement: String,
    private val initialAmount: String,
    private val onBack: () -> Unit,
    private val onSubmitQuote: (String, String) -> Unit,
) : CenterPopupView(context) {

    /**
     * Changed only by setSubmitting; while it is true, both click handlers ignore taps.
     */
    private var isSubmitting = false

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_service).text = serviceTitle

        val et_supplement = findViewById<EditText>(R.id.et_supplement)
        val et_amount = findViewById<EditText>(R.id.et_amount)

        et_supplement.setText(initialSupplement)
        et_amount.setText(initialAmount)

        findViewById<TextView>(R.id.tv_secondary_action).throttleClick {
            if (isSubmitting) return@throttleClick
            // The popup is dismissed before onBack runs.
            dismiss()
            onBack()
        }

        findViewById<TextView>(R.id.tv_primary_action).throttleClick {
            if (isSubmitting) return@throttleClick
            // Amount must be a non-negative number with at most two decimal places
            val amount = et_amount.text.toString().trim().toBigDecimalOrNull()
            // For example, "12.345" has scale 3 and is rejected, and "-1" fails the sign check.
            // "1e2" has scale -2, so it passes and is sent as "100".
            if (amount == null || amount < BigDecimal.ZERO || amount.scale() > 2) {
                toast("请输入有效金额，最多保留两位小数")
                return@throttleClick
            }
            onSubmitQuote(et_supplement.text.toString().trim(), amount.toPlainString())
        }
    }

    fun setSubmitting(submitting: Boolean) {
        isSubmitting = submitting
        // The safe calls skip any view that is not found instead of throwing.
        findViewById<EditText>(R.id.et_supplement)?.isEnabled = !submitting
        findViewById<EditText>(R.id.et_amount)?.isEnabled = !submitting
        findViewById<TextView>(R.id.tv_secondary_action)?.isEnabled = !submitting
        findViewById<TextView>(R.id.tv_primary_action)?.let { primary ->
            primary.isEnabled = !submitting
            primary.text = if (submitting) "提交中…" else "发起报价"
            primary.alpha = if (submitting) 0.5f else 1f
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_consult_order_requote
}

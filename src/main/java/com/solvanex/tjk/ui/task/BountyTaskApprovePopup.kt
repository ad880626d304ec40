/*
 * Bottom-sheet popup that approves an order, either at the original price or with an added markup,
 * and asks the user to pick a payment channel. Edits to the markup field, the mode toggle and the
 * quick-add buttons all run through updateAmounts, which redraws the after-markup price and the
 * amount due. Confirming validates the markup again, then hands the totals and payType to
 * onConfirm. setSubmitting lets the caller block repeat confirms while a request is in flight.
 */
package com.solvanex.tjk.ui.task

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.drake.tooltip.toast
import com.solvanex.tjk.R
import com.lxj.xpopup.core.BottomPopupView

import java.math.BigDecimal

class BountyTaskApprovePopup(
    context: Context,
    private val orderAmount: BigDecimal,
    private val serviceFeeRate: Double?,
    private val maxMarkupAmount: Double?,
    private val onConfirm: (amount: String, serviceFee: String, payType: Int) -> Unit,
) : BottomPopupView(context) {
    /**
     * True only while the raise option is checked in the radio group. When it is false, every
     * calculation treats the markup as zero and ignores whatever is in the input field.
     */
    private var raising = false
    // 1 = Alipay, 2 = WeChat Pay
    private var payType = 1
    /**
     * While this is true, the confirm click handler returns at once, so onConfirm cannot fire
     * twice for one submission.
     */
    private var submitting = false
    /**
     * Worked out once, at construction. The same value drives the limit tag, the inline error, the
     * toasts and which quick-add buttons are enabled.
     */
    private val markupLimit = BountyTaskMarkupRules.markupLimit(maxMarkupAmount)

    override fun getImplLayoutId() = R.layout.popup_bounty_task_approve

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.review_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.review_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.review_title).text = "通过接单"
        findViewById<TextView>(R.id.review_price).text = "¥${orderAmount.toPlainString()}"
        updateNotice(raise = false)
        findViewById<LinearLayout>(R.id.review_alipay).setOnClickListener { selectPayment(alipay = true) }
        findViewById<LinearLayout>(R.id.review_wechat).setOnClickListener { selectPayment(alipay = false) }
        // Runs once so that payType starts at 1 and the Alipay row is drawn as selected before the
        // user touches anything.
        selectPayment(alipay = true)

        findViewById<RadioGroup>(R.id.review_modes).setOnCheckedChangeListener { _, checkedId ->
            raising = checkedId == R.id.review_raise
            findViewById<View>(R.id.review_raise_content).visibility = if (raising) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.review_confirm).text = if (raising) "确认加价" else "确认接单"
            updateNotice(raising)
            updateAmounts()
        }

        val quickAmountContainer = findViewById<LinearLayout>(R.id.review_quick_amounts)
        val amountInput = findViewById<EditText>(R.id.review_raise_amount)
        findViewById<TextView>(R.id.review_raise_tag).text =
            "最高可加价${markupLimit.stripTrailingZeros().toPlainString()}元"
        amountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val value = s.toString().toBigDecimalOrNull()
                // Going over the limit only shows an inline error and does not block the input.
                // The confirm handler checks the limit again before it submits.
                amountInput.error = if (value != null && value > markupLimit) {
                    "最高可加价${markupLimit.stripTrailingZeros().toPlainString()}元"
                } else {
                    null
                }
                updateAmounts()
            }
        })

        findViewById<TextView>(R.id.review_confirm).apply {
            text = "确认接单"
            setOnClickListener {
                if (submitting) return@setOnClickListener
                val markup = if (raising) amountInput.text.toString().toBigDecimalOrNull() else BigDecimal.ZERO
                // Trailing zeros are stripped before the scale is checked, so "1.50" has scale 1
                // and passes, while "1.005" has scale 3 and is rejected. Blank or non-numeric
                // input gives null and is rejected only when raising, because the non-raising path
                // uses zero.
                if (markup == null || markup < BigDecimal.ZERO || markup.stripTrailingZeros().scale() > 2) {
                    toast("请输入有效的加价金额，最多两位小数")
                    return@setOnClickListener
                }
                if (!BountyTaskMarkupRules.isWithinLimit(markup, maxMarkupAmount)) {
                    toast("最高可加价${markupLimit.stripTrailingZeros().toPlainString()}元")
                    return@setOnClickListener
                }
                // The total and the fee are computed inside runCatching. If the fee calculation
                // throws, the exception message (or a fallback text) is toasted and onConfirm is
                // not called.
                val result = runCatching {
                    BountyTaskMarkupRules.total(orderAmount, markup) to BountyTaskMarkupRules.serviceFee(markup, serviceFeeRate)
                }
                result.onSuccess { (total, serviceFee) ->
                    onConfirm(total.toPlainString(), serviceFee.toPlainString(), payType)
                }.onFailure { exception ->
                    toast(exception.message ?: "金额计算失败")
                }
            }
        }

        // Called only after the confirm button and the text watcher are set up, so the totals are
        // filled in on first display.
        updateAmounts()

        listOf(2, 5, 10, 20, 50).forEach { amount ->
            val view = TextView(context).apply {
                gravity = Gravity.CENTER
                setBackgroundResource(R.drawable.bg_bounty_review_muted)
                text = "+$amount"
                val amountValue = BigDecimal.valueOf(amount.toLong())
                // A quick-add button starts disabled and dimmed when its step alone is larger than
                // markupLimit. For example, with a limit of 10, the +20 and +50 buttons are greyed
                // out.
                isEnabled = amountValue <= markupLimit
                alpha = if (isEnabled) 1f else 0.4f
                setTextSize(12f)
                setTextColor(ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_0095FF))
                setOnClickListener {
                    // Adds the step to the current input, with empty input counting as zero. For
                    // example, "3" plus the +5 button gives 8. If the sum fails the limit check, a
                    // toast is shown and the field stays unchanged.
                    val nextValue = amountInput.text.toString().toBigDecimalOrNull().orZero().add(BigDecimal.valueOf(amount.toLong()))
                    if (!BountyTaskMarkupRules.isWithinLimit(nextValue, maxMarkupAmount)) {
                        toast("最高可加价${markupLimit.stripTrailingZeros().toPlainString()}元")
                        return@setOnClickListener
                    }
                    amountInput.setText(nextValue.toPlainString())
                    amountInput.setSelection(amountInput.length())
                }
            }
            val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            // Each button gets a width of 0 and a weight of 1, so all the buttons share the row
            // equally. A 6dp gap follows every button except the last one (+50).
            if (amount != 50) params.marginEnd = (6 * resources.displayMetrics.density).toInt()
            quickAmountContainer.addView(view, params)
        }
    }

    private fun updateAmounts() {
        val markup = if (raising) {
            findViewById<EditText>(R.id.review_raise_amount).text.toString().toBigDecimalOrNull()
        } else {
            null
        }.orZero()
        findViewById<TextView>(R.id.review_after_price).text = "¥${orderAmount.add(markup).toPlainString()}"
        val serviceFee = runCatching {
            BountyTaskMarkupRules.serviceFee(markup, serviceFeeRate)
        }.getOrNull()
        val totalLabel = if (raising) "本次需支付" else "本次需支付"
        val totalTip = if (raising) "（加价金额+服务费）" else "（加价金额+服务费）"
        // When the fee calculation throws, a placeholder label is shown in place of a sum.
        // Otherwise the amount due is the markup plus the fee, which is zero plus the fee when the
        // markup is not being raised.
        val totalValue = if (serviceFee == null) "费率待同步" else "¥${markup.add(serviceFee).toPlainString()}"
        findViewById<TextView>(R.id.review_total_label).text = totalLabel
        findViewById<TextView>(R.id.review_total_tip).text = totalTip
        findViewById<TextView>(R.id.review_total).text = totalValue
    }

    /**
     * Besides setting the flag that the click handler checks, this disables the confirm button and
     * drops its alpha to 0.5 while the flag is true.
     */
    fun setSubmitting(value: Boolean) {
        submitting = value
        findViewById<TextView>(R.id.review_confirm).apply {
            isEnabled = !value
            alpha = if (value) 0.5f else 1f
        }
    }

    private fun updateNotice(raise: Boolean) {
        val noticePrefix = "通过接单前请提前沟通确认，若对方中途取消任务将无法获得佣金，"
        val suffix = if (raise) {
            "本次支付的金额退款需扣1%支付服务费，余款在任务完结后如有剩余原路退回"
        } else {
            "产生的退款扣1%支付服务费，余款在任务完结后如有剩余原路退回"
        }
        findViewById<TextView>(R.id.review_notice).text = SpannableString(noticePrefix + suffix).apply {
            // The span runs from the end of the prefix to the end of the text, so only the
            // mode-specific suffix is shown in red.
            setSpan(
                ForegroundColorSpan(Color.rgb(255, 59, 48)),
                noticePrefix.length,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    private fun selectPayment(alipay: Boolean) {
        payType = if (alipay) 1 else 2
        val blue = ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_0095FF)
        val density = resources.displayMetrics.density
        listOf(R.id.review_alipay to alipay, R.id.review_wechat to !alipay).forEach { (id, selected) ->
            findViewById<LinearLayout>(id).background = GradientDrawable().apply {
                cornerRadius = 8 * density
                setColor(if (selected) Color.rgb(248, 251, 255) else Color.WHITE)
                // The stroke is half a dp but never less than one pixel. At density 1.5, 0.75
                // truncates to 0 and is raised to 1; at density 3 it is 1.
                setStroke(maxOf(1, (density * 0.5f).toInt()), if (selected) blue else Color.rgb(224, 231, 241))
            }
        }
        listOf(R.id.review_alipay_check to alipay, R.id.review_wechat_check to !alipay).forEach { (id, selected) ->
            val value = TypedValue()
            // The check and uncheck icons are looked up through theme attributes, so the drawable
            // that gets used depends on the current theme.
            context.theme.resolveAttribute(
                if (selected) com.solvanex.theme.R.attr.ic_check else com.solvanex.theme.R.attr.ic_uncheck,
                value,
                true,
            )
            findViewById<ImageView>(id).apply {
                setImageResource(value.resourceId)
                contentDescription = if (selected) "已选择" else "未选择"
            }
        }
    }

    private fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO
}

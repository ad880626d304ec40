/*
 * Shows a part-time posting that is waiting for payment, loads its payment order, and lets the
 * publisher pay or cancel it. getPartTimeData fetches the detail and then calls loadPaymentOrder,
 * which fills in the amounts, enables the buttons and starts a per-second countdown. Clicks go
 * through showContinuePayment and cancelPaymentOrder, and both fall back to a full reload when
 * their cached order is missing or no longer payable. requestVersion, paymentLoading and
 * binding.modev are shared guards, so a response is only applied while it belongs to the newest
 * reload and the posting still has status 0.
 */
package com.solvanex.tjk.ui.parttime

import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityPartTimePendingPayBinding
import com.solvanex.tjk.ui.task.TaskOrderModel
import com.solvanex.tjk.ui.widget.BottomPaymentPopView
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import java.util.Locale
import java.util.concurrent.CancellationException
import com.therouter.router.Route

@Route(path = "/parttime/parttime_pending_pay")
class PartTimePendingPayActivity :
    BaseActivity<ActivityPartTimePendingPayBinding>(R.layout.activity_part_time_pending_pay),
    View.OnClickListener {

    /**
     * Read lazily from the launching intent; a missing extra becomes blank, which makes
     * getPartTimeData show a toast and close the screen.
     */
    private val uuid: String by lazy { intent.getStringExtra("uuid").orEmpty() }

    // Bumped on every reload so responses from superseded requests are ignored
    private var requestVersion = 0
    /**
     * Set only after the first detail response, so onResume skips the reload that would otherwise
     * repeat the one initView starts.
     */
    private var detailLoaded = false
    private var paymentOrder: TaskOrderModel? = null
    /**
     * True while the order request runs; pay and cancel clicks are ignored until it clears.
     */
    private var paymentLoading = false
    private var paymentCountdown: CountDownTimer? = null
    private var paymentPopup: BottomPaymentPopView? = null

    override fun initView() {
        binding.click = this
        // The icon is sized in dp; at density 3 it is 54 px square with 24 px padding.
        ContextCompat.getDrawable(this, com.solvanex.theme.R.drawable.ic_pending_pay_horn)?.let { drawable ->
            val size = (18 * resources.displayMetrics.density).toInt()
            drawable.setBounds(0, 0, size, size)
            binding.publisherPaymentNotice.setCompoundDrawables(drawable, null, null, null)
            binding.publisherPaymentNotice.compoundDrawablePadding =
                (8 * resources.displayMetrics.density).toInt()
        }
        getPartTimeData()
    }

    /**
     * Loading starts from initView instead.
     */
    override fun initData() = Unit

    private fun getPartTimeData() {
        if (uuid.isBlank()) {
            toast("兼职信息缺失"); finish(); return
        }
        // Reset state and disable both buttons before the request, so stale order data and a
        // running countdown cannot be used while reloading.
        val version = ++requestVersion
        paymentCountdown?.cancel()
        paymentCountdown = null
        paymentOrder = null
        binding.tvPayNow.isEnabled = false
        binding.tvPayNow.alpha = 0.4f
        binding.tvCancelTask.isEnabled = false
        binding.publisherPaymentNotice.text = "正在读取付款信息…"
        scopeNetLife {
            val model = Post<AddPartTimeModel>("tjk/parttime/detail/order") {
                json("uuid" to uuid)
            }.await()
            if (version != requestVersion) return@scopeNetLife
            detailLoaded = true
            // Any status other than 0 means the posting is no longer pending payment, so other
            // screens are told to refresh and this one hands over to the sign-up route.
            if (model.status != 0) {
                sendTag("refresh_page_data")
                TheRouter.build("/parttime/parttime_sign_up_me_task")
                    .withString("uuid", uuid)
                    .navigation()
                finish()
                return@scopeNetLife
            }
            // Later steps check binding.modev?.status to decide whether order results still apply.
            binding.modev = model

            val progressText = model.applicantRatioText
            // Colours the part before '/'; for "3/10" the span covers "3", and with no '/' the
            // index is clamped from -1 to 0, so the span is empty.
            binding.tvJobApplyCount.text = SpannableString(progressText).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this@PartTimePendingPayActivity, com.solvanex.theme.R.color.color1_0095FF)),
                    0,
                    progressText.indexOf('/').coerceAtLeast(0),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            binding.tvJobStatus.setBackgroundResource(R.drawable.bg_recruitment_filter_chip)
            binding.tvJobStatus.setTextColor(0xFF8993A3.toInt())
            loadPaymentOrder(model, version)
        }
    }

    private fun loadPaymentOrder(data: AddPartTimeModel, version: Int) {
        // The order number from the detail wins; the intent extra is only a fallback.
        val orderNo = data.orderId.ifBlank { intent.getStringExtra("orderNo").orEmpty() }
        if (orderNo.isBlank()) {
            binding.publisherPaymentNotice.text = "付款订单信息缺失，请返回列表刷新"
            // Returning here leaves both buttons disabled and paymentLoading unset.
            return
        }
        paymentLoading = true
        scopeNetLife {
            try {
                val order = Post<TaskOrderModel>("pay/order/getInfoByOrderNo") {
                    json("orderNo" to orderNo)
                }.await()
                // Drops the result if a newer reload started or the posting left status 0
                // meanwhile.
                if (version != requestVersion || binding.modev?.status != 0) return@scopeNetLife
                paymentOrder = order
                binding.taskorder = order
                // True only for an unpaid order that the server has not marked expired and whose
                // expireTime is still in the future by the device clock.
                val expiredClientTime = order.orderStatus == 0 &&
                    !order.expired &&
                    order.expireTime > System.currentTimeMillis()

                binding.tvCancelTask.apply {
                    isEnabled = expiredClientTime
                    alpha = if (expiredClientTime) 1f else 0.4f
                }

                binding.publisherPaymentNotice.text = when {
                    order.orderStatus == 1 -> "支付已完成，正在刷新兼职状态"
                    expiredClientTime -> "请在付款倒计时结束前完成支付"
                    else -> "订单已失效，请返回列表刷新"
                }
                binding.paymentDays.text =
                    order.validDays.toIntOrNull()?.takeIf { it > 0 }?.let { "${it}天" } ?: "—"
                binding.paymentSubtotal.text = "¥${order.totalAmount.getFormattedAmount()}"
                binding.paymentDiscount.text = "¥${order.discountPrice.getFormattedAmount()}"
                binding.paymentTotal.text = "¥${order.payAmount.getFormattedAmount()}"
                // The three-character prefix before the amount is left uncoloured, so the span
                // runs from index 3 to the end.
                binding.publisherPaymentDue.text = SpannableString("应付：¥${order.payAmount.getFormattedAmount()}").apply {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(this@PartTimePendingPayActivity, com.solvanex.theme.R.color.color1_FF6918)),
                        3,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }

                binding.tvPayNow.text = if (order.orderStatus == 1) "刷新状态" else "去支付"
                // Paid orders stay clickable so the button can trigger a status refresh through
                // showContinuePayment.
                binding.tvPayNow.isEnabled = expiredClientTime || order.orderStatus == 1
                binding.tvPayNow.alpha = if (binding.tvPayNow.isEnabled) 1f else 0.4f
                binding.publisherStateHeading.text = if (order.orderStatus == 1) "已付款" else if (!expiredClientTime) "支付订单已失效" else "待付款"


                if (expiredClientTime) {
                    paymentCountdown = object : CountDownTimer(
                        order.expireTime - System.currentTimeMillis(),
                        1_000,
                    ) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Remaining time is taken from the clock instead of
                            // millisUntilFinished; 125 s left shows 02:05.
                            val remain = (order.expireTime - System.currentTimeMillis()).coerceAtLeast(0L) / 1000
                            binding.publisherStateHeading.text =
                                "待付款，剩余 %02d:%02d".format(Locale.US, remain / 60, remain % 60)
                        }

                        override fun onFinish() {
                            binding.tvPayNow.isEnabled = false
                            // Expiry reloads the detail, which cancels this timer and rebuilds the
                            // buttons for the expired order.
                            getPartTimeData()
                        }
                    }.start()
                }
            } catch (error: Exception) {
                // Cancellation is rethrown untouched so the coroutine scope can stop normally.
                if (error is CancellationException) throw error
                if (version == requestVersion && binding.modev?.status == 0) {
                    binding.publisherPaymentNotice.text = "付款信息读取失败，请重新加载"
                    // With paymentOrder still null, a click on this button goes through
                    // showContinuePayment into getPartTimeData, which retries the whole load.
                    binding.tvPayNow.text = "重新加载"
                    binding.tvPayNow.isEnabled = true
                    binding.tvPayNow.alpha = 1f
                }
                // Rethrown after updating the UI so the scope still sees the failure.
                throw error
            } finally {
                // Only the newest request clears the flag.
                if (version == requestVersion) paymentLoading = false
            }
        }
    }

    private fun showContinuePayment() {
        if (binding.modev?.status != 0 || paymentLoading) return
        // Prevents stacking a second payment popup on repeated taps.
        if (paymentPopup?.isShow == true) return
        // No cached order (failed load) means reload instead of paying.
        val order = paymentOrder ?: return getPartTimeData()
        val expiredClientTime = order.orderStatus == 0 &&
            !order.expired &&
            order.expireTime > System.currentTimeMillis()
        // Paid or expired orders are not paid again; a reload shows their current state.
        if (!expiredClientTime) {
            getPartTimeData(); return
        }
        val orderNo = binding.modev?.orderId.orEmpty().ifBlank {
            intent.getStringExtra("orderNo").orEmpty()
        }
        if (orderNo.isBlank()) return
        paymentPopup = PartTimeContinuePayment.show(
            this,
            orderNo,
            order.payAmount.getFormattedAmount(),
        ) {
            // When the popup calls back, other screens are told to refresh and this screen reloads
            // to see the new status.
            paymentPopup?.dismiss()
            sendTag("refresh_page_data")
            getPartTimeData()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_pay_now -> showContinuePayment()
            R.id.tv_cancel_task -> cancelPaymentOrder()
        }
    }

    private fun cancelPaymentOrder() {
        val order = paymentOrder ?: return
        // Cancelling only applies to an unpaid order of a pending posting, and not while the order
        // is still loading.
        if (binding.modev?.status != 0 || order.orderStatus != 0 || paymentLoading) return
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(this, "是否确定取消此待付款任务单？", "") {
                    scopeNetLife {
                        // The dialog can stay open past expiry, so the deadline is checked again
                        // when the user confirms.
                        if (order.expired || order.expireTime <= System.currentTimeMillis()) {
                            getPartTimeData()
                            return@scopeNetLife
                        }
                        // The server answers with a Boolean; false reloads so the screen shows the
                        // real state.
                        val cancelled = Post<Boolean>("tjk/parttime/cancel-payment") {
                            json("uuid" to uuid)
                        }.await()
                        if (cancelled) {
                            toast("取消成功")
                            sendTag("refresh_page_data")
                            finish()
                        } else {
                            toast("取消失败")
                            getPartTimeData()
                        }
                    }
                }
            )
            .show()
    }

    override fun onResume() {
        super.onResume()
        // Returning from payment or another screen refreshes the state after the first load.
        if (detailLoaded) getPartTimeData()
    }

    override fun onDestroy() {
        // Stops the timer so onFinish cannot start a reload after the screen is gone.
        paymentCountdown?.cancel()
        paymentPopup?.dismiss()
        super.onDestroy()
    }
}

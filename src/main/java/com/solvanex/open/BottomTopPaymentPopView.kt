/*
 * Shows a bottom sheet where the user picks a paid top-placement service, sets a count, chooses
 * Alipay or WeChat and pays. The companion builds and shows the popup; onCreate binds views and
 * listeners, subscribes to WeChat results and then starts loadConfig to fetch the service list.
 * Every state change funnels through render, which derives enabled states, amounts and labels from
 * the shared fields services, selectedIndex, quantity, selectedPayType, loading, submitting and
 * loadFailed. submitPayment gets a token, creates an order and hands off to a payment route, and
 * the routes report back through completePayment or resetPayment. updateBottomPadding pads the
 * content only by the part that overlaps the navigation bar.
 */
package com.solvanex.open

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnAttach
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.handler.handleTipError
import com.solvanex.model.enhance.Json
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.WXPayUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * 全局置顶服务购买浮层。
 */
class BottomTopPaymentPopView(
    context: Context,
    private val bizType: Int,
    private val bizUuid: String,
    private val bizTitle: String,
    private val onTopPaymentSuccess: () -> Unit = {},
    private val purchaseEnabled: Boolean = true
) : BottomPopupView(context) {

    // Both entry points go through showInternal. showReadOnly passes an empty UUID with
    // purchaseEnabled false, so loadConfig still accepts it and submitPayment returns at once.
    companion object {
        /** 展示可购买的置顶服务，支付成功后回调 [onSuccess]。 */
        fun show(
            context: Context,
            bizType: Int,
            bizUuid: String,
            bizTitle: String,
            onSuccess: () -> Unit = {}
        ): BottomTopPaymentPopView = showInternal(context, bizType, bizUuid, bizTitle, onSuccess, true)

        /**
         * 只读展示置顶服务，不允许购买，因此不传业务 UUID。
         */
        fun showReadOnly(
            context: Context,
            bizType: Int,
            bizTitle: String = ""
        ): BottomTopPaymentPopView = showInternal(context, bizType, "", bizTitle, {}, false)

        /**
         * Enables destroy-on-dismiss and disables dragging, then returns the same instance that is
         * being shown.
         */
        private fun showInternal(
            context: Context,
            bizType: Int,
            bizUuid: String,
            bizTitle: String,
            onSuccess: () -> Unit,
            purchaseEnabled: Boolean
        ): BottomTopPaymentPopView {
            val popup = BottomTopPaymentPopView(
                context,
                bizType,
                bizUuid,
                bizTitle,
                onSuccess,
                purchaseEnabled
            )
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(popup)
                .show()
            return popup
        }
    }

    // Replaced as a whole by loadConfig and empty until a load succeeds; loadFailed is derived
    // from whether it is empty.
    private var services: List<TopPaymentModel> = emptyList()
    // Indexes both services and adapter positions. It is reset to 0 on each load, and the
    // getOrNull lookups keep it harmless when the list is empty.
    private var selectedIndex = 0
    // render clamps it into 1..maximumQuantity(), so it stays at least 1 even with no service
    // loaded.
    private var quantity = 1
    // 1 means Alipay and 2 means WeChat, matching the click listeners and the payType sent to
    // pay/create.
    private var selectedPayType = 1
    // While loading or submitting is true, render disables the inputs and the service rows ignore
    // taps.
    private var loading = false
    private var submitting = false
    // When true, the submit button becomes a reload button instead of a pay button.
    private var loadFailed = false
    // Set once by completePayment. After that, submitPayment, resetPayment and completePayment all
    // return early, so late callbacks cannot reopen the form.
    private var paymentSucceeded = false
    /** 记录微信回调对应的订单，避免关闭弹窗或重复支付后串用结果。 */
    private var pendingWechatOrderNo: String? = null
    // Kept so that only one discount sheet is open at a time and so it can be closed with this
    // popup.
    private var discountPopup: TopPaymentDiscountPopupView? = null

    private lateinit var serviceContainer: RecyclerView
    private lateinit var quantityInput: EditText
    private lateinit var submitButton: TextView
    // True only while render writes the text back, so the TextWatcher ignores its own edit.
    private var updatingQuantity = false

    override fun getImplLayoutId(): Int = R.layout.layout_bottom_top_payment

    override fun getPopupWidth(): Int = XPopupUtils.getScreenWidth(context)

    // The order matters: the lateinit views are bound before setupServices and the listeners use
    // them, and loadConfig runs last so its first render finds every view ready.
    override fun onCreate() {
        super.onCreate()
        serviceContainer = findViewById(R.id.top_services)
        quantityInput = findViewById(R.id.top_quantity)
        submitButton = findViewById<TextView>(R.id.top_submit)
        setupServices()
        findViewById<TextView>(R.id.top_title).text = bizTitle.ifBlank { "置顶服务" }
        setupNavigationBarInsets()
        quantityInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {
                // 程序回填规范化后的数量时不递归校验，用户删除到空内容时保留当前份数。
                if (updatingQuantity || editable.isNullOrEmpty()) return
                // Text that is not a number or is too big for a Long becomes Long.MAX_VALUE and is
                // clamped down. For example, with a maximum of 30, typing 45 gives 30 and typing
                // -5 gives 1.
                val parsed = editable.toString().toLongOrNull() ?: Long.MAX_VALUE
                quantity = parsed.coerceIn(1L, maximumQuantity().toLong()).toInt()
                render()
            }
        })
        // Losing focus commits the text. Unlike the watcher, normalizeQuantity turns empty text
        // into 1.
        quantityInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) normalizeQuantity()
        }
        quantityInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                normalizeQuantity()
                quantityInput.clearFocus()
            }
            // Returning false keeps the keyboard's default handling of the action.
            false
        }
        findViewById<View>(R.id.top_minus).setOnClickListener {
            // The minus button never goes below 1; the plus button never goes past the selected
            // service's maximum.
            quantity = (quantity - 1).coerceAtLeast(1)
            render()
        }
        findViewById<View>(R.id.top_plus).setOnClickListener {
            quantity = (quantity + 1).coerceAtMost(maximumQuantity())
            render()
        }
        findViewById<View>(R.id.top_alipay).setOnClickListener { selectedPayType = 1; render() }
        findViewById<View>(R.id.top_wechat).setOnClickListener { selectedPayType = 2; render() }
        findViewById<View>(R.id.top_discount).setOnClickListener { showDiscount() }
        submitButton.setOnClickListener {
            // After a failed load, the same button retries the load instead of paying.
            if (loadFailed) loadConfig() else submitPayment()
        }
        // Results for any other order are dropped. This includes every result after dismissal,
        // because onDismiss clears pendingWechatOrderNo.
        receiveEvent<WXPayUtils.TopPaymentResult>("top_native_wechat_pay_result") { result ->
            if (result.orderNo != pendingWechatOrderNo) return@receiveEvent
            // Cleared before handling, so a second delivery of the same result is ignored.
            pendingWechatOrderNo = null
            // 微信错误码：0 成功，-2 用户取消。
            when (result.errorCode) {
                0 -> completePayment()
                -2 -> resetPayment("已取消支付")
                else -> resetPayment("支付失败，请重试")
            }
        }
        loadConfig()
    }

    /**
     * 只给内容补上与系统导航栏重叠部分的底部内边距，保持弹窗背景从屏幕底边开始。
     */
    private fun setupNavigationBarInsets() {
        // initialBottom is captured once, so repeated updates add the overlap to the layout's own
        // padding instead of stacking on top of it.
        val popupView = popupImplView
        val initialBottom = popupView.paddingBottom
        val popupLocation = IntArray(2)
        val decorLocation = IntArray(2)

        fun updateBottomPadding() = updateBottomPadding(this, popupLocation, decorLocation, initialBottom, popupView)

        // The update is posted so it runs after the insets have been dispatched and the view has
        // its new size; the listener still returns the default-applied insets.
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            val applied = ViewCompat.onApplyWindowInsets(view, insets)
            view.post(::updateBottomPadding)
            applied
        }
        // A change in size or position can change the overlap, so every layout recomputes it.
        // Padding is only set when the target differs, so the layout it triggers settles.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateBottomPadding()
        }

        // Root insets are unavailable before attach and updateBottomPadding returns early without
        // them, so the request is delayed until the view is attached.
        if (isAttachedToWindow) {
            ViewCompat.requestApplyInsets(this)
            post(::updateBottomPadding)
        } else {
            doOnAttach {
                ViewCompat.requestApplyInsets(it)
                it.post(::updateBottomPadding)
            }
        }
    }

    // Falls back to 1 when no service is selected, which pins quantity to 1 while loading or after
    // a failure.
    private fun maximumQuantity(): Int = services.getOrNull(selectedIndex)?.maximumQuantity ?: 1

    private fun normalizeQuantity() {
        // Empty or unparseable text becomes 1. For example, "0" becomes 1, and "999" with a
        // maximum of 30 becomes 30.
        val parsed = quantityInput.text.toString().toLongOrNull() ?: 1L
        quantity = parsed.coerceIn(1L, maximumQuantity().toLong()).toInt()
        render()
    }

    // A load never overlaps another load or a submission.
    private fun loadConfig() {
        if (loading || submitting) return
        // On this early exit neither loading nor loadFailed is set and services stays empty, so
        // render leaves the submit button disabled.
        if (bizType !in 1..9 || (purchaseEnabled && bizUuid.isBlank())) {
            findViewById<TextView>(R.id.top_status).text = "置顶业务信息异常"
            render()
            return
        }
        loading = true
        loadFailed = false
        findViewById<TextView>(R.id.top_status).text = "置顶服务加载中…"
        render()
        // The request is cancelled on ON_DESTROY. finally runs after success, error or
        // cancellation, so loading is always cleared. An error leaves services empty, so the form
        // shows the retry state.
        scopeNetLife(Lifecycle.Event.ON_DESTROY) {
            val value = Post<List<JsonObject>>("tjk/app/top-service/getByBizType") {
                json("bizType" to bizType)
            }.await()
            // 未指定业务类型的服务对所有业务可用。
            services = TopPaymentModel.fromList(value).filter {
                it.bizType == null || it.bizType == bizType
            }
            // The old index and count may not fit the new list, so both are reset.
            selectedIndex = 0
            quantity = 1
            // Assigning models gives the adapter the new list to bind.
            serviceContainer.models = services
        }.finally {
            loading = false
            loadFailed = services.isEmpty()
            findViewById<TextView>(R.id.top_status).text =
                if (loadFailed) "暂无可购买的置顶服务，请重试" else "置顶服务购买"
            render()
        }
    }

    private fun setupServices() {
        serviceContainer.linear().setup {
            addType<TopPaymentModel>(R.layout.item_top_payment_service)
            // onBind reads selectedIndex, loading and submitting from the popup, so the range
            // refresh in render updates the highlight and enabled state of every row.
            onBind {
                val item = getModel<TopPaymentModel>()
                itemView.isSelected = layoutPosition == selectedIndex
                itemView.isEnabled = !loading && !submitting
                itemView.findViewById<TextView>(R.id.top_service_name).text =
                    if (item.chargeMode == 1) "小时" else "天数"
                val unit = if (item.chargeMode == 1) "小时" else "天"
                itemView.findViewById<TextView>(R.id.top_service_price).text =
                    "￥ ${item.serviceFee.toPlainString()}/$unit"
            }
            onClick(R.id.cl_top_service) {
                // Taps are ignored while the form is locked and for positions outside the current
                // list.
                if (loading || submitting || layoutPosition !in services.indices) return@onClick
                if (selectedIndex == layoutPosition) return@onClick
                selectedIndex = layoutPosition
                // Moving to a service with a lower cap clamps the count. For example, 20 becomes
                // 10 when the new maximum is 10.
                quantity = quantity.coerceIn(1, maximumQuantity())
                render()
            }
        }
    }

    // Rebuilds every visible state from the fields and can be called repeatedly. Each handler
    // calls it after changing state.
    private fun render() {
        val service = services.getOrNull(selectedIndex)
        val locked = loading || submitting
        val hasService = service != null && !locked
        quantity = quantity.coerceIn(1, maximumQuantity())
        updatingQuantity = true
        val quantityText = quantity.toString()
        // Text is only rewritten when it differs, so the caret does not jump while the user types
        // a valid value. After a rewrite, the caret is moved to the end.
        if (quantityInput.text.toString() != quantityText) {
            quantityInput.setText(quantityText)
            quantityInput.setSelection(quantityText.length)
        }
        updatingQuantity = false
        quantityInput.isEnabled = hasService

        findViewById<View>(R.id.top_minus).apply {
            isEnabled = hasService && quantity > 1
            alpha = if (isEnabled) 1f else .4f
        }
        findViewById<View>(R.id.top_plus).apply {
            isEnabled = hasService && quantity < maximumQuantity()
            alpha = if (isEnabled) 1f else .4f
        }

        // Every row is refreshed, because both the selected row and the enabled state of all rows
        // can change.
        serviceContainer.bindingAdapter.notifyItemRangeChanged(0, services.size)
        // With no service, every amount shows as 0.00.
        val amount = service?.amounts(quantity)
        findViewById<TextView>(R.id.top_total).text = "￥ ${amount?.total?.toPlainString() ?: "0.00"}"
        findViewById<TextView>(R.id.top_payable).text =
            "￥ ${amount?.payable?.toPlainString() ?: "0.00"}"
        val discount = findViewById<TextView>(R.id.top_discount)
        // The discount text and orange color appear only when the discount is positive.
        val hasDiscount = amount != null && amount.discount.signum() > 0
        discount.text = if (hasDiscount) "优惠 -￥ ${amount?.discount?.toPlainString()}" else "查看优惠 ›"
        discount.setTextColor(ContextCompat.getColor(
            discount.context,
            if (hasDiscount) R.color.top_payment_orange else com.solvanex.theme.R.color.color1_999999
        ))
        discount.isEnabled = hasService

        findViewById<RadioButton>(R.id.top_alipay_check).isChecked = selectedPayType == 1
        findViewById<RadioButton>(R.id.top_wechat_check).isChecked = selectedPayType == 2
        findViewById<View>(R.id.top_alipay).isEnabled = hasService
        findViewById<View>(R.id.top_wechat).isEnabled = hasService
        // Precedence is submitting, then loading, then loadFailed, then read-only, then the
        // payable amount.
        submitButton.text = when {
            submitting -> "提交中…"
            loading -> "加载中…"
            loadFailed -> "重新加载"
            !purchaseEnabled -> "暂不可购买"
            else -> "立即支付￥${amount?.payable?.plain() ?: "0"}"
        }
        // A retry is allowed after a failed load; payment needs purchase mode and a selected
        // service.
        submitButton.isEnabled = !loading && !submitting && (loadFailed || (purchaseEnabled && service != null))
        submitButton.alpha = if (submitButton.isEnabled) 1f else .5f
    }

    private fun submitPayment() {
        // 只读模式不允许购买。
        if (!purchaseEnabled || submitting || loading || paymentSucceeded) return
        // Commits the field first, so an empty field counts as 1 before quantity is read.
        normalizeQuantity()
        val service = services.getOrNull(selectedIndex) ?: return
        val activity = XPopupUtils.context2Activity(context) as? FragmentActivity
        if (activity == null || bizType !in 1..9 || bizUuid.isBlank()) {
            toast("置顶业务信息异常")
            return
        }
        // An unknown bizType code ends the submission silently, leaving submitting false.
        val type = TopServiceBizType.fromCode(bizType) ?: return
        if (bizTitle.isBlank()) {
            toast("业务标题为空，请重新获取详情")
            return
        }
        // The amount, count and pay type are captured before the coroutine starts, so the request
        // uses the values as they were at tap time.
        val amount = service.amounts(quantity)
        val requestQuantity = quantity
        val payType = selectedPayType
        submitting = true
        render()
        scopeNetLife(Lifecycle.Event.ON_DESTROY) {
            // The first call supplies the idempotent token and outTradeNo. Both are required, and
            // outTradeNo also keys the WeChat and HJ result callbacks.
            val tokenResult = Get<String>("pay") {
                param("businessType", "order_create")
            }.await()
            val tokenResponse = Json(tokenResult)
            val idempotentToken = tokenResponse.str("token")
            val outTradeNo = tokenResponse.str("outTradeNo")
            if (idempotentToken.isBlank() || outTradeNo.isBlank()) {
                resetPayment("支付订单信息异常，请重试")
                return@scopeNetLife
            }
            val data = buildJsonObject {
                put("idempotentToken", idempotentToken)
                put("outTradeNo", outTradeNo)
                put("businessId", bizUuid.trim())
                put("description", bizTitle)
                put("remark", type.paymentRemark(service.chargeMode))
                put("topServiceBizType", bizType)
                put("chargeMode", service.chargeMode)
                put("topServiceCount", requestQuantity)
                // totalAmount carries the payable amount after discount, not the total before it.
                put("totalAmount", amount.payable)
                put("payType", payType)
            }.toString()
            val order = Post<OrderBeanModel>("pay/create") {
                json(data)
            }.await()
            if (!order.realPay) {
                // 无需实际支付时直接视为置顶成功。
                completePayment()
            } else if (payType == 1 && order.paySwitch == "HJ_PAY") {
                // An "HJ_PAY" switch with Alipay goes through HjPayLauncher, with this popup as
                // the lifecycle owner. onSuccess completes the payment and onFinished unlocks the
                // form.
                HjPayLauncher.launchForPopup(
                    activity = activity,
                    lifecycleOwner = this@BottomTopPaymentPopView,
                    paymentPath = order.hjResult.path,
                    orderNo = outTradeNo,
                    onSuccess = { completePayment() },
                    onFinished = { resetPayment() }
                )
            } else {
                when {
                    payType == 1 -> payWithAlipay(activity, order.result)
                    payType == 2 && order.paySwitch == "HJ_PAY" ->
                        HjWeChatMiniProgramPayLauncher.launchForPopup(
                            activity = activity,
                            lifecycleOwner = this@BottomTopPaymentPopView,
                            paymentInfo = order.hjResult,
                            orderNo = outTradeNo,
                            onSuccess = { completePayment() },
                            onFinished = { resetPayment() }
                        )

                    payType == 2 -> {
                        // Set before launching, so a fast result event still matches. If the
                        // launch fails, it is cleared and the form is unlocked.
                        pendingWechatOrderNo = outTradeNo
                        if (!WXPayUtils.pay(order, "top_service:$outTradeNo")) {
                            pendingWechatOrderNo = null
                            resetPayment("无法发起微信支付，请重试")
                        }
                    }

                    else -> resetPayment("支付方式异常，请重试")
                }
            }
        }.catch { throwable ->
            resetPayment()
            // A failure in either request unlocks the form before the error is shown.
            handleTipError(throwable)
        }
    }

    // Blank pay info unlocks the form right away. The payment runs in the popup's lifecycle scope,
    // so it is cancelled together with the popup.
    private fun payWithAlipay(activity: FragmentActivity, payInfo: String) {
        if (payInfo.isBlank()) {
            resetPayment("支付宝支付信息异常，请重试")
            return
        }
        lifecycle.coroutineScope.launch {
            try {
                // payV2 blocks, so it runs on the IO dispatcher. The result map is read back on
                // the scope's dispatcher.
                val result = withContext(Dispatchers.IO) { PayTask(activity).payV2(payInfo, true) }
                when (result["resultStatus"]) {
                    "9000" -> completePayment()
                    "8000", "6004" -> resetPayment("支付结果确认中，请稍后查看")
                    "6001" -> resetPayment("已取消支付")
                    else -> resetPayment("支付失败，请重试")
                }
            } catch (throwable: Exception) {
                // Cancellation is rethrown so the coroutine stops normally instead of showing a
                // payment failure.
                if (throwable is CancellationException) throw throwable
                resetPayment("支付失败，请重试")
            }
        }
    }

    private fun resetPayment(message: String? = null) {
        // Does nothing after success or destruction. render runs only while the popup is shown,
        // but the message is still toasted.
        if (paymentSucceeded || lifecycle.currentState == Lifecycle.State.DESTROYED) return
        submitting = false
        if (isShow) render()
        message?.let { toast(it) }
    }

    internal fun completePayment() {
        // Safe to call more than once because of paymentSucceeded. The success callback runs
        // through dismissWith, after the popup is dismissed.
        if (paymentSucceeded || lifecycle.currentState == Lifecycle.State.DESTROYED) return
        paymentSucceeded = true
        pendingWechatOrderNo = null
        toast("已置顶成功")
        dismissWith {
            onTopPaymentSuccess()
        }
    }

    private fun showDiscount() {
        val service = services.getOrNull(selectedIndex) ?: return
        if (discountPopup?.isShow == true) return
        // Rules whose description is null are skipped. If nothing is left, a no-discount text is
        // shown.
        val text = service.discounts.mapNotNull { rule ->
            rule.description()
        }.joinToString("\n").ifBlank { "暂无优惠" }
        discountPopup = TopPaymentDiscountPopupView(context, text).also {
            XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(it).show()
        }
    }

    override fun onDismiss() {
        // Clearing the pending order makes any later WeChat result a no-op, and the discount sheet
        // is closed with this popup.
        pendingWechatOrderNo = null
        discountPopup?.dismiss()
        discountPopup = null
        super.onDismiss()
    }
}

internal fun updateBottomPadding(
    popView: BottomTopPaymentPopView,
    popupLocation: IntArray,
    decorLocation: IntArray,
    originalBottomPadding: Int,
    pop: View
) {
    // Needs the window, its decorView and the root insets; any of them missing skips the update
    // until the next trigger.
    val hostWindow = popView.hostWindow ?: return
    val decorView = hostWindow.decorView ?: return
    val rootInsets = ViewCompat.getRootWindowInsets(decorView) ?: return
    // A zero height means layout has not happened yet; the next layout change retries.
    if (popView.height == 0 || decorView.height == 0) return

    val systemBottomInset = rootInsets
        .getInsets(WindowInsetsCompat.Type.navigationBars())
        .bottom

    popView.getLocationOnScreen(popupLocation)
    decorView.getLocationOnScreen(decorLocation)
    // getLocationOnScreen 使用整个显示屏坐标；导航栏保留区需要换算到当前 decorView 坐标。
    val decorVisibleBottom = decorLocation[1] + decorView.height - systemBottomInset
    val popupBottom = popupLocation[1] + popView.height
    val overlappingNavigationBarHeight =
        (popupBottom - decorVisibleBottom).coerceIn(0, systemBottomInset)
    val targetBottom = originalBottomPadding + overlappingNavigationBarHeight

    if (pop.paddingBottom != targetBottom) {
        pop.setPadding(
            pop.paddingLeft,
            pop.paddingTop,
            pop.paddingRight,
            targetBottom
        )
    }
}

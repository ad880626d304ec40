/*
 * Shows a centered popup that loads payment-confirmation details for a task and lets the user
 * either confirm payment or ask for a new quote. onCreate wires both buttons and starts the first
 * load. loadPayConfirm and submitRequote each guard re-entry with a flag, isLoading or
 * isRequoting, and both run in network scopes that end at ON_DESTROY, resetting their flag in
 * finally. updateActions recomputes button labels and enabled state from those flags plus
 * confirmInfo, so it is called after every flag change.
 */
package com.solvanex.open

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.ext.throttleClick
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class ConsultOrderPaymentPopupView(
    context: Context,
    private val uuid: String = "",
    private val taskId: Long = 0L,
    private val cardId: Long = 0L,
    private val onRequoteSuccess: () -> Unit = {},
    private val onConfirmPayment: ((SkillPayConfirmModel) -> Unit)? = null
) : CenterPopupView(context) {
    // Null until a load succeeds; loadFailed is derived from it when each load finishes.
    private var confirmInfo: SkillPayConfirmModel? = null
    private var isLoading = false
    private var loadFailed = false
    private var isRequoting = false
    private var requotePopup: ConsultOrderRequotePopupView? = null

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_secondary_action).throttleClick {
            showRequotePopup()
        }
        findViewById<View>(R.id.tv_primary_action).throttleClick {
            // The primary button is ignored while busy, retries the load after a failure, and
            // otherwise confirms.
            if (isLoading || isRequoting) {
                return@throttleClick
            }
            if (loadFailed) {
                loadPayConfirm()
                return@throttleClick
            }
            val model = confirmInfo ?: return@throttleClick
            // Dismisses before invoking the callback, so the caller receives the model after the
            // popup starts closing; with no callback nothing happens.
            onConfirmPayment?.let { confirm ->
                dismiss()
                confirm.invoke(model)
            }
        }
        loadPayConfirm()
    }

    private fun loadPayConfirm() {
        if (isLoading) {
            return
        }
        // Without a non-blank uuid or a positive taskId no request is sent and loadFailed keeps
        // its previous value.
        if (uuid.isBlank() && taskId <= 0L) {
            updateActions()
            toast("缺少任务信息，无法获取付款信息")
            return
        }
        isLoading = true
        loadFailed = false
        updateActions()
        scopeNetLife(Lifecycle.Event.ON_DESTROY) {
            // uuid takes priority over taskId, and cardId is sent only when positive; for example
            // uuid "", taskId 42 and cardId 0 give {"taskId": 42}.
            val body = mutableMapOf<String, Any>().apply {
                if (uuid.isNotBlank()) {
                    put("uuid", uuid)
                } else {
                    put("taskId", taskId)
                }
                if (cardId > 0L) {
                    put("cardId", cardId)
                }
            }
            // If the request throws, this assignment is skipped and any earlier confirmInfo stays.
            confirmInfo = Post<SkillPayConfirmModel>("tjk/skill/request/payConfirm") {
                json(body)
            }.await()
            val model = confirmInfo ?: return@scopeNetLife
            findViewById<TextView>(R.id.tv_service).text =
                model.serviceItemTitle.ifBlank { model.serviceTitle }
            findViewById<TextView>(R.id.tv_supplement).text =
                model.serviceContent.ifBlank { "无服务补充内容" }
            findViewById<TextView>(R.id.tv_amount).text =
                model.serviceFee.toBigDecimal().stripTrailingZeros().toPlainString()
        }.finally {
            isLoading = false
            // A null result turns the primary button into a retry.
            loadFailed = confirmInfo == null
            updateActions()
        }
    }

    private fun showRequotePopup() {
        val model = confirmInfo ?: return
        if (isLoading || isRequoting || requotePopup?.isShow() == true) {
            return
        }
        // Identifiers returned by the server win; blank or non-positive ones fall back to the
        // constructor values.
        val approveUuid = model.uuid?.takeIf { it.isNotBlank() } ?: uuid
        val approveTaskId = model.taskId?.takeIf { it > 0L } ?: taskId
        if (approveUuid.isBlank() && approveTaskId <= 0L) {
            toast("缺少任务信息，无法重新报价")
            return
        }
        submitRequote(approveUuid, approveTaskId)
    }

    private fun submitRequote(targetUuid: String, targetTaskId: Long) {
        if (isRequoting) {
            return
        }
        isRequoting = true
        updateActions()
        // Set only after the request succeeds, so a popup that is being dismissed skips the final
        // button refresh.
        var submitted = false
        scopeNetLife(Lifecycle.Event.ON_DESTROY) {
            val body = mutableMapOf<String, Any>().apply {
                if (targetUuid.isNotBlank()) {
                    put("uuid", targetUuid)
                } else {
                    put("taskId", targetTaskId)
                }
            }
            Post<String?>("tjk/skill/request/requote") {
                json(body)
            }.await()
            submitted = true
            dismiss()
            toast("重新报价已发起")
            onRequoteSuccess.invoke()
        }.finally {
            isRequoting = false
            if (!submitted) {
                updateActions()
            }
        }
    }

    private fun updateActions() {
        val model = confirmInfo
        findViewById<TextView>(R.id.tv_secondary_action)?.let { secondary ->
            secondary.isEnabled = model != null && !isLoading && !isRequoting
            secondary.alpha = if (secondary.isEnabled) 1f else 0.5f
        }
        findViewById<TextView>(R.id.tv_primary_action)?.let { primary ->
            primary.text = when {
                isLoading -> "加载中…"
                loadFailed -> "重试加载"
                else -> "确认付款"
            }
            // For example, after a successful load with a confirm callback and no request running,
            // the button is enabled; after a failed load it stays enabled for retry even with no
            // model.
            primary.isEnabled = !(isLoading
                || isRequoting
                || (!loadFailed && (model == null || onConfirmPayment == null)))
            primary.alpha = 1f
        }
    }

    override fun onDismiss() {
        requotePopup?.dismiss()
        requotePopup = null
        super.onDismiss()
    }

    // The layout must contain tv_service, tv_supplement, tv_amount and both action views looked up
    // by id.
    override fun getImplLayoutId(): Int = R.layout.popup_consult_order_payment
}

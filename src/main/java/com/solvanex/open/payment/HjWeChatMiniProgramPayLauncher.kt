/*
 * Opens a WeChat mini program for payment, then asks the server whether the order was paid once
 * the user returns. launch checks the payment data and WeChat, registers the session as a
 * lifecycle observer, and shows a loading popup. The popup's onShow opens the mini program. A
 * pause marks that the user has left, and the next resume starts polling. Polling ends in success,
 * a timeout toast, or a user or destroy exit. Every exit path first checks and then sets the
 * shared isFinished flag, so the exit callbacks fire once.
 */
package com.solvanex.open.payment

import android.os.SystemClock
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.drake.net.Post
import com.solvanex.open.HjResultModel
import com.solvanex.open.util.WXPayUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

object HjWeChatMiniProgramPayLauncher {
    /**
     * The timeout is measured from the start of polling. With instant responses, queries run at 0,
     * 5, 10, 15, 20 and 25 s, which is six queries in all, and then the loop exits at 30 s.
     */
    private const val POLLING_TIMEOUT_MILLIS = 30_000L
    private const val POLLING_INTERVAL_MILLIS = 5_000L
    /**
     * Only this payStatus counts as paid. Any other value, a null model or a failed request keeps
     * polling.
     */
    private const val PAY_STATUS_SUCCESS = 2

    /**
     * 支付页使用：退出时关闭支付 Activity。
     */
    fun launch(
        activity: FragmentActivity,
        lifecycleOwner: LifecycleOwner,
        paymentInfo: HjResultModel,
        orderNo: String,
        onSuccess: () -> Unit
    ) {
        // Used by the payment page: the activity is finished on user exit or timeout, and
        // onFinished stays the default no-op.
        HjWeChatMiniProgramPaySession(
            activity = activity,
            lifecycleOwner = lifecycleOwner,
            paymentInfo = paymentInfo,
            orderNo = orderNo,
            onSuccess = onSuccess,
            finishActivityOnExit = true
        ).launch()
    }

    /**
     * 弹框使用：退出时不关闭 Activity。
     */
    fun launchForPopup(
        activity: FragmentActivity,
        lifecycleOwner: LifecycleOwner,
        paymentInfo: HjResultModel,
        orderNo: String,
        onSuccess: () -> Unit,
        onFinished: () -> Unit
    ) {
        // Used by the popup flow: the host activity stays open, and the caller learns of every end
        // through onFinished.
        HjWeChatMiniProgramPaySession(
            activity = activity,
            lifecycleOwner = lifecycleOwner,
            paymentInfo = paymentInfo,
            orderNo = orderNo,
            onSuccess = onSuccess,
            finishActivityOnExit = false,
            onFinished = onFinished
        ).launch()
    }

    /**
     * Holds the state of one payment attempt. Each launch call builds a new session, and the
     * session observes lifecycles to detect the user leaving for WeChat and coming back.
     */
    private class HjWeChatMiniProgramPaySession(
        private val activity: FragmentActivity,
        private val lifecycleOwner: LifecycleOwner,
        private val paymentInfo: HjResultModel,
        private val orderNo: String,
        private val onSuccess: () -> Unit,
        private val finishActivityOnExit: Boolean = true,
        private val onFinished: () -> Unit = {}
    ) : DefaultLifecycleObserver {
        private var loadingPopup: BasePopupView? = null
        private var pollingJob: Job? = null
        // Set on the first pause after the observers are added. Until then onResume does nothing,
        // so no polling happens before the user has actually left.
        private var hasLeftForPayment = false
        private var isFinished = false

        fun launch() {
            val miniProgramId = paymentInfo.original_id
            val path = paymentInfo.path
            // These exits run before any observer or popup exists, so calling onFinished is all
            // the cleanup needed.
            if (miniProgramId.isBlank() || path.isBlank() || orderNo.isBlank()) {
                showToast("支付信息异常，请稍后重试")
                onFinished()
                return
            }

            val wxApi = WXPayUtils.getWXApi()
            if (wxApi == null || !wxApi.isWXAppInstalled) {
                showToast("微信未安装，请先安装微信")
                onFinished()
                return
            }

            lifecycleOwner.lifecycle.addObserver(this)
            // In popup mode the activity is also observed, so its pause and resume also count as
            // leaving and returning.
            if (!finishActivityOnExit) {
                activity.lifecycle.addObserver(this)
            }

            // The mini program is opened from the popup's onShow, so the loading view is already
            // up when WeChat takes over.
            showLoadingPopup {
                openThirdPartyPayment()
            }
        }

        override fun onStart(owner: LifecycleOwner) = Unit

        override fun onResume(owner: LifecycleOwner) {
            if (isFinished) return
            if (!hasLeftForPayment) {
                return
            }
            // Stops repeated resumes during one polling run from starting a second job.
            if (pollingJob?.isActive == true) return
            startPolling()
        }

        override fun onPause(owner: LifecycleOwner) {
            if (!isFinished) {
                hasLeftForPayment = true
            }
        }

        override fun onStop(owner: LifecycleOwner) = Unit

        // Destroying either observed owner ends the session, which cancels polling and removes the
        // observers.
        override fun onDestroy(owner: LifecycleOwner) {
            finishSession()
        }

        private fun openThirdPartyPayment() {
            if (isFinished) return
            // The API is fetched again because the check in launch happened before the popup was
            // shown.
            val wxApi = WXPayUtils.getWXApi() ?: run {
                finishSession()
                showToast("无法打开微信小程序，请稍后重试")
                return
            }

            try {
                val req = WXLaunchMiniProgram.Req().apply {
                    userName = paymentInfo.original_id
                    path = paymentInfo.path
                    // 正式版小程序
                    miniprogramType = 0
                }
                // A false return from sendReq means WeChat was not opened, so the session ends
                // before the toast is shown.
                if (!wxApi.sendReq(req)) {
                    finishSession()
                    showToast("微信小程序拉起失败")
                }
            } catch (e: Exception) {
                finishSession()
                showToast("无法打开微信小程序，请稍后重试")
            }
        }

        private fun startPolling() {
            showLoadingPopup()
            // 轮询任务挂到 LifecycleOwner，而不是挂到 Popup 自身的协程作用域。
            pollingJob = lifecycleOwner.lifecycleScope.launch {
                val startMillis = SystemClock.elapsedRealtime()
                while (!isFinished && SystemClock.elapsedRealtime() - startMillis < POLLING_TIMEOUT_MILLIS) {
                    // runCatching would also swallow coroutine cancellation, so it is rethrown.
                    // Other failures become null and are retried next round.
                    val model = runCatching {
                        Post<HjPayQueryModel>("pay/joinpay/order/query") {
                            json("orderNo" to orderNo)
                        }.await()
                    }.onFailure {
                        if (it is CancellationException) throw it
                    }.getOrNull()
                    // The request may have suspended while a user exit or destroy finished the
                    // session, so both are checked before acting on the result.
                    ensureActive()
                    if (isFinished) return@launch

                    if (model?.payStatus == PAY_STATUS_SUCCESS) {
                        completePayment()
                        return@launch
                    }

                    // The last wait is shortened to fit the timeout. For example, with 27 s
                    // elapsed the delay is 3 s rather than 5 s.
                    val remainingMillis = POLLING_TIMEOUT_MILLIS - (SystemClock.elapsedRealtime() - startMillis)
                    delay(minOf(POLLING_INTERVAL_MILLIS, remainingMillis))
                }

                // On timeout the payment is not treated as failed. The session ends with a toast
                // saying the result is still being confirmed.
                if (!isFinished) {
                    isFinished = true
                    dismissLoadingPopup()
                    showToast("支付结果确认中，请稍后查看")
                    if (finishActivityOnExit) {
                        activity.finish()
                    }
                    removeLifecycleObservers()
                    onFinished()
                }
            }
        }

        private fun showLoadingPopup(onReady: (() -> Unit)? = null) {
            // Allows at most one popup at a time, and never shows one on a finishing activity or
            // after the session has ended.
            if (loadingPopup != null || activity.isFinishing || activity.isDestroyed || isFinished) return

            loadingPopup = XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .enableDrag(false)
                .hasShadowBg(false)
                .hasStatusBarShadow(false)
                .isLightStatusBar(true)
                .isLightNavigationBar(true)
                .isDestroyOnDismiss(true)
                // 不使用 XPopup 自己的 View 生命周期，改用 lifecycleOwner 的生命周期。
                .customHostLifecycle(lifecycleOwner.lifecycle)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        // 只有传入 onReady 时才拉起第三方支付；轮询时不传。
                        if (!isFinished) {
                            onReady?.invoke()
                        }
                    }

                    // Clearing the reference lets a later showLoadingPopup, such as the one at the
                    // start of polling, build a new popup.
                    override fun onDismiss(popupView: BasePopupView?) {
                        loadingPopup = null
                    }
                })
                .asCustom(HjPaymentWaitingPopupView(activity, lifecycleOwner) {
                    finishSession()
                    if (finishActivityOnExit) {
                        activity.finish()
                    }
                })
                .show()
        }

        // This runs inside the polling coroutine, so the job is dropped rather than cancelled.
        // onSuccess fires before onFinished.
        private fun completePayment() {
            if (isFinished) return

            isFinished = true
            pollingJob = null
            dismissLoadingPopup()
            removeLifecycleObservers()
            onSuccess()
            onFinished()
        }

        private fun finishSession() {
            if (isFinished) return

            isFinished = true
            // Cancelling stops any in-flight query and delay, and the loop cannot call
            // completePayment afterwards.
            pollingJob?.cancel()
            pollingJob = null
            dismissLoadingPopup()
            removeLifecycleObservers()
            onFinished()
        }

        private fun removeLifecycleObservers() {
            lifecycleOwner.lifecycle.removeObserver(this)
            if (!finishActivityOnExit) {
                activity.lifecycle.removeObserver(this)
            }
        }

        private fun dismissLoadingPopup() {
            // The field is cleared before dismiss, so the onDismiss callback and any re-entrant
            // call see no popup.
            val popup = loadingPopup
            loadingPopup = null
            popup?.dismiss()
        }

        private fun showToast(message: String) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }

    }
}

/*
 * Opens an Alipay page for a payment path, then polls the server to confirm that the order was
 * paid. Each launch call builds an HjPaySession that observes lifecycles, shows a loading popup
 * that blocks the screen, and opens Alipay once that popup is shown. The first onPause marks the
 * session as having left to pay. The next onResume starts a polling coroutine against the order
 * query endpoint. The session ends through completePayment, finishSession or the polling timeout;
 * each of these checks and sets isFinished, so any later ending does nothing.
 */
package com.solvanex.open.payment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.drake.net.Post
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

object HjPayLauncher {
    /**
     * Only this payStatus ends polling with success; any other value, or a failed query, keeps
     * polling.
     */
    private const val PAY_STATUS_SUCCESS = 2
    private const val ALIPAY_PACKAGE_NAME = "com.eg.android.AlipayGphone"

    /**
     * With near-instant queries, polling asks at about 0, 5, 10, 15, 20 and 25 seconds, then stops
     * when the 30-second deadline passes.
     */
    private const val POLLING_INTERVAL_MILLIS = 5_000L
    private const val POLLING_TIMEOUT_MILLIS = 30_000L

    /**
     * Ending by back button or timeout also finishes the activity, and onFinished stays a no-op.
     */
    fun launch(
        activity: FragmentActivity,
        lifecycleOwner: LifecycleOwner,
        paymentPath: String,
        orderNo: String,
        onSuccess: () -> Unit,
    ) {
        HjPaySession(
            activity = activity,
            lifecycleOwner = lifecycleOwner,
            paymentPath = paymentPath,
            orderNo = orderNo,
            onSuccess = onSuccess,
        ).launch()
    }

    /**
     * Keeps the activity open, also observes the activity's lifecycle, and reports every exit
     * through onFinished.
     */
    fun launchForPopup(
        activity: FragmentActivity,
        lifecycleOwner: LifecycleOwner,
        paymentPath: String,
        orderNo: String,
        onSuccess: () -> Unit,
        onFinished: () -> Unit,
    ) {
        HjPaySession(
            activity = activity,
            lifecycleOwner = lifecycleOwner,
            paymentPath = paymentPath,
            orderNo = orderNo,
            onSuccess = onSuccess,
            finishActivityOnExit = false,
            onFinished = onFinished,
        ).launch()
    }

    private class HjPaySession(
        private val activity: FragmentActivity,
        private val lifecycleOwner: LifecycleOwner,
        private val paymentPath: String,
        private val orderNo: String,
        private val onSuccess: () -> Unit,
        private val finishActivityOnExit: Boolean = true,
        private val onFinished: () -> Unit = {},
    ) : DefaultLifecycleObserver {
        // Adding an observer replays events up to the current state, so an onResume arrives right
        // away; this flag stays false until a real onPause, which keeps that replayed onResume
        // from polling.
        private var hasLeftForPayment = false
        private var isFinished = false

        private var loadingPopup: BasePopupView? = null
        private var pollingJob: Job? = null

        fun launch() {
            // Returns before any observer is registered, so nothing else in the session runs.
            if (paymentPath.isBlank() || orderNo.isBlank()) {
                showToast("支付信息异常，请稍后重试")
                onFinished()
                return
            }

            lifecycleOwner.lifecycle.addObserver(this)
            if (!finishActivityOnExit) {
                activity.lifecycle.addObserver(this)
            }
            // Alipay is opened only from the popup's onShow. If the activity is finishing or
            // destroyed, the popup is not built and Alipay is not opened.
            showLoadingPopup {
                openThirdPartyPayment()
            }
        }

        private fun openThirdPartyPayment() {
            if (isFinished) return

            try {
                // Encoding keeps any characters of paymentPath that are special in a query inside
                // the single url parameter.
                val encodedPath = URLEncoder.encode(paymentPath, "UTF-8")
                val uri = Uri.parse("alipays://platformapi/startapp?appId=20000067&url=$encodedPath")

                // Binding to the Alipay package makes startActivity throw
                // ActivityNotFoundException when Alipay is absent, and the first catch handles
                // that.
                Intent(Intent.ACTION_VIEW, uri)
                    .setPackage(ALIPAY_PACKAGE_NAME)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .let(activity::startActivity)
            } catch (_: ActivityNotFoundException) {
                finishSession()
                showToast("未安装支付宝或无法打开支付宝")
            } catch (_: Exception) {
                finishSession()
                showToast("无法打开支付宝，请稍后重试")
            }
        }

        override fun onPause(owner: LifecycleOwner) {
            if (!isFinished) {
                hasLeftForPayment = true
            }
        }

        override fun onResume(owner: LifecycleOwner) {
            // Starts polling only after the user has left and returned, and never while an earlier
            // polling job is still active.
            if (isFinished || !hasLeftForPayment || pollingJob?.isActive == true) return

            startPolling()
        }

        // Destruction of any observed lifecycle ends the session and cancels polling.
        override fun onDestroy(owner: LifecycleOwner) {
            finishSession()
        }

        private fun startPolling() {
            showLoadingPopup()

            // Running in the owner's lifecycleScope means destroying the owner also cancels the
            // loop.
            pollingJob = lifecycleOwner.lifecycleScope.launch {
                // elapsedRealtime is monotonic, so changing the wall clock does not move the
                // deadline.
                val deadline = SystemClock.elapsedRealtime() + POLLING_TIMEOUT_MILLIS

                while (!isFinished && SystemClock.elapsedRealtime() < deadline) {
                    val queryResult = runCatching {
                        Post<HjPayQueryModel>("pay/joinpay/order/query") {
                            json(
                                "orderNo" to orderNo,
                            )
                        }.await()
                    }
                    // Cancellation must still stop the coroutine; other query failures are ignored.
                    val queryError = queryResult.exceptionOrNull()
                    if (queryError is CancellationException) throw queryError
                    val queryModel = queryResult.getOrNull()

                    // finishSession may have cancelled this job while await was running, so the
                    // job checks for that before acting on the result.
                    ensureActive()
                    if (isFinished) return@launch

                    if (queryModel != null && queryModel.payStatus == PAY_STATUS_SUCCESS) {
                        completePayment()
                        return@launch
                    }

                    // For example, if 27,000 ms have passed, the delay is min(5,000, 3,000) =
                    // 3,000, and the loop then exits on the deadline.
                    val remainingTime = deadline - SystemClock.elapsedRealtime()
                    if (remainingTime > 0) {
                        delay(minOf(POLLING_INTERVAL_MILLIS, remainingTime))
                    }
                }

                // The loop also exits when another path has already finished the session, and that
                // path has already cleaned up.
                if (isFinished) return@launch

                // A timeout is not reported as success; onSuccess is not called, and the session
                // ends with a pending-result toast.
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

        private fun showLoadingPopup(onReady: (() -> Unit)? = null) {
            // Returns early so at most one popup exists; startPolling reuses the popup that is
            // still open after returning from Alipay.
            if (
                loadingPopup != null ||
                activity.isFinishing ||
                activity.isDestroyed ||
                isFinished
            ) {
                return
            }

            // The popup cannot be closed by touch or back press, so the header back action is the
            // only way the user can exit while waiting.
            loadingPopup = XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .enableDrag(false)
                .hasShadowBg(false)
                .hasStatusBarShadow(false)
                .isLightStatusBar(true)
                .isLightNavigationBar(true)
                .isDestroyOnDismiss(true)
                .customHostLifecycle(lifecycleOwner.lifecycle)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView) {
                        if (!isFinished) {
                            onReady?.invoke()
                        }
                    }

                    override fun onDismiss(popupView: BasePopupView) {
                        // Clearing the field lets a later showLoadingPopup call build a new popup.
                        loadingPopup = null
                    }
                })
                .asCustom(
                    HjPaymentWaitingPopupView(
                        context = activity,
                        hostLifecycleOwner = lifecycleOwner,
                        onHeaderBack = {
                            finishSession()
                            if (finishActivityOnExit) {
                                activity.finish()
                            }
                        },
                    ),
                )
                .show()
        }

        private fun completePayment() {
            if (isFinished) return

            isFinished = true
            // This runs inside the polling job, which returns right after, so the job is dropped
            // rather than cancelled.
            pollingJob = null
            dismissLoadingPopup()
            removeLifecycleObservers()
            // onSuccess runs before onFinished, after the popup is gone and the observers are
            // removed.
            onSuccess()
            onFinished()
        }

        private fun finishSession() {
            if (isFinished) return

            isFinished = true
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
            // The field is cleared before dismiss, so the onDismiss callback and any repeated call
            // find nothing left to dismiss.
            val popup = loadingPopup ?: return
            loadingPopup = null
            popup.dismiss()
        }

        private fun showToast(message: String) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }
}

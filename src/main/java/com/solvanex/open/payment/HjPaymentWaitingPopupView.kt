/*
 * Shows a full-screen waiting popup whose five dots fade in turn, driven by a single repeating
 * ValueAnimator. The animation starts in onShow, restarts in the host's onStart while the popup is
 * still showing, and stops in the host's onStop, before dismissal or when the header back button
 * is tapped. In onCreate the popup registers itself as an observer of the host lifecycle, and
 * releaseAnimation unregisters it on dismiss, on detach or when the host is destroyed. The
 * hasRequestedExit flag is shared by the back handler and startDotAnimation, so onHeaderBack fires
 * once and the dots stay still after that.
 */
package com.solvanex.open.payment

import android.animation.ValueAnimator
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.solvanex.open.R
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * 第三方支付等待页。
 *
 * 全屏展示，不可点击外部或返回键关闭，只能通过顶部返回按钮退出。
 */
internal class HjPaymentWaitingPopupView(
    context: Context,
    private val hostLifecycleOwner: LifecycleOwner,
    private val onHeaderBack: () -> Unit
) : FullScreenPopupView(context), DefaultLifecycleObserver {

    private var dots: List<View> = emptyList()
    private var dotAnimator: ValueAnimator? = null
    private var hasRequestedExit = false

    override fun getImplLayoutId(): Int {
        return R.layout.popup_hj_payment_waiting
    }

    override fun onCreate() {
        super<FullScreenPopupView>.onCreate()
        val root = findViewById<View>(R.id.hj_payment_root)
        // Pads the top and bottom by the system bar insets so the content clears the status and
        // navigation bars, keeping the existing left and right padding; the insets are returned
        // unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                view.paddingLeft,
                systemBars.top,
                view.paddingRight,
                systemBars.bottom
            )
            insets
        }
        // Asks for a new insets pass so the listener runs even if insets were dispatched before it
        // was set.
        ViewCompat.requestApplyInsets(root)
        dots = listOf(
            R.id.hj_payment_dot_one,
            R.id.hj_payment_dot_two,
            R.id.hj_payment_dot_three,
            R.id.hj_payment_dot_four,
            R.id.hj_payment_dot_five
        ).map { findViewById<View>(it) }

        findViewById<View>(R.id.hj_payment_back).setOnClickListener {
            // Ignores repeated taps so onHeaderBack is invoked at most once.
            if (hasRequestedExit) return@setOnClickListener
            hasRequestedExit = true
            stopDotAnimation()
            onHeaderBack.invoke()
        }

        val serviceText = context.getString(R.string.hj_payment_waiting_service)
        val serviceLabel = "平台提供服务"
        // This is -1 when the label is missing from the string resource, and the text is then
        // shown with no colored span.
        val serviceStart = serviceText.indexOf(serviceLabel)
        val serviceTextView = findViewById<TextView>(R.id.hj_payment_service)
        val serviceSpan = SpannableString(serviceText)
        if (serviceStart >= 0) {
            serviceSpan.setSpan(
                ForegroundColorSpan(
                    androidx.core.content.ContextCompat.getColor(
                        context,
                        com.solvanex.theme.R.color.color1_0095FF
                    )
                ),
                serviceStart,
                serviceStart + serviceLabel.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        serviceTextView.text = serviceSpan

        hostLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onShow() {
        super.onShow()
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        startDotAnimation()
    }

    override fun onStart(owner: LifecycleOwner) {
        // The animation restarts only if the popup is still showing, so a dismissed popup stays
        // still when the host returns to the foreground.
        if (isShow) {
            startDotAnimation()
        }
    }

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {
        stopDotAnimation()
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun beforeDismiss() {
        stopDotAnimation()
        super.beforeDismiss()
    }

    override fun onDismiss() {
        releaseAnimation()
        super.onDismiss()
    }

    override fun onDetachedFromWindow() {
        releaseAnimation()
        super.onDetachedFromWindow()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        releaseAnimation()
    }

    /**
     * Returning true consumes the back key.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    private fun startDotAnimation() {
        // The null check stops a second animator from starting when both onShow and onStart fire,
        // and the exit flag keeps the dots still after the back tap.
        if (dots.isEmpty() || dotAnimator != null || hasRequestedExit) return
        // The animation does not start while the host is below STARTED, and onStart starts it
        // later.
        if (!hostLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        // The value sweeps linearly from 0 to 5 once per second, so each dot is active for 200 ms.
        dotAnimator = ValueAnimator.ofFloat(0f, dots.size.toFloat()).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                // For example, a value of 2.7 makes dot 2 the active one.
                val activeIndex = value.toInt() % dots.size
                dots.forEachIndexed { index, view ->
                    val distance = (activeIndex - index + dots.size) % dots.size
                    view.alpha = 1f - distance * 0.18f
                }
            }
            start()
        }
    }

    private fun stopDotAnimation() {
        dotAnimator?.apply {
            // Listeners are removed before cancel so that no further update touches the views.
            removeAllUpdateListeners()
            cancel()
        }
        dotAnimator = null
    }

    /**
     * This can run several times, from dismiss, detach and destroy, and later calls repeat only
     * no-op work. The empty dots list makes startDotAnimation return early.
     */
    private fun releaseAnimation() {
        stopDotAnimation()
        hostLifecycleOwner.lifecycle.removeObserver(this)
        dots = emptyList()
    }
}

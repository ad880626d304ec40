/*
 * Waits for a view to attach to a window, then asks for insets to be reapplied. On a later frame
 * it recomputes the pop view's bottom padding from the stored locations and the original padding.
 */
package com.solvanex.open

import android.view.View
import androidx.core.view.ViewCompat

/**
 * 附加到窗口后请求重新应用 inset，并在下一帧刷新底部 padding
 */
class NavigationInsetsAttachListener(
    private val boundView: View,
    private val popView: BottomTopPaymentPopView,
    private val popupLocation: IntArray,
    private val decorLocation: IntArray,
    private val originalBottomPadding: Int,
    private val pop: View
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Unregisters from boundView first, so the inset request and padding update happen once
        // per registration.
        boundView.removeOnAttachStateChangeListener(this)
        ViewCompat.requestApplyInsets(v)
        // Posted so the padding update runs after this attach callback returns rather than inside
        // it.
        v.post {
            updateBottomPadding(
                popView,
                popupLocation,
                decorLocation,
                originalBottomPadding,
                pop
            )
        }
    }

    /**
     * Detach needs no handling, since the listener has already removed itself on attach.
     */
    override fun onViewDetachedFromWindow(v: View) {}
}

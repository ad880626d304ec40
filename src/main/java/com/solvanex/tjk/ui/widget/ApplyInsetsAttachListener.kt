package com.solvanex.tjk.ui.widget

import android.view.View
import androidx.core.view.ViewCompat

/**
 * Request apply insets to [target]
 * After attached to window
 * @see [androidx.core.view.ViewCompat.requestApplyInsets]
 */
class ApplyInsetsAttachListener(private val target: View) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Removing itself first means insets are requested only on the first attach, not on every
        // later re-attach.
        target.removeOnAttachStateChangeListener(this)
        ViewCompat.requestApplyInsets(v)
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}

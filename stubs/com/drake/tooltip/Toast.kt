// Stand-in for com.drake.tooltip (Tooltip, not served): toasts on the main thread, made by the
// factory given to ToastConfig.initialize.
@file:JvmName("ToastKt")

package com.drake.tooltip

import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Shows [msg] as a Toast; null or empty text shows nothing. Callable from any thread. */
@JvmOverloads
fun toast(msg: CharSequence?, duration: Int = Toast.LENGTH_SHORT, tag: Any? = null) {
    if (msg.isNullOrEmpty()) return
    val show = Runnable {
        ToastConfig.toast?.cancel()
        ToastConfig.toast = ToastConfig.factory.onCreate(ToastConfig.app, msg, duration, tag)?.apply { show() }
    }
    if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
}

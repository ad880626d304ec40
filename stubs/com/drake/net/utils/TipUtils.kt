// Stand-in for com.drake.net.utils.TipUtils (Net, not served).
package com.drake.net.utils

object TipUtils {
    /** Shows [message] as a toast, from any thread. */
    @JvmStatic
    fun toast(message: CharSequence?) = com.drake.tooltip.toast(message)
}

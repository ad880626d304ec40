// Stand-in for com.drake.net.interfaces.NetErrorHandler (Net, not served): what the scopes do with
// a failure their caller did not catch.
package com.drake.net.interfaces

import android.view.View
import com.drake.logcat.LogCat
import com.drake.net.exception.NetException
import com.drake.tooltip.toast

interface NetErrorHandler {

    /** A failed request or block in a scope: shown as a toast. */
    fun onError(e: Throwable) {
        LogCat.e(e.message, "Net", e)
        toast(if (e is NetException) e.message else e.toString())
    }

    /** A failure in a page or state layout, which shows its error view itself. */
    fun onStateError(e: Throwable, view: View) {
        LogCat.e(e.message, "Net", e)
    }

    companion object DEFAULT : NetErrorHandler
}

/*
 * Sorts Net library errors into three cases. A ResponseException tagged 401 sends a token_invalid
 * event. An HttpFailureException is logged, sends a network_disconnected event and shows a toast.
 * Any other error is logged, and its message is shown as a toast.
 */
package com.solvanex.common.handler

import android.view.View
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.exception.HttpFailureException
import com.drake.net.exception.ResponseException
import com.drake.net.interfaces.NetErrorHandler
import com.drake.tooltip.toast

class NetworkingErrorHandler : NetErrorHandler {
    override fun onError(e: Throwable) {
        handlerNetError(e)
    }

    override fun onStateError(e: Throwable, view: View) {
        handlerNetError(e)
        // State-bound errors go through the same handling first and are then given to the
        // interface's default behaviour for the view.
        super.onStateError(e, view)
    }

    private fun handlerNetError(e: Throwable) {
        when {
            // The tag is matched by its string form, so any tag whose toString is 401 falls here,
            // and this case shows no toast.
            e is ResponseException && e.tag.toString() == "401" -> {
                sendEvent("401 token 失效", "token_invalid")
                LogCat.e("401 token 失效: ${e.message}", "Token")
            }

            e is HttpFailureException -> {
                LogCat.e("网络连接异常", "Network", e)
                sendEvent("网络开小差，暂时连不上服务器啦", "network_disconnected")
                toast("网络开小差，暂时连不上服务器啦")
            }

            else -> {
                LogCat.e("网络异常", "未捕获异常", e)
                toast(e.message)
            }
        }
    }
}

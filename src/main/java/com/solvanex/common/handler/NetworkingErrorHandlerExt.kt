/*
 * Gives code in an AndroidScope the same three-way handling as the global network error handler,
 * and lets the caller choose the toast text or turn the toast off.
 */
@file:JvmName("NetworkingErrorHandlerKt")

package com.solvanex.common.handler

import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.exception.HttpFailureException
import com.drake.net.exception.ResponseException
import com.drake.net.scope.AndroidScope
import com.drake.tooltip.toast

/**
 * Net扩展
 */
/**
 * 内部做 Toast 和 sendEvent 免去重复写
 * @param e 异常
 * @param msg 自定义消息
 */
fun AndroidScope.handleTipError(e: Throwable, msg: String = "", showToast: Boolean = true) {
    when {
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
            // showToast and msg apply only to this fallback branch; the 401 case and the
            // connection case ignore them.
            if (showToast) {
                toast(msg.ifEmpty { e.message })
            }
        }
    }
}

fun AndroidScope.handleNoToastError(e: Throwable) {
    // This only silences the fallback toast, so a connection failure still shows its toast.
    handleTipError(e, showToast = false)
}

/*
 * Installs itself on construction as the process-wide handler for uncaught exceptions and keeps
 * the handler that was set before it. Each uncaught throwable is logged and reported to Bugly. It
 * is then passed to that earlier handler, or the process exits with status 1 if there was none.
 */
package com.solvanex.common.handler

import android.os.Looper
import com.drake.logcat.LogCat
import com.tencent.bugly.crashreport.CrashReport
import kotlin.system.exitProcess

/**
 * 全局异常捕获器
 */
class GlobalExceptionHandler : Thread.UncaughtExceptionHandler {
    /**
     * This initializer runs before the init block, so it captures the previous handler and not
     * this one.
     */
    private val defaultHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    init {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        LogCat.e("全局异常", "未捕获异常: ${throwable.message}", throwable)

        // 上报异常
        try {
            // If reporting fails, the failure is swallowed so the throwable still reaches the
            // delegation below.
            CrashReport.postCatchedException(throwable)
        } catch (_: Exception) {
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
        }

        // 交给系统处理
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable)
        } else {
            exitProcess(1)
        }
    }
}

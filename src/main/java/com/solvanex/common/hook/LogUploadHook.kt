/*
 * Turns each error-level log entry into crash text through CrashUtil and logs that text again at
 * warning level; entries at other levels are left alone.
 */
package com.solvanex.common.hook

import android.content.Context
import com.drake.logcat.LogCat
import com.drake.logcat.LogHook
import com.drake.logcat.LogInfo
import com.solvanex.common.util.CrashUtil

/**
 * 日志钩子：错误日志转换为崩溃信息文本后以警告级别输出
 */
internal class LogUploadHook(val context: Context) : LogHook {
    override fun hook(info: LogInfo) {
        if (info.type == LogCat.Type.ERROR) {
            // A null message becomes an empty string, and the warning-level output would not match
            // the ERROR check if it passed through this hook again.
            CrashUtil.throwableToCrashModel(context, info.tr).apply {
                tag = info.tag
                message = info.msg ?: ""
            }.also { model ->
                val result = CrashUtil.getCrashText(model)
                LogCat.w(result, javaClass.simpleName)
            }
        }
    }
}

// Stand-in for com.drake.logcat (LogCat, not served): writes through android.util.Log and hands each
// entry to the hooks added with addHook.
package com.drake.logcat

import android.util.Log

object LogCat {

    enum class Type { VERBOSE, DEBUG, INFO, WARN, ERROR }

    /** Tag used when a call passes none. */
    @JvmStatic
    var tag = "LogCat"

    private val hooks = mutableListOf<LogHook>()

    @JvmStatic
    fun addHook(hook: LogHook) {
        synchronized(hooks) { hooks.add(hook) }
    }

    @JvmStatic
    @JvmOverloads
    fun v(msg: Any?, tag: String = this.tag, tr: Throwable? = null) = print(Type.VERBOSE, msg, tag, tr)

    @JvmStatic
    @JvmOverloads
    fun d(msg: Any?, tag: String = this.tag, tr: Throwable? = null) = print(Type.DEBUG, msg, tag, tr)

    @JvmStatic
    @JvmOverloads
    fun i(msg: Any?, tag: String = this.tag, tr: Throwable? = null) = print(Type.INFO, msg, tag, tr)

    @JvmStatic
    @JvmOverloads
    fun w(msg: Any?, tag: String = this.tag, tr: Throwable? = null) = print(Type.WARN, msg, tag, tr)

    @JvmStatic
    @JvmOverloads
    fun e(msg: Any?, tag: String = this.tag, tr: Throwable? = null) = print(Type.ERROR, msg, tag, tr)

    private fun print(type: Type, msg: Any?, tag: String, tr: Throwable?) {
        val throwable = tr ?: msg as? Throwable
        val text = if (msg is Throwable) msg.toString() else msg?.toString()
        val info = LogInfo(type, text, tag, throwable)
        synchronized(hooks) { hooks.toList() }.forEach { it.hook(info) }
        val line = text ?: "null"
        when (type) {
            Type.VERBOSE -> Log.v(tag, line, throwable)
            Type.DEBUG -> Log.d(tag, line, throwable)
            Type.INFO -> Log.i(tag, line, throwable)
            Type.WARN -> Log.w(tag, line, throwable)
            Type.ERROR -> Log.e(tag, line, throwable)
        }
    }
}

/** One log entry as the hooks see it. */
class LogInfo(val type: LogCat.Type, var msg: String?, var tag: String, var tr: Throwable?)

/** Sees every entry before it is written. */
interface LogHook {
    fun hook(info: LogInfo)
}

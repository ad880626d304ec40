/*
 * Turns a Throwable into a CrashModel and formats such a model as a readable multi-line report.
 * throwableToCrashModel fills in the app, version and exception fields. It then calls
 * getStackTraceElement to pick one stack frame for the file, class, method and line fields.
 * getCrashText only reads the model, including device fields that are not filled in here.
 */
package com.solvanex.common.util

import android.content.Context
import com.solvanex.common.R
import com.solvanex.common.model.CrashModel
import com.solvanex.util.DateUtil

object CrashUtil {
    fun throwableToCrashModel(context:Context, ex: Throwable?): CrashModel {
        return CrashModel().apply {
            // If the throwable is null, the returned CrashModel keeps only its default values.
            ex?.let {
                appName = context.getString(R.string.app_name)
                time = DateUtil.getLogTime()
                exceptionMsg = it.message ?: ""
                exceptionType = it.javaClass.name ?: ""
                fullException = it.stackTraceToString()

                versionCode =AppUtil.getVersionCode(context)
                versionName =AppUtil.getVersionName(context)
                packageName =AppUtil.getPackageName(context)

                val element = getStackTraceElement(context, it)
                element?.let {ele ->
                    lineNumber = ele.lineNumber
                    className = ele.className
                    fileName = ele.fileName ?: ""
                    methodName = ele.methodName
                }
            }

        }
    }

    private fun getStackTraceElement(context: Context, ex: Throwable?): StackTraceElement? {
        ex?.let {
            if (it.stackTrace.isEmpty())
                return null
            val pkg = context.packageName
            var stackTraceElement: StackTraceElement? = null
            // If there is a cause with a non-empty trace, its frames are searched instead of the
            // outer ones. Only one level of cause is checked.
            val stackArray =
                if (it.cause != null && it.cause!!.stackTrace.isNotEmpty()) it.cause!!.stackTrace else it.stackTrace
            // The first frame whose class name starts with the app's package name is chosen. For
            // example, with package "a.b", the frame "a.b.ui.Main" wins over an earlier
            // "android.os.Handler" frame.
            for (element in stackArray) {
                if (element.className.startsWith(pkg)) {
                    stackTraceElement = element
                    break
                }
            }
            if (stackTraceElement == null)
                // If no frame belongs to the app, the first frame of the searched array is used.
                // That array cannot be empty, because both possible sources were checked as
                // non-empty above.
                stackTraceElement = stackArray[0]
            return stackTraceElement
        }
        return null
    }
    /**
     * Sections are separated by blank lines, and the full stack trace comes last.
     */
    fun getCrashText(model: CrashModel): String {
        return StringBuilder().apply {
            append("崩溃信息: \n${model.exceptionMsg}\n\n")
            append("文件名: ${model.fileName}\n\n")
            append("类名: ${model.className}\n\n")
            append("方法: ${model.methodName}\n\n")
            append("行数: ${model.lineNumber}\n\n")
            append("类型: ${model.exceptionType}\n\n")
            append("时间: ${model.time}\n\n")

            append("设备名称: ${model.model}\n\n")
            append("设备厂商: ${model.brand}\n\n")
            append("系统版本: ${"Android ${model.release} - ${model.version}"}\n\n")
            append("CPU-ABI: ${model.cpuAbi}\n\n")
            append("versionCode: ${model.versionCode}\n\n")
            append("versionName: ${model.versionName}\n\n")

            append("全部信息: \n${model.fullException}\n")
        }.toString()
    }
}

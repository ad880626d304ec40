package com.solvanex.common.model

import kotlinx.serialization.Serializable

/**
 * 崩溃日志数据模型
 * 
 * 使用 @Serializable 支持 kotlinx.serialization 序列化
 */
@Serializable
data class CrashModel(
    var tag: String = "",
    var message: String = "",
    var appName: String = "",
    var packageName: String = "",
    var exceptionMsg: String = "",
    var className: String = "",
    var fileName: String = "",
    var methodName: String = "",
    var lineNumber: Int = 0,
    var exceptionType: String = "",
    var fullException: String = "",
    var time: String = "",
    var versionCode: String = "",
    var versionName: String = "",
    var model: String = android.os.Build.MODEL,
    var brand: String = android.os.Build.BRAND,
    var version: String = android.os.Build.VERSION.SDK_INT.toString(),
    var release: String = android.os.Build.VERSION.RELEASE,
    var cpuAbi: String = android.os.Build.SUPPORTED_ABIS.firstOrNull() ?: ""
)

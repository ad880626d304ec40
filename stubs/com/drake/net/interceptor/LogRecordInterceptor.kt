// Stand-in for com.drake.net.interceptor.LogRecordInterceptor (Net, not served): logs each request
// and its response body through LogCat when enabled.
package com.drake.net.interceptor

import com.drake.logcat.LogCat
import okhttp3.Interceptor
import okhttp3.Response

open class LogRecordInterceptor @JvmOverloads constructor(
    val enabled: Boolean,
    val requestByteCount: Long = 1024 * 1024,
    val responseByteCount: Long = 1024 * 1024 * 4,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (enabled) LogCat.d("${request.method} ${request.url} ${response.code}\n${getResponseLog(response)}", "OKPRFL")
        return response
    }

    /** The text logged for [response]: its body, up to responseByteCount bytes. */
    open fun getResponseLog(response: Response): String? = response.peekBody(responseByteCount).string()
}

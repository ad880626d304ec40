// Stand-in for com.drake.net.interceptor.RequestInterceptor (Net, not served).
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

/** Changes each request (headers, params) before it is built. */
interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}

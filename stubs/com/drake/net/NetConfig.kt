// Stand-in for com.drake.net.NetConfig (Net, not served): the host, the OkHttp client and the
// converter, interceptor, error handler and dialog factory every request uses.
package com.drake.net

import android.app.Application
import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetDialogFactory
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

object NetConfig {

    lateinit var app: Application

    /** Prefixed to every request path that is not a full URL. */
    var host: String = ""

    var okHttpClient: OkHttpClient = OkHttpClient()

    var debug = false
    var converter: NetConverter = NetConverter
    var requestInterceptor: RequestInterceptor? = null
    var errorHandler: NetErrorHandler = NetErrorHandler.DEFAULT
    var dialogFactory: NetDialogFactory = NetDialogFactory.DEFAULT

    /** Sets the host and builds the client; inside [config] the okhttp setters set the fields above. */
    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        if (context != null) app = context.applicationContext as Application
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }
}

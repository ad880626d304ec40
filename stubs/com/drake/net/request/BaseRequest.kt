// Stand-in for com.drake.net.request.BaseRequest (Net, not served): collects url, query, headers,
// tags and client for one OkHttp request.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.interfaces.ProgressListener
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File

abstract class BaseRequest {

    var httpUrl: HttpUrl.Builder = HttpUrl.Builder()
    var okHttpRequest: Request.Builder = Request.Builder()
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient
    internal var converter: NetConverter = NetConfig.converter
    open var method = Method.GET

    /** The path given to [setPath]; joined to [NetConfig.host] unless it is a full URL. */
    @set:JvmName("assignPath")
    var path: String? = null
        set(value) {
            field = value
            val url = value?.toHttpUrlOrNull() ?: (NetConfig.host + value.orEmpty()).toHttpUrl()
            httpUrl = url.newBuilder()
        }

    /** Requests of one group (e.g. one scope) can be told apart by it. */
    @set:JvmName("assignGroup")
    var group: Any? = null

    internal val uploadListeners = mutableListOf<ProgressListener>()

    fun setPath(path: String?) {
        this.path = path
    }

    fun setUrl(url: String) {
        httpUrl = url.toHttpUrl().newBuilder()
    }

    fun setGroup(group: Any?) {
        this.group = group
    }

    fun setConverter(converter: NetConverter) {
        this.converter = converter
    }

    /** Changes the client of this request only. */
    fun setClient(block: OkHttpClient.Builder.() -> Unit) {
        okHttpClient = okHttpClient.newBuilder().apply(block).build()
    }

    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    private val headers = Headers.Builder()

    fun setHeader(name: String, value: String) {
        headers.set(name, value)
    }

    fun addHeader(name: String, value: String) {
        headers.add(name, value)
    }

    /** The headers set so far. */
    fun headers(): Headers.Builder = headers

    fun addQuery(name: String, value: String?) {
        httpUrl.addQueryParameter(name, value)
    }

    fun addQuery(name: String, value: Number?) = addQuery(name, value?.toString())

    fun addQuery(name: String, value: Boolean?) = addQuery(name, value?.toString())

    fun addUploadListener(listener: ProgressListener) {
        uploadListeners.add(listener)
    }

    abstract fun param(name: String, value: String?)
    abstract fun param(name: String, value: Number?)
    abstract fun param(name: String, value: Boolean?)

    open fun param(name: String, value: File?) {
        throw UnsupportedOperationException("$method cannot send files")
    }

    /** The OkHttp request: url with its query, method, body, headers, tags and converter. */
    /** The body sent; none here, BodyRequest gives one. */
    protected open fun requestBody(): RequestBody? = null

    open fun buildRequest(): Request {
        return okHttpRequest.method(method.name, requestBody())
            .headers(headers.build())
            .url(httpUrl.build())
            .tag(NetConverter::class.java, converter)
            .build()
    }
}

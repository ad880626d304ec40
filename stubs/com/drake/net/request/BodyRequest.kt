// Stand-in for com.drake.net.request.BodyRequest (Net, not served): a request with a body (POST,
// PUT...): form params, multipart parts and files, or JSON.
package com.drake.net.request

import com.drake.net.component.Progress
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.URLConnection

open class BodyRequest : BaseRequest() {

    override var method = Method.POST

    /** A body set as a whole (json or setBody); it wins over params. */
    internal var body: RequestBody? = null
    var mediaType: MediaType? = null
    val formBody = FormBody.Builder()
    val multipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
    private var isMultipart = false
    private var hasForm = false

    override fun param(name: String, value: String?) {
        if (value == null) return
        formBody.add(name, value)
        multipartBody.addFormDataPart(name, value)
        hasForm = true
    }

    override fun param(name: String, value: Number?) = param(name, value?.toString())

    override fun param(name: String, value: Boolean?) = param(name, value?.toString())

    /** A file part, typed by its name. */
    override fun param(name: String, value: File?) {
        if (value == null) return
        val type = URLConnection.guessContentTypeFromName(value.name)?.toMediaTypeOrNull()
        param(name, value.name, value.asRequestBody(type))
    }

    fun param(name: String, filename: String?, value: RequestBody?) {
        if (value == null) return
        multipartBody.addFormDataPart(name, filename, value)
        isMultipart = true
    }

    fun param(name: String, value: RequestBody?) {
        if (value == null) return
        multipartBody.addFormDataPart(name, null, value)
        isMultipart = true
    }

    fun setBody(body: RequestBody?) {
        this.body = body
    }

    fun json(body: String?) {
        this.body = (body ?: "").toRequestBody(mediaType ?: MediaConst.JSON)
    }

    fun json(body: JSONObject?) = json(body?.toString())

    fun json(body: JSONArray?) = json(body?.toString())

    fun json(body: Map<String, Any?>?) = json(body?.let { JSONObject(it) })

    fun json(vararg body: Pair<String, Any?>) = json(JSONObject(body.toMap()))

    override fun requestBody(): RequestBody {
        val content = body ?: when {
            isMultipart -> multipartBody.build()
            hasForm -> formBody.build()
            else -> ByteArray(0).toRequestBody(mediaType)
        }
        return if (uploadListeners.isEmpty()) content else ProgressBody(content)
    }

    /** Tells the upload listeners of each chunk written. */
    private inner class ProgressBody(val content: RequestBody) : RequestBody() {
        override fun contentType() = content.contentType()
        override fun contentLength() = content.contentLength()
        override fun writeTo(sink: BufferedSink) {
            val progress = Progress(totalByteCount = contentLength())
            val counting = object : ForwardingSink(sink) {
                override fun write(source: Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    progress.currentByteCount += byteCount
                    uploadListeners.forEach { it.onProgress(progress) }
                }
            }.buffer()
            content.writeTo(counting)
            counting.flush()
        }
    }
}

// Stands in for the back end's file upload to object storage (thirdparty/oss/upload, multipart
// "file" + "businessType"): the file is kept in memory and served by RestServer below ossUrl.
package com.solvanex.stubs.rest

import com.google.gson.JsonObject
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route
import java.util.concurrent.atomic.AtomicLong

private val fileNos = AtomicLong(1)

internal fun RestServer.fileRoutes() {
    route("thirdparty/oss/upload") { call ->
        val file = call.files["file"] ?: fail("上传文件不能为空")
        val name = file.filename.substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_")
        val path = "${call.str("businessType").ifEmpty { "APP" }.lowercase()}/${call.userId}/${fileNos.getAndIncrement()}_$name"
        files[path] = file
        JsonObject().apply {
            addProperty("originalFilename", file.filename)
            addProperty("path", path)
            addProperty("size", file.bytes.size)
            addProperty("url", ossUrl + path)
        }
    }
}

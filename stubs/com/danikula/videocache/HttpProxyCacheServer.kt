// Stand-in for com.danikula.videocache.HttpProxyCacheServer (AndroidVideoCache, not served):
// no local proxy; a video already in the cache folder plays from its file, any other from its address.
package com.danikula.videocache

import android.content.Context
import android.net.Uri
import java.io.File

class HttpProxyCacheServer(context: Context) {

    private val cacheRoot = File(context.externalCacheDir ?: context.cacheDir, "video-cache")

    fun getProxyUrl(url: String?): String {
        checkNotNull(url) { "Url can't be null!" }
        val name = Integer.toHexString(url.hashCode()) + "." + (url.substringAfterLast('.', "").substringBefore('?').ifEmpty { "mp4" })
        val file = File(cacheRoot, name)
        return if (file.exists()) Uri.fromFile(file).toString() else url
    }
}

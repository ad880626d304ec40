/*
 * Builds one HttpProxyCacheServer on the first getProxy call, from the application context, then
 * returns that same instance.
 */
package com.solvanex.common.manager

import android.content.Context
import com.danikula.videocache.HttpProxyCacheServer

/**
 * 视频边下边播缓存，全局一个代理
 */
object VideoCacheManager {

    private var proxy: HttpProxyCacheServer? = null

    @JvmStatic
    fun getProxy(context: Context): HttpProxyCacheServer =
        proxy ?: HttpProxyCacheServer(context.applicationContext).also { proxy = it }
}

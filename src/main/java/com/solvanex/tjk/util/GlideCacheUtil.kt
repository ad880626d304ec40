/*
 * Reports and clears Glide's image caches through one shared instance, created when the class
 * loads.
 */
package com.solvanex.tjk.util

import android.content.Context
import com.bumptech.glide.Glide
import com.solvanex.common.ext.formatFileSize
import java.io.File

/**
 * Glide 图片缓存：大小与清除
 */
class GlideCacheUtil private constructor() {

    companion object {
        private val instance = GlideCacheUtil()

        @JvmStatic
        fun getInstance() = instance
    }

    /** 清除内存缓存（主线程）与磁盘缓存（后台线程） */
    fun clearImageAllCache(context: Context) {
        // Glide requires clearMemory to run on the main thread and clearDiskCache to run off it,
        // hence the split.
        Glide.get(context).clearMemory()
        Thread { Glide.get(context).clearDiskCache() }.start()
    }

    fun getCacheSize(context: Context): String {
        return sizeOf(Glide.getPhotoCacheDir(context)).formatFileSize()
    }

    private fun sizeOf(file: File?): Long {
        if (file == null || !file.exists()) return 0
        // Walks directories recursively: a folder with files of 1024 and 2048 bytes plus a
        // subfolder holding 512 totals 3584. Missing paths, and folders whose listing is null,
        // count as 0.
        return if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0 else file.length()
    }
}

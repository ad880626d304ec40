/*
 * Wraps one image or video source and works out on every read whether it is local and which
 * address to load or show as a cover. Local sources pass through unchanged, and every other source
 * gets prefixQN applied.
 */
package com.solvanex.tjk.ui.fulltime

import com.solvanex.util.qiniu.prefixQN
import java.io.File

/**
 * 图片或视频资源。
 *
 * @property source 本地文件路径/URI，或云端 key（展示时拼上七牛域名前缀）。
 * @property isVideo true 为视频，false 为图片。
 */
data class FullTimeEnvironmentMedia(
    val source: String,
    val isVideo: Boolean,
) {
    val isLocal: Boolean
        get() = java.io.File(source).exists() ||
            source.startsWith("content://") ||
            source.startsWith("file://")

    /** 实际播放/加载地址：云端拼七牛域名，本地原样返回。 */
    val playbackSource: String
        get() = if (isLocal) source else source.prefixQN()

    /** 封面：
     *  - 本地：原样返回；
     *  - 云端视频：截帧缩略图 URL；
     *  - 云端图片：拼七牛域名。 */
    val cover: String
        get() = when {
            isLocal -> source
            // The processing query is appended after the prefixed address, so the source must not
            // already carry its own query string.
            isVideo -> "${source.prefixQN()}?x-oss-process=video/snapshot,t_1000,f_jpg,w_800,ar_auto"
            else -> source.prefixQN()
        }
}

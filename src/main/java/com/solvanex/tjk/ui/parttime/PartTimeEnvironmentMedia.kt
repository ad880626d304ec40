package com.solvanex.tjk.ui.parttime

import com.solvanex.util.qiniu.prefixQN
import java.io.File

data class PartTimeEnvironmentMedia(
    val source: String,
    val isVideo: Boolean
) {
    /**
     * Absolute paths, content or file URIs and existing files count as local. Anything else is
     * treated as remote and prefixed.
     */
    fun isLocal(): Boolean {
        return source.startsWith("/") ||
            source.startsWith("content://") ||
            source.startsWith("file://") ||
            File(source).exists()
    }

    fun getPlaybackSource(): String {
        if (isLocal()) {
            return source
        }
        return source.prefixQN()
    }

    fun getCover(): String {
        if (isLocal()) {
            return source
        }
        // Local videos return the file itself as the cover. Remote ones request a snapshot frame.
        if (isVideo) {
            return source.prefixQN() + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_800,ar_auto"
        }
        return source.prefixQN()
    }
}

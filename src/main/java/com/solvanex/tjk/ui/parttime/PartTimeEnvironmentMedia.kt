/*
 * Describes one environment photo or video of a part-time listing and where to load it from.
 * parsePartTimeEnvironmentMedia merges plain and legacy URLs into a deduplicated, videos-first
 * list. Each item returns its raw source when local, or its prefixQN form otherwise.
 */
package com.solvanex.tjk.ui.parttime

import com.solvanex.util.qiniu.prefixQN
import java.io.File

data class PartTimeEnvironmentMedia(
    val source: String,
    val isVideo: Boolean
) {
    fun isLocal(): Boolean {
        // An existing relative path also counts as local, and the disk is checked on every call.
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
        if (isVideo) {
            return source.prefixQN() + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_800,ar_auto"
        }
        return source.prefixQN()
    }
}

fun String.isPartTimeEnvironmentVideo(): Boolean {
    val path = substringBefore('?').substringBefore('#').lowercase()
    return listOf(".mp4", ".mov", ".avi", ".mkv", ".webm", ".3gp", ".m4v")
        .any { path.endsWith(it) }
}

fun parsePartTimeEnvironmentMedia(
    value: List<String>,
    legacyVideos: List<String>
): List<PartTimeEnvironmentMedia> {
    // Trimming runs before distinct, so ' a.mp4' and 'a.mp4' merge. A legacyVideos entry is a
    // video even without a video extension, and the stable sort keeps input order within each
    // group.
    return (value + legacyVideos)
        .map { it.trim() }
        .filter { it.isNotBlank() }
        .distinct()
        .map { url ->
            PartTimeEnvironmentMedia(
                source = url,
                isVideo = url.isPartTimeEnvironmentVideo() || url in legacyVideos
            )
        }
        .sortedByDescending { it.isVideo }
}

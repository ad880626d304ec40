package com.solvanex.tjk.ui.parttime

data class PartTimeEnvironmentMedia(
    val url: String,
    val isVideo: Boolean
)

fun String.isPartTimeEnvironmentVideo(): Boolean {
    /**
     * Query and fragment are cut off and case is ignored, so "clip.MP4?t=1" still counts as a
     * video.
     */
    val path = substringBefore('?').substringBefore('#').lowercase()
    return listOf(".mp4", ".mov", ".avi", ".mkv", ".webm", ".3gp", ".m4v")
        .any { path.endsWith(it) }
}

fun parsePartTimeEnvironmentMedia(
    value: List<String>,
    legacyVideos: List<String>
): List<PartTimeEnvironmentMedia> {
    // Trimmed, blank-free, first occurrence kept; the stable sort moves videos first without
    // reordering either group.
    return (value + legacyVideos)
        .map { it.trim() }
        .filter { it.isNotBlank() }
        .distinct()
        .map { url ->
            PartTimeEnvironmentMedia(
                url = url,
                isVideo = url.isPartTimeEnvironmentVideo() || url in legacyVideos
            )
        }
        .sortedByDescending { it.isVideo }
}

package com.solvanex.tjk.ui.fulltime

import java.util.Locale

const val FULL_TIME_ENVIRONMENT_IMAGE_TYPE = 0

const val FULL_TIME_ENVIRONMENT_VIDEO_TYPE = 4

internal fun String.isFullTimeEnvironmentVideo(): Boolean {
    // The query and fragment are stripped first, so "a.MP4?x=1" counts as a video.
    val path = substringBefore('?').substringBefore('#').lowercase(Locale.ROOT)
    return listOf(".mp4", ".mov", ".avi", ".mkv", ".webm", ".3gp", ".m4v").any(path::endsWith)
}

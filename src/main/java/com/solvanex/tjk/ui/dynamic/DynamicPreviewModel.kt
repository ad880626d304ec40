/*
 * Holds what a dynamic-post preview shows as one kotlinx-serializable value: text, topics,
 * mentioned users, media, location, visibility, linked item and author. Every field has a default,
 * so any missing field falls back to it.
 */
package com.solvanex.tjk.ui.dynamic

import kotlinx.serialization.Serializable

/**
 * 动态预览数据模型
 */
@Serializable
data class DynamicPreviewModel(
    val title: String = "",

    val content: String = "",

    val topics: String = "",

    val atUsers: List<DynamicAtUserInfo> = emptyList(),

    val mediaType: Int = 1,

    val mediaList: List<DynamicPreviewMedia> = emptyList(),

    val videoDuration: Int = 0,

    val location: String = "",

    val authority: Int = 0,

    val authorityText: String = "",

    val associatedType: Int = 0,

    val associatedId: String = "",

    val associatedTitle: String = "",

    val nickname: String = "",

    val avatar: String = ""
) {
    /**
     * These are the values meant for mediaType; its default of 1 equals MEDIA_TYPE_IMAGE, so a
     * model built without it carries the image value.
     */
    companion object {
        /** 图片动态 */
        const val MEDIA_TYPE_IMAGE = 1
        /** 视频动态 */
        const val MEDIA_TYPE_VIDEO = 2
    }
}

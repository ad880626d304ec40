/*
 * Describes an available app update: its build number, download location, file size, forced flag,
 * platform and release text, with each field defaulting to zero, false or empty.
 */
package com.solvanex.tjk.ui.user

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so kotlinx.serialization can decode input that leaves any of them
 * out.
 */
@Serializable
data class UpdateAppModel(
    val buildNumber: Int = 0,
    val downloadUrl: String = "",
    val filePath: String = "",
    val fileSize: Long = 0,
    val forceUpdate: Boolean = false,
    val platform: Int = 0,
    val updateContent: String = "",
    val version: String = "",
    val versionName: String = ""
)

/*
 * Serializable publish settings; when fields are missing, free posts default to zero and validity
 * days to null.
 */
package com.solvanex.entrep.model

import kotlinx.serialization.Serializable

@Serializable
data class EntrepPublishConfigModel(
    /**
     * 免费发布条数
     */
    val freePublishNum: Int = 0,
    /**
     * 发布信息有效天数
     */
    val validityDays:Int? = null
)

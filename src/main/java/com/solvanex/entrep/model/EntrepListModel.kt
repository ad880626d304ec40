/*
 * Serializable list-item model for a project listing: the primary-constructor fields hold the raw
 * data, and the body builds display text from them. Most display strings are computed once at
 * construction, the city label on first access, and the exposure text on every read.
 */
package com.solvanex.entrep.model

import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.ext.size200
import com.solvanex.util.qiniu.prefixQN
import com.solvanex.util.toCompactCountText
import kotlinx.serialization.Serializable

@Serializable
data class EntrepListModel(
    val categoryId: Int = 0,
    val categoryName: String = "",
    val publisherAvatar: String = "",
    val publisherNickname: String = "",
    val publisherUserId: Long = 0,
    val tags: MutableList<String> = mutableListOf(),
    val thresholdMax: Double = 0.0,
    val thresholdMin: Double = 0.0,
    val title: String = "",
    val uuid: String = "",
    val coverUrl: String = "",
    val headquartersCity: String = "",
    val projectDetail: String = "",
    val exposureCount: Int = 0,
    val viewCount: Int = 0,
    val publisherCreditWeight: Int = 0,
    val contactAntiHarassType: Int = 0,
    val topped: Boolean = false
) {
    val exposureCountStr: String
        get() = exposureCount.toCompactCountText()

    /**
     * A city longer than 3 characters is cut to its first 3 plus "...". An empty city yields an
     * empty string with no label.
     */
    val headquartersCityStr by lazy {
        if (headquartersCity.isNotEmpty()) {
            if (headquartersCity.length > 3) {
                "总部：${headquartersCity.substring(0, 3)}..."
            } else {
                "总部：${headquartersCity}"
            }
        } else {
            ""
        }
    }

    // Display strings derived from the fields above; serialized, but not part of equals/copy.
    val coverUrlStr: String = coverUrl.prefixQN().size200()
    /**
     * Titles over 10 characters keep the first 10 and gain "...".
     */
    val titleStr: String = if (title.isNotEmpty() && title.length > 10) title.substring(0, 10) + "..." else title
    /**
     * A minimum of 100 or more always shows "100万+", whatever the maximum. Below that, an equal
     * min and max show one amount. For example, min 5 and max 20 give the two formatted amounts
     * joined by "万-", then "万".
     */
    val priceStr: String = if (thresholdMin < 100) "${if (thresholdMin == thresholdMax) {
        thresholdMax.getFormattedAmount()
    } else {
        "${thresholdMin.getFormattedAmount()}万-${thresholdMax.getFormattedAmount()}"
    }}万" else "100万+"
    /**
     * Only counts strictly above 1000 become "1k+", so 1000 still shows as "浏览 1000".
     */
    val viewCountStr: String = "浏览 ${if (viewCount > 1000) "1k+" else viewCount}"
    /**
     * The avatar goes through the same prefixing and sizing chain as the cover.
     */
    val avatarStr: String = publisherAvatar.prefixQN().size200()
}

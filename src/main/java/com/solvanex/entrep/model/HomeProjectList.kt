/*
 * Holds one home-page project entry decoded by kotlinx.serialization with every field defaulted,
 * and builds its data-binding display strings from those fields when the object is created.
 */
package com.solvanex.entrep.model

import androidx.databinding.BaseObservable
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.ext.size200
import com.solvanex.util.qiniu.prefixQN
import com.solvanex.util.toCompactCountText
import kotlinx.serialization.Serializable

/**
 * Equality and copy cover only the constructor fields; because copy calls the constructor, the
 * display strings are rebuilt for the new values.
 */
@Serializable
data class HomeProjectList(
    val bpIntro: String = "",
    val categoryId: Int = 0,
    val categoryName: String = "",
    val equityRatio: Double = 0.0,
    val exposureCount: Int = 0,
    val fundingTarget: Double = 0.0,
    val logoUrl: String = "",
    val tags: String = "",
    val title: String = "",
    val uuid: String = "",
    val viewCount: Int = 0,
    val topped: Boolean = false
):BaseObservable(){
    //标题字符串 title超过10个字显示...
    val titleStr: String = if (title.isNotEmpty() && title.length > 10) {
        // A 12-character title becomes its first 10 characters followed by the ellipsis.
        title.substring(0, 10) + "..."
    } else {
        // Empty titles and titles of at most 10 characters pass through unchanged.
        title
    }
    //封面图加前缀
    val coverUrlStr: String = logoUrl.prefixQN().size200()
    //出让
    val equityRatioStr: String = "出让股份：${equityRatio.getFormattedAmount()}%"
    /**
     * Formatted target amount suffixed with 万, the ten-thousand unit.
     */
    val priceStr: String = "${fundingTarget.getFormattedAmount()}万"

    /**
     * Unlike the other strings, this getter recomputes on each access instead of once at
     * construction.
     */
    val exposureCountStr get() = exposureCount.toCompactCountText()
}

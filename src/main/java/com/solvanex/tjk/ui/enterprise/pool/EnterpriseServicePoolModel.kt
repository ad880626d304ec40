/*
 * A serializable data model for one service-pool entry, plus display strings that are recomputed
 * on every read. Prices use thousands separators and at most two decimals. locationText measures
 * the distance from the user coordinates in KeywordConfig. collectLocationText uses the stored
 * distance field instead, and falls back to locationText when that field is not positive. The
 * collect prices and counts are taken from service items whose deleted flag is 0.
 */
package com.solvanex.tjk.ui.enterprise.pool

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.solvanex.common.ext.size200
import com.solvanex.model.config.KeywordConfig
import com.solvanex.tjk.ui.enterprise.EnterpriseServiceItemModel
import com.solvanex.util.qiniu.prefixQN
import java.text.DecimalFormat
import kotlinx.serialization.Serializable
import kotlin.math.roundToInt

@Serializable
data class EnterpriseServicePoolModel(
    val id: Long = 0,
    val userId: Long = 0,
    val uuid: String = "",
    val skillTitle: String = "",
    val companyName: String = "",
    val categoryId: Int = 0,
    val categoryName: String = "",
    val categoryIconUrl: String = "",
    val remark: String = "",
    val tag: String = "",
    val serviceCount: Int = 0,
    @Serializable(with = EnterprisePoolSkillTypeSerializer::class)
    val skillType: Int = 0,
    val longitude: Double = 0.0,
    val latitude: Double = 0.0,
    val askTimes: Int = 0,
    val viewTimes: Int = 0,
    val likeCount: Int = 0,
    val dislikeCount: Int = 0,
    val vote: String = "NONE",
    val coverImage: String = "",
    val province: String = "",
    val city: String = "",
    val street: String = "",
    val nick: String = "",
    val avatar: String = "",
    val credit: Double = 0.0,
    val creditWeight: Int = 0,
    val price: Double = 0.0,
    val createTime: String = "",
    val status: Int = 0,
    val amount: Double = 0.0,
    val serviceItems: List<EnterpriseServiceItemModel> = emptyList(),
    val distance: Double = 0.0,
    val topped: Boolean = false,
) : java.io.Serializable {

    val coverImageUrl: String
        get() = coverImage.prefixQN().size200()

    /**
     * Example: a price of 1234.5 gives "¥ 1,234.5", and 12.0 gives "¥ 12".
     */
    val priceText: String
        get() = "¥ ${DecimalFormat("#,##0.##").format(price)}"

    val serviceCountText: String
        get() = serviceCount.toString()

    /**
     * A companyName that is empty or only whitespace falls back to nick.
     */
    val companyDisplayName: String
        get() = companyName.ifBlank { nick }

    val locationText: String
        get() {
            val locationName = street.ifBlank { city }
            // A coordinate that is zero or negative, for either the user or this entry, counts as
            // unknown, so only the place name is returned.
            if (KeywordConfig.userLatitude <= 0.0 || KeywordConfig.userLongitude <= 0.0 || latitude <= 0.0 || longitude <= 0.0) {
                return locationName
            }
            val distanceMeters = DistanceUtil.getDistance(
                LatLng(KeywordConfig.userLatitude, KeywordConfig.userLongitude),
                LatLng(latitude, longitude),
            ).roundToInt()
            // Example: 999 gives "999m", and 1340 gives "1.3km".
            val distanceText = if (distanceMeters < 1000) {
                "${distanceMeters}m"
            } else {
                "${DecimalFormat("#.#").format(distanceMeters / 1000.0)}km"
            }
            // A blank place name is filtered out so the result has no trailing space.
            return listOf(distanceText, locationName).filter { it.isNotBlank() }.joinToString(" ")
        }

    val collectPriceText: String
        get() {
            // Only items with deleted equal to 0 take part; if none are left, minOfOrNull yields
            // null and amount is used.
            val minPrice = serviceItems
                .filter { it.deleted == 0L }
                .minOfOrNull { it.price }
                ?: amount
            return "¥ ${DecimalFormat("#,##0.##").format(minPrice)}起"
        }

    val collectServiceCountText: String
        get() {
            // A positive serviceCount takes priority; otherwise the non-deleted items are counted.
            val total = if (serviceCount > 0) serviceCount else serviceItems.count { it.deleted == 0L }
            return total.toString()
        }

    val collectLocationText: String
        get() {
            // distance is treated as metres and truncated by toInt, so 999.9 shows as "999m".
            if (distance <= 0.0) {
                return locationText
            }
            return listOf(
                if (distance < 1000) {
                    "${distance.toInt()}m"
                } else {
                    "${DecimalFormat("#.#").format(distance / 1000.0)}km"
                },
                street.ifBlank { city },
            ).filter { it.isNotBlank() }.joinToString(" ")
        }
}

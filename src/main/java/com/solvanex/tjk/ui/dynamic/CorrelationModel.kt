/*
 * Represents one related topic and derives its display text in property initializers from the
 * fields and the user location held in KeywordConfig. Being plain vals, these values reflect
 * KeywordConfig's coordinates at the time the object is built. distance feeds distanceText, which
 * feeds districtStr, while type alone picks the type label, icon, prefix and reward text.
 */
package com.solvanex.tjk.ui.dynamic

import androidx.databinding.BaseObservable
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.solvanex.common.ext.size200
import com.solvanex.model.config.KeywordConfig
import com.solvanex.theme.R
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable
import kotlin.math.roundToInt

//相关话题
@Serializable
data class CorrelationModel(
    //所在城市
    val city: String = "",
    val content: String = "",
    val cover: String = "",
    //区
    val district: String = "",
    //话题id
    val id: Long = 0,
    val isLike: Boolean = false,
    //是否被选中
    var isSelected: Boolean = false,
    //纬度
    val latitude: Double = 0.0,
    //经度
    val longitude: Double = 0.0,
    val maxInvestAmount: String = "",
    val minInvestAmount: String = "",
    //省份
    val province: String = "",
    //奖励
    val reward: String = "",
    //标题
    val title: String = "",
    val tags: String = "",
    //话题类型
    val type: Int = 0,
    val uuid: String = "",
    val clearSelection: Boolean = false
) : BaseObservable() {
    /**
     * Both strings start from cover passed through prefixQN, and this one also goes through
     * size200.
     */
    val coverImageStr: String = cover.prefixQN().size200()
    val coverSendStr: String = cover.prefixQN()

    //定位与我的距离
    val distance: Int =
        if (KeywordConfig.userLatitude > 0 && KeywordConfig.userLongitude > 0 && latitude > 0 && longitude > 0) {
            // Reached only when the user's and the topic's coordinates are all positive; otherwise
            // distance is 0.
            try {
                val distance = DistanceUtil.getDistance(LatLng(KeywordConfig.userLatitude, KeywordConfig.userLongitude), LatLng(latitude, longitude))
                distance.roundToInt()
            } catch (e: Exception) {
                // A failing distance call also gives 0, the same as missing coordinates.
                0
            }
        } else {
            0
        }

    // 将距离信息转换成人类可读的字符串
    val distanceText: String = when {
        // 0 stands for unknown distance and produces empty text.
        distance <= 0 -> {
            ""
        }
        // 999 gives "999m", while 1999 gives "1km" because the division truncates.
        distance < 1000 -> {
            "${distance}m"
        }
        else -> {
            "${distance / 1000}km"
        }
    }

    /**
     * No separator is added, so district "A" with 850 gives "A850m".
     */
    val districtStr: String = if (district.isNotEmpty()) "$district$distanceText" else distanceText

    //类型转换
    val typeString: String = when (type) {
        1 -> "任务"
        2 -> "技能"
        3 -> "兼职"
        4 -> "简历"
        5 -> "创业"
        6 -> "加盟"
        7 -> "全职"
        8 -> "服务"
        else -> ""
    }

    //图标处理
    val icontype: Int = when (type) {
        1 -> R.drawable.ic_me_task
        2 -> R.drawable.ic_me_skill
        3 -> R.drawable.ic_me_parttime
        4 -> R.drawable.ic_me_task
        5 -> R.drawable.ic_me_pj
        6 -> R.drawable.ic_me_ep
        7 -> R.drawable.ic_me_parttime
        8 -> R.drawable.ic_enterprise
        else -> R.drawable.ic_me_task
    }

    //类型处理
    val typeStr: String = when (type) {
        // The label matches rewardStr for the same type, and empty labels pair with empty rewards.
        1, 2, 3 -> "酬劳："
        4 -> ""
        5 -> "筹措目标："
        6 -> "投资额度："
        7, 8 -> ""
        else -> ""
    }

    //处理奖励
    val rewardStr: String = when (type) {
        1, 2, 3 -> "¥${reward}"
        4, 7, 8 -> ""
        5 -> "${minInvestAmount}万"
        // Only type 6 shows a range, while type 5 uses the minimum amount alone.
        6 -> "${minInvestAmount}万-${maxInvestAmount}万"
        else -> ""
    }
}

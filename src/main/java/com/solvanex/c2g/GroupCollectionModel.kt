/*
 * Holds one group collection record, deserialized through kotlinx.serialization, and builds its
 * display strings once in the property initializers. They are built from constructor values that
 * never change, and no derived string reads the mutable isCheck flag, so none of them needs
 * recomputing. The amountStr and totalCollectedStr initializers call getFormattedAmount while the
 * object is still being constructed.
 */
package com.solvanex.c2g

import androidx.databinding.BaseObservable
import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.size200
import com.solvanex.util.qiniu.prefixQN
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
class GroupCollectionModel (
    val amount: Double = 0.0,
    val collectedPeriods: Int = 0,
    val createTime: String = "",
    val taskCreateTime: Long = 0,
    val cycleType: Int = 0,
    val cycleTypeDesc: String = "",
    val cycleValue: Int = 0,
    val enableOverdueControl: Boolean = false,
    val enabled: Boolean = false,
    val groupId: Long = 0,
    val collectionId: Long = 0,
    val nextCollectionTime: Long = 0,
    val remark: String = "",
    val startTime: String = "",
    val taskId: Long = 0,
    val id: Long = 0,
    val memberUserId: Long = 0,
    val totalMemberCount: Int = 0,
    val title: String = "",
    val taskTitle: String = "",
    val memberNickName: String = "",
    val memberAvatar: String = "",
    val statusDesc: String = "",
    val paidMemberCount: String = "0",
    val unpaidMemberCount: String = "0",
    val totalCollected: Double = 0.0,
    val exempted: Boolean = false,
    val isTerminated: Boolean = false,
    var isCheck: Boolean = true,
    val isTaskTerminated: Boolean = true,
    val isTaskPaused: Boolean = true
) : BaseObservable() {
    // 转换后的周期类型，用于显示
    val cycleTypeStr: String = when (cycleType) {
        1 -> "每周"
        2 -> "每月"
        3 -> "每季"
        else -> ""
    }

    // 转换后的周期数值，用于显示
    val cycleValueStr: String = when (cycleType) {
        // Weekly cycles map cycleValue 1 through 7 to a weekday label. Any other value gives an
        // empty string.
        1 -> { // 每周
            when (cycleValue) {
                1 -> "周一"
                2 -> "周二"
                3 -> "周三"
                4 -> "周四"
                5 -> "周五"
                6 -> "周六"
                7 -> "周七"
                else -> ""
            }
        }
        // Monthly cycles show the raw number, so cycleValue 15 gives "15". Quarterly (3) falls
        // through to the empty else.
        2 -> { // 每月
            cycleValue.toString()
        }
        else -> ""
    }

    // 字符串类型的辅助属性
    val collectedPeriodsStr: String = collectedPeriods.toString()
    val totalMemberCountStr: String = totalMemberCount.toString()
    val enableOverdueControlStr: String = if (enableOverdueControl) "已开启" else "未开启"
    /**
     * The terminated check comes first, so a terminated record shows terminated even when enabled
     * is true.
     */
    val enabledlStr: String = if (isTerminated) "已终止" else if(enabled) "进行中" else "已暂停"
    /**
     * With the defaults, isTaskTerminated and isTaskPaused are both true, so a record without
     * these fields shows terminated.
     */
    val isTaskTerminatedStr: String = if (isTaskTerminated) "已终止" else if(isTaskPaused) "已暂停" else "进行中"

    /**
     * An empty avatar yields "" instead of a prefixed, resized address.
     */
    val memberAvatarStr: String = if (memberAvatar.isNullOrEmpty()) "" else memberAvatar.prefixQN().size200()
    val taskCreateTimeStr = TimeUtils.millis2String(taskCreateTime, "yyyy-MM-dd")
    val nextCollectionTimeStr: String = "下次收款时间" + TimeUtils.millis2String(nextCollectionTime, "yyyy-MM-dd")
    val amountStr: String = "¥" + getFormattedAmount(amount)
    val totalCollectedStr: String = getFormattedAmount(totalCollected)

    /**
     * Rounds to two decimals, then trims the zeros. For example, 12.0 becomes "12.00" and then
     * "12", and 12.5 becomes "12.50" and then "12.5", while 12.34 stays unchanged. Any exception
     * falls back to price.toString().
     */
    fun getFormattedAmount(price: Double): String {
        return try {
            // 使用 BigDecimal 格式化金额，保留两位小数
            var formatted = "%.2f".format(BigDecimal(price))

            // 检查小数部分是否为零
            if (formatted.endsWith(".00")) {
                // 去除 .00
                formatted = formatted.substring(0, formatted.length - 3)
            } else if (formatted.endsWith("0") && formatted.contains(".")) {
                // 移除尾部的一个0
                formatted = formatted.substring(0, formatted.length - 1)
            }

            formatted
        } catch (e: Exception) {
            // 处理异常情况，返回原始价格的字符串表示
            price.toString()
        }
    }

}

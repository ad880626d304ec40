/*
 * Wraps one member's payment record in a group collection and precomputes display text and theme
 * colour attributes for data binding. Every derived val is computed once at construction, so later
 * assignment to status leaves payStatus, its colours and payAmount unchanged.
 */
package com.solvanex.c2g.group

import androidx.databinding.BaseObservable
import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.size200
import com.solvanex.theme.R
import com.solvanex.util.qiniu.prefixQN
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class GroupCollectionListModel(
        val amount: Double = 0.0,
        val exemptReason: String = "",
        val exempted: Boolean = false,
        val hasQuit: Boolean = false,
        val id: Long = 0,
        val memberAvatar: String = "",
        val memberNickName: String = "",
        val memberUserId: Long = 0,
        val taskId: Long = 0,
        val collectionId: Long = 0,
        val overdueTime: String = "", //逾期时间
        val payTime: String = "", //支付时间
        var status: Int = 0, // 0.未缴纳  1.已缴纳  2.取消限制  3.已豁免
        val statusDesc: String = "",
        val title: String = "",
        val collectionTime: Long = 0 //收款时间
) : BaseObservable() {
    /**
     * An empty avatar yields an empty string instead of going through prefixQN and size200.
     */
    val groupLogo: String =
            when {
                memberAvatar.isNotEmpty() -> memberAvatar.prefixQN().size200()
                else -> ""
            }
    val amountStr: String = "已付" + getFormattedAmount(amount) + "元"
    val amountCollectionStr: String = "¥" + getFormattedAmount(amount)
    /**
     * collectionTime is read as epoch milliseconds.
     */
    val createTimeStr = TimeUtils.millis2String(collectionTime, "yyyy-MM-dd HH:mm")
    val payStatus: String =
            when (status) {
                0 -> "待付 "
                1 -> "已付 "
                2 -> "取消限制 "
                3 -> "已豁免 "
                else -> "未知状态 "
            }
    /**
     * Status 3 and unknown values share the grey of status 1.
     */
    val payStatusColor: Int =
            when (status) {
                0 -> R.attr.color_D47F48
                1 -> R.attr.color_999999
                2 -> R.attr.color_0096F3
                else -> R.attr.color_999999
            }
    val payAmountColor: Int =
            when (status) {
                0 -> R.attr.color_D47F48
                else -> R.attr.color_999999
            }
    /**
     * Status 2 shows overdue text in place of the amount.
     */
    val payAmount: String =
            if (status == 2) {
                " 已逾期"
            } else {
                "¥ " + getFormattedAmount(amount) + "元"
            }

    // 自定义方法，用于格式化 amount
    fun getFormattedAmount(money: Double): String {
        return try {
            // BigDecimal keeps the double's exact binary value and %.2f rounds it to two decimals;
            // 12.5 becomes "12.50" then "12.5", 3.0 becomes "3", and 1.25 stays "1.25".
            val formatted = String.format("%.2f", BigDecimal(money))

            // 去掉末尾多余的 "00" 或 "0"
            if (formatted.endsWith(".00")) {
                formatted.substring(0, formatted.length - 3) // 去掉 ".00"
            } else if (formatted.endsWith("0") && formatted.contains(".")) {
                formatted.substring(0, formatted.length - 1) // 去掉末尾的 "0"
            } else {
                formatted // 返回原格式化字符串
            }
        } catch (e: Exception) {
            // On any formatting exception the plain Double text, such as "12.5", is returned.
            money.toString()
        }
    }
}

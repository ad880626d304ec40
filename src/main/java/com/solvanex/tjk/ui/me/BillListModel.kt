/*
 * Serializable bill record whose derived display fields turn raw values into a formatted time,
 * avatar URLs, a signed amount and a type label. Fields declared with initializers are computed
 * once at construction; those with getters are recomputed on each read.
 */
package com.solvanex.tjk.ui.me

import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.size200
import com.solvanex.util.qiniu.prefixQN
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class BillListModel(
    val amount: Double = 0.00, /// 金额
    val walletBalance: String = "",
    val billNo: String = "",  /// 账单编号
    val billStatus: Int = 0,  /// 账单状态
    val billType: Int = 0,  /// 账单类型 (1: 充值账单, 2: 消费账单, 3: 提现账单, 4: 转入, 5: 转出)
    val dueTime: String = "",  /// 逾期时间
    val id: Long = 0,  /// ID
    val transactionTime: Long = 0,  /// 交易时间
    val title: String = "",  /// 标题
    val remark: String = "",  /// 账单备注
    val transactionIds: String = "",  /// 交易IDs
    val updatedAt: String = "",  /// 更新时间
    val userId: Long = 0,  /// 用户ID
    val walletId: Int = 0,
    val fromUid: Long = 0, ///用户Id
    val flowType: Long = 0,
    val transactionType: Long = 0, ///流水记录事务类型
    val businessType: Long = 0, ///业务类型
    val fromAvatar: String = "",
    val avatar: String = "",
) {
    /**
     * Formats the millisecond timestamp once; the default of 0 still yields a formatted time
     * rather than an empty string.
     */
    val transactionTimeStr: String? =
        TimeUtils.millis2String(transactionTime, "MM月dd HH:mm")
    /**
     * An empty avatar stays empty, so prefixQN and size200 are never applied to it.
     */
    val fromAvatarStr: String = if (fromAvatar.isNotEmpty()) {
        fromAvatar.prefixQN().size200()
    } else ""

    val avatarStr: String = if (avatar.isNotEmpty()) {
        avatar.prefixQN().size200()
    } else ""

    /**
     * Only positive amounts get a "+"; for example 12.5 gives "+12.50", -3 gives "-3.00" and 0
     * gives "0.00".
     */
    val amountStr: String = (if (amount > 0) "+${formattedAmount}" else formattedAmount).toString()

    val leftAmountStr: String = "钱包余额：${walletBalance}"

    val billTypeStr: String
        get() = when(billType) {
            1 -> "充值账单"
            2 -> "消费账单"
            3 -> "提现账单"
            4 -> "转入"
            5 -> "转出"
            6 -> "佣金收入"
            7 -> "服务费"
            8 -> "微信支付"
            9 -> "支付宝支付"
            10 -> "微信提现"
            11 -> "支付宝提现"
            12 -> "钱包退款"
            else -> "其他"
        }

    val billTypeB: Boolean
        get() = when(billType) {
            1 -> true
            2 -> false
            3 -> false
            4 -> true
            5 -> false
            6 -> true
            7 -> false
            8 -> false
            9 -> false
            10 -> false
            11 -> false
            12 -> true
            else -> false
        }

    // 获取保留2位小数点的金额
    val formattedAmount: String
        get() = try {
            // String.format uses the default locale, so the decimal separator may differ from ".".
            String.format("%.2f", BigDecimal(amount))
        } catch (e: Exception) {
            amount.toString()
        }

}

/*
 * Holds one withdrawal bill decoded with kotlinx.serialization, with defaults for absent fields,
 * plus a display string for its creation time.
 */
package com.solvanex.tjk.ui.me

import com.blankj.utilcode.util.TimeUtils
import kotlinx.serialization.Serializable

@Serializable
data class WithdrawBillList(
    val amount: Double = 0.0,
    val auditStatus: Int = 0,
    val createTime: Long = 0,
    val paymentStatus: Int = 0,
    val statusDesc: String = "",
    val title: String = "",
    val withdrawAmount: String = "",
    val packageInfo: String = "",
    val mchId: String = "",
){
    /**
     * Formatted once from createTime in epoch milliseconds, so a missing createTime of 0 shows the
     * epoch date.
     */
    val createTimeStr = TimeUtils.millis2String(createTime, "yyyy年MM月dd日 HH:mm")
}

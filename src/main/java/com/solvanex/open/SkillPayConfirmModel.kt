package com.solvanex.open

import kotlinx.serialization.Serializable

/**
 * 技能支付确认的数据模型
 */
@Serializable
data class SkillPayConfirmModel(
    val taskId: Long = 0L,
    val uuid: String = "",
    val serviceTitle: String = "",
    val serviceItemTitle: String = "",
    val serviceItemId: Long = 0L,
    val quantity: Int = 0,
    val skillType: Int = 0,
    val serviceContent: String = "无服务补充内容",
    val serviceFee: Double = 0.0,
    val orderId: String = "",
    val orderTaskType: Int = 0,
)

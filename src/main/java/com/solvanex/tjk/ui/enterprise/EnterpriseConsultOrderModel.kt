package com.solvanex.tjk.ui.enterprise

import kotlinx.serialization.Serializable

/**
 * tjk/orderEnterpriseSkill/generate 生成的咨询订单，作为 "Enterprise_ESC" 交给订单详情页
 */
@Serializable
class EnterpriseConsultOrderModel(
    val taskId: Long = 0, // 订单id，订单详情页按它加载
    val taskUUID: String = "",
) : java.io.Serializable

package com.solvanex.tjk.ui.me

import kotlinx.serialization.Serializable

/**
 * 提现账单列表 Model
 *
 */
@Serializable
data class WithdrawBillModel(
    val list: List<WithdrawBillList> = emptyList(),
    val total: Int = 0,
)

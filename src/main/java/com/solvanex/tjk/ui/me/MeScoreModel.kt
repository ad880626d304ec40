package com.solvanex.tjk.ui.me

import kotlinx.serialization.Serializable

// 个人信用分
@Serializable
data class MeScoreModel(
    val records: Records = Records(), // 信用分变化记录
    val status: String = "", // 当前信用状态
    val tip: String = "", // 用户信用状态提示语
    val totalCredit: Int = 0, // 当前总信用分
    val creditWeight: Int = 0, // 消耗的信用值
    val permissions: PermissionsScoreModel = PermissionsScoreModel(), // 可能扣除的信用分
) {
    // 以下字段，不接口提供，自行生成
    // 当前总信用分
    val totalCreditStr: String = totalCredit.toString()

    // 当前总信用分
    val creditStr: String = "当前信用分：$totalCredit/150"
}

/*
 * A serializable flag that says whether any account binding must be removed first.
 */
package com.solvanex.tjk.ui.me.setting

import kotlinx.serialization.Serializable

@Serializable
data class AccountBindInfo(
    // 是否需要解除绑定
    val needUnbindAny: Boolean = false,
) {
    // 需要解除绑定的类型
    val needUnbindAnyStr: String = "支付宝、微信、银行卡、佣金账号"
}

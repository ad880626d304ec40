package com.solvanex.open

import kotlinx.serialization.Serializable

/**
 * 钱包信息
 */
@Serializable
data class PayWalletModel(
    /** 用户总资产 */
    val totalAmount: Double = 0.0,
    /** 佣金 */
    val commissionAmount: Double = 0.0,
    /** 可用余额 */
    val availableBalance: Double = 0.0,
    /** 静态钱包金额 */
    val staticWalletAmount: Double = 0.0,
    /** 不可提现金额 */
    val unavailableWithdrawAmount: Double = 0.0,
    /** 可提现金额 */
    val availableWithdrawAmount: Double = 0.0,
    /** 原始可提现金额 */
    val originAvailableWithdrawAmount: Double = 0.0,
    /** hj 可提现金额 */
    val hjAvailableWithdrawAmount: Double = 0.0,
    /** hj id */
    val hjId: Long = 0,
    /** 转钱方式 */
    val switchWallType: Int = 0,
    /** hj 功能开关 */
    val hjEnabled: Int = 0,
    /** hj 商户状态 */
    val hjAltMchState: Int = 0,

    val depositWithdrawalAmount: String = "",
    val bankCardLastFour: String = "",
    val walletSpendingAmount: String = "",
    val idCardTemp: Boolean = false,
)

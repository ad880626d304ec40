/*
 * Holds one deserialized bill or transaction record and turns its raw fields into display text and
 * icons for a detail screen. Every derived property in the class body is computed once, when the
 * object is built, from the constructor values, so it never changes afterwards. The getters
 * produce the same kind of text on demand, and the amount and fee formatters are shared by both.
 */
package com.solvanex.tjk.ui.me

import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.size200
import com.solvanex.theme.R
import com.solvanex.util.qiniu.prefixQN
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.serialization.Serializable

/**
 * Every constructor parameter has a default, so keys missing from the input fall back to zero or
 * empty values.
 */
@Serializable
class BillDetailModel(
    val id: Long = 0,
    /**标题*/
    val title: String = "",
    /**任务类型*/
    val taskType: Int = 0,
    /**交易类型*/
    val businessType: Int = 0,
    /**资金流动类型[1-收入、2-支出]*/
    val flowType: Int = 0,
    /**交易类型0-全部；10-提现；20-转账；22-时间置顶；30-广告；40-余额提现年度服务费用；42-微信提现年度服务费用支付；44-余额提现保证金支付；46-微信提现保证金支付；50-服务外包*/
    val transactionType: Int = 0,
    /**业务id*/
    val businessId: String = "",
    /**金额*/
    val amount: Double = 0.0,
    /**副标题*/
    val subTitle: String = "",
    /**手续费*/
    val fee: Double = 0.0,
    /**资金流水*/
    val fundFlow: String = "",
    /**关联项目*/
    val associatedProject: String = "",
    /**交易状态*/
    val transactionStatus: Int = 0,
    /**交易流水号*/
    val transactionNo: String = "",
    /**交易时间*/
    val transactionTime: Long = 0,
    /**支付时间 */
    val paymentTime: Long = 0,
    /**到账时间 */
    val arrivalTime: Long = 0,

    /**资金来源*/
    val fundSource: String = "",
    val avatar: String = "",
    /**描述*/
    val description: String = "",
    /**关联的名字*/
    val relatedTitle: String = "",
    /**详情*/
    val details: String = "",
    /**备注*/
    val remark: String = "",
    /**置顶时长*/
    val topDuration: String = "",
    /**优惠金额*/
    val discountAmount: Double = 0.0,
    /**退款服务费描述*/
    val refundServiceFeeDesc: String = "",
    /**支付渠道 1支付宝 2微信 3钱包余额 4银行卡*/
    val paymentChannel: Int = 0,
    /**新订单服务类型 [0:默认值[老订单]、10:隐私与安全、20:时间置顶、30:广告、40:余额提现年度服务费、42:微信提现微信支付年度服务费、44:余额提现保证金、46:微信提现微信支付保证金、50:服务专区]*/
    val orderServerType: Int = 0, //服务类型
    /**订单来源	0:老订单1、支付2、退款3、余额*/
    val orderType: Int = 0,
    /**订单编号*/
    val orderUUid: String = "",
    /**佣金详情*/
    val commissionDetail: CommissionDetail = CommissionDetail(),
) {
    /**
     * Transient keeps this out of serialization. Its type is Any because it holds either an image
     * URL String or a drawable resource Int.
     */
    @kotlinx.serialization.Transient
    val avatarStr: Any = when (businessType) {
        // Only businessType 22 uses the remote avatar. Any other type picks a drawable by
        // paymentChannel, with one icon for 1 and the other for every other value.
        22 -> avatar.prefixQN().size200()
        else -> if (paymentChannel == 1) R.drawable.ic_al_pay else R.drawable.ic_wx_pay
    }
    val isAvatar =
        businessType == 10 || businessType == 22 || businessType == 40 || businessType == 44
    /**
     * Takes the text before the first '¥', so "服务费¥5.00" gives "服务费". Without a '¥' the whole
     * string is kept.
     */
    val refundServiceFeeDescStr = if (refundServiceFeeDesc.isBlank()) {
        ""
    } else {
        val index = refundServiceFeeDesc.indexOf('¥')
        if (index != -1) {
            refundServiceFeeDesc.substring(0, index)
        } else {
            refundServiceFeeDesc
        }
    }
    /**
     * This is the other half of that split, from '¥' inclusive, so the same input gives "¥5.00".
     * Without a '¥' it is empty.
     */
    val refundServiceFeeStr = if (refundServiceFeeDesc.isBlank()) {
        ""
    } else {
        val index = refundServiceFeeDesc.indexOf('¥')
        if (index != -1) {
            refundServiceFeeDesc.substring(index)
        } else {
            ""
        }
    }
    val refundStr = if (flowType == 1) {
        "收款时间："
    } else {
        "退款时间："
    }
    /**
     * There is no zero check here, so a transactionTime of 0 formats as the epoch start rather
     * than blank, unlike arrivalTime below.
     */
    val transactionTimeStr: String? =
        TimeUtils.millis2String(transactionTime, "yyyy-MM-dd HH:mm")
    val paymentTimeStr: String? =
        TimeUtils.millis2String(paymentTime, "yyyy-MM-dd HH:mm")
    val arrivalTimeStr: String? = if (arrivalTime == 0L) {
        ""
    } else {
        TimeUtils.millis2String(arrivalTime, "yyyy-MM-dd HH:mm")
    }
    val withdrawalStr = "¥ " + getFormattedAmount()
    val feeStr = "¥ " + getFormattedFee()
    /**
     * Any flowType other than 1, including 0, gets a minus sign. For example, amount 12.5 with
     * flowType 2 gives "-12.50".
     */
    val amountStr = (if (flowType == 1) "+" else "-") + getFormattedAmount()
    /**
     * Unknown channels fall back to the same label as channel 3.
     */
    val paymentChannelStr = when (paymentChannel) {
        1 -> "支付宝支付"
        2 -> "微信支付"
        3 -> "钱包余额"
        4 -> "银行卡"
        else -> "钱包余额"
    }
    /**
     * Only channel 2 maps to WeChat. Every other value, including 0, shows Alipay.
     */
    val withdrawalTypeStr = when (paymentChannel) {
        2 -> "微信"
        else -> "支付宝"
    }

    /**
     * Every branch currently yields relatedTitle.
     */
    var detailStr = when (businessType) {
        21 -> "$relatedTitle"
        30 -> "$relatedTitle"
        else -> relatedTitle
    }
    /**
     * For the fee and deposit types 40 to 46, flowType 1 means the money came back, shown as
     * rejected or refunded. Any other flowType shows arrived, and all other business types give an
     * empty string.
     */
    var withdrawalStatusStr = when (businessType) {
        40 -> if (flowType == 1) {
            "已驳回"
        } else {
            "已到账"
        }

        42 -> if (flowType == 1) {
            "已退款"
        } else {
            "已到账"
        }

        44 -> if (flowType == 1) {
            "已驳回"
        } else {
            "已到账"
        }

        46 -> if (flowType == 1) {
            "已退款"
        } else {
            "已到账"
        }

        else -> ""
    }

    fun getTopBillDurationText() = topDuration.ifBlank {
        "xxx"
    }

    /**
     * Falls back to the paymentChannel label when fundSource is blank.
     */
    fun getTopBillPaymentText() = fundSource.ifBlank {
        paymentChannelStr
    }

    fun getTopBillOrderAmountText() =
        "¥ " + getFormattedAmount()

    /**
     * Rounds HALF_UP to two places, so 3.456 gives "-¥3.46".
     */
    fun getTopBillDiscountText() =
        "-¥" + BigDecimal.valueOf(discountAmount)
            .setScale(2, RoundingMode.HALF_UP).toPlainString()


    fun getTopBillFlowTypeText(): String {
        return when (flowType) {
            1 -> "收入"
            2 -> "支出"
            else -> "--"
        }
    }


    /**
     * BigDecimal(Double) throws for NaN or infinity, so the catch falls back to Double.toString.
     * String.format uses the default locale, so the decimal separator can differ from '.'.
     */
    fun getFormattedAmount(): String {
        return try {
            String.format("%.2f", BigDecimal(amount))
        } catch (e: Exception) {
            amount.toString()
        }
    }

    fun getFormattedFee(): String {
        return try {
            String.format("%.2f", BigDecimal(fee))
        } catch (e: Exception) {
            fee.toString()
        }
    }

    /**
     * 根据支付渠道获取对应的图标
     */
    fun getPayIcon(): Int {
        // Returns theme attribute ids, not drawable ids, so callers must resolve them through the
        // current theme.
        return when (paymentChannel) {
            1 -> R.attr.ic_al_pay
            2 -> R.attr.ic_wx_pay
            else -> R.attr.ic_wallet_bill
        }
    }
}

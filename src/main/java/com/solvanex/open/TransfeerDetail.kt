/*
 * Holds one transfer record decoded with kotlinx.serialization and derives the icon, status text,
 * time strings and amount text a detail screen shows. Every derived property is computed once, at
 * construction, from the constructor values and AccountConfig.uid, so a later change of account
 * does not update an existing instance.
 */
package com.solvanex.open

import com.blankj.utilcode.util.TimeUtils
import com.solvanex.database.R
import com.solvanex.datastore.AccountConfig
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class TransfeerDetail(
    val chatType: Int = 0,
    val isReceiver: Boolean = false,
    val receiveTime: Long = 0,
    val receiverAvatar: String = "",
    val receiverNickname: String = "",
    val receiverUserId: Long = 0,
    val refundTime: Long = 0,
    val remark: String  = "",
    val senderAvatar: String = "",
    val senderNickname: String = "",
    val senderUserId: Long = 0,
    val thirdPartyTransferNo: String = "",
    val transferAmount: Double = 0.0,
    val transferNo: String = "",
    val transferOrderId: Long = 0,
    val transferStatus: Int = 0, //0等待收钱，1等待收钱，2已经收钱，3超时收钱，4已经退回
    val transferStatusDesc: String = "",
    val transferTime: Long = 0,
    val sendhintStr: String = "一天内对方未收款，将退回于您",
) {
    /**
     * True when the current account sent the transfer; transferStatusStr repeats this comparison
     * inline.
     */
    val isSendhintStr = senderUserId == AccountConfig.uid
    //账单详情的icon
    val transferStatusIcon = when(transferStatus){
        0, 1 -> R.drawable.ic_status_wait_receive
        2 -> R.drawable.ic_status_receive
        3 -> R.drawable.ic_status_expired
        4 -> R.drawable.ic_status_return
        else -> R.drawable.ic_status_receive
    }

    //转账描述
    val transferStatusStr = when(transferStatus){
        // The viewer is checked in order: receiver first, then the sender as the current account,
        // otherwise a line naming both sides, which is also the text for unknown codes.
        0,1 -> {
            if(isReceiver) "待您收款"
            else if(senderUserId == AccountConfig.uid) "待${receiverNickname}收款"
            else "${senderNickname}向-${receiverNickname}转账"
        }
        2 -> {
            if(isReceiver) "您已收款，资金已存入钱包"
            else if(senderUserId == AccountConfig.uid) "${receiverNickname}已收款"
            else "${senderNickname}向-${receiverNickname}转账"
        }
        3 -> {
            if(isReceiver) "过期未收款，已退回"
            else if(senderUserId == AccountConfig.uid) "${receiverNickname}过期未收款，已退回钱包"
            else "${senderNickname}向-${receiverNickname}转账"
        }
        4 -> {
            if(isReceiver) "您已退回"
            else if(senderUserId == AccountConfig.uid) "${receiverNickname}已退回"
            else "${senderNickname}向-${receiverNickname}转账"
        }
        else -> {
            "${senderNickname}向-${receiverNickname}转账"
        }
    }

    //接收者可以点击收钱
    val isReceiverVisible = isReceiver && (transferStatus == 0 || transferStatus == 1)
    //交易的时间
    val transferTimeStr = TimeUtils.millis2String(transferTime,"yyyy-MM-dd HH:mm:ss")

    //退款时间-收款时间
    val timeTitle  = when (transferStatus) {
        // Only returned (4) and received (2) get a title; for other codes it is empty even though
        // receiveTimeStr may still hold a time.
        4-> "退款时间"
        2-> "收款时间"
        else -> ""
    }
    //收款时间
    val receiveTimeStr = if(receiveTime != 0L) TimeUtils.millis2String(receiveTime,"yyyy-MM-dd HH:mm:ss") else if(refundTime != 0L) TimeUtils.millis2String(refundTime,"yyyy-MM-dd HH:mm:ss")  else ""
    //转账金额
    val transferMoney = "¥${getFormattedAmount(transferAmount)}"

    /**
     * Rounds half-up to two decimals from the exact binary value, then drops trailing zeros: 12.0
     * becomes "12.00" then "12", 12.5 becomes "12.50" then "12.5", and 12.34 stays.
     */
    fun getFormattedAmount(money: Double): String {
        return try {
            val formattedValue = String.format("%.2f", BigDecimal(money))

            when {
                formattedValue.endsWith(".00") -> formattedValue.substring(0, formattedValue.length - 3)
                formattedValue.endsWith("0") && formattedValue.contains(".") -> formattedValue.substring(0, formattedValue.length - 1)
                else -> formattedValue
            }
        } catch (e: Exception) {
            // Reached when formatting throws, for example when BigDecimal rejects NaN or infinity,
            // so the raw Double text is returned.
            money.toString()
        }
    }
}

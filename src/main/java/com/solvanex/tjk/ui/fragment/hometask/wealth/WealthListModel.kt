package com.solvanex.tjk.ui.fragment.hometask.wealth

import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.ext.size200
import com.solvanex.datastore.AccountConfig
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

/**
 * The body properties below are derived once when an instance is built. They sit outside the
 * primary constructor, so data-class equals, hashCode, toString and copy's parameters ignore them.
 */
@Serializable
data class WealthListModel(
    /**
     * 头像
     */
    val avatar : String = "",
    /**
     * 用户信用积分
     */
    val credit : Int = 0,
    /**
     * 用户信用积分权重
     */
    val creditWeight : Int = 0,
    /**
     * 完成订单
     */
    val finishCount : Int = 0,
    /**
     * 用户昵称
     */
    val nick : String = "",
    /**
     * 排行榜时间key
     */
    val periodKey : String = "",
    /**
     * 排名
     */
    val rank : String = "",
    /**
     * 排名数值
     */
    val rankType : Int = 0,
    /**
     * vip
     */
    val vip : Int = 0,
    val userId: Long = 0L,

    val commissionAmount: Double = 0.0,
    val consumeAmount: Double = 0.0,
){
    // 头像为空时使用默认头像
    var avatarStr: String = (if (this.avatar.isNotEmpty()) this.avatar else "app/avatar/default/男2.png").prefixQN().size200()
    /**
     * These display strings are filled from the constructor values at creation and then live on
     * their own, so neither side updates the other afterwards.
     */
    var finishCountStr: String = finishCount.toString()
    var commissionAmountStr: String = commissionAmount.getFormattedAmount()
    var consumeAmountStr: String = consumeAmount.getFormattedAmount()


    /**
     * This is checked once at construction against the current account id. It keeps its value if
     * the signed-in account changes later.
     */
    var isUser: Boolean = userId == AccountConfig.uid
}

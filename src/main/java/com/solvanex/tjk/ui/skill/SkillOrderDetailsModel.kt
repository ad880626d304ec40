/*
 * Holds one skill order decoded with kotlinx.serialization and derives the text and flags the
 * order screens show. Values assigned in the class body are computed once, at construction, from
 * state, address and AccountConfig.uid as they were then. isMyTask and the flags built on it are
 * getters that read AccountConfig.uid on every access. The two status texts are lazy and fixed on
 * their first read. Every side-dependent label depends on whether skillPublisherId equals
 * AccountConfig.uid.
 */
package com.solvanex.tjk.ui.skill

import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.ext.size200
import com.solvanex.datastore.AccountConfig
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.CommissionConfig
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class SkillOrderDetailsModel(
    val taskId: Long = 0,
    val cardId: Long = 0,
    val taskUUID: String = "",
    val address: String = "",
    var orderRemark: String = "",
    val serviceContent: String = "",
    val cardTitle: String = "",
    val contactPhone: String = "",
    val orderId: String = "",
    val paymentMethod: Int = 0,
    val paymentMethodStr: String ="",
    val paymentTime: Long = 0,
    val serviceItemCount: Int = 0,
    val serviceItemTitle: String ="",
    val typeStr: String = "",
    val type: Int= 0,
    val description: String = "",
    val serviceProofs: List<String> =arrayListOf(),
    val serviceTime: String="",
    val skillPublisherId: Long = 0,
    val state: Int= 0, // 1、待接单 2、进行中 3、待确认 4、已完成 6、已评价 7、已终止 8、已取消 9、已拒绝 11、待接单 12、已发起报价
    val stateStr: String = "",
    val title:String="",
    val avatar:String="",
    val serviceItemTotalPrice:String="0",
    val serviceItemTotalPriceCurrency: String = "",
    val taskCurrency: String = "",
    val userId: Long =0,
    val buyerId: Long=0,
    val skillPublisherName: String="",
    val buyerAvatar: String="",
    val buyerName: String="",
    val buyerCreditWeight: Int=0,
    val visitProofs:List<String> =arrayListOf(),
    val progressList: List<SkillServerItemProgress> =arrayListOf(),
    val comments: List<SkillComments> =arrayListOf(),
    val cancelApplyList: List<CancelApplyList> =arrayListOf(),
    val skillVO: SkillPoolModel= SkillPoolModel(), //哪个技能的订单
    var commissionConfig: CommissionConfig= CommissionConfig(),//平台抽成
    val complaintId: String="", //投诉id
    val complaintType: Int=0,//投诉类型
    val terminateStatus:String="",//终止状态
    val cancelBargainTemp: Boolean= false, //是否撤回讨价还价
    ) {

    //是否显示订单地址
    val isShowAddress:Boolean=address.isEmpty()&&orderRemark.isEmpty()
    //地址或备注 二选一
    val addressRemark: String=if (address.length>0) address else orderRemark
    //地址或备注 二选一
    val addressText: String=if (address.length>0) "地址" else "备注"
    // States 4 and 6 share the completed text, and 7, 8 and 9 each have their own. Any other
    // state, including the active ones, yields an empty string.
    val OrderStatus: String = when(state) {
        4,6 -> {
            "订单已完成"
        }
        7 -> {
            "订单已终止"
        }
        8 -> {
            "订单已取消"
        }
        9 -> {
            "订单已拒绝"
        }
        else -> ""
    }
    // Labels each state listed on the state field, and 1 and 11 share the same label. Unlisted
    // codes such as 5 or 10 give an empty string.
    val OrderProgresStr: String = when(state) {
        1,11 -> {
            "待接单"
        }
        2 -> {
            "进行中"
        }
        3 -> {
            "待确认"
        }
        4 -> {
            "已完成"
        }
        6 -> {
            "已评价"
        }
        7 -> {
            "已终止"
        }
        8 -> {
            "已取消"
        }
        9 -> {
            "已拒绝"
        }
        12 -> {
            "已发起报价"
        }
        else -> ""
    }
    //服务项目总额
    val serviceItemTotalPriceStr: String="¥ ${serviceItemTotalPrice.toDouble().getFormattedAmount()}"
    //支付时间
    val paymentTimeStr: String?=TimeUtils.millis2String(paymentTime,"yyyy-MM-dd HH:mm")
    //买家头像
    val buyerAvatarStr:String=if (buyerAvatar.length> 0) size200(buyerAvatar.prefixQN()) else ""
    //技能头像
    val avatarStr:String=if (skillVO.avatar.length> 0) size200(skillVO.avatar.prefixQN()) else ""
    //时间标签
    val payStr:String=if (skillPublisherId==AccountConfig.uid) "接单时间" else "支付时间"
    //对方用户标签
    val skillStr:String=if (skillPublisherId==AccountConfig.uid) "下单用户" else "接单用户"
    //对方用户名
    val skillNmae:String=if (skillPublisherId==AccountConfig.uid) buyerName else skillPublisherName
    //对方头像
    val skillavatarStr:String=if (skillPublisherId==AccountConfig.uid) buyerAvatarStr else avatarStr

    //信用分
    val skillCreditWeight:Int=if (skillPublisherId==AccountConfig.uid) buyerCreditWeight else skillVO.creditWeight
    //不是我接的单且待确认
    val isRefused:Boolean= skillPublisherId != AccountConfig.uid&&state== 3

    //是否我的订单（是否是我接的订单）
    val isMyTask: Boolean get() =skillPublisherId == AccountConfig.uid

    //是否显示支付按钮
    val isPayBtn: Boolean get() =!isMyTask&& state==12

    // Splits the counterpart name into lines of at most five characters, so a 12-character name
    // becomes lines of 5, 5 and 2. An empty name yields an empty string.
    val skillNameWrapped: String get() {
        return skillNmae.chunked(5)
            .joinToString("\n")
    }
    //是否显示取消讨价还价 按钮
    val iscancelBargain:Boolean get() =!isMyTask&& (state == 11||state == 12)

    //是否显示讨价还价 按钮
    val isBargain: Boolean get() = isMyTask&&state==11

    // A non-empty complaintId takes precedence, then state 20000 gives the share label. Every
    // other branch returns an empty string for both sides.
    val statusRefusedText: String by lazy {
        when {
            complaintId.length>0-> ""
            state == 20000 -> "分享" // state == 20000，显示“分享”
            else -> when (state) {
                1, 2, 3,4,5,6-> if (isMyTask) "" else ""
                8, 9 -> if (isMyTask) "" else ""
                10 -> ""
                else -> if (isMyTask) "" else ""
            }
        }
    }

    // Uses the same precedence as statusRefusedText, then picks a per-state button label by
    // isMyTask. For example, state 2 reads as apply-for-completion when skillPublisherId matches
    // the account and confirm-completion otherwise. States 4 and 6 give both sides the same label,
    // and 10 or unlisted states give none.
    val statusconfirmText: String by lazy {
        when {
            complaintId.length>0-> "维权详情" //显示投诉
            state == 20000 -> "分享" // state == 20000，显示“分享”
            else -> when (state) {
                1 -> if (isMyTask) "撤回" else "待对方接单"
                2 -> if (isMyTask) "申请完成" else "确认完成"
                3 -> if (isMyTask) "待对方确认" else "确认完成"
                4 -> if (isMyTask) "去评价" else "去评价"
                5 -> if (isMyTask) "申请完成" else "确认完成"
                6 -> if (isMyTask) "已评价" else "已评价"
                8 -> if (isMyTask) "任务被取消" else "已取消该任务"
                9 -> if (isMyTask) "拒绝接单" else "对方拒绝接单"
                10 -> ""
                else -> if (isMyTask) "" else ""
            }
        }
    }


}

/*
 * Models one order row in the service-management order list and builds its display text when the
 * object is created: address, masked phone, optional expected time, order time, thumbnail URL,
 * price and online/offline type. Each getter turns the numeric status into a status label, two
 * button labels, delete visibility or a theme color attribute. isCustom compares customId with the
 * current account uid. It changes only the status 1 label and the status 2 button colors.
 */
package com.solvanex.tjk.ui.fragment.mypublish.skillorder

import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.desensitize
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.ext.size200
import com.solvanex.datastore.AccountConfig
import com.solvanex.theme.R
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

/**
 * 服务管理 - 下单
 */

@Serializable
data class MeSkillPlaceModel(
    val avatar: String = "",                // 头像
    val enterpriseAuth: Int = 0,            // 是否企业认证
    val contactAddress: String = "",            // 以"联系地址：xxx"显示
    val contactPhone: String = "",              // 以"联系方式：xxx"显示，脱敏后显示
    val expectServiceTime: String = "",         // 有值则显示
    val nickname: String = "",              // 昵称
    val serviceItemQuantity: Int = 0,          // 服务项目数量
    val serviceItemTitle: String = "",          // 服务项目标题
    val serviceItemTotalPrice: Double = 0.0,         // 如：¥ 1000
    val skillTitle: String = "",                // 技能名称
    val taskUUID: String = "",                  // 任务 uuid
    val skillUUID: String = "",                 // 下单技能的 uuid
    val tag: String = "",                       // 服务标签
    val categoryName: String = "",              // 服务类型
    val skillType: Int = 0,                     //技能类型 1-线下，其他为线上
    val status: Int = 0,                        // 状态
    val userId: Long = 0,                           //用户的id
    val taskId: Long = 0,                           //订单id
    val orderTime: Long = 0,                        //下单时间
    val quoteTemp: Boolean = false,
    val customId: Long = 0                          //定制用户的id
) {
    val addressStr = "联系地址：" + contactAddress
    val phoneStr = "联系方式：" + contactPhone.desensitize()
    /**
     * An empty expectServiceTime gives an empty string, not a bare label.
     */
    val expectServiceTimeStr = if (expectServiceTime.isNotEmpty()) "期望服务时间：$expectServiceTime" else ""
    /**
     * orderTime is read as milliseconds and formatted to the minute.
     */
    var createTimeStr = "下单时间：" + TimeUtils.millis2String(orderTime, "yyyy-MM-dd HH:mm")
    /**
     * An empty avatar gives an empty thumbnail instead of a prefixed, resized URL.
     */
    var thumbnailimage = if (avatar.isNotEmpty()) avatar.prefixQN().size200() else ""
    val servicePriceStr = "¥ " + serviceItemTotalPrice.getFormattedAmount()
    /**
     * This is worked out once, when the object is built, so a later change of AccountConfig.uid
     * does not update it.
     */
    val isCustom = customId == AccountConfig.uid
    /**
     * Only 1 means offline; 0 and every other value show as online.
     */
    val skillTypeStr: String = when (skillType) {
        1 -> {
            "线下"
        }
        else -> {
            "线上"
        }
    }

    //订单状态文本
    fun getExStatusStr(): String {
        // Status 0 and unknown codes return an empty string so that no label is shown.
        return when (status) {
            0 -> ""
            1 -> {
                if (isCustom) {
                    "待通过"
                } else {
                    "待接单"
                }
            }
            2 -> "进行中"
            3 -> "待确认"
            4 -> "任务完成"
            5 -> "已驳回"
            6 -> "已评价"
            7 -> "已终止"
            8 -> "已取消"
            else -> ""
        }
    }

    //按钮文字内容
    fun getDttakeTextStr(): String {
        // For example, status 3 returns 继续聊. Statuses 0 and 5 to 8 return empty text.
        return when (status) {
            0 -> ""
            1,2 -> "详情"
            3 -> "继续聊"
            4 -> "评价"
            5,6,7,8 -> ""
            else -> ""
        }
    }

    fun getDtPlaceTextStr(): String {
        // Only statuses 2, 3, 4 and 8 return text for this second button.
        return when (status) {
            0 -> ""
            1 -> ""
            2 -> "查看进度"
            3 -> "确认"
            4 -> "评价"
            5 -> ""
            6 -> ""
            7 -> ""
            8 -> "重新下单"
            else -> ""
        }
    }

    fun getFinishedOrderDeleteVisible():Boolean {
        // Only the finished states 6, 7 and 8 allow deletion.
        return status in setOf<Int>(6,7,8)
    }

    fun getExStatusStrColor():Int {
        // Terminated (7) and cancelled (8) use grey; every other status uses the accent color.
        return if (status == 7 || status == 8 ){
            R.attr.color_999999
        }else{
            R.attr.color_D47F48
        }
    }

    fun getDtBgColor():Int {
        // Only status 2 depends on the role. With isCustom the background is the accent color,
        // otherwise it is light. getDtTextColor returns white or dark text to match.
        if (status == 2){
            return if (isCustom){
                R.attr.color_D47F48
            }else{
                R.attr.color_F8F8F8
            }
        }else{
            return R.attr.color_D47F48
        }
    }

    fun getDtTextColor():Int {
        if (status == 2) {
            return if (isCustom) {
                R.attr.color_FFFFFF
            } else {
                R.attr.color_333333
            }
        } else {
            return R.attr.color_FFFFFF
        }
    }
}

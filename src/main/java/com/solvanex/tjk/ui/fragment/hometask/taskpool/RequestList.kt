/*
 * Holds one serializable event record of a task request, with a default for every field so absent
 * keys still decode, and derives display labels from its event code.
 */
package com.solvanex.tjk.ui.fragment.hometask.taskpool

import com.blankj.utilcode.util.TimeUtils
import com.solvanex.datastore.AccountConfig
import kotlinx.serialization.Serializable

@Serializable
data class RequestList(
    val createTime: Long = 0L,
    val id: Int = 0,
    val requestId: String = "0",
    val remark: String = "",
    val eventType: Int = 0,
    val dataRole: Int = 0,
    val updateTime: String = "",
    val operatorName: String = "",
    val operatorId: Long = 0L,
    val relatedUserId: Long = 0L,
    val relatedUserName: String = "",
    val relatedUserAvatar: String = "",
    val creditWeight: Int = 0,
    val uuid: String = ""
) : java.io.Serializable {
    // 根据毫秒数得到本地时间（年月日 时分）
    val createTimeStr: String? = TimeUtils.millis2String(createTime, "yyyy-MM-dd HH:mm")
    /**
     * A getter, so it is recomputed on each read; codes 6, 10 and 11 compare operatorId with the
     * signed-in uid, so the label depends on the current account, and codes outside 1 to 16 give
     * an empty string.
     */
    val statusRequestText: String
        get() = when (eventType) {
            1 -> "任务发布"
            2 -> "审核通过"
            3 -> "审核驳回"
            4 -> "申请接单"
            5 -> "多人申请接单"
            6 -> if (operatorId == AccountConfig.uid) "我已付费咨询" else "承接方已付费咨询"
            7 -> "已接单"
            8 -> "对方拒绝您的接单"
            9 -> "取消接单"
            10 -> if (operatorId == AccountConfig.uid) "我申请完成任务，待确认" else "承接方申请完成任务，待确认"
            11 -> if (operatorId == AccountConfig.uid) "我确认任务完成" else "需求方确认任务完成"
            12 -> "驳回完成请求"
            13 -> "主动完成任务"
            14 -> "任务已完成"
            15 -> "任务终止"
            16 -> "已评价"
            else -> ""
        }
    /**
     * Only code 13 and codes 15 and 16 get distinct labels; 6, 9, 10 and all other codes share the
     * record label.
     */
    val statusText: String
        get() = when (eventType) {
            6 -> "查看记录"
            13 -> "查看账单"
            9, 10 -> "查看记录"
            15, 16 -> "查看评价"
            else -> "查看记录"
        }
}

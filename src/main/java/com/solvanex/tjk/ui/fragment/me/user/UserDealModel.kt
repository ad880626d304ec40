package com.solvanex.tjk.ui.fragment.me.user

import com.blankj.utilcode.util.TimeUtils
import kotlinx.serialization.Serializable

/**
 * status	状态	String
statusDesc	状态描述	String
taskType	任务类型	String
taskTypeDesc	任务类型描述	String
createTime	创建时间	long
taskUuid	任务id	String
taskTitle	任务标题	String
 */
@Serializable
data class UserDealModel(
    val createTime: Long = 0,
    val status: String = "",
    val statusDesc: String = "",
    val taskTitle: String = "",
    val taskType: String = "",
    val taskTypeDesc: String = "",
    val taskUuid: String = "",
){
    /**
     * Computed once at construction; the default createTime of 0 formats as the epoch date.
     */
    val createTimeStr = TimeUtils.millis2String(createTime,"yyyy-MM-dd")
    /**
     * The prefix is added even when taskTitle is empty.
     */
    val taskTitleStr = "接单-$taskTitle"

}

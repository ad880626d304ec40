/*
 * Extension helpers that turn raw FullTimeModel fields into display values. Each status helper
 * prefers the server-supplied text when it is not blank, falls back to a local code table, and
 * gives an empty string for unknown codes.
 */
package com.solvanex.tjk.ui.fulltime.management

import com.blankj.utilcode.util.TimeUtils
import com.solvanex.tjk.ui.fulltime.FullTimeModel

fun FullTimeModel.publishStatusText(): String = statusText.ifBlank {
    when (status) {
        10000 -> "草稿"
        0 -> "待付款"
        6 -> "已过期"
        2 -> "招聘中"
        3 -> "已暂停"
        4 -> "已驳回"
        5 -> "已取消"
        1 -> "待审核"
        7 -> "支付超时"
        else -> ""
    }
}

fun FullTimeModel.appliedStatusText(): String = myApplyStatusText.ifBlank {
    when (myApplyStatus) {
        1 -> "待通过"
        2 -> "已通过"
        3 -> "未通过"
        else -> ""
    }
}

fun FullTimeModel.publishedApplyStatusText(): String = statusText.ifBlank {
    when (status) {
        1 -> "待通过"
        2 -> "已通过"
        3 -> "已拒绝"
        else -> ""
    }
}

/**
 * Uses applyId when it is positive, otherwise myApplyId; for example, applyId 0 with myApplyId 42
 * gives 42.
 */
fun FullTimeModel.managementApplyId(): Long = applyId.takeIf { it > 0L } ?: myApplyId

fun FullTimeModel.managementCreateTimeText(): String {
    // A zero createTime gives an empty label instead of a formatted timestamp.
    if (createTime == 0L) return ""
    return "发布时间：${TimeUtils.millis2String(createTime, "yyyy-MM-dd HH:mm")}"
}

fun FullTimeModel.paymentDeadlineMillis(): Long = expireTime

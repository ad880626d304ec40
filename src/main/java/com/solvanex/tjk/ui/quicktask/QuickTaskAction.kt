/*
 * Lists the actions a quick task screen can request, each with a display label; CANCEL_ORDER and
 * CANCEL_PAYMENT share one label, so only the constant tells them apart.
 */
package com.solvanex.tjk.ui.quicktask

enum class QuickTaskAction(val label: String) {
    JOIN("立即报名"),
    OPEN_ORDER("查看我的订单"),
    CANCEL_ORDER("取消"),
    SUBMIT("提交"),
    APPROVE("审核通过"),
    REJECT("审核驳回"),
    PAUSE("暂停任务"),
    RESUME("开启任务"),
    CANCEL_TASK("取消任务"),
    CANCEL_PAYMENT("取消"),
    RENEW("续发"),
    MODIFY("修改"),
    SUBMIT_EDIT("提交修改"),
    FAVORITE("收藏"),
    UNFAVORITE("取消收藏"),
    SHARE("分享"),
    PIN("置顶"),
    COMPLAIN("投诉"),
    DELETE_DRAFT("删除"),
    EDIT_DRAFT("编辑")
}

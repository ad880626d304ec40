/*
 * Process-wide mutable state for the chat that is open now: its type, receiver id, mention list
 * and task ids. Any code can read or replace these values.
 */
package com.solvanex.model.config

import com.solvanex.model.CurrentChatModel

object CurrentChatConfig {
    //当前聊天会话类型
    var chatType = 0
    //当前聊天会话id（区分用户和群的id）
    var receiverId: Long = 0
    //被艾特消息，群聊存在
    var notificationList: MutableList<CurrentChatModel> = mutableListOf()
    //当前复用的任务id集合（这个改变时，需要重新拉去群任务数据）
    var taskList: MutableList<Int> = mutableListOf()
}

package com.solvanex.util

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * 聊天页单线程执行器：消息列表的合并计算按提交顺序逐个执行
 */
object SingleThreadChatExecutor : Executor by Executors.newSingleThreadExecutor({ Thread(it, "im-chat") })

package com.solvanex.util

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * 数据库单线程执行器：IM消息入库、更新按提交顺序逐个执行
 */
object SingleThreadDatabaseExecutor : Executor by Executors.newSingleThreadExecutor({ Thread(it, "im-database") })

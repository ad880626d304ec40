/*
 * Ensures the IM client is connected: when already connected it only logs; otherwise it suspends
 * two seconds, then calls connect and logs.
 */
package com.solvanex.tjk.ui.main

import com.drake.logcat.LogCat
import com.solvanex.im.netty.NettyClient
import kotlinx.coroutines.delay

/**
 * 检查 IM 连接状态，未连接则延迟 2 秒后启动
 */
suspend fun loginImTimerBlock() {
    if (NettyClient.getInstance().isConnected()) {
        LogCat.d("IM已连接", "登录IM通知")
    } else {
        delay(2000)
        NettyClient.getInstance().connect()
        LogCat.d("IM未连接，2秒后启动连接", "登录IM通知")
    }
}

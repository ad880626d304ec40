/*
 * Integer codes for where call audio is played, with 0 meaning the route is unknown.
 */
package com.tencent.qcloud.tuikit.tuicallkit.manager.feature

/**
 * 音频输出路由常量
 */
object AudioRoute {
    const val UNKNOWN = 0
    const val EARPIECE = 1
    const val SPEAKER = 2
    const val WIRED_HEADSET = 3
    const val BLUETOOTH_HEADSET = 4
}

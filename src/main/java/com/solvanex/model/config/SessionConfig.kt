package com.solvanex.model.config

/**
 * Values skip 3 and 4; 0 matches no session type.
 */
object SessionConfig {
    /**
     * @Description：会话类型
     */
    //  用户对用户
    const val C2C = 1

    //  用户对群
    const val C2G = 2

    //  系统消息
    const val SYS = 5

    //  工作消息
    const val INTERACTION = 6

    //公告消息流
    const val OFFICIAL = 7
}

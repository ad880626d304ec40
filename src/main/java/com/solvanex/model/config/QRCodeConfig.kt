package com.solvanex.model.config

/**
 * Values are camelCase strings, not numbers like the other type objects.
 */
object QRCodeConfig {
    /**
     * @Description: 二维码类型配置
     */
    //添加好友
    const val ADD_FRIEND = "addFriend"

    //添加群聊
    const val ADD_GROUP = "addGroup"
}

package com.solvanex.common.model

import kotlinx.serialization.Serializable

/**
 * @Description token信息
 */
@Serializable
data class TokenModel(
    /** 访问令牌 */
    var accessToken: String = "",

    /** 刷新令牌 */
    var refreshToken: String = "",

    /** 访问令牌的过期时间（时间戳） */
    var expiresTime: Long = 0L,

    /** 用户唯一ID */
    var userId: Long = 0L,

    /** 是否有登录密码 */
    var hasLoginPassword: Int = 0,

    /** 是否是新用户 */
    var isNewUser: Boolean = false,

    var deregisterPeriodLogin: Boolean = false,   //用户是否处于注销冷静期间登录 true：是
    var needBindMobile: Boolean = false,   //true:需要先绑定手机号 false:不需要绑定手机号
    var openId: String = "",   //openId

    ) : java.io.Serializable {
    /** 判断token是否已失效 */
    val isExpired: Boolean
        get() = System.currentTimeMillis() >= expiresTime
}

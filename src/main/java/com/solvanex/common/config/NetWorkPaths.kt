/*
 * Holds request path strings for the login flow as constants grouped under a sealed class.
 */
package com.solvanex.common.config

/**
 * 接口路径
 */
sealed class NetWorkPaths {

    object LOGIN : NetWorkPaths() {
        const val SMS_CODE = "member/auth/send-sms-code"
        const val CONFIRM_LOGIN = "member/account/deregister/cancel"
    }
}

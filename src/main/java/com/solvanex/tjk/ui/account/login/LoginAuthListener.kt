/*
 * Logs each auth-page event reported by the verify SDK at debug level, with its command code and
 * message.
 */
package com.solvanex.tjk.ui.account.login

import cn.jiguang.verifysdk.api.AuthPageEventListener
import com.drake.logcat.LogCat

class LoginAuthListener internal constructor() : AuthPageEventListener() {
    override fun onEvent(cmd: Int, msg: String?) {
        LogCat.d("[onEvent]. [${cmd}]message=$msg", "一键登录")
    }
}

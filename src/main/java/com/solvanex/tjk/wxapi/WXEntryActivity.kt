/*
 * An activity that the WeChat SDK opens to deliver responses. onCreate and onNewIntent pass the
 * intent to the shared API from WXPayUtils, which calls onResp. A login authorization with a
 * non-empty code is sent as a Channel event tagged "wx_login" or "wx_bind", depending on
 * SceneConfig.currentScene. A successful share sends the "wx_share" tag. Each branch of onResp
 * finishes the activity, and the share branches do so after 500 ms.
 */
package com.solvanex.tjk.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.solvanex.model.config.SceneConfig
import com.solvanex.open.util.WXPayUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogCat.d("onCreate: ${this.intent.action}", "微信登录")
        WXPayUtils.getWXApi()?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this newest intent and not the one the
        // activity was created with.
        setIntent(intent)
        WXPayUtils.getWXApi()?.handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp) {
        LogCat.d("微信登录onResp: ${resp.errCode} ${resp.type}")

        when (resp.type) {
            // Only the auth-denied, empty-code, unknown-scene and other-error cases show a toast;
            // a user cancel closes silently.
            ConstantsAPI.COMMAND_SENDAUTH -> { // 微信登录授权响应
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        this.finish()
                    }

                    BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                        toast("微信授权拒绝")
                        this.finish()
                    }

                    BaseResp.ErrCode.ERR_OK -> {
                        // The COMMAND_SENDAUTH type check above is what lets the response be
                        // treated as SendAuth.Resp to read its code.
                        val code = (resp as SendAuth.Resp).code
                        LogCat.d("code: $code", "微信登录")
                        // The code itself is the event payload. currentScene must hold "login_wx"
                        // or "bind_wx" when the response arrives; any other value only shows a
                        // toast, and the code is not sent.
                        if (code.isNotEmpty()) {
                            // 授权成功，按场景发送事件
                            if (SceneConfig.currentScene == "login_wx") sendEvent(
                                code,
                                "wx_login"
                            ) else if (SceneConfig.currentScene == "bind_wx") {
                                sendEvent(code, "wx_bind")
                            } else {
                                toast("未知场景")
                            }
                        } else {
                            // 授权失败
                            toast("微信授权失败")
                        }
                        // Runs after both the success and the empty-code branches, so the activity
                        // closes either way.
                        this.finish()
                    }

                    else -> {
                        // 其他错误
                        toast("微信授权失败")
                        this.finish()
                    }
                }
            }

            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> { // 微信分享响应
                // All three share outcomes close through a 500 ms post on the decor view rather
                // than at once; only success sends anything beyond a log line.
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        // 用户取消分享
                        LogCat.d("用户取消微信分享")
                        // 延迟关闭Activity
                        this.window.decorView.postDelayed({ this.finish() }, 500)
                    }

                    // Success sends only the tag, with no payload, so receivers learn that a share
                    // succeeded but get no share details.
                    BaseResp.ErrCode.ERR_OK -> {
                        // 分享成功
                        LogCat.d("微信分享成功")
                        // 发送分享成功事件
                        sendTag("wx_share")
                        // 延迟关闭Activity
                        this.window.decorView.postDelayed({ this.finish() }, 500)
                    }

                    else -> {
                        // 其他错误
                        LogCat.d("微信分享失败: ${resp.errStr}")
                        // 延迟关闭Activity
                        this.window.decorView.postDelayed({ this.finish() }, 500)
                    }
                }
            }

            else -> {
                // 其他类型的响应，直接关闭Activity
                this.finish()
            }
        }
    }

    /**
     * Requests sent from WeChat are ignored and do not finish the activity.
     */
    override fun onReq(req: BaseReq) {
        // 不处理微信发送的请求
    }
}

/*
 * Runs the last step of account deregistration: the user requests an SMS code, enters it and
 * confirms. The code button starts its countdown before postSendCode runs, and the countdown is
 * stopped again if sending fails. Confirming calls showTwoDialog, which posts the deregister
 * request with the code and cancelCause. Only after that request returns does showPopDialog log
 * out, clear the local stores and show the final dialog, whose button opens the login route.
 */
package com.solvanex.tjk.ui.me.setting

import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.DataModel
import com.solvanex.open.tab.DialogLoginViewCenter
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityAccountCancelCodeBinding
import com.solvanex.tjk.util.VerificationCodeButton
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter

class AccountCancelCodeActivity :
    BaseActivity<ActivityAccountCancelCodeBinding>(R.layout.activity_account_cancel_code) {

    /**
     * Read lazily from the launching intent's extras and sent unchanged as "reason" in the
     * deregister request.
     */
    val cancelCause: String by bundle("")

    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }
        binding.inputText.setText(AppConfig.phone_star)
        binding.tvSmsGetCode.setOnClickListener {
            // The countdown starts before the request is sent, so the button cannot be pressed
            // twice while it is in flight.
            binding.tvSmsGetCode.startCountDown()
            postSendCode {
                if (it) {
                    "发送成功".toast()
                } else {
                    // Stopping the countdown on failure lets the user ask for a new code straight
                    // away.
                    binding.tvSmsGetCode.stopCountDown()
                }
            }
        }
        binding.tvSmsGetCode.setOnCountDownStartListener(object :
            VerificationCodeButton.OnCountDownStartListener {
            override fun onStart() {

            }
        })

    }

    /**
     * The callback gets the server's Boolean on success, or false after handleError on any
     * failure, so callers can reset the UI either way.
     */
    fun postSendCode(block: (Boolean) -> Unit) {
        scopeNetLife {
            val codeSent = Post<Boolean>("member/auth/send-sms-code") {
                json(
                    "scene" to 7
                )
            }.await()
            block(codeSent)
        }.catch {
            handleError(it)
            block(false)
        }
    }

    override fun initData() {
        binding.tvAccountCancel.setOnClickListener {
            if (binding.inputCode.text.isEmpty()) {
                "请输入验证码".toast()
                return@setOnClickListener
            }
            showTwoDialog()
        }
    }

    /**
     * showPopDialog runs only if await returns; if the request throws, logout and clearing of the
     * stores are never reached.
     */
    fun showTwoDialog() {
        scopeNetLife {
            val data = Post<DataModel>("member/account/deregister/apply") {
                json(
                    "scene" to 7,
                    "code" to binding.inputCode.text.toString().trim(),
                    "reason" to cancelCause
                )
            }.await()
            showPopDialog()
        }
    }

    // Logs out, wipes local config and shows the non-dismissable success dialog
    fun showPopDialog() {
        scopeNetLife {
            try {
                // Logout is posted only while a token is held.
                if (AccountConfig.token.isNotEmpty()) {
                    Post<String>("member/auth/logout").await()
                }
            } finally {
                // Local stores are cleared once the logout request ends, whether it succeeds,
                // fails or is cancelled, or straight away when no token is held.
                MMKV.mmkvWithID("app_config").clearAll()
                MMKV.mmkvWithID("account_config").clearAll()
                NettyClient.instance.disconnect()
            }
        }
        // The dialog is shown at once, without waiting for the logout coroutine, and cannot be
        // dismissed with back or an outside tap, so its button is the only way out.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                DialogLoginViewCenter(
                    this,
                    "您已成功注销账号",
                    "注销成功",
                    "退出"
                ) {
                    // Opens the login route, then finishes this activity so it is not left on the
                    // back stack.
                    TheRouter.build("/login/login").navigation()
                    finish()
                }).show()
    }

}

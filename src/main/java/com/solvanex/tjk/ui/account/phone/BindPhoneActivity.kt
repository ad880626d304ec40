/*
 * Binds a phone number to the account named by the openId in the launching intent, then logs the
 * user in. The code button checks the mobile number and asks the server to send an SMS code. The
 * submit button checks the number and a six-digit code, then verifies the code on the server. Only
 * after that check succeeds does it call the bind endpoint. The returned tokens and user id go to
 * AccountConfig and the phone to AppConfig, then the main screen opens, the "login_im_notice" tag
 * is sent and this screen closes.
 */
package com.solvanex.tjk.ui.account.phone

import android.content.Intent
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.RegexUtils
import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.model.TokenModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityBindPhoneBinding
import com.solvanex.tjk.ui.main.MainActivity

class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding>(R.layout.activity_bind_phone) {

    /**
     * A missing extra becomes an empty string, which is still sent as openId when binding.
     */
    val openId by lazy { intent.getStringExtra("openId").orEmpty() }

    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }

        // Returning false rejects the tap before any request; a send that later fails stops the
        // view's countdown through the callback instead.
        binding.codeInputView.setOnCodeClickListener {
            if (binding.phoneInputView.getMobile().isEmpty()) {
                toast("请输入手机号")
                return@setOnCodeClickListener false
            }

            if (!RegexUtils.isMobileSimple(binding.phoneInputView.getMobile())) {
                toast("请输入正确手机号")
                return@setOnCodeClickListener false
            }
            postSendCode { isSend ->
                if (isSend) toast("发送成功")
                else binding.codeInputView.binding.tvSmsGetCode.stopCountDown()
            }
            // postSendCode runs asynchronously, so true is returned before the server has
            // answered.
            true
        }

        binding.tvSubmit.setOnClickListener {
            if (binding.phoneInputView.getMobile().isEmpty()) {
                toast("请输入手机号")
                return@setOnClickListener
            }

            if (!RegexUtils.isMobileSimple(binding.phoneInputView.getMobile())) {
                toast("请输入正确手机号")
                return@setOnClickListener
            }

            if (binding.codeInputView.code.isEmpty()) {
                toast("请输入验证码")
                return@setOnClickListener
            }

            if (binding.codeInputView.code.length != 6) {
                toast("验证码格式错误")
                return@setOnClickListener
            }

            postVerifyCode()
        }
    }

    fun postSendCode(block: (isSend: Boolean) -> Unit) {
        scopeNetLife {
            // The server's Boolean goes straight to block; on an error the catch reports it and
            // passes false, so the countdown stops in both failure cases.
            block.invoke(Post<Boolean>("member/auth/send-sms-code") {
                json(
                    "mobile" to binding.phoneInputView.getMobile(),
                    "scene" to 1,
                )
            }.await())
        }.catch {
            handleError(it)
            block.invoke(false)
        }
    }

    fun postVerifyCode() {
        scopeNetLife {
            // Sends the same mobile and scene as the send request, plus the entered code.
            val result = Post<Boolean>("member/auth/validate-sms-code") {
                json(
                    "mobile" to binding.phoneInputView.getMobile(),
                    "scene" to 1,
                    "code" to binding.codeInputView.code,
                )
            }.await()
            // A false result only shows a toast, so the user can correct the code and submit
            // again.
            if (result) setPhone()
            else toast("请输入正确的验证码")
        }
    }

    /**
     * 设置手机号
     */
    private fun setPhone() {
        scopeNetLife {
            val data = Post<TokenModel>("member/wechat/bind-mobile") {
                json(
                    "mobile" to binding.phoneInputView.getMobile(),
                    "openId" to openId,
                    "deviceId" to DeviceUtils.getAndroidID().let {
                        // Prefers the Android ID and falls back to the unique device id only when
                        // the Android ID is empty.
                        if (it.isEmpty()) DeviceUtils.getUniqueDeviceId().let { ii ->
                            if (ii.isEmpty()) return@let ""
                            return@let ii
                        } else it
                    }
                )
            }.await()

            AccountConfig.token = data.accessToken
            AccountConfig.refreshToken = data.refreshToken
            AccountConfig.uid = data.userId
            // Called after all three account fields are set and before the main screen starts.
            AccountConfig.sync()
            AppConfig.registPhone = binding.phoneInputView.getMobile()
            toast("绑定成功")
            startActivity(Intent(this@BindPhoneActivity, MainActivity::class.java))
            sendTag("login_im_notice")
            finish()
        }
    }

    override fun initData() {
    }

}

/*
 * Runs the phone-number registration screen. Tapping the code button checks the phone number and
 * asks the server to send an SMS code. Tapping register checks every field, then makes two calls
 * in order: validate-sms-code, then sms-login only if the server answers true. On login success it
 * stores the returned tokens and user id in AccountConfig, records the phone in AppConfig and
 * closes the screen.
 */
package com.solvanex.tjk.ui.account.register

import androidx.core.view.isVisible
import com.blankj.utilcode.util.RegexUtils
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.model.TokenModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityRegisterBinding
import com.solvanex.tjk.ui.account.password.BasePasswordActivity
import com.solvanex.util.desutil.DESUtils
import com.therouter.router.Route

@Route(path = "/account/register")
class RegisterActivity: BasePasswordActivity<ActivityRegisterBinding>(R.layout.activity_register) {

    /**
     * These fields are filled from the inputs only when register is tapped. postSmsLogin sends
     * these copies, while postVerifyCode reads the widgets again at request time.
     */
    var mobile = ""
    var code = ""
    var password = ""
    var agpassword = ""
    override fun initView() {
        super.initView()
        binding.tvTitle.text = getString(R.string.register)
        binding.ivBack.isVisible = true
        binding.ivBack.setOnClickListener { finish() }
        innerBinding.passwordInputView.setHint(getString(R.string.input_set_password_hint))
        innerBinding.againPasswordInputView.setHint(getString(R.string.input_again_password_hint))
    }

    override fun initData() {
        // Returns false after a validation toast, so no request is sent. Returns true right after
        // postSendCode starts, before the reply arrives. A later false or failed result stops the
        // tvSmsGetCode countdown.
        innerBinding.codeInputView.setOnCodeClickListener {
            if (innerBinding.phoneInputView.getMobile().isEmpty()){
                toast("请输入手机号")
                return@setOnCodeClickListener false
            }
            if (!RegexUtils.isMobileSimple(innerBinding.phoneInputView.getMobile())){
                toast("请输入正确手机号")
                return@setOnCodeClickListener false
            }
            postSendCode {
                if (it){
                    toast("发送成功")
                    LogCat.e("正确============")
                }else{
                    LogCat.e("错误============")
                    innerBinding.codeInputView.binding.tvSmsGetCode.stopCountDown()
                }
            }
            true
        }

        // The checks run in a fixed order, and the first one that fails shows a toast and returns.
        // For example, an empty phone number is reported even when the password is also empty.
        innerBinding.tvRegister.setOnClickListener {
            mobile=innerBinding.phoneInputView.getMobile()
            code=innerBinding.codeInputView.code
            password=innerBinding.passwordInputView.getValue()
            agpassword=innerBinding.againPasswordInputView.getValue()

            if (mobile.isEmpty()) {
                toast("请输入手机号")
                return@setOnClickListener
            }
            if (!RegexUtils.isMobileSimple(mobile)) {
                toast("请输入正确手机号")
                return@setOnClickListener
            }
            if (code.isEmpty()) {
                toast("请输入验证码")
                return@setOnClickListener
            }
            // The code must have exactly six characters, so "12345" and "1234567" are both
            // rejected here.
            if (code.length != 6) {
                toast("验证码格式错误")
                return@setOnClickListener
            }
            if (password.isEmpty()) {
                toast("请输入密码")
                return@setOnClickListener
            }


            if (agpassword.isEmpty()) {
                toast("请再次输入密码")
                return@setOnClickListener
            }

            // This is an exact string comparison, so "abc" and "abc " count as different.
            if (password != agpassword) {
                toast("两次输入的密码不一致")
                return@setOnClickListener
            }

            if (!innerBinding.protocol.isChecked) {
                toast("请勾选同意《用户协议》和《隐私政策》")
                return@setOnClickListener
            }
            // This is reached only after every check above passes, including the protocol
            // checkbox.
            postVerifyCode()

        }

    }

    /**
     * The block gets the server's Boolean on success. On an exception, handleError runs first and
     * then the block gets false, so the caller sees one result in either case.
     */
    fun postSendCode(block: (Boolean) -> Unit) {
        scopeNetLife {
            val data = Post<Boolean>("member/auth/send-sms-code") {
                json(
                    "mobile" to innerBinding.phoneInputView.getMobile(),
                    "scene" to 5
                )
            }.await()
            block(data)
        }.catch {
            handleError(it)
            block(false)
        }
    }

    /**
     * The server's answer decides whether login proceeds. A true answer chains into postSmsLogin,
     * and a false answer only shows a toast.
     */
    fun postVerifyCode() {
        scopeNetLife {
            val data = Post<Boolean>("member/auth/validate-sms-code") {
                json(
                    "mobile" to innerBinding.phoneInputView.getMobile(),
                    "scene" to 5,
                    "code" to innerBinding.codeInputView.code
                )
            }.await()
            if (data) {
                postSmsLogin()
            } else {
                toast("请输入正确的验证码")
            }

        }
    }

    /**
     * The password is passed through DESAndBase64Encrypt before sending. The invitation text is
     * trimmed, so a field holding only spaces is sent as an empty string.
     */
    private fun postSmsLogin() {
        scopeNetLife {
            val data = Post<TokenModel>("member/auth/sms-login") {
                json(
                    "mobile" to mobile,
                    "code" to code,
                    "scene" to 5,
                    "password" to DESUtils.DESAndBase64Encrypt(password),
                    "os" to "android",
                    "inviteCode" to innerBinding.inputInvitation.text.toString().trim()
                )
            }.await()
            toast("注册成功")
            // All three account values are assigned before sync is called, and finish runs only
            // after the phone number is saved.
            AccountConfig.token = data.accessToken
            AccountConfig.refreshToken = data.refreshToken
            AccountConfig.uid = data.userId
            AccountConfig.sync()
            AppConfig.registPhone = mobile
            finish()
        }
    }


}

/*
 * Resets a user's password by phone number. The code-button listener checks the mobile number and
 * requests an SMS code, and the submit listener checks all four inputs locally before starting a
 * two-step network chain. In that chain, postVerifyCode asks the server to check the code, and
 * only on a true reply does postForgetPassword send the encrypted password, save the mobile in
 * AppConfig and close the screen. The submit handler copies the field values into the four
 * properties, which postForgetPassword later reads, so they must be set before the chain starts.
 */
package com.solvanex.tjk.ui.account.password

import android.annotation.SuppressLint
import com.blankj.utilcode.util.RegexUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.datastore.AppConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityForgetPasswordBinding
import com.solvanex.util.desutil.DESUtils
import com.therouter.router.Route

@Route(path = "/account/forget")
class ForgetPasswordActivity : BasePasswordActivity<ActivityForgetPasswordBinding>(R.layout.activity_forget_password) {
    /**
     * Filled only by the submit click handler and read only by postForgetPassword.
     */
    var mobile = ""
    var code = ""
    var password = ""
    var agpassword = ""
    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        binding.tvTitle.text = getString(R.string.forget)
        // The extra changes only the title; validation and requests are the same either way.
        if (intent.getBooleanExtra("setPassword", false)){
            binding.tvTitle.text = "设置密码"
        }
        innerBinding.againPasswordInputView.setHint(getString(R.string.input_again_password_hint))
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
        // true is returned as soon as the send request is launched, before the server answers, so
        // a failed send is undone later by stopping the countdown inside the callback.
        innerBinding.codeInputView.setOnCodeClickListener {
            if(innerBinding.phoneInputView.getMobile().isEmpty()){
                toast("请输入手机号")
                return@setOnCodeClickListener false
            }
            if(!RegexUtils.isMobileSimple(innerBinding.phoneInputView.getMobile())){
                toast("请输入正确手机号")
                return@setOnCodeClickListener false
            }else {
                postSendCode(
                    block = {
                        if (it){
                            toast("发送成功")
                        }else{
                            innerBinding.codeInputView.binding.tvSmsGetCode.stopCountDown()
                        }
                    }
                )
            }
            true
        }
        innerBinding.tvForget.setOnClickListener {
            mobile = innerBinding.phoneInputView.getMobile()
            code = innerBinding.codeInputView.code
            password = innerBinding.passwordInputView.getValue()
            agpassword = innerBinding.againPasswordInputView.getValue()
            if (mobile.isEmpty()){
                toast("请输入手机号")
                return@setOnClickListener
            }
            if(!RegexUtils.isMobileSimple(mobile)){
                toast("请输入正确手机号")
                return@setOnClickListener
            }
            if (code.isEmpty()){
                toast("请输入验证码")
                return@setOnClickListener
            }
            // Only the length is checked, so any six characters, digits or not, pass to the server
            // check.
            if (code.length != 6){
                toast("验证码格式错误")
                return@setOnClickListener
            }
            if (password.isEmpty()){
                toast("请输入密码")
                return@setOnClickListener
            }
            if (!isPasswordValid(password)){
                toast("密码必须在8-20之间，必须包含数字和字母")
                return@setOnClickListener
            }
            if (agpassword.isEmpty()){
                toast("请再次输入密码")
                return@setOnClickListener
            }
            if (password != agpassword){
                toast("两次输入的密码不一致")
                return@setOnClickListener
            }
            postVerifyCode()
        }
    }


    fun isPasswordValid(password: String?): Boolean {
        // Accepted lengths run from 8 to 20 inclusive; a 21-character password fails here.
        if (password == null || password.length < 8 || password.length >= 21) {
            return false
        }
        var containsDigit = false
        var containsLetter = false

        // isDigit and isLetter also accept non-ASCII characters, but the regex below then rejects
        // them. For example, "abc12345" passes, and "12345678" fails for lacking a letter.
        for (char in password) {
            if (char.isDigit()) {
                containsDigit = true
            } else if (char.isLetter()) {
                containsLetter = true
            }
        }

        // Regular expression to ensure the password contains only letters and numbers
        val isAlphanumeric = password.matches("^[A-Za-z0-9]+$".toRegex())

        return containsDigit && containsLetter && isAlphanumeric
    }


    fun postVerifyCode(){
        scopeNetLife {
            // Reads the live input fields rather than the copied properties, with the same scene
            // value used by the other two requests.
            val veriCode = Post<Boolean>("member/auth/validate-sms-code") {
                json(
                    "mobile" to innerBinding.phoneInputView.getMobile(),
                    "scene" to 4,
                    "code" to innerBinding.codeInputView.code
                )
            }.await()
            // A false reply only shows a toast, and the reset request is never sent.
            if (veriCode){
                postForgetPassword()
            }
            else{
                toast("请输入正确的验证码")
            }
        }
    }
    fun postForgetPassword(){
        scopeNetLife {
            // The String result is ignored; if await throws, the toast, the saved phone and finish
            // below are skipped.
            Post<String>("member/user/reset-password") {
                json(
                    "mobile" to mobile,
                    "code" to code,
                    "scene" to 4,
                    "password" to DESUtils.DESAndBase64Encrypt(password),
                )
            }.await()
            toast("修改成功")
            AppConfig.setRegistPhone(mobile)
            finish()
        }
    }

    /**
     * The callback hears false both when the server replies false and when the request throws,
     * after handleError has reported the error.
     */
    fun postSendCode(block: (Boolean) -> Unit) {
        scopeNetLife {
            val codeSent = Post<Boolean>("member/auth/send-sms-code") {
                json(
                    "mobile" to innerBinding.phoneInputView.getMobile(),
                    "scene" to 4
                )
            }.await()
            block.invoke(codeSent)
        }.catch {
            handleError(it)
            block.invoke(false)
        }
    }

}

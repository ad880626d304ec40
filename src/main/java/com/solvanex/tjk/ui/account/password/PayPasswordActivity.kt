/*
 * Verifies the user by SMS code before a payment password is set. On start it shows the masked
 * phone number and opens a protocol popup that cannot be dismissed. Code sending and code checking
 * both use scene 6. A six-character code that the server accepts opens the password popup, and
 * that popup's callback closes the activity.
 */
package com.solvanex.tjk.ui.account.password

import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.datastore.AppConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityPayPasswordBinding
import com.solvanex.tjk.ui.widget.PasswordSetPopup
import com.solvanex.tjk.ui.widget.UserProtocolPopView
import com.lxj.xpopup.XPopup
import com.therouter.router.Route

@Route(path = "/account/pay_password")
class PayPasswordActivity: BaseActivity<ActivityPayPasswordBinding>(R.layout.activity_pay_password) {

    var mobile: String = ""
    var code: String = ""

    override fun initView() {

    }

    override fun initData() {
        binding.titleBarLayout.ivLeft.setOnClickListener{
            finish()
        }
        binding.inputText.text = AppConfig.phone_star
        binding.codeInputView.setOnCodeClickListener {
            postSendCode {
                // A failed send stops the countdown so the user can ask for a new code.
                if(it) toast("发送成功") else binding.codeInputView.binding.tvSmsGetCode.stopCountDown()
            }
            true
        }

        binding.tvForget.setOnClickListener {
            // The code is kept in this field, but postVerifyCode reads the input view again.
            code = binding.codeInputView.code
            if (code.isEmpty()) {
                toast("请输入验证码")
                return@setOnClickListener
            }
            // For example, "12345" stops here and no request is made.
            if (code.length != 6) {
                toast("验证码格式错误")
                return@setOnClickListener
            }
            postVerifyCode()
        }
        showProtocolPop()
    }

    fun showProtocolPop(){
        // Back presses and outside touches are both ignored, and the popup's callback does
        // nothing.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(UserProtocolPopView(this){

            }).show()
    }

    fun postVerifyCode(){
        scopeNetLife {
            var result: Boolean = Post<Boolean>("member/auth/validate-sms-code") {
                json(
                    "scene" to 6,
                    "code" to binding.codeInputView.code
                )
            }.await()

            if(result){
                postShowPop()
            }else{
                toast("请输入正确的验证码")
            }

        }
    }

    fun postShowPop(){
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .offsetY(if(isNavigationBar(this@PayPasswordActivity)) -getNavigationBarHeight(this@PayPasswordActivity) else 0)
            .asCustom(PasswordSetPopup(this){
                finish()
            }).show()
    }

    /** 发送验证码 */
    fun postSendCode(block: (Boolean) -> Unit){
        scopeNetLife {
            val result = Post<Boolean>("member/auth/send-sms-code") {
                json(
                    "scene" to 6,
                )
            }.await()

            block.invoke(result)

        }.catch { e: Throwable ->
            handleError(e)
            block.invoke(false)
        }
    }

}

/*
 * Lets a user who holds a fresh TokenModel set a login password before entering the app. initView
 * must run first: it reads the model from the intent, and the submit handler later reads that
 * model for its access token. The handler checks the phone and the two password fields in order
 * and stops at the first failure with a toast. It then posts the encrypted password, and only on a
 * true result stores the tokens and opens MainActivity. Both the back icon and the hardware back
 * key open a dialog whose cancel choice returns to login on a cleared task.
 */
package com.solvanex.tjk.ui.account.password

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.model.TokenModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivitySetPasswordBinding
import com.solvanex.tjk.dialog.DialogManager
import com.solvanex.tjk.ui.main.MainActivity
import com.solvanex.util.desutil.DESUtils
import com.therouter.TheRouter
import com.therouter.router.Route

@Route(path = "/account/set_password")
class SetPasswordActivity :
    BasePasswordActivity<ActivitySetPasswordBinding>(R.layout.activity_set_password) {

    var model: TokenModel? = null

    override fun initView() {
        super.initView()

        // If the extras are missing or hold another type, a default-constructed TokenModel is
        // used, so model is not null after this line.
        model = intent.extras?.getSerializable("TokenModel") as? TokenModel ?: TokenModel()

        innerBinding.againPasswordInputView.setHint(getString(R.string.input_again_password_hint))

        binding.tvTitle.text = getString(R.string.set_password)
        binding.ivBack.visibility = View.VISIBLE
        binding.ivBack.setOnClickListener {
            postAddPassword()
        }
        innerBinding.tvEnter.setOnClickListener {
            val phone = innerBinding.phoneInputView.getMobile()
            val password = innerBinding.passwordInputView.getValue()
            val againPassword = innerBinding.againPasswordInputView.getValue()

            if (phone.isNullOrEmpty()) {
                toast("请输入手机号")
                return@setOnClickListener
            }

            if (!RegexUtils.isMobileSimple(phone)) {
                toast("请输入正确手机号")
                return@setOnClickListener
            }

            if (password.isNullOrEmpty()) {
                toast("请输入密码")
                return@setOnClickListener
            }

            if (!isPasswordValid(password)) {
                toast("密码必须在8-20之间，必须包含数字和字母")
                return@setOnClickListener
            }

            if (againPassword.isNullOrEmpty()) {
                toast("请再次输入密码")
                return@setOnClickListener
            }

            if (password != againPassword) {
                toast("两次输入的密码不一致")
                return@setOnClickListener
            }

            // Validation runs synchronously before this scope, so a request is only sent once
            // every field check has passed.
            scopeNetLife {
                var token = model?.accessToken ?: ""
                // A blank token stops here with a toast and no request is made.
                if (token.isEmpty()) {
                    toast("登录信息已失效，请重新登录")
                    return@scopeNetLife
                }
                var setResult =
                    Post<Boolean>("member/user/set-password") {
                        setHeader("Authorization", token)
                        // The body carries the value from DESAndBase64Encrypt, not the raw
                        // password.
                        json("password" to DESUtils.DESAndBase64Encrypt(password))
                    }.await()
                if (setResult) {
                    AppConfig.hasLoginPassword=1

                    AccountConfig.setToken(model?.accessToken!!)
                    AccountConfig.setRefreshToken(model?.refreshToken!!)
                    AccountConfig.setUid(model?.userId!!)
                    // sync runs after the three setters so that all the stored account values are
                    // written together before MainActivity starts.
                    AccountConfig.sync()

                    val intent = Intent(this@SetPasswordActivity, MainActivity::class.java)
                    startActivity(intent)
                    // The "login_im_notice" tag goes out after MainActivity is launched and before
                    // this screen finishes.
                    sendTag("login_im_notice")
                    finish()
                }else{
                    toast("设置密码失败")
                }
            }
        }
    }

    /**
     * A password is valid only if it has 8 to 20 ASCII letters or digits, with at least one of
     * each. For example, "abc12345" passes, "abcdefgh" fails because it has no digit, and "ab1"
     * fails because it is too short.
     */
    fun isPasswordValid(password: String?): Boolean {
        if (password == null) {
            return false
        }

        // 确保密码长度在8到20之间
        if (password.length < 8 || password.length >= 21) {
            return false
        }

        // 检查密码是否包含字母和数字，且只包含字母和数字
        val hasLetter = password.any { it.isLetter() }
        val hasDigit = password.any { it.isDigit() }
        // isLetter also accepts non-ASCII letters, so this regex is what limits the password to
        // A-Z, a-z and 0-9.
        val onlyAlphanumeric = password.matches(Regex("^[A-Za-z0-9]+$"))

        return hasLetter && hasDigit && onlyAlphanumeric
    }

    override fun initData() {
        // The phone field is pre-filled only when a saved registration phone exists.
        if (AppConfig.registPhone.isNotEmpty()) {
            innerBinding.phoneInputView.setMobile(AppConfig.registPhone)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            postAddPassword()
            // Returning true consumes the back key, so the activity does not close by default and
            // only the dialog decides.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun postAddPassword() {
        DialogManager(this).showOkCancelDialog(
            "为了更好的体验请设置登录密码？",
            "确定",
            "取消",
            true,
            object : DialogManager.AbsOkDialogListener() {
                // Choosing OK leaves the user on this screen to finish setting the password.
                override fun onOk() {
                }
                override fun onCancel() {
                    // Cancelling clears the task and opens login, so the unsaved tokens in model
                    // are dropped.
                    TheRouter.build("/login/login")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation()
                    finish()
                }
            })
    }

}

/*
 * Lets a signed-in user change their password. The confirm button checks the three fields in a
 * fixed order and stops at the first failing check with a toast. It then posts the old and new
 * values, each encrypted with DESUtils, to the update endpoint. On success it logs out if a token
 * is stored, clears two MMKV stores, disconnects the Netty client and routes to login before
 * finishing.
 */
package com.solvanex.tjk.ui.me.setting

import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.datastore.AccountConfig
import com.solvanex.im.netty.NettyClient
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityChangePasswordBinding
import com.solvanex.util.desutil.DESUtils
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter
import com.therouter.router.Route

@Route(path = "/account/change_password")
class ChangePasswordActivity :
    BaseActivity<ActivityChangePasswordBinding>(R.layout.activity_change_password) {


    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }
        binding.passwordOldView.setHint(getString(R.string.input_old_password_hint))
        binding.passwordNewView.setHint(getString(R.string.input_password_hint))
        binding.passwordAgainView.setHint(getString(R.string.input_again_password_hint))
        binding.btnConfirm.setOnClickListener {

            val oldPwd = binding.passwordOldView.getValue()
            val newPwd = binding.passwordNewView.getValue()
            val confirmPwd = binding.passwordAgainView.getValue()


            if (oldPwd.isEmpty()) {
                "请输入旧密码".toast()
                return@setOnClickListener
            }

            if (newPwd.isEmpty()) {
                "请输入新密码".toast()
                return@setOnClickListener
            }

            if (confirmPwd.isEmpty()) {
                "请再次输入新密码".toast()
                return@setOnClickListener
            }

            // Format is checked before the comparisons with the old and confirmation values:
            // "abc12345" passes, while "abcdefgh" fails for lacking a digit.
            if (!isPasswordValid(newPwd)) {
                "密码必须在8-20之间，必须包含数字和字母".toast()
                return@setOnClickListener
            }

            if (oldPwd == newPwd) {
                "旧密码和新密码不能相同".toast()
                return@setOnClickListener
            }


            if (newPwd != confirmPwd) {
                "两次输入的密码不一致".toast()
                return@setOnClickListener
            }

            scopeNetLife {

                val updated = Post<Boolean>("member/user/update-password"){
                    json("oldPassword" to DESUtils.DESAndBase64Encrypt(oldPwd)
                        ,"password" to DESUtils.DESAndBase64Encrypt(newPwd)
                        ,"code" to 123456)
                }.await()

                // A false response ends here, so the session, stored config and connection stay as
                // they were.
                if (!updated){
                    "修改失败".toast()
                    return@scopeNetLife
                }

                // Logout is only requested when a token exists, and it runs before the stores
                // below are cleared.
                if (AccountConfig.getToken().isNotEmpty()){
                    Post<String>("member/auth/logout").await()
                }

                "修改成功".toast()
                // Both stores are emptied before navigating, so the login screen starts without
                // this session's saved values.
                MMKV.mmkvWithID("app_config").clearAll()
                MMKV.mmkvWithID("account_config").clearAll()
                NettyClient.getInstance().disconnect()
                TheRouter.build("/login/login").navigation()
                finish()
            }



        }

        binding.tvSetPassword.setOnClickListener {
            TheRouter.build("/account/forget")
                .withBoolean("setPassword", true).navigation()
        }
    }

    fun isPasswordValid(password: String?): Boolean {
        // The length range is inclusive, so 7 or 21 characters fail, and null is rejected.
        if (password == null || password.length !in 8..20) {
            return false
        }

        // 遍历检查内容
        // .any { ... } 如果有任意一个字符满足条件，就返回 true
        val containsDigit = password.any { it.isDigit() }
        val containsLetter = password.any { it.isLetter() }

        // 只允许字母和数字
        val followsRule = password.matches(Regex("^[A-Za-z0-9]+$"))

        // All three must hold. Only the regex excludes symbols and non-ASCII letters that isLetter
        // would accept, so "密码abc123" fails.
        return containsDigit && containsLetter && followsRule
    }

    override fun initData() {

    }


}

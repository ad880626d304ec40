/*
 * Bottom popup that collects a numeric payment password twice from an on-screen keypad. It sends
 * the password to the server only when both entries match. Keypad taps feed the PasswordInputView,
 * and its completion listener calls verifyPassword, which uses is_password as a two-step state (0
 * for the first entry, 1 for confirmation). On a match, showSuccess posts the encoded password,
 * records in AppConfig that a wallet password exists, runs block and dismisses.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.coroutineScope
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.datastore.AppConfig
import com.solvanex.open.PasswordInputView
import com.solvanex.tjk.R
import com.solvanex.util.desutil.DESUtils
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.launch

class PasswordSetPopup(context: Context,val block: () -> Unit) : BottomPopupView(context) {

    private lateinit var passwordInput: PasswordInputView
    private lateinit var tv_title: TextView
    var is_password=0
    var first_password=""
    var two_password=""

    override fun onCreate() {
        super.onCreate()
        // 初始化 PasswordInputView
        passwordInput = findViewById(R.id.passwordInput)
        tv_title = findViewById(R.id.tv_title)

        // 设置数字按钮的点击事件
        for (i in 0..9) {
            // Buttons are found by name from btn_0 to btn_9; a button that isn't found gives null
            // and is skipped by the safe call.
            val buttonId = resources.getIdentifier("btn_$i", "id", context.packageName)
            val button = findViewById<TextView>(buttonId)
            button?.setOnClickListener {
                // Turns the digit into its character, for example 7 + 48 = 55, which is '7'.
                passwordInput.addDigit((i + '0'.code).toChar())
            }
        }

        // 设置删除按钮的点击事件
        findViewById<ImageView>(R.id.btn_delete)?.setOnClickListener {
            passwordInput.deleteDigit()
        }
        // 设置取消按钮的点击事件
        findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
        }

        // 设置密码完成监听器
        passwordInput.setOnPasswordCompleteListener { password ->
            verifyPassword(password)
        }
    }

    // 密码验证逻辑
    private fun verifyPassword(password: String) {
        // Step one stores the entry, switches to confirmation and clears the field for the second
        // entry.
        if (is_password==0){
            first_password=password
            is_password=1
            tv_title.text="请再次设置支付密码"
            "请再次设置支付密码".toast()
            passwordInput.clearPassword()
        }else{
            two_password=password
            // Only this comparison decides the outcome; two_password is stored but never read.
            val isform=first_password == password
            if (isform){
               showSuccess(password)
            }else{
                tv_title.text="请设置支付密码"
                "两次输入密码不一致".toast()
                // Going back to state 0 makes the next complete entry the new first password.
                is_password=0
                passwordInput.clearPassword()
            }
        }
    }

    private fun showSuccess(password: String) {
        lifecycle.coroutineScope.launch {
            try {
                var data = Post<Boolean>("pay/wallet/setPassword") {
                    param("walletPassword", desAndBase64(password))
                }.await()
                // When the server returns false, state stays 1, so the next entry is again
                // compared with the first.
                if (data){
                    AppConfig.setHasWalletPassword(1)
                    "设置成功".toast()
                    block.invoke()
                    dismiss()

                }else{
                    "支付密码设置失败".toast()
                }
            } catch (e: Exception) {
                // Network errors are logged and shown, and the popup stays open.
                LogCat.e(e, "设置支付密码失败")
                e.message.toast()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_password_set
    }
    private fun desAndBase64(psw : String): String {
        return try {
            // An encryption exception is caught and logged here, so the request is still sent.
            DESUtils.DESAndBase64Encrypt(psw)
        } catch (e: Exception) {
            e.printStackTrace() // 打印异常信息
            "" // 发生异常时返回空字符串
        }
    }

}

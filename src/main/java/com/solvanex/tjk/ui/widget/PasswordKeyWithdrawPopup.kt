/*
 * Shows a bottom-sheet keypad that collects a payment password for a withdrawal and displays the
 * amount, received amount and fee. The caller sets the amounts with setWithdrawModel before the
 * popup is shown, and onCreate binds them to views and wires the keypad. When PasswordInputView
 * reports a complete entry, the password is encrypted and posted to the server. A true reply
 * passes the encrypted password to block and closes the popup; any other result clears the input.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.coroutineScope
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.open.PasswordInputView
import com.solvanex.open.R
import com.solvanex.util.desutil.DESUtils
import com.lxj.xpopup.core.BottomPopupView
import com.therouter.TheRouter
import kotlinx.coroutines.launch

class PasswordKeyWithdrawPopup(context: Context, val block: (String) -> Unit) : BottomPopupView(context) {
    private lateinit var passwordInput: PasswordInputView
    private lateinit var tv_pay_money: TextView
    private lateinit var tv_fee_num: TextView
    private lateinit var tv_fee: TextView
    private lateinit var tv_money_num: TextView
    var money: String = ""
    var wdMoney: String = ""
    var feeStr: String = ""

    /**
     * Call this before the popup is shown, because onCreate copies these fields into the text
     * views only once; it returns this so it can be chained.
     */
    fun setWithdrawModel(money: String, wdMoney: String, feeStr: String): PasswordKeyWithdrawPopup {
        this.money = money
        this.wdMoney = wdMoney
        this.feeStr = feeStr
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_password_withdraw_keyboard
    }

    override fun onCreate() {
        super.onCreate()

        // 初始化视图
        passwordInput = findViewById(R.id.passwordInput)
        tv_pay_money = findViewById(R.id.tv_pay_money)
        tv_fee_num = findViewById(R.id.tv_fee_num)
        tv_fee = findViewById(R.id.tv_fee)
        tv_money_num = findViewById(R.id.tv_money_num)

        // 设置提现金额
        tv_pay_money.text = money
        tv_money_num.text = wdMoney
        tv_fee_num.text = feeStr
        // An empty fee string hides both the fee label and its value.
        if (feeStr.isEmpty()) {
            tv_fee_num.visibility = View.GONE
            tv_fee.visibility = View.GONE
        }

        // 设置数字按钮点击事件
        for (i in 0..9) {
            // Buttons are looked up by resource name btn_0 to btn_9, and a missing id returns null
            // so that digit gets no listener; for i = 7, '0' + i gives '7'.
            findViewById<TextView>(
                resources.getIdentifier(
                    "btn_$i",
                    "id",
                    context.packageName
                )
            )?.setOnClickListener {
                passwordInput.addDigit(('0' + i))
            }
        }

        // 设置删除按钮点击事件
        findViewById<ImageView>(R.id.btn_delete)?.setOnClickListener {
            passwordInput.deleteDigit()
        }

        // 设置取消按钮点击事件
        findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_forgot_password)?.setOnClickListener {
            // Opens the pay-password route while this popup stays open.
            TheRouter.build("/account/pay_password").navigation()
        }

        // 设置密码输入完成回调
        passwordInput.setOnPasswordCompleteListener { password ->
            verifyPassword(password)
        }
    }

    private fun verifyPassword(password: String) {
        showSuccess(password)
    }

    private fun showSuccess(password: String) {
        // lifecycle.coroutineScope ties the request to the popup's lifecycle, so it is cancelled
        // when that lifecycle is destroyed.
        lifecycle.coroutineScope.launch {
            try {
                val result = Post<Boolean>("pay/wallet/checkPassword") {
                    param("walletPassword", desAndBase64(password))
                }.await()

                if (result) {
                    // block runs before dismiss and gets the same DES and Base64 form that was
                    // sent to the server.
                    block(desAndBase64(password))
                    dismiss()
                } else {
                    toast("密码错误，请重新输入")
                    passwordInput.clearPassword()
                }
            } catch (e: Exception) {
                LogCat.e(e, "支付密码失败")
                passwordInput.clearPassword()
                toast(e.message)
            }
        }
    }

    /**
     * Returns an empty string when encryption throws, so the request and the callback then carry
     * "".
     */
    private fun desAndBase64(psw: String): String {
        return try {
            DESUtils.DESAndBase64Encrypt(psw)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}

/*
 * A bottom sheet that collects a numeric payment password from on-screen digit keys, checks it
 * with the server, and hands the encrypted password to the caller's block. Callers set the amount
 * and order data through setPayMoney before the popup is created, because onCreate copies money
 * into the label once, while the cancel handler reads uuid, orderNo and the flags when tapped.
 * When the input view reports a complete password, it is DES-and-Base64 encoded and posted inside
 * the popup's lifecycle scope. On true the block gets the encoded string and the popup closes.
 * Otherwise the input is cleared for another try.
 */
package com.solvanex.open

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.coroutineScope
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.util.desutil.DESUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.therouter.TheRouter
import kotlinx.coroutines.launch

/**
 *  @description: 支付板
 */
class PasswordKeyboardPopup(val context: Activity, val block: (String) -> Unit) :
    BottomPopupView(context) {

    private lateinit var passwordInput: PasswordInputView
    private lateinit var tv_pay_money: TextView
    var money = "" // 支付金额
    var uuid = ""
    var orderNo = ""
    var isSkill = false
    var isEntrep = false
    /**
     * Returns this so it can be chained before showing the popup; changing money after onCreate
     * does not update the label.
     */
    fun setPayMoney(
        money: String,
        uuid: String = "",
        orderNo: String = "",
        isSkill: Boolean = false,
        isEntrep: Boolean = false
    ): PasswordKeyboardPopup {
        this.money = money
        this.uuid = uuid
        this.orderNo = orderNo
        this.isSkill = isSkill
        this.isEntrep = isEntrep
        return this
    }

    override fun onCreate() {
        super.onCreate()
        passwordInput = findViewById(R.id.passwordInput)
        tv_pay_money = findViewById(R.id.tv_pay_money)

        // 设置金额
        tv_pay_money.text = money

        // 设置数字键盘点击监听
        for (i in 0..9) {
            // Keys are found by the resource names btn_0 to btn_9, and the safe call skips a
            // lookup that yields no view; '0' + i turns 7 into the character '7'.
            val buttonId =
                resources.getIdentifier("btn_$i", "id", context.packageName)
            findViewById<TextView>(buttonId)?.setOnClickListener { passwordInput.addDigit('0' + i) }
        }

        // 删除键
        findViewById<ImageView>(R.id.btn_delete)?.setOnClickListener { passwordInput.deleteDigit() }

        // 取消按钮
        findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            // With a uuid, cancelling needs confirmation, then sends "finish" to the block and
            // opens the pending-payment page; isSkill is tested before isEntrep, so the skill
            // route wins if both are set.
            if (uuid.isNotEmpty()) {
                XPopup.Builder(context).asCustom(
                    DialogTextViewCenter(
                        context, "是否确定取消支付?", ""
                    ) {
                        block("finish")
                        if (isSkill) {
                            TheRouter.build("/task/skill_pending_pay_skilldetails")
                                .withString("uuid", uuid).withString("orderNo", orderNo)
                                .navigation()
                        } else if (isEntrep) {
                            TheRouter.build("/entrep/entrep_detailPending_payment")
                                .withString("uuid", uuid).navigation()
                        } else {
                            TheRouter.build("/task/task_pending_pay_taskdetails")
                                .withString("uuid", uuid).withString("orderNo", orderNo)
                                .navigation()
                        }
                        dismiss()
                    }).show()

            } else {
                dismiss()
            }
        }

        // 忘记密码按钮
        findViewById<TextView>(R.id.tv_forgot_password)?.setOnClickListener {
            TheRouter.build("/account/pay_password").navigation()
        }

        // 设置密码输入完成监听
        passwordInput.setOnPasswordCompleteListener { password ->
            verifyPassword(password)
        }

        /**
         * 底部安全键盘(底部预览视图申请的可见性)
         */
        findViewById<View>(R.id.place_view).visibility =
            if (isNavigationBar(context)) View.VISIBLE else View.GONE
    }

    /**
     * 验证密码
     * @param password 输入的密码
     */
    private fun verifyPassword(password: String) {
        // Only forwards the password; no local check happens.
        showSuccess(password)
    }

    /**
     * 调用接口校验密码，成功后回调加密后的密码
     * @param password 密码
     */

    private fun showSuccess(password: String) {
        // Tied to the popup's lifecycle, so the request coroutine is cancelled when that lifecycle
        // is destroyed.
        lifecycle.coroutineScope.launch {
            try {
                val result = Post<Boolean>("pay/wallet/checkPassword") {
                    param("walletPassword", desAndBase64(password))
                }.await()
                if (result) {
                    // Encodes the same input again, yielding the same string that was sent for
                    // checking.
                    block(desAndBase64(password))
                    dismiss()
                } else {
                    toast("密码错误，请重新输入")
                    passwordInput.clearPassword()
                }
            } catch (e: Exception) {
                LogCat.e(e, "支付密码失败")
                toast(e.message)
                passwordInput.clearPassword()
            }
        }

    }

    /**
     * 密码DES加密
     * @param psw 密码
     */
    private fun desAndBase64(psw: String): String {
        // Any encryption exception is swallowed and the empty string is returned, which callers
        // then send or pass on.
        var desPsw: String
        try {
            desPsw = DESUtils.DESAndBase64Encrypt(psw)
        } catch (e: Exception) {
            e.printStackTrace()
            desPsw = ""
        }
        return desPsw
    }

    /**
     * This layout must hold every id looked up in onCreate, including place_view, which has no
     * null check.
     */
    override fun getImplLayoutId(): Int = R.layout.layout_password_keyboard
}

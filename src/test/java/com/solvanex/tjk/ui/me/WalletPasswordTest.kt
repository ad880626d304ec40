package com.solvanex.tjk.ui.me

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.datastore.AppConfig
import com.solvanex.popup
import com.solvanex.shows
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.account.password.PayPasswordActivity
import com.solvanex.tjk.ui.widget.CodeInputView
import com.solvanex.toast
import com.solvanex.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A wallet password set after an SMS check is the one a withdrawal asks for: a wrong one is refused, the set one sends the application. */
@RunWith(RobolectricTestRunner::class)
class WalletPasswordTest {
    @After
    fun tearDown() {
        AppConfig.is_auth = 0
    }

    private fun type(digits: String) = digits.forEach { popup()!!.findViewById<View>(keyId("btn_$it")).performClick() }

    private fun keyId(name: String) = R.id::class.java.getField(name).getInt(null)

    @Test
    fun withdrawsWithTheSetPasswordAndNotAWrongOne() {
        val user = signIn("13800000521")
        // what the log-in leaves: real-named, and the permissions member/user/info gives
        AppConfig.is_auth = 1
        AppConfig.userLimitState = """{"allowWithdraw":true}"""
        RestServer.table("wallet/bills").insert(JsonObject().apply {
            addProperty("userId", user.id); addProperty("billType", 2); addProperty("title", "佣金")
            addProperty("amount", 100); addProperty("transactionTime", System.currentTimeMillis())
        })
        RestServer.table("wallet/withdraw-config").insert(JsonObject().apply {
            addProperty("openWithdrawal", true); addProperty("minimumCost", 1)
            add("feeConfigs", JsonArray().apply { add(JsonObject().apply { addProperty("fee", 0); addProperty("payType", 1) }) })
        })
        RestServer.table("withdraw/accounts").insert(JsonObject().apply { addProperty("userId", user.id); addProperty("accountType", "alipay") })

        val set = Robolectric.buildActivity(PayPasswordActivity::class.java).setup().get()
        set.findViewById<View>(R.id.tv_sms_get_code).performClick()
        waitUntil("code sent") { Accounts.lastCode(user.mobile) != null }
        set.findViewById<CodeInputView>(R.id.code_input_view).code = Accounts.lastCode(user.mobile)!!
        set.findViewById<View>(R.id.tv_forget).performClick()
        waitUntil("keyboard") { popup()?.findViewById<View>(R.id.btn_1)?.isShown == true }
        type("135790")
        assertEquals("请再次设置支付密码", toast())
        type("135790")
        waitUntil("password set") { set.isFinishing }
        assertEquals("设置成功", toast())

        val withdraw = Robolectric.buildActivity(MeWithdrawActivity::class.java).setup().get()
        waitUntil("balance") { withdraw.findViewById<TextView>(R.id.tv_withdraw_money).shows() == "可提现金额100.00元" }
        waitUntil("alipay bound") { withdraw.findViewById<View>(R.id.tv_is_al).visibility == View.GONE }
        waitUntil("settings") { RestServer.received("tjk/wallet-withdraw-config/info").isNotEmpty() }
        withdraw.findViewById<View>(R.id.cl_al_pay).performClick()
        withdraw.findViewById<EditText>(R.id.edit_money).setText("30")
        withdraw.findViewById<View>(R.id.cb_confirm).performClick()
        withdraw.findViewById<View>(R.id.tv_submit).performClick()
        waitUntil("password keyboard") { popup()?.findViewById<View>(R.id.tv_pay_money)?.isShown == true }
        type("135791")
        waitUntil("refused") { toast() == "密码错误，请重新输入" }
        type("135790")
        waitUntil("applied") { toast() == "提现申请成功~等待审核通过" }
        assertEquals("30", RestServer.table("wallet/withdrawals").rows.single()["amount"].asString)
    }
}

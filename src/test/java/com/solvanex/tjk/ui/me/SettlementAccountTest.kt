/*
 * Opens the account status screen of a newly signed-in user and follows its action button to the
 * application form. The test submits the form once with an ID number the form refuses, then again
 * with one it accepts, and confirms in a popup. The request is checked in the stub's table, and a
 * fresh status screen must then show the new state. Each screen is built from the intent the one
 * before it started.
 */
package com.solvanex.tjk.ui.me

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.solvanex.popup
import com.solvanex.shows
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.toast
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A settlement account applied for from its status screen waits for its contract; a wrong ID number is refused. */
@RunWith(RobolectricTestRunner::class)
class SettlementAccountTest {
    @Test
    fun appliedAccountWaitsForItsContract() {
        signIn("13800000370")
        val status = Robolectric.buildActivity(WalletAccountStatusActivity::class.java).setup().get()
        val title = status.findViewById<TextView>(R.id.tv_account_status_title)
        // With no application stored, the status screen shows its not-opened text.
        waitUntil("not opened") { title.shows() == "开通佣金账户去赚佣~" }
        status.findViewById<View>(R.id.tv_account_action).performClick()
        // This is the intent the action button started, taken from the application's shadow.
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        val form = Robolectric.buildActivity(PersonalAccountSignActivity::class.java, intent).setup().get()
        fun type(id: Int, text: String) = form.findViewById<EditText>(id).setText(text)
        // The 10-digit ID number is refused.
        type(R.id.et_contact_name, "张三"); type(R.id.et_contact_phone, "13800000370"); type(R.id.et_id_card, "1101051949")
        type(R.id.et_bank_account_name, "张三"); type(R.id.et_bank_card, "6222020200112233445")
        form.findViewById<View>(R.id.tv_submit).performClick()
        waitUntil("refused") { toast() == "请输入正确的身份证号" }
        // An 18-character number ending in X passes the form's check.
        type(R.id.et_id_card, "11010519491231002X")
        form.findViewById<View>(R.id.tv_submit).performClick()
        // The form first shows a confirmation popup, and its button sends the application.
        waitUntil("confirmation") { popup()?.findViewById<View>(R.id.tv_confirm_submit)?.isShown == true }
        popup()!!.findViewById<View>(R.id.tv_confirm_submit).performClick()
        waitUntil("applied") { toast() == "提交成功" }
        // single() also proves that one submission stored one row.
        assertEquals("张三", RestServer.table("pay/joinpay/alt-mch").rows.single()["busiContactName"].asString)

        // A new status screen is built because it reads the account state when it is set up.
        val again = Robolectric.buildActivity(WalletAccountStatusActivity::class.java).setup().get()
        waitUntil("waiting for the contract") { again.findViewById<TextView>(R.id.tv_account_status_title).shows() == "待签约" }
    }
}

/*
 * Exercises the settings screen for one signed-in user: choosing the hidden online state, and
 * binding an inviter code. Both fields are initialised per test instance, so each test gets a
 * fresh sign-in and a newly built SettingActivity. Every step waits on a popup, a toast or a
 * request RestServer received before it taps or asserts.
 */
package com.solvanex.tjk.ui.me.setting

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.solvanex.popup
import com.solvanex.shows
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import com.solvanex.stubs.rest.markPaid
import com.solvanex.tjk.R
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The settings screen: going hidden is a member's privilege; an inviter bound by their code shows and can't be bound twice. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {
    private val user = signIn("13800000366")
    private val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /**
     * Opens the online-state chooser and taps the hidden option. It is called both before and
     * after the membership is paid, and the outcome that follows differs.
     */
    private fun goHidden() {
        screen.findViewById<View>(R.id.ll_online_status).performClick()
        waitUntil("states") { popup()?.withText("隐身: 隐藏在线状态, 消息正常接收") != null }
        popup()!!.withText("隐身: 隐藏在线状态, 消息正常接收")!!.performClick()
    }

    @Test
    fun goingHiddenTakesAMembership() {
        goHidden()
        waitUntil("members only") { popup()?.withText("该功能为会员专属") != null }
        // a VIP order (businessType 60), paid
        RestServer.table("pay/orders").insert(JsonObject().apply {
            addProperty("outTradeNo", "V1"); addProperty("userId", user.id); addProperty("businessType", 60); addProperty("paid", false)
        })
        // The order goes in unpaid and is then passed to markPaid. After that, the second goHidden
        // is expected to succeed and set isHide to 1 on the profile.
        RestServer.markPaid("V1")
        goHidden()
        waitUntil("hidden") { toast() == "设置成功" }
        assertEquals(1, user.profile["isHide"].asInt)
    }

    @Test
    fun inviterBoundByCodeShowsOnce() {
        val inviter = Accounts.register("13800000367")
        val bound = screen.findViewById<TextView>(R.id.tv_inviter_code)
        // Waits until the screen's bound-inviter request has been received and the field is still
        // empty, so the later check sees a real change.
        waitUntil("none bound") { RestServer.received("lottery/v2/activity-invite/my-bound").isNotEmpty() && bound.shows().isEmpty() }
        fun bind(code: String) {
            screen.findViewById<View>(R.id.ll_inviter).performClick()
            waitUntil("code form") { popup()?.findViewById<View>(R.id.editText)?.isShown == true }
            popup()!!.findViewById<EditText>(R.id.editText).setText(code)
            popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        }
        bind("99999999")
        waitUntil("unknown code refused") { toast() == "邀请码不存在" }
        // The inviter's numeric account id serves as the code.
        bind(inviter.id.toString())
        waitUntil("bound") { bound.shows() == inviter.id.toString() }
        screen.findViewById<View>(R.id.ll_inviter).performClick()
        // This is asserted straight after the tap with no wait, so the toast has to be shown
        // during the click itself.
        assertEquals("您已绑定邀请码~不能重复绑定", toast())
    }
}

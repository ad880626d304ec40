/*
 * Logs in through the SMS mode of LoginActivity against the stub accounts and REST server. It then
 * opens MainActivity with the intent the login screen started and waits for the seeded dynamic's
 * title to appear on the home tab.
 */
package com.solvanex.tjk.ui.main

import com.google.gson.JsonObject
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.ui.account.login.LoginActivity
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** C1 after an SMS log-in: the main screen's home tab shows the dynamics the back end holds. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class HomeAfterLoginTest {

    @Test
    fun homeTabShowsTheServersDynamicsAfterLogIn() {
        // The author is a separate account, so the feed item is not the logged-in user's own.
        val author = Accounts.register("13800004501")
        RestServer.table("shares").insert(JsonObject().apply {
            addProperty("uuid", "dy4501"); addProperty("userId", author.id); addProperty("title", "周末徒步招募")
        })
        val mobile = "13800004502"
        Accounts.register(mobile, "abc12345")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.tvTitleSms.performClick()
        login.binding.phoneInputView.setMobile(mobile)
        login.binding.protocol.isChecked = true
        login.binding.smsCodeInputView.binding.tvSmsGetCode.performClick()
        // The stub keeps the last code it sent, and the test reads it back to type it in.
        waitUntil("the SMS code") { Accounts.lastCode(mobile) != null }
        login.binding.smsCodeInputView.code = Accounts.lastCode(mobile)!!
        login.binding.tvLogin.performClick()
        // Log-in is taken as done once the login screen is finishing.
        waitUntil("log-in") { login.isFinishing }

        // MainActivity is built from the intent the login screen started, so it receives whatever
        // extras the login passed on.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        waitUntil("the home feed") { main.window.decorView.withText("周末徒步招募") != null }
    }
}

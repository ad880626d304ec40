/*
 * Drives SMS log-in through LoginActivity's binding. requestCodeAndLogIn registers the number,
 * requests a code, waits for Accounts to record it, and enters whatever the code function returns,
 * so a test can send the right code or a wrong one. waitFor polls for the outcome, and the tests
 * then check AccountConfig.token and whether the screen finished.
 */
package com.solvanex.tjk.ui.account.login

import android.os.Looper
import com.solvanex.datastore.AccountConfig
import com.solvanex.stubs.Accounts
import com.solvanex.tjk.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** SMS log-in through the log-in screen against the REST stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private val mobile = "13800002345"
    /**
     * The screen is built at construction; JUnit makes a new instance for each test, so each test
     * gets a fresh screen.
     */
    private val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * Up to 200 rounds of 25 ms, about 5 s. Each round idles the main looper so posted callbacks
     * run. On timeout it returns quietly and leaves the assertions to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    private fun requestCodeAndLogIn(code: (String) -> String) {
        Accounts.register(mobile, "abc12345")
        screen.binding.tvTitleSms.performClick()
        screen.binding.phoneInputView.setMobile(mobile)
        screen.binding.protocol.isChecked = true
        screen.binding.smsCodeInputView.binding.tvSmsGetCode.performClick()
        waitFor { Accounts.lastCode(mobile) != null }
        screen.binding.smsCodeInputView.code = code(Accounts.lastCode(mobile)!!)
        screen.binding.tvLogin.performClick()
    }

    @Test
    fun smsCodeLogsInAndOpensMain() {
        requestCodeAndLogIn { it }
        waitFor { screen.isFinishing }

        assertTrue(AccountConfig.token.isNotEmpty())
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun wrongCodeShowsTheTip() {
        // Always a code other than the one sent: "111111" if the sent code is "000000", otherwise
        // "000000".
        requestCodeAndLogIn { if (it == "000000") "111111" else "000000" }
        // Waits for a toast other than the one shown after the code request, which is the response
        // to the log-in attempt.
        waitFor { ShadowToast.getTextOfLatestToast() != "发送成功" && ShadowToast.getTextOfLatestToast() != null }

        assertTrue(AccountConfig.token.isEmpty())
        assertTrue(!screen.isFinishing)
    }
}

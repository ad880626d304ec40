/*
 * Signs in, then logs out from the settings screen. The test checks that the stored token and uid
 * are cleared, that the stub no longer maps the old token, and that the log-in screen was started.
 */
package com.solvanex.tjk.ui.me.setting

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.solvanex.datastore.AccountConfig
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.account.login.LoginActivity
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Log-out from the settings: the back end ends the session, the stored token goes and the log-in screen opens. */
@RunWith(RobolectricTestRunner::class)
class LogOutTest {

    @Test
    fun logOutClearsTheTokenAndOpensLogIn() {
        // Waits until the router reports its route map is initialised, before any screen is built.
        waitUntil("routes") { com.therouter.router.initedRouteMap }
        signIn("13800000281")
        // The token is kept so the stub can later be asked whether it still maps it to a user.
        val token = AccountConfig.token
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.btn_login_out).performClick()
        // The settings screen finishing marks the end of the log-out flow.
        waitUntil("logged out") { screen.isFinishing }
        assertEquals("", AccountConfig.token)
        assertEquals(0L, AccountConfig.uid)
        assertEquals(null, Accounts.tokenToUser(token))
        // The log-out request was sent exactly once.
        assertEquals(1, RestServer.received("member/auth/logout").size)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The started intent's component must name the log-in activity.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}

/*
 * Checks two ways into LoginActivity: the guidance screen's button, and MainLodingActivity started
 * with the first-launch flag set and an empty token. TheRouter's route map is awaited first. Each
 * started activity is read by taking it off the application's shadow queue.
 */
package com.solvanex.tjk.ui.main

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.ThemeConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.account.login.LoginActivity
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** After consent: the guidance and a later start without a token both lead to the log-in route. */
@RunWith(RobolectricTestRunner::class)
class SecondStartTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Takes the next started activity off the queue, so each call sees a later start; null if none
     * is left.
     */
    private fun started() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun guidanceAndASecondStartWithoutTokenOpenLogIn() {
        waitUntil("routes") { com.therouter.router.initedRouteMap }
        val guidance = Robolectric.buildActivity(GuidanceActivity::class.java).setup().get()
        guidance.findViewById<View>(R.id.tv_goto_app).performClick()
        waitUntil("log-in from the guidance") { started() == LoginActivity::class.java.name }

        // The state after consent with no log-in: the first-launch flag is set and there is no
        // token, so the launcher should pick the login screen.
        ThemeConfig.isFirstLauncherApp = true
        AccountConfig.token = ""
        val launcher = Robolectric.buildActivity(MainLodingActivity::class.java).setup().get()
        // The launcher finishes once it has started its next screen, which is then read from the
        // queue.
        waitUntil("log-in on a second start") { launcher.isFinishing }
        assertEquals(LoginActivity::class.java.name, started())
    }
}

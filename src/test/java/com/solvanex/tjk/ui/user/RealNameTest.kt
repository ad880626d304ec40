/*
 * Signs in, opens account security and builds FaceAuthActivity from the start its real-name entry
 * queued. The test then waits for the environment-risk refusal, exits through the popup, and
 * checks that the face screen finishes and that no verify-token request reached the server.
 */
package com.solvanex.tjk.ui.user

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.me.setting.AccountSecurityActivity
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Real-name verification refuses to start on an emulator (the test device reports itself as one):
 * the user is told why and leaves, and no verification is begun.
 */
@RunWith(RobolectricTestRunner::class)
class RealNameTest {
    @Test
    fun refusedOnAnEmulator() {
        signIn("13800000374")
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        security.findViewById<View>(R.id.ll_auth_name).performClick()
        // The next queued start is taken as the face screen that the click on ll_auth_name opened.
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        val face = Robolectric.buildActivity(FaceAuthActivity::class.java, intent).setup().get()
        waitUntil("refusal") {
            popup()?.withText("检测到高风险环境（Root/模拟器/Hook），为了保障您的账户安全，暂不支持在此环境下进行实名认证。") != null
        }
        popup()!!.withText("退出认证")!!.performClick()
        assertTrue(face.isFinishing)
        // An empty list shows the refusal came before any token was asked for.
        assertTrue(RestServer.received("member/userauth/getVerifyToken").isEmpty())
    }
}

/*
 * Opens MainActivity for a signed-in user while a stub IM server runs. It checks that choosing a
 * task from the publish menu, without real-name verification, shows the real-name prompt, and that
 * the prompt's button starts FaceAuthActivity. After the test the IM client is disconnected first
 * and the stub server stopped second.
 */
package com.solvanex.tjk.ui.main

import android.view.View
import com.baidu.location.LocationClient
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.config.GlobalConfig
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.im.ImServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.user.FaceAuthActivity
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The publish button's menu asks a user without real-name verification to verify first. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class PublishMenuTest {

    @After
    fun tearDown() {
        NettyClient.instance.disconnect()
        ImServer.stop()
    }

    @Test
    fun anUnverifiedUserIsSentToTheRealNameCheck() {
        // Port 13000 on the app's configured IM host, so the client's connection reaches the stub.
        ImServer.start(13000, GlobalConfig.IM_SERVER_IP)
        // The account also gets a refresh token issued by the stub, stored in AccountConfig.
        signIn("13800000271").apply { AccountConfig.refreshToken = Accounts.issueToken(id).refreshToken }
        LocationClient.setAgreePrivacy(true) // consent given at an earlier start (HYApplication.initCoreSDKs)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The menu is opened only after the profile load has filled AppConfig.userLimitState.
        waitUntil("profile") { AppConfig.userLimitState.isNotEmpty() }
        (main.window.decorView.withText("发布")!!.parent as View).performClick()
        waitUntil("publish menu") { popup()?.findViewById<View>(R.id.cl_reward_task)?.isShown == true }
        popup()!!.findViewById<View>(R.id.cl_reward_task).performClick()
        waitUntil("real-name prompt") { popup()?.findViewById<View>(R.id.tv_go_auth)?.isShown == true }
        popup()!!.findViewById<View>(R.id.tv_go_auth).performClick()
        // The prompt's button must start the face check screen.
        assertEquals(FaceAuthActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}

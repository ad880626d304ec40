/*
 * Robolectric test of a friend request round trip between two accounts. One user opens the other's
 * profile and taps add, which TheRouter starts on the application. routed() takes that recorded
 * intent and checks it targets VerifyFriendsActivity, and the test launches that screen to send a
 * message. Signed in as the other user, the notices list shows the request, and its pass button
 * routes to the same verify screen, now labelled for accepting. After acceptance the notices
 * screen is paused and resumed before it is checked for the approved label, and the final check
 * reads the friendship row from the REST server's table.
 */
package com.solvanex.tjk.ui.friendlist

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.chat.ChatPersonActivity
import com.solvanex.tjk.ui.friend.VerifyFriendsActivity
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A friend request sent from a profile, accepted by the other user from their friend notices. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class FriendRequestTest {
    /**
     * This is the application context whose recorded started activities routed() reads.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The screen a route opened (TheRouter starts it on the application). */
    private fun routed() = shadowOf(app).nextStartedActivity.also { assertEquals(VerifyFriendsActivity::class.java.name, it.component!!.className) }

    @Test
    fun aRequestIsSentAndAccepted() {
        // Both the profile's add button and the notice's pass button route through TheRouter, so
        // the route map must be loaded before either click.
        waitUntil("routes") { com.therouter.router.initedRouteMap }
        // The other user is signed in first only to create their account; signing in as me last
        // makes me the sender.
        val other = signIn("13800000242").apply { profile.addProperty("nick", "老周") }
        val me = signIn("13800000241").apply { profile.addProperty("nick", "小林") }
        val profile = Robolectric.buildActivity(ChatPersonActivity::class.java,
            Intent(app, ChatPersonActivity::class.java).putExtra("otherUserId", other.id)).setup().get()
        waitUntil("profile") { profile.window.decorView.withText("添加好友") != null }
        profile.findViewById<View>(R.id.tv_add_friend).performClick()
        // The activity is launched from the recorded intent exactly as the route built it.
        val verify = Robolectric.buildActivity(VerifyFriendsActivity::class.java, routed()).setup().get()
        verify.findViewById<EditText>(R.id.et_content).setText("一起做生意")
        verify.findViewById<View>(R.id.tv_add_friend).performClick()
        waitUntil("sent") { verify.isFinishing }
        assertEquals("好友申请已发送", toast())

        // the other user accepts it from their friend notices
        signIn("13800000242")
        val notices = Robolectric.buildActivity(FriendNoticeActivity::class.java).setup()
        // The notice shows the request message after a fixed prefix, so the wait matches the whole
        // shown string.
        waitUntil("the request") { notices.get().window.decorView.withText("ta：一起做生意") != null }
        notices.get().findViewById<View>(R.id.tv_pass).performClick()
        val accept = Robolectric.buildActivity(VerifyFriendsActivity::class.java, routed()).setup().get()
        // Opened from a notice, the same screen carries the accept label on its button.
        assertEquals("通过", accept.findViewById<android.widget.TextView>(R.id.tv_add_friend).text.toString())
        accept.findViewById<View>(R.id.tv_add_friend).performClick()
        waitUntil("accepted") { accept.isFinishing }
        assertEquals("已添加为好友", toast())
        // Cycling pause and resume lets the still-open notices screen reload on resume before the
        // wait looks for the approved label.
        notices.pause().resume()
        waitUntil("accepted in the list") { notices.get().window.decorView.withText("已通过") != null }
        // The friendship row is checked in the direction from me to the other user.
        assertTrue(RestServer.table("im/friend").rows.any { it["userId"].asLong == me.id && it["targetId"].asLong == other.id })
    }
}

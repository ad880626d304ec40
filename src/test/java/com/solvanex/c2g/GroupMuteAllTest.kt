/*
 * Checks mute-all, from the owner's management screen through to a member's chat. The owner is
 * logged in by writing uid and token straight into AccountConfig, and creates a group. The owner
 * then opens its management screen, follows the speech row to the ban setting screen, turns the
 * switch on and picks the first duration row. The stub back end must get exactly one mute/set call
 * with duration type 0 and mark the group forbiddenSpeech. The member then opens the group chat,
 * which must show the muted notice and disable input.
 */
package com.solvanex.c2g

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.drake.net.Post
import com.solvanex.datastore.AccountConfig
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import com.solvanex.ui.SwitchButton
import com.therouter.router.isEmptyRouteMap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The owner mutes all from group management; a member's group chat then refuses input. */
@RunWith(RobolectricTestRunner::class)
class GroupMuteAllTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun ownerMutesAllAndMembersCannotSend() {
        val owner = Accounts.register("13800000021")
        val member = Accounts.register("13800000022")
        logIn(owner)
        runBlocking { Post<String>("im/group/create") { json("memberIds" to listOf(member.id)) }.await() }
        val groupId = RestServer.table("im/group").rows.last()["groupId"].asLong
        // Screens reached through the router need the route map, so the test waits until it is
        // filled.
        awaitTrue { !isEmptyRouteMap() }

        val management = open(Intent(app, GroupManagementActivity::class.java).putExtra("groupId", groupId)) as GroupManagementActivity
        awaitTrue { management.binding.mg != null }
        management.findViewById<View>(R.id.cl_group_speech).performClick()
        // peek waits for the started screen without taking it; nextStartedActivity then takes that
        // same intent.
        awaitTrue { shadowOf(app).peekNextStartedActivity() != null }
        val banSetting = open(shadowOf(app).nextStartedActivity)
        banSetting.findViewById<SwitchButton>(R.id.switch_video).performClick()
        idle(2000) // row taps closer than the screen's 2 s debounce are dropped
        val rows = banSetting.findViewById<RecyclerView>(R.id.recyclerView)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // 始终禁言
        awaitTrue { RestServer.received("im/group/mute/set").isNotEmpty() }
        // single() also checks that the tap sent only one mute call.
        assertEquals("0", RestServer.received("im/group/mute/set").single()["durationType"].asString)
        // The group row changes in the stub table, which is where the member's chat later reads
        // its state from.
        awaitTrue { RestServer.table("im/group").rows.last()["forbiddenSpeech"].asBoolean }

        logIn(member)
        val chat = open(Intent(app, GroupChatActivity::class.java).putExtra("receiverId", groupId))
        // isShown is true only once the notice and all its parents are visible.
        awaitTrue { chat.findViewById<View>(R.id.tv_is_speech).isShown }
        assertFalse(chat.findViewById<EditText>(R.id.et_input).isEnabled)
    }

    private fun logIn(user: Accounts.User) {
        AccountConfig.uid = user.id
        AccountConfig.token = Accounts.issueToken(user.id).accessToken
    }

    /**
     * Builds and fully sets up the activity named in the intent's component. It fails with a
     * null-pointer error if the intent has no explicit component.
     */
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /**
     * Moves the main looper's clock forward, running every task that falls due; 50 ms by default.
     */
    private fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Polls every 20 ms and idles the main looper each round so posted UI work runs. Fails with
     * timed out once 5 s of wall time pass.
     */
    private fun awaitTrue(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20); idle()
        }
    }
}

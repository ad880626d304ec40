/*
 * Checks a group's settings screens from the side of three different users, all against the stub
 * REST back end. Each test signs in two members with nicknames, then the owner, who creates the
 * group with both. The first test takes the owner from the members' grid to the full member list
 * under letters, and to management's level list. The second lets a plain member open another
 * member's profile once the group allows friends, and the third has a member with an empty stored
 * session leave. next() turns the intent the last screen started into a set-up activity, and
 * shows() waits for texts inside one list.
 */
package com.solvanex.c2g

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.drake.net.Post
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.sessionIdC2G
import com.solvanex.database.model.SessionModel
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.ui.chat.ChatPersonActivity
import com.solvanex.waitUntil
import com.solvanex.withText
import com.therouter.router.isEmptyRouteMap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A group's settings as its owner sees them: the members' grid, all members under their letters, the level list. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class GroupSettingsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The screen the last one started, as TheRouter started it. */
    private fun next(): Activity = shadowOf(app).nextStartedActivity.let { intent ->
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    /**
     * Waits for the texts one by one, in the order given, until each is found under the view with
     * listId.
     */
    private fun Activity.shows(listId: Int, vararg texts: String) =
        texts.forEach { text -> waitUntil(text) { findViewById<View>(listId).withText(text) != null } }

    @Test
    fun settingsShowTheMembersGridTheMembersByLetterAndTheLevels() {
        val a = signIn("13800002922").apply { profile.addProperty("nick", "阿强") }
        val b = signIn("13800002923").apply { profile.addProperty("nick", "小美") }
        // The owner signs in last, so the create call and every screen in this test run as the
        // owner.
        signIn("13800002921").profile.addProperty("nick", "群主老王")
        runBlocking { Post<String>("im/group/create") { json("memberIds" to listOf(a.id, b.id)) }.await() }
        waitUntil("routes") { !isEmptyRouteMap() }
        val groupId = RestServer.table("im/group").rows.last()["groupId"].asLong

        val settings = Robolectric.buildActivity(GroupSetActivity::class.java,
            Intent(app, GroupSetActivity::class.java).putExtra("groupId", groupId)).setup().get()
        // The grid holds the three nicknames plus the 邀请 and 移除 cells shown to the owner.
        settings.shows(R.id.recyclerView, "群主老王", "阿强", "小美", "邀请", "移除")

        settings.findViewById<View>(R.id.ll_group_more).performClick()
        // The full list puts the owner under 群主 and each member under a letter: A for 阿强, X for
        // 小美.
        next().shows(R.id.rv_friend, "群主", "群主老王", "A", "阿强", "X", "小美")

        settings.findViewById<View>(R.id.clGroupManagement).performClick()
        val management = next() as GroupManagementActivity
        waitUntil("group detail") { management.binding.mg != null }
        // A new group's level reads 普通群 once the detail has loaded.
        waitUntil("its level") { management.binding.ivGroupGrade.text.toString() == "普通群" }
        management.findViewById<View>(R.id.cl_group_level).performClick()
        // The level list must show both level names and the numbers 3000 and 999.
        next().shows(R.id.recyclerView, "普通群", "钻石群", "3000", "999")
    }

    // A plain member of a group that allows adding friends opens another member's profile from the grid.
    @Test
    fun aMemberTapsAnotherMemberToOpenTheirProfileWhenTheGroupAllowsFriends() {
        val a = signIn("13800002932").apply { profile.addProperty("nick", "阿强") }
        val b = signIn("13800002933").apply { profile.addProperty("nick", "小美") }
        signIn("13800002931").profile.addProperty("nick", "群主老王")
        runBlocking { Post<String>("im/group/create") { json("memberIds" to listOf(a.id, b.id)) }.await() }
        val groupId = RestServer.table("im/group").rows.last()["groupId"].asLong
        // The owner, still signed in, turns on canJoinFriend before the member signs in. The
        // profile tap below depends on it.
        runBlocking { Post<Boolean>("im/group/settings/update") { json("groupId" to groupId, "canJoinFriend" to true) }.await() }
        waitUntil("routes") { !isEmptyRouteMap() }
        signIn("13800002932")

        val settings = Robolectric.buildActivity(GroupSetActivity::class.java,
            Intent(app, GroupSetActivity::class.java).putExtra("groupId", groupId)).setup().get()
        settings.shows(R.id.recyclerView, "小美")
        (settings.findViewById<View>(R.id.recyclerView).withText("小美")!!.parent as View).performClick()
        assertTrue(next() is ChatPersonActivity)
    }

    // A member whose group chat holds no messages (its history cleared) leaves: the back end drops them and the screen closes.
    @Test
    fun aMemberWithNoStoredMessagesLeavesTheGroup() {
        val a = signIn("13800002942")
        val b = signIn("13800002943")
        signIn("13800002941")
        runBlocking { Post<String>("im/group/create") { json("memberIds" to listOf(a.id, b.id)) }.await() }
        val groupId = RestServer.table("im/group").rows.last()["groupId"].asLong
        signIn("13800002942")
        // Stores the group's session with no messages, which is the empty history this test is
        // about.
        app.daoSession().insertSession(SessionModel(sessionId = sessionIdC2G(groupId), sessionType = 2, receiverId = groupId))

        val settings = Robolectric.buildActivity(GroupSetActivity::class.java,
            Intent(app, GroupSetActivity::class.java).putExtra("groupId", groupId)).setup().get()
        // Waits until the bottom button reads 退出群聊 before tapping it.
        waitUntil("leave button") { settings.binding.tvSubmit.text.toString() == "退出群聊" }
        settings.binding.tvSubmit.performClick()
        waitUntil("dialog") { popup()?.findViewById<View>(com.solvanex.open.R.id.tv_confirm) != null }
        popup()!!.findViewById<View>(com.solvanex.open.R.id.tv_confirm).performClick()

        // The settings screen finishing marks the leave as done.
        waitUntil("left") { settings.isFinishing }
        // After leaving, the stub member table must hold no row that pairs this group with a's id.
        assertNull(RestServer.table("im/group/member").rows.find { it["groupId"].asLong == groupId && it["userId"].asLong == a.id })
    }
}

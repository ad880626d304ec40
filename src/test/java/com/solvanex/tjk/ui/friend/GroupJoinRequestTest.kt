/*
 * Robolectric test of joining a group found by its number. The owner creates a group with one
 * member through the REST API, and a third user finds it by id, applies twice and is approved by
 * the owner from the notices screen. The apply helper launches GroupJoinActivity for the id, opens
 * the reason dialog, enters a reason and waits for the expected toast. Calling it twice therefore
 * checks that a repeated request gets a different answer. signIn switches the acting user, so each
 * REST call and screen belongs to whoever signed in last.
 */
package com.solvanex.tjk.ui.friend

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.drake.net.Post
import com.solvanex.c2g.GroupJoinActivity
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.friendlist.FriendNoticeActivity
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A group found by its number, a request to join it (once), and the owner's approval from the notices. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class GroupJoinRequestTest {
    /**
     * This is the application context used to build the explicit intents for each screen.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun apply(groupId: Long, expected: String) {
        val join = Robolectric.buildActivity(GroupJoinActivity::class.java,
            Intent(app, GroupJoinActivity::class.java).putExtra("groupId", groupId.toString())).setup().get()
        // The popup showing before the click is remembered, so the wait can tell the new reason
        // dialog from it.
        val shown = popup()
        join.findViewById<View>(R.id.tv_submit).performClick()
        // The wait needs both a popup other than the remembered one and one that holds the edit
        // field, so it does not act on a dialog still closing.
        waitUntil("the reason") { popup() !== shown && popup()?.findViewById<EditText>(R.id.editText) != null }
        popup()!!.findViewById<EditText>(R.id.editText).setText("想一起钓鱼")
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil(expected) { toast() == expected }
    }

    @Test
    fun aRequestToJoinIsApprovedByTheOwner() {
        val member = signIn("13800003422").apply { profile.addProperty("nick", "小王") }
        val owner = signIn("13800003421").apply { profile.addProperty("nick", "老李") }
        // This is posted while the owner is signed in, so the owner creates the group, with the
        // member listed in memberIds.
        runBlocking { Post<String>("im/group/create") { json("memberIds" to listOf(member.id)) }.await() }
        // The newest row of the group table is taken as the group just created.
        val groupId = RestServer.table("im/group").rows.last()["groupId"].asLong
        val me = signIn("13800003423").apply { profile.addProperty("nick", "小赵") }

        val search = Robolectric.buildActivity(AddFriendActivity::class.java).setup().get()
        search.findViewById<EditText>(R.id.et_search).setText(groupId.toString())
        search.findViewById<View>(R.id.tv_search).performClick()
        // the row shows the group's name with its member count, and the join label
        waitUntil("the group") { search.window.decorView.withText("老李、小王（2）") != null }
        assertNotNull(search.window.decorView.withText("加入"))

        // The first call expects the toast for a new request and the second the different toast
        // for a repeated one, with the same reason text.
        apply(groupId, "申请中，请等待")
        apply(groupId, "已申请，请等待审核")

        // Signing in as the owner again makes the notices screen and the approval act for the
        // owner.
        signIn("13800003421")
        val notices = Robolectric.buildActivity(FriendNoticeActivity::class.java).setup().get()
        notices.findViewById<View>(R.id.tv_parttime).performClick()
        val list = notices.findViewById<View>(R.id.rv_list)
        // All three texts must be present in rv_list: the requester's nick, the reason entered
        // earlier and the pending label.
        waitUntil("the request") { list.withText("小赵") != null && list.withText("想一起钓鱼") != null && list.withText("等待验证") != null }
        notices.findViewById<View>(R.id.tv_pass).performClick()
        waitUntil("approved") { toast() == "已同意" }
        waitUntil("shown approved") { notices.window.decorView.withText("已通过") != null }
        assertTrue(RestServer.table("im/group/member").rows.any { it["groupId"].asLong == groupId && it["userId"].asLong == me.id })
        // The group's first member row must still be the owner, so approving adds the new member
        // without displacing the owner.
        assertEquals(owner.id, RestServer.table("im/group/member").rows.first { it["groupId"].asLong == groupId }["userId"].asLong)
    }
}

package com.solvanex.tjk.ui.friendlist

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.chat.ChatPermissionActivity
import com.solvanex.tjk.ui.chat.ChatPersonActivity
import com.solvanex.tjk.ui.chat.ChatPersonMoreActivity
import com.solvanex.tjk.ui.fragment.friendlist.FriendGroupListFragment
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Friend groups, a friend's remark and the list of friends kept from my profile. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class FriendGroupsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val stranger = Accounts.register("13800003413").apply { profile.addProperty("nick", "路人甲") }
    private val me = signIn("13800003412").apply { profile.addProperty("nick", "小陈") }

    /** A user who is my friend already (each test its own: the stand-in keeps rows across a class's tests). */
    private fun friend(mobile: String, nick: String) = Accounts.register(mobile).apply {
        profile.addProperty("nick", nick)
        RestServer.table("im/friend").insert(JsonObject().apply { addProperty("userId", id); addProperty("targetId", me.id) })
    }

    /** Types text into the edit dialog shown last and confirms it. */
    private fun enter(text: String, shown: View? = popup()) {
        waitUntil("the dialog") { popup() !== shown && popup()?.findViewById<EditText>(R.id.editText) != null }
        popup()!!.findViewById<EditText>(R.id.editText).setText(text)
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
    }

    @Test
    fun aFriendMovedToANewGroupShowsUnderIt() {
        friend("13800003411", "老张")
        waitUntil("routes") { com.therouter.router.initedRouteMap }
        val groups = Robolectric.buildActivity(GroupManagementActivity::class.java,
            Intent(app, GroupManagementActivity::class.java).putExtra("modelCount", 1)).setup().get()
        groups.findViewById<View>(R.id.cl_group).performClick()
        enter("钓鱼搭子", null)
        // creating it opens the friend picker for the new group
        waitUntil("the picker") { shadowOf(app).peekNextStartedActivity() != null }
        val picker = Robolectric.buildActivity(FriendListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil("the friend") { picker.window.decorView.withText("老张") != null }
        generateSequence(picker.window.decorView.withText("老张") as View) { it.parent as? View }.first { it.id == R.id.container }.performClick()
        picker.findViewById<View>(R.id.btn_add_group).performClick()
        waitUntil("moved") { picker.isFinishing }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, FriendGroupListFragment()).commitNow()
        waitUntil("the group") { host.window.decorView.withText("钓鱼搭子") != null }
        assertEquals("/1", host.findViewById<TextView>(R.id.tv_total).text.toString())
        host.findViewById<View>(R.id.ll_item).performClick()
        waitUntil("the friend under it") { host.window.decorView.withText("老张") != null }
    }

    @Test
    fun aRemarkShowsOnTheProfileAndOnlyAFriendTakesOne() {
        val friend = friend("13800003414", "老何")
        val more = Robolectric.buildActivity(ChatPersonMoreActivity::class.java,
            Intent(app, ChatPersonMoreActivity::class.java).putExtra("otherUserId", friend.id).putExtra("userName", "老何")).setup().get()
        more.findViewById<View>(R.id.cl_remark).performClick()
        enter("何总", null)
        waitUntil("saved") { toast() == "修改成功" }
        val profile = Robolectric.buildActivity(ChatPersonActivity::class.java,
            Intent(app, ChatPersonActivity::class.java).putExtra("otherUserId", friend.id)).setup().get()
        waitUntil("the remark") { profile.findViewById<TextView>(R.id.tv_name).text.toString() == "何总" }

        // not a friend: refused, with the server's reason
        val other = Robolectric.buildActivity(ChatPersonMoreActivity::class.java,
            Intent(app, ChatPersonMoreActivity::class.java).putExtra("otherUserId", stranger.id)).setup().get()
        other.findViewById<View>(R.id.cl_remark).performClick()
        enter("甲")
        waitUntil("refused") { toast() == "对方不是你的好友" }
    }

    @Test
    fun aFriendKeptFromMyProfileIsListedAndLetBack() {
        val friend = friend("13800003415", "老孙")
        val permission = Robolectric.buildActivity(ChatPermissionActivity::class.java,
            Intent(app, ChatPermissionActivity::class.java).putExtra("otherUserId", friend.id)).setup().get()
        permission.findViewById<View>(R.id.switch_view).performClick()
        waitUntil("set") { toast() == "设置成功" }
        val list = Robolectric.buildActivity(FriendListActivity::class.java,
            Intent(app, FriendListActivity::class.java).putExtra("privacyset", 1)).setup().get()
        waitUntil("the friend") { list.window.decorView.withText("老孙") != null }
        generateSequence(list.window.decorView.withText("老孙") as View) { it.parent as? View }.first { it.id == R.id.container }.performClick()
        list.findViewById<View>(R.id.btn_add_group).performClick()
        waitUntil("removed") { list.isFinishing }
        assertEquals("移除成功", toast())
        val asked = RestServer.received("im/friend/blocked/list").size
        val again = Robolectric.buildActivity(FriendListActivity::class.java,
            Intent(app, FriendListActivity::class.java).putExtra("privacyset", 1)).setup().get()
        val since = System.currentTimeMillis()
        waitUntil("answered") { RestServer.received("im/friend/blocked/list").size > asked && System.currentTimeMillis() > since + 500 }
        assertEquals(null, again.window.decorView.withText("老孙"))
    }
}

/*
 * Robolectric tests for friend groups, remarks, privacy lists and online status, each driving real
 * screens against the REST server's tables and the IM server. JUnit builds a new instance per
 * test, so the fields register a non-friend and sign in the acting user afresh each time. friend
 * and group seed rows directly into the im/friend, im/friend/group and im/friend/setting tables,
 * and myGroups reads the stored group order back. Screens are searched by text with withText and
 * climbed to a row with row, edit dialogs are answered by enter, and drag feeds a RecyclerView a
 * full touch gesture while stepping the main looper. online starts the IM server and logs a user
 * in over a socket; the tests that call it close that socket and stop the server themselves.
 */
package com.solvanex.tjk.ui.friendlist

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.drake.brv.utils.models
import com.google.gson.JsonObject
import com.solvanex.c2c.ChatMoreActivity
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.sessionIdC2C
import com.solvanex.database.model.SessionModel
import com.solvanex.host
import com.solvanex.model.config.GlobalConfig
import com.solvanex.popup
import com.solvanex.readCommand
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.im.ImServer
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.chat.ChatPermissionActivity
import com.solvanex.tjk.ui.chat.ChatPersonActivity
import com.solvanex.tjk.ui.chat.ChatPersonMoreActivity
import com.solvanex.tjk.ui.fragment.friendlist.FriendGroupListFragment
import com.solvanex.tjk.ui.fragment.friendlist.StrangerListFragment
import com.solvanex.tjk.ui.me.setting.PrivacySettingsActivity
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import com.solvanex.writeCommand
import com.vellalio.im.common.protobuf.OnlineData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.Socket
import java.time.Duration

/** Friend groups, a friend's remark and the list of friends kept from my profile. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class FriendGroupsTest {
    /**
     * This is the application context used to build explicit intents and to read started
     * activities through shadowOf.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * This user is registered without signing in and is never given an im/friend row, so the tests
     * use them as the non-friend.
     */
    private val stranger = Accounts.register("13800003413").apply { profile.addProperty("nick", "路人甲") }
    /**
     * Signed in after the stranger is registered, this is the acting user unless a test signs in
     * someone else, and friend and group rows are keyed to this id.
     */
    private val me = signIn("13800003412").apply { profile.addProperty("nick", "小陈") }

    /** A user who is my friend already (each test its own: the stand-in keeps rows across a class's tests). */
    private fun friend(mobile: String, nick: String) = Accounts.register(mobile).apply {
        profile.addProperty("nick", nick)
        // One im/friend row linking the new user to me is what makes them my friend for the
        // screens.
        RestServer.table("im/friend").insert(JsonObject().apply { addProperty("userId", id); addProperty("targetId", me.id) })
    }

    /** One of my friend groups, with the friends filed under it. */
    private fun group(name: String, sort: Int, vararg friends: Accounts.User) {
        // insert returns the stored row; its generated id is copied into groupId, so the row
        // carries both fields with the same value.
        RestServer.table("im/friend/group").insert(JsonObject().apply {
            addProperty("userId", me.id); addProperty("groupName", name); addProperty("sort", sort)
        }).let { it.addProperty("groupId", it["id"].asLong) }
        // Each listed friend gets a setting row naming this group, with an empty remark and the
        // view, video and hide flags all 0.
        friends.forEach { f ->
            RestServer.table("im/friend/setting").insert(JsonObject().apply {
                addProperty("userId", me.id); addProperty("friendId", f.id); addProperty("groupName", name); addProperty("remark", "")
                listOf("view", "video", "hide").forEach { addProperty(it, 0) }
            })
        }
    }

    /** Which of the given groups I have, in my order. */
    private fun myGroups(vararg names: String) = RestServer.table("im/friend/group").filter { it["userId"].asLong == me.id && it["groupName"].asString in names }
        .sortedBy { it["sort"].asInt }.map { it["groupName"].asString }

    /** The row of the list item showing text, up to the view with the given id. */
    private fun Activity.row(text: String, id: Int) = generateSequence(window.decorView.withText(text) as View) { it.parent as? View }.first { it.id == id }

    /** Starts the IM stand-in and connects user to it, as their app would. */
    private fun online(user: Accounts.User) = Socket(GlobalConfig.IM_SERVER_IP, ImServer.start(13000, GlobalConfig.IM_SERVER_IP)).apply {
        // soTimeout bounds the blocking reply read below, so a missing answer fails rather than
        // hangs; the socket connects to the port that ImServer.start returned.
        soTimeout = 20000
        // Command 201 logs the user in with a fresh token, and readCommand waits for its reply, so
        // the user is online when this returns.
        writeCommand(user.id, 201, OnlineData.newBuilder().setToken(Accounts.issueToken(user.id).accessToken).setVersion(1).build())
        readCommand(201)
    }

    /** The list row showing text, once the fragment (hosted anew) shows it. */
    private fun shownIn(list: Fragment, text: String): View {
        val host = host(list)
        waitUntil(text) { host.window.decorView.withText(text) != null }
        // Climbs from the matching text view to its ll_item ancestor, which is the whole list row.
        return host.row(text, R.id.ll_item)
    }

    /** The texts shown below this view, one after another. */
    private fun View.texts(): String = when {
        // Hidden text views add nothing, so the string holds only what is visible; a group row's
        // name, online count and total join into one string such as the one asserted later.
        this is TextView -> if (isShown) text.toString() else ""
        // Children are visited in index order and concatenated with no separator.
        this is ViewGroup -> (0 until childCount).joinToString("") { getChildAt(it).texts() }
        else -> ""
    }

    /** Drags a list row by its handle down by dy pixels, as a finger would. */
    private fun drag(list: RecyclerView, handle: View, dy: Float) {
        // Both positions are window coordinates, and their difference gives the handle's centre in
        // the list's own coordinates. For example, a handle at window (40, 300) of size 20x40 in a
        // list at (0, 100) gives x = 50 and y = 220.
        val at = IntArray(2).also(handle::getLocationInWindow)
        val origin = IntArray(2).also(list::getLocationInWindow)
        val x = at[0] - origin[0] + handle.width / 2f
        val y = at[1] - origin[1] + handle.height / 2f
        // Every event reuses this down time, so the list treats them as one gesture.
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, atY: Float) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, atY, 0))
            // Advancing the main looper 20 ms after each event lets callbacks posted by the list
            // run between events.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // The move is split into 20 equal steps; with dy 120, each step adds 6 px until the up
        // event lands at y + 120.
        send(MotionEvent.ACTION_DOWN, y)
        (1..20).forEach { send(MotionEvent.ACTION_MOVE, y + dy * it / 20) }
        send(MotionEvent.ACTION_UP, y + dy)
    }

    /** Types text into the edit dialog shown last and confirms it. */
    private fun enter(text: String, shown: View? = popup()) {
        // The default for shown is the popup present at call time. Callers that already clicked
        // pass null, or a popup saved before the click, because by now the current popup may
        // already be the dialog, and the wait would never end.
        waitUntil("the dialog") { popup() !== shown && popup()?.findViewById<EditText>(R.id.editText) != null }
        popup()!!.findViewById<EditText>(R.id.editText).setText(text)
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
    }

    @Test
    fun aFriendMovedToANewGroupShowsUnderIt() {
        friend("13800003411", "老张")
        // Routes must be loaded before the management screen starts the picker.
        waitUntil("routes") { com.therouter.router.initedRouteMap }
        val groups = Robolectric.buildActivity(GroupManagementActivity::class.java,
            Intent(app, GroupManagementActivity::class.java).putExtra("modelCount", 1)).setup().get()
        groups.findViewById<View>(R.id.cl_group).performClick()
        // null is passed because the click above may already have shown the name dialog.
        enter("钓鱼搭子", null)
        // creating it opens the friend picker for the new group
        waitUntil("the picker") { shadowOf(app).peekNextStartedActivity() != null }
        val picker = Robolectric.buildActivity(FriendListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil("the friend") { picker.window.decorView.withText("老张") != null }
        // Clicks the container ancestor of the friend's text, which toggles that friend's
        // selection.
        generateSequence(picker.window.decorView.withText("老张") as View) { it.parent as? View }.first { it.id == R.id.container }.performClick()
        picker.findViewById<View>(R.id.btn_add_group).performClick()
        // The picker finishing is taken as the move being done.
        waitUntil("moved") { picker.isFinishing }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, FriendGroupListFragment()).commitNow()
        waitUntil("the group") { host.window.decorView.withText("钓鱼搭子") != null }
        // The tv_total text reads "/1", one friend filed under the new group.
        assertEquals("/1", host.row("钓鱼搭子", R.id.ll_item).findViewById<TextView>(R.id.tv_total).text.toString())
        host.row("钓鱼搭子", R.id.ll_item).performClick()
        waitUntil("the friend under it") { host.window.decorView.withText("老张") != null }
    }

    @Test
    fun aRemarkShowsOnTheProfileAndOnlyAFriendTakesOne() {
        val friend = friend("13800003414", "老何")
        val more = Robolectric.buildActivity(ChatPersonMoreActivity::class.java,
            Intent(app, ChatPersonMoreActivity::class.java).putExtra("otherUserId", friend.id).putExtra("userName", "老何")).setup().get()
        more.findViewById<View>(R.id.cl_remark).performClick()
        // null is passed because the remark dialog may already be up from the click.
        enter("何总", null)
        waitUntil("saved") { toast() == "修改成功" }
        val profile = Robolectric.buildActivity(ChatPersonActivity::class.java,
            Intent(app, ChatPersonActivity::class.java).putExtra("otherUserId", friend.id)).setup().get()
        // The profile shows the saved remark in tv_name in place of the friend's nick.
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
        // Toggling switch_view on the friend's permission screen is what puts them in the list
        // opened with privacyset 1 below.
        permission.findViewById<View>(R.id.switch_view).performClick()
        waitUntil("set") { toast() == "设置成功" }
        // privacyset 1 opens the list of friends kept by that setting, and its action button
        // removes the selected friends.
        val list = Robolectric.buildActivity(FriendListActivity::class.java,
            Intent(app, FriendListActivity::class.java).putExtra("privacyset", 1)).setup().get()
        waitUntil("the friend") { list.window.decorView.withText("老孙") != null }
        generateSequence(list.window.decorView.withText("老孙") as View) { it.parent as? View }.first { it.id == R.id.container }.performClick()
        list.findViewById<View>(R.id.btn_add_group).performClick()
        waitUntil("removed") { list.isFinishing }
        assertEquals("移除成功", toast())
        // The list requests made so far are counted, so the wait can tell when the reopened screen
        // has asked again.
        val asked = RestServer.received("im/friend/blocked/list").size
        val again = Robolectric.buildActivity(FriendListActivity::class.java,
            Intent(app, FriendListActivity::class.java).putExtra("privacyset", 1)).setup().get()
        val since = System.currentTimeMillis()
        // An absent row cannot be waited for directly, so the test waits for a new list request
        // plus 500 ms for its answer to render before checking.
        waitUntil("answered") { RestServer.received("im/friend/blocked/list").size > asked && System.currentTimeMillis() > since + 500 }
        assertEquals(null, again.window.decorView.withText("老孙"))
    }

    @Test
    fun aGroupIsRenamedReorderedAndRemoved() {
        val zhou = friend("13800003416", "老周")
        // Sort values 1 to 3 fix the starting order that myGroups reads back.
        group("钓友", 1, zhou)
        group("同事", 2)
        group("家人", 3)
        // Each call opens a fresh management screen and waits until its groups are listed.
        fun manage() = Robolectric.buildActivity(GroupManagementActivity::class.java, Intent(app, GroupManagementActivity::class.java)).setup().get()
            .also { screen -> waitUntil("the groups") { screen.window.decorView.withText("同事") != null } }
        val groups = manage()
        // The popup is saved before the click, so enter waits for the rename dialog and not this
        // one.
        var shown = popup()
        groups.row("钓友", R.id.cl_view).performClick()
        enter("钓鱼队", shown)
        waitUntil("renamed") { groups.window.decorView.withText("钓鱼队") != null }
        assertEquals("编辑成功", toast())
        // a name another group has already: refused, the group keeps its name
        shown = popup()
        // A refused rename leaves no change to wait for, so the test waits for another group list
        // load plus 500 ms, then checks that names and order are unchanged.
        val loads = RestServer.received("im/friend/group/list").size
        groups.row("同事", R.id.cl_view).performClick()
        enter("钓鱼队", shown)
        val since = System.currentTimeMillis()
        waitUntil("reloaded") { RestServer.received("im/friend/group/list").size > loads && System.currentTimeMillis() > since + 500 }
        // myGroups sorts by the stored sort field, so this checks names and order together.
        assertEquals(listOf("钓鱼队", "同事", "家人"), myGroups("钓鱼队", "同事", "家人"))

        val list = groups.findViewById<RecyclerView>(R.id.rv_group)
        val (from, to) = listOf("钓鱼队", "同事").map { groups.row(it, R.id.cl_view) }
        // past the middle of the next row (inside the list: a row dragged beyond its edge scrolls it on)
        drag(list, from.findViewById(R.id.tv_drag), (to.bottom - from.bottom + to.height / 2).toFloat())
        // The title bar's right button saves the new order, and the screen finishing marks the
        // save as done.
        groups.binding.titleBarLayout.tvRightTitle.performClick()
        waitUntil("sorted") { groups.isFinishing }
        // Only the two dragged groups swap their places; the third keeps its own.
        assertEquals(listOf("同事", "钓鱼队", "家人"), myGroups("钓鱼队", "同事", "家人"))

        val again = manage()
        shown = popup()
        // iv_expand on the row triggers removal, which first asks for confirmation in a new popup.
        again.row("钓鱼队", R.id.cl_view).findViewById<View>(R.id.iv_expand).performClick()
        waitUntil("asked") { popup() !== shown && popup()?.withText("是否确定移除该分组？") != null }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil("removed") { toast() == "删除成功" && again.window.decorView.withText("钓鱼队") == null }
        assertEquals(listOf("同事", "家人"), myGroups("钓鱼队", "同事", "家人"))
        // its friend is under no group again
        assertEquals("", RestServer.table("im/friend/setting").find { it["friendId"].asLong == zhou.id }!!["groupName"].asString)
    }

    @Test
    fun aGroupReorderedWhileSearchingKeepsTheOthersInPlace() {
        group("踢毽", 1)
        group("读书", 2)
        group("毽友", 3)
        group("毽子", 4)
        val groups = Robolectric.buildActivity(GroupManagementActivity::class.java, Intent(app, GroupManagementActivity::class.java)).setup().get()
        waitUntil("the groups") { groups.window.decorView.withText("读书") != null }
        // Filtering by the shared character hides the one group without it, leaving three rows.
        groups.findViewById<EditText>(R.id.et_search).setText("毽")
        waitUntil("filtered") { groups.window.decorView.withText("读书") == null }
        val list = groups.findViewById<RecyclerView>(R.id.rv_group)
        // These are the first two filtered rows; dragging the first past the middle of the second
        // swaps them.
        val (from, to) = listOf("踢毽", "毽友").map { groups.row(it, R.id.cl_view) }
        drag(list, from.findViewById(R.id.tv_drag), (to.bottom - from.bottom + to.height / 2).toFloat())
        groups.binding.titleBarLayout.tvRightTitle.performClick()
        waitUntil("sorted") { groups.isFinishing }
        // Starting from 1 to 4, the two swapped groups trade positions 1 and 3, while the group
        // hidden by the filter keeps position 2.
        assertEquals(listOf("毽友", "读书", "踢毽", "毽子"), myGroups("踢毽", "读书", "毽友", "毽子"))
    }

    @Test
    fun aFriendUncheckedAfterASearchIsNotFiled() {
        friend("13800003428", "老马")
        val mao = friend("13800003429", "老毛")
        group("驴友", 1)
        // The group name and includeGroupedFriends extras open the picker for filing friends into
        // that group.
        val picker = Robolectric.buildActivity(FriendListActivity::class.java, Intent(app, FriendListActivity::class.java)
            .putExtra("groupName", "驴友").putExtra("includeGroupedFriends", true)).setup().get()
        waitUntil("the friends") { picker.window.decorView.withText("老毛") != null }
        // This first click checks the friend before the search.
        picker.row("老马", R.id.container).performClick()
        picker.findViewById<EditText>(R.id.et_search).setText("老")
        val list = picker.findViewById<RecyclerView>(R.id.rv_friend)
        // Rows are looked up only after the search has dropped the letter headers and the list has
        // no pending updates or layout, so the clicks below hit the filtered rows.
        waitUntil("filtered") { list.models.orEmpty().none { it is FriendModel.FriendLetter } && !list.hasPendingAdapterUpdates() && !list.isLayoutRequested }
        // A second click on the same friend, in the list rebuilt by the search, unchecks them
        // again.
        picker.row("老马", R.id.container).performClick()
        picker.row("老毛", R.id.container).performClick()
        picker.findViewById<View>(R.id.btn_add_group).performClick()
        waitUntil("filed") { picker.isFinishing }
        // Only the friend still checked may appear in the last move request's userIdList.
        assertEquals(listOf(mao.id), RestServer.received("im/friend/group/move").last()["userIdList"].asJsonArray.map { it.asLong })
    }

    @Test
    fun aGroupsFriendsAreChangedFromItsHeader() {
        val wu = friend("13800003417", "老吴")
        val zheng = friend("13800003418", "老郑")
        group("球友", 1, wu)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, FriendGroupListFragment()).commitNow()
        waitUntil("the group") { host.window.decorView.withText("球友") != null }
        // A long press on the group header opens the menu that leads to the member screen.
        host.row("球友", R.id.ll_item).performLongClick()
        waitUntil("the menu") { popup()?.withText("分组好友管理") != null }
        popup()!!.withText("分组好友管理")!!.performClick()
        waitUntil("the member screen") { shadowOf(app).peekNextStartedActivity() != null }
        val members = Robolectric.buildActivity(FriendGroupMemberManageActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil("the friends") { members.window.decorView.withText("老郑") != null }
        // Clicking toggles each friend: the unfiled friend becomes checked and the one already in
        // the group becomes unchecked.
        members.row("老郑", R.id.container).performClick()
        members.row("老吴", R.id.container).performClick()
        members.findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil("saved") { members.isFinishing }
        assertEquals("分组好友修改成功", toast())
        host.row("球友", R.id.ll_item).performClick()
        waitUntil("the friend under it") { host.window.decorView.withText("老郑") != null }
        assertNull(host.window.decorView.withText("老吴"))
        // single() also checks that exactly one manage request was sent, and its keep list must
        // hold only the newly checked friend.
        assertEquals(listOf(zheng.id), RestServer.received("im/friend/group/friends/manage").single()["keepFriendUserIdList"].asJsonArray.map { it.asLong })
    }

    @Test
    fun friendsKeptFromCallingMeAndBlacklistedUsersAreLetBack() {
        val friend = friend("13800003419", "老钱")
        // Turns on the video setting for the friend, which the final check reads back as the video
        // flag.
        Robolectric.buildActivity(ChatPermissionActivity::class.java, Intent(app, ChatPermissionActivity::class.java).putExtra("otherUserId", friend.id))
            .setup().get().findViewById<View>(R.id.switch_video).performClick()
        waitUntil("set") { toast() == "设置成功" }
        val more = Robolectric.buildActivity(ChatMoreActivity::class.java, Intent(app, ChatMoreActivity::class.java).putExtra("receiverId", stranger.id)).setup().get()
        waitUntil("the user") { more.findViewById<TextView>(R.id.tv_nickname).text.toString() == "路人甲" }
        // sw_black asks for confirmation in a popup before the stranger is blacklisted.
        more.findViewById<View>(R.id.sw_black).performClick()
        waitUntil("asked") { popup()?.withText("加入黑名单") != null }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil("blacklisted") { toast() == "加入成功" }

        waitUntil("routes") { com.therouter.router.initedRouteMap }
        val settings = Robolectric.buildActivity(PrivacySettingsActivity::class.java).setup().get()
        // Each pair is a privacy entry and the user expected in the list it opens: the
        // video-restricted friend, then the blacklisted stranger.
        for ((entry, name) in listOf(R.id.cl_view1 to "老钱", R.id.cl_view16 to "路人甲")) {
            settings.findViewById<View>(entry).performClick()
            // The entry's click is recorded by Robolectric as a started activity, and the list
            // screen is launched from that intent.
            val list = Robolectric.buildActivity(FriendListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            waitUntil(name) { list.window.decorView.withText(name) != null }
            // nothing picked: refused
            list.findViewById<View>(R.id.btn_add_group).performClick()
            // Pressing the action button with nothing selected must give the refusal toast and
            // leave the screen open.
            waitUntil("refused") { toast() == "请选择好友" }
            list.row(name, R.id.container).performClick()
            list.findViewById<View>(R.id.btn_add_group).performClick()
            waitUntil("let back") { list.isFinishing }
        }
        // A video flag back at 0 shows the friend's restriction was lifted.
        assertEquals(0, RestServer.table("im/friend/setting").find { it["userId"].asLong == me.id && it["friendId"].asLong == friend.id }!!["video"].asInt)
        assertTrue(RestServer.table("im/blacklist").rows.none { it["userId"].asLong == me.id })
    }

    @Test
    fun aStrangerWhoWroteShowsOnlineWhileConnected() {
        // A stored C2C session with the stranger is what lists them among strangers.
        app.daoSession().insertSession(SessionModel(sessionId = sessionIdC2C(stranger.id), sessionType = 1, senderId = me.id, receiverId = stranger.id, receiverName = "路人甲"))
        val peer = online(stranger)
        // Each call hosts a new fragment, so the status is read from freshly loaded data.
        fun status() = shownIn(StrangerListFragment(), "路人甲").findViewById<TextView>(R.id.tv_online_status).text.toString()
        assertEquals("在线", status())
        peer.close()
        // Waits until the server has dropped the user, so the second read sees them offline.
        waitUntil("gone") { !ImServer.isOnline(stranger.id) }
        assertEquals("离线", status())
        // The server is stopped here because the class has no teardown of its own.
        ImServer.stop()
    }

    @Test
    fun aFriendOnlineCountsInTheirGroupUntilTheyHideIt() {
        val feng = friend("13800003426", "老冯")
        group("牌友", 1, feng)
        val peer = online(feng)
        fun shown() = shownIn(FriendGroupListFragment(), "牌友").texts()
        // The row reads as the group's name, one online, out of one friend.
        assertEquals("牌友1/1", shown())
        // the friend hides their online status from me
        signIn("13800003426")
        Robolectric.buildActivity(ChatPermissionActivity::class.java, Intent(app, ChatPermissionActivity::class.java).putExtra("otherUserId", me.id))
            .setup().get().findViewById<View>(R.id.switch_online).performClick()
        waitUntil("hidden") { toast() == "设置成功" }
        // Signing back in as me comes before reading the group row again.
        signIn("13800003412")
        assertEquals("牌友0/1", shown())
        peer.close()
        ImServer.stop()
    }

    @Test
    fun aFriendIsFiledUnderAGroupFromTheirSettings() {
        val lin = friend("13800003427", "老林")
        group("邻居", 1)
        val more = Robolectric.buildActivity(ChatPersonMoreActivity::class.java,
            Intent(app, ChatPersonMoreActivity::class.java).putExtra("otherUserId", lin.id)).setup().get()
        // cl_group shows only once the screen knows this user is a friend.
        waitUntil("a friend's entries") { more.findViewById<View>(R.id.cl_group).isShown }
        more.findViewById<View>(R.id.cl_group).performClick()
        // Robolectric records the startActivityForResult call, and its intent launches the group
        // picker.
        val asked = shadowOf(more).nextStartedActivityForResult
        val pick = Robolectric.buildActivity(GroupAddFriendActivity::class.java, asked.intent).setup().get()
        waitUntil("the groups") { pick.window.decorView.withText("邻居") != null }
        pick.row("邻居", R.id.cl_view).performClick()
        pick.findViewById<View>(R.id.tv_add_group).performClick()
        // The picker's result is handed to the first screen by hand, since the test launched both
        // screens itself.
        shadowOf(more).receiveResult(asked.intent, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        waitUntil("filed") { toast() == "添加成功" }
        assertEquals("邻居", more.findViewById<TextView>(R.id.tv_group_name).text.toString())
        // The server's setting row must name the chosen group as well as the screen.
        assertEquals("邻居", RestServer.table("im/friend/setting").find { it["userId"].asLong == me.id && it["friendId"].asLong == lin.id }!!["groupName"].asString)
    }
}

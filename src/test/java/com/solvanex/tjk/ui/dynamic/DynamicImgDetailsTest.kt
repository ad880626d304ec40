/*
 * Robolectric tests for DynamicImgDetailsActivity. dynamic and comment write rows into
 * RestServer's shares and shareTalks tables, and open starts the screen on a row's uuid. Each test
 * then waits with shows, or a popup lookup, until the screen reflects the data. Afterwards the
 * tests check the toast, the recorded requests, or the table rows.
 */
package com.solvanex.tjk.ui.dynamic

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.solvanex.likeAnsweredFalse
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An image dynamic's detail screen against the REST stand-in: its text and comments, commenting, liking, deleting. */
// a tall screen: the dynamic's header and its comments show at once
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class DynamicImgDetailsTest {
    /**
     * author has the nick "阿金", which the detail screen must show for dynamics author owns.
     */
    private val author = Accounts.register("13800000201").apply { profile.addProperty("nick", "阿金") }
    private val me = signIn("13800000202").apply { profile.addProperty("nick", "小周") }

    /**
     * Copies the poster's nick from Accounts into the row. The !! throws if userId belongs to no
     * registered account.
     */
    private fun dynamic(userId: Long, content: String) = RestServer.table("shares").insert(JsonObject().apply {
        addProperty("uuid", "dy${System.nanoTime()}"); addProperty("userId", userId)
        addProperty("content", content); addProperty("nick", Accounts.user(userId)!!.profile["nick"].asString)
    })

    /**
     * A comment is keyed by its dynamic's uuid. parentId 0 makes it top-level; a comment's
     * generated id makes it a reply.
     */
    private fun comment(dynamic: JsonObject, userId: Long, content: String, parentId: Long = 0) =
        RestServer.table("shareTalks").insert(JsonObject().apply {
            addProperty("uuid", dynamic["uuid"].asString); addProperty("userId", userId); addProperty("parentId", parentId)
            addProperty("content", content); addProperty("nickName", Accounts.user(userId)!!.profile["nick"].asString)
        })

    /**
     * The uuid extra is all the screen gets; it loads the rest from RestServer.
     */
    private fun open(dynamic: JsonObject) = Robolectric.buildActivity(DynamicImgDetailsActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), DynamicImgDetailsActivity::class.java)
            .putExtra("uuid", dynamic["uuid"].asString)).setup().get()

    /**
     * True when any view under the window's decor view displays exactly this text.
     */
    private fun DynamicImgDetailsActivity.shows(text: String) = window.decorView.withText(text) != null

    @Test
    fun showsTheDynamicAndItsComments() {
        val dy = dynamic(author.id, "今天淘到一块好玉")
        val first = comment(dy, me.id, "真漂亮")
        // A reply to the first comment, linked by the id RestServer assigned on insert.
        comment(dy, author.id, "谢谢", parentId = first["id"].asLong)
        val screen = open(dy)
        waitUntil("detail") { screen.shows("今天淘到一块好玉") && screen.shows("真漂亮") && screen.shows("谢谢") }
        assertTrue(screen.shows("阿金"))
    }

    @Test
    fun aCommentReachesTheBackEndAndShows() {
        val dy = dynamic(author.id, "收一批老邮票")
        val screen = open(dy)
        waitUntil("detail") { screen.shows("收一批老邮票") }
        // tv_bg opens the comment input popup.
        screen.findViewById<View>(R.id.tv_bg).performClick()
        waitUntil("comment box") { popup()?.findViewById<EditText>(R.id.edit_comment) != null }
        popup()!!.findViewById<EditText>(R.id.edit_comment).setText("有兴趣")
        popup()!!.findViewById<View>(R.id.tv_send).performClick()
        waitUntil("comment shown") { screen.shows("有兴趣") }
        assertEquals("评论成功", toast())
        // received keeps request bodies in order, so last is the comment just sent. Its parentId
        // of 0 shows that the comment went out as top-level.
        val sent = RestServer.received("tjk/shareTalk/add").last()
        assertEquals(dy["uuid"].asString, sent["uuid"].asString)
        assertEquals(0L, sent["parentId"].asLong)
    }

    @Test
    fun aLikeReachesTheBackEnd() {
        val dy = dynamic(author.id, "出一台旧相机")
        val screen = open(dy)
        waitUntil("detail") { screen.shows("出一台旧相机") }
        screen.findViewById<View>(R.id.iv_like).performClick()
        waitUntil("liked") { toast() == "点赞成功" }
        // dy is read after the tap and must carry likeTimes 1. This relies on RestServer updating
        // the same object that insert returned.
        assertEquals(1, dy["likeTimes"].asInt)
        assertTrue(RestServer.table("likes").rows.any { it["userId"].asLong == me.id && it["uuid"].asString == dy["uuid"].asString })
    }

    @Test
    fun aLikeTheServerDoesNotRecordIsNotShown() {
        val dy = dynamic(author.id, "换一辆旧单车")
        val screen = open(dy)
        waitUntil("detail") { screen.shows("换一辆旧单车") }
        // likeAnsweredFalse makes the server refuse this like, so dymodel must keep isLike false
        // and likeTimes 0.
        likeAnsweredFalse(dy["uuid"].asString) { screen.findViewById<View>(R.id.iv_like).performClick() }
        assertFalse(screen.dymodel.isLike)
        assertEquals(0, screen.dymodel.likeTimes)
    }

    @Test
    fun theAuthorDeletesTheDynamic() {
        // Owned by the signed-in user, which is what puts the delete entry in the more menu.
        val dy = dynamic(me.id, "不卖了")
        val screen = open(dy)
        waitUntil("detail") { screen.shows("不卖了") }
        screen.findViewById<View>(R.id.iv_more).performClick()
        // cl_scan is the delete entry in the more menu; the test waits until it is shown, not
        // merely present.
        waitUntil("menu") { popup()?.findViewById<View>(R.id.cl_scan)?.isShown == true }
        popup()!!.findViewById<View>(R.id.cl_scan).performClick()
        waitUntil("prompt") { popup()?.withText("是否确定删除此动态？") != null }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil("deleted") { screen.isFinishing }
        assertEquals("删除成功", toast())
        // The row must be gone from shares, not just hidden on screen.
        assertTrue(RestServer.table("shares").find { it["uuid"] == dy["uuid"] } == null)
    }

    // A dynamic the back end no longer has: the screen shows its empty view and no author.
    @Test
    fun aDeletedDynamicShowsTheEmptyView() {
        // No shares row has the uuid "gone", so the load returns nothing.
        val screen = open(JsonObject().apply { addProperty("uuid", "gone") })
        waitUntil("empty view") { screen.findViewById<View>(R.id.cl_empy_view).isShown }
        // tv_send_name stays hidden when there is no dynamic to show an author for.
        assertTrue(!screen.findViewById<View>(R.id.tv_send_name).isShown)
    }
}

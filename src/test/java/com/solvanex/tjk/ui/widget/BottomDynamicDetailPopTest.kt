/*
 * Stores a video dynamic in the REST server's shares table, and for the reply test a top-level
 * comment in shareTalks. It then opens DynamicVideoDetailsActivity on that dynamic and opens the
 * comment popup through iv_msg. The reply test touches the comment to address a reply to it, sends
 * text from the popup's box and checks the popup, the toast and the request the server received.
 * The like test reaches BottomDynamicDetailPop by walking up from its like button and checks that
 * a like the server answers with false leaves the model unliked. JUnit builds a new instance for
 * each test, so both account fields are set up again every time.
 */
package com.solvanex.tjk.ui.widget

import android.content.Intent
import android.view.MotionEvent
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
import com.solvanex.tjk.ui.dynamic.DynamicVideoDetailsActivity
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The comment popup a video dynamic opens: it lists the dynamic's comments and a reply posted in it reaches the back end and shows. */
@Config(qualifiers = "h4000dp")
@RunWith(RobolectricTestRunner::class)
class BottomDynamicDetailPopTest {
    /**
     * The author is registered but not signed in, with nick 老陈 set on the profile.
     */
    private val author = Accounts.register("13800000211").apply { profile.addProperty("nick", "老陈") }
    /**
     * signIn runs after the author is registered, so the viewer and replier is this account, 小林.
     */
    private val me = signIn("13800000212").apply { profile.addProperty("nick", "小林") }

    @Test
    fun aReplyInTheCommentPopupReachesTheBackEndAndShows() {
        val dy = RestServer.table("shares").insert(JsonObject().apply {
            // nanoTime gives each dynamic a uuid of its own.
            addProperty("uuid", "dyv${System.nanoTime()}"); addProperty("userId", author.id); addProperty("content", "河边钓鱼")
        })
        val first = RestServer.table("shareTalks").insert(JsonObject().apply {
            // parentId 0 stores the comment as a top-level one on the dynamic; its generated id
            // becomes the reply's parent below.
            addProperty("uuid", dy["uuid"].asString); addProperty("userId", author.id); addProperty("parentId", 0)
            addProperty("content", "鱼不少"); addProperty("nickName", "老陈")
        })
        val screen = Robolectric.buildActivity(DynamicVideoDetailsActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), DynamicVideoDetailsActivity::class.java)
                .putExtra("uuid", dy["uuid"].asString)).setup().get()
        // iv_msg opens the comment popup.
        screen.findViewById<View>(R.id.iv_msg).performClick()
        waitUntil("comments") { popup()?.withText("鱼不少") != null }
        val pop = popup()!!
        // a tap on the comment's text (a touch: its text handles its own links)
        pop.withText("鱼不少")!!.let { text ->
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
                // DOWN and then UP land at the text's centre, and both events carry time 0.
                text.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, text.width / 2f, text.height / 2f, 0))
            }
        }
        // The reply box appears only after the comment has been tapped.
        waitUntil("comment box") { popup()?.findViewById<EditText>(R.id.edit_comment) != null }
        popup()!!.findViewById<EditText>(R.id.edit_comment).setText("在哪条河")
        popup()!!.findViewById<View>(R.id.tv_send).performClick()
        // The reply must show in the same popup instance, pop.
        waitUntil("reply shown") { pop.withText("在哪条河") != null }
        assertEquals("评论成功", toast())
        val sent = RestServer.received("tjk/shareTalk/add").last()
        // The reply's parentId is the tapped comment's id, and sendId is that comment's author
        // rather than the replier.
        assertEquals(first["id"].asLong, sent["parentId"].asLong)
        assertEquals(author.id, sent["sendId"].asLong)
    }

    @Test
    fun aLikeTheServerDoesNotRecordIsNotShown() {
        val dy = RestServer.table("shares").insert(JsonObject().apply {
            addProperty("uuid", "dyv${System.nanoTime()}"); addProperty("userId", author.id); addProperty("content", "湖心垂钓")
        })
        val screen = Robolectric.buildActivity(DynamicVideoDetailsActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), DynamicVideoDetailsActivity::class.java)
                .putExtra("uuid", dy["uuid"].asString)).setup().get()
        screen.findViewById<View>(R.id.iv_msg).performClick()
        val like = { popup()?.findViewById<View>(R.id.iv_like) }
        // The popup is found by walking up the parents from the like button to the first
        // BottomDynamicDetailPop.
        val pop = { generateSequence(like()?.parent) { it.parent }.filterIsInstance<BottomDynamicDetailPop>().firstOrNull() }
        // Waiting until the popup's model holds this dynamic ensures the like applies to it.
        waitUntil("the popup") { pop()?.dymodel?.uuid == dy["uuid"].asString }
        // The click runs inside likeAnsweredFalse for this dynamic's uuid.
        likeAnsweredFalse(dy["uuid"].asString) { like()!!.performClick() }
        // The model stays unliked with likeTimes at 0, so the tapped like is not kept.
        assertFalse(pop()!!.dymodel.isLike)
        assertEquals(0, pop()!!.dymodel.likeTimes)
    }
}

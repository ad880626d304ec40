package com.solvanex.tjk.ui.dynamic

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.solvanex.model.config.TempConfig
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Liking, commenting on, following from and deleting a dynamic on the video list. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class DynamicVideoActionsTest {
    private val author = Accounts.register("13800003401").apply { profile.addProperty("nick", "钓友阿强") }
    private val me = signIn("13800003402").apply { profile.addProperty("nick", "小吴") }

    private fun video(userId: Long, title: String) = RestServer.table("shares").insert(JsonObject().apply {
        addProperty("uuid", "dyv${System.nanoTime()}"); addProperty("userId", userId); addProperty("title", title)
        addProperty("mediaType", 2); addProperty("nick", Accounts.user(userId)!!.profile["nick"].asString)
    })

    /** The video list opened on one dynamic (the author's own list when dynamicUserId is given). */
    private fun open(dynamic: JsonObject, dynamicUserId: Long = 0) = Robolectric.buildActivity(DynamicVideoListActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), DynamicVideoListActivity::class.java)
            .putExtra("uuid", dynamic["uuid"].asString).putExtra("dynamicUserId", dynamicUserId)).setup().get()
        .also { screen -> waitUntil("the video") { screen.window.decorView.withText(dynamic["title"].asString) != null } }

    private fun DynamicVideoListActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aLikeACommentAndAFollowShowOnTheNextVisit() {
        val dy = video(author.id, "水库夜钓大鲤鱼")
        val screen = open(dy)
        assertEquals("关注", screen.text(R.id.tv_add_follow))
        screen.findViewById<View>(R.id.iv_like).performClick()
        screen.findViewById<View>(R.id.tv_add_follow).performClick()
        screen.findViewById<View>(R.id.tv_bg).performClick()
        waitUntil("comment box") { popup()?.findViewById<EditText>(R.id.edit_comment) != null }
        popup()!!.findViewById<EditText>(R.id.edit_comment).setText("好大的鱼")
        popup()!!.findViewById<View>(R.id.tv_send).performClick()
        waitUntil("kept") { listOf("likes", "follows", "shareTalks").all { RestServer.table(it).rows.isNotEmpty() } }

        val again = open(dy)
        assertEquals("1", again.text(R.id.tv_like))
        assertEquals("1", again.text(R.id.tv_msg))
        assertEquals("已关注", again.text(R.id.tv_add_follow))
        assertEquals("好大的鱼", RestServer.table("shareTalks").rows.single { it["uuid"].asString == dy["uuid"].asString }["content"].asString)
    }

    @Test
    fun myVideoIsDeletedFromMyList() {
        val mine = video(me.id, "我的第一条视频")
        val screen = open(mine, dynamicUserId = me.id)
        screen.findViewById<View>(R.id.ivMore).performClick()
        waitUntil("more menu") { popup()?.findViewById<View>(R.id.cl_scan) != null }
        popup()!!.findViewById<View>(R.id.cl_scan).performClick()
        waitUntil("confirm") { popup()?.withText("是否确定删除此动态？") != null }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil("closed") { screen.isFinishing }
        assertNull(RestServer.table("shares").find { it["uuid"].asString == mine["uuid"].asString })
    }

    @Test
    fun anOperatorWeighsAVideoAndOthersMayNot() {
        TempConfig.shareOperatorPermission = true
        val dy = video(author.id, "路亚翘嘴")
        fun weigh(label: String) {
            val screen = open(dy)
            screen.findViewById<View>(R.id.ivMore).performClick()
            waitUntil("more menu") { popup()?.findViewById<View>(R.id.cl_weight_settings) != null }
            popup()!!.findViewById<View>(R.id.cl_weight_settings).performClick()
            waitUntil("weight sheet") { popup()?.findViewById<View>(R.id.cl_coefficient_selector) != null }
            val sheet = popup()!!
            sheet.findViewById<View>(R.id.cl_coefficient_selector).performClick()
            waitUntil("choices") { popup() !== sheet && popup()?.withText(label) != null }
            popup()!!.withText(label)!!.performClick()
            sheet.findViewById<View>(R.id.tv_confirm).performClick()
        }
        // the back end refuses a user who is not an operator
        weigh("0.5")
        waitUntil("refused") { toast() == "权重配置失败，请稍后重试" }
        me.profile.addProperty("shareOperator", true)
        weigh("1.5")
        waitUntil("weighed") { dy["recommendCoefficient"]?.asString == "1.5" }
    }
}

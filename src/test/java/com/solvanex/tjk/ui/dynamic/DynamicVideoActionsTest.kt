/*
 * Robolectric tests for actions on DynamicVideoListActivity. video inserts mediaType 2 rows into
 * RestServer, and open starts the list on one row and waits for its title. fromMenu opens a sheet
 * from the more menu, and pick chooses a label from a selector's list popup. Taps go through
 * popups and confirmations, and the results are checked either by reopening the screen, which
 * reloads from RestServer, or directly in RestServer's tables, its recorded requests, or the row
 * objects.
 */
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
    /**
     * me is the signed-in account, so likes, follows, comments and operator actions are made as
     * me.
     */
    private val me = signIn("13800003402").apply { profile.addProperty("nick", "小吴") }

    /**
     * mediaType 2 is fixed, so every row made here belongs in the video list.
     */
    private fun video(userId: Long, title: String) = RestServer.table("shares").insert(JsonObject().apply {
        addProperty("uuid", "dyv${System.nanoTime()}"); addProperty("userId", userId); addProperty("title", title)
        addProperty("mediaType", 2); addProperty("nick", Accounts.user(userId)!!.profile["nick"].asString)
    })

    /** The video list opened on one dynamic (the author's own list when dynamicUserId is given). */
    private fun open(dynamic: JsonObject, dynamicUserId: Long = 0) = Robolectric.buildActivity(DynamicVideoListActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), DynamicVideoListActivity::class.java)
            .putExtra("uuid", dynamic["uuid"].asString).putExtra("dynamicUserId", dynamicUserId)).setup().get()
        .also { screen -> waitUntil("the video") { screen.window.decorView.withText(dynamic["title"].asString) != null } }

    /**
     * Returns the displayed text of the TextView with this id, such as a counter or a follow
     * label.
     */
    private fun DynamicVideoListActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps item in the video's more menu and returns the sheet it opens, once part of it shows. */
    private fun DynamicVideoListActivity.fromMenu(item: Int, part: Int): View {
        findViewById<View>(R.id.ivMore).performClick()
        // The menu opens as a popup, so the test waits until the chosen entry exists in it.
        waitUntil("more menu") { popup()?.findViewById<View>(item) != null }
        popup()!!.findViewById<View>(item).performClick()
        // Waits for a view that only the sheet has. The popup returned after this is then the
        // sheet, not the menu.
        waitUntil("the sheet") { popup()?.findViewById<View>(part) != null }
        return popup()!!
    }

    /** Picks label from the list the selector on sheet opens. */
    private fun pick(sheet: View, selector: Int, label: String) {
        sheet.findViewById<View>(selector).performClick()
        // popup() !== sheet makes sure the list popup has replaced the sheet. Otherwise withText
        // could match the same label already shown on the sheet.
        waitUntil(label) { popup() !== sheet && popup()?.withText(label) != null }
        popup()!!.withText(label)!!.performClick()
    }

    @Test
    fun aLikeACommentAndAFollowShowOnTheNextVisit() {
        val dy = video(author.id, "水库夜钓大鲤鱼")
        val screen = open(dy)
        // A fresh screen shows "关注" because me does not follow author yet.
        assertEquals("关注", screen.text(R.id.tv_add_follow))
        screen.findViewById<View>(R.id.iv_like).performClick()
        screen.findViewById<View>(R.id.tv_add_follow).performClick()
        screen.findViewById<View>(R.id.tv_bg).performClick()
        waitUntil("comment box") { popup()?.findViewById<EditText>(R.id.edit_comment) != null }
        popup()!!.findViewById<EditText>(R.id.edit_comment).setText("好大的鱼")
        popup()!!.findViewById<View>(R.id.tv_send).performClick()
        // The like, follow and comment requests complete asynchronously. Reopening before all
        // three tables have a row could read stale counts.
        waitUntil("kept") { listOf("likes", "follows", "shareTalks").all { RestServer.table(it).rows.isNotEmpty() } }

        val again = open(dy)
        // The reopened screen must read the like and comment counts and the follow state back from
        // RestServer, giving "1", "1" and "已关注".
        assertEquals("1", again.text(R.id.tv_like))
        assertEquals("1", again.text(R.id.tv_msg))
        assertEquals("已关注", again.text(R.id.tv_add_follow))
        assertEquals("好大的鱼", RestServer.table("shareTalks").rows.single { it["uuid"].asString == dy["uuid"].asString }["content"].asString)
    }

    @Test
    fun aLikeAndAFollowAreTakenBack() {
        val dy = video(author.id, "冰钓黄金鳟")
        // The first screen likes and follows; the second screen must start from that saved state.
        open(dy).apply { findViewById<View>(R.id.iv_like).performClick(); findViewById<View>(R.id.tv_add_follow).performClick() }
        waitUntil("liked and followed") { listOf("likes", "follows").all { RestServer.table(it).rows.isNotEmpty() } }
        val screen = open(dy)
        assertEquals("1" to "已关注", screen.text(R.id.tv_like) to screen.text(R.id.tv_add_follow))
        screen.findViewById<View>(R.id.iv_like).performClick()
        screen.findViewById<View>(R.id.tv_add_follow).performClick()
        // Unfollowing asks for confirmation; the like is taken back without one.
        waitUntil("asked") { popup()?.withText("不再关注该作者") != null }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        // Both rows must be deleted, not flagged, since the check is that the tables are empty.
        waitUntil("taken back") { listOf("likes", "follows").all { RestServer.table(it).rows.isEmpty() } }
        val again = open(dy)
        assertEquals("0" to "关注", again.text(R.id.tv_like) to again.text(R.id.tv_add_follow))
    }

    // the like shows at once, so a second tap on the same screen takes it back
    @Test
    fun aSecondTapTakesTheLikeBack() {
        val dy = video(author.id, "溪流钓马口")
        val screen = open(dy)
        screen.findViewById<View>(R.id.iv_like).performClick()
        // The label turns to "1" on the same screen, and the next tap on that screen takes the
        // like back.
        waitUntil("liked") { screen.text(R.id.tv_like) == "1" && RestServer.table("likes").rows.isNotEmpty() }
        screen.findViewById<View>(R.id.iv_like).performClick()
        waitUntil("taken back") { screen.text(R.id.tv_like) == "0" && RestServer.table("likes").rows.isEmpty() }
    }

    @Test
    fun myVideoIsDeletedFromMyList() {
        val mine = video(me.id, "我的第一条视频")
        // With dynamicUserId set, the list opens as the author's own list, where the more menu
        // offers delete.
        val screen = open(mine, dynamicUserId = me.id)
        screen.findViewById<View>(R.id.ivMore).performClick()
        waitUntil("more menu") { popup()?.findViewById<View>(R.id.cl_scan) != null }
        popup()!!.findViewById<View>(R.id.cl_scan).performClick()
        waitUntil("confirm") { popup()?.withText("是否确定删除此动态？") != null }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil("closed") { screen.isFinishing }
        // The row is looked up by uuid after the screen finishes; find returns null once it is
        // deleted.
        assertNull(RestServer.table("shares").find { it["uuid"].asString == mine["uuid"].asString })
    }

    @Test
    fun anOperatorWeighsAVideoAndOthersMayNot() {
        // shareOperatorPermission is what makes the weight entry appear in the menu. RestServer
        // still checks shareOperator on the profile.
        TempConfig.shareOperatorPermission = true
        val dy = video(author.id, "路亚翘嘴")
        // Each call opens a fresh screen and sheet, so the second attempt does not depend on the
        // state of the first.
        fun weigh(label: String) {
            val sheet = open(dy).fromMenu(R.id.cl_weight_settings, R.id.cl_coefficient_selector)
            pick(sheet, R.id.cl_coefficient_selector, label)
            sheet.findViewById<View>(R.id.tv_confirm).performClick()
        }
        // the back end refuses a user who is not an operator
        weigh("0.5")
        waitUntil("refused") { toast() == "权重配置失败，请稍后重试" }
        // After this, RestServer accepts the weight, and "1.5" is written onto the dy row.
        me.profile.addProperty("shareOperator", true)
        weigh("1.5")
        // ?. because recommendCoefficient is absent from the row until a weight is accepted.
        waitUntil("weighed") { dy["recommendCoefficient"]?.asString == "1.5" }
    }

    @Test
    fun anOperatorHidesAVideoOnlyWithADescription() {
        TempConfig.shareOperatorPermission = true
        me.profile.addProperty("shareOperator", true)
        val dy = video(author.id, "野河偷鱼")
        val sheet = open(dy).fromMenu(R.id.cl_add_groub, R.id.cl_punish_selector)
        // Both a violation kind and a punishment are picked before confirming; the description is
        // left empty on purpose for the first try.
        pick(sheet, R.id.cl_violation_selector, "违规导流")
        pick(sheet, R.id.cl_punish_selector, "隐藏内容")
        // no description: refused before any request
        sheet.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil("refused") { toast() == "请输入违规详情描述" }
        sheet.findViewById<EditText>(R.id.et_violation_description).setText("引导私下交易")
        sheet.findViewById<View>(R.id.tv_confirm).performClick()
        // With a description, a second confirmation popup comes up before the request is sent.
        waitUntil("confirm") { popup()?.withText("是否确定处理该动态？") != null }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        // The hide sets authority to 2 on the row. The handle request must carry type "7" for the
        // "隐藏内容" choice.
        waitUntil("hidden") { dy["authority"]?.asInt == 2 }
        assertEquals("7", RestServer.received("tjk/share/handle").last()["type"].asString)
    }

    @Test
    fun aVideoIsReportedWithAReason() {
        val dy = video(author.id, "电鱼现场")
        // cl_comp opens the report sheet; et_content is its reason field.
        val sheet = open(dy).fromMenu(R.id.cl_comp, R.id.et_content)
        fun submit() {
            sheet.findViewById<View>(R.id.tv_submit).performClick()
            // The confirmation is a separate popup, so it must not be the sheet itself.
            waitUntil("asked") { popup() !== sheet && popup()?.withText("是否确认提交此投诉？") != null }
            popup()!!.withText("确定")!!.performClick()
        }
        // no reason: refused before any request
        submit()
        waitUntil("refused") { toast() == "请填写投诉内容" }
        sheet.findViewById<EditText>(R.id.et_content).setText("电鱼违法")
        submit()
        waitUntil("reported") { toast() == "提交成功" }
        val report = RestServer.table("complaint").rows.single()
        // The complaint row holds the dynamic's uuid, businessType "11" and the typed reason as
        // remark.
        assertEquals(listOf(dy["uuid"].asString, "11", "电鱼违法"), listOf("uuid", "businessType", "remark").map { report[it].asString })
    }
}

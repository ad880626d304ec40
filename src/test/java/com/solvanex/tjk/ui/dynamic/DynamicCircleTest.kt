/*
 * Robolectric tests for the dynamic circle. Each test seeds RestServer tables, builds a screen,
 * and polls with waitUntil until its list or text has loaded. It then asserts what the screen
 * shows or what requests RestServer received. author is only registered, while me comes from
 * signIn, so the screens run in me's session and see author's rows only through their requests.
 * Rows get nanoTime-based uuids, so several inserts within one test do not share a key.
 */
package com.solvanex.tjk.ui.dynamic

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.drake.brv.BindingAdapter
import com.google.gson.JsonObject
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.chat.ChatPersonActivity
import com.solvanex.tjk.ui.me.setting.PrivacySettingsActivity
import com.solvanex.tjk.ui.search.SearchDynamicActivity
import com.solvanex.tjk.ui.search.TopicDynamicListActivity
import com.solvanex.tjk.ui.search.TopicHotModel
import com.solvanex.toast
import com.solvanex.ui.SwitchButton
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Hot topics and a topic's dynamics, the items a dynamic can link to, a profile's dynamics, the interaction push. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class DynamicCircleTest {
    /**
     * author owns every share row written here; the nick is set on the profile and also copied
     * into each row by share.
     */
    private val author = Accounts.register("13800003431").apply { profile.addProperty("nick", "阿海") }
    private val me = signIn("13800003432").apply { profile.addProperty("nick", "小林") }

    /**
     * topics holds comma-separated '#'-prefixed tags, as in "#夜钓,#鲤鱼". authority defaults to 0,
     * and the profile test passes 2 for the row that must stay hidden. mediaType is always 1.
     * Returns the inserted row.
     */
    private fun share(title: String, topics: String = "", authority: Int = 0) = RestServer.table("shares").insert(JsonObject().apply {
        addProperty("uuid", "dyc${System.nanoTime()}"); addProperty("userId", author.id); addProperty("title", title)
        addProperty("topics", topics); addProperty("mediaType", 1); addProperty("authority", authority); addProperty("nick", "阿海")
    })

    /**
     * Reads the BindingAdapter's models of the RecyclerView with this id and gives an empty list
     * while they are null, so waitUntil can poll isNotEmpty before the first load. The cast throws
     * if the adapter is not a BindingAdapter.
     */
    private fun Activity.models(id: Int) = (findViewById<RecyclerView>(id).adapter as BindingAdapter).models.orEmpty()

    @Test
    fun aHotTopicOpensItsDynamics() {
        // #夜钓 is tagged on two shares, while #鲤鱼 and #路亚 are tagged on one each. That count is
        // what lets the test expect 夜钓 as the first hot topic.
        share("夜钓鲫鱼", "#夜钓")
        share("夜钓鲤鱼", "#夜钓,#鲤鱼")
        share("路亚翘嘴", "#路亚")
        val search = Robolectric.buildActivity(SearchDynamicActivity::class.java).setup().get()
        waitUntil("hot topics") { search.models(R.id.rv_hot_topic).isNotEmpty() }
        // Compared as sets because the two topics with one share each may come in either order;
        // only the leading topic is pinned, on the next line.
        assertEquals(listOf("夜钓", "鲤鱼", "路亚").toSet(), search.models(R.id.rv_hot_topic).map { (it as TopicHotModel).title }.toSet())
        assertEquals("夜钓", (search.models(R.id.rv_hot_topic).first() as TopicHotModel).title)
        // withText finds the label inside the item. The parent chain is then walked up to
        // cl_hot_topic_item, the view that carries the click. first throws if no ancestor has that
        // id.
        search.window.decorView.withText("# 夜钓 #")!!.let { generateSequence(it as View) { v -> v.parent as? View }.first { v -> v.id == R.id.cl_hot_topic_item } }.performClick()
        // nextStartedActivity hands over the Intent the click started, so the topic screen is
        // built with the extras the search screen put in it.
        val topic = Robolectric.buildActivity(TopicDynamicListActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        waitUntil("the topic's dynamics") { topic.models(R.id.rv_list).isNotEmpty() }
        // Only the two #夜钓 shares are listed, the later insert first; the #路亚 share is left out.
        assertEquals(listOf("夜钓鲤鱼", "夜钓鲫鱼"), topic.models(R.id.rv_list).map { (it as HomeDynamicModel).title })
    }

    @Test
    fun aDynamicLinksOnlyToMyOwnItems() {
        // One task belongs to me and one to author; only me's may appear as something to link.
        listOf(me.id to "帮忙搬家", author.id to "别人的任务").forEach { (userId, title) ->
            RestServer.table("tasks").insert(JsonObject().apply {
                // amount is a string, "50", and it comes back formatted as "¥50" in rewardStr.
                addProperty("uuid", "t${System.nanoTime()}"); addProperty("userId", userId); addProperty("taskTitle", title); addProperty("amount", "50")
                addProperty("createTime", System.currentTimeMillis())
            })
        }
        val pick = Robolectric.buildActivity(DynamiceCorrelationActivity::class.java).setup().get()
        waitUntil("my items") { pick.models(R.id.recycler).isNotEmpty() }
        val items = pick.models(R.id.recycler).map { it as CorrelationModel }
        assertEquals(listOf("帮忙搬家"), items.map { it.title })
        assertEquals("¥50", items.single().rewardStr)
    }

    @Test
    fun aProfileShowsTheAuthorsPublicDynamicsOnly() {
        // Set before the profile screen is built, so its request for author's dynamics sees
        // showDynamic 1.
        author.profile.addProperty("showDynamic", 1)
        share("公开的动态")
        // authority 2 marks the dynamic visible to its author only, so it must not reach another
        // user's view of the profile.
        share("仅自己可见的动态", authority = 2)
        val profile = Robolectric.buildActivity(ChatPersonActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ChatPersonActivity::class.java).putExtra("otherUserId", author.id)).setup().get()
        waitUntil("the dynamic") { profile.window.decorView.withText("公开的动态") != null }
        // Checked only after the public dynamic shows, so the list has loaded and the absence is
        // not just an empty screen.
        assertEquals(null, profile.window.decorView.withText("仅自己可见的动态"))
    }

    @Test
    fun theInteractionPushIsTurnedOff() {
        val settings = Robolectric.buildActivity(PrivacySettingsActivity::class.java).setup().get()
        val switch = settings.findViewById<SwitchButton>(R.id.switchDyCommit)
        // The switch reads checked once the stored setting has loaded. Waiting for this both
        // confirms the setting starts on and keeps the click from racing the load.
        waitUntil("loaded") { switch.isChecked }
        switch.performClick()
        waitUntil("saved") { toast() == "修改成功" }
        val again = Robolectric.buildActivity(PrivacySettingsActivity::class.java).setup().get()
        // The second getInteractionPush request is the reopened screen's own load; the first came
        // from the earlier screen.
        waitUntil("reloaded") { RestServer.received("tjk/share/getInteractionPush").size == 2 }
        // Unchecked is also how the switch looks before loading, so there is no state to poll for.
        // The pause gives the reloaded response time to apply before the assert.
        Thread.sleep(200)
        assertFalse(again.findViewById<SwitchButton>(R.id.switchDyCommit).isChecked)
    }
}

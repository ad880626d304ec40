/*
 * Checks the quick-task pool in RewardTaskPoolActivity. Only status-2 tasks are listed. An IME
 * search narrows the list, and tapping a card starts QuickTaskDetailActivity for that task. A
 * second test opens the detail of a status-0 task directly and expects the server's "任务不存在" tip as
 * a toast. quickTask() seeds rows keyed by title, and card() finds the row a title is drawn in.
 */
package com.solvanex.tjk.ui.quicktask

import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.poolstandalone.RewardTaskPoolActivity
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** D2 and Q2: the quick-task pool lists the published quick tasks, a search narrows it, and a card opens its detail. */
@RunWith(RobolectricTestRunner::class)
class QuickTaskPoolTest {

    @Test
    fun poolListsPublishedQuickTasksAndACardOpensItsDetail() {
        signIn("13800001502")
        quickTask("关注公众号", 2)
        quickTask("下载注册", 2)
        // The status-0 task is seeded so the test can check that it never appears.
        quickTask("待付款任务", 0)
        // No quick_task extra is passed, and the quick tasks seeded here are what this screen is
        // expected to list.
        val pool = Robolectric.buildActivity(RewardTaskPoolActivity::class.java).setup().get()
        val root = pool.window.decorView
        waitUntil("the quick pool") { root.withText("关注公众号") != null && root.withText("下载注册") != null }
        assertNull(root.withText("待付款任务"))

        // This search has no button; it is sent by the keyboard's search action on the field.
        pool.findViewById<EditText>(R.id.search).apply { setText("下载"); onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) }
        waitUntil("the search") { root.withText("关注公众号") == null && root.withText("下载注册") != null }
        card(root.withText("下载注册")!!).performClick()

        val detail = Robolectric.buildActivity(QuickTaskDetailActivity::class.java, shadowOf(pool).nextStartedActivity).setup().get()
        waitUntil("the detail") { detail.findViewById<TextView>(R.id.task_name).text.toString() == "下载注册" }
        // The detail request must name the tapped card's task, whose uuid is its title.
        assertEquals("下载注册", RestServer.received("tjk/app/quick-task/pool/detail").last()["uuid"].asString)
    }

    // A task that is not (or no longer) in the pool: the detail says what the server answered.
    @Test
    fun detailOfATaskOutOfThePoolShowsTheServerTip() {
        signIn("13800001506")
        // A status-0 task is not in the pool, so its detail gets the server's tip instead of
        // content.
        quickTask("已下架任务", 0)
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(QuickTaskDetailActivity::class.java, QuickTaskDetailActivity.intent(
            context, "已下架任务", null, QuickTaskPerspective.WORKER, QuickTaskDetailKind.POOL, true
        )).setup()
        waitUntil("the tip") { com.solvanex.toast() == "任务不存在" }
    }

    // the record row the title sits in (its root takes the tap)
    private fun card(view: android.view.View): android.view.View =
        if (view.parent is androidx.recyclerview.widget.RecyclerView) view else card(view.parent as android.view.View)

    private fun quickTask(title: String, status: Int) = RestServer.table("quickTasks").insert(JsonObject().apply {
        addProperty("uuid", title); addProperty("title", title); addProperty("status", status); addProperty("unitPrice", "1.5")
        addProperty("rewardCount", 10); addProperty("remainCount", 10); addProperty("userId", 7L)
    })
}

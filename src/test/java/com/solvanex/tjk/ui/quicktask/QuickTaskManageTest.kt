/*
 * Covers quick-task management from a detail screen built by open(). A worker joins and then
 * cancels, and the task's remainCount goes from 10 to 9 and back to 10 while the order ends with
 * status 4. The publisher pauses the task (status 3), resumes it (status 2) and pauses it again.
 * Cancelling is refused while the task runs and accepted once it is paused, which sets status 6.
 * Each confirmation popup is matched by its message and accepted through confirm_publish.
 */
package com.solvanex.tjk.ui.quicktask

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.solvanex.datastore.AppConfig
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Q3, Q5: a worker cancels their sign-up; the publisher pauses, resumes and cancels the task from its detail. */
@RunWith(RobolectricTestRunner::class)
class QuickTaskManageTest {
    /**
     * The application context is built once per test instance and used for every detail intent.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun aWorkerCancelsTheirSignUp() {
        val task = quickTask(Accounts.register("13800003411").id)
        signIn("13800003412")
        AppConfig.is_auth = 1
        val page = open(QuickTaskPerspective.WORKER, QuickTaskDetailKind.POOL)
        waitUntil("the sign-up") { page.withText("立即报名") != null }
        page.withText("立即报名")!!.performClick()
        waitUntil("the joined order") { page.withText("取消") != null }
        // Joining takes one slot from the task's 10.
        assertEquals(9, task["remainCount"].asInt)

        page.withText("取消")!!.performClick()
        confirm("是否取消接单任务？")
        waitUntil("the cancelled order") { page.withText("已取消") != null }
        // Cancelling the sign-up leaves the order with status 4 and gives the slot back.
        assertEquals(4, RestServer.table("quickTaskOrders").rows.single()["status"].asInt)
        assertEquals(10, task["remainCount"].asInt)
    }

    @Test
    fun thePublisherPausesResumesAndCancelsOnlyAPausedTask() {
        val task = quickTask(signIn("13800003413").id)
        // A null kind also makes the intent's last argument false, since it is passed as kind !=
        // null.
        val page = open(QuickTaskPerspective.OWNER, null)
        waitUntil("the owner's actions") { page.withText("暂停任务") != null }
        // a task that still runs can't be cancelled
        cancelFromMenu(page)
        // The task still has status 2, so the cancel is refused by a toast and no cancel request
        // is sent.
        assertEquals("当前任务不可取消", toast())
        assertTrue(RestServer.received("tjk/app/quick-task/cancel").isEmpty())

        page.withText("暂停任务")!!.performClick()
        confirm("暂停任务不回补时效，请确认后操作")
        waitUntil("the paused task") { page.withText("开启任务") != null }
        assertEquals(3, task["status"].asInt)
        page.withText("开启任务")!!.performClick()
        waitUntil("the resumed task") { page.withText("暂停任务") != null }
        assertEquals(2, task["status"].asInt)

        page.withText("暂停任务")!!.performClick()
        confirm("暂停任务不回补时效，请确认后操作")
        waitUntil("the paused task") { page.withText("开启任务") != null }
        cancelFromMenu(page)
        confirm("需先暂停任务，且所有已接任务完结才可正式取消")
        // The second cancel is made on a paused task; after its confirmation, the task's status
        // becomes 6.
        waitUntil("the cancelled task") { task["status"].asInt == 6 }
    }

    private fun quickTask(publisher: Long) = RestServer.table("quickTasks").insert(JsonObject().apply {
        // The uuid comes from nanoTime, so each call inserts a new key.
        addProperty("uuid", "q${System.nanoTime()}"); addProperty("title", "下载试玩"); addProperty("status", 2); addProperty("unitPrice", "2")
        addProperty("rewardCount", 10); addProperty("remainCount", 10); addProperty("timeLimit", 30); addProperty("userId", publisher)
    })

    private fun open(perspective: QuickTaskPerspective, kind: QuickTaskDetailKind?) = Robolectric.buildActivity(QuickTaskDetailActivity::class.java,
        QuickTaskDetailActivity.intent(app, RestServer.table("quickTasks").rows.last()["uuid"].asString, null, perspective, kind, kind != null)
    ).setup().get().window.decorView

    // the more button's menu is a PopupWindow: its row is found among the window manager's views
    private fun cancelFromMenu(page: View) {
        page.findViewById<View>(R.id.more).performClick()
        // WindowManagerGlobal is reached by reflection to list every window's root view. The menu
        // just shown is taken as the last one, and the tap goes to the parent of its "取消任务" text.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = global.javaClass.getMethod("getWindowViews").invoke(global) as List<View>
        (windows.last().withText("取消任务")!!.parent as View).performClick()
    }

    private fun confirm(message: String) {
        waitUntil("the confirmation") { popup()?.withText(message) != null }
        popup()!!.findViewById<View>(R.id.confirm_publish).performClick()
    }
}

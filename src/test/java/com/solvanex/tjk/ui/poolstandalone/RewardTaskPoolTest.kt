/*
 * Checks that RewardTaskPoolActivity, opened with quick_task false, lists only the seeded tasks
 * with executionStatus 3. A search then narrows the list to one task and sends the term as the
 * pool request's title.
 */
package com.solvanex.tjk.ui.poolstandalone

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.google.gson.JsonObject
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** D1: the reward-task pool lists the published tasks the server holds, and a search narrows it. */
@RunWith(RobolectricTestRunner::class)
class RewardTaskPoolTest {

    @Test
    fun poolListsPublishedTasksAndSearchNarrowsIt() {
        signIn("13800001501")
        task("搬家帮手", 3)
        task("代取快递", 3)
        // A task with executionStatus 0 is seeded so the assertion below can show it is left out
        // of the pool.
        task("未审核任务", 0)
        val screen = Robolectric.buildActivity(
            RewardTaskPoolActivity::class.java,
            Intent().putExtra("quick_task", false)
        ).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_list)
        val titles = { list.models.orEmpty().map { (it as RewardTaskCardModel).title }.toSet() }
        waitUntil("the pool") { titles().isNotEmpty() }
        // The list must hold exactly the two tasks with executionStatus 3, not "未审核任务".
        assertEquals(setOf("搬家帮手", "代取快递"), titles())

        screen.findViewById<EditText>(R.id.et_search).setText("快递")
        screen.findViewById<android.view.View>(R.id.tv_search).performClick()
        waitUntil("the search") { titles() == setOf("代取快递") }
        // last() is the most recent pool request, which is the one the search sent.
        assertEquals("快递", RestServer.received("tjk/apptask/new/pool").last()["title"].asString)
    }

    private fun task(title: String, executionStatus: Int) = RestServer.table("tasks").insert(JsonObject().apply {
        addProperty("uuid", title); addProperty("taskTitle", title); addProperty("executionStatus", executionStatus)
        addProperty("taskScope", 0); addProperty("userId", 7L); addProperty("createTime", System.currentTimeMillis())
    })
}

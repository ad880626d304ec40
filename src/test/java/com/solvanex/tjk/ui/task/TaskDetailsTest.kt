/*
 * Checks that a task row published by one account and stored in the REST server's tasks table is
 * fetched by uuid and bound on TaskDetailsActivity while a different account is signed in. The
 * screen loads over the back end, so the test waits for the title before it reads the other
 * fields.
 */
package com.solvanex.tjk.ui.task

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.solvanex.shows
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Another user's reward task opened by its uuid: the detail binds the task's title, reward, scope and address, and its progress. */
@Config(qualifiers = "h4000dp")
@RunWith(RobolectricTestRunner::class)
class TaskDetailsTest {
    @Test
    fun showsAnotherUsersTask() {
        // The publisher is only registered, so the signIn below leaves a different account viewing
        // the task.
        val publisher = Accounts.register("13800000301")
        signIn("13800000302")
        RestServer.table("tasks").insert(JsonObject().apply {
            addProperty("uuid", "t301"); addProperty("userId", publisher.id); addProperty("taskTitle", "搬家帮手")
            addProperty("amount", "120"); addProperty("taskScope", 1); addProperty("city", "杭州市")
            addProperty("address", "西湖区文三路1号"); addProperty("executionStatus", 3)
        })
        // The detail reads the uuid extra, and t301 matches the row just inserted.
        val intent = Intent(ApplicationProvider.getApplicationContext(), TaskDetailsActivity::class.java).putExtra("uuid", "t301")
        val screen = Robolectric.buildActivity(TaskDetailsActivity::class.java, intent).setup().get()
        val title = screen.findViewById<TextView>(R.id.tv_title)
        // The load is asynchronous, so the field assertions below run only after the title has
        // been bound from the reply.
        waitUntil("detail") { title.shows() == "搬家帮手" }
        // An amount of "120" is expected with the ¥ prefix, giving ¥120.
        assertEquals("¥120", screen.findViewById<TextView>(R.id.tv_amountstr).shows())
        // taskScope 1 is expected to show as 同城.
        assertEquals("同城", screen.findViewById<TextView>(R.id.tvScopeNum).shows())
        assertEquals("西湖区文三路1号", screen.findViewById<TextView>(R.id.tv_map).shows())
        val progress = screen.findViewById<View>(R.id.rv_progress)
        // Progress rows get a wait of their own because they may bind later than the header, and
        // both entries must be present.
        waitUntil("progress") { progress.withText("任务发布") != null && progress.withText("查看记录") != null }
    }
}

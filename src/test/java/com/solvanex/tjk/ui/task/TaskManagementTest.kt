package com.solvanex.tjk.ui.task

import android.content.Intent
import com.google.gson.JsonObject
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** T17: task management's publish-review tab lists my own published tasks, not another user's. */
@RunWith(RobolectricTestRunner::class)
class TaskManagementTest {

    @Test
    fun publishReviewTabListsMyTasks() {
        val me = signIn("13800001505")
        task("修电脑", me.id)
        task("别人的任务", 7L)
        val screen = Robolectric.buildActivity(
            TaskManagementActivity::class.java,
            Intent().putExtra("quick_task", false).putExtra("index", 2)
        ).setup().get()
        val root = screen.window.decorView
        waitUntil("my tasks") { root.withText("修电脑") != null }
        assertNull(root.withText("别人的任务"))
    }

    private fun task(title: String, userId: Long) = RestServer.table("tasks").insert(JsonObject().apply {
        addProperty("uuid", title); addProperty("taskTitle", title); addProperty("releaseStatus", 3)
        addProperty("userId", userId); addProperty("createTime", System.currentTimeMillis())
    })
}

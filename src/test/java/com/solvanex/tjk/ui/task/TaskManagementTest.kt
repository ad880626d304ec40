package com.solvanex.tjk.ui.task

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.signIn
import com.solvanex.tjk.R
import com.solvanex.stubs.rest.RestServer
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** T17, T3: task management's publish-review tab lists my own published tasks, not another user's; a task under review opens its preview. */
@RunWith(RobolectricTestRunner::class)
class TaskManagementTest {

    @Test
    fun publishReviewTabListsMyTasks() {
        val me = signIn("13800001505")
        task("修电脑", me.id)
        task("别人的任务", 7L)
        val screen = publishReviewTab()
        val root = screen.window.decorView
        waitUntil("my tasks") { root.withText("修电脑") != null }
        assertNull(root.withText("别人的任务"))
    }

    // T3: a task under review (executionStatus 2) opens its preview, which shows the images it was published with.
    @Test
    fun aTaskUnderReviewOpensItsPreviewWithItsImages() {
        val me = signIn("13800001508")
        task("修空调", me.id).apply {
            addProperty("releaseStatus", 2); addProperty("executionStatus", 2)
            add("taskImages", JsonArray().apply { add(JsonObject().apply { addProperty("fileType", 0); addProperty("fileUrl", "task/ac.jpg") }) })
        }
        val screen = publishReviewTab()
        val root = screen.window.decorView
        waitUntil("my tasks") { root.withText("修空调") != null }
        // the list takes one tap a second (ClickUtils, on the wall clock)
        Thread.sleep(1000)
        row(root.withText("修空调")!!).findViewById<View>(R.id.task_layout).performClick()
        val preview = Robolectric.buildActivity(TaskPreViewActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        waitUntil("the task's images") { preview.findViewById<TextView>(R.id.tv_img_num).text.toString() == "任务图片（1张）" }
        assertEquals("修空调", RestServer.received("tjk/homepage/file").single()["uuid"].asString)
    }

    private fun publishReviewTab() = Robolectric.buildActivity(
        TaskManagementActivity::class.java,
        Intent().putExtra("quick_task", false).putExtra("index", 2)
    ).setup().get()

    // the record row the text sits in
    private fun row(view: View): View = if (view.parent is RecyclerView) view else row(view.parent as View)

    private fun task(title: String, userId: Long) = RestServer.table("tasks").insert(JsonObject().apply {
        addProperty("uuid", title); addProperty("taskTitle", title); addProperty("releaseStatus", 3)
        addProperty("userId", userId); addProperty("createTime", System.currentTimeMillis())
    })
}

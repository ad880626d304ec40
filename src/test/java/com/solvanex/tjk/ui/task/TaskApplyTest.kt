/*
 * A single Robolectric scenario covers two roles. A worker, with the real-name flag and an accept
 * permission set in AppConfig, asks about another user's task from its detail screen, which adds a
 * taskRequests row in the stub. The publisher then opens the task's own detail and finds exactly
 * one applicant, the worker, along with the reward. tearDown resets both AppConfig values so that
 * later tests start without them, and intent builds the launch intent for either screen with the
 * same task uuid.
 */
package com.solvanex.tjk.ui.task

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.google.gson.JsonObject
import com.solvanex.common.ext.defaultJson
import com.solvanex.datastore.AppConfig
import com.solvanex.model.PermissionsModel
import com.solvanex.shows
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.fragment.hometask.taskpool.UserList
import com.solvanex.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** T7, T9: a worker asks about another user's reward task, and the publisher finds the application in the task's list. */
@RunWith(RobolectricTestRunner::class)
class TaskApplyTest {

    @After
    fun tearDown() {
        AppConfig.is_auth = 0
        AppConfig.userLimitState = ""
    }

    private fun intent(screen: Class<*>) = Intent(RuntimeEnvironment.getApplication(), screen).putExtra("uuid", "t1531")

    @Test
    fun anApplicationShowsInThePublishersList() {
        val publisher = signIn("13800001531")
        RestServer.table("tasks").insert(JsonObject().apply {
            addProperty("uuid", "t1531"); addProperty("userId", publisher.id); addProperty("taskTitle", "代取快递")
            addProperty("amount", "5"); addProperty("taskScope", 0); addProperty("executionStatus", 3)
        })

        val worker = signIn("13800001532")
        AppConfig.is_auth = 1 // real-name checked
        // The permission model is stored as JSON encoded with defaultJson, with only
        // allowTaskAccept set.
        AppConfig.userLimitState = defaultJson.encodeToString(PermissionsModel(allowTaskAccept = true))
        val detail = Robolectric.buildActivity(TaskDetailsActivity::class.java, intent(TaskDetailsActivity::class.java)).setup().get()
        waitUntil("the detail") { detail.binding.modev?.uuid == "t1531" }
        detail.findViewById<View>(R.id.tv_pay_consult).performClick()
        // The wait is on the stub's taskRequests table rather than on the screen.
        waitUntil("the ask") { RestServer.table("taskRequests").rows.isNotEmpty() }

        signIn("13800001531")
        val mine = Robolectric.buildActivity(TaskSimpleDetailsActivity::class.java, intent(TaskSimpleDetailsActivity::class.java)).setup().get()
        val list = mine.findViewById<RecyclerView>(R.id.rv_task_apply)
        // The list is read only once its adapter is set and holds at least one model.
        waitUntil("the applications") { list.adapter != null && list.models.orEmpty().isNotEmpty() }
        // single() also asserts that the list shows just one application, and that its userId is
        // the worker's.
        assertEquals(worker.id, (list.models!!.single() as UserList).userId)
        // The publisher's detail shows the task's reward of 5 formatted with the currency sign.
        waitUntil("the reward") { mine.findViewById<TextView>(R.id.tv_amountstr).shows() == "¥5" }
    }
}

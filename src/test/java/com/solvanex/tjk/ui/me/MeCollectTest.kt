package com.solvanex.tjk.ui.me

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.task.TaskDetailsActivity
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A reward task collected on its detail screen is listed under the reward-task tab of my favourites. */
@RunWith(RobolectricTestRunner::class)
class MeCollectTest {
    @Test
    fun collectedTaskShowsInMyFavourites() {
        // A separate publisher means the signed-in user collects someone else's task.
        val publisher = Accounts.register("13800000511")
        signIn("13800000512")
        RestServer.table("tasks").insert(JsonObject().apply {
            addProperty("uuid", "t511"); addProperty("userId", publisher.id); addProperty("taskTitle", "代取快递")
            addProperty("amount", "15"); addProperty("executionStatus", 3)
        })
        // The uuid extra matches the inserted row's uuid, which is how the detail screen finds the
        // task.
        val intent = Intent(ApplicationProvider.getApplicationContext(), TaskDetailsActivity::class.java).putExtra("uuid", "t511")
        val detail = Robolectric.buildActivity(TaskDetailsActivity::class.java, intent).setup().get()
        waitUntil("detail") { detail.window.decorView.withText("代取快递") != null }
        detail.findViewById<View>(R.id.tv_collect).performClick()
        // The toast means the collect request has completed before the favourites screen loads.
        waitUntil("collected") { toast() == "收藏成功" }

        val favourites = Robolectric.buildActivity(MeCollectActivity::class.java).setup().get()
        val tabs = favourites.findViewById<ViewGroup>(R.id.tab_layout)
        waitUntil("tabs") { tabs.withText("悬赏任务") != null }
        tabs.withText("悬赏任务")!!.performClick()
        waitUntil("favourite task") { favourites.window.decorView.withText("代取快递") != null }
        // single() fails on zero rows or on more than one row, so the check also proves the task
        // was collected exactly once.
        assertEquals("0", RestServer.table("favorites").rows.single()["type"].asString)
    }
}

/*
 * A single Robolectric scenario opens the pending-pay detail for a task whose seeded payment order
 * is still unpaid. The task row and the order are linked through the order's businessId, and both
 * the task uuid and the trade number go into the launch intent. The test waits for the task title
 * to load, then checks the amount shown, that the screen is still open, and that the task's
 * releaseStatus has not changed.
 */
package com.solvanex.tjk.ui.task

import android.content.Intent
import android.widget.TextView
import com.google.gson.JsonObject
import com.solvanex.shows
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** T5: a published task whose fee order is not paid waits in the pending-pay detail, and stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class PendingPayTaskTest {

    @Test
    fun anUnpaidTaskWaitsInThePendingPayDetail() {
        val me = signIn("13800001541")
        RestServer.table("tasks").insert(JsonObject().apply {
            addProperty("uuid", "t1541"); addProperty("userId", me.id); addProperty("taskTitle", "代取快递")
            addProperty("amount", "5"); addProperty("releaseStatus", 1); addProperty("executionStatus", 0)
        })
        RestServer.table("pay/orders").insert(JsonObject().apply {
            addProperty("outTradeNo", "T1541"); addProperty("userId", me.id); addProperty("paid", false)
            // createTime is set to the current time, so the order's expire window has only just
            // begun when the screen opens.
            addProperty("createTime", System.currentTimeMillis()); addProperty("expire", 15)
            addProperty("totalAmount", "11.00"); addProperty("businessType", 21); addProperty("businessId", "t1541")
        })
        val intent = Intent(RuntimeEnvironment.getApplication(), PendingPayTaskDetailsActivity::class.java)
            .putExtra("uuid", "t1541").putExtra("orderNo", "T1541")
        val screen = Robolectric.buildActivity(PendingPayTaskDetailsActivity::class.java, intent).setup().get()
        waitUntil("the task") { screen.findViewById<TextView>(R.id.tv_title).shows() == "代取快递" }
        // The amount shown is the order's totalAmount of 11.00, not the task's reward of 5.
        assertEquals("¥11.00", screen.findViewById<TextView>(R.id.tv_pay_money).shows())
        assertFalse(screen.isFinishing) // the order's 15 minutes are running
        // Opening the screen leaves the task row as seeded, with releaseStatus still 1.
        assertEquals(1, RestServer.table("tasks").rows.single()["releaseStatus"].asInt)
    }
}

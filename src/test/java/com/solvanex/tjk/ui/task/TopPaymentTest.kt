/*
 * Opens the signed-in user's own task detail and drives its pin-to-top popup twice against the
 * REST server. The first pass runs with the tjk/top-service table empty; the second runs after an
 * offer row is inserted and top_submit asks again. The local text helper looks the popup up anew
 * on each read, so status, prices and totals are checked by view id.
 */
package com.solvanex.tjk.ui.task

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.popup
import com.solvanex.shows
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The pin-to-top offer on my own task's detail shows the configured price and its discount; with no offer configured it asks to retry. */
@RunWith(RobolectricTestRunner::class)
class TopPaymentTest {
    @Test
    fun ownTaskShowsPinToTopPrices() {
        val me = signIn("13800000372")
        RestServer.table("tasks").insert(JsonObject().apply {
            addProperty("uuid", "t372"); addProperty("userId", me.id); addProperty("taskTitle", "搬家帮手")
            addProperty("amount", "120"); addProperty("taskScope", 1); addProperty("executionStatus", 3)
        })
        val intent = Intent(ApplicationProvider.getApplicationContext(), TaskDetailsActivity::class.java).putExtra("uuid", "t372")
        val screen = Robolectric.buildActivity(TaskDetailsActivity::class.java, intent).setup().get()
        // The detail loads asynchronously, so the popup is opened only after the title has been
        // bound.
        waitUntil("detail") { screen.findViewById<TextView>(R.id.tv_title).shows() == "搬家帮手" }
        screen.findViewById<View>(R.id.ll_set_top).performClick()
        fun text(id: Int) = popup()?.findViewById<TextView>(id)?.shows()
        // With no offer rows stored, the popup reports that no pin-to-top service is available.
        waitUntil("no offer") { text(R.id.top_status) == "暂无可购买的置顶服务，请重试" }

        // the operator's offer for tasks: 5 a day, 2 off from 10
        RestServer.table("tjk/top-service").insert(JsonObject().apply {
            // chargeMode 2 with serviceFee 5 is listed as a daily price, ￥ 5.00/天.
            addProperty("bizName", "任务置顶"); addProperty("bizType", 1); addProperty("chargeMode", 2); addProperty("serviceFee", 5)
            add("discounts", JsonArray().apply { add(JsonObject().apply {
                // discountType 1 takes 2 off once the total reaches the threshold of 10.
                addProperty("discountType", 1); addProperty("thresholdAmount", 10); addProperty("discountAmount", 2)
            }) })
        })
        // top_submit requests the offers again now that the row exists.
        popup()!!.findViewById<View>(R.id.top_submit).performClick()
        waitUntil("offer") { text(R.id.top_status) == "置顶服务购买" }
        assertEquals("￥ 5.00/天", popup()!!.findViewById<View>(R.id.top_services).withText("￥ 5.00/天")?.shows())
        // The default is one day, so the payable amount is 5.00.
        assertEquals("￥ 5.00", text(R.id.top_payable))
        popup()!!.findViewById<View>(R.id.top_plus).performClick()
        // One more day makes the total 2 × 5 = 10.00, which reaches the threshold of 10. The
        // discount is 2.00, so the payable amount is 10 − 2 = 8.00.
        assertEquals(listOf("￥ 10.00", "优惠 -￥ 2.00", "￥ 8.00"), listOf(text(R.id.top_total), text(R.id.top_discount), text(R.id.top_payable)))
    }
}

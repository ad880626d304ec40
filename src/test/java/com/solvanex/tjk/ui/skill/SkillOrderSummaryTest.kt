/*
 * Two Robolectric scenarios drive the service summary screen against the in-memory RestServer
 * stub. Each one first inserts rows into the stub's tables, then signs a user in and builds the
 * screen with the service uuid in its intent. waitUntil holds back every tap until the
 * asynchronous load has shown the expected view. The first scenario has the provider agree to a
 * listed paid order and confirm it in a popup, then checks that the seeded order row moves from
 * state 12 to 2. The second has another user tap the pay-consult button and expects a sheet
 * listing the one service item.
 */
package com.solvanex.tjk.ui.skill

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** S7: the provider takes a paid order from the order summary of the service. */
@RunWith(RobolectricTestRunner::class)
class SkillOrderSummaryTest {
    @Test
    fun theProviderTakesAPaidOrderFromTheSummary() {
        // Both accounts are signed in up front so that their ids can go into the rows; the signIn
        // at 44 switches back to the provider before the screen opens.
        val provider = signIn("13800001931")
        val buyer = signIn("13800001932")
        RestServer.table("skills").insert(JsonObject().apply {
            addProperty("uuid", "sk1931"); addProperty("skillTitle", "上门保洁"); addProperty("userId", provider.id); addProperty("status", 1)
            add("serviceItems", JsonArray().apply {
                add(JsonObject().apply { addProperty("id", 1931L); addProperty("title", "日常保洁"); addProperty("price", "60") })
            })
        })
        val order = RestServer.table("skillOrders").insert(JsonObject().apply {
            addProperty("taskUUID", "so1931"); addProperty("skillUUID", "sk1931"); addProperty("publisherId", provider.id)
            addProperty("buyerId", buyer.id); addProperty("serviceItemId", 1931L); addProperty("serviceItemTitle", "日常保洁")
            addProperty("serviceItemQuantity", 1); addProperty("serviceItemTotalPrice", 60); addProperty("state", 12)
        })
        // The payment record points at the order through businessId so1931, the order's taskUUID,
        // and is already marked paid.
        RestServer.table("pay/orders").insert(JsonObject().apply {
            addProperty("outTradeNo", "T1931"); addProperty("userId", buyer.id); addProperty("businessId", "so1931"); addProperty("paid", true)
        })

        signIn("13800001931")
        val summary = Robolectric.buildActivity(SkillSimpleDetailsActivity::class.java, Intent().putExtra("uuid", "sk1931")).setup().get()
        val orders = summary.findViewById<RecyclerView>(R.id.rv_service)
        // One order was seeded for sk1931, so the list must show exactly one child before the
        // first one is tapped.
        waitUntil("the summary") { orders.childCount == 1 }
        orders.getChildAt(0).findViewById<View>(R.id.dt_agree_order).performClick()
        waitUntil("confirm") { popup()?.withText("是否确定通过此技能单？") != null }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil("taken") { toast() == "成功" }
        // order is the object that insert returned, and its state is read only after the success
        // toast, expecting 2.
        assertEquals(2, order["state"].asInt)
    }

    @Test
    fun aBuyerOpensTheOrderSheetFromTheSummary() {
        val provider = signIn("13800001933")
        RestServer.table("skills").insert(JsonObject().apply {
            addProperty("uuid", "sk1933"); addProperty("skillTitle", "上门保洁"); addProperty("userId", provider.id); addProperty("status", 1)
            add("serviceItems", JsonArray().apply {
                add(JsonObject().apply { addProperty("id", 1933L); addProperty("title", "日常保洁"); addProperty("price", "60") })
            })
        })

        signIn("13800001934")
        val summary = Robolectric.buildActivity(SkillSimpleDetailsActivity::class.java, Intent().putExtra("uuid", "sk1933")).setup().get()
        // The buyer has no orders to list, so the wait is on the bound model carrying the
        // requested uuid.
        waitUntil("the summary") { summary.binding.skmodel?.uuid == "sk1933" }
        summary.findViewById<View>(R.id.tv_pay_consult).performClick()
        // The sheet's heading counts the service items, and a single item was seeded, hence the
        // count of one.
        waitUntil("the order sheet") { popup()?.withText("服务项（1）") != null }
    }
}

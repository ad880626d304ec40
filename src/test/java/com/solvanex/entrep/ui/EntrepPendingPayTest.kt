/*
 * Seeds the stub REST server with an unpaid order and a pending brand listing that point at each
 * other, opens the pending-pay screen for that listing and waits until it has loaded the order. It
 * then opens the pay-type popup, picks the row at index 1, confirms, and checks that the newest
 * pay/continue request carries order T501 and pay type 2.
 */
package com.solvanex.entrep.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.solvanex.entrep.R
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Paying a pending brand listing: the pay type picked in the bottom list goes on to the order. */
@RunWith(RobolectricTestRunner::class)
class EntrepPendingPayTest {
    @Test
    fun payTypePickedInTheBottomListReachesTheOrder() {
        val user = signIn("13800000501")
        // The order's businessId equals the brand's uuid ep501, and the brand's orderNo equals the
        // order's outTradeNo T501, so each row refers to the other.
        RestServer.table("pay/orders").insert(JsonObject().apply {
            addProperty("outTradeNo", "T501"); addProperty("token", "t501"); addProperty("userId", user.id)
            addProperty("businessId", "ep501"); addProperty("paid", false)
        })
        RestServer.table("entrep/brand").insert(JsonObject().apply {
            addProperty("uuid", "ep501"); addProperty("title", "茶饮"); addProperty("publisherUserId", user.id)
            addProperty("publishStatus", 1); addProperty("orderNo", "T501"); addProperty("payPrice", 79)
        })
        val screen = Robolectric.buildActivity(EntrepPendingPayActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), EntrepPendingPayActivity::class.java).putExtra("uuid", "ep501")).setup().get()
        // Clicking pay before this point could act before the detail is loaded; the wait ends once
        // the bound detail holds order T501.
        waitUntil("detail") { screen.binding.dt?.orderNo == "T501" }

        screen.findViewById<TextView>(R.id.tv_pay_consult).performClick()
        waitUntil("pay types") { popup()?.withText("微信支付") != null }
        val types = popup()!!.findViewById<RecyclerView>(R.id.pay_rv)
        // The second row (index 1) of the pay-type list is the pick, and the last assertion
        // expects payType 2 for it.
        types.getChildAt(1).findViewById<View>(R.id.cl_balance_pay).performClick()
        popup()!!.findViewById<View>(R.id.tv_pay).performClick()
        waitUntil("order") { RestServer.received("pay/continue").isNotEmpty() }
        // last() reads the newest recorded request, so requests recorded earlier do not affect the
        // check.
        assertEquals("T501", RestServer.received("pay/continue").last()["orderNo"].asString)
        assertEquals(2, RestServer.received("pay/continue").last()["payType"].asInt)
    }
}

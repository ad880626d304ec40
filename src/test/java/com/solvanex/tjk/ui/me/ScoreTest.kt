package com.solvanex.tjk.ui.me

import android.view.View
import com.google.gson.JsonObject
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.stubs.rest.markPaid
import com.solvanex.tjk.R
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The credit score and VIP screens show what the back end recorded for the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class ScoreTest {
    private val user = signIn("13800000369")

    private fun insert(table: String, vararg fields: Pair<String, Any>) =
        RestServer.table(table).insert(JsonObject().apply { fields.forEach { (k, v) -> add(k, RestServer.gson.toJsonTree(v)) } })

    @Test
    fun lowCreditShowsAsLow() {
        insert("member/credit/records", "userId" to user.id, "creditChange" to -50, "creditAfter" to 50,
            "operationTypeDesc" to "违规发布", "createTime" to System.currentTimeMillis())
        val screen = Robolectric.buildActivity(GoodScoreActivity::class.java).setup().get()
        waitUntil("score") { screen.findViewById<View>(R.id.tvScoreLow).visibility == View.VISIBLE }
    }

    @Test
    fun aPaidPlanShowsOnTheVipScreen() {
        insert("member/vip/plans", "productId" to "m1", "name" to "月度会员", "price" to 30, "days" to 30, "freePublishTotal" to 5)
        // a VIP order (businessType 60) for the plan, paid
        insert("pay/orders", "outTradeNo" to "V2", "userId" to user.id, "businessType" to 60, "businessId" to "m1",
            "paid" to false, "createTime" to System.currentTimeMillis())
        RestServer.markPaid("V2")

        val paid = Robolectric.buildActivity(MeVipActivity::class.java).setup().get().window.decorView
        waitUntil("membership") { paid.withText("当前为月度会员") != null }
    }
}

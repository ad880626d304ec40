/*
 * Seeds bill rows for the signed-in user in the stub REST table, then drives the bill list screen
 * through Robolectric and checks the rows, the totals and the query the screen last sent. The rows
 * must be inserted before the activity is built, because the screen loads its first page during
 * setup. Each filter step opens a popup, picks a value, and then waits for two things: the list to
 * reach its new row count, and the next request to carry the picked value. The user and both
 * calendars are per-instance fields, so each test method gets them fresh.
 */
package com.solvanex.tjk.ui.me

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.google.gson.JsonObject
import com.solvanex.popup
import com.solvanex.shows
import com.solvanex.signIn
import com.solvanex.tap
import com.solvanex.wheels
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** The bill list: pages of bills, narrowed by the type picked in a bottom list and the month picked on a wheel. */
@RunWith(RobolectricTestRunner::class)
class MeBillListTest {
    /**
     * JUnit builds a new instance for each test method, so signIn runs before each test and every
     * seeded bill can carry this user's id.
     */
    private val user = signIn("13800000201")
    private val now = Calendar.getInstance()
    /**
     * Cloning keeps now unchanged. Calendar.add rolls the year over when needed, so a January now
     * gives December of the year before.
     */
    private val lastMonth = (now.clone() as Calendar).apply { add(Calendar.MONTH, -1) }

    /**
     * The transaction time is stored in epoch milliseconds, and the screen's month filter works
     * from that field.
     */
    private fun bill(title: String, type: Int, amount: Int, at: Calendar) = RestServer.table("wallet/bills").insert(JsonObject().apply {
        addProperty("userId", user.id); addProperty("billType", type); addProperty("title", title)
        addProperty("amount", amount); addProperty("transactionTime", at.timeInMillis)
    })

    /**
     * last() throws if the screen has not sent this request yet, so call it only after a wait has
     * seen the list load.
     */
    private fun sent() = RestServer.received("pay/wallet/bill/list").last()

    @Test
    fun pagesFiltersByTypeAndByMonth() {
        (1..23).forEach { bill("佣金$it", 2, 10, now) }
        // These are two refunds of type 5 in the current month. Together with the 23 commissions,
        // they make 25 rows for this month.
        bill("退款一", 5, 3, now); bill("退款二", 5, 4, now)
        // This is the only row outside the current month. It stays out of the month's list and out
        // of its total.
        bill("上月佣金", 2, 7, lastMonth)
        val screen = Robolectric.buildActivity(MeBillListActivity::class.java).setup().get()
        val rv = screen.findViewById<RecyclerView>(R.id.rv_bill)
        val page = screen.findViewById<PageRefreshLayout>(R.id.page)
        // The first page stops at 20 of the month's 25 rows.
        waitUntil("page 1") { rv.adapter?.itemCount == 20 }
        // 23 × 10 + 3 + 4 = 237. The 7 from last month is not counted.
        assertEquals("收入 ¥ 237.0", screen.findViewById<TextView>(R.id.tv_total_income).shows())

        page.autoLoadMore()
        // The second page adds the remaining 5 rows, giving 20 + 5 = 25.
        waitUntil("page 2") { rv.adapter?.itemCount == 25 }
        assertEquals("2", sent()["pageNo"].asString)

        // the bottom list of bill types
        screen.findViewById<View>(R.id.card_wallet_filter).performClick()
        // popup() is null until the bottom list shows, hence the null-safe wait before the click
        // that follows.
        waitUntil("types") { popup()?.withText("退款") != null }
        popup()!!.withText("退款")!!.performClick()
        // Only the two type 5 rows of this month match the refund filter.
        waitUntil("refunds") { rv.adapter?.itemCount == 2 }
        assertEquals("退款", screen.findViewById<TextView>(R.id.tv_wallet_filter).shows())
        assertEquals("5", sent()["billType"].asString)

        // the month wheel: one row up is the month before
        screen.findViewById<View>(R.id.tv_filter_time).performClick()
        // The picker is ready once its popup holds two wheels. Index 1 is taken as the month
        // wheel.
        waitUntil("wheels") { popup()?.let { wheels(it).size } == 2 }
        val month = wheels(popup()!!)[1]
        // The tap lands one seventh of the wheel's height above its middle, and the comment above
        // takes that as one row.
        tap(month, month.height / 2f - month.height / 7f)
        popup()!!.findViewById<View>(R.id.tv_submit).performClick()
        // Calendar.MONTH is zero-based, hence the + 1. %02d pads it, so month index 2 gives "03".
        val picked = "%d-%02d".format(lastMonth[Calendar.YEAR], lastMonth[Calendar.MONTH] + 1)
        // The list is empty because the refund filter still applies and last month's only bill has
        // type 2.
        waitUntil("last month") { sent()["currentMonth"].asString == picked && rv.adapter?.itemCount == 0 }
        assertEquals("%d年%02d月".format(lastMonth[Calendar.YEAR], lastMonth[Calendar.MONTH] + 1),
            screen.findViewById<TextView>(R.id.tv_filter_time).shows())
    }
}

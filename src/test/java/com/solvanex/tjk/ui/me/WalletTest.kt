/*
 * Seeds rows in the stub tables that the wallet, withdraw record and income tax screens read, then
 * checks what each screen shows. The bill test also follows an item click to the detail screen,
 * using the intent Robolectric recorded for it. Each screen loads on setup, so every row is
 * inserted before the activity is built.
 */
package com.solvanex.tjk.ui.me

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wallet lists a transfer's bill and opens its detail; the withdraw records list a withdrawal applied for; the income tax shows the month's figures. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    /**
     * This runs before each test method, because JUnit builds a new instance for every test.
     */
    private val user = signIn("13800000363")

    @Test
    fun walletShowsATransferAndItsDetail() {
        // the bill pay/transfer writes for its sender
        RestServer.table("wallet/bills").insert(JsonObject().apply {
            addProperty("userId", user.id); addProperty("billType", 5); addProperty("title", "转账")
            // The amount -12.5 is shown with two decimals as "-12.50".
            addProperty("amount", -12.5); addProperty("transactionTime", System.currentTimeMillis())
        })
        val wallet = Robolectric.buildActivity(MeWalletActivity::class.java).setup().get()
        val rv = wallet.findViewById<RecyclerView>(R.id.rv_bill)
        // The count check and the text check together ensure the single row has been bound, not
        // just counted.
        waitUntil("bill") { rv.adapter?.itemCount == 1 && rv.withText("-12.50") != null }

        // findViewById returns the first cl_item in the list, which is the only bill here.
        rv.findViewById<View>(R.id.cl_item).performClick()
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        val detail: Activity = Robolectric.buildActivity(BillDetailsActivity::class.java, intent).setup().get()
        waitUntil("detail") { detail.window.decorView.withText("转账") != null }
    }

    @Test
    fun withdrawRecordsListAWithdrawal() {
        // the row pay/wallet/withdrawal/apply keeps
        RestServer.table("wallet/withdrawals").insert(JsonObject().apply {
            // The row carries no status field, yet the list shows it as under review.
            addProperty("userId", user.id); addProperty("amount", "30"); addProperty("createTime", System.currentTimeMillis())
        })
        val records = Robolectric.buildActivity(MeWithdrawBillListActivity::class.java).setup().get()
        val rv = records.findViewById<RecyclerView>(R.id.rv_bill)
        waitUntil("record") { rv.adapter?.itemCount == 1 }
        assertNotNull(rv.withText("审核中"))
    }

    @Test
    fun incomeTaxShowsTheMonthsFigures() {
        // The month is formatted as yyyy-MM from the current date. take(4) of it gives the year,
        // which is stored as taxYear.
        val month = java.text.SimpleDateFormat("yyyy-MM").format(java.util.Date())
        // what the tax service reported for the month
        RestServer.table("pay/income-tax").insert(JsonObject().apply {
            addProperty("userId", user.id); addProperty("incomeMonth", month); addProperty("afterTaxAmount", 886.5)
            addProperty("currentTax", 13.5); addProperty("cumulativeIncome", 900); addProperty("taxYear", month.take(4).toInt())
        })
        val screen = Robolectric.buildActivity(IncomeTaxDetailActivity::class.java).setup().get()
        // contains is used so the check still passes if the view adds text around the figure.
        waitUntil("figures") { screen.findViewById<TextView>(R.id.tv_month_income).text.contains("886.5") }
    }
}

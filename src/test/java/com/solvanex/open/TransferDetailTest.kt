/*
 * Each test puts a transfer row into the stub's pay/transfer table, from a registered sender to
 * the signed-in receiver, opens the transfer detail screen with that row's id, and follows the
 * status text, toasts and popups it shows. The tests cover collecting, the collect button, sending
 * back after a prompt (the same row going from status 1 to 4), the back end's message for an
 * unknown id, and a connection failure whose tip also shows on an activity opened earlier.
 */
package com.solvanex.open

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.drake.net.NetConfig
import com.google.gson.JsonObject
import com.solvanex.popup
import com.solvanex.shows
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The transfer detail a chat opens: loaded from the back end, collected, or sent back after a prompt; its errors as tips. */
@RunWith(RobolectricTestRunner::class)
class TransferDetailTest {
    /**
     * The sender is only registered; the receiver is signed in, so the screen is seen as the
     * receiver.
     */
    private val sender = Accounts.register("13800000101")
    private val receiver = signIn("13800000102")

    private fun open(id: Long) = Robolectric.buildActivity(ChatTransferDetailActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), ChatTransferDetailActivity::class.java).putExtra("transferId", id)).setup().get()

    // what pay/transfer stores for a transfer sent to this user
    private fun sent(amount: String) = RestServer.table("pay/transfer").insert(JsonObject().apply {
        // After insert the row's own id is copied into transferOrderId, so both fields hold the
        // same number.
        addProperty("senderUserId", sender.id); addProperty("receiverUserId", receiver.id)
        // The amount goes in as a BigDecimal, so "12.5" is stored as 12.5 and later shows as
        // ¥12.5.
        addProperty("transferAmount", amount.toBigDecimal()); addProperty("remark", "饭钱")
        addProperty("transferStatus", 1); addProperty("transferTime", System.currentTimeMillis())
    }).also { it.addProperty("transferOrderId", it["id"].asLong) }

    @Test
    fun detailLoadsAndTheReceiverCollects() {
        // The id comes from the row the stub returned.
        val screen = open(sent("12.5")["id"].asLong)
        val status = screen.findViewById<TextView>(R.id.tv_status)
        waitUntil("detail") { status.shows() == "待您收款" }
        assertEquals("¥12.5", screen.findViewById<TextView>(R.id.tvTransferMoney).shows())
        assertEquals("饭钱", screen.findViewById<TextView>(R.id.tvRemarkContent).shows())

        screen.findViewById<TextView>(R.id.tv_collection).performClick()
        waitUntil("collected") { status.shows() == "您已收款，资金已存入钱包" }
        assertEquals("收款成功", toast())
    }

    // A transfer still waiting (status 1) shows the receiver the collect button.
    @Test
    fun aWaitingTransferShowsTheCollectButton() {
        val screen = open(sent("2")["id"].asLong)
        waitUntil("detail") { screen.findViewById<TextView>(R.id.tv_status).shows() == "待您收款" }
        assertEquals(View.VISIBLE, screen.findViewById<TextView>(R.id.tv_collection).visibility)
    }

    @Test
    fun sendingBackAsksFirstThenRefunds() {
        val row = sent("3")
        val screen = open(row["id"].asLong)
        val status = screen.findViewById<TextView>(R.id.tv_status)
        waitUntil("detail") { status.shows() == "待您收款" }
        val hint = screen.findViewById<TextView>(R.id.tv_hint)
        (hint.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(hint) }
        // The 0101 in the title matches the last four digits of the sender's number 13800000101.
        waitUntil("prompt") { popup()?.findViewById<TextView>(R.id.tv_title)?.shows() == "是否确定退回用户0101的转账？" }
        // Until confirmed, the row is still status 1, so opening the prompt alone changes nothing.
        assertEquals(1, row["transferStatus"].asInt)

        popup()!!.findViewById<TextView>(R.id.tv_confirm).performClick()
        waitUntil("refunded") { status.shows() == "您已退回" }
        assertEquals("转账已退回", toast())
        // Status 4 is read from the same row object after the refund.
        assertEquals(4, row["transferStatus"].asInt)
    }

    // The back end's error envelope becomes the app's tip.
    @Test
    fun unknownTransferShowsTheBackEndsMessage() {
        // No row with this id was inserted, so the back end answers with an error and its message
        // becomes the toast.
        open(987654)
        waitUntil("tip") { toast() == "转账不存在" }
    }

    // A screen whose request can't connect tells the others (Channel): the one behind shows the tip too.
    @Test
    fun aFailedConnectionShowsTheTipOnTheScreenBehind() {
        // Built first so that it is the screen behind the detail.
        val behind = Robolectric.buildActivity(ChatTextActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ChatTextActivity::class.java).putExtra("text", "hi")).setup().get()
        val host = NetConfig.host
        // Only the detail's requests go here, because the host is restored in finally.
        NetConfig.host = "http://127.0.0.1:9/app-api/" // nothing listens there
        try {
            open(sent("1")["id"].asLong)
            waitUntil("tip behind") { behind.window.decorView.withText("网络开小差，暂时连不上服务器啦") != null }
        } finally {
            // Restored even when the wait fails, so other tests reach the stub again.
            NetConfig.host = host
        }
    }
}

/*
 * Robolectric scenarios for a consult order passing between the provider's and the buyer's order
 * lists, all backed by RestServer. consultOrder seeds a service with one item priced 100 and an
 * order in state 11 for it. show hosts a list fragment in a bare themed AppCompatActivity and
 * returns its rv_list, and order() reads the one model that list shows. The first test has the
 * provider quote 80 with a note, the buyer pay exactly that amount, the stub mark the payment, and
 * the provider take the order from its detail screen. The second test checks that a three-decimal
 * quote is refused before any bargain request is sent.
 */
package com.solvanex.tjk.ui.skill

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.popup
import com.solvanex.shows
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.stubs.rest.markPaid
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceModel
import com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceOrderFragment
import com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillTakeOrderFragment
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import com.drake.brv.utils.models
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** S8: a service order run from the provider's and the buyer's order lists. */
@RunWith(RobolectricTestRunner::class)
class SkillOrderTest {

    private fun show(fragment: Fragment): RecyclerView {
        // The theme is set on the activity before setup, so it is already in place when the
        // activity is created.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.solvanex.theme.R.style.TJKTheme) }.setup().get()
        // commitNow attaches the fragment synchronously, so its view and rv_list can be found on
        // the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host.findViewById(R.id.rv_list)
    }

    /**
     * singleOrNull yields null for an empty list or for more than one model, so waits on order()
     * only pass when exactly one order is shown; a null models list also gives null.
     */
    private fun RecyclerView.order(): MeSkillPlaceModel? = models?.singleOrNull() as MeSkillPlaceModel?

    /** A service of provider's with one item at 100, and buyer's consult order for it awaiting its quote. */
    private fun consultOrder(n: Int, provider: Long, buyer: Long): JsonObject {
        RestServer.table("skills").insert(JsonObject().apply {
            addProperty("uuid", "sk$n"); addProperty("skillTitle", "品牌设计"); addProperty("userId", provider)
            add("serviceItems", JsonArray().apply {
                add(JsonObject().apply { addProperty("id", n.toLong()); addProperty("title", "标志设计"); addProperty("price", "100") })
            })
        })
        // The inserted row is returned so that callers can read its taskUUID and the id the stub
        // gave it.
        return RestServer.table("skillOrders").insert(JsonObject().apply {
            addProperty("taskUUID", "so$n"); addProperty("skillUUID", "sk$n"); addProperty("publisherId", provider)
            addProperty("buyerId", buyer); addProperty("serviceItemId", n.toLong()); addProperty("serviceItemTitle", "标志设计")
            addProperty("serviceItemQuantity", 1); addProperty("serviceItemTotalPrice", 100); addProperty("state", 11)
        })
    }

    @Test
    fun theProvidersQuoteIsWhatTheBuyerPaysAndThePaymentMovesTheOrderOn() {
        // Both users are signed in inside the call only to get their ids; the signIn at 135 makes
        // the provider current again.
        val row = consultOrder(1921, signIn("13800001921").id, signIn("13800001922").id)
        val uuid = row["taskUUID"].asString

        signIn("13800001921")
        val taken = show(MeSkillTakeOrderFragment().setType(-2))
        // quoteTemp is true before the quote, false on the provider's side once the quote is sent
        // (143), and true again on the buyer's side (148).
        waitUntil("the provider's order") { taken.order()?.quoteTemp == true }
        taken.getChildAt(0).findViewById<View>(R.id.tv_bargain).performClick()
        // The quote form opens prefilled with the item's current price of 100.
        waitUntil("the quote form") { popup()?.findViewById<EditText>(R.id.et_amount)?.text?.toString() == "100" }
        popup()!!.findViewById<EditText>(R.id.et_amount).setText("80")
        popup()!!.findViewById<EditText>(R.id.et_supplement).setText("含两稿修改")
        popup()!!.findViewById<View>(R.id.tv_primary_action).performClick()
        waitUntil("the quote") { toast() == "报价已发起" && taken.order()?.quoteTemp == false }
        // servicePriceStr shows the quoted 80, not the seeded 100, with a space after the currency
        // sign.
        assertEquals("¥ 80", taken.order()!!.servicePriceStr)

        signIn("13800001922")
        val placed = show(MeSkillPlaceOrderFragment().setType(-2))
        waitUntil("the buyer's quoted order") { placed.order()?.quoteTemp == true }
        assertEquals("¥ 80", placed.order()!!.servicePriceStr)
        placed.getChildAt(0).findViewById<View>(R.id.tv_bargain_pay).performClick()
        waitUntil("the quote to pay") { popup()?.withText("含两稿修改") != null && popup()?.withText("确认付款") != null }
        popup()!!.withText("确认付款")!!.performClick()
        waitUntil("the pay types") { popup()?.withText("立即支付 ¥80") != null }
        popup()!!.findViewById<View>(R.id.tv_pay).performClick()
        waitUntil("the payment order") { RestServer.received("pay/create").isNotEmpty() }
        // last() takes the newest pay/create request in case there is more than one.
        val order = RestServer.received("pay/create").last()
        assertEquals(uuid, order["businessId"].asString)
        // The payment amount is the quoted 80 and not the item price of 100, and the businessId is
        // the order's uuid.
        assertEquals("80", order["totalAmount"].asString)

        // markPaid settles the payment on the stub for this trade number, after which the
        // provider's detail is expected to reach state 1.
        RestServer.markPaid(order["outTradeNo"].asString)
        signIn("13800001921")
        val taskId = row["id"].asLong
        val provided = detail(taskId)
        waitUntil("the paid order") { provided.binding.skmodel?.state == 1 }
        // Taking the order needs the same confirm popup as on the summary screen, after which the
        // state becomes 2.
        provided.binding.dtAgreeOrderStatusOne.performClick()
        waitUntil("confirm") { popup()?.withText("是否确定通过此技能单？") != null }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil("the order taken") { provided.binding.skmodel?.state == 2 }

        signIn("13800001922")
        // The buyer's detail is read only once its model has loaded, and its status text must then
        // show the in-progress label.
        assertEquals("进行中", detail(taskId).let { d -> waitUntil("the buyer's detail") { d.binding.skmodel != null }; d.binding.tvStatusStr.shows() })
    }

    @Test
    fun aQuoteWithMoreThanTwoDecimalsIsRefusedWithTheAppsTip() {
        consultOrder(1941, signIn("13800001941").id, signIn("13800001942").id)
        signIn("13800001941")
        val taken = show(MeSkillTakeOrderFragment().setType(-2))
        waitUntil("the provider's order") { taken.order()?.quoteTemp == true }
        taken.getChildAt(0).findViewById<View>(R.id.tv_bargain).performClick()
        waitUntil("the quote form") { popup()?.findViewById<EditText>(R.id.et_amount)?.text?.toString() == "100" }
        popup()!!.findViewById<EditText>(R.id.et_amount).setText("80.125")
        popup()!!.findViewById<View>(R.id.tv_primary_action).performClick()
        waitUntil("the tip") { toast() == "请输入有效金额，最多保留两位小数" }
        // A count of zero for so1941 shows that the amount was rejected on the form, before any
        // bargain request was sent.
        assertEquals(0, RestServer.received("tjk/skill/request/bargain").count { it["uuid"].asString == "so1941" })
    }

    /**
     * The order detail is opened by the row's numeric id, passed under the extra
     * skill_cardid_taskid.
     */
    private fun detail(taskId: Long) = Robolectric.buildActivity(SkillSimpleDetailsOrderActivity::class.java,
        Intent().putExtra("skill_cardid_taskid", taskId)).setup().get()
}

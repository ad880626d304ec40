/*
 * Runs one enterprise order through its states with two accounts, switching the session by calling
 * signIn again. show hosts a list fragment and returns its RecyclerView, and order reads the only
 * model in it. detail opens the order detail by task id and waits for its bound model, and confirm
 * taps a popup's confirm button. The order goes through the publisher pricing it at 260 from the
 * take-order list, agreeing the item (state 2), asking to complete (state 3), and the buyer
 * confirming completion (state 4).
 */
package com.solvanex.tjk.ui.enterprise

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.host
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.enterprise.management.EnterprisePlaceOrderListFragment
import com.solvanex.tjk.ui.enterprise.management.EnterpriseTakeOrderListFragment
import com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceModel
import com.solvanex.toast
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** E7: an enterprise service order's price negotiated, its item agreed, delivered as complete and completed. */
@RunWith(RobolectricTestRunner::class)
class EnterpriseOrderRunTest {

    /**
     * host comes from com.solvanex; the returned list is rv_list inside the hosted fragment.
     */
    private fun show(fragment: Fragment): RecyclerView = host(fragment).findViewById(R.id.rv_list)

    /**
     * singleOrNull gives null while the list is empty, and also if it holds more than one model.
     */
    private fun RecyclerView.order(): MeSkillPlaceModel? = models?.singleOrNull() as MeSkillPlaceModel?

    private fun detail(taskId: Long) = Robolectric.buildActivity(EnterpriseSimpleDetailsOrderActivity::class.java,
        Intent().putExtra("skill_cardid_taskid", taskId)).setup().get()
        .also { d -> waitUntil("the order detail") { d.binding.skmodel != null } }

    /**
     * Used for every confirmation popup in the flow; it waits for the confirm button to be shown,
     * then taps it.
     */
    private fun confirm(what: String) {
        waitUntil(what) { popup()?.findViewById<View>(R.id.tv_confirm)?.isShown == true }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
    }

    @Test
    fun theNegotiatedOrderIsAgreedAndCompleted() {
        val publisher = signIn("13800003221")
        // Both accounts are created through signIn; the last call leaves the buyer signed in.
        val buyer = signIn("13800003222")
        RestServer.table("enterpriseSkills").insert(JsonObject().apply {
            // The skill's one item is priced 300.0, the figure the price form starts from.
            addProperty("uuid", "es3221"); addProperty("skillTitle", "财务代账"); addProperty("userId", publisher.id); addProperty("status", 1)
            add("serviceItems", JsonArray().apply {
                add(JsonObject().apply { addProperty("id", 3221L); addProperty("title", "月度记账"); addProperty("price", 300.0) })
            })
        })
        // Status 1 with a price of 300.0 is the order before any negotiation.
        val row = RestServer.table("enterpriseOrders").insert(JsonObject().apply {
            addProperty("taskUUID", "eo3221"); addProperty("skillUUID", "es3221"); addProperty("skillTitle", "财务代账")
            addProperty("publisherId", publisher.id); addProperty("serviceItemTitle", "月度记账"); addProperty("serviceItemTotalPrice", 300.0)
            addProperty("serviceItemQuantity", 1); addProperty("customerMessage", ""); addProperty("userId", buyer.id)
            addProperty("nickname", ""); addProperty("orderTime", 0L); addProperty("status", 1)
        }).also { it.add("taskId", it["id"]) }
        val taskId = row["id"].asLong

        // only the publisher may agree: the buyer's tap is refused on the screen
        signIn("13800003222")
        // The buyer taps agree first; the screen refuses it with a toast and sends no request.
        detail(taskId).binding.dtAgreeOrderStatusOne.performClick()
        assertEquals("技能发布者才能操作～", toast())

        signIn("13800003221")
        val taken = show(EnterpriseTakeOrderListFragment.newInstance(-2))
        // quoteTemp true marks the order as open to a new price, which the bargain button below
        // acts on.
        waitUntil("the order to price") { taken.order()?.quoteTemp == true }
        taken.getChildAt(0).findViewById<View>(R.id.tv_bargain).performClick()
        // The form opens prefilled: 300.0 shown as "300".
        waitUntil("the price form") { popup()?.findViewById<EditText>(R.id.et_amount)?.text?.toString() == "300" }
        popup()!!.findViewById<EditText>(R.id.et_amount).setText("260")
        popup()!!.findViewById<View>(R.id.tv_primary_action).performClick()
        // Shown as "¥ 260", with a space, and the list model must reflect the new price after the
        // toast.
        waitUntil("the price") { toast() == "申请已发出" && taken.order()?.servicePriceStr == "¥ 260" }

        val provided = detail(taskId)
        provided.binding.dtAgreeOrderStatusOne.performClick()
        confirm("the agreement")
        // State 2 is agreed; the confirm button then reads "申请完成" for the publisher.
        waitUntil("agreed") { provided.binding.skmodel?.state == 2 }
        assertEquals("申请完成", provided.binding.tvSkillConfirm.text.toString())
        provided.binding.tvSkillConfirm.performClick()
        confirm("the completion request")
        // State 3 means completion has been asked for; the buyer must now confirm it.
        waitUntil("asked to complete") { provided.binding.skmodel?.state == 3 }

        signIn("13800003222")
        val bought = detail(taskId)
        // The same order shows "确认完成" to the buyer at state 3.
        assertEquals("确认完成", bought.binding.tvSkillConfirm.text.toString())
        bought.binding.tvSkillConfirm.performClick()
        confirm("the completion")
        // State 4 is completed; the buyer's placed-order list should then report the task as done.
        waitUntil("completed") { bought.binding.skmodel?.state == 4 }
        val placed = show(EnterprisePlaceOrderListFragment.newInstance(-2))
        waitUntil("the buyer's order") { placed.order() != null }
        assertEquals("任务完成", placed.order()!!.getExStatusStr())
        // The negotiated 260, not the original 300, is what the buyer's list shows.
        assertEquals("¥ 260", placed.order()!!.servicePriceStr)
        // Exactly one agreeItem request confirms that the buyer's earlier refused tap never
        // reached RestServer.
        assertTrue(RestServer.received("tjk/apptask/enterpriseSkill/agreeItem").size == 1)
    }
}

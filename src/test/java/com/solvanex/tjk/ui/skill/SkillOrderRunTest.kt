/*
 * Runs a taken service order through finishing, rejecting, deleting and cancelling, acting as
 * provider and buyer in turn. runningOrder() stores a service and a running order row, with state
 * 2, and returns the order row. Some tests then change that row's state directly to start from a
 * later stage. detail() opens the order's detail screen by the row's id. show() hosts a
 * placed-orders or taken-orders list, and order() reads that list's only order. Each action is
 * confirmed through confirm(), and the test then waits for the order's new status on screen.
 */
package com.solvanex.tjk.ui.skill

import android.content.Intent
import android.view.View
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
import com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceModel
import com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceOrderFragment
import com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillTakeOrderFragment
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** S8: a running service order asked to finish and finished, and a cancel request rejected. */
@RunWith(RobolectricTestRunner::class)
class SkillOrderRunTest {

    /** A service of provider's with one item, and buyer's paid order for it that the provider took (running, 2). */
    private fun runningOrder(n: Int, provider: Long, buyer: Long): JsonObject {
        // The same n sets the service uuid, the order uuid and the item id, so each test's rows
        // are kept apart by its own number.
        RestServer.table("skills").insert(JsonObject().apply {
            addProperty("uuid", "sk$n"); addProperty("skillTitle", "家电维修"); addProperty("userId", provider); addProperty("status", 1)
            add("serviceItems", JsonArray().apply {
                add(JsonObject().apply { addProperty("id", n.toLong()); addProperty("title", "空调清洗"); addProperty("price", "120") })
            })
        })
        // The returned order row gives the tests its id for detail(). Tests also read or set its
        // state afterwards.
        return RestServer.table("skillOrders").insert(JsonObject().apply {
            addProperty("taskUUID", "so$n"); addProperty("skillUUID", "sk$n"); addProperty("publisherId", provider)
            addProperty("buyerId", buyer); addProperty("serviceItemId", n.toLong()); addProperty("serviceItemTitle", "空调清洗")
            addProperty("serviceItemQuantity", 1); addProperty("serviceItemTotalPrice", 120); addProperty("serviceContent", "")
            addProperty("state", 2)
        })
    }

    /**
     * The order is looked up by the stored row's id under skill_cardid_taskid. The screen is
     * returned only once its model has loaded.
     */
    private fun detail(taskId: Long) = Robolectric.buildActivity(SkillSimpleDetailsOrderActivity::class.java,
        Intent().putExtra("skill_cardid_taskid", taskId)).setup().get()
            .also { d -> waitUntil("the order detail") { d.binding.skmodel != null } }

    private fun show(fragment: Fragment): RecyclerView = host(fragment).findViewById(R.id.rv_list)

    /**
     * singleOrNull gives null when the list has no order or more than one, so waits on order()
     * keep waiting until exactly one order is shown.
     */
    private fun RecyclerView.order(): MeSkillPlaceModel? = models?.singleOrNull() as MeSkillPlaceModel?

    private fun confirm(what: String) {
        // The button must be shown before the tap, since the dialog appears only after the action
        // that opens it.
        waitUntil(what) { popup()?.findViewById<View>(R.id.tv_confirm)?.isShown == true }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
    }

    @Test
    fun theProviderAsksToFinishTheBuyerConfirmsAndBothListsShowItDone() {
        // The arguments sign in the provider and then the buyer, leaving the buyer signed in. That
        // is why the provider is signed in again next.
        val row = runningOrder(3201, signIn("13800003201").id, signIn("13800003202").id)

        signIn("13800003201")
        val provided = detail(row["id"].asLong)
        // On a running order, state 2, the provider's action button reads 申请完成.
        assertEquals("申请完成", provided.binding.tvSkillConfirm.text.toString())
        provided.binding.tvSkillConfirm.performClick()
        confirm("the finish request")
        // A finish request moves the order to state 3.
        waitUntil("asked to finish") { provided.binding.skmodel?.state == 3 }
        provided.binding.clTaskStatus.performClick()
        // The status sheet opened from the status bar must list the pending request as 待确认.
        waitUntil("the status sheet's finish request") { popup()?.withText("待确认") != null }

        signIn("13800003202")
        val placed = show(MeSkillPlaceOrderFragment().setType(-2))
        waitUntil("the buyer's order") { placed.order()?.status == 3 }
        // order() has already shown that there is exactly one order, so child 0 is that order's
        // row.
        placed.getChildAt(0).findViewById<View>(R.id.dt_take_order).performClick()
        confirm("the finish")
        // Both the success toast and the move to status 4 are needed before the finish counts as
        // done.
        waitUntil("finished") { toast() == "成功" && placed.order()?.status == 4 }
        assertEquals("任务完成", placed.order()!!.getExStatusStr())

        signIn("13800003201")
        val taken = show(MeSkillTakeOrderFragment().setType(-2))
        waitUntil("the provider's order") { taken.order() != null }
        assertEquals("任务完成", taken.order()!!.getExStatusStr())
    }

    @Test
    fun aRejectedFinishGoesBackToTheProvider() {
        val row = runningOrder(3221, signIn("13800003221").id, signIn("13800003222").id)
        // Stored at state 3, the order starts as one whose finish has already been requested.
        row.addProperty("state", 3)

        signIn("13800003222")
        val placed = show(MeSkillPlaceOrderFragment().setType(-2))
        waitUntil("the buyer's order") { placed.order()?.status == 3 }
        placed.getChildAt(0).findViewById<View>(R.id.dt_reject_order).performClick()
        confirm("the rejection")
        // Rejecting the finish puts the buyer's order at status 5, shown as 已驳回.
        waitUntil("rejected") { placed.order()?.status == 5 }
        assertEquals("已驳回", placed.order()!!.getExStatusStr())

        signIn("13800003221")
        // After the rejection, the provider's detail again offers 申请完成.
        assertEquals("申请完成", detail(row["id"].asLong).binding.tvSkillConfirm.text.toString())
    }

    @Test
    fun aCancelledOrderDeletedFromMyPlacedOrdersStaysInTheProvidersList() {
        // State 8 is stored directly on the returned row, so the order starts as the cancelled
        // order the test deletes.
        runningOrder(3231, signIn("13800003231").id, signIn("13800003232").id).addProperty("state", 8)

        signIn("13800003232")
        val placed = show(MeSkillPlaceOrderFragment().setType(-2))
        waitUntil("the buyer's order") { placed.order()?.status == 8 }
        placed.getChildAt(0).findViewById<View>(R.id.dt_delete_order).performClick()
        confirm("the delete")
        // The delete counts only when both the toast and an empty list have appeared.
        waitUntil("deleted") { toast() == "删除成功" && placed.models.isNullOrEmpty() }

        signIn("13800003231")
        val taken = show(MeSkillTakeOrderFragment().setType(-2))
        // The provider's list still shows the order at state 8, so the buyer's delete removed it
        // only from the buyer's list.
        waitUntil("the provider's order") { taken.order()?.status == 8 }
    }

    @Test
    fun aRejectedCancelRequestLeavesTheOrderRunning() {
        val row = runningOrder(3211, signIn("13800003211").id, signIn("13800003212").id)
        // The same order id opens the detail for both the buyer and the provider below.
        val taskId = row["id"].asLong

        signIn("13800003212")
        val bought = detail(taskId)
        assertEquals(View.VISIBLE, bought.binding.tvCancelOrder.visibility)
        bought.binding.tvCancelOrder.performClick()
        confirm("the cancel request")
        // Requesting a cancel adds an entry to cancelApplyList; the latest entry must have code 2.
        waitUntil("requested") { bought.binding.skmodel?.cancelApplyList?.lastOrNull()?.code == 2 }
        // Once a request is pending, the buyer's cancel button is hidden.
        assertEquals(View.GONE, bought.binding.tvCancelOrder.visibility)

        signIn("13800003211")
        val provided = detail(taskId)
        assertEquals(View.VISIBLE, provided.binding.tvCancelRejected.visibility)
        provided.binding.tvCancelRejected.performClick()
        confirm("the rejection")
        // After the provider's rejection, the latest entry has code 1, and the success toast must
        // also show.
        waitUntil("rejected") { toast() == "驳回成功" && provided.binding.skmodel?.cancelApplyList?.lastOrNull()?.code == 1 }
        assertEquals("进行中", provided.binding.tvStatusStr.text.toString())
        // Rejecting the cancel request leaves the stored order at state 2, shown as 进行中.
        assertEquals(2, row["state"].asInt)
    }
}

/*
 * Checks that asking about a task that takes an ask fee, then tapping pay without picking another
 * type, sends a pay/create request with payType 1 and no wallet payment. The task row is inserted
 * into tasks, the fragment is hosted, and postAsk is called directly with a model for that task.
 */
package com.solvanex.tjk.ui.fragment.hometask

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.google.gson.JsonObject
import com.solvanex.host
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabFragment
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home task-pool tab: asking about a task whose owner takes an ask fee. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class TaskPoolTabTest {

    @Test
    fun alipayForTheAskFeeCreatesAnAlipayOrderNotAWalletPayment() {
        signIn("13800004711")
        RestServer.table("tasks").insert(JsonObject().apply {
            addProperty("uuid", "askfee1"); addProperty("taskTitle", "搬家帮手"); addProperty("userId", 7L)
            // The row carries paidAntiHarass true and antiHarassPrice "5", the fee fields of this
            // task.
            addProperty("paidAntiHarass", true); addProperty("antiHarassPrice", "5")
        })
        val tab = TaskPoolTabFragment.newInstance(0).also { host(it) }
        tab.postAsk(TaskPoolTabModel(uuid = "askfee1", userId = 7L, taskTitle = "搬家帮手"))
        // Pay is tapped only once the pay-type list has loaded, so a pay type is in place.
        waitUntil("the pay types") { popup()?.findViewById<RecyclerView>(R.id.pay_rv)?.models?.isNotEmpty() == true }
        // No row is tapped first, so whichever pay type the popup starts on is the one used.
        popup()!!.findViewById<View>(R.id.tv_pay).performClick()
        // Requests are filtered by businessId, so requests about other tasks are ignored.
        val mine = { path: String -> RestServer.received(path).filter { it["businessId"]?.asString == "askfee1" } }
        // The wait passes on either path, so the assertions below can tell which one ran.
        waitUntil("the order") { mine("pay/create").isNotEmpty() || mine("pay/wallet/balancePay").isNotEmpty() }
        assertEquals(1, mine("pay/create").single()["payType"].asInt)
        assertTrue(mine("pay/wallet/balancePay").isEmpty())
    }
}

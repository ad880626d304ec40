/*
 * A Robolectric flow across two accounts. The publisher's skill row with one service item is
 * seeded in RestServer. A second user, marked real-name verified through AppConfig.is_auth, orders
 * that item from EnterpriseDetailsActivity, and the test follows the started Intents to the order
 * detail. It then signs the publisher back in and hosts EnterpriseTakeOrderListFragment to see the
 * order. tearDown resets the shared AppConfig flag.
 */
package com.solvanex.tjk.ui.enterprise

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.datastore.AppConfig
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.enterprise.management.EnterpriseTakeOrderListFragment
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** E4 and E7: a second user orders a service item from the detail and sees the order; the publisher sees it among the orders to take. */
@RunWith(RobolectricTestRunner::class)
class EnterpriseConsultOrderTest {

    @After
    fun tearDown() {
        // AppConfig.is_auth is global state set during the test; resetting it keeps later tests
        // from starting verified.
        AppConfig.is_auth = 0
    }

    @Test
    fun anOrderedServiceItemReachesThePublishersTakeOrderList() {
        val publisher = signIn("13800001811")
        // One service item with id 501 and price 50.0; its id must come back in the generate
        // request.
        val uuid = RestServer.table("enterpriseSkills").insert(JsonObject().apply {
            addProperty("uuid", "es1811"); addProperty("skillTitle", "商标注册代办"); addProperty("userId", publisher.id)
            add("serviceItems", JsonArray().apply {
                add(JsonObject().apply { addProperty("id", 501L); addProperty("title", "商标查询"); addProperty("price", 50.0) })
            })
        })["uuid"].asString

        // The buyer's session; every step up to the order detail runs as this user.
        signIn("13800001812")
        AppConfig.is_auth = 1 // real-name verified
        val detail = Robolectric.buildActivity(EnterpriseDetailsActivity::class.java, Intent().putExtra("uuid", uuid)).setup().get()
        // The click navigates through TheRouter, so the route map must be initialized as well as
        // the detail loaded.
        waitUntil("detail and routes") { detail.binding.skmodel?.uuid == uuid && com.therouter.router.initedRouteMap }
        detail.binding.tvPayConsult.performClick()
        waitUntil("service items") { popup()?.withText("商标查询") != null }
        // the rows' layout repeats the popup's ids: the order button is the one listening
        popup()!!.touchables.single { it.id == R.id.tv_service_order && it.hasOnClickListeners() }.performClick()
        // Waits for the order row, because the generate request completes asynchronously.
        waitUntil("order") { RestServer.table("enterpriseOrders").rows.isNotEmpty() }
        // single also shows that exactly one generate request was sent.
        assertEquals(501L, RestServer.received("tjk/orderEnterpriseSkill/generate").single()["skillServiceItemId"].asLong)
        // the chat with the publisher opens, and the order's detail over it
        var opened: Intent? = null
        // nextStartedActivity hands out each started Intent once, and the chat Intent comes before
        // the order detail. Each poll therefore keeps only an Intent with Enterprise_ESC and holds
        // on to it once found.
        waitUntil("order detail") {
            opened = shadowOf(detail.application).nextStartedActivity?.takeIf { it.hasExtra("Enterprise_ESC") } ?: opened
            opened != null
        }
        assertEquals(EnterpriseSimpleDetailsOrderActivity::class.java.name, opened!!.component!!.className)
        val order = Robolectric.buildActivity(EnterpriseSimpleDetailsOrderActivity::class.java, opened).setup().get()
        waitUntil("the order") { order.window.decorView.withText("商标查询") != null }

        // The publisher's session, so the take-order list is the publisher's.
        signIn("13800001811")
        // The theme is set before setup, so it is in place when views are inflated in the bare
        // host.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.solvanex.theme.R.style.TJKTheme) }.setup().get()
        // commitNow attaches the fragment synchronously before the wait starts.
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, EnterpriseTakeOrderListFragment.newInstance(-2)).commitNow()
        waitUntil("take-order list") { host.window.decorView.withText("商标查询") != null }
    }
}

/*
 * One user publishes a service with one item, and a second user orders that item from the
 * service's detail popup. The test then checks the request sent to tjk/apptask/createConsultOrder
 * and finds the item in both order lists. Switching users is done by calling signIn again. shows()
 * hosts each list fragment in a bare themed activity and waits until the given text appears
 * anywhere in its window. AppConfig.is_auth is set to 1 for the buyer and reset to 0 after every
 * test.
 */
package com.solvanex.tjk.ui.skill

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.datastore.AppConfig
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceOrderFragment
import com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillTakeOrderFragment
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** S4: a second user orders a service item from a published service's detail; the order shows on both sides. */
@RunWith(RobolectricTestRunner::class)
class SkillConsultOrderTest {

    @After
    fun tearDown() {
        // The test sets real-name verification on, and clearing it keeps other tests from starting
        // verified.
        AppConfig.is_auth = 0
    }

    /**
     * The theme is set on the built activity before setup() inflates anything. commitNow attaches
     * the fragment synchronously, so its views exist before the wait begins.
     */
    private fun shows(fragment: Fragment, text: String) {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.solvanex.theme.R.style.TJKTheme) }.setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitUntil(text) { host.window.decorView.withText(text) != null }
    }

    @Test
    fun anOrderedServiceItemShowsInBothOrderLists() {
        val provider = signIn("13800001911")
        // The provider's service is stored with status 1 and a single item whose id, 1911, is
        // checked in the order request below.
        RestServer.table("skills").insert(JsonObject().apply {
            addProperty("uuid", "sk1911"); addProperty("skillTitle", "家电维修"); addProperty("userId", provider.id); addProperty("status", 1)
            add("serviceItems", JsonArray().apply {
                add(JsonObject().apply { addProperty("id", 1911L); addProperty("title", "空调清洗"); addProperty("price", "120") })
            })
        })

        signIn("13800001912")
        AppConfig.is_auth = 1 // real-name verified
        val detail = Robolectric.buildActivity(SkillDetailsActivity::class.java, Intent().putExtra("uuid", "sk1911")).setup().get()
        // The detail loads asynchronously; ordering is only tapped once the loaded model carries
        // this service's uuid.
        waitUntil("detail") { detail.binding.skmodel?.uuid == "sk1911" }
        detail.binding.tvPayConsult.performClick()
        waitUntil("service items") { popup()?.withText("空调清洗") != null }
        // the rows' layout repeats the popup's ids: the order button is the one listening
        popup()!!.touchables.single { it.id == R.id.tv_service_order && it.hasOnClickListeners() }.performClick()
        waitUntil("order") { toast() == "咨询下单成功" }
        // single() also requires that exactly one consult order was requested. The item id is read
        // from the request's nested serviceItemOrder object.
        assertEquals(1911L, RestServer.received("tjk/apptask/createConsultOrder").single()["serviceItemOrder"].asJsonObject["serviceItemId"].asLong)
        // With the buyer still signed in, the placed-orders list must show the ordered item.
        shows(MeSkillPlaceOrderFragment().setType(-2), "空调清洗")

        // Signing in as the provider again switches the current user, so the taken-orders list is
        // loaded for the provider.
        signIn("13800001911")
        shows(MeSkillTakeOrderFragment().setType(-2), "空调清洗")
    }
}

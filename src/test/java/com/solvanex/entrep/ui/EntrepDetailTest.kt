/*
 * Hosts EntrepProjectFragment in a bare activity and taps the row of a brand inserted into
 * RestServer. It then builds the detail activity from the intent Robolectric captured. Finally it
 * checks the detail's title and the uuid sent to the detail endpoint.
 */
package com.solvanex.entrep.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.solvanex.datastore.AccountConfig
import com.solvanex.entrep.R
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A brand tapped in the list opens its detail, loaded from the server by its uuid. */
@RunWith(RobolectricTestRunner::class)
class EntrepDetailTest {

    @Test
    fun aBrandInTheListOpensItsDetail() {
        AccountConfig.token = Accounts.issueToken(Accounts.register("13800000041").id).accessToken
        RestServer.table("entrep/brand").insert(JsonObject().apply {
            addProperty("uuid", "b1"); addProperty("title", "星火咖啡"); addProperty("publishStatus", 3); addProperty("categoryId", "1")
            addProperty("projectDetail", "一家做手冲咖啡的连锁品牌，门店遍布全国各地。")
            addProperty("publisherUserId", 7L); addProperty("createTime", System.currentTimeMillis())
        })
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, EntrepProjectFragment()).commitNow()
        // The route map is awaited too, since the row tap starts the detail through the router.
        waitFor { find(screen.window.decorView, "星火咖啡") != null && com.therouter.router.initedRouteMap }

        var row: View = find(screen.window.decorView, "星火咖啡")!!
        // Climbs from the title's TextView to the view directly under the RecyclerView, so the
        // task_layout lookup stays inside this brand's row.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        row.findViewById<View>(R.id.task_layout).performClick()
        waitFor { shadowOf(screen.application).peekNextStartedActivity() != null }

        val intent = shadowOf(screen.application).nextStartedActivity
        assertEquals(EntrepDetailActivity::class.java.name, intent.component!!.className)
        // Robolectric only records the start, so the detail is built from the captured intent.
        val detail = Robolectric.buildActivity(EntrepDetailActivity::class.java, intent).setup().get()
        waitFor { find(detail.window.decorView, "星火咖啡") != null }
        assertNotNull(find(detail.window.decorView, "星火咖啡"))
        // The detail loads its brand from the server by the uuid it was opened with.
        assertEquals("b1", RestServer.received("entrepreneurship/app/feed/detail").last()["uuid"].asString)
    }

    /**
     * Polls for up to five seconds, sleeping 20 ms and then running posted main-thread work. On
     * timeout it returns quietly, so the following assertion reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20); ShadowLooper.idleMainLooper()
        }
    }

    /**
     * Searches depth first for a shown TextView whose text equals the given text exactly,
     * returning the first in child order, or null.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}

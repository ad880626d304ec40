/*
 * Stores a service for one user, then lets a second user open the skill pool and tap that
 * service's row. The tap only records an intent, so the test checks the intent's uuid and target
 * class and then builds the detail activity from that intent. The detail must show the service's
 * title and its single service item. The h2000dp qualifier gives the screen a tall window.
 */
package com.solvanex.tjk.ui.skill

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.drake.brv.utils.models
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.fragment.hometask.openSkillTab
import com.solvanex.tjk.ui.fragment.hometask.pool
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** S3: a service in the skill pool opens its detail screen, which shows it. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class SkillDetailsTest {

    @Test
    fun aServiceFromThePoolShowsItsDetail() {
        // The skill tab is opened through TheRouter, which needs its route map ready first.
        waitUntil("routes") { com.therouter.router.initedRouteMap }
        val publisher = signIn("13800000621")
        // The service is stored with status 1, a remark and one service item; the detail checks
        // below read the title and that item.
        RestServer.table("skills").insert(JsonObject().apply {
            addProperty("uuid", "s1"); addProperty("skillTitle", "上门保洁"); addProperty("userId", publisher.id); addProperty("status", 1)
            addProperty("remark", "专业保洁团队上门服务，擅长厨房油污清洁与全屋深度除尘")
            add("serviceItems", JsonArray().apply { add(JsonObject().apply { addProperty("id", 1); addProperty("title", "日常保洁"); addProperty("price", "80") }) })
        })
        // A second account browses the pool, so the service appears as someone else's.
        signIn("13800000622")
        val tab = openSkillTab()
        waitUntil("the skill pool") { tab.pool()?.binding?.rvList?.models.orEmpty().isNotEmpty() }
        val list = tab.pool()!!.binding.rvList
        // The pool page gets no height in the stand-in layouts: its rows are laid out here.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        // After the explicit measure, laying the list out at 320 by 2000 creates its child views,
        // so getChildAt(0) is the first row.
        list.layout(0, 0, 320, 2000)
        list.getChildAt(0).findViewById<View>(R.id.cl_item).performClick()

        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        // The uuid extra is the key the detail screen loads the service by.
        assertEquals("s1", intent.getStringExtra("uuid"))
        assertEquals(SkillDetailsActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(SkillDetailsActivity::class.java, intent).setup().get()
        waitUntil("the detail") { detail.binding.tvTitle.text.toString() == "上门保洁" }
        assertEquals("日常保洁", detail.binding.skmodel!!.serviceItems.single().title)
    }
}

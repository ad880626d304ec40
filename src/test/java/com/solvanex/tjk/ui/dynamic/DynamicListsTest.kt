/*
 * Robolectric tests for DynamicVideoListActivity and MeDynamicActivity. share writes a row with a
 * chosen owner and mediaType, and each test waits until a title appears before it checks the
 * lists. other is a second registered account whose rows must be filtered out or shown as the case
 * requires.
 */
package com.solvanex.tjk.ui.dynamic

import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.google.gson.JsonObject
import com.solvanex.likeAnsweredFalse
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The video feed and my dynamics list what the back end holds. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class DynamicListsTest {
    private val other = Accounts.register("13800000261").apply { profile.addProperty("nick", "钓友老王") }
    /**
     * me is the signed-in account, so MeDynamicActivity lists me's rows.
     */
    private val me = signIn("13800000262")

    /**
     * The nick comes from the account's profile. mediaType 2 rows are the ones the video feed
     * lists, and mediaType 1 rows are left out, as the first test checks.
     */
    private fun share(userId: Long, title: String, mediaType: Int) = RestServer.table("shares").insert(JsonObject().apply {
        addProperty("uuid", "dyl${System.nanoTime()}"); addProperty("userId", userId); addProperty("title", title)
        addProperty("mediaType", mediaType); addProperty("nick", Accounts.user(userId)!!.profile["nick"].asString)
    })

    @Test
    fun theVideoFeedShowsTheVideoDynamics() {
        share(other.id, "水库夜钓", 2)
        share(other.id, "鱼获合影", 1)
        val screen = Robolectric.buildActivity(DynamicVideoListActivity::class.java).setup().get()
        waitUntil("the video") { screen.window.decorView.withText("水库夜钓") != null }
        // The feed's pages are the ViewPager's BindingAdapter models. Of the two shares, only the
        // mediaType 2 row must be among them.
        val pages = (screen.binding.viewPager.adapter as BindingAdapter).models!!.map { (it as DynamicDetailsModel).title }
        assertEquals(listOf("水库夜钓"), pages)
    }

    @Test
    fun myDynamicsListsMineOnly() {
        share(me.id, "我的第一条动态", 1)
        share(other.id, "别人的动态", 1)
        val screen = Robolectric.buildActivity(MeDynamicActivity::class.java).setup().get()
        waitUntil("my dynamic") { screen.window.decorView.withText("我的第一条动态") != null }
        // Checked after me's dynamic shows, so the list has loaded and the absence of other's row
        // is real.
        assertEquals(null, screen.window.decorView.withText("别人的动态"))
    }

    @Test
    fun aLikeTheServerDoesNotRecordIsNotShownInMyDynamics() {
        val dy = share(me.id, "周末骑行", 1)
        val screen = Robolectric.buildActivity(MeDynamicActivity::class.java).setup().get()
        waitUntil("my dynamic") { screen.window.decorView.withText("周末骑行") != null }
        val list = screen.binding.rvDynamic
        // Re-reads the adapter's models on each call. first throws if no MeDynamicModel is in the
        // list.
        val model = { list.models.orEmpty().filterIsInstance<MeDynamicModel>().first() }
        // cl_like is the like control inside the list item; the server refuses this like, so the
        // model must stay unliked with zero likes.
        likeAnsweredFalse(dy["uuid"].asString) { list.findViewById<View>(R.id.cl_like).performClick() }
        assertFalse(model().isLike)
        assertEquals(0, model().likeTimes)
    }
}

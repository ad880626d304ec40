/*
 * Checks that GoldRushWaterfallFragment lists rows from the shares table, that its Liked tab keeps
 * only shares with a matching row in likes, and that a like the server answers with false leaves
 * the model unchanged. share inserts a row whose uuid and title are the same string, owned by user
 * 7, so a test can name a share by its title. The fragment is hosted and read through its rvList
 * models.
 */
package com.solvanex.tjk.ui.fragment.goldrush

import android.view.View
import com.drake.brv.utils.models
import com.google.gson.JsonObject
import com.solvanex.host
import com.solvanex.likeAnsweredFalse
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.dynamic.HomeDynamicModel
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The gold-rush waterfall lists the server's dynamics; its Liked sub-tab shows only those I liked. */
@RunWith(RobolectricTestRunner::class)
class GoldRushWaterfallTest {

    @Test
    fun waterfallListsTheServersDynamicsAndLikedNarrowsThem() {
        val me = signIn("13800004521")
        share("湖边晨跑")
        share("老街美食")
        // The like row ties the signed-in user to 老街美食 through its uuid, with type 3, so only that
        // share should stay on the liked tab.
        RestServer.table("likes").insert(JsonObject().apply {
            addProperty("userId", me.id); addProperty("uuid", "老街美食"); addProperty("type", 3)
        })
        val waterfall = GoldRushWaterfallFragment().also { host(it) }
        // titles is rebuilt on every check because the list's models change as pages load.
        val titles = { waterfall.binding.rvList.models.orEmpty().map { (it as HomeDynamicModel).titleStr }.toSet() }
        waitUntil("the waterfall") { titles() == setOf("湖边晨跑", "老街美食") }

        waterfall.binding.tvTabLiked.performClick()
        waitUntil("the liked tab") { titles() == setOf("老街美食") }
    }

    @Test
    fun aLikeTheServerDoesNotRecordIsNotShown() {
        signIn("13800004522")
        share("山顶日出")
        val waterfall = GoldRushWaterfallFragment().also { host(it) }
        val model = { waterfall.binding.rvList.models.orEmpty().firstOrNull() as HomeDynamicModel? }
        // The wait also needs cl_like to exist, so the click below has a view to press.
        waitUntil("the waterfall") { model() != null && waterfall.binding.rvList.findViewById<View>(R.id.cl_like) != null }
        likeAnsweredFalse("山顶日出") { waterfall.binding.rvList.findViewById<View>(R.id.cl_like).performClick() }
        // After the click, the model must still be unliked with a like count of 0.
        assertFalse(model()!!.isLike)
        assertEquals(0, model()!!.likeTimes)
    }

    /**
     * Using the title as the uuid lets a like row refer to a share by its title.
     */
    private fun share(title: String) = RestServer.table("shares").insert(JsonObject().apply {
        addProperty("uuid", title); addProperty("title", title); addProperty("userId", 7L)
    })
}

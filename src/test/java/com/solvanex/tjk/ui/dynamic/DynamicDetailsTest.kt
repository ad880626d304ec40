/*
 * Opens DynamicDetailsActivity on a share owned by the signed-in user and taps like through
 * likeAnsweredFalse, where the server answers the like with false. It then checks that the bound
 * DynamicDetailsModel stays unliked with zero likes.
 */
package com.solvanex.tjk.ui.dynamic

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.drake.brv.utils.models
import com.google.gson.JsonObject
import com.solvanex.likeAnsweredFalse
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The legacy dynamic detail screen (DY10) against the REST stand-in. */
@RunWith(RobolectricTestRunner::class)
class DynamicDetailsTest {

    @Test
    fun aLikeTheServerDoesNotRecordIsNotShown() {
        val me = signIn("13800004701")
        val dy = RestServer.table("shares").insert(JsonObject().apply {
            addProperty("uuid", "dy${System.nanoTime()}"); addProperty("userId", me.id); addProperty("content", "旧书转让")
        })
        val screen = Robolectric.buildActivity(DynamicDetailsActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), DynamicDetailsActivity::class.java)
                .putExtra("uuid", dy["uuid"].asString)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_commit)
        // A lambda rather than a value, so every call reads the adapter's current models and the
        // asserts see the model after the like has been handled.
        val model = { list.models.orEmpty().filterIsInstance<DynamicDetailsModel>().firstOrNull() }
        // Waits for the bound iv_like view as well as the model, because the click below needs the
        // view inside the list.
        waitUntil("detail") { model() != null && list.findViewById<View>(R.id.iv_like) != null }
        likeAnsweredFalse(dy["uuid"].asString) { list.findViewById<View>(R.id.iv_like).performClick() }
        // isLike must stay false because the server refused the like, even though the tap asked
        // for one.
        assertFalse(model()!!.isLike)
        assertEquals(0, model()!!.likeTimes)
    }
}

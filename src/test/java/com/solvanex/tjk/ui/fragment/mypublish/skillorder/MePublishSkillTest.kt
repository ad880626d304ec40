/*
 * Robolectric test that seeds one skill row with status 0 for the signed-in user straight into the
 * REST server's skills table, then hosts MePublishSkillFragment with type -1 in a bare
 * AppCompatActivity. It clicks the first row's tv_consult_skill button, answers the confirm popup
 * and waits for the list to empty. It then checks the toast and that the row is gone from the
 * server table. confirm must be called after the click that opens the popup, because it first
 * waits for that popup's confirm view to be shown.
 */
package com.solvanex.tjk.ui.fragment.mypublish.skillorder

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.drake.brv.utils.models
import com.google.gson.JsonObject
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import com.solvanex.toast
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** S9: a revoked service is deleted from my services list (SkillManageTest revokes one). */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class MePublishSkillTest {

    private fun confirm() {
        // The popup appears asynchronously after the click, so this polls first; the non-null
        // assertion on the next line holds only once the wait has passed.
        waitUntil("the confirm dialog") { popup()?.findViewById<View>(R.id.tv_confirm)?.isShown == true }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
    }

    @Test
    fun aRevokedServiceCanBeDeleted() {
        val me = signIn("13800000631")
        RestServer.table("skills").insert(JsonObject().apply {
            // The uuid is what the final table lookup searches for, and status 0 is the value the
            // first wait expects the loaded row to have.
            addProperty("uuid", "revoke1"); addProperty("skillTitle", "上门保洁"); addProperty("userId", me.id); addProperty("status", 0)
        })
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.solvanex.theme.R.style.TJKTheme) }.setup().get()
        val list = MePublishSkillFragment().setType(-1)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        // These are lambdas rather than values, so each wait re-reads the adapter's current models
        // and the current first view holder instead of a stale snapshot.
        val rows = { list.binding.rvList.models.orEmpty().map { it as SkillPoolModel } }
        val button = { list.binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_consult_skill) }
        // singleOrNull makes this hold only when exactly one row is loaded and that row has status
        // 0.
        waitUntil("my services") { rows().singleOrNull()?.status == 0 }

        button().performClick()
        confirm()
        waitUntil("deleted") { rows().isEmpty() }
        assertEquals("删除成功", toast())
        assertEquals(null, RestServer.table("skills").find { it["uuid"].asString == "revoke1" })
    }
}

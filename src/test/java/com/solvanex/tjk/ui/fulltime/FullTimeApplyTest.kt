/*
 * Drives the full-time job detail screen under Robolectric against the stub RestServer, with
 * signIn switching the current user between the publisher who owns the seeded job and the user
 * acting on it. Each test seeds a row in the "fulltime" table and opens FullTimeDetailsActivity
 * with that uuid. It waits until the binding holds the loaded model, then taps a button and checks
 * both the requests the server received and the popup that follows. AppConfig.is_auth is a shared
 * flag the tests set to pass the real-name check, and it is reset after each test.
 */
package com.solvanex.tjk.ui.fulltime

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.solvanex.datastore.AppConfig
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.popup
import com.solvanex.tjk.ui.widget.PersonalPCenterView
import com.solvanex.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** FT3: applying for a full-time job from its detail screen, and consulting its publisher. */
@RunWith(RobolectricTestRunner::class)
class FullTimeApplyTest {

    @After
    fun tearDown() {
        // Resets the flag so a passed real-name check set by one test does not carry into the next
        // test run in the same process.
        AppConfig.is_auth = 0
    }

    /**
     * Depth-first search: true if this view or any descendant is an instance of type, so a form
     * nested anywhere inside the popup's view tree is found.
     */
    private fun View.holds(type: Class<*>): Boolean =
        type.isInstance(this) || (this is ViewGroup && (0 until childCount).any { getChildAt(it).holds(type) })

    @Test
    fun withoutAJobSeekerProfileTheProfileFormOpensInstead() {
        val publisher = signIn("13800001721")
        RestServer.table("fulltime").insert(JsonObject().apply {
            addProperty("uuid", "ft1721"); addProperty("userId", publisher.id); addProperty("status", 2)
            addProperty("jobTitle", "仓库管理员")
        })
        // Switching to a second account makes the current user someone other than the job's
        // publisher.
        signIn("13800001722")
        AppConfig.is_auth = 1
        val intent = Intent(RuntimeEnvironment.getApplication(), FullTimeDetailsActivity::class.java).putExtra("uuid", "ft1721")
        val details = Robolectric.buildActivity(FullTimeDetailsActivity::class.java, intent).setup().get()
        // A non-null modev means the job details have loaded; tapping before that would act on a
        // screen with no job.
        waitUntil("details") { details.binding.modev != null }

        details.findViewById<View>(R.id.tv_part_refund).performClick()
        waitUntil("apply") { RestServer.received("tjk/fulltime/apply/with-profile-check").isNotEmpty() }
        waitUntil { true }

        // This applicant has no job-seeker profile, so the checked apply stores no application
        // row.
        assertTrue(RestServer.table("fulltime/apply").rows.isEmpty())
        waitUntil("profile form") { popup()?.holds(PersonalPCenterView::class.java) == true }
    }

    @Test
    fun consultingThePublisherAsksForRealNameFirstThenOpensTheChat() {
        val publisher = signIn("13800003391")
        RestServer.table("fulltime").insert(JsonObject().apply {
            addProperty("uuid", "ft3391"); addProperty("userId", publisher.id); addProperty("status", 2); addProperty("jobTitle", "客服专员")
        })
        val me = signIn("13800003392")
        val intent = Intent(RuntimeEnvironment.getApplication(), FullTimeDetailsActivity::class.java).putExtra("uuid", "ft3391")
        val details = Robolectric.buildActivity(FullTimeDetailsActivity::class.java, intent).setup().get()
        waitUntil("details") { details.binding.modev != null }
        fun consult() {
            Thread.sleep(1100) // the screen ignores a second tap within a second
            details.findViewById<View>(R.id.tv_pay_consult).performClick()
        }
        // The first tap is made without setting is_auth, so the screen should stop at the
        // real-name prompt.
        consult()
        waitUntil("the real-name prompt") { popup()?.findViewById<View>(R.id.tv_go_auth)?.isShown == true }
        // While the prompt blocks, no consult request reaches the server.
        assertTrue(RestServer.received("tjk/fulltime/consult").isEmpty())

        AppConfig.is_auth = 1
        // The second tap also sleeps over a second inside consult(), which gets past the screen's
        // guard against a second tap within a second.
        consult()
        waitUntil("the chat") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        // The chat screen must carry the publisher's id as receiverId; the default of 0, used when
        // the extra is missing, would fail the comparison.
        assertEquals(publisher.id, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getLongExtra("receiverId", 0))
        // single() also requires that exactly one ask row was stored, and that row belongs to the
        // second user.
        assertEquals(me.id, RestServer.table("fulltime/asks").rows.single()["userId"].asLong)
    }
}

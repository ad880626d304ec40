/*
 * Runs one sign-up from both sides. A verified second user signs up for the publisher's job from
 * PartTimeDetailsActivity. The publisher then opens SignUpMePartTimeActivity for that job and sees
 * one applicant row with the applicant's id and status 1. Tapping that row's profile entry shows
 * the applicant's real name in a popup. Switching users is done by calling signIn again before
 * each screen is built.
 */
package com.solvanex.tjk.ui.parttime

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.google.gson.JsonObject
import com.solvanex.datastore.AppConfig
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Signing up for a part-time job, and the publisher seeing the applicant. */
@RunWith(RobolectricTestRunner::class)
class PartTimeSignUpTest {

    @After
    fun tearDown() {
        // is_auth is set to 1 during the test and reset here so later tests start unverified.
        AppConfig.is_auth = 0
    }

    private fun intent(screen: Class<*>, uuid: String) =
        Intent(RuntimeEnvironment.getApplication(), screen).putExtra("uuid", uuid)

    @Test
    fun anApplicantShowsInThePublishersList() {
        val publisher = signIn("13800001711")
        // insert returns the stored row, and its uuid is read again later to open the publisher's
        // applicant list.
        val job = RestServer.table("parttime").insert(JsonObject().apply {
            addProperty("uuid", "pt1711"); addProperty("userId", publisher.id); addProperty("status", 2)
            addProperty("jobTitle", "展会引导员"); addProperty("recruitCount", "2")
        })

        val applicant = signIn("13800001712")
        AppConfig.is_auth = 1
        // The realName stored in this profile is what the publisher's profile popup must show at
        // the end.
        RestServer.table("parttime/profile").insert(JsonObject().apply { addProperty("userId", applicant.id); addProperty("realName", "李小花") })
        val details = Robolectric.buildActivity(PartTimeDetailsActivity::class.java, intent(PartTimeDetailsActivity::class.java, "pt1711")).setup().get()
        // The test first waits for the applicant-side detail request, then for the bound model,
        // because the sign-up button is only tapped once the details are shown.
        waitUntil("details") { RestServer.received("tjk/parttime/detail/applicant").isNotEmpty() }
        waitUntil { details.binding.modev != null }
        details.findViewById<View>(R.id.tv_part_refund).performClick()
        waitUntil("sign-up") { toast() == "报名成功" }

        // Signing in as the publisher again makes the list screen open under the job's owner.
        signIn("13800001711")
        val list = Robolectric.buildActivity(SignUpMePartTimeActivity::class.java, intent(SignUpMePartTimeActivity::class.java, job["uuid"].asString)).setup().get()
        waitUntil("applicants") { list.findViewById<RecyclerView>(R.id.recycler_apply).models?.isNotEmpty() == true }
        // single() fails unless exactly one applicant was recorded.
        val shown = list.findViewById<RecyclerView>(R.id.recycler_apply).models!!.single() as ApplyTaskList
        assertEquals(applicant.id, shown.userId)
        assertEquals(1, shown.status)
        // the row shows the applicant's nickname, cut to five characters
        val rows = list.findViewById<RecyclerView>(R.id.recycler_apply)
        waitUntil("row") { rows.findViewHolderForAdapterPosition(0) != null }
        assertTrue(rows.findViewHolderForAdapterPosition(0)!!.itemView.withText("用户171...") != null)
        // and opens the applicant's profile
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_entry_personal).performClick()
        waitUntil("the profile") { popup()?.withText("李小花") != null }
    }
}

/*
 * Checks that a job with one sign-up shows in its publisher's review list with an apply count of 1
 * and a badge of "1". The test seeds the stub server's parttime and parttime/apply tables and
 * opens PartTimeManagementActivity with index 1. It then polls for the TabPartReviewFragment whose
 * type is -1 inside MePartReviewFragment until its list has models, and reads both the model and
 * the bound row view.
 */
package com.solvanex.tjk.ui.parttime

import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.drake.brv.utils.models
import com.google.gson.JsonObject
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.databinding.ItemTabMePartReviewViewBinding
import com.solvanex.tjk.ui.fragment.mypublish.parttiem.MePartReviewFragment
import com.solvanex.tjk.ui.fragment.mypublish.parttiem.TabPartReviewFragment
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** PT6: the publisher's list on the part-time management screen counts the sign-ups to each job. */
@RunWith(RobolectricTestRunner::class)
class PartTimeManagementTest {

    @Test
    fun aSecondUsersSignUpShowsOnThePublishersJob() {
        // The applicant signs in only to get an id for the apply row. The publisher signs in last,
        // so the screen that follows opens as the publisher.
        val applicant = signIn("13800001732")
        val publisher = signIn("13800001731")
        RestServer.table("parttime").insert(JsonObject().apply {
            addProperty("uuid", "pt1731"); addProperty("userId", publisher.id); addProperty("status", 2)
            addProperty("jobTitle", "展会引导员"); addProperty("recruitCount", "2")
        })
        // The apply row is tied to the job by jobUuid "pt1731" and to the other user by userId, so
        // the publisher's job should count exactly this one sign-up.
        RestServer.table("parttime/apply").insert(JsonObject().apply {
            addProperty("jobUuid", "pt1731"); addProperty("userId", applicant.id); addProperty("status", 1)
        })

        val intent = Intent(RuntimeEnvironment.getApplication(), PartTimeManagementActivity::class.java).putExtra("index", 1)
        val screen = Robolectric.buildActivity(PartTimeManagementActivity::class.java, intent).setup().get()
        // This is a lambda, not a value, so each poll looks the fragments up again. They may not
        // exist yet, and it yields null until both the parent fragment and the tab with type -1
        // are attached.
        val all = { screen.supportFragmentManager.fragments.filterIsInstance<MePartReviewFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<TabPartReviewFragment>()?.firstOrNull { it.type == -1 } }
        waitUntil("the publisher's list") { all()?.binding?.rvList?.models?.isNotEmpty() == true }

        val list = all()!!.binding.rvList
        // single() fails if the list holds more than the one seeded job.
        val job = list.models!!.single() as AddPartTimeModel
        assertEquals("展会引导员", job.jobTitle)
        assertEquals(1, job.applyCount)
        // getChildAt(0) is the first laid-out row, which is the only job here, so its badge should
        // show the same count as the model.
        val row = DataBindingUtil.getBinding<ItemTabMePartReviewViewBinding>(list.getChildAt(0))!!
        assertEquals("1", row.tvApplicationBadge.text.toString())
    }
}

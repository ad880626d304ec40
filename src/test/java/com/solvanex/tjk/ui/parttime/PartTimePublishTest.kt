/*
 * Drives PartTimePublishActivity's three-step publish form against the stub server. open() builds
 * the screen and waits for the prepare request, and submit() taps the submit button. The tests
 * cover three cases: a refused first step, a photo picked into the environment gallery, and a
 * saved draft resumed and published after the fee notice. AppConfig values set here are reset
 * after each test, so the enterprise flag and the draft do not carry into other tests.
 */
package com.solvanex.tjk.ui.parttime

import android.Manifest
import android.view.View
import com.solvanex.common.ext.defaultJson
import com.solvanex.datastore.AppConfig
import com.solvanex.photoFile
import com.solvanex.pickFromAlbum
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
import org.robolectric.Shadows.shadowOf

/** Publishing a part-time job through its three-step form. */
@RunWith(RobolectricTestRunner::class)
class PartTimePublishTest {

    @After
    fun tearDown() {
        // Both fields are reset to their zero and empty values, since aSavedDraftIsPublished sets
        // them and later tests would otherwise open with a certified enterprise and a pending
        // draft.
        AppConfig.enterpriseAuth = 0
        AppConfig.createPartTimeDraftData = ""
    }

    private fun open(): PartTimePublishActivity {
        val screen = Robolectric.buildActivity(PartTimePublishActivity::class.java).setup().get()
        // Returns only after the screen has sent its prepare request, so a test does not act on
        // the form before it is set up.
        waitUntil("publish prepare") { RestServer.received("tjk/app/publish/prepare").isNotEmpty() }
        return screen
    }

    private fun PartTimePublishActivity.submit() {
        Thread.sleep(1100) // the button ignores a second tap within a second
        findViewById<View>(R.id.tv_submit).performClick()
        // The condition already holds, so this call adds only whatever waitUntil does before it
        // checks.
        waitUntil { true }
    }

    @Test
    fun withoutTheCompanyNameTheFirstStepIsRefused() {
        signIn("13800001701")
        val screen = open()
        // Submitting an untouched first step must stop at the company-name check and show that
        // toast.
        screen.submit()
        assertEquals("请输入公司名称", toast())
    }

    @Test
    fun aPickedEnvironmentPhotoJoinsTheForm() {
        signIn("13800001703")
        val screen = open()
        // The album pick needs the read-images permission granted on the application first.
        shadowOf(screen.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val form = screen.supportFragmentManager.findFragmentById(R.id.part_time_publish_container) as PartTimePublishFragment
        pickFromAlbum(form.binding.stepOneContentNew.dtServiceImagesUpload, photoFile("shop.png"))
        // One picked photo out of a limit of nine gives "1/9".
        assertEquals("1/9", form.binding.stepOneContentNew.tvEnvironmentCount.text.toString())
    }

    @Test
    fun aSavedDraftIsPublished() {
        signIn("13800001702")
        AppConfig.enterpriseAuth = 1 // a certified enterprise skips the company step
        // The draft is stored as a JSON list holding one model. startTime is 86,400,000 ms, one
        // day, ahead of now, so the start date is in the future.
        AppConfig.createPartTimeDraftData = defaultJson.encodeToString(
            listOf(
                AddPartTimeModel(
                    jobTitle = "周末商场促销员", workFrequencyType = 2, workFrequencyDays = "5",
                    startTime = System.currentTimeMillis() + 86_400_000, recruitCount = "3",
                    contactPhone = "13800001702", jobContent = "周末在商场门口派发传单并介绍新品，需要良好沟通能力",
                    rewardType = 1, rewardUnitPrice = 25.0, rewardWay = 1, paymentWay = 1,
                    workTimeStart = "09:00", workTimeEnd = "18:00", city = "西安市", address = "西安市雁塔区小寨",
                ),
            ),
        )
        val screen = open()
        // On opening, a popup offers to resume the stored draft, and "继续编辑" takes it.
        popup()!!.withText("继续编辑")!!.performClick()
        waitUntil { true }

        screen.submit() // step 2 -> 3
        val form = screen.supportFragmentManager.findFragmentById(R.id.part_time_publish_container) as PartTimePublishFragment
        form.binding.editPayMoney.setText("7") // days on show
        screen.submit() // publish: the fee notice asks to go on
        // Publishing does not go straight to the server; the fee notice must be confirmed through
        // its tv_confirm first.
        waitUntil("fee notice") { popup()?.findViewById<View>(R.id.tv_confirm)?.isShown == true }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()

        // After confirming, the test waits for the job row to appear in the stub's parttime table.
        // It then checks that the row carries the draft's title and frequency days, and that
        // exactly one publish request was sent.
        waitUntil("publish") { RestServer.table("parttime").rows.isNotEmpty() }
        val job = RestServer.table("parttime").rows.single()
        assertEquals("周末商场促销员", job["jobTitle"].asString)
        assertEquals("5", job["workFrequencyDays"].asString)
        assertTrue(RestServer.received("tjk/parttime/publish").size == 1)
    }
}

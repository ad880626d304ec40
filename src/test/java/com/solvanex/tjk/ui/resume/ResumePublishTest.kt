/*
 * Drives the two-step resume form and then the resume pool under Robolectric, with RestServer
 * recording requests and holding the resumes table. open() builds the form screen and returns it
 * only once the form's prepare request has reached RestServer. submit() waits out the submit
 * button's one-second guard before each tap, so two calls in a row register as two taps. One test
 * submits an empty form and expects the name prompt. The other stores a draft in AppConfig,
 * resumes it, walks both steps, confirms the release notice, then marks the stored row as reviewed
 * and opens the pool.
 */
package com.solvanex.tjk.ui.resume

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.solvanex.common.ext.defaultJson
import com.solvanex.datastore.AppConfig
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.fragment.hometask.skillpool.HomeResumeModel
import com.solvanex.tjk.ui.poolstandalone.ResumePoolActivity
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** R1: writing a resume through its two-step form, and the resume pool showing it. */
@RunWith(RobolectricTestRunner::class)
class ResumePublishTest {

    @After
    fun tearDown() {
        // The second test leaves a draft here; clearing it after every test means no later test
        // opens the form with that draft waiting.
        AppConfig.createResumeDraftData = ""
    }

    private fun open(): ResumePublishActivity {
        val screen = Robolectric.buildActivity(ResumePublishActivity::class.java).setup().get()
        // The form is not tapped until its prepare request has been sent, so the screen has
        // started loading the data it submits against.
        waitUntil("publish prepare") { RestServer.received("tjk/app/publish/prepare").isNotEmpty() }
        return screen
    }

    private fun ResumePublishActivity.submit() {
        Thread.sleep(1100) // the button ignores a second tap within a second
        findViewById<View>(R.id.tv_submit).performClick()
        waitUntil { true }
    }

    @Test
    fun withoutANameTheResumeIsRefused() {
        signIn("13800001751")
        // Nothing is filled in, so the first field checked on submit is the name and the form is
        // refused with its prompt.
        open().submit()
        assertEquals("请输入姓名", toast())
    }

    @Test
    fun aPublishedResumeShowsInTheResumePool() {
        signIn("13800001752")
        // The draft is stored as a JSON list holding one ResumeAddModel, so open() finds a saved
        // draft and shows the 继续编辑 choice clicked below.
        AppConfig.createResumeDraftData = defaultJson.encodeToString(
            listOf(
                ResumeAddModel(
                    name = "李明", education = 4, educationDesc = "本科", age = 26, city = "西安市",
                    jobIntention = "前端开发", jobIntentionList = mutableListOf("前端开发"), workYears = 3, workYearsDesc = "1-3年",
                    expectedSalaryMin = 8000.0, expectedSalaryMax = 12000.0, expectedSalaryDesc = "8000-12000元",
                    personalAdvantage = "五年网页前端开发经验，熟悉组件化开发与页面性能优化",
                ),
            ),
        )
        val screen = open()
        popup()!!.withText("继续编辑")!!.performClick()
        waitUntil { true }
        screen.submit() // step 1 -> 2
        screen.submit() // the release notice asks to go on
        waitUntil("release notice") { popup()?.findViewById<View>(R.id.tv_confirm)?.isShown == true }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil("publish") { toast() == "发布成功，请等待审核" }
        // single() fails unless exactly one resume row exists, so a second stored resume would
        // also fail this check.
        assertEquals("李明", RestServer.table("resumes").rows.single()["name"].asString)
        RestServer.table("resumes").rows.single().addProperty("status", 2) // past review (the back office's step): the pool shows published resumes

        val pool = Robolectric.buildActivity(ResumePoolActivity::class.java).setup().get()
        val list = pool.findViewById<RecyclerView>(R.id.rv_list)
        // The pool loads its rows asynchronously, so this waits until the list's models include
        // the resume published above.
        waitUntil("the pool") { list.models.orEmpty().any { (it as HomeResumeModel).name == "李明" } }
    }
}

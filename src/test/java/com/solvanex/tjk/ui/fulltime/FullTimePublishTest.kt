/*
 * Fills FullTimePublishActivity's form step by step and then checks the row the stub server
 * stored. It also checks that the education filter of FullTimePoolActivity finds that row. The
 * job-intention and map screens are not opened; the events they would send are sent directly on
 * their channels, and the work times are written into the form's task. A second job with a
 * different education value is seeded first, so the filter has something to leave out. The form is
 * submitted three times, and the fields filled between submits are the ones the next step asks
 * for: company details and then a payment amount.
 */
package com.solvanex.tjk.ui.fulltime

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.core.PoiInfo
import com.drake.brv.utils.models
import com.drake.channel.sendEvent
import com.google.gson.JsonObject
import com.lxj.xpopup.core.BasePopupView
import com.solvanex.open.map.MapModel
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.poolstandalone.FullTimePoolActivity
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** FT1: a full-time job published through the form is found by its education in the recruitment pool. */
@RunWith(RobolectricTestRunner::class)
class FullTimePublishTest {

    /**
     * Depth-first search that returns the first view of the given type, this view included, or
     * null if there is none.
     */
    private fun View.find(type: Class<*>): View? = if (type.isInstance(this)) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    private fun View.tap() {
        performClick()
        waitUntil { true }
    }

    /**
     * Waits for a popup that holds the option's text, then taps it; used for the work-type and
     * company-size pickers and for the pool's education filter.
     */
    private fun pick(text: String) {
        waitUntil(text) { popup()?.withText(text) != null }
        popup()!!.withText(text)!!.tap()
    }

    @Test
    fun aPublishedJobIsFoundByItsEducationInThePool() {
        signIn("13800001741")
        // An already recruiting job (status 2) by another account, with education 4, so the pool
        // holds two jobs before filtering.
        RestServer.table("fulltime").insert(JsonObject().apply {
            addProperty("uuid", "ft1741"); addProperty("jobTitle", "仓库管理员"); addProperty("education", 4); addProperty("userId", 7L); addProperty("status", 2)
        })
        val screen = Robolectric.buildActivity(FullTimePublishActivity::class.java).setup().get()
        waitUntil { true }
        // The form is the fragment in full_time_publish_container, and its binding holds every
        // field set below.
        val form = screen.supportFragmentManager.findFragmentById(R.id.full_time_publish_container) as FullTimePublishFragment
        with(form.binding) {
            edTaskTitle.setText("前端工程师")
            // 12 is the category id the stored job must carry as jobCategoryId.
            sendEvent(FullTimeEvent("前端开发", 12), "selected_full_job_intention") // as the job-intention screen answers
            edTaskMoneyMin.setText("8000")
            edTaskMoney.setText("12000")
            rvFullEducationOptions.withText("本科")!!.tap()
            etRecruitCount.setText("2")
            sendEvent(MapModel(PoiInfo().apply { name = "软件园"; province = "陕西省"; city = "西安市"; area = "雁塔区" }),
                "receive_add_fulltime_map_data_notice") // as the map screen answers
            task!!.workTimeStart = "09:00" // as the work-time picker sets them
            task!!.workTimeEnd = "18:00"
            llPartType.tap()
            pick("双休")
            etidContent.setText("负责网页前端开发与维护")
            editPartPhone.setText("13800001741")
            tvSubmit.tap()
            edCompanynameTitle.setText("星河科技")
            llCompanysize.tap()
            pick("20-99人")
            tvSubmit.tap()
            editPayMoney.setText("30")
            tvSubmit.tap()
        }
        // The seeded job plus the published one make two rows, and rows.last() is the new one.
        waitUntil("publish") { RestServer.table("fulltime").rows.size == 2 }
        val job = RestServer.table("fulltime").rows.last()
        assertEquals("前端工程师", job["jobTitle"].asString)
        // The picked education option is stored as 6, unlike the seeded job's 4, so the filter
        // below can tell the two jobs apart.
        assertEquals(6, job["education"].asInt)
        assertEquals(12, job["jobCategoryId"].asInt)
        job.addProperty("status", 2) // paid and past review (the back office's step): the pool shows recruiting jobs

        val pool = Robolectric.buildActivity(FullTimePoolActivity::class.java).setup().get()
        val list = pool.findViewById<RecyclerView>(R.id.rv_list)
        // The titles are read again on each call, so the waits see the list's current models.
        val titles = { list.models.orEmpty().map { (it as FullTimeModel).jobTitle }.toSet() }
        // Both titles must be listed before filtering, or the filtered result below would prove
        // nothing.
        waitUntil("the pool") { titles().size == 2 }
        pool.findViewById<View>(R.id.tv_education).tap()
        pick("本科")
        (popup()!!.find(BasePopupView::class.java) as BasePopupView).dismiss()
        waitUntil("the education filter") { titles() == setOf("前端工程师") }
    }
}

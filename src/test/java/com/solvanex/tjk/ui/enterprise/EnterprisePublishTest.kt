/*
 * Drives the enterprise-service publish screen under Robolectric and checks what RestServer
 * recorded. open starts EnterprisePublishActivity, optionally prefilled with an
 * EnterprisePublishModel under the "DataModel" extra, and returns the hosted form fragment once
 * the screen has asked for its prepare data. submit waits past the button's repeat guard and taps
 * it. One test shows that a form with no title is refused. The other steps a filled form through
 * three submits and the fee notice, then checks the saved service, its unpaid order and the detail
 * screen.
 */
package com.solvanex.tjk.ui.enterprise

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.toast
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** E1 and E3: publishing an enterprise service through its three-step form, then its detail. */
@RunWith(RobolectricTestRunner::class)
class EnterprisePublishTest {

    /**
     * Without a model no extra is put, so the form starts empty and the no-title test can fill
     * only one field.
     */
    private fun open(model: EnterprisePublishModel? = null): EnterprisePublishFragment {
        val intent = Intent().apply { if (model != null) putExtra("DataModel", model) }
        val screen = Robolectric.buildActivity(EnterprisePublishActivity::class.java, intent).setup().get()
        // Tests act only after the prepare request reaches RestServer, so nothing is typed or
        // submitted before the screen has asked for its data.
        waitUntil("publish prepare") { RestServer.received("tjk/app/publish/prepare").isNotEmpty() }
        return screen.supportFragmentManager.findFragmentById(R.id.enterprise_publish_container) as EnterprisePublishFragment
    }

    private fun EnterprisePublishFragment.submit() {
        Thread.sleep(1100) // the button ignores a second tap within a second
        binding.tvSubmit.performClick()
        waitUntil { true }
    }

    @Test
    fun aServiceWithoutTitleIsRefused() {
        signIn("13800001801")
        val form = open()
        // Only the company name is set, and the expected toast asks for the missing service name.
        form.binding.edEnterpriseNameNew.setText("西安启航财税")
        form.submit()
        assertEquals("请输入服务名称", toast())
    }

    @Test
    fun aFilledServiceIsPublishedAndShownWhileItsFeeStaysUnpaid() {
        signIn("13800001802")
        val form = open(EnterprisePublishModel(
            companyName = "西安启航财税", skillTitle = "小微企业代理记账", categoryId = 3L, categoryName = "财税",
            remark = "专业会计团队为小微企业提供每月记账报税与年报服务",
            serviceItems = listOf(EnterpriseServiceItemModel(title = "月度记账", price = 300.0)),
            coverImage = "app/cover.png", businessLicense = "app/licence.png", publishDays = "7",
            skillImages = mutableListOf(EnterpriseFileDto(fileType = "0", fileUrl = "app/office.png")),
        ))
        form.submit() // service info -> attachments
        form.submit() // attachments -> publish info
        form.submit() // publish: the fee notice asks to go on
        // The third submit publishes nothing by itself: the notice's confirm button must appear
        // and be tapped before an order is made.
        waitUntil("fee notice") { popup()?.findViewById<View>(R.id.tv_confirm)?.isShown == true }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()

        // Order rows are told apart by having a businessId, so any other rows in pay/orders
        // without one are ignored.
        waitUntil("pay order") { RestServer.table("pay/orders").rows.any { it.has("businessId") } }
        val service = RestServer.table("enterpriseSkills").rows.single()
        assertEquals("小微企业代理记账", service["skillTitle"].asString)
        assertEquals("月度记账", service["serviceItems"].asJsonArray[0].asJsonObject["title"].asString)
        val order = RestServer.table("pay/orders").rows.single { it.has("businessId") }
        // The order must point at the saved service's uuid and stay unpaid, because no payment
        // step runs here.
        assertEquals(service["uuid"].asString, order["businessId"].asString)
        assertFalse(order["paid"].asBoolean)
        // Neither a success toast nor a closing screen may follow an unpaid fee.
        assertNotEquals("支付成功", toast())
        assertFalse(form.requireActivity().isFinishing)

        // A new detail activity given only the uuid must load the published service and bind its
        // title to skmodel.
        val detail = Robolectric.buildActivity(
            EnterpriseDetailsActivity::class.java, Intent().putExtra("uuid", service["uuid"].asString)
        ).setup().get()
        waitUntil("detail") { detail.binding.skmodel?.skillTitle == "小微企业代理记账" }
    }
}

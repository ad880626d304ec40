/*
 * Drives AddEntrepActivity under Robolectric against RestServer. The cases are a submit with no
 * title, a full publish with three uploaded photos, and a draft kept across a simulated restart.
 * Each test builds the activity, then alternates wall-clock sleeps with idling the main looper, so
 * network callbacks and posted UI work can run. Outcomes are read from RestServer.received, which
 * holds the request bodies each endpoint got.
 */
package com.solvanex.entrep.ui

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.solvanex.datastore.AccountConfig
import com.solvanex.entrep.R
import com.solvanex.open.UploadOssEvent
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.toast
import com.tencent.mmkv.MMKV
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.manager.FileUploadManager
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.util.concurrent.TimeUnit

/** The brand publishing form. */
@RunWith(RobolectricTestRunner::class)
class AddEntrepTest {

    @Test
    fun aBrandWithoutATitleIsRefusedWithTheTip() {
        // Registers an account and stores its access token directly, so the form's requests are
        // authorised.
        AccountConfig.token = Accounts.issueToken(Accounts.register("13800000031").id).accessToken
        val screen = Robolectric.buildActivity(AddEntrepActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to five seconds until the fee options request has arrived, so the form has
        // finished its startup loading before the tap.
        while (RestServer.received("entrepreneurship/app/service-fee/options").isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20); ShadowLooper.idleMainLooper()
        }
        // the form takes one tap a second (ClickUtils, on the wall clock, across the tests of this run)
        Thread.sleep(1000); ShadowLooper.idleMainLooper()

        screen.findViewById<View>(R.id.tv_submit).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("请输入品牌标题", ShadowToast.getTextOfLatestToast())
        // The title check stops the submit before any publish request is sent.
        assertTrue(RestServer.received("entrepreneurship/app/publish/publish").isEmpty())
    }

    // The photos picked in the album are uploaded to the file host and the brand is published with their paths.
    @Test
    fun aBrandWithItsPhotosReachesTheServer() {
        signIn("13800000032")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Granting the image permission up front lets the album open without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The photo's bytes are compared at the end with what the file host returns for the
        // uploaded path.
        val photo = File(app.cacheDir, "shop.png").apply { writeBytes(PNG) }
        val screen = Robolectric.buildActivity(AddEntrepActivity::class.java).setup().get()
        // what the home screen does with an upload request (MainActivity)
        screen.receiveEvent<UploadOssEvent>("upload_file_notice") { FileUploadManager(screen, screen.lifecycleScope).postUploadFile(it) }
        // Waits for both the fee tiers and the category options, because the form needs both
        // before it can be filled in.
        waitUntil("fee tiers and categories") {
            RestServer.received("tjk/app/publish/prepare").isNotEmpty() && RestServer.received("entrepreneurship/app/category/options").isNotEmpty()
        }
        Thread.sleep(300); ShadowLooper.idleMainLooper()
        fun type(id: Int, text: String) = screen.findViewById<EditText>(id).setText(text)
        // the form and the album take one tap a second (ClickUtils on the wall clock, the album on the device's)
        fun tap(id: Int) {
            // The sleep moves the wall clock, and idling the looper for one second moves the
            // device clock, so both debounce timers see a second pass.
            Thread.sleep(1000); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            screen.findViewById<View>(id).performClick(); ShadowLooper.idleMainLooper()
        }
        type(R.id.ed_task_title, "星火咖啡")
        type(R.id.ed_task_money_min, "1")
        type(R.id.ed_task_money_max, "5")
        type(R.id.etid_content_detail, "精品咖啡连锁品牌，门店遍布全国二十余座城市")
        type(R.id.etid_content, "单店加盟，总部提供选址、培训与供应链全程支持")
        screen.findViewById<View>(R.id.ll_task_call).performClick()
        // The address picker's answer arrives as a "selected_task_address" event, so the test
        // sends the city itself.
        sendEvent("合肥市", "selected_task_address")
        screen.findViewById<View>(R.id.ll_task_type).performClick()
        // The category popup is filled from the category options request, so the test waits for
        // the entry to appear.
        waitUntil("categories") { popup()?.withText("餐饮美食") != null }
        popup()!!.withText("餐饮美食")!!.performClick()
        tap(R.id.tv_submit)
        for (upload in listOf(R.id.tv_upload_brand, R.id.tv_upload_product, R.id.tv_upload_business)) {
            tap(upload)
            // the user picks the photo in the album
            val album = { SelectorProviders.getInstance().selectorConfig.onResultCallListener }
            waitUntil("album") { album() != null }
            // Returns one picked image for the current upload slot.
            album().onResult(arrayListOf(LocalMedia.generateLocalMedia(photo.path, "image/png").apply { fileName = photo.name }))
        }
        tap(R.id.tv_submit)
        tap(R.id.tv_submit)
        // The confirmation popup shows only after the uploads have finished.
        waitUntil("upload, then the confirmation") { popup()?.findViewById<View>(R.id.tv_confirm)?.isShown == true }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil("publish") { RestServer.received("entrepreneurship/app/publish/publish").isNotEmpty() }

        // Only the last publish request is examined.
        val sent = RestServer.received("entrepreneurship/app/publish/publish").last()
        assertEquals("星火咖啡", sent["title"].asString)
        val image = sent["corporateImageUrls"].asJsonArray[0].asString
        // The first corporate image path is also sent as the cover.
        assertEquals(image, sent["coverUrl"].asString)
        // Fetching the path from the file host returns exactly the bytes written to the photo, so
        // the upload carried the picked file.
        assertArrayEquals(PNG, java.net.URL(RestServer.ossUrl + image).readBytes())
    }

    // A draft saved from the publish menu's form is offered again after the app restarts.
    @Test
    fun aSavedDraftIsOfferedAfterARestart() {
        signIn("13800000033")
        // The same intent, with is_added_ep set, opens both activities in this test, so both open
        // in the same mode.
        val intent = Intent(ApplicationProvider.getApplicationContext(), AddEntrepActivity::class.java).putExtra("is_added_ep", true)
        val first = Robolectric.buildActivity(AddEntrepActivity::class.java, intent).setup().get()
        first.findViewById<EditText>(R.id.ed_task_title).setText("星火咖啡")
        // The sleep spaces this tap from earlier taps on the wall clock.
        Thread.sleep(1000)
        first.findViewById<View>(R.id.tv_save_draft).performClick()
        assertEquals("保存成功", toast())
        // A successful save also closes the form.
        assertTrue(first.isFinishing)

        // a new process reads the stored settings from disk again
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null)
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        val again = Robolectric.buildActivity(AddEntrepActivity::class.java, intent).setup().get()
        // The reopened form offers the draft in a popup, and choosing to continue editing restores
        // the saved title.
        waitUntil("draft offer") { popup()?.withText("继续编辑") != null }
        popup()!!.withText("继续编辑")!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("星火咖啡", again.findViewById<EditText>(R.id.ed_task_title).text.toString())
    }

    private companion object {
        /**
         * The bytes written to the picked photo and expected back from the file host.
         */
        val PNG = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10, 0, 0, 0, 13)
    }
}

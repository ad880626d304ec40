package com.solvanex.tjk.ui.dynamic

import android.Manifest
import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.baidu.location.LocationClient
import com.drake.channel.sendEvent
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.FriendModel
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.im.ImServer
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.main.MainActivity
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** A dynamic published from the main screen's publish menu: its photo goes to the file host and it shows in the home feed. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class AddNewDynamicTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val me = signIn("13800000221").apply {
        profile.addProperty("nick", "阿明"); profile.addProperty("nameAuth", 1)
        AccountConfig.refreshToken = Accounts.issueToken(id).refreshToken
    }

    @After
    fun tearDown() {
        NettyClient.instance.disconnect()
        ImServer.stop()
    }

    /** The main screen once it has the user's profile; the publish menu's dynamic entry picks photo, which opens the publish screen. */
    private fun openPublishScreen(photo: File): Pair<MainActivity, AddNewDynamicActivity> {
        ImServer.start(13000, GlobalConfig.IM_SERVER_IP)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        LocationClient.setAgreePrivacy(true) // consent given at an earlier start (HYApplication.initCoreSDKs)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("profile") { AppConfig.userLimitState.isNotEmpty() && AppConfig.is_auth == 1 }
        main.tab("发布")
        waitUntil("publish menu") { popup()?.findViewById<View>(R.id.cl_dynamic)?.isShown == true }
        popup()!!.findViewById<View>(R.id.cl_dynamic).performClick()
        waitUntil("photo or video") { popup()?.findViewById<View>(R.id.tv_img)?.isShown == true }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the album opens for one tap a second (on the device's clock)
        popup()!!.findViewById<View>(R.id.tv_img).performClick()
        val album = { SelectorProviders.getInstance().selectorConfig.onResultCallListener }
        waitUntil("album") { album() != null }
        album().onResult(arrayListOf(LocalMedia.generateLocalMedia(photo.path, "image/png").apply { width = 4; height = 3 }))
        val intent = shadowOf(main).nextStartedActivity
        return main to Robolectric.buildActivity(AddNewDynamicActivity::class.java, intent).setup().get()
    }

    /** A tap on the bottom bar's tab labelled label (its label sits in the tab). */
    private fun MainActivity.tab(label: String) = (window.decorView.withText(label)!!.parent as View).performClick()

    // Without a title the screen refuses with its tip and sends nothing; with one it publishes.
    @Test
    fun aDynamicNeedsATitleThenShowsInTheFeed() {
        val photo = File(app.cacheDir, "jade.png").apply { writeBytes(PNG) }
        val (main, screen) = openPublishScreen(photo)
        screen.findViewById<EditText>(R.id.etid_content).setText("成色不错")
        fun submit() {
            Thread.sleep(1000) // the submit button takes one tap a second (ClickUtils, on the wall clock)
            screen.findViewById<View>(R.id.tv_submit_dynamic).performClick()
        }
        submit()
        assertEquals("请输入标题", toast())
        assertEquals(0, RestServer.received("tjk/share/add").size)

        screen.findViewById<EditText>(R.id.etidTitle).setText("收到一块和田玉")
        submit()
        waitUntil("published") { screen.isFinishing }
        assertEquals("发布成功", toast())
        val sent = RestServer.received("tjk/share/add").single()
        val file = sent["fileList"].asJsonArray[0].asJsonObject["fileUrl"].asString
        assertEquals(PNG.toList(), java.net.URL(RestServer.ossUrl + file).readBytes().toList())

        // a double tap on the home tab refreshes the feed
        repeat(2) { main.tab("任务") }
        waitUntil("the dynamic in the feed") { main.window.decorView.withText("收到一块和田玉") != null }
    }

    // A friend mentioned, then a topic picked in front of the mention: the preview still carries the mention.
    @Test
    fun aTopicPickedBeforeAMentionKeepsTheMention() {
        RestServer.table("shares").insert(JsonObject().apply { // an earlier dynamic of the user's, with the topic
            addProperty("uuid", "dy${System.nanoTime()}"); addProperty("userId", me.id); addProperty("nick", "阿明")
            addProperty("title", "和田玉手镯"); addProperty("topics", "#和田玉")
        })
        val photo = File(app.cacheDir, "jade.png").apply { writeBytes(PNG) }
        val media = """[{"url":"${photo.path}","type":1,"width":4,"height":3}]""" // as the main screen hands over the album's pick
        val screen = Robolectric.buildActivity(AddNewDynamicActivity::class.java, AddNewDynamicActivity.createIntent(app, media, 1, 0)).setup().get()
        val content = screen.findViewById<EditText>(R.id.etid_content)
        content.setText("成色不错 ")
        content.setSelection(content.length())
        sendEvent(FriendModel("阿芳", 4242L), "get_select_contacts") // the friend picked in the friend list
        waitUntil("the mention") { content.text.toString() == "成色不错 @阿芳 " }

        content.setSelection(0)
        content.text!!.insert(0, "#")
        content.text!!.insert(1, "和")
        val topic = { screen.findViewById<View>(R.id.rv_topic_list).withText("#和田玉") }
        waitUntil("the topic") { topic() != null }
        (topic()!!.parent as View).performClick()
        assertEquals("#和田玉 成色不错 @阿芳 ", content.text.toString())

        screen.findViewById<View>(R.id.tv_preview).performClick()
        val preview = JsonParser.parseString(shadowOf(screen).nextStartedActivity.getStringExtra("extra_preview_data")).asJsonObject
        assertEquals(listOf(4242L), preview["atUsers"].asJsonArray.map { it.asJsonObject["userId"].asLong })
    }

    private companion object {
        val PNG = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10, 0, 0, 0, 13)
    }
}

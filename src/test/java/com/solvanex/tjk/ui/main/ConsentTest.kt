/*
 * Drives FirstAppActivity, the first-launch consent screen, through agreeing, declining and the
 * agreement link, and checks the ThemeConfig flags, the activities started and the dialogs shown.
 * A new activity is built for every test through the screen field, since JUnit creates a new test
 * instance per test. Dialogs are searched by their visible text with find. Background work is
 * awaited by sleeping and idling the main looper in a loop until a five-second deadline.
 */
package com.solvanex.tjk.ui.main

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solvanex.datastore.ThemeConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.webview.LocalWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/** The consent screen of a first launch: agree goes on to the guidance, disagree only prompts. */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {

    /**
     * Built in the field initializer, so each test starts with the screen already set up.
     */
    private val screen = Robolectric.buildActivity(FirstAppActivity::class.java).setup().get()

    @Test
    fun agreeStoresConsentAndOpensGuidance() {
        val text = screen.findViewById<TextView>(R.id.tvContext).text.toString()
        // The consent text must name both linked documents.
        assertTrue(text.contains("《用户协议》") && text.contains("《用户隐私保护政策》"))
        assertTrue(screen.findViewById<View>(R.id.tvNo).isShown)

        screen.findViewById<View>(R.id.tvYes).performClick()

        // Agreeing stores both flags before the guidance screen is started.
        assertTrue(ThemeConfig.isFirstLauncherApp)
        assertTrue(ThemeConfig.isAgreeUserProtocol)
        assertEquals(GuidanceActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
        // the SDKs start on a thread of their own after consent, the map SDK last, on the main thread
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to 5 seconds, idling the main looper every 20 ms so work posted to the main
        // thread can run; the loop ends as soon as the map SDK's completion log appears.
        while (ShadowLog.getLogs().none { it.msg.contains("百度地图 SDK 初始化完成") } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20); ShadowLooper.idleMainLooper()
        }
        // Comparing with an empty list makes a failure print every error-level init-failure
        // message.
        assertEquals(listOf<String>(), ShadowLog.getLogs().filter { it.type >= Log.ERROR && it.msg.contains("初始化失败") }.map { it.msg })
        // Fails if the deadline passed before the completion log appeared.
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("百度地图 SDK 初始化完成") })
    }

    @Test
    fun disagreePromptsTwiceAndStoresNothing() {
        screen.findViewById<View>(R.id.tvNo).performClick()
        // Idling the looper lets the dialog the tap posted be shown before it is looked up.
        ShadowLooper.idleMainLooper()
        val prompt = ShadowDialog.getLatestDialog()
        assertNotNull(find(prompt.window!!.decorView, "根据国家政策法规要求，您必须在阅读并同意用户隐私政策后才能继续使用本软件"))

        // Confirming the first prompt brings up a second dialog rather than leaving the app.
        find(prompt.window!!.decorView, "确定")!!.performClick()
        ShadowLooper.idleMainLooper()
        val again = ShadowDialog.getLatestDialog()
        assertNotNull(find(again.window!!.decorView, "亲，要不要再想想？"))

        // Declining stores no flag and starts no activity.
        assertFalse(ThemeConfig.isFirstLauncherApp)
        assertFalse(ThemeConfig.isAgreeUserProtocol)
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        // Only the exit button of the second dialog finishes the screen.
        find(again.window!!.decorView, "退出应用")!!.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun agreementLinkRoutesToWebViewWithItsArguments() {
        val text = screen.findViewById<TextView>(R.id.tvContext)
        // The consent text holds clickable spans; the first is expected to be the user agreement,
        // which the title checked below confirms.
        val spans = (text.text as android.text.Spanned).getSpans(0, text.text.length, android.text.style.ClickableSpan::class.java)
        val deadline = System.currentTimeMillis() + 5000
        // Waits for up to 5 seconds for TheRouter's route map to fill before the span is clicked.
        while (com.therouter.router.isEmptyRouteMap() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20); ShadowLooper.idleMainLooper()
        }

        spans.first().onClick(text)
        ShadowLooper.idleMainLooper()

        val intent = shadowOf(screen.application).nextStartedActivity
        assertEquals(LocalWebViewActivity::class.java.name, intent.component!!.className)
        // The activity is built but not set up; TheRouter.inject fills its fields from the intent,
        // so the title and url can be checked without creating its views.
        val web = Robolectric.buildActivity(LocalWebViewActivity::class.java, intent).get()
        com.therouter.TheRouter.inject(web)
        assertEquals("用户协议", web.title)
        assertTrue(web.url!!.endsWith("/agreement?code=app_user_agreement"))
    }

    /**
     * Depth-first search for a shown TextView with exactly this text; isShown rules out hidden
     * copies of the same text.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}

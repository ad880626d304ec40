/*
 * Each step builds a screen with open, then waits in next for the intent that screen started. It
 * then acts on named controls through touch or type, which look their views up by resource name in
 * view. touch checks that a control can be tapped before dispatching DOWN and UP through the whole
 * window. It then confirms, through the view's shadow, that the DOWN actually reached that
 * control. The phone number is registered with Accounts before the code is requested, and the code
 * is read back from Accounts.
 */
package com.solvanex.tjk

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.solvanex.stubs.Accounts
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/**
 * On a phone of 360 x 740 dp, walks by touch from the launcher through consent, guidance and log-in
 * to the main screen, each tab and the publish menu. Each touch lands at the centre of its control
 * and fails if the control is 0 px, off the screen, or covered so that the touch does not reach it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class StartWalkTest {

    /**
     * Screens may be started from the application context rather than an activity, so next and the
     * tab checks also look in the application's queue of started intents.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun walksFromTheLauncherToEveryTabByTouch() {
        var activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        activity = next(activity)
        touch(view(activity, "tvYes"))
        activity = next(activity)
        touch(view(activity, "tv_goto_app"))
        activity = next(activity)

        // The number is registered before the code request, and the code is read back from
        // Accounts as a user would read the SMS.
        val mobile = "13800001234"
        Accounts.register(mobile, "abc12345")
        touch(view(activity, "tv_title_sms"))
        type((view(activity, "phone_input_view") as ViewGroup).touchables.first { it is EditText } as EditText, mobile)
        touch(view(activity, "cb_confirm"))
        touch(view(activity, "tv_sms_get_code"))
        waitUntil("the SMS code") { Accounts.lastCode(mobile) != null }
        type(view(activity, "input_code") as EditText, Accounts.lastCode(mobile)!!)
        touch(view(activity, "tv_login"))
        // A successful log-in shows as the log-in screen finishing; next then picks up the screen
        // it started.
        waitUntil("the log-in") { activity.isFinishing }
        activity = next(activity)

        // The bar shows pages 0, 1, the publish button, then pages 2 and 3; on each page a control that opens a screen.
        val pager = view(activity, "vp_content") as ViewPager
        val tabs = view(activity, "main_tab_layout") as ViewGroup
        // Each triple is (child index in the tab bar, expected pager page, control on that page).
        // Child 2 is the publish button, so bar indices above it are one more than the page: tab 4
        // shows page 3.
        for ((tab, page, control) in listOf(Triple(1, 1, "iv_fast_search"), Triple(4, 3, "ll_set"), Triple(0, 0, "entryPartTime"))) {
            touch(tabs.getChildAt(tab))
            assertEquals(page, pager.currentItem)
            touch(view(activity, control))
            // nextStartedActivity removes the intent it returns, so each pass sees only the screen
            // its own control started.
            assertNotNull("$control opens a screen", shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity)
        }
        touch(tabs.getChildAt(3))
        assertEquals(2, pager.currentItem)
        touch(view(activity, "layout_project_tab"))
        // Bar child 2 opens the publish menu as a dialog, not a page, so the check uses the latest
        // dialog instead of the pager.
        touch(tabs.getChildAt(2))
        val menu = ShadowDialog.getLatestDialog()
        assertTrue("the publish menu is shown", menu.isShowing)
        // The dialog's close view is looked up through the application's resources, since the
        // dialog is not the activity.
        touch(menu.findViewById(app.resources.getIdentifier("iv_close", "id", app.packageName)))
        assertFalse("the publish menu closes", menu.isShowing)
    }

    /**
     * The main looper is idled after setup so that work posted during creation (layout, handlers)
     * has run before the screen is read or touched.
     */
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    /** The screen the last one started. */
    private fun next(activity: Activity): Activity {
        // next polls until an intent appears, checking the activity's own queue before the
        // application's.
        var intent: Intent? = null
        waitUntil("the next screen after ${activity.javaClass.simpleName}") {
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            intent != null
        }
        return open(intent!!)
    }

    /**
     * Ids are resolved by name at run time through the activity's resources.
     */
    private fun view(activity: Activity, name: String): View =
        activity.findViewById(activity.resources.getIdentifier(name, "id", activity.packageName))

    /**
     * The field gets a real tap first, as a user would focus it, then its text.
     */
    private fun type(field: EditText, text: String) {
        touch(field)
        field.setText(text)
    }

    /** A finger's tap at the centre of view, in its window. */
    private fun touch(view: View) {
        // getResourceEntryName throws for a view without an id, so failure messages fall back to
        // the class name.
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
        val window = view.rootView
        // getLocationInWindow gives coordinates in the root view's space, the same space that
        // rootView.dispatchTouchEvent takes.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        assertTrue("$name is not shown", view.isShown)
        assertTrue("$name is 0 px (${view.width} x ${view.height})", view.width > 0 && view.height > 0)
        // The whole control must lie inside the window. For example, a view at x 1000 that is 100
        // px wide fails in a 1080 px window, since 1100 > 1080.
        assertTrue(
            "$name is off the screen at ${at[0]},${at[1]} (${view.width} x ${view.height})",
            at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= window.width && at[1] + view.height <= window.height
        )
        // The shadow's record of the last touch is cleared, so a touch left over from an earlier
        // tap cannot satisfy the reach check below.
        ReflectionHelpers.setField(shadowOf(view), "lastTouchEvent", null)
        val time = SystemClock.uptimeMillis()
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        // DOWN goes through the whole window, so overlapping views and touch interception decide
        // which view gets it.
        MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0).let { window.dispatchTouchEvent(it); it.recycle() }
        assertTrue("a touch at the centre of $name does not reach it", shadowOf(view).lastTouchEvent != null)
        // UP follows 50 ms later at the same point to complete the click.
        MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0).let { window.dispatchTouchEvent(it); it.recycle() }
        // Idling runs the click's posted work, such as page changes and started screens, before
        // the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }
}

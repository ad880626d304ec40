package com.solvanex.tjk

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.solvanex.stubs.Accounts
import com.solvanex.tjk.ui.widget.ProtocolView
import com.solvanex.waitUntil
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import java.io.File
import java.time.Duration

/**
 * The start command (README): boots the app (TestHYApplication, which points HYApplication's
 * settings at the local stand-in servers), opens the launcher and follows the app's own routing
 * screen by screen, taking each screen's way forward as a person would, and writes a PNG and the
 * view tree of each screen it reaches under target/start/. Not part of `mvn test` (no Test suffix).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    private val out = File("target/start").apply { deleteRecursively(); mkdirs() }
    private var shots = 0

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        var intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // While the launcher is out of the build (build/excluded.txt), start where it sends a first launch.
        if (runCatching { Class.forName(intent.component!!.className) }.isFailure) {
            intent = Intent(app, Class.forName("com.solvanex.tjk.ui.main.FirstAppActivity"))
        }
        repeat(8) {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = try {
                Robolectric.buildActivity(cls, intent).setup().get()
            } catch (e: Exception) {
                File(out, "%02d-%s.error.txt".format(++shots, cls.simpleName)).writeText(e.stackTraceToString())
                println("start: stopped at ${cls.name}: $e")
                return
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            record(activity)
            forward(activity)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: return
        }
    }

    /** The way forward on each screen: agree to the terms, enter the app, log in with an SMS code. */
    private fun forward(activity: Activity) {
        view(activity, "sms_code_input_view")?.let { return logIn(activity) }
        for (name in listOf("tvYes", "tv_goto_app")) {
            val id = activity.resources.getIdentifier(name, "id", activity.packageName)
            if (id != 0) activity.findViewById<View>(id)?.takeIf { it.isShown }?.let { it.performClick(); return }
        }
    }

    private fun view(activity: Activity, name: String): View? =
        activity.findViewById(activity.resources.getIdentifier(name, "id", activity.packageName))

    /** The log-in screen: a registered phone, the code the REST stand-in sent it, log in. */
    private fun logIn(activity: Activity) {
        val mobile = "13800001234"
        Accounts.register(mobile, "abc12345")
        view(activity, "tv_title_sms")!!.performClick()
        ((view(activity, "phone_input_view") as ViewGroup).touchables.first { it is EditText } as EditText).setText(mobile)
        (view(activity, "protocol") as ProtocolView).isChecked = true
        view(activity, "tv_sms_get_code")!!.performClick()
        waitUntil("the SMS code") { Accounts.lastCode(mobile) != null }
        (view(activity, "input_code") as EditText).setText(Accounts.lastCode(mobile))
        view(activity, "tv_login")!!.performClick()
        waitUntil("the log-in") { activity.isFinishing }
    }

    private fun record(activity: Activity) {
        val name = "%02d-%s".format(++shots, activity.javaClass.simpleName)
        val root = activity.window.decorView
        File(out, "$name.txt").writeText(tree(root, 0))
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: ${activity.javaClass.name} -> target/start/$name.png")
    }

    private fun tree(view: View, depth: Int): String = buildString {
        append("  ".repeat(depth)).append(view.javaClass.name)
        if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()?.let { append(" #").append(it) }
        if (view is TextView && view.text.isNotEmpty()) append(" \"").append(view.text).append('"')
        if (!view.isShown) append(" (hidden)")
        append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) append(tree(view.getChildAt(i), depth + 1))
    }
}

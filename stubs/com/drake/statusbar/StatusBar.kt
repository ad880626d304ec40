// Stand-in for com.drake.statusbar (StatusBar, not served): status and navigation bar settings of a
// window, through WindowCompat and WindowInsetsCompat.
package com.drake.statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import java.util.WeakHashMap

private fun Activity.insetsController() = WindowInsetsControllerCompat(window, window.decorView)

/** Lays the content under a status bar of [color]; [darkMode] sets dark icons. */
@JvmOverloads
fun Activity.immersive(@ColorInt color: Int = Color.TRANSPARENT, darkMode: Boolean? = null) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    @Suppress("DEPRECATION")
    window.statusBarColor = color
    if (darkMode != null) darkMode(darkMode)
}

/** Dark status bar icons (for a light background) when [darkMode]. */
@JvmOverloads
fun Activity.darkMode(darkMode: Boolean = true) {
    insetsController().isAppearanceLightStatusBars = darkMode
}

fun Activity.statusBarColor(@ColorInt color: Int) {
    @Suppress("DEPRECATION")
    window.statusBarColor = color
}

/** Hides (or shows again) the status and navigation bars. */
@JvmOverloads
fun Activity.setFullscreen(enabled: Boolean = true) {
    val controller = insetsController()
    if (enabled) {
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    } else {
        controller.show(WindowInsetsCompat.Type.systemBars())
    }
}

/** Shows or hides the navigation bar. */
@JvmOverloads
fun Activity.setNavigationBar(enabled: Boolean = true) {
    val controller = insetsController()
    if (enabled) controller.show(WindowInsetsCompat.Type.navigationBars())
    else controller.hide(WindowInsetsCompat.Type.navigationBars())
}

/** Whether the window shows a navigation bar that takes space. */
fun Activity.isNavigationBar(): Boolean {
    val insets = ViewCompat.getRootWindowInsets(window.decorView) ?: return false
    val bar = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
    return insets.isVisible(WindowInsetsCompat.Type.navigationBars()) && (bar.bottom > 0 || bar.left > 0 || bar.right > 0)
}

@JvmName("isNavigationBarOf")
fun isNavigationBar(activity: Activity) = activity.isNavigationBar()

/** The same, in the property form some callers use; a context without a window has none. */
val Context.isNavigationBar: Boolean
    @JvmName("isNavigationBarOfContext") get() = (this as? Activity)?.isNavigationBar() ?: false

/** The system's navigation bar height in px. */
val Context.navigationBarHeight: Int
    get() = systemDimension("navigation_bar_height")

@JvmName("getNavigationBarHeightOfContext")
fun Context.getNavigationBarHeight(): Int = navigationBarHeight

@JvmName("getNavigationBarHeightOf")
fun getNavigationBarHeight(activity: Activity) = activity.navigationBarHeight

/** The system's status bar height in px. */
val Context.statusBarHeight: Int
    get() = systemDimension("status_bar_height")

private fun Context.systemDimension(name: String): Int {
    val id = resources.getIdentifier(name, "dimen", "android")
    return if (id == 0) 0 else resources.getDimensionPixelSize(id)
}

/** Moves the view down by the status bar height (once), so it is not under the bar. */
@JvmOverloads
fun View.statusMargin(margin: Boolean = true) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    if (margin == (statusMargined[this] == true)) return
    val height = context.statusBarHeight
    params.topMargin += if (margin) height else -height
    statusMargined[this] = margin
    layoutParams = params
}

private val statusMargined = WeakHashMap<View, Boolean>()

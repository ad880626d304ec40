// Stand-in for com.drake.softinput (SoftInput, not served): showing, hiding and asking for the soft
// keyboard, through WindowInsetsCompat and InputMethodManager.
package com.drake.softinput

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/** Focuses the view and shows the keyboard for it. */
fun View.showSoftInput() {
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    post { imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT) }
}

fun View.hideSoftInput() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun Activity.hideSoftInput() = (currentFocus ?: window.decorView).hideSoftInput()

fun Fragment.hideSoftInput() {
    activity?.hideSoftInput()
}

/** Whether the keyboard shows in this window. */
fun Activity.hasSoftInput(): Boolean =
    ViewCompat.getRootWindowInsets(window.decorView)?.isVisible(WindowInsetsCompat.Type.ime()) == true

/** Lifts [float] above the keyboard while it shows for [editText] (for any field when null). */
fun Activity.setWindowSoftInput(float: View? = null, editText: View? = null) {
    ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { decor, insets ->
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        float?.let {
            val location = IntArray(2).also(it::getLocationInWindow)
            val overlap = ime - (decor.height - location[1] - it.height - it.translationY.toInt())
            it.translationY = if (editText == null || editText.hasFocus()) -overlap.coerceAtLeast(0).toFloat() else 0f
        }
        ViewCompat.onApplyWindowInsets(decor, insets)
    }
}

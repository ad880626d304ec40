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

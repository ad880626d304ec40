package com.solvanex

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solvanex.datastore.AccountConfig
import com.solvanex.stubs.Accounts
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Registers mobile with the stand-in back end and signs the app in as that user. */
fun signIn(mobile: String): Accounts.User = Accounts.register(mobile).also {
    AccountConfig.token = Accounts.issueToken(it.id).accessToken
    AccountConfig.uid = it.id
}

/** Runs the main looper until done() holds: requests are answered on other threads. */
fun waitUntil(what: String = "", done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out waiting for $what (toast: ${toast()})" }
        Thread.sleep(20)
        ShadowLooper.idleMainLooper()
    }
}

fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

/** The view tree of the popup (or dialog) shown last. */
fun popup(): View? = ShadowDialog.getLatestDialog()?.window?.decorView

/** The shown TextView whose text is text, below this view. */
fun View.withText(text: String): TextView? = when {
    this is TextView && this.text.toString() == text && isShown -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

fun TextView.shows() = text.toString()

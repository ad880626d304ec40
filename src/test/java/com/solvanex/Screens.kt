package com.solvanex

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.contrarywind.view.WheelView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.solvanex.datastore.AccountConfig
import com.solvanex.im.netty.NettyClient
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import com.solvanex.stubs.rest.mainRoutes
import com.solvanex.tjk.manager.FileUploadManager
import com.solvanex.tjk.manager.IMChatManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.vellalio.im.common.protobuf.Command
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.net.Socket
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Registers mobile with the stand-in back end and signs the app in as that user. */
fun signIn(mobile: String): Accounts.User = Accounts.register(mobile).also {
    AccountConfig.token = Accounts.issueToken(it.id).accessToken
    AccountConfig.uid = it.id
}

/** Runs the main looper (and its clock, for animations) until done() holds: requests are answered on other threads. */
fun waitUntil(what: String = "", done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out waiting for $what (toast: ${toast()})" }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

/** Answers the like that tap() sends for uuid with false, as a like the back end did not record, and lets the app take the answer. */
fun likeAnsweredFalse(uuid: String, tap: () -> Unit) {
    RestServer.route("tjk/like/add") { false }
    try {
        tap()
        waitUntil("the like") { RestServer.received("tjk/like/add").any { it["uuid"]?.asString == uuid } }
        repeat(25) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    } finally {
        RestServer.mainRoutes()
    }
}

/** Hosts fragment in a plain activity with the app's theme, and returns that activity. */
fun host(fragment: Fragment): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java)
    .also { it.get().setTheme(com.solvanex.theme.R.style.TJKTheme) }.setup().get()
    .also { it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow() }

/** Connects the app's IM client as the signed-in user, through the IM glue the main screen holds; returns the glue's host. */
fun connectIm(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also { host ->
    IMChatManager(host, host, host.lifecycleScope, FileUploadManager(host, host.lifecycleScope)).initIMListeners {}
    NettyClient.instance.connect()
    waitUntil("IM") { NettyClient.instance.isConnected() }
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

/** The shown picker wheels below view, in layout order. */
fun wheels(view: View): List<WheelView> = when {
    view is WheelView && view.isShown -> listOf(view)
    view is ViewGroup -> (0 until view.childCount).flatMap { wheels(view.getChildAt(it)) }
    else -> emptyList()
}

/** A small PNG file in the app's cache, for the album to hand back. */
fun photoFile(name: String): File = File(RuntimeEnvironment.getApplication().cacheDir, name)
    .apply { writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10)) }

/** Taps opener, which opens the album, and picks photo there (the album hands it to the screen's result callback). */
fun pickFromAlbum(opener: View, photo: File) {
    // the album does not open again within a second of its last opening
    Thread.sleep(1000); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    val album = { SelectorProviders.getInstance().selectorConfig.onResultCallListener }
    // a listener left by an earlier screen is not this opening's
    SelectorProviders.getInstance().selectorConfig.onResultCallListener = null
    opener.performClick(); ShadowLooper.idleMainLooper()
    waitUntil("album") { album() != null }
    album().onResult(arrayListOf(LocalMedia.generateLocalMedia(photo.path, "image/png").apply { fileName = photo.name }))
    SelectorProviders.getInstance().selectorConfig.onResultCallListener = null
}

/** Taps view at height y, in the middle of its width. */
fun tap(view: View, y: Float) {
    val t = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, it, view.width / 2f, y, 0))
    }
}

/** Writes one framed IM command as user uid on a bare socket to the IM stand-in. */
fun Socket.writeCommand(uid: Long, type: Int, body: com.google.protobuf.MessageLite) {
    val bytes = Command.newBuilder().setType(type).setUserId(uid).setClient(0x20)
        .addBody(body.toByteString()).build().toByteArray()
    DataOutputStream(getOutputStream()).apply { writeInt(bytes.size); write(bytes); flush() }
}

/** Reads framed IM commands from the socket until one of the given type arrives, running the main looper meanwhile. */
fun Socket.readCommand(type: Int): Command {
    val input = DataInputStream(getInputStream())
    while (true) {
        waitUntil("IM command $type") { input.available() > 0 }
        val command = Command.parseFrom(ByteArray(input.readInt()).also { input.readFully(it) })
        if (command.type == type) return command
    }
}

package com.welrevik.filepicker

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.welrevik.filepicker_compose.toPickerLauncher
import com.welrevik.result.FileResult
import java.io.File

/**
 * Opens the system document picker and hands back the picked files, each copied into the app's
 * cache so callers can read it as a File. Must be made before its activity or fragment is
 * created (a field initialiser), as it registers for the picker's result.
 */
class FilePicker private constructor(
    caller: ActivityResultCaller,
    private val context: () -> Context,
    private val multipleFile: Boolean,
    val horizontalScroll: Boolean,
) {
    constructor(activity: ComponentActivity, multipleFile: Boolean = false, horizontalScroll: Boolean = false) :
        this(activity, { activity }, multipleFile, horizontalScroll)

    constructor(fragment: Fragment, multipleFile: Boolean = false, horizontalScroll: Boolean = false) :
        this(fragment, { fragment.requireContext() }, multipleFile, horizontalScroll)

    private var callback: ((List<FileResult?>) -> Unit)? = null

    private val launcher = caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onResult)

    /** Picks files of the MIME type given (a family such as all application types too); an empty list comes back on cancel. */
    fun pickMultiMimeFiles(mimeType: String, callback: (List<FileResult?>) -> Unit) {
        this.callback = callback
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType(mimeType)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multipleFile)
        launcher.toPickerLauncher(intent).launch()
    }

    private fun onResult(result: ActivityResult) {
        val data = result.data
        val uris = mutableListOf<Uri>()
        val clip = data?.clipData
        if (clip != null) {
            for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let(uris::add)
        } else {
            data?.data?.let(uris::add)
        }
        val done = callback ?: return
        callback = null
        done(uris.map { FileResult(it, copy(it)) })
    }

    /** Copies the document into cache/picked/ under its display name; null if it can't be read. */
    private fun copy(uri: Uri): File? = runCatching {
        val resolver = context().contentResolver
        val name = (resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: "file").substringAfterLast('/')
            .takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "file"
        val dir = File(context().cacheDir, "picked").apply { mkdirs() }
        val target = File(dir, name)
        resolver.openInputStream(uri)!!.use { input -> target.outputStream().use { input.copyTo(it) } }
        target
    }.getOrNull()

    companion object {
        fun getInstance(activity: ComponentActivity) = FilePicker(activity)

        fun getInstance(fragment: Fragment) = FilePicker(fragment)
    }
}

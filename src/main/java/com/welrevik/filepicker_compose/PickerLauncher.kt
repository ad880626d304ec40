package com.welrevik.filepicker_compose

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** A result launcher bound to the picker intent it starts. */
class PickerLauncher(private val launcher: ActivityResultLauncher<Intent>, private val intent: Intent) {
    fun launch() = launcher.launch(intent)
}

fun ActivityResultLauncher<Intent>.toPickerLauncher(intent: Intent): PickerLauncher = PickerLauncher(this, intent)

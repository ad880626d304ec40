/*
 * Composable helpers turn an Intent into a PickerLauncher whose activity result goes to a callback
 * as one Uri or a list of Uris. Each one registers a StartActivityForResult launcher that is
 * remembered across recompositions, so it must be called from composition.
 */
package com.welrevik.filepicker_compose

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable

@Composable
public fun Intent.onPick(callback: (Uri?) -> Unit): PickerLauncher =
    rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled pick or a result with no intent gives the callback null.
        callback(it.data?.data)
    }.toPickerLauncher(this)

@Composable
fun Intent.onMultiPick(callback: (List<Uri?>?) -> Unit): PickerLauncher =
    rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val uris = mutableListOf<Uri?>()
        // Multiple selections arrive as clip data; a single selection only sets data.
        if (it.data?.clipData != null) {
            val count = it.data?.clipData?.itemCount ?: 0
            for (i in 0 until count) {
                val itemUri = it.data?.clipData?.getItemAt(i)?.uri
                uris.add(itemUri)
            }
            callback(uris.toMutableList())
        } else {
            // A single pick, or a result with no data, yields a one-element list whose element may
            // be null.
            callback(listOf(it.data?.data))
        }
    }.toPickerLauncher(this)

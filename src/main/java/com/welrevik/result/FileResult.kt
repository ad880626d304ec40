package com.welrevik.result

import android.net.Uri
import java.io.File

/** A picked document: its URI and the app-private copy of it (null when it could not be copied). */
data class FileResult(val uri: Uri, val file: File?)

// Stand-in for com.drake.tooltip.interfaces.ToastFactory (Tooltip, not served).
package com.drake.tooltip.interfaces

import android.content.Context
import android.widget.Toast

/** Makes the Toast for one message; null shows nothing. */
interface ToastFactory {
    fun onCreate(context: Context, message: CharSequence, duration: Int, tag: Any?): Toast?
}

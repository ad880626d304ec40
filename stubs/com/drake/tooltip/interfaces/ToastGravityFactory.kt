// Stand-in for com.drake.tooltip.interfaces.ToastGravityFactory (Tooltip, not served): a Toast placed
// by gravity, in the given layout when one is named.
package com.drake.tooltip.interfaces

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

open class ToastGravityFactory @JvmOverloads constructor(
    val gravity: Int = Gravity.CENTER,
    val xOffset: Int = 0,
    val yOffset: Int = 0,
    val layoutId: Int = 0,
) : ToastFactory {

    override fun onCreate(context: Context, message: CharSequence, duration: Int, tag: Any?): Toast {
        val toast = if (layoutId == 0) {
            Toast.makeText(context, message, duration)
        } else {
            Toast(context).apply {
                val view = LayoutInflater.from(context).inflate(layoutId, null)
                (view.findViewById(android.R.id.message) ?: firstTextView(view))?.text = message
                @Suppress("DEPRECATION")
                this.view = view
                this.duration = duration
            }
        }
        toast.setGravity(gravity, xOffset, yOffset)
        return toast
    }

    private fun firstTextView(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) firstTextView(view.getChildAt(i))?.let { return it }
        return null
    }
}

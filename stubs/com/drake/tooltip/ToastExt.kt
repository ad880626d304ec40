// Stand-in for com.drake.tooltip (Tooltip, not served): the receiver form of toast.
package com.drake.tooltip

import android.widget.Toast

/** Shows this text as a Toast, as [toast] does. */
fun CharSequence?.toast(duration: Int = Toast.LENGTH_SHORT, tag: Any? = null) = toast(this, duration, tag)

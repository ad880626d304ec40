// Stand-in for com.drake.spannable.span.ColorSpan (Spannable, not served): text in a colour.
package com.drake.spannable.span

import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

open class ColorSpan(@ColorInt color: Int) : ForegroundColorSpan(color)

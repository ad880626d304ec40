/*
 * Loads a drawable by resource id through the application context, so callers need no context of
 * their own.
 */
package com.solvanex.open.util

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

object ResUtils {
    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(Utils.getApp(), id)
}

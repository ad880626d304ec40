/*
 * Data-binding adapters for MainTab: tabText passes a string straight through, while tabColor and
 * tabIcon resolve a theme attribute through the view's context before calling the tab's setters.
 */
package com.solvanex.open.bdapter

import android.graphics.Color
import com.solvanex.open.tab.MainTab
import com.solvanex.theme.R

class BindingAdapter {
    companion object {
        @androidx.databinding.BindingAdapter("tabText")
        @JvmStatic
        fun bindMainTabText(view: MainTab, text: String) {
            view.setText(text)
        }

        @androidx.databinding.BindingAdapter("tabColor")
        @JvmStatic
        fun bindMainTabColor(view: MainTab, attr: Int) {
            try {
                // Resolves the attribute against the current theme into a one-element array, so
                // index 0 holds its value.
                val array = view.context.obtainStyledAttributes(intArrayOf(attr))
                array.getType(0)
                // Falls back to red when the attribute has no color.
                val color = array.getColor(0, Color.RED)
                array.recycle()
                view.setTabTextColor(color)
            } catch (e: Exception) {
                // Any exception during resolution uses the fixed color1_D47F48 resource instead.
                view.setTabTextColor(view.context.getColor(R.color.color1_D47F48))
            }
        }

        @androidx.databinding.BindingAdapter("tabIcon")
        @JvmStatic
        fun bindMainTabIcon(view: MainTab, attr: Int) {
            val array = view.context.obtainStyledAttributes(intArrayOf(attr))
            // If the attribute is unset, the Color.BLACK value is passed on as the resource id.
            val resourceId = array.getResourceId(0, Color.BLACK)
            array.recycle()
            view.setTabIcon(resourceId)
        }

    }

}

/*
 * Wraps a ViewPager2 in a frame that decides, for each gesture, whether the enclosing parent may
 * intercept touches. On down it records the start point and blocks the parent. Once movement
 * passes the touch slop, the parent gets the gesture back only for a mostly horizontal drag that
 * the pager can't follow because it is already at its first or last page in that direction. Up or
 * cancel always releases the parent.
 */
package com.solvanex.tjk.ui.quicktask

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

internal class QuickTaskPagerGestureHost(
    context: Context,
    private val pager: ViewPager2,
) : FrameLayout(context) {

    /**
     * Distance in pixels a touch must move before it counts as a drag.
     */
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = event.x - startX
                val deltaY = event.y - startY
                if (abs(deltaX) > slop || abs(deltaY) > slop) {
                    val horizontal = abs(deltaX) > abs(deltaY)
                    // A positive deltaX is a rightward drag toward the previous page, so only
                    // pages after the first can accept it.
                    val canSwitchTab = if (deltaX > 0f) {
                        pager.currentItem > 0
                    } else {
                        // With no adapter, itemCount is 0, so currentItem < -1 is false and a
                        // leftward drag goes to the parent.
                        pager.currentItem < (pager.adapter?.itemCount ?: 0) - 1
                    }
                    // Only hand a horizontal drag back to the parent once the pager is at its edge in that direction.
                    parent.requestDisallowInterceptTouchEvent(
                        !(horizontal && !canSwitchTab)
                    )
                }
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP,
                -> parent.requestDisallowInterceptTouchEvent(false)
        }
        // The pager's own interception is left to FrameLayout; this method only steers the parent.
        return super.onInterceptTouchEvent(event)
    }
}

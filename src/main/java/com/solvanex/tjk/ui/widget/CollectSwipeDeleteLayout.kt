/*
 * Lets the last child of this FrameLayout slide left by up to 56 dp to uncover whatever children
 * lie beneath it. A horizontal drag is taken over when it moves left, or in either direction once
 * the row is already open. A mostly vertical move is handed back to the parent. When the finger
 * lifts, the content settles fully open if it has passed half the menu width, and closed
 * otherwise. Swiping is off by default, and changing swipeEnabled or detaching the view snaps the
 * row closed.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class CollectSwipeDeleteLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Menu width converted to pixels; for example, at density 3 it is 168 px, which is the largest
     * leftward offset allowed.
     */
    private val menuWidth = 56f * resources.displayMetrics.density
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var downX = 0f
    private var downY = 0f
    /**
     * The offset when the finger went down, so a drag on an open row continues from there instead
     * of jumping back to zero.
     */
    private var startOffset = 0f
    private var dragging = false

    /**
     * The setter closes the row whether swiping is being turned on or off.
     */
    var swipeEnabled: Boolean = false
        set(value) {
            field = value
            close()
        }

    /**
     * The last child is drawn on top and is the part that slides; this is null when there are no
     * children.
     */
    private fun getContent(): View? = getChildAt(childCount - 1)

    /**
     * A running settle animation is cancelled first, because otherwise it could move the content
     * again after the reset.
     */
    fun close() {
        getContent()?.animate()?.cancel()
        getContent()?.translationX = 0f
        dragging = false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!swipeEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                getContent()?.animate()?.cancel()
                downX = event.x
                downY = event.y
                startOffset = getContent()?.translationX ?: 0f
                dragging = false
                // Keeps the parent from taking the gesture until this view can tell which
                // direction it is going.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - downX
                val dy = event.y - downY
                // A move that is mostly vertical and beyond the slop is released to the parent,
                // for example so a list can scroll.
                if (abs(dy) > touchSlop && abs(dy) > abs(dx)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                    return false
                }
                if (abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                    // On a closed row (startOffset 0), a rightward drag is not intercepted and
                    // passes on to the children.
                    if (dx < 0f || startOffset < 0f) {
                        dragging = true
                        parent.requestDisallowInterceptTouchEvent(true)
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!swipeEnabled) return super.onTouchEvent(event)
        if (!dragging) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - downX
                // For example, with menuWidth 168 and startOffset -168, a dx of +50 gives -118,
                // while a dx of -30 is clamped to -168.
                val next = (startOffset + dx).coerceIn(-menuWidth, 0f)
                getContent()?.translationX = next
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // For example, an offset of -100 is past -84 and opens; a cancel always settles
                // closed.
                val shouldOpen = event.actionMasked == MotionEvent.ACTION_UP &&
                    (getContent()?.translationX ?: 0f) < -menuWidth / 2f
                getContent()?.animate()?.translationX(if (shouldOpen) -menuWidth else 0f)
                    ?.setDuration(160)
                    ?.start()
                dragging = false
                parent.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        // Any other action is consumed while a drag is in progress.
        return true
    }

    override fun onDetachedFromWindow() {
        // A view that is attached again later starts closed, with no leftover offset or animation.
        close()
        super.onDetachedFromWindow()
    }
}

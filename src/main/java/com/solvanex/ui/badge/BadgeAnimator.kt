/*
 * Shatters a badge bitmap into a grid of coloured dots that jitter and shrink to nothing over 500
 * ms. The constructor samples the bitmap into fragments once and then recycles it. Each animation
 * frame invalidates the weakly held QBadgeView, and draw paints every fragment at the current
 * animated fraction. If the view is gone or no longer shown, the next frame cancels the animator,
 * and the end listener calls reset on the view if it still exists.
 */
package com.solvanex.ui.badge

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import java.lang.ref.WeakReference
import kotlin.random.Random

class BadgeAnimator(badgeBitmap: Bitmap, center: PointF, badge: QBadgeView?) : ValueAnimator()  {

    /**
     * Held weakly so a running animation does not keep the view alive, so get() may return null on
     * any frame.
     */
    private val mWeakBadge: WeakReference<QBadgeView?> = WeakReference(badge)
    /**
     * Indexed [row][column] and filled once in init, so every frame redraws the same cells.
     */
    private val mFragments: Array<Array<BitmapFragment>>

    init {
        // The fraction runs from 0 to 1, and update() uses it as the shrink percentage of each
        // dot's radius.
        setFloatValues(0.0f, 1.0f)
        duration = 500
        // The parameter is non-null here, so the elvis branch only guards the nullable return type
        // and would leave draw with nothing to paint.
        mFragments = getFragments(badgeBitmap, center) ?: emptyArray()
        addUpdateListener {
            val badgeView = mWeakBadge.get()
            if (badgeView != null && badgeView.isShown) {
                badgeView.invalidate()
                return@addUpdateListener
            }
            // Android's cancel() also dispatches onAnimationEnd, so reset below is reached on this
            // path too.
            cancel()
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                mWeakBadge.get()?.reset()
            }
        })
    }

    fun draw(canvas: Canvas) {
        for (i in mFragments.indices) {
            for (j in mFragments[i].indices) {
                // Each call also moves every fragment, so drift depends on how often draw runs,
                // not on elapsed time.
                mFragments[i][j].update(animatedValue as Float, canvas)
            }
        }
    }

    private inner class BitmapFragment {
        var x = 0f
        var y = 0f
        var size = 0f
        var color = 0
        var maxSize = 0
        var paint: Paint = Paint()
        var random: Random = Random

        init {
            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL
        }

        fun update(percent: Float, canvas: Canvas) {
            paint.color = color
            // With maxSize 60, nextInt gives 0..59, times 0.1 is at most 5.9, times a factor in
            // -0.5..0.5 shifts the dot by under about 3 px per call.
            x += random.nextInt(maxSize) * 0.1f * (random.nextFloat() - 0.5f)
            y += random.nextInt(maxSize) * 0.1f * (random.nextFloat() - 0.5f)
            // Radius is size * (1 - percent): full cell size at 0, half at 0.5, zero at the end.
            canvas.drawCircle(x, y, size - percent * size, paint)
        }
    }

    private fun getFragments(badgeBitmap: Bitmap?, center: PointF): Array<Array<BitmapFragment>>? {
        var fragments: Array<Array<BitmapFragment>>? = null
        if (badgeBitmap != null) {
            val width = badgeBitmap.width
            val height = badgeBitmap.height
            // A 60x30 bitmap gives cells of 30 / 6 = 5 px, so the shorter side gets about six
            // cells.
            val rectSize = Math.min(width, height) / 6.0f
            // Offsets place the bitmap centred on center, so fragment positions land in the same
            // coordinates as that point.
            val left = center.x - width / 2.0f
            val top = center.y - height / 2.0f
            // Row and column counts are truncated: 30 / 5 = 6 rows and 60 / 5 = 12 columns in the
            // example above.
            fragments = Array((height / rectSize).toInt()) { y -> Array((width / rectSize).toInt()) { x -> BitmapFragment() } }
            for (i in fragments.indices) {
                for (j in fragments[i].indices) {
                    val fragment = fragments[i][j]
                    val fx: Float = j * rectSize
                    val fy: Float = i * rectSize
                    try {
                        // getPixel throws IllegalArgumentException for out-of-range coordinates;
                        // the catch skips the rest of that cell's setup, leaving its fields at
                        // their defaults.
                        fragment.color = badgeBitmap.getPixel(fx.toInt(), fy.toInt())
                    } catch (exception: IllegalArgumentException) {
                        println("Error getting pixel color: " + exception.message)
                        continue
                    }
                    fragment.x = left + fx
                    fragment.y = top + fy
                    fragment.size = rectSize
                    fragment.maxSize = Math.max(width, height)
                }
            }
            // The caller's bitmap is recycled here, so it must not be drawn or read after
            // constructing the animator.
            badgeBitmap.recycle()
        }
        return fragments
    }
}

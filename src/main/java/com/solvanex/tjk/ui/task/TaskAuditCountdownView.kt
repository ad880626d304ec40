/*
 * A text view that counts down to a deadline once per second and hides its parent view when there
 * is no future deadline or time runs out. bind stores the deadline, prefix, style and expiry
 * callback, then calls updateCountdown. updateCountdown draws the text and posts the tick Runnable
 * again while the view is attached and shown. Attaching or becoming visible restarts the tick;
 * hiding or detaching removes it.
 */
package com.solvanex.tjk.ui.task

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.solvanex.common.util.formatTopRemainTime
import com.solvanex.theme.R
import java.util.Locale

class TaskAuditCountdownView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

  private var deadline: Long = 0L
  private var prefix: String = "剩余"
  private var detailStyle: Boolean = false
  private var notified = false
  private var onExpired: (() -> Unit)? = null

  private val tick = Runnable { updateCountdown() }

  fun bind(
    endMillis: Long?,
    prefix: String = "剩余",
    detailStyle: Boolean = false,
    onEnd: () -> Unit
  ) {
    removeCallbacks(tick)
    // A null or past end time is stored as 0, which updateCountdown treats as nothing to count, so
    // no text is drawn.
    deadline = if (endMillis != null && endMillis > System.currentTimeMillis()) endMillis else 0L
    this.prefix = prefix
    this.detailStyle = detailStyle
    this.onExpired = onEnd
    notified = false
    (parent as? View)?.isVisible = deadline > System.currentTimeMillis()
    if (deadline > System.currentTimeMillis()) {
      updateCountdown()
    }
  }

  private fun updateCountdown() {
    // Removing first keeps at most one pending tick when bind, attach and visibility changes all
    // call in.
    removeCallbacks(tick)
    if (deadline <= 0L) return
    // Clamped so a late tick shows zero instead of negative time.
    val diff = (deadline - System.currentTimeMillis()).coerceAtLeast(0L)
    val seconds = diff / 1000L
    if (detailStyle) {
      val raw = formatTopRemainTime(diff, prefix)
      val blue = ContextCompat.getColor(context, R.color.color1_0095FF)
      text = SpannableString(raw).apply {
        // Each run of digits gets its own color span; the span end is exclusive, hence range.last
        // + 1.
        Regex("\\d+").findAll(raw).forEach { m ->
          setSpan(ForegroundColorSpan(blue), m.range.first, m.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
      }
    } else {
      // Hours do not wrap at 24, so 90061 seconds shows as 25:01:01.
      text = String.format(
        Locale.US,
        "%s%02d:%02d:%02d",
        prefix,
        seconds / 3600,
        seconds / 60 % 60,
        seconds % 60
      )
    }
    if (diff == 0L) {
      (parent as? View)?.isVisible = false
      // The flag stops later updates at zero, such as on reattach, from calling onExpired again;
      // bind resets it.
      if (!notified) {
        notified = true
        onExpired?.invoke()
      }
    } else {
      // 未附着或不可见时不再继续 postDelayed
      if (isAttachedToWindow && isShown && windowVisibility == VISIBLE) {
        postDelayed(tick, 1000)
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    updateCountdown()
  }

  override fun onVisibilityAggregated(isVisible: Boolean) {
    super.onVisibilityAggregated(isVisible)
    // Hidden views stop ticking, and becoming visible redraws at once and restarts the tick.
    if (isVisible) updateCountdown() else removeCallbacks(tick)
  }

  override fun onDetachedFromWindow() {
    removeCallbacks(tick)
    super.onDetachedFromWindow()
  }
}

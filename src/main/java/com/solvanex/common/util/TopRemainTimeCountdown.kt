/*
 * Shows a live countdown in a TextView and hides the view when time runs out or a caller predicate
 * returns false. start cancels any earlier job and renders once. If that render left the view
 * visible, start launches a coroutine tied to the owner's lifecycle. The coroutine recomputes the
 * remaining time from the elapsed-realtime clock and renders again about once a second. render
 * formats the value with formatTopRemainTime and colors each run of digits.
 */
package com.solvanex.common.util

import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solvanex.theme.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class TopRemainTimeCountdown(
    private val lifecycleOwner: LifecycleOwner,
    private val textView: TextView,
) {
    /**
     * Only one job is kept, and each call to start replaces it.
     */
    private var countdownJob: Job? = null

    fun start(remainingMillis: Long, shouldShow: () -> Boolean) {
        countdownJob?.cancel()
        countdownJob = null
        val startedAt = SystemClock.elapsedRealtime()
        // This first render sets the view's visibility, and that visibility decides whether the
        // loop starts at all.
        render(remainingMillis, shouldShow())
        if (remainingMillis <= 0L) {
            return
        }
        if (textView.visibility == View.VISIBLE) {
            countdownJob = lifecycleOwner.lifecycleScope.launch {
            // The loop runs only while the owner is at least STARTED, and it restarts when the
            // owner returns to that state. Elapsed time is measured from startedAt, so time spent
            // stopped still counts down.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (isActive) {
                    val currentRemainingMillis = remainingTopTimeMillis(
                        initialMillis = remainingMillis,
                        startedAt = startedAt,
                        now = SystemClock.elapsedRealtime(),
                    )
                    render(currentRemainingMillis, shouldShow())
                    if (currentRemainingMillis == 0L) {
                        break
                    }
                    // Waiting no longer than the remaining time makes the last tick land on zero.
                    // For example, 2,500 ms left waits 1,000, then 1,000, then 500, then the view
                    // is hidden and the loop breaks.
                    delay(minOf(1000L, currentRemainingMillis))
                }
            }
        }}
    }

    private fun render(remainingMillis: Long, allowedToShow: Boolean) {
        // Visibility is recomputed on every call, so a false predicate hides the view
        // mid-countdown while the loop keeps running.
        textView.visibility = if (allowedToShow && remainingMillis > 0L) View.VISIBLE else View.GONE
        if (textView.visibility == View.VISIBLE) {
            val timeText = formatTopRemainTime(remainingMillis)
            val timeColor = ContextCompat.getColor(textView.context, R.color.color1_0095FF)
            textView.text = SpannableString(timeText).apply {
                // Each run of digits gets its own color span, so "1分05秒" colors "1" and "05".
                Regex("\\d+").findAll(timeText).forEach { match ->
                    setSpan(
                        ForegroundColorSpan(timeColor),
                        match.range.first,
                        match.range.last + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            }
        }
    }
}

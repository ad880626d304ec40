/*
 * Tracks whether a TextView's text is cut off with an ellipsis and reports changes to a listener.
 * setup wires three triggers: each text edit and the first global layout call checkEllipsis, and
 * clicks reach the listener only while the text is ellipsized. checkEllipsis measures on a posted
 * runnable and updates the cached flag, notifying only when it flips. Set the listener before
 * setup, or a change found first is stored without a callback and later checks see no flip.
 */
package com.solvanex.tjk.util

import android.text.Editable
import android.text.Layout
import android.text.TextWatcher
import android.view.ViewTreeObserver
import android.widget.TextView

class EllipsisTextViewHelper(private val textView: TextView) {

    interface OnEllipsisListener {
        fun onEllipsisChanged(isEllipsized: Boolean)
        fun onTextClickedWhenEllipsized()
    }

    private var listener: OnEllipsisListener? = null
    /**
     * Starts false, so text that is not ellipsized at first never produces a callback.
     */
    private var isEllipsized = false

    fun setOnEllipsisListener(listener: OnEllipsisListener) {
        this.listener = listener
    }

    fun setup() {
        textView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkEllipsis()
            }
        })

        // Check once after the first layout pass, then stop listening
        textView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                checkEllipsis()
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // Replaces any click listener already set on the view.
        textView.setOnClickListener {
            if (isEllipsized) {
                listener?.onTextClickedWhenEllipsized()
            }
        }
    }

    fun checkEllipsis() {
        // Posted so the layout reflects the latest text
        textView.post {
            val layout: Layout? = textView.layout
            // Before the first measure the layout is null and this check is skipped.
            if (layout != null) {
                // Reads the last line's ellipsis count.
                val lastLine = layout.lineCount - 1
                // With no lines, lastLine is -1, so the text counts as not ellipsized.
                val isEllipsizedNow = lastLine >= 0 && layout.getEllipsisCount(lastLine) > 0
                if (isEllipsizedNow != isEllipsized) {
                    isEllipsized = isEllipsizedNow
                    listener?.onEllipsisChanged(isEllipsized)
                }
            }
        }
    }
}

/*
 * Wraps an inflated code-entry layout: a text field exposed as code, and a get-code button that
 * runs a countdown. When the button is tapped, the registered listener's Boolean decides whether
 * the countdown starts or stops.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.LayoutCodeInputBinding
import com.solvanex.tjk.util.VerificationCodeButton

class CodeInputView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    /**
     * The final true attaches the inflated layout to this view as a child.
     */
    var binding: LayoutCodeInputBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_code_input, this, true
    )

    /**
     * Reads and writes the field's text directly, so no separate copy is kept.
     */
    var code: String
        get() = binding.inputCode.text.toString()
        set(value) = binding.inputCode.setText(value)

    /**
     * Returns false by default, so until a listener is set a tap only stops the countdown.
     */
    private var onCodeClickListener: () -> Boolean = { false }

    init {
        binding.tvSmsGetCode.setOnClickListener {
            // A result of true starts the button's countdown and false stops it.
            onCodeClickListener.invoke().let { getCode ->
                if (getCode) binding.tvSmsGetCode.startCountDown()
                else binding.tvSmsGetCode.stopCountDown()
            }
        }
        binding.tvSmsGetCode.setOnCountDownStartListener(object : VerificationCodeButton.OnCountDownStartListener {
            override fun onStart() {

            }

        })
    }

    /**
     * Calling this with no argument restores the default listener that returns false.
     */
    fun setOnCodeClickListener(listener: () -> Boolean = { false }) {
        onCodeClickListener = listener
    }
}

/*
 * Inflates a password field with an eye icon that switches between masked and plain text. The text
 * starts masked; getValue reads the current text and setHint sets the placeholder.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.LayoutPasswordInputBinding

/**
 * The only constructor takes a non-null attrs, so the view is created from XML layouts.
 */
class PasswordInputView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the layout becomes this view's child.
     */
    private var binding: LayoutPasswordInputBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_password_input, this, true
    )

    init {
        binding.inputText.transformationMethod = PasswordTransformationMethod.getInstance()
        //显示/隐藏密码
        binding.ivPasswordHideShow.setOnClickListener {
            // The current transformation method holds the visibility state, so no separate flag is
            // kept.
            val hidden = binding.inputText.transformationMethod is PasswordTransformationMethod
            binding.inputText.transformationMethod =
                if (hidden) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            // Puts the cursor back at the end of the text after the switch.
            binding.inputText.setSelection(binding.inputText.text.length)
        }
    }

    fun getValue() = binding.inputText.text.toString()

    fun setHint(hint: String) {
        binding.inputText.hint = hint
    }
}

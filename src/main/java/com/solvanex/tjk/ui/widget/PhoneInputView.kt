/*
 * A phone-number input as a RelativeLayout that inflates its own layout and attaches it as its
 * child. getMobile and setMobile read and write the same inputText field, as a plain string.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.LayoutPhoneInputBinding

class PhoneInputView(context: Context, attrs: AttributeSet) : RelativeLayout(context,attrs) {

    //获取绑定布局
    private var binding : LayoutPhoneInputBinding


    /**
     * Passing true attaches the inflated layout to this view.
     */
    init {
        //为当前view填充布局
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.layout_phone_input,this,true)
    }

    fun getMobile() = binding.inputText.text.toString()
    fun setMobile(mobile:String) {
        binding.inputText.setText(mobile)
    }





}

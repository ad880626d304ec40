/*
 * Provides an activity that uses activity_base_password as its outer layout and inflates the
 * layout id given by a subclass into that layout's innerLayout container.
 */
package com.solvanex.tjk.ui.account.password

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.solvanex.common.base.BaseActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityBasePasswordBinding

open class BasePasswordActivity<VDB : ViewDataBinding>(private val layoutId: Int) :
    BaseActivity<ActivityBasePasswordBinding>(R.layout.activity_base_password) {

    /**
     * Set in initView, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var innerBinding: VDB

    override fun initView() {
        // attachToParent is true, so the inflated view is added to innerLayout right away.
        innerBinding = DataBindingUtil.inflate<VDB>(
            LayoutInflater.from(this),
            layoutId,
            binding.innerLayout,
            true
        )
    }

    override fun initData() {
    }

}

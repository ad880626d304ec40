/*
 * Pairs the wait-processing layout with BaseActivity and leaves initView and initData empty, so it
 * adds no behaviour or data loading.
 */
package com.solvanex.tjk.ui.notice

import com.solvanex.common.base.BaseActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityRightWaitProcessingBinding

class RightWaitProcessingActivity :
    BaseActivity<ActivityRightWaitProcessingBinding>(R.layout.activity_right_wait_processing) {
    override fun initView() {
    }

    override fun initData() {
    }
}

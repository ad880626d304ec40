package com.solvanex.tjk.ui.fulltime

import com.solvanex.common.base.BaseActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityFullTimePublishBinding

class FullTimePublishActivity : BaseActivity<ActivityFullTimePublishBinding>(R.layout.activity_full_time_publish) {

    override fun initView() {
        binding.titleBar.ivLeft.setOnClickListener { finish() }
        // After recreation, the fragment manager restores the fragment itself; adding it again
        // here would stack a second copy.
        if (supportFragmentManager.findFragmentById(R.id.full_time_publish_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.full_time_publish_container, FullTimePublishFragment())
                .commit()
        }
    }

    override fun initData() {}
}

/*
 * Shows the publish screen by placing one AddEntrepFragment in entrep_publish_container, which the
 * tag check keeps to a single instance.
 */
package com.solvanex.entrep.ui

import com.solvanex.common.base.BaseActivity
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.ActivityAddEntrepBinding
import com.therouter.router.Route

/**
 * 创业发布页。
 */
@Route(path = "/entrep/entrep_add")
class AddEntrepActivity :
    BaseActivity<ActivityAddEntrepBinding>(R.layout.activity_add_entrep) {

    override fun initView() {
        // After recreation, such as rotation, the fragment manager restores the tagged fragment,
        // so replacing it again would discard its state.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.entrep_publish_container, AddEntrepFragment(), FRAGMENT_TAG)
                .commit()
        }
    }

    /**
     * Loads no data.
     */
    override fun initData() = Unit

    companion object {
        private const val FRAGMENT_TAG = "add_entrep_fragment"
    }
}

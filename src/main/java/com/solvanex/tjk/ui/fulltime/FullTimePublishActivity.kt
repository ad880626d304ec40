/*
 * Hosts the publish fragment in a container under a title bar whose left icon closes the screen.
 */
package com.solvanex.tjk.ui.fulltime

import com.solvanex.common.base.BaseActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityFullTimePublishBinding
import com.therouter.router.Route

@Route(path = "/fulltime/fulltime_publish")
class FullTimePublishActivity : BaseActivity<ActivityFullTimePublishBinding>(R.layout.activity_full_time_publish) {

    override fun initView() {
        binding.titleBar.ivLeft.setOnClickListener { finish() }
        // When the activity is recreated, the FragmentManager restores the fragment, so this check
        // stops a second copy from being added.
        if (supportFragmentManager.findFragmentById(R.id.full_time_publish_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.full_time_publish_container, FullTimePublishFragment())
                .commit()
        }
    }

    override fun initData() {}
}

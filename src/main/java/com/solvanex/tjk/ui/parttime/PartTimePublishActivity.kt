/*
 * Shows the part-time publishing screen, reachable through the router path on the class, by
 * placing one PartTimePublishFragment in its container and closing on the title bar's left icon.
 */
package com.solvanex.tjk.ui.parttime

import com.solvanex.common.base.BaseActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityPartTimePublishBinding
import com.therouter.router.Route

@Route(path = "/parttime/parttime_publish")
class PartTimePublishActivity :
    BaseActivity<ActivityPartTimePublishBinding>(R.layout.activity_part_time_publish) {

    override fun initData() {
    }

    override fun initView() {
        binding.titleBar.ivLeft.setOnClickListener { finish() }

        // Activity 重建时 FragmentManager 会自动恢复已有的 Fragment，
        // 仅在容器为空时才添加，避免重叠显示。
        if (supportFragmentManager.findFragmentById(R.id.part_time_publish_container) == null) {
            // replace swaps out anything already in the container, and commit schedules the
            // transaction to run later on the main thread.
            supportFragmentManager.beginTransaction()
                .replace(R.id.part_time_publish_container, PartTimePublishFragment())
                .commit()
        }
    }
}

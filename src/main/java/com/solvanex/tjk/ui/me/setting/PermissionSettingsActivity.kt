/*
 * Offers five rows that all open the system app-details settings page, where the user changes
 * permissions directly; the screen keeps no state and initData is empty.
 */
package com.solvanex.tjk.ui.me.setting

import com.blankj.utilcode.util.PermissionUtils
import com.solvanex.common.base.BaseActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityPermissionSettingsBinding

class PermissionSettingsActivity :
    BaseActivity<ActivityPermissionSettingsBinding>(R.layout.activity_permission_settings) {
    override fun initView() {
        binding.apply {
            titleBarLayout.ivLeft.setOnClickListener { finish() }
            // All five rows run the same action, so none of them checks or requests a particular
            // permission here.
            clView.setOnClickListener { PermissionUtils.launchAppDetailsSettings() }
            clView1.setOnClickListener { PermissionUtils.launchAppDetailsSettings() }
            clView16.setOnClickListener { PermissionUtils.launchAppDetailsSettings() }
            clView18.setOnClickListener { PermissionUtils.launchAppDetailsSettings() }
            clView160.setOnClickListener { PermissionUtils.launchAppDetailsSettings() }
        }
    }

    override fun initData() {
    }
}

/*
 * Shows the password verification layout. Its only behaviour is the title bar back arrow finishing
 * the activity, and initData does nothing.
 */
package com.solvanex.tjk.ui.me.setting

import com.solvanex.common.base.BaseActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityPasswordVerificationBinding

class PasswordVerificationActivity :
    BaseActivity<ActivityPasswordVerificationBinding>(R.layout.activity_password_verification) {
    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }

}

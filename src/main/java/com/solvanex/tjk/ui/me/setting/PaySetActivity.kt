/*
 * Payment settings menu: one row opens the /setting/setting_paysort route, another opens
 * /account/pay_password, and the back arrow closes the screen. Both rows navigate from this
 * activity through TheRouter.
 */
package com.solvanex.tjk.ui.me.setting

import com.solvanex.common.base.BaseActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityPaySetBinding
import com.therouter.TheRouter

class PaySetActivity : BaseActivity<ActivityPaySetBinding>(R.layout.activity_pay_set) {
    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }

        binding.llPaySortSet.setOnClickListener {
            TheRouter.build("/setting/setting_paysort").navigation(this)
        }

        binding.llPayPasswordSet.setOnClickListener {
            TheRouter.build("/account/pay_password").navigation(this)
        }

    }

    override fun initData() {
    }

}

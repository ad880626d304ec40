/*
 * Hosts EnterprisePublishFragment in the layout's container and is reachable through its router
 * path; it loads no data of its own.
 */
package com.solvanex.tjk.ui.enterprise

import com.solvanex.common.base.BaseActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityEnterprisePublishBinding
import com.therouter.router.Route

/**
 * 企业端发布页，通过 Activity 承载 Fragment。
 */
@Route(path = "/enterprise_publish/release")
class EnterprisePublishActivity : BaseActivity<ActivityEnterprisePublishBinding>(R.layout.activity_enterprise_publish) {

    override fun initView() {
        // After recreation such as rotation, the fragment manager restores the earlier fragment,
        // so adding another here would stack a duplicate over it.
        if (supportFragmentManager.findFragmentById(R.id.enterprise_publish_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.enterprise_publish_container, EnterprisePublishFragment())
                .commit()
        }
    }

    override fun initData() = Unit
}

/*
 * Hosts the project setup form by placing an AddSetUpFragment into setup_publish_container when
 * the view is set up; this activity loads no data of its own.
 */
package com.solvanex.entrep.ui.project

import com.solvanex.common.base.BaseActivity
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.ActivityEntrepReleaseCombinedBinding
import com.therouter.router.Route

@Route(path = "/entrep/entrep_add_combined")
class AddProjectActivity : BaseActivity<ActivityEntrepReleaseCombinedBinding>(R.layout.activity_entrep_release_combined) {

    val tabIndex: Int = 1

    companion object {
        private const val FRAGMENT_TAG = "add_set_up_fragment"
    }

    override fun initView() {
        // The tag lookup skips the replace when a restored fragment already exists, so recreation
        // does not stack a second copy.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.setup_publish_container,
                    AddSetUpFragment(),
                    FRAGMENT_TAG
                )
                .commit()
        }
    }

    override fun initData() {
    }
}

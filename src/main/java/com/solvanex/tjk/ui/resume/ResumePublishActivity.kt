/*
 * Routed activity at /resume/resume_publish that places an AddResumeFragment in its container
 * under a title bar, whose left icon finishes the activity.
 */
package com.solvanex.tjk.ui.resume

import com.solvanex.common.base.BaseActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityResumePublishBinding
import com.therouter.router.Route

@Route(path = "/resume/resume_publish")
class ResumePublishActivity : BaseActivity<ActivityResumePublishBinding>(R.layout.activity_resume_publish) {

    override fun initView() {
        binding.titleBar.ivLeft.setOnClickListener {
            finish()
        }

        // After recreation the FragmentManager has already restored the fragment, so this check
        // stops a second one from being added.
        if (supportFragmentManager.findFragmentById(R.id.resume_publish_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.resume_publish_container, AddResumeFragment())
                .commit()
        }
    }

    override fun initData() {

    }
}

/*
 * Entry screen for publishing, reached at route "/skill/skill_release_combined". The "tabIndex"
 * extra picks the path in initData. A value of 0 opens the enterprise publish route and closes
 * this screen. Any other value, including the default 1, shows the single AddSkillFragment page
 * and its tab state. Two tab images open the enterprise route, and the other two return to the
 * skill page.
 */
package com.solvanex.tjk.ui.skill

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivitySkillReleaseCombinedBinding
import com.therouter.TheRouter
import com.therouter.router.Route

@Route(path = "/skill/skill_release_combined")
class SkillReleaseCombinedActivity :
    BaseActivity<ActivitySkillReleaseCombinedBinding>(R.layout.activity_skill_release_combined) {

    /**
     * Read lazily from the intent. It falls back to 1 when the extra is absent.
     */
    val tabIndex by lazy { intent.getIntExtra("tabIndex", 1) }

    /**
     * Holds one page. The fragment instance is created with the activity and reused by the
     * adapter.
     */
    private val fragments = listOf(
        AddSkillFragment(),
    )

    override fun initView() {
        binding.titleBar.ivLeft.setOnClickListener { finish() }

        binding.viewPager.apply {
            adapter = object : FragmentStateAdapter(this@SkillReleaseCombinedActivity) {
                override fun getItemCount(): Int = fragments.size

                override fun createFragment(position: Int): Fragment = fragments[position]
            }
            // Swiping is turned off. Pages change only through showSkillPublish.
            isUserInputEnabled = false
            offscreenPageLimit = fragments.size
        }

        binding.ivTabTask.setOnClickListener { showEnterprisePublish() }
        binding.ivTabParttime.setOnClickListener { showSkillPublish() }
        binding.ivTabParttimes.setOnClickListener { showSkillPublish() }
        binding.ivTabTasks.setOnClickListener { showEnterprisePublish() }
    }

    private fun showSkillPublish() {
        binding.viewPager.setCurrentItem(0, false)

        binding.clTabTask.visibility = View.GONE
        binding.clTabParttime.visibility = View.VISIBLE

        (fragments[0] as? AddSkillFragment)?.apply {
            // checkDraft runs only when the fragment is already attached. Otherwise it is skipped.
            if (isAdded) {
                checkDraft()
            }
        }
    }

    private fun showEnterprisePublish() {
        // Opens the enterprise publish route. When started from a tab click, this activity stays
        // open underneath.
        TheRouter.build("/enterprise_publish/release")
            .navigation()
    }

    override fun initData() {
        if (tabIndex == 0) {
            showEnterprisePublish()
            // Closes this screen right after navigating, so starting with tabIndex 0 leaves only
            // the enterprise publish screen.
            finish()
        } else{
            showSkillPublish()

        }
    }
}

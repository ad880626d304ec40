/*
 * Shows one user's published items in a two-column staggered list and opens the matching detail
 * screen when an item is tapped. The host calls setDataModel before the fragment initialises,
 * because initView and initData read the user id and the two visibility flags. initData either
 * shows the empty state for a hidden profile or sets up paged loading from the share endpoint.
 * Each item's type picks both its row layout and where a tap leads.
 */
package com.solvanex.tjk.ui.fragment.skill

import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.drake.net.Post
import com.drake.net.utils.scope
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.ApiModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentSkillBinding
import com.solvanex.tjk.ui.dynamic.CorrelationModel
import com.solvanex.tjk.ui.quicktask.QuickTaskDetailActivity
import com.solvanex.tjk.ui.quicktask.QuickTaskDetailKind
import com.solvanex.tjk.ui.quicktask.QuickTaskPerspective
import com.therouter.TheRouter

class SkillFragment : BaseLazyFragment<FragmentSkillBinding>(R.layout.fragment_skill) {

    /**
     * 0 means no user is set; the quick-task owner check needs a positive id, so 0 never counts as
     * the owner.
     */
    var otherUserId = 0L
    /**
     * Only compared with 0: a 0 hides the list when viewing someone else's profile.
     */
    var showRelease = 0

    /** 为 true 且查看的不是自己时，分享 Tab 显示空态 */
    var profileViewBlocked: Boolean = false

    /**
     * Returns this so it can be chained at creation; the values are read in initData, so they must
     * be set before it runs.
     */
    fun setDataModel(otherUserId: Long, profileViewBlocked: Boolean, showRelease: Int): SkillFragment {
        this.otherUserId = otherUserId
        this.profileViewBlocked = profileViewBlocked
        this.showRelease = showRelease
        return this
    }


    override fun initView() {

//分享
        binding.rvSkill.staggered(2).setup {
            addType<CorrelationModel> {
                // Type 9 uses the quick-task row; every other type shares one layout.
                if (type == 9) R.layout.item_person_send_quick_task else R.layout.item_person_send
            }
            onClick(R.id.cl_dy_item) {
                val m = getModel<CorrelationModel>()
                // Types outside 1 to 9 do nothing when tapped.
                when (m.type) {
                    1 -> TheRouter.build("/task/task_detail").withString("uuid", m.uuid).navigation()
                    2 -> TheRouter.build("/skill/skill_detail").withString("uuid", m.uuid).navigation()
                    3 -> TheRouter.build("/parttime/parttime_detail").withString("uuid", m.uuid).navigation()
                    4 -> TheRouter.build("/resume/resume_detail").withString("uuid", m.uuid).navigation()
                    5 -> TheRouter.build("/entrep/projet_detail").withString("uuid", m.uuid).navigation()
                    6 -> TheRouter.build("/entrep/entrep_detail").withString("uuid", m.uuid).navigation()
                    7 -> TheRouter.build("/fulltime/fulltime_detail").withString("uuid", m.uuid).navigation()
                    8 -> TheRouter.build("/enterprise_publish/detail").withString("uuid", m.uuid).navigation()
                    9 -> startActivity(
                        QuickTaskDetailActivity.intent(
                            requireContext(),
                            m.uuid,
                            null,
                            perspective = if (otherUserId > 0L && otherUserId == AccountConfig.uid) {
                                QuickTaskPerspective.OWNER
                            } else {
                                QuickTaskPerspective.WORKER
                            },
                            entryKind = if (otherUserId > 0L && otherUserId == AccountConfig.uid) {
                                QuickTaskDetailKind.OWNER
                            } else {
                                QuickTaskDetailKind.POOL
                            },
                        )
                    )
                }
            }
        }
    }

    override fun initData() {
        // Your own profile is never blocked.
        if (profileViewBlocked && otherUserId != AccountConfig.uid) {
            binding.page.showEmpty()
            return
        }
        // 查看他人主页且 showRelease 为 0 时显示空态
        if (showRelease == 0 && otherUserId != AccountConfig.uid) {
            binding.page.showEmpty()
            return
        }
        // Runs on first load, refresh and load-more; index is the page number supplied by the page
        // layout.
        binding.page.onRefresh {
            scope {
                val dynamicList = Post<ApiModel<List<CorrelationModel>>>("tjk/share/userPublishedItems"){
                    json("userId" to otherUserId,"pageNo" to index,"pageSize" to 20)
                }.await()

                // Paging continues only while a page returns items, so a null or empty list ends
                // loading more.
                addData(dynamicList.list) {
                    dynamicList.list?.isNotEmpty() == true
                }
            }
        }.refresh()

    }



    /**
     * Adds nothing beyond the base behaviour.
     */
    override fun onResume() {
        super.onResume()
    }
}

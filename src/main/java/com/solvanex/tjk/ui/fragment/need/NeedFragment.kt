/*
 * Shows another user's tasks as a paged, refreshable list, with each row's address tags in a
 * horizontal strip and a tap opening that task's detail screen. setDataModel has to be called
 * before the lazy data load runs, because initData reads the blocked flag once and every page
 * request sends the stored user id. A blocked profile shows the empty state instead of loading.
 */
package com.solvanex.tjk.ui.fragment.need

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.model.ApiModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentSkillBinding
import com.solvanex.tjk.databinding.ItemNeedViewBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.therouter.TheRouter

class NeedFragment : BaseLazyFragment<FragmentSkillBinding>(R.layout.fragment_skill) {
    var otherUserId = 0L
    var profileViewBlocked = false

    /**
     * Returns the same fragment so the two values can be set in a chained call when the fragment
     * is created.
     */
    fun setDataModel(otherUserId: Long,profileViewBlocked: Boolean):NeedFragment{
        this.otherUserId = otherUserId
        this.profileViewBlocked = profileViewBlocked
        return this
    }
    override fun initView() {
        binding.rvSkill.linear().setup {
            addType<TaskPoolTabModel>(R.layout.item_need_view)
            onBind {
                val itemRvBinding = getBinding<ItemNeedViewBinding>()
                // The nested tag list is set up again on every bind, so a recycled row never shows
                // the tags of its previous task.
                itemRvBinding.rvListTags.linear(RecyclerView.HORIZONTAL).setup {
                    addType<String>(R.layout.item_tag)
                }.setModels((getModel<TaskPoolTabModel>().addressList))
            }
            onClick(R.id.cl_item) {
                val taskPoolTabModel = getModel<TaskPoolTabModel>()
                TheRouter.build("/task/task_detail")
                    .withString("uuid", taskPoolTabModel.uuid).navigation()
            }
        }
    }

    override fun initData() {
        // Returning here means the refresh handler is never registered, so nothing can load for a
        // blocked profile.
        if (profileViewBlocked) {
            binding.page.showEmpty()
            return
        }
        binding.page.onRefresh {
            scope {
                val listApiModel =
                    Post<ApiModel<List<TaskPoolTabModel>>>("tjk/apptask/getTask") {
                        json(
                            "userId" to otherUserId,
                            "pageNo" to index,
                            "pageSize" to 20
                        )
                    }.await()
                // Loading more continues only while a page returns at least one item. A null or
                // empty list ends paging.
                addData(listApiModel.list) {
                    (listApiModel.list?.isNotEmpty() == true)
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, unless the profile is blocked, so the list reflects changes made on the detail screen.
        if (!profileViewBlocked) binding.page.refresh()
    }
}

/*
 * Shows a paged, searchable list of favorited services and lets the user open, share or delete
 * them. An argument flag picks the data set: personal skills or enterprise services. setType
 * stores the receiver details and that flag in the arguments, and initView reads them back before
 * it sets up the list rows. initData connects the page refresher to the matching favorites
 * endpoint, and the list reloads when a new search text arrives or the fragment resumes. When type
 * is 0, tapping a row opens its detail route; any other type opens a share popup that posts a
 * recommendation for the receiver.
 */
package com.solvanex.tjk.ui.fragment.me.collect

import android.os.Bundle
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.model.ApiModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentMeCollectBinding
import com.solvanex.tjk.ui.enterprise.pool.EnterpriseServicePoolModel
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import com.solvanex.tjk.ui.me.MeCollectActivity
import com.solvanex.tjk.ui.widget.BottomSkillSharePop
import com.solvanex.tjk.ui.widget.CollectSwipeDeleteLayout
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

class MeSKillCollectFragment :
    BaseLazyFragment<FragmentMeCollectBinding>(R.layout.fragment_me_collect) {

    /**
     * Stays -1 until setType or the arguments supply a value; the tap handlers only test whether
     * it equals 0.
     */
    var type = -1
    var receiverAvatar = ""
    var receiverId = 0L
    var receiverName = ""
    /** 正在删除中的 uuid，防止重复提交删除 */
    private val deletingUuids = mutableSetOf<String>()

    /**
     * Returns this so it can be chained. It writes both the fields and a Bundle, so initView can
     * restore the values when the fragment is rebuilt from its arguments.
     */
    fun setType(
        type: Int,
        receiverAvatar: String,
        receiverId: Long,
        receiverName: String,
        enterpriseCollect: Boolean = false
    ): MeSKillCollectFragment {
        this.type = type
        this.receiverAvatar = receiverAvatar
        this.receiverId = receiverId
        this.receiverName = receiverName
        val args = Bundle().apply {
            putInt("type", type)
            putString("receiverAvatar", receiverAvatar)
            putLong("receiverId", receiverId)
            putString("receiverName", receiverName)
            putBoolean("enterpriseCollect", enterpriseCollect)
        }
        arguments = args
        return this
    }

    /** 是否为企业收藏，用于选择列表与推荐接口 */
    private fun isEnterpriseCollect(): Boolean =
        arguments?.getBoolean("enterpriseCollect", false) == true

    override fun initView() {
        // Values found in the arguments replace the field defaults; orEmpty turns a null string
        // into empty.
        arguments?.let {
            type = it.getInt("type", type)
            receiverAvatar = it.getString("receiverAvatar", receiverAvatar).orEmpty()
            receiverId = it.getLong("receiverId", receiverId)
            receiverName = it.getString("receiverName", receiverName).orEmpty()
        }
        binding.rvList.linear().setup {
            addType<SkillPoolModel>(R.layout.item_me_collect_skill_view)
            addType<EnterpriseServicePoolModel>(R.layout.item_me_collect_enterprise_view)
            onBind {
                val swipe = itemView.findViewById<CollectSwipeDeleteLayout>(R.id.collect_swipe)
                // A row can be swiped to delete only when its status is not 1. The tap handler
                // treats status 1 as the only openable state, so live favorites can be opened but
                // not swiped away.
                val canSwipe = when (val m = getModel<Any?>()) {
                    is SkillPoolModel -> m.status != 1
                    is EnterpriseServicePoolModel -> m.status != 1
                    else -> false
                }
                swipe.swipeEnabled = canSwipe
            }
            onClick(R.id.tv_delete_collect) {
                when (val m = getModel<Any?>()) {
                    is SkillPoolModel -> {
                        // Checks the status again, so a delete tap on a status 1 row does nothing
                        // even if its button is reached.
                        if (m.status != 1) deleteCollect(m, m.uuid)
                    }
                    is EnterpriseServicePoolModel -> {
                        if (m.status != 1) deleteCollect(m, m.uuid)
                    }
                }
            }
            onClick(R.id.cl_skill_item) {
                val m = getModel<Any?>()
                when (m) {
                    is SkillPoolModel -> {
                        // A row with a blank uuid or a status other than 1 only shows a toast and
                        // opens nothing.
                        if (m.uuid.isBlank() || m.status != 1) {
                            toast("服务已失效")
                            return@onClick
                        }
                        if (type != 0) showSharePop(m) else
                            TheRouter.build("/skill/skill_detail").withString("uuid", m.uuid).navigation()
                    }

                    is EnterpriseServicePoolModel -> openEnterpriseCollect(m)
                }
            }
        }
    }

    private fun openEnterpriseCollect(m: EnterpriseServicePoolModel) {
        if (m.uuid.isBlank() || m.status != 1) {
            toast("服务已失效")
            return
        }
        if (type == 0) {
            TheRouter.build("/enterprise_publish/detail")
                .withString("uuid", m.uuid)
                .navigation()
        } else {
            // 用 SkillPoolModel 承载 uuid 与展示字段，复用分享弹窗
            val wrap = SkillPoolModel().apply {
                skillTitle = m.skillTitle
                remark = m.remark
                uuid = m.uuid
                coverImage = m.coverImage
                skillType = m.skillType
                // A skillType of 0 gets the first label; every other value gets the second.
                skillTypeStr = if (m.skillType == 0) "线上服务" else "同城服务"
            }
            showSharePop(wrap)
        }
    }

    private fun showSharePop(model: SkillPoolModel) {
        XPopup.Builder(requireActivity())
            .offsetY(
                if (requireActivity().isNavigationBar())
                    -requireContext().getNavigationBarHeight()
                else 0
            )
            .isDestroyOnDismiss(true)
            .asCustom(
                BottomSkillSharePop(
                    requireActivity(),
                    type,
                    receiverAvatar,
                    receiverId,
                    receiverName,
                    model
                ) {
                    // Runs when the share popup's callback fires. The endpoint depends on the
                    // enterprise flag, and the extra type parameter is sent only to the personal
                    // skill endpoint.
                    scopeNetLife {
                        val path = if (isEnterpriseCollect()) {
                            "tjk/enterpriseSkill/recommend"
                        } else {
                            "tjk/skill/recommend"
                        }
                        val success = Post<Boolean>(path) {
                            param("recvId", receiverId)
                            param("uuid", model.uuid)
                            if (!isEnterpriseCollect()) {
                                param("type", 1)
                            }
                        }.await()
                        toast(if (success) "推荐成功" else "推荐失败")
                    }
                }
            )
            .show()
    }

    private fun deleteCollect(itemModel: Any?, uuid: String) {
        if (uuid.isBlank()) {
            toast("收藏标识缺失，无法删除")
            return
        }
        // add returns false when the uuid is already pending, so a second tap during an open
        // request is ignored. The finally block frees the uuid after success or failure.
        if (!deletingUuids.add(uuid)) return
        viewLifecycleOwner.scopeNetLife {
            val success = Post<Boolean>("tjk/favorites/del") { json("uuid" to uuid) }.await()
            if (success) {
                // Finds the row by the model object rather than by a saved position, because the
                // list may have changed while the request ran. For example, if the row is now at
                // index 2, only position 2 is removed and notified.
                val idx = binding.rvList.mutable.indexOf(itemModel)
                if (idx >= 0) {
                    binding.rvList.mutable.removeAt(idx)
                    binding.rvList.adapter?.notifyItemRemoved(idx)
                }
                // When the last row has been deleted, the page reloads instead of staying blank.
                if (binding.rvList.mutable.isEmpty()) {
                    binding.page.refresh()
                }
                toast("删除成功")
            } else {
                toast("删除失败")
            }
        }.finally { deletingUuids.remove(uuid) }
    }

    /**
     * The current search text. The event handler and the refresh request share it.
     */
    var title = ""

    override fun initData() {
        // Takes its starting value from the host activity's search field; it stays empty when the
        // host is another activity.
        title = (activity as? MeCollectActivity)?.binding?.etSearch?.text?.toString().orEmpty()
        receiveEvent<String>("me_collect_notice") {
            // The same text arriving again is ignored, so it does not trigger a duplicate reload.
            if (title == it) return@receiveEvent
            title = it
            binding.page.refresh()
        }
        binding.page.onRefresh {
            scope {
                if (!isEnterpriseCollect()) {
                    // Asks for 20 rows per page. More pages are expected only when a full page
                    // comes back: 20 rows means load more, 13 means this was the last page, and a
                    // null list counts as 0.
                    val result = Post<ApiModel<List<SkillPoolModel>>>("tjk/favorites/skill") {
                        json("pageNo" to index, "pageSize" to 20, "title" to title)
                    }.await()
                    addData(result.list) {
                        (result.list?.size ?: 0) >= 20
                    }
                } else {
                    val result = Post<ApiModel<List<EnterpriseServicePoolModel>>>("tjk/favorites/enterprise-skill") {
                        json("pageNo" to index, "pageSize" to 20, "title" to title)
                    }.await()
                    addData(result.list) {
                        (result.list?.size ?: 0) >= 20
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment resumes, so the list shows the current server state
        // after returning from the detail or share screens.
        binding.page.refresh()
    }
}

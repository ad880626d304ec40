/*
 * Shows a paged list of full-time applications filtered by one status and lets the user approve,
 * reject or delete each one. The page layout's refresh callback loads pages through the view
 * model, and each row's buttons depend on that row's status. Each action first checks the
 * application id, then asks for confirmation, calls the view model and refreshes the page on
 * success. The page also refreshes on resume and on the "refresh_page_data" event.
 */
package com.solvanex.tjk.ui.fulltime.management

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentTaskPoolTabBinding
import com.solvanex.tjk.databinding.ItemFullTimeManagementBinding
import com.solvanex.tjk.ui.fulltime.FullTimeModel
import com.solvanex.tjk.ui.widget.PersonalpPopView
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

class FullTimePublishedApplyListFragment : BaseLazyFragment<FragmentTaskPoolTabBinding>(R.layout.fragment_task_pool_tab) {

    companion object {
        private const val ARG_STATUS = "status"
        private const val PAGE_SIZE = 20
        private const val STATUS_PENDING = 1
        private const val STATUS_REJECTED = 3
        private const val STATUS_ALL = -1

        /**
         * Puts the status in the arguments, where the lazy status field reads it on first use.
         */
        fun newInstance(status: Int): FullTimePublishedApplyListFragment {
            return FullTimePublishedApplyListFragment().apply {
                arguments = Bundle().apply { putInt(ARG_STATUS, status) }
            }
        }
    }

    /**
     * Without arguments or the key this is STATUS_ALL (-1), which is passed unchanged to
     * loadPublishedApply.
     */
    private val status by lazy { arguments?.getInt(ARG_STATUS, STATUS_ALL) ?: STATUS_ALL }
    private val viewModel: FullTimeManagementViewModel by viewModels()

    /**
     * 初始化视图
     */
    override fun initView() {
        binding.rvList.linear().setup {
            addType<FullTimeModel>(R.layout.item_full_time_management)
            onBind {
                val model = getModel<FullTimeModel>()
                val itemBinding = getBinding<ItemFullTimeManagementBinding>()
                // The tag list is set up again on every bind and its models replaced with this
                // row's tagList.
                itemBinding.rvListTags.linear(RecyclerView.HORIZONTAL).setup {
                    addType<String>(R.layout.item_tag)
                }.models = model.tagList
                itemBinding.tvStatus.text = model.publishedApplyStatusText()
                itemBinding.ivAvatar.isVisible = true
                itemBinding.tvName.isVisible = true
                itemBinding.tvCreateTime.isVisible = false
                // The profile link is hidden only for status 3.
                itemBinding.tvProfile.isVisible = model.status != STATUS_REJECTED
                itemBinding.tvPrimary.isVisible = model.status == STATUS_PENDING
                itemBinding.tvPrimary.text = "通过"
                // Status 1 shows 通过 and 拒绝; status 2 or 3 shows only 删除; any status outside 1..3
                // shows no action button. For example, status 2 hides the primary button and shows
                // 删除.
                itemBinding.tvSecondary.isVisible = model.status in 1..3
                itemBinding.tvSecondary.text = if (model.status == STATUS_PENDING) "拒绝" else "删除"
                itemBinding.tvTimeRemark.isVisible = false
                itemBinding.tvOrderTime.isVisible = false
            }
            onClick(R.id.task_layout) {
                // Returns early when ClickUtils reports a double click, so a repeated tap does not
                // navigate twice.
                if (ClickUtils.isDoubleClick()) return@onClick
                val model = getModel<FullTimeModel>()
                // Opens the route for this row, passing the model's uuid.
                TheRouter.build("/fulltime/fulltime_sign_up_me_task").withString("uuid", model.uuid)
                    .navigation()
            }
            onClick(R.id.tv_profile) {
                val model = getModel<FullTimeModel>()
                XPopup.Builder(requireActivity()).asCustom(PersonalpPopView(requireActivity(), model.userId) { }).show()
            }
            onClick(R.id.tv_primary) {
                if (ClickUtils.isDoubleClick()) return@onClick
                showApproveDialog(getModel<FullTimeModel>())
            }
            onClick(R.id.tv_secondary) {
                if (ClickUtils.isDoubleClick()) return@onClick
                val model = getModel<FullTimeModel>()
                // Matches the label set in onBind: a pending row rejects, and every other row
                // deletes.
                if (model.status == STATUS_PENDING) {
                    showRejectDialog(model)
                } else {
                    showDeleteDialog(model)
                }
            }
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        binding.page.onRefresh {
            scope {
                // index is the page number the refresh layout is loading.
                val index = this@onRefresh.index
                // A null list is treated as empty, so addData still ends the load.
                val list = viewModel.loadPublishedApply(index, status, "").list ?: emptyList()
                // A full page means more may follow. For example, 20 rows allow another page,
                // while 13 rows end paging.
                addData(list) { list.size >= PAGE_SIZE }
            }
        }
        // Another screen can send this tag to reload the list.
        receiveTag("refresh_page_data") {
            binding.page.refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made elsewhere show up when the user returns.
        binding.page.refresh()
    }

    /**
     * Returns null after a toast when the id is missing or not positive. Callers then stop before
     * any dialog is shown.
     */
    private fun validApplyId(model: FullTimeModel): Long? {
        val applyId = model.managementApplyId()
        if (applyId == null || applyId <= 0L) {
            toast("报名记录信息异常")
            return null
        }
        return applyId
    }

    private fun showApproveDialog(model: FullTimeModel) {
        val applyId = validApplyId(model) ?: return
        XPopup.Builder(requireContext()).asCustom(
            DialogTextViewCenter(requireActivity(), "是否确定同意此全职报名？", "") {
                // Runs only after the user confirms. The list refreshes only when approveApply
                // returns true, and a false result shows no toast here.
                scopeNetLife {
                    if (viewModel.approveApply(applyId)) {
                        toast("同意成功")
                        binding.page.refresh()
                    }
                }
            }
        ).show()
    }

    private fun showRejectDialog(model: FullTimeModel) {
        val applyId = validApplyId(model) ?: return
        XPopup.Builder(requireContext()).asCustom(
            DialogTextViewCenter(requireActivity(), "是否确定拒绝此全职报名？", "") {
                scopeNetLife {
                    // Same flow as approval: refresh on true, no message on false.
                    if (viewModel.rejectApply(applyId)) {
                        toast("拒绝成功")
                        binding.page.refresh()
                    }
                }
            }
        ).show()
    }

    private fun showDeleteDialog(model: FullTimeModel) {
        val applyId = validApplyId(model) ?: return
        XPopup.Builder(requireContext()).asCustom(
            DialogTextViewCenter(requireActivity(), "是否确定删除此全职报名记录？", "") {
                scopeNetLife {
                    // Unlike approve and reject, a false result here shows a failure toast.
                    if (viewModel.deleteApply(applyId)) {
                        toast("删除成功")
                        binding.page.refresh()
                    } else {
                        toast("删除失败")
                    }
                }
            }
        ).show()
    }
}

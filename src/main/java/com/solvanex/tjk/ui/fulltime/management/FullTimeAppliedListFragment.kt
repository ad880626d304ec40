/*
 * Shows a paged list of the current user's full-time applications, filtered by the status passed
 * in the fragment arguments. initView sets up how each row is bound and handles clicks, and
 * initData connects the page layout's refresh to viewModel.loadMyApplied. Row taps open the
 * application detail route. The secondary button opens a cancel or delete confirmation depending
 * on the row's status, and a successful call refreshes the page. The list also reloads when the
 * "refresh_page_data" tag is received and on every onResume.
 */
package com.solvanex.tjk.ui.fulltime.management

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.addType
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
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

/**
 * 全职管理 - 已报名列表
 * 显示当前用户的全职报名记录，支持取消报名和删除记录
 * 可按状态筛选
 */
class FullTimeAppliedListFragment : BaseLazyFragment<FragmentTaskPoolTabBinding>(R.layout.fragment_task_pool_tab) {

    companion object {
        private const val ARG_STATUS = "status"
        private const val STATUS_ALL = -1
        private const val PAGE_SIZE = 20

        /**
         * The status is stored in the arguments Bundle so it can be read back through the lazy
         * status property. If no argument is present, status falls back to STATUS_ALL (-1).
         */
        fun newInstance(status: Int) = FullTimeAppliedListFragment().apply {
            arguments = Bundle().apply { putInt(ARG_STATUS, status) }
        }
    }

    /** 状态筛选，从参数传入 */
    private val status by lazy { arguments?.getInt(ARG_STATUS, STATUS_ALL) ?: STATUS_ALL }

    /**
     * viewModels() scopes the view model to this fragment instance, so each tab with a different
     * status gets its own.
     */
    private val viewModel: FullTimeManagementViewModel by viewModels()

    override fun initView() {
        // The adapter is configured once here, while onBind runs for every row as it is bound.
        binding.rvList.linear().setup {
            addType<FullTimeModel>(R.layout.item_full_time_management)
            onBind {
                val item = getModel<FullTimeModel>()
                val itemBinding = getBinding<ItemFullTimeManagementBinding>()

                // 设置标签列表（横向）
                itemBinding.rvListTags.linear(RecyclerView.HORIZONTAL).setup {
                    addType<String>(R.layout.item_tag)
                }.setModels(item.tagList)

                // 显示报名状态文字
                itemBinding.tvStatus.text = item.appliedStatusText()

                // 显示用户头像和姓名
                itemBinding.ivAvatar.visibility = View.VISIBLE
                itemBinding.tvName.visibility = View.VISIBLE

                // 隐藏其他字段
                itemBinding.tvCreateTime.visibility = View.GONE
                itemBinding.tvProfile.visibility = View.GONE
                itemBinding.tvPrimary.visibility = View.GONE
                itemBinding.tvTimeRemark.visibility = View.GONE
                itemBinding.tvOrderTime.visibility = View.GONE

                // 辅助按钮：报名状态为 1~3 时显示，否则隐藏
                itemBinding.tvSecondary.visibility =
                    if (item.myApplyStatus in 1..3) View.VISIBLE else View.GONE
                itemBinding.tvSecondary.text =
                    if (item.myApplyStatus == 1) "取消" else "删除"
            }

            // 点击跳转到详情
            onClick(R.id.task_layout) {
                // Taps that ClickUtils reports as a double click are ignored.
                if (ClickUtils.isDoubleClick()) return@onClick
                TheRouter.build("/fulltime/fulltime_me_sign_up")
                    .withString("uuid", getModel<FullTimeModel>().uuid)
                    .navigation()
            }

            // 辅助按钮点击：报名状态为 1 → 取消；其他 → 删除
            onClick(R.id.tv_secondary) {
                if (ClickUtils.isDoubleClick()) return@onClick
                val item = getModel<FullTimeModel>()
                if (item.myApplyStatus == 1) {
                    showCancelDialog(item)
                } else {
                    showDeleteDialog(item)
                }
            }
        }
    }

    override fun initData() {
        // onRefresh = 下拉刷新 + 通过 addData 自动实现上拉加载更多
        binding.page.onRefresh {
            scope {
                // index is the page layout's current page number, and status is -1 when no filter
                // argument was given.
                val response = viewModel.loadMyApplied(index, status, "")
                // A null list from the response is treated as an empty page.
                val list = response.list ?: emptyList()
                // hasMore 判断：当前页返回数量 >= 期望数量时认为还有更多
                addData(list) { list.size >= PAGE_SIZE }
            }
        }

        // 监听外部刷新事件
        receiveTag("refresh_page_data") {
            // An external event reloads the whole list through the page layout's refresh.
            binding.page.refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // 每次可见时刷新数据，确保状态同步
        binding.page.refresh()
    }

    // ==================== 取消报名 ====================

    /**
     * 弹窗确认取消报名
     */
    private fun showCancelDialog(item: FullTimeModel) {
        val managementApplyId = item.managementApplyId()
        // An id of zero or less is rejected with a toast and no dialog is shown.
        if (managementApplyId <= 0) {
            "报名记录信息异常".toast()
            return
        }
        XPopup.Builder(requireContext()).asCustom(
            DialogTextViewCenter(
                requireActivity(),
                "是否确定取消此全职报名？",
                ""
            ) {
                // The request runs in scopeNetLife, which ties it to the fragment's lifecycle. On
                // success the list is refreshed so the cancelled row shows its new status.
                scopeNetLife {
                    val success = viewModel.cancelApply(managementApplyId)
                    if (success) {
                        "取消成功".toast()
                        binding.page.refresh()
                    } else {
                        "操作失败".toast()
                    }
                }
            }
        ).show()
    }

    // ==================== 删除记录 ====================

    /**
     * 弹窗确认删除报名记录
     */
    private fun showDeleteDialog(item: FullTimeModel) {
        val managementApplyId = item.managementApplyId()
        if (managementApplyId <= 0) {
            "报名记录信息异常".toast()
            return
        }
        XPopup.Builder(requireContext()).asCustom(
            DialogTextViewCenter(
                requireActivity(),
                "是否确定删除此全职报名记录？",
                ""
            ) {
                // Same flow as cancel: the delete runs in scopeNetLife, and success triggers a
                // refresh so the deleted record updates in the list.
                scopeNetLife {
                    val success = viewModel.deleteApply(managementApplyId)
                    if (success) {
                        "删除成功".toast()
                        binding.page.refresh()
                    } else {
                        "删除失败".toast()
                    }
                }
            }
        ).show()
    }
}

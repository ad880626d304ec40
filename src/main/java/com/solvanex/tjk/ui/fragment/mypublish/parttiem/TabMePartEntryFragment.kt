/*
 * Shows the current user's part-time applications for one status type, paging them from
 * "tjk/parttime/my/apply" into a list inside a refresh layout. setType stores the type in the
 * arguments so that initView can restore it. A title received over a channel event, a tagged
 * broadcast, onResume and a successful cancel or delete all call binding.page.refresh, which
 * reruns the onRefresh request. Each row's action button picks cancel or delete from that row's
 * status.
 */
package com.solvanex.tjk.ui.fragment.mypublish.parttiem

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.drake.brv.utils.addType
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.model.ApiModel
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentTaskPoolTabBinding
import com.solvanex.tjk.databinding.ItemTabPartEntryViewBinding
import com.solvanex.tjk.ui.parttime.AddPartTimeModel
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

class TabMePartEntryFragment :
    BaseLazyFragment<FragmentTaskPoolTabBinding>(R.layout.fragment_task_pool_tab) {
    /**
     * Stays -1 if setType is never called, and is then sent as the status filter.
     */
    var type = -1
    /**
     * Title filter sent with every page request; it is empty until a "me_all_task_notice" event
     * arrives.
     */
    var title = ""
    fun setType(type: Int): TabMePartEntryFragment {
        this.type = type
        // Keeping the type in the arguments as well lets it survive recreation of the fragment,
        // when the field would reset to -1.
        arguments = Bundle().apply { putInt("type", type) }
        return this
    }

    override fun initView() {
        // Without arguments, the current field value is kept.
        type = arguments?.getInt("type", type) ?: type
        binding.rvList.linear().setup {
            addType<AddPartTimeModel>(R.layout.item_tab_part_entry_view)
            onBind {
                val data = getModel<AddPartTimeModel>()
                val bind = getBinding<ItemTabPartEntryViewBinding>()
                val ratioText = data.applicantRatioText
                // 高亮 "/" 之前的报名人数
                bind.tvApplyCount.text = SpannableString(ratioText).apply {
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(bind.root.context, com.solvanex.theme.R.color.color1_0095FF)
                        ),
                        0,
                        ratioText.indexOf('/').coerceAtLeast(0),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                bind.tvApplyStatus.setBackgroundResource(
                    when (data.myApplyStatus) {
                        1 -> com.solvanex.tjk.R.drawable.bg_part_time_application_pending
                        2 -> com.solvanex.tjk.R.drawable.bg_part_time_application_passed
                        3 -> com.solvanex.tjk.R.drawable.bg_part_time_application_rejected
                        else -> com.solvanex.tjk.R.drawable.bg_recruitment_filter_chip
                    }
                )
                bind.tvApplyStatus.setTextColor(
                    when (data.myApplyStatus) {
                        1 -> ContextCompat.getColor(bind.root.context, com.solvanex.theme.R.color.color1_0095FF)
                        2 -> 0xFF19A759.toInt()
                        3 -> 0xFFFF4D4F.toInt()
                        else -> 0xFF637387.toInt()
                    }
                )
            }
            onClick(R.id.task_layout) {
                val data = getModel<AddPartTimeModel>()
                TheRouter.build("/parttime/parttime_me_sign_up")
                    .withString("uuid", data.uuid).navigation()
            }
            onClick(R.id.tv_consult) {
                val data = getModel<AddPartTimeModel>()
                // Status 1 cancels, and statuses 2 and 3 delete the record. Other statuses do
                // nothing.
                when (data.myApplyStatus) {
                    1 ->
                        cancelTask(data.myApplyId)
                    2 -> DeleteTask(data.myApplyId,data.myApplyStatus)
                    3 -> DeleteTask(data.myApplyId,data.myApplyStatus)
                    else -> {}
                }

            }
        }
    }

    /**
     * 删除报名记录
     */
    fun DeleteTask(myApplyId: Long, myApplyStatus: Int) {
        // Status 3 gets its own confirmation text, and status 2 gets the generic one.
        val title = if (myApplyStatus == 3){
            "是否确认删除记录"
        }else{
            "是否确定删除此报名的任务单？"
        }
        XPopup.Builder(context).asCustom(
            DialogTextViewCenter(requireActivity(),
                title,"", confirm = {
                   scopeNetLife {
                       Post<Boolean>("tjk/parttime/apply/delete"){
                           json("id" to  myApplyId)
                       }.await().let {
                           if (it) {
                               toast("删除成功")
                               // Refreshing reloads from the first page, so the deleted row
                               // disappears.
                               binding.page.refresh()
                           } else {
                               toast("删除失败")
                           }
                       }
                   }
                }
            )
        ).show()
    }

    override fun initData() {
        receiveEvent<String>("me_all_task_notice") {
            // A repeated identical title is ignored, so the same search does not reload twice.
            if (title == it) return@receiveEvent
            title = it
            binding.page.refresh()
        }
        binding.page.onRefresh {
            scope {
                // 1. 等待接口返回数据
                val result =
                    Post<ApiModel<List<AddPartTimeModel>>>("tjk/parttime/my/apply") {
                        json(
                            "pageNo" to index,
                            "pageSize" to 20,
                            "status" to type,
                            "title" to title
                        )
                    }.await() // 2. 将数据绑定到页面上并判断是否还有下一页
                // Any non-empty page counts as having more data. Loading therefore only stops
                // after a request comes back empty.
                addData(result.list) { result.list?.isNotEmpty() == true }
            }
        }
        // Any sender of this tag forces a reload of the list.
        receiveTag("refresh_page_data") {
            binding.page.refresh()
        }
    }

    /**
     * 取消报名
     * @param jobId 报名id
     */
    fun cancelTask(jobId : Long){
        // Same confirm-then-post flow as DeleteTask, but it posts to the cancel endpoint.
        XPopup.Builder(requireActivity()).asCustom(
            DialogTextViewCenter(requireActivity(),
                "是否确定取消此报名的任务单？","", confirm = {
                    scopeNetLife{
                         Post<Boolean>("tjk/parttime/apply/cancel"){
                            json("id" to  jobId)
                        }.await().let {
                             if (it) {
                                toast("取消成功")
                                // On success the list is reloaded so the row shows its new status.
                                binding.page.refresh()
                                }else{
                                toast("操作失败")
                             }
                        }
                    }
                }
            )
        ).show()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made on the sign-up screen opened from a row show up
        // when the user returns.
        binding.page.refresh()
    }
}

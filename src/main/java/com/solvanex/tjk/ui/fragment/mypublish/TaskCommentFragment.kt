/*
 * Shows the user's published tasks awaiting comment as a paged list: a header with the total
 * count, one row per task with a horizontal list of tags, and an empty placeholder when the total
 * is zero. Each refresh posts the page index, the page size and the current title filter, then
 * appends the results to the page. A refresh runs on every resume and whenever the notice event
 * brings a different title.
 */
package com.solvanex.tjk.ui.fragment.mypublish

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.serialize.intent.withArguments
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.model.ApiModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentTaskPoolTabBinding
import com.solvanex.tjk.databinding.HeadviewTaskCommentViewBinding
import com.solvanex.tjk.databinding.ItemTaskCommentViewBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.solvanex.tjk.ui.me.CommentByListActivity
import com.therouter.TheRouter

//待评价
class TaskCommentFragment : BaseLazyFragment<FragmentTaskPoolTabBinding>(R.layout.fragment_task_pool_tab) {

    /**
     * Latest title received from the notice event; it is sent as the filter with every page
     * request.
     */
    var title = ""

    override fun initView() {
        binding.rvList.linear().setup {
            addType<TaskPoolTabModel>(R.layout.item_task_comment_view)
            addType<TaskAccCommentFragment.HoverHeader>(R.layout.headview_task_comment_view)
            // String models use the empty layout; initData adds the string "empty" when the total
            // is zero.
            addType<String>(com.solvanex.common.R.layout.layout_empty)
            onBind {
                if (itemViewType == R.layout.item_task_comment_view) {
                    getBinding<ItemTaskCommentViewBinding>().run {
                        // The tag list is rebuilt on each bind from the bound task's addressList.
                        rvListTags.linear(RecyclerView.HORIZONTAL).setup {
                            addType<String>(R.layout.item_tag)
                        }.setModels(getModel<TaskPoolTabModel>().addressList)
                    }
                } else if (itemViewType == R.layout.headview_task_comment_view) {

                    getBinding<HeadviewTaskCommentViewBinding>().run {
                        // The count falls back to 0 when the header or its total is null, so a
                        // total of 7 shows 全部待评价（7).
                        tvNum.text="全部待评价（"+(getModel<TaskAccCommentFragment.HoverHeader>()?.total?:0)+")"
                    }
                }
            }
            onClick(R.id.task_layout) {
                var m = getModel<TaskPoolTabModel>()
                TheRouter.build("/task/task_detail").withString("uuid", m.uuid).navigation()
            }

            onClick(R.id.tv_by_comment) {
                var intent = this@TaskCommentFragment.context?.run {
                    Intent(this, CommentByListActivity::class.java).withArguments(
                        "task_type" to false,
                    )
                } ?: Intent()
                this@TaskCommentFragment.startActivity(intent)
            }
        }

    }

    override fun initData() {
        receiveEvent<String>("me_all_task_notice") {
            // Reloads only when the title actually changes, so repeated events with the same text
            // cause no request.
            if(title != it){
                title = it
                binding.page.refresh()
            }

        }
        //刷新带评价中的任务列表
        binding.page.onRefresh {
            scope {
                val data = Post<ApiModel<List<TaskPoolTabModel>>>("tjk/release/myRelease") {
                    json(
                        "pageNo" to this@onRefresh.index,
                        "pageSize" to 20,
                        "title" to this@TaskCommentFragment.title
                    )
                }.await()
                // The header is added only for page 1, so it appears once at the top and not again
                // on later pages.
                if(this@onRefresh.index == 1){
                    addData(listOf(TaskAccCommentFragment.HoverHeader(true,data.total)))
                }
                if(data.total == 0){
                    addData(listOf("empty"))
                }
                // The lambda decides whether more pages can load: a non-empty list allows the next
                // page, while a null or empty list ends paging.
                addData(data.list){
                    data.list?.isNotEmpty() == true
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 every time the fragment resumes.
        binding.page.refresh()
    }
}

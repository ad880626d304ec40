/*
 * Shows a paged, pull-to-refresh list of the user's accepted tasks that are awaiting evaluation,
 * with a pinned header giving the total count. initView sets up three row types: task rows, the
 * header and an empty placeholder. Each refresh or page load posts the page index and the current
 * title filter to the accept endpoint. The header goes in only on page one, followed by the
 * placeholder when the total is zero. An event carrying a new title, or any resume of the
 * fragment, reloads from the first page.
 */
package com.solvanex.tjk.ui.fragment.mypublish

import android.content.Intent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.item.ItemHover
import com.drake.brv.listener.OnHoverAttachListener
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

class TaskAccCommentFragment : BaseLazyFragment<FragmentTaskPoolTabBinding>(R.layout.fragment_task_pool_tab) {

    override fun initView() {
        binding.rvList.linear().setup {
            addType<TaskPoolTabModel>(R.layout.item_task_comment_view)
            addType<HoverHeader> { R.layout.headview_task_comment_view }
            // Any String model uses the empty layout, so the "empty" item added on refresh is
            // matched by its type, not its text.
            addType<String> { com.solvanex.common.R.layout.layout_empty }
            onBind {
                if (itemViewType == R.layout.item_task_comment_view) {
                    // The nested horizontal list is rebuilt on every bind and shows the task's
                    // addressList strings as tags.
                    getBinding<ItemTaskCommentViewBinding>().rvListTags.linear(RecyclerView.HORIZONTAL).setup {
                        addType<String>(R.layout.item_tag)
                    }.models = getModel<TaskPoolTabModel>().addressList
                }else if (itemViewType == R.layout.headview_task_comment_view) {
                    // Shows 0 when the header model is null.
                    getBinding<HeadviewTaskCommentViewBinding>().tvNum.text = "全部待评价（${getModel<HoverHeader?>()?.total ?: 0})"
                }
            }
            // Tapping a task row opens the task detail route with that task's uuid.
            onClick(R.id.task_layout){
                val tkModel = getModel<TaskPoolTabModel>()
                TheRouter.build("/task/task_detail").withString("uuid",tkModel.uuid).navigation()
            }
            onClick(R.id.tv_by_comment){
                // Without an attached context an empty intent is started
                val intent = this@TaskAccCommentFragment.context?.let {
                    Intent(it, CommentByListActivity::class.java).withArguments(
                        "task_type" to true,
                    )
                } ?: Intent()
                startActivity(intent)
            }
            // While the header is pinned at the top it gets elevation 10, and it goes back to 0
            // when it is released.
            setOnHoverAttachListener(object : OnHoverAttachListener {

                override fun attachHover(v: View) {
                    ViewCompat.setElevation(v, 10f)
                }

                override fun detachHover(v: View) {
                    ViewCompat.setElevation(v, 0f)
                }
            })
        }
    }

    /**
     * Holds the last keyword received from the event and is sent as the title filter.
     */
    var title ="";// 以前的数据
    override fun initData() {
        //监听事件信息
        receiveEvent<String>("me_all_task_notice") {
            // The list reloads only when the title changes, so the same keyword sent twice does
            // not refetch.
            if (title != it) {
                title = it
                binding.page.refresh()
            }
        }
        binding.page.onRefresh {
            scope {
                val model = Post<ApiModel<List<TaskPoolTabModel>>>("tjk/release/myAccept") {
                    json("pageNo" to index, "pageSize" to 20, "title" to title)
                }.await()
                if (index == 1) {
                    addData(listOf(HoverHeader(true, model.total)))
                }
                // With a total of 0 the placeholder sits below the header.
                if (model.total == 0) {
                    addData(listOf("empty"))
                }
                // A non-empty page allows another load. For example, a page of 5 items still asks
                // for the next page, and a null or empty page ends paging.
                addData(model.list) { model.list?.isNotEmpty() ?: false }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page one every time the fragment resumes.
        binding.page.refresh()
    }

    /**
     * When itemHover is true the header pins in place while the list scrolls.
     */
    class HoverHeader(override var itemHover: Boolean,var total: Int) : ItemHover
}

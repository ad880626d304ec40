/*
 * Shows a two-column staggered feed of dynamics for one topic, loaded page by page through
 * TopicDynamicListViewModel. start() puts the topic id and title into the intent, initView wires
 * the header and list cells, and initData hands the topic to the view model, runs the first load
 * and listens for like events. Like changes from this screen's network calls and from broadcast
 * events both pass through updateLikeState, which edits the bound model in place and redraws its
 * cell.
 */
package com.solvanex.tjk.ui.search

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.drake.channel.receiveEvent
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.solvanex.common.base.BaseActivity
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityTopicDynamicListBinding
import com.solvanex.tjk.databinding.ItemGoldRushWaterfallBinding
import com.solvanex.tjk.ui.dynamic.DynamicImgDetailsActivity
import com.solvanex.tjk.ui.dynamic.DynamicLikeEvent
import com.solvanex.tjk.ui.dynamic.DynamicVideoListActivity
import com.solvanex.tjk.ui.dynamic.HomeDynamicModel
import com.therouter.TheRouter

class TopicDynamicListActivity : BaseActivity<ActivityTopicDynamicListBinding>(R.layout.activity_topic_dynamic_list) {

    private val viewModel: TopicDynamicListViewModel by viewModels()

    /**
     * Falls back to 0L when the extra is missing.
     */
    private val topicId by lazy {
        intent.getLongExtra(EXTRA_TOPIC_ID, 0L)
    }

    private val topicTitle by lazy {
        // Null becomes empty, then whitespace, surrounding '#' and whitespace again are stripped,
        // so " #Travel# " becomes "Travel" and the header shows "# Travel #" without doubled
        // hashes.
        intent.getStringExtra(EXTRA_TOPIC_TITLE).orEmpty().trim().trim('#').trim()
    }

    override fun initView() {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(binding.clHeader) { view, insets ->
            val statusBarTop = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars()).top
            // Only the top padding is replaced by the status bar height, and the insets are
            // returned unconsumed so child views still receive them.
            view.setPadding(view.paddingLeft, statusBarTop, view.paddingRight, view.paddingBottom)
            insets
        }
        // Asks for a fresh inset pass so the listener runs even if insets were dispatched before
        // it was attached.
        androidx.core.view.ViewCompat.requestApplyInsets(binding.clHeader)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTopicTitle.text = "# $topicTitle #"
        binding.rvList.staggered(2).setup {
            addType<HomeDynamicModel>(R.layout.item_gold_rush_waterfall)
            onBind {
                val itemBinding = getBinding<ItemGoldRushWaterfallBinding>()
                val item = getModel<HomeDynamicModel>()
                val params = itemBinding.ivCover.layoutParams as ConstraintLayout.LayoutParams
                val cover = item.files.firstOrNull()
                // Portrait covers get a taller cell
                params.dimensionRatio = if (cover != null && cover.width > 0 && cover.height > cover.width) "172:240" else "172:144"
                // The ratio is changed on the existing params object, so it is assigned back to
                // make the view lay out again.
                itemBinding.ivCover.layoutParams = params
                itemBinding.vm = item
                // Applies the binding now instead of on the next frame, so a recycled cell does
                // not briefly show the previous item.
                itemBinding.executePendingBindings()
            }
            onClick(R.id.cl_dy_item) {
                // The double-click guard covers opening an item but not the like or
                // associated-content buttons.
                if (ClickUtils.isDoubleClick()) return@onClick
                openDynamicDetail(getModel<HomeDynamicModel>())
            }
            onClick(R.id.cl_like) {
                val item = getModel<HomeDynamicModel>()
                // Chooses the add or delete endpoint from the like state currently held by the
                // model.
                if (item.isLike) cancelLike(item) else addLike(item)
            }
            onClick(R.id.cl_correlation) {
                openAssociatedContent(getModel<HomeDynamicModel>())
            }
        }
    }

    override fun initData() {
        viewModel.setTopic(topicId, topicTitle)
        binding.page.onRefresh {
            scope {
                val page = viewModel.loadPage(index)
                // addData receives the loaded list, and the hasMore lambda tells the layout
                // whether another page may be requested.
                addData(page.list) { page.hasMore }
            }
        }.refresh()
        receiveEvent<DynamicLikeEvent>("dynamice_like_event") { event ->
            binding.rvList.models?.filterIsInstance<HomeDynamicModel>()?.find { it.uuid == event.uuid }?.let {
                updateLikeState(it, event.isLike)
            }
        }
    }

    private fun openDynamicDetail(item: HomeDynamicModel) {
        // Activity items open the web view with their jumpUrl instead of a dynamic detail screen.
        if (item.itemType == "ACTIVITY") {
            TheRouter.build("/browser/local_lottery_webview")
                .withString("initialUrl", item.jumpUrl)
                .navigation()
            return
        }
        // Media type 1 opens the image detail; every other value, 2 included, opens the video
        // list.
        when (item.mediaType) {
            1 -> startActivity(Intent(this, DynamicImgDetailsActivity::class.java).putExtra("uuid", item.uuid))
            2 -> startActivity(Intent(this, DynamicVideoListActivity::class.java).putExtra("uuid", item.uuid))
            else -> startActivity(Intent(this, DynamicVideoListActivity::class.java).putExtra("uuid", item.uuid))
        }
    }

    private fun openAssociatedContent(item: HomeDynamicModel) {
        val route = when (item.associatedInfo.type) {
            1 -> "/task/task_detail"
            2 -> "/skill/skill_detail"
            3 -> "/parttime/parttime_detail"
            4 -> "/resume/resume_detail"
            5 -> "/entrep/projet_detail"
            6 -> "/entrep/entrep_detail"
            7 -> "/fulltime/fulltime_detail"
            8 -> "/enterprise_publish/detail"
            else -> return
        }
        TheRouter.build(route).withString("uuid", item.associatedInfo.uuid).navigation()
    }

    private fun addLike(item: HomeDynamicModel) {
        scopeNetLife {
            val ok = Post<Boolean>("tjk/like/add") {
                json(
                    "uuid" to item.uuid,
                    "type" to 3
                )
            }.await()
            // The local state changes only when the server returns true, so a false result leaves
            // the cell as it was.
            if (ok) updateLikeState(item, true)
        }
    }

    private fun cancelLike(item: HomeDynamicModel) {
        scopeNetLife {
            val ok = Post<Boolean>("tjk/like/del") {
                json(
                    "id" to item.id,
                    "uuid" to item.uuid,
                    "type" to 3
                )
            }.await()
            if (ok) updateLikeState(item, false)
        }
    }

    private fun updateLikeState(item: HomeDynamicModel, liked: Boolean) {
        if (item.isLike == liked) return
        item.isLike = liked
        // The count never drops below zero, so unliking at 0 stays at 0.
        item.likeTimes = (item.likeTimes + if (liked) 1 else -1).coerceAtLeast(0)
        // Integer division shows counts in units of ten thousand, so 25300 becomes "2W+" and 9999
        // stays "9999".
        item.likeTimesStr = if (item.likeTimes >= 10000) {
            "${item.likeTimes / 10000}W+"
        } else {
            "${item.likeTimes}"
        }
        // notifyChange makes the data-bound cell redraw with the new like state and count.
        item.notifyChange()
    }

    companion object {
        private const val EXTRA_TOPIC_ID = "topicId"
        private const val EXTRA_TOPIC_TITLE = "topicTitle"

        fun start(context: Context, topicId: Long, topicTitle: String) {
            context.startActivity(
                Intent(context, TopicDynamicListActivity::class.java)
                    .putExtra(EXTRA_TOPIC_ID, topicId)
                    .putExtra(EXTRA_TOPIC_TITLE, topicTitle)
            )
        }
    }
}

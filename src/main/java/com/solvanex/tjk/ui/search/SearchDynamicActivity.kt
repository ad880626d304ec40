/*
 * Runs a search screen for dynamic items. Typed or tapped keywords feed a paged, two-column result
 * list, and a per-user recent-search list and a paged hot-topic grid sit beside it. A search runs
 * through performSearch, which checks the keyword, records it in history, then calls refresh on
 * the page layout; the onRefresh block set in initData posts the keyword and page index. History
 * lives in a local copy of the AppConfig map keyed by uid, and every change writes the whole map
 * back. Hot-topic paging keeps three fields in step: the loading flag, the current page and the
 * cached first page.
 */
package com.solvanex.tjk.ui.search

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.softinput.hideSoftInput
import com.drake.tooltip.toast
import com.google.android.flexbox.FlexboxLayoutManager
import com.solvanex.common.base.BaseActivity
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.ApiModel
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivitySearchDynamicBinding
import com.solvanex.tjk.databinding.ItemGoldRushWaterfallBinding
import com.solvanex.tjk.databinding.ItemHotDynamicTopicBinding
import com.solvanex.tjk.ui.dynamic.DynamicImgDetailsActivity
import com.solvanex.tjk.ui.dynamic.DynamicVideoListActivity
import com.solvanex.tjk.ui.dynamic.HomeDynamicModel

class SearchDynamicActivity :
    BaseActivity<ActivitySearchDynamicBinding>(R.layout.activity_search_dynamic) {
    /**
     * Blocks overlapping hot-topic requests; it is cleared on both the success path and the catch
     * path, so a failure does not leave the change button dead.
     */
    private var isHotTopicLoading = false
    /**
     * Copy of the persisted history, keyed by uid as a string; edits reach storage only when the
     * whole map is assigned back to AppConfig.
     */
    private val recentSearchDynamicTextMap: MutableMap<String, List<String>>
    private var hotTopicPage = 1
    /**
     * Shown again when a later page comes back empty, so paging wraps instead of emptying the
     * grid.
     */
    private var firstPageHotTopics: List<TopicHotModel> = emptyList()

    init {
        // toMutableMap copies the stored map, and the uid entry is created up front so the current
        // user always has a list to read and replace.
        recentSearchDynamicTextMap = AppConfig.recentSearchDynamicTextMap.toMutableMap()
        if (!recentSearchDynamicTextMap.containsKey(AccountConfig.uid.toString())) {
            recentSearchDynamicTextMap[AccountConfig.uid.toString()] = ArrayList()
        }
    }

    override fun initView() {
        binding.tvSearch.setOnClickListener {
            performSearch()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Clearing the field hides results and shows the history/hot-topic panel again; typing
            // text only shows the cancel icon, and no search runs until it is submitted.
            override fun afterTextChanged(s: Editable?) {
                val isEmpty = s.isNullOrEmpty()
                binding.ivCancelContent.visibility = if (isEmpty) View.GONE else View.VISIBLE
                if (isEmpty) {
                    binding.page.visibility = View.GONE
                    binding.clSearchResult.visibility = View.VISIBLE
                }
            }

        })
        binding.ivCancelContent.setOnClickListener {
            binding.etSearch.setText("")
            hideSoftInput()
        }
        // Every editor action, whatever its id, starts a search; returning true consumes the
        // event.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            performSearch()
            true
        }
        binding.rvList.staggered(2).setup {
            addType<HomeDynamicModel>(R.layout.item_gold_rush_waterfall)
            onBind {
                val binding = getBinding<ItemGoldRushWaterfallBinding>()
                val model = getModel<HomeDynamicModel>()
                val layoutParams =
                    binding.ivCover.layoutParams as ConstraintLayout.LayoutParams
                // Missing files or non-positive sizes fall back to 172:144. A 1080x1920 cover is
                // portrait and gets 172:240; landscape or square covers get 172:144.
                if (model.files.isEmpty() || model.files[0].height <= 0 || model.files[0].width <= 0) {
                    layoutParams.dimensionRatio = "172:144"
                } else {
                    layoutParams.dimensionRatio = if (model.files[0].height > model.files[0].width) {
                        "172:240"
                    } else {
                        "172:144"
                    }
                }
                // The params are assigned back so the ratio change takes effect on this recycled
                // view.
                binding.ivCover.layoutParams = layoutParams
                binding.run {
                    vm = model
                    // Binds now rather than on the next frame, so a recycled cell does not briefly
                    // show the previous model.
                    executePendingBindings()
                }
            }
            onClick(R.id.cl_dy_item) {
                if (ClickUtils.isDoubleClick())return@onClick
                val mode = getModel<HomeDynamicModel>()
                // ACTIVITY items only show a toast; other items open image details when mediaType
                // is 1 and the video list otherwise, both keyed by uuid.
                if (mode.itemType == "ACTIVITY") {
                    toast("活动")
                } else {
                    if (mode.mediaType == 1) {
                        startActivity(Intent(context, DynamicImgDetailsActivity::class.java).apply {
                           putExtra("uuid",mode.uuid)
                        })
                    } else {
                        startActivity(Intent(context, DynamicVideoListActivity::class.java).apply {
                            putExtra("uuid",mode.uuid)
                        })
                    }
                }
            }
            onClick(R.id.cl_like) {
                val mode = getModel<HomeDynamicModel>()
                // The request follows the current isLike, and the model changes only after the
                // server returns true.
                if (mode.isLike) {
                    postDelLike(mode)
                } else {
                    postLike(mode)
                }
            }
        }
        binding.titleBarLayout.setOnClickListener {
            finish()
        }
        binding.rvTagList.layoutManager = FlexboxLayoutManager(this)

        binding.rvTagList.setup {
            addType<String>(R.layout.item_recent_dynamic_text)
            // Tapping a tag fills the field, puts the cursor at the end and searches, which also
            // moves that tag to the front of the history.
            onClick(R.id.item) {
                binding.etSearch.setText(getModel<String>())
                binding.etSearch.setSelection(binding.etSearch.text?.length ?: 0)
                performSearch()
            }
        }.models = currentSearchHistory()
        updateHistoryVisibility()

        binding.tvClearHistory.setOnClickListener {
            // Clears only the current user's entry; other users' histories survive in the map that
            // is written back.
            recentSearchDynamicTextMap[AccountConfig.uid.toString()] = emptyList()
            AppConfig.recentSearchDynamicTextMap = recentSearchDynamicTextMap
            binding.rvTagList.models = emptyList()
            updateHistoryVisibility()
        }
        binding.rvHotTopic.grid(2).setup {
            addType<TopicHotModel>(R.layout.item_hot_dynamic_topic)
            onBind {
                val binding = getBinding<ItemHotDynamicTopicBinding>()
                val model = getModel<TopicHotModel>()
                // Picks matching background and text colour by slot; position 7 would map to slot
                // 1, and the take in loadHotTopics keeps positions at 0–5.
                val position = modelPosition % HOT_TOPIC_PAGE_SIZE
                binding.ivHotTopicBackground.setImageResource(HOT_TOPIC_BACKGROUNDS[position])
                // A stored title of "  #Food# " is shown as "# Food #".
                binding.tvHotTopicTitle.text = "# ${normalizeTopicTitle(model.title)} #"
                ContextCompat.getColor(this@SearchDynamicActivity, HOT_TOPIC_TEXT_COLORS[position])
                    .also { colorInt ->
                        binding.tvHotTopicTitle.setTextColor(colorInt)
                    }
            }
            onClick(R.id.cl_hot_topic_item) {
                val model = getModel<TopicHotModel>()
                TopicDynamicListActivity.start(
                    this@SearchDynamicActivity,
                    model.id,
                    normalizeTopicTitle(model.title)
                )
            }
        }
        // Asks for the next page; loadHotTopics decides whether an empty result wraps back to page
        // 1.
        binding.tvChangeHotTopic.setOnClickListener {
            loadHotTopics(hotTopicPage + 1)
        }
    }

    override fun initData() {
        loadHotTopics(1)
        // Runs for both the first load and load-more, with index as the page number; the keyword
        // is read at request time, so it tracks the current field text.
        binding.page.onRefresh {
            hideSoftInput()
            scope {
                val models = Post<ApiModel<List<HomeDynamicModel>>>("tjk/share/circleList") {
                    json("pageNo" to index, "pageSize" to 20, "keyword" to binding.etSearch.text.toString(),"sort" to 1)
                }.await()
                // A non-empty page tells the page layout that more data may follow; a null or
                // empty list ends paging.
                addData(models.list) { models.list != null && models.list!!.isNotEmpty() }
            }
        }
    }

    private fun performSearch() {
        // Blank or whitespace-only input shows the history panel and stores nothing.
        val keyword = binding.etSearch.text?.toString()?.trim().orEmpty()
        if (keyword.isEmpty()) {
            binding.page.visibility = View.GONE
            binding.clSearchResult.visibility = View.VISIBLE
            return
        }
        binding.clSearchResult.visibility = View.GONE
        binding.page.visibility = View.VISIBLE
        saveSearchHistory(keyword)
        // Runs the onRefresh block from initData, which starts again from the first page with the
        // new keyword.
        binding.page.refresh()
    }

    private fun saveSearchHistory(keyword: String) {
        val currentHistory = currentSearchHistory().toMutableList()
        // Removing before inserting keeps entries unique and moves a repeat to the front: [a, b,
        // c] searched with b becomes [b, a, c].
        currentHistory.remove(keyword)
        currentHistory.add(0, keyword)
        recentSearchDynamicTextMap[AccountConfig.uid.toString()] = currentHistory
        AppConfig.recentSearchDynamicTextMap = recentSearchDynamicTextMap
        binding.rvTagList.models = currentHistory
        updateHistoryVisibility()
    }

    private fun currentSearchHistory(): List<String> {
        // A missing entry reads as empty, so callers need no null check.
        return recentSearchDynamicTextMap[AccountConfig.uid.toString()] ?: emptyList()
    }

    private fun updateHistoryVisibility() {
        binding.clHistory.visibility =
            if (currentSearchHistory().isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun loadHotTopics(pageNo: Int) {
        if (isHotTopicLoading) return
        isHotTopicLoading = true
        scopeNetLife {
            val models = Post<ApiModel<List<TopicHotModel>>>("tjk/topic/hot") {
                json("pageNo" to pageNo, "pageSize" to HOT_TOPIC_PAGE_SIZE)
            }.await().list?.take(HOT_TOPIC_PAGE_SIZE)
            // An empty later page wraps around to the cached first page
            val shouldUseFirstPage = pageNo > 1 && models?.isEmpty() == true
            // After a tap from page 2, an empty page 3 sets hotTopicPage back to 1 and shows the
            // cached list, so the next tap requests page 2 again. A null list on a later page does
            // not count as empty and falls through to the else branch.
            val displayModels = when {
                shouldUseFirstPage -> {
                    hotTopicPage = 1
                    firstPageHotTopics
                }

                else -> {
                    hotTopicPage = pageNo
                    // Only page 1 refreshes the cache used for wrap-around.
                    if (pageNo == 1) firstPageHotTopics = models!!
                    models
                }
            }
            binding.rvHotTopic.models = displayModels
            // The whole hot-topic section is hidden when there is nothing to show.
            binding.clHotTopic.visibility =
                if (displayModels.isNullOrEmpty()) View.GONE else View.VISIBLE
            isHotTopicLoading = false
        }.catch {
            // hotTopicPage is left unchanged here, so the next tap requests the same page again.
            isHotTopicLoading = false
            toast("热门话题加载失败，请稍后重试")
        }
    }

    private fun normalizeTopicTitle(title: String): String {
        // Strips whitespace, then leading and trailing # marks, then whitespace exposed by that: "
        // # Tea # " becomes "Tea".
        return title.trim().trim('#').trim()
    }

    private fun postLike(mode: HomeDynamicModel) {
        scopeNetLife {
            val result =
                Post<Boolean>("tjk/like/add") {
                    json("uuid" to mode.uuid, "type" to 3)
                }.await()
            if (result) {
                toast("点赞成功")
                mode.isLike = true
                // Integer division gives the short form: 12345 likes become "1W+", while 9999
                // stays "9999".
                mode.likeTimes += 1
                mode.likeTimesStr =
                    if (mode.likeTimes >= 10000) (mode.likeTimes / 10000).toString() + "W+" else mode.likeTimes.toString()
                // Notifies the bound item views so the like state and count redraw without
                // rebinding the list.
                mode.notifyChange()
            }
        }
    }

    private fun postDelLike(mode: HomeDynamicModel) {
        scopeNetLife {
            val result =
                Post<Boolean>("tjk/like/del") {
                    json("id" to mode.id, "uuid" to mode.uuid, "type" to 3)
                }.await()
            if (result) {
                toast("取消点赞")
                mode.isLike = false
                // The count formatting matches postLike, so the shown text stays in the same form
                // after an unlike.
                mode.likeTimes -= 1
                mode.likeTimesStr =
                    if (mode.likeTimes >= 10000) (mode.likeTimes / 10000).toString() + "W+" else mode.likeTimes.toString()
                mode.notifyChange()
            }
        }
    }

    companion object {
        /**
         * Equals the number of entries in both arrays below, so the slot index from modelPosition
         * always lands inside them.
         */
        private const val HOT_TOPIC_PAGE_SIZE = 6

        private val HOT_TOPIC_BACKGROUNDS = intArrayOf(
            R.drawable.ic_hotdy1,
            R.drawable.ic_hotdy2,
            R.drawable.ic_hotdy3,
            R.drawable.ic_hotdy4,
            R.drawable.ic_hotdy5,
            R.drawable.ic_hotdy6,
        )

        private val HOT_TOPIC_TEXT_COLORS = intArrayOf(
            com.solvanex.theme.R.color.color_B96B45,
            com.solvanex.theme.R.color.color1_1C385D,
            com.solvanex.theme.R.color.color1_193A52,
            com.solvanex.theme.R.color.color1_D47F48,
            com.solvanex.theme.R.color.color1_DA9133,
            com.solvanex.theme.R.color.color1_2EA100,
        )
    }
}

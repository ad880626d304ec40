/*
 * Shows a rule list split into three tabs inside a fragment that a host page can embed. Tapping a
 * tab gives that tab the highlight colors, gives the other two the gray colors, sets the header
 * text and rebuilds the RecyclerView list with setAdapterDataList. initData attaches a single-type
 * adapter before loading the first tab's list, and that adapter owns the click handler that opens
 * a detail popup. Each list rebuild is followed 200 ms later by a call to the optional
 * HeightChangeListener, so an embedding container can re-measure this fragment.
 */
package com.solvanex.tjk.ui.fragment.me.score

import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentScoreTwoBinding
import com.solvanex.tjk.ui.widget.ScoreMorePopView
import com.lxj.xpopup.XPopup

class ScoreTwoFragment : BaseLazyFragment<FragmentScoreTwoBinding>(R.layout.fragment_score_two) {

    /**
     * Nullable and set only through setHeightChangeListener; while it is null, the delayed
     * notification in setAdapterDataList does nothing because of the safe call.
     */
    private var heightChangeListener: HeightChangeListener? = null

    fun setHeightChangeListener(listener: HeightChangeListener) {
        this.heightChangeListener = listener
    }


    /**
     * The callback carries no size or tab information, so the host must measure the fragment's
     * views itself when it is called.
     */
    interface HeightChangeListener {
        fun onHeightChanged()
    }


    /**
     * Registers one click handler per tab. Each handler restyles all three tabs, so exactly one
     * tab shows the highlight pair after any tap, whatever the previous state was.
     */
    override fun initView() {
        // The tapped tab gets color_FAEAD9 as its fill and color_D47F48 as its text color. The
        // other two tabs get color_F3F3F3 as fill and color_999999 as text.
        binding.tvTabOne.setOnClickListener {
            BindingAdapter.setSolidColorAttr(binding.tvTabOne, com.solvanex.theme.R.attr.color_FAEAD9)
            BindingAdapter.setTextColorAttr(binding.tvTabOne, com.solvanex.theme.R.attr.color_D47F48)
            BindingAdapter.setSolidColorAttr(binding.tvTabTwo, com.solvanex.theme.R.attr.color_F3F3F3)
            BindingAdapter.setTextColorAttr(binding.tvTabTwo, com.solvanex.theme.R.attr.color_999999)
            BindingAdapter.setSolidColorAttr(binding.tvTabThree, com.solvanex.theme.R.attr.color_F3F3F3)
            BindingAdapter.setTextColorAttr(binding.tvTabThree, com.solvanex.theme.R.attr.color_999999)
            binding.tvOneText.text = resources.getString(R.string.score_tab_one)
            // Passing 1 here selects the six-item branch of setAdapterDataList.
            setAdapterDataList(1)
        }

        binding.tvTabTwo.setOnClickListener {
            BindingAdapter.setSolidColorAttr(binding.tvTabTwo, com.solvanex.theme.R.attr.color_FAEAD9)
            BindingAdapter.setTextColorAttr(binding.tvTabTwo, com.solvanex.theme.R.attr.color_D47F48)
            BindingAdapter.setSolidColorAttr(binding.tvTabOne, com.solvanex.theme.R.attr.color_F3F3F3)
            BindingAdapter.setTextColorAttr(binding.tvTabOne, com.solvanex.theme.R.attr.color_999999)
            BindingAdapter.setSolidColorAttr(binding.tvTabThree, com.solvanex.theme.R.attr.color_F3F3F3)
            BindingAdapter.setTextColorAttr(binding.tvTabThree, com.solvanex.theme.R.attr.color_999999)
            binding.tvOneText.text = resources.getString(R.string.score_tabtwo_one)
            // Passing 2 here selects the four-item branch.
            setAdapterDataList(2)
        }

        binding.tvTabThree.setOnClickListener {
            BindingAdapter.setSolidColorAttr(binding.tvTabThree, com.solvanex.theme.R.attr.color_FAEAD9)
            BindingAdapter.setTextColorAttr(binding.tvTabThree, com.solvanex.theme.R.attr.color_D47F48)
            BindingAdapter.setSolidColorAttr(binding.tvTabOne, com.solvanex.theme.R.attr.color_F3F3F3)
            BindingAdapter.setTextColorAttr(binding.tvTabOne, com.solvanex.theme.R.attr.color_999999)
            BindingAdapter.setSolidColorAttr(binding.tvTabTwo, com.solvanex.theme.R.attr.color_F3F3F3)
            BindingAdapter.setTextColorAttr(binding.tvTabTwo, com.solvanex.theme.R.attr.color_999999)
            binding.tvOneText.text = resources.getString(R.string.score_tabthree_one)
            // Passing 3 falls into the else branch, because setAdapterDataList has no explicit
            // case for 3.
            setAdapterDataList(3)
        }

    }


    /**
     * Builds a fresh list on every call and swaps it in whole, so no rows from the previous tab
     * remain. Position 1 gives ids 1 to 6, position 2 gives ids 7 to 10, and any other value (3, 0
     * or negative) gives the single item with id 11. The title strings are hard-coded, and the
     * rest of the text comes from string resources.
     */
    fun setAdapterDataList(position: Int) {
        val list = mutableListOf<ScoreTabListModel>()
        when (position) {
            1 -> {
                val listTwo = mutableListOf<ScoreTabListModel>()
                listTwo.add(
                    ScoreTabListModel(
                        1,
                        "严重违规-【任务违规】",
                        "【任务违规】",
                        resources.getString(R.string.score_tab_two),
                        true,
                        resources.getString(R.string.score_title_one),
                        resources.getString(R.string.score_subtitle_one)
                    )
                )
                listTwo.add(
                    ScoreTabListModel(
                        2,
                        "严重违规-【欺诈行为】",
                        "【欺诈行为】",
                        resources.getString(R.string.score_tab_three),
                        true,
                        resources.getString(R.string.score_title_two),
                        resources.getString(R.string.score_subtitle_two)
                    )
                )
                listTwo.add(
                    ScoreTabListModel(
                        3,
                        "严重违规-【广告涉诈、引流】",
                        "【广告涉诈、引流】",
                        resources.getString(R.string.score_tab_four),
                        true,
                        resources.getString(R.string.score_title_three),
                        ""
                    )
                )
                // Only six arguments are passed here, so the remaining constructor parameters take
                // whatever defaults ScoreTabListModel declares.
                listTwo.add(
                    ScoreTabListModel(
                        4,
                        "严重违规-【涉政】",
                        "【涉政】",
                        resources.getString(R.string.score_tab_five),
                        false,
                        ""
                    )
                )
                listTwo.add(
                    ScoreTabListModel(
                        5,
                        "严重违规-【违禁内容】",
                        "【违禁内容】",
                        resources.getString(R.string.score_tab_six),
                        true,
                        resources.getString(R.string.score_title_four),
                        resources.getString(R.string.score_subtitle_three)
                    )
                )
                // Only five arguments are passed, so both trailing text fields fall back on the
                // model's defaults.
                listTwo.add(
                    ScoreTabListModel(
                        6,
                        "严重违规-【虚假舞弊】",
                        "【虚假舞弊】",
                        resources.getString(R.string.score_tab_seven),
                        false
                    )
                )
                list.addAll(listTwo)
            }

            2 -> {
                val listThree = mutableListOf<ScoreTabListModel>()
                listThree.add(
                    ScoreTabListModel(
                        7,
                        "一般违规-【任务违约】",
                        "【任务违约】",
                        resources.getString(R.string.score_tabtwo_two),
                        true,
                        resources.getString(R.string.score_title_five),
                        resources.getString(R.string.score_subtitle_four)
                    )
                )
                listThree.add(
                    ScoreTabListModel(
                        8,
                        "一般违规-【诱导线下交易】",
                        "【诱导线下交易】",
                        resources.getString(R.string.score_tabtwo_three),
                        true,
                        resources.getString(R.string.score_title_six),
                        resources.getString(R.string.score_subtitle_five)
                    )
                )
                listThree.add(
                    ScoreTabListModel(
                        9,
                        "一般违规-【违禁内容】",
                        "【违禁内容】",
                        resources.getString(R.string.score_tabtwo_four),
                        true,
                        resources.getString(R.string.score_title_seven),
                        ""
                    )
                )
                listThree.add(
                    ScoreTabListModel(
                        10,
                        "一般违规-【虚假舞弊】",
                        "【虚假舞弊】",
                        resources.getString(R.string.score_tabtwo_five),
                        false,
                        ""
                    )
                )
                list.addAll(listThree)
            }

            else -> {
                list.add(
                    ScoreTabListModel(
                        11,
                        "轻度违规-【任务违约】",
                        "【任务违约】",
                        resources.getString(R.string.score_tabthree_two),
                        true,
                        resources.getString(R.string.score_title_eight),
                        ""
                    )
                )
            }
        }

        // Replaces the adapter's entire data set. This needs the adapter attached by setup in
        // initData, which is why initData calls setup before its first setAdapterDataList call.
        binding.recyclerView.setModels(list)


        // 延迟200ms后通知高度变化
        binding.recyclerView.postDelayed({
            // Runs on the main thread 200 ms after the new models are set, giving the new rows
            // time to lay out. The delay is fixed and is not tied to layout actually finishing, so
            // a slow layout could still be measured early.
            heightChangeListener?.onHeightChanged()
        }, 200)
    }


    /**
     * Configures the RecyclerView as a vertical linear list with one item layout, then shows the
     * first tab's rules.
     */
    override fun initData() {
        binding.recyclerView.linear().setup {
            addType<ScoreTabListModel>(R.layout.item_score_two_view)
            // The click listener is bound to the child view tv_score_more inside each row, and
            // getModel returns the model of the row that was tapped.
            onClick(R.id.tv_score_more) {
                val model = getModel<ScoreTabListModel>()
                // When the activity has a navigation bar, a negative offsetY equal to its height
                // shifts the popup upward, and otherwise the offset is 0. isDestroyOnDismiss means
                // each tap builds and shows a new ScoreMorePopView. A null level is passed to the
                // popup as an empty string.
                XPopup.Builder(requireActivity())
                    .offsetY(if (requireActivity().isNavigationBar()) -requireActivity().getNavigationBarHeight() else 0)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        ScoreMorePopView(
                            requireActivity()
                        ).setContentData(
                            model.level.orEmpty(),
                            model.subtitle,
                            model.moreContent
                        )
                    ).show()
            }
        }

        // Loads tab one's list on start. The tab highlight colors only change on a tap, so any
        // initial tab styling has to come from the layout.
        setAdapterDataList(1)

    }

    /**
     * Adds nothing beyond the superclass behavior.
     */
    override fun onResume() {
        super.onResume()
    }

}

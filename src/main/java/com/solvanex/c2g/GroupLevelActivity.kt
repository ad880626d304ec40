/*
 * Shows a group's level tiers. The group name, current level and avatar come from the launching
 * intent, and the level config is fetched from "im/group/level/config" into a single-select list
 * and four price labels. A tier can be picked by tapping a list card or one of four header cells.
 * Both paths call setScrollView, which swaps the progress-line image and scrolls the horizontal
 * strip, and setChecked, whose onChecked callback stores the flag on the Level model. onBind marks
 * the item whose code equals the intent level as current.
 */
package com.solvanex.c2g

import com.therouter.router.Route
import android.view.View
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.statusMargin
import com.solvanex.c2g.databinding.ActivityGroupLevelBinding
import com.solvanex.c2g.databinding.ItemGroupLevelViewBinding
import com.solvanex.c2g.model.GroupLevelModel
import com.solvanex.c2g.model.Level
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity

@Route(path = "/groupchat/chat_c2g_group_level")
class GroupLevelActivity : BaseActivity<ActivityGroupLevelBinding>(R.layout.activity_group_level),
    View.OnClickListener {
    /**
     * Defaults to 0 when the launching intent carries no "groupId" extra.
     */
    private val groupId: Long by lazy {
        intent.getLongExtra("groupId", 0L)
    }
    /**
     * Defaults to 0 when absent. setGroupLvIcon then falls back to the lev0 icon, and no item gets
     * the current marker unless some level has code 0.
     */
    private val level: Int by lazy { intent.getIntExtra("level", 0) }
    private val name: String? by lazy {
        intent.getStringExtra("name")
    }
    private val groupAvatar: String? by lazy {
        intent.getStringExtra("groupAvatar")
    }

    override fun initView() {
        binding.click = this
        binding.lifecycleOwner = this
        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.setNavigationOnClickListener {
            finish()
        }
        binding.tvGroupName.text = name
        binding.ivLv.setImageResource(setGroupLvIcon(level))
        BindingAdapter.setCircleImage(binding.ivAvatar, groupAvatar)
        binding.recyclerView.linear().setup {
            addType<Level> { R.layout.item_group_level_view }
            // In single mode, checking one item unchecks the previously checked one, so onChecked
            // fires for both.
            singleMode = true
            onClick(R.id.cd_view) {
                // the base level (code 1) cannot be selected
                if (getModel<Level>().code !=1){
                    // layoutPosition is used both as the adapter index and as the setScrollView
                    // case, so positions 0 and above 4 check the item but leave the line image and
                    // scroll unchanged.
                    setChecked(layoutPosition, true)
                    setScrollView(layoutPosition)
                }

            }
            // notifyChange lets the data-bound item layout redraw its checked state without
            // rebinding the row.
            onChecked { position, checked, _ ->
                val level = getModel<Level>(position)
                level.isChecked = checked
                level.notifyChange()
            }
            onBind {
                val item = getModel<Level>()
                val binding = getBinding<ItemGroupLevelViewBinding>()
                // For example, with level 3 only the item with code 3 shows dtCurrent. The else
                // branch is needed because recycled rows keep the last visibility.
                if (level == item.code){
                    binding.dtCurrent.visibility = View.VISIBLE
                }else{
                    binding.dtCurrent.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Codes 1 to 5 map one step lower, to ic_group_lev0 through ic_group_lev4. Any other value,
     * including the default 0, also gets lev0.
     */
    fun setGroupLvIcon(lv: Int): Int {
        return when (lv) {
            1 -> {
                com.solvanex.theme.R.drawable.ic_group_lev0
            }

            2 -> {
                com.solvanex.theme.R.drawable.ic_group_lev1
            }

            3 -> {
                com.solvanex.theme.R.drawable.ic_group_lev2
            }

            4 -> {
                com.solvanex.theme.R.drawable.ic_group_lev3
            }

            5 -> {
                com.solvanex.theme.R.drawable.ic_group_lev4
            }

            else -> com.solvanex.theme.R.drawable.ic_group_lev0
        }
    }

    override fun initData() {
        // scopeNetLife ties the request to the activity lifecycle. The list is filled before the
        // price labels.
        scopeNetLife {
            val data = Get<GroupLevelModel>("im/group/level/config"){
            }.await()
            binding.recyclerView.setModels(data.levels)
            // Codes 2 to 5 fill tvMoney1 to tvMoney4 in order. Code 1 and any other code have no
            // price label.
            data.levels.forEach {
                when(it.code){
                    2 ->{
                        binding.tvMoney1.text = it.priceStr
                    }
                    3 ->{
                        binding.tvMoney2.text = it.priceStr
                    }
                    4 ->{
                        binding.tvMoney3.text = it.priceStr
                    }
                    5 ->{
                        binding.tvMoney4.text = it.priceStr
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Header cells pass adapter positions 1 to 4, so cl_one selects the second list entry.
            // Scrolling happens before checking.
            R.id.cl_one -> {
                setScrollView(1)
                binding.recyclerView.bindingAdapter.setChecked(1, true)
            }

            R.id.cl_two -> {
                setScrollView(2)
                binding.recyclerView.bindingAdapter.setChecked(2, true)
            }

            R.id.cl_three -> {
                setScrollView(3)
                binding.recyclerView.bindingAdapter.setChecked(3, true)
            }

            R.id.cl_four -> {
                setScrollView(4)
                binding.recyclerView.bindingAdapter.setChecked(4, true)
            }

            R.id.tv_submit -> {

            }
        }
    }

    /**
     * Positions 1 and 2 scroll to the start, 3 to the middle and 4 to the end. Other values do
     * nothing.
     */
    fun setScrollView(position: Int) {
        when (position) {
            1 -> {
                binding.ivLine.setImageResource(com.solvanex.theme.R.drawable.ic_level_l1)
                binding.hScview.smoothScrollTo(0, 0)
            }

            2 -> {
                binding.ivLine.setImageResource(com.solvanex.theme.R.drawable.ic_level_l2)
                binding.hScview.smoothScrollTo(0, 0)
            }

            3 -> {
                binding.ivLine.setImageResource(com.solvanex.theme.R.drawable.ic_level_l3)
                // Posted so the widths are measured after layout rather than read as 0 before the
                // first pass.
                binding.hScview.post {
                    // For example, content 1000 px wide in a 400 px viewport gives 600, so this
                    // scrolls to 300.
                    val maxScrollX =
                        getMaxScrollX() / 2
                    binding.hScview.smoothScrollTo(maxScrollX, 0)
                }
            }

            4 -> {
                binding.ivLine.setImageResource(com.solvanex.theme.R.drawable.ic_level_l4)
                binding.hScview.post {
                    val maxScrollX =
                        getMaxScrollX()
                    binding.hScview.smoothScrollTo(maxScrollX, 0)
                }
            }
        }
    }

    /**
     * Assumes the scroll view has a laid-out first child. The result is negative when the content
     * is narrower than the viewport.
     */
    private fun getMaxScrollX(): Int {
        val contentWidth: Int = binding.hScview.getChildAt(0).width // 内容视图的宽度
        val viewportWidth: Int = binding.hScview.width // View的宽度

        return contentWidth - viewportWidth // 计算最大滚动距离
    }
}

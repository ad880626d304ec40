/*
 * Shows a five-level wealth screen: it fetches the member's wealth statistics and level table,
 * fills three lists, and restyles the header for one crown level. crownLevel is the shared state.
 * The fetch seeds it from the server's level, then taps on the crown or horizontal swipes on
 * ivStart step it up or down. Each change calls setWealthImg to swap drawables and recolor text,
 * progress bar and icons. Stepping only changes the look: the needed-wealth figure still comes
 * from the fetched model kept in binding.ws. Taps on the right-hand list open a web page or send a
 * channel event, then close the screen.
 */
package com.solvanex.tjk.ui.me

import android.content.Intent
import android.content.res.ColorStateList
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.graphics.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.darkMode
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.decoration.DashDividerDecoration
import com.solvanex.common.ext.getAttrColor
import com.solvanex.model.config.GlobalConfig
import com.solvanex.theme.R
import com.solvanex.tjk.databinding.ActivityMeWealthValueBinding
import com.solvanex.util.ImageLoadUtils
import com.therouter.TheRouter

class MeWealthValueActivity :
    BaseActivity<ActivityMeWealthValueBinding>(com.solvanex.tjk.R.layout.activity_me_wealth_value) {

    /**
     * Level on display, 1..5 once set; it is 0 until the fetch or a gesture sets it. From 0 a tap
     * gives (0+1)%6 = 1 and a right swipe gives 5.
     */
    var crownLevel = 0

    /**
     * startX and startTimestamp hold the DOWN position and time, so each MOVE can work out
     * distance and speed from them.
     */
    private var startX = 0f
    private var startTimestamp: Long = 0L
    //TouchSlop是系统能识别出的被认为是滑动的最小距离
    private val touchSlop by lazy { ViewConfiguration.get(this).scaledTouchSlop }
    /**
     * System minimum fling speed in px/s; handleStartTouch uses half of it as its fast-swipe
     * threshold.
     */
    private val minimumVelocity by lazy { ViewConfiguration.get(this).scaledMinimumFlingVelocity }
    private var isDragging = false
    /**
     * Reset on every DOWN, so one gesture changes the level by at most one step.
     */
    private var hasHandledSwipe = false // 标记是否已处理本次滑动，防止重复触发

    override fun initView() {
        darkMode(false)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvWealthRules.setOnClickListener {
            // The rules page opens in the local web view, with its URL built from H5_SERVER_IP.
            TheRouter.build("/browser/local_webview")
                .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=wealth_rule")
                .withString("title", "财富值计算规则")
                .navigation()
        }

        binding.tvAllValue.setOnClickListener {
            startActivity(Intent(this, MoreWealthValueActivity::class.java))
        }

        binding.ivCrown.setOnClickListener {
            // Levels cycle 1..5. (crownLevel + 1) % 6 turns 5 into 0, which is then mapped back to 1, so
            // a tap on level 5 wraps to level 1.
            crownLevel = (crownLevel + 1) % 6
            if (crownLevel == 0) crownLevel = 1  // 从 1 开始循环
            setWealthImg(crownLevel.toString(), binding.ws)
        }
        // The listener returns handleStartTouch's result, so the true from DOWN keeps MOVE events
        // coming to this view.
        binding.ivStart.setOnTouchListener { v, event ->
            handleStartTouch(event)
        }
        // The model's type field, not its row position, picks the action. 0 opens the subscription
        // page, 1 and 2 send the event values 5 and 0 under the same tag, and any other type does
        // nothing.
        binding.rvRight.linear().setup {
            addType<MeVipModel>(com.solvanex.tjk.R.layout.item_me_wealthvalue_view)
            onClick(com.solvanex.tjk.R.id.cl_item) {
                when ((getModel<MeVipModel>()).type) {
                    0 -> {//VIP充值
                        val initialUrl = GlobalConfig.H5_SERVER_IP + "/member/subscription"
                        TheRouter.build("/browser/local_lottery_webview")
                            .withString("initialUrl", initialUrl)
                            .navigation()
                        finish()
                    }

                    1 -> {//发布任务/技能
                        sendEvent(5, "main_check_postion")
                        finish()
                    }

                    2 -> {//付费咨询
                        sendEvent(0, "main_check_postion")
                        finish()
                    }
                }
            }
        }.models = getVipData()

        // Dashed divider colored from theme attributes; recyclerView gets the same settings below.
        binding.rvRight.addItemDecoration(
            DashDividerDecoration(
                this,
                R.attr.color_292825.getAttrColor(this),
                R.attr.color_f3f3f3.getAttrColor(this),
                0.5f,
                12f,
                12f,
                0f,
                0f
            )
        )

        // Both lists start empty and are filled only when getLevelsModel's requests return.
        binding.rvStatistice.linear().setup {
            addType<RecentRecord>(com.solvanex.tjk.R.layout.item_me_wealth_statistice_view)
        }
        binding.recyclerView.linear().setup {
            addType<LevelsModel>(com.solvanex.tjk.R.layout.item_wealth_range_view)
        }

        binding.recyclerView.addItemDecoration(
            DashDividerDecoration(
                this,
                R.attr.color_292825.getAttrColor(this),
                R.attr.color_f3f3f3.getAttrColor(this),
                0.5f,
                12f,
                12f,
                0f,
                0f
            )
        )
    }

    /**
     * Display order is type 1, 2, then 0; the click handler goes by type, so reordering rows does
     * not change what they do.
     */
    private fun getVipData(): MutableList<Any> {
        return mutableListOf(
            MeVipModel("发布任务/技能", "发布新任务/技能支付即可提升财富值", 1),
            MeVipModel("付费咨询", "付费咨询任务可提升财富值", 2),
            MeVipModel("VIP充值", "会员充值即可提升财富值", 0),
        )
    }


    override fun initData() {

        getLevelsModel()
    }

    /**
     * Requests run in sequence inside scopeNetLife: the levels call starts only after the
     * statistics await returns. The screen is filled from the first result before the second is
     * requested.
     */
    fun getLevelsModel() {
        scopeNetLife {
            val levelsModel = Get<WealthStatisticsModel>("member/wealth/statistics") {
            }.await()
            binding.rvStatistice.models = levelsModel.recentRecords
            binding.ws = levelsModel
            // Syncs crownLevel with the server's level, so later taps and swipes step from it
            // instead of from 0.
            crownLevel = levelsModel.currentLevel.toInt()
            setWealthImg(levelsModel.currentLevel, levelsModel)
            // The maximum is set before the progress, so the value is read against the fetched
            // maximum.
            binding.progressBar.maxProgress = levelsModel.MaxWealthPrg
            binding.progressBar.setProgress(levelsModel.currentWealth)

            val levels = Get<List<LevelsModel>>("member/wealth/levels") {
            }.await()

            binding.recyclerView.models = levels
        }
    }

    /**
     * Turns a horizontal swipe on ivStart into a single level step. It returns true for DOWN and
     * for a MOVE that changed the level, and false otherwise.
     */
    private fun handleStartTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startTimestamp = System.currentTimeMillis()
                isDragging = false
                hasHandledSwipe = false // 重置处理标志

                // DOWN 事件必须返回 true，才能继续接收后续的 MOVE 事件！
                // 但因为我们不会修改图片，所以图片不会随手指移动
                return true
            }

            MotionEvent.ACTION_MOVE -> {

                // Positive dx means the finger moved right of where it went down; it is measured
                // from DOWN, not from the last MOVE.
                val dx = event.x - startX
                val absDx = Math.abs(dx)

                // 滑动距离是否超过系统认为的“滑动”阈值
                if (absDx > touchSlop) {
                    isDragging = true

                    // 如果这次滑动已经处理过，就不再处理了
                    if (hasHandledSwipe) {
                        // Once this gesture has stepped the level, further moves are ignored until
                        // the next DOWN.
                        return false
                    }

                    // 检测是否为快速滑动（fling）
                    val duration = System.currentTimeMillis() - startTimestamp

                    // Average speed since DOWN. Example: dx = -60 px after 40 ms gives -1500 px/s.
                    // With zero elapsed time the speed is 0, so only the 30 px distance test can
                    // fire.
                    val speed = if (duration > 0) (dx / duration) * 1000 else 0f // px/s
                    // Half the system fling speed counts as fast. Such a swipe steps the level
                    // even before it has covered 30 px.
                    val isFastFling = Math.abs(speed) > minimumVelocity / 2

                    // 判断左右（支持 fling）
                    if (dx > 30 || (dx > 0 && isFastFling)) {
                        // 右滑 -> 降一阶
                        crownLevel = if (crownLevel > 1) crownLevel - 1 else 5
                        // Right swipe steps down: 3 becomes 2, and 1 wraps to 5.
                        setWealthImg(crownLevel.toString(), binding.ws)
                        hasHandledSwipe = true // 标记已处理
                        return true
                    }

                    // Left swipe steps up like a crown tap: 5 becomes 0, then 1. Both tests sit
                    // inside the touchSlop check. With a slop of 24, a slow move of dx = 25 passes
                    // the slop but not the 30 px test, so it falls through and waits for more
                    // movement.
                    if (dx < -30 || (dx < 0 && isFastFling)) {
                        // 左滑 -> 升一阶
                        crownLevel = (crownLevel + 1) % 6
                        if (crownLevel == 0) crownLevel = 1
                        setWealthImg(crownLevel.toString(), binding.ws)
                        hasHandledSwipe = true // 标记已处理
                        return true
                    }
                }

                // Also reached for moves still within touchSlop.
                return false // 暂时不处理，等待滑动结束
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 滑动结束，重置状态
                isDragging = false
                // hasHandledSwipe is left as it is here; the next DOWN clears it.
                return false
            }
        }

        return false
    }

    /**
     * Applies the look for a level string "1".."5": crown GIF, three background images and three
     * colors. Any other string leaves the images as they were and uses the level-5 colors set as
     * defaults. datas supplies only the wealth still needed for the next level.
     */
    fun setWealthImg(currentLevel: String, datas: WealthStatisticsModel?) {
        // 初始默认值（Level 5）
        var nameColor = R.attr.color_FFCC7A.getAttrColor(this)     // 默认等级名称颜色
        var idColor = R.attr.color_605C54.getAttrColor(this)       // 默认ID颜色
        // Unlike the two colors above, bgColor holds a theme attribute id, not a resolved color;
        // setSolidColorAttr receives the id.
        var bgColor = R.attr.color_3E3429                               // 默认背景

        when (currentLevel) {
            "1" -> {
                ImageLoadUtils.loadGifImage(
                    this,
                    R.drawable.ic_me_wealth_crown1,
                    binding.ivCrown
                )
                binding.ivBg.setImageResource(R.drawable.ic_me_wealth_bg1)
                binding.ivTop.setImageResource(R.drawable.ic_me_wealth_top_bg1)
                binding.ivStart.setImageResource(R.drawable.ic_me_wealth_start1)
                nameColor = R.attr.color_C79D96.getAttrColor(this)
                idColor = R.attr.color_604F4C.getAttrColor(this)
                bgColor = R.attr.color_3E2C25
            }

            "2" -> {
                ImageLoadUtils.loadGifImage(
                    this,
                    R.drawable.ic_me_wealth_crown2,
                    binding.ivCrown
                )
                binding.ivBg.setImageResource(R.drawable.ic_me_wealth_bg2)
                binding.ivTop.setImageResource(R.drawable.ic_me_wealth_top_bg2)
                binding.ivStart.setImageResource(R.drawable.ic_me_wealth_start2)

                nameColor = R.attr.color_D8D8D8.getAttrColor(this)
                idColor = R.attr.color_5D5C5A.getAttrColor(this)
                bgColor = R.attr.color_3D3C3B
            }

            "3" -> {
                ImageLoadUtils.loadGifImage(
                    this,
                    R.drawable.ic_me_wealth_crown3,
                    binding.ivCrown
                )
                binding.ivBg.setImageResource(R.drawable.ic_me_wealth_bg3)
                binding.ivTop.setImageResource(R.drawable.ic_me_wealth_top_bg3)
                binding.ivStart.setImageResource(R.drawable.ic_me_wealth_start3)

                nameColor = R.attr.color_8BE2FF.getAttrColor(this)
                idColor = R.attr.color_4C595E.getAttrColor(this)
                bgColor = R.attr.color_3A4243
            }

            "4" -> {
                ImageLoadUtils.loadGifImage(
                    this,
                    R.drawable.ic_me_wealth_crown4,
                    binding.ivCrown
                )
                binding.ivBg.setImageResource(R.drawable.ic_me_wealth_bg4)
                binding.ivTop.setImageResource(R.drawable.ic_me_wealth_top_bg4)
                binding.ivStart.setImageResource(R.drawable.ic_me_wealth_start4)
                nameColor = R.attr.color_D49DFF.getAttrColor(this)
                idColor = R.attr.color_5A5460.getAttrColor(this)
                bgColor = R.attr.color_31293E

            }

            "5" -> {
                ImageLoadUtils.loadGifImage(
                    this,
                    R.drawable.ic_me_crown,
                    binding.ivCrown
                )
                binding.ivBg.setImageResource(R.drawable.ic_me_wealth_bg)
                binding.ivTop.setImageResource(R.drawable.ic_me_wealth_top_bg)
                binding.ivStart.setImageResource(R.drawable.ic_me_wealth_start)

                nameColor = R.attr.color_FFCC7A.getAttrColor(this)
                idColor = R.attr.color_605C54.getAttrColor(this)
                bgColor = R.attr.color_3E3429

            }
        }

        // Builds the line as white label, then the needed wealth in the level's name color and
        // bold, then a white unit.
        SpanUtils.with(binding.tvGradeIntegral)
            .append("距离下一等级还需")
            .setForegroundColor(R.attr.color_FFFFFF.getAttrColor(this))
            .append(datas?.wealthNeededForNextLevel.toString())
            .setForegroundColor(nameColor).setBold()
            .append("财富值：").setForegroundColor(R.attr.color_FFFFFF.getAttrColor(this))
            .create()
        binding.tvGradeNum.setTextColor(nameColor)
        binding.tvGradeUnit.setTextColor(nameColor)
        //进度条
        val backgroundColor = ColorUtils.setAlphaComponent(nameColor, 127) // 127/255 ≈ 50%
        binding.progressBar.setProgressBackgroundColor(backgroundColor)
        binding.progressBar.setProgressColor(nameColor)

        BindingAdapter.setSolidColorAttr(binding.dtWealth, bgColor)

        // idColor tints the three VIP icons, so they follow the level like the text does.
        binding.ivVipP.imageTintList = ColorStateList.valueOf(idColor)
        binding.ivVipCon.imageTintList = ColorStateList.valueOf(idColor)
        binding.ivVipCus.imageTintList = ColorStateList.valueOf(idColor)
    }

}

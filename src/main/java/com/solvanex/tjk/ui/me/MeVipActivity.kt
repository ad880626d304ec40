/*
 * Shows the VIP screen. It has a two-row privilege list and a usage summary that is loaded when
 * the view is built. Tapping a row either sends the "main_check_postion" event or the
 * "show_publist_task_skill_pop" tag, then closes the screen. initView wires the back button, the
 * list, a dashed divider and the open-VIP button, then calls getVipDetail. That call binds the
 * returned model and writes two used/total counters in two colours.
 */
package com.solvanex.tjk.ui.me

import android.content.Intent
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.darkMode
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.decoration.DashDividerDecoration
import com.solvanex.common.ext.getAttrColor
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityMeVipBinding

class MeVipActivity : BaseActivity<ActivityMeVipBinding>(R.layout.activity_me_vip) {
    override fun initView() {
        darkMode(false)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.recyclerView.linear().setup {
            addType<MeVipModel>(R.layout.item_me_vip_view)
            onClick(R.id.cl_item) {
                // The row's type picks the action; any type other than 0 or 1 does nothing and the
                // screen stays open.
                when (getModel<MeVipModel>().type) {
                    0 -> {
                        sendEvent(0, "main_check_postion")
                        finish()

                    }

                    1 -> {
                        sendTag("show_publist_task_skill_pop")
                        finish()
                    }
                }


            }
        }.models = getVipData()

        binding.recyclerView.addItemDecoration(
            DashDividerDecoration(
                this,
                getAttrColor(com.solvanex.theme.R.attr.color_292825, this),
                getAttrColor(com.solvanex.theme.R.attr.color_f3f3f3, this),
                0.5f,
                12.0f,
                12.0f,
                0.0f,
                0.0f
            )
        )
        binding.tvOpenVip.setOnClickListener {
            val intent = Intent(this, OpenVipActivity::class.java)
            startActivity(intent)
            // Finishing after the launch means going back from OpenVipActivity skips this screen.
            finish()
        }
        getVipDetail()
    }

    override fun initData() {

    }

    fun getVipDetail() {
        scopeNetLife {
            // The request runs in scopeNetLife, so it is bound to this activity's lifecycle.
            val meVipModel = Get<MeVipModel>("member/appVip/privilege-usage"){}.await()
            binding.vip = meVipModel

            // For example, 2 used of 5 shows "2" in the D47F48 colour followed by "/5" in the
            // FFFFFF colour.
            SpanUtils.with(binding.tvVipPublishNum)
                .append(meVipModel.freePublishUsed)
                .setForegroundColor(getAttrColor(com.solvanex.theme.R.attr.color_D47F48,this@MeVipActivity))
                .append("/${meVipModel.freePublishTotal}")
                .setForegroundColor(getAttrColor(com.solvanex.theme.R.attr.color_FFFFFF,this@MeVipActivity))
                .create()

            SpanUtils.with(binding.tvVipCusNum)
                .append(meVipModel.consultationUsed)
                .setForegroundColor(getAttrColor(com.solvanex.theme.R.attr.color_D47F48,this@MeVipActivity))
                .append("/${meVipModel.consultationTotal}")
                .setForegroundColor(getAttrColor(com.solvanex.theme.R.attr.color_FFFFFF,this@MeVipActivity))
                .create()
        }
    }



    /**
     * List order sets row order, so the type 1 publish row appears above the type 0 consultation
     * row.
     */
    private fun getVipData(): List<Any> {
        return mutableListOf(
            MeVipModel("发布任务/技能", "发布新任务/技能无需支付平台服务费", type = 1),
            MeVipModel("咨询任务/技能", "每日咨询次数上限翻倍", type = 0),
        )
    }
}

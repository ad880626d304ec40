/*
 * Displays one service notice handed over by the caller: the model read from the launching intent
 * is bound to the layout, the title bar sits below the status bar, and its navigation icon
 * finishes the activity.
 */
package com.solvanex.tjk.ui.notice

import com.drake.statusbar.statusMargin
import com.solvanex.common.base.BaseActivity
import com.solvanex.database.model.NoticeServiceModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityNoticeServiceDetailBinding

class NoticeServiceDetailActivity :
    BaseActivity<ActivityNoticeServiceDetailBinding>(R.layout.activity_notice_service_detail) {

    /**
     * The safe cast plus elvis means an absent or mismatched "noticeServiceModel" extra still
     * produces a default model for binding.
     */
    val noticeServiceModel: NoticeServiceModel by lazy { intent.getSerializableExtra("noticeServiceModel") as? NoticeServiceModel ?: NoticeServiceModel() }

    override fun initView() {
        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.setNavigationOnClickListener { finish() }
    }

    override fun initData() {
        binding.noticeServiceModel = noticeServiceModel
    }
}

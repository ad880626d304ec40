/*
 * Displays one official notice handed over by the caller: the model read from the launching intent
 * is bound to the layout, the title bar sits below the status bar, and its navigation icon closes
 * the screen.
 */
package com.solvanex.tjk.ui.notice

import com.drake.statusbar.statusMargin
import com.solvanex.common.base.BaseActivity
import com.solvanex.database.model.NoticeOfficialModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityNoticeOffDetailBinding

class NoticeOffDetailActivity :
    BaseActivity<ActivityNoticeOffDetailBinding>(R.layout.activity_notice_off_detail) {

    /**
     * A missing or wrongly typed "noticeOfficialModel" extra falls back to a default-constructed
     * model, so the binding never receives null.
     */
    val noticeOfficialModel: NoticeOfficialModel by lazy { intent.getSerializableExtra("noticeOfficialModel") as? NoticeOfficialModel ?: NoticeOfficialModel() }

    override fun initView() {
        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.setNavigationOnClickListener { finish() }
    }

    override fun initData() {
        binding.noticeOfficialModel = noticeOfficialModel
    }
}

/*
 * Displays one interaction notice handed over by the caller: the model read from the launching
 * intent is bound to the layout, the title bar sits below the status bar, and its navigation icon
 * closes the screen.
 */
package com.solvanex.tjk.ui.notice

import com.drake.statusbar.statusMargin
import com.solvanex.common.base.BaseActivity
import com.solvanex.database.model.NoticeInteractionModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityNoticeOfficialDetailBinding

class NoticeOfficialDetailActivity :
    BaseActivity<ActivityNoticeOfficialDetailBinding>(R.layout.activity_notice_official_detail) {

    /**
     * Read under the "noticeModel" key; a missing or wrongly typed extra yields a
     * default-constructed model instead of null.
     */
    val noticeModel: NoticeInteractionModel by lazy { intent.getSerializableExtra("noticeModel") as? NoticeInteractionModel ?: NoticeInteractionModel() }

    override fun initView() {
        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.setNavigationOnClickListener { finish() }
    }

    override fun initData() {
        binding.noticeModel = noticeModel
    }
}

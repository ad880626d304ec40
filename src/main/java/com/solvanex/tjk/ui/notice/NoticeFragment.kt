package com.solvanex.tjk.ui.notice

import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentNoticeBinding

/**
 * 通知列表页（支付、任务、官方）的公共部分
 */
abstract class NoticeFragment : BaseLazyFragment<FragmentNoticeBinding>(R.layout.fragment_notice) {

    /**
     * 消息类型对应 NoticeActivity 中的标签位置：50 支付，51 任务，52 官方
     */
    fun index(messageType: Int) = NoticeActivity.NOTICE_TYPES.indexOf(messageType)
}

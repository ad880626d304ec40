/*
 * Holds one credit tab entry's text, including optional expandable detail, as a BaseObservable for
 * data-binding layouts.
 */
package com.solvanex.tjk.ui.fragment.me.score

import androidx.databinding.BaseObservable

class ScoreTabListModel(
    var id: Int = 0,// 额度id
    var level: String? = "",// 会员等级
    var title: String = "",// 标题
    var content: String = "",// 内容
    var isMore: Boolean = false,// 是否是更多详情
    var moreContent: String = "",// 更多详情
    var subtitle: String = "",// 副标题信息
) : BaseObservable()

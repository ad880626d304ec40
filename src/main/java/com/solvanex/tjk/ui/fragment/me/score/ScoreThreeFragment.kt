/*
 * Both lifecycle hooks are empty, so the fragment adds no listeners and loads no data on top of
 * its layout.
 */
package com.solvanex.tjk.ui.fragment.me.score

import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentScoreThreeBinding

/**
 * 信用分说明页，内容全部在布局中
 */
class ScoreThreeFragment : BaseLazyFragment<FragmentScoreThreeBinding>(R.layout.fragment_score_three) {

    override fun initView() {
    }

    override fun initData() {
    }
}

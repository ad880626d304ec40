/*
 * Four header rows each open or close their own text section. toggle switches the text between
 * VISIBLE and GONE and turns the arrow 180 degrees while the section is open.
 */
package com.solvanex.tjk.ui.fragment.me.score

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentScoreOneBinding

/**
 * 信用分说明：点击标题展开或收起对应内容
 */
class ScoreOneFragment : BaseLazyFragment<FragmentScoreOneBinding>(R.layout.fragment_score_one) {

    override fun initView() {
        binding.apply {
            clArrivalTime.setOnClickListener { toggle(ivArrivalTime, tvArrivalTime) }
            clProcessing.setOnClickListener { toggle(ivProcessing, tvContent) }
            clProcessing1.setOnClickListener { toggle(ivProcessing1, tvContent2) }
            clRequest.setOnClickListener { toggle(ivRequest, tvContent21) }
        }
    }

    override fun initData() {
    }

    private fun toggle(arrow: ImageView, content: TextView) {
        // Any state other than VISIBLE, INVISIBLE included, counts as closed, so the first tap on
        // a hidden section opens it.
        val show = content.visibility != View.VISIBLE
        content.visibility = if (show) View.VISIBLE else View.GONE
        arrow.rotation = if (show) 180f else 0f
    }
}

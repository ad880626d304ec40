/*
 * Shows a paged list of credit records for one change type, posted to member/credit/records at 20
 * items per page. setType puts the type into the fragment arguments so initView can read it back
 * after the fragment is recreated. initView registers the row layout, initData wires the refresh
 * handler that loads each page, and onResume starts that refresh each time the fragment resumes.
 */
package com.solvanex.tjk.ui.fragment.me.score

import android.os.Bundle
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.model.ApiModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentTaskPoolTabBinding

class ScoreListFragment : BaseLazyFragment<FragmentTaskPoolTabBinding>(R.layout.fragment_task_pool_tab) {

    var type: Int = 0
    fun setType(type: Int): ScoreListFragment {
        this.type = type
        arguments = Bundle().apply { putInt("type", type) }
        return this
    }

    override fun initView() {
        // Prefers the saved argument and falls back to the current field when no arguments were
        // set.
        type = arguments?.getInt("type", type) ?: type
        binding.rvList.linear().setup {
            addType<ScorelistModel> { R.layout.item_me_score_view }
        }
    }

    override fun initData() {
        binding.page.onRefresh {
            scope {
                val model = Post<ApiModel<List<ScorelistModel>>>("member/credit/records") {
                    json(
                        "pageNo" to index,
                        "pageSize" to 20,
                        "changeType" to type
                    )
                }.await()
                // More pages exist only while the last page returned items
                addData(model.list) {
                    model.list?.isNotEmpty() == true
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page on every resume, so returning to the screen shows fresh
        // records.
        binding.page.refresh()
    }
}

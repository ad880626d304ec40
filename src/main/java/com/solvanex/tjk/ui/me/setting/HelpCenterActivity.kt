/*
 * Help center screen that lists eight fixed entries, each built from a title and a content string
 * resource. The entries are built in initData and handed to a linear list that initView sets up.
 * The list's checked state per position is the source of each row's toggle. A tap flips that
 * state, and the checked callback copies it into the model's isMore flag and refreshes the row's
 * bindings.
 */
package com.solvanex.tjk.ui.me.setting

import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.solvanex.common.base.BaseActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityHelpCenterBinding
import com.solvanex.tjk.ui.fragment.me.score.ScoreTabListModel
import com.therouter.router.Route

@Route(path = "/setting/setting_help")
class HelpCenterActivity : BaseActivity<ActivityHelpCenterBinding>(R.layout.activity_help_center) {
    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }
        binding.recyclerView.linear().setup {
            addType<ScoreTabListModel>(R.layout.item_help_center_view)
            // The tap does not write isMore itself; it asks the adapter for the opposite of the
            // model's current isMore. The new value then reaches the model through onChecked,
            // which keeps the adapter's checked state and the model in step.
            onClick(R.id.cl_item) {
                var model = (getModel<ScoreTabListModel>())
                setChecked(layoutPosition,!model.isMore)
            }
            // This runs for each checked change. notifyChange makes the bound row redraw from the
            // updated isMore.
            onChecked { position, checked, allChecked ->
                var model = getModel<ScoreTabListModel>(position)
                model.isMore = checked
                model.notifyChange()
            }
        }
    }

    override fun initData() {
        // Each entry gets an id from 1 to 8, a null second argument, its title and content
        // strings, and false as the last argument.
        val models = ArrayList<ScoreTabListModel>()
        models.add(ScoreTabListModel(1, null, resources.getString(R.string.ic_set_help_center_title_one), resources.getString(R.string.ic_set_help_center_content_one), false))
        models.add(ScoreTabListModel(2, null, resources.getString(R.string.ic_set_help_center_title_two), resources.getString(R.string.ic_set_help_center_content_two), false))
        models.add(ScoreTabListModel(3, null, resources.getString(R.string.ic_set_help_center_title_three), resources.getString(R.string.ic_set_help_center_content_three), false))
        models.add(ScoreTabListModel(4, null, resources.getString(R.string.ic_set_help_center_title_four), resources.getString(R.string.ic_set_help_center_content_four), false))
        models.add(ScoreTabListModel(5, null, resources.getString(R.string.ic_set_help_center_title_five), resources.getString(R.string.ic_set_help_center_content_five), false))
        models.add(ScoreTabListModel(6, null, resources.getString(R.string.ic_set_help_center_title_six), resources.getString(R.string.ic_set_help_center_content_six), false))
        models.add(ScoreTabListModel(7, null, resources.getString(R.string.ic_set_help_center_title_seven), resources.getString(R.string.ic_set_help_center_content_seven), false))
        models.add(ScoreTabListModel(8, null, resources.getString(R.string.ic_set_help_center_title_eight), resources.getString(R.string.ic_set_help_center_content_eight), false))
        // setModels replaces the list's contents with these eight entries.
        binding.recyclerView.setModels(models)
    }

}

/*
 * Shows a two-column grid of theme choices. On a tap, it saves the chosen theme key to ThemeConfig
 * and sends the change_theme_notice tag. initView wires the back button and the grid, and
 * getThemeData builds the two rows. Each row copies the current theme into checkThem. The rows are
 * set only once, and nothing here rewrites checkThem after a tap.
 */
package com.solvanex.tjk.ui.me.setting

import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.solvanex.common.base.BaseActivity
import com.solvanex.datastore.ThemeConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityThemeStyleBinding

class ThemeStyleActivity : BaseActivity<ActivityThemeStyleBinding>(R.layout.activity_theme_style) {

    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }
        binding.recyclerView.grid(2).setup {
            addType<ThemeModel> { R.layout.item_theme_style }
            onClick(R.id.cl_item) {
                // Stores the theme key of the clicked item.
                ThemeConfig.theme = getModel<ThemeModel>().themeEnName
                // Sent after the store so that any receiver of the tag reads the new value.
                sendTag("change_theme_notice")

            }
        }.setModels(getThemeData())


    }

    /**
     * themeEnName values are the keys stored on click; each checkThem holds the theme current
     * at build time.
     */
    fun getThemeData(): MutableList<ThemeModel> {
        val default = ThemeModel(
            com.solvanex.theme.R.drawable.ic_theme1,
            "跟随系统",
            "defaultTheme",
            ThemeConfig.theme
        )
        val blue =
            ThemeModel(
                com.solvanex.theme.R.drawable.ic_theme2,
                "清新蓝",
                "freshBlue",
                ThemeConfig.theme
            )
        return mutableListOf(
            default,
            blue,
        )
    }

    override fun initData() {}
}

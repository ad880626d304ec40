/*
 * Mutable row data for the theme grid; checkThem defaults to the stored theme at creation.
 */
package com.solvanex.tjk.ui.me.setting

import com.solvanex.datastore.ThemeConfig
import com.solvanex.theme.R

class ThemeModel(
    var icon: Int = R.drawable.ic_theme1,
    var themeName: String = "跟随系统",
    var themeEnName: String = "",
    var checkThem: String = ThemeConfig.theme

)

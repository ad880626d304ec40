package com.solvanex.datastore

import com.drake.serialize.serialize.annotation.SerializeConfig
import com.drake.serialize.serialize.serial

/**
 * isNoMorePrompts is stored per account as "uid:MorePrompts", so with uid 0 (no account) it uses
 * "0:MorePrompts".
 */
@SerializeConfig(mmapID = "theme_config")
object ThemeConfig {

    /**
     * 主题
     */
    var theme: String by serial("freshBlue")


    /**
     * 应用首次启动
     */
    var isFirstLauncherApp: Boolean by serial(false)

    /**
     * 用户是否同意用户协议
     */
    var isAgreeUserProtocol: Boolean by serial(false)

    /**
     * 首次指引
     */
    var isFirstGuide: Boolean by serial(true)

    /**
     * 不再显示
     */
    var isNoMorePrompts: Boolean by serial(false){
        "${AccountConfig.uid}:MorePrompts"
    }


    var firstGuide by ::isFirstGuide

    @JvmName("themeOf") fun getTheme() = theme
}

/*
 * Holds a mutable current-scene string next to two constant scene names.
 */
package com.solvanex.model.config

object SceneConfig {

    //当前场景
    var currentScene = ""

    const val SCENE_LOGIN_WX = "login_wx"

    const val SCENE_BIND_WX = "bind_wx"
}

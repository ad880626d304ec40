/*
 * Fixed integer codes 1, 2 and 3, each naming one kind of configuration entry.
 */
package com.solvanex.database.config

object AppConfigType {

    /**
     * 好友列表未读数
     */
    const val FRIEND_LIST_UNREAD = 1

    /**
     * 群聊列表未读数
     */
    const val GROUP_LIST_UNREAD = 2

    /**
     * 首次显示隐藏会话提示
     */
    const val FIRST_HIDE_SESSION = 3
}

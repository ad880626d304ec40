/*
 * Compares chat list items with equals for both identity and contents, so the two checks always
 * agree.
 */
package com.solvanex.c2c

import com.drake.brv.listener.ItemDifferCallback

/**
 * 聊天列表差异比较：同一条消息以整体相等判断
 */
class ChatItemDifferCallback : ItemDifferCallback {
    override fun areItemsTheSame(oldModel: Any, newModel: Any): Boolean = oldModel == newModel

    override fun areContentsTheSame(oldModel: Any, newModel: Any): Boolean = oldModel == newModel
}

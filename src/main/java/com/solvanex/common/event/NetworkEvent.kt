package com.solvanex.common.event

/**
 * 网络状态事件
 */
object NetworkEvent {
    /** 网络已连接 */
    const val NETWORK_CONNECTED = "network_connected"
    
    /** 网络已断开 */
    const val NETWORK_DISCONNECTED = "network_disconnected"
    
    /** 网络类型已改变 */
    const val NETWORK_TYPE_CHANGED = "network_type_changed"
    
    /** Token已失效 */
    const val TOKEN_INVALID = "token_invalid"
}

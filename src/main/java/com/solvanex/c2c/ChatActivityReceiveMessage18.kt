package com.solvanex.c2c

import kotlinx.coroutines.CoroutineScope

// 收到此类消息时不做处理
suspend fun CoroutineScope.chatActivityReceiveMessage18(message: String) {
}

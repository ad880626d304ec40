/*
 * Schedules delayed callbacks on the main thread, keyed by a Long value, with at most one pending
 * message for each value. Sending registers a new token in two maps, value to token and token to
 * payload, and posts a message that carries the token. Removing by value or by token clears both
 * maps and cancels the messages tagged with that token. When a message fires, its payload is taken
 * out of the maps and processValue runs on the main looper with the value and the data.
 */
package com.solvanex.common.handler

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.util.concurrent.ConcurrentHashMap

/**
 * 带Token机制的消息处理器
 * 支持基于Token的消息管理和自定义数据携带
 */
class TokenMessageHandler(
    private val processValue: (value: Long, data: Any) -> Unit
) {
    companion object {
        /**
         * This is set as msg.what so the internal callback can tell its own messages apart.
         */
        private const val TOKEN_TYPE = 2000 // 自定义类型，避免与值冲突
    }

    private val handler =
        Handler(Looper.getMainLooper()) { msg ->
            handleMessageInternal(msg)
            // Returning true marks every message as consumed by this callback.
            true
        }

    // 存储值到Token的映射关系，用于快速查找和移除
    private val valueToToken: MutableMap<Long, Any> = ConcurrentHashMap()

    // 存储Token到携带数据的映射
    private val tokenToData: MutableMap<Any, MessageData> = ConcurrentHashMap()

    /**
     * 发送延迟处理消息（默认发送3秒后执行）
     * @param value 消息值
     * @param data 携带的数据
     * @param delayMillis 延迟时间，默认3000毫秒
     * @return 消息Token，可用于后续操作
     */
    @Suppress("kotlin:S6639")
    fun sendMessageDelayed(value: Long, data: Any, delayMillis: Long = 3_000L): Any {
        // 如果相同值的消息已存在，先移除旧消息
        removeMessage(value)

        // 创建一个唯一的Token
        val token = Any()

        // 记录映射关系
        valueToToken[value] = token

        // 存储数据
        val messageData = MessageData(value, data)
        tokenToData[token] = messageData

        // 发送延迟消息
        val message = handler.obtainMessage(TOKEN_TYPE)
        // The token is both the map key and the message object, so
        // removeCallbacksAndMessages(token) cancels this message alone.
        message.obj = token
        handler.sendMessageDelayed(message, delayMillis)

        return token
    }

    /**
     * 根据消息值移除消息
     * @param value 消息值
     * @return 是否移除成功
     */
    fun removeMessage(value: Long): Boolean {
        // Sending is routed through here first, so sending value 5 again cancels the old token's
        // message and payload before a new token takes its place.
        val token = valueToToken.remove(value)
        if (token != null) {
            tokenToData.remove(token)
            handler.removeCallbacksAndMessages(token)
            return true
        }
        return false
    }

    /**
     * 根据Token移除消息
     * @param token 消息Token
     * @return 是否移除成功
     */
    fun removeMessageByToken(token: Any): Boolean {
        val data = tokenToData.remove(token)
        if (data != null) {
            valueToToken.remove(data.value)
            handler.removeCallbacksAndMessages(token)
            return true
        }
        return false
    }

    /**
     * 清除所有待处理消息
     */
    fun clearAll() {
        valueToToken.clear()
        tokenToData.clear()
        // A null token cancels every callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * 检查是否存在指定值的消息
     * @param value 消息值
     * @return 是否存在
     */
    fun hasMessage(value: Long): Boolean = valueToToken.containsKey(value)

    /**
     * 获取待处理消息数量
     * @return 消息数量
     */
    fun pendingMessageCount(): Int = valueToToken.size

    /**
     * 内部消息处理逻辑
     */
    private fun handleMessageInternal(msg: Message) {
        if (msg.what == TOKEN_TYPE && msg.obj != null) {
            val token = msg.obj
            // The payload is taken out here rather than read, so a message whose token was already
            // removed does nothing.
            val data = tokenToData.remove(token)
            if (data != null) {
                // 从映射表中移除
                valueToToken.remove(data.value)
                // 执行具体逻辑（传递value和携带的数据）
                try {
                    // Exceptions from the callback are printed and swallowed, so they do not
                    // propagate into the main looper.
                    processValue(data.value, data.data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 消息数据包装类
     */
    private data class MessageData(val value: Long, val data: Any)
}

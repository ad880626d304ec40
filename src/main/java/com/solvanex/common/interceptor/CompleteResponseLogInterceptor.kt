/*
 * Extends the parent's response log: texts up to 3500 UTF-8 bytes pass through as they are, while
 * longer ones go to a separate tag in numbered pieces and are replaced by a short pointer line.
 */
package com.solvanex.common.interceptor

import android.util.Log
import com.drake.net.interceptor.LogRecordInterceptor
import java.util.concurrent.atomic.AtomicLong
import okhttp3.Response

/**
 * 完整的响应日志拦截器
 *
 * 功能特点：
 * 特点1：完整输出响应内容，支持超长响应体自动分段。
 * 特点2：响应正文输出到独立 Tag，通过 [编号/段序号] 便于 Logcat 过滤按序查看。
 * 特点3：超过 3500 字节时采用固定 1000 字符分段并带序号，返回简短提示便于追踪。
 * 特点4：只负责输出，不修改 Response。
 */
class CompleteResponseLogInterceptor(
    enabled: Boolean
) : LogRecordInterceptor(enabled) {

    companion object {
        private const val BODY_TAG = "OKPRFL_RESPONSE_BODY"
        private const val PART_LENGTH = 1000
        private val nextResponseId = AtomicLong()
    }

    override fun getResponseLog(response: Response): String? {
        val result = super.getResponseLog(response) ?: return null

        val bytes = result.toByteArray(Charsets.UTF_8)
        // The limit counts bytes but pieces count chars, so 3600 ASCII chars split into
        // 1000+1000+1000+600, four pieces.
        if (bytes.size <= 3500) {
            return result
        }

        // The counter is shared by all instances, so concurrent long responses get distinct
        // numbers.
        val responseId = nextResponseId.incrementAndGet()

        var index = 1
        var offset = 0
        // 分段输出，分段点不拆开代理对
        while (offset < result.length) {
            var end = minOf(offset + PART_LENGTH, result.length)
            // Backing off one char keeps a surrogate pair from being split across two pieces.
            if (end < result.length && result[end - 1].isHighSurrogate()) {
                end--
            }
            val chunk = result.substring(offset, end)
            Log.v(BODY_TAG, "[$responseId/${index}] $chunk")
            index++
            offset = end
        }

        val totalParts = index - 1
        return "响应正文已输出到 $BODY_TAG，编号 $responseId，共 $totalParts 段"
    }
}

/*
 * Base type for tokens placed inline in displayed text. start, end and protectedEnd mark
 * positions, and both ranges exclude their upper bound.
 */
package com.solvanex.model.inline

import java.io.Serializable
import kotlin.ranges.IntRange

sealed class InlineToken : Serializable {

    abstract val id: String

    var start: Int = 0           // 在当前显示文本中的起始位置（插入点）
    var end: Int = 0             // 结束位置
    var protectedEnd: Int = 0    // 保护区结束位置

    val textRange: IntRange
        get() = start until end

    val protectedRange: IntRange
        get() = start until protectedEnd

    /**
     * Moves all three positions by the same delta, so the protected area stays aligned. For
     * example, start 4, end 9 and delta -2 give 2 and 7.
     */
    fun offset(delta: Int) {
        start += delta
        end += delta
        protectedEnd += delta
    }
}

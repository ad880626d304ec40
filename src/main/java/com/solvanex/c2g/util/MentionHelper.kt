package com.solvanex.c2g.util

/**
 * 输入框中 @用户 片段的标记
 */
object MentionHelper {
    class MentionSpan(val userId: Long)
}

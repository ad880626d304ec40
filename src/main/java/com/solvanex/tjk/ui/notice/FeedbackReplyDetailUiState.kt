package com.solvanex.tjk.ui.notice

/**
 * 反馈详情页当前支持的 UI 状态。
 */
sealed interface FeedbackReplyDetailUiState {
    /**
     * 首次加载或重新加载详情时展示进度圈。
     */
    data object Loading : FeedbackReplyDetailUiState

    /**
     * 详情加载成功后的页面内容。
     */
    data class Content(
        val detail: FeedbackReplyDetailModel
    ) : FeedbackReplyDetailUiState

    /**
     * 详情加载失败时展示错误文本。
     */
    data class Error(
        val message: String
    ) : FeedbackReplyDetailUiState
}

/*
 * Holds the state of the feedback detail screen. loadDetail fetches through the repository and
 * publishes Loading, then Content or Error, on a read-only StateFlow that the screen observes.
 */
package com.solvanex.tjk.ui.notice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 反馈详情页 ViewModel：负责拉取详情并维护页面 UI 状态。
 */
class FeedbackReplyDetailViewModel : ViewModel() {

    private val repository: FeedbackReplyDetailDataSource = FeedbackReplyDetailRepository()

    private val _uiState = MutableStateFlow<FeedbackReplyDetailUiState>(FeedbackReplyDetailUiState.Loading)
    val uiState: StateFlow<FeedbackReplyDetailUiState> = _uiState.asStateFlow()

    /**
     * 按反馈 id 加载详情，并把结果映射为页面状态。
     */
    fun loadDetail(feedbackId: Long) {
        viewModelScope.launch {
            // Reset first, so a reload shows the spinner again even after an earlier Content or
            // Error.
            _uiState.value = FeedbackReplyDetailUiState.Loading
            _uiState.value = try {
                FeedbackReplyDetailUiState.Content(repository.loadDetail(feedbackId))
            } catch (throwable: Throwable) {
                // Any failure becomes Error, and a null message falls back to the fixed text.
                FeedbackReplyDetailUiState.Error(throwable.message ?: "反馈详情加载失败")
            }
        }
    }
}

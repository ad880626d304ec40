/*
 * Holds the full-time publish draft in a StateFlow backed by AppConfig storage, and every write
 * goes to both.
 */
package com.solvanex.tjk.ui.fulltime

import androidx.lifecycle.ViewModel

import com.solvanex.datastore.AppConfig

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 全职发布 ViewModel
 */
class FullTimePublishViewModel : ViewModel() {

    // 草稿数据
    private val _draftData = MutableStateFlow(AppConfig.createFullTimeDraftData)
    val draftData: StateFlow<String> = _draftData.asStateFlow()

    /**
     * 读取草稿
     */
    fun readDraft(): String {
        // Reloads from storage so that changes made elsewhere since construction reach observers.
        val draft = AppConfig.createFullTimeDraftData
        _draftData.value = draft
        return draft
    }

    /**
     * 保存草稿
     */
    fun saveDraft(draft: String) {
        // Storage is written before the flow, so an observer reacting to the new value finds it
        // already stored.
        AppConfig.createFullTimeDraftData = draft
        _draftData.value = draft
    }

    /**
     * 清除草稿
     */
    fun clearDraft() {
        saveDraft("")
    }
}

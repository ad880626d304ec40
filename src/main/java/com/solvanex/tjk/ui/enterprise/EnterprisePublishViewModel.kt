/*
 * Mirrors the enterprise draft string stored in AppConfig into a StateFlow. saveDraft writes to
 * storage before updating the flow, readDraft reloads the flow from storage, and clearDraft saves
 * an empty string.
 */
package com.solvanex.tjk.ui.enterprise

import androidx.lifecycle.ViewModel

import com.solvanex.datastore.AppConfig

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class EnterprisePublishViewModel : ViewModel() {

    private val _draftData = MutableStateFlow(AppConfig.createEnterpriseDraftData)
    val draftData: StateFlow<String> = _draftData.asStateFlow()

    fun readDraft(): String {
        val value = AppConfig.createEnterpriseDraftData
        _draftData.value = value
        return value
    }

    fun saveDraft(draft: String) {
        AppConfig.createEnterpriseDraftData = draft
        _draftData.value = draft
    }

    fun clearDraft() {
        saveDraft("")
    }
}

/*
 * Decodes a JSON string into a DynamicPreviewModel and publishes it through a read-only StateFlow
 * that starts as null.
 */
package com.solvanex.tjk.ui.dynamic

import androidx.lifecycle.ViewModel
import com.solvanex.common.ext.getDefaultJson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.decodeFromString

class DynamicPreviewViewModel : ViewModel() {

    private val _previewModel = MutableStateFlow<DynamicPreviewModel?>(null)
    val previewModel: StateFlow<DynamicPreviewModel?> = _previewModel.asStateFlow()

    /**
     * Returns false on any decode exception and keeps the previously published model, so the flow
     * is never reset to null.
     */
    fun loadPreview(previewJson: String): Boolean {
        return runCatching {
            getDefaultJson().decodeFromString<DynamicPreviewModel>(previewJson)
        }.onSuccess {
            _previewModel.value = it
        }.isSuccess
    }
}

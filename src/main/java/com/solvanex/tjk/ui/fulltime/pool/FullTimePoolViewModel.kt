/*
 * Exposes pool page loading to the UI and passes each call through to a repository that it creates
 * itself.
 */
package com.solvanex.tjk.ui.fulltime.pool

import androidx.lifecycle.ViewModel
import com.solvanex.model.ApiModel
import com.solvanex.tjk.ui.fulltime.FullTimeModel

class FullTimePoolViewModel : ViewModel() {

    private val repository: FullTimePoolDataSource = FullTimePoolRepository()

    suspend fun loadPage(query: FullTimePoolQuery): ApiModel<List<FullTimeModel>> =
        repository.loadPage(query)
}

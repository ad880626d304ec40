/*
 * A thin ViewModel that forwards full-time pool page queries to one repository, created once for
 * each ViewModel instance.
 */
package com.solvanex.tjk.ui.poolstandalone

import androidx.lifecycle.ViewModel

import com.solvanex.model.ApiModel
import com.solvanex.tjk.ui.fulltime.FullTimeModel
import com.solvanex.tjk.ui.fulltime.pool.FullTimePoolQuery
import com.solvanex.tjk.ui.fulltime.pool.FullTimePoolRepository

class FullTimePoolActivityViewModel : ViewModel() {
    private val repository = FullTimePoolRepository()

    /**
     * Suspends until the repository responds and returns its response unchanged.
     */
    suspend fun loadPage(query: FullTimePoolQuery): ApiModel<List<FullTimeModel>> {
        return repository.loadPage(query)
    }
}

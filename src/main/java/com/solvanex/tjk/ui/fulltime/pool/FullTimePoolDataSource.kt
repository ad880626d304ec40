/*
 * Defines how one page of full-time pool listings is loaded for a query.
 */
package com.solvanex.tjk.ui.fulltime.pool

import com.solvanex.model.ApiModel
import com.solvanex.tjk.ui.fulltime.FullTimeModel

interface FullTimePoolDataSource {
    suspend fun loadPage(query: FullTimePoolQuery): ApiModel<List<FullTimeModel>>
}

/*
 * Supplies one page of service-pool results for a page number and filter query.
 */
package com.solvanex.tjk.ui.enterprise.pool

import com.solvanex.model.ApiModel

interface EnterpriseServicePoolDataSource {
    suspend fun loadPage(pageNo: Int, query: EnterpriseServicePoolQuery): ApiModel<List<EnterpriseServicePoolModel>>
}

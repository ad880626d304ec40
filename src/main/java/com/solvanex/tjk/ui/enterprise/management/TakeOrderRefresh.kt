/*
 * Loads one page of accepted skill orders for an enterprise and appends it to the refresh layout.
 */
package com.solvanex.tjk.ui.enterprise.management

import com.drake.brv.PageRefreshLayout
import com.drake.net.internal.NetDeferred
import com.solvanex.model.ApiModel
import com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.refreshTakeOrders(layout: PageRefreshLayout, fragment: EnterpriseTakeOrderListFragment) {
    // Runs the blocking request on the IO dispatcher and suspends until it completes.
    val model = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        acceptSkillOrderPost<ApiModel<List<MeSkillPlaceModel>>>("tjk/apptask/acceptEnterpriseSkillOrder") {
            // The page number comes from the layout, and the page size is fixed at 20.
            json("pageNo" to layout.index,
                "pageSize" to 20,
                "skillServiceState" to if (fragment.type == -2) "" else fragment.type,
                "title" to fragment.title)
        }
    }).await()
    // More pages remain only while the last page returned items
    layout.addData(model.list) { !model.list.isNullOrEmpty() }
}

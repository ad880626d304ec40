/*
 * Loads one page of the dynamic feed for a tab into a PageRefreshLayout. For the city tab, page 1
 * resolves a location and caches it in cityQueryLocation for later pages. The request runs on the
 * IO dispatcher through postHomeDynamic. Results are dropped if queryVersion or selectedTab
 * changed, checked after the location lookup and again after the network call.
 */
package com.solvanex.tjk.ui.fragment.hometask

import com.drake.brv.PageRefreshLayout
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.solvanex.datastore.AppConfig
import com.solvanex.tjk.other.MsgBadgeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun HomeNewFragment.loadDynamicPage(
    scope: CoroutineScope,
    requestTab: HomeNewFragment.DynamicTab,
    layout: PageRefreshLayout,
    requestVersion: Int
) {
    // Only the city tab sends a location. Page 1 looks it up again, while later pages reuse the
    // cached one, so every page of one query asks for the same place.
    val pagingLocation = if (requestTab == HomeNewFragment.DynamicTab.CITY) {
        if (layout.index == 1) {
            resolveActualLocation()
        } else {
            cityQueryLocation
        }
    } else {
        null
    }
    // Drop results of requests superseded by a newer query or a tab switch
    if (requestVersion != queryVersion || requestTab != selectedTab) {
        return
    }
    // The location is cached only after the version check, so a superseded request cannot
    // overwrite it.
    if (requestTab == HomeNewFragment.DynamicTab.CITY && layout.index == 1) {
        cityQueryLocation = pagingLocation
    }
    // The added SupervisorJob becomes the parent of the async, so a failing request does not
    // cancel scope, and its error surfaces at await.
    val model = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        postHomeDynamic("tjk/share/circleList") {
            json(
                "pageNo" to layout.index,
                "pageSize" to 10,
                "province" to (pagingLocation?.first ?: ""),
                "city" to (pagingLocation?.second ?: ""),
                "sort" to if (requestTab == HomeNewFragment.DynamicTab.CITY) {
                    2
                } else {
                    1
                },
                "keyword" to "",
                "onlyFollow" to (requestTab == HomeNewFragment.DynamicTab.FOLLOW),
                "onlyLiked" to (requestTab == HomeNewFragment.DynamicTab.LIKE)
            )
        }
    }).await()
    if (requestVersion != queryVersion || requestTab != selectedTab) {
        return
    }
    if (requestTab == HomeNewFragment.DynamicTab.RECOMMEND && layout.index == 1 && !model.list.isNullOrEmpty()) {
        val id = model.list?.firstOrNull()?.id ?: 0L
        // A top id that differs from the stored one is saved and sends the red badge event. An
        // unchanged id sends the other badge event.
        if (AppConfig.goldRushLastId != id) {
            AppConfig.goldRushLastId = id
            sendEvent(MsgBadgeEvent(1, 1), "goldrush_badge_num_red")
        } else {
            sendEvent(MsgBadgeEvent(0, 1), "goldrush_badge_num")
        }
    }
    // A page counts as having more data only when it returned items, so paging stops after the
    // first empty page.
    layout.addData(model.list) {
        !model.list.isNullOrEmpty()
    }
}

/*
 * Loads one page of the recruitment list for a tab and appends it to the refresh layout. The tab
 * selects the full-time or part-time ViewModel and query shape, and both queries are built from
 * the activity's shared filter and location state. After the suspending load, the page is appended
 * only if the query version and the selected tab still match what the request started with.
 */
package com.solvanex.tjk.ui.poolstandalone

import com.drake.brv.PageRefreshLayout
import com.solvanex.tjk.ui.fulltime.pool.FullTimePoolQuery
import com.solvanex.tjk.ui.parttime.PartTimeDateRange
import com.solvanex.tjk.ui.poolstandalone.FullTimePoolActivity.RecruitmentTab

internal suspend fun FullTimePoolActivity.loadRecruitmentPage(
    requestTab: RecruitmentTab,
    requestPage: Int,
    requestVersion: Int,
    layout: PageRefreshLayout
) {
    // Only the part-time query uses this range, and a null range leaves both start-time bounds
    // null.
    val dateRange = PartTimeDateRange.toMillis(partDateStart, partDateEnd)
    val result = when (requestTab) {
        // Full-time requests use pages of 20. An experience of 0 is sent as -1, and a missing list
        // becomes empty.
        RecruitmentTab.FULL_TIME -> fullTimeViewModel.loadPage(
            FullTimePoolQuery(
                pageNo = requestPage,
                pageSize = 20,
                keyword = fullTimeKeyword,
                userLongitude = longitude.takeIf { it != 0.0 } ?: 0.0,
                userLatitude = latitude.takeIf { it != 0.0 } ?: 0.0,
                sortType = fullTimeSortType,
                province = province,
                city = city,
                education = education,
                experience = if (experience == 0) -1 else experience,
                jobCategoryId = jobCategoryId,
                rewardMinAmount = rewardMinAmount,
                rewardMaxAmount = rewardMaxAmount
            )
        ).list.orEmpty()

        // Part-time requests also use pages of 20 and pass the date range bounds, which are null
        // whenever toMillis returns null.
        RecruitmentTab.PART_TIME -> partTimeViewModel.loadPage(
            PartTimePoolActivityQuery(
                keyword = partTimeKeyword,
                province = province,
                city = city,
                street = street,
                userLongitude = longitude,
                userLatitude = latitude,
                sortType = partTimeSortType,
                paymentWay = partTimePaymentWay,
                workFrequencyType = partTimeWorkFrequencyType,
                startTimeBegin = dateRange?.first,
                startTimeEnd = dateRange?.second,
                pageNo = requestPage,
                pageSize = 20
            )
        ).list.orEmpty()
    }
    // Ignore responses that belong to an outdated query or another tab
    if (requestVersion != recruitmentListQueryVersion || requestTab != selectedTab) {
        // The layout is left untouched, so only the newest matching request adds data.
        return
    }
    // The lambda reports whether more pages remain: a page of 20 or more items means another page
    // is possible, and fewer ends paging.
    layout.addData(result) { result.size >= 20 }
}

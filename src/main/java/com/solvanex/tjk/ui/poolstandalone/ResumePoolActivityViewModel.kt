/*
 * Fetches one page of resume pool entries by posting a ResumePoolActivityQuery as a JSON body to
 * "tjk/resume/pool" and suspending until the typed ApiModel response arrives. The ViewModel keeps
 * no state, so each loadPage call builds a fresh request map from its query.
 */
package com.solvanex.tjk.ui.poolstandalone

import androidx.lifecycle.ViewModel
import com.drake.net.Post
import com.solvanex.model.ApiModel
import com.solvanex.tjk.ui.fragment.hometask.skillpool.HomeResumeModel
import kotlinx.coroutines.coroutineScope

class ResumePoolActivityViewModel : ViewModel() {

    /**
     * coroutineScope gives Post a scope tied to the caller's coroutine, and await suspends until
     * the request finishes; any exception from await propagates out of loadPage.
     */
    suspend fun loadPage(query: ResumePoolActivityQuery): ApiModel<List<HomeResumeModel>> = coroutineScope {
        Post<ApiModel<List<HomeResumeModel>>>("tjk/resume/pool") {
            json(
                mutableMapOf<String, Any?>(
                    "pageNo" to query.pageNo,
                    "pageSize" to query.pageSize,
                    "keyword" to query.keyword,               // 搜索关键字
                    "skillType" to query.skillType,
                    "sortType" to query.sortType,
                    "userLongitude" to query.userLongitude,  // 用户经度，用于返回距离信息
                    "userLatitude" to query.userLatitude,    // 用户纬度，用于返回距离信息
                    // 地区筛选
                    "city" to query.city,
                    "province" to query.province,
                    "street" to query.street,
                    // 人才特定筛选条件
                    "educationList" to query.educationList,
                    "workYears" to query.workYears,
                    "jobIntention" to query.jobIntention
                ).also { m ->
                    // 薪资范围只在大于 0 时提交
                    if (query.expectedSalaryMin > 0) m["expectedSalaryMin"] = query.expectedSalaryMin
                    // Salary bounds of 0 or less are omitted, so min 3000 with max 0 sends only
                    // expectedSalaryMin, while every other key is always sent, even if null or
                    // empty.
                    if (query.expectedSalaryMax > 0) m["expectedSalaryMax"] = query.expectedSalaryMax
                }
            )
        }.await()
    }

}

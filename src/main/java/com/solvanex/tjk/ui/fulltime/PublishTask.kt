/*
 * Publishes a full-time job posting for the fragment. It posts a fixed set of job fields to the
 * publish endpoint, waits for the response string, and then closes the dialog. A non-empty
 * response is taken as the new task's uuid: it turns on edit mode, calls set_add_task(true) and
 * then calls postPowertoken.
 */
package com.solvanex.tjk.ui.fulltime

import com.drake.net.Post
import com.solvanex.common.ext.gson
import kotlinx.coroutines.CoroutineScope

/**
 * 发布任务
 */
suspend fun FullTimePublishFragment.publishTask(launch: CoroutineScope) {
    // The request runs in the given scope, and await suspends this function until the response
    // body comes back as a String.
    val result: String = launch.Post<String>("tjk/fulltime/publish") {
        gson("address" to "示例中心",
            "businessLicenseImage" to "app/task/image/2026/08/18/11933/be6eacc8e2d1443ba2a8d4cb51a62416.jpg",
            "businessLicensePublic" to true,
            "city" to "广州市",
            "companyImage" to "app/task/image/2026/08/18/11933/107cc415e6804fcabbb91a7f6ab612b8.jpg",
            "companyName" to "JJ",
            "companySize" to 3,
            "contactPhone" to "13000000000",
            "education" to 4,
            "envImage" to "app/task/image/2026/08/18/11933/8e642a87f9ff4e769d98e135e23e2588.jpg",
            "experience" to 4,
            "jobContent" to "踏踏楼间距跳楼哦图摩托偷摸魔图诺诺头陀按摩摸摸",
            "jobTitle" to "uuuuuuuuuu",
            "jobCategoryId" to "2",
            "jobPosition" to "行政专员",
            "latitude" to 23.187078368808546,
            "longitude" to 113.27566901087111,
            "province" to "广东省",
            "publishDays" to "6",
            "recruitCount" to 5,
            "restTime" to 1,
            "rewardMaxAmount" to 10.0,
            "rewardMinAmount" to 9.0,
            "street" to "白云区",
            "tagList" to listOf("来来来"),
            "workTimeEnd" to "20:50",
            "workTimeStart" to "20:50"
        )
    }.await()
    // Runs only after await returns, so the dialog closes for both empty and non-empty responses.
    dialogManager.dismiss()
    if (result.isNotEmpty()) {
        binding.task?.uuid = result
        is_edit = true
        set_add_task(true)
        postPowertoken()
    }
}

/*
 * Publishes a resume by sending a POST with a hard-coded JSON payload to tjk/resume/publish, then
 * shows a toast once the server replies. The payload includes a FileList entry for the profile
 * image. Work and project history are lists of maps, and each map carries an indexItem and an
 * isDelete flag next to its own fields. Location appears twice, as province, city and street names
 * and as latitude and longitude. The salary range is sent as a separate minimum and maximum.
 */
package com.solvanex.tjk.ui.resume

import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import kotlinx.coroutines.CoroutineScope

// 使用固定的测试数据发布简历，成功后提示
suspend fun CoroutineScope.publishResume() {
    // await suspends until the reply arrives and throws away the String body. If the request or
    // the conversion throws, the exception leaves this function and the success toast is never
    // shown.
    Post<String>("tjk/resume/publish") {
        json(
            "avatar" to "app/skill/image/2026/07/13/111360/8d6d489d3b8443838abc56a8395c717e.jpg",
            "name" to "测试用户",
            "education" to 3,
            "profileList" to mutableListOf(
                FileList(
                    "profile",
                    0,
                    "app/skill/image/2026/07/13/111360/8d6d489d3b8443838abc56a8395c717e.jpg",
                )
            ),
            "contactPhone" to "13000000000",
            "birthDate" to "1577808000000",
            "publishDays" to 30,
            "city" to "广州市",
            "latitude" to 23.187078368808546,
            "longitude" to 113.27566901087111,
            "province" to "广东省",
            "street" to "白云区",
            "jobIntentionList" to listOf("总经理"),
            "workYears" to 4,
            "expectedSalaryMin" to 7000,
            "expectedSalaryMax" to 8000,
            "personalAdvantage" to "秃头墨迹了快困咯啦5哦他咯啦咯啦咯来了来了",
            "tagList" to listOf("晶科科技", "太累了"),
            "resumeFile" to "",
            "resumeFileName" to "",
            "workExperienceList" to listOf(
                mapOf(
                    "companyName" to "示例公司",
                    "indexItem" to 0,
                    "isDelete" to true,
                    "positionName" to "太累了",
                    "workEndDate" to "1783913308000",
                    "workStartDate" to "1783913308000",
                    "workStartEndDate" to "2026.07—2026.07"
                )
            ),
            "projectExperienceList" to listOf(
                mapOf(
                    "indexItem" to 0,
                    "isDelete" to true,
                    "projectEndDate" to "0",
                    "projectName" to "vvv",
                    "projectPosition" to "图库",
                    "projectStartDate" to "1783913319000",
                    "projectStartEndDate" to "2026.07—2026.07",
                    "workDescription" to "啦咯了来咯弄啦咯啦咯啦咯啦咯啦"
                )
            )
        )
    }.await()
    "发布成功".toast()
}

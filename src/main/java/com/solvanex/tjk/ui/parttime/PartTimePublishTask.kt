/*
 * Sends the part-time task form to the publish endpoint as a gson body and reads the String reply
 * as the new task uuid. Most fields come from binding.task, but the three work-frequency values
 * come from fragment helper methods. A non-empty uuid clears the draft when is_show_draft_edit is
 * set and dismisses dialogManager. It also stores the uuid on the task and sets the edit, add and
 * pay-type state before calling postPowertoken.
 */
package com.solvanex.tjk.ui.parttime

import com.drake.net.Post
import com.solvanex.common.ext.gson
import com.solvanex.datastore.AppConfig
import kotlinx.coroutines.CoroutineScope

//发布任务
suspend fun PartTimePublishFragment.publishPartTimeTask(scope: CoroutineScope) {
    // Every model field is read through binding.task?., so a null task sends null for those keys,
    // while the frequency helpers are still called.
    val deferred = scope.Post<String>("tjk/parttime/publish") {
        gson(
            "jobTitle" to binding.task?.jobTitle,
            "companyName" to binding.task?.companyName,
            "rewardType" to binding.task?.rewardType,
            "rewardUnitPrice" to binding.task?.rewardUnitPrice,
            "rewardMinAmount" to binding.task?.rewardMinAmount,
            "rewardMaxAmount" to binding.task?.rewardMaxAmount,
            "startTime" to binding.task?.startTime,
            "workTimeType" to binding.task?.workTimeType,
            "workTimeHour" to binding.task?.workTimeHour,
            "workTimeStart" to binding.task?.workTimeStart,
            "workTimeEnd" to binding.task?.workTimeEnd,
            "workFrequencyType" to binding.task?.workFrequencyType,
            "workFrequencyWeekDays" to workFrequencyWeekDaysForSubmit(),
            "workFrequencyDays" to workFrequencyDaysForSubmit(),
            "workFrequencyMonths" to workFrequencyMonthsForSubmit(),
            "recruitCount" to binding.task?.recruitCount,
            "contactPhone" to binding.task?.contactPhone,
            "address" to binding.task?.address,
            "city" to binding.task?.city,
            "latitude" to binding.task?.latitude,
            "longitude" to binding.task?.longitude,
            "province" to binding.task?.province,
            "street" to binding.task?.street,
            "jobContent" to binding.task?.jobContent,
            "tagList" to binding.task?.tagList,
            "recruitImages" to binding.task?.recruitImages,
            "publishDays" to binding.task?.publishDays
        )
    }
    val uuid = deferred.await()
    // An empty uuid does nothing here: the dialog stays open and no flags change.
    if (uuid.isNotEmpty()) {
        // The saved draft is cleared by storing an empty string, and only when editing from a
        // draft.
        if (is_show_draft_edit) {
            // 清除草稿
            AppConfig.setCreateTaskDraftData("")
        }
        dialogManager.dismiss()
        // The uuid and flags are set before postPowertoken runs, so they are already in place when
        // it is called.
        binding.task?.uuid = uuid
        is_edit = true
        is_add_task = true
        pay_type = 1
        postPowertoken()
    }
}

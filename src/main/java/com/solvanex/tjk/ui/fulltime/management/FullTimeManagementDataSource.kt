/*
 * Defines the data contract for the management screens. The three load methods return a page of
 * jobs filtered by a status code and an optional title. The action methods return a success flag
 * and act either on an application by numeric id or on a job by uuid. FullTimeManagementViewModel
 * uses it through a repository it creates itself.
 */
package com.solvanex.tjk.ui.fulltime.management

import com.solvanex.model.ApiModel
import com.solvanex.tjk.ui.fulltime.FullTimeModel

interface FullTimeManagementDataSource {

    suspend fun loadMyApplied(pageNo: Int, status: Int, title: String?): ApiModel<List<FullTimeModel>>

    suspend fun loadPublishedApply(pageNo: Int, status: Int, title: String?): ApiModel<List<FullTimeModel>>

    suspend fun loadPublishStatus(pageNo: Int, status: Int, title: String?): ApiModel<List<FullTimeModel>>

    suspend fun approveApply(applyId: Long): Boolean

    suspend fun rejectApply(applyId: Long): Boolean

    suspend fun cancelApply(applyId: Long): Boolean

    suspend fun deleteApply(applyId: Long): Boolean

    suspend fun deleteJob(uuid: String): Boolean

    suspend fun cancelPayment(uuid: String): Boolean

    suspend fun withdrawJob(uuid: String): Boolean

    suspend fun pauseJob(uuid: String): Boolean

    suspend fun resumeJob(uuid: String): Boolean
}

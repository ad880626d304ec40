/*
 * Exposes management operations to the UI as suspend functions that forward unchanged to a
 * repository, so callers must invoke them from a coroutine. It also reads and writes the full-time
 * job draft as a single string in AppConfig. It performs no caching, retry or error mapping, so
 * results and exceptions reach the caller exactly as the repository produces them.
 */
package com.solvanex.tjk.ui.fulltime.management

import androidx.lifecycle.ViewModel

import com.solvanex.datastore.AppConfig

class FullTimeManagementViewModel : ViewModel() {
    /**
     * Each ViewModel instance constructs its own concrete repository but holds it only through the
     * interface.
     */
    private val repository: FullTimeManagementDataSource = FullTimeManagementRepository()

    suspend fun loadMyApplied(pageNo: Int, status: Int, title: String?) =
        repository.loadMyApplied(pageNo, status, title)

    suspend fun loadPublishedApply(pageNo: Int, status: Int, title: String?) =
        repository.loadPublishedApply(pageNo, status, title)

    suspend fun loadPublishStatus(pageNo: Int, status: Int, title: String?) =
        repository.loadPublishStatus(pageNo, status, title)

    suspend fun approveApply(applyId: Long) = repository.approveApply(applyId)

    suspend fun rejectApply(applyId: Long) = repository.rejectApply(applyId)

    suspend fun cancelApply(applyId: Long) = repository.cancelApply(applyId)

    suspend fun deleteApply(applyId: Long) = repository.deleteApply(applyId)

    suspend fun deleteJob(uuid: String) = repository.deleteJob(uuid)

    suspend fun cancelPayment(uuid: String) = repository.cancelPayment(uuid)

    suspend fun withdrawJob(uuid: String) = repository.withdrawJob(uuid)

    suspend fun pauseJob(uuid: String) = repository.pauseJob(uuid)

    suspend fun resumeJob(uuid: String) = repository.resumeJob(uuid)

    /**
     * Reads and writes go straight to AppConfig, so the draft is shared by every ViewModel
     * instance and not kept in this object.
     */
    fun readDrafts(): String = AppConfig.createFullTimeDraftData

    fun saveDrafts(data: String) {
        AppConfig.createFullTimeDraftData = data
    }
}

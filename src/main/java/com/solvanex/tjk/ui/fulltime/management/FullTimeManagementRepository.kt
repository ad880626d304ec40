/*
 * Implements the full-time management data source as thin wrappers over HTTP POST calls made with
 * the drake Net library. The three list loaders share loadPage, which sends the page number, a
 * fixed page size, the status and an optional title as a JSON body. The action methods send a
 * single identifier and read back a Boolean reply. No state is kept between calls, so the methods
 * can be called in any order.
 */
package com.solvanex.tjk.ui.fulltime.management

import com.drake.net.Post
import com.solvanex.model.ApiModel
import com.solvanex.tjk.ui.fulltime.FullTimeModel
import kotlinx.coroutines.coroutineScope

class FullTimeManagementRepository : FullTimeManagementDataSource {

    override suspend fun loadMyApplied(
        pageNo: Int,
        status: Int,
        title: String?
    ): ApiModel<List<FullTimeModel>> = loadPage("tjk/fulltime/my/apply", pageNo, status, title)

    override suspend fun loadPublishedApply(
        pageNo: Int,
        status: Int,
        title: String?
    ): ApiModel<List<FullTimeModel>> = loadPage("tjk/fulltime/my/publish-apply", pageNo, status, title)

    override suspend fun loadPublishStatus(
        pageNo: Int,
        status: Int,
        title: String?
    ): ApiModel<List<FullTimeModel>> = loadPage("tjk/fulltime/my/publish-job", pageNo, status, title)

    override suspend fun approveApply(applyId: Long): Boolean = postId("tjk/fulltime/apply/approve", applyId)

    override suspend fun rejectApply(applyId: Long): Boolean = postId("tjk/fulltime/apply/reject", applyId)

    override suspend fun cancelApply(applyId: Long): Boolean = postId("tjk/fulltime/apply/cancel", applyId)

    override suspend fun deleteApply(applyId: Long): Boolean = postId("tjk/fulltime/apply/delete", applyId)

    override suspend fun deleteJob(uuid: String): Boolean = postUuid("tjk/fulltime/delete", uuid)

    override suspend fun cancelPayment(uuid: String): Boolean = postUuid("tjk/fulltime/cancel-payment", uuid)

    override suspend fun withdrawJob(uuid: String): Boolean = postUuid("tjk/fulltime/withdraw", uuid)

    override suspend fun pauseJob(uuid: String): Boolean = postUuid("tjk/fulltime/pause", uuid)

    override suspend fun resumeJob(uuid: String): Boolean = postUuid("tjk/fulltime/resume", uuid)

    /**
     * Page size is always 20, so callers move through results by changing only pageNo. The title
     * is passed through unchanged, including when it is null.
     */
    private suspend fun loadPage(
        api: String,
        pageNo: Int,
        status: Int,
        title: String?
    ): ApiModel<List<FullTimeModel>> = coroutineScope {
        // Post is an extension on CoroutineScope, which coroutineScope provides. The await call
        // suspends until the reply is converted to the requested type.
        Post<ApiModel<List<FullTimeModel>>>(api) {
            json(
                "pageNo" to pageNo,
                "pageSize" to PAGE_SIZE,
                "status" to status,
                "title" to title
            )
        }.await()
    }

    /**
     * Application actions identify records by a numeric id and job actions by a string uuid. The
     * two helpers differ only in the JSON key and its value type.
     */
    private suspend fun postId(api: String, id: Long): Boolean = coroutineScope {
        Post<Boolean>(api) { json("id" to id) }.await()
    }

    private suspend fun postUuid(api: String, uuid: String): Boolean = coroutineScope {
        Post<Boolean>(api) { json("uuid" to uuid) }.await()
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}

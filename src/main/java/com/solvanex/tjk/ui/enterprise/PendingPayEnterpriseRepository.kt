/*
 * Loads and acts on an unpaid enterprise publish order through Net library Post calls, with no
 * state shared between calls beyond one constant. loadPendingPayData fetches the order and the
 * enterprise detail together and pairs them. walletPay takes a TaskOrderModel, such as the one
 * loaded there, and reads its amounts, so loading comes before wallet payment.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.Post
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.open.OrderBeanModel
import com.solvanex.tjk.ui.task.TaskOrderModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 企业发布待支付订单仓库
 */
class PendingPayEnterpriseRepository : PendingPayEnterpriseDataSource {

    override suspend fun loadPendingPayData(
        uuid: String,
        orderNo: String
    ): PendingPayEnterpriseData = coroutineScope {
        // Both requests start before either is awaited, so the wait is only as long as the slower
        // one. Inside coroutineScope, a failure in one cancels the other and the exception is
        // rethrown to the caller.
        val orderRequest = async {
            Post<TaskOrderModel>(
                "pay/order/getInfoByOrderNo"
            ) {
                json("orderNo" to orderNo)
            }.await()
        }

        val enterpriseRequest = async {
            Post<EnterprisePublishModel>(
                "tjk/appskill/enterpriseNew/detail"
            ) {
                // The detail lookup sends uuid as a request parameter, while the order lookup
                // sends a JSON body.
                param("uuid", uuid)
            }.await()
        }

        PendingPayEnterpriseData(
            orderRequest.await(),
            enterpriseRequest.await()
        )
    }

    override suspend fun continuePay(orderNo: String, payType: Int): OrderBeanModel = coroutineScope {
        Post<OrderBeanModel>("pay/continue") {
            json(
                "orderNo" to orderNo,
                "payType" to payType
            )
        }.await()
    }

    override suspend fun walletPay(
        password: String,
        uuid: String,
        orderNo: String,
        order: TaskOrderModel
    ): Boolean = coroutineScope {
        Post<Boolean>("pay/wallet/balancePay") {
            // Both amounts go through getFormattedAmount before sending. businessType is the fixed
            // constant below, and businessId carries the enterprise uuid.
            json(
                "walletPassword" to password,
                "orderNo" to orderNo,
                "amount" to order.commissionAmount.getFormattedAmount(),
                "serviceFee" to order.serviceAmount.getFormattedAmount(),
                "serviceFeeId" to order.serviceFeeId,
                "usePrivilege" to order.usePrivilege,
                "businessType" to ENTERPRISE_PUBLISH_BUSINESS_TYPE,
                "businessId" to uuid
            )
        }.await()
    }

    override suspend fun cancelPendingPay(uuid: String, orderNo: String): Boolean = coroutineScope {
        Post<Boolean>("tjk/enterpriseSkill/close") {
            param("uuid", uuid)
            param("orderNo", orderNo)
        }.await()
    }

    companion object {
        private const val ENTERPRISE_PUBLISH_BUSINESS_TYPE = 30
    }
}

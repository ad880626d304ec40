/*
 * Suspend operations that read the authentication detail and the current user, and submit, update
 * or unbind it; the last three return a Boolean result.
 */
package com.solvanex.tjk.ui.enterpriseauth

import com.solvanex.tjk.ui.user.UserInfoModel

interface EnterpriseAuthDataSource {
    suspend fun getAuthentication(): EnterpriseAuthDetail
    suspend fun loadCurrentUser(): UserInfoModel
    suspend fun submit(request: EnterpriseAuthSubmitRequest): Boolean
    suspend fun update(request: EnterpriseAuthSubmitRequest): Boolean
    suspend fun unbind(): Boolean
}

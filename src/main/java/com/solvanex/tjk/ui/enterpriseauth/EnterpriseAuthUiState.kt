/*
 * Describes the enterprise-auth screen's states: loading details or its error, editing,
 * submitting, a submit error, and success.
 */
package com.solvanex.tjk.ui.enterpriseauth

import com.solvanex.tjk.ui.user.UserInfoModel

sealed interface EnterpriseAuthUiState {
    data object LoadingDetails : EnterpriseAuthUiState

    data class LoadError(val message: String) : EnterpriseAuthUiState

    data class Editing(
        val form: EnterpriseAuthForm? = null,
        val rejectReason: String = "",
    ) : EnterpriseAuthUiState

    data class Submitting(val message: String) : EnterpriseAuthUiState

    data class Error(val message: String) : EnterpriseAuthUiState

    /**
     * Carries the returned user and whether the submission was an update.
     */
    data class Success(
        val user: UserInfoModel,
        val isUpdate: Boolean,
    ) : EnterpriseAuthUiState
}

/*
 * Turns a fetched account status into page state and one-shot navigation events. loadStatus calls
 * the repository. On success, applyRemoteStatus caches the sign URL and account id, then either
 * maps processState to a WalletAccountPageStatus or emits AccountEnabled. On failure, showError
 * clears loading and emits a message. performPrimaryAction reads the current page status and emits
 * the matching event from the cached values, so those values are only filled after a successful
 * load.
 */
package com.solvanex.tjk.ui.me

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * processState=1 表示未开户。
 */
private const val PROCESS_STATE_OPEN_ACCOUNT = 1

/**
 * processState=2 表示申请中。
 */
private const val PROCESS_STATE_APPLYING = 2

/**
 * processState=3 表示开户失败。
 */
private const val PROCESS_STATE_OPEN_FAILED = 3

/**
 * processState=4 表示等待签署，跳转到接口返回的签约页面。
 */
private const val PROCESS_STATE_WAITING_SIGN = 4

/**
 * processState=5 表示待补充资料，承接补充资料页面。
 */
private const val PROCESS_STATE_SUPPLEMENT = 5

/**
 * processState=6 表示签署失败，重新进入签约页面。
 */
private const val PROCESS_STATE_SIGN_FAILED = 6

/**
 * processState=8 表示影像资料审核中。
 */
private const val PROCESS_STATE_IMAGE_REVIEWING = 8

/**
 * processState=9 表示影像资料审核失败，点击按钮进入影像资料修改流程。
 */
private const val PROCESS_STATE_IMAGE_REVIEW_FAILED = 9

/**
 * processState=10 且 controlState=1 表示开户成功并可收款。
 */
private const val PROCESS_STATE_OPENED = 10

/**
 * controlState=1 表示账户已开通可收款。
 */
private const val CONTROL_STATE_ENABLED = 1

/**
 * controlState=0 表示账户冻结不可收款。
 */
private const val CONTROL_STATE_DISABLED = 0

class WalletAccountStatusViewModel : ViewModel() {
    private val repository: WalletAccountStatusDataSource = WalletAccountStatusRepository()
    private val _uiState = MutableStateFlow(WalletAccountStatusUiState())
    val uiState: StateFlow<WalletAccountStatusUiState> = _uiState.asStateFlow()

    /**
     * A buffer of one lets tryEmit succeed from non-suspending code; with no subscriber the event
     * is dropped, and if the buffer is already full tryEmit returns false and the event is lost.
     */
    private val _events = MutableSharedFlow<WalletAccountStatusEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<WalletAccountStatusEvent> = _events.asSharedFlow()

    /**
     * Stays empty until a response carries a sign URL; openSignPage treats empty as missing.
     */
    private var signUrl = ""
    /**
     * Null unless the response id is positive, so the supplement pages report an error instead of
     * navigating.
     */
    private var altMchId: Long? = null

    /**
     * Sets loading first, then applies the status or reports the failure; exactly one of the two
     * callbacks runs per call.
     */
    suspend fun loadStatus() {
        _uiState.value = _uiState.value.copy(isLoading = true)
        val result = runCatching { repository.queryStatus() }.onSuccess(::applyRemoteStatus)
        result.onFailure(::showError)
    }

    /**
     * Uses only the cached page status, signUrl and altMchId, and does not refetch.
     */
    fun performPrimaryAction() {
        val currentStatus = _uiState.value.pageStatus
        when (currentStatus) {
            WalletAccountPageStatus.NOT_OPENED,
            WalletAccountPageStatus.FAILED -> _events.tryEmit(WalletAccountStatusEvent.OpenApplicationPage)

            WalletAccountPageStatus.WAITING_SIGN,
            WalletAccountPageStatus.SIGN_FAILED -> openSignPage()

            WalletAccountPageStatus.SUPPLEMENT -> openSupplementPage(isModify = false)

            WalletAccountPageStatus.IMAGE_REVIEW_FAILED -> openSupplementPage(isModify = true)

            // These statuses have no primary action, so tapping does nothing.
            WalletAccountPageStatus.APPLYING,
            WalletAccountPageStatus.IMAGE_REVIEWING,
            WalletAccountPageStatus.OPENED -> Unit
        }
    }

    private fun applyRemoteStatus(remoteStatus: WalletAccountRemoteStatus) {
        // 记录接口返回的关键业务字段，后续页面跳转只消费这些已缓存的数据。
        signUrl = remoteStatus.signUrl.orEmpty()
        // For example, an id of 0, -3 or null leaves altMchId null, while 42 is kept.
        altMchId = remoteStatus.id?.takeIf { it > 0L }

        // When processState is 10 and controlState is 1, pageStatus keeps its previous value and
        // only AccountEnabled is emitted for the screen to handle. A processState of 10 with any
        // other controlState falls through to the OPENED mapping below.
        if (remoteStatus.processState == PROCESS_STATE_OPENED && remoteStatus.controlState == CONTROL_STATE_ENABLED) {
            _uiState.value = _uiState.value.copy(isLoading = false)
            _events.tryEmit(WalletAccountStatusEvent.AccountEnabled)
            return
        }

        // Any unlisted code, for example 7, is shown as NOT_OPENED, the same as code 1.
        val nextStatus = when (remoteStatus.processState) {
            PROCESS_STATE_OPEN_FAILED -> WalletAccountPageStatus.FAILED
            PROCESS_STATE_WAITING_SIGN -> WalletAccountPageStatus.WAITING_SIGN
            PROCESS_STATE_SIGN_FAILED -> WalletAccountPageStatus.SIGN_FAILED
            PROCESS_STATE_SUPPLEMENT -> WalletAccountPageStatus.SUPPLEMENT
            PROCESS_STATE_IMAGE_REVIEW_FAILED -> WalletAccountPageStatus.IMAGE_REVIEW_FAILED
            PROCESS_STATE_IMAGE_REVIEWING -> WalletAccountPageStatus.IMAGE_REVIEWING
            PROCESS_STATE_OPENED -> WalletAccountPageStatus.OPENED
            PROCESS_STATE_APPLYING -> WalletAccountPageStatus.APPLYING
            PROCESS_STATE_OPEN_ACCOUNT -> WalletAccountPageStatus.NOT_OPENED
            else -> WalletAccountPageStatus.NOT_OPENED
        }

        // Builds a fresh state instead of copying, so both fields are replaced together.
        _uiState.value = WalletAccountStatusUiState(
            isLoading = false,
            pageStatus = nextStatus
        )
    }

    /**
     * isModify is false for SUPPLEMENT and true for IMAGE_REVIEW_FAILED. The id is read into a
     * local because a mutable property cannot be smart-cast after the null check.
     */
    private fun openSupplementPage(isModify: Boolean) {
        val currentAltMchId = altMchId
        if (currentAltMchId == null) {
            _events.tryEmit(WalletAccountStatusEvent.ShowError("分账方信息获取失败，请稍后重试"))
            return
        }
        _events.tryEmit(
            WalletAccountStatusEvent.OpenSupplementPage(
                altMchId = currentAltMchId,
                isModify = isModify
            )
        )
    }

    private fun openSignPage() {
        // signUrl comes from orEmpty, so a null URL in the response also takes this error path.
        if (signUrl.isEmpty()) {
            _events.tryEmit(WalletAccountStatusEvent.ShowError("签约地址获取失败，请稍后重试"))
            return
        }
        _events.tryEmit(WalletAccountStatusEvent.OpenSignPage(signUrl))
    }

    /**
     * Falls back to a fixed message when the throwable has none. pageStatus stays unchanged, so
     * the primary action still follows the last loaded status.
     */
    private fun showError(error: Throwable) {
        _uiState.value = _uiState.value.copy(isLoading = false)
        _events.tryEmit(WalletAccountStatusEvent.ShowError(error.message ?: "开户状态获取失败"))
    }
}

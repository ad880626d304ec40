/*
 * Holds the screen state and one-shot events for viewing, signing, editing and cancelling a
 * personal settlement account. Loading, submitting and cancelling call the repository inside
 * runCatching, set a StateFlow flag around the call, and report outcomes through the events
 * SharedFlow. Validation and the cancellation checks read the last loaded detail, so loadDetail
 * must finish before an edit or cancellation can pass. The isSubmitting flag is shared by submit
 * and cancelAccount, so either one returns early while the other is running.
 */
package com.solvanex.tjk.ui.me

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.RegexUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class PersonalAccountSignViewModel : ViewModel() {
    private val repository: PersonalAccountSignDataSource = PersonalAccountSignRepository()

    private val _uiState = MutableStateFlow(PersonalAccountSignUiState())
    val uiState: StateFlow<PersonalAccountSignUiState> = _uiState.asStateFlow()

    /**
     * The one extra buffer slot lets the non-suspending tryEmit calls hand over an event while a
     * collector is still handling the previous one; with no collector at all, events are dropped
     * because there is no replay.
     */
    private val _events = MutableSharedFlow<PersonalAccountSignEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<PersonalAccountSignEvent> = _events.asSharedFlow()

    suspend fun loadDetail(hjId: Long) {
        // Non-positive ids leave the state untouched, so any earlier detail stays in place.
        if (hjId <= 0L) return
        // Clearing detail makes validate and cancelAccount reject actions until the new detail
        // arrives.
        _uiState.value = _uiState.value.copy(isLoading = true, detail = null)
        runCatching { repository.detail(hjId) }
            .onSuccess { detail ->
                _uiState.value = _uiState.value.copy(isLoading = false, detail = detail)
            }
            .onFailure { throwable ->
                _uiState.value = _uiState.value.copy(isLoading = false)
                _events.emit(
                    PersonalAccountSignEvent.ShowError(throwable.message ?: "账户详情获取失败，请稍后重试")
                )
            }
    }

    /**
     * A non-null hjId means editing an existing account: the other fields must already be filled,
     * and only the bank number is checked. A passing form emits ShowConfirm rather than
     * submitting.
     */
    fun validate(form: PersonalAccountSignForm, hjId: Long? = null) {
        val message = when {
            hjId != null && _uiState.value.detail == null -> "账户详情尚未加载，请稍后重试"
            hjId != null &&
                (
                    form.loginName.isEmpty() ||
                        form.contactName.isEmpty() ||
                        form.idCardNo.isEmpty() ||
                        form.bankAccountName.isEmpty()
                    ) -> "账户资料不完整，请稍后重试"
            hjId != null && form.bankAccountNo.isEmpty() -> "请输入银行账号"
            hjId != null &&
                form.bankAccountNo.length !in BANK_ACCOUNT_LENGTH -> "请输入正确的银行账号"
            // For example, re-entering the same 16-digit number that settlementInfo already holds
            // fails here as unchanged.
            hjId != null && form.bankAccountNo == _uiState.value.detail?.settlementInfo?.bankAccountNo ->
                "银行卡号未修改"
            // Edits end here, so phone and ID-card formats are never checked in edit mode.
            hjId != null -> ""
            form.contactName.isEmpty() -> "请输入联系人姓名"
            form.contactPhone.isEmpty() -> "请输入联系手机"
            RegexUtils.isMobileSimple(form.contactPhone).not() -> "请输入正确的联系手机"
            form.idCardNo.isEmpty() -> "请输入身份证号"
            RegexUtils.isIDCard18(form.idCardNo).not() -> "请输入正确的身份证号"
            form.bankAccountName.isEmpty() -> "请输入银行账户户名"
            form.bankAccountNo.isEmpty() -> "请输入银行账号"
            // The range is inclusive: 11 digits fail, 12 and 30 pass, and 31 fail.
            form.bankAccountNo.length !in BANK_ACCOUNT_LENGTH -> "请输入正确的银行账号"
            else -> ""
        }
        if (message.isEmpty()) {
            _events.tryEmit(PersonalAccountSignEvent.ShowConfirm(form))
        } else {
            _events.tryEmit(PersonalAccountSignEvent.ShowError(message))
        }
    }

    suspend fun submit(form: PersonalAccountSignForm, hjId: Long? = null) {
        if (_uiState.value.isSubmitting) return
        _uiState.value = _uiState.value.copy(isSubmitting = true)
        runCatching { repository.submit(form, hjId) }
            .onSuccess { bankId ->
                _uiState.value = _uiState.value.copy(isSubmitting = false)
                // A returned id of zero or less counts as failure even though no exception was
                // thrown.
                if (bankId > 0) {
                    _events.emit(PersonalAccountSignEvent.SubmitSuccess)
                } else {
                    _events.emit(PersonalAccountSignEvent.ShowError("提交失败，请稍后重试"))
                }
            }
            .onFailure { throwable ->
                _uiState.value = _uiState.value.copy(isSubmitting = false)
                _events.emit(PersonalAccountSignEvent.ShowError(throwable.message ?: "提交失败，请稍后重试"))
            }
    }

    fun requestCancellation() {
        // A missing detail, or a NaN, infinite or negative balance, is treated as unknown.
        val walletBalance = _uiState.value.detail?.walletBalance?.takeIf {
            it.isFinite() && it >= 0.0
        }
        if (walletBalance == null) {
            _events.tryEmit(PersonalAccountSignEvent.ShowError("账户余额获取失败，请稍后重试"))
            return
        }
        // Any positive balance, even 0.01, must be withdrawn before the account can be cancelled.
        if (walletBalance > 0) {
            _events.tryEmit(PersonalAccountSignEvent.ShowWithdrawPrompt)
        } else {
            _events.tryEmit(PersonalAccountSignEvent.ShowCancelConfirm)
        }
    }

    suspend fun cancelAccount() {
        if (_uiState.value.isSubmitting) return
        val detail = _uiState.value.detail
        val altMchNo = detail?.altMchNo.orEmpty()
        // Rechecks the balance because detail may have been reloaded after the prompt. Only an
        // exact 0.0 passes, and a null detail fails because null is not equal to 0.0.
        if (detail?.walletBalance != 0.0 || altMchNo.isBlank()) {
            _events.emit(PersonalAccountSignEvent.ShowError("账户信息已变更，请刷新后重试"))
            return
        }
        // The flag is set only after the checks pass, so a rejected attempt never leaves it stuck
        // at true.
        _uiState.value = _uiState.value.copy(isSubmitting = true)
        runCatching { repository.cancel(altMchNo) }
            .onSuccess { success ->
                _uiState.value = _uiState.value.copy(isSubmitting = false)
                _events.emit(
                    if (success) {
                        PersonalAccountSignEvent.CancelSuccess
                    } else {
                        PersonalAccountSignEvent.ShowError("注销失败，请稍后重试")
                    }
                )
            }
            .onFailure { throwable ->
                _uiState.value = _uiState.value.copy(isSubmitting = false)
                _events.emit(
                    PersonalAccountSignEvent.ShowError(throwable.message ?: "注销失败，请稍后重试")
                )
            }
    }

    companion object {
        private val BANK_ACCOUNT_LENGTH = 12..30
    }
}

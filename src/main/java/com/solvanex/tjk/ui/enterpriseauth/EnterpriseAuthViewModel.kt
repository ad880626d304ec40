/*
 * Drives an enterprise certification form through loading, validation, image upload and
 * submission, and publishes each phase as an EnterpriseAuthUiState on uiState. loadForUpdate
 * fetches the saved details and lays any pending JSON over them to build an editable form.
 * beginSubmit validates and records the form, then either submits at once or waits. While it
 * waits, the caller uploads the files listed by pendingUploadTypes and reports each result through
 * onImageUploaded or onUploadFailed. When all three image types have a URL, submitUploadedForm
 * sends the request and reloads the current user. uploadedUrls, submittingForm and
 * submittingUpdate carry state between these calls, so beginSubmit must run first.
 */
package com.solvanex.tjk.ui.enterpriseauth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvanex.common.ext.defaultJson
import com.solvanex.datastore.AccountConfig
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EnterpriseAuthViewModel : ViewModel() {
    private val repository: EnterpriseAuthDataSource = EnterpriseAuthRepository()
    private val _uiState = MutableStateFlow<EnterpriseAuthUiState>(EnterpriseAuthUiState.Editing())
    val uiState: StateFlow<EnterpriseAuthUiState> = _uiState.asStateFlow()
    /**
     * Remote URL for each image type in the current submission. It is cleared by every
     * beginSubmit, and the form is sent once it holds an entry for every type.
     */
    private val uploadedUrls = mutableMapOf<EnterpriseAuthImageType, String>()
    private var submittingForm: EnterpriseAuthForm? = null
    private var submittingUpdate = false
    /**
     * Kept so that resumeEditing can put the reject reason back into Editing after a failed
     * submit.
     */
    private var loadedRejectReason: String = ""

    fun loadForUpdate() {
        val current = _uiState.value
        // Skips the reload while one is running or an editable form already exists. The initial
        // Editing state has a null form, so it still loads.
        if (current is EnterpriseAuthUiState.LoadingDetails ||
            current is EnterpriseAuthUiState.Editing && current.form != null
        ) {
            return
        }
        _uiState.value = EnterpriseAuthUiState.LoadingDetails
        viewModelScope.launch {
            runCatching {
                val detail = repository.getAuthentication()
                loadedRejectReason = detail.rejectReason
                // Blank or undecodable pending JSON gives null, so every field then falls back to
                // the detail values.
                val pending = detail.pendingData
                    .takeIf { it.isNotBlank() }
                    ?.let { raw ->
                        runCatching {
                            defaultJson.decodeFromString<EnterpriseAuthPendingData>(raw)
                        }.getOrNull()
                    }
                // A pending value wins only when it is non-blank, and for size only when it is in
                // 1..6. For example, a pending size of 9 falls back to detail.companySize, and to
                // 0 if that is null.
                EnterpriseAuthForm(
                    companyName = pending?.companyName?.takeIf { it.isNotBlank() }
                        ?: detail.companyName,
                    companySize = pending?.companySize?.takeIf { it in 1..6 }
                        ?: detail.companySize
                        ?: 0,
                    avatarPath = pending?.enterpriseImage?.takeIf { it.isNotBlank() }
                        ?: detail.enterpriseImage,
                    licensePath = pending?.businessLicense?.takeIf { it.isNotBlank() }
                        ?: detail.businessLicense,
                    applicationPath = pending?.entryApply?.takeIf { it.isNotBlank() }
                        ?: detail.entryApply,
                )
            }.onSuccess { form ->
                _uiState.value = EnterpriseAuthUiState.Editing(
                    form,
                    loadedRejectReason,
                )
            }.onFailure { error ->
                _uiState.value = EnterpriseAuthUiState.LoadError(
                    error.message?.takeIf { it.isNotBlank() } ?: "企业认证资料加载失败",
                )
            }
        }
    }

    fun beginSubmit(form: EnterpriseAuthForm, isUpdate: Boolean): String? {
        // Rejects a second submit while one is in progress, returning a message and leaving the
        // state unchanged.
        if (_uiState.value is EnterpriseAuthUiState.Submitting) {
            return "正在提交，请稍候"
        }
        val normalized = form.copy(companyName = form.companyName.trim())
        // Checks run in order and only the first failure is returned. Length is measured after
        // trimming, so "  Acme  " counts as 4 characters.
        val error = when {
            normalized.companyName.isEmpty() -> "请输入企业名称"
            normalized.companyName.length > 30 -> "企业名称不能超过30个字符"
            normalized.companySize !in 1..6 -> "请选择企业规模"
            normalized.avatarPath.isEmpty() -> "请上传企业头像"
            normalized.licensePath.isEmpty() -> "请上传营业执照"
            normalized.applicationPath.isEmpty() -> "请上传加盖公章的入驻申请"
            AccountConfig.token.isEmpty() -> "请先登录"
            else -> null
        }
        if (error != null) return error

        submittingForm = normalized
        submittingUpdate = isUpdate
        uploadedUrls.clear()
        EnterpriseAuthImageType.entries.forEach { type ->
            val path = normalized.pathForType(type)
            // A path that is not a local file is taken as an already uploaded URL.
            if (!File(path).exists()) {
                uploadedUrls[type] = path
            }
        }
        // For example, if only the license path is a local file, two URLs are prefilled and the
        // caller must upload the license before submission continues.
        val needsUpload = uploadedUrls.size < EnterpriseAuthImageType.entries.size
        _uiState.value = EnterpriseAuthUiState.Submitting(if (needsUpload) "正在上传认证资料" else "正在提交")
        if (!needsUpload) {
            submitUploadedForm()
        }
        return null
    }

    /**
     * Returns an empty list before beginSubmit. Otherwise it lists the types that still lack a URL
     * and whose path exists as a local file.
     */
    fun pendingUploadTypes(): List<EnterpriseAuthImageType> {
        val form = submittingForm ?: return emptyList()
        return EnterpriseAuthImageType.entries.filter { type ->
            !uploadedUrls.containsKey(type) && File(form.pathForType(type)).exists()
        }
    }

    fun onImageUploaded(type: EnterpriseAuthImageType, url: String) {
        // Ignores late callbacks that arrive after submission has finished or failed. A blank URL
        // counts as an upload failure.
        if (_uiState.value !is EnterpriseAuthUiState.Submitting) return
        if (url.isBlank()) {
            onUploadFailed(type)
            return
        }
        uploadedUrls[type] = url
        // A repeated callback for the same type overwrites its entry, so the full count is reached
        // only when every type has a URL.
        if (uploadedUrls.size == EnterpriseAuthImageType.entries.size) {
            submitUploadedForm()
        }
    }

    fun onUploadFailed(type: EnterpriseAuthImageType) {
        val message = when (type) {
            EnterpriseAuthImageType.AVATAR -> "企业头像上传失败"
            EnterpriseAuthImageType.LICENSE -> "营业执照上传失败"
            EnterpriseAuthImageType.APPLICATION -> "入驻申请上传失败"
        }
        // Sets Error whatever the current state is, and resumeEditing can then restore the
        // recorded form.
        _uiState.value = EnterpriseAuthUiState.Error(message)
    }

    fun resumeEditing() {
        // Acts only from Error and restores the form with the trimmed name.
        if (_uiState.value is EnterpriseAuthUiState.Error) {
            _uiState.value = EnterpriseAuthUiState.Editing(
                submittingForm,
                loadedRejectReason,
            )
        }
    }

    private fun submitUploadedForm() {
        val form = submittingForm ?: return
        _uiState.value = EnterpriseAuthUiState.Submitting("正在提交")
        viewModelScope.launch {
            runCatching {
                // getValue throws if a type has no URL, and runCatching turns that into the Error
                // state.
                val request = EnterpriseAuthSubmitRequest(
                    form.companyName,
                    form.companySize,
                    uploadedUrls.getValue(EnterpriseAuthImageType.AVATAR),
                    uploadedUrls.getValue(EnterpriseAuthImageType.LICENSE),
                    uploadedUrls.getValue(EnterpriseAuthImageType.APPLICATION),
                )
                // A false result from the repository becomes an exception, so it reaches the same
                // onFailure path as a network error.
                val ok = if (submittingUpdate) repository.update(request) else repository.submit(request)
                if (!ok) {
                    error(if (submittingUpdate) "企业认证资料更新失败" else "企业认证资料提交失败")
                }
                // Pairs the reloaded user with the update flag so that Success can tell a new
                // submission from an update.
                repository.loadCurrentUser() to submittingUpdate
            }.onSuccess { (user, isUpdate) ->
                _uiState.value = EnterpriseAuthUiState.Success(user, isUpdate)
            }.onFailure { error ->
                _uiState.value = EnterpriseAuthUiState.Error(
                    error.message?.takeIf { it.isNotBlank() }
                        ?: if (submittingUpdate) "企业认证资料更新失败" else "企业认证资料提交失败",
                )
            }
        }
    }

    private fun EnterpriseAuthForm.pathForType(type: EnterpriseAuthImageType): String = when (type) {
        EnterpriseAuthImageType.AVATAR -> avatarPath
        EnterpriseAuthImageType.LICENSE -> licensePath
        EnterpriseAuthImageType.APPLICATION -> applicationPath
    }
}

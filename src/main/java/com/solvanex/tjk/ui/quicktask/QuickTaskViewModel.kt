/*
 * Runs a quick-task form screen from loading through publishing and payment. At start it fetches
 * publish limits, restores the form from saved state, an edit or renewal preview, or a local
 * draft, marks the screen ready, then loads config. Each form change goes through update, which
 * writes the form back into SavedStateHandle, where payment progress keys also live. Actions run
 * one at a time through operation, gated by canOperate, and reach the UI as QuickTaskEvent values.
 * Publishing creates the task, startTaskPayment opens an order, and verifyPayment or
 * alipaySucceeded end in finishPaidTask.
 */
package com.solvanex.tjk.ui.quicktask

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.solvanex.tjk.manager.FileUploadManager
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.serialization.json.Json

class QuickTaskViewModel(application: Application, private val savedState: SavedStateHandle) : AndroidViewModel(application) {
    private val repository = QuickTaskRepository(application)
    private val fileUploadManager = FileUploadManager(application, viewModelScope)
    private val imageUploader = QuickTaskImageUploader(fileUploadManager)
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Restored from the JSON string that update stores under "quick_form"; a string that fails to
     * decode falls back to an empty form instead of failing construction.
     */
    private val mutableForm = MutableStateFlow(
        savedState.get<String>("quick_form")?.let { runCatching { json.decodeFromString(QuickTaskForm.serializer(), it) }.getOrNull() } ?: QuickTaskForm()
    )
    val form = mutableForm.asStateFlow()

    private val mutableConfig = MutableStateFlow<QuickTaskConfig?>(null)
    val config = mutableConfig.asStateFlow()

    val mutableBusy = MutableStateFlow(false)
    val busy = mutableBusy.asStateFlow()

    val mutableLoadingText = MutableStateFlow<String?>(null)
    val loadingText = mutableLoadingText.asStateFlow()

    private val mutablePaymentActive = MutableStateFlow(false)
    val paymentActive = mutablePaymentActive.asStateFlow()

    private val mutableImageOperations = MutableStateFlow(0)
    val imageOperations = mutableImageOperations.asStateFlow()

    private val mutableReady = MutableStateFlow(false)
    val ready = mutableReady.asStateFlow()

    /**
     * Buffered, so trySend from non-suspending callers can queue events while no collector is
     * active; receiveAsFlow hands each event to a single collector.
     */
    private val eventsChannel = Channel<QuickTaskEvent>(Channel.BUFFERED)
    val events = eventsChannel.receiveAsFlow()

    /**
     * These getters read SavedStateHandle on every access, so they see keys written later by
     * confirmPublish, startTaskPayment and finishPaidTask.
     */
    val pendingOrder get() = savedState.get<String>("quick_order")
    val createdTask get() = savedState.get<String>("created_task_uuid")
    val editingTask get() = savedState.get<String>("quick_edit_task")
    val renewalToken get() = savedState.get<String>("quick_renew_token")

    init {
        viewModelScope.launch {
            // A failed limit fetch falls back to default limits so the form still loads;
            // cancellation is rethrown so the coroutine stops when the ViewModel is cleared.
            val limits = try {
                repository.remote.loadPublishLimits()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                QuickTaskPublishLimits()
            }
            QuickTaskRules.updatePublishLimits(limits)
            // Sources are tried only when no saved form exists, so a recreated process keeps the
            // user's edits; edit mode wins over renewal, which wins over the local draft.
            if (!savedState.contains("quick_form")) when {
                editingTask != null -> {
                    val editPreview = savedState.get<String>("quick_edit_token").orEmpty()
                    val preview = repository.loadPreview(editPreview)
                    // Returning here leaves ready false, so canOperate rejects every operation on
                    // this screen.
                    if (preview == null) {
                        message("修改内容已失效，请返回重新打开")
                        return@launch
                    }
                    // ready is still false, so update's lock on title, price, quantity and payment
                    // does not apply yet and the preview is taken in full.
                    update { preview }
                }
                renewalToken != null -> {
                    val preview = repository.loadPreview(renewalToken.orEmpty())
                    if (preview == null) {
                        message("续发内容已失效，请返回重新打开")
                        return@launch
                    }
                    update { preview.copyForRenewal() }
                }
                else -> repository.loadDraft()?.let { draft -> update { draft } }
            }
            // Set before config loads, so editing can start meanwhile; requestPublish refetches
            // config if the refund fee is still missing.
            mutableReady.value = true
            try {
                mutableConfig.value = repository.remote.loadConfig()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                message("发布配置获取失败，请稍后重试")
            }
        }
    }

    fun update(transform: (QuickTaskForm) -> QuickTaskForm) {
        val previous = form.value
        // Once a task has been created, each change is dropped, so the form stays the one the
        // created task was made from.
        if (createdTask != null) return
        val changed = transform(previous)
        // While editing a published task, title, price, quantity and payment keep their previous values.
        mutableForm.value = if (editingTask != null && ready.value) {
            changed.copy(
                title = previous.title,
                price = previous.price,
                quantity = previous.quantity,
                payment = previous.payment
            )
        } else changed
        // Once this key exists, a recreated ViewModel restores this form instead of reloading a
        // preview or draft.
        savedState["quick_form"] = json.encodeToString(QuickTaskForm.serializer(), form.value)
    }
    /**
     * Device 0 is exclusive with the others. Examples: {1} plus 0 gives {0}; {0} plus 1 gives {1};
     * {1,2} plus 2 gives {1}; {1,2} plus 3 gives {0}; {1} plus 1 gives an empty set.
     */
    fun toggleDevice(device: Int) {
        update {
            val devices = it.devices
            val next = when {
                device == 0 -> setOf(0)
                devices.contains(device) -> devices - device
                (devices - 0).size == 2 -> setOf(0)
                else -> (devices - 0) + device
            }
            it.copy(devices = next)
        }
    }
    fun addStep(proof: Boolean) = update {
        val count = if (proof) it.proofs.size else it.steps.size
        // The limit applies to proofs and steps separately; at the limit the form is returned
        // unchanged and only a message is sent.
        if (count >= QuickTaskRules.MAX_STEP_COUNT) {
            message("最多添加15个步骤")
            it
        } else if (proof) it.copy(proofs = it.proofs + QuickTaskStep()) else it.copy(steps = it.steps + QuickTaskStep())
    }
    fun editStep(proof: Boolean, id: String, transform: (QuickTaskStep) -> QuickTaskStep) = update {
        val source = if (proof) it.proofs else it.steps
        val steps = source.map { step -> if (step.id == id) transform(step) else step }
        if (proof) it.copy(proofs = steps) else it.copy(steps = steps)
    }
    /**
     * A null offset deletes the step; otherwise it moves only if the target index exists. Example:
     * [a,b,c], b by +1 gives [a,c,b]; a by -1 leaves the list as is. Unknown ids change nothing.
     */
    fun moveStep(proof: Boolean, id: String, offset: Int?) = update {
        val source = if (proof) it.proofs else it.steps
        val mutableSteps = source.toMutableList()
        val index = mutableSteps.indexOfFirst { step -> step.id == id }
        if (index >= 0) {
            if (offset == null) {
                mutableSteps.removeAt(index)
            } else {
                val newIndex = index + offset
                if (newIndex in mutableSteps.indices) {
                    val step = mutableSteps.removeAt(index)
                    mutableSteps.add(index + offset, step)
                }
            }
        }
        val steps = mutableSteps.toList()
        if (proof) it.copy(proofs = steps) else it.copy(steps = steps)
    }

    fun keepImage(proof: Boolean, id: String, path: String) {
        // Raised before launching and lowered in finally, so canOperate blocks publishing while
        // any image is still being copied or compressed.
        mutableImageOperations.value += 1
        viewModelScope.launch {
            try {
                val original = repository.keepImage(path)
                // Turns the callback-based compressor into a suspending call that resumes with the
                // compressed file's path.
                val compressed = suspendCancellableCoroutine<String> { continuation ->
                    fileUploadManager.imageCompress(original) { continuation.resume(it) }
                }
                // When compression made a new file, that file is kept too and the uncompressed
                // copy deleted, so one stored file remains per image.
                val persisted = if (compressed != original) {
                    repository.keepImage(compressed).also { File(original).delete() }
                } else original
                // The step may have been removed while this ran; then the stored file is deleted
                // rather than attached. Clearing imageUrl makes validationError require this local
                // file to exist.
                val exists = (if (proof) form.value.proofs else form.value.steps).any { it.id == id }
                if (exists) editStep(proof, id) { it.copy(imagePath = persisted, imageUrl = "") } else File(persisted).delete()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                message("图片保存失败，请重新选择")
            } finally {
                mutableImageOperations.value -= 1
            }
        }
    }
    /**
     * A failed check throws, and operation's catch shows its message to the user.
     */
    fun saveDraft() = operation(null) {
        check(createdTask == null) { "任务已创建，请在任务管理中查看" }
        check(editingTask == null) { "修改任务不保存为新建草稿" }
        repository.saveDraft(form.value)
        // Recorded so clearPublishedDraft knows this renewal wrote the local draft and may clear
        // it.
        if (renewalToken != null) savedState["renewal_saved_draft"] = true
        message("草稿已保存到本地")
    }

    fun preview() {
        // The step count is checked before any busy state, so this error appears without starting
        // an operation.
        QuickTaskRules.stepCountError(form.value)?.let {
            message(it)
            return
        }
        operation(null) {
            eventsChannel.send(QuickTaskEvent.Preview(repository.savePreview(form.value)))
        }
    }

    fun requestPublish() {
        if (!canOperate()) return
        // Once a task exists, publishing only retries payment. Editing skips the payment-method
        // check and asks for ConfirmEdit. A new task needs a valid refund fee in config before
        // ConfirmPublish, refetching config under a loading text if it is missing.
        if (createdTask != null) {
            operation(null) { startTaskPayment() }
            return
        }
        if (editingTask == null && form.value.payment !in 1..2) {
            message("请选择支付方式")
            return
        }
        validationError()?.let {
            message(it)
            return
        }
        if (editingTask != null) {
            eventsChannel.trySend(QuickTaskEvent.ConfirmEdit)
            return
        }
        if (QuickTaskRules.validRefundFee(config.value?.refundFeeStr)) {
            eventsChannel.trySend(QuickTaskEvent.ConfirmPublish)
            return
        }
        operation("正在获取发布配置…") {
            mutableConfig.value = repository.remote.loadConfig()
            check(QuickTaskRules.validRefundFee(config.value?.refundFeeStr)) { "退款扣费信息未获取，请稍后重试" }
            eventsChannel.send(QuickTaskEvent.ConfirmPublish)
        }
    }

    fun confirmPublish() {
        // Checks are repeated because the form or config may have changed between the confirm
        // event and this call.
        if (form.value.payment !in 1..2) {
            message("请选择支付方式")
            return
        }
        validationError()?.let {
            message(it)
            return
        }
        if (!QuickTaskRules.validRefundFee(config.value?.refundFeeStr)) {
            message("退款扣费信息未获取，请稍后重试")
            return
        }
        operation("正在发布…") {
            val uploaded = imageUploader.upload(form.value)
            update { uploaded }
            val snapshot = json.encodeToString(QuickTaskForm.serializer(), uploaded)
            // A new request id is made only when the uploaded form differs from the last attempt,
            // so a retry of an unchanged form sends the id it sent before.
            if (savedState.get<String>("create_snapshot") != snapshot) {
                savedState["create_snapshot"] = snapshot
                savedState["create_request_id"] = UUID.randomUUID().toString()
            }
            val result = repository.remote.createTask(uploaded, requireNotNull(savedState.get<String>("create_request_id")))
            // Stored before payment starts, so after a failure requestPublish can rerun
            // startTaskPayment from saved state alone; with created_task_uuid set, update ignores
            // further edits.
            savedState["created_pay_amount"] = result.prepayTotalAmount
            savedState["created_pay_method"] = result.paymentMethod ?: uploaded.payment
            savedState["created_task_uuid"] = result.taskId
            clearPublishedDraft()
            startTaskPayment()
        }
    }

    fun confirmEdit() {
        val id = editingTask ?: return
        validationError()?.let {
            message(it)
            return
        }
        operation(null) {
            // Images are uploaded before saving; a non-blank reply message is shown before
            // Modified is sent.
            val result = QuickTaskBrowseServices.source.saveEdit(id, imageUploader.upload(form.value))
            result.message.takeIf { it.isNotBlank() }?.let(::message)
            eventsChannel.send(QuickTaskEvent.Modified)
        }
    }

    private suspend fun startTaskPayment() {
        val taskId = requireNotNull(createdTask) { "缺少已创建任务" }
        // With an order already open, the server status is checked first, so a task already paid
        // finishes instead of opening another payment; CLOSED throws, which operation shows as a
        // message.
        if (pendingOrder != null) {
            mutableLoadingText.value = "正在确认支付结果…"
            when (repository.remote.taskPaymentStatus(taskId)) {
                QuickTaskPaymentStatus.PUBLISHED -> {
                    finishPaidTask()
                    return
                }
                QuickTaskPaymentStatus.CLOSED -> error("任务已结束，请返回任务管理查看")
                QuickTaskPaymentStatus.PENDING -> Unit
            }
        }
        mutableLoadingText.value = "正在创建支付订单…"
        var token = savedState.get<String>("quick_pay_token")
        var order = pendingOrder
        // A new token and order are fetched only when either is missing, and saved so later
        // retries reuse them.
        if (token.isNullOrBlank() || order.isNullOrBlank()) repository.remote.paymentToken().also {
            token = it.first
            order = it.second
            savedState["quick_pay_token"] = token
            savedState["quick_order"] = order
        }
        val amount = savedState.get<String>("created_pay_amount").orEmpty()
        val method = savedState.get<Int>("created_pay_method") ?: error("支付渠道缺失")
        val payment = repository.remote.payTask(taskId, amount, method, token!!, order!!, form.value.title)
        // paymentActive blocks other operations while payment runs, except when paySwitch is
        // "HJ_PAY", where it stays false.
        mutablePaymentActive.value = payment.sdkParameters.paySwitch != "HJ_PAY"
        mutableLoadingText.value = null
        eventsChannel.send(QuickTaskEvent.Pay(payment))
    }

    /**
     * Polls at most 5 times, waiting 1.5 s after each pending result except the last: 4 waits,
     * about 6 s, before the fallback message.
     */
    fun verifyPayment(showLoading: Boolean = true) {
        mutablePaymentActive.value = false
        val taskId = createdTask ?: return
        operation(if (showLoading) "正在确认支付结果…" else null) {
            repeat(5) { attempt ->
                when (repository.remote.taskPaymentStatus(taskId)) {
                    QuickTaskPaymentStatus.PUBLISHED -> {
                        finishPaidTask()
                        return@operation
                    }
                    QuickTaskPaymentStatus.CLOSED -> {
                        message("任务已结束，请返回任务管理查看")
                        return@operation
                    }
                    QuickTaskPaymentStatus.PENDING -> if (attempt < 4) delay(1_500)
                }
            }
            message("支付结果确认中，可稍后点击发布再次确认或重试支付")
        }
    }

    fun alipaySucceeded() {
        mutablePaymentActive.value = false
        // Finishes without asking the server, and only when a created task has an open order.
        if (createdTask == null || pendingOrder == null) return
        operation(null) { finishPaidTask() }
    }

    private suspend fun finishPaidTask() {
        // The flag makes this run once, so Published is sent only once even if verifyPayment and
        // alipaySucceeded both get here.
        if (savedState.get<Boolean>("quick_pay_finished") == true) return
        clearPublishedDraft()
        savedState["quick_pay_finished"] = true
        savedState.remove<String>("quick_order")
        savedState.remove<String>("quick_pay_token")
        eventsChannel.send(QuickTaskEvent.Published)
    }

    private suspend fun clearPublishedDraft() {
        // A renewal clears the local draft only if it saved that draft itself, so a draft from
        // other work survives.
        if (renewalToken == null || savedState.get<Boolean>("renewal_saved_draft") == true) repository.clearDraft()
    }

    fun paymentInterrupted(text: String) {
        mutablePaymentActive.value = false
        message(text)
    }

    private fun validationError(): String? {
        // Editing doesn't choose a payment method, so a placeholder one passes validation.
        val validationForm = if (editingTask != null) form.value.copy(payment = 1) else form.value
        // A step passes the image check if it has a remote URL or its local path is an existing
        // file; the first failing step yields one shared message.
        return QuickTaskRules.validate(validationForm) ?: (form.value.steps + form.value.proofs).firstNotNullOfOrNull { step ->
            if (step.imageUrl.isBlank() && !File(step.imagePath).isFile) "部分图片已失效，请重新选择" else null
        }
    }

    /**
     * All four must hold: loaded, no running operation, no active payment and no pending image
     * work.
     */
    private fun canOperate() = ready.value && !busy.value && !paymentActive.value && imageOperations.value == 0

    private fun operation(loadingText: String?, block: suspend () -> Unit) {
        if (!canOperate()) return
        // Busy is set before launching, so a second tap arriving before the coroutine starts is
        // already rejected by canOperate.
        mutableBusy.value = true
        mutableLoadingText.value = loadingText
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // Errors with a message are shown to the user; those with a null message are
                // dropped without feedback. The finally block clears busy and loading text on
                // every path.
                e.message?.let(::message)
            } finally {
                mutableBusy.value = false
                mutableLoadingText.value = null
            }
        }
    }

    fun message(text: String) {
        // trySend does not suspend, so this works from plain callbacks; if the buffer is full the
        // message is dropped.
        eventsChannel.trySend(QuickTaskEvent.Message(text))
    }
}

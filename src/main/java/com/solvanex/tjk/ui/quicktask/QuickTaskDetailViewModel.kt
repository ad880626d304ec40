/*
 * Drives a quick-task detail screen. It works out which view of a task applies (owner, audit, own
 * order, pool or local preview), loads the record through the shared browse source, and publishes
 * it as one immutable state the screen observes, with one-shot events sent through a buffered
 * channel. The task and order ids, the chosen view, the pool flag, the payment-wait flag and
 * drafted proof images are kept in the saved-state handle, so a recreated process reopens the same
 * task. load must run first. Later actions go through operation, which uses the busy flag to allow
 * one suspending job at a time.
 */
package com.solvanex.tjk.ui.quicktask

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.drake.net.Post
import com.solvanex.datastore.AppConfig
import com.solvanex.tjk.manager.FileUploadManager
import com.solvanex.tjk.ui.user.UserInfoModel
import com.solvanex.util.qiniu.prefixQN
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class QuickTaskDetailViewModel(application: Application, val savedState: SavedStateHandle) : AndroidViewModel(application) {
    /**
     * Makes load run once per ViewModel instance; later calls return at once.
     */
    private var initialized = false
    private val local = QuickTaskRepository(application)
    /**
     * A getter, so each access reads the current QuickTaskBrowseServices.source rather than one
     * captured at construction.
     */
    val source: QuickTaskBrowseSource get() = QuickTaskBrowseServices.source
    val payments = QuickTaskContinuePaymentSource()
    private val files = FileUploadManager(application, viewModelScope)
    val uploader = QuickTaskImageUploader(files)
    /**
     * Every write replaces the whole state with a copy of state.value; the screen only sees the
     * read-only view below.
     */
    val mutableState = MutableStateFlow(QuickTaskDetailState())
    val state: StateFlow<QuickTaskDetailState> = mutableState.asStateFlow()
    /**
     * BUFFERED capacity lets trySend in message and paymentSucceeded queue events without
     * suspending while nobody collects, and receiveAsFlow hands each event to a single collector.
     */
    val channel = Channel<QuickTaskDetailEvent>(Channel.BUFFERED)
    val events: Flow<QuickTaskDetailEvent> = channel.receiveAsFlow()
    /**
     * Only a stored true counts; a missing key reads as false.
     */
    val awaitingPayment: Boolean get() = savedState.get<Boolean>(AwaitingKey) == true
    /**
     * Keys of expired deadlines that already triggered a refresh, held in memory only, so one
     * expiry reloads at most once.
     */
    private val refreshedDeadlines = mutableSetOf<String>()

    /**
     * Kind precedence is: a kind restored from saved state, then the explicit kind, then a guess
     * from perspective and orderId. For example, a non-owner, non-audit perspective with orderId
     * "A1" and no kind becomes MY_ORDER, while a blank orderId falls through to POOL.
     */
    fun load(taskId: String, orderId: String?, perspective: QuickTaskPerspective, previewToken: String?, kind: QuickTaskDetailKind? = null, fromPool: Boolean = false) {
        if (initialized) return
        initialized = true
        // runCatching turns a stored name that matches no enum constant into null, so it falls
        // through to the next choice instead of crashing.
        val restoredKind = savedState.get<String>(KindKey)?.let { runCatching { QuickTaskDetailKind.valueOf(it) }.getOrNull() }
        val resolvedKind = restoredKind ?: kind ?: when {
            perspective == QuickTaskPerspective.OWNER -> QuickTaskDetailKind.OWNER
            perspective == QuickTaskPerspective.AUDIT -> QuickTaskDetailKind.AUDIT
            !orderId.isNullOrBlank() -> QuickTaskDetailKind.MY_ORDER
            else -> QuickTaskDetailKind.POOL
        }
        savedState[KindKey] = resolvedKind.name
        // entryKind records what the caller asked for, while kind may come from a restored value.
        val requestedKind = kind ?: resolvedKind
        val resolvedFromPool = savedState.get<Boolean>(FromPoolKey) ?: fromPool
        savedState[FromPoolKey] = resolvedFromPool
        // An OWNER kind forces the OWNER perspective even when the caller passed another, for
        // instance after rememberOwner stored OWNER before recreation.
        mutableState.value = state.value.copy(
            perspective = if (resolvedKind == QuickTaskDetailKind.OWNER) QuickTaskPerspective.OWNER else perspective,
            kind = resolvedKind,
            entryKind = requestedKind,
            fromPool = resolvedFromPool
        )
        // Saved ids win over the arguments, so a task or order switched later by reload or
        // openMyOrder survives recreation; the arguments only seed an empty handle.
        savedState[TaskKey] = savedState.get<String>(TaskKey) ?: taskId
        savedState[OrderKey] = savedState.get<String>(OrderKey) ?: orderId
        // Preview builds the record from the locally stored form for previewToken, with the
        // current user as publisher, and never calls the source; a missing form throws, which
        // operation turns into a message.
        if (perspective == QuickTaskPerspective.PREVIEW) operation {
            val form = local.loadPreview(previewToken.orEmpty()) ?: error("预览内容已失效")
            mutableState.value = state.value.copy(
                record = QuickTaskRecord(
                    taskId = PreviewTaskId, form = form,
                    publisher = AppConfig.nickname, publisherAvatar = prefixQN(AppConfig.avatar)
                )
            )
        } else refresh()
    }

    /**
     * Skipped for preview and during a payment; while busy, operation would drop the call anyway.
     */
    fun refresh() {
        if (state.value.perspective == QuickTaskPerspective.PREVIEW || state.value.busy || state.value.paying) return
        operation { reload() }
    }

    /**
     * Loads by the saved ids, then lets resolveWorkerOrder settle the final kind. Its callbacks
     * may switch to the owner view or to a found order, updating saved ids and showing a waiting
     * notice until the final state is written below.
     */
    suspend fun reload() {
        val taskId = savedState.get<String>(TaskKey).orEmpty()
        val orderId = savedState.get<String>(OrderKey)
        val loaded = source.loadDetail(taskId, orderId, state.value.kind)
        val (resolvedKind, staleResolution) = source.resolveWorkerOrder(
            loaded,
            state.value.kind,
            ::rememberOwner
        ) { resolvedTaskId, resolvedOrderId ->
            savedState[TaskKey] = resolvedTaskId
            savedState[OrderKey] = resolvedOrderId
            savedState[KindKey] = QuickTaskDetailKind.MY_ORDER.name
            mutableState.value = state.value.copy(
                kind = QuickTaskDetailKind.MY_ORDER,
                pendingNotice = "正在读取订单详情，请稍候"
            )
        }
        // Proof drafts are kept only for the worker's own joined order; in any other case the
        // saved draft under that key is removed so stale images don't return.
        val joined = state.value.kind == QuickTaskDetailKind.MY_ORDER &&
            staleResolution.orderState == QuickTaskOrderState.JOINED
        val draft = if (joined) {
            savedState.get<Map<String, String>>(proofKey(staleResolution)).orEmpty()
        } else {
            savedState.remove<Map<String, String>>(proofKey(staleResolution))
            emptyMap()
        }
        val previous = state.value
        val nextRecord = withTopDeadline(staleResolution)
        mutableState.value = previous.copy(
            record = nextRecord,
            kind = resolvedKind,
            proofs = draft.filterKeys { key -> staleResolution.form.proofs.any { it.id == key } },
            pendingNotice = null,
            paymentInfo = null
        )
        // paymentInfo was cleared above and is fetched again only while payment is still pending.
        if (!state.value.pendingPayment) return
        val payOrderId = staleResolution.payOrderId
        val info = payments.info(payOrderId.orEmpty())
        mutableState.value = state.value.copy(paymentInfo = info)
        // Returning while a payment wait is stored settles it at once: status 1 counts as paid,
        // and anything else ends the wait with a notice.
        if (awaitingPayment) {
            if (info.status == 1) paymentSucceeded()
            else paymentInterrupted("支付尚未完成，请确认订单状态")
        }
    }

    fun continuePayment(payment: Int) {
        val record = state.value.record
        // Only an explicit canPay of false blocks; a null value passes.
        if (record == null || !state.value.pendingPayment || state.value.busy || state.value.paying || record.canPay == false) return
        operation { ContinuePaymentAction(payment, this, record)() }
    }

    fun paymentSucceeded() {
        // Returns early only when neither pending payment nor a stored wait remains, so a repeated
        // confirmation after both are cleared sends no second Paid event.
        if (!state.value.pendingPayment && !awaitingPayment) return
        savedState[AwaitingKey] = false
        mutableState.value = state.value.copy(paying = false)
        channel.trySend(QuickTaskDetailEvent.Paid)
    }

    fun paymentInterrupted(text: String) {
        savedState[AwaitingKey] = false
        mutableState.value = state.value.copy(paying = false)
        message(text)
    }

    /**
     * Checks the current record's pay order and settles the wait either way; the finally resets
     * paying even if the lookup throws, and operation then shows the error.
     */
    fun verifyPayment() {
        if (state.value.busy || !awaitingPayment || state.value.record == null) return
        operation {
            try {
                val payOrderId = state.value.record?.payOrderId.orEmpty()
                val info = payments.info(payOrderId)
                mutableState.value = state.value.copy(paymentInfo = info)
                if (info.status == 1) paymentSucceeded()
                else paymentInterrupted(if (info.canContinue()) "支付尚未完成，可继续支付" else "支付订单已失效")
            } finally {
                mutableState.value = state.value.copy(paying = false)
            }
        }
    }

    /**
     * The order id is removed so later reloads load by task only, and drafted proofs are cleared
     * from state.
     */
    fun rememberOwner(taskId: String) {
        savedState[TaskKey] = taskId
        savedState.remove<String>(OrderKey)
        savedState[KindKey] = QuickTaskDetailKind.OWNER.name
        val previous = state.value
        mutableState.value = previous.copy(
            perspective = QuickTaskPerspective.OWNER,
            kind = QuickTaskDetailKind.OWNER,
            proofs = emptyMap(),
            pendingNotice = "正在读取任务详情，请稍候"
        )
    }

    /**
     * Saved keys are written only after loadDetail succeeds, so a failed load leaves the previous
     * view in saved state.
     */
    fun openMyOrder() {
        val record = state.value.record ?: return
        val orderId = record.orderId?.takeIf { it.isNotBlank() } ?: return
        operation {
            val loaded = source.loadDetail(record.taskId, orderId, QuickTaskDetailKind.MY_ORDER)
            savedState[OrderKey] = orderId
            savedState[KindKey] = QuickTaskDetailKind.MY_ORDER.name
            mutableState.value = state.value.copy(
                record = withTopDeadline(loaded),
                kind = QuickTaskDetailKind.MY_ORDER,
                proofs = emptyMap()
            )
        }
    }

    fun refreshAtDeadline(deadline: Long) {
        val record = state.value.record ?: return
        // The key joins task, order, kind, order state and audit decision, so a record that
        // changed any of these can refresh again.
        val key = "${record.taskId}:${record.orderId}:${state.value.kind}:${record.orderState}:${record.auditDecision}"
        // A deadline still in the future clears the key and re-arms it. Once it has passed, add
        // returns false for a repeated key, so a timer ticking every second after expiry triggers
        // one refresh, not one per tick.
        if (deadline > System.currentTimeMillis()) {
            refreshedDeadlines.remove(key)
            return
        }
        if (!state.value.busy && refreshedDeadlines.add(key)) refresh()
    }

    fun hasPendingProofs(): Boolean = state.value.proofs.isNotEmpty()

    fun next() {
        val record = state.value.record ?: return
        val auditNavigation = state.value.canSwitchAuditOrder
        if (state.value.perspective == QuickTaskPerspective.PREVIEW || (!state.value.canSwitchRandomTask && !auditNavigation)) return
        // Audit navigation needs a next audit order that is non-blank and differs from the current
        // one; random-task switching passes an empty string instead.
        val fallbackNext = record.nextAuditOrderNo?.takeIf { it.isNotBlank() && it != record.orderId }
        if (auditNavigation && fallbackNext == null) {
            message("暂无下一笔待审核订单")
            return
        }
        operation { NextAction(auditNavigation, this, record, fallbackNext.orEmpty())() }
    }

    /**
     * Accepted only on the worker's own joined order with no pending notice. The image is copied
     * locally, then compressed through a callback bridged into the coroutine, and the compressed
     * file is copied too unless compression returned the same path.
     */
    fun keepProof(id: String, path: String) {
        val record = state.value.record ?: return
        if (state.value.kind != QuickTaskDetailKind.MY_ORDER ||
            record.orderState != QuickTaskOrderState.JOINED ||
            state.value.pendingNotice != null
        ) return
        operation {
            val original = local.keepImage(path)
            val compressed = suspendCancellableCoroutine<String> { continuation ->
                files.imageCompress(original) { continuation.resume(it) }
            }
            val kept = if (compressed == original) original else local.keepImage(compressed)
            val proofs = state.value.proofs + (id to kept)
            // Stored as a HashMap copy under proofKey, a type the saved-state bundle accepts, so
            // drafts survive recreation.
            savedState[proofKey(record)] = HashMap(proofs)
            mutableState.value = state.value.copy(proofs = proofs)
        }
    }

    /**
     * Runs outside operation, so the busy flag does not block it. It updates the global is_auth
     * that perform checks before JOIN, and cancellation is rethrown so the coroutine still ends
     * when the scope is cancelled.
     */
    fun refreshRealName() {
        viewModelScope.launch {
            try {
                val model = Post<UserInfoModel>("member/user/info") { json() }.await()
                AppConfig.is_auth = model.nameAuth
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                message(e.message ?: "实名状态刷新失败，请稍后重试")
            }
        }
    }

    /**
     * Guards run in order. Preview and demonstration tasks stop first, FAVORITE skips the rest, a
     * pending notice blocks everything else, and JOIN needs real-name status and quota. SUBMIT
     * needs every requirement covered.
     */
    fun perform(action: QuickTaskAction, reason: String = "") {
        val current = state.value
        val record = current.record ?: return
        if (current.perspective == QuickTaskPerspective.PREVIEW) return
        if (record.demonstration && source is QuickTaskPoolSource) {
            message("演示任务不可执行真实操作，详情接口待补充")
            return
        }
        if (action == QuickTaskAction.FAVORITE) {
            operation { PerformAction(record, this)() }
            return
        }
        if (current.pendingNotice != null) {
            message(current.pendingNotice)
            return
        }
        if (action == QuickTaskAction.JOIN && AppConfig.is_auth != 1) {
            message("请先完成实名认证")
            return
        }
        if (action == QuickTaskAction.JOIN && record.remaining == 0) {
            message("任务名额已抢完")
            return
        }
        // In map plus, the right side wins, so a current draft replaces an already submitted proof
        // with the same id.
        val proofs = record.submittedProofs + current.proofs
        if (action == QuickTaskAction.SUBMIT && record.form.proofs.isEmpty()) {
            message("验证要求未返回，暂不能提交")
            return
        }
        if (action == QuickTaskAction.SUBMIT && record.form.proofs.any { proofs[it.id].isNullOrBlank() }) {
            message("请上传每条验证要求的完成凭证")
            return
        }
        operation { performAction(action, current, record, reason, proofs) }
    }

    fun edit() {
        val record = state.value.record ?: return
        state.value.pendingNotice?.let {
            message(it)
            return
        }
        operation {
            val taskId = record.taskId
            val form = source.editable(taskId)!!
            // Only the token travels with the Edit event; the form itself stays in local storage,
            // like the token load reads for a preview.
            val token = local.savePreview(form)
            channel.send(QuickTaskDetailEvent.Edit(taskId, token))
        }
    }

    fun share() {
        val record = state.value.record ?: return
        operation { channel.send(QuickTaskDetailEvent.Share(source.shareUrl(record.taskId))) }
    }

    /**
     * Uses the order id when present, else the task id; for example, order "A1" gives "proofs:A1".
     */
    fun proofKey(record: QuickTaskRecord): String = "proofs:${record.orderId ?: record.taskId}"

    /**
     * A call while busy is dropped, not queued, including calls made from inside a running block.
     * Errors other than cancellation become a message, using the exception text when there is one,
     * and busy is cleared in finally whatever the outcome.
     */
    private fun operation(block: suspend () -> Unit) {
        if (state.value.busy) return
        mutableState.value = state.value.copy(busy = true, error = null)
        viewModelScope.launch {
            try {
                block()
            } catch (error: Exception) {
                if (error !is CancellationException) {
                    message(error.message ?: "操作失败，请稍后重试")
                }
            } finally {
                mutableState.value = state.value.copy(busy = false)
            }
        }
    }

    // Turns the remaining top time into an absolute deadline without overflowing.
    fun withTopDeadline(record: QuickTaskRecord): QuickTaskRecord {
        // Only topped records with positive remaining time get a deadline. The cap keeps the sum
        // within Long.MAX_VALUE: with now = 1000, the added part is limited to Long.MAX_VALUE -
        // 1000.
        if (record.topped && record.remainTime > 0) {
            val now = System.currentTimeMillis()
            return record.copy(
                pinDeadline = now + QuickTaskTimeFormatter.remainingMillis(record.remainTime)
                    .coerceAtMost(Long.MAX_VALUE - now)
            )
        }
        return record
    }

    /**
     * Marks only the matching task as topped right away, then reloads for the real remaining time;
     * refresh does nothing while another job is busy.
     */
    fun onTopSucceeded(taskId: String) {
        val record = state.value.record ?: return
        if (record.taskId != taskId || !state.value.supportsTop) return
        mutableState.value = state.value.copy(record = record.copy(topped = true))
        refresh()
    }

    /**
     * trySend never suspends, so plain callbacks can use it; if the buffer is full, the message is
     * dropped.
     */
    fun message(text: String) {
        channel.trySend(QuickTaskDetailEvent.Message(text))
    }
}

/**
 * Saved-state keys; renaming one orphans values stored under the old name.
 */
private const val KindKey = "detailKind"
private const val FromPoolKey = "fromPool"
private const val TaskKey = "taskId"
private const val OrderKey = "orderId"
private const val AwaitingKey = "awaitingPayment"
/**
 * Task id given to a preview record, which has no server-side task.
 */
private const val PreviewTaskId = "preview"

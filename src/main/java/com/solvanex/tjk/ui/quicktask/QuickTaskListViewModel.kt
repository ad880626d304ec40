/*
 * Runs a paged, searchable list of quick tasks and the actions taken on its records. State lives
 * in one StateFlow holding the query, records, cursor and loading and pending flags, while one-off
 * texts and renewal previews go out through buffered channels. initialize must run first and works
 * only once; select and search save the query in SavedStateHandle, clear the list and reload.
 * Actions call the source and usually end in refresh, and performingAction keeps loads from
 * running while an action is in flight.
 */
package com.solvanex.tjk.ui.quicktask

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class QuickTaskListViewModel(
    application: Application,
    private val savedState: SavedStateHandle,
) : AndroidViewModel(application) {
    /**
     * A getter, so the source is read from QuickTaskBrowseServices on every use, including the
     * type check in perform.
     */
    private val source: QuickTaskBrowseSource
        get() = QuickTaskBrowseServices.source
    private val local = QuickTaskRepository(application)
    private val mutableState = MutableStateFlow(QuickTaskListState())
    val state: StateFlow<QuickTaskListState> = mutableState.asStateFlow()
    /**
     * Buffered channels let sends go through without a collector until the buffer fills, and
     * receiveAsFlow hands each text to only one collector.
     */
    private val messages = Channel<String>(Channel.BUFFERED)
    val events: Flow<String> = messages.receiveAsFlow()
    private val renewalSnapshots = Channel<String>(Channel.BUFFERED)
    val renewals: Flow<String> = renewalSnapshots.receiveAsFlow()

    /**
     * The running load job, kept so the next load or an action can cancel it before its result
     * lands.
     */
    private var request: Job? = null
    private var initialized = false
    /**
     * While true, load returns at once, so refresh calls made during an action are dropped until
     * the flag is reset.
     */
    private var performingAction = false
    /**
     * Set after an approve or reject succeeds and cleared by the next first-page load that
     * succeeds. If that load fails while records are shown, the success text is sent instead of
     * the error.
     */
    private var auditRefreshPending = false
    /**
     * Blocks repeat renew taps until the detail request finishes in its finally block.
     */
    private var preparingRenewal = false

    fun initialize(
        management: Boolean,
        section: Int,
        favorites: Boolean = false,
        taskUuid: String? = null,
    ) {
        if (initialized) return
        initialized = true
        // Favorites always open section 4; only the management list restores a saved section.
        val selectedSection = if (favorites) {
            4
        } else if (management) {
            // For example, management with saved section 2 and argument 1 opens section 2. Without
            // a saved value, the argument is used.
            savedState.get<Int>("section") ?: section
        } else {
            0
        }
        // Filter and keyword are restored in every mode, not only for management.
        val filter = savedState.get<Int>("filter") ?: 0
        val keyword = savedState.get<String>("keyword").orEmpty()
        val query = QuickTaskListQuery(selectedSection, filter, keyword, taskUuid)
        mutableState.value = QuickTaskListState(query = query)
        refresh()
    }

    fun select(section: Int, filter: Int = 0) {
        val current = state.value.query
        // Saved so that initialize after the process is recreated restores this selection.
        savedState["section"] = section
        savedState["filter"] = filter
        // Records and both cursors are cleared so the reload starts from the first page instead of
        // appending to the old section's rows.
        mutableState.value = state.value.copy(
            query = current.copy(section = section, filter = filter, cursor = null),
            records = emptyList(),
            cursor = null,
        )
        refresh()
    }

    fun search(keyword: String) {
        savedState["keyword"] = keyword
        mutableState.value = state.value.copy(
            query = state.value.query.copy(keyword = keyword.trim(), cursor = null),
            records = emptyList(),
            cursor = null,
        )
        refresh()
    }

    fun refresh() = load(false)

    fun loadMore() {
        val current = state.value
        // A null cursor means no further page, and an active load would be cancelled by a new one,
        // so both cases are skipped.
        if (!current.loading && current.cursor != null) load(true)
    }

    private fun load(append: Boolean) {
        if (performingAction) return
        // Cancelling the previous job keeps a slow, older response from overwriting a newer
        // query's results.
        request?.cancel()
        // Appending continues from the state's cursor, and a fresh load always asks for the first
        // page.
        val query = state.value.query.copy(cursor = if (append) state.value.cursor else null)
        mutableState.value = state.value.copy(loading = true, error = null)
        request = viewModelScope.launch {
            try {
                val page = source.list(query)
                // The local draft is shown first in section 3 for filters 0 and 1.
                val draft = if (!append && query.section == 3 && query.filter in listOf(0, 1)) {
                    val form = local.loadDraft()
                    // The draft row is kept only if its title contains the keyword, ignoring case.
                    if (form != null && form.title.contains(query.keyword, ignoreCase = true)) {
                        listOf(
                            QuickTaskRecord(
                                taskId = "local-draft",
                                form = form,
                                publishState = QuickTaskPublishState.DRAFT,
                                localDraft = true,
                            )
                        )
                    } else {
                        emptyList()
                    }
                } else {
                    emptyList()
                }
                if (!append) auditRefreshPending = false
                // State is read again after the suspending calls so changes made during the load
                // are kept.
                val current = state.value
                // On an append the new page goes after the existing rows. On a first page it goes
                // after zero or one draft row.
                val merged = (if (append) current.records else draft) + page.records
                // A fresh load of sections 1 to 3 clears pending marks, while other sections and
                // appends keep them.
                val pending = if (!append && query.section in listOf(1, 2, 3)) {
                    emptySet()
                } else {
                    state.value.pendingTasks
                }
                mutableState.value = current.copy(
                    records = merged,
                    cursor = page.nextCursor,
                    loading = false,
                    pendingTasks = pending,
                )
            } catch (error: Exception) {
                // A cancelled load rethrows instead of writing an error, since a newer load or an
                // action has taken over.
                if (error is CancellationException) throw error
                val current = state.value
                mutableState.value = current.copy(
                    loading = false,
                    error = error.message ?: "加载失败，请重试",
                )
                // With rows still visible, the error goes out as a message; with an empty list
                // only the state's error field carries it.
                if (state.value.records.isNotEmpty()) {
                    messages.send(
                        if (auditRefreshPending) "提交成功" else error.message ?: "加载失败，请重试",
                    )
                }
            }
        }
    }

    fun renew(record: QuickTaskRecord) {
        if (preparingRenewal) return
        // Only records backed by a real server task can be renewed.
        if (record.demonstration || record.localDraft || record.taskId.isBlank()) {
            messages.trySend("缺少真实任务，暂不能续发")
            return
        }
        preparingRenewal = true
        viewModelScope.launch {
            try {
                val detail = source.loadDetail(
                    record.taskId,
                    null,
                    QuickTaskDetailKind.OWNER,
                )
                // The owner's detail is copied for renewal and saved locally as a preview, and the
                // value savePreview returns is emitted on renewals.
                renewalSnapshots.send(local.savePreview(detail.form.copyForRenewal()))
            } catch (error: Exception) {
                if (error is CancellationException) throw error
                messages.send(error.message ?: "续发内容读取失败，请重试")
            } finally {
                preparingRenewal = false
            }
        }
    }

    fun deleteDraft() {
        viewModelScope.launch {
            // The draft is cleared before the refresh so the reload no longer shows its row.
            local.clearDraft()
            refresh()
        }
    }

    fun removeFavorite(record: QuickTaskRecord) {
        if (state.value.loading) return
        mutableState.value = state.value.copy(loading = true)
        viewModelScope.launch {
            try {
                // check turns a false result into an exception, which the catch below reports and
                // uses to reset loading.
                check(source.setFavorite(record.taskId, false))
                messages.send("已取消收藏")
                refresh()
            } catch (error: Exception) {
                if (error is CancellationException) throw error
                mutableState.value = state.value.copy(loading = false)
                messages.send(error.message ?: "取消收藏失败")
            }
        }
    }

    fun perform(record: QuickTaskRecord, action: QuickTaskAction, reason: String = "") {
        if (performingAction) {
            messages.trySend("正在提交，请稍候")
            return
        }
        // Pending marks use the order id when there is one, otherwise the task id.
        val key = record.orderId ?: record.taskId
        if (key in state.value.pendingTasks) {
            messages.trySend("操作已成功，请刷新查看最新状态")
            return
        }
        if (record.demonstration && source is QuickTaskPoolSource) {
            messages.trySend("演示任务不可执行真实操作，管理列表接口待补充")
            return
        }
        // Cancels any load so its result cannot race with this action's state changes.
        request?.cancel()
        performingAction = true
        val auditAction = action in listOf(QuickTaskAction.APPROVE, QuickTaskAction.REJECT)
        mutableState.value = state.value.copy(loading = true, auditSubmitting = auditAction)
        viewModelScope.launch {
            try {
                // The inner finally clears auditSubmitting whether execute returns or throws.
                val receipt = try {
                    source.execute(
                        QuickTaskActionRequest(
                            action = action,
                            taskId = record.taskId,
                            orderId = record.orderId,
                            reason = reason,
                            demonstration = record.demonstration,
                        )
                    )
                } finally {
                    mutableState.value = state.value.copy(auditSubmitting = false)
                }
                if (auditAction) auditRefreshPending = true
                // With no record returned outside sections 1 to 3, the key is marked pending and
                // the receipt text shown, with no reload.
                if (receipt.record == null && state.value.query.section !in listOf(1, 2, 3)) {
                    mutableState.value = state.value.copy(
                        loading = false,
                        pendingTasks = state.value.pendingTasks + key,
                    )
                    messages.send(receipt.message)
                } else {
                    if (action in listOf(QuickTaskAction.APPROVE, QuickTaskAction.REJECT)) {
                        messages.send("${action.label}成功")
                    }
                    mutableState.value = state.value.copy(
                        pendingTasks = state.value.pendingTasks + key,
                    )
                    // Reset before refresh because load returns at once while the flag is true.
                    performingAction = false
                    refresh()
                }
            } catch (error: Exception) {
                if (error is CancellationException) throw error
                mutableState.value = state.value.copy(loading = false)
                messages.send(error.message ?: "操作失败，请重试")
            } finally {
                // Also resets the flag when execute or a send fails.
                performingAction = false
            }
        }
    }
}

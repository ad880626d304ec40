/*
 * Backs a share-recipient picker. In one mode it loads friends and recent chats; in the other it
 * loads groups and sorts them into three titled folders. Either way it filters entries by a search
 * query matched against names and pinyin, and tracks which recipients are chosen. Every change
 * funnels through publish, which rebuilds the rows and pushes one SharePickerState copy through
 * the state flow. initialize must be called first; it fixes the mode, the excluded user id and the
 * selection kind, then starts load. The query, the expanded folders and the encoded selection are
 * kept in SavedStateHandle so they survive process recreation.
 */
package com.solvanex.tjk.ui.share

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.solvanex.c2g.group.GroupListModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.open.ShareRecipient
import com.solvanex.open.ShareRecipientContract
import com.solvanex.open.ShareRecipientSelection
import com.solvanex.tjk.util.MakePinYinUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.solvanex.model.config.SessionConfig

class ShareRecipientViewModel(
    application: Application,
    private val savedState: SavedStateHandle,
) : AndroidViewModel(application) {
    internal val repository: ShareRecipientDataSource = ShareRecipientRepository(application)
    private val mutableState = MutableStateFlow(SharePickerState())
    val state: StateFlow<SharePickerState> = mutableState.asStateFlow()

    private var initialized = false
    private var groupMode = false
    private var filterUserId = 0L
    private var selection = ShareRecipientSelection(1)
    private var friends: List<ShareRecipient> = emptyList()
    private var recent: List<ShareRecipient> = emptyList()
    private val pinyin = mutableMapOf<String, String>()
    private val letters = mutableMapOf<String, String>()
    private var folders: Map<String, List<ShareRecipient>> = emptyMap()
    /**
     * Restored from saved state when present; otherwise only the created-groups folder starts
     * expanded.
     */
    private val expanded = savedState.get<ArrayList<String>>(STATE_EXPANDED)
        ?.toMutableSet()
        ?: mutableSetOf("我创建的群聊")
    private var query = savedState.get<String>(STATE_QUERY) ?: ""

    val searchText: String
        get() = query

    fun initialize(
        groupsOnly: Boolean,
        filterId: Long,
    ) {
        // Later calls return here, so they cannot reset the mode, the selection or trigger a
        // second load.
        if (initialized) return
        initialized = true
        groupMode = groupsOnly
        filterUserId = filterId
        // The selection is built with 2 in group mode and 1 otherwise, matching the type each mode
        // passes to ShareRecipient. It is restored before the first publish so restored picks show
        // at once.
        selection = ShareRecipientSelection(
            if (groupsOnly) 2 else 1,
        )
        selection.restore(ShareRecipientContract.decode(savedState.get<String>(STATE_SELECTION)))
        publish()
        load()
    }

    fun load() {
        // Stops overlapping loads; the flag is cleared in the finally block below.
        if (state.value.loading) return
        mutableState.value = state.value.copy(loading = true, error = "")
        viewModelScope.launch {
            try {
                // coroutineScope waits for every child. A failing group fetch propagates out of
                // await into the generic catch. The friend and recent loaders catch their own
                // errors, so one failing does not cancel the other.
                coroutineScope {
                    if (groupMode) {
                        val created = async { repository.groups(1) }
                        val joined = async { repository.groups(2) }
                        buildFolders(created.await(), joined.await())
                    } else {
                        launch { loadFriends() }
                        launch { loadRecent() }
                    }
                }
            } catch (exception: CancellationException) {
                // Cancellation is rethrown so a cancelled viewModelScope is not shown as a load
                // error.
                throw exception
            } catch (exception: Exception) {
                mutableState.value = state.value.copy(error = exception.message ?: "群聊加载失败，点击重试")
            } finally {
                mutableState.value = state.value.copy(loading = false)
                publish()
            }
        }
    }

    internal suspend fun loadFriends() {
        try {
            // Drops non-positive ids, the filtered user and the signed-in account.
            friends = repository.friends()
                .filter { it.friendId > 0 && it.friendId != filterUserId && it.friendId != AccountConfig.uid }
                .map { ShareRecipient(it.friendId, 1, it.nickname, it.avatarAbb) }
            friends.forEach {
                pinyin[it.key] = MakePinYinUtils.getPinYin(it.name)
                letters[it.key] = MakePinYinUtils.getPinYinFirstLetter(it.name)
            }
            // Names indexed under "#" go last, the rest by letter and then by pinyin.
            friends = friends.sortedWith(
                compareBy<ShareRecipient> { letters[it.key] == "#" }
                    .thenBy { letters[it.key] }
                    .thenBy { pinyin[it.key] },
            )
            publish()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            mutableState.value = state.value.copy(error = exception.message ?: "好友加载失败，点击重试")
        }
    }

    internal suspend fun loadRecent() {
        try {
            // Only one-to-one sessions are checked against the filtered user and self; group
            // sessions are kept even if their id matches.
            recent = repository.recent().filterNot {
                it.sessionType == SessionConfig.C2C &&
                    (it.id == filterUserId || it.id == AccountConfig.uid)
            }
            publish()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            mutableState.value = state.value.copy(error = exception.message ?: "最近聊天加载失败，点击重试")
        }
    }

    /**
     * Places each valid group in exactly one folder. A group goes to created if it is in the
     * created list or has permissionType 1; otherwise to managed if it has permissionType 2;
     * otherwise to joined. Example: created [10], joined [10, 20 with type 2, 30] gives created
     * {10}, managed {20}, joined {30}. distinctBy keeps the first copy, so the created list's
     * entry wins.
     */
    internal fun buildFolders(created: List<GroupListModel>, joined: List<GroupListModel>) {
        val unique = (created + joined)
            .filter { it.groupId > 0 && !it.quit && !it.dissolve }
            .distinctBy { it.groupId }
        val createdIds = created.map { it.groupId }.toSet()
        val createdFolder = unique.filter { it.groupId in createdIds || it.permissionType == 1 }
        val createdIdsWithFolder = createdFolder.map { it.groupId }.toSet()

        val managedFolder = unique
            .filterNot { it.groupId in createdIdsWithFolder }
            .filter { it.permissionType == 2 }
        val managedIds = (createdFolder + managedFolder).map { it.groupId }.toSet()

        folders = linkedMapOf(
            "我创建的群聊" to buildRecipients(createdFolder),
            "我管理的群聊" to buildRecipients(managedFolder),
            "我加入的群聊" to buildRecipients(unique.filterNot { it.groupId in managedIds }),
        )
    }

    /**
     * The remark name is shown when it is not blank, else the group name.
     */
    private fun buildRecipients(groups: List<GroupListModel>): List<ShareRecipient> = groups.map {
        ShareRecipient(
            it.groupId,
            2,
            it.remarkGroupName.ifBlank { it.name },
            it.groupLogo,
        )
    }

    fun toggle(recipient: ShareRecipient) {
        selection.toggle(recipient)
        publish()
    }

    fun search(value: String) {
        // The query is trimmed; a blank query matches everything in matches.
        query = value.trim()
        savedState[STATE_QUERY] = query
        publish()
    }

    fun toggleFolder(title: String) {
        // add returns false when the title is already present, so a second call collapses the
        // folder.
        if (!expanded.add(title)) {
            expanded.remove(title)
        }
        savedState[STATE_EXPANDED] = ArrayList(expanded)
        publish()
    }

    /**
     * Case-insensitive. Only friends get pinyin entries, so groups and recent chats match by name
     * alone.
     */
    private fun matches(recipient: ShareRecipient): Boolean =
        query.isBlank() ||
            recipient.name.contains(query, true) ||
            pinyin[recipient.key]?.contains(query, true) == true

    private fun publish() {
        val rows = buildList {
            if (groupMode) {
                folders.forEach { (title, source) ->
                    val filtered = source.filter(::matches)
                    // While searching, every folder is rendered open; the header count reflects
                    // only matching entries.
                    val rendered = query.isNotBlank() || title in expanded
                    add(ShareSectionRow(title, filtered.size, rendered))
                    if (rendered) {
                        filtered.forEach {
                            add(SharePersonRow(it, selection.contains(it.key)))
                        }
                    }
                }
            } else {
                // groupBy keeps the order set in loadFriends, so sections follow letter order with
                // "#" last. A missing or blank letter files the friend under "#".
                friends.filter(::matches)
                    .groupBy { letters[it.key].orEmpty().ifBlank { "#" } }
                    .forEach { (letter, group) ->
                        add(ShareSectionRow(letter))
                        group.forEach {
                            add(SharePersonRow(it, selection.contains(it.key)))
                        }
                    }
            }
        }
        val ordered = selection.recipients
        // The selection is saved on every publish, so it survives even when only the query or
        // folders changed.
        savedState[STATE_SELECTION] = ShareRecipientContract.encode(ordered)
        val recentRows = recent.filter(::matches).map {
            SharePersonRow(it, selection.contains(it.key))
        }
        mutableState.value = state.value.copy(
            rows = rows,
            recent = recentRows,
            selected = ordered,
            canConfirm = ordered.isNotEmpty(),
        )
    }

    /**
     * Keys for the values mirrored into SavedStateHandle.
     */
    private companion object {
        const val STATE_SELECTION = "selection"
        const val STATE_QUERY = "query"
        const val STATE_EXPANDED = "expanded"
    }
}

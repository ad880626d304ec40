/*
 * Abstract Android screen for picking share recipients from a full list and a horizontal recent
 * list, then handing the choice back as an app event. The view model owns loading, search and
 * selection. initView wires input to it and renders its state while the screen is started, and
 * initData starts the load. Confirming the selection, or tapping one recent entry, opens one
 * bottom confirmation popup, and its submit callback sends the result and closes the screen.
 */
package com.solvanex.tjk.ui.share

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.channel.sendEvent
import com.solvanex.common.base.BaseActivity
import com.solvanex.open.BottomShareConfirmView
import com.solvanex.open.ShareRecipient
import com.solvanex.open.ShareRecipientResult
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityShareRecipientBinding
import kotlinx.coroutines.launch
import com.solvanex.model.config.SessionConfig

abstract class SharePickerActivity : BaseActivity<ActivityShareRecipientBinding>(R.layout.activity_share_recipient) {
    /**
     * Set by subclasses; switches the titles, hides the recent card and groups button, and is
     * passed to the view model on load.
     */
    protected abstract val groupsOnly: Boolean
    protected val viewModel: ShareRecipientViewModel by viewModels()
    /**
     * Latches after the first submit so later clicks, renders or popup submits cannot send a
     * second result.
     */
    private var confirmed = false
    /**
     * Non-null while a confirmation popup is open, which blocks opening another; the popup's
     * dismiss callback clears it.
     */
    private var shareConfirmPopup: BottomShareConfirmView? = null
    private val listAdapter by lazy {
        ShareRecipientAdapter(
            onRecipientClick = viewModel::toggle,
            onFolderClick = viewModel::toggleFolder
        )
    }
    /**
     * Tapping a recent item skips multi-selection and goes straight to confirmation with just that
     * recipient.
     */
    private val recentAdapter by lazy {
        ShareRecipientAdapter(recentMode = true, onRecipientClick = ::confirmRecentShare)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.text = if (groupsOnly) "选择群聊" else "选择分享对象"
        binding.tvListTitle.text = if (groupsOnly) "所有群聊" else "所有好友"
        binding.recentCard.visibility = if (!groupsOnly) View.VISIBLE else View.GONE
        // A missing shareFriendsOnly extra counts as false, so the button shows whenever the
        // screen is not groups-only.
        binding.btnGroups.visibility =
            if (!groupsOnly && !intent.getBooleanExtra("shareFriendsOnly", false)) View.VISIBLE else View.GONE
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = listAdapter
        binding.rvRecent.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRecent.adapter = recentAdapter
        // The saved query is restored before the watcher is attached, so restoring it does not
        // trigger a search.
        binding.etSearch.setText(viewModel.searchText)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Every edit searches live; the search button and IME action also hide the keyboard.
            override fun afterTextChanged(s: Editable?) =
                viewModel.search(s?.toString().orEmpty())
        })
        binding.tvSearch.setOnClickListener { search() }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else false
        }
        binding.btnGroups.setOnClickListener { openGroups() }
        // A tap reloads only while the status shows an error.
        binding.tvStatus.setOnClickListener { if (viewModel.state.value.error.isNotBlank()) viewModel.load() }
        binding.btnConfirm.setOnClickListener {
            if (viewModel.state.value.canConfirm) showShareConfirmation(viewModel.state.value.selected)
        }
        lifecycleScope.launch {
            // Collection stops when the screen stops and restarts on start, rendering the latest
            // state again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(::render)
            }
        }
    }

    override fun initData() {
        // filterUserId is 0 when the extra is absent.
        viewModel.initialize(groupsOnly, intent.getLongExtra("filterUserId", 0))
    }

    /**
     * Hook for the groups button; the base class does nothing.
     */
    protected open fun openGroups() = Unit

    private fun search() {
        viewModel.search(binding.etSearch.text.toString())
        KeyboardUtils.hideSoftInput(this)
    }

    private fun render(state: SharePickerState) {
        listAdapter.submitList(state.rows)
        val recent = state.recent
            .filter { !intent.getBooleanExtra("shareFriendsOnly", false) || it.recipient.sessionType == SessionConfig.C2C }
        recentAdapter.submitList(recent)
        binding.tvRecentEmpty.visibility = if (recent.isEmpty()) View.VISIBLE else View.GONE
        binding.tvRecentEmpty.text = if (state.loading) "加载中…" else "暂无最近聊天"
        // Stays disabled once confirmed, even if the state still allows confirming.
        binding.btnConfirm.isEnabled = state.canConfirm && !confirmed
        binding.btnConfirm.alpha = if (binding.btnConfirm.isEnabled) 1f else .3f
        val action = if (groupsOnly) "确定" else "分享"
        // For example, three selected on a non-groups screen gives "分享(3)".
        binding.btnConfirm.text = if (state.selected.isNotEmpty()) "$action(${state.selected.size})" else action
        // Order matters: an error wins, then loading with no rows; any person row, or in
        // groups-only mode a section with a nonzero count, clears the text; otherwise a no-match
        // message shows.
        binding.tvStatus.text = when {
            state.error.isNotBlank() -> state.error + "\n点击重试"
            state.loading && state.rows.isEmpty() -> "加载中…"
            state.rows.any { it is SharePersonRow } -> ""
            groupsOnly && state.rows.isNotEmpty() && state.rows.filterIsInstance<ShareSectionRow>().any { it.count != 0 } -> ""
            groupsOnly -> "暂无匹配群聊"
            else -> "暂无匹配好友"
        }
        // Blank text hides the status view entirely.
        binding.tvStatus.visibility = if (binding.tvStatus.text.isBlank()) View.GONE else View.VISIBLE
    }

    private fun confirmRecentShare(recipient: ShareRecipient) {
        showShareConfirmation(listOf(recipient))
    }

    private fun showShareConfirmation(recipients: List<ShareRecipient>) {
        // Ignores the request after submission, with no recipients, or while a popup is already
        // showing.
        if (confirmed || recipients.isEmpty() || shareConfirmPopup != null) return
        KeyboardUtils.hideSoftInput(this)
        shareConfirmPopup = BottomShareConfirmView.show(
            this,
            recipients,
            { shareConfirmPopup = null },
            ::submitRecipients
        )
    }

    override fun onDestroy() {
        // Dismisses an open popup so it does not outlive the activity.
        shareConfirmPopup?.dismiss()
        shareConfirmPopup = null
        super.onDestroy()
    }

    private fun submitRecipients(recipients: List<ShareRecipient>) {
        if (confirmed || recipients.isEmpty()) return
        confirmed = true
        // The button is disabled at once, without waiting for a render.
        binding.btnConfirm.isEnabled = false
        // The request id is empty when the extra is missing; it is sent with the recipients under
        // the share_recipient_result tag.
        val requestId = intent.getStringExtra("shareRequestId").orEmpty()
        sendEvent(ShareRecipientResult(requestId, recipients), "share_recipient_result")
        setResult(RESULT_OK)
        finish()
    }
}

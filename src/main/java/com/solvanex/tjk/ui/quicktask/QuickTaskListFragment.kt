/*
 * Shows quick-task records in a RecyclerView, driven by a view model's state flow. onViewCreated
 * wires pull-to-refresh, search, load-more on scroll and retry taps, initializes the model from
 * fragment arguments, then collects state while STARTED and passes each snapshot to render. render
 * rebuilds the tabs, the empty and loading views and the adapter contents, and it saves and
 * restores the scroll position for each section, filter and keyword combination. tick, when
 * invoked, updates countdowns on the visible rows and requests one refresh for each deadline that
 * passes. Row buttons go through handleAction to dialogs or model calls, and onDestroyView
 * dismisses both popups held in fields.
 */
package com.solvanex.tjk.ui.quicktask

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.drake.tooltip.toast
import com.solvanex.datastore.AccountConfig
import com.solvanex.open.BottomTopPaymentPopView
import com.solvanex.open.GradientBorderDrawable
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentQuickTaskListBinding
import com.solvanex.tjk.databinding.ItemQuickTaskRecordBinding
import com.lxj.xpopup.impl.LoadingPopupView
import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider
import com.therouter.TheRouter
import kotlinx.coroutines.launch

class QuickTaskListFragment : Fragment(R.layout.fragment_quick_task_list) {
    /**
     * Set in onViewCreated and cleared in onDestroyView. render, tick, toggleSearch and the popup
     * callbacks all check it so they never touch views after the view is destroyed.
     */
    private var binding: FragmentQuickTaskListBinding? = null
    private var topPaymentPopup: BottomTopPaymentPopView? = null
    val model by viewModels<QuickTaskListViewModel>()
    private val cards = RecordAdapter()
    /**
     * Holds the last section:filter pair the tabs were built for. onDestroyView resets it to "" so
     * a recreated view builds its tabs again.
     */
    private var tabsKey = ""
    /**
     * Saved layout-manager states keyed by section:filter:keyword. render removes an entry when it
     * restores it, so each saved position is applied at most once.
     */
    private val positions = linkedMapOf<String, Parcelable?>()
    /**
     * Key of the query now on screen. It starts as "", so the first render stores the initial
     * scroll state under "".
     */
    private var positionKey = ""
    /**
     * Deadline keys that tick has already reported. Each expiry triggers one refresh until that
     * deadline lies in the future again.
     */
    private val expired = mutableSetOf<String>()
    private var auditLoading: LoadingPopupView? = null
    /**
     * Defaults to false when there are no arguments or no "management" entry.
     */
    private val management: Boolean get() = arguments?.getBoolean("management") ?: false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = FragmentQuickTaskListBinding.bind(view).also { binding = it }
        val emptyView = layoutInflater.inflate(com.solvanex.common.R.layout.layout_empty, b.emptyState, false)
        b.emptyState.addView(emptyView)
        // The loading check keeps repeated taps from starting parallel refreshes. The listener is
        // set on the container, the inflated view and its first child, so a tap on any of them
        // retries.
        val retry = View.OnClickListener { if (!model.state.value.loading) model.refresh() }
        b.emptyState.setOnClickListener(retry); emptyView.setOnClickListener(retry)
        (emptyView as? ViewGroup)?.getChildAt(0)?.setOnClickListener(retry)
        if (!management) view.setBackgroundColor(Color.TRANSPARENT)
        val pagerLeaf = arguments?.getBoolean("pager_leaf") == true
        // Section tabs and filter chips appear only in management mode and only when "pager_leaf"
        // is not set. renderTabs applies the same two checks.
        b.sections.isVisible = management && !pagerLeaf
        b.filtersScroll.isVisible = management && !pagerLeaf
        if (management) b.records.setPadding(b.records.paddingLeft, QuickTaskUi.qtDp(requireContext(), 7), b.records.paddingRight, b.records.paddingBottom)
        b.records.layoutManager = LinearLayoutManager(requireContext()); b.records.adapter = cards
        b.refresh.setOnRefreshListener { model.refresh() }
        // Pull-to-refresh is also allowed whenever the record list is empty, even where the
        // default boundary check would refuse it.
        b.refresh.setScrollBoundaryDecider(object : SimpleBoundaryDecider() { override fun canRefresh(content: View) = model.state.value.records.isEmpty() || super.canRefresh(content) })
        b.empty.setOnClickListener { if (!model.state.value.loading) model.refresh() }
        b.search.setOnEditorActionListener { _, a, _ ->
            if (a == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) { model.search(b.search.text.toString()); true } else false
        }
        b.records.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Fires on every downward scroll event that ends at the bottom, so several loadMore
            // calls can arrive in a row.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) { if (dy > 0 && !recyclerView.canScrollVertically(1)) model.loadMore() }
        })
        // The section defaults to 1 when absent. newInstance always stores it, and it stores 0
        // when management is false.
        model.initialize(management, arguments?.getInt("section", 1) ?: 1, arguments?.getBoolean("favorites") == true, arguments?.getString("task_uuid"))
        // A positive initial filter is applied only on first creation, because savedInstanceState
        // is null then. A zero filter leaves the model's own default in place.
        arguments?.getInt("initial_filter", 0)?.takeIf { it > 0 && savedInstanceState == null }?.let { model.select(arguments?.getInt("section", 2) ?: 2, it) }
        // Collection runs only while the view is STARTED and is cancelled with the view lifecycle,
        // so render never runs on a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { model.state.collect { render(it) } } }
    }
    fun search(keyword: String) = model.search(keyword)
    fun refreshAfterTopSuccess() = model.refresh()
    fun toggleSearch() { binding?.let { it.search.isVisible = !it.search.isVisible; if (it.search.isVisible) it.search.requestFocus() } }
    /**
     * Refreshes each time the fragment resumes, but only if its view exists.
     */
    override fun onResume() { super.onResume(); binding?.let { model.refresh() } }
    override fun onStop() { renderAuditLoading(false); super.onStop() }
    /**
     * Popups are dismissed and the adapter detached before binding is cleared, so nothing keeps a
     * reference to the old views.
     */
    override fun onDestroyView() { topPaymentPopup?.dismiss(); topPaymentPopup = null; renderAuditLoading(false); binding?.records?.adapter = null; binding = null; tabsKey = ""; super.onDestroyView() }
    /**
     * While submitting, and while the view and activity are alive, at most one loading popup
     * exists: a second true call reuses it. Any other call dismisses it and drops the reference.
     */
    fun renderAuditLoading(submitting: Boolean) {
        val host = activity
        if (submitting && binding != null && host != null && host.isFinishing.not() && host.isDestroyed.not()) {
            if (auditLoading == null) auditLoading = QuickTaskDialogs.auditLoading(host)
        } else { auditLoading?.dismiss(); auditLoading = null }
    }
    fun render(state: QuickTaskListState) {
        val b = binding ?: return
        // Example: section 2, filter 1 and an empty keyword give "2:1:".
        val current = "${state.query.section}:${state.query.filter}:${state.query.keyword}"
        if (current != positionKey) {
            // The outgoing query's scroll state is saved before the adapter gets new contents.
            // Switching from "2:0:" to "2:1:" stores the old offset under "2:0:".
            positions[positionKey] = b.records.layoutManager?.onSaveInstanceState(); positionKey = current
        }
        renderTabs(state.query)
        // Stops the refresh indicator only once loading has ended, and reports success only when
        // there is no error.
        if (!state.loading && b.refresh.isRefreshing) b.refresh.finishRefresh(state.error == null)
        val empty = state.records.isEmpty()
        // An empty list shows one of two views: the empty layout when idle with no error, or the
        // text view while loading or on error. That text view is enabled only for the error case,
        // where a tap retries.
        b.emptyState.isVisible = empty && !state.loading && state.error == null
        b.empty.isVisible = empty && (state.loading || state.error != null)
        b.empty.setText(if (state.loading) "加载中…" else state.error?.let { "$it\n点击重试" }.orEmpty())
        b.empty.isEnabled = !state.loading && state.error != null
        b.records.isVisible = empty.not()
        // Every non-empty list gets a footer row. hasMore follows whether the state holds a
        // cursor, and the whole list is redrawn on each render.
        cards.items = state.records; cards.hasMore = state.cursor != null; cards.notifyDataSetChanged()
        // Restores after the new items are set, and only when this query was viewed before, for
        // example when going back to "2:0:".
        positions.remove(current)?.let { b.records.layoutManager?.onRestoreInstanceState(it) }
    }
    private fun renderTabs(query: QuickTaskListQuery) {
        val b = binding ?: return
        val key = "${query.section}:${query.filter}"
        // Skips the rebuild when neither section nor filter changed, or when not in management
        // mode.
        if (key == tabsKey || !management) return
        if (arguments?.getBoolean("pager_leaf") == true) return
        tabsKey = key
        b.sections.removeAllViews()
        // Section values 1 to 3 come from index + 1, so the first label selects section 1.
        listOf("我接单的", "我发布的", "发布状态").forEachIndexed { index, label ->
            val section = index + 1; val v = QuickTaskUi.text(requireContext(), label, 16f); val selected = query.section == section
            v.gravity = Gravity.CENTER; v.includeFontPadding = false; v.setTextColor(if (selected) QuickTaskUi.blue(v.context) else Color.parseColor("#333333")); v.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
            // Underline indicator under the selected tab
            if (selected) v.background = object : Drawable() {
                private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = QuickTaskUi.blue(v.context) }
                override fun draw(canvas: Canvas) {
                    // Draws a 16dp by 3dp pill centred at the bottom edge. A corner radius of half
                    // the height rounds its ends.
                    val width = QuickTaskUi.qtDp(v.context, 16).toFloat(); val height = QuickTaskUi.qtDp(v.context, 3).toFloat()
                    val left = bounds.exactCenterX() - width / 2
                    canvas.drawRoundRect(RectF(left, bounds.bottom - height, left + width, bounds.bottom.toFloat()), height / 2, height / 2, paint)
                }
                override fun setAlpha(alpha: Int) { paint.alpha = alpha }
                override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
                // Reported as translucent because only a small strip of the bounds is painted.
                override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
            }
            // Zero width with weight 1 splits the row equally among the three tabs.
            v.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            v.setOnClickListener { model.select(section) }; b.sections.addView(v)
        }
        b.filters.removeAllViews()
        // Section 3 has four filters and the other sections have five. The filter value is the
        // list index, so 0 always selects the first label.
        val labels = if (query.section == 3) listOf("全部", "待发布", "已发布", "已结束") else listOf("全部", "已报名", "待审核", "已完成", "已取消")
        labels.forEachIndexed { index, label ->
            val v = QuickTaskUi.text(requireContext(), label); val selected = query.filter == index; v.includeFontPadding = false; v.setPadding(QuickTaskUi.qtDp(v.context, 8), QuickTaskUi.qtDp(v.context, 5), QuickTaskUi.qtDp(v.context, 8), QuickTaskUi.qtDp(v.context, 5))
            v.setTextColor(if (selected) QuickTaskUi.blue(v.context) else Color.parseColor("#999999")); v.setBackgroundResource(if (selected) R.drawable.qt_filter_selected else R.drawable.qt_filter_normal)
            v.layoutParams = LinearLayout.LayoutParams(-2, -2).apply { marginEnd = QuickTaskUi.qtDp(v.context, 8) }
            // Keeps the current section and changes only the filter.
            v.setOnClickListener { model.select(query.section, index) }; b.filters.addView(v)
        }
    }
    /**
     * Visits only attached child views. The footer holder fails the cast, and records without a
     * deadline are skipped.
     */
    fun tick() {
        val b = binding ?: return
        repeat(b.records.childCount) {
            // bindingAdapterPosition can be -1 while the list is changing. getOrNull then returns
            // null and the row is skipped.
            val holder = b.records.getChildViewHolder(b.records.getChildAt(it)) as? RecordHolder ?: return@repeat
            val item = cards.items.getOrNull(holder.bindingAdapterPosition) ?: return@repeat
            val deadline = deadline(item) ?: return@repeat
            val section = model.state.value.query.section
            // Section 3 keeps its countdown visible after expiry, while the other sections hide it
            // once the deadline passes.
            holder.b.deadlineArea.isVisible = section == 3 || deadline > System.currentTimeMillis()
            holder.b.deadline.text = "剩余" + QuickTaskUi.remaining(deadline)
            // Section 3 uses one key per task. Section 2 uses one key per order and phase, so an
            // order that moves from JOINED to REVIEWING gets a fresh key. Any other case keys on
            // the deadline value itself.
            val key = when {
                section == 3 -> "${item.taskId}:payment"
                section == 2 && item.orderState == QuickTaskOrderState.JOINED -> "${item.taskId}:${item.orderId}:submit"
                section == 2 && item.orderState == QuickTaskOrderState.REVIEWING -> "${item.taskId}:${item.orderId}:audit"
                else -> "${item.taskId}:${item.orderId}:$deadline"
            }
            if (deadline > System.currentTimeMillis()) expired.remove(key)
            if (deadline <= System.currentTimeMillis() && expired.add(key)) model.refresh()
        }
    }
    /**
     * Sections 1 and 2 use the completion deadline for JOINED orders and the review deadline for
     * REVIEWING ones. Section 3 uses the payment deadline only for UNPAID tasks, and every other
     * case returns null.
     */
    private fun deadline(record: QuickTaskRecord) =
        when (model.state.value.query.section) { 1, 2 -> when (record.orderState) { QuickTaskOrderState.JOINED -> record.completionDeadline; QuickTaskOrderState.REVIEWING -> record.reviewDeadline; else -> null }; 3 -> if (record.publishState == QuickTaskPublishState.UNPAID) record.paymentDeadline else null; else -> null }
    /**
     * Local drafts open the publish screen with no extras. Other records open the detail screen,
     * with the perspective mapped from the detail kind and the last flag true only in section 0.
     */
    private fun open(record: QuickTaskRecord) {
        if (record.localDraft) startActivity(Intent(requireContext(), QuickTaskPublishActivity::class.java)) else {
            val section = model.state.value.query.section
            val kind = record.detailKindForSection(section, AccountConfig.uid.toString())
            startActivity(QuickTaskDetailActivity.intent(requireContext(), record.taskId, record.orderId, when(kind){QuickTaskDetailKind.AUDIT->QuickTaskPerspective.AUDIT;QuickTaskDetailKind.OWNER->QuickTaskPerspective.OWNER;else->QuickTaskPerspective.WORKER}, kind, section == 0))
        }
    }
    private fun showTopPayment(record: QuickTaskRecord) {
        // Ignores the tap when the view is gone, when it is a double click, or when the popup is
        // already showing.
        if (binding == null || ClickUtils.isDoubleClick() || topPaymentPopup?.isShow() == true) return
        // Only real, non-draft records in section 3 that are PUBLISHED or PAUSED and have a
        // non-blank bizUuid can be topped.
        if (model.state.value.query.section != 3 || record.publishState !in listOf(QuickTaskPublishState.PUBLISHED, QuickTaskPublishState.PAUSED) || record.demonstration || record.localDraft || record.bizUuid.isBlank()) return
        // The success callback refreshes only if the view still exists when it runs.
        topPaymentPopup = BottomTopPaymentPopView.show(requireContext(), 9, record.bizUuid, record.form.title) { if (binding != null) model.refresh() }
    }
    private fun handleAction(record: QuickTaskRecord, action: QuickTaskAction) {
        // Routing: EDIT_DRAFT opens the record, DELETE_DRAFT confirms and then calls deleteDraft
        // without the record, and UNFAVORITE prompts and returns true. APPROVE and REJECT pass the
        // audit dialog's result to perform, RENEW runs at once without a dialog, and every other
        // action confirms before perform.
        when (action) { QuickTaskAction.EDIT_DRAFT -> open(record); QuickTaskAction.DELETE_DRAFT -> QuickTaskDialogs.confirm(requireContext(), action) { model.deleteDraft() }; QuickTaskAction.UNFAVORITE -> QuickTaskDialogs.prompt(requireContext(), "确认取消收藏？", "取消") { model.removeFavorite(record); true }; QuickTaskAction.APPROVE, QuickTaskAction.REJECT -> QuickTaskDialogs.audit(requireContext(), action) { model.perform(record, action, it) }; QuickTaskAction.RENEW -> model.renew(record); else -> QuickTaskDialogs.confirm(requireContext(), action) { model.perform(record, action) } }
    }
    private inner class RecordAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items = emptyList<QuickTaskRecord>(); var hasMore = false
        /**
         * An empty list returns 0, so no footer is shown. Three records give 4 rows, the last one
         * being the footer.
         */
        override fun getItemCount() = items.size + if (items.isNotEmpty()) 1 else 0
        /**
         * Only the position just past the last record, the footer, has view type 1.
         */
        override fun getItemViewType(position: Int) = if (position == items.size) 1 else 0
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == 1) return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_quick_task_list_end, parent, false)) {}
            val b = ItemQuickTaskRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RecordHolder(b)
        }
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The footer text depends on hasMore, and a tap loads more only when hasMore is true.
            if (holder !is RecordHolder) { holder.itemView.findViewById<TextView>(R.id.end_label).text = if (hasMore) "点击加载更多" else "到底啦~"; holder.itemView.setOnClickListener { if (hasMore) model.loadMore() }; return }
            // Sections 0 and 4 use the simple layout: a one-line title, publish time and metrics,
            // and no status.
            val record = items[position]; val section = model.state.value.query.section; val b = holder.b; val simple = section == 0 || section == 4
            b.ivTopped.isVisible = section in 0..3 && record.topped
            b.topBadgeSpace.isVisible = section in 0..3 && record.topped
            // A recycled card keeps its existing border drawable instead of allocating a new one.
            // Cards that are not topped get null, so a recycled holder loses an old border.
            b.cardItem.foreground = if (section in 0..3 && record.topped) (b.cardItem.foreground as? GradientBorderDrawable) ?: GradientBorderDrawable(intArrayOf(0xFFFFC300.toInt(),0xFFFFEBA8.toInt(),0xFFFFC300.toInt(),0xFFFFEAA6.toInt(),0xFFFFECAE.toInt()), floatArrayOf(0f, .25f, .5f, .75f, 1f), resources.displayMetrics.density, 12f * resources.displayMetrics.density) else null
            b.title.maxLines = if (simple) 1 else 2
            b.title.text = record.form.title.ifBlank { "未命名草稿" }
            b.price.text = record.form.price.takeIf{it.isNotBlank()}?.let{"¥$it"}.orEmpty()
            // In the fuller layout the bottom margin of each tag view is set to 0.
            QuickTaskUi.tags(b.tags, record); if (!simple) repeat(b.tags.childCount){val v=b.tags.getChildAt(it);(v.layoutParams as? ViewGroup.MarginLayoutParams)?.let{p->p.bottomMargin=0;v.layoutParams=p}}
            // The raw status label wins. When it is blank, section 3 shows the publish state and
            // other sections show the order state.
            b.status.isVisible = !simple; b.status.text = record.rawStatusLabel.ifBlank { if (section==3) record.publishState.label else record.orderState.label }
            b.status.setTextColor(if ((section==3&&record.publishState in listOf(QuickTaskPublishState.DRAFT,QuickTaskPublishState.CANCELLED,QuickTaskPublishState.OFFLINE,QuickTaskPublishState.TERMINATED))||(section!=3&&record.orderState==QuickTaskOrderState.CANCELLED)) Color.parseColor("#999999") else QuickTaskUi.blue(requireContext()))
            b.created.isVisible = section == 3
            b.created.text = if (record.localDraft) "本地草稿" else "创建时间：${record.createdText.ifBlank { "—" }}"
            b.avatarArea.isVisible = section != 3; b.avatar.isVisible = section != 3; b.enterpriseRing.isVisible = section!=3&&record.enterpriseVerified; b.enterpriseBadge.isVisible = b.enterpriseRing.isVisible
            // Section 2 lets the worker name wrap without a width limit. Other sections keep it to
            // one line of at most 64dp, ending with an ellipsis.
            b.person.apply { setSingleLine(section!=2); maxLines=if(section==2)Int.MAX_VALUE else 1; maxWidth=if(section==2)Int.MAX_VALUE else QuickTaskUi.qtDp(requireContext(), 64); ellipsize=if(section==2)null else TextUtils.TruncateAt.END }
            b.personInfo.isVisible = section != 3
            b.person.text = if(section==2)record.worker else record.publisher
            // Only section 2 gets a listener. It opens the chat when workerUserId parses to a
            // positive Long and the record is not a demonstration, so "0" or "abc" shows the toast
            // instead. The null listener elsewhere clears handlers left on recycled views.
            val listener = if (section==2) View.OnClickListener{ val workerUserId = record.workerUserId.toLongOrNull()?.takeIf { it > 0L }; if (workerUserId != null && !record.demonstration) TheRouter.build("/chat/chat_person").withLong("otherUserId", workerUserId).withInt("selectType", 1).navigation() else toast("接单人信息暂不可用，请稍后重试") } else null
            b.avatarArea.setOnClickListener(listener)
            b.person.setOnClickListener(listener)
            b.displayTime.isVisible = simple
            b.displayTime.text = record.publishedText
            Glide.with(this@QuickTaskListFragment).load(if(section==2)record.workerAvatar else record.publisherAvatar).circleCrop().into(b.avatar)
            b.metrics.isVisible = simple
            // Colours from the start through the first "人". With earned = 12 the span covers
            // "12人".
            b.metrics.text = SpannableString("${record.earned ?: "—"}人已赚　剩余${record.remaining ?: "—"}单").also{val end=it.indexOf("人")+1;it.setSpan(ForegroundColorSpan(QuickTaskUi.blue(requireContext())),0,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)}
            b.actions.removeAllViews()
            // Records with an unknown status get no buttons. Section 1 offers actions only for
            // JOINED, section 2 only for REVIEWING records it may audit or demo records, and
            // section 3 takes the state's own list except for UNPAID and PAUSED.
            val actions: List<QuickTaskAction> = when { !record.statusKnown -> emptyList(); section==1 -> if(record.orderState==QuickTaskOrderState.JOINED) listOf(QuickTaskAction.CANCEL_ORDER,QuickTaskAction.SUBMIT) else emptyList(); section==2 -> if(record.orderState==QuickTaskOrderState.REVIEWING&&(record.canAudit==true||record.demonstration)) listOf(QuickTaskAction.REJECT,QuickTaskAction.APPROVE) else emptyList(); section==3-> when(record.publishState){ QuickTaskPublishState.UNPAID->emptyList(); QuickTaskPublishState.PAUSED->listOf(QuickTaskAction.RESUME); else->record.publishState.actions}; else->emptyList() }
            actions.forEach { val label = when { section==3&&it==QuickTaskAction.PAUSE->"暂停"; section==3&&it==QuickTaskAction.RESUME->"恢复"; section==1&&it==QuickTaskAction.SUBMIT->"申请完成"; section==2&&it==QuickTaskAction.REJECT->"驳回"; section==2&&it==QuickTaskAction.APPROVE->"确认"; else->it.label }
                val clickable = !(section == 3 && it in listOf(QuickTaskAction.PAUSE, QuickTaskAction.RESUME)) && it !in listOf(QuickTaskAction.CANCEL_ORDER, QuickTaskAction.CANCEL_PAYMENT, QuickTaskAction.CANCEL_TASK, QuickTaskAction.DELETE_DRAFT, QuickTaskAction.REJECT, QuickTaskAction.UNFAVORITE)
                // In section 1, SUBMIT opens the detail screen instead of calling handleAction. A
                // button is disabled while orderId, or taskId when orderId is null, is in
                // pendingTasks.
                b.actions.addView(QuickTaskUi.button(requireContext(), label, clickable) { if (section==1&&it==QuickTaskAction.SUBMIT) open(record) else handleAction(record, it) }.apply{isEnabled=(record.orderId?:record.taskId).let{id->id !in model.state.value.pendingTasks}}) }
            if(section==3&&record.statusKnown&&record.publishState in listOf(QuickTaskPublishState.PUBLISHED,QuickTaskPublishState.PAUSED)) b.actions.addView(QuickTaskUi.button(requireContext(), "置顶"){showTopPayment(record)}.apply{isEnabled=(record.orderId?:record.taskId).let{id->id !in model.state.value.pendingTasks}})
            if(section==3&&record.statusKnown&&record.publishState==QuickTaskPublishState.UNPAID) b.actions.addView(QuickTaskUi.button(requireContext(), "去付款"){open(record)}.apply{isEnabled=(record.orderId?:record.taskId).let{id->id !in model.state.value.pendingTasks}})
            // Uses the same visibility rule as tick, so the first bind and later ticks agree. A
            // tap anywhere on the card opens the record.
            val deadline = deadline(record); b.deadlineArea.isVisible = deadline != null && (section == 3 || deadline > System.currentTimeMillis()); b.deadline.text = deadline?.let{"剩余${QuickTaskUi.remaining(it)}"} ?: ""; b.root.setOnClickListener { open(record) }
        }
    }
    private class RecordHolder(val b: ItemQuickTaskRecordBinding) : RecyclerView.ViewHolder(b.root)
    /**
     * favoritesInstance builds a non-management list with the favorites flag. newInstance forces
     * section 0 when not in management mode, and it always stores initial_filter, which
     * onViewCreated ignores when it is 0.
     */
    companion object { fun favoritesInstance() = newInstance(false).apply { requireArguments().putBoolean("favorites", true) }; fun newInstance(management: Boolean, section: Int = 1, filter: Int = 0) = QuickTaskListFragment().apply { arguments = Bundle().apply { putBoolean("management", management); putInt("section", if (management) section else 0); putInt("initial_filter", filter) } } }
}

// Stand-in for com.drake.brv.BindingAdapter (BRV, not served): a RecyclerView adapter that inflates
// the layout addType names for each model's class, binds the model to its data-binding variable
// (BRV.modelId), and handles headers/footers, clicks, checking, expanding and hovering.
package com.drake.brv

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemHover
import com.drake.brv.item.ItemPosition
import com.drake.brv.listener.ItemDifferCallback
import com.drake.brv.listener.OnHoverAttachListener
import com.drake.brv.utils.BRV

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    var rv: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    }

    // region types
    /** Model class to the layout of its items. */
    val typePool = LinkedHashMap<Class<*>, Any?.(Int) -> Int>()

    inline fun <reified M : Any> addType(@LayoutRes layout: Int) {
        typePool[M::class.javaObjectType] = { layout }
    }

    /** The layout is worked out per model, [block] getting the position. */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified M : Any> addType(noinline block: M.(position: Int) -> Int) {
        typePool[M::class.javaObjectType] = block as Any?.(Int) -> Int
    }

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position)
        val type: Class<*>? = model?.javaClass
        val block = type?.let { t -> typePool[t] ?: typePool.entries.firstOrNull { it.key.isAssignableFrom(t) }?.value }
            ?: throw NoSuchElementException("No layout for model ${type?.name} (at $position); add one with addType")
        return model.block(position)
    }
    // endregion

    // region models
    private var _models: MutableList<Any?>? = null

    /** The list shown between headers and footers; expanded sublists are flattened into it. */
    var models: List<Any?>?
        get() = _models
        @JvmName("assignModels")
        set(value) {
            // In BRV an ArrayList passed in becomes the adapter's own list and is flattened in
            // place. This stub always copies the list, so later changes to the caller's list are
            // not seen.
            _models = when (value) {
                null -> null
                else -> flatten(value.toMutableList())
            }
            checkedPositions.clear()
            notifyDataSetChanged()
        }

    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    /** The models as a mutable list (an empty one is set when there are none). */
    @Suppress("UNCHECKED_CAST")
    var mutable: MutableList<Any?>
        get() = _models ?: ArrayList<Any?>().also { _models = it }
        set(value) {
            models = value
        }

    val modelCount get() = _models?.size ?: 0

    val headers = ArrayList<Any?>()
    val footers = ArrayList<Any?>()
    val headerCount get() = headers.size
    val footerCount get() = footers.size

    override fun getItemCount() = headerCount + modelCount + footerCount

    fun isHeader(position: Int) = position < headerCount
    fun isFooter(position: Int) = position >= headerCount + modelCount

    /** The model at adapter [position]: a header, a model or a footer. */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = when {
        isHeader(position) -> headers[position]
        isFooter(position) -> footers[position - headerCount - modelCount]
        else -> _models!![position - headerCount]
    } as M

    fun <M> getModelOrNull(position: Int): M? = if (position in 0 until itemCount) getModel<M>(position) else null

    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val added = flatten(models.toMutableList())
        val at = if (index in 0..list.size) index else list.size
        list.addAll(at, added)
        if (animation) notifyItemRangeInserted(headerCount + at, added.size) else notifyDataSetChanged()
    }

    /** Replaces the models, telling RecyclerView only what [itemDifferCallback] finds changed. */
    fun setDifferModels(newModels: List<Any?>?, detectMoves: Boolean = true) {
        val old = _models?.toList() ?: emptyList()
        val new = newModels?.let { flatten(it.toMutableList()) } ?: ArrayList()
        val callback = itemDifferCallback
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int): Boolean {
                val a = old[o]; val b = new[n]
                return if (a == null || b == null) a == b else callback.areItemsTheSame(a, b)
            }
            override fun areContentsTheSame(o: Int, n: Int): Boolean {
                val a = old[o]; val b = new[n]
                return if (a == null || b == null) a == b else callback.areContentsTheSame(a, b)
            }
            override fun getChangePayload(o: Int, n: Int): Any? {
                val a = old[o]; val b = new[n]
                return if (a == null || b == null) null else callback.getChangePayload(a, b)
            }
        }, detectMoves)
        _models = new
        diff.dispatchUpdatesTo(object : androidx.recyclerview.widget.ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + headerCount, count)
            override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + headerCount, count)
            override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + headerCount, toPosition + headerCount)
            override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + headerCount, count, payload)
        })
    }

    /** Expanding a group collapses the one expanded before. */
    var singleExpandMode = false

    var itemDifferCallback: ItemDifferCallback = object : ItemDifferCallback {}

    /** Expanded groups bring their sublists in after them. */
    private fun flatten(list: MutableList<Any?>, depth: Int = 0): MutableList<Any?> {
        val out = ArrayList<Any?>(list.size)
        list.forEachIndexed { i, model ->
            out.add(model)
            if (model is ItemExpand) {
                model.itemGroupPosition = i
                val sub = model.getItemSublist()
                if (model.itemExpand && !sub.isNullOrEmpty()) out.addAll(flatten(sub.toMutableList(), depth + 1))
            }
        }
        return out
    }

    fun addHeader(model: Any?, index: Int = -1, animation: Boolean = false) {
        val at = if (index in 0..headers.size) index else headers.size
        headers.add(at, model)
        if (animation) notifyItemInserted(at) else notifyDataSetChanged()
    }

    fun removeHeader(model: Any?, animation: Boolean = false) {
        val at = headers.indexOf(model)
        if (at < 0) return
        headers.removeAt(at)
        if (animation) notifyItemRemoved(at) else notifyDataSetChanged()
    }

    fun addFooter(model: Any?, index: Int = -1, animation: Boolean = false) {
        val at = if (index in 0..footers.size) index else footers.size
        footers.add(at, model)
        val position = headerCount + modelCount + at
        if (animation) notifyItemInserted(position) else notifyDataSetChanged()
    }

    fun removeFooter(model: Any?, animation: Boolean = false) {
        val at = footers.indexOf(model)
        if (at < 0) return
        footers.removeAt(at)
        if (animation) notifyItemRemoved(headerCount + modelCount + at) else notifyDataSetChanged()
    }
    // endregion

    // region binding
    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onPayload: (BindingViewHolder.(payloads: MutableList<Any>) -> Unit)? = null

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onPayload(block: BindingViewHolder.(payloads: MutableList<Any>) -> Unit) {
        onPayload = block
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return BindingViewHolder(view).also { onCreate?.invoke(it, viewType) }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && onPayload != null) onPayload!!.invoke(holder, payloads)
        else super.onBindViewHolder(holder, position, payloads)
    }
    // endregion

    // region clicks
    private val clickListeners = HashMap<Int, Pair<BindingViewHolder.(viewId: Int) -> Unit, Boolean>>()
    private val longClickListeners = HashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()

    private var debounceClickInterval = BRV.debounceClickInterval

    /** This adapter's interval for onClick (BRV.debounceClickInterval unless set). */
    fun setDebounceClickInterval(interval: Long) {
        debounceClickInterval = interval
    }

    /** Clicks on the views [ids] (in any item) closer than debounceClickInterval are dropped. */
    fun onClick(vararg ids: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        ids.forEach { clickListeners[it] = block to true }
    }

    /** As onClick, without dropping quick clicks. */
    fun onFastClick(vararg ids: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        ids.forEach { clickListeners[it] = block to false }
    }

    fun onLongClick(vararg ids: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        ids.forEach { longClickListeners[it] = block }
    }

    fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) = onClick(this, block = block)

    @JvmName("onClickEach")
    fun IntArray.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) = onClick(*this, block = block)

    fun Int.onFastClick(block: BindingViewHolder.(viewId: Int) -> Unit) = onFastClick(this, block = block)

    fun Int.onLongClick(block: BindingViewHolder.(viewId: Int) -> Unit) = onLongClick(this, block = block)
    // endregion

    // region checking
    private val checkedPositions = LinkedHashSet<Int>()
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private var onToggle: ((position: Int, toggleMode: Boolean, end: Boolean) -> Unit)? = null

    /** At most one item checked: checking one unchecks the other. */
    var singleMode = false

    var toggleMode = false
        private set

    val checkedCount get() = checkedPositions.size

    /** Adapter positions of the checked items. */
    val checkedPosition get() = checkedPositions.toList()

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        onToggle = block
    }

    fun <M> getCheckedModels(): List<M> = checkedPositions.map { getModel<M>(it) }

    /** Layouts whose items can be checked (all when unset). */
    private var checkableItemType: IntArray? = null

    fun setCheckableType(@LayoutRes vararg checkableItemType: Int) {
        this.checkableItemType = checkableItemType
    }

    private fun isCheckable(position: Int) = checkableItemType?.contains(getItemViewType(position)) ?: true

    private val checkableCount get() = (headerCount until headerCount + modelCount).count { isCheckable(it) }

    fun isCheckedAll() = checkableCount > 0 && checkedPositions.size == checkableCount

    /** Checks or unchecks the item at adapter [position], telling onChecked when it changes. */
    fun setChecked(position: Int, checked: Boolean) {
        if (position !in 0 until itemCount || !isCheckable(position)) return
        if (checkedPositions.contains(position) == checked) return
        if (checked && singleMode) checkedPositions.toList().forEach { setChecked(it, false) }
        // BRV returns before this when no onChecked listener is set, so nothing gets checked
        // there. This stub records the check with or without one.
        if (checked) checkedPositions.add(position) else checkedPositions.remove(position)
        onChecked?.invoke(position, checked, isCheckedAll())
    }

    fun checkedSwitch(position: Int) = setChecked(position, !checkedPositions.contains(position))

    fun checkedAll(checked: Boolean = true) {
        for (position in headerCount until headerCount + modelCount) setChecked(position, checked)
    }

    /** Switches toggle mode, telling onToggle for each item. */
    fun toggle() {
        toggleMode = !toggleMode
        for (position in 0 until itemCount) onToggle?.invoke(position, toggleMode, position == itemCount - 1)
        if (!toggleMode) checkedAll(false)
    }
    // endregion

    // region drag and hover
    var itemTouchHelper: ItemTouchHelper? = null
        set(value) {
            field?.attachToRecyclerView(null)
            field = value
            rv?.let { value?.attachToRecyclerView(it) }
        }

    internal var onHoverAttachListener: OnHoverAttachListener? = null

    fun setOnHoverAttachListener(listener: OnHoverAttachListener) {
        onHoverAttachListener = listener
    }

    /** Whether the item at adapter [position] hovers (sticks to the top). */
    fun isHover(position: Int) = (getModelOrNull<Any>(position) as? ItemHover)?.itemHover == true
    // endregion

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter
        private var viewDataBinding: ViewDataBinding? = try {
            DataBindingUtil.bind(itemView)
        } catch (e: IllegalArgumentException) {
            null // a plain layout, without data binding
        }
        private var lastClick = Long.MIN_VALUE / 2 // lets the first click through however young the clock

        /** A view binding the caller keeps on the holder (a layout bound with ViewBinding rather than data binding). */
        var viewBinding: androidx.viewbinding.ViewBinding? = null

        @PublishedApi
        internal var _data: Any? = null

        /** The model's index among models (headers not counted). */
        val modelPosition get() = layoutPosition - headerCount

        init {
            clickListeners.forEach { (id, listener) ->
                val (block, debounce) = listener
                itemView.findViewById<View>(id)?.setOnClickListener {
                    val now = SystemClock.elapsedRealtime()
                    if (debounce && now - lastClick < debounceClickInterval) return@setOnClickListener
                    lastClick = now
                    block(this, id)
                }
            }
            longClickListeners.forEach { (id, block) ->
                itemView.findViewById<View>(id)?.setOnLongClickListener {
                    block(this, id)
                    true
                }
            }
        }

        internal fun bind(model: Any?) {
            _data = model
            if (model is ItemPosition) model.itemPosition = modelPosition
            viewDataBinding?.let {
                if (BRV.modelId != 0) it.setVariable(BRV.modelId, model)
            }
            onBind?.invoke(this)
            viewDataBinding?.executePendingBindings()
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        fun <M> getModelOrNull(): M? = _data as? M

        @Suppress("UNCHECKED_CAST")
        fun <B : ViewDataBinding> getBinding(): B = viewDataBinding as B

        fun <B : ViewDataBinding> getBindingOrNull(): B? = viewDataBinding as? B

        fun <V : View> findView(id: Int): V = itemView.findViewById(id)

        /** Shows the sublist of this item's ItemExpand model; returns how many items came in. */
        fun expand(scrollTop: Boolean = false, depth: Int = 0): Int {
            // In BRV, depth sets how many levels of nested groups expand as well (-1 for all).
            // Here it has no effect, and a nested group shows its sublist only if it was already
            // expanded.
            val model = getModelOrNull<ItemExpand>() ?: return 0
            if (model.itemExpand) return 0
            if (singleExpandMode) collapseOthers(model)
            model.itemExpand = true
            val sub = model.getItemSublist()?.let { flatten(it.toMutableList(), depth + 1) } ?: return 0
            val at = modelPosition + 1
            mutable.addAll(at, sub)
            notifyItemChanged(layoutPosition)
            notifyItemRangeInserted(layoutPosition + 1, sub.size)
            if (scrollTop) rv?.scrollToPosition(layoutPosition)
            return sub.size
        }

        /** Hides the sublist shown by expand; returns how many items went. */
        fun collapse(depth: Int = 0): Int {
            val model = getModelOrNull<ItemExpand>() ?: return 0
            if (!model.itemExpand) return 0
            val count = shownCount(model)
            model.itemExpand = false
            repeat(count) { mutable.removeAt(modelPosition + 1) }
            notifyItemChanged(layoutPosition)
            notifyItemRangeRemoved(layoutPosition + 1, count)
            return count
        }

        fun expandOrCollapse(scrollTop: Boolean = false, depth: Int = 0): Int =
            if (getModelOrNull<ItemExpand>()?.itemExpand == true) collapse(depth) else expand(scrollTop, depth)

        /** In single expand mode, the other expanded groups of the list close first. */
        private fun collapseOthers(model: ItemExpand) {
            mutable.forEachIndexed { i, other ->
                if (other !== model && other is ItemExpand && other.itemExpand) {
                    val count = shownCount(other)
                    other.itemExpand = false
                    repeat(count) { mutable.removeAt(i + 1) }
                    notifyItemChanged(headerCount + i)
                    notifyItemRangeRemoved(headerCount + i + 1, count)
                    return
                }
            }
        }

        private fun shownCount(model: ItemExpand): Int {
            if (!model.itemExpand) return 0
            return model.getItemSublist().orEmpty().sumOf { 1 + ((it as? ItemExpand)?.let(::shownCount) ?: 0) }
        }
    }
}

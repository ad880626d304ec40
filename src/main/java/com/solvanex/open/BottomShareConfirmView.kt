/*
 * Shows a bottom sheet with a horizontal row of share recipients (avatar and name) and Confirm and
 * Cancel buttons. The companion show() builds the popup through XPopup. It raises the popup by the
 * navigation bar height when a navigation bar is present, and it reports every dismissal to
 * onDismissed. Confirming dismisses the popup first and then passes the de-duplicated recipient
 * list to onConfirmed. Each item starts 62dp wide and is shrunk once the recipient area's width is
 * known, so that at most six items fit; the adapter then rebinds every item with the new width.
 */
package com.solvanex.open

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.solvanex.open.databinding.ItemShareConfirmRecipientBinding
import com.solvanex.util.ImageLoadUtils
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.util.XPopupUtils
import kotlin.math.min

class BottomShareConfirmView private constructor(
    context: Context,
    recipients: List<ShareRecipient>,
    private val onConfirmed: (List<ShareRecipient>) -> Unit
) : BottomPopupView(context) {
    /**
     * Keeps the first recipient for each key, so keys a, b, a give two targets. This list backs
     * the adapter, the count on the button and the confirm callback.
     */
    private val targets = recipients.distinctBy { it.key }
    /**
     * Set on the first confirm tap so that a second tap during the dismiss animation cannot call
     * onConfirmed again.
     */
    private var submitted = false
    /**
     * Starts at 62dp in pixels, so density 3 gives 186 px. Only updateRecipientWidth changes it,
     * and only downward; onBindViewHolder reads it for every item.
     */
    private var recipientWidth = (62 * context.resources.displayMetrics.density).toInt()

    override fun getImplLayoutId(): Int = R.layout.layout_bottom_share_confirm

    override fun onCreate() {
        super.onCreate()
        val list = findViewById<RecyclerView>(R.id.rv_share_confirm_recipients)
        val confirm = findViewById<TextView>(R.id.btn_share_confirm)
        // The count is appended to the label only when there are two or more distinct targets.
        confirm.text = if (targets.size > 1) {
            "确定（${targets.size}）"
        } else {
            "确定"
        }
        findViewById<View>(R.id.btn_share_cancel).setOnClickListener { dismiss() }
        confirm.setOnClickListener {
            if (submitted) return@setOnClickListener
            submitted = true
            confirm.isEnabled = false
            // onConfirmed is passed to dismissWith, so it is invoked through the dismiss rather
            // than while the popup is still showing.
            dismissWith { onConfirmed(targets) }
        }

        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = object : RecyclerView.Adapter<RecipientHolder>() {
            override fun getItemCount(): Int = targets.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipientHolder {
                return RecipientHolder(
                    ItemShareConfirmRecipientBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            override fun onBindViewHolder(holder: RecipientHolder, position: Int) {
                val item = targets[position]
                // Uses the current recipientWidth, so the notifyDataSetChanged in
                // updateRecipientWidth makes every item take the shrunk width.
                holder.binding.root.updateLayoutParams {
                    width = recipientWidth
                }
                holder.binding.tvShareConfirmName.text = item.name
                ImageLoadUtils.loadCircleImage(
                    context,
                    item.avatar.prefixQN(),
                    holder.binding.ivShareConfirmAvatar,
                    com.solvanex.theme.R.drawable.ic_logo,
                )
            }
        }
        list.adapter = adapter

        val recipientArea = findViewById<View>(R.id.share_confirm_recipient_area)
        // Shrinks each recipient so that at most six fit the area, and limits the list to the area's width
        fun updateRecipientWidth(areaWidth: Int) {
            // With an area of 600 px and 10 targets, there are 6 slots and a fitted width of 100,
            // so recipientWidth becomes min(186, 100) = 100 and the list is min(600, 1000) = 600
            // wide. With 2 targets, recipientWidth stays 186 and the list is 372 wide. With no
            // targets, the slot count is 1 and the list width is 0.
            val visibleSlots = min(targets.size.coerceAtLeast(1), 6)
            val fittedWidth = (areaWidth / visibleSlots).coerceAtLeast(1)
            recipientWidth = min(recipientWidth, fittedWidth).coerceAtLeast(1)
            list.updateLayoutParams {
                // Multiplies as Long so that the item width times the count cannot overflow Int
                // before the min clamps it to the area width.
                width = min(areaWidth.toLong(), recipientWidth.toLong() * targets.size).toInt()
            }
            adapter.notifyDataSetChanged()
        }
        // The area's width is usable right away only if it has been laid out and no new layout is
        // pending. Otherwise the code waits for the next layout pass, and the listener removes
        // itself so that later layout changes cannot shrink the items again.
        if (recipientArea.isLaidOut && !recipientArea.isLayoutRequested) {
            updateRecipientWidth(recipientArea.width)
        } else {
            recipientArea.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    v.removeOnLayoutChangeListener(this)
                    updateRecipientWidth(v.width)
                }
            })
        }
    }

    companion object {
        fun show(
            context: Context,
            recipients: List<ShareRecipient>,
            onDismissed: () -> Unit,
            onConfirmed: (List<ShareRecipient>) -> Unit,
        ): BottomShareConfirmView {
            val popup = BottomShareConfirmView(context, recipients, onConfirmed)
            val activity = XPopupUtils.context2Activity(context)
            // isDestroyOnDismiss means the popup is torn down when it closes. onDismiss fires on
            // both Cancel and Confirm, so onDismissed runs in both cases.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .offsetY(if (activity.isNavigationBar()) -activity.getNavigationBarHeight() else 0)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        onDismissed()
                    }
                })
                .asCustom(popup)
                .show()
            // The returned popup has already been shown.
            return popup
        }
    }

    private class RecipientHolder(
        val binding: ItemShareConfirmRecipientBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Spans the full screen width instead of the base popup's width.
     */
    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }
}

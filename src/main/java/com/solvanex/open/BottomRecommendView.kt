/*
 * Shows a bottom popup for choosing where to send a share. It lists recent sessions from the
 * database, filtered by friendsOnly and filterUserId, with a footer row that opens a full
 * recipient picker screen. The picker's answer comes back as a "share_recipient_result" event,
 * matched by a random request id that belongs to this popup. Each chosen recipient is passed to
 * block as a new SessionModel, and then the popup dismisses. Two optional buttons call shareWx
 * with 0 or 1.
 */
package com.solvanex.open

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.receiverId
import com.solvanex.database.ext.receiverName
import com.solvanex.database.model.SessionModel
import com.solvanex.model.MyCodeModel
import com.solvanex.model.config.SessionConfig
import com.solvanex.open.databinding.ItemShareBinding
import com.solvanex.open.databinding.ItemShareFooterBinding
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.therouter.TheRouter
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * block runs once per chosen recipient. A filterUserId of zero or less turns off the user
 * exclusion.
 */
class BottomRecommendView(
    context: Context,
    val title: String = "推荐该联系人至",
    val filterUserId: Long = 0L,
    val shareWx: ((Int) -> Unit)? = null,
    val friendsOnly: Boolean = false,
    val block: (SessionModel) -> Unit,
) : BottomPopupView(context) {
    private lateinit var rv_list: RecyclerView
    private lateinit var tv_title: TextView
    private lateinit var cl_wx: ConstraintLayout
    private lateinit var clMoments: ConstraintLayout
    /**
     * Created once per popup instance and sent to the picker, so result events meant for other
     * popups are ignored.
     */
    private val shareRequestId = UUID.randomUUID().toString()
    /**
     * Set only when a non-empty result is delivered. After that, any later matching result is
     * ignored.
     */
    private var selectionDelivered = false

    override fun getImplLayoutId(): Int = R.layout.layout_bottom_recommend_view

    override fun onCreate() {
        super.onCreate()
        rv_list = findViewById(R.id.rv_list)
        tv_title = findViewById(R.id.tv_title)
        cl_wx = findViewById(R.id.cl_wx)
        clMoments = findViewById(R.id.cl_moments)
        tv_title.text = title

        rv_list.linear().setup {
            addType<SessionModel>(R.layout.item_share)
            addType<MyCodeModel>(R.layout.item_share_footer)
            addFooter(MyCodeModel())
            onBind {
                when (itemViewType) {
                    R.layout.item_share -> {
                        val model = getModel<SessionModel>()
                        val binding = getBinding<ItemShareBinding>()
                        binding.item.setOnClickListener {
                            // Builds a fresh SessionModel holding only type, id and name, instead
                            // of handing over the bound list model.
                            block(
                                SessionModel(
                                    sessionType = model.sessionType,
                                    receiverId = model.receiverId(),
                                    receiverName = model.receiverName()
                                )
                            )
                            this@BottomRecommendView.dismiss()
                        }
                    }

                    R.layout.item_share_footer -> {
                        val binding = getBinding<ItemShareFooterBinding>()
                        binding.item.setOnClickListener {
                            // The picker gets the same filter settings, and its result must carry
                            // shareRequestId back to be accepted.
                            TheRouter.build("/friend/share_recipient")
                                .withString("shareRequestId", shareRequestId)
                                .withLong("filterUserId", filterUserId)
                                .withBoolean("shareFriendsOnly", friendsOnly)
                                .navigation()
                        }
                    }

                    else -> {}
                }
            }
        }

        // Both buttons are hidden when shareWx is null, so their invoke calls never run without a
        // callback.
        cl_wx.visibility = if (shareWx != null) View.VISIBLE else View.GONE
        clMoments.visibility = if (shareWx != null) View.VISIBLE else View.GONE
        cl_wx.setOnClickListener {
            shareWx?.invoke(0)
            dismiss()
        }
        clMoments.setOnClickListener {
            shareWx?.invoke(1)
            dismiss()
        }

        // 最近会话，排除非好友（仅好友时）与被过滤的用户
        lifecycle.coroutineScope.launch {
            try {
                // Filtering happens after the query, so fewer rows than fetched can appear. For
                // example, with friendsOnly true and filterUserId 42, a non-C2C session is
                // dropped, and so is a C2C session whose receiverId is 42.
                val sessions = context.daoSession().listRecentSessionShare(1, 10)
                sessions
                    .filter { item ->
                        (!friendsOnly || item.sessionType == SessionConfig.C2C) &&
                                (filterUserId <= 0L || item.receiverId() != filterUserId)
                    }
                    .let { rv_list.setModels(it) }
            } catch (e: Exception) {
                // On failure no models are set, so the list shows only the footer.
                LogCat.e(e, "获取转发列表失败")
                toast(e.message)
            }
        }

        // 只处理本弹窗发起的选择结果，且只交付一次
        receiveEvent<ShareRecipientResult>("share_recipient_result") { result ->
            if (result.requestId != shareRequestId || selectionDelivered) return@receiveEvent
            // Recipients are de-duplicated by key, keeping the first, and the friendsOnly rule is
            // applied again. An empty list does nothing and leaves the flag false, so a later
            // result can still be delivered.
            result.recipients
                .distinctBy { it.key }
                .filter { !friendsOnly || it.sessionType == SessionConfig.C2C }
                .takeIf { it.isNotEmpty() }
                ?.also { recipients ->
                    selectionDelivered = true
                    recipients.forEach { recipient ->
                        block(
                            SessionModel(
                                avatar = recipient.avatar,
                                sessionType = recipient.sessionType,
                                receiverId = recipient.id,
                                receiverName = recipient.name
                            )
                        )
                    }
                    // Dismisses only after block has run for every recipient.
                    dismiss()
                }
        }
    }

    /**
     * Makes the popup span the full screen width.
     */
    override fun getPopupWidth(): Int = XPopupUtils.getScreenWidth(context)
}

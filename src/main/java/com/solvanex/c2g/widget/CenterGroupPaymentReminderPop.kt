/*
 * A bottom popup that lists a collection's overdue members in a five-column grid, lets the user
 * tick some of them and passes the ticked memberUserIds to block when they confirm. onCreate binds
 * the views, sets up the grid and then fetches the list with a POST request in the lifecycle
 * coroutine scope. Each item's isCheck flag, kept in the adapter's models, is the only state
 * shared between the tap handler and the confirm handler.
 */
package com.solvanex.c2g.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.c2g.GroupCollectionModel
import com.solvanex.c2g.R
import com.solvanex.model.ApiModel
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.launch

@SuppressLint("ViewConstructor")
class CenterGroupPaymentReminderPop(
    context: Context,
    val collectionId: Long,
    val block: (List<Long>) -> Unit
) : BottomPopupView(context) {

    /**
     * Bound in onCreate, so reading these before onCreate runs throws an uninitialized-property
     * error.
     */
    private lateinit var rv_list: RecyclerView
    private lateinit var iv_empy: ImageView
    private lateinit var tv_empy: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.popview_group_payment_renminder
    }

    override fun onCreate() {
        super.onCreate()
        rv_list = findViewById<RecyclerView>(R.id.recyclerView)
        iv_empy = findViewById<ImageView>(R.id.iv_empy)
        tv_empy = findViewById<TextView>(R.id.tv_empy)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        // Collects the ids of checked items in list order; block is skipped when nothing is
        // checked, but the popup closes either way.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val memberUserIds = arrayListOf<Long>()
            (rv_list.bindingAdapter.mutable as List<GroupCollectionModel>).forEach {
                if (it.isCheck) {
                    memberUserIds.add(it.memberUserId)
                }
            }
            if (memberUserIds.isNotEmpty()) {
                block.invoke(memberUserIds)
            }
            dismiss()
        }

        rv_list.grid(5).setup {
            // Taps within 500 ms of the previous one are ignored, so a double tap cannot toggle an
            // item twice.
            setDebounceClickInterval(500)
            addType<GroupCollectionModel> { R.layout.item_group_collection_overdue_reminder }
            onClick(R.id.cl_item) {
                val model = getModel<GroupCollectionModel>()
                // Flips the flag that the confirm handler later reads; notifyChange redraws only
                // this bound item.
                model.isCheck = !model.isCheck
                model.notifyChange()
            }
        }
        //获取逾期的人员
        lifecycle.coroutineScope.launch {
            try {
                val model =
                    Post<ApiModel<List<GroupCollectionModel>>>(
                        "im/group-collection/overdue/list"
                    ) {
                        // Requests only the first page of up to 100 members, so any further
                        // overdue members are not shown.
                        json("collectionId" to collectionId, "pageNo" to 1, "pageSize" to 100)
                    }.await()
                rv_list.setModels(model.list)

                // The empty state follows the server's total, not the size of the returned list.
                if (model.total == 0) {
                    iv_empy.visibility = View.VISIBLE
                    tv_empy.visibility = View.VISIBLE
                    rv_list.visibility = View.GONE
                } else {
                    iv_empy.visibility = View.GONE
                    tv_empy.visibility = View.GONE
                    rv_list.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                // On failure the message is toasted and the grid and empty views keep their
                // current state.
                LogCat.e(e, "失败")
                toast(e.message)
            }

        }

    }
}

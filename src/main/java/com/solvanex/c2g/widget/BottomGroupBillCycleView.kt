/*
 * Bottom popup that loads a task's group collection records into a five-column grid and hands the
 * tapped record's collectionId to block before closing. The adapter is set up in onCreate before
 * the lifecycle-scoped request starts, so setModels has an adapter to fill when the response
 * arrives.
 */
package com.solvanex.c2g.widget

import android.content.Context
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.c2g.GroupCollectionModel
import com.solvanex.c2g.R
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.coroutines.launch

class BottomGroupBillCycleView(
    context: Context,
    val taskId: Long,
    val block: (collectionId: Long) -> Unit
) : BottomPopupView(context) {
    private lateinit var rv_list: RecyclerView
    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_group_bill_cycleview
    }

    override fun onCreate() {
        super.onCreate()
        rv_list = findViewById<RecyclerView>(R.id.rv_list)
        rv_list.grid(5).setup {
            addType<GroupCollectionModel>(R.layout.item_group_bill_cycle)
            onClick(R.id.cl_item) {
                // getModel returns the record bound to the clicked item; block runs before
                // dismiss.
                block(getModel<GroupCollectionModel>().collectionId)
                dismiss()
            }
        }

        lifecycle.coroutineScope.launch {
            try {
                // 提交请求并等待响应
                val list = Post<List<GroupCollectionModel>>("im/group-collection/recordList") {
                    // Only the first page of at most 100 records is requested, and later pages are
                    // never loaded.
                    json(
                        "taskId" to taskId,
                        "pageNo" to 1,
                        "pageSize" to 100,
                        )
                }.await()
                rv_list.setModels(list)

            } catch (e: Exception) {
                // On failure the grid stays empty, and the error is logged and shown as a toast.
                LogCat.e(e, "失败")
                toast(e.message)
            }
        }

    }

    override fun getPopupWidth(): Int {
        // The popup is made as wide as the screen.
        return (XPopupUtils.getScreenWidth(context))
    }
}

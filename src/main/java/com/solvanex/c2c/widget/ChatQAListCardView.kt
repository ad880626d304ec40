/*
 * Shows a card listing five hot Q&A entries per page, fetched from "im/app/qa/hot", and moves to
 * the next page on each refresh tap. The tap handler and the loader share the page counter. When a
 * page comes back empty, the counter wraps to 1 and the loader runs again, so the list keeps
 * cycling. Row taps go to a listener set from outside.
 */
package com.solvanex.c2c.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.solvanex.c2c.R
import com.solvanex.c2c.databinding.LayoutChatQaListCardBinding
import com.solvanex.c2c.model.ChatQAModel
import com.solvanex.common.ext.throttleClick
import com.solvanex.model.ApiModel

class ChatQAListCardView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private lateinit var binding: LayoutChatQaListCardBinding

    /**
     * One-based page number sent as pageNo; the refresh tap increments it before loading.
     */
    private var index = 1
    private var onClickListener: ((ChatQAModel) -> Unit)? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_chat_qa_list_card, this, true
        )

        binding.rvList.linear().divider(com.solvanex.theme.R.drawable.shape1_line_dash_1).setup {
            addType<ChatQAModel>(R.layout.item_qa)
            onClick(R.id.item) {
                // Passes the tapped row's model; nothing happens until a listener has been set.
                onClickListener?.invoke(getModel())
            }
        }
        binding.llRefresh.throttleClick {
            index++
            getData()
        }
        getData()
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun getData() {
        scopeNetLife {
            val model = Get<ApiModel<List<ChatQAModel>>>("im/app/qa/hot") {
                param("pageNo", index)
                param("pageSize", 5)
            }.await()
            val list = model.list ?: emptyList()
            if (list.isEmpty()) {
                // Past the last page: start over from the first one
                if (index != 1) {
                    // The index != 1 guard stops an empty first page from reloading forever. For
                    // example, an empty page 4 resets to page 1 and reloads once.
                    index = 1
                    getData()
                }
                LogCat.d("无数据，重置第一页，getData: $model", "ChatQAListCardView")
            } else {
                // On an empty page this line is skipped, so the previous rows stay visible.
                binding.rvList.setModels(list)
            }
            LogCat.d("getData: $model", "ChatQAListCardView")
        }
    }

    fun setOnClickListener(listener: (ChatQAModel) -> Unit) {
        this.onClickListener = listener
    }
}

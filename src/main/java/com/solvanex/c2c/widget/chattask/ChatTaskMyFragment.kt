/*
 * Shows the task cards tied to a chat session in a list and lets the user share each card with the
 * other person in the chat. newInstance stores the other user's id and the session id in the
 * arguments, and the lazy fields read them back on first use. initData calls getData, which loads
 * the cards, overwrites each card's status, binds the cards and then sizes the list by item count
 * in updateLayout. Tapping a card opens a detail route. The action button posts a share request
 * and, if it succeeds, sends a close tag.
 */
package com.solvanex.c2c.widget.chattask

import android.content.res.Resources
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.c2c.R
import com.solvanex.c2c.databinding.FragmentMyChatTaskBinding
import com.solvanex.c2c.databinding.ItemTopSkillTaskCardBinding
import com.solvanex.c2c.databinding.ItemTopTaskCardBinding
import com.solvanex.c2c.model.ChatTaskPoolTabModel
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.throttleClick
import com.therouter.TheRouter

class ChatTaskMyFragment :
    BaseLazyFragment<FragmentMyChatTaskBinding>(R.layout.fragment_my_chat_task) {

    companion object {
        @JvmStatic
        fun newInstance(
            otherUserId: Long,
            sessionId: String,
        ): ChatTaskMyFragment {
            val fragment = ChatTaskMyFragment()
            val bundle = Bundle()
            bundle.putLong("otherUserId", otherUserId)
            bundle.putString("sessionId", sessionId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Falls back to 0L only when arguments is null, so a fragment built without newInstance sends
     * recvId 0 in both share requests.
     */
    private val otherUserId: Long by lazy {
        arguments?.getLong("otherUserId") ?: 0L
    }
    private val sessionId: String by lazy {
        arguments?.getString("sessionId") ?: ""
    }

    override fun initView() {
        // stackFromEnd anchors the items to the bottom of the list, so a short list sits at the
        // bottom of the fixed height that updateLayout sets.
        binding.rvList.linear(stackFromEnd = true).setup {
            // taskType chooses the layout: 1 gives the task card and 2 gives the skill card. Any
            // other value gives the blank card, which onBind below leaves untouched.
            addType<ChatTaskPoolTabModel> {
                when (taskType) {
                    1 -> R.layout.item_top_task_card
                    2 -> R.layout.item_top_skill_task_card
                    else -> R.layout.item_top_blank_card
                }
            }
            onBind {
                when (itemViewType) {
                    R.layout.item_top_task_card -> {
                        val binding = getBinding<ItemTopTaskCardBinding>()
                        val model = getModel<ChatTaskPoolTabModel>()
                        // The tag list gets its adapter set up again on every bind, so a recycled
                        // view shows the addressList of its current model.
                        binding.rvListTags.linear(RecyclerView.HORIZONTAL).setup {
                            addType<String> { R.layout.item_tag }
                        }.setModels(model.addressList)

                        binding.cardView.throttleClick {
                            TheRouter.build("/task/task_simple_detail")
                                .withString("uuid", model.uuid)
                                .navigation()
                        }

                        binding.tvTake.throttleClick {
                            // The request runs only while the button shows this exact label. With
                            // any other text, the tap does nothing.
                            if (binding.tvTake.text.toString() == "分享") {
                                // Blocks repeat taps while the request is in flight, on top of
                                // throttleClick's own limit.
                                binding.tvTake.isClickable = false
                                scopeNetLife {
                                    // The task share sends a JSON body with type 0, while the
                                    // skill share below sends form params with type 1.
                                    val result: Boolean = Post<Boolean>("tjk/request/recommend") {
                                        json("recvId" to otherUserId, "uuid" to model.uuid, "type" to 0)
                                    }.await()
                                    toast(if (result) "分享成功" else "分享失败")
                                    if (result) {
                                        sendTag("close_popup")
                                    }
                                }.finally {
                                    // Runs after success, failure or cancellation of the scope, so
                                    // the button always becomes clickable again.
                                    binding.tvTake.isClickable = true
                                }
                            }
                        }
                    }

                    R.layout.item_top_skill_task_card -> {
                        val binding = getBinding<ItemTopSkillTaskCardBinding>()
                        val model = getModel<ChatTaskPoolTabModel>()

                        binding.cardView.throttleClick {
                            // Detail is looked up by serviceItemTask.taskId, not by the uuid that
                            // the share request uses.
                            TheRouter.build("/skill/skill_simple_detail_order")
                                .withLong("skill_cardid_taskid", model.serviceItemTask.taskId)
                                .withBoolean("is_cards", false)
                                .navigation()
                        }

                        binding.tvTake.throttleClick {
                            if (binding.tvTake.text.toString() == "分享") {
                                binding.tvTake.isClickable = false
                                scopeNetLife {
                                    val result: Boolean = Post<Boolean>("tjk/skill/recommend") {
                                        param("recvId", otherUserId)
                                        param("uuid", model.uuid)
                                        param("type", 1)
                                    }.await()
                                    toast(if (result) "推荐成功" else "推荐失败")
                                    if (result) {
                                        sendTag("close_popup")
                                    }
                                }.finally {
                                    binding.tvTake.isClickable = true
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        getData(true)
    }

    /**
     * isShow only controls the empty-result toast. initData passes true, and a call with the
     * default stays silent.
     */
    fun getData(isShow: Boolean = false) {
        scopeNetLife {
            val result: List<ChatTaskPoolTabModel> = Post<List<ChatTaskPoolTabModel>>("tjk/apptask/foruser") {
                json(
                    "sessionId" to sessionId,
                    "queryType" to 1
                )
            }.await()

            // Statuses are overwritten on every loaded model before binding: skill tasks (taskType
            // 2) get a copied serviceItemTask with state 20000, all others get requestStatus
            // 100200.
            result.forEach { model ->
                if (model.taskType == 2) {
                    model.serviceItemTask =
                        model.serviceItemTask.copy(state = 20000)
                } else {
                    model.requestStatus = 100200
                }
            }

            binding.rvList.setModels(result)
            // Called after setModels so that itemCount reflects the new list.
            updateLayout()
            if (result.isEmpty() && isShow) toast("无发布任务")
        }
    }

    private fun updateLayout() {
        // Heights by count: 1 item is 160dp and 2 items are 330dp. Because 2 is matched first, the
        // range branch applies only from 3 items up (380dp), and 0 items collapse the list to 0.
        binding.rvList.layoutParams.height = when (binding.rvList.bindingAdapter.itemCount) {
            1 -> dpToPx(160) // dp转换
            2 -> dpToPx(330)
            in 2..Int.MAX_VALUE -> dpToPx(380)
            else -> 0
        }
    }

    /**
     * Uses the system display density rather than the fragment's resources. At density 2.75, 380dp
     * gives 1045px, truncated toward zero.
     */
    private fun dpToPx(dp: Int) = (dp * Resources.getSystem().displayMetrics.density).toInt()
}

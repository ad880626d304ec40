/*
 * Shows one feedback reply's detail: it reads a feedback id and reply time from the launching
 * intent, asks the view model to load that id, and renders the view model's UI state flow.
 * initView sets up the title bar, a horizontal image list and state collection, while initData
 * checks the id and starts the load. Each Content state replaces imageUrls, which feeds both the
 * list rows and the full-screen image popup.
 */
package com.solvanex.tjk.ui.notice

import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.statusbar.statusMargin
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.open.ImagePopupView
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityFeedbackReplyDetailBinding
import com.solvanex.tjk.databinding.ItemFeedbackReplyImageBinding
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

class FeedbackReplyDetailActivity : BaseActivity<ActivityFeedbackReplyDetailBinding>(R.layout.activity_feedback_reply_detail) {

    private val viewModel: FeedbackReplyDetailViewModel by viewModels()
    /**
     * A missing extra yields 0, which initData treats as invalid.
     */
    private val feedbackId by lazy { intent.getLongExtra(EXTRA_FEEDBACK_ID, 0L) }
    private val replyTime by lazy { intent.getStringExtra(EXTRA_REPLY_TIME).orEmpty() }
    /**
     * Empty until a Content state arrives; the popup reads it at tap time, so it pages through the
     * same list the rows show.
     */
    private var imageUrls: List<String> = emptyList()

    override fun initView() {
        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.setNavigationOnClickListener {
            finish()
        }
        binding.tvReplyTime.text = replyTime
        binding.rvFeedbackImages.linear(RecyclerView.HORIZONTAL).setup {
            addType<String>(R.layout.item_feedback_reply_image)
            onClick(R.id.iv_feedback_image) {
                val imageView = getBinding<ItemFeedbackReplyImageBinding>().ivFeedbackImage
                // Opens a full-screen viewer at the tapped row's position; the update listener
                // points the popup back at this row's image view.
                XPopup.Builder(this@FeedbackReplyDetailActivity)
                    .asCustom(
                        ImagePopupView(this@FeedbackReplyDetailActivity)
                            .setSrcView(imageView, layoutPosition)
                            .setImageUrls(imageUrls)
                            .setSrcViewUpdateListener { popupView, _ ->
                                popupView?.updateSrcView(imageView)
                            }
                    )
                    .show()
            }
        }.models
        lifecycleScope.launch {
            // Collection runs only while the activity is at least started, and collects again
            // after each restart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(::renderState)
            }
        }
    }

    override fun initData() {
        // Ids of zero or below never reach the view model; a launch without the extra gives 0, so
        // it shows a toast and closes.
        if (feedbackId <= 0L) {
            "反馈信息不存在".toast()
            finish()
            return
        }
        viewModel.loadDetail(feedbackId)
    }

    private fun renderState(state: FeedbackReplyDetailUiState) {
        // Both Loading and Error hide the content, so an error leaves only its toast on screen.
        binding.progressLoading.isVisible = state is FeedbackReplyDetailUiState.Loading
        binding.scrollContent.isGone = state !is FeedbackReplyDetailUiState.Content
        when (state) {
            FeedbackReplyDetailUiState.Loading -> Unit
            is FeedbackReplyDetailUiState.Content -> {
                binding.detail = state.detail
                imageUrls = state.detail.imageList
                // Rows and imageUrls come from the same list, so a row's position is also its
                // index in the popup's URL list.
                binding.rvFeedbackImages.models = imageUrls
            }
            is FeedbackReplyDetailUiState.Error -> state.message.toast()
        }
    }

    companion object {
        const val EXTRA_FEEDBACK_ID = "feedbackId"
        const val EXTRA_REPLY_TIME = "replyTime"
    }
}

/*
 * Shows a read-only preview of a task built from a serialized TaskPoolTabModel, with the current
 * user's nickname, avatar and credit weight taken from AppConfig in place of the incoming ones.
 * initView sets up the image strip, the attachment grid and the WebView, then fills in the local
 * publish rules and steps and the reminder HTML. initData either fetches the task's files with a
 * POST (when is_executionStatus is 1) or reuses the model's own filephotolist. Both paths end in
 * renderFiles, which splits the files by fileType and writes the result back into the model.
 * imagePreviews is shared between renderFiles and the image click popup, and the WebView is torn
 * down in onDestroy.
 */
package com.solvanex.tjk.ui.task

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.dpi
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.ImagePopupView
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityTaskPreviewBinding
import com.solvanex.tjk.databinding.ItemAddTaskFileBinding
import com.solvanex.tjk.databinding.ItemFullTimeEnvironmentImageBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.solvanex.util.TUtils
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

class TaskPreViewActivity : BaseActivity<ActivityTaskPreviewBinding>(R.layout.activity_task_preview) {

    /**
     * Assigned in initView and reached only through safe calls, so every later step quietly does
     * nothing while it is null.
     */
    private var model: TaskPoolTabModel? = null
    /**
     * Read lazily from the intent and defaults to 0; only the value 1 switches initData to the
     * network request.
     */
    private val isExecutionStatus by lazy { intent.getIntExtra("is_executionStatus", 0) }
    /**
     * Non-empty preview strings of the current task images; renderFiles refills it and the image
     * popup reads a snapshot of it, so popup indexes match the strip's positions.
     */
    private val imagePreviews = mutableListOf<String>()

    override fun initView() {
        // A missing or wrong-typed extra falls back to a default model, so the preview still opens
        // with empty fields.
        model = ((intent.extras?.getSerializable("DataModel") as? TaskPoolTabModel)
            ?: TaskPoolTabModel()).copy(
            nick = AppConfig.nickname,
            avatar = AppConfig.avatar,
            creditWeight = AppConfig.creditWeight
        )
        binding.modev = model
        binding.ivBack.setOnClickListener {
            finish()
        }

        setupImageList()
        setupAttachmentList()
        setupWebView()
        renderLocalPublishSteps()

        // Blank reminder text skips loadRichText, so the WebView never loads a page.
        model?.friendlyReminderRichText
            ?.takeIf { it.isNotEmpty() }
            ?.let { loadRichText(it) }

    }

    private fun renderLocalPublishSteps() {
        // Without localPublishExtras the method returns early and the section keeps the visibility
        // set in the layout.
        val extras = model?.localPublishExtras ?: return
        // The section shows if any single item is set, e.g. only a review time and no steps.
        binding.rewardPreviewSection.visibility = if (extras.timeLimitMinutes != null || extras.reviewMinutes != null || extras.steps.isNotEmpty() || extras.proofs.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Only whole hours are formatted, e.g. 120 becomes timeText(2); 90 leaves a prompt to
        // choose again instead of a partial hour.
        fun formatMinutes(value: Int): String = if (value % 60 == 0) {
            RewardTaskPublishRules.timeText(value / 60)
        } else {
            "请重新选择"
        }
        binding.rewardPreviewRules.text = buildString {
            append("时间限制：")
            append(extras.timeLimitMinutes?.let(::formatMinutes) ?: "未选择")
            append("\n审核时间：")
            append(extras.reviewMinutes?.let(::formatMinutes) ?: "未选择")
        }
        // Clearing first keeps a second call from appending duplicate groups.
        binding.rewardPreviewSteps.removeAllViews()
        // Steps and proofs are rendered as two titled groups, and an empty group gets no title at
        // all.
        listOf("任务流程" to extras.steps, "上传验证" to extras.proofs).forEach { (title, values) ->
            if (values.isEmpty()) return@forEach
            val label = TextView(this).apply {
                text = title
                textSize = 14f
                setTextColor(ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_333333))
                // A 12dp top gap converted to pixels, e.g. 36px at a density of 3.
                setPadding(0, (12 * resources.displayMetrics.density).toInt(), 0, 0)
            }
            binding.rewardPreviewSteps.addView(label)
            values.forEachIndexed { index, step ->
                val row = layoutInflater.inflate(R.layout.item_quick_task_step, binding.rewardPreviewSteps, false)
                // Numbering starts again at 1 in each group.
                row.findViewById<TextView>(R.id.step_number).text = "步骤${index + 1}"
                // The reorder, delete and counter controls of the editable row are hidden in this
                // read-only preview.
                listOf(R.id.move_up, R.id.move_down, R.id.remove, R.id.content_count).forEach {
                    row.findViewById<View>(it).visibility = View.GONE
                }
                row.findViewById<EditText>(R.id.step_content).apply {
                    setText(step.content)
                    hint = "未填写说明"
                    // Removing the key listener and focus keeps the EditText look while making its
                    // text uneditable.
                    keyListener = null
                    isFocusable = false
                }
                val imageView = row.findViewById<ImageView>(R.id.step_image)
                // A remote imageUrl wins, and imagePath is used only when the URL is blank.
                val imageUrl = step.imageUrl.ifBlank { step.imagePath }
                val hasImage = imageUrl.isNotBlank()
                // the label is only shown while the step has no image
                row.findViewById<View>(R.id.image_label).visibility = if (hasImage) View.GONE else View.VISIBLE
                if (hasImage) {
                    // With an image the padding is cleared so the picture fills the view; without
                    // one the view keeps its padding and gets no click listener.
                    imageView.setPadding(0, 0, 0, 0)
                    BindingAdapter.setRectangleImageAndRadius(imageView, imageUrl, 12)
                    imageView.setOnClickListener {
                        XPopup.Builder(this)
                            .asCustom(ImagePopupView(this).apply { setSingleSrcView(imageView, imageUrl) })
                            .show()
                    }
                }
                binding.rewardPreviewSteps.addView(row)
            }
        }
    }

    override fun initData() {
        if (isExecutionStatus == 1) {
            loadPublishedFiles()
            return
        }
        renderFiles(model?.filephotolist.orEmpty())
    }

    private fun setupImageList() {
        binding.rvEnvironmentImages.linear(RecyclerView.HORIZONTAL).setup {
            addType<String>(R.layout.item_full_time_environment_image)
            onBind {
                (itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // One image fills the width; with two or more, each is 248dp wide with an 8dp
                    // gap so the strip scrolls sideways.
                    width = if (itemCount == 1) ViewGroup.LayoutParams.MATCH_PARENT else dpi * 248
                    marginEnd = if (itemCount == 1) 0 else dpi * 8
                    itemView.layoutParams = this
                }
            }
            onClick(R.id.iv_environment) {
                // layoutPosition indexes into the imagePreviews snapshot, which matches the list
                // given to the strip in renderFiles.
                val imageView = getBinding<ItemFullTimeEnvironmentImageBinding>().ivEnvironment
                XPopup.Builder(this@TaskPreViewActivity)
                    .asCustom(
                        ImagePopupView(this@TaskPreViewActivity)
                            .setSrcView(imageView, layoutPosition)
                            .setImageUrls(imagePreviews.toList())
                            .setSrcViewUpdateListener { popup, _ ->
                                popup?.updateSrcView(imageView)
                            }
                    ).show()
            }
        }
    }

    private fun setupAttachmentList() {
        // Eight spans: type 1 files take a full row and any other type takes two spans, giving
        // four per row.
        binding.rvFile.layoutManager = HoverGridLayoutManager(this, 8).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Guards lookups the layout manager makes before an item has a valid position.
                    if (position < 0) return 1
                    val item = binding.rvFile.bindingAdapter.getModel<FileList>(position)
                    return if (item.fileType == 1) 8 else 2
                }
            }
        }
        binding.rvFile.setup {
            addType<FileList> { R.layout.item_add_task_file }
            onCreate {
                // The delete control is hidden once when each row is created.
                getBinding<ItemAddTaskFileBinding>().tvDetele.visibility = View.GONE
            }
            onClick(R.id.tv_look_file) {
                val item = getModel<FileList>()
                // A stored fileUrl is opened through prefixQN with the flag true; otherwise the
                // local imagePath is opened with false.
                if (item.fileUrl.isNotEmpty()) {
                    TUtils.startActivityForFile(this@TaskPreViewActivity, item.fileUrl.prefixQN(), true)
                } else {
                    TUtils.startActivityForFile(this@TaskPreViewActivity, item.imagePath, false)
                }
            }
        }
    }

    private fun loadPublishedFiles() {
        // The request runs in a scope tied to this activity's lifecycle, and renderFiles runs only
        // after the list arrives.
        scopeNetLife {
            val files = Post<MutableList<FileList>>("tjk/homepage/file") {
                param("uuid", model?.uuid)
            }.await()
            renderFiles(files)
        }
    }

    private fun renderFiles(files: List<FileList>) {
        // Files with a fileType other than 0 or 1 stay only in filephotolist and appear in neither
        // list.
        val images = files.filter { it.fileType == 0 }.toMutableList()
        val attachments = files.filter { it.fileType == 1 }.toMutableList()
        // Writing the split lists back keeps the bound model in step with what is shown.
        model?.filephotolist = files.toMutableList()
        model?.taskImages = images
        model?.taskAttachments = attachments
        imagePreviews.clear()
        // Empty previews are dropped, so three images with one empty preview show as 2 in the
        // count below.
        imagePreviews.addAll(images.map { it.imagePreview }.filter { it.isNotEmpty() })
        binding.clFile.isVisible = imagePreviews.isNotEmpty()
        binding.tvImgNum.text = "任务图片（${imagePreviews.size}张）"
        // A copy goes to the adapter, so the next clear of imagePreviews cannot change the list
        // the strip holds.
        binding.rvEnvironmentImages.setModels(imagePreviews.toMutableList())
        binding.clTaskFile.isVisible = attachments.isNotEmpty()
        binding.rvFile.setModels(attachments)
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webview.apply {
            // The reminder is shown as static HTML with scripts, DOM storage and caching off, and
            // text zoom is fixed at 100 percent.
            settings.javaScriptEnabled = false
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.builtInZoomControls = false
            settings.displayZoomControls = false
            settings.setSupportZoom(false)
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.domStorageEnabled = false
            settings.textZoom = 100
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
        }

    }

    private fun loadRichText(content: String) {
        // The fragment is placed unchanged inside a full page whose viewport and padding make it
        // fit the screen width.
        val styledHtml = """
            <!DOCTYPE html>
            <html>
            <head>
                <meta charset="UTF-8">
                <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no">
                <style>
                    body {
                        font-family: -apple-system, BlinkMacSystemFont, "Segoe UI", Roboto,
                                     "Helvetica Neue", Arial, sans-serif;
                        padding: 12px;
                        margin: 0;
                        background-color: transparent;
                    }
                </style>
            </head>
            <body>$content</body>
            </html>
        """.trimIndent()

        // With a null base URL, relative links in the content have nothing to resolve against.
        binding.webview.loadDataWithBaseURL(null, styledHtml, "text/html", "UTF-8", null)
    }

    /**
     * Builds the fee notice with two highlighted agreement titles; each routes to the local web
     * view with the H5 server address plus that agreement's code.
     */
    private fun setupCommissionRules(model: TaskPoolTabModel) {
        val highlightColor = ContextCompat.getColor(this, com.solvanex.theme.R.color.color1_0096F3)

        // Without this movement method the highlight spans would draw but not react to taps.
        binding.tvCommissionRules.movementMethod = ClickableMovementMethod.getInstance()

        val protocolText = SpannableString("《云帆支付服务协议》").setSpan(
            HighlightSpan(highlightColor) {
                TheRouter.build("/browser/local_webview")
                    .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=payment_agreement")
                    .withString("title", "云帆支付服务协议")
                    .navigation()
            }
        )

        val settlementText = SpannableString("《佣金结算规则》").setSpan(
            HighlightSpan(highlightColor) {
                TheRouter.build("/browser/local_webview")
                    .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=commission_settlement_rule")
                    .withString("title", "佣金结算规则")
                    .navigation()
            }
        )

        binding.tvCommissionRules.text = SpannableStringBuilder().apply {
            append("平台将对成功交易的佣金收取${model.commissionConfig.feeStr}服务费，详情见")
            append(protocolText)
            append("、")
            append(settlementText)
        }
    }

    override fun onDestroy() {
        // The WebView is blanked, emptied and destroyed before super.onDestroy, while the binding
        // is still usable.
        binding.webview.apply {
            clearHistory()
            loadUrl("about:blank")
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }
}

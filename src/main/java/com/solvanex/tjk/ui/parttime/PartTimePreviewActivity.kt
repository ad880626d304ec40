/*
 * Shows a read-only preview of a part-time job posting built from an AddPartTimeModel passed in
 * the intent, with the current user's nickname, avatar and credit weight filled in. initView fills
 * the model first and then binds it to the layout, the tag list, the environment media list, the
 * reminder WebView and the reward and applicant texts. Taps on media open a video player or an
 * image viewer, and the license button routes to the business page. onDestroy tears down the
 * WebView before the base class.
 */
package com.solvanex.tjk.ui.parttime

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.dpi
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.datastore.AppConfig
import com.solvanex.entrep.model.AddEntrepModel
import com.solvanex.open.ImagePopupView
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityPartTimePreviewBinding
import com.solvanex.tjk.databinding.ItemPartTimeEnvironmentPreviewBinding
import com.solvanex.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.therouter.router.Route

@Route(path = "/parttime/parttime_preview")
class PartTimePreviewActivity : BaseActivity<ActivityPartTimePreviewBinding>(R.layout.activity_part_time_preview), View.OnClickListener {
    /**
     * Set once in initView and read by every setup method and click handler, so those must only
     * run after initView has assigned it.
     */
    private lateinit var previewModel: AddPartTimeModel
    /**
     * Image URLs given to the image popup; the tapped position is counted only over non-video
     * media so it indexes into this list.
     */
    private var imagePreviews: List<String> = emptyList()

    /**
     * Nothing is loaded here; all data comes from the intent inside initView.
     */
    override fun initData() = Unit

    override fun initView() {
        binding.click = this
        // A missing or unreadable "DataModel" extra falls back to a default model instead of
        // failing.
        previewModel = IntentCompat.getSerializableExtra(intent, "DataModel", AddPartTimeModel::class.java)
            ?: AddPartTimeModel()
        previewModel.nick = AppConfig.nickname
        previewModel.avatar = AppConfig.avatar
        previewModel.publisherCreditWeight = AppConfig.creditWeight
        // The copy is taken after the three user fields are set, so the bound model carries them.
        previewModel = previewModel.copy()
        binding.modev = previewModel
        setupTagList()
        setupRecruitImages()
        setupRichText()
        bindPreviewText()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            // Opens the business page with the license image, its public-display flag and the
            // publisher id, marked as coming from a part-time posting.
            R.id.popup_look -> {
                TheRouter.build("/entrep/entrep_business")
                    .withSerializable(
                        "AddEntrepModel",
                        AddEntrepModel(
                            businessLicenseUrl = previewModel.businessLicenseImage,
                            licensePublicDisplay = previewModel.businessLicensePublic,
                            publisherUserId = previewModel.userId
                        )
                    )
                    .withBoolean("isParttime", true)
                    .navigation()
            }
        }
    }

    private fun setupTagList() {
        // Uses tagList, or partTaglist when tagList is empty, and renames two specific labels; any
        // other tag shows unchanged.
        binding.rvListTags.linear().setup {
            addType<String> { R.layout.item_tag_part }
        }.models =
            previewModel.tagList.ifEmpty { previewModel.partTaglist }.map { tag ->
                when (tag) {
                    "临时帮忙" -> "短期兼职"
                    "按天兼职" -> "长期兼职"
                    else -> tag
                }
            }
    }

    private fun setupRecruitImages() {
        val mediaList = previewModel.environmentMediaList
        imagePreviews = previewModel.environmentImageList
        binding.rvRecruitImages.linear().setup {
            addType<PartTimeEnvironmentMedia> { R.layout.item_part_time_environment_preview }
            onBind {
                // With one item the card fills the width with no end margin; with two or more each
                // card is dpi * 248 wide with dpi * 8 end margin, so they scroll side by side.
                itemView.layoutParams = (itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    width = if (itemCount == 1) ViewGroup.LayoutParams.MATCH_PARENT else dpi * 248
                    marginEnd = if (itemCount == 1) 0 else dpi * 8
                }
            }
            onClick(R.id.iv_environment) {
                val item = getModel<PartTimeEnvironmentMedia>()
                if (item.isVideo) {
                    // Local videos open in the picture selector's preview as one item with a fixed
                    // mp4 mime type; remote ones go to the movie route with their playback source.
                    if (item.isLocal()) {
                        val media = LocalMedia.create().apply {
                            path = item.source
                            realPath = item.source
                            mimeType = "video/mp4"
                        }
                        PictureSelector.create(this@PartTimePreviewActivity)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .startActivityPreview(0, false, arrayListOf(media))
                    } else {
                        TheRouter.build("/chat/chat_movie")
                            .withString("url", item.getPlaybackSource())
                            .navigation()
                    }
                } else {
                    val currentBinding = getBinding<ItemPartTimeEnvironmentPreviewBinding>()
                    val srcIv = currentBinding.ivEnvironment
                    val imageItems = mediaList.filterNot { it.isVideo }
                    // indexOf gives -1 when the item is not found, and coerceAtLeast turns that
                    // into 0 so the viewer opens at the first image.
                    val position = imageItems.indexOf(item).coerceAtLeast(0)
                    // The tapped ImageView is the popup's source view, and the listener points the
                    // source back to that same view on each update.
                    XPopup.Builder(this@PartTimePreviewActivity)
                        .asCustom(
                            ImagePopupView(this@PartTimePreviewActivity)
                                .setSrcView(srcIv, position)
                                .setImageUrls(imagePreviews)
                                .setSrcViewUpdateListener { popupView, positionValue ->
                                    popupView?.updateSrcView(srcIv)
                                }
                        )
                        .show()
                }
            }
        }.models = mediaList
        // Hides the whole media section when there is no media.
        binding.clFileb.visibility = if (mediaList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvRecruitImageTitle.text = previewModel.recruitImageTitleText
    }

    private fun bindPreviewText() {
        binding.tvAmountstr.text = previewModel.buildRewardText()
        // A blank count becomes "0" so the span below always has text to color.
        val approvedCount = previewModel.approvedCount.ifBlank { "0" }
        val content =
            "报名人数 ${approvedCount}/${previewModel.recruitCount}"
        val spannable = SpannableString(content)
        // Colors the first match of the count. With count "3" and recruitCount 10, only the "3" in
        // "3/10" is blue, because the label before it has no digits.
        val start = content.indexOf(approvedCount)
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, com.solvanex.theme.R.color.color1_0095FF)),
            start,
            start + approvedCount.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvApplyCount.text = spannable
    }

    private fun setupRichText() {
        with(binding.webview) {
            settings.apply {
                // JavaScript, DOM storage and caching are off, and text zoom is fixed at 100, so
                // the reminder renders as static HTML.
                javaScriptEnabled = false
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = false
                displayZoomControls = false
                setSupportZoom(false)
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = false
                textZoom = 100
            }
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
            setBackgroundColor(Color.TRANSPARENT)

            // Nothing is loaded for a blank reminder, so the WebView stays empty on its
            // transparent background.
            if (previewModel.friendlyReminderRichText.isNotBlank()) {
                loadDataWithBaseURL(
                    null,
                    buildHtmlDocument(previewModel.friendlyReminderRichText),
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        }
    }

    private fun buildHtmlDocument(content: String): String {
        // The content goes into the body as-is, so it is rendered as HTML markup with 12px
        // padding.
        return """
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
        <body>
            $content
        </body>
        </html>
    """.trimIndent()
    }

    /**
     * The WebView is cleared, pointed at about:blank and emptied before destroy(), which must come
     * last because the view is unusable afterwards.
     */
    override fun onDestroy() {
        with(binding.webview) {
            clearHistory()
            clearCache(true)
            loadUrl("about:blank")
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }

    /**
     * Returns "" when the amount is invalid: type 1 needs a unit price above 0, and type 2 needs
     * min above 0 and max at least min. For type 2 with 100 and 200, the amount reads as the two
     * formatted values joined by "-".
     */
    private fun AddPartTimeModel.buildRewardText(): CharSequence {
        val amountText = when (rewardType) {
            1 -> rewardUnitPrice.takeIf { it > 0 }?.getFormattedAmount()
            2 -> if (rewardMinAmount > 0 && rewardMaxAmount >= rewardMinAmount) {
                "${rewardMinAmount.getFormattedAmount()}-${rewardMaxAmount.getFormattedAmount()}"
            } else {
                null
            }
            else -> null
        } ?: return ""

        // Ways 1 and 2 add a per-hour or per-day unit. Way 3 uses rewardText as the unit. Any
        // other way returns rewardText alone with no amount.
        val unitText = when (rewardWay) {
            1 -> "元/小时"
            2 -> "元/天"
            3 -> rewardText
            else -> return rewardText
        }

        // For reward way 3 the reward text follows the amount as its unit
        val leadingText = amountText
        val content = buildString {
            append(leadingText)
            append(unitText)
        }

        // Only the unit after the amount is scaled to 0.625 size. With amount "50" and unit "元/天",
        // characters 2 to 5 are shrunk.
        return SpannableString(content).apply {
            setSpan(
                RelativeSizeSpan(REWARD_UNIT_TEXT_SCALE),
                leadingText.length,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private companion object {
        const val REWARD_UNIT_TEXT_SCALE = 0.625f
    }
}

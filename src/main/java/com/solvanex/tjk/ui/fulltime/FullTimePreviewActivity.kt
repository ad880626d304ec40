/*
 * Shows a full-time job posting read-only, either from a FullTimeModel passed in the launching
 * intent or fetched from the server by uuid. initView first configures the tag list, the
 * environment media list and the WebView, then picks a data source, so both paths can push models
 * and rich text into views that are already set up. Both paths put the displayed data into
 * binding.modev, which the image click, the license button and the chat jump later read. Actions
 * that would change or share the posting only show a toast, and onDestroy tears the WebView down
 * before the superclass cleanup.
 */
package com.solvanex.tjk.ui.fulltime

import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.datastore.AppConfig
import com.solvanex.entrep.model.AddEntrepModel
import com.solvanex.open.AuthNameCenterView
import com.solvanex.open.ImagePopupView
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityFullTimeDetailsBinding
import com.solvanex.tjk.databinding.ItemFullTimeEnvironmentMediaBinding
import com.solvanex.tjk.ui.user.FaceAuthActivity
import com.solvanex.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.therouter.router.Route

/**
 * 全职招聘预览/详情页
 * 预览模式：数据来自传入的 FullTimeModel，不发网络请求
 * 详情模式：根据 uuid 通过网络获取数据（使用 FullTimeModel）
 */
@Route(path = "/fulltime/fulltime_preview")
class FullTimePreviewActivity : BaseActivity<ActivityFullTimeDetailsBinding>(
    R.layout.activity_full_time_details
), View.OnClickListener {

    /** 全职数据模型 */
    private var model: FullTimeModel? = null

    /** 详情请求 uuid */
    private val uuid: String? by lazy { intent.getStringExtra("uuid") }

    override fun initView() {
        binding.click = this
        binding.tvTitle.text = "发布预览"

        // Tags are plain strings bound to item_tag_part; the rows arrive later through setModels
        // in either data path.
        binding.rvListTags.linear().setup {
            addType<String> { R.layout.item_tag_part }
        }.models
        binding.rvEnvironmentImages.linear().setup {
            addType<FullTimeEnvironmentMedia> { R.layout.item_full_time_environment_media }
            // A video opens a local preview when it was picked on the device, otherwise the
            // chat_movie route with its playback source; an image opens a swipeable popup over all
            // preview images.
            onClick(R.id.iv_environment) {
                val media = getModel<FullTimeEnvironmentMedia>()
                val itemBinding = getBinding<ItemFullTimeEnvironmentMediaBinding>()
                val sourceView = itemBinding.ivEnvironment
                if (media.isVideo) {
                    if (media.isLocal) {
                        previewLocalEnvironmentVideo(media.source)
                    } else {
                        TheRouter.build("/chat/chat_movie")
                            .withString("url", media.playbackSource)
                            .navigation()
                    }
                } else {
                    val previewImages = this@FullTimePreviewActivity.binding.modev?.environmentImageList ?: emptyList()
                    val allMedia = this@FullTimePreviewActivity.binding.modev?.environmentMediaList
                    // The start index counts only the non-video entries, e.g. media [video, imgA,
                    // imgB] with imgB tapped gives 1; if the item is not found, indexOf returns
                    // -1, which is clamped to 0.
                    val startIndex = if (allMedia != null) {
                        allMedia.filter { !it.isVideo }
                            .indexOf(media)
                            .coerceAtLeast(0)
                    } else {
                        0
                    }
                    XPopup.Builder(this@FullTimePreviewActivity)
                        .asCustom(
                            ImagePopupView(this@FullTimePreviewActivity)
                                .setSrcView(sourceView, startIndex)
                                .setImageUrls(previewImages)
                                .setSrcViewUpdateListener { popup, _ ->
                                    popup.updateSrcView(sourceView)
                                }
                        )
                        .show()
                }
            }
        }.models

        setupWebView()

        // A null or empty uuid falls through to preview mode.
        if (!uuid.isNullOrEmpty()) {
            // 有 uuid，需要网络获取详情
            getFullTimeData()
        } else {
            // 预览场景：读取传入的全职数据
            model = intent.extras?.getSerializable("DataModel") as? FullTimeModel
                ?: FullTimeModel()

            // A missing extra, or one that is not a FullTimeModel, yields a fresh FullTimeModel,
            // so model is non-null here. The publisher fields are then overwritten with the
            // current user's settings, and userId gets the same Long.MIN_VALUE marker the detail
            // path sets.
            model?.userId = Long.MIN_VALUE
            model?.nick = AppConfig.getNickname()
            model?.avatar = if (AppConfig.getAvatar().isNotEmpty()) AppConfig.getAvatar() else ""
            // 预览页信誉度从 AppConfig 读取
            model?.publisherCreditWeight = AppConfig.getCreditWeight()

            // The layout gets a copy, so later assignments to model's own fields do not reach the
            // bound data.
            binding.modev = model?.copy()

            // The lists are filled from model itself, not from the copy bound to the layout.
            binding.rvListTags.setModels(model?.tagList)
            binding.rvEnvironmentImages.setModels(model?.environmentMediaList)

            // 加载预览用的富文本内容
            model?.friendlyReminderRichText?.let {
                // Empty rich text loads nothing, leaving the WebView blank.
                if (it.isNotEmpty()) {
                    loadRichText(it)
                }
            }
        }
    }

    /**
     * 详情请求：获取 FullTimeModel
     */
    fun getFullTimeData() {
        // The request runs in a scope tied to this activity's lifecycle. The views are only filled
        // after await returns a result.
        scopeNetLife {
            val data = Post<FullTimeModel>("tjk/fulltime/detail/applicant") {
                json("uuid" to uuid)
            }.await()
            // The server's userId is replaced with the same marker value used in preview, and this
            // value is what the license page and chat jump receive.
            data.userId = Long.MIN_VALUE

            binding.modev = data
            binding.rvListTags.setModels(data.tagList)
            binding.rvEnvironmentImages.setModels(data.environmentMediaList)
            data.friendlyReminderRichText?.let {
                if (it.isNotEmpty()) {
                    loadRichText(it)
                }
            }
        }
    }

    /**
     * Wraps a local file path as a single LocalMedia with a fixed mp4 MIME type and opens
     * PictureSelector's preview at index 0, with Glide loading the media.
     */
    private fun previewLocalEnvironmentVideo(videoPath: String) {
        val localMedia = LocalMedia.create().apply {
            setPath(videoPath)
            realPath = videoPath
            mimeType = "video/mp4"
        }
        PictureSelector.create(this@FullTimePreviewActivity)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .startActivityPreview(0, false, arrayListOf(localMedia))
    }

    override fun initData() {}

    /**
     * Receives clicks through binding.click, which initView sets.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()

            // A null businessLicensePublic counts as not public, a missing image becomes an empty
            // URL, and with no data the user id falls back to 0.
            R.id.popup_look -> {
                // 查看营业执照：展示执照内容
                TheRouter.build("/entrep/entrep_business")
                    .withSerializable(
                        "AddEntrepModel",
                        AddEntrepModel(
                            licensePublicDisplay = binding.modev?.businessLicensePublic == true,
                            businessLicenseUrl = binding.modev?.businessLicenseImage ?: "",
                            publisherUserId = binding.modev?.userId ?: 0L
                        )
                    )
                    .withBoolean("isParttime",true)
                    .navigation()
            }

            // Payment and refund are unavailable before publishing.
            R.id.tv_pay_consult,
            R.id.tv_part_refund -> {
                toast("当前为预览页面")
            }

            R.id.tv_share,
            R.id.iv_share -> {
                toast("发布后可分享全职招聘")
            }
        }
    }

    /**
     * 预览页面不支持该操作，仅提示
     */
    fun setWithdrawPartTime() {
        toast("当前为预览页面")
    }

    /**
     * Like setWithdrawPartTime, the start and stop actions only show the preview toast.
     */
    fun setStartPartTime() {
        toast("当前为预览页面")
    }

    fun setStopPartTime() {
        toast("当前为预览页面")
    }

    /**
     * 跳转 IM 聊天页面
     */
    private fun postRelation() {
        // With no loaded data the receiver id falls back to 0 and the name and avatar are passed
        // as null.
        TheRouter.build("/chat/chat_c2c")
            .withLong("receiverId", binding.modev?.userId ?: 0L)
            .withString("receiverName", binding.modev?.nick)
            .withString("receiverAvatar", binding.modev?.avatar)
            .withInt("greetType", 3)
            .navigation()
    }

    /**
     * 显示需要实名认证的弹窗
     */
    fun showAuthPop() {
        // Confirming the popup starts FaceAuthActivity with nameAuth set to 0.
        XPopup.Builder(this)
            .asCustom(
                AuthNameCenterView(this) {
                    with(Intent(this, FaceAuthActivity::class.java)) {
                        putExtra("nameAuth", 0)
                        startActivity(this)
                    }
                }
            ).show()
    }

    /**
     * 配置 WebView
     */
    private fun setupWebView() {
        // JavaScript and DOM storage are off, so the rich text renders as static HTML. textZoom
        // fixed at 100 ignores the system font scale, and LOAD_NO_CACHE skips the HTTP cache for
        // images in the markup.
        binding.webview.settings.apply {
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
        binding.webview.webViewClient = WebViewClient()
        binding.webview.webChromeClient = WebChromeClient()
        // A transparent WebView, together with the page's transparent body, lets the layout
        // background show through.
        binding.webview.setBackgroundColor(0x00000000)
    }

    /**
     * 加载富文本内容
     */
    private fun loadRichText(content: String) {
        // content is inserted into the body as markup without escaping. The wrapper fixes the
        // viewport to device width, turns off user scaling and adds 12px padding.
        val html = """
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

        // With a null base URL the page loads as about:blank, so relative links and image paths in
        // the content have no origin to resolve against.
        binding.webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    override fun onDestroy() {
        // Clears history and cache, swaps in a blank page and detaches child views before destroy,
        // all before super.onDestroy() runs.
        binding.webview.apply {
            clearHistory()
            clearCache(true)
            loadUrl("about:blank")
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }

}

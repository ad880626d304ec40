/*
 * Shows a read-only preview of an entrepreneurship post built from an AddEntrepModel passed in the
 * intent. Outside publish-preview mode, a model with a non-empty uuid is replaced by the server's
 * detail response. Otherwise the passed data is drawn as-is. renderData is the one place that
 * stores the model, rebinds it, fills both image lists with thumbnail paths and toggles section
 * visibility. Image clicks open a popup over the full URL list held in binding.dt, and other
 * clicks handle back, video playback and forwarding the model.
 */
package com.solvanex.entrep.ui

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.sizefw216
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.ActivityPreviewDetailBinding
import com.solvanex.entrep.databinding.ItemEpImgBinding
import com.solvanex.entrep.model.AddEntrepModel
import com.solvanex.open.ImagePopupView
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import java.io.File
import com.therouter.router.Route

/**
 * 创业圈帖子预览页面
 * 
 * isPublishPreview: 是否为发布预览状态
 * 
 */
@Route(path = "/entrep/entrep_preview")
class EntrepPreviewActivity : BaseActivity<ActivityPreviewDetailBinding>(R.layout.activity_preview_detail),
    View.OnClickListener {
    /**
     * Holds whatever renderData last received, so it starts as the intent model and may later hold
     * the fetched detail.
     */
    private var model: AddEntrepModel? = null

    /**
     * Read once on first access, and false when the extra is absent.
     */
    private val isPublishPreview: Boolean by lazy {
        intent.getBooleanExtra("isPublishPreview", false)
    }

    override fun initView() {
        binding.click = this
        // The safe cast yields null when the extra is missing or has another type, so the screen
        // falls back to an empty AddEntrepModel instead of failing.
        val data = intent.extras?.getSerializable("DataModel") as? AddEntrepModel
        model = data ?: AddEntrepModel()
        binding.dt = model
    }

    override fun initData() {
        // 品牌图 Adapter
        binding.rvBrandImages.linear().setup {
            addType<String>(R.layout.item_ep_img)
            onClick(R.id.cl_img_view) {
                val item = getBinding<ItemEpImgBinding>()
                // modelPosition matches the index in corporateImageUrls, because renderData maps
                // that list one to one and in order.
                showImagePreview(item.ivImg, modelPosition, binding.dt?.corporateImageUrls ?: emptyList())
            }
        }

        // 产品图 Adapter
        binding.rvProductImages.linear().setup {
            addType<String>(R.layout.item_ep_img)
            onClick(R.id.cl_img_view) {
                val item = getBinding<ItemEpImgBinding>()
                showImagePreview(item.ivImg, modelPosition, binding.dt?.productImageUrls ?: emptyList())
            }
        }
        // 非发布预览且有 uuid 时从服务端拉取详情，否则直接渲染传入数据
        val data = model ?: AddEntrepModel()
        // A passed model with uuid "abc" and no publish flag triggers a fetch. A draft being
        // published, or one with an empty uuid, renders only its local data.
        if (!isPublishPreview && data.uuid.isNotEmpty()) {
            getData(data.uuid)
        } else {
            renderData(data)
        }
    }

    private fun getData(uuid: String) {
        // Until the awaited response arrives, the bindings set in initView still show the intent
        // model.
        scopeNetLife {
            //获取内容
            val data = Get<AddEntrepModel>("entrepreneurship/app/publish/detail") {
                param("uuid", uuid)
            }.await()
            renderData(data)
        }
    }

    private fun renderData(data: AddEntrepModel) {
        model = data
        binding.dt = data
        // 品牌图 — 优先使用本地路径直接预览
        binding.rvBrandImages.setModels(data.corporateImageUrls.map { toThumbnailPath(it) })
        // 产品图 — 优先使用本地路径直接预览
        binding.rvProductImages.setModels(data.productImageUrls.map { toThumbnailPath(it) })
        // 根据图片数量动态控制品牌/产品图片板块显隐
        updateSectionVisibility(data)
    }

    /** 本地文件存在时直接返回原路径，否则走七牛云缩略图 */
    private fun toThumbnailPath(path: String): String = if (File(path).exists()) path else path.prefixQN().sizefw216()

    /** 图片点击预览 */
    private fun showImagePreview(sourceView: ImageView, position: Int, imageUrls: List<String>) {
        // Local files are passed through unchanged. Other entries get prefixQN but not sizefw216,
        // so the popup can load full-size images rather than the list thumbnails.
        val resolvedUrls = imageUrls.map { if (File(it).exists()) it else it.prefixQN() }
        XPopup.Builder(this).asCustom(
            ImagePopupView(this)
                .setSrcView(sourceView, position)
                .setImageUrls(resolvedUrls)
                .setSrcViewUpdateListener { popupView, pos ->
                    popupView?.updateSrcView(sourceView)
                }
        ).show()
    }

    /** 根据品牌图和产品图数量，动态控制各板块的显示和隐藏 */
    private fun updateSectionVisibility(data: AddEntrepModel) {
        val hasBrandImages = data.corporateImageUrls.isNotEmpty()
        val hasProductImages = data.productImageUrls.isNotEmpty()

        // 品牌图板块：无品牌图时隐藏标题、RecyclerView 和分隔线
        binding.tvBrandImagesTitle.isVisible = hasBrandImages
        binding.rvBrandImages.isVisible = hasBrandImages
        // The viewProduct divider follows the brand images, not the product images.
        binding.viewProduct.isVisible = hasBrandImages

        // 产品图板块：无产品图时隐藏标题、RecyclerView 和分隔线
        binding.tvProductImagesTitle.isVisible = hasProductImages
        binding.rvProductImages.isVisible = hasProductImages
        binding.viewProductImages.isVisible = hasProductImages

        // 品牌图和产品图均为空时隐藏整个外层容器
        binding.clProduct.isVisible = hasBrandImages || hasProductImages

        // 视频区域：无视频 URL 时隐藏
        binding.clVideo.isVisible = data.introVideo.isNotBlank()
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.cl_video -> {
                // A null or blank introVideo stops the chain, so tapping the video area then does
                // nothing.
                binding.dt?.introVideo?.takeIf { it.isNotBlank() }?.prefixQN()?.let { url ->
                    TheRouter.build("/chat/chat_movie").withString("url", url).navigation()
                }
            }
            R.id.popup_look -> {
                // 携带当前界面的 AddEntrepModel 跳转
                binding.dt?.let{
                    // Passes the current bound model and the same preview flag, so the next screen
                    // shows identical data in the same mode.
                    TheRouter.build("/entrep/entrep_business")
                        .withSerializable("AddEntrepModel", it)
                        .withBoolean("isPublishPreview", isPublishPreview)
                        .navigation()
                }
            }
        }
    }
}

/*
 * Shows a read-only detail page for an AddEntrepModel record. initView reads the model from the
 * intent extras, or uses an empty one. initData sets up two image lists, then either fetches the
 * full record by uuid or renders the passed model as it is. renderData is the only shown place
 * that stores the model, binds it to binding.dt and decides which sections show. The click
 * handlers read binding.dt, so they do nothing until a render has set it.
 */
package com.solvanex.entrep.ui

import android.view.View
import android.widget.ImageView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.statusMargin
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.sizefw216
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.ActivityPreviewUserDetailBinding
import com.solvanex.entrep.databinding.ItemEpImgBinding
import com.solvanex.entrep.model.AddEntrepModel
import com.solvanex.open.ImagePopupView
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import java.io.File
import com.therouter.router.Route

@Route(path = "/entrep/entrep_user_detail")
class EntrepUserDetailActivity : BaseActivity<ActivityPreviewUserDetailBinding>(R.layout.activity_preview_user_detail), View.OnClickListener {
    /**
     * Replaced by each renderData call, so after a fetch it holds the server copy rather than the
     * extras.
     */
    private var model: AddEntrepModel? = null

    override fun initView() {
        binding.click = this
        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.setNavigationOnClickListener { finish() }
        // The as? cast makes a missing key or a value of another type null, which falls back to an
        // empty model.
        val data = intent.extras?.getSerializable("DataModel") as? AddEntrepModel
        model = data ?: AddEntrepModel()
    }

    override fun initData() {
        binding.rvBrandImages.linear().setup {
            addType<String>(R.layout.item_ep_img)
            onClick(R.id.cl_img_view) {
                val itemBinding = getBinding<ItemEpImgBinding>()
                // The popup gets the raw URL list from binding.dt, not the resized thumbnails
                // shown in the row. modelPosition still matches because map keeps the list order.
                showImagePreview(itemBinding.ivImg, modelPosition, binding.dt?.corporateImageUrls ?: emptyList())
            }
        }
        binding.rvProductImages.linear().setup {
            addType<String>(R.layout.item_ep_img)
            onClick(R.id.cl_img_view) {
                val itemBinding = getBinding<ItemEpImgBinding>()
                showImagePreview(itemBinding.ivImg, modelPosition,binding.dt?.productImageUrls ?: emptyList())
            }
        }
        (model ?: AddEntrepModel()).let { tmp: AddEntrepModel ->
            if (tmp.uuid.isNotEmpty()) {
                // A non-empty uuid means the record is loaded from the server instead of trusting
                // the extras.
                getData(tmp.uuid)
            } else {
                renderData(tmp)
            }
        }
    }

    private fun getData(uuid: String) {
        // scopeNetLife ties the request to this activity's lifecycle. If await throws, renderData
        // is never reached and the page stays unbound.
        scopeNetLife {
            val data = Get<AddEntrepModel>("entrepreneurship/app/publish/detail") {
                param("uuid", uuid)
            }.await()
            renderData(data)
        }
    }

    private fun renderData(data: AddEntrepModel) {
        model = data
        binding.dt = data
        // Authentication badge is shown for auth states 1 and 3
        binding.ivEnauth.visibility=if(data.enterpriseAuth == 1 || data.enterpriseAuth == 3) View.VISIBLE else View.GONE
        // Each path is converted separately, so a list can mix local files and remote thumbnails.
        binding.rvBrandImages.setModels(data.corporateImageUrls.map(::toThumbnailPath))
        binding.rvProductImages.setModels(data.productImageUrls.map(::toThumbnailPath))
        updateSectionVisibility(data)
    }

    private fun toThumbnailPath(path: String): String {
        val file = File(path)
        // A path naming an existing local file is returned unchanged. Any other path gets prefixQN
        // and then sizefw216, in that order.
        if (file.exists()) return path
        return path.prefixQN().sizefw216()
    }

    private fun showImagePreview(sourceView: ImageView, position: Int, imageUrls: List<String>) {
        val previewPopup = ImagePopupView(this)
            .setSrcView(sourceView, position)
            .setImageUrls(imageUrls.map { url ->
                val file = File(url)
                // Same local-or-remote rule as toThumbnailPath, but without the size suffix, so
                // the preview loads full images.
                if (file.exists()) url else url.prefixQN()
            })
            .setSrcViewUpdateListener { popupView, _ ->
                popupView?.updateSrcView(sourceView)
            }
        
        XPopup.Builder(this)
            .asCustom(previewPopup)
            .show()
    }

    private fun updateSectionVisibility(data: AddEntrepModel) {

        val brandImageMissing = data.corporateImageUrls.isEmpty()
        val productImageMissing = data.productImageUrls.isEmpty()
        // The outer product block hides only when both lists are empty. For example, with no brand
        // images and two product images, clProduct stays visible while the brand divider, title
        // and list hide.
        val productSectionHidden = brandImageMissing && productImageMissing

        binding.clProduct.visibility = if (productSectionHidden) View.GONE else View.VISIBLE

        binding.viewProduct.visibility = if (brandImageMissing) View.GONE else View.VISIBLE
        binding.tvBrandImagesTitle.visibility = if (brandImageMissing) View.GONE else View.VISIBLE
        binding.rvBrandImages.visibility = if (brandImageMissing) View.GONE else View.VISIBLE

        binding.viewProductImages.visibility = if (productImageMissing) View.GONE else View.VISIBLE
        binding.tvProductImagesTitle.visibility = if (productImageMissing) View.GONE else View.VISIBLE
        binding.rvProductImages.visibility = if (productImageMissing) View.GONE else View.VISIBLE

        // isBlank also treats a whitespace-only value as no video.
        binding.clVideo.visibility = if (data.introVideo.isBlank()) View.GONE else View.VISIBLE

    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_video -> {
                // Repeats the blank check, so tapping does nothing for an empty or whitespace-only
                // video, even if clVideo were visible.
                binding.dt?.introVideo
                    ?.takeIf { it.isNotBlank() }
                    ?.prefixQN()
                    ?.let { videoUrl ->
                        TheRouter.build("/chat/chat_movie").withString("url", videoUrl).navigation()
                    }
            }
            R.id.popup_look -> run {
                binding.dt?.apply {
                    // Passes the whole rendered model, including any fetched fields, under the key
                    // "AddEntrepModel".
                    TheRouter.build("/entrep/entrep_business").withSerializable("AddEntrepModel", this).navigation()
                }
            }
            else -> Unit
        }
    }
}

/*
 * Shows a read-only preview of an enterprise publishing model passed in the launching intent,
 * filled with the signed-in user's nickname and avatar from AppConfig. initView binds a copy of
 * the model to the layout and sets up the image gallery, the phone entry style and the
 * business-license link. initData splits the model's file list into gallery images and
 * attachments, shows the service items, and hides each section that has nothing to show. The model
 * and the imagePreviews list are shared between initData, which fills them, and the gallery click
 * handler, which reads them. Map taps hand the stored coordinates to openAmapNavigation, which
 * picks a native map app or a web page.
 */
package com.solvanex.tjk.ui.enterprise

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.dpi
import com.solvanex.datastore.AppConfig
import com.solvanex.entrep.model.AddEntrepModel
import com.solvanex.open.ImagePopupView
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityEnterprisePreviewBinding
import com.solvanex.tjk.databinding.ItemAddTaskFileBinding
import com.solvanex.tjk.databinding.ItemFullTimeEnvironmentImageBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.util.TUtils
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import java.net.URLEncoder

class EnterprisePreviewActivity : BaseActivity<ActivityEnterprisePreviewBinding>(
    R.layout.activity_enterprise_preview
), View.OnClickListener {

    private val model: EnterprisePublishModel by lazy {
        // If the extra is missing or is not an EnterprisePublishModel, an empty default model is
        // used, so the screen still opens.
        intent.extras?.getSerializable("DataModel") as? EnterprisePublishModel ?: EnterprisePublishModel()
    }

    /**
     * Preview URLs of the gallery images. initData rebuilds it, and the popup viewer takes a
     * snapshot of it when an image is tapped.
     */
    private val imagePreviews = mutableListOf<String>()

    override fun initView() {
        binding.click = this
        model.nick = AppConfig.nickname
        model.avatar = (AppConfig.avatar.isNotEmpty()).let { if (it) AppConfig.avatar else "" }
        // The binding gets a copy taken after the nickname and avatar are set. Later changes to
        // model do not reach the layout, and onClick reads coordinates from this copy.
        binding.skmodel = model.copy()

        binding.ivBack.setOnClickListener { finish() }
        updatePhoneEntryStyle()

        binding.rvEnvironmentImages.linear(RecyclerView.HORIZONTAL).setup {
            addType<String>(R.layout.item_full_time_environment_image)
            onBind {
                // A single image fills the row; several images scroll horizontally
                val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.width = if (itemCount == 1) -1 else layoutParams.dpi * 248
                layoutParams.marginEnd = if (itemCount == 1) 0 else layoutParams.dpi * 8
                itemView.layoutParams = layoutParams
            }
            onClick(R.id.iv_environment) {
                val imageView = getBinding<ItemFullTimeEnvironmentImageBinding>().ivEnvironment
                // Opens the full-screen viewer at the tapped position over every gallery URL. The
                // update listener points the viewer back at the same item view.
                XPopup.Builder(this@EnterprisePreviewActivity)
                    .asCustom(
                        ImagePopupView(this@EnterprisePreviewActivity)
                            .setSrcView(imageView, layoutPosition)
                            .setImageUrls(imagePreviews.toList())
                            .setSrcViewUpdateListener { popupView, _ -> popupView?.updateSrcView(imageView) }
                    )
                    .show()
            }
        }

        binding.tvBusinessLicenseEntry.setOnClickListener {
            // A null license image becomes an empty URL before it is handed to the
            // business-license screen.
            val item = AddEntrepModel(
                businessLicenseUrl = model.businessLicenseImage.orEmpty(),
                publisherUserId = model.userId
            )

            TheRouter.build("/entrep/entrep_business")
                .withSerializable("AddEntrepModel", item)
                .withBoolean("isParttime", true)
                .navigation()
        }
    }

    /**
     * Greys out the phone entry. The background is light grey, and the label and icon share one
     * darker grey.
     */
    private fun updatePhoneEntryStyle() {
        val textColor1 = ContextCompat.getColor(this, com.solvanex.theme.R.color.color1_999999)

        binding.dtPhonebg.changeSoildColor(ContextCompat.getColor(this, com.solvanex.theme.R.color.color1_F1F1F1))
        binding.tvDotDisturb.setTextColor(textColor1)
        binding.ivDotDisturb
            .also { imageView ->
                ImageViewCompat.setImageTintList(
                    imageView,
                    ColorStateList.valueOf(textColor1)
                )
            }
    }

    override fun initData() {
        imagePreviews.clear()
        // Only entries with fileType 0 and a non-empty imagePreview are gallery images. For
        // example, three such entries give the title "服务图片（3张）" and a visible section.
        imagePreviews.addAll(
            model.filephotolist
                .filter { it.fileType == 0 && it.imagePreview.isNotEmpty() }
                .map { it.imagePreview }
        )
        binding.clProduct.visibility = if (imagePreviews.isEmpty()) View.GONE else View.VISIBLE
        binding.tvImgNum.text = "服务图片（${imagePreviews.size}张）"
        // Relies on the adapter that initView attached to this list.
        binding.rvEnvironmentImages.models = imagePreviews

        binding.clService.visibility = if (model.serviceItems.isEmpty()) View.GONE else View.VISIBLE
        binding.rvFile.linear().setup {
            addType<FileList>(R.layout.item_add_task_file)
            // The delete button is hidden and the label is set once per created view holder,
            // because every attachment row looks the same.
            onCreate {
                getBinding<ItemAddTaskFileBinding>().tvDetele.visibility = View.GONE
                getBinding<ItemAddTaskFileBinding>().tvLookFile.text = "下载查看"
            }
            onClick(R.id.tv_look_file) {
                val file = getModel<FileList>()
                // A remote fileUrl wins and gets the prefixQN prefix. Otherwise the local
                // imagePath is opened with the flag false. If both are empty, the tap does
                // nothing.
                if (file.fileUrl.isNotEmpty()) {
                    TUtils.startActivityForFile(this@EnterprisePreviewActivity, file.fileUrl.prefixQN(), true)
                } else if (file.imagePath.isNotEmpty()) {
                    TUtils.startActivityForFile(this@EnterprisePreviewActivity, file.imagePath, false)
                }
            }
        }.models = model.filephotolist.filter { it.fileType == 1 }
        // Attachments are the fileType 1 entries, the same filter that feeds the list above.
        binding.clAttach.visibility = if (model.filephotolist.filter { it.fileType == 1 }.isEmpty()) View.GONE else View.VISIBLE

        binding.rvService.linear().setup {
            addType<EnterpriseServiceItemModel>(R.layout.item_skill_details_service)
        }.models = model.serviceItems
    }

    override fun onClick(v: View?) {
        // Rapid repeated taps are dropped, so navigation is not launched twice.
        if (ClickUtils.isDoubleClick()) return
        when (v?.id) {
            R.id.iv_map_img,
            R.id.iv_map,
            R.id.tv_map -> {
                // Missing coordinates fall back to 0.0 and a missing address to an empty title.
                openAmapNavigation(
                    lat = binding.skmodel?.latitude ?: 0.0,
                    lon = binding.skmodel?.longitude ?: 0.0,
                    title = binding.skmodel?.address ?: ""
                )
            }
            else -> {}
        }
    }

    /**
     * 调起地图应用进行导航，优先高德地图，其次百度地图，都未安装时打开高德网页版
     * @param lat 目的地纬度
     * @param lon 目的地经度
     * @param title 目的地名称
     * @param dev 传给高德地图的 dev 参数
     */
    fun openAmapNavigation(lat: Double, lon: Double, title: String = "", dev: Int = 0) {
        // 判断是否安装过高德地图客户端
        if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
            val uriString =
                "amapuri://route/plan/?sourceApplication=${URLEncoder.encode(packageName, "utf-8")}&dlat=$lat&dlon=$lon&dev=$dev&dname=$title"
            val url = Uri.parse(uriString)
            val intent = Intent(Intent.ACTION_VIEW, url)
            // Restricting the intent to the client's package keeps any other app from handling the
            // route URI.
            intent.setPackage("com.autonavi.minimap")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else if (AppUtils.isAppInstalled("com.baidu.BaiduMap")) {
            // Only this branch catches failures to start. A failure is printed and no navigation
            // happens, while the other branches let exceptions propagate.
            try {
                // The Uri builder encodes each query parameter, and location is passed as
                // "lat,lon".
                val url = Uri.parse("baidumap://map/navi").buildUpon()
                    .appendQueryParameter("location", "$lat,$lon")
                    .appendQueryParameter("coord_type", "bd09ll")
                    .appendQueryParameter("src", packageName)
                    .appendQueryParameter("title", title)
                    .appendQueryParameter("mode", "transit")
                    .build()
                val intent = Intent(Intent.ACTION_VIEW, url)
                intent.setPackage("com.baidu.BaiduMap")
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // The web fallback orders the point as lon,lat. For example, lat 31.2 and lon 121.5
            // give to=121.5,31.2.
            val url = Uri.parse("https://uri.amap.com/navigation?to=" + lon + "," + lat + "&mode=car&src=" + packageName)
            val uri = Intent(Intent.ACTION_VIEW, url)
            startActivity(uri)
        }
    }
}

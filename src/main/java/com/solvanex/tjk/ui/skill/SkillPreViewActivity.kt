/*
 * Shows a read-only preview of a skill listing passed in through the intent, with the signed-in
 * user's nickname, avatar and credit weight from AppConfig laid over it. initView must run before
 * initData, because the three setup methods read the lateinit previewModel. Each setup method
 * takes its data from filephotolist first and falls back to another list on the model. It then
 * fills a RecyclerView through BRV setup and hides the surrounding container when the list is
 * empty. Map taps go through onClick to openAmapNavigation, which tries installed apps in a fixed
 * order before falling back to a web URL.
 */
package com.solvanex.tjk.ui.skill

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.dpi
import com.solvanex.datastore.AppConfig
import com.solvanex.open.ImagePopupView
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivitySkillPreviewBinding
import com.solvanex.tjk.databinding.ItemAddTaskFileBinding
import com.solvanex.tjk.databinding.ItemFullTimeEnvironmentImageBinding
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillServiceModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.util.TUtils
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import java.net.URLEncoder

class SkillPreViewActivity: BaseActivity<ActivitySkillPreviewBinding>(R.layout.activity_skill_preview),View.OnClickListener {

    /**
     * Image URLs shown in the environment strip. The whole list is also handed to the popup, so
     * swiping there covers every image.
     */
    private var imagePreviews:List<String> = emptyList()
    private lateinit var previewModel:SkillPoolModel

    companion object {
        private const val FILE_TYPE_IMAGE = 0
        private const val FILE_TYPE_ATTACHMENT = 1
    }

    override fun initView() {
        binding.click = this
        // A missing extra yields a default SkillPoolModel, so the screen still binds. copy
        // replaces only the three user fields.
        previewModel = (IntentCompat.getSerializableExtra(intent, "DataModel",
            SkillPoolModel::class.java
        ) ?: SkillPoolModel()).copy(
            nick = AppConfig.nickname,
            avatar = AppConfig.avatar,
            creditWeight = AppConfig.creditWeight
        )
        binding.skmodel = previewModel
        binding.ivBack.setOnClickListener{finish()}
    }

    override fun initData() {
        setupEnvironmentImages()
        setupAttachments()
        setupServiceItems()
    }

    override fun onClick(v: View?) {
        // Repeated taps in quick succession are dropped before the view id is checked.
        if (ClickUtils.isDoubleClick()) return
        when (v?.id) {
            // 点击地图打开导航
            R.id.iv_map_img,R.id.iv_map,R.id.tv_map->{
                // Null model fields fall back to 0.0 coordinates and an empty title.
                openAmapNavigation(binding.skmodel?.latitude ?: 0.0,binding.skmodel?.longitude ?: 0.0,binding.skmodel?.address ?: "")
            }
        }
    }

    /**
     * Picks the first available target: the com.autonavi.minimap app by route-plan URI, then the
     * com.baidu.BaiduMap app by navi URI, else a browser URL. dev is only sent in the first URI.
     */
    fun openAmapNavigation(
        lat: Double,
        lon: Double,
        title: String = "",
        dev: Int = 0
    ) {
        if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
            val uri = Uri.parse("amapuri://route/plan/?sourceApplication=" + URLEncoder.encode(packageName,"utf-8") + "&dlat=" +lat + "&dlon=" + lon + "&dev=" + dev + "&dname=" + title)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.autonavi.minimap")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else if (AppUtils.isAppInstalled("com.baidu.BaiduMap")) {
            // Exceptions from building or starting the second app's intent are caught and printed,
            // so the screen stays as it is.
            try {
                // appendQueryParameter encodes each value, so the title may contain spaces or
                // separators.
                val uri = Uri.parse("baidumap://map/navi")
                    .buildUpon()
                    .appendQueryParameter("location", "$lat,$lon")
                    .appendQueryParameter("coord_type", "bd09ll")
                    .appendQueryParameter("src", packageName)
                    .appendQueryParameter("title", title)
                    .appendQueryParameter("mode", "transit") // 交通方式：驾车（driving）、公交（transit）、步行（walking）
                    .build()
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage("com.baidu.BaiduMap")
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // 未安装地图应用时打开高德网页导航
            val uri =
                Uri.parse("https://uri.amap.com/navigation?to=$lon,$lat&mode=car&src=$packageName")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    private fun setupEnvironmentImages() {
        // A blank preview URL is dropped only after the fallback choice. For example, a
        // filephotolist holding one type-0 entry with a blank preview keeps ifEmpty from firing,
        // so the strip ends up empty instead of using skillImages.
        imagePreviews = previewModel.filephotolist
            .filter { it.fileType == FILE_TYPE_IMAGE }
            .ifEmpty { previewModel.skillImages.filter { it.fileType == FILE_TYPE_IMAGE } }
            .map { it.imagePreview }
            .filter { it.isNotBlank() }
        binding.rvEnvironmentImages.linear(RecyclerView.HORIZONTAL).setup {
            addType<String>(R.layout.item_full_time_environment_image)
            onBind {
                val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
                // A single image fills the row with no end margin. With two or more images, each
                // item is 248 wide and has 8 of end margin, both scaled by the dpi extension.
                layoutParams.width = if (itemCount == 1) ViewGroup.LayoutParams.MATCH_PARENT else layoutParams.dpi * 248
                layoutParams.marginEnd = if (itemCount == 1) 0 else layoutParams.dpi * 8
                itemView.layoutParams = layoutParams
            }
            onClick(R.id.iv_environment) {
                // Reuses the cached item binding, or binds the view once and stores it so later
                // clicks skip bind.
                val binding = viewBinding as ItemFullTimeEnvironmentImageBinding? ?: ItemFullTimeEnvironmentImageBinding.bind(itemView).also { viewBinding = it }
                // The popup opens at layoutPosition within imagePreviews, which matches adapter
                // order because the adapter got the same list. The update listener points the
                // closing animation back at this item's image view.
                XPopup.Builder(this@SkillPreViewActivity).asCustom(
                    ImagePopupView(this@SkillPreViewActivity)
                        .setSrcView(binding.ivEnvironment, layoutPosition)
                        .setImageUrls(imagePreviews)
                        .setSrcViewUpdateListener { helper, _ -> helper?.updateSrcView(binding.ivEnvironment) }
                ).show()
            }
        }.setModels(imagePreviews)
        binding.clProduct.visibility = if (imagePreviews.isNotEmpty()) View.VISIBLE else View.GONE
        if (imagePreviews.isNotEmpty()) {
            // The count is written only when there are images, since the container is hidden
            // otherwise.
            binding.tvImgNum.text = "服务图片（${imagePreviews.size}张）"
        }
    }

    private fun setupAttachments() {
        // Attachments are type-1 entries of filephotolist; only when there are none is
        // skillAttachments used, without filtering.
        val attachmentData = previewModel.filephotolist
            .filter { it.fileType == FILE_TYPE_ATTACHMENT }
            .ifEmpty { previewModel.skillAttachments }
        binding.rvFile.linear().setup {
            addType<FileList>(R.layout.item_add_task_file)
            // Runs once per view holder, hiding the delete control and relabeling the button for
            // preview mode.
            onCreate {
                val binding2 = viewBinding as ItemAddTaskFileBinding? ?: ItemAddTaskFileBinding.bind(itemView).also { viewBinding = it }
                binding2.tvDetele.visibility = View.GONE
                val binding1 = viewBinding as ItemAddTaskFileBinding? ?: ItemAddTaskFileBinding.bind(itemView).also { viewBinding = it }
                binding1.tvLookFile.text = "查看"
            }
            onClick(R.id.tv_look_file) {
                val item = getModel<FileList>()
                // A non-empty fileUrl wins and goes through prefixQN with true. Otherwise
                // imagePath is opened with false, and if both are empty the tap does nothing.
                if (item.fileUrl.isNotEmpty()) {
                    TUtils.startActivityForFile(this@SkillPreViewActivity,item.fileUrl.prefixQN(),true)
                } else if (item.imagePath.isNotEmpty()) {
                    TUtils.startActivityForFile(this@SkillPreViewActivity,item.imagePath,false)
                }
            }
        }.setModels(attachmentData)
        binding.clAttach.visibility = if (attachmentData.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun setupServiceItems() {
        // No bind callback is set, so rows rely on the item_skill_details_service layout alone.
        binding.rvService.linear().setup {
            addType<SkillServiceModel>(R.layout.item_skill_details_service)
        }.setModels(previewModel.serviceItems)
        // The service section is hidden when serviceItems is empty.
        binding.clService.visibility = if (previewModel.serviceItems.isNotEmpty()) View.VISIBLE else View.GONE
    }

}

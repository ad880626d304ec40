package com.solvanex.entrep.ui

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.google.android.flexbox.FlexboxLayoutManager
import com.solvanex.common.base.BaseFragment
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.FragmentAddEntrepBinding
import com.solvanex.entrep.databinding.ItemAddEntrepPhotoBinding
import com.solvanex.entrep.model.AddEntrepModel
import com.solvanex.entrep.model.EpTagModel
import com.solvanex.entrep.model.FileEpList
import com.solvanex.open.BottomEditTagView
import com.solvanex.open.TaskTypeModel
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup

class AddEntrepFragment : BaseFragment<FragmentAddEntrepBinding>(), View.OnClickListener {

    private var model: AddEntrepModel? = null
    private lateinit var categoryTypelist: List<TaskTypeModel>
    lateinit var taglist: MutableList<EpTagModel>

    private var filephotolist: MutableList<FileEpList> = mutableListOf()
    private var coverImageList: MutableList<FileEpList> = mutableListOf()
    private var homePageImageList: MutableList<FileEpList> = mutableListOf()
    private var corporateImageList: MutableList<FileEpList> = mutableListOf()
    private var productImageList: MutableList<FileEpList> = mutableListOf()

    private var businessLicenseList: MutableList<FileEpList> = mutableListOf()
    private var businessLicenseSelectedData: ArrayList<LocalMedia> = arrayListOf()

    private var corporateSelectedData: ArrayList<LocalMedia> = arrayListOf()
    private var productSelectedData: ArrayList<LocalMedia> = arrayListOf()

    private var certificateSelectedData: ArrayList<LocalMedia> = arrayListOf()

    lateinit var introVideoUploadedUrl: String

    lateinit var introVideoLocalPath: String


    fun setDataView() {

        // Only a task whose publishStatus is 10000 has its tags and every media field replaced
        // with empty values, so the lists rebuilt below start empty for it.
        binding.task?.let { task ->
            if (task.publishStatus != 10000) return@let
            //清除当前所有数据
            binding.task = task.copy(
                taglist = mutableListOf(),
                coverUrl = "",
                introVideo = "",
                certificateUrls = mutableListOf(),
                corporateImageUrls = mutableListOf(),
                productImageUrls = mutableListOf(),
                businessLicenseUrl = "",
                homePageImageUrl = "",
            )
        }

        getAppCategory()

        // Every list is cleared before being refilled, so calling setDataView again does not
        // repeat entries.
        filephotolist.clear()
        coverImageList.clear()
        homePageImageList.clear()
        corporateImageList.clear()
        productImageList.clear()

        businessLicenseList.clear()
        businessLicenseSelectedData.clear()

        corporateSelectedData.clear()
        productSelectedData.clear()

        certificateSelectedData.clear()

        binding.rvTag.layoutManager = FlexboxLayoutManager(requireActivity())
        binding.rvTag.setup {
            addType<EpTagModel>(R.layout.item_tag_ep_view)
            onClick(R.id.cl_iemt) {
                val epTagModel = getModel<EpTagModel>()
                // Type 1 is a tag the user entered, and type 0 is the "标签" add entry. Removing a
                // user tag brings the add entry back if it is gone.
                if (epTagModel.type == 1) {
                    taglist.remove(epTagModel)
                    if (taglist.none { it.type == 0 }) {
                        taglist.add(EpTagModel("标签", 0))
                    }
                    binding.rvTag.adapter?.notifyDataSetChanged()
                } else {
                    // 如果有底部虚拟键，需要算进去
                    val height = if (isNavigationBar(requireActivity())) {
                        -requireActivity().getNavigationBarHeight()
                    } else 0
                    // A negative offsetY lifts the popup by the navigation bar height. Without a
                    // navigation bar the offset is 0.
                    val mPopView = XPopup.Builder(requireActivity())
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，对性能有优化
                        .offsetY(height)
                        .hasShadowBg(false) // 去掉半透明背景
                        .autoOpenSoftInput(true)
                        .isDestroyOnDismiss(true)

                    mPopView.asCustom(
                        BottomEditTagView(
                            requireActivity(),
                            it = { inputText ->
                                if (inputText != "") {
                                    // Inserting at size - 1 puts the new tag before the add entry,
                                    // which stays last.
                                    taglist.add(
                                        taglist.size - 1,
                                        EpTagModel(inputText, 1)
                                    )

                                    // This caps the list at four user tags. For example, 3 tags
                                    // plus the add entry is 4 items, adding one makes 5, and
                                    // removing the last item drops the add entry so no more tags
                                    // can be added.
                                    if (taglist.size == 5) {
                                        taglist.removeAt(taglist.size - 1)
                                    }

                                    // The task holds the same list object, so later tag edits
                                    // reach it without reassigning.
                                    binding.task?.let { item ->
                                        item.taglist = taglist
                                    }
                                    binding.rvTag.adapter?.notifyDataSetChanged()
                                }
                            },
                        )
                    ).show()
                }
            }
        }.models = getData()

        binding.rvFile.layoutManager = GridLayoutManager(requireActivity(), 4)
        binding.rvFile.setup {
            addType<FileEpList>(R.layout.item_add_entrep_photo)
            onClick(R.id.tv_detele_photo) {
                val model = getModel<FileEpList>()
                filephotolist.remove(model)
                // A picker entry matches on either path or realPath, so the selection stays in
                // step with the visible grid after a delete.
                certificateSelectedData.removeIf { it.path == model.imagePath || it.realPath == model.imagePath }

                updateUploadCounts()
                notifyDataSetChanged()
            }
            onClick(R.id.item) {
                val imgPath = getModel<FileEpList>().imagePreview
                val binding = getBinding<ItemAddEntrepPhotoBinding>()
                showImagePopupView(imgPath, binding.img)
            }
        }

        binding.rvFileTaskImg.layoutManager = GridLayoutManager(requireActivity(), 4)
        binding.rvFileTaskImg.setup {
            addType<FileEpList>(R.layout.item_add_entrep_photo)
            onClick(R.id.tv_detele_photo) {
                val model = getModel<FileEpList>()
                corporateImageList.remove(model)
                corporateSelectedData.removeIf { it.path == model.imagePath || it.realPath == model.imagePath }

                updateUploadCounts()
                notifyDataSetChanged()
            }
            onClick(R.id.item) {
                val imgPath = getModel<FileEpList>().imagePreview
                val binding = getBinding<ItemAddEntrepPhotoBinding>()
                showImagePopupView(imgPath, binding.img)
            }
        }

        binding.rvFileProductsImg.layoutManager = GridLayoutManager(requireActivity(), 4)
        binding.rvFileProductsImg.setup {
            addType<FileEpList>(R.layout.item_add_entrep_photo)
            onClick(R.id.tv_detele_photo) {
                val model = getModel<FileEpList>()
                productImageList.remove(model)
                productSelectedData.removeIf { it.path == model.imagePath || it.realPath == model.imagePath }
                updateUploadCounts()
                notifyDataSetChanged()
            }
            onClick(R.id.item) {
                val imgPath = getModel<FileEpList>().imagePreview
                val binding = getBinding<ItemAddEntrepPhotoBinding>()
                showImagePopupView(imgPath, binding.img)
            }
        }


        // 集客证书
        if (binding.task?.certificateUrls?.isNotEmpty()!!) {
            // Each certificate is marked type 0 when isImageUrl accepts its URL, and type 1
            // otherwise.
            binding.task?.certificateUrls?.forEach { url ->
                filephotolist.add(FileEpList(imagePath = url, type = if (isImageUrl(url)) 0 else 1))
            }
        }
        binding.rvFile.models = filephotolist


        // 企业形象图
        if (binding.task?.corporateImageUrls?.isNotEmpty()!!) {
            binding.task?.corporateImageUrls?.forEach { url ->
                corporateImageList.add(FileEpList(imagePath = url, type = 0))
            }
        } else {
            // With no corporate images, the cover URL is shown as the only corporate image if it
            // is non-empty.
            binding.task?.coverUrl?.takeIf { it.isNotEmpty() }?.let {
                corporateImageList.add(FileEpList(imagePath = it, type = 0))
            }
        }

        binding.rvFileTaskImg.models = corporateImageList

        // 产品服务审核照片
        if (binding.task?.productImageUrls?.isNotEmpty()!!) {
            binding.task?.productImageUrls?.forEach { url ->
                productImageList.add(FileEpList(imagePath = url, type = 0))
            }
        }

        // 营业执照
        if (!binding.task?.businessLicenseUrl.isNullOrEmpty()) {
            // The business license is a single entry, held as a one-element list.
            businessLicenseList.add(FileEpList(imagePath = binding.task?.businessLicenseUrl!!, type = 0))
        }
        updateBusinessLicenseUi()

        binding.rvFileProductsImg.models = productImageList

        // 视频路径
        introVideoUploadedUrl = binding.task?.introVideo ?: ""

        // The local path is always reset here, so the video state starts from the uploaded URL
        // alone, which is empty when the task has no video.
        introVideoLocalPath = ""


        binding.swNocallFile.setChecked(binding.task?.certificatePublicDisplay == true, false)

        updateVideoUi()

        // When the task or its field is null, contact type 2 is used.
        updateContactType(binding.task?.contactAntiHarassType ?: 2)

        // Counts are refreshed only after every list above has been filled.
        updateUploadCounts()

        if(categoryTypelist.isNotEmpty()) {
            // If no category matches categoryId, the category text is left unchanged.
            categoryTypelist.find { it.id == binding.task?.categoryId }?.let {
                binding.tvTaskTypeContent.setText(it.typename)
            }
        }
    }
	}

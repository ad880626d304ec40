package com.solvanex.tjk.ui.skill

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.toTagList
import com.solvanex.open.BottomEditTagView
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentAddSkillBinding
import com.solvanex.tjk.databinding.ItemAddTaskPhotoBinding
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillServiceModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.task.TaskTagModel
import com.solvanex.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup

class AddSkillFragment : BaseFragment<FragmentAddSkillBinding>(),
    View.OnClickListener {

    private var model: SkillPoolModel? = null
    val allFileList = mutableListOf<FileList>()
    val selectedMediaList = ArrayList<LocalMedia>()
    private lateinit var skillServiceList: MutableList<SkillServiceModel> //服务列表

    /**
     * 初始化图片选择器
     */
    private fun setupSkillImageRecyclerView() {


        // Four columns; the grid starts empty below.
        binding.rvFileTaskImg.grid(4).setup {
            addType<FileList> { R.layout.item_add_task_photo }

            onBind {
                var bindingMyGrid = getBinding<ItemAddTaskPhotoBinding>()


                //设置当前已经上传了几张图片
                bindingMyGrid.tvImgNum.text =
                    "上传照片" + allFileList.filter { it.fileType == 0 }.size + "/9"

            }
            onClick(R.id.tv_detele_photo) {
                val item = getModel<FileList>()
                //获取当前的下标
                binding.rvFileTaskImg.mutable.indexOf(item)
                binding.rvFileTaskImg.mutable.remove(item)
                allFileList.remove(item)
                //同步移除已选中的媒体
                selectedMediaList.removeAll { it.realPath == item.imagePath || it.path == item.imagePath }
                var bindingMyGrid = getBinding<ItemAddTaskPhotoBinding>()
                //设置当前已经上传了几张图片
                bindingMyGrid.tvImgNum.text =
                    "上传照片" + allFileList.filter { it.fileType == 0 }.size + "/9"
                //更新前端的状态
                this@setup.notifyDataSetChanged()
                refreshAllLists()

            }

            onClick(R.id.item) {
                albumOperation()
            }

        }

        binding.rvFileTaskImg.setModels(mutableListOf())

    }

    private fun getTagData(): MutableList<TaskTagModel> {
        // Rebuilt on every call, and binding.skill.taglist is pointed at this same list, so later
        // edits show through both.
        taglist = mutableListOf<TaskTagModel>()
        val tagList: List<String>? =
            if (binding.skill != null && binding.skill?.tag != null) binding.skill?.tag?.toTagList() else null
        tagList?.let {
            if (it.isNotEmpty()) {
                it.forEach { temp ->
                    taglist.add(TaskTagModel(temp, 1))
                }
            }
        }
        // The add-tag placeholder is appended only while there are fewer than 4 real tags, which
        // caps the user at 4 tags.
        if ((tagList?.size ?: 0) < 4) {
            taglist.add(TaskTagModel("标签", 0))
        }
        binding.skill?.taglist = taglist
        return taglist
    }

    /**
     * 在底部弹出添加标签的弹窗
     */
    private fun showAddTagDialog() {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .offsetY(if (requireActivity().isNavigationBar) -requireActivity().getNavigationBarHeight() else 0)
            .hasShadowBg(false) // 去掉半透明背景
            .moveUpToKeyboard(true)   //是否移动到软键盘上面，默认为true
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .isRequestFocus(true)
            .asCustom(BottomEditTagView(requireActivity()) {
                // Empty input is ignored.
                if (it.length > 0) {
                    // Insert before the last entry so the "标签" placeholder (type 0) stays at the
                    // end. Once the list reaches 5 (4 real tags plus the placeholder), the
                    // placeholder is dropped. For example, 3 tags + placeholder = 4; adding one
                    // gives 5, so the last entry is removed and 4 tags remain.
                    taglist.add(taglist.size - 1, TaskTagModel(it, 1))
                    if (taglist.size == 5) {
                        taglist.removeAt(taglist.size - 1)
                    }
                    binding.skill?.taglist = taglist
                    binding.rvTagNew.adapter?.notifyDataSetChanged()
                }

            })
            .show()
    }

    /**
     * 处理服务列表的初始数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getAddSkillServiceList(initType: Int = 0) {
        // initType 0 (re)initialises the list: either the existing serviceItems cast in place, or
        // a single first editable row. Any other value appends one new row instead.
        if (initType == 0) {
            skillServiceList =
                if (binding.skill?.serviceItems == null || binding.skill?.serviceItems!!.isEmpty()) mutableListOf(
                    SkillServiceModel(
                        status = -1,
                        isFirst = true,
                        isEdit = true,
                        editStatus = initType
                    )
                ) else binding.skill?.serviceItems!! as MutableList<SkillServiceModel>
            binding.recyclerView.setModels(skillServiceList)
            return
        }
        //添加
        val addSkillServiceInfo = SkillServiceModel(
            status = -1,
            isFirst = false,
            isEdit = true,
            editStatus = initType
        )
        binding.recyclerView.addModels(listOf(addSkillServiceInfo))
        // Posted so the scroll runs after the new row is added. The 200 ms delay gives the row
        // time to be laid out. If it is still not laid out, findViewByPosition returns null and no
        // field gets focus.
        binding.nScrollview.post(Runnable {
            binding.nScrollview.fullScroll(View.FOCUS_DOWN)
            binding.recyclerView.postDelayed({
                // Last position, which is the row just added; 0 when there is no adapter.
                val position = binding.recyclerView.bindingAdapter?.let { it.itemCount - 1 } ?: 0
                // 获取对应位置的 itemView
                val viewHolder =
                    binding.recyclerView?.layoutManager?.findViewByPosition(position)
                // 让新增的标题输入框获取焦点并弹出软键盘
                val etRemark =
                    viewHolder?.findViewById<EditText>(R.id.ed_task_title_skill)

                etRemark?.apply {
                    // Required so requestFocus succeeds while the device is in touch mode.
                    // setSelection then puts the cursor at the end of any existing text.
                    isFocusableInTouchMode = true
                    requestFocus()
                    (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                        etRemark,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                    setSelection(etRemark.text.length)
                }
            }, 200)

        });


    }

    /**
     * 添加服务
     *
     * 最多添加10条
     */
    private fun addSkillService() {
        //如果已经添加的服务大于等于10条，则返回
        if (skillServiceList.size >= 10) {
            toast("最多只能添加10条服务")
            return
        }

        getAddSkillServiceList(1)


    }


    /**
     * 校验输入的数据是否配置
     */
    private fun checkSkillServiceList(serviceList: List<SkillServiceModel>): Boolean {
        serviceList.forEachIndexed { index, modelInfo ->
            if (modelInfo?.title?.isBlank()!!) {
                // Positions in messages are 1-based for the user.
                val errorIndex = index + 1
                toast("第" + errorIndex + "项 服务项标题未填写")
                return false
            }
            // Checks run in this order: title, blank price, unparseable price, then the minimum.
            // "abc" gets the format message; "1.5" gets the 2-yuan minimum message.
            val price: Double? = modelInfo.price.toDoubleOrNull()
            if (modelInfo.price.isBlank()) {
                val errorIndex = index + 1
                toast("第" + errorIndex + "项 价格未填写")
                return false
            }
            if (price == null) {
                val errorIndex = index + 1
                toast("第" + errorIndex + "项 价格格式不正确")
                return false
            }
            if (price < 2) {
                val errorIndex = index + 1
                toast("第" + errorIndex + "项 价格单笔最低 2 元，请重新填写金额")
                return false
            }
        }
        return true

    }


    /**
     * 上传封面
     */
    private fun uploadSkillCover() {
        this.showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            "读取图片和相机权限",
            "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。"
        ) { allGranted ->
            if (allGranted) {
                // The cover is a single image, returned directly after cropping.
                PictureSelector
                    .create(this@AddSkillFragment)
                    .openGallery(SelectMimeType.ofImage())
                    .isOriginalControl(true)
                    .isOriginalSkipCompress(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .isDirectReturnSingle(true)
                    .setCropEngine(UploadSkillCoverCropEngine(this@AddSkillFragment))
                    .forResult(UploadSkillCoverCallback(this@AddSkillFragment))
            }

        }
    }

    /*
    * 相册操作
    * */
    private fun albumOperation() {
        //目前就只能上传9张图
        val uploadImageCount = 9
        // Only images (fileType 0) with a non-empty fileUrl use up a slot. With 7 such images,
        // total is 9 - 7 = 2 picks.
        val allUris = allFileList.filter { te -> te.fileType == 0 && te.fileUrl.length > 0 }.count()
        val total = uploadImageCount - allUris
        if (total <= 0) {
            toast("最多只能上传9张服务图片")
            return
        }
        this@AddSkillFragment.showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            "读取图片和相机权限",
            "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。"
        ) { allGranted ->
            if (allGranted) {
                // The picker allows only the remaining slots and reopens with the current
                // selection already ticked.
                PictureSelector
                    .create(this@AddSkillFragment)
                    .openGallery(SelectMimeType.ofImage())
                    .isWithSelectVideoImage(true)
                    .isOriginalControl(true)
                    .isOriginalSkipCompress(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(total)
                    .setSelectedData(selectedMediaList)
                    .forResult(AlbumOperationCallback(this@AddSkillFragment))

            }
        }
    }


}

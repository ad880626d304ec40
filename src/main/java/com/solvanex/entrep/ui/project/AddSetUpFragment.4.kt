package com.solvanex.entrep.ui.project

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.softinput.hideSoftInput
import com.drake.tooltip.toast
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.allowChineseEnglishNumberDash
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.FragmentAddSetUpBinding
import com.solvanex.entrep.model.AddSetUpModel
import com.solvanex.entrep.model.FileEpList
import com.solvanex.entrep.model.TeamMember
import com.solvanex.open.TaskTypeModel
import com.solvanex.ui.SwitchButton
import com.solvanex.util.qiniu.prefixQN

class AddSetUpFragment : BaseFragment<FragmentAddSetUpBinding>(),
    View.OnClickListener {
    private var model: AddSetUpModel? = null
    lateinit var categoryTypelist: List<TaskTypeModel>
    lateinit var feeStr: String
    private lateinit var teamMemberlist: MutableList<TeamMember>
    private lateinit var filephotolist: MutableList<FileEpList>
    private lateinit var projectImageList: MutableList<FileEpList>
    private lateinit var businessLicenseList: List<FileEpList>
    lateinit var introVideoLocalPath: String
    lateinit var introVideoUploadedUrl: String
    private var isAutoScrolling = false

    private fun setupTeamMemberList() {
        binding.recyclerViewUser.linear().setup {
            addType<TeamMember>(R.layout.item_add_set_teammember)
            onClick(R.id.tv_delete_member) {
                // The first element equal to the clicked model is removed. The adapter and the
                // task are then resynced from the same list.
                teamMemberlist.remove(getModel<TeamMember>())
                binding.recyclerViewUser.setModels(teamMemberlist)
                updateTeamMemberUi()
            }
            onClick(R.id.tv_edit_member) {
                showTeamMemberPopup(layoutPosition)
            }
        }

        binding.recyclerViewUser.setModels(teamMemberlist)
    }

    private fun updateTeamMemberUi() {
        // If task is null, only the on-screen counts and visibility change.
        binding.task?.teamMembers = teamMemberlist
        binding.tvMemberCount.text = "已添加${teamMemberlist.size}位成员"
        binding.llMemberEmpty.visibility = if (teamMemberlist.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerViewUser.visibility = if (teamMemberlist.isEmpty()) View.GONE else View.VISIBLE
    }

    internal fun updateUploadCounts() {
        // An entry counts if it has either a remote fileUrl or a local imagePath. Entries with
        // both empty are not counted, so three filled images plus one empty slot show 3/9.
        val projectImageCount = projectImageList.count { it.fileUrl.isNotEmpty() || it.imagePath.isNotEmpty() }
        val certificateCount = filephotolist.count { it.fileUrl.isNotEmpty() || it.imagePath.isNotEmpty() }

        binding.tvProjectImageCount.text = "展示创业项目主营产品/内容（${projectImageCount}/9）\n首图为封面图"
        binding.tvCertificateCount.text = "如商标注册证、行业资质等（${certificateCount}/6）"
        binding.llCertificatePublic.visibility = if (certificateCount > 0) View.VISIBLE else View.GONE
        // With no certificate left, the switch is turned off and certificatePublicDisplay is
        // cleared directly, so the flag can never stay true without a certificate.
        if (certificateCount == 0) {
            binding.swNocallFile.setChecked(false, false)
            binding.task?.certificatePublicDisplay = false
        }
    }

    private fun setupCertificatePublicSwitch() {
        binding.swNocallFile.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
                binding.task?.certificatePublicDisplay = isChecked
            }
        })
    }

    internal fun updateBusinessLicenseUi() {
        // Only the first licence entry is shown. An entry with an empty imagePreview counts as no
        // file.
        val imageUrl = businessLicenseList.firstOrNull()?.imagePreview.orEmpty()
        val hasFile = imageUrl.isNotEmpty()
        binding.ivBusinessFile.visibility = if (hasFile) View.VISIBLE else View.GONE
        binding.tvDeteleBusiness.visibility = if (hasFile) View.VISIBLE else View.GONE

        if (hasFile) {
            BindingAdapter.setRectangleImageAndRadius(binding.ivBusinessFile, imageUrl, 20)
        } else {
            // Clearing stops an earlier image from staying visible after the file is deleted.
            Glide.with(this).clear(binding.ivBusinessFile)
        }
    }

    internal fun updateVideoUi() {
        val hasVideo = introVideoLocalPath.isNotEmpty() || introVideoUploadedUrl.isNotEmpty()
        binding.tvVideoStatus.text = if (hasVideo) "已选择项目介绍视频（1/1）" else "上传项目介绍视频（0/1）"
        binding.ivVideoFile.visibility = if (hasVideo) View.VISIBLE else View.GONE
        binding.ivVideoPlay.visibility = if (hasVideo) View.VISIBLE else View.GONE
        binding.tvDeleteVideo.visibility = if (hasVideo) View.VISIBLE else View.GONE

        if (hasVideo) {
            // A local path is preferred over the uploaded URL. Only the uploaded URL gets
            // prefixQN.
            val videoSource = if (introVideoLocalPath.isNotEmpty()) {
                introVideoLocalPath
            } else {
                introVideoUploadedUrl.prefixQN()
            }
            // 视频封面帧配置：frame(1000000L)指定1秒处的帧作为封面（单位：微秒），centerCrop()裁剪适配尺寸
            Glide.with(this)
                .load(videoSource)
                .frame(1000000L)
                .centerCrop()
                .into(binding.ivVideoFile)
        } else {
            Glide.with(this).clear(binding.ivVideoFile)
        }
    }

    fun getDataView(uuid: String) {
        scopeNetLife {
            val model = Get<AddSetUpModel>("entrepreneurship/app/publish/project/detail") {
                param("uuid", uuid)
            }.await()
            // task is replaced before setDataView runs, because it reads the fetched data from
            // there.
            binding.task = model

            setDataView()
        }
    }

    fun isImageUrl(url: String): Boolean {
        val imageExtensions = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "svg", "ico", "tiff", "heic", "heif")
        // The extension is the text after the last dot. "a/B.PNG" gives "png" and matches, but
        // "a.jpg?x=1" gives "jpg?x=1" and does not. A URL with no dot is compared whole.
        val extension = url.substringAfterLast(".").lowercase()
        return extension in imageExtensions
    }

    private fun setupTextWatcher() {
        binding.edTaskTitle.allowChineseEnglishNumberDash(
            10,
        ) { invalidChars ->
            toast("不允许输入: $invalidChars\n仅支持中文、字母、数字和短横线-")
        }
        binding.etidContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // This only displays the length in characters. Nothing here stops input beyond
                // 500.
                val newText = s.toString().length
                binding.tvNum.text = "$newText/500"
            }
        })
        binding.etidContentDetail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvNumDetail.text = "${s.toString().length}/2000"
            }
        })

        // 金额输入监听
        binding.edMsgMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        keyboardAwareFields().forEach { field ->
            field.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Focus is checked again after the 250 ms delay, so a field that lost focus in
                    // the meantime does not pull the page back to itself.
                    field.postDelayed({
                        if (field.hasFocus()) {
                            scrollToFocusedInput(field)
                        }
                    }, 250L)
                }
            }
        }

        // Any scroll that really moves the page and is not flagged by isAutoScrolling hides the
        // keyboard and clears focus. Scrolls made while isAutoScrolling is true are ignored, so
        // they keep the field focused.
        binding.nScrollview.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (scrollY != oldScrollY && !isAutoScrolling) {
                clearEditTextFocus()
            }
        }
    }

    private fun clearEditTextFocus() {
        hideSoftInput()
        keyboardAwareFields().forEach { field ->
            field.clearFocus()
        }
    }

}

package com.solvanex.entrep.ui

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.softinput.hideSoftInput
import com.drake.tooltip.toast
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.allowChineseEnglishNumberDash
import com.solvanex.entrep.databinding.FragmentAddEntrepBinding
import com.solvanex.entrep.model.AddEntrepModel
import com.solvanex.entrep.model.FileEpList
import com.solvanex.open.TaskTypeModel
import com.solvanex.ui.SwitchButton
import com.solvanex.util.GlideEngine
import com.solvanex.util.qiniu.prefixQN
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

class AddEntrepFragment : BaseFragment<FragmentAddEntrepBinding>(), View.OnClickListener {

    private var isAutoScrolling = false

    private var model: AddEntrepModel? = null

    private var introVideoLocalPath: String = ""
    private var introVideoUploadedUrl: String = ""
    var categoryTypelist: List<TaskTypeModel> = emptyList()
    var feeStr: String = ""

    private var filephotolist: MutableList<FileEpList> = mutableListOf()

    private var corporateImageList: MutableList<FileEpList> = mutableListOf()

    private var productImageList: MutableList<FileEpList> = mutableListOf()

    private var businessLicenseList: MutableList<FileEpList> = mutableListOf()

    fun getDataView(uuid: String) {
        scopeNetLife {
            val model = Get<AddEntrepModel>(
                "entrepreneurship/app/publish/detail"
            ) {
                param("uuid",uuid)
            }.await()
            // The fetched model is bound before setDataView runs, so setDataView sees the loaded
            // data.
            binding.task = model
            setDataView()
        }
    }

    fun updateUploadCounts() {
        // An entry counts as uploaded if it has either a remote URL or a local image path.
        val corporateCount = corporateImageList.count { it.fileUrl.isNotEmpty() || it.imagePath.isNotEmpty() }
        val productCount = productImageList.count { it.fileUrl.isNotEmpty() || it.imagePath.isNotEmpty() }
        val certificateCount = filephotolist.count { it.fileUrl.isNotEmpty() || it.imagePath.isNotEmpty() }
        binding.tvBrandImageCount.text = "展示品牌视觉等形象内容（$corporateCount/9）\n首图为封面图"
        binding.tvProductImageCount.text = "品牌主打产品或特色产品（$productCount/9）"
        binding.tvCertificateCount.text = "如商标注册证、行业资质等（$certificateCount/6）"
        binding.llCertificatePublic.visibility = if (certificateCount > 0) View.VISIBLE else View.GONE
        // With no certificates the public-display option is hidden, so both the switch and the
        // model flag are reset to false. This keeps a stale true from being kept.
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

    fun updateBusinessLicenseUi() {
        // Only the first entry is shown, and an entry with an empty preview counts as no image.
        val imagePreview = businessLicenseList.firstOrNull()?.imagePreview.orEmpty()
        val hasImage = imagePreview.isNotEmpty()

        binding.ivBusinessFile.visibility = if (hasImage) View.VISIBLE else View.GONE
        binding.tvDeteleBusiness.visibility = if (hasImage) View.VISIBLE else View.GONE
        binding.tvBusinessNum.text = "清晰可见，加盖公章更佳"
        binding.tvBusinessNum.visibility = View.VISIBLE
        if (hasImage) {
            BindingAdapter.setRectangleImageAndRadius(binding.ivBusinessFile, imagePreview, 20)
        } else {
            Glide.with(this).clear(binding.ivBusinessFile)
        }
    }

    fun updateVideoUi() {
        val hasVideo = introVideoLocalPath.isNotEmpty() || introVideoUploadedUrl.isNotEmpty()
        binding.tvVideoStatus.text = if (hasVideo) {
            "已选择品牌介绍视频（1/1）"
        } else {
            "上传品牌宣传介绍视频（0/1）"
        }
        binding.tvUploadVideo.visibility = View.VISIBLE
        binding.ivVideoFile.visibility = if (hasVideo) View.VISIBLE else View.GONE
        binding.ivVideoPlay.visibility = if (hasVideo) View.VISIBLE else View.GONE
        binding.tvDeleteVideo.visibility = if (hasVideo) View.VISIBLE else View.GONE

        if (hasVideo) {
            // A freshly picked local file takes precedence over the already uploaded URL, and only
            // the uploaded URL gets the prefix.
            val preview = introVideoLocalPath.ifEmpty { introVideoUploadedUrl.prefixQN() }
            Glide.with(this)
                .load(preview)
                .frame(1_000_000)
                .centerCrop()
                .into(binding.ivVideoFile)
        } else {
            Glide.with(this).clear(binding.ivVideoFile)
        }
    }

    private fun previewIntroVideo() {
        val url = introVideoLocalPath.ifEmpty {
            introVideoUploadedUrl.takeIf { it.isNotEmpty() }?.prefixQN()
        }.orEmpty()
        // Nothing to preview when neither a local path nor an uploaded URL is set.
        if (url.isEmpty()) return

        val media = LocalMedia.create().apply {
            setPath(url)
            setRealPath(url)
            setMimeType("video/mp4")
        }

        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .startActivityPreview(0, false, arrayListOf(media))
    }
    /**
     * Matches the text after the last dot, ignoring case. "a.JPG" passes, but "a.jpg?x=1" does
     * not, and a string with no dot is compared whole.
     */
    fun isImageUrl(url: String): Boolean {
        val imageExtensions = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "svg", "ico", "tiff", "heic", "heif")
        val extension = url.substringAfterLast(".").lowercase()
        return imageExtensions.contains(extension)
    }
    private fun setupTextWatcher() {
        binding.edTaskTitle.allowChineseEnglishNumberDash (20,  { invalidChars ->
            // 显示错误提示
            toast(
                "不允许输入: $invalidChars\n仅支持中文、字母、数字和短横线-",
                )
        })
        // 文字描述输入监听器
        binding.etidContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding?.tvNum?.text = "${s.toString().length}/2000"
            }
        })

        binding.etidContentDetail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding?.tvNumDetail?.text = "${s.toString().length}/2000"
            }
        })


        keyboardAwareFields().forEach { field ->
            field.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Waits 250ms so the soft keyboard can open and the layout can resize before
                    // measuring. Focus is checked again because the user may have moved to another
                    // field in the meantime.
                    field.postDelayed({
                        if (field.hasFocus()) {
                            scrollToFocusedInput(field)
                        }
                    }, 250)
                }
            }
        }

        // 监听滚动事件，自动清除输入框焦点
        binding.nScrollview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            // 只有非自动滚动时才清除焦点
            if (scrollY != oldScrollY && !isAutoScrolling) {
                // Any user-driven scroll hides the keyboard and drops focus from the
                // keyboard-aware fields.
                clearEditTextFocus()
            }
        })
    }

    /**
     * Only these fields auto-scroll on focus and lose focus when the user scrolls.
     */
    private fun keyboardAwareFields(): List<View> {
        return listOf(
            binding.edContactMobile,
            binding.etidContentDetail,
            binding.etidContent,
            binding.edOrderMoney
        )
    }

    /**
     * Converts the field's bounds into the scroll view's coordinates and scrolls so its top sits
     * 100dp below the top of the viewport. For example, at density 3 the gap is 300px, so a field
     * at top 900 scrolls to 600, and one at top 200 scrolls to 0 rather than a negative offset.
     */
    private fun scrollToFocusedInput(view: View?) {
        if (view == null || !view.hasFocus()) {
            return
        }

        // Raised before the smooth scroll so the scroll listener does not treat this scroll as the
        // user's and clear the focus just given. It is lowered 500ms later, which assumes the
        // animation has finished by then.
        isAutoScrolling = true
        binding.nScrollview.post {
            val rect = Rect()
            view.getDrawingRect(rect)
            binding.nScrollview.offsetDescendantRectToMyCoords(view, rect)
            val extraSpacing = (100 * resources.displayMetrics.density).toInt()
            binding.nScrollview.smoothScrollTo(0, (rect.top - extraSpacing).coerceAtLeast(0))
            binding.nScrollview.postDelayed({
                isAutoScrolling = false
            }, 500)
        }
    }

    private fun clearEditTextFocus() {
        hideSoftInput()

        binding.etidContentDetail.clearFocus()
        binding.etidContent.clearFocus()
        binding.edOrderMoney.clearFocus()
        binding.edContactMobile.clearFocus()
    }
}

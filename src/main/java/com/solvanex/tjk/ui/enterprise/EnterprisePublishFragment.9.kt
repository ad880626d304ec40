package com.solvanex.tjk.ui.enterprise

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.gson
import com.solvanex.datastore.AppConfig
import com.solvanex.tjk.databinding.FragmentEnterprisePublishBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.task.TaskLocation
import com.solvanex.tjk.ui.task.TaskTagModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class EnterprisePublishFragment : BaseFragment<FragmentEnterprisePublishBinding>(),
    View.OnClickListener {

    private var model: EnterprisePublishModel? = null
    private var uuid: String? = null

    /**所有的文件列表 0=图片   1=附件  2=封面图  3=营业执照*/
    val allFileList: MutableList<FileList> = mutableListOf()

    /** 标签列表 */
    var taglist: MutableList<TaskTagModel> = mutableListOf()
    private var orderNo: String? = null
    private var isDraft: Boolean = false
    private var isShowDraftEdit: Boolean = false

    /** 当前选中的技能服务项目 */
    private var skillServiceList: MutableList<EnterpriseServiceItemModel> = mutableListOf()

    private fun saveTaskDraft() {
        //校验是否是空白数据，空白保存数据不保存草稿
        if (binding.skill?.skillTitle?.isEmpty() == true){
            "请输入企业标题".toast()
            return
        }
        if (binding.skill?.remark?.isEmpty() == true){
            "请输入企业描述内容".toast()
            return
        }
        binding.skill?.apply {
            // The save time is kept at day precision only, in yyyy-MM-dd format.
            createTimeStr = "保存时间：${TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")}"
            status = 10000
            skillTypeStr = "线上人才"
            statusStr = "草稿"
            serviceItems = skillServiceList
            coverImage = ""
            businessLicense = ""
            filephotolist = allFileList.filter { it.fileType == 1 }.toMutableList()
            skillImages.clear()
            skillAttachments = allFileList.filter { it.fileType == 1 }.map { it.toEnterpriseFileDto() }.toMutableList()
            uuid=""
            // Tags with type 0 are left out. For example, tags of type 0 "a", type 1 "b" and type
            // 2 "c" give "b,c".
            tag = taglist.filter { it.type != 0 }.joinToString(",") { it.tag }
        }
        // Only one draft is ever kept. The new draft goes to index 0 and whatever was at index 1
        // is dropped. For example, a stored [A] becomes [new, A] and then [new].
        val oldData = getViewModel().readDraft()
        val tempData = if (oldData.isNotEmpty()) {
            val list = defaultJson.decodeFromString<MutableList<EnterprisePublishModel>>(oldData)
            // This relies on binding.skill being set. When it is null, the checks above are
            // skipped and the !! throws here.
            list.add(0,binding.skill!!)
            if (list.size > 1) {
                list.removeAt(1)
            }
            list
        } else {
            mutableListOf(binding.skill!!)
        }
        getViewModel().saveDraft(defaultJson.encodeToString(tempData))
        "保存成功".toast()
        // Listeners are notified before the activity closes.
        notifyPublishFlowFinished()
        requireActivity().finish()
    }

    /**
     * 发布任务流程
     */
    private fun setTaskRelease() {
        //不支付流程
        if (AppConfig.is_skill_payway_one) {
            postSkillSubmit()
            return
        }
        showReleaseConfirmDialog()
    }

    private fun postSaveSubmit() {
        val tagList = taglist.filter { it.type != 0 }
        val tags = if (tagList.isEmpty()) {
            ""
        } else {
            tagList.joinToString(",") { it.tag }
        }
        // Only the first type-2 file is used as the cover. With none, this is "", which becomes
        // null in the request.
        val coverImageUrl = allFileList.firstOrNull { it.fileType == 2 }?.fileUrl ?: ""
        val skillImages = allFileList.filter { it.fileType == 0 }
        val skillAttachments = allFileList.filter { it.fileType == 1 }
        // Only the first type-3 file is used. With none, this stays "" and is sent as "", not
        // null.
        val businessLicense = allFileList.firstOrNull { it.fileType == 3 }?.fileUrl ?: ""
        binding.skill?.apply {
            // A missing or non-positive width or height is sent as null, not 0.
            val images = skillImages.map {
                    EnterpriseFileDto(
                        fileName = it.fileTitle?.takeIf { t -> t.isNotBlank() },
                        fileType = "0",
                        fileUrl = it.fileUrl,
                        imageHeight = it.height?.takeIf { h -> h > 0 }?.toLong(),
                        imageWidth = it.width?.takeIf { w -> w > 0 }?.toLong()
                    )
                }
            val attachments = skillAttachments.map {
                    EnterpriseFileDto(
                        fileName = it.fileTitle?.takeIf { t -> t.isNotBlank() },
                        fileType = "1",
                        fileUrl = it.fileUrl
                    )
                }
            // A residence is built only for skillType 1. Blank text and 0.0 coordinates are sent
            // as null.
            val residenceRequest = if (skillType == 1) {
                EnterpriseResidenceRequest(
                    address = address.ifBlank { null },
                    city = city.ifBlank { null },
                    latitude = latitude.takeIf { it != 0.0 },
                    longitude = longitude.takeIf { it != 0.0 },
                    province = province.ifBlank { null },
                    street = street.ifBlank { null }
                )
            } else null
            val serviceItemsPayload = skillServiceList.map {
                EnterpriseServiceItemRequest(
                    description = it.description.trim().takeIf { s -> s.isNotBlank() },
                    price = it.price,
                    title = it.title.trim()
                )
            }
            val requests = EnterprisePublishRequest(
                businessLicense = businessLicense,
                categoryId = categoryId,
                companyName = companyName.trim().takeIf { it.isNotBlank() },
                contactPhone = contactPhone.trim().takeIf { it.isNotBlank() },
                coverImage = coverImageUrl.takeIf { it.isNotBlank() },
                isPublicLicense = isPublicLicense,
                remark = remark.trim(),
                residence = residenceRequest,
                serviceItems = serviceItemsPayload,
                skillAttachments = attachments.takeIf { it.isNotEmpty() },
                skillImages = images.takeIf { it.isNotEmpty() },
                skillTitle = skillTitle.trim(),
                skillType = skillType,
                tag = tags.takeIf { it.isNotBlank() },
            )
            LogCat.d("coverImageUrl========{$coverImageUrl}")
            // The order number is cleared before each submit, so no earlier order carries over.
            this@EnterprisePublishFragment.orderNo = ""
            scopeNetLife {
                val uuid1 = Post<String>("tjk/appskill/enterpriseNew/publish") {
                    // 最后的 residence 以当前页面的定位信息为准
                    gson(
                        "businessLicense" to requests.businessLicense,
                        "categoryId" to requests.categoryId,
                        "companyName" to requests.companyName,
                        "contactPhone" to requests.contactPhone,
                        "coverImage" to requests.coverImage,
                        "isPublicLicense" to requests.isPublicLicense,
                        "remark" to requests.remark,
                        "residence" to requests.residence,
                        "serviceItems" to requests.serviceItems,
                        "skillAttachments" to requests.skillAttachments,
                        "skillImages" to requests.skillImages,
                        "skillTitle" to requests.skillTitle,
                        "skillType" to requests.skillType,
                        "tag" to requests.tag,
                        "residence" to TaskLocation(
                            binding.skill?.address ?: "",
                            binding.skill?.city ?: "",
                            binding.skill?.latitude ?: 0.0,
                            binding.skill?.longitude ?: 0.0,
                            binding.skill?.province ?: "",
                            binding.skill?.street ?: ""
                        )
                    )
                }.await()
                // The dialog is dismissed on both the success path and the error path.
                getDialogManager().dismiss()
                // In draft mode the server save completes the flow. No token request follows.
                if (isDraft) {//是草稿==保存成功
                    "保存成功".toast()
                    notifyPublishFlowFinished()
                    activity?.finish()
                } else {
                    if (isShowDraftEdit) {//是草稿列表编辑进来的
                        //草稿保存并提交后就把草稿删除了
                        getViewModel().clearDraft()
                    }
                    if (binding.skill?.status == 1) {//待审核编辑
                        "编辑成功，请等待审核".toast()
                        notifyPublishFlowFinished()
                        activity?.finish()
                    } else {
                        // The returned id is stored on both the form and the fragment before the
                        // next step runs.
                        binding.skill?.uuid = uuid1
                        this@EnterprisePublishFragment.uuid = uuid1
                        postPowertoken()
                    }
                }
            }.catch {
                handleError(it)
                getDialogManager().dismiss()
                // The flow is reported finished on failure too, but the activity stays open so the
                // user can retry.
                notifyPublishFlowFinished()
            }
        }
    }

}

package com.solvanex.entrep.ui

import android.view.View
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.gson
import com.solvanex.common.ext.getDefaultJson
import com.solvanex.datastore.AppConfig
import com.solvanex.entrep.databinding.FragmentAddEntrepBinding
import com.solvanex.entrep.model.AddEntrepModel
import com.solvanex.entrep.model.EpDataModel
import com.solvanex.entrep.model.FileEpList
import com.solvanex.model.enhance.Json
import java.util.concurrent.TimeUnit
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class AddEntrepFragment : BaseFragment<FragmentAddEntrepBinding>(), View.OnClickListener {

    private var model: AddEntrepModel? = null
    private var introVideoUploadedUrl: String? = null
    private lateinit var filephotolist: List<FileEpList>
    private lateinit var corporateImageList: List<FileEpList>
    private lateinit var productImageList: List<FileEpList>
    private lateinit var businessLicenseList: List<FileEpList>

    companion object

    /**
     * Collects the form fields and uploaded file urls, posts the publish request,
     * drops the first cached draft when editing a draft, then requests a payment token.
     */
    private fun postAddEpInformation(){
        var tags = ArrayList<String>()
        val corporate = ArrayList<String>()
        val product = ArrayList<String>()
        var businessLicense = ""
        taglist = binding.task?.taglist!!
        if(taglist.isNotEmpty()){
            // Only tags of type 1 are sent with the publish request.
            taglist.filter {it.type==1}
                .forEach {
                    tags.add(it.tag)
                }
        }

        var coverUrl = ""
        // Slots with an empty fileUrl are skipped, so only uploaded images are posted.
        corporateImageList.filter {it.fileUrl.isNotEmpty() }
            .forEach {
                corporate.add(it.fileUrl)
            }
        if(corporate.isNotEmpty()){
            // The cover is the first non-empty corporate image; with none it is sent as an empty
            // string.
            coverUrl=corporate.first()
        }

        productImageList.filter {it.fileUrl.isNotEmpty() }
            .forEach {
                product.add(it.fileUrl)
            }

        // Only the first non-empty license url is sent; with none, an empty string is posted.
        businessLicenseList.filter {it.fileUrl.isNotEmpty() }
            .firstOrNull()?.let {
                businessLicense = it.fileUrl
            }

        val filelist = ArrayList<String>()
        filephotolist.filter {it.fileUrl.isNotEmpty() }
            .forEach {
                filelist.add(it.fileUrl)
            }
        scopeNetLife {
            val data = Post<EpDataModel>("entrepreneurship/app/publish/publish") {
                setClient {
                    // This publish call uses 180-second connect, read and write timeouts on its
                    // own client instead of the defaults.
                    connectTimeout(180, TimeUnit.SECONDS)
                    readTimeout(180, TimeUnit.SECONDS)
                    writeTimeout(180, TimeUnit.SECONDS)
                }
                gson(
                    "title" to binding.task?.title.toString().trim(),
                    "categoryId" to binding.task?.categoryId.toString(),
                    "thresholdMin" to binding.task?.thresholdMin.toString(),
                    "thresholdMax" to binding.task?.thresholdMax.toString(),
                    "contactMobile" to binding.task?.contactMobile.toString(),
                    "contactAntiHarassType" to binding.task?.contactAntiHarassType.toString(),
                    "antiHarassPrice" to binding.task?.antiHarassPrice.toString(),
                    "franchiseConditions" to binding.task?.franchiseConditions.toString().trim(),
                    "headquartersCity" to binding.task?.headquartersCity.toString().trim(),
                    "projectDetail" to binding.task?.projectDetail.toString().trim(),
                    "licensePublicDisplay" to binding.swNocallBusiness.isChecked,
                    "certificatePublicDisplay" to binding.swNocallFile.isChecked,
                    "tags" to tags,
                    "coverUrl" to coverUrl,
                    "corporateImageUrls" to corporate,
                    "productImageUrls" to product,
                    "businessLicenseUrl" to businessLicense,
                    "certificateUrls" to filelist,
                    "introVideo" to introVideoUploadedUrl,
                    "freePublish" to is_check_ptfee,
                    "serviceFeeConfigId" to epDataList[fee_index].id,
                )
            }.await()
            // Only the first cached draft is dropped, so the draft being edited is expected at
            // index 0; an empty list leaves the stored drafts untouched.
            if(is_show_draft_edit){
                val jsonStr = AppConfig.getEntrepDraftData()
                val list = getDefaultJson().decodeFromString<MutableList<AddEntrepModel>>(jsonStr)
                if(list.size >0){
                    list.removeAt(0)
                    AppConfig.setEntrepDraftData(getDefaultJson().encodeToString(list))
                }
            }

            // The uuid is stored before the token request, and that request only runs after the
            // publish succeeds.
            uuid = data.uuid
            postPowertoken()
        }.catch {
            // On any failure the progress dialog is closed and the publish flow is ended, so the
            // screen does not stay blocked.
            handleError(it)
            dialogManager.dismiss()
            notifyPublishFlowFinished()
        }
    }

    /** Requests a payment token for order creation and then creates the order. */
    private fun postPowertoken() {
        scopeNetLife {
            Get<String>("pay"){
                param("businessType", "order_create")
            }.await().run {
                // The token and the order number come from the same response, and both are handed
                // to postCreate.
                val bustoken = Json(this).str("token")
                val odrerNo = Json(this).str("outTradeNo")
                postCreate(bustoken,odrerNo)
            }

        }.catch {
            handleError(it)
            dialogManager.dismiss()
            notifyPublishFlowFinished()
        }
    }
}

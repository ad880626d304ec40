package com.solvanex.tjk.ui.resume

import android.os.Handler
import android.os.Message
import android.view.View
import com.alipay.sdk.app.PayTask
import com.drake.channel.sendTag
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.ext.gson
import com.solvanex.common.ext.toLongFixed
import com.solvanex.datastore.AppConfig
import com.solvanex.model.enhance.Json
import com.solvanex.open.PasswordKeyboardPopup
import com.solvanex.open.ext.showPermissions
import com.solvanex.tjk.databinding.FragmentAddResumeBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.task.TaskAmountModel
import com.solvanex.tjk.ui.widget.BottomPaymentPopView
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import java.util.Calendar
import java.util.Date

class AddResumeFragment :
    BaseFragment<FragmentAddResumeBinding>(),
    View.OnClickListener {


    private var model: ResumeAddModel? = null

    private var projectExperiencelist: List<ProjectExperienceDTO>? = null
    private var workExperiencelist: List<WorkExperienceDTO>? = null
    var isVipPay = false

    var indexFee = 0

    val allFileList = mutableListOf<FileList>()


    /**
     * 简历发布
     */
    private fun postSaveSubmit() {

        val copy = syncProfileImagesToModel()
        // Only files of type 1 count as the resume file, and only the first of them is sent.
        val newList = allFileList.filter {
            it.fileType == 1
        }

        // An end date in the current year and month is blanked before sending. The list items
        // themselves are changed, not copies, so workExperiencelist keeps the blank value
        // afterwards.
        val newValue = workExperiencelist?.map {
            val workEndDate = it.workEndDate
            if (workEndDate?.isNotEmpty() == true) {
                val cal1 = Calendar.getInstance().apply {
                    time = Date(workEndDate.toLongFixed())
                }
                val cal2 = Calendar.getInstance()

                if (cal2.get(Calendar.YEAR) == cal1.get(Calendar.YEAR) && cal2.get(Calendar.MONTH) == cal1.get(
                        Calendar.MONTH
                    )
                ) {
                    it.workEndDate = ""
                }

            }
            it
        }


        // Same rule as for work experience: a project ending in the current month is sent with an
        // empty end date, and the stored items are changed too.
        val newValue1 = projectExperiencelist?.map {
            val projectEndDate = it.projectEndDate
            if (projectEndDate?.isNotEmpty() == true) {
                val cal1 = Calendar.getInstance().apply {
                    time = Date(projectEndDate.toLongFixed())
                }
                val cal2 = Calendar.getInstance()

                if (cal2.get(Calendar.YEAR) == cal1.get(Calendar.YEAR) && cal2.get(Calendar.MONTH) == cal1.get(
                        Calendar.MONTH
                    )
                ) {
                    it.projectEndDate = ""
                }

            }
            it
        }

        scopeNetLife {
            Post<String>("tjk/resume/publish") {
                // With no type 1 file, both conditional pairs become the same "resumeFilenull"
                // entry, so neither resumeFile nor resumeFileName is sent.
                gson(
                    "profileList" to copy,
                    "avatar" to (binding.skill?.avatar ?: ""),
                    "name" to binding.skill?.name.toString().trim(),
                    "education" to binding.skill?.education,
                    "contactPhone" to binding.skill?.contactPhone,
                    "age" to binding.skill?.age,
                    "publishDays" to 30,
                    "gender" to binding.skill?.gender,
                    "city" to binding.skill?.city,
                    "latitude" to binding.skill?.latitude,
                    "longitude" to binding.skill?.longitude,
                    "province" to binding.skill?.province,
                    "street" to binding.skill?.street,
                    "jobIntentionList" to binding.skill?.jobIntentionList,
                    "workYears" to binding.skill?.workYears,
                    "expectedSalaryMin" to binding.skill?.expectedSalaryMin,
                    "expectedSalaryMax" to binding.skill?.expectedSalaryMax,
                    "personalAdvantage" to binding.skill?.personalAdvantage,
                    "publishDays" to 30,
                    if (newList.isNotEmpty()) {
                        "resumeFile" to newList[0].fileUrl
                    } else {
                        "resumeFilenull" to ""
                    },
                    if (newList.isNotEmpty()) {
                        "resumeFileName" to newList[0].fileTitle
                    } else {
                        "resumeFilenull" to ""
                    },
                    "workExperienceList" to newValue,
                    "projectExperienceList" to newValue1
                )

            }.await().also {
                // On success the draft is cleared only when editing a draft, then the activity
                // closes and the close tag is sent, in that order.
                getDialogManager().dismiss()
                if (isDraft) {
                    toast("保存成功")
                    if (isShowDraftEdit) {
                        AppConfig.setCreateResumeDraftData("")
                    }
                    requireActivity().finish()
                } else {
                    toast("发布成功，请等待审核")
                    if (isShowDraftEdit) {
                        AppConfig.setCreateResumeDraftData("")
                    }
                    requireActivity().finish()
                }
                sendTag("close_publish_type_pop")
            }
        }.catch {
            // On failure the activity stays open; the dialog is dismissed and the publish-type
            // popup is told to close.
            handleError(it)
            getDialogManager().dismiss()
            sendTag("close_publish_type_pop")
        }
    }


    private fun postTaskAddPay(
        taskAmount: TaskAmountModel
    ) {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .offsetY(
                if (requireActivity().isNavigationBar()) {
                    -requireActivity().getNavigationBarHeight()
                } else 0
            )
            .dismissOnTouchOutside(false)
            .enableDrag(false).asCustom(
                BottomPaymentPopView(
                    requireActivity(),
                ) { i, fee, isVip ->
                    indexFee = fee
                    // The chosen fee index and VIP flag are kept for passWordVerify, which
                    // computes the amount shown after the order is created.
                    isVipPay = isVip
                    postPowertoken(taskAmount, i)
                }
                    .setTastAmount(
                        taskAmount,
                        "支付服务费发布技能",
                        "",
                        1
                    )
            )
            .show()
    }

    private fun postPowertoken(model: TaskAmountModel, payType: Int) {
        scopeNetLife {
            val json = Get<String>("pay") {
                param("businessType", "order_create")
            }.await()

            // The token and the trade number both come from the same pay response and are passed
            // on together to order creation.
            val token = Json(json).str("token")
            val outTradeNo = Json(json).str("outTradeNo")
            postCreate(token, outTradeNo, model, payType)
        }
    }

    private fun postCreate(
        bustoken: String,
        outTradeNo: String,
        model: TaskAmountModel,
        payType: Int
    ) {

        // The trade number is stored before the create request, so it is set even if that request
        // fails.
        orderNo = outTradeNo


        scopeNetLife {
            val json = Post<String>("tjk/order/create") {
                gson(
                    "outTradeNo" to outTradeNo,
                    "amount" to model.amount,
                    "payType" to payType,
                    "busToken" to bustoken
                )
            }.await()
            // payType 1 goes through the password keyboard. Any other value treats the create
            // response body as the Alipay order string.
            if (payType == 1) {
                passWordVerify(outTradeNo, model)
            } else {
                playOrderAliPay(json)
            }
        }
    }

    private var orderNo: String? = null


    /**
     * 支付密码
     */
    internal fun passWordVerify(
        orderNo: String,
        model: TaskAmountModel
    ) {
        // VIP pays only the base amount. Otherwise the fee at indexFee is added: an amount of 10
        // with a fee of 2 is formatted from 12.0. indexFee must be a valid index into
        // feeConfigList.
        val formattedAmount = if (isVipPay) {
            model.amount.toDouble().getFormattedAmount()
        } else {
            (model.amount.toDouble() + model.feeConfigList[indexFee].fee).getFormattedAmount()
        }

        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .offsetY(
                if (requireActivity().isNavigationBar()) {
                    -requireActivity().getNavigationBarHeight()
                } else 0
            )
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(
                PasswordKeyboardPopup(
                    requireActivity()
                ) {
                    // The popup reports "finish" when it is closed without paying; that closes the
                    // activity. Any other value is sent as the password.
                    if (it != "finish") {
                        postBalancePay(orderNo, model, it)
                    } else {
                        requireActivity().finish()
                    }
                }
                    .setPayMoney(
                        formattedAmount,
                        model.uuid,
                        orderNo,
                        true,
                    )
            ).show()
    }

    private fun postBalancePay(orderNo: String, model: TaskAmountModel, password: String) {
        scopeNetLife {
            Post<String>("tjk/order/balancePay") {
                gson(
                    "outTradeNo" to orderNo,
                    "uuid" to model.uuid,
                    "password" to password
                )
            }.await()
            // The activity closes whether the balance payment succeeds or fails.
            requireActivity().finish()
        }.catch {
            handleError(it)
            requireActivity().finish()
        }
    }

    internal fun playOrderAliPay(payInfo: String) {
        //阿里支付
        Thread {
            val alipay = PayTask(requireActivity())
            val result = alipay.payV2(payInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }.start()
    }


    lateinit var mHandler: Handler

    private var isDraft = false

    private var isShowDraftEdit = false


    private fun selectAddress() {
        // 需要同时申请 ACCESS_FINE_LOCATION 和 ACCESS_COARSE_LOCATION 权限
        val permissions = listOf(PermissionLists.getAccessFineLocationPermission(), PermissionLists.getAccessCoarseLocationPermission())


        // The map picker opens only when both location permissions are granted. It sends its
        // result back under the given event name.
        showPermissions(permissions, onResult = {
            if (it) {
                TheRouter.build("/map/map_select").withString("event", "receive_add_resume_map_data_notice")
                    .navigation()
            }

        })

    }


}

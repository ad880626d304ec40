package com.solvanex.tjk.ui.task

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.getNavigationBarHeight
import com.drake.tooltip.toast
import com.solvanex.c2c.widget.ChatCancelOrderView
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.handler.handleTipError
import com.solvanex.database.ext.sessionIdC2C
import com.solvanex.datastore.AccountConfig
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.tjk.databinding.ActivityTaskSimpleDetailsBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.UserList
import com.solvanex.tjk.ui.widget.BottomPaymentPopView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import java.net.URLEncoder

class TaskSimpleDetailsActivity : BaseActivity<ActivityTaskSimpleDetailsBinding>(), View.OnClickListener {

    /**
     * Runs on the main thread. Everything posted here is dropped in onDestroy, so delayed work
     * never runs after the page is gone.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * 打开地图导航：优先高德地图，其次百度地图，都未安装时打开高德网页导航
     */
    fun openAmapNavigation(
        lat: Double,
        lon: Double,
        title: String = "",
        dev: Int = 0
    ) {
        // Order of preference is fixed: the Amap app, then the Baidu app, then the Amap web page
        // in any browser.
        if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
            // Only sourceApplication is URL-encoded here. The coordinates are inserted as plain
            // decimals, latitude in dlat and longitude in dlon.
            val url =
                "amapuri://route/plan/?sourceApplication=${
                    URLEncoder.encode(
                        packageName, "utf-8"
                    )
                }&dlat=$lat&dlon=$lon&dev=$dev&dname=$title"
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.autonavi.minimap")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else if (AppUtils.isAppInstalled("com.baidu.BaiduMap")) {
            // If the Baidu intent cannot be started, the error is only logged, and the user gets
            // no fallback and no message.
            try {
                val uri = Uri.parse("baidumap://map/navi").buildUpon()
                    .appendQueryParameter("location", "$lat,$lon")
                    .appendQueryParameter("coord_type", "bd09ll")
                    .appendQueryParameter("src", packageName).appendQueryParameter("title", title)
                    .appendQueryParameter("mode", "transit").build()
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    setPackage("com.baidu.BaiduMap")
                }
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // The web URL takes longitude first in "to", for example to=116.39,39.90. The app
            // intents take latitude first.
            val uri =
                Uri.parse("https://uri.amap.com/navigation?to=$lon,$lat&mode=car&src=$packageName")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }


    /**
     * 检查定位服务是否已开启
     *
     * @param context 上下文
     * @return true 表示定位服务已开启，false 表示未开启
     */
    fun isLocationServiceEnabled(context: Context): Boolean {
        // LocationManager.isLocationEnabled only exists from API 28. Older versions count location
        // as on if either GPS or network location is enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Android 9.0 及以上，使用 LocationManager 的 isLocationEnabled 方法
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isLocationEnabled
        } else {
            // Android 9.0 以下，检查 GPS 和网络定位是否至少有一个可用
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            return gpsEnabled || networkEnabled
        }
    }

    /**
     * 提示用户开启定位服务，并提供跳转到系统设置的入口
     *
     * @param activity 用于打开系统设置页面
     */
    fun showLocationServicePrompt(activity: Activity) {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this,
                    title = "需要开启定位服务",
                    content = "定位服务已关闭，请到系统设置中开启定位服务以使用相关功能。",
                    confirm = {
                        // 尝试打开定位服务设置页面
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        if (intent.resolveActivity(activity.packageManager) != null) {
                            activity.startActivity(intent)
                        } else {
                            // 如果设备不支持直接打开定位设置界面，提供通用设置界面
                            activity.startActivity(Intent(Settings.ACTION_SETTINGS))
                        }
                    }
                )
            )
            .show()
    }

    fun showPayPop() {
        val modev = binding.modev
        // Bounty tasks charge the markup amount. Other tasks charge the payable amount, and a
        // missing model becomes "", which the check below rejects.
        val paymentAmount = when {
            modev?.bountyTask != null -> modev.orderTask.markupAmount
            else -> modev?.orderTask?.payableAmount ?: ""
        }
        // 校验支付金额为有效的正数
        val price = paymentAmount.trim().toDoubleOrNull()?.takeIf { it.isFinite() && it > 0 }
            ?: run {
                toast("支付金额异常，请刷新后重试")
                return
            }

        // The popup is moved up by the navigation bar's height when one is shown, so the bottom
        // sheet is not covered by it.
        XPopup.Builder(this)
            .offsetY(if (this.isNavigationBar()) -this.getNavigationBarHeight() else 0)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .dismissOnTouchOutside(false)
            .asCustom(
                BottomPaymentPopView(this) { bountyPrice, purity, imgUrl ->
                    scopeNetLife {
                        showPayPopAction(bountyPrice)
                    }
                }.setTastAmount(paymentAmount, "支付任务佣金", "", "")
            ).show()
    }

    private var bountyApprovePopup: BountyTaskApprovePopup? = null
    private var bountyVerificationLoading: LoadingPopupView? = null
    private var bountyOrderContent: BountyTaskOrderContent? = null

    /**
     * Each guard returns silently except checkedOrderRequestId, which shows its own toast. Proofs
     * must pass validation before the confirm dialog is shown.
     */
    private fun submitBountyVerification() {
        val model = binding.modev ?: return
        val content = bountyOrderContent ?: return
        val requestId = checkedOrderRequestId(model) ?: return
        if (content.submitting) return
        if (!content.validateProofs()) return
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this,
                    title = "是否确定申请完成此任务单？",
                    content = "确定后，需等待对方验收确认",
                    confirm = {
                        if (binding.modev?.uuid != model.uuid) return@DialogTextViewCenter
                        if (content.submitting) return@DialogTextViewCenter
                        val userId = AccountConfig.uid
                        scopeNetLife {
                            submitBountyVerificationAction(model, content, requestId, userId)
                        }.catch {
                            handleTipError(it)
                        }
                    }
                )
            )
            .show()
    }

    /**
     * Shows the toast itself on null, so callers only need to return.
     */
    private fun checkedOrderRequestId(model: TaskPoolTabModel?): Long? {
        val requestId = model?.orderRequestIdOrNull()
        if (requestId == null) {
            toast("接单申请信息不完整，请刷新后重试")
        }
        return requestId
    }

    /**
     * 确认任务完成，成功后关闭页面
     */
    fun operateTaskConfirm(isConfirmAfterRequest: Boolean) {
        scopeNetLife {
            // binding.modev is read when the coroutine runs, so it reflects the model at that
            // moment rather than when the call was made.
            val requestId = checkedOrderRequestId(binding.modev) ?: return@scopeNetLife
            val result = Post<Boolean>("tjk/request/finish") {
                json(
                    "id" to requestId,
                    "uuid" to uuid,
                    "type" to 0,
                    "sessionId" to sessionIdC2C(binding.modev?.customerId ?: 0L),
                    "isConfirmAfterRequest" to isConfirmAfterRequest,
                )
            }.await()

            // The page closes only when the server returns true. A false result keeps the page
            // open and shows a toast.
            if (result) {
                finish()
            } else {
                toast("操作失败")
            }
        }
    }

    /**
     * 取消任务
     */
    fun cancelTask(model: TaskPoolTabModel) {
        // Cancelling takes two steps: first this confirmation, then a picker for the reason, which
        // is sent with the cancel request.
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(this,
                    title = "是否确定取消此任务单？",
                    content = "取消订单后此单将不再接受您的接单请求",
                    confirm = {
                        XPopup.Builder(this)
                            .asCustom(ChatCancelOrderView(this@TaskSimpleDetailsActivity) { reason ->
                                scopeNetLife {
                                    cancelTaskAction(model, reason)
                                }
                            })
                            .show()
                    },
                )).show()
    }

    fun disMissedPop() {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this,
                    title = "是否确定驳回对方的完成申请？",
                    content = "",
                    confirm = {
                        scopeNetLife {
                            disMissedAction()
                        }
                    }
                )
            )
            .show()
    }

    fun postRefuseTask(model: UserList) {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this,
                    title = "是否确定拒绝对方的申请？",
                    confirm = {
                        scopeNetLife {
                            refuseTaskAction(model)
                        }
                    }
                )
            )
            .show()
    }

    fun postCancelPay() {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this,
                    title = "是否确定取消该待付款任务？",
                    confirm = {
                        scopeNetLife {
                            cancelPayAction()
                        }
                    }
                )
            )
            .show()
    }

    fun postCancelOrder(taskId: Long) {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this,
                    title = "是否确定申请取消接单？",
                    content = "请与对方沟通清楚，点击【确定】发起取消申请，接单人确认后，预付佣金原路退回。",
                    confirm = {
                        scopeNetLife {
                            cancelOrderAction(taskId)
                        }
                    }
                )
            )
            .show()
    }

    fun postRejectedOrder(applyId: Long) {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this,
                    title = "是否确定驳回对方的取消请求？",
                    content = "请与对方沟通清楚，点击【确定】将驳回对方的订单取消请求",
                    confirm = {
                        scopeNetLife {
                            rejectedOrderAction(applyId)
                        }
                    }
                )
            )
            .show()
    }

    fun postApprovedOrder(applyId: Long) {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this,
                    title = "是否确定通过对方的取消请求？",
                    content = "请与对方沟通清楚，点击【确定】将通过对方的订单取消请求，您的订单将会取消，无法获得佣金，请谨慎操作。",
                    confirm = {
                        scopeNetLife {
                            approvedOrderAction(applyId)
                        }
                    }
                )
            )
            .show()
    }

    /**
     * Popups are dismissed and the order content is disposed before super.onDestroy so they do not
     * outlive the activity window.
     */
    override fun onDestroy() {
        bountyVerificationLoading?.dismiss()
        bountyVerificationLoading = null
        bountyApprovePopup?.dismiss()
        bountyApprovePopup = null
        bountyOrderContent?.dispose()
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun initData() {}
}

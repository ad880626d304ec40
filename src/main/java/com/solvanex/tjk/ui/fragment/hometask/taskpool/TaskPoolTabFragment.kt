/*
 * Shows one page of the task pool as a paged list and lets the user open a task, or ask its
 * publisher, paying a fee when the server requires one. initData registers channel listeners that
 * update the shared KeywordConfig filters and this fragment's sort fields, then calls
 * binding.page.refresh(). That call runs the onRefresh handler, which posts all those filters plus
 * taskScope to the location query. A take click runs the auth and permission checks, then postAsk;
 * if asking is refused, a payment sheet leads through postAliPay to postCreate, where pay types 1
 * and 2 go on to payCreate and the wallet type is posted here. Successful asks, wallet payments
 * and a "9000" Alipay result end in setTaskChatActivity, which opens the chat and clears paymodel.
 */
package com.solvanex.tjk.ui.fragment.hometask.taskpool

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.navigationBarHeight
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.dp
import com.solvanex.common.net.NetUrl
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.PermissionsModel
import com.solvanex.model.config.KeywordConfig
import com.solvanex.model.enhance.Json
import com.solvanex.open.AuthNameCenterView
import com.solvanex.open.GradientBorderDrawable
import com.solvanex.open.PasswordKeyboardPopup
import com.solvanex.open.map.MapModel
import com.solvanex.open.util.ClickUtils
import com.solvanex.open.util.PayResult
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentTaskPoolTabBinding
import com.solvanex.tjk.databinding.ItemTaskPoolTabViewBinding
import com.solvanex.tjk.ui.search.AllCityModel
import com.solvanex.tjk.ui.task.TaskAmountModel
import com.solvanex.tjk.ui.user.FaceAuthActivity
import com.solvanex.tjk.ui.widget.BottomPaymentPopView
import com.solvanex.tjk.ui.widget.UserBanPopView
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import kotlinx.serialization.decodeFromString

class TaskPoolTabFragment : BaseLazyFragment<FragmentTaskPoolTabBinding>(R.layout.fragment_task_pool_tab) {

    /**
     * Sent as "taskScope" in the list request; the value 2 also makes each row show nearbyTaglist
     * instead of addressList.
     */
    var taskScope = 0
    /**
     * Both stay empty for the default order; only the Int "task_pool_tab_notice" handler changes
     * them.
     */
    var sortField = "" //""默认排序  咨询量:askTimes  查看次数：viewTimes  时间：operateTime  金额：amount
    var sortOrder = ""
    /**
     * When not null, a "refresh_userinfo_data" tag opens the chat for this model;
     * setTaskChatActivity resets it to null.
     */
    var paymodel: TaskPoolTabModel? = null
    companion object {
        private const val ARG_TASK_TYPE = "task_type"

        /**
         * Puts the scope into arguments so it survives the fragment being recreated; onCreate
         * reads it back.
         */
        fun newInstance(taskScope: Int): TaskPoolTabFragment {
            return TaskPoolTabFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TASK_TYPE, taskScope)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key falls back to 0, and whenever arguments exist this overwrites any
            // value set earlier through setType.
            taskScope = it.getInt(ARG_TASK_TYPE, 0)
        }
    }

    /**
     * Returns this so the call can be chained after construction; unlike newInstance, the value is
     * not kept in arguments.
     */
    fun setType(taskScope: Int): TaskPoolTabFragment {
        this.taskScope = taskScope
        return this
    }

    @SuppressLint("ResourceType")
    override fun initView() {
        LogCat.d("$taskScope========================taskScope")
        // One drawable is shared by every topped row; its five colours are paired with stop
        // positions 0, 0.25, 0.5, 0.75 and 1, with a 1dp border.
        val gradientDrawable = GradientBorderDrawable(intArrayOf(-15616, -5208, -15616, -5466, -4946), floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f),
            1.dp, 18f)
        binding.rvList.linear().setup {
            addType<TaskPoolTabModel>(R.layout.item_task_pool_tab_view)

            onBind {
                val model = getModel<TaskPoolTabModel>()
                val taskLayout = getBinding<ItemTaskPoolTabViewBinding>().taskLayout
                // Rows are recycled, so non-topped items must clear the foreground, or a reused
                // view would keep the border of an earlier topped task.
                if (model.topped){
                    taskLayout.foreground = gradientDrawable
                }else{
                    taskLayout.foreground = null
                }
                // The tag list is set up again on every bind, and a tap on any tag opens the same
                // task detail as the card itself.
                getBinding<ItemTaskPoolTabViewBinding>().rvListTags.linear(RecyclerView.HORIZONTAL).setup {
                    addType<String>(R.layout.item_tag)
                    R.id.cl_tag_view.onClick {
                        if (ClickUtils.isDoubleClick()) return@onClick
                        TheRouter.build("/task/task_detail")
                            .withString("uuid",model.uuid)
                            .navigation()
                    }
                }.models = if (taskScope == 2) model.nearbyTaglist else model.addressList
                //判断是否为最后一项
                val viewLast = getBinding<ItemTaskPoolTabViewBinding>().viewLast
                // Example: with 10 items, only position 9 shows viewLast.
                viewLast.visibility = if (layoutPosition == itemCount - 1) View.VISIBLE else View.GONE
            }

            onClick (R.id.tv_take){
                if (ClickUtils.isDoubleClick()) return@onClick
                val model = getModel<TaskPoolTabModel>()
                // Only users with is_auth equal to 1 reach the permission check; anyone else gets
                // the real-name prompt from showAuthPop.
                if (AppConfig.is_auth == 1) {
                    // Each of the three values decodes the stored limit-state JSON from AppConfig
                    // separately.
                    val allowTaskAccept = defaultJson
                        .decodeFromString<PermissionsModel>(AppConfig.getUserLimitState()).allowTaskAccept
                    val taskAcceptRestrictionType = defaultJson
                        .decodeFromString<PermissionsModel>(AppConfig.getUserLimitState()).taskAcceptRestrictionType
                    val taskAcceptRestrictionReason = defaultJson
                        .decodeFromString<PermissionsModel>(AppConfig.getUserLimitState()).taskAcceptRestrictionReason
                    if (!allowTaskAccept){
                        // The ban dialog cannot be closed by back or an outside tap, and the click
                        // stops here without calling postAsk.
                        XPopup.Builder(requireActivity())
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(
                                UserBanPopView(requireActivity(),2,
                                    taskAcceptRestrictionType, taskAcceptRestrictionReason,{
                                })
                            )
                            .show()
                        return@onClick
                    }
                    postAsk(model)
                }else{
                    showAuthPop()
                }
            }
            //任务名片
            R.id.task_layout.onClick {
                if (ClickUtils.isDoubleClick()) return@onClick
                val model = getModel<TaskPoolTabModel>()
                TheRouter.build("/task/task_detail")
                    .withString("uuid",model.uuid)
                    .navigation()
            }
        }
    }

    fun showAuthPop(){
        XPopup.Builder(requireActivity())
            .asCustom(
                AuthNameCenterView(
                    requireActivity()) {
                        // The auth screen is opened with "nameAuth" set to 0.
                        startActivity(Intent(requireActivity(),FaceAuthActivity::class.java).putExtra("nameAuth",0))
                    }
            ).show()
    }

    var sortType: Int = 0

    override fun initData() {
        LogCat.e("${AppConfig.getProvince()}" + "AppConfigcity1")
        LogCat.e("${AppConfig.getCity()}" + "AppConfigcity1")
        // The String and Int listeners share the "task_pool_tab_notice" tag, and the payload type
        // decides which one runs, so a String is taken as the search keyword.
        receiveEvent<String>("task_pool_tab_notice") { key ->
            LogCat.e("发送事件===========================4")
            KeywordConfig.keyword = key
            // KeywordConfig is updated even while detached, so the next load still uses the new
            // keyword; only the list refresh needs the view.
            if (isAdded && !isDetached) {
                //将页面更新到第一页，并重新加载数据
                binding.page.refresh()
            }
        }
        //更新数据
        receiveEvent<String>("close_taskdetails_activity_update_taskpool_data") {
            // This tag only re-runs the query with the current filters and sort.
            if (isAdded && !isDetached) {
                //将页面更新到第一页，并重新加载数据
                binding.page.refresh()
            }
        }

        //排序方式
        receiveEvent<Int>("task_pool_tab_notice") { sortOption ->
            when (sortOption) {
                // Example: option 5 sets amount with desc and 6 sets amount with asc; options 1
                // and 2 leave the order empty, and any unknown number keeps the previous sort but
                // still refreshes.
                0 -> {
                    sortField = ""
                    sortOrder = ""
                }
                1 -> {
                    sortField = "askTimes"
                    sortOrder = ""
                }
                2 -> {
                    sortField = "viewTimes"
                    sortOrder = ""
                }
                3 -> {
                    sortField = "operateTime"
                    sortOrder = "desc"
                }
                4 -> {
                    sortField = "operateTime"
                    sortOrder = "asc"
                }
                5 -> {
                    sortField = "amount"
                    sortOrder = "desc"
                }
                6 -> {
                    sortField = "amount"
                    sortOrder = "asc"
                }
                else -> {
                }
            }
            if (isAdded && !isDetached) {
                //将页面更新到第一页，并重新加载数据
                binding.page.refresh()
            }
        }

        //更新地图数据
        receiveEvent<MapModel>("receive_home_map_data_notice") {
            // A map location replaces province, city, street and coordinates, which the next
            // request sends as province, city, street, latitude and longitude.
            KeywordConfig.province = it.provinceName
            KeywordConfig.city = it.cityName
            KeywordConfig.street = it.streetName
            KeywordConfig.userLongitude = it.longitude
            KeywordConfig.userLatitude = it.latitude
            if (isAdded && !isDetached){
                //将页面更新到第一页，并重新加载数据
                binding.page.refresh()
                LogCat.e("${AppConfig.getProvince()}" + "AppConfigcity2")
                LogCat.e("${AppConfig.getCity()}" + "AppConfigcity2")
            }
        }
        //切换城市
        receiveEvent<AllCityModel>("receive_home_map_data_notice") {
            // This listener uses the same tag as the map listener but takes an AllCityModel
            // payload.
            KeywordConfig.province = it.province
            // Example: a city of "" with a name filled in stores the name as the city.
            KeywordConfig.city = it.city.ifEmpty { it.name }
            // A picked city carries no street, so the street filter is cleared rather than left
            // from the last map location.
            KeywordConfig.street = ""
            KeywordConfig.userLongitude = it.longitude
            KeywordConfig.userLatitude = it.latitude
            if (isAdded && !isDetached){
                //将页面更新到第一页，并重新加载数据
                binding.page.refresh()
                LogCat.e("${AppConfig.getProvince()}" + "AppConfigcity3")
                LogCat.e("${AppConfig.getCity()}" + "AppConfigcity3")
            }
        }

        // This is a tag-only event; it opens the chat only when paymodel has been set.
        receiveTag("refresh_userinfo_data"){
            LogCat.d("收到微信支付事件${paymodel}")
            if (paymodel != null){
                setTaskChatActivity(paymodel ?: TaskPoolTabModel())
            }
        }
        // This must be registered before the refresh call at the end of initData, which runs this
        // block for the first page.
        binding.page.onRefresh {
            scope {
                // index is the current page of the refresh layout, and district is always sent
                // empty.
                val data = Post<List<TaskPoolTabModel>>(NetUrl.QUERY_TASK_BY_LOCATION) {
                    json(
                        "pageIndex" to index,
                        "taskScope" to taskScope,
                        "keyword" to KeywordConfig.keyword,
                        "latitude" to KeywordConfig.userLatitude,
                        "longitude" to KeywordConfig.userLongitude,
                        "province" to KeywordConfig.province,
                        "city" to KeywordConfig.city,
                        "district" to "",
                        "street" to KeywordConfig.street,
                        "orderField" to sortField,
                        "orderSort" to sortOrder
                    )
                }.await()
                // addData hands the fetched list to the page layout, which places it according to
                // the page being loaded.
                addData(data)
            }
        }
        // Triggers the first load once all listeners are in place.
        binding.page.refresh()
    }


    //发送询问
    fun postAsk(model: TaskPoolTabModel){
        // Asking about one's own task is refused locally, before any request is sent.
        if (model.userId == AccountConfig.getUid()){
            toast("不能咨询自己~")
            return
        }
        scopeNetLife {
            // The request sends type 0 with the task uuid; success in the reply means asking needs
            // no payment, so the chat opens at once.
            val data = Post<TaskAmountModel>("tjk/request/ask") {
                json("uuid" to model.uuid, "type" to 0)
            }.await()
            if (data.success){
                setTaskChatActivity(model)
            }else{
                // Otherwise the payment sheet shows data.askPrice, and offsetY lifts it by the
                // navigation bar height when a bar is present.
                XPopup.Builder(context)
                    .offsetY(if (requireActivity().isNavigationBar)
                        -requireContext().navigationBarHeight else 0)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        BottomPaymentPopView(requireActivity()) { payType, _, _ ->
                            // 1、2 走下单支付，3 走钱包密码支付
                            when (payType) {
                                // Example: payType 2, or any value other than 1 and 3, goes
                                // through postAliPay with pay_type 2.
                                1 -> postAliPay(model, data, 1, model.taskTitle)
                                3 -> passWordVerify(model, data)
                                else -> postAliPay(model, data, 2, model.taskTitle)
                            }
                        }.setTastAmount(data.askPrice,"向平台支付咨询费" ,
                            "", "为筛选优质合作方，对方已开启防骚扰。沟通需付费咨询，费用支付后概不退还，请谨慎操作。")
                    )
                    .show()
            }
        }
    }

    fun setTaskChatActivity(model: TaskPoolTabModel){
        // receiverId, receiverName, receiverAvatar and currentCardUUID all come from the model,
        // with greetType fixed at 0.
        TheRouter.build("/chat/chat_c2c")
            .withLong("receiverId",model.userId)
            .withString("receiverName",model.nick)
            .withString("receiverAvatar",model.avatar)
            .withInt("greetType",0)
            .withString("currentCardUUID",model.uuid)
            .navigation()
        // Cleared after navigation so a later refresh tag does not reopen this chat for the same
        // model.
        paymodel = null
    }
    //输入钱包密码后发起支付
    private fun passWordVerify(model: TaskPoolTabModel, amountModel: TaskAmountModel){
        // The wallet path collects the password first; the entered string becomes the password
        // argument of postAliPay with pay_type 3.
        XPopup.Builder(context)
            .offsetY(if (requireActivity().isNavigationBar)
                -requireContext().navigationBarHeight else 0)
            .isDestroyOnDismiss(true)
            .asCustom(
                PasswordKeyboardPopup(requireActivity()) {
                    postAliPay(model,amountModel,3,it)
                }.setPayMoney(amountModel.askPrice)
            )
            .show()
    }
    /**
     * Fetches a token and an order number first, whatever payment type follows, then hands both to
     * postCreate, where the token lands in the busType parameter.
     */
    private fun postAliPay(model: TaskPoolTabModel, amountModel: TaskAmountModel, pay_type:Int,password:String){
        scopeNetLife {
            // "token" and "outTradeNo" are read from the JSON string returned by the pay endpoint.
            val data = Get<String>("pay"){param("businessType","order_create")}.await()
            val token = Json(data).str("token")
            val orderNo = Json(data).str("outTradeNo")
            postCreate(token,model,orderNo,amountModel,pay_type,password)
        }
    }
    fun postBalancePay(orderNo: String,model: TaskPoolTabModel,amountModel: TaskAmountModel,password:String){
        scopeNetLife {
            // Sends businessType 20 with the task uuid as businessId and serviceFee "0"; a false
            // reply shows a failure toast and opens no chat.
            val resoult = Post<Boolean>("pay/wallet/balancePay"){
                json("walletPassword" to password,"orderNo" to orderNo,"amount" to amountModel.askPrice,"serviceFee"
                        to "0","businessType" to 20,"businessId" to model.uuid)
            }.await()
            if (resoult){
                toast("支付成功")
                setTaskChatActivity(model)
            }else{
                toast("支付失败")
            }
        }

    }

    //创建订单
    fun postCreate(busType:String,model: TaskPoolTabModel,odrerNo:String,amountModel: TaskAmountModel,pay_type:Int,password: String){
        scopeNetLife {
            // Types 1 and 2 go to payCreate together with this fragment and return here; only
            // other types fall through to the wallet request below.
            if (pay_type == 1 || pay_type == 2) return@scopeNetLife payCreate(pay_type, this@TaskPoolTabFragment, model, odrerNo, amountModel, password, busType)
            // Unlike postBalancePay, this request sends fee and actualAmount instead of
            // serviceFee.
            val resoule = Post<Boolean>("pay/wallet/balancePay") {
                json("walletPassword" to password,"orderNo" to odrerNo,"businessId" to model.uuid,"amount" to amountModel.askPrice,
                    "fee" to "0.01","actualAmount" to amountModel.askPrice,"businessType" to 20)
            }.await()
            if (resoule) {
                setTaskChatActivity(model)
            }else{
                toast("支付失败")
            }
        }
    }
    /**
     * Receives the Alipay result posted by playOrderAliPay; a Handler made without a looper binds
     * to the thread that builds the fragment, so the toast and navigation run there instead of on
     * the payment thread.
     */
    private val mHandler: Handler = object : Handler() {
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // 获取支付宝 APP 支付的返回结果
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as MutableMap<String, String>)
                    val result: String = payResult.getResult()
                    val resultStatus: String = payResult.getResultStatus()
                    LogCat.d( result + "OKPRFL" + "resultStatus" + resultStatus)
                    // Only the "9000" status counts as success; the chat then opens for paymodel,
                    // or for a blank TaskPoolTabModel when paymodel is null.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("支付成功")
                        setTaskChatActivity(paymodel ?: TaskPoolTabModel())
                    } else {
                        //判断resultStatus 为非9000则代表可能支付失败
                        toast("支付失败")
                    }
                }
                else -> {}
            }
        }
    }



    //唤起支付宝支付
    fun playOrderAliPay(payInfo: String) {
        Log.e("OKPRFL", payInfo);
        // payV2 blocks while the payment runs, so it runs on a new thread, and the result is sent
        // back as a message with what set to 1.
        val payRunnable = Runnable {
            val alipay = PayTask(requireActivity())
            val result = alipay.payV2(payInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    override fun onResume() {
        super.onResume()
    }
}

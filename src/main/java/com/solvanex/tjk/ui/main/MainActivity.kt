/*
 * Runs the app's main screen: a four-page pager driven by a bottom tab bar, where tab position 5
 * opens a publish-type popup instead of a page. initView builds the pages, handles double taps on
 * the home and chat tabs, starts the location permission flow and observes update and
 * activity-popup data from the view model. initData restores the saved tab, subscribes to channel
 * events and tags, and logs into IM when a stored session exists, then checks the server for a
 * pending incoming call. Publishing runs from handlePublishEntry through authentication and
 * settlement gates, then a per-type permission check read from stored JSON, then router
 * navigation. Pressing back twice within 2000 ms finishes every activity and ends the process.
 */
package com.solvanex.tjk.ui.main

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import com.azhon.appupdate.manager.DownloadManager
import com.baidu.location.LocationClient
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.formatFileSize
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.datastore.ThemeConfig
import com.solvanex.entrep.ui.EntrepProjectFragment
import com.solvanex.model.AddDynamicImgModel
import com.solvanex.model.PermissionsModel
import com.solvanex.model.RtcCallResponse
import com.solvanex.open.AuthNameCenterView
import com.solvanex.open.SettlementAccountPromptView
import com.solvanex.open.UploadOssEvent
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.open.tab.MainTabLayout
import com.solvanex.tjk.HYApplication
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityMainBinding
import com.solvanex.tjk.manager.FileUploadManager
import com.solvanex.tjk.manager.IMChatManager
import com.solvanex.tjk.manager.LocationManager
import com.solvanex.tjk.manager.NotificationManager
import com.solvanex.tjk.manager.PermissionManager
import com.solvanex.tjk.ui.dynamic.AddNewDynamicActivity
import com.solvanex.tjk.ui.dynamic.DynamicMediaPicker
import com.solvanex.tjk.ui.fragment.MediatorMsgFragment
import com.solvanex.tjk.ui.fragment.hometask.HomeNewFragment
import com.solvanex.tjk.ui.fragment.hometask.HomeTabDoubleClickRefresh
import com.solvanex.tjk.ui.fragment.me.MeFragment
import com.solvanex.tjk.ui.me.WalletAccountStatusActivity
import com.solvanex.tjk.ui.user.FaceAuthActivity
import com.solvanex.tjk.ui.widget.BottomAddDynamicPop
import com.solvanex.tjk.ui.widget.BottomAddTaskSkillPopView
import com.solvanex.tjk.ui.widget.BottomAddTaskSkillPopView.Companion.TYPE_BRAND
import com.solvanex.tjk.ui.widget.BottomAddTaskSkillPopView.Companion.TYPE_DYNAMIC
import com.solvanex.tjk.ui.widget.BottomAddTaskSkillPopView.Companion.TYPE_ENTERPRISE_SERVICE
import com.solvanex.tjk.ui.widget.BottomAddTaskSkillPopView.Companion.TYPE_ENTREPRENEURSHIP
import com.solvanex.tjk.ui.widget.BottomAddTaskSkillPopView.Companion.TYPE_FULL_TIME
import com.solvanex.tjk.ui.widget.BottomAddTaskSkillPopView.Companion.TYPE_PART_TIME
import com.solvanex.tjk.ui.widget.BottomAddTaskSkillPopView.Companion.TYPE_PERSONAL_SERVICE
import com.solvanex.tjk.ui.widget.BottomAddTaskSkillPopView.Companion.TYPE_RESUME
import com.solvanex.tjk.ui.widget.BottomAddTaskSkillPopView.Companion.TYPE_REWARD_TASK
import com.solvanex.tjk.ui.widget.MainActivityPopView
import com.solvanex.tjk.ui.widget.UserBanPopView
import com.solvanex.util.UriToPathUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.tencent.cloud.tuikit.engine.call.TUICallDefine
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit
import com.tencent.qcloud.tuikit.tuicallkit.manager.AgoraCallEngine
import com.tencent.qcloud.tuikit.tuicallkit.manager.CallManager
import com.tencent.qcloud.tuikit.tuicallkit.state.UserState
import com.therouter.TheRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.decodeFromString
import com.therouter.router.Route

@Route(path = "/main/home")
class MainActivity : BaseActivity<ActivityMainBinding>(R.layout.activity_main) {

    /**
     * Activity-scoped view model that receives location results and publishes the update info and
     * activity popup data observed in initView.
     */
    private val viewModel: MainViewModel by viewModels()

    /**
     * The callback reorders its arguments, because loadLocationData takes city before province.
     */
    private val locationManager by lazy {
        LocationManager(this) { province, city, street, latitude, longitude ->
            viewModel.loadLocationData(city, province, street, latitude, longitude)
        }
    }

    /**
     * A single lazy instance, shared with imChatManager and used directly for "upload_file_notice"
     * events, so every upload goes through one manager.
     */
    private val fileUploadManager by lazy {
        FileUploadManager(this, lifecycleScope)
    }

    /**
     * Gets the same fileUploadManager instance as the upload event handler in initData.
     */
    private val imChatManager by lazy {
        IMChatManager(
            context = this,
            owner = this,
            scope = lifecycleScope,
            fileUploadManager = fileUploadManager
        )
    }

    /**
     * Receives each IM message forwarded by the listener registered at the end of initData.
     */
    private val notificationManager by lazy {
        NotificationManager(this, this)
    }

    /**
     * Used only by setPermissions.
     */
    private val permissionManager by lazy {
        PermissionManager(this)
    }

    /**
     * Kept as a field so the pager list holds this exact instance.
     */
    private val homeFragment by lazy {
        HomeNewFragment()
    }

    private val mediatorMsgFragment by lazy {
        MediatorMsgFragment()
    }

    companion object {
        private val REQUIRED_PERMISSIONS: Array<IPermission> by lazy {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                arrayOf(
                    PermissionLists.getAccessFineLocationPermission(),
                    PermissionLists.getAccessCoarseLocationPermission()
                )
            } else {
                arrayOf(
                    PermissionLists.getAccessFineLocationPermission(),
                    PermissionLists.getAccessCoarseLocationPermission()
                )
            }
        }

        /**
         * Largest gap in milliseconds between two taps on an already selected tab that still
         * counts as a double tap; taps at 1000 and 1350 ms qualify (350 ≤ 400), taps at 1000 and
         * 1450 ms do not.
         */
        private const val HOME_TAB_DOUBLE_CLICK_INTERVAL = 400L
        private const val CHAT_TAB_DOUBLE_CLICK_INTERVAL = 400L
    }

    /**
     * Wall-clock time of the last back press that showed the exit toast; compared in
     * dispatchKeyEvent.
     */
    var exitTime = 0L
    /**
     * elapsedRealtime of the first tap of a possible pair; 0 means no pending tap.
     */
    private var lastHomeTabClickTime = 0L
    private var lastChatTabClickTime = 0L
    /**
     * Held so the "close_publish_type_pop" tag can dismiss the open popup; cleared again in the
     * popup's onDismiss callback.
     */
    private var publishTypePopupView: BasePopupView? = null

    /**
     * Sets up SDKs, the pager, tab handling, the location permission flow and the view model
     * observers.
     */
    override fun initView() {
        LogCat.d("UniqueDeviceId：${DeviceUtils.getUniqueDeviceId()}   AndroidID：${DeviceUtils.getAndroidID()}", "设备ID")

        // User Agreement
        lifecycle.addObserver(locationManager)
        // The first pass records that the protocol is agreed; the core SDKs are initialised on
        // every pass either way.
        if (!ThemeConfig.isAgreeUserProtocol) {
            ThemeConfig.isAgreeUserProtocol = true
            (application as? HYApplication)?.initCoreSDKs()
        } else {
            (application as? HYApplication)?.initCoreSDKs()
        }
        // Set before setPermissions hands locationManager to the permission flow further down.
        LocationClient.setAgreePrivacy(true)

        // Fragment
        val fragmentList = mutableListOf<Fragment>(
            homeFragment,
            mediatorMsgFragment,
            EntrepProjectFragment(),
            MeFragment()
        )

        // The adapter returns the prebuilt instances from fragmentList rather than creating new
        // fragments in getItem.
        val pagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = fragmentList.size

            override fun getItem(position: Int): Fragment = fragmentList[position]
        }
        binding.vpContent.adapter = pagerAdapter
        // A limit of 4 covers every page from any position, so visited pages keep their views when
        // switching tabs; the double-tap lookups below depend on a live view.
        binding.vpContent.offscreenPageLimit = fragmentList.size

        binding.mainTabLayout.setOnTabClickListener(object : MainTabLayout.OnTabClickListener {
            override fun onTabClick(position: Int) {
                // Position 5 is the publish entry, not a page (the pager has four), so it opens
                // the popup and leaves the current page as it is.
                if (position == 5) {
                    showAddTaskSkillPop()
                } else {
                    // Only a tap on the home tab while home is already shown counts; with the last
                    // tap at 5000 ms, a tap at 5300 ms refreshes, while one at 5500 ms just
                    // records 5500.
                    if (position == 0 && binding.vpContent.currentItem == 0) {
                        val now = SystemClock.elapsedRealtime()
                        if (now - lastHomeTabClickTime <= HOME_TAB_DOUBLE_CLICK_INTERVAL) {
                            // Reset so a third quick tap starts a new pair. The fragment is looked
                            // up as the HomeNewFragment attached to the pager's container with a
                            // created view; the safe cast means nothing happens if it does not
                            // implement HomeTabDoubleClickRefresh.
                            lastHomeTabClickTime = 0L
                            (supportFragmentManager.fragments
                                .filterIsInstance<HomeNewFragment>()
                                .firstOrNull { it.isAdded && it.view != null && it.id == binding.vpContent.id }
                                as? HomeTabDoubleClickRefresh)?.scrollToTopAndRefresh()
                        } else {
                            lastHomeTabClickTime = now
                        }
                    } else {
                        // Any other tap clears the home timestamp, so tapping another tab between
                        // two home taps breaks the pair.
                        lastHomeTabClickTime = 0L
                    }

                    // Same pairing logic for the chat tab, with its own timestamp.
                    if (position == 1 && binding.vpContent.currentItem == 1) {
                        val now = SystemClock.elapsedRealtime()
                        if (now - lastChatTabClickTime <= CHAT_TAB_DOUBLE_CLICK_INTERVAL) {
                            lastChatTabClickTime = 0L
                            // Found the same way as the home fragment; if none matches, the scroll
                            // is skipped.
                            supportFragmentManager.fragments
                                .filterIsInstance<MediatorMsgFragment>()
                                .firstOrNull { it.isAdded && it.view != null && it.id == binding.vpContent.id }
                                ?.scrollToNextUnreadSession()
                        } else {
                            lastChatTabClickTime = now
                        }
                    } else {
                        lastChatTabClickTime = 0L
                    }
                    // Switches without animation; this comes after the double-tap checks, which
                    // compare against the page shown before the tap.
                    binding.vpContent.setCurrentItem(position, false)
                }
            }
        })

        setPermissions()

        viewModel.appUpdateData.observe(this) { data ->
            val builder = DownloadManager.Builder(this).apply {
                // The downloader is rebuilt from each new appUpdateData value.
                apkUrl(data.filePath)
                apkName("tjk.apk")
                smallIcon(R.mipmap.ic_launcher)
                apkVersionCode(data.buildNumber)
                apkVersionName(data.versionName)
                // Converts the raw size into a display string for the dialog.
                apkSize(data.fileSize.formatFileSize())
                apkDescription(data.updateContent)
                // An offered buildNumber below 29 forces the upgrade; from 29 on the server flag
                // decides, so 28 is forced while 30 with forceUpdate false stays optional.
                forcedUpgrade(if (data.buildNumber < 29) true else data.forceUpdate)
                dialogImage(com.solvanex.theme.R.drawable.ic_updata_img)
                dialogProgressBarColor(ContextCompat.getColor(this@MainActivity, com.solvanex.theme.R.color.color1_0096F3))
                dialogButtonColor(ContextCompat.getColor(this@MainActivity, com.solvanex.theme.R.color.color1_0096F3))
                jumpInstallPage(false or true)
                showNotification(false or true)
            }
            val manager = builder.build()

            // Runs for every emission of appUpdateData, each time with a new manager.
            manager.download()
        }

        // 首页活动图加载完成后才展示新活动弹窗。
        viewModel.activityPopup.observe(this) { popup ->
            showActivtyPop(popup)
        }
        // The result comes back through appUpdateData, whose observer is registered above before
        // the request starts.
        viewModel.checkAppUpdate()
    }

    /**
     * Resets the launcher badge count each time the activity comes to the foreground.
     */
    override fun onResume() {
        super.onResume()
        // 清除 角标
        JPushInterface.setBadgeNumber(this, 0)
    }

    /**
     * The activity popup currently built; its isShow flag prevents a second popup.
     */
    private var activityPopView: BasePopupView? = null
    /**
     * True from the start of an image load until it succeeds, fails or is cleared; blocks
     * overlapping loads.
     */
    private var isActivityPopupLoading = false
    /**
     * The one Glide target in flight or holding the popup image, kept so it can be cleared before
     * a new load and in onDestroy.
     */
    private var activityPopupImageTarget: CustomTarget<Drawable>? = null

    override fun onDestroy() {
        // Cleared through the application context, which does not depend on this activity's state,
        // before super.onDestroy runs.
        activityPopupImageTarget?.let { target ->
            Glide.with(applicationContext).clear(target)
        }
        activityPopupImageTarget = null
        super.onDestroy()
    }

    private fun showActivtyPop(popup: MainActivityPopupModel?) {
        // A stored switch disables the activity popup entirely.
        if (AppConfig.isMainActivityPopupDisabled) return
        // Skips while a popup is showing or a load is pending, so repeated activityPopup emissions
        // never stack popups.
        if (activityPopView?.isShow == true || isActivityPopupLoading) return

        // A null popup or blank image URL ends here, before any state changes.
        val imageUrl = popup?.appShowImage
            ?.takeIf { it.isNotBlank() }
            ?: return

        // Must come before the flag is set: clearing the old target triggers its onLoadCleared,
        // which resets isActivityPopupLoading and would undo the flag if the order were swapped.
        activityPopupImageTarget?.let { Glide.with(this).clear(it) }
        isActivityPopupLoading = true

        val target = object : CustomTarget<Drawable>() {
            // Clears the flag first, then checks again, since the activity may have finished, the
            // popup may have been disabled, or another popup may have appeared while the image
            // loaded.
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                isActivityPopupLoading = false
                if (isFinishing
                    || isDestroyed
                    || AppConfig.isMainActivityPopupDisabled
                    || activityPopView?.isShow == true
                ) return
                // The popup ignores back presses and outside touches; an image click opens the web
                // view only if popup.url is not blank, and popup is non-null here because imageUrl
                // came from it.
                activityPopView = XPopup.Builder(this@MainActivity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(MainActivityPopView(
                        this@MainActivity,
                        resource,
                        onImageClick = {
                            popup.url
                                ?.takeIf { it.isNotBlank() }
                                ?.let { url ->
                                    TheRouter.build("/browser/local_lottery_webview")
                                        .withString("initialUrl", url)
                                        .navigation()
                                }
                        }
                    ))
                activityPopView?.show()
            }

            // Drops the target so the next call starts a fresh load; only the URL is logged.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                isActivityPopupLoading = false
                activityPopupImageTarget = null
                LogCat.e("首页活动图片加载失败: $imageUrl")
            }

            // Glide calls this when the target is cleared, whether before a new load or in
            // onDestroy; the identity check ignores a target that has already been replaced.
            override fun onLoadCleared(placeholder: Drawable?) {
                if (activityPopupImageTarget === this) {
                    isActivityPopupLoading = false
                    activityPopupImageTarget = null
                }
            }
        }
        // Recorded before the load starts so onLoadCleared's identity check matches and a later
        // call can clear it.
        activityPopupImageTarget = target
        Glide.with(this)
            .asDrawable()
            .load(imageUrl)
            .into(target)
    }

    /**
     * On denial the view model still gets a location, with blank names and 0.0 coordinates.
     */
    fun setPermissions() {
        permissionManager.setLocationPermissions(
            locationManager = locationManager,
            onDenied = {
                viewModel.loadLocationData("", "", "", 0.0, 0.0)
            },
            onGrantedWithNoAddress = {
            }
        )
    }

    /**
     * Restores the starting tab, wires channel events and tags, and starts IM when a session is
     * stored.
     */
    override fun initData() {
        // Reads the saved tab order as JSON; "[2,0]" starts on page 2, and an empty stored string
        // falls back to page 0.
        val arrayList =
            if (AppConfig.mainTabListDataNew.isNotEmpty())
                defaultJson.decodeFromString<List<Int>>(AppConfig.mainTabListDataNew)
            else
                null

        if (arrayList != null) {
            // The tab bar and pager are set separately to the same index.
            binding.mainTabLayout.select(arrayList[0])
            binding.vpContent.setCurrentItem(arrayList[0], false)
        } else {
            binding.mainTabLayout.select(0)
            binding.vpContent.setCurrentItem(0, false)
        }

        // Other screens post the unread count, which becomes the message badge on the tab bar.
        receiveEvent<Int>("chat_unread_update_notice") { value ->
            LogCat.d("底部导航栏角标变化：$value", "角标变化")
            binding.mainTabLayout.setMsgNum(value)
        }

        receiveEvent<Int>("chat_unread_reset_notice") { type ->
            binding.mainTabLayout.resetMsgNum(type)
        }

        // Both this event and the next select a tab by the posted index.
        receiveEvent<Int>("main_check_postion") { type ->
            binding.mainTabLayout.select(type)
        }

        receiveEvent<Int>("main_check_postion_day_activity") { type ->
            binding.mainTabLayout.select(type)
        }

        // After a login, runs the same three calls as the stored-session path below, but without
        // checking for a pending call.
        receiveTag("login_im_notice") {
            viewModel.fetchActivityPopup()
            viewModel.fetchShareOperatorPermission()
            imChatManager.loginIM()
        }

        // Runs loginImTimerBlock on the IO dispatcher in a network scope bound to this activity's
        // lifecycle.
        receiveTag("open_login_im_timer_notice") {
            this@MainActivity.scopeNetLife(dispatcher = Dispatchers.IO) {
                loginImTimerBlock()
            }
        }
        // Lets other screens open the publish popup; the next tag closes it through
        // publishTypePopupView.
        receiveTag("show_publist_task_skill_pop") {
            showAddTaskSkillPop()
        }
        receiveTag("close_publish_type_pop") {
            publishTypePopupView?.dismiss()
        }

        // Upload requests from anywhere go to the shared fileUploadManager.
        receiveEvent<UploadOssEvent>("upload_file_notice") { data ->
            fileUploadManager.postUploadFile(data)
        }

        // Requires both tokens, i.e. a session already stored at launch; once IM login completes,
        // checkLatestRtcCall looks for a waiting incoming call.
        if (AccountConfig.token.isNotEmpty() &&
            AccountConfig.refreshToken.isNotEmpty()
        ) {
            viewModel.fetchActivityPopup()
            viewModel.fetchShareOperatorPermission()
            imChatManager.loginIM {
                checkLatestRtcCall()
            }
        }

        // Registered whether or not a session exists; each incoming message is passed to
        // notificationManager.
        imChatManager.initIMListeners { msg ->
            notificationManager.sendNotification(msg)
        }
    }

    /**
     * 查询服务端是否有待接听的通话邀请，有则恢复通话状态
     */
    private fun checkLatestRtcCall() {
        // The network scope is bound to this activity; any failure, including the request itself,
        // goes to catch below and is only logged.
        scopeNetLife {
            val data = Get<RtcCallResponse>("im/rtc/call/latest").await()
            // Restores only if the server marks the call answerable and expireAt, compared with
            // System.currentTimeMillis, is still ahead; an expireAt 1000 ms past now passes.
            if (data.answerable && data.expireAt > System.currentTimeMillis()) {
                LogCat.i("检测到待接听的 RTC 通话: callId=${data.callId}, 过期时间=${data.expireAt}", "RTC")
                
                val context = this@MainActivity
                // Created before CallManager state is read below.
                TUICallKit.createInstance(context)
                val userState = CallManager.instance.userState

                val self = userState.selfUser.get()
                // A local user in any state other than None is already in a call, so the pending
                // call is not applied over it.
                if (self.callStatus.get() != TUICallDefine.Status.None) {
                    return@scopeNetLife
                }

                // The engine is initialised only when the server sent an appId.
                if (data.appId.isNotEmpty()) {
                    AgoraCallEngine.createInstance(context).init(data.appId, null)
                }
                
                // 恢复通话状态
                CallManager.instance.callState.callId = data.callId
                CallManager.instance.callState.channelName = data.channelName
                // callType 2 selects video; any other value selects audio.
                val mediaType = if (data.callType == 2) TUICallDefine.MediaType.Video else TUICallDefine.MediaType.Audio
                CallManager.instance.callState.mediaType.set(mediaType)
                CallManager.instance.callState.scene.set(TUICallDefine.Scene.SINGLE_CALL)

                // Builds the remote peer as the caller in Waiting state; the remote list is
                // replaced by a set holding only this user.
                val caller = UserState.User().apply {
                    id = data.peerUserId.toString()
                    nickname.set(data.peerNickname)
                    avatar.set(data.peerAvatar)
                    callRole = TUICallDefine.Role.Caller
                    callStatus.set(TUICallDefine.Status.Waiting)
                }
                userState.remoteUserList.set(linkedSetOf(caller))

                // Marks the local user as the called party, also Waiting, which together with the
                // caller above describes an incoming call.
                self.id = AccountConfig.uid.toString()
                self.callRole = TUICallDefine.Role.Called
                self.callStatus.set(TUICallDefine.Status.Waiting)

                LogCat.d("已恢复通话状态，正在拉起接听页面...", "RTC")
            }
        }.catch { e ->
            LogCat.e("检查最新通话接口未发现通话邀请: ${e.message}")
        }
    }

    // 去做人脸认证
    fun showAuthPop() {
        // Also shown by handlePublishEntry when the account is not authenticated; confirming opens
        // FaceAuthActivity with nameAuth 0.
        XPopup.Builder(this)
            .asCustom(
                AuthNameCenterView(this) {
                    val intent = Intent(this, FaceAuthActivity::class.java)
                    intent.putExtra("nameAuth", 0)
                    startActivity(intent)
                }
            )
            .show()
    }

    /**
     * Each call builds a new popup anchored to the tab bar, destroyed on dismiss.
     */
    fun showAddTaskSkillPop() {
        val popupView = BottomAddTaskSkillPopView(
            this@MainActivity,
            ::handlePublishEntry
        )
        publishTypePopupView = popupView
        XPopup.Builder(this@MainActivity)
            .isLightStatusBar(true)
            .isDestroyOnDismiss(true)
            .atView(binding.mainTabLayout)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    // Deselects tab 5 so the publish entry does not stay highlighted, and drops
                    // the reference used by "close_publish_type_pop".
                    binding.mainTabLayout.deselect(5)
                    publishTypePopupView = null
                }
            }).asCustom(popupView)
            .show()
    }

    /**
     * Gates run in order: authentication, then the settlement check, then dispatch by type; an
     * unknown type does nothing.
     */
    internal fun handlePublishEntry(publishType: Int) {
        if (AppConfig.is_auth != 1) {
            showAuthPop()
            return
        }
        // Applies only to the two service types; TYPE_PERSONAL_SERVICE with switchWallType 2 and
        // hjEnablecinteger 0 shows the prompt, while hjEnablecinteger 1 continues to the publish
        // page.
        if (
            (publishType == TYPE_ENTERPRISE_SERVICE || publishType == TYPE_PERSONAL_SERVICE) &&
            AppConfig.switchWallType == 2 &&
            AppConfig.hjEnablecinteger == 0
        ) {
            XPopup.Builder(this)
                .asCustom(
                    SettlementAccountPromptView(this) {
                        startActivity(Intent(this, WalletAccountStatusActivity::class.java))
                    }
                )
                .show()
            return
        }

        when (publishType) {
            TYPE_ENTERPRISE_SERVICE, TYPE_PERSONAL_SERVICE, TYPE_FULL_TIME, TYPE_REWARD_TASK, TYPE_PART_TIME, TYPE_RESUME ->
                openTaskSkillPublishPage(publishType)
            TYPE_BRAND, TYPE_ENTREPRENEURSHIP -> openEntrepPublishPage(publishType)
            TYPE_DYNAMIC -> openDynamicPublishPage()
        }
    }

    /**
     * Decodes the stored PermissionsModel on every call and maps the type to (allowed, restriction
     * type, reason); a denial shows the ban popup with businessType 1.
     */
    private fun openTaskSkillPublishPage(publishType: Int) {
        val appConfigData = defaultJson.decodeFromString<PermissionsModel>(AppConfig.userLimitState)
        val permissionBan = when (publishType) {
            TYPE_ENTERPRISE_SERVICE -> Triple(
                appConfigData.allowPublishEnterpriseSkill,
                appConfigData.publishEnterpriseServiceRestrictionType,
                appConfigData.publishEnterpriseServiceRestrictionReason,
            )
            TYPE_PERSONAL_SERVICE -> Triple(
                appConfigData.allowPublishSkill,
                appConfigData.publishSkillRestrictionType,
                appConfigData.publishSkillRestrictionReason,
            )
            TYPE_FULL_TIME -> Triple(
                appConfigData.allowPublishFulltimeJob,
                appConfigData.publishFulltimeJobRestrictionType,
                appConfigData.publishFulltimeJobRestrictionReason,
            )
            // Reward tasks have no permission check.
            TYPE_REWARD_TASK -> null
            TYPE_PART_TIME -> Triple(
                appConfigData.allowPublishParttimeJob,
                appConfigData.publishParttimeJobRestrictionType,
                appConfigData.publishParttimeJobRestrictionReason,
            )
            TYPE_RESUME -> Triple(
                appConfigData.allowPublishResume,
                appConfigData.publishResumeRestrictionType,
                appConfigData.publishResumeRestrictionReason,
            )
            else -> return
        }
        // A null triple passes, so TYPE_REWARD_TASK goes straight to /task/task_type.
        if (permissionBan != null && !permissionBan.first) {
            showPublishBanPop(
                businessType = 1,
                restrictionType = permissionBan.second,
                restrictionReason = permissionBan.third,
            )
            return
        }
        val routerUrl = when (publishType) {
            TYPE_ENTERPRISE_SERVICE -> "/enterprise_publish/release"
            TYPE_PERSONAL_SERVICE -> "/skill/skill_release_combined"
            TYPE_FULL_TIME -> "/fulltime/fulltime_publish"
            TYPE_REWARD_TASK -> "/task/task_type"
            TYPE_PART_TIME -> "/parttime/parttime_publish"
            TYPE_RESUME -> "/resume/resume_publish"
            else -> return
        }
        TheRouter.build(routerUrl).navigation()
    }

    /**
     * The else branch covers TYPE_ENTREPRENEURSHIP and any other type; a denial uses businessType
     * 6.
     */
    private fun openEntrepPublishPage(publishType: Int) {
        val appConfigData = defaultJson.decodeFromString<PermissionsModel>(AppConfig.userLimitState)
        val permissionBan = when (publishType) {
            TYPE_BRAND -> Triple(
                appConfigData.allowPublishBrand,
                appConfigData.publishBrandRestrictionType,
                appConfigData.publishBrandRestrictionReason,
            )
            else -> Triple(
                appConfigData.allowPublishEntrepreneurship,
                appConfigData.publishEntrepreneurshipRestrictionType,
                appConfigData.publishEntrepreneurshipRestrictionReason,
            )
        }
        if (!permissionBan.first) {
            showPublishBanPop(
                businessType = 6,
                restrictionType = permissionBan.second,
                restrictionReason = permissionBan.third,
            )
            return
        }
        // Brand goes to the add page; entrepreneurship goes to the combined page on tab index 1;
        // both pass is_added_ep true.
        if (publishType == TYPE_BRAND) {
            TheRouter.build("/entrep/entrep_add")
                .withBoolean("is_added_ep", true)
                .navigation()
        } else {
            TheRouter.build("/entrep/entrep_add_combined")
                .withBoolean("is_added_ep", true)
                .withInt("tabIndex", 1)
                .navigation()
        }
    }

    /**
     * A denial uses businessType 5; a saved draft opens the editor directly, skipping the
     * permission dialog and the picker.
     */
    private fun openDynamicPublishPage() {
        val appConfigData = defaultJson.decodeFromString<PermissionsModel>(AppConfig.userLimitState)
        if (!appConfigData.allowSharePublish) {
            showPublishBanPop(
                businessType = 5,
                restrictionType = appConfigData.sharePublishRestrictionType,
                restrictionReason = appConfigData.sharePublishRestrictionReason,
            )
            return
        }
        if (AppConfig.addDynamicDraftData.isNotEmpty()) {
            ActivityUtils.startActivity(AddNewDynamicActivity::class.java)
            return
        }

        // Continues only when every requested permission is granted; a refusal ends the flow
        // silently.
        this.showPermissionDialog(
            permission = PermissionLists.getReadMediaImagesPermission(),
            title = "读取图片和相机权限",
            content = "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”来进行权限管理，是否允许？",
        ) { allGranted ->
            if (allGranted) {
                // Shifts the popup up by the navigation bar height when one is present; the chosen
                // position becomes the media type for the picker.
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .offsetY(if (isNavigationBar(this)) -getNavigationBarHeight(this) else 0)
                    .asCustom(
                        BottomAddDynamicPop(this) { position ->
                            selectInitialDynamicMedia(position.toInt())
                        }
                    )
                    .show()
            }
        }
    }

    /**
     * Turns picked media into AddDynamicImgModel entries and opens the editor with them as JSON.
     */
    private fun selectInitialDynamicMedia(mediaType: Int) {
        DynamicMediaPicker.open(
            activity = this,
            mediaType = mediaType,
            onResult = { result ->
                val medias = result.mapNotNull { media ->
                    val path = UriToPathUtil.getPathFromUri(
                        context = this,
                        path = media.path,
                        realPath = media.realPath
                    ).orEmpty()
                    // Entries whose path cannot be resolved are dropped rather than passed on
                    // empty.
                    if (path.isNotEmpty()) {
                        AddDynamicImgModel(
                            url = path,
                            type = mediaType,
                            width = media.width,
                            height = media.height
                        )
                    } else {
                        null
                    }
                }.toMutableList()
                if (medias.isEmpty()) {
                    // Shown when every picked item failed to resolve to a path.
                    toast("未获取到所选素材，请重新选择")
                } else {
                    startActivity(
                        AddNewDynamicActivity.createIntent(
                            context = this,
                            mediaJson = defaultJson.encodeToString(
                                ListSerializer(AddDynamicImgModel.serializer()),
                                medias
                            ),
                            mediaType = mediaType,
                            videoDuration = if (mediaType == 2) {
                                (result.first().duration / 1000L).toInt()
                            } else {
                                // For mediaType 2 the first picked item's duration is divided by
                                // 1000 with integer division, so 15500 becomes 15; other types
                                // pass 0.
                                0
                            }
                        )
                    )
                }
            }
        )
    }

    /**
     * The popup cannot be dismissed by back or outside touch; useServerReason is true for
     * businessType 1 and 6 and false for 5, the dynamic case.
     */
    private fun showPublishBanPop(businessType: Int, restrictionType: Int, restrictionReason: String) {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                UserBanPopView(
                    context = this,
                    isPermissions = businessType,
                    type = restrictionType,
                    content = restrictionReason,
                    block = {},
                    useServerReason = businessType == 1 ||
                        businessType == 6,
                )
            )
            .show()
    }

    /**
     * A back press outside the 2000 ms window shows a toast and records the time; presses at 10000
     * and 11500 ms exit, presses at 10000 and 12500 ms show the toast again.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                toast("再次点击退出")
                exitTime = System.currentTimeMillis()
            } else {
                // 禁用Activity退出动画
                overridePendingTransition(0, 0)
                // 设置窗口背景为透明
                window.setBackgroundDrawableResource(android.R.color.transparent)
                // 稍后结束全部页面并退出进程
                Handler(Looper.getMainLooper()).postDelayed({
                    // Finishes every activity in the task, then ends the process, 50 ms after the
                    // transparent background is set.
                    finishAffinity()
                    System.exit(0)
                }, 50)

            }
            // Consumes every back key-down, so default back handling never runs here.
            return true
        }
        // Other keys and back key-up events take the normal path.
        return super.dispatchKeyEvent(event)
    }
}

/*
 * Lets the user search users and groups by keyword and shows a QR code carrying their own user id.
 * Typing a search or tapping the button calls searchUserOrGroup, which stores the keyword, swaps
 * the QR views for the result page and refreshes it. The page's refresh handler, set in initData,
 * posts a paged request that reads searchKeyword and the page index. Its results fill rvList,
 * whose click handler routes each row by its type. The QR bitmap is built in initData and recycled
 * in onDestroy.
 */
package com.solvanex.tjk.ui.friend

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.EditorInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.softinput.hideSoftInput
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.decoration.DashDividerDecoration
import com.solvanex.common.ext.getAttrColor
import com.solvanex.common.ext.gson
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.ApiModel
import com.solvanex.model.DataModel
import com.solvanex.open.DialogEditTextCenter
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityAddFriendBinding
import com.solvanex.util.BitmapUtil
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.uuzuche.lib_zxing.activity.CodeUtils

class AddFriendActivity :
    BaseActivity<ActivityAddFriendBinding>(R.layout.activity_add_friend) {

    /**
     * Used both as the requested page size and in the has-more check, so the two stay in step.
     */
    val searchPageSize = 10
    /**
     * Read by the refresh handler on every page load, so load-more pages keep the same keyword
     * until a new search replaces it.
     */
    var searchKeyword = ""
    /**
     * Held so the pixel memory can be released in onDestroy.
     */
    private var mQrCodeBitmap: Bitmap? = null

    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }
        binding.rvList.apply {
            addItemDecoration(
                DashDividerDecoration(
                    this@AddFriendActivity,
                    getAttrColor(com.solvanex.theme.R.attr.color_FFFFFF, this@AddFriendActivity),
                    getAttrColor(com.solvanex.theme.R.attr.color_f3f3f3, this@AddFriendActivity),
                    0.5f,
                    12f,
                    12f,
                    0f,
                    0f
                )
            )
        }.linear().setup {
            // Users and groups share one row layout; the click handler tells them apart.
            addType<SearchFriendGrouModel>(R.layout.item_group_single)
            R.id.item.onClick {
                val model: SearchFriendGrouModel = getModel()
                // Type 1 is treated as a group; any other value opens a one-to-one chat with
                // userId.
                if (model.type == 1) {
                    // isJoined is nullable; only true opens the group chat, and null or false
                    // leads to the join page.
                    if (model.isJoined == true) {
                        TheRouter.build("/groupchat/chat_c2g")
                            .withLong("receiverId", model.groupId)
                            .withString("receiverName", model.nickname)
                            .withString("receiverAvatar", model.avatar)
                            .navigation()
                    } else {
                        TheRouter.build("/groupchat/chat_c2g_group_join")
                            .withString("groupId", model.groupId.toString())
                            .navigation()
                    }
                } else {
                    TheRouter.build("/chat/chat_person")
                        .withLong("otherUserId", model.userId)
                        .withInt("selectType", 1)
                        .navigation()
                }
            }
        }
        binding.tvSearch.setOnClickListener {
            searchUserOrGroup()
        }
        // Only the search action is consumed; returning false lets other IME actions keep their
        // default behaviour.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchUserOrGroup()
                true
            } else false
        }
    }

    private fun searchUserOrGroup() {
        // The keyboard is hidden before the empty check, so it closes even when the search is
        // refused.
        hideSoftInput()
        val keyword = binding.etSearch.text.toString().trim()
        // A whitespace-only entry trims to empty and is rejected, leaving the previous keyword and
        // results untouched.
        if (keyword.isEmpty()) {
            toast("请输入搜索内容")
            return
        }
        searchKeyword = keyword
        // Once a search runs, the results page replaces the QR views, and nothing here shows them
        // again.
        binding.page.visibility = View.VISIBLE
        binding.ivCode.visibility = View.GONE
        binding.tvCode.visibility = View.GONE
        // Restarts at the first page and triggers the onRefresh handler registered in initData.
        binding.page.refresh()
    }


    fun postJoinGroup(groupId: String) {
        XPopup.Builder(this)
            .asCustom(
                DialogEditTextCenter(
                    this,
                    "申请加群原因(选填)",
                    "",
                    "请输入我在本群的昵称",
                ) {
                    // The dialog callback passes the entered text as the message; an empty text is
                    // still sent.
                    scopeNetLife {
                        val result = Post<DataModel>("im/group/request/apply") {
                            gson("groupId" to groupId, "message" to it)
                        }.await()

                        // On success the screen closes; on failure the server message is shown and
                        // the screen stays open for a retry.
                        if (result.success) {
                            toast("申请中，请等待")
                            finish()
                        } else {
                            toast(result.message)
                        }
                    }
                }
            )
            .show()
    }

    override fun initData() {
        // Runs for both refresh and load-more, with index being the page number being fetched.
        binding.page.onRefresh {
            scope {
                val result = Post<ApiModel<List<SearchFriendGrouModel>>>("im/user/relations/search/page") {
                    json(
                        "pageNo" to index,
                        "pageSize" to searchPageSize,
                        "userId" to AccountConfig.uid,
                        "keyword" to searchKeyword
                    )
                }.await()
                // There are more pages while the rows requested so far are fewer than the total.
                // With a total of 25, index 2 gives 20 < 25, so loading continues, and index 3
                // gives 30, which ends it.
                addData(result.list) { index * searchPageSize < result.total }
            }
        }
        // With no avatar, the launcher icon becomes the QR logo at 400 px and the Glide load is
        // skipped.
        if (AppConfig.avatar.isEmpty()) {
            mQrCodeBitmap = CodeUtils.createImage(
                "{\"hy_qrcode_type\":\"addFriend\",\"hy_qrcode_userId\":\"${AccountConfig.uid}\"}",
                400,
                400,
                BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.ic_launcher
                )
            )
            binding.ivCode.setImageBitmap(mQrCodeBitmap)
            return
        }
        Glide.with(this)
            .load(AppConfig.avatar.prefixQN())
            .circleCrop()
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // The avatar case builds a 200 px code, half the size of the icon fallback.
                    mQrCodeBitmap = CodeUtils.createImage(
                        "{\"hy_qrcode_type\":\"addFriend\",\"hy_qrcode_userId\":\"${AccountConfig.uid}\"}",
                        200,
                        200,
                        BitmapUtil.drawableToBitmap(resource)
                    )
                    binding.ivCode.setImageBitmap(mQrCodeBitmap)
                }

                // A failed avatar load falls back to the same 400 px code with the launcher icon.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    mQrCodeBitmap = CodeUtils.createImage(
                        "{\"hy_qrcode_type\":\"addFriend\",\"hy_qrcode_userId\":\"${AccountConfig.uid}\"}",
                        400,
                        400,
                        BitmapFactory.decodeResource(
                            resources,
                            R.mipmap.ic_launcher
                        )
                    )
                    binding.ivCode.setImageBitmap(mQrCodeBitmap)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        mQrCodeBitmap?.recycle()
        // Cleared so the recycled bitmap cannot be referenced again.
        mQrCodeBitmap = null
    }
}

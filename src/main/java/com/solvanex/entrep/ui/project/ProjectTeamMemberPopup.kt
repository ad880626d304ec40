/*
 * Shows a bottom popup that adds a new team member or edits an existing one, depending on whether
 * `member` is null. The avatar is picked outside the popup: tapping the avatar area hands the
 * popup to `onSelectAvatar`, and that caller later passes the chosen path back through
 * `updateAvatar`. On save, the avatar, name and position are checked in that order, a new
 * TeamMember is built and sent to `onSave`, and the popup closes. The root's bottom padding grows
 * by the navigation bar height, taken from window insets.
 */
package com.solvanex.entrep.ui.project

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnAttach
import com.bumptech.glide.Glide
import com.drake.tooltip.toast
import com.solvanex.entrep.R
import com.solvanex.entrep.model.TeamMember
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.core.BottomPopupView
import java.io.File

class ProjectTeamMemberPopup(
    context: Context,
    private val member: TeamMember?,
    private val onSelectAvatar: (ProjectTeamMemberPopup) -> Unit,
    private val onSave: (TeamMember) -> Unit
) : BottomPopupView(context) {
    /**
     * Holds either the member's stored avatar value or a local file path chosen later. Code below
     * tells the two apart by checking whether the file exists.
     */
    private var avatarPath: String = member?.avatarUrl.orEmpty()
    /**
     * Stays null until `onCreate`, so `renderAvatar` does nothing before the layout exists.
     */
    private var avatarView: ImageView? = null

    override fun getImplLayoutId(): Int = R.layout.popup_project_team_member

    override fun onCreate() {
        super.onCreate()
        applyNavigationBarInsets()
        avatarView = findViewById(R.id.iv_avatar)
        val nameView = findViewById<EditText>(R.id.et_member_name)
        val positionView = findViewById<EditText>(R.id.et_member_position)

        findViewById<TextView>(R.id.tv_popup_title).text =
            if (member == null) "添加核心成员" else "编辑核心成员"
        nameView.setText(member?.name.orEmpty())
        positionView.setText(member?.position.orEmpty())
        renderAvatar()

        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<FrameLayout>(R.id.fl_avatar).setOnClickListener { onSelectAvatar(this) }

        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            // Both fields are trimmed, so input made only of spaces counts as empty.
            val memberName = nameView.text?.toString()?.trim().orEmpty()
            val position = positionView.text?.toString()?.trim().orEmpty()
            // Only the first missing field shows a toast, and nothing is saved.
            if (avatarPath.isEmpty()) {
                toast("请上传成员头像")
                return@setOnClickListener
            }
            if (memberName.isEmpty()) {
                toast("请输入成员姓名")
                return@setOnClickListener
            }
            if (position.isEmpty()) {
                toast("请输入成员职务")
                return@setOnClickListener
            }
            // A new member gets index 0 and a false delete flag. An edited member keeps its own
            // index and flag.
            val saved = TeamMember(
                avatarPath,
                memberName,
                position,
                member?.indexItem ?: 0,
                member?.isDelete ?: false
            )
            // 本地文件路径表示新选择的头像
            if (File(avatarPath).exists()) {
                saved.imageUrl = avatarPath
            }
            onSave(saved)
            dismiss()
        }
    }

    /**
     * The path is kept even before `onCreate`, and the avatar is drawn once the view exists.
     */
    fun updateAvatar(path: String) {
        avatarPath = path
        renderAvatar()
    }

    private fun renderAvatar() {
        val view = avatarView ?: return
        if (avatarPath.isEmpty()) return
        // An existing local file loads directly. Any other value is passed through `prefixQN`
        // first.
        val source = if (File(avatarPath).exists()) avatarPath else avatarPath.prefixQN()
        Glide.with(view)
            .load(source)
            .circleCrop()
            .into(view)
        // Padding is cleared only after an avatar loads. An empty path leaves the view and its
        // padding unchanged.
        view.setPadding(0, 0, 0, 0)
    }

    private fun applyNavigationBarInsets() {
        fun navigationBarBottom(insets: WindowInsetsCompat?): Int {
            return insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
        }

        fun updateBottomPadding(root: View, bottomPadding: Int, insets: WindowInsetsCompat? = null) {
            val rootInsets = (context as? Activity)?.window?.decorView?.let { decorView ->
                ViewCompat.getRootWindowInsets(decorView)
            }
            // Uses the larger of the two readings, because insets can be missing from the listener
            // or from the decor view. Missing insets count as 0.
            val navigationInset = maxOf(
                navigationBarBottom(insets),
                navigationBarBottom(rootInsets)
            )
            root.setPadding(
                root.paddingLeft,
                root.paddingTop,
                root.paddingRight,
                bottomPadding + navigationInset
            )
        }

        val root = findViewById<View>(R.id.cl_popup_root)
        // The layout's padding is captured once, so repeated inset passes never stack. For
        // example, a padding of 16 with a 48 nav bar gives 64 each time, not 112.
        val initialBottomPadding = root.paddingBottom
        updateBottomPadding(root, initialBottomPadding)
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            updateBottomPadding(root, initialBottomPadding, insets)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        // Before the view is attached, root insets may be unavailable and the first update may add
        // 0. Requesting insets after attach runs the listener with real values.
        root.doOnAttach {
            ViewCompat.requestApplyInsets(it)
        }
    }
}

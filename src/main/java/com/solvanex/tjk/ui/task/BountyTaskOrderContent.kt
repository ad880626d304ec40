/*
 * Renders a bounty task's order-flow and verification step lists into two containers and manages
 * the proof images a non-owner attaches to verification steps. Picking goes through a permission
 * dialog and DynamicMediaPicker, stores the local path in localProofs keyed by step uuid, then
 * re-renders. To submit, a caller runs validateProofs, then prepareSubmission, which uploads
 * through BountyTaskImageUploader and returns step copies carrying the uploaded URLs. submitting
 * stays true after a successful prepareSubmission until finishSubmission is called, and canEdit
 * blocks picking meanwhile.
 */
package com.solvanex.tjk.ui.task

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.open.ImagePopupView
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.tjk.R
import com.solvanex.tjk.manager.FileUploadManager
import com.solvanex.tjk.ui.dynamic.DynamicMediaPicker
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

class BountyTaskOrderContent(
    private val activity: TaskSimpleDetailsActivity,
    private val root: View
) {
    /**
     * Step uuid to a local file path picked on this device; cleared only when a task with a
     * different uuid is rendered.
     */
    private val localProofs = linkedMapOf<String, String>()
    /**
     * Step uuid to the image URL returned by the last upload, sent as the step's imageUrl on the
     * next submission.
     */
    private val uploadedProofs = linkedMapOf<String, String>()
    /**
     * Lazy, so the FileUploadManager is built only on the first submission.
     */
    private val uploader by lazy { BountyTaskImageUploader(FileUploadManager(activity, activity.lifecycleScope)) }
    /**
     * Uuid of the task whose proofs are held; async callbacks compare against it to drop results
     * that arrive after another task was rendered.
     */
    private var currentUuid: String? = null
    private var currentModel: TaskPoolTabModel? = null
    private var previewPopup: BasePopupView? = null
    private var expanded = false
    var submitting = false
        private set

    /**
     * Returns untouched when the model has no bountyTask; picked proofs survive re-rendering the
     * same uuid, which chooseProof relies on.
     */
    fun render(model: TaskPoolTabModel) {
        val task = model.bountyTask ?: return
        currentModel = model
        if (currentUuid != model.uuid) {
            localProofs.clear(); uploadedProofs.clear()
            expanded = false; currentUuid = model.uuid
        }
        val meTask = model.isMeTask
        // Same status test as canEdit, minus the submitting check; it only decides whether rows
        // get pick listeners.
        val working = model.executionStatus == 5 &&
            model.requestStatus in setOf(3, 7, 50)

        // Reassigned on every render, so listeners replace each other instead of stacking.
        text(R.id.order_flow_toggle).setOnClickListener {
            expanded = !expanded; updateExpanded()
        }
        renderSteps(root.findViewById(R.id.order_flow), task.taskFlowList, false, meTask, working)
        renderSteps(root.findViewById(R.id.order_verify), task.uploadVerifyList, true, meTask, working)
        updateExpanded()
    }

    private fun updateExpanded() {
        root.findViewById<View>(R.id.order_flow).visibility =
            if (expanded) View.VISIBLE else View.GONE
        text(R.id.order_flow_toggle).text = if (expanded) "收起" else "展开"
    }

    private fun renderSteps(
        container: LinearLayout,
        items: List<BountyTaskDetailItem>,
        verify: Boolean,
        owner: Boolean,
        working: Boolean
    ) {
        // Old rows are removed first so repeated renders do not duplicate steps.
        container.removeAllViews()
        items.forEachIndexed { index, item ->
            val number = index + 1
            val layout = if (verify) R.layout.item_bounty_task_order_verify
            else R.layout.item_bounty_task_detail_step
            val row = activity.layoutInflater.inflate(layout, container, false)
            row.findViewById<TextView>(R.id.bounty_step_number).text = number.toString()
            row.findViewById<TextView>(R.id.bounty_step_description).text = item.description
            row.findViewById<View>(R.id.bounty_step_image_frame).visibility =
                if (item.image.isBlank()) View.GONE else View.VISIBLE
            row.findViewById<View>(R.id.bounty_example_label).visibility =
                if (verify) View.VISIBLE else View.GONE

            val image = row.findViewById<ImageView>(R.id.bounty_step_image)
            BindingAdapter.setRectangleImageAndRadius(image, prefixQN(item.image), 8)
            image.setOnClickListener {
                // The frame is hidden for blank images, and this guard also stops a blank image
                // from opening a preview.
                if (item.image.isNotBlank()) preview(image, prefixQN(item.image))
            }

            if (verify) {
                // The owner never sees local picks, only the stored confirmValidateImage.
                val local = if (owner) null else localProofs[item.uuid]
                // A local pick overrides the stored image: if "/sdcard/a.jpg" was picked, it shows
                // instead of the server path.
                val path = local ?: item.confirmValidateImage.orEmpty()
                // The uuid must be non-blank because it is the key into localProofs.
                val canPick = !owner && working && item.uuid.isNotBlank()
                val empty = path.isBlank()

                row.findViewById<TextView>(R.id.order_proof_placeholder).apply {
                    visibility = if (empty) View.VISIBLE else View.GONE
                    text = if (owner) "暂无提交资料" else "上传完成证明"
                }
                row.findViewById<View>(R.id.order_proof_camera).visibility =
                    if (!owner && empty) View.VISIBLE else View.GONE
                val proofImage = row.findViewById<ImageView>(R.id.order_proof_image)
                proofImage.visibility = if (empty) View.GONE else View.VISIBLE
                proofImage.contentDescription = if (canPick) "完成证明，点击重新选择" else "完成证明，点击预览"
                if (!empty) {
                    // Local paths load as-is; only server paths go through prefixQN.
                    val source = local ?: prefixQN(path)
                    BindingAdapter.setRectangleImageAndRadius(proofImage, source, 8)
                    proofImage.setOnClickListener { preview(proofImage, source) }
                }
                // On editable rows this replaces the preview click on proofImage, so tapping
                // re-picks instead of previewing.
                if (canPick) {
                    row.findViewById<TextView>(R.id.order_proof_placeholder).setOnClickListener { chooseProof(item.uuid) }
                    row.findViewById<View>(R.id.order_proof_camera).setOnClickListener { chooseProof(item.uuid) }
                    proofImage.setOnClickListener { chooseProof(item.uuid) }
                }
            }
            container.addView(row)
        }
    }

    private fun canEdit(): Boolean {
        val model = currentModel ?: return false
        return !submitting && !model.isMeTask && model.executionStatus == 5 &&
            model.requestStatus in setOf(3, 7, 50)
    }

    private fun chooseProof(stepUuid: String) {
        if (!canEdit()) return
        // Captured so the permission and picker callbacks can tell if the screen switched to
        // another task meanwhile.
        val expectedUuid = currentUuid
        activity.showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            "读取图片和相机权限",
            "为了正常使用图片上传和拍照服务，请允许使用存储权限和相机权限。"
        ) { granted ->
            if (!granted || activity.isFinishing || activity.isDestroyed ||
                expectedUuid != currentUuid || !canEdit()
            ) return@showPermissionDialog
            // The checks repeat here because the picker result arrives later, when the activity
            // may be closing or the step list replaced.
            DynamicMediaPicker.open(activity, 1, maxImageCount = 1, onResult = result@{ result ->
                if (activity.isFinishing || activity.isDestroyed ||
                    expectedUuid != currentUuid || !canEdit()
                ) return@result
                val bounty = currentModel?.bountyTask ?: return@result
                val matched = bounty.uploadVerifyList.orEmpty().any { it.uuid == stepUuid }
                if (!matched) return@result
                val media = result.firstOrNull() ?: return@result
                // Prefer the compressed file, then the real path, then the raw path
                val path = media.compressPath?.takeIf { it.isNotBlank() } ?: media.realPath
                    ?.takeIf { it.isNotBlank() } ?: media.path
                localProofs[stepUuid] = path
                // Drops the URL of an earlier upload so the newly picked file is the one
                // submitted.
                uploadedProofs.remove(stepUuid)
                currentModel?.let { render(it) }
            })
        }
    }

    /**
     * Fails on an empty list, a blank uuid or duplicate uuids, since uuids key the proofs; then
     * reports the first step with neither a local nor a stored image, 1-based, so index 1 reads as
     * step 2.
     */
    fun validateProofs(): Boolean {
        val list = currentModel?.bountyTask?.uploadVerifyList.orEmpty()
        if (list.isEmpty() || list.any { it.uuid.isNullOrBlank() } ||
            list.map { it.uuid }.distinct().size != list.size
        ) {
            toast("验证步骤信息不完整，请刷新后重试")
            return false
        }
        val missing = list.indexOfFirst {
            localProofs[it.uuid].isNullOrBlank() && it.confirmValidateImage.isNullOrBlank()
        }
        if (missing >= 0) {
            toast("请上传第${missing + 1}步的完成证明")
            return false
        }
        return true
    }

    /**
     * check throws IllegalStateException if already submitting or not editable; the uuid, list and
     * picks are snapshotted before the suspending upload.
     */
    suspend fun prepareSubmission(): List<BountyTaskDetailItem> {
        check(!submitting) { "正在提交，请稍候" }
        check(canEdit() && validateProofs()) { "当前任务暂不可提交验证" }
        val expectedUuid = currentUuid
        val originalList = currentModel?.bountyTask?.uploadVerifyList.orEmpty()
        val selectedProofs = localProofs.toMap()
        submitting = true
        return try {
            val request = RewardTaskPublishExtras(
                proofs = originalList.map { item ->
                    val hasNewImage = selectedProofs[item.uuid] != null
                    val imagePath = selectedProofs[item.uuid].orEmpty()
                    RewardTaskStep(
                        id = item.uuid,
                        imagePath = imagePath,
                        content = item.description,
                        imageUrl = if (hasNewImage) uploadedProofs[item.uuid].orEmpty() else item.confirmValidateImage.orEmpty()
                    )
                }
            )
            // Sends no file list; the proof steps travel only inside the request extras.
            val uploaded = uploader.upload(emptyList<FileList>(), request)
            val urls = uploaded.extras.proofs.associate { it.id to it.imageUrl }
            val latestUuids = currentModel?.bountyTask?.uploadVerifyList?.map { it.uuid }
            val originalUuids = originalList.map { it.uuid }
            // Checked after the suspension: if the task or its step uuids changed during upload,
            // the error is caught below and submitting is reset.
            if (expectedUuid != currentUuid || originalUuids != latestUuids) {
                error("验证步骤已更新，请重新确认后提交")
            }
            // Caches returned URLs so a retry after a later failure reuses them.
            uploadedProofs.putAll(urls)
            // requireNotNull throws when the upload returned no URL for a step, which also resets
            // submitting below.
            originalList.map { item ->
                item.copy(
                    image = bountyTaskImagePath(item.image),
                    confirmValidateImage = bountyTaskImagePath(requireNotNull(urls[item.uuid]))
                )
            }
        } catch (error: Throwable) {
            // Any failure, including the checks above, re-enables editing before rethrowing to the
            // caller.
            submitting = false
            throw error
        }
    }

    fun finishSubmission() { submitting = false }

    private fun preview(from: ImageView, source: String) {
        // Keeps at most one preview open at a time.
        previewPopup?.dismiss()
        previewPopup = XPopup.Builder(activity).isDestroyOnDismiss(true)
            .asCustom(ImagePopupView(activity).apply {
                setSingleSrcView(from, source)
            }).show()
    }

    private fun text(id: Int): TextView = root.findViewById(id)

    fun dispose() {
        // Dismisses any open preview and drops the reference.
        previewPopup?.dismiss(); previewPopup = null
    }
}

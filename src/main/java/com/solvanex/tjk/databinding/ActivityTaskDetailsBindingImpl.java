/*
 * Binds the task-details screen's views to one TaskPoolTabModel and one shared click listener, and
 * also drives an included bounty-detail binding. Setters and model-change callbacks only set bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits, reads the model once, and updates only the view groups whose bits are set. Bit 0x1 stands
 * for the whole model, 0x8 and 0x10 for two single model properties, 0x4 for the listener, 0x2 for
 * the included binding and 0x20 for a full invalidate. Because every view write happens in
 * executeBindings, the setters can run in any order before the rebind.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.c2c.widget.comment.ChatCommentModel;
import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList;
import com.solvanex.tjk.ui.fragment.hometask.taskpool.RequestList;
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel;

import java.util.List;

/**
 * Holds final references to views the superclass does not expose, and owns the dirty-bit state for
 * this layout's bindings.
 */
public class ActivityTaskDetailsBindingImpl extends ActivityTaskDetailsBinding  {

    /**
     * Describes one included layout: the root at slot 0 contains view_bounty_task_detail, whose
     * binding lands in slot 47 of the 85-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 48–84 for views that are found by id instead of by binding tag;
     * slots 0–46 are the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 85 must match the slot count passed to mapBindings and cover the highest index
        // used, 84, or the constructor's casts would go out of range.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(85);
        // The three parallel arrays line up by position: the layout name, its slot 47 and its
        // resource id all describe the same include.
        sIncludes.setIncludes(0, 
            new String[] {"view_bounty_task_detail"},
            new int[] {47},
            new int[] {com.solvanex.tjk.R.layout.view_bounty_task_detail});
        // Each entry's value is the index in the bindings array where the constructor later reads
        // that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.chat_header_layout, 48);
        sViewsWithIds.put(com.solvanex.tjk.R.id.legacy_task_scroll, 49);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_comment, 50);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_comment_str, 51);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_text, 52);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_textv, 53);
        sViewsWithIds.put(com.solvanex.tjk.R.id.task_layout, 54);
        sViewsWithIds.put(com.solvanex.tjk.R.id.top_header_bottom, 55);
        sViewsWithIds.put(com.solvanex.tjk.R.id.dt_phonebg, 56);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_dot_disturb, 57);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_dot_disturb, 58);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_task_apply, 59);
        sViewsWithIds.put(com.solvanex.tjk.R.id.rv_task_apply, 60);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_task_content, 61);
        sViewsWithIds.put(com.solvanex.tjk.R.id.view_content, 62);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_file, 63);
        sViewsWithIds.put(com.solvanex.tjk.R.id.view2, 64);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_img_num, 65);
        sViewsWithIds.put(com.solvanex.tjk.R.id.rv_environment_images, 66);
        sViewsWithIds.put(com.solvanex.tjk.R.id.viewfile, 67);
        sViewsWithIds.put(com.solvanex.tjk.R.id.dt_file, 68);
        sViewsWithIds.put(com.solvanex.tjk.R.id.rv_file, 69);
        sViewsWithIds.put(com.solvanex.tjk.R.id.view_comment, 70);
        sViewsWithIds.put(com.solvanex.tjk.R.id.rv_comment, 71);
        sViewsWithIds.put(com.solvanex.tjk.R.id.view_pg, 72);
        sViewsWithIds.put(com.solvanex.tjk.R.id.rv_progress, 73);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_service_day, 74);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_service_start_time, 75);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_service_end_time, 76);
        sViewsWithIds.put(com.solvanex.tjk.R.id.webview, 77);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_commission_rules, 78);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_top_remain_time, 79);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_pay_consult, 80);
        sViewsWithIds.put(com.solvanex.tjk.R.id.user_avatar, 81);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_empy_view, 82);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_empy_img, 83);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_content_text, 84);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * These views are bound by tag in slots 0, 6, 7, 12, 28, 29, 34, 35 and 37–40, and they are
     * written in executeBindings.
     */
    @NonNull
    private final android.widget.TextView tvRemainTime;
    @NonNull
    private final com.solvanex.ui.ExpandableTextView etvDescription;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clAddress;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clCommentEmpty;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clProgressEmpty;
    @NonNull
    private final android.widget.TextView tvPackage;
    @NonNull
    private final android.widget.TextView tvPublishDate;
    @NonNull
    private final android.widget.TextView tvExpireDate;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clPublisher;
    @NonNull
    private final android.widget.TextView tvExecutionStatus;
    @NonNull
    private final android.widget.TextView tvStatus;

    /**
     * The public entry point resolves every view into an Object array first, so the private
     * constructor can cast them by slot index.
     */
    public ActivityTaskDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array is indexed by the slot numbers set up in the static block; an index or
     * type that does not match the layout fails at the cast.
     */
    private ActivityTaskDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, the model (id 0) and the included
        // binding (id 1), and it matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.solvanex.tjk.databinding.ViewBountyTaskDetailBinding) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.solvanex.ui.DrawableTextView) bindings[68]
            , (com.solvanex.ui.DrawableTextView) bindings[56]
            , (com.solvanex.ui.EnterpriseAuthAvatarRingView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[49]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (android.widget.FrameLayout) bindings[54]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[55]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[44]
            , (com.solvanex.ui.DrawableTextView) bindings[4]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (com.solvanex.ui.DrawableTextView) bindings[45]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.solvanex.ui.DrawableTextView) bindings[23]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[79]
            , (com.solvanex.tjk.ui.view.CircleImageView) bindings[81]
            , (com.solvanex.ui.DrawableTextView) bindings[64]
            , (com.solvanex.ui.DrawableTextView) bindings[70]
            , (com.solvanex.ui.DrawableTextView) bindings[62]
            , (com.solvanex.ui.DrawableTextView) bindings[72]
            , (com.solvanex.ui.DrawableTextView) bindings[67]
            , (android.webkit.WebView) bindings[77]
            );
        // Registers the included binding as a child so its changes are reported back through
        // onChangeBountyDetail.
        setContainedBinding(this.bountyDetail);
        // Clears the view tags used to find these slots, leaving them empty for the app's own use
        // after mapping.
        this.clReject.setTag(null);
        this.clServiceTime.setTag(null);
        this.clTaskFile.setTag(null);
        this.enterpriseAuthAvatarRing.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivBack.setTag(null);
        this.ivCollect.setTag(null);
        this.ivEnauth.setTag(null);
        this.ivMap.setTag(null);
        this.ivMapImg.setTag(null);
        this.ivMeMore.setTag(null);
        this.ivMore.setTag(null);
        this.ivMoreApply.setTag(null);
        this.ivShare.setTag(null);
        this.ivTaskAddress.setTag(null);
        this.ivTopped.setTag(null);
        this.llPublishnum.setTag(null);
        this.llSetTop.setTag(null);
        // Views with no superclass field are assigned here, each from the slot the layout tagged
        // for it, and then have their tags cleared the same way.
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvRemainTime = (android.widget.TextView) bindings[12];
        this.tvRemainTime.setTag(null);
        this.etvDescription = (com.solvanex.ui.ExpandableTextView) bindings[28];
        this.etvDescription.setTag(null);
        this.clAddress = (androidx.constraintlayout.widget.ConstraintLayout) bindings[29];
        this.clAddress.setTag(null);
        this.clCommentEmpty = (androidx.constraintlayout.widget.ConstraintLayout) bindings[34];
        this.clCommentEmpty.setTag(null);
        this.clProgressEmpty = (androidx.constraintlayout.widget.ConstraintLayout) bindings[35];
        this.clProgressEmpty.setTag(null);
        this.tvPackage = (android.widget.TextView) bindings[37];
        this.tvPackage.setTag(null);
        this.tvPublishDate = (android.widget.TextView) bindings[38];
        this.tvPublishDate.setTag(null);
        this.tvExpireDate = (android.widget.TextView) bindings[39];
        this.tvExpireDate.setTag(null);
        this.clPublisher = (androidx.constraintlayout.widget.ConstraintLayout) bindings[40];
        this.clPublisher.setTag(null);
        this.tvExecutionStatus = (android.widget.TextView) bindings[6];
        this.tvExecutionStatus.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[7];
        this.tvStatus.setTag(null);
        this.topBadgeSpace.setTag(null);
        this.tvAmountstr.setTag(null);
        this.tvApplyNum.setTag(null);
        this.tvCollect.setTag(null);
        this.tvComment.setTag(null);
        this.tvConsult.setTag(null);
        this.tvDismissed.setTag(null);
        this.tvMap.setTag(null);
        this.tvMoreApply.setTag(null);
        this.tvName.setTag(null);
        this.tvPayConsult.setTag(null);
        this.tvPublishTime.setTag(null);
        this.tvScopeNum.setTag(null);
        this.tvShare.setTag(null);
        this.tvTaskPhoneNum.setTag(null);
        this.tvTaskWay.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so the binding can later be retrieved from it.
        setRootTag(root);
        // Called last so that every view field is set before the first rebind is scheduled.
        invalidateAll();
    }

    /**
     * Resets the dirty bits to the full-invalidate bit alone and does the same for the child
     * binding, so the next executeBindings refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment and not an OR: any finer bits are dropped, because 0x20 already
                // satisfies every mask tested in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // Without this the included section would keep stale values after a full refresh.
        bountyDetail.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or its included child has unapplied changes; the lock
     * covers only the read of this binding's own bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the child guards its own state.
        if (bountyDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 32 goes to the model and 12 to the click listener. Any
     * other id is ignored, and the method returns false so the caller knows it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setModev((TaskPoolTabModel) variable);
        }
        else if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            // True only when one of the two known ids matched.
            return variableSet;
    }

    /**
     * Replaces the model, subscribes to its change events through local field id 0, and marks
     * every model-derived view group dirty with bit 0x1.
     */
    @Override
    public void setModev(@Nullable com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel Modev) {
        // Done before the field is stored, so the old model's listener is removed and the new
        // model's is added; a null model just unsubscribes.
        updateRegistration(0, Modev);
        this.mModev = Modev;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 32 changed before the rebind is queued.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Stores the shared listener and sets bit 0x4, which makes executeBindings reattach it to
     * every clickable view. A null listener simply clears those handlers.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the included binding so both follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bountyDetail.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change notification by which observed object raised it: id 0 is the model and
     * id 1 is the included binding. Returning true means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModev((com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel) object, fieldId);
            case 1 :
                return onChangeBountyDetail((com.solvanex.tjk.databinding.ViewBountyTaskDetailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps model property ids to dirty bits. Id 0 (all properties) sets 0x1, id 5 sets 0x8 for the
     * amount text and id 4 sets 0x10 for the address text, so those single changes avoid a full
     * model rebind.
     */
    private boolean onChangeModev(com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel Modev, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids change nothing on this screen, so no rebind is requested.
        return false;
    }
    /**
     * Any general change of the included binding sets bit 0x2. Its own views are refreshed by the
     * executeBindingsOn call at the end of executeBindings.
     */
    private boolean onChangeBountyDetail(com.solvanex.tjk.databinding.ViewBountyTaskDetailBinding BountyDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes. It snapshots and clears the dirty bits under the lock, reads
     * the model's values only for the set bits, derives booleans and resources from them, and then
     * writes to views grouped by bit mask. For example, a change to property 5 alone yields bits
     * 0x8, so only amountStr is read and only tvAmountstr is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the same lock means a change that arrives during binding sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskPoolTabModel modev = mModev;
        android.view.View.OnClickListener click = mClick;
        java.lang.String remark = null;
        java.lang.String publisherExpireDate = null;
        java.lang.String statustext = null;
        boolean topped = false;
        java.lang.String taskTitle = null;
        java.lang.String publisherTimelinessPackage = null;
        java.lang.String publisherPublishDate = null;
        boolean meTask = false;
        java.lang.String nickStr = null;
        java.lang.String executionStatusdes = null;
        java.lang.String taskScopeText = null;
        boolean address = false;
        java.lang.String homeaskTimesStr = null;
        java.lang.String publishTimeText = null;
        java.lang.String thumbnailimage = null;
        java.lang.String publishRemainingTimesStr = null;
        boolean meTaskPublistTime = false;
        boolean isstatus = false;
        boolean favorite = false;
        boolean noPublishTimes = false;
        boolean bountyWay = false;
        boolean isEnterpriseAuth = false;
        boolean taskScopeZero = false;
        boolean progressListEmpty = false;
        boolean commentListEmpty = false;
        boolean contactPhoneEmpty = false;
        boolean reminderEmpty = false;
        boolean attachmentListEmpty = false;
        boolean publisherVisible = false;
        java.lang.String collectState = null;
        java.lang.String amountStr = null;
        java.lang.String addressStr = null;
        int iconCollect = 0;
        int iconCollectRes = 0;
        int iconCollectResFavorite = 0;
        int colorFFFFFF = 0;
        int colorD47F48 = 0;

        // 0x39 combines the model bits (0x1, 0x8, 0x10) with full invalidate; if none is set, the
        // model is not read at all.
        if ((dirtyFlags & 0x39L) != 0) {
            // All of these values are recomputed together whenever the whole model or the full
            // screen is dirty.
            if ((dirtyFlags & 0x21L) != 0) {
                List<RequestList> progressList = null;
                int publishTotalTimes = 0;
                java.lang.String contactPhone = null;
                List<FileList> taskAttachments = null;
                int taskScope = 0;
                int takeWay = 0;
                List<ChatCommentModel> commentList = null;
                int enterpriseAuth = 0;
                java.lang.String friendlyReminderRichText = null;
                int favorites = 0;
                // With a null model, every value keeps its default of null, 0 or false, so texts
                // are cleared and the flags below come out false.
                if (modev != null) {
                    progressList = modev.getProgressList();
                    remark = modev.getRemark();
                    favorites = modev.isFavorites();
                    publisherExpireDate = modev.getPublisherExpireDate();
                    statustext = modev.getStatustext();
                    topped = modev.getTopped();
                    taskTitle = modev.getTaskTitle();
                    publisherTimelinessPackage = modev.getPublisherTimelinessPackage();
                    publishTotalTimes = modev.getPublishTotalTimes();
                    publisherPublishDate = modev.getPublisherPublishDate();
                    contactPhone = modev.getContactPhone();
                    meTask = modev.isMeTask();
                    takeWay = modev.getTakeWay();
                    commentList = modev.getCommentList();
                    enterpriseAuth = modev.getEnterpriseAuth();
                    friendlyReminderRichText = modev.getFriendlyReminderRichText();
                    nickStr = modev.getNickStr();
                    executionStatusdes = modev.getExecutionStatusdes();
                    taskScopeText = modev.getTaskScopeText();
                    address = modev.isAddress();
                    homeaskTimesStr = modev.getHomeaskTimesStr();
                    publishTimeText = modev.getPublishTimeText();
                    thumbnailimage = modev.getThumbnailimage();
                    taskAttachments = modev.getTaskAttachments();
                    publishRemainingTimesStr = modev.getPublishRemainingTimesStr();
                    taskScope = modev.getTaskScope();
                    meTaskPublistTime = modev.isMeTaskPublistTime();
                    isstatus = modev.getIsstatus();
                }

                // A null list counts as not empty, so the empty placeholder is shown only for a
                // list that is present and empty; the same rule applies to the phone, comments,
                // reminder and attachments below.
                progressListEmpty = progressList != null ? progressList.isEmpty() : false;
                // The model's int flags are treated as on only when they equal exactly 1, and the
                // scope only when it is 0; for example favorites 2 gives favorite false.
                favorite = favorites == 1;
                noPublishTimes = publishTotalTimes == 0;
                bountyWay = takeWay == 1;
                isEnterpriseAuth = enterpriseAuth == 1;
                taskScopeZero = taskScope == 0;
                // 0x80 selects the "collected" star, 0x40 the plain one
                dirtyFlags |= favorite ? 0x280L : 0x140L;
                // A null phone gives false, just like a phone string that is present and not
                // empty.
                contactPhoneEmpty = contactPhone != null ? contactPhone.isEmpty() : false;
                commentListEmpty = commentList != null ? commentList.isEmpty() : false;
                reminderEmpty = friendlyReminderRichText != null ? friendlyReminderRichText.isEmpty() : false;
                // Sets a bit for whichever reminder case applies; the visibility itself is worked
                // out later in publisherVisible.
                dirtyFlags |= reminderEmpty ? 0x800L : 0x400L;
                attachmentListEmpty = taskAttachments != null ? taskAttachments.isEmpty() : false;
                // Picks the label from the same favorite flag as the star icon, so the text and
                // the icon always agree.
                collectState = ((favorite) ? ("已收藏") : ("收藏"));
            }
            // Runs on a full model change or on property 4 alone (bit 0x10).
            if ((dirtyFlags & 0x31L) != 0) {
                if (modev != null) {
                    addressStr = modev.getAddressStr();
                }
            }
            // Runs on a full model change or on property 5 alone (bit 0x8).
            if ((dirtyFlags & 0x29L) != 0) {
                if (modev != null) {
                    amountStr = modev.getAmountStr();
                }
            }
        }
        // The theme attribute ids are constants, so they are loaded only on a full invalidate and
        // applied under the same mask below.
        if ((dirtyFlags & 0x20L) != 0) {
                colorFFFFFF = com.solvanex.theme.R.attr.color_FFFFFF;
                colorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
        }
        // Bit 0x40 was set a few lines above when favorite is false, so this is the icon used for
        // an item that is not favorited.
        if ((dirtyFlags & 0x40L) != 0) {
                iconCollectResFavorite = com.solvanex.theme.R.attr.ic_star_collect;
        }
        // Bit 0x80 comes from a true favorite, so only the icon that will actually be shown is
        // loaded.
        if ((dirtyFlags & 0x80L) != 0) {
                iconCollectRes = com.solvanex.theme.R.attr.ic_star_select;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The publisher block shows when the reminder is empty, and otherwise only for the
            // user's own task; for example reminderEmpty false and meTask false hides it.
            publisherVisible = reminderEmpty ? true : meTask;
            // Whichever attribute was not loaded stays 0, but the same favorite flag that chose
            // the bit also makes this choice, so the 0 is never picked.
            iconCollect = favorite ? iconCollectRes : iconCollectResFavorite;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Every view write in this block uses values computed under the same 0x21 condition,
            // so none of them reads a default left from a skipped branch.
            BindingAdapter.setVisibleOrVisible(this.clReject, isstatus);
            BindingAdapter.setVisibleOrVisible(this.clServiceTime, meTaskPublistTime);
            // The empty-attachment flag drives clTaskFile's visibility, and the same pattern is
            // used for the comment and progress placeholders below.
            BindingAdapter.setVisibleOrGone(this.clTaskFile, attachmentListEmpty);
            BindingAdapter.setVisibleOrVisible(this.enterpriseAuthAvatarRing, isEnterpriseAuth);
            BindingAdapter.setCircleImage(this.ivAvatar, thumbnailimage);
            BindingAdapter.setImageViewAttr(this.ivCollect, iconCollect);
            BindingAdapter.setVisibleOrVisible(this.ivEnauth, isEnterpriseAuth);
            BindingAdapter.setVisibleOrGone(this.ivTaskAddress, taskScopeZero);
            BindingAdapter.setVisibleOrVisible(this.ivTopped, topped);
            BindingAdapter.setVisibleOrGone(this.llPublishnum, noPublishTimes);
            BindingAdapter.setVisibleOrVisible(this.llSetTop, meTask);
            TextViewBindingAdapter.setText(this.tvRemainTime, publishRemainingTimesStr);
            // The expandable view receives the remark through its own setter and not through a
            // text adapter.
            this.etvDescription.setExpandableText(remark);
            BindingAdapter.setVisibleOrGone(this.clAddress, address);
            BindingAdapter.setVisibleOrGone(this.clCommentEmpty, commentListEmpty);
            BindingAdapter.setVisibleOrGone(this.clProgressEmpty, progressListEmpty);
            TextViewBindingAdapter.setText(this.tvPackage, publisherTimelinessPackage);
            TextViewBindingAdapter.setText(this.tvPublishDate, publisherPublishDate);
            TextViewBindingAdapter.setText(this.tvExpireDate, publisherExpireDate);
            BindingAdapter.setVisibleOrGone(this.clPublisher, publisherVisible);
            TextViewBindingAdapter.setText(this.tvExecutionStatus, executionStatusdes);
            TextViewBindingAdapter.setText(this.tvStatus, statustext);
            BindingAdapter.setVisibleOrVisible(this.topBadgeSpace, topped);
            TextViewBindingAdapter.setText(this.tvCollect, collectState);
            TextViewBindingAdapter.setText(this.tvConsult, homeaskTimesStr);
            TextViewBindingAdapter.setText(this.tvName, nickStr);
            TextViewBindingAdapter.setText(this.tvPublishTime, publishTimeText);
            TextViewBindingAdapter.setText(this.tvScopeNum, taskScopeText);
            // The phone view is disabled on the user's own task, while its visibility depends only
            // on whether the phone string is empty.
            this.tvTaskPhoneNum.setEnabled(!meTask);
            BindingAdapter.setVisibleOrGone(this.tvTaskPhoneNum, contactPhoneEmpty);
            BindingAdapter.setVisibleOrVisible(this.tvTaskWay, bountyWay);
            TextViewBindingAdapter.setText(this.tvTitle, taskTitle);
        }
        // 0x24 is the listener bit or full invalidate; one listener is shared by all these views,
        // so the handler must tell them apart by the view it is given.
        if ((dirtyFlags & 0x24L) != 0) {
            this.ivAvatar.setOnClickListener(click);
            this.ivBack.setOnClickListener(click);
            this.ivCollect.setOnClickListener(click);
            this.ivMap.setOnClickListener(click);
            this.ivMapImg.setOnClickListener(click);
            this.ivMeMore.setOnClickListener(click);
            this.ivMore.setOnClickListener(click);
            this.ivMoreApply.setOnClickListener(click);
            this.ivShare.setOnClickListener(click);
            this.llSetTop.setOnClickListener(click);
            this.tvApplyNum.setOnClickListener(click);
            this.tvCollect.setOnClickListener(click);
            this.tvComment.setOnClickListener(click);
            this.tvDismissed.setOnClickListener(click);
            this.tvMap.setOnClickListener(click);
            this.tvMoreApply.setOnClickListener(click);
            this.tvName.setOnClickListener(click);
            this.tvPayConsult.setOnClickListener(click);
            this.tvShare.setOnClickListener(click);
            this.tvTaskPhoneNum.setOnClickListener(click);
        }
        // Because of this separate mask, a property-5 change updates the amount without touching
        // the views in the full model block.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.tvAmountstr, amountStr);
        }
        // The address text updates on its own bit, apart from clAddress, which is shown or hidden
        // only in the full model block.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvMap, addressStr);
        }
        // The button colours come from theme attributes and are set only on a full invalidate,
        // since they do not depend on the model.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapter.setTextColorAttr(this.tvPayConsult, colorFFFFFF);
            BindingAdapter.setSolidColorAttr(this.tvPayConsult, colorD47F48);
        }
        // Runs on every pass, whatever the dirty bits are, so the included binding applies its own
        // pending changes last, after this layout.
        executeBindingsOn(bountyDetail);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}

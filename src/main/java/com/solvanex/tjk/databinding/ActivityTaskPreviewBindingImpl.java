/*
 * Binds a TaskPoolTabModel and one click listener onto the views of the task preview layout. The
 * constructor maps the inflated layout into a 79-slot array, hands most slots to the parent
 * binding and keeps ten in private fields, then schedules a full bind. The setters, the model's
 * property callbacks and invalidateAll only set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes and clears those bits, reads from the model only
 * what the set bits call for, and then writes text, visibility, images, colours and listeners. The
 * model is the one observed object and is registered in local field slot 0.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;

/**
 * Extends ActivityTaskPreviewBinding, which receives the public view fields through the super
 * call; this class adds the bound views it does not expose, the dirty-bit state and the logic that
 * turns model values into view updates.
 */
public class ActivityTaskPreviewBindingImpl extends ActivityTaskPreviewBinding  {

    /**
     * Null because no included layouts are mapped into this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the binding slot it fills; these ids fill slots 38 to 78 of the 79-slot
     * array built in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_header_layout, 38);
        sViewsWithIds.put(R.id.iv_back, 39);
        sViewsWithIds.put(R.id.cl_comment, 40);
        sViewsWithIds.put(R.id.tv_comment_str, 41);
        sViewsWithIds.put(R.id.cl_reject, 42);
        sViewsWithIds.put(R.id.tv_text, 43);
        sViewsWithIds.put(R.id.tv_textv, 44);
        sViewsWithIds.put(R.id.task_layout, 45);
        sViewsWithIds.put(R.id.tv_publish_time, 46);
        sViewsWithIds.put(R.id.dt_phonebg, 47);
        sViewsWithIds.put(R.id.iv_dot_disturb, 48);
        sViewsWithIds.put(R.id.tv_dot_disturb, 49);
        sViewsWithIds.put(R.id.rv_task_apply, 50);
        sViewsWithIds.put(R.id.cl_task_content, 51);
        sViewsWithIds.put(R.id.view_content, 52);
        sViewsWithIds.put(R.id.reward_preview_section, 53);
        sViewsWithIds.put(R.id.reward_preview_rules, 54);
        sViewsWithIds.put(R.id.reward_preview_steps, 55);
        sViewsWithIds.put(R.id.cl_file, 56);
        sViewsWithIds.put(R.id.view2, 57);
        sViewsWithIds.put(R.id.tv_img_num, 58);
        sViewsWithIds.put(R.id.rv_environment_images, 59);
        sViewsWithIds.put(R.id.cl_task_file, 60);
        sViewsWithIds.put(R.id.viewfile, 61);
        sViewsWithIds.put(R.id.dt_file, 62);
        sViewsWithIds.put(R.id.rv_file, 63);
        sViewsWithIds.put(R.id.view_comment, 64);
        sViewsWithIds.put(R.id.rv_comment, 65);
        sViewsWithIds.put(R.id.view_pg, 66);
        sViewsWithIds.put(R.id.rv_progress, 67);
        sViewsWithIds.put(R.id.cl_service_time, 68);
        sViewsWithIds.put(R.id.tv_service_day, 69);
        sViewsWithIds.put(R.id.tv_service_start_time, 70);
        sViewsWithIds.put(R.id.tv_service_end_time, 71);
        sViewsWithIds.put(R.id.webview, 72);
        sViewsWithIds.put(R.id.tv_commission_rules, 73);
        sViewsWithIds.put(R.id.cl_pay_consult, 74);
        sViewsWithIds.put(R.id.user_avatar, 75);
        sViewsWithIds.put(R.id.cl_empy_view, 76);
        sViewsWithIds.put(R.id.iv_empy_img, 77);
        sViewsWithIds.put(R.id.tv_content_text, 78);
    }
    /**
     * Root view taken from slot 0; the fields below hold the views from slots 3, 7, 21, 22 and 26
     * to 31 that executeBindings writes to but the parent does not expose.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.solvanex.ui.ExpandableTextView mboundView21;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView22;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView26;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView31;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Pending-change bits guarded by synchronized(this): 0x1 model replaced, 0x2 click listener
     * replaced, 0x4 model property 5, 0x8 model property 4 and 0x10 full invalidation; higher bits
     * only ever appear in the local copy inside executeBindings. The all-ones start value is
     * replaced by 0x10 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTaskPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated root and returns 79 slots, indices 0 to 78, which the
        // private constructor then casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    private ActivityTaskPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the local field count and matches the single observed object registered under
        // slot 0 in setModev; each cast must agree with the view type at that index or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (com.solvanex.ui.DrawableTextView) bindings[62]
            , (com.solvanex.ui.DrawableTextView) bindings[47]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.TextView) bindings[54]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (com.solvanex.ui.DrawableTextView) bindings[2]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (com.solvanex.ui.DrawableTextView) bindings[36]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.solvanex.ui.DrawableTextView) bindings[14]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[4]
            , (com.solvanex.tjk.ui.view.CircleImageView) bindings[75]
            , (com.solvanex.ui.DrawableTextView) bindings[57]
            , (com.solvanex.ui.DrawableTextView) bindings[64]
            , (com.solvanex.ui.DrawableTextView) bindings[52]
            , (com.solvanex.ui.DrawableTextView) bindings[66]
            , (com.solvanex.ui.DrawableTextView) bindings[61]
            , (android.webkit.WebView) bindings[72]
            );
        // Each bound view's tag is cleared once its slot has been read, so a later getTag() on it
        // returns null.
        this.clTaskApply.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCollect.setTag(null);
        this.ivMap.setTag(null);
        this.ivMapImg.setTag(null);
        this.ivMeMore.setTag(null);
        this.ivMore.setTag(null);
        this.ivMoreApply.setTag(null);
        this.ivShare.setTag(null);
        this.ivTaskAddress.setTag(null);
        this.llPublishnum.setTag(null);
        // Private views are cast from their slots and have their tags cleared in the same way as
        // the public ones.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView21 = (com.solvanex.ui.ExpandableTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView26 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.myTaskList.setTag(null);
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
        this.tvScopeNum.setTag(null);
        this.tvShare.setTag(null);
        this.tvTaskPhoneNum.setTag(null);
        this.tvTaskWay.setTag(null);
        this.tvTitle.setTag(null);
        // invalidateAll comes after every field is assigned, since it requests the first bind,
        // which reads them all.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough because every mask tested in
                // executeBindings (0x11, 0x12, 0x15, 0x19 and 0x10) includes it, so one full pass
                // rebinds the model views, the listeners and the theme colours.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added by a setter or a property callback since the last
            // pass, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable ids 32 and 12 route to setModev and setClick; any other id leaves the
            // binding untouched and returns false, and a value of the wrong type throws
            // ClassCastException from the cast.
            if (32 == variableId) {
                setModev((com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel) variable);
            }
            else if (12 == variableId) {
                setClick((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModev(@Nullable com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel Modev) {
        // Registering under local field 0 makes later property changes on this model arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Modev);
        this.mModev = Modev;
        synchronized(this) {
            // Bit 0x1 falls under the 0x11, 0x15 and 0x19 masks, so replacing the model rereads
            // every model value but leaves the click listeners and theme colours alone.
            mDirtyFlags |= 0x1L;
        }
        // Property id 32 is the same id setVariable accepts for the model, so observers of this
        // binding hear about the replacement.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The listener is stored without registration because it is not observed; bit 0x2 matches
        // only the 0x12 mask, so a new listener rebinds the nineteen clickable views and nothing
        // else.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; callbacks for any other slot return false
        // and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModev((com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole model changed, the others are single bindable properties
    private boolean onChangeModev(com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel Modev, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids return false, so changes to them are not shown until the model is
        // replaced or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the bits and zeroing mDirtyFlags under one lock means a change that lands while
        // views are being written sets fresh bits and is bound on the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modevAddressStr = null;
        java.lang.String modevAddress = null;
        com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel modev = mModev;
        android.view.View.OnClickListener click = mClick;
        int modevRequestCount = 0;
        boolean modevProgressListEmpty = false;
        java.lang.String modevRemark = null;
        int modevIsFavorites = 0;
        java.lang.String modevPublisherExpireDate = null;
        java.lang.String modevTaskTitle = null;
        java.lang.String modevPublisherTimelinessPackage = null;
        java.lang.String modevPublisherPublishDate = null;
        boolean modevIsFavoritesInt1 = false;
        java.lang.String modevPublishTotalTimesStr = null;
        boolean modevPublishTotalTimesStrEmpty = false;
        java.util.List<com.solvanex.tjk.ui.fragment.hometask.taskpool.RequestList> modevProgressList = null;
        boolean modevCommentListEmpty = false;
        java.util.List<com.solvanex.c2c.widget.comment.ChatCommentModel> modevCommentList = null;
        java.lang.String modevAmountStr = null;
        java.lang.String modevFriendlyReminderRichText = null;
        boolean modevFriendlyReminderRichTextEmpty = false;
        boolean modevIsMeTask = false;
        java.lang.String modevCause = null;
        java.lang.String modevHomeaskTimesStr = null;
        int modevTakeWay = 0;
        boolean modevTakeWayInt1 = false;
        java.lang.String modevNickStr = null;
        java.lang.String modevTaskScopeText = null;
        boolean modevAddressEmpty = false;
        java.lang.String modevThumbnailimage = null;
        int themeAttrColorFFFFFF = 0;
        int themeAttrColorD47F48 = 0;
        int themeAttrIcStarCollect = 0;
        int themeAttrIcStarSelect = 0;
        int modevIsFavoritesInt1IcStarSelectIcStarCollect = 0;
        java.lang.String modevIsFavoritesInt1TvCollectText = null;
        boolean modevIsMeTaskBoolean = false;
        boolean modevRequestCountInt3 = false;
        int modevRequestCountInt3ViewVISIBLEViewGONE = 0;
        int modevTaskScope = 0;
        boolean modevTaskScopeInt0 = false;
        boolean modevTaskScopeInt0BooleanTrueModevAddressEmpty = false;

        // A replaced model (0x1) or a full invalidation (0x10) rereads every model value used by
        // the bulk of the views.
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null model every read below is skipped and the defaults stand: null
                // strings, zero ints and false flags, so, for example, taskScope counts as 0 and
                // requestCount 0 hides myTaskList.
                if (modev != null) {
                    // read modev.cause
                    modevCause = modev.getCause();
                    // read modev.progressList
                    modevProgressList = modev.getProgressList();
                    // read modev.remark
                    modevRemark = modev.getRemark();
                    // read modev.isFavorites()
                    modevIsFavorites = modev.isFavorites();
                    // read modev.publisherExpireDate
                    modevPublisherExpireDate = modev.getPublisherExpireDate();
                    // read modev.taskTitle
                    modevTaskTitle = modev.getTaskTitle();
                    // read modev.publisherTimelinessPackage
                    modevPublisherTimelinessPackage = modev.getPublisherTimelinessPackage();
                    // read modev.publisherPublishDate
                    modevPublisherPublishDate = modev.getPublisherPublishDate();
                    // read modev.publishTotalTimesStr
                    modevPublishTotalTimesStr = modev.getPublishTotalTimesStr();
                    // read modev.requestCount
                    modevRequestCount = modev.getRequestCount();
                    // read modev.isMeTask
                    modevIsMeTask = modev.isMeTask();
                    // read modev.takeWay
                    modevTakeWay = modev.getTakeWay();
                    // read modev.commentList
                    modevCommentList = modev.getCommentList();
                    // read modev.friendlyReminderRichText
                    modevFriendlyReminderRichText = modev.getFriendlyReminderRichText();
                    // read modev.nickStr
                    modevNickStr = modev.getNickStr();
                    // read modev.taskScopeText
                    modevTaskScopeText = modev.getTaskScopeText();
                    // read modev.homeaskTimesStr
                    modevHomeaskTimesStr = modev.getHomeaskTimesStr();
                    // read modev.thumbnailimage
                    modevThumbnailimage = modev.getThumbnailimage();
                    // read modev.taskScope
                    modevTaskScope = modev.getTaskScope();
                }


                // read modev.progressList.empty
                modevProgressListEmpty = modevProgressList != null ? modevProgressList.isEmpty():false;
                // read modev.isFavorites() == 1
                modevIsFavoritesInt1 = (modevIsFavorites) == (1);
                // read modev.requestCount > 3
                modevRequestCountInt3 = (modevRequestCount) > (3);
                // read !modev.isMeTask
                modevIsMeTaskBoolean = !modevIsMeTask;
                // read modev.takeWay == 1
                modevTakeWayInt1 = (modevTakeWay) == (1);
                // read modev.taskScope == 0
                modevTaskScopeInt0 = (modevTaskScope) == (0);
            // These three checks add branch bits to the local copy only, recording which side of
            // each conditional was taken so later blocks read just the theme attribute or address
            // value that side needs: isFavorites() 1 gives 0x1400, which includes 0x400 for
            // ic_star_select, and any other value gives 0xa00, which includes 0x200 for
            // ic_star_collect.
            if((dirtyFlags & 0x11L) != 0) {
                if(modevIsFavoritesInt1) {
                        dirtyFlags |= 0x1400L;
                }
                else {
                        dirtyFlags |= 0xa00L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                // requestCount above 3 sets 0x100 and otherwise 0x80; the visibility itself comes
                // from modevRequestCountInt3 below, so 4 shows myTaskList and 3 hides it.
                if(modevRequestCountInt3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                // Scope 0 sets 0x40 and skips the address read; any other scope sets 0x20, which
                // triggers the address lookup further down.
                if(modevTaskScopeInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read modev.publishTotalTimesStr.empty
                modevPublishTotalTimesStrEmpty = modevPublishTotalTimesStr != null ? modevPublishTotalTimesStr.isEmpty():false;
                // read modev.commentList.empty
                modevCommentListEmpty = modevCommentList != null ? modevCommentList.isEmpty():false;
                // read modev.friendlyReminderRichText.empty
                modevFriendlyReminderRichTextEmpty = modevFriendlyReminderRichText != null ? modevFriendlyReminderRichText.isEmpty():false;
                // read modev.isFavorites() == 1 ? "已收藏" : "收藏"
                modevIsFavoritesInt1TvCollectText = ((modevIsFavoritesInt1) ? ("\u5df2\u6536\u85cf") : ("\u6536\u85cf"));
                // read modev.requestCount > 3 ? View.VISIBLE : View.GONE
                modevRequestCountInt3ViewVISIBLEViewGONE = ((modevRequestCountInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x19 adds property 4's bit 0x8, so addressStr is reread on its own change as well
        // as on a full or model rebind.
        if ((dirtyFlags & 0x19L) != 0) {



                if (modev != null) {
                    // read modev.addressStr
                    modevAddressStr = modev.getAddressStr();
                }
        }
        // Likewise amountStr is read under 0x15, so property 5's bit 0x4 refreshes it without
        // touching the other views.
        if ((dirtyFlags & 0x15L) != 0) {



                if (modev != null) {
                    // read modev.amountStr
                    modevAmountStr = modev.getAmountStr();
                }
        }
        // Theme colour attributes are looked up only on a full invalidation, so the tvPayConsult
        // colours are set once per invalidateAll and not on model changes.
        if ((dirtyFlags & 0x10L) != 0) {

                themeAttrColorFFFFFF = com.solvanex.theme.R.attr.color_FFFFFF;
                themeAttrColorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
        }
        // 0x20 is set only by the 0x11 block above when taskScope is not 0; a null address counts
        // as not empty here and gives false.
        if ((dirtyFlags & 0x20L) != 0) {

                if (modev != null) {
                    // read modev.address
                    modevAddress = modev.getAddress();
                }


                // read modev.address.empty
                modevAddressEmpty = modevAddress != null ? modevAddress.isEmpty():false;
        }
        // Only the star attribute picked by the favorites branch is loaded; the other stays 0 and
        // is never chosen.
        if ((dirtyFlags & 0x200L) != 0) {
                themeAttrIcStarCollect = com.solvanex.theme.R.attr.ic_star_collect;
        }
        if ((dirtyFlags & 0x400L) != 0) {
                themeAttrIcStarSelect = com.solvanex.theme.R.attr.ic_star_select;
        }

        // The combined values need the address and star results above, so they are computed after
        // them: with taskScope 3 and an empty address the flag is true, with taskScope 3 and a
        // null address it is false, and scope 0 makes it true without looking at the address.
        if ((dirtyFlags & 0x11L) != 0) {

                // read modev.taskScope == 0 ? true : modev.address.empty
                modevTaskScopeInt0BooleanTrueModevAddressEmpty = ((modevTaskScopeInt0) ? (true) : (modevAddressEmpty));
                // read modev.isFavorites() == 1 ? ic_star_select : ic_star_collect
                modevIsFavoritesInt1IcStarSelectIcStarCollect = ((modevIsFavoritesInt1) ? (themeAttrIcStarSelect) : (themeAttrIcStarCollect));
        }
        // Listener bit 0x2 or a full invalidation attaches the one listener to all nineteen
        // clickable views, so a single handler receives every click here.
        if ((dirtyFlags & 0x12L) != 0) {

            this.clTaskApply.setOnClickListener(click);
            this.ivAvatar.setOnClickListener(click);
            this.ivCollect.setOnClickListener(click);
            this.ivMap.setOnClickListener(click);
            this.ivMapImg.setOnClickListener(click);
            this.ivMeMore.setOnClickListener(click);
            this.ivMore.setOnClickListener(click);
            this.ivMoreApply.setOnClickListener(click);
            this.ivShare.setOnClickListener(click);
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
        // Writes all model-derived values together; with a null model the views receive the
        // defaults computed above rather than being skipped.
        if ((dirtyFlags & 0x11L) != 0) {

            BindingAdapter.setCircleImage(this.ivAvatar, modevThumbnailimage);
            BindingAdapter.setImageViewAttr(this.ivCollect, modevIsFavoritesInt1IcStarSelectIcStarCollect);
            BindingAdapter.setVisibleOrGone(this.ivTaskAddress, modevTaskScopeInt0);
            BindingAdapter.setVisibleOrGone(this.llPublishnum, modevPublishTotalTimesStrEmpty);
            this.mboundView21.setExpandableText(modevRemark);
            BindingAdapter.setVisibleOrGone(this.mboundView22, modevTaskScopeInt0BooleanTrueModevAddressEmpty);
            BindingAdapter.setVisibleOrGone(this.mboundView26, modevCommentListEmpty);
            BindingAdapter.setVisibleOrGone(this.mboundView27, modevProgressListEmpty);
            TextViewBindingAdapter.setText(this.mboundView28, modevPublisherTimelinessPackage);
            TextViewBindingAdapter.setText(this.mboundView29, modevPublisherPublishDate);
            TextViewBindingAdapter.setText(this.mboundView3, modevCause);
            TextViewBindingAdapter.setText(this.mboundView30, modevPublisherExpireDate);
            BindingAdapter.setVisibleOrGone(this.mboundView31, modevFriendlyReminderRichTextEmpty);
            TextViewBindingAdapter.setText(this.mboundView7, modevPublishTotalTimesStr);
            // Visibility is set directly from the VISIBLE or GONE constant computed earlier
            // instead of through a binding adapter.
            this.myTaskList.setVisibility(modevRequestCountInt3ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvCollect, modevIsFavoritesInt1TvCollectText);
            TextViewBindingAdapter.setText(this.tvConsult, modevHomeaskTimesStr);
            TextViewBindingAdapter.setText(this.tvName, modevNickStr);
            TextViewBindingAdapter.setText(this.tvScopeNum, modevTaskScopeText);
            // The phone number view is enabled only when isMeTask is false.
            this.tvTaskPhoneNum.setEnabled(modevIsMeTaskBoolean);
            BindingAdapter.setVisibleOrVisible(this.tvTaskWay, modevTakeWayInt1);
            TextViewBindingAdapter.setText(this.tvTitle, modevTaskTitle);
        }
        // Runs on model replacement, full invalidation, or a change to property 5 alone.
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.tvAmountstr, modevAmountStr);
        }
        // Runs on model replacement, full invalidation, or a change to property 4 alone.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvMap, modevAddressStr);
        }
        // Applies the theme attribute ids read in the 0x10 block; on other passes they are still 0
        // and this block is skipped.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapter.setTextColorAttr(this.tvPayConsult, themeAttrColorFFFFFF);
            BindingAdapter.setSolidColorAttr(this.tvPayConsult, themeAttrColorD47F48);
        }
    }
}

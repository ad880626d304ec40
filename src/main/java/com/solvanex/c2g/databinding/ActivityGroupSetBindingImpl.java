/*
 * Binds a GroupDetailModel onto the group settings screen. The constructor maps the inflated view
 * tree into a 57-slot array, hands the typed views to the superclass and schedules a first bind.
 * setGd and setVariable store the model and raise a dirty bit. executeBindings later copies the
 * model's values into text, image and visibility setters for thirteen views. mDirtyFlags is the
 * state these methods share, and each of them reads or writes it only while holding the instance
 * lock.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;

/**
 * Implements the binding for a layout whose only variable is gd. Views listed in sViewsWithIds are
 * reached by their ids, and the views at indices 0 to 13 are reached by the tags the layout gives
 * them.
 */
public class ActivityGroupSetBindingImpl extends ActivityGroupSetBinding  {

    /**
     * No layouts are included, so mapBindings gets null here and has no included bindings to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array and fills slots 14 to 56. Slots 0 to
        // 13 are absent from this table and are found by tag instead, which is why those views
        // have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 14);
        sViewsWithIds.put(R.id.cl_ban, 15);
        sViewsWithIds.put(R.id.iv_copy, 16);
        sViewsWithIds.put(R.id.textView01, 17);
        sViewsWithIds.put(R.id.iv_group_records, 18);
        sViewsWithIds.put(R.id.tv_group_records, 19);
        sViewsWithIds.put(R.id.iv_group_activity, 20);
        sViewsWithIds.put(R.id.tv_group_activity, 21);
        sViewsWithIds.put(R.id.iv_group_dy, 22);
        sViewsWithIds.put(R.id.tv_group_dy, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.ll_group_more, 25);
        sViewsWithIds.put(R.id.cl_group_name, 26);
        sViewsWithIds.put(R.id.textView19, 27);
        sViewsWithIds.put(R.id.iv_more_money, 28);
        sViewsWithIds.put(R.id.cl_group_number_code, 29);
        sViewsWithIds.put(R.id.tv_search_chat0, 30);
        sViewsWithIds.put(R.id.iv_group_code, 31);
        sViewsWithIds.put(R.id.iv_more_group_activity, 32);
        sViewsWithIds.put(R.id.cl_announcement, 33);
        sViewsWithIds.put(R.id.textView18, 34);
        sViewsWithIds.put(R.id.iv_group_notice, 35);
        sViewsWithIds.put(R.id.cl_group_remarkname, 36);
        sViewsWithIds.put(R.id.textView190, 37);
        sViewsWithIds.put(R.id.tv_group_remarkname, 38);
        sViewsWithIds.put(R.id.iv_more_remark, 39);
        sViewsWithIds.put(R.id.textView7, 40);
        sViewsWithIds.put(R.id.switch_view, 41);
        sViewsWithIds.put(R.id.textView8, 42);
        sViewsWithIds.put(R.id.switch_video, 43);
        sViewsWithIds.put(R.id.cl_group, 44);
        sViewsWithIds.put(R.id.tv_search_chat, 45);
        sViewsWithIds.put(R.id.tv_group_history, 46);
        sViewsWithIds.put(R.id.iv_more_group, 47);
        sViewsWithIds.put(R.id.cl_clear_chat_history, 48);
        sViewsWithIds.put(R.id.textView9, 49);
        sViewsWithIds.put(R.id.tv_user_name, 50);
        sViewsWithIds.put(R.id.iv_more_notes, 51);
        sViewsWithIds.put(R.id.textView13, 52);
        sViewsWithIds.put(R.id.tv_group_operation_history, 53);
        sViewsWithIds.put(R.id.iv_more_group_operation_history, 54);
        sViewsWithIds.put(R.id.tv_submit, 55);
        sViewsWithIds.put(R.id.tv_group_disband, 56);
    }
    /**
     * The root ConstraintLayout in slot 0 is not among the views passed to the superclass, so it
     * is kept here to have its tag cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGroupSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 is the array size, covering slots 0 through 56; 56 is the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ActivityGroupSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the count of observable local fields, which is zero because no
        // bound expression observes a field. Each cast expects the layout to put a view of exactly
        // that type at that slot, and a mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.solvanex.ui.SwitchButton) bindings[43]
            , (com.solvanex.ui.SwitchButton) bindings[41]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[49]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[30]
            , (com.solvanex.ui.DrawableTextView) bindings[55]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[9]
            );
        // Once the array is built, the tags on the expression-bound views are cleared, so they no
        // longer hold the markers used to find them.
        this.clGroupManagement.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivGroupCollection.setTag(null);
        this.ivLv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountNumber.setTag(null);
        this.tvAnnouncementContent.setTag(null);
        this.tvGroupCollection.setTag(null);
        this.tvGroupName.setTag(null);
        this.tvGroupNum.setTag(null);
        this.tvGroupNumber.setTag(null);
        this.tvGroupTime.setTag(null);
        this.tvName.setTag(null);
        this.viewempy.setTag(null);
        // Stores this binding in the root view's tag, so that later lookups on the same root
        // return this instance.
        setRootTag(root);
        // This call comes last, once every field is assigned. It marks everything dirty and
        // requests a bind, so the views are filled even if setGd is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. 0x2 is the catch-all bit from the flag
                // mapping, and because executeBindings tests mask 0x3, this bit alone reruns every
                // setter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, while a change is still waiting for
     * executeBindings to apply it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the gd id is accepted, and any other id returns false and leaves the binding
        // unchanged. A value of the wrong type makes the cast throw ClassCastException.
        if (BR.gd == variableId) {
            setGd((com.solvanex.c2g.model.GroupDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGd(@Nullable com.solvanex.c2g.model.GroupDetailModel Gd) {
        // The field is written before the dirty bit is raised, so a binding pass that sees bit 0x1
        // reads the new model.
        this.mGd = Gd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells callbacks registered on this binding that gd changed, and
        // requestRebind then schedules the pass that applies the change.
        notifyPropertyChanged(BR.gd);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is no change to react to and false is
     * returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setGd that lands during the pass
        // therefore sets fresh bits and causes another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int gdLevelIcon = 0;
        // The model is read once into a local, so every getter below works on the same object even
        // if setGd swaps the model during the pass.
        com.solvanex.c2g.model.GroupDetailModel gd = mGd;
        java.lang.String gdMemberCountStr = null;
        java.lang.String gdNotice = null;
        boolean gdNoticeIsEmpty = false;
        java.lang.String gdCreateTimeStr = null;
        java.lang.String gdAccountNumberStr = null;
        int gdPermissionType = 0;
        java.lang.String gdGroupAvatar = null;
        boolean gdPermissionTypeIs0 = false;
        java.lang.String gdAccountNumber = null;
        java.lang.String gdName = null;

        // Mask 0x3 covers both the gd bit and the invalidate-all bit. When neither bit is set, the
        // locals keep their defaults and no getter runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: the strings stay null and
                // levelIcon and permissionType stay 0. permissionType 0 makes gdPermissionTypeIs0
                // true, so the four views driven by that flag receive true even when there is no
                // model.
                if (gd != null) {
                    // read gd.levelIcon
                    gdLevelIcon = gd.getLevelIcon();
                    // read gd.memberCountStr
                    gdMemberCountStr = gd.getMemberCountStr();
                    // read gd.notice
                    gdNotice = gd.getNotice();
                    // read gd.createTimeStr
                    gdCreateTimeStr = gd.getCreateTimeStr();
                    // read gd.accountNumberStr
                    gdAccountNumberStr = gd.getAccountNumberStr();
                    // read gd.permissionType
                    gdPermissionType = gd.getPermissionType();
                    // read gd.groupAvatar
                    gdGroupAvatar = gd.getGroupAvatar();
                    // read gd.accountNumber
                    gdAccountNumber = gd.getAccountNumber();
                    // read gd.name
                    gdName = gd.getName();
                }


                // read gd.notice.isEmpty()
                gdNoticeIsEmpty = (gdNotice != null) ? gdNotice.isEmpty() : false;


                // read gd.permissionType == 0
                gdPermissionTypeIs0 = (gdPermissionType) == (0);
        }
        // The setters are guarded by the same mask. When the mask test fails the locals hold only
        // defaults, and writing them would blank the views.
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.clGroupManagement, gdPermissionTypeIs0);
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, gdGroupAvatar, 8, 0);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivGroupCollection, gdPermissionTypeIs0);
            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.ivLv, gdLevelIcon);
            // tvAccountNumber gets getAccountNumber, while tvGroupNumber below gets
            // getAccountNumberStr. The two values come from separate getters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNumber, gdAccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnnouncementContent, gdNotice);
            // This flag is true only for an empty notice string. A notice of "" gives true, while
            // a null notice or any non-empty notice gives false.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvAnnouncementContent, gdNoticeIsEmpty);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvGroupCollection, gdPermissionTypeIs0);
            // gd.name feeds both tvGroupName and tvName, so after each pass the two views show the
            // same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, gdName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupNum, gdMemberCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupNumber, gdAccountNumberStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupTime, gdCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, gdName);
            // viewempy, clGroupManagement, ivGroupCollection and tvGroupCollection all take the
            // same permission flag.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.viewempy, gdPermissionTypeIs0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gd
        flag 1 (0x2L): null
    flag mapping end*/
}

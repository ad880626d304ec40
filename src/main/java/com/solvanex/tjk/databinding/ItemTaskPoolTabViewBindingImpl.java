/*
 * Binds a TaskPoolTabModel held in mVm onto the views of the task-pool tab item layout. The
 * constructor gathers the layout's views into one array through mapBindings. It passes the named
 * views to the superclass, keeps five unnamed ones locally, and calls invalidateAll to schedule a
 * first full bind. setVm and onChangeVm record what changed as bits in mDirtyFlags, and
 * executeBindings takes and clears those bits under the lock before pushing model values into the
 * views. Only amountStr has a bit of its own, so a change to it alone refreshes just tvAmountstr
 * and reads no other getter.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemTaskPoolTabViewBindingImpl extends ItemTaskPoolTabViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions, so they take slots 15 to 20 of the bindings
        // array by id lookup; the constructor only hands them to the superclass and leaves their
        // tags alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_layout, 15);
        sViewsWithIds.put(R.id.rv_list_tags, 16);
        sViewsWithIds.put(R.id.v_line, 17);
        sViewsWithIds.put(R.id.tv_take, 18);
        sViewsWithIds.put(R.id.tv_consult, 19);
        sViewsWithIds.put(R.id.view_last, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemTaskPoolTabViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, slots 0 through 20, which covers the tagged bound views in 0 to 14
        // and the id-mapped views in 15 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemTaskPoolTabViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the vm that setVm registers.
        super(bindingComponent, root, 1
            , (com.solvanex.tjk.ui.view.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.solvanex.ui.DrawableTextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            );
        // Each view found through its binding tag has the tag cleared here; the id-mapped views in
        // slots 15 to 20 are not touched.
        this.ivAvatar.setTag(null);
        this.ivImage.setTag(null);
        this.llPublishnum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView5.setTag(null);
        this.tvAmountstr.setTag(null);
        this.tvIsMoney.setTag(null);
        this.tvName.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTakeway.setTag(null);
        this.tvViews.setTag(null);
        setRootTag(root);
        // Scheduling a full bind here means the first executeBindings writes every view, even
        // while vm is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both the 0x5 and 0x7 masks in executeBindings, so every view is
                // rewritten from the current vm.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the derived 0x8 and 0x10 ones, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 82 is accepted; any other id leaves the binding unchanged and returns false so
        // the caller knows the variable is not part of this layout.
        boolean variableSet = true;
        // 82: id of the "vm" variable
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel Vm) {
        // Registering under local field 0 routes the new model's property notifications to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read every vm getter, not just amountStr.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, so every other id falls through to
                // false.
                return onChangeVm((com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel Vm, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 5: amountStr changed
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being written sets fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel vm = mVm;
        int errorImage = 0;
        java.lang.String vmNickStr = null;
        java.lang.String vmCoverImageStr = null;
        int vmPublishTotalTimes = 0;
        java.lang.String vmHomeaskTimesStr = null;
        java.lang.String vmPublishRemainingTimesStr = null;
        int vmTakeWay = 0;
        java.lang.String vmThumbnailimage = null;
        java.lang.String vmRemark = null;
        int vmCreditWeight = 0;
        boolean vmTopped = false;
        java.lang.String vmTaskTitleStr = null;
        java.lang.String vmAmountStr = null;
        java.lang.String vmPublishTotalTimesStr = null;
        boolean vmPublishTotalTimesInt0 = false;
        boolean vmTakeWayInt1 = false;
        boolean vmCreditWeightInt3 = false;
        boolean vmCreditWeightInt1 = false;
        int scoreGoodAttr = 0;
        int scoreGeneralAttr = 0;
        int vmCreditWeightInt1ScoreAttr = 0;

        // errorImage is needed only by the cover image call, which runs under the same 0x5 mask.
        if ((dirtyFlags & 0x5L) != 0) {
            errorImage = com.solvanex.theme.R.drawable.ic_task_error;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                if (vm != null) {
                    vmNickStr = vm.getNickStr();
                    vmCoverImageStr = vm.getCoverImageStr();
                    vmPublishTotalTimes = vm.getPublishTotalTimes();
                    vmHomeaskTimesStr = vm.getHomeaskTimesStr();
                    vmPublishRemainingTimesStr = vm.getPublishRemainingTimesStr();
                    vmTakeWay = vm.getTakeWay();
                    vmThumbnailimage = vm.getThumbnailimage();
                    vmRemark = vm.getRemark();
                    vmCreditWeight = vm.getCreditWeight();
                    vmTopped = vm.getTopped();
                    vmTaskTitleStr = vm.getTaskTitleStr();
                }

                // Example: a total of 10 gives "/10" and a false zero check; with vm null the
                // defaults give "/0" and a true zero check.
                vmPublishTotalTimesStr = ("/" + (vmPublishTotalTimes));
                vmPublishTotalTimesInt0 = (vmPublishTotalTimes) == (0);
                vmTakeWayInt1 = (vmTakeWay) == (1);
                vmCreditWeightInt3 = (vmCreditWeight) == (3);
                vmCreditWeightInt1 = (vmCreditWeight) == (1);
                // The credit-weight result is recorded as bit 0x10 or 0x8 in the local copy only,
                // so the checks below load just the attribute that will be used.
                if(vmCreditWeightInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // This read runs when any of 0x1, 0x2 or 0x4 is set, so an amountStr-only change
                // skips every other getter.
                if (vm != null) {
                    vmAmountStr = vm.getAmountStr();
                }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            scoreGoodAttr = com.solvanex.theme.R.attr.ic_me_score_good_min;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            scoreGeneralAttr = com.solvanex.theme.R.attr.ic_me_score_general_min;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: creditWeight 1 picks the good-score attribute, and 2 or 3 picks the general
            // one; the visibility of the same view is driven separately by the weight being
            // exactly 3.
            vmCreditWeightInt1ScoreAttr = vmCreditWeightInt1 ? scoreGoodAttr : scoreGeneralAttr;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.ivAvatar, vmThumbnailimage);
            com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.ivImage, vmCoverImageStr,
                16, errorImage);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.llPublishnum, vmPublishTotalTimesInt0);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView10, vmCreditWeightInt3);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.mboundView10, vmCreditWeightInt1ScoreAttr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.mboundView2, vmTopped);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmPublishRemainingTimesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmPublishTotalTimesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, vmTaskTitleStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvIsMoney, vmTakeWayInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNickStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, vmRemark);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvTakeway, vmTakeWayInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViews, vmHomeaskTimesStr);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This uses the wider 0x7 mask, so the amount text is also written on a pure amountStr
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountstr, vmAmountStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.amountStr
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.creditWeight != 1
        flag 4 (0x10L): vm.creditWeight == 1
    flag mapping end*/
}

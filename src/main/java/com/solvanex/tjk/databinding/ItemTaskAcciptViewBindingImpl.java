/*
 * Locates the task item's views once, records in a bit mask which parts of the bound
 * TaskPoolTabModel changed, and copies model values onto the views when the framework runs
 * executeBindings. setVm and the model change callbacks only set bits and request a rebind.
 * executeBindings then reads the mask, calls only the getters that the set bits need, and pushes
 * the values through BindingAdapter and TextViewBindingAdapter. Bit 0x1 means the model was
 * replaced or reported that all its properties changed, and 0x2 means it reported field id 5. Bit
 * 0x4 means a full invalidation, which also reapplies the fixed theme colours. Every access to the
 * mask inside the methods happens under synchronized(this).
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemTaskAcciptViewBindingImpl extends ItemTaskAcciptViewBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id and placed in slots 12
        // to 18 of the bindings array. Slots 0 to 11 hold the views found through their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_layout, 12);
        sViewsWithIds.put(R.id.title_width_limit, 13);
        sViewsWithIds.put(R.id.title_end_boundary, 14);
        sViewsWithIds.put(R.id.viewlineone, 15);
        sViewsWithIds.put(R.id.rv_list_tags, 16);
        sViewsWithIds.put(R.id.task_audit_countdown_area, 17);
        sViewsWithIds.put(R.id.task_audit_countdown, 18);
    }

    public ItemTaskAcciptViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 19 slots, one for each
        // view the binding references. The private constructor then casts each slot to its field
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemTaskAcciptViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single listener slot that setVm uses under local
        // field id 0. Each index here must match the slot mapBindings filled. A wrong index hands
        // a field the wrong view, or throws ClassCastException when the types differ.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.solvanex.ui.EnterpriseAuthAvatarRingView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.solvanex.tjk.ui.task.TaskAuditCountdownView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.solvanex.ui.DrawableTextView) bindings[10]
            , (com.solvanex.ui.DrawableTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.solvanex.ui.DrawableTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[15]
            );
        // Clears the tags that mapBindings used to find these views, so they no longer mark the
        // views. The root instead gets the binding itself through setRootTag.
        this.cardView.setTag(null);
        this.enterpriseAuthAvatarRing.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivEnauth.setTag(null);
        this.textView5.setTag(null);
        this.tvAmountstr.setTag(null);
        this.tvCancelTask.setTag(null);
        this.tvEvaluation.setTag(null);
        this.tvName.setTag(null);
        this.tvRewardLabel.setTag(null);
        this.tvTake.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass applies both the model and
        // the theme colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also overwrites the all-ones initial value. 0x4
                // alone is enough, because every mask executeBindings tests (0x4, 0x5, 0x7)
                // includes that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. For example, after a field-5 change the
            // mask is 0x2 and this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the variable id for vm. Any other id is ignored and reported as false, so the
        // caller can tell the variable was not accepted.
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
        // Moves the change listener from the previous model to this one under local field id 0, so
        // later property changes reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that vm changed, then schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel Vm, int fieldId) {
        // 0: every property of the model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            // Field id 5 sets only 0x2. That makes executeBindings re-read the amount string and
            // nothing else.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other field id returns false, so it sets no bit and does not lead to a rebind.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the mask in one locked step. A change that arrives
            // during this pass sets a fresh bit and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when vm is null: strings stay null, ints 0 and booleans false. A
        // null model therefore pushes those values onto the views.
        java.lang.String vmTaskStatusStr = null;
        java.lang.String vmRemarkStr = null;
        int androidColorD47F48 = 0;
        int androidColorWhite = 0;
        int vmEnterpriseAuth = 0;
        int vmTaskStatusTextColor = 0;
        java.lang.String vmTaskTitle = null;
        int bindingAdapterViewComAndroidProjectsSolvanexTaskComAndroidProjectsSolvanexApp3BRVmAmountTexttaskStatusColor = 0;
        java.lang.String vmNick = null;
        int vmAmountStatusUnitTextColor = 0;
        java.lang.String vmAmountStr = null;
        boolean vmTaskStatusStrIsEmpty = false;
        java.lang.String vmThumbnailimage = null;
        boolean vmTaskStatusCancelBtn = false;
        boolean bindingAdapterViewComAndroidProjectsSolvanexTaskComAndroidProjectsSolvanexApp3BRVmEnterpriseAuth = false;
        java.lang.String vmMetaskStatusCancelTvStr = null;
        java.lang.String vmMetaskStatusConfirmTvStr = null;
        boolean bindingAdapterViewComAndroidProjectsSolvanexTaskComAndroidProjectsSolvanexApp3BRVmMetaskStatusConfirmTvStrVmMetaskStatusConfirmTvStrIsEmpty = false;
        com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel vm = mVm;

        if ((dirtyFlags & 0x4L) != 0) {
            // theme attributes, resolved by the binding adapters
            androidColorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
            androidColorWhite = com.solvanex.theme.R.attr.color_FFFFFF;
        }

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    // Every getter except getAmountStr is read only under 0x5, that is, when the
                    // model was replaced, reported a full change, or everything was invalidated.
                    if (vm != null) {
                        // read vm.amountStatusUnitTextColor
                        vmAmountStatusUnitTextColor = vm.getAmountStatusUnitTextColor();
                        // read vm.taskStatusStr
                        vmTaskStatusStr = vm.getTaskStatusStr();
                        // read vm.taskStatusCancelBtn
                        vmTaskStatusCancelBtn = vm.getTaskStatusCancelBtn();
                        // read vm.remarkStr
                        vmRemarkStr = vm.getRemarkStr();
                        // read vm.enterpriseAuth
                        vmEnterpriseAuth = vm.getEnterpriseAuth();
                        // read vm.taskStatusTextColor
                        vmTaskStatusTextColor = vm.getTaskStatusTextColor();
                        // read vm.taskTitle
                        vmTaskTitle = vm.getTaskTitle();
                        // read vm.amountTexttaskStatusColor
                        bindingAdapterViewComAndroidProjectsSolvanexTaskComAndroidProjectsSolvanexApp3BRVmAmountTexttaskStatusColor = vm.getAmountTexttaskStatusColor();
                        // read vm.nick
                        vmNick = vm.getNick();
                        // read vm.thumbnailimage
                        vmThumbnailimage = vm.getThumbnailimage();
                        // read vm.metaskStatusCancelTvStr
                        vmMetaskStatusCancelTvStr = vm.getMetaskStatusCancelTvStr();
                        // read vm.metaskStatusConfirmTvStr
                        vmMetaskStatusConfirmTvStr = vm.getMetaskStatusConfirmTvStr();
                    }

                // Null counts as not empty. Null gives false, "" gives true and "abc" gives false.
                vmTaskStatusStrIsEmpty = vmTaskStatusStr != null ? vmTaskStatusStr.isEmpty() : false;

                // Only the value 1 turns on the flag shared by the avatar ring and ivEnauth; 0 or
                // 2, for example, give false.
                bindingAdapterViewComAndroidProjectsSolvanexTaskComAndroidProjectsSolvanexApp3BRVmEnterpriseAuth = (vmEnterpriseAuth == (1));

                // The flag stays false when the confirm string is null, the same result as for a
                // non-empty string.
                if (vmMetaskStatusConfirmTvStr != null) {
                    // read vm.metaskStatusConfirmTvStr.isEmpty()
                    bindingAdapterViewComAndroidProjectsSolvanexTaskComAndroidProjectsSolvanexApp3BRVmMetaskStatusConfirmTvStrVmMetaskStatusConfirmTvStrIsEmpty = vmMetaskStatusConfirmTvStr.isEmpty();
                }
            }
                // getAmountStr sits under the wider 0x7 mask, so a field-5 change (0x2) refreshes
                // it without calling the other getters.
                if (vm != null) {
                    // read vm.amountStr
                    vmAmountStr = vm.getAmountStr();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The ring and ivEnauth receive the same enterprise flag, so they always switch
            // together.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.enterpriseAuthAvatarRing, bindingAdapterViewComAndroidProjectsSolvanexTaskComAndroidProjectsSolvanexApp3BRVmEnterpriseAuth);
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, vmThumbnailimage);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivEnauth, bindingAdapterViewComAndroidProjectsSolvanexTaskComAndroidProjectsSolvanexApp3BRVmEnterpriseAuth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, vmTaskTitle);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvAmountstr, bindingAdapterViewComAndroidProjectsSolvanexTaskComAndroidProjectsSolvanexApp3BRVmAmountTexttaskStatusColor);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvCancelTask, vmTaskStatusCancelBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelTask, vmMetaskStatusCancelTvStr);

            // tvEvaluation's visibility comes from whether its own confirm text is empty, as
            // computed above.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvEvaluation, bindingAdapterViewComAndroidProjectsSolvanexTaskComAndroidProjectsSolvanexApp3BRVmMetaskStatusConfirmTvStrVmMetaskStatusConfirmTvStrIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEvaluation, vmMetaskStatusConfirmTvStr);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNick);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvRewardLabel, vmAmountStatusUnitTextColor);
            // tvTake takes its visibility from the status-string emptiness flag, its colour from
            // taskStatusTextColor and its text from taskStatusStr, all from one read of the model.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrInvisible(this.tvTake, vmTaskStatusStrIsEmpty);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTake, vmTaskStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTake, vmTaskStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmRemarkStr);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The theme colours do not depend on the model, so they are pushed only on a full
            // invalidation (0x4) and are left alone on model changes.
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvEvaluation, androidColorD47F48);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvEvaluation, androidColorWhite);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvTake, androidColorWhite);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs for any bit, including 0x2 alone, which makes tvAmountstr's text the only
            // thing a field-5 change refreshes. Its text colour is still set in the 0x5 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountstr, vmAmountStr);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a CorrelationModel onto the correlation item: title, content and a cover image, plus a
 * selected flag that switches the card background and the check icon. The constructor maps nine
 * views and calls invalidateAll, so the first pass runs with bit 0x2. setVm and whole-object
 * change notices set bit 0x1 and request a rebind; executeBindings takes and clears mDirtyFlags
 * under the lock, re-registers the current model on slot 0, reads all its properties and writes
 * every bound view. A null model gives null texts and the unselected look.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;

public class ItemDynamiceCorrelationBindingImpl extends ItemDynamiceCorrelationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached only by id use slots 6 to 8, after the tagged views at 0 to 5; each value
        // must match the index cast in the private constructor.
        sViewsWithIds.put(R.id.rv_list_tags, 6);
        sViewsWithIds.put(R.id.tv_take, 7);
        sViewsWithIds.put(R.id.view_last, 8);
    }

    public ItemDynamiceCorrelationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count of the array, the highest index above plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDynamiceCorrelationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed slot 0; the view order must follow the base
        // constructor's parameters.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.solvanex.ui.DrawableTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.clItem.setTag(null);
        this.clSkillItem.setTag(null);
        this.ivCheckAl.setTag(null);
        this.ivImage.setTag(null);
        this.tvSkillDetails.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts the first bind with bit 0x2 set, so views are filled even if setVm is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x2 alone satisfies the 0x3 test, which triggers a
                // full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Only id 82 is accepted and is cast without a check; other ids return false and leave the
        // binding as it was.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.dynamic.CorrelationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.tjk.ui.dynamic.CorrelationModel Vm) {
        // Points the slot-0 observer at the new model, or clears it on null, before storing it.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.tjk.ui.dynamic.CorrelationModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.dynamic.CorrelationModel Vm, int fieldId) {
        // Only field id 0 (all properties) marks the binding dirty; notices for one property id
        // return false and do not rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a change made during this pass
        // sets new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        com.solvanex.tjk.ui.dynamic.CorrelationModel vm = mVm;
        int vmIsSelectedDrawableAndroidCompatDrawableCompatGetDrawableClSkillItemGetContextBgF8f8f8R80BgTabView6Int0 = 0;
        java.lang.String vmGetCoverImageStr = null;
        int vmIsSelectedDrawableAndroidCompatDrawableCompatGetDrawableIvCheckAlGetContextIcCheckUncheckInt0 = 0;
        java.lang.String vmGetContent = null;
        boolean vmIsSelected = false;
        int vmVmNullStringVmVisibleVMISNULLDurationDrawableErrorInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // This drawable id is set on every rebind whatever the model holds, and is the last
            // argument passed to setRectangleImageAndRadius.
            vmVmNullStringVmVisibleVMISNULLDurationDrawableErrorInt0 = com.solvanex.theme.R.drawable.ic_skill_error;
            // Re-registering here keeps the slot-0 observer on the model that this pass reads.
            updateRegistration(0, vm);

                // A null vm leaves isSelected false and every string null.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.isSelected
                    vmIsSelected = vm.isSelected();
                    // read vm.coverImageStr
                    vmGetCoverImageStr = vm.getCoverImageStr();
                    // read vm.content
                    vmGetContent = vm.getContent();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(vmIsSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read vmIsSelected ? @drawable/bg_tab_view6 : @drawable/bg_f8f8f8_r8
            vmIsSelectedDrawableAndroidCompatDrawableCompatGetDrawableClSkillItemGetContextBgF8f8f8R80BgTabView6Int0 = (vmIsSelected) ? com.solvanex.theme.R.drawable.bg_tab_view6 : com.solvanex.theme.R.drawable.bg_f8f8f8_r8;
            // read vmIsSelected ? ?attr/ic_check : ?attr/ic_uncheck
        vmIsSelectedDrawableAndroidCompatDrawableCompatGetDrawableIvCheckAlGetContextIcCheckUncheckInt0 = (vmIsSelected) ? com.solvanex.theme.R.attr.ic_check : com.solvanex.theme.R.attr.ic_uncheck;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Worked case: isSelected true gives bg_tab_view6 here and ic_check on ivCheckAl;
            // false gives bg_f8f8f8_r8 and ic_uncheck.
            BindingAdapter.setBackgroundResource(this.clSkillItem, vmIsSelectedDrawableAndroidCompatDrawableCompatGetDrawableClSkillItemGetContextBgF8f8f8R80BgTabView6Int0);
            // The check icon value is a theme attribute id from R.attr, not a drawable id.
            BindingAdapter.setImageViewAttr(this.ivCheckAl, vmIsSelectedDrawableAndroidCompatDrawableCompatGetDrawableIvCheckAlGetContextIcCheckUncheckInt0);
            // The literal 16 is the same on every call; only the cover string comes from the
            // model.
            BindingAdapter.setRectangleImageAndRadius(this.ivImage, vmGetCoverImageStr, 16, vmVmNullStringVmVisibleVMISNULLDurationDrawableErrorInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkillDetails, vmGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.isSelected ? ?attr/ic_check : ?attr/ic_uncheck
        flag 3 (0x8L): vm.isSelected ? ?attr/ic_check : ?attr/ic_uncheck
        flag 4 (0x10L): vm.isSelected ? @drawable/bg_tab_view6 : @drawable/bg_f8f8f8_r8
        flag 5 (0x20L): vm.isSelected ? @drawable/bg_tab_view6 : @drawable/bg_f8f8f8_r8
    flag mapping end*/
}

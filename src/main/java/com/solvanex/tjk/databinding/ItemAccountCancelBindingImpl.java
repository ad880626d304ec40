/*
 * Binds an AccountModel to one account row: avatar image, title, subheading, status text and a
 * status image. Setting vm, or the model reporting a whole-object change, sets bit 0x1 and
 * requests a rebind. executeBindings then reads five model values and updates every bound view in
 * a single block. The status text colour is chosen from the needProcess value.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.tjk.R;

public class ItemAccountCancelBindingImpl extends ItemAccountCancelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cl_item and view_line carry ids but no bound expression, so they are mapped here to
        // slots 6 and 7. This lets mapBindings place them in the array that feeds clItem and
        // viewLine.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 6);
        sViewsWithIds.put(R.id.view_line, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAccountCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots, indexes 0 to 7, which must cover the highest index read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAccountCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 6 is clItem, 1 is ivAvatar, 5 is ivToStatus, 4 is tvToStatus, 2 is
        // tvVipTitle and 7 is viewLine. clItem and viewLine come from the id map, which is why no
        // setTag(null) follows for them.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.ivAvatar.setTag(null);
        this.ivToStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvToStatus.setTag(null);
        this.tvVipTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone matches the only mask used in executeBindings, 0x3.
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
        // 82 is the id this class's setVm passes to notifyPropertyChanged, and any other id
        // returns false.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.me.setting.AccountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.tjk.ui.me.setting.AccountModel Vm) {
        // The observation in slot 0 moves to the new model, so its change notifications arrive in
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.tjk.ui.me.setting.AccountModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.me.setting.AccountModel Vm, int fieldId) {
        // Only a whole-object change (fieldId 0) marks vm dirty. A per-property notification
        // returns false and causes no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.me.setting.AccountModel vm = mVm;
        java.lang.String vmSubheading = null;
        java.lang.String vmStatusStr = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmIcon_account = 0;
        int vmVmNeedProcessJavaLangBooleanFalseViewTvToStatusAndroidColorColor1999999ViewTvToStatusAndroidColorColor10096f3 = 0;
        boolean vmVmNeedProcess = false;
        java.lang.String vmTitle = null;

        // If vm is null, the defaults stay: null texts, icon 0 and needProcess false. That selects
        // the color1_999999 resource and passes false to both visibility adapters. With
        // needProcess true, the colour is color1_0096F3 and true is passed to both adapters.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.subheading
                    vmSubheading = vm.getSubheading();
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.icon_account
                    androidxDatabindingViewDataBindingSafeUnboxVmIcon_account = vm.getIcon_account();
                    // read vm.statusStr
                    vmStatusStr = vm.getStatusStr();
                    // read vm.needProcess
                    vmVmNeedProcess = vm.getNeedProcess();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmVmNeedProcess) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read vm.needProcess ? color1_0096F3 : color1_999999
                vmVmNeedProcessJavaLangBooleanFalseViewTvToStatusAndroidColorColor1999999ViewTvToStatusAndroidColorColor10096f3 = getColorFromResource(tvToStatus, ((vmVmNeedProcess) ? (com.solvanex.theme.R.color.color1_0096F3) : (com.solvanex.theme.R.color.color1_999999)));
        }

        // There is one mask for all views, so any vm change rewrites every view, even if only one
        // model value differs.
        if ((dirtyFlags & 0x3L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivAvatar, androidxDatabindingViewDataBindingSafeUnboxVmIcon_account);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivToStatus, vmVmNeedProcess);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSubheading);
            // The colour comes from getColorFromResource on tvToStatus, which resolves the
            // resource through that view.
            this.tvToStatus.setTextColor(vmVmNeedProcessJavaLangBooleanFalseViewTvToStatusAndroidColorColor1999999ViewTvToStatusAndroidColorColor10096f3);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvToStatus, vmVmNeedProcess);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToStatus, vmStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipTitle, vmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): vm.needProcess ? color1_0096F3 : color1_999999, false branch
        flag 3 (0x8L): vm.needProcess ? color1_0096F3 : color1_999999, true branch
    flag mapping end*/
}

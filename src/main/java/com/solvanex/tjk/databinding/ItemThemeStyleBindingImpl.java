/*
 * Binds a ThemeModel to a theme item: the icon into ivTheme, the theme name into one text view,
 * and a marker view shown according to whether the theme's English name equals the checked theme.
 * setVm stores the model and sets dirty bit 0x1 but registers no observer, and onFieldChange
 * handles no field. Changes inside the model therefore do not reach the views; only another setVm
 * call or invalidateAll triggers a rebind. executeBindings clears the flags under the lock and
 * rewrites all three views when either bit is set.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemThemeStyleBindingImpl extends ItemThemeStyleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.solvanex.ui.DrawableTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemThemeStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root constraint layout, icon, marker and name, found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemThemeStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, matching setVm, which never calls updateRegistration.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.clItem.setTag(null);
        this.ivTheme.setTag(null);
        this.mboundView2 = (com.solvanex.ui.DrawableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the initial-bind bit and passes the 0x3 mask in executeBindings.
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
        // 82: id of the "vm" variable
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.me.setting.ThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.tjk.ui.me.setting.ThemeModel Vm) {
        // Without a registration, the new model's property changes never arrive through
        // onFieldChange.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means every notification returns false.
        switch (localFieldId) {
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
        com.solvanex.tjk.ui.me.setting.ThemeModel vm = mVm;
        java.lang.String vmCheckThem = null;
        int vmIcon = 0;
        boolean vmThemeEnNameVmCheckThem = false;
        java.lang.String vmThemeEnName = null;
        java.lang.String vmThemeName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null vm leaves the icon as 0 and the strings null, so the name text is cleared
                // and the check below comes out false.
                if (vm != null) {
                    // read vm.icon
                    vmIcon = vm.getIcon();
                    // read vm.checkThem
                    vmCheckThem = vm.getCheckThem();
                    // read vm.themeEnName
                    vmThemeEnName = vm.getThemeEnName();
                    // read vm.themeName
                    vmThemeName = vm.getThemeName();
                }


                // read vm.themeEnName.equals(vm.checkThem)
                vmThemeEnNameVmCheckThem = (vmThemeEnName) != null ? vmThemeEnName.equals(vmCheckThem) : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // vmIcon is an int from the model, passed as is to the image adapter.
            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.ivTheme, vmIcon);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.mboundView2, vmThemeEnNameVmCheckThem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmThemeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}

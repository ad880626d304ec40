/*
 * Binds one VIP benefit row: a VipLevelDTO set through setVm or setVariable supplies an image
 * string, a title and a description, and executeBindings writes them into ivAvatar, tvVipTitle and
 * mboundView2. Setting the model sets bit 0x1 in mDirtyFlags, calling invalidateAll sets bit 0x2,
 * and either one requests a rebind. executeBindings then takes and clears those bits and refreshes
 * all three views together. The model is not observed, so changes made inside a VipLevelDTO after
 * setVm only show after another setVm or invalidateAll.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.VipLevelDTO;

public class ItemMeVipBenefitBindingImpl extends ItemMeVipBenefitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding tag get fixed slots here, so cl_item lands in slot
        // 4 of the bindings array, after the tagged views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 4);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView2;

    public ItemMeVipBenefitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 5-slot array, one slot per tagged or listed
        // view, and the private constructor then casts each slot by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMeVipBenefitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
        );
        // Once each view is held in a field, the lookup tag that mapBindings read on it is
        // cleared.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvVipTitle.setTag(null);
        setRootTag(root);
        // Bit 0x2 falls inside the 0x3 mask, so the first executeBindings fills every view even
        // though no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 82 is the id of the "vm" binding variable
        if (82 == variableId) {
            setVm((VipLevelDTO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable VipLevelDTO Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setVm that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        java.lang.String vmImgStr = null;
        VipLevelDTO vm = mVm;
        java.lang.String vmDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.desc
                    vmDesc = vm.getDesc();
                    // read vm.imgStr
                    vmImgStr = vm.getImgStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapter.setOriginImage(this.ivAvatar, vmImgStr);
            TextViewBindingAdapter.setText(this.mboundView2, vmDesc);
            TextViewBindingAdapter.setText(this.tvVipTitle, vmTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the skill-management screen's views to a click listener and two tab colours, tracking
 * pending work in a bitmask. Bit 0x1 marks a new listener and bit 0x2 marks a full refresh. Each
 * change asks for a rebind, and executeBindings then updates only the views whose bits are set.
 */
package com.solvanex.tjk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.solvanex.tjk.R;

public class ActivitySkillManagementBindingImpl extends ActivitySkillManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to their slot in the bindings array; slots 3 and 4 are cast to the title
        // bar and the view pager in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 3);
        sViewsWithIds.put(R.id.view_pager_service, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySkillManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a five-slot array, one slot for each index from 0 to 4 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySkillManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (DslTabLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ViewPager2) bindings[4]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceTabLayout.setTag(null);
        setRootTag(root);
        // Field initialisers have already run, so this replaces the all-ones start value with 0x2,
        // and the first pass sets both the listener and the colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 12 is the binding id of the "click" variable
        if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id returns false, telling the caller that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Example: with the mask at 0 this leaves 0x1, so the next pass rebinds the listener
            // (0x1 & 0x3 is nonzero) but skips the colours (0x1 & 0x2 is 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running meanwhile marks a fresh pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        int androidxAppCompatColorStateListRef1CColorFiledOtherColor = 0;
        int androidxAppCompatColorStateListRef0096f3ColorFiledPrimaryColor = 0;

        if ((dirtyFlags & 0x2L) != 0) {
                    // These are theme attribute ids, not colour values, and the binding adapter
                    // receives them as plain ints.
                    androidxAppCompatColorStateListRef1CColorFiledOtherColor = com.solvanex.theme.R.attr.color_1C385D;
                    androidxAppCompatColorStateListRef0096f3ColorFiledPrimaryColor = com.solvanex.theme.R.attr.color_0096F3;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabDeselectColor(this.serviceTabLayout, androidxAppCompatColorStateListRef1CColorFiledOtherColor);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabSelectColor(this.serviceTabLayout, androidxAppCompatColorStateListRef0096f3ColorFiledPrimaryColor);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

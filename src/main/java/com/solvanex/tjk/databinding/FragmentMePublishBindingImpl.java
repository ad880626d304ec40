/*
 * Connects the fragment_me_publish view tree to the FragmentMePublishBinding fields and applies
 * its tab styling. The public constructor collects the views into a three-slot array, and the
 * private one casts the slots into the fields. It then calls invalidateAll, which sets the single
 * dirty bit and asks for a rebind. When the rebind runs, executeBindings clears the flags and
 * hands two theme attribute ids to the shared tab-color adapters. There are no variables or
 * observed fields, so every later rebind repeats the same two calls.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class FragmentMePublishBindingImpl extends FragmentMePublishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 2 is found by the view_pager id. Slot 0 is the root, and slot 1, the tab layout,
        // has no id entry here, so mapBindings reaches it through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMePublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMePublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.angcyo.tablayout.DslTabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tab layout's binding tag is cleared once it has been mapped, because it was located
        // through that tag.
        this.tabLayout.setTag(null);
        setRootTag(root);
        // This runs last, so the first rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because nothing is bound to a variable; this replaces the
                // all-ones start value.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so an invalidate that arrives while
            // the adapters run sets the bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxTabLayoutTabSelectColorJavaLangIntegerTextColorInDatabinding1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTabLayoutTabDeselectColorJavaLangIntegerTextColorInDatabinding = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            // the theme attribute ids are handed to the adapter as they are
            androidxDatabindingViewDataBindingSafeUnboxTabLayoutTabSelectColorJavaLangIntegerTextColorInDatabinding1 = com.solvanex.theme.R.attr.color_D47F48;
            androidxDatabindingViewDataBindingSafeUnboxTabLayoutTabDeselectColorJavaLangIntegerTextColorInDatabinding = com.solvanex.theme.R.attr.color_999999;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabDeselectColor(this.tabLayout, androidxDatabindingViewDataBindingSafeUnboxTabLayoutTabDeselectColorJavaLangIntegerTextColorInDatabinding);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabSelectColor(this.tabLayout, androidxDatabindingViewDataBindingSafeUnboxTabLayoutTabSelectColorJavaLangIntegerTextColorInDatabinding1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the fragment_msg_mediator view tree, which has a RelativeLayout root, to the ten
 * FragmentMsgMediatorBinding fields and styles its tab layout. mapBindings fills an eleven-slot
 * array using sViewsWithIds. The private constructor casts each slot in the superclass parameter
 * order, and invalidateAll then queues the first executeBindings. That pass gives one theme
 * attribute id to both the selected and the deselected tab-color adapter. There are no variables
 * or observed fields, so each later invalidateAll just repeats those two calls.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class FragmentMsgMediatorBindingImpl extends FragmentMsgMediatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 2 to 10 are slots in the mapBindings array. Slot 0 stays the root, and slot 1,
        // the tab layout, has no id entry and is located by its binding tag.
        sViewsWithIds.put(R.id.tv_msg, 2);
        sViewsWithIds.put(R.id.tv_group, 3);
        sViewsWithIds.put(R.id.tv_friend, 4);
        sViewsWithIds.put(R.id.iv_fast_search, 5);
        sViewsWithIds.put(R.id.iv_fast_add, 6);
        sViewsWithIds.put(R.id.cl_dy_notice, 7);
        sViewsWithIds.put(R.id.iv_skill, 8);
        sViewsWithIds.put(R.id.tv_skillCount, 9);
        sViewsWithIds.put(R.id.view_pager_msg, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMsgMediatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMsgMediatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: clDyNotice takes
        // slot 7 and ivFastAdd takes slot 6. Adding a view therefore means updating both the id
        // map and this list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.angcyo.tablayout.DslTabLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the tab layout have their binding tags cleared; every other child was
        // found by id.
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones start value with bit 0 alone, the only flag
                // executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, since the field starts as all ones and invalidateAll
            // leaves bit 0 set, until executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This is always false, because the binding was built with a local field count of 0 and so
        // observes nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means an invalidate arriving mid-pass
            // sets bit 0 again and triggers a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxTabLayoutTabSelectColorJavaLangIntegerTextColorInDatabinding1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTabLayoutTabDeselectColorJavaLangIntegerTextColorInDatabinding = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            // the theme attribute id is handed to the adapter as it is, for both states
            androidxDatabindingViewDataBindingSafeUnboxTabLayoutTabSelectColorJavaLangIntegerTextColorInDatabinding1 = com.solvanex.theme.R.attr.color_1C385D;
            androidxDatabindingViewDataBindingSafeUnboxTabLayoutTabDeselectColorJavaLangIntegerTextColorInDatabinding = androidxDatabindingViewDataBindingSafeUnboxTabLayoutTabSelectColorJavaLangIntegerTextColorInDatabinding1;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // On each pass the deselect value is applied before the select value.
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabDeselectColor(this.tabLayout, androidxDatabindingViewDataBindingSafeUnboxTabLayoutTabDeselectColorJavaLangIntegerTextColorInDatabinding);
            com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabSelectColor(this.tabLayout, androidxDatabindingViewDataBindingSafeUnboxTabLayoutTabSelectColorJavaLangIntegerTextColorInDatabinding1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

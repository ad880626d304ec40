/*
 * Concrete binding for fragment_entrep_project that maps seven id-bearing views plus the root into
 * an array and passes them, cast to their types, to the parent constructor. The layout has no
 * variables, so the dirty flag only marks the initial binding pass, and executeBindings only
 * clears it. The constructor runs mapBindings, stores the views, tags the root with this binding
 * and then calls invalidateAll.
 */
package com.solvanex.entrep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.entrep.R;

public class FragmentEntrepProjectBindingImpl extends FragmentEntrepProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow this map, and slot 0 is the root; for example R.id.view_pager_msg is
        // slot 7, which the constructor casts to ViewPager2.
        sViewsWithIds.put(R.id.iv_ep_logo, 1);
        sViewsWithIds.put(R.id.ll_tab, 2);
        sViewsWithIds.put(R.id.layout_brand_tab, 3);
        sViewsWithIds.put(R.id.tv_msg, 4);
        sViewsWithIds.put(R.id.layout_project_tab, 5);
        sViewsWithIds.put(R.id.tv_group, 6);
        sViewsWithIds.put(R.id.view_pager_msg, 7);
    }
    /**
     * The root must be a RelativeLayout, since the constructor casts slot 0 to that type.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentEntrepProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the seven mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEntrepProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields. Indices follow the map, not the parameter order: layoutBrandTab is
        // bindings[3] and llTab is bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1L marks a full invalidate; requestRebind then schedules
                // executeBindings.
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
        // No variables are declared; every id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, binding only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

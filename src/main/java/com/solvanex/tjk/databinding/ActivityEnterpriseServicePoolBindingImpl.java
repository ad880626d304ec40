/*
 * Builds the enterprise service pool screen's binding by locating every view with an id in one
 * pass and passing them to the abstract parent. The static id table tells ViewDataBinding's
 * mapBindings which slot of the bindings array receives each view. Slot 0 holds the root
 * ConstraintLayout. The layout has no variables and no observed fields, so the only state is a
 * dirty-flag word, and a rebind just clears it.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.tjk.R;

@SuppressWarnings("unchecked")
public class ActivityEnterpriseServicePoolBindingImpl extends ActivityEnterpriseServicePoolBinding  {

    /**
     * Null because the layout has no include tags that need their own nested bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.rv_list maps to 26,
     * so the RecyclerView is found at bindings[26]. The root is not listed because it always sits
     * at slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.layout_service_type, 3);
        sViewsWithIds.put(R.id.layout_enterprise_service, 4);
        sViewsWithIds.put(R.id.layout_personal_service, 5);
        sViewsWithIds.put(R.id.pool_coordinator, 6);
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.search_container, 8);
        sViewsWithIds.put(R.id.iv_search, 9);
        sViewsWithIds.put(R.id.et_search, 10);
        sViewsWithIds.put(R.id.iv_cancel_content, 11);
        sViewsWithIds.put(R.id.tv_search, 12);
        sViewsWithIds.put(R.id.category_container, 13);
        sViewsWithIds.put(R.id.rv_category, 14);
        sViewsWithIds.put(R.id.layout_category_toggle, 15);
        sViewsWithIds.put(R.id.tv_category_toggle, 16);
        sViewsWithIds.put(R.id.iv_category_toggle, 17);
        sViewsWithIds.put(R.id.filter_bar, 18);
        sViewsWithIds.put(R.id.tv_national, 19);
        sViewsWithIds.put(R.id.tv_same_city, 20);
        sViewsWithIds.put(R.id.tv_filter, 21);
        sViewsWithIds.put(R.id.iv_collapsed_search, 22);
        sViewsWithIds.put(R.id.layout_city, 23);
        sViewsWithIds.put(R.id.tv_city, 24);
        sViewsWithIds.put(R.id.page, 25);
        sViewsWithIds.put(R.id.rv_list, 26);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEnterpriseServicePoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array: the root at slot 0 plus the 26 id-mapped slots 1
        // to 26. Adding a view to this table means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityEnterpriseServicePoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched. Each cast picks the
        // slot matching the parent constructor's parameter order, so appBar, the first view
        // parameter, is taken from bindings[7], which the table gives R.id.app_bar.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.drake.brv.PageRefreshLayout) bindings[25]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.solvanex.ui.DrawableTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root while mapping, so the view's tag is free for other
        // uses.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which lets a later bind call on the same view get
        // this instance back.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, which lets hasPendingBindings report
        // true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag is enough here because nothing in this layout is bound to data. The
                // value only records that a pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock makes this read see a flag word written by other threads through
            // invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no id is matched and nothing is stored. Every id is
        // still reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change in a watched object ever causes a rebind, which matches
        // the local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a value from data, so a pass only resets the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll lowers the word to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

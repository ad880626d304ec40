/*
 * Fills in the resume management binding: the constructor takes seven views from the root, clears
 * the binding tags on the tag-located ones and schedules a full bind. setClick stores the listener
 * and sets bit 0x1, while full invalidation uses bit 0x2. executeBindings clears the bits under
 * the lock, attaches the listener to ivBack when either bit is set, and on full invalidation
 * passes the tab layout its selected and deselected color attributes.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;

public class ActivityResumeManagementBindingImpl extends ActivityResumeManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the four views that have ids but no expressions to slots 3 to 6; slots 0 to 2 are
        // located through the layout's binding tags.
        sViewsWithIds.put(R.id.title_bar_layout, 3);
        sViewsWithIds.put(R.id.tv_parttime, 4);
        sViewsWithIds.put(R.id.iv_more, 5);
        sViewsWithIds.put(R.id.view_pager_parttime, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityResumeManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching the id table and the indices read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityResumeManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because the click listener is the only variable and it is not
        // observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (DslTabLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (ViewPager2) bindings[6]
            );
        // Clears the binding tags of the tag-located views in slots 0, 1 and 2.
        this.ivBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayoutParttime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes both checks in executeBindings (0x2 & 0x3 and 0x2), so
                // assigning instead of ORing loses nothing.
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
        // Only id 12 is accepted; any other id returns false.
        if (12 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 reattaches only the listener, not the tab colors.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setClick during the pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        int colorD47F48 = 0;
        int color999999 = 0;

        // The color attribute ids stay 0 unless the binding was fully invalidated, and they are
        // read only under the same check.
        if ((dirtyFlags & 0x2L) != 0) {
                colorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
                color999999 = com.solvanex.theme.R.attr.color_999999;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // ivBack is the only view given the listener here.
                this.ivBack.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // The deselected color is applied before the selected one, on full invalidation
                // only.
                BindingAdapter.bindDslTabLayoutTabDeselectColor(this.tabLayoutParttime, color999999);
                BindingAdapter.bindDslTabLayoutTabSelectColor(this.tabLayoutParttime, colorD47F48);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

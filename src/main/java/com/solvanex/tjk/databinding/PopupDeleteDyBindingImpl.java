/*
 * Binds a layout that has fifteen views with ids and no model variable. The five
 * ConstraintLayouts, five ImageViews and five TextViews are passed to the PopupDeleteDyBinding
 * parent. The constructor finds them with mapBindings in a 16-slot array, keeps the root
 * LinearLayout privately and calls invalidateAll. With no variables, the dirty-flag cycle only
 * turns bit 0x1 on and off: invalidateAll sets it, executeBindings clears it, and no view content
 * is written.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupDeleteDyBindingImpl extends PopupDeleteDyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot whose cast in the constructor fixes its type; for example,
        // popup_add goes to slot 11 and is cast to TextView. Changing a slot here without changing
        // the matching cast would hand the parent the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_add_friend, 1);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_add_groub, 2);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_comp, 3);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_scan, 4);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_weight_settings, 5);
        sViewsWithIds.put(com.solvanex.tjk.R.id.imageView08, 6);
        sViewsWithIds.put(com.solvanex.tjk.R.id.imageView7, 7);
        sViewsWithIds.put(com.solvanex.tjk.R.id.imageView8, 8);
        sViewsWithIds.put(com.solvanex.tjk.R.id.imageView80, 9);
        sViewsWithIds.put(com.solvanex.tjk.R.id.imageView800, 10);
        sViewsWithIds.put(com.solvanex.tjk.R.id.popup_add, 11);
        sViewsWithIds.put(com.solvanex.tjk.R.id.popupComplaint, 12);
        sViewsWithIds.put(com.solvanex.tjk.R.id.popup_group, 13);
        sViewsWithIds.put(com.solvanex.tjk.R.id.popup_scan, 14);
        sViewsWithIds.put(com.solvanex.tjk.R.id.weightSettings, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupDeleteDyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at slot 0 plus the fifteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PopupDeleteDyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor: slots 1 to 5 are layouts, 6 to 10
        // are images and 11 to 15 are texts.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's locating tag once the root has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a pass, which only clears it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id and object is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass: it makes hasPendingBindings return false and
            // writes no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

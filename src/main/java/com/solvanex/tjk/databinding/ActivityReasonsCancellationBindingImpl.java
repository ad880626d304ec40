/*
 * Creates the binding for the account cancellation reasons screen. This screen has a card, a text
 * input, a top image, a content container, a list, the toolbar, a cancel action and a counter
 * label. The static map gives these eight IDs slots 1 to 8. mapBindings fills a nine-slot array,
 * and the private constructor casts the slots into the parent's fields and keeps the root
 * LinearLayout. Because no variables or observed fields exist, the remaining methods only manage
 * one dirty flag, under the instance lock, that says whether a rebind is still pending.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReasonsCancellationBindingImpl extends ActivityReasonsCancellationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.cardView, 1);
        sViewsWithIds.put(com.solvanex.tjk.R.id.etid_content, 2);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_topbg, 3);
        sViewsWithIds.put(com.solvanex.tjk.R.id.ll_view, 4);
        sViewsWithIds.put(com.solvanex.tjk.R.id.recycler, 5);
        sViewsWithIds.put(com.solvanex.tjk.R.id.title_bar_layout, 6);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_account_cancel, 7);
        // Eight IDs use slots 1 to 8 and the root uses slot 0, so mapBindings receives a count of
        // 9.
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_num, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReasonsCancellationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityReasonsCancellationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in slot order, and each must match the view's real type: slot 2 is an
        // EditText, slot 5 a RecyclerView and slot 7 a DrawableTextView.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[6]
            , (com.solvanex.ui.DrawableTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, so setRootTag can then store this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit 0x1 before requesting a rebind, replacing the all-ones
                // value from the field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones start value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist in this layout, so the call succeeds for any ID and keeps
            // nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because no view property depends on a binding expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for a layout with a ConstraintLayout root and no bound variables. At
 * construction it resolves seventeen view slots through the static id table and passes them to the
 * superclass fields. After that it only tracks one dirty bit. invalidateAll sets the bit and
 * hasPendingBindings tests it. executeBindings clears it without touching any view, because the
 * layout holds no expressions.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

public class ActivityRightContentBindingImpl extends ActivityRightContentBinding  {

    /**
     * Null because the layout includes no sub-layouts, so mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot index that mapBindings fills for that id, and it must agree with
        // the cast in the private constructor. For example, card_view goes to slot 3, which is
        // cast to CardView and passed as the first view argument.
        sViewsWithIds.put(R.id.title_bar_layout, 1);
        sViewsWithIds.put(R.id.tv_completer, 2);
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.text11, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_account, 8);
        sViewsWithIds.put(R.id.views, 9);
        sViewsWithIds.put(R.id.text12, 10);
        sViewsWithIds.put(R.id.tv_1, 11);
        sViewsWithIds.put(R.id.textView9, 12);
        sViewsWithIds.put(R.id.tv_user_name, 13);
        sViewsWithIds.put(R.id.iv_more_money, 14);
        sViewsWithIds.put(R.id.textView11, 15);
        sViewsWithIds.put(R.id.tv_submit, 16);
    }
    /**
     * Slot 0 is the root view. It is kept only so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;

    public ActivityRightContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the size of the bindings array: the root in slot 0 plus slots 1 to 16 from the id
        // table. A new slot above 16 needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRightContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The local field count
        // is 0 because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (AppToolBar) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (DrawableTextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (View) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root, after mapping, so lookups from the view can
        // find it.
        setRootTag(root);
        // Runs last, once every field is assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. Any non-zero value counts as pending.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and value and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, since there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }

    /**
     * Field initializers run after the superclass constructor but before the constructor body. So
     * this all-ones value is replaced by 0x1 from invalidateAll during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

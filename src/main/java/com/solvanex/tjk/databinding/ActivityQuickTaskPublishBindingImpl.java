/*
 * Concrete binding for the quick task publish screen. It maps each view id to a slot in an array,
 * and ViewDataBinding fills that array by walking the inflated tree. The private constructor then
 * hands the slots to the parent constructor in field order. The layout carries no variables or
 * expressions, so the dirty-flag cycle runs without touching any view: invalidateAll sets a flag
 * and schedules a rebind, executeBindings only clears it, and hasPendingBindings reads it under
 * the same lock.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityQuickTaskPublishBindingImpl extends ActivityQuickTaskPublishBinding  {

    /**
     * No included layouts, so mapBindings binds nothing through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array. Slots run from 1 to 47
        // and slot 0 is kept for the root, which is why 48 is passed to mapBindings. For example,
        // R.id.price maps to 34, so bindings[34] is cast to EditText and becomes the price field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_background, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.publish_heading, 3);
        sViewsWithIds.put(R.id.publish_subtitle, 4);
        sViewsWithIds.put(R.id.label_device, 5);
        sViewsWithIds.put(R.id.device_hint, 6);
        sViewsWithIds.put(R.id.device_any, 7);
        sViewsWithIds.put(R.id.device_text_any, 8);
        sViewsWithIds.put(R.id.device_computer, 9);
        sViewsWithIds.put(R.id.device_text_computer, 10);
        sViewsWithIds.put(R.id.device_android, 11);
        sViewsWithIds.put(R.id.device_text_android, 12);
        sViewsWithIds.put(R.id.device_apple, 13);
        sViewsWithIds.put(R.id.device_text_apple, 14);
        sViewsWithIds.put(R.id.label_task_title, 15);
        sViewsWithIds.put(R.id.task_title, 16);
        sViewsWithIds.put(R.id.label_time_limit, 17);
        sViewsWithIds.put(R.id.time_limit, 18);
        sViewsWithIds.put(R.id.label_review_time, 19);
        sViewsWithIds.put(R.id.review_time, 20);
        sViewsWithIds.put(R.id.label_frequency, 21);
        sViewsWithIds.put(R.id.frequency, 22);
        sViewsWithIds.put(R.id.frequency_once, 23);
        sViewsWithIds.put(R.id.frequency_daily, 24);
        sViewsWithIds.put(R.id.label_steps, 25);
        sViewsWithIds.put(R.id.steps_list, 26);
        sViewsWithIds.put(R.id.steps_empty, 27);
        sViewsWithIds.put(R.id.add_steps, 28);
        sViewsWithIds.put(R.id.label_proofs, 29);
        sViewsWithIds.put(R.id.proofs_list, 30);
        sViewsWithIds.put(R.id.proofs_empty, 31);
        sViewsWithIds.put(R.id.add_proofs, 32);
        sViewsWithIds.put(R.id.label_price, 33);
        sViewsWithIds.put(R.id.price, 34);
        sViewsWithIds.put(R.id.label_quantity, 35);
        sViewsWithIds.put(R.id.quantity, 36);
        sViewsWithIds.put(R.id.commission_label, 37);
        sViewsWithIds.put(R.id.commission, 38);
        sViewsWithIds.put(R.id.payment, 39);
        sViewsWithIds.put(R.id.payment_ali, 40);
        sViewsWithIds.put(R.id.payment_wx, 41);
        sViewsWithIds.put(R.id.tips, 42);
        sViewsWithIds.put(R.id.title_bar, 43);
        sViewsWithIds.put(R.id.footer, 44);
        sViewsWithIds.put(R.id.save_draft, 45);
        sViewsWithIds.put(R.id.preview, 46);
        sViewsWithIds.put(R.id.publish, 47);
    }

    /**
     * mapBindings walks root and puts each view whose id appears in sViewsWithIds at its slot; the
     * private constructor then takes the filled array.
     */
    public ActivityQuickTaskPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityQuickTaskPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order: addProofs is
        // slot 32 and addSteps is slot 28. A cast that does not match the view's class in the
        // layout throws ClassCastException here. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[39]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.EditText) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[36]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[42]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[43]
            );
        // The root sits at slot 0 and is also pageRoot. Its tag is cleared here, and setRootTag
        // then stores this binding on the root view.
        this.pageRoot.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so one rebind is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock that hasPendingBindings and executeBindings also
        // take; requestRebind runs only after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due; executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change is
        // reported and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag. With no expressions to evaluate, a rebind leaves every view as it
        // was.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

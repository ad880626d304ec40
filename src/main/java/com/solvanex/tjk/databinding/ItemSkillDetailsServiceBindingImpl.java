/*
 * Binds a skill-service list row to a SkillServiceItemBindingModel by copying the model's title,
 * price string and description into three text views and showing or hiding the description view
 * through a shared adapter. setVm and invalidateAll set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, and when bit 0x1 (new model) or 0x2 (full
 * refresh) is set it reads the model once and writes every value. The model is never registered
 * for observation, so changes inside it appear only after setVm is called again.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.tjk.R;

public class ItemSkillDetailsServiceBindingImpl extends ItemSkillDetailsServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 of the bindings array is the service-type view, which has an id but no bound
        // value; slots 0 to 3 are the root and the three bound views handed to the constructor.
        sViewsWithIds.put(R.id.tv_service_type, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // long used to indicate dirty state
    private long mDirtyFlags = -1L;

    public ItemSkillDetailsServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root ConstraintLayout, 1 is the title, 2 the amount, 3 the
        // content and 4 the type view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSkillDetailsServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (com.solvanex.ui.ExpandableTextView) bindings[3]
                , (com.solvanex.ui.DrawableTextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views; tvServiceType is not in this
        // list because it is found by id instead.
        this.rootLayout.setTag(null);
        this.tvServiceAmount.setTag(null);
        this.tvServiceContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first pass fills every view even before any model has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 0x2 on its own already makes executeBindings
            // rewrite every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 82 is the only one this binding accepts, and it routes to setVm; any other
        // id returns false so the caller knows the variable was not taken.
        if (82 == variableId) {
            setVm((com.solvanex.open.SkillServiceItemBindingModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.solvanex.open.SkillServiceItemBindingModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setVm that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.open.SkillServiceItemBindingModel vm = mVm;
        boolean vmDescriptionIsEmpty = false;
        java.lang.String vmTitle = null;
        java.lang.String vmPriceStr = null;
        java.lang.String vmDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.priceStr
                    vmPriceStr = vm.getPriceStr();
                    // read vm.description
                    vmDescription = vm.getDescription();
                }

            // With a null vm every value stays null and vmDescriptionIsEmpty stays false; only a
            // non-null description of length 0 makes it true, and that boolean is what
            // setVisibleOrGone receives.
            if(vmDescription != null) {
                // read vm.description.isEmpty()
                vmDescriptionIsEmpty = vmDescription.isEmpty();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceAmount, vmPriceStr);
            this.tvServiceContent.setExpandableText(vmDescription);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvServiceContent, vmDescriptionIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
        }
    }
}

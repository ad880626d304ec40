/*
 * Copies fields of a HomeResumeModel into the views of the resume pool item. setVm and changes
 * reported by the observed model raise bit 0x1 in mDirtyFlags, and invalidateAll raises bit 0x2.
 * setVm and invalidateAll call requestRebind themselves, while a true result from onFieldChange
 * lets the base class schedule the pass. executeBindings then takes and clears the flags and, when
 * either bit is set, reads the model's getters once and pushes the values to the views, hiding the
 * three description texts when their string is empty. mDirtyFlags is shared between the setters
 * and the binding pass and is only touched inside synchronized(this).
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemStandaloneResumePoolBindingImpl extends ItemStandaloneResumePoolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 8 to 11 of the bindings
     * array, so mapBindings finds them by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 8);
        sViewsWithIds.put(R.id.tv_reward, 9);
        sViewsWithIds.put(R.id.tag_content, 10);
        sViewsWithIds.put(R.id.tv_age, 11);
    }
    @NonNull
    private final com.solvanex.tjk.ui.view.GradientShadowCardView mboundView0;

    /**
     * mapBindings walks the inflated tree and returns a 12-slot array: slots 0 to 7 hold views
     * located by their binding tags, and slots 8 to 11 hold the id-only views listed above.
     */
    public ItemStandaloneResumePoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in the order the superclass constructor expects, for example bindings[8]
     * becomes clItem and bindings[1] becomes ivImage; the local field count of 1 reserves the
     * single observable slot used for vm.
     */
    private ItemStandaloneResumePoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.solvanex.tjk.ui.view.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.ivImage.setTag(null);
        this.ivTopped.setTag(null);
        this.mboundView0 = (com.solvanex.tjk.ui.view.GradientShadowCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdvantage.setTag(null);
        this.tvEducation.setTag(null);
        this.tvJobIntention.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWorkYears.setTag(null);
        // Stores this binding on the root view so a later lookup of the same view finds it.
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 alone is enough for executeBindings, which
                // acts on any bit in 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setVm, a model change or an invalidateAll has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the variable id of vm
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.fragment.hometask.skillpool.HomeResumeModel) variable);
        }
        else {
            // Any other id returns false, so callers can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.tjk.ui.fragment.hometask.skillpool.HomeResumeModel Vm) {
        // Registers a listener on the new model as local field 0 and drops the one on the previous
        // model, so onChangeVm hears its changes; a null model only removes the listener.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its vm property changed, then schedules the rebind.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot registered in setVm.
                return onChangeVm((com.solvanex.tjk.ui.fragment.hometask.skillpool.HomeResumeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.fragment.hometask.skillpool.HomeResumeModel Vm, int fieldId) {
        // Field id 0 is the data binding id for a change of the whole object; a change reported
        // for a single property returns false here, so only a whole-object change refreshes the
        // item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change arriving during this pass
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmTopped = false;
        java.lang.Object vmCoverImageStr = null;
        java.lang.String vmPersonalAdvantageSummary = null;
        java.lang.String vmEducationDesc = null;
        java.lang.String vmNameStr = null;
        java.lang.String vmWorkYearsDesc = null;
        boolean vmEducationDescIsEmpty = false;
        java.lang.String vmJobIntention = null;
        boolean vmWorkYearsDescIsEmpty = false;
        boolean vmJobIntentionIsEmpty = false;
        int vmEducationDescVisibility = 0;
        int vmWorkYearsDescVisibility = 0;
        int vmJobIntentionVisibility = 0;
        com.solvanex.tjk.ui.fragment.hometask.skillpool.HomeResumeModel vm = mVm;

        // The vm bit (0x1) and the invalidate bit (0x2) lead to the same full reread; with neither
        // set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm every value keeps its default: the texts are set to null, the
                // image adapter gets null and vmTopped stays false.
                if (vm != null) {
                    // read vm.coverImageStr
                    vmCoverImageStr = vm.getCoverImageStr();
                    // read vm.personalAdvantageSummary
                    vmPersonalAdvantageSummary = vm.getPersonalAdvantageSummary();
                    // read vm.educationDesc
                    vmEducationDesc = vm.getEducationDesc();
                    // read vm.nameStr
                    vmNameStr = vm.getNameStr();
                    // read vm.workYearsDesc
                    vmWorkYearsDesc = vm.getWorkYearsDesc();
                    // read vm.jobIntention
                    vmJobIntention = vm.getJobIntention();
                    // read vm.topped
                    vmTopped = vm.getTopped();
                }


                // A null string counts as not empty, so its view stays visible with no text; only
                // an empty string hides it.
                if (vmEducationDesc != null) {
                    // read vm.educationDesc.isEmpty()
                    vmEducationDescIsEmpty = vmEducationDesc.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmEducationDescIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if (vmWorkYearsDesc != null) {
                    // read vm.workYearsDesc.isEmpty()
                    vmWorkYearsDescIsEmpty = vmWorkYearsDesc.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmWorkYearsDescIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                if (vmJobIntention != null) {
                    // read vm.jobIntention.isEmpty()
                    vmJobIntentionIsEmpty = vmJobIntention.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmJobIntentionIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // 8 is View.GONE and 0 is View.VISIBLE. For example, an educationDesc of "" gives
            // isEmpty true and visibility 8, while "Bachelor" gives 0.
            vmEducationDescVisibility = vmEducationDescIsEmpty ? 8 : 0;
            vmWorkYearsDescVisibility = vmWorkYearsDescIsEmpty ? 8 : 0;
            vmJobIntentionVisibility = vmJobIntentionIsEmpty ? 8 : 0;
        }
        // Each TextView gets its text and then its visibility, and both come from the same
        // snapshot of vm.
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivImage, vmCoverImageStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivTopped, vmTopped);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdvantage, vmPersonalAdvantageSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEducation, vmEducationDesc);
            this.tvEducation.setVisibility(vmEducationDescVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobIntention, vmJobIntention);
            this.tvJobIntention.setVisibility(vmJobIntentionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmNameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkYears, vmWorkYearsDesc);
            this.tvWorkYears.setVisibility(vmWorkYearsDescVisibility);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one ResumeAddModel to a list-item view. The constructor maps the layout's views into the
 * base-class fields. After that, each setVm call or whole-object change notification sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of those bits, clears
 * them under the object's lock and, if any bit was set, copies the model's strings, colour and
 * flags onto the views in one pass. mDirtyFlags is the state shared by the setter, the change
 * callback and the binding pass, so each access to it is synchronized.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemMeSendResumeDraftViewBindingImpl extends ItemMeSendResumeDraftViewBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag: rv_list_tags goes to slot 7 and
        // view_line to slot 8 of the bindings array, matching the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list_tags, 7);
        sViewsWithIds.put(R.id.view_line, 8);
    }

    public ItemMeSendResumeDraftViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are mapped. Indices 0 to 6 hold the tagged views, with the root
        // ConstraintLayout at 0, and 7 and 8 hold the id-mapped ones, so the count must grow if a
        // view is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMeSendResumeDraftViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the vm registered in setVm.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solvanex.ui.DrawableTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.solvanex.ui.DrawableTextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Tags are cleared once the views are mapped. setRootTag then stores this binding on the
        // root so that a later bind on the same view can find it.
        this.skillLayout.setTag(null);
        this.tvCancelDelete.setTag(null);
        this.tvName.setTag(null);
        this.tvSkillDetails.setTag(null);
        this.tvTake.setTag(null);
        this.tvTitle.setTag(null);
        this.tvViews.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so mDirtyFlags starts at all ones and
        // invalidateAll replaces it with 0x2, which still triggers the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone is enough because executeBindings
                // tests 0x3, so any pending bit causes every bound view to be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; it has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 is handled; any other id returns false, so the caller knows the
        // value was not taken.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.resume.ResumeAddModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.tjk.ui.resume.ResumeAddModel Vm) {
        // Moves the observer in slot 0 from the previous model to the new one, so change callbacks
        // from the old model stop marking this binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Also notifies observers of this binding itself, then schedules a rebind instead of
        // binding at once.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.tjk.ui.resume.ResumeAddModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications mark the binding dirty. A change to a single property
     * returns false and leaves the flags untouched, so the views refresh only after setVm or a
     * whole-object notification.
     */
    private boolean onChangeVm(com.solvanex.tjk.ui.resume.ResumeAddModel Vm, int fieldId) {
        // field id 0: the whole object changed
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
            // Reading and zeroing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmStatusDesc = null;
        int vmTopColorXmlColor = 0;
        java.lang.String vmViewsStr = null;
        boolean vmIsViews = false;
        java.lang.String vmSaveTimeStr = null;
        com.solvanex.tjk.ui.resume.ResumeAddModel vm = mVm;
        boolean vmIsCancel = false;
        java.lang.String vmName = null;
        java.lang.String vmHomeResumeTypeStr = null;

        // Example: after invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 is 2, so the model is
        // read. With no pending bits, the method writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null vm leaves the defaults (null text, colour 0 and false flags), and these
                // are still pushed to the views below.
                if (vm != null) {
                    // read vm.statusDesc
                    vmStatusDesc = vm.getStatusDesc();
                    // read vm.statusColor
                    vmTopColorXmlColor = vm.getStatusColor();
                    // read vm.viewsStr
                    vmViewsStr = vm.getViewsStr();
                    // read vm.isViews()
                    vmIsViews = vm.isViews();
                    // read vm.saveTimeStr
                    vmSaveTimeStr = vm.getSaveTimeStr();
                    // read vm.isCancel()
                    vmIsCancel = vm.isCancel();
                    // read vm.name
                    vmName = vm.getName();
                    // read vm.homeResumeTypeStr
                    vmHomeResumeTypeStr = vm.getHomeResumeTypeStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvCancelDelete gets viewsStr as its text while its visibility follows isCancel;
            // tvViews only has its visibility set here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelDelete, vmViewsStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvCancelDelete, vmIsCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmSaveTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkillDetails, vmHomeResumeTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTake, vmStatusDesc);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTake, vmTopColorXmlColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmName);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvViews, vmIsViews);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}

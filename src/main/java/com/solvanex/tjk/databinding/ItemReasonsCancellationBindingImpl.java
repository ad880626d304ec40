/*
 * Fills a row from an AccountModel: the title goes into the text view, and the needProcess flag
 * picks a checked or unchecked icon for the image. setVm and property changes on the observed
 * model both set bit 0x1 in mDirtyFlags, and invalidateAll sets 0x2. Each of these requests a
 * rebind. executeBindings later takes and clears the flags under the object lock and writes both
 * views when either bit is set. The model is registered as observable local field 0, so its change
 * events come back through onFieldChange and onChangeVm.
 */
package com.solvanex.tjk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.theme.R;
import com.solvanex.tjk.ui.me.setting.AccountModel;

public class ItemReasonsCancellationBindingImpl extends ItemReasonsCancellationBinding {

    /**
     * Both stay null because this layout has no included layouts and no extra id-only views for
     * mapBindings to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemReasonsCancellationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the view array: index 0 is the container, 1 the image and 2 the title,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReasonsCancellationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, the single slot the model uses through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the marker tags left on the views after mapping; setRootTag then stores this
        // binding on the root so a later bind on the same view can find it.
        this.clItem.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvVipTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first bind, so the
        // views are filled (as for a null model) even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped; 0x2 alone already
                // makes executeBindings refresh every view.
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
        // Only variable id 82 is handled, and a value that is not an AccountModel throws
        // ClassCastException. Any other id returns false, so the caller knows nothing was set.
        if (82 == variableId) {
            setVm((AccountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable AccountModel Vm) {
        // Moves the change listener from the previous model to the new one, or drops it for null,
        // so later property changes reach onFieldChange in slot 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that vm changed, then schedules executeBindings
        // instead of touching the views right away.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other slot returns false and triggers
                // nothing.
                return onChangeVm((AccountModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(AccountModel Vm, int fieldId) {
        switch (fieldId) {
            // 0: any property of vm changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true makes the base class schedule a rebind with bit 0x1 now set.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock. A change that arrives during
            // the bind sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmTitle = null;
        boolean vmNeedProcess = false;
        AccountModel vm = mVm;
        Drawable vmNeedProcessIvAvatarAndroidDrawableIcCheckReasonsIvAvatarAndroidDrawableIcCheckReasonsun = null;

        // The 0x3 mask covers the model bit and the full-refresh bit; with neither set, nothing is
        // read and no view is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the title null and needProcess false, so the text is cleared
                // and the unchecked icon is shown.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.needProcess
                    vmNeedProcess = vm.getNeedProcess();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(vmNeedProcess) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }



                        // read vm.needProcess ? @drawable/ic_check_reasons : @drawable/ic_check_reasonsun
                        vmNeedProcessIvAvatarAndroidDrawableIcCheckReasonsIvAvatarAndroidDrawableIcCheckReasonsun = ((vmNeedProcess) ? (AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.ic_check_reasons)) : (AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.ic_check_reasonsun)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: needProcess true loads ic_check_reasons, and false loads
            // ic_check_reasonsun, both from com.solvanex.theme.R. AppCompatResources resolves them
            // with the image's own context.
            ImageViewBindingAdapter.setImageDrawable(this.ivAvatar, vmNeedProcessIvAvatarAndroidDrawableIcCheckReasonsIvAvatarAndroidDrawableIcCheckReasonsun);
            TextViewBindingAdapter.setText(this.tvVipTitle, vmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.needProcess ? @drawable/ic_check_reasons : @drawable/ic_check_reasonsun
        flag 3 (0x8L): vm.needProcess ? @drawable/ic_check_reasons : @drawable/ic_check_reasonsun
    flag mapping end*/
}

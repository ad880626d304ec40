/*
 * Concrete binding for the comment item. It maps the layout's views into fields, listens to one
 * DynamicCommentModel and, when dirty, writes the nickname, avatar and creation time onto the
 * views. setVm and model-wide change events set bit 0x1, and invalidateAll sets 0x2.
 * executeBindings clears both under the lock before reading the model once. This class never
 * assigns a value to tvContent.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemDynamiceCommentBindingImpl extends ItemDynamiceCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_content is the only view found by id rather than by binding tag, which is why
        // executeBindings never writes to it.
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemDynamiceCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, cover the highest index used, 4 for tv_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDynamiceCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor: root 0, avatar 1, content 4, name 2.
        // Slot 3 is kept in this class instead.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.clItem.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 82 is this layout's variable id for the model; any other id returns false.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.dynamic.DynamicCommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.tjk.ui.dynamic.DynamicCommentModel Vm) {
        // Moves the change listener from the previous model to the new one in slot 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.tjk.ui.dynamic.DynamicCommentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.dynamic.DynamicCommentModel Vm, int fieldId) {
        // Only the all-properties id 0 triggers a rebind; a single-property change returns false
        // and is ignored here.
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
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears the flags under the lock, so changes that arrive during
            // the bind start a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmNickName = null;
        java.lang.String vmAvatarAbb = null;
        java.lang.String vmCreateTimeStr = null;
        com.solvanex.tjk.ui.dynamic.DynamicCommentModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three values null, and the adapters receive null.
                if (vm != null) {
                    // read vm.nickName
                    vmNickName = vm.getNickName();
                    // read vm.avatarAbb
                    vmAvatarAbb = vm.getAvatarAbb();
                    // read vm.createTimeStr
                    vmCreateTimeStr = vm.getCreateTimeStr();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar goes through setCircleImage with avatarAbb as its source, not through a
            // plain image setter.
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, vmAvatarAbb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNickName);
        }
    }
    /**
     * Replaced by 0x2 in the constructor's invalidateAll before any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

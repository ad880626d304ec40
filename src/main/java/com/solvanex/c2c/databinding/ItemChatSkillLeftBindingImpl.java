package com.solvanex.c2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;
import com.solvanex.database.model.MessageModel;

/**
 * Binds a MessageModel to the highlight background, avatar and time of item_chat_skill_left. item
 * has no binding expression.
 */
public class ItemChatSkillLeftBindingImpl extends ItemChatSkillLeftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0–2 hold the root, avatar and time, and item takes slot 3, so mapBindings needs 4
        // slots.
        sViewsWithIds.put(R.id.item, 3);
    }

    // 0x1: vm changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemChatSkillLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatSkillLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solvanex.c2c.widget.ChatSkillCardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.highlightLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind also passes the 0x3 mask, so a pending vm change is not dropped.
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
        // Ids other than vm return false.
        if (BR.vm == variableId) {
            setVm((MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MessageModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Set after the model is stored, so the bind reads the new mVm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a setVm during the bind triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object vmAvatarStr = null;
        int vmHighLight_highLightColor_highlightLayout_com_solvanex_commonR_color_transparent = 0;
        boolean vmError = false;
        boolean vmHighLight = false;
        java.lang.String vmSendTimeFormat = null;
        com.solvanex.database.model.MessageModel vm = mVm;
        int ColorAttr_color999999 = 0;

        // This is a constant attribute, so it is read only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            // read @Theme:tvTime.textColorAttr
            ColorAttr_color999999 = com.solvanex.theme.R.attr.color_999999;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null vm, the avatar and time text are null and error and highlight are false,
            // which gives the transparent background.
            if (vm != null) {
                // read vm.avatarStr
                vmAvatarStr = vm.getAvatarStr();
                // read vm.highLight
                vmHighLight = vm.isHighLight();
                // read vm.error
                vmError = vm.isError();
                // read vm.sendTimeFormat
                vmSendTimeFormat = vm.getSendTimeFormat();
            }

            if(vmHighLight) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }

            // read vm.highLight ? @com.solvanex.theme:color/highLightColor : @com.solvanex.common:color/transparent
            vmHighLight_highLightColor_highlightLayout_com_solvanex_commonR_color_transparent = ((vmHighLight) ? (getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor)) : (getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent)));
        }
        // This runs on a vm change or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(vmHighLight_highLightColor_highlightLayout_com_solvanex_commonR_color_transparent));
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The text colour is set only on a full rebind.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, ColorAttr_color999999);
        }
    }
}

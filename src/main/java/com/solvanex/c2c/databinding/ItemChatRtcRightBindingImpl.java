package com.solvanex.c2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;
import com.solvanex.database.model.MessageModel;

/**
 * Binds one MessageModel (vm) to the highlight background, avatar, rtc icon, rtc text and time
 * views of this row.
 */
public class ItemChatRtcRightBindingImpl extends ItemChatRtcRightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // item has an id but no binding expression. It takes slot 5, so mapBindings needs at least
        // 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item, 5);
    }

    // 0x1: vm changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemChatRtcRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are 0 for the root, 1–4 for the bound views and 5 for item. The casts in the
        // private constructor depend on these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChatRtcRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used to find these views while mapping.
        this.highlightLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivRtc.setTag(null);
        this.tvRtc.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. A full rebind (0x2) still passes the 0x3 mask, so
                // a pending vm change is applied too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm belongs to this layout. Other ids return false so the caller can tell.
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
        // The model is stored before the flag is set, so a bind that sees 0x1 also reads the new
        // mVm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // The rebind is deferred. Several setVm calls before it runs are handled in one pass.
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
            // Flags are copied and cleared under the lock. A change that arrives during the bind
            // sets a fresh flag and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object vmAvatarStr = null;
        int vmHighLight_highLightColor_highlightLayout_com_solvanex_commonR_color_transparent = 0;
        boolean vmHighLight = false;
        java.lang.String vmRtcShowText = null;
        int vmRtcIcon = 0;
        java.lang.String vmSendTimeFormat = null;
        com.solvanex.database.model.MessageModel vm = mVm;
        int ColorAttr_color999999 = 0;

        // The time colour attribute never changes, so it is read only on a full rebind and not on
        // every vm change.
        if ((dirtyFlags & 0x2L) != 0) {
            // read @Theme:tvTime.textColorAttr
            ColorAttr_color999999 = com.solvanex.theme.R.attr.color_999999;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null vm, every value keeps its default: null texts and avatar, icon 0, and
            // highlight false, which gives the transparent background.
            if (vm != null) {
                // read vm.avatarStr
                vmAvatarStr = vm.getAvatarStr();
                // read vm.highLight
                vmHighLight = vm.isHighLight();
                // read vm.rtcShowText
                vmRtcShowText = vm.getRtcShowText();
                // read vm.sendTimeFormat
                vmSendTimeFormat = vm.getSendTimeFormat();
                // read vm.rtcIcon
                vmRtcIcon = vm.getRtcIcon();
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
        // This runs on a vm change (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(vmHighLight_highLightColor_highlightLayout_com_solvanex_commonR_color_transparent));
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.ivRtc, vmRtcIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRtc, vmRtcShowText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Applied only on a full rebind. A vm change alone leaves the text colour as it was.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, ColorAttr_color999999);
        }
    }
}

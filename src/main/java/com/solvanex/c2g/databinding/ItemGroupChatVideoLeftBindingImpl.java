/*
 * Binds one MessageModel to the views of an incoming video row in a group chat: the avatar, sender
 * name, a coloured tag, the video duration, the send time and a highlight background. setVm and
 * invalidateAll record what changed as bits in mDirtyFlags and ask ViewDataBinding for a rebind.
 * executeBindings later takes and clears those bits under the lock and writes the model's values
 * into the views. Views are located once in the constructor through mapBindings, so later binds
 * only read fields.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;

public class ItemGroupChatVideoLeftBindingImpl extends ItemGroupChatVideoLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 6 to 8. These follow slots 0
     * to 5, which the constructor reads for the bound views, so the nine slots match the count
     * passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 6);
        sViewsWithIds.put(R.id.background, 7);
        sViewsWithIds.put(R.id.img, 8);
    }
    // views
    @NonNull
    private final com.solvanex.ui.DrawableTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the root once and fills an array of nine views, and the private
     * constructor then casts them into fields.
     */
    public ItemGroupChatVideoLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast relies on the slot index holding that view type; a slot holding a different type
     * fails with ClassCastException.
     */
    private ItemGroupChatVideoLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, which
        // leaves each view's tag free.
        this.highlightLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView3 = (com.solvanex.ui.DrawableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit 0x2 set, so the first executeBindings fills every view,
        // including the fixed text colour of tvTime.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the flags rather than ORing them in. This is enough because 0x2 falls inside the
        // same 0x3 mask that the vm bit 0x1 would trigger.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains, that is, between a setVm or invalidateAll and the
     * next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is recognised; any other id returns false and changes nothing. A value that is
     * not a MessageModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.solvanex.database.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit is set under the same lock that executeBindings uses to read and clear the flags.
     * notifyPropertyChanged reports the vm property to observers, and requestRebind asks for a
     * later pass rather than binding inline.
     */
    @Override
    public void setVm(@Nullable com.solvanex.database.model.MessageModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The constructor passes a local field count of 0, so no observable fields are registered and
     * there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so a setVm that arrives during binding
        // sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTagStr = null;
        int colorFromResourceVmIsHighLightHighlightLayoutIntAndroidAttrColor9999990x2 = 0;
        java.lang.Object vmAvatarStr = null;
        // With a null model every local keeps its default: null text, no avatar source, false
        // flags and colour 0. The highlight therefore falls back to transparent.
        com.solvanex.database.model.MessageModel vm = mVm;
        boolean vmIsHighLight = false;
        java.lang.String vmVideoDuration = null;
        java.lang.String vmName = null;
        boolean vmIsError = false;
        java.lang.String vmSendTimeFormat = null;
        int vmTagColor = 0;
        boolean vmTagStrIsEmpty = false;

        // Runs for a new vm (0x1) or a full rebind (0x2). For example, flags 0x1 give 0x1 & 0x3 =
        // 1, so this block runs, while 0x1 & 0x2 = 0 skips the colour block below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.tagStr
                    vmTagStr = vm.getTagStr();
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.videoDuration
                    vmVideoDuration = vm.getVideoDuration();
                    // read vm.isHighLight
                    vmIsHighLight = vm.isHighLight();
                    // read vm.isError
                    vmIsError = vm.isError();
                    // read vm.sendTimeFormat
                    vmSendTimeFormat = vm.getSendTimeFormat();
                    // read vm.tagColor
                    vmTagColor = vm.getTagColor();
                    // read vm.name
                    vmName = vm.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIsHighLight) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // a null tag counts as not empty
                vmTagStrIsEmpty = (vmTagStr != null) && vmTagStr.isEmpty();
                // Chooses highLightColor when vm.isHighLight is true and transparent otherwise,
                // then resolves that colour through highlightLayout.
                colorFromResourceVmIsHighLightHighlightLayoutIntAndroidAttrColor9999990x2 = getColorFromResource(highlightLayout,
                        ((vmIsHighLight) ? (com.solvanex.theme.R.color.highLightColor) : (com.solvanex.common.R.color.transparent)));

            // The colour int is wrapped in a drawable because the background setter takes a
            // Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResourceVmIsHighLightHighlightLayoutIntAndroidAttrColor9999990x2));
            // Passes the avatar value as an Object, together with the constants 8 and 0, to the
            // project's image adapter.
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            // A null tag and a non-empty tag both give vmTagStrIsEmpty = false, so both pass the
            // same value here.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView3, vmTagStrIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTagStr);
            com.solvanex.common.badapter.BindingAdapter.setSolidColor(this.mboundView3, vmTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmVideoDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmName);
            // tvTime visibility takes vm.isError unchanged.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        // Only a full rebind reapplies the fixed color_999999 text colour; a plain setVm leaves it
        // as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, com.solvanex.theme.R.attr.color_999999);
        }
    }
    // dirty flag: 0x1 vm, 0x2 full rebind, 0x4/0x8 vm.isHighLight false/true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

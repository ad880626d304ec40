/*
 * Binds a MessageModel to a left-side skill message row: highlight background, avatar, tag chip,
 * name and time. Construction maps six view slots, clears their tags and calls invalidateAll.
 * setVm ORs bit 0x1 into mDirtyFlags, while invalidateAll overwrites the flags with 0x2.
 * executeBindings takes and clears the flags under the lock and reads the model once. It works out
 * the background colour and the tag-empty flag, then writes the views, and sets the time colour
 * only on a 0x2 pass.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;

public class ItemGroupChatSkillLeftBindingImpl extends ItemGroupChatSkillLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only item is found by id, into slot 5; slots 0 to 4 come from view tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 5);
    }
    // views
    @NonNull
    private final com.solvanex.ui.DrawableTextView mboundView3;

    /**
     * The six slots, 0 to 5, cover the root, the four tagged views and the id-found item.
     */
    public ItemGroupChatSkillLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatSkillLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solvanex.c2g.widget.GroupChatSkillCardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.highlightLayout.setTag(null);
        this.ivAvatar.setTag(null);
        // Slot 3 is not passed to the base constructor, so this class keeps the tag chip view
        // itself.
        this.mboundView3 = (com.solvanex.ui.DrawableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Starts at 0x2, so the first pass also applies the themed time colour as well as the
        // model fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. 0x2 still meets the 0x3 mask, so the model
                // fields rebind too.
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
        // Any id other than BR.vm returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.solvanex.database.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.database.model.MessageModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: flags of 0 become 0x1. 0x1 & 0x3 is nonzero, so the content rebinds, but
            // 0x1 & 0x2 is 0, so the time colour is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset under the lock, so a setVm during this pass leaves a bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.solvanex.database.model.MessageModel vm = mVm;
        int color999999 = 0;
        java.lang.String vmTag = null;
        java.lang.Object vmAvatar = null;
        boolean vmHighLight = false;
        int highlightLayoutColor = 0;
        int vmTagColor = 0;
        boolean vmIsError = false;
        java.lang.String vmName = null;
        java.lang.String vmSendTimeFormat = null;
        boolean vmTagIsEmpty = false;

        if ((dirtyFlags & 0x2L) != 0) {
            color999999 = com.solvanex.theme.R.attr.color_999999;
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the defaults: null tag, name, time and avatar, false flags
                // and a tag colour of 0. This gives a transparent background.
                if (vm != null) {
                    // read vm.tag
                    vmTag = vm.getTagStr();
                    // read vm.avatar
                    vmAvatar = vm.getAvatarStr();
                    // read vm.highLight
                    vmHighLight = vm.isHighLight();
                    // read vm.tagColor
                    vmTagColor = vm.getTagColor();
                    // read vm.isError
                    vmIsError = vm.isError();
                    // read vm.sendTimeFormat
                    vmSendTimeFormat = vm.getSendTimeFormat();
                    // read vm.name
                    vmName = vm.getName();
                }


                // In the local copy only, 0x8 selects the highlight colour below and 0x4 the
                // transparent one.
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmHighLight) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }



                // read (vm.tag != null) ? vm.tag.isEmpty() : false
                vmTagIsEmpty = ((vmTag) != (null)) ? (vmTag.isEmpty()) : (false);
                // Example: highLight true sets 0x8, which gives highLightColor; false sets 0x4,
                // which gives transparent.
                if((dirtyFlags & 0x8L) != 0) {
                    highlightLayoutColor = getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor);
                }
                else {
                    highlightLayoutColor = getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The chosen colour int is wrapped as a drawable, because setBackground needs one.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(highlightLayoutColor));
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatar, 8, 0);
            // The tag chip receives vmTagIsEmpty, which is true only for a non-null empty tag; a
            // null tag or a null model gives false.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView3, vmTagIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTag);
            com.solvanex.common.badapter.BindingAdapter.setSolidColor(this.mboundView3, vmTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmName);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        // Only a pass after invalidateAll gets here, so setVm alone never resets the time colour.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, color999999);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

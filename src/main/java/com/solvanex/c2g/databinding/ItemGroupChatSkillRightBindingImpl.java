/*
 * Binds a MessageModel to a right-side skill message row: highlight background, avatar, error
 * icon, tag chip, name, send progress, read status and time. Construction maps ten view slots,
 * clears their tags and calls invalidateAll. setVm ORs 0x1 into mDirtyFlags, while invalidateAll
 * overwrites the flags with 0x2. executeBindings takes and clears the flags under the lock and
 * reads the model once. It works out the highlight colour, the tag-empty flag and the negated
 * error flag, writes the views, and sets the status and time colours only on a 0x2 pass.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;

public class ItemGroupChatSkillRightBindingImpl extends ItemGroupChatSkillRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * item and view are found by id into slots 8 and 9; slots 0 to 7 come from view tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 8);
        sViewsWithIds.put(R.id.view, 9);
    }
    // views
    @NonNull
    private final com.solvanex.ui.DrawableTextView mboundView3;

    public ItemGroupChatSkillRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots, 0 to 9, hold every tagged or id-found view before the private constructor
        // unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatSkillRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solvanex.c2g.widget.GroupChatSkillCardView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        // The tags used to find views are cleared once the views are cached; item and view, found
        // by id, keep theirs.
        this.highlightLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivError.setTag(null);
        // Slot 3 is not passed to the base class, so this class keeps the tag chip view itself.
        this.mboundView3 = (com.solvanex.ui.DrawableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.pbProgress.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass applies both the model values and the themed status and time
        // colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits. 0x2 & 0x3 = 0x2, so the model fields still
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any bit remains; executeBindings sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is recognised, and other ids return false. A value of the wrong type throws
        // ClassCastException at the cast.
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
            // 0x1 passes the 0x3 mask but fails the 0x2 mask, so setVm refreshes the content but
            // not the themed colours.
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
        // The flags are taken and cleared under the lock, so a setVm made meanwhile sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so all the values below come from one model.
        final com.solvanex.database.model.MessageModel vm = mVm;
        int color999999 = 0;
        java.lang.String vmTag = null;
        java.lang.Object vmAvatar = null;
        java.lang.String vmReadStatus = null;
        java.lang.String vmSendTimeFormat = null;
        boolean vmSend = false;
        boolean vmHighLight = false;
        boolean vmIsError = false;
        boolean vmIsErrorNot = false;
        int highlightLayoutColor = 0;
        int vmTagColor = 0;
        java.lang.String vmName = null;
        boolean vmAndTagIsEmpty = false;

        if ((dirtyFlags & 0x2L) != 0) {
            color999999 = com.solvanex.theme.R.attr.color_999999;
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every value at its default: null strings, false flags and a
                // tag colour of 0. The background then becomes transparent.
                if (vm != null) {
                    // read vm.tag
                    vmTag = vm.getTagStr();
                    // read vm.avatar
                    vmAvatar = vm.getAvatarStr();
                    // read vm.readStatus
                    vmReadStatus = vm.getReadStatus();
                    // read vm.send
                    vmSend = vm.isSend();
                    // read vm.highLight
                    vmHighLight = vm.isHighLight();
                    // read vm.isError
                    vmIsError = vm.isError();
                    // read vm.sendTimeFormat
                    vmSendTimeFormat = vm.getSendTimeFormat();
                    // read vm.tagColor
                    vmTagColor = vm.getTagColor();
                    // read vm.name
                    vmName = vm.getName();
                }


                // In the local copy only, bit 0x8 marks the highlighted case and 0x4 the plain
                // one.
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmHighLight) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }



                // read (vm.tag != null) ? vm.tag.isEmpty() : false
                vmAndTagIsEmpty = ((vmTag) != (null)) ? (vmTag.isEmpty()) : (false);
                // read vm.highLight ? @color/highLightColor : @color/transparent
                highlightLayoutColor = getColorFromResource(highlightLayout, vmHighLight ? com.solvanex.theme.R.color.highLightColor : com.solvanex.common.R.color.transparent);
                // read !vm.isError
                vmIsErrorNot = !vmIsError;
        }
        // The tag chip receives vmAndTagIsEmpty, which is true only for a non-null empty tag; a
        // null tag or a null model gives false.
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour, highLightColor when highlighted and transparent otherwise, is wrapped as
            // a drawable for setBackground.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(highlightLayoutColor));
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatar, 8, 0);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivError, vmIsErrorNot);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView3, vmAndTagIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTag);
            com.solvanex.common.badapter.BindingAdapter.setSolidColor(this.mboundView3, vmTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmName);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.pbProgress, vmSend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmReadStatus);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        // Only a pass after invalidateAll reaches this block; setVm alone leaves both text colours
        // as they were.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStatus, color999999);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, color999999);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

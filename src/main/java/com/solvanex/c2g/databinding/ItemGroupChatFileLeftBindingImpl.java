/*
 * Fills the left-hand file message row from a MessageModel: sender name, avatar, file icon, file
 * name and size, tag label and its color, send time, and a background that turns to the highlight
 * color for highlighted messages. setVm and invalidateAll mark bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock and reapplies
 * only the groups they cover. Bit 0x1 marks a changed message and bit 0x2 a full refresh, which
 * also reapplies the two theme text colors.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;

public class ItemGroupChatFileLeftBindingImpl extends ItemGroupChatFileLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the card is found by its id, landing in slot 8. The other slots are filled from the
        // tags the layout puts on bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 8);
    }
    // views
    @NonNull
    private final com.solvanex.ui.DrawableTextView mboundView3;
    /**
     * Bound views with no public field are kept privately: mboundView3 shows the tag label and
     * mboundView6 the file size.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemGroupChatFileLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns nine slots, one for each bound or id-bearing
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatFileLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the layout: 0 highlight layout, 1 avatar, 2 name, 4 file icon, 5
        // file name, 7 time, 8 card. Slots 3 and 6 go to the private fields below.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Lookup tags are cleared once each view is captured. The card is skipped because it was
        // found by id, not by tag.
        this.highlightLayout.setTag(null);
        this.img.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView3 = (com.solvanex.ui.DrawableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        this.textView22.setTag(null);
        this.tvTime.setTag(null);
        // Links the root to this binding, so a later bind on the same view returns this instance.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass also applies the theme text colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits. 0x2 on its own already
                // passes every check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised. A non-MessageModel object makes the cast throw
        // ClassCastException, while null passes through and blanks the row.
        if (BR.vm == variableId) {
            setVm((com.solvanex.database.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.database.model.MessageModel Vm) {
        // The field is written before the flag, so the scheduled pass reads the new message.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's vm property about the change before the views are
        // refreshed.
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
        // Copying and clearing the flags together means a setVm during the pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTagStr = null;
        boolean vmIsError = false;
        int vmFileIcon = 0;
        int colorTransparentColorHighLightColorVmIsHighLight = 0;
        java.lang.Object vmAvatarStr = null;
        java.lang.String vmFileName = null;
        java.lang.String vmGetSendTimeFormat = null;
        java.lang.String vmFileSize = null;
        boolean vmIsHighLight = false;
        com.solvanex.database.model.MessageModel vm = mVm;
        int androidxDatabindingViewDataBindingSafeUnboxVmTagColor = 0;
        boolean vmTagStrIsEmpty = false;
        java.lang.String vmName = null;
        int attrColor666666 = 0;
        int attrColor999999 = 0;

        // True after setVm (0x1) or a full refresh (0x2). For example, flags 0x1 run this block
        // and the view updates below, but skip both 0x2 color blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message every local keeps its default (null texts, false flags, zero
                // icon and tag color), and the background falls back to transparent.
                if (vm != null) {
                    // read vm.tagStr
                    vmTagStr = vm.getTagStr();
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.fileName
                    vmFileName = vm.getFileName();
                    // read vm.fileSize
                    vmFileSize = vm.getFileSize();
                    // read vm.isHighLight()
                    vmIsHighLight = vm.isHighLight();
                    // read vm.isError()
                    vmIsError = vm.isError();
                    // read vm.getSendTimeFormat()
                    vmGetSendTimeFormat = vm.getSendTimeFormat();
                    // read vm.tagColor
                    androidxDatabindingViewDataBindingSafeUnboxVmTagColor = vm.getTagColor();
                    // read vm.fileIcon
                    vmFileIcon = vm.getFileIcon();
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


                // read vm.tagStr.isEmpty()
                vmTagStrIsEmpty = vmTagStr != null ? vmTagStr.isEmpty() : false;
                // vmTagStrIsEmpty, just above, is false both for a non-empty tag and for a null
                // one. The background color is resolved through highlightLayout's resources:
                // highLightColor from the theme module, otherwise transparent.
                if (vmIsHighLight) {
                    // read vm.isHighLight() ? @color/highLightColor : @color/transparent
                    colorTransparentColorHighLightColorVmIsHighLight = getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor);
                } else {
                    // read vm.isHighLight() ? @color/highLightColor : @color/transparent
                    colorTransparentColorHighLightColorVmIsHighLight = getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent);
                }
        }
        // Only a full refresh reaches this block. The values are attribute ids, not colors;
        // setTextColorAttr resolves them later.
        if ((dirtyFlags & 0x2L) != 0) {

                // read @{@attr/color_666666}
                attrColor666666 = com.solvanex.theme.R.attr.color_666666;
                // read @{@attr/color_999999}
                attrColor999999 = com.solvanex.theme.R.attr.color_999999;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The chosen color int is wrapped in a drawable and set as the background of the row's
            // root.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorTransparentColorHighLightColorVmIsHighLight));
            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.img, vmFileIcon);
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            // The tag label's visibility is driven by vmTagStrIsEmpty as computed above; its text
            // and solid fill are then set from the message.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView3, vmTagStrIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTagStr);
            com.solvanex.common.badapter.BindingAdapter.setSolidColor(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxVmTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmFileSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, vmFileName);
            // tvTime's visibility follows isError directly, and its text is the formatted send
            // time.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmGetSendTimeFormat);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // These colors do not depend on the message, so later setVm calls leave them as set
            // here.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.textView22, attrColor666666);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, attrColor999999);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.isHighLight() ? @color/highLightColor : @color/transparent
        flag 3 (0x8L): vm.isHighLight() ? @color/highLightColor : @color/transparent
    flag mapping end*/
}

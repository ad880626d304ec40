/*
 * Fills the right-hand file message row from a MessageModel. Along with the fields the left row
 * has, it sets the read status text, shows or hides the progress bar from isSend, and shows or
 * hides the error icon from the negated error flag. setVm and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then consumes those bits under the lock: 0x1
 * or 0x2 reapplies every message-driven view, and 0x2 alone also reapplies three theme text
 * colors.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;

public class ItemGroupChatFileRightBindingImpl extends ItemGroupChatFileRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Two views are found by id: the card in slot 11 and the plain view in slot 12. The rest
        // come from layout tags.
        sViewsWithIds.put(R.id.item, 11);
        sViewsWithIds.put(R.id.view, 12);
    }
    // views
    @NonNull
    private final com.solvanex.ui.DrawableTextView mboundView3;
    /**
     * Private holders: mboundView3 is the tag label and mboundView6 the file size text, neither
     * with a public field.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemGroupChatFileRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, one per bound or id-bearing view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatFileRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the layout: 0 root, 1 avatar, 2 name, 4 icon, 5 file name, 7 error
        // icon, 8 progress, 9 status, 10 time, 11 card, 12 plain view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            );
        // Tags are cleared only on views found by tag; the card and plain view, found by id, are
        // left alone.
        this.highlightLayout.setTag(null);
        this.img.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivError.setTag(null);
        this.mboundView3 = (com.solvanex.ui.DrawableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        this.pbProgress.setTag(null);
        this.textView22.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        // Associates the root with this binding, so rebinding the same view reuses this instance.
        setRootTag(root);
        // Starts with the full-refresh bit, so the first frame paints both message data and theme
        // colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which on its own satisfies every check in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some update has not been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false. A non-MessageModel value makes the cast throw, and
        // null empties the row.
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
        // Stored first so the scheduled pass sees the new message.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the vm property, then schedules the view update.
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
        // Taking and zeroing the flags in one locked step keeps a concurrent setVm from being
        // lost; it simply schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTagStr = null;
        boolean showError = false;
        int vmFileIcon = 0;
        int colorTransparentColorHighLightColorVmIsHighLight = 0;
        java.lang.Object vmAvatarStr = null;
        java.lang.String vmFileName = null;
        java.lang.String vmReadStatus = null;
        java.lang.String vmGetSendTimeFormat = null;
        boolean vmIsSend = false;
        java.lang.String vmFileSize = null;
        boolean vmIsHighLight = false;
        com.solvanex.database.model.MessageModel vm = mVm;
        int androidxDatabindingViewDataBindingSafeUnboxVmTagColor = 0;
        boolean vmIsError = false;
        java.lang.String vmName = null;
        int attrColor666666 = 0;
        int attrColor999999 = 0;

        // Runs on bit 0x1 or 0x2. For example, after setVm only (flags 0x1) the message views
        // update but the text colors below do not.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves every local at its default, so texts become null, flags
                // false and the background transparent.
                if (vm != null) {
                    // read vm.tagStr
                    vmTagStr = vm.getTagStr();
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.fileName
                    vmFileName = vm.getFileName();
                    // read vm.fileSize
                    vmFileSize = vm.getFileSize();
                    // read vm.readStatus
                    vmReadStatus = vm.getReadStatus();
                    // read vm.isSend()
                    vmIsSend = vm.isSend();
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


                // The background color is resolved via highlightLayout: the theme's highLightColor
                // when highlighted, otherwise transparent.
                if (vmIsHighLight) {
                    // read vm.isHighLight() ? @color/highLightColor : @color/transparent
                    colorTransparentColorHighLightColorVmIsHighLight = getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor);
                } else {
                    // read vm.isHighLight() ? @color/highLightColor : @color/transparent
                    colorTransparentColorHighLightColorVmIsHighLight = getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent);
                }


                // read !vm.isError()
                showError = !vmIsError;
        }
        // Reached only on a full refresh. It yields attribute ids, which setTextColorAttr resolves
        // into colors.
        if ((dirtyFlags & 0x2L) != 0) {

                // read @{@attr/color_666666}
                attrColor666666 = com.solvanex.theme.R.attr.color_666666;
                // read @{@attr/color_999999}
                attrColor999999 = com.solvanex.theme.R.attr.color_999999;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The resolved color is wrapped in a drawable for the root's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorTransparentColorHighLightColorVmIsHighLight));
            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.img, vmFileIcon);
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            // Driven by showError, the negation of isError: isError false gives showError true,
            // and isError true gives false.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivError, showError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTagStr);
            com.solvanex.common.badapter.BindingAdapter.setSolidColor(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxVmTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmFileSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmName);
            // Progress bar visibility follows isSend directly.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.pbProgress, vmIsSend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, vmFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmReadStatus);
            // tvTime visibility follows isError, while its text is the formatted send time.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmGetSendTimeFormat);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Status and time share color_999999, while the file name uses color_666666. setVm
            // never reapplies them.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.textView22, attrColor666666);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStatus, attrColor999999);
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

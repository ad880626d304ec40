/*
 * Binds one MessageModel to an outgoing video row in a group chat: the avatar, name, tag text and
 * colour, video duration, read status, send time, an error icon, a progress bar and a highlight
 * background. setVm and invalidateAll mark changes as bits in mDirtyFlags. executeBindings reads
 * and clears those bits under the lock before writing the model's values into the views. Views are
 * found once in the constructor through mapBindings over thirteen slots.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;

public class ItemGroupChatVideoRightBindingImpl extends ItemGroupChatVideoRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 12 hold the views that have ids but no bindings (item, background, img, view).
     * They follow slots 0 to 8, which the constructor reads for bound views, giving the thirteen
     * slots that mapBindings is asked for.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 9);
        sViewsWithIds.put(R.id.background, 10);
        sViewsWithIds.put(R.id.img, 11);
        sViewsWithIds.put(R.id.view, 12);
    }
    // views
    @NonNull
    private final com.solvanex.ui.DrawableTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemGroupChatVideoRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once, and the private constructor then casts each slot into
        // its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatVideoRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            );
        // Clears tags only on the bound views; the views in slots 9 to 12 keep their tags.
        this.highlightLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivError.setTag(null);
        this.mboundView3 = (com.solvanex.ui.DrawableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.pbProgress.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass writes every view, including the fixed text
        // colours of tvStatus and tvTime.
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
        // Reports pending work while any bit is set, from a change until the next executeBindings
        // clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted; other ids return false with no state change.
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
     * Stores the model first and then marks bit 0x1 under the lock, so the pass that follows reads
     * the new mVm.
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
     * No observable fields exist because the local field count is 0, so field changes never
     * trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setVm during this pass sets a new bit and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsSend = false;
        java.lang.String vmReadStatus = null;
        int vmTagColor = 0;
        java.lang.Object vmAvatarStr = null;
            java.lang.String vmTagStr = null;
            java.lang.String vmName = null;
            java.lang.String vmVideoDuration = null;
        boolean vmIsHighLight = false;
            int colorFromResourceVmIsHighLightHighlightLayoutIntAndroidAttrColor9999990x2 = 0;
        boolean vmIsError = false;
        // With a null vm, vmIsError stays false. ivError therefore receives !false = true, while
        // pbProgress and tvTime receive false and every text is set to null.
        com.solvanex.database.model.MessageModel vm = mVm;
        java.lang.String vmSendTimeFormat = null;

        // After invalidateAll the flags are 0x2: 0x2 & 0x3 = 2, so this block runs, and the colour
        // block below also runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.tagStr
                    vmTagStr = vm.getTagStr();
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.videoDuration
                    vmVideoDuration = vm.getVideoDuration();
                    // read vm.readStatus
                    vmReadStatus = vm.getReadStatus();
                    // read vm.isSend
                    vmIsSend = vm.isSend();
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

                // Each branch resolves its own colour resource: highLightColor when vm.isHighLight
                // is true, otherwise transparent.
                colorFromResourceVmIsHighLightHighlightLayoutIntAndroidAttrColor9999990x2 = ((vmIsHighLight)
                        ? (getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor))
                        : (getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent)));

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResourceVmIsHighLightHighlightLayoutIntAndroidAttrColor9999990x2));
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            // ivError and tvTime get opposite values from the same vm.isError, so for any model
            // exactly one of the two receives true.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivError, !vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTagStr);
            com.solvanex.common.badapter.BindingAdapter.setSolidColor(this.mboundView3, vmTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmVideoDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmName);
            // pbProgress visibility follows vm.isSend directly.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.pbProgress, vmIsSend);
            // tvStatus shows the model's readStatus string as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmReadStatus);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        // Only on a full rebind do both tvStatus and tvTime get the color_999999 text colour
        // attribute.
        if ((dirtyFlags & 0x2L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStatus, com.solvanex.theme.R.attr.color_999999);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, com.solvanex.theme.R.attr.color_999999);
        }
    }
    // dirty flag: 0x1 vm, 0x2 full rebind, 0x4/0x8 vm.isHighLight false/true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

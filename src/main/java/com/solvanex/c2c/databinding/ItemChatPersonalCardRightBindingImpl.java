/*
 * Fills the item_chat_personal_card_right row from a MessageModel: the highlight flag picks
 * highlightLayout's background colour, two image adapters get the card avatar and the sender
 * avatar, and nickname, read status and send time go into text views. The send flag goes to the
 * progress bar's visibility adapter, the error flag to those of the status and time texts, and its
 * negation to the error icon's. setVm and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes the bits under the lock and reapplies model views on either
 * bit and the four theme text colours only on a full refresh.
 */
package com.solvanex.c2c.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;
import com.solvanex.database.model.MessageModel;

public class ItemChatPersonalCardRightBindingImpl extends ItemChatPersonalCardRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views follow the nine tagged ones: item takes slot 9, view8 slot 10 and view
        // slot 11, giving the twelve slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 9);
        sViewsWithIds.put(R.id.view8, 10);
        sViewsWithIds.put(R.id.view, 11);
    }
    @NonNull
    private final TextView mboundView3;

    public ItemChatPersonalCardRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemChatPersonalCardRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order: img is slot 2 and ivAvatar slot 1, and
        // view is slot 11 while view8 is slot 10, so reordering would cross these views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[11]
            , (View) bindings[10]
            );
        // Binding tags are cleared only on tagged views; item, view and view8 were found by id and
        // keep theirs.
        this.highlightLayout.setTag(null);
        this.img.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivError.setTag(null);
        // The nickname TextView has no public field, so it is held here for executeBindings.
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pbProgress.setTag(null);
        this.tvNamecardTitle.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than merges pending bits; since 0x2 lies inside the 0x3 mask, a
                // full refresh redoes the model group too.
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
            // A new model sets only 0x1, so the next pass redoes images, texts, visibilities and
            // background but skips the colour attributes because 0x1 & 0x2 is 0.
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
            // Taking and zeroing bits under the lock lets a setVm made during this pass set fresh
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageModel vm = mVm;
        java.lang.Object vmAvatarStr = null;
        java.lang.String vmReadStatus = null;
        boolean vmSend = false;
        boolean vmHighLight = false;
        boolean vmError = false;
        boolean vmErrorNot = false;
        java.lang.String vmSendTimeFormat = null;
        java.lang.String vmPersonalCardNickname = null;
        java.lang.String vmPersonalCardAvatar = null;
        int colorAttrZero999999 = 0;
        int colorAttrZero333333 = 0;
        int vmHighLightUtilsGetVmHighLightColorTransparentColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all locals keep their defaults: texts and images get null,
                // send and error are false, so the error icon's flag is true, and the background
                // is transparent.
                if (vm != null) {
                    // read vm.avatarStr()
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.getReadStatus()
                    vmReadStatus = vm.getReadStatus();
                    // read vm.send()
                    vmSend = vm.isSend();
                    // read vm.highLight()
                    vmHighLight = vm.isHighLight();
                    // read vm.error()
                    vmError = vm.isError();
                    // read vm.sendTimeFormat()
                    vmSendTimeFormat = vm.getSendTimeFormat();
                    // read vm.personalCardNickname()
                    vmPersonalCardNickname = vm.getPersonalCardNickname();
                    // read vm.personalCardAvatar()
                    vmPersonalCardAvatar = vm.getPersonalCardAvatar();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmHighLight) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read vm.highLight() ? @color/highLightColor : @color/transparent
                    vmHighLightUtilsGetVmHighLightColorTransparentColor = ((vmHighLight) ? (getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor)) : (getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent)));
                    // read !vm.error()
                    vmErrorNot = !vmError;
        }
        if ((dirtyFlags & 0x2L) != 0) {

                    // read ?attr/color_999999
                    colorAttrZero999999 = com.solvanex.theme.R.attr.color_999999;
                    // read ?attr/color_333333
                    colorAttrZero333333 = com.solvanex.theme.R.attr.color_333333;
        }
        // Only the full-refresh bit reaches this block, so a plain setVm never reapplies these
        // attribute ids.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.mboundView3, colorAttrZero333333);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvNamecardTitle, colorAttrZero999999);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStatus, colorAttrZero999999);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, colorAttrZero999999);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour was resolved through highlightLayout's context and is wrapped in a
            // drawable; isHighLight true gives highLightColor, otherwise transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(vmHighLightUtilsGetVmHighLightColorTransparentColor));
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.img, vmPersonalCardAvatar);
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            // The error icon receives the opposite flag of tvStatus and tvTime, e.g. isError true
            // passes false here and true to both texts.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivError, vmErrorNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPersonalCardNickname);
            // The progress bar's flag comes from isSend alone, independent of the error flag.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.pbProgress, vmSend);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvStatus, vmError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmReadStatus);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.highLight() ? @color/highLightColor : @color/transparent
        flag 3 (0x8L): vm.highLight() ? @color/highLightColor : @color/transparent
    flag mapping end*/
}

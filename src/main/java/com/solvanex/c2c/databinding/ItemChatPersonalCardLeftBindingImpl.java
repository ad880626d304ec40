/*
 * Fills the item_chat_personal_card_left row from a MessageModel: the highlight flag picks
 * highlightLayout's background colour, two image adapters get the card avatar and the sender
 * avatar, the nickname and formatted send time go into text views, and the error flag goes to
 * tvTime's visibility adapter. setVm and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits under the lock, reads all model values in one
 * pass, and applies two groups of updates. Model-dependent views refresh on either bit, while the
 * three theme text colours are applied only on a full refresh.
 */
package com.solvanex.c2c.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;
import com.solvanex.database.model.MessageModel;

public class ItemChatPersonalCardLeftBindingImpl extends ItemChatPersonalCardLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no bound expressions come after the six tagged views: item goes to
        // slot 6 and view8 to slot 7, giving the eight slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 6);
        sViewsWithIds.put(R.id.view8, 7);
    }
    @NonNull
    private final TextView mboundView3;

    public ItemChatPersonalCardLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatPersonalCardLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class field order, not slot order, so img comes from slot 2
        // and ivAvatar from slot 1; swapping them would send each image to the other view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[7]
            );
        // Binding tags are cleared only on tagged views; item and view8 were found by id and keep
        // their tags.
        this.highlightLayout.setTag(null);
        this.img.setTag(null);
        this.ivAvatar.setTag(null);
        // The nickname TextView has no public field, so it is held here for executeBindings.
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvNamecardTitle.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than merges pending bits; 0x2 lies inside the 0x3 mask, so a
                // full refresh redoes the model group as well as the theme colours.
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
            // A new model sets only 0x1: 0x1 & 0x3 is non-zero, so images, texts and background
            // are redone, while 0x1 & 0x2 is 0, so the colour attributes are skipped.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageModel vm = mVm;
        java.lang.Object vmAvatarStr = null;
        java.lang.String vmPersonalCardNickname = null;
        boolean vmHighLight = false;
        java.lang.String vmPersonalCardAvatar = null;
        boolean vmError = false;
        java.lang.String vmSendTimeFormat = null;
        int colorAttrZero999999 = 0;
        int colorAttrZero333333 = 0;
        int vmHighLightUtilsGetVmHighLightAndroidColorHighLightColorViewHighLightLayoutCOLORTransparent = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default, so texts and images are bound
                // with null, the error flag is false and the background takes the transparent
                // colour.
                if (vm != null) {
                    // read vm.avatarStr()
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.personalCardNickname()
                    vmPersonalCardNickname = vm.getPersonalCardNickname();
                    // read vm.highLight()
                    vmHighLight = vm.isHighLight();
                    // read vm.personalCardAvatar()
                    vmPersonalCardAvatar = vm.getPersonalCardAvatar();
                    // read vm.error()
                    vmError = vm.isError();
                    // read vm.sendTimeFormat()
                    vmSendTimeFormat = vm.getSendTimeFormat();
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
                    vmHighLightUtilsGetVmHighLightAndroidColorHighLightColorViewHighLightLayoutCOLORTransparent = ((vmHighLight) ? (getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor)) : (getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent)));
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
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, colorAttrZero999999);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour resource was resolved through highlightLayout's context and is wrapped in
            // a drawable before being set; e.g. a model with isHighLight true gets highLightColor,
            // any other model transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(vmHighLightUtilsGetVmHighLightAndroidColorHighLightColorViewHighLightLayoutCOLORTransparent));
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.img, vmPersonalCardAvatar);
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPersonalCardNickname);
            // tvTime's visibility and its text are set together, visibility from isError and text
            // from the formatted send time.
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

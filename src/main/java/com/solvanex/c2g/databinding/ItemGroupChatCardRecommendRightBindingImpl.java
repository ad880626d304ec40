/*
 * Fills a card from one MessageModel with avatar, card title, content, send time and highlight
 * background, plus two status views: an error icon and a progress bar. Every view lives in a
 * superclass field, so this class keeps no views of its own. setVm sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. Each then requests a rebind, and executeBindings reads and clears
 * the bits under the lock before reading the model once and writing all the views.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;

public class ItemGroupChatCardRecommendRightBindingImpl extends ItemGroupChatCardRecommendRightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * item, view5 and task_layout are found by id at slots 7, 8 and 9. These are also the three
     * views whose tags the constructor leaves alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item, 7);
        sViewsWithIds.put(R.id.view5, 8);
        sViewsWithIds.put(R.id.task_layout, 9);
    }

    public ItemGroupChatCardRecommendRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots. Tagged views take 0 to 6 and the ids above take 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatCardRecommendRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. A type mismatch in the layout throws
        // ClassCastException here, and 0 local fields means nothing in the model is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        this.highlightLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivError.setTag(null);
        this.pbProgress.setTag(null);
        this.textView17.setTag(null);
        this.textView5.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2 and queues the first pass, so the views
        // are filled before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, but the 0x3 test in executeBindings still
                // rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is handled. Other ids return false with no effect.
        boolean variableSet = true;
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
        // Repeated calls before the pass coalesce into one rebind that uses the latest model. Null
        // clears the texts.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are registered. Changes inside the same model need
        // another setVm or invalidateAll to appear.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the same lock as the read lets a concurrent setVm re-arm the flags and
        // trigger a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.database.model.MessageModel vm = mVm;
        java.lang.String vmCardRecommendTitle = null;
        boolean vmSend = false;
        boolean vmError = false;
        boolean vmErrorViewIVISIBLEViewIError = false;
        boolean vmHighLight = false;
        java.lang.String vmContent = null;
        java.lang.String vmSendTimeFormat = null;
        int colorTransparentColorTheme = 0;
        java.lang.Object vmAvatarStr = null;

        // A null model leaves error, send and highLight false and every text null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.cardRecommendTitle
                    vmCardRecommendTitle = vm.getCardRecommendTitle();
                    // read vm.send
                    vmSend = vm.isSend();
                    // read vm.error
                    vmError = vm.isError();
                    // read vm.highLight
                    vmHighLight = vm.isHighLight();
                    // read vm.content
                    vmContent = vm.getContent();
                    // read vm.sendTimeFormat
                    vmSendTimeFormat = vm.getSendTimeFormat();
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmHighLight) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read !vmError
            vmErrorViewIVISIBLEViewIError = !vmError;
            // read vm.highLight ? @color/highLightColor : @color/transparent
            colorTransparentColorTheme = ((vmHighLight) ? (getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor)) : (getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent)));
        }
        // The error icon gets the negation of vm.error: error true passes false, and error false,
        // including a null model, passes true. The progress bar follows vm.send and tvTime follows
        // vm.error, each passed straight to setVisibleOrGone.
        if ((dirtyFlags & 0x3L) != 0) {

            // The background uses highLightColor when highLight is true, otherwise the transparent
            // colour, converted to a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorTransparentColorTheme));
            // The avatar loads through the app adapter with the fixed arguments 8 and 0.
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivError, vmErrorViewIVISIBLEViewIError);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.pbProgress, vmSend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, vmCardRecommendTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, vmContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

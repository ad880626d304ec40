/*
 * Binds one chat row to a message model by copying its tag, address, thumbnail, avatar, name, read
 * status, send time and flags onto the row's views. A 64-bit dirty mask is shared by setVm,
 * invalidateAll and executeBindings and records what must be refreshed: bit 0x1 for a new model,
 * bit 0x2 for a full rebind. The setters only mark bits and request a rebind. executeBindings
 * later takes and clears the mask under the object's lock. It then applies the model-driven values
 * when either bit is set, and applies the theme text colours only on a full rebind.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;

public class ItemGroupChatMapRightBindingImpl extends ItemGroupChatMapRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives the two views that carry no binding expression fixed slots 11 and 12 in the
        // bindings array, after slots 0 to 10, which hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 11);
        sViewsWithIds.put(R.id.view, 12);
    }
    /**
     * Slot 3 of the bindings array is not passed to the base constructor; it is held only here,
     * and executeBindings sets its text and solid colour.
     */
    @NonNull
    private final com.solvanex.ui.DrawableTextView mboundView3;
    // 0x1L: vm changed, 0x2L: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGroupChatMapRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, indices 0 to 12, which the private constructor then
        // unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatMapRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to constructor parameters purely by position, so an index out of step
        // with the layout would cast the wrong view and fail with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.highlightLayout.setTag(null);
        this.imageView15.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivError.setTag(null);
        this.mboundView3 = (com.solvanex.ui.DrawableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.pbProgress.setTag(null);
        this.textView14.setTag(null);
        this.textView15.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        // Links root to this binding so that the binding can later be looked up from the view.
        setRootTag(root);
        // Leaves a full rebind pending, so the first pass sets every view, the text colours
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so afterwards only bit 0x2 is set; the model block
                // still runs because executeBindings tests it with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted. Any other id leaves the state unchanged and returns false. A
        // value under the vm id that is not a MessageModel fails the cast.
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
            // Marks only the model bit, so the next pass refreshes the model-driven views and
            // leaves the text colours as they are.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's vm property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setVm that arrives while views are
        // being set records a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object androidTextTextView9 = null;
        java.lang.String androidTextTextView15 = null;
        java.lang.String androidTextTextView14 = null;
        int androidTextColor333333 = 0;
        boolean toViewBoolean = false;
        int vmIsHighLightToViewBooleanTrueHighLightColorTransparent = 0;
        java.lang.String androidTextTextView8 = null;
        java.lang.String androidTextTextView7 = null;
        int androidTextColor999999 = 0;
        java.lang.String vmTagStr = null;
        java.lang.String androidTextTextView10 = null;
        boolean vmIsError = false;
        java.lang.String androidTextTextView13 = null;
        boolean vmIsSend = false;
        int vmTagColor = 0;
        boolean vmIsHighLight = false;
        // The field is read once into a local, so every view in this pass comes from the same
        // model even if setVm runs meanwhile.
        com.solvanex.database.model.MessageModel vm = mVm;

        // These are theme attribute ids handed to setTextColorAttr, not colour values.
        if ((dirtyFlags & 0x2L) != 0) {
                // read androidTextColor == @attr/color_333333
                androidTextColor333333 = com.solvanex.theme.R.attr.color_333333;
                // read androidTextColor == @attr/color_999999
                androidTextColor999999 = com.solvanex.theme.R.attr.color_999999;
        }
        // Worked cases: after setVm alone the mask is 0x1, so this block runs and the colour block
        // below is skipped; after invalidateAll the mask is 0x2, so both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every local keeps its default (strings null, flags false, tag
                // colour 0), so the row gets the transparent background and null texts.
                if (vm != null) {
                    // read vm.tagStr
                    vmTagStr = vm.getTagStr();
                    // read vm.addressThumbUrl
                    androidTextTextView7 = vm.getAddressThumbUrl();
                    // read vm.avatarStr
                    androidTextTextView9 = vm.getAvatarStr();
                    // read vm.readStatus
                    androidTextTextView10 = vm.getReadStatus();
                    // read vm.isSend
                    vmIsSend = vm.isSend();
                    // read vm.isHighLight()
                    vmIsHighLight = vm.isHighLight();
                    // read vm.isError()
                    vmIsError = vm.isError();
                    // read vm.sendTimeFormat
                    androidTextTextView13 = vm.getSendTimeFormat();
                    // read vm.addressDetail
                    androidTextTextView14 = vm.getAddressDetail();
                    // read vm.address
                    androidTextTextView15 = vm.getAddress();
                    // read vm.tagColor
                    vmTagColor = vm.getTagColor();
                    // read vm.name
                    androidTextTextView8 = vm.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIsHighLight) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read vm.isHighLight() ? highLightColor : transparent
                vmIsHighLightToViewBooleanTrueHighLightColorTransparent = ((vmIsHighLight) ? (getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor)) : (getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent)));
                // read !vm.isError()
                toViewBoolean = !vmIsError;

                // The chosen colour int becomes a ColorDrawable background: a highlighted row gets
                // highLightColor, any other row gets the transparent colour resource, both
                // resolved through highlightLayout's context.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(vmIsHighLightToViewBooleanTrueHighLightColorTransparent));
                com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.imageView15, androidTextTextView7);
                com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, androidTextTextView9, 8, 0);
                // ivError receives the negation of isError, while tvTime below receives isError
                // itself, so the two always get opposite flags.
                com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivError, toViewBoolean);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTagStr);
                com.solvanex.common.badapter.BindingAdapter.setSolidColor(this.mboundView3, vmTagColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, androidTextTextView8);
                // The progress bar's flag is isSend, passed through unchanged.
                com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.pbProgress, vmIsSend);
                // textView14 receives the address and textView15 the address detail.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, androidTextTextView15);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, androidTextTextView14);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, androidTextTextView10);
                com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, androidTextTextView13);
        }
        // Runs only on a full rebind, so a setVm alone never re-applies these four colours.
        if ((dirtyFlags & 0x2L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.textView14, androidTextColor333333);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.textView15, androidTextColor999999);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStatus, androidTextColor999999);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, androidTextColor999999);
        }
    }
}

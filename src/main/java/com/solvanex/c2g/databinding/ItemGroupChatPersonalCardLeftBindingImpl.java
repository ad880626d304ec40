/*
 * Binds a MessageModel onto the left-hand personal-card chat row. The constructor takes ten views
 * out of the inflated tree and stores them. setVm stores the model and sets bit 0x1 of
 * mDirtyFlags, and executeBindings later reads the model and pushes text, images, colours and
 * visibility onto the views. mDirtyFlags is the state these calls share: bit 0x1 marks a new
 * model, and bit 0x2 marks a full refresh that also reapplies the theme text colours. After
 * construction, every read or write of mDirtyFlags is done while holding the instance lock.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;
import com.solvanex.database.model.MessageModel;
import com.solvanex.ui.DrawableTextView;

/**
 * Besides the views passed to the superclass, it keeps two more views privately, mboundView3 and
 * mboundView5, and binds them itself.
 */
public class ItemGroupChatPersonalCardLeftBindingImpl extends ItemGroupChatPersonalCardLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // item and view8 are found by their ids and go into slots 8 and 9 of the bindings array;
        // neither is bound in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 8);
        sViewsWithIds.put(R.id.view8, 9);
    }

    // views
    @NonNull
    private final DrawableTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemGroupChatPersonalCardLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, slots 0 to 9, which covers the highest index
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemGroupChatPersonalCardLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable objects are watched, which is why onFieldChange
        // returns false; each cast must match the slot mapBindings filled for that view.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[9]
        );
        // The tags used to locate the views are cleared once each view is held in a field.
        this.highlightLayout.setTag(null);
        this.img.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView3 = (DrawableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        this.tvNamecardTitle.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which runs with a null model unless setVm comes first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2 alone is enough, because the 0x3 mask in
            // executeBindings also matches it, so a full refresh runs both the model block and the
            // theme colour block.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((MessageModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable MessageModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // ORs in the model bit so a pending full refresh is kept; for example 0x2 becomes 0x3
            // and the next pass still reapplies the text colours.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Only schedules executeBindings, so the views change on a later pass and not during this
        // call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a setVm during the pass sets a
            // fresh bit that leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTagStr = null;
        java.lang.Object vmAvatarStr = null;
        boolean vmHighLight = false;
        int colorAttrColor_333333 = 0;
        java.lang.String vmSendTimeFormat = null;
        boolean vmError = false;
        int vmTagColor = 0;
        int colorAttrColor_999999 = 0;
        int highlightLayoutColorHighLightColorHighlightLayoutColorTransparent = 0;
        java.lang.String vmPersonalCardNickname = null;
        java.lang.String vmPersonalCardAvatar = null;
        java.lang.String vmName = null;
        boolean stringEmpty = false;
        // mVm is read once, so every getter below works on the same model even if setVm runs
        // meanwhile.
        MessageModel vm = mVm;

        // These are theme attribute ids, not colours; setTextColorAttr resolves them later.
        if ((dirtyFlags & 0x2L) != 0) {
            colorAttrColor_333333 = com.solvanex.theme.R.attr.color_333333;
            colorAttrColor_999999 = com.solvanex.theme.R.attr.color_999999;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model every value keeps its default: null text, false flags and a 0 tag
            // colour. Because vmHighLight stays false, the background becomes transparent.
            if (vm != null) {
                // read vm.tagStr
                vmTagStr = vm.getTagStr();
                // read vm.avatarStr
                vmAvatarStr = vm.getAvatarStr();
                // read vm.highLight
                vmHighLight = vm.isHighLight();
                // read vm.error
                vmError = vm.isError();
                // read vm.sendTimeFormat
                vmSendTimeFormat = vm.getSendTimeFormat();
                // read vm.tagColor
                vmTagColor = vm.getTagColor();
                // read vm.personalCardNickname
                vmPersonalCardNickname = vm.getPersonalCardNickname();
                // read vm.personalCardAvatar
                vmPersonalCardAvatar = vm.getPersonalCardAvatar();
                // read vm.name
                vmName = vm.getName();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (vmHighLight) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read vm.tagStr.isEmpty()
            stringEmpty = vmTagStr != null ? vmTagStr.isEmpty() : false;
            // read vm.highLight ? highLightColor : transparent
            highlightLayoutColorHighLightColorHighlightLayoutColorTransparent = vmHighLight ? com.solvanex.theme.R.color.highLightColor : com.solvanex.common.R.color.transparent;
            // Turns the chosen colour resource id into a colour value through highlightLayout's
            // context: highLight true gives highLightColor, false gives transparent.
            highlightLayoutColorHighLightColorHighlightLayoutColorTransparent = getColorFromResource(highlightLayout, highlightLayoutColorHighLightColorHighlightLayoutColorTransparent);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(highlightLayoutColorHighLightColorHighlightLayoutColorTransparent));
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.img, vmPersonalCardAvatar);
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView3, stringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTagStr);
            com.solvanex.common.badapter.BindingAdapter.setSolidColor(this.mboundView3, vmTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmPersonalCardNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmName);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        // Only a full refresh reapplies these text colours; a setVm alone (flags 0x1) skips this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.mboundView5, colorAttrColor_333333);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvNamecardTitle, colorAttrColor_999999);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, colorAttrColor_999999);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

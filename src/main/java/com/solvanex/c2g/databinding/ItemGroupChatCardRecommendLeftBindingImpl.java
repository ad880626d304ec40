/*
 * Fills the views of a card layout from one MessageModel: avatar, name, a coloured tag badge, card
 * title, content, send time and a highlight background. The constructor maps the inflated view
 * tree into a slot array, passes the slots to the superclass, keeps the badge view itself, and
 * then marks everything dirty. setVm and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits under the object lock, reads the model once and
 * writes every view. Bit 0x1 means the model was replaced and bit 0x2 means a full refresh.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;

public class ItemGroupChatCardRecommendLeftBindingImpl extends ItemGroupChatCardRecommendLeftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without binding tags are found by id and placed in slots 7, 8 and 9 of the array that
     * mapBindings fills. The casts in the private constructor depend on these slot numbers.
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
    // views
    @NonNull
    private final com.solvanex.ui.DrawableTextView mboundView4;

    /**
     * mapBindings walks the root's view tree into an array of 10 slots. Tagged views land at their
     * tag index (0 to 6) and the ids listed above land at 7 to 9, so the size must exceed the
     * highest slot.
     */
    public ItemGroupChatCardRecommendLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order and match each view's
     * real type, or construction throws ClassCastException. Passing 0 local fields means nothing
     * inside the model is observed.
     */
    private ItemGroupChatCardRecommendLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (View) bindings[8]
            );
        this.highlightLayout.setTag(null);
        this.ivAvatar.setTag(null);
        // The badge view has no field in the superclass, so it is kept here from slot 4.
        this.mboundView4 = (com.solvanex.ui.DrawableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.textView17.setTag(null);
        this.textView5.setTag(null);
        this.tvTime.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // The field starts as all ones, and invalidateAll replaces it with 0x2 and asks for the
        // first pass, so the views are filled even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops bit 0x1, which is harmless because executeBindings
        // treats 0x1 and 0x2 alike through the 0x3 mask.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, between a setVm or invalidateAll call and the next
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted. Any other id returns false and leaves the binding as it was.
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
        // Several calls before the rebind runs collapse into one pass that uses the last model.
        // Null is accepted and clears the texts on that pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model fields are observed, so a change made inside the same MessageModel shows only
        // after setVm or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits together under the lock means a setVm that arrives during
        // this pass sets its bit again and gets its own rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.database.model.MessageModel vm = mVm;
        boolean vmTagStr1 = false;
        int vmTagColor = 0;
        java.lang.String vmSendTimeFormat = null;
        boolean vmError = false;
        boolean vmHighLight = false;
        java.lang.String vmTagStr = null;
        java.lang.String vmContent = null;
        java.lang.String vmName = null;
        java.lang.Object vmAvatarStr = null;
        java.lang.String vmCardRecommendTitle = null;
        int colorTransparentColorTheme = 0;

        // Either bit 0x1 or bit 0x2 triggers a full read. With a null model every local keeps its
        // default: null text, false flags and colour 0.
        if ((dirtyFlags & 0x3L) != 0) {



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
                    // read vm.content
                    vmContent = vm.getContent();
                    // read vm.cardRecommendTitle
                    vmCardRecommendTitle = vm.getCardRecommendTitle();
                    // read vm.tagColor
                    vmTagColor = vm.getTagColor();
                    // read vm.name
                    vmName = vm.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmHighLight) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // vmTagStr1 is true only for an empty, non-null tag. For example, "" gives true, while
            // null or "abc" gives false.
            if (vmTagStr != null) {
                // read vm.tagStr.isEmpty()
                vmTagStr1 = vmTagStr.isEmpty();
            }


            // read vm.highLight ? @color/highLightColor : @color/transparent
            colorTransparentColorTheme = ((vmHighLight) ? (getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor)) : (getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent)));
        }
        // The background colour comes from highLight: true picks the theme's highLightColor and
        // false picks the transparent colour. convertColorToDrawable then turns that int into a
        // drawable for setBackground.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorTransparentColorTheme));
            // The avatar is loaded through the app adapter with the fixed arguments 8 and 0.
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            // The badge's visibility follows vmTagStr1 computed above, and its fill follows
            // vm.tagColor, which is 0 when the model is null.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView4, vmTagStr1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTagStr);
            com.solvanex.common.badapter.BindingAdapter.setSolidColor(this.mboundView4, vmTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, vmCardRecommendTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, vmContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
            // tvTime's visibility is driven directly by vm.error. A null model passes false.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

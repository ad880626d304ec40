/*
 * Fills the fees card from a MessageModel: the highlight background, the fees icon, the card
 * color, a title and a subtitle. setVm sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags,
 * and both request a rebind. executeBindings takes and clears the mask under the object lock and
 * writes the model values when either bit is set. It applies the white text color attribute to
 * three text views only on a full refresh. No fields inside the model are observed, so edits to it
 * appear only after another setVm or invalidateAll.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;
import com.solvanex.database.model.MessageModel;

public class ItemGroupChatFeesBindingImpl extends ItemGroupChatFeesBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view8 has an id but no binding expression, so it is mapped to slot 6 for the constructor
        // to pick up.
        sViewsWithIds.put(R.id.view8, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemGroupChatFeesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 highlightLayout, 1 item, 2 img, 3 tvTitle, 4 the subtitle view, 5
        // tvNamecardTitle and 6 view8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatFeesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.highlightLayout.setTag(null);
        this.img.setTag(null);
        this.item.setTag(null);
        // Assigned after super because the parent constructor does not take this view.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvNamecardTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The initial pass sees a mask of 0x2, so the text colors are set once even before setVm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2, dropping the all-ones start value.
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
            setVm((com.solvanex.database.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable MessageModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORed in under the lock so a pending 0x2 survives; the constructor followed by setVm
            // yields 0x3, and a single pass runs both blocks.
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
            // Reading and clearing the mask together keeps a concurrent setVm bit from being lost;
            // that bit simply triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGroupFeesSubTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmIsHighLightHighlightLayoutAndroidAttrColorTransparentHighlightLayoutThemeColorHighLightColor = 0;
        com.solvanex.database.model.MessageModel vm = mVm;
        boolean vmIsHighLight = false;
        java.lang.String vmGroupFeesTitle = null;
        int vmGroupFeesIcon = 0;
        int vmGroupFeesBgColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null vm leaves the strings null, isHighLight false and the icon and color 0,
                // and those defaults are written to the views.
                if (vm != null) {
                    // read vm.groupFeesSubTitle
                    vmGroupFeesSubTitle = vm.getGroupFeesSubTitle();
                    // read vm.groupFeesTitle
                    vmGroupFeesTitle = vm.getGroupFeesTitle();
                    // read vm.isHighLight()
                    vmIsHighLight = vm.isHighLight();
                    // read vm.groupFeesIcon
                    vmGroupFeesIcon = vm.getGroupFeesIcon();
                    // read vm.groupFeesBgColor
                    vmGroupFeesBgColor = vm.getGroupFeesBgColor();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(vmIsHighLight) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isHighLight())
                androidxDatabindingViewDataBindingSafeUnboxVmIsHighLightHighlightLayoutAndroidAttrColorTransparentHighlightLayoutThemeColorHighLightColor = androidx.databinding.ViewDataBinding.safeUnbox(vmIsHighLight)?getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor):getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // isHighLight true gives the highLightColor theme color and false gives the
            // transparent common color, wrapped in a drawable as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxVmIsHighLightHighlightLayoutAndroidAttrColorTransparentHighlightLayoutThemeColorHighLightColor));
            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.img, vmGroupFeesIcon);
            // The model value is used directly as a color int; a null vm gives 0 here.
            this.item.setCardBackgroundColor(vmGroupFeesBgColor);
            // The subtitle goes into the slot-4 view. tvNamecardTitle gets no text from the model,
            // only the color set below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmGroupFeesSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmGroupFeesTitle);
        }
        // Only bit 0x2 reaches this block. A later setVm leaves the mask at 0x1, so the colors are
        // not reapplied then.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.mboundView4, com.solvanex.theme.R.attr.color_FFFFFF);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvNamecardTitle, com.solvanex.theme.R.attr.color_FFFFFF);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTitle, com.solvanex.theme.R.attr.color_FFFFFF);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

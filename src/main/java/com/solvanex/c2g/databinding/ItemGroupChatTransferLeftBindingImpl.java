/*
 * Binds one MessageModel to the left-side group chat transfer item: the amount card, icon, avatar,
 * sender name, tag badge, time and highlight background. setVm or invalidateAll records what
 * changed as bits in mDirtyFlags and asks for a rebind, and executeBindings later turns those bits
 * into view updates. Bit 0x1 means the model was replaced and bit 0x2 means a full refresh, which
 * also reapplies the theme text colors. The views are found once in the constructor through
 * mapBindings and then held as final fields.
 */
package com.solvanex.c2g.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;

public class ItemGroupChatTransferLeftBindingImpl extends ItemGroupChatTransferLeftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // view8 has no binding expression, so it is located by its id and placed in slot 10, where
        // the constructor passes it to the base class as the last view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view8, 10);
    }
    // views
    @NonNull
    private final com.solvanex.ui.DrawableTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2; reads
     * and writes are guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemGroupChatTransferLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree and fills an array of 11 slots, 0 to 10, which the
        // private constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatTransferLeftBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @Nullable android.view.View view, @NonNull java.lang.Object[] bindings) {
        // The slot order must match the base constructor's parameter order. Slots 3 and 7 are not
        // passed up, because the base class has no fields for them, so they are kept here as
        // mboundView3 and mboundView7.
        super(bindingComponent, view, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Clears the tag that each mapped view carried while its slot was being located.
        this.highlightLayout.setTag(null);
        this.img.setTag(null);
        this.item.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView3 = (com.solvanex.ui.DrawableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.name.setTag(null);
        this.tvNamecardTitle.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        // Schedules the first bind so the views show defaults even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x2 alone still passes every 0x3 test in
                // executeBindings, so the model values are rebound along with the theme colors.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings and does not run it now, so several changes in a row end
        // in one pass.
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
        // Only BR.vm is accepted, and any other id returns false. A value that is not a
        // MessageModel fails the cast with ClassCastException.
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
        // The model is stored before the flag is set, so the pass triggered below reads the new
        // value.
        this.mVm = Vm;
        synchronized(this) {
            // Sets only 0x1, so the theme text colors in the 0x2 block are not reapplied on a
            // plain model change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, changes inside an existing MessageModel do not refresh
        // the views; setVm must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under one lock, so a setVm arriving during this pass
            // sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.database.model.MessageModel vm = mVm;
        // These defaults stand when vm is null: null text, 0 for colors and the icon, and false
        // for every flag, so the highlight comes out transparent.
        int colorAttr999999 = 0;
        int colorAttrFFFFFF = 0;
        java.lang.String vmTagStr = null;
        java.lang.Object vmAvatarStr = null;
        int highlightColor = 0;
        java.lang.String vmName = null;
        java.lang.String vmTransferTitle = null;
        int vmTagColor = 0;
        boolean vmIsHighLight = false;
        boolean vmTagStrIsEmpty = false;
        java.lang.String vmSendTimeFormat = null;
        boolean vmIsError = false;
        java.lang.String vmTransferSubTitle = null;
        int vmTransferIcon = 0;
        int colorBg = 0;

        // The attribute ids are only needed for the 0x2 color block at the end.
        if ((dirtyFlags & 0x2L) != 0) {
            colorAttr999999 = com.solvanex.theme.R.attr.color_999999;
            colorAttrFFFFFF = com.solvanex.theme.R.attr.color_FFFFFF;
        }
        // Example: after setVm the flags are 0x1, and 0x1 & 0x3 = 1, so this runs. After
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2, so it runs as well.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    vmTagStr = vm.getTagStr();
                    vmAvatarStr = vm.getAvatarStr();
                    vmTransferIcon = vm.getTransferIcon();
                    vmTransferTitle = vm.getTransferTitle();
                    vmIsHighLight = vm.isHighLight();
                    vmIsError = vm.isError();
                    vmSendTimeFormat = vm.getSendTimeFormat();
                    vmTagColor = vm.getTagColor();
                    vmName = vm.getName();
                    vmTransferSubTitle = vm.getTransferSubTitle();
                    colorBg = vm.getTransferBgColor();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIsHighLight) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A null tag yields false, the same as a non-empty tag; only an empty string
                // yields true.
                vmTagStrIsEmpty = vmTagStr != null ? vmTagStr.isEmpty() : false;
                // highlighted messages get the highlight color, others stay transparent
                highlightColor = getColorFromResource(highlightLayout, vmIsHighLight ? com.solvanex.theme.R.color.highLightColor : com.solvanex.common.R.color.transparent);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The color int from above is wrapped into a drawable before it is set as the layout
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(highlightColor));
            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.img, vmTransferIcon);
            this.item.setCardBackgroundColor(colorBg);
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView3, vmTagStrIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTagStr);
            com.solvanex.common.badapter.BindingAdapter.setSolidColor(this.mboundView3, vmTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmTransferSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmName);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTransferTitle);
        }
        // Theme text colors are applied only on a full refresh, not when just the model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.mboundView7, colorAttrFFFFFF);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvNamecardTitle, colorAttrFFFFFF);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, colorAttr999999);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTitle, colorAttrFFFFFF);
        }
    }
}

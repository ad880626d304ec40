/*
 * Binds a MessageModel to the views of a left-side group chat item. The public constructor maps
 * the inflated view tree into an array of slots, hands most of them to the superclass fields, and
 * keeps slot 3 itself. setVm ORs bit 0x1 into mDirtyFlags and invalidateAll overwrites it with
 * 0x2; both request a rebind. executeBindings later takes and clears those flags, reads every
 * model field once and pushes the values into the views. After construction, each read or write of
 * mDirtyFlags happens inside synchronized(this), so setters on any thread and the binding pass
 * agree on what is pending.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;

public class ItemGroupChatLeftBindingImpl extends ItemGroupChatLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds sends the view with id item to slot 7, so the card is found by id and lands at
     * bindings[7]; executeBindings never writes to it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 7);
    }
    // views
    @NonNull
    private final com.solvanex.ui.DrawableTextView mboundView3;

    /**
     * mapBindings fills an 8-slot array, indices 0 to 7, from the view tree. The private
     * constructor then casts each slot to a fixed type, so a layout whose view order or types
     * differ fails here with a ClassCastException.
     */
    public ItemGroupChatLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to. The cast slots must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.solvanex.c2g.widget.GroupChatQuoteView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Each setTag(null) drops the layout tag that mapBindings used to locate that view.
        this.etMessage.setTag(null);
        this.highlightLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView3 = (com.solvanex.ui.DrawableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.quoteView.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // The all-ones start value of mDirtyFlags is replaced with 0x2 here, and the first bind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment drops any pending 0x1. That loses nothing, because 0x2 also
                // enters the model-reading block, which tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from any setVm or invalidateAll until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false and changes nothing, and a vm value
        // of another type throws a ClassCastException on the cast.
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
        // The model is stored before the flag is set, so the pass that requestRebind schedules
        // sees the new value. Setting the same model again still pushes every field again.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change callback never marks anything dirty.
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them under the lock means a setVm arriving during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTagStr = null;
        int vmTagColor = 0;
        com.solvanex.database.model.MessageModel vm = mVm;
        boolean vmHighLight = false;
        java.lang.String vmContent = null;
        java.lang.String vmName = null;
        long vmRefId = 0;
        java.lang.Object vmAvatarStr = null;
        java.lang.String vmSendTimeFormat = null;
        boolean vmIsError = false;
        int highlightLayoutColor = 0;
        boolean vmTagStrIsEmpty = false;
        boolean vmRefIdLongZeroAsIntegerQuoteViewGONE = false;

        // 0x1L: vm changed, 0x2L: full rebind
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm the defaults stay in place: null texts, refId 0 and false flags.
                // The views get cleared text and the transparent background instead of failing.
                if (vm != null) {
                    // read vm.tagStr
                    vmTagStr = vm.getTagStr();
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.highLight
                    vmHighLight = vm.isHighLight();
                    // read vm.isError
                    vmIsError = vm.isError();
                    // read vm.sendTimeFormat
                    vmSendTimeFormat = vm.getSendTimeFormat();
                    // read vm.content
                    vmContent = vm.getContent();
                    // read vm.refId
                    vmRefId = vm.getRefId();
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


                // read vm.tagStr.isEmpty()
                vmTagStrIsEmpty = (vmTagStr) != null ? vmTagStr.isEmpty() : false;
                // read vm.highLight ? highLightColor : transparent
                highlightLayoutColor = vmHighLight ? getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor) : getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent);


                // read vmRefId > 0
                vmRefIdLongZeroAsIntegerQuoteViewGONE = ((vmRefId) > (0L)) ? true : false;
        }

        // Example: tagStr null gives vmTagStrIsEmpty false, the same as "VIP"; only "" gives true.
        // refId 42 makes the quote flag true, while 0 or -1 make it false. highLight true picks
        // highLightColor; otherwise the background is transparent.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMessage, vmContent);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(highlightLayoutColor));
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView3, vmTagStrIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTagStr);
            com.solvanex.common.badapter.BindingAdapter.setSolidColor(this.mboundView3, vmTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmName);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.quoteView, vmRefIdLongZeroAsIntegerQuoteViewGONE);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        // The time text color comes from a theme attribute that does not depend on vm. It is
        // applied only on a full rebind (bit 0x2), not after setVm alone.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, com.solvanex.theme.R.attr.color_999999);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

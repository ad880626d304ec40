/*
 * Binds one MessageModel to a right-side group-chat message row: message text, highlight
 * background, avatar, tag chip, name, send progress, quote view, read status and time. The
 * constructor maps the inflated views into a 12-slot array, keeps them, clears their tags and
 * calls invalidateAll, which queues the first rebind. setVm stores the model and ORs bit 0x1 into
 * mDirtyFlags, while invalidateAll overwrites the flags with 0x2. executeBindings takes and clears
 * the flags under the object's lock and reads the model once. It then writes the values into the
 * views, and applies the themed text colours only on a pass that carries 0x2.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;

public class ItemGroupChatRightBindingImpl extends ItemGroupChatRightBinding {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by a binding tag, each paired with its slot in the bindings
     * array: item goes to slot 10 and view to slot 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 10);
        sViewsWithIds.put(R.id.view, 11);
    }
    // views
    @NonNull
    private final com.solvanex.ui.DrawableTextView mboundView3;

    /**
     * mapBindings walks root and fills 12 slots, indices 0 to 11, which the private constructor
     * then unpacks.
     */
    public ItemGroupChatRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so nothing observable is tracked, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (com.solvanex.c2g.widget.GroupChatQuoteView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Each tag used to find a view is cleared once the view is cached; item and view were
        // found by id and are left alone.
        this.etMessage.setTag(null);
        this.highlightLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivError.setTag(null);
        // Slot 3 is not passed to the base constructor, so this class keeps that view itself.
        this.mboundView3 = (com.solvanex.ui.DrawableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.pbProgress.setTag(null);
        this.quoteView.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        // Marks root as belonging to this binding, so the library can find the binding again from
        // the view.
        setRootTag(root);
        // Sets 0x2, so the first pass runs both the model bindings and the themed colours, even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced. The model fields
                // still rebind because 0x2 & 0x3 = 0x2, which is nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work. The field starts as all ones, becomes 0x2 in the
            // constructor, and executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted, and any other id returns false. A non-null value of another type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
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
            // Example: 0x1 & 0x3 is nonzero, so the content rebinds, but 0x1 & 0x2 is 0, so the
            // themed colours are not reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock that setVm and invalidateAll use, so
        // a change made during this pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so every value below comes from the same model.
        final com.solvanex.database.model.MessageModel vm = mVm;
        int color999999 = 0;
        java.lang.String vmTag = null;
        java.lang.Object vmAvatar = null;
        java.lang.String vmReadStatus = null;
        java.lang.String vmSendTimeFormat = null;
        java.lang.String vmContent = null;
        boolean vmSend = false;
        boolean vmHighLight = false;
        boolean vmIsError = false;
        boolean vmIsErrorNot = false;
        int highlightLayoutColor = 0;
        long vmRefId = 0;
        boolean vmRefIdGt0 = false;
        int vmTagColor = 0;
        java.lang.String vmName = null;

        if ((dirtyFlags & 0x2L) != 0) {
            color999999 = com.solvanex.theme.R.attr.color_999999;
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: null strings, false flags, and
                // 0 for the tag colour and refId. The background then turns transparent and the
                // quote flag is false.
                if (vm != null) {
                    // read vm.tag
                    vmTag = vm.getTagStr();
                    // read vm.avatar
                    vmAvatar = vm.getAvatarStr();
                    // read vm.readStatus
                    vmReadStatus = vm.getReadStatus();
                    // read vm.send
                    vmSend = vm.isSend();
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


                // In the local copy only, bit 0x8 marks the highlighted case and 0x4 the plain
                // one; these bits pick the background colour below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmHighLight) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }



                // read !vm.isError
                vmIsErrorNot = !vmIsError;
                // Example: highLight true sets 0x8, which gives highLightColor; false sets 0x4,
                // which falls through to transparent.
                if((dirtyFlags & 0x8L) != 0) {
                    highlightLayoutColor = getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor);
                }
                else {
                    highlightLayoutColor = getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent);
                }

            // read vm.refId > 0
            vmRefIdGt0 = vmRefId > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMessage, vmContent);
            // setBackground takes a Drawable, so the colour int is wrapped first.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(highlightLayoutColor));
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatar, 8, 0);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivError, vmIsErrorNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTag);
            com.solvanex.common.badapter.BindingAdapter.setSolidColor(this.mboundView3, vmTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmName);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.pbProgress, vmSend);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.quoteView, vmRefIdGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmReadStatus);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        // Only a pass after invalidateAll reaches this block; setVm on its own leaves the status
        // and time colours as they were.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStatus, color999999);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, color999999);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Shows one interaction notice from a NoticeInteractionModel: the avatar, the nick, the content, a
 * time text, an optional image, an author marker and a group shown only for some interaction
 * types. setVm stores the model and sets bit 0x1, invalidateAll sets 0x2, and executeBindings
 * takes and clears these bits under a lock before writing to the views. Bits 0x4 and 0x8 are set
 * only during a pass, to record whether the type test matched 7. The model is not observed, so
 * views refresh only through setVm or invalidateAll.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemInteractionBindingImpl extends ItemInteractionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only text2 is found by view id, in slot 8. Slot 0 is the root ConstraintLayout, and the
        // mapBindings size of 9 covers slots 0–8.
        sViewsWithIds.put(R.id.text2, 8);
    }

    public ItemInteractionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemInteractionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, dtU comes
        // from slot 2 and imageView2 from slot 1. A cast that does not match the view in its slot
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.solvanex.ui.DrawableTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.dtU.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.item.setTag(null);
        this.myGroup.setTag(null);
        this.tvActornick.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full refresh rewrites every bound view even
                // when the model is null.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 82 is routed to setVm. Any other id returns false.
            if (82 == variableId) {
                setVm((com.solvanex.database.model.NoticeInteractionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.database.model.NoticeInteractionModel Vm) {
        // The model is stored without updateRegistration, so its own change notifications never
        // reach this binding. Only another setVm or invalidateAll refreshes the views.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no field is registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps any bit set by another thread
            // during this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAvatarStr = null;
        boolean vmIsAuthor = false;
        int lengthVmImg = 0;
        java.lang.String vmImg = null;
        java.lang.String vmContenttimeStr = null;
        int vmInteractionType = 0;
        boolean vmInteractionTypeEquals3 = false;
        boolean vmInteractionTypeEquals7 = false;
        java.lang.String vmActorNick = null;
        java.lang.String vmImgdyStr = null;
        java.lang.String vmText = null;
        boolean vmImgLengthNotEquals0 = false;
        boolean vmInteractionTypeEquals7OrEquals3 = false;
        com.solvanex.database.model.NoticeInteractionModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the strings stay null, the type stays 0 and isAuthor stays
                // false. myGroup then receives false and imageView3 receives false for visibility.
                if (vm != null) {
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.img
                    vmImg = vm.getImg();
                    // read vm.contenttimeStr
                    vmContenttimeStr = vm.getContenttimeStr();
                    // read vm.actorNick
                    vmActorNick = vm.getActorNick();
                    // read vm.text
                    vmText = vm.getText();
                    // read vm.interactionType
                    vmInteractionType = vm.getInteractionType();
                    // read vm.imgdyStr
                    vmImgdyStr = vm.getImgdyStr();
                    // read vm.isAuthor
                    vmIsAuthor = vm.isAuthor();
                }


                // read vm.img.length()
                lengthVmImg = ((vmImg != null) ? (vmImg.length()) : (0));
                // read vm.interactionType == 7
                vmInteractionTypeEquals7 = (vmInteractionType) == (7);
            // A type of 7 sets 0x8 and needs no further test. Any other type sets 0x4, so the
            // comparison with 3 below is made only when 7 did not match.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmInteractionTypeEquals7) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read vm.img.length() != 0
                vmImgLengthNotEquals0 = (lengthVmImg) != (0);
        }

        // Runs only when 0x4 was set. When the type is 7 this stays false, but the result below is
        // already true.
        if ((dirtyFlags & 0x4L) != 0) {
                // read vm.interactionType == 3
                vmInteractionTypeEquals3 = (vmInteractionType) == (3);
        }

        // Example: type 7 gives true, type 3 reaches the 0x4 branch and gives true, and type 5
        // gives false, so myGroup receives false.
        if ((dirtyFlags & 0x3L) != 0) {
                // read vm.interactionType == 7 ? true : vm.interactionType == 3
                vmInteractionTypeEquals7OrEquals3 = ((vmInteractionTypeEquals7) ? (true) : (vmInteractionTypeEquals3));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.dtU, vmIsAuthor);
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.imageView2, vmAvatarStr);
            // Visibility of imageView3 is decided from img, while the picture is loaded from
            // imgdyStr, drawn with radius 0 and error drawable 0.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.imageView3, vmImgLengthNotEquals0);
            com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.imageView3, vmImgdyStr, 0, 0);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.myGroup, vmInteractionTypeEquals7OrEquals3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActornick, vmActorNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, vmText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmContenttimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.interactionType == 7 ? true : vm.interactionType == 3
        flag 3 (0x8L): vm.interactionType == 7 ? true : vm.interactionType == 3
    flag mapping end*/
}

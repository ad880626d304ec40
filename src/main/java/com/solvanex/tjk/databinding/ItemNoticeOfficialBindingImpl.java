/*
 * Binds a NoticeOfficialModel to a card list item with two images and four text views. The
 * constructor finds the seven views, clears their tags and calls invalidateAll, so a full bind is
 * queued before any model arrives. setVm (or setVariable) stores the model, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * reads each model property once and pushes the values to the views. mDirtyFlags is the only state
 * these calls share, and any set bit triggers the whole update.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNoticeOfficialBindingImpl extends ItemNoticeOfficialBinding {

    /**
     * Both tables are null, so mapBindings finds every view by its binding tag and none by
     * resource id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemNoticeOfficialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNoticeOfficialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false. Slot order differs from parameter order: slot 5 becomes
        // imageView13 and slot 0 becomes the CardView item.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView13.setTag(null);
        this.imageView9.setTag(null);
        this.item.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        this.textView21.setTag(null);
        this.textView26.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views leave their layout defaults even if setVm is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any earlier bits with 0x2 alone.
                // That includes the all-ones start value of mDirtyFlags. executeBindings treats
                // this bit and the model bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, so this stays true from a setVm or invalidateAll call until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 82 is accepted; any other id returns false and changes nothing. A
            // value of another type makes the cast below throw ClassCastException.
            if (82 == variableId) {
                setVm((com.solvanex.database.model.NoticeOfficialModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable com.solvanex.database.model.NoticeOfficialModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change under the same id 82 that setVariable matches.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under one lock. A setVm that lands after this point
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAvatarStr = null;
        java.lang.String vmImg = null;
        java.lang.String vmTimeStr = null;
        java.lang.String vmImgStr = null;
        java.lang.String vmTitle = null;
        int vmImgJavaLangStringLength = 0;
        boolean vmType0 = false;
        int vmType = 0;
        boolean vmImgJavaLangStringLength01 = false;
        java.lang.String vmText = null;
        com.solvanex.database.model.NoticeOfficialModel vm = mVm;

        // Mask 0x3 covers both the model bit and the invalidate bit, so either one makes every
        // property be read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, every string stays null and vmType stays 0, so textView21 is
                // still treated as shown. A null img counts as length 0: an img of "ab" gives 2
                // and makes the image check true, while null or "" gives false.
                if (vm != null) {
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.img
                    vmImg = vm.getImg();
                    // read vm.timeStr
                    vmTimeStr = vm.getTimeStr();
                    // read vm.imgStr
                    vmImgStr = vm.getImgStr();
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.type
                    vmType = vm.getType();
                    // read vm.text
                    vmText = vm.getText();
                }


                // read vm.img.length()
                vmImgJavaLangStringLength = (vmImg != null) ? vmImg.length() : 0;
                // read vm.type == 0
                vmType0 = (vmType) == (0);


                // read vm.img.length() > 0
                vmImgJavaLangStringLength01 = (vmImgJavaLangStringLength) > (0);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // imageView13 gets a visibility call driven by the img length and an image load from
            // imgStr, so the check and the shown picture come from different properties. The item
            // card is not updated here.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.imageView13, vmImgJavaLangStringLength01);
            com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.imageView13, vmImgStr, 0, 0);
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.imageView9, vmAvatarStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, vmTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, vmText);
            // textView21 follows only type == 0; a type of 1 passes false to the adapter.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.textView21, vmType0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, vmTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}

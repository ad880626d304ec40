/*
 * Fills the service notice detail screen from a NoticeServiceModel. The eight views are located
 * once in the constructor. Each rebind then copies the title, text, time string, avatar and image
 * when the model has been replaced or the binding fully invalidated. setNoticeServiceModel sets
 * bit 0x1 and invalidateAll sets 0x2 in mDirtyFlags, and both request a rebind. executeBindings
 * snapshots and clears the flags under the lock, then updates the views if either bit was set.
 * Changes made inside a model after it is set are not observed, so they appear only after the
 * model is set again or invalidateAll is called.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.tjk.R;

public class ActivityNoticeServiceDetailBindingImpl extends ActivityNoticeServiceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar and the card are found by id and placed in slots 6 and 7 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 6);
        sViewsWithIds.put(R.id.item, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNoticeServiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in total: the root layout in slot 0, the five bound views in slots 1 to 5,
        // and the two id views in 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeServiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of arguments follows the base constructor, not the slot numbers. For example,
        // imageView13 comes from slot 5 and imageView9 from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        // The tags that let mapBindings find these views are cleared once the views are in hand.
        this.imageView13.setTag(null);
        this.imageView9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        this.textView26.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags ends up 0x2 and the first
        // executeBindings writes all six view properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because a full refresh already covers a pending model
                // change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any setter call until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 38 maps to setNoticeServiceModel. Any other id returns false without effect, and
        // an object of the wrong type under id 38 throws ClassCastException.
        if (38 == variableId) {
            setNoticeServiceModel((com.solvanex.database.model.NoticeServiceModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNoticeServiceModel(@Nullable com.solvanex.database.model.NoticeServiceModel NoticeServiceModel) {
        this.mNoticeServiceModel = NoticeServiceModel;
        synchronized(this) {
            // The lock keeps this update from being lost while executeBindings reads and clears
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding of the new model, then schedules a rebind rather than
        // writing views now.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field of the model is tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setter that runs after this point marks a
        // new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticeServiceModelTimeStr = null;
        com.solvanex.database.model.NoticeServiceModel noticeServiceModel = mNoticeServiceModel;
        java.lang.String noticeServiceModelTitle = null;
        java.lang.String noticeServiceModelAvatarStr = null;
        boolean noticeServiceModelImgLengthGt0 = false;
        int noticeServiceModelImgLength = 0;
        java.lang.String noticeServiceModelText = null;
        java.lang.String noticeServiceModelImg = null;
        java.lang.String noticeServiceModelImgStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the model is null, every string stays null, so the texts empty out, the image
                // adapters get null and the length below is 0.
                if (noticeServiceModel != null) {
                    // read noticeServiceModel.timeStr
                    noticeServiceModelTimeStr = noticeServiceModel.getTimeStr();
                    // read noticeServiceModel.title
                    noticeServiceModelTitle = noticeServiceModel.getTitle();
                    // read noticeServiceModel.avatarStr
                    noticeServiceModelAvatarStr = noticeServiceModel.getAvatarStr();
                    // read noticeServiceModel.text
                    noticeServiceModelText = noticeServiceModel.getText();
                    // read noticeServiceModel.imgStr
                    noticeServiceModelImgStr = noticeServiceModel.getImgStr();
                    // read noticeServiceModel.img
                    noticeServiceModelImg = noticeServiceModel.getImg();
                }


                // read noticeServiceModel.img.length()
                noticeServiceModelImgLength = (noticeServiceModelImg) != (null) ? (noticeServiceModelImg).length() : 0;


                // read noticeServiceModel.img.length() > 0
                noticeServiceModelImgLengthGt0 = (noticeServiceModelImgLength) > (0);
        }
        // Reuses the 0x3 mask, so views are written only for a new model or a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {

                // Whether imageView13 is visible depends on img, though its picture comes from
                // imgStr. For example, an img of "ab" gives length 2 and true, and a null or empty
                // img gives false even if imgStr is set.
                com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.imageView13, noticeServiceModelImgLengthGt0);
                com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.imageView13, noticeServiceModelImgStr, 0, 0);
                com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.imageView9, noticeServiceModelAvatarStr);
            TextViewBindingAdapter.setText(this.textView19, noticeServiceModelTitle);
            // Unlike the official notice binding, the body text here comes from getText.
            TextViewBindingAdapter.setText(this.textView20, noticeServiceModelText);
            TextViewBindingAdapter.setText(this.textView26, noticeServiceModelTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

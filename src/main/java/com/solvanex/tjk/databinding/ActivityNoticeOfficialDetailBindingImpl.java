/*
 * Fills the official notice detail screen from a NoticeInteractionModel. It locates the layout's
 * eight views once. Then it copies the title, offtext, time string, avatar and image into them
 * whenever the model is replaced or everything is invalidated. setNoticeModel and invalidateAll
 * each set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the object lock and, if either bit is set, pushes every model value into the views.
 * Nothing inside the model is observed, so edits made to a model after it is set reach the views
 * only after another setNoticeModel or invalidateAll call.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.tjk.R;

public class ActivityNoticeOfficialDetailBindingImpl extends ActivityNoticeOfficialDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the two views that are found by id their slots in the bindings array: the toolbar gets
     * 6 and the card gets 7.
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

    public ActivityNoticeOfficialDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the root ConstraintLayout, slots 1 to 5 are the views with bound
        // expressions, and slots 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeOfficialDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        // mapBindings found these views through their tags, and clearing the tags leaves them free
        // for other use.
        this.imageView13.setTag(null);
        this.imageView9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        this.textView26.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags becomes
        // 0x2 and the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and 0x1 a new model; executeBindings tests both
                // with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any setNoticeModel call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 36 is accepted, and it routes to setNoticeModel. Any other id returns false and
        // changes nothing. An object of another type under id 36 fails the cast with
        // ClassCastException.
        if (36 == variableId) {
            setNoticeModel((com.solvanex.database.model.NoticeInteractionModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNoticeModel(@Nullable com.solvanex.database.model.NoticeInteractionModel NoticeModel) {
        this.mNoticeModel = NoticeModel;
        synchronized(this) {
            // Done under the lock so the bit cannot be lost while executeBindings reads and clears
            // the flags on another thread.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the model property changed. It then asks
        // for a rebind instead of updating the views at once.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of the model is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so a setter that runs after this point
        // sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.database.model.NoticeInteractionModel noticeModel = mNoticeModel;
        int noticeModelImgLength = 0;
        java.lang.String noticeModelTitle = null;
        java.lang.String noticeModelOfftext = null;
        java.lang.String noticeModelImgStr = null;
        boolean noticeModelImgLengthGt0 = false;
        java.lang.String noticeModelTimeStr = null;
        java.lang.String noticeModelImg = null;
        java.lang.String noticeModelAvatarStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null. The texts then show as empty, the
                // image adapters receive null, and the image length counts as 0.
                if (noticeModel != null) {
                    // read noticeModel.title
                    noticeModelTitle = noticeModel.getTitle();
                    // read noticeModel.offtext
                    noticeModelOfftext = noticeModel.getOfftext();
                    // read noticeModel.imgStr
                    noticeModelImgStr = noticeModel.getImgStr();
                    // read noticeModel.timeStr
                    noticeModelTimeStr = noticeModel.getTimeStr();
                    // read noticeModel.img
                    noticeModelImg = noticeModel.getImg();
                    // read noticeModel.avatarStr
                    noticeModelAvatarStr = noticeModel.getAvatarStr();
                }


                // read noticeModel.img.length()
                noticeModelImgLength = (noticeModelImg) != (null) ? (noticeModelImg).length() : 0;


                // read noticeModel.img.length() > 0
                noticeModelImgLengthGt0 = (noticeModelImgLength) > (0);
        }
        // Same mask as above, so the views are touched only when a new model or a full refresh is
        // pending.
        if ((dirtyFlags & 0x3L) != 0) {

                // Visibility comes from img while the picture is loaded from imgStr. For example,
                // an img of "abc" gives length 3 and true, while a null or empty img gives 0 and
                // false whatever imgStr holds.
                com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.imageView13, noticeModelImgLengthGt0);
                com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.imageView13, noticeModelImgStr, 0, 0);
                com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.imageView9, noticeModelAvatarStr);
            // A null string shows as empty text, so stale text from an earlier model does not
            // remain.
            TextViewBindingAdapter.setText(this.textView19, noticeModelTitle);
            TextViewBindingAdapter.setText(this.textView20, noticeModelOfftext);
            TextViewBindingAdapter.setText(this.textView26, noticeModelTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Completes the result binding by mapping the layout's views into fields and copying
 * RightResultModel values onto them. setRmodel stores the model, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the bits under
 * the object lock, reads each getter once if either bit is set, and sends text, images and a
 * visibility flag to the views. Two views bound here, the image in slot 1 and the text in slot 3,
 * have no public field and are reached only through private fields.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityRightResultBindingImpl extends ActivityRightResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_bg, 12);
        sViewsWithIds.put(R.id.title_bar_layout, 13);
        sViewsWithIds.put(R.id.card_view, 14);
        sViewsWithIds.put(R.id.text11, 15);
        sViewsWithIds.put(R.id.textView91, 16);
        sViewsWithIds.put(R.id.views, 17);
        sViewsWithIds.put(R.id.textView111, 18);
        sViewsWithIds.put(R.id.recyclerView_img, 19);
        sViewsWithIds.put(R.id.tv_look_img, 20);
        sViewsWithIds.put(R.id.textView9, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image view from slot 1 that receives handleResultIcon; it has no public field in the base
     * class.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Text view from slot 3 that receives handleTimeStr, which is separate from tvTime, which
     * shows appealTimeStr.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityRightResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots = 12 tagged views (0 to 11) plus 10 id-mapped views (12 to 21); mapBindings
        // fills them in one walk of the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRightResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, matching onFieldChange. Each cast must match the view
        // class at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[17]
            );
        // Clears the tags that mapBindings used to locate views 0 to 11, so these views no longer
        // carry them.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView11.setTag(null);
        this.textView19.setTag(null);
        this.tvAccount.setTag(null);
        this.tvCompleter.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding on it returns
        // the same object.
        setRootTag(root);
        // Called after every field is assigned; it replaces the all-ones starting value of
        // mDirtyFlags with 0x2, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the next pass rebind everything even with rmodel null, giving null
                // strings, an icon value of 0 and a false flag.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now, so changes made before the next
        // frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; there are no included bindings to check as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 50 routes to setRmodel; any other id returns false with no change. A non-null value
        // that is not a RightResultModel throws ClassCastException.
        boolean variableSet = true;
        // 50 is the variable id of rmodel
        if (50 == variableId) {
            setRmodel((com.solvanex.tjk.ui.notice.RightResultModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRmodel(@Nullable com.solvanex.tjk.ui.notice.RightResultModel Rmodel) {
        // The field is written before the bit is set, so the pass this call schedules reads the
        // new model.
        this.mRmodel = Rmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for id 50 and then schedules the rebind.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits inside one lock means a setRmodel during the pass sets
            // a new bit and triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String appellantAvatarStr = null;
        int handleResultIcon = 0;
        java.lang.String handleResultStr = null;
        java.lang.String appealEventStr = null;
        java.lang.String handleTimeStr = null;
        java.lang.String appealFile = null;
        java.lang.String appellantIdStr = null;
        boolean appealFileIsEmpty = false;
        java.lang.String appealTimeStr = null;
        java.lang.String appealContent = null;
        java.lang.String appellantNickname = null;
        java.lang.String handleResultDesc = null;
        // The model is read once, so every getter in this pass reads the same object.
        com.solvanex.tjk.ui.notice.RightResultModel rmodel = mRmodel;



        // 0x3 tests both bits. For example, 0x2 from invalidateAll gives 0x2 & 0x3 = 2, so
        // everything is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the strings stay null, handleResultIcon stays 0, and
                // appealFileIsEmpty ends false.
                if (rmodel != null) {
                    // read rmodel.appellantAvatarStr
                    appellantAvatarStr = rmodel.getAppellantAvatarStr();
                    // read rmodel.handleResultStr
                    handleResultStr = rmodel.getHandleResultStr();
                    // read rmodel.appealEventStr
                    appealEventStr = rmodel.getAppealEventStr();
                    // read rmodel.handleTimeStr
                    handleTimeStr = rmodel.getHandleTimeStr();
                    // read rmodel.appealFile
                    appealFile = rmodel.getAppealFile();
                    // read rmodel.appellantIdStr
                    appellantIdStr = rmodel.getAppellantIdStr();
                    // read rmodel.handleResultIcon
                    handleResultIcon = rmodel.getHandleResultIcon();
                    // read rmodel.appealTimeStr
                    appealTimeStr = rmodel.getAppealTimeStr();
                    // read rmodel.appealContent
                    appealContent = rmodel.getAppealContent();
                    // read rmodel.appellantNickname
                    appellantNickname = rmodel.getAppellantNickname();
                    // read rmodel.handleResultDesc
                    handleResultDesc = rmodel.getHandleResultDesc();
                }


                // read rmodel.appealFile.isEmpty()
                appealFileIsEmpty = appealFile != null ? appealFile.isEmpty() : false;
        }
        // appealFileIsEmpty is true only for an empty string; a null appealFile gives false, the
        // same as a non-empty one.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar string and the icon int go to BindingAdapter helpers, which receive null
            // and 0 when there is no model.
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, appellantAvatarStr);
            com.solvanex.common.badapter.BindingAdapter.setBillImageViewAttr(this.mboundView1, handleResultIcon);
            // TextViewBindingAdapter.setText leaves a view untouched when its text is unchanged,
            // and shows null as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, handleTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, handleResultDesc);
            // textView19's visibility depends only on whether appealFile is an empty string.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.textView19, appealFileIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, appellantIdStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompleter, handleResultStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, appealContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, appellantNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, appealTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, appealEventStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rmodel
        flag 1 (0x2L): null
    flag mapping end*/
}

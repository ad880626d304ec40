/*
 * Binds a DynamicDetailsModel to a bottom bar made of a like icon and the like, comment and
 * forward count texts. setDdmodel or setVariable stores the model, observes it through local field
 * slot 0 and sets dirty bit 0x1. Change notifications from the model reach onFieldChange and set
 * the same bit. The requestRebind calls then lead the base class to run executeBindings, which
 * reads the model once and writes the four views. Every read and write of mDirtyFlags in these
 * methods happens under the instance lock.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class LayoutBottomDynamicDetailBindingImpl extends LayoutBottomDynamicDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array. Slots 5 to 10 hold views found by
        // id, and slots 0 to 4 hold the root and the four views that the constructor untags and
        // that later receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.page, 5);
        sViewsWithIds.put(R.id.rv_commit, 6);
        sViewsWithIds.put(R.id.cl_commit, 7);
        sViewsWithIds.put(R.id.tv_bg, 8);
        sViewsWithIds.put(R.id.iv_ivshae, 9);
        sViewsWithIds.put(R.id.iv_msg, 10);
    }
    // views
    @NonNull
    private final com.solvanex.ui.RadiusCardView mboundView0;

    public LayoutBottomDynamicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 must cover the highest slot used, 10. mapBindings fills the array from
        // the view tree before the private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutBottomDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only slot 0, the model, is registered.
        // Each index is cast to the type the parent constructor expects, so a view moved to
        // another slot or type fails here with a ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.drake.brv.PageRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.solvanex.ui.DrawableTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Untagging the bound views and calling setRootTag ties this binding to the root.
        // invalidateAll then schedules the first full bind.
        this.ivLike.setTag(null);
        this.mboundView0 = (com.solvanex.ui.RadiusCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLike.setTag(null);
        this.tvMsg.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. It overwrites the earlier bits, including the
                // all-ones start value, because the 0x3 mask in executeBindings already treats it
                // as covering every value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, the all-ones initial value included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the variable id for ddmodel. Any other id returns false so the caller learns this
        // layout lacks that variable, and a value of another type fails the cast.
        if (15 == variableId) {
            setDdmodel((com.solvanex.tjk.ui.dynamic.DynamicDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDdmodel(@Nullable com.solvanex.tjk.ui.dynamic.DynamicDetailsModel Ddmodel) {
        // Registering slot 0 moves the listener from any earlier model to this one, so only the
        // current model's changes reach onFieldChange.
        updateRegistration(0, Ddmodel);
        this.mDdmodel = Ddmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(15) tells listeners on this binding about the new variable, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other local field id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDdmodel((com.solvanex.tjk.ui.dynamic.DynamicDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDdmodel(com.solvanex.tjk.ui.dynamic.DynamicDetailsModel Ddmodel, int fieldId) {
        // Only field id 0 from the model sets bit 0x1 and returns true, which lets the base class
        // schedule a rebind. Other field ids are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while the
            // views are being set leaves new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ddmodelLikeIvTheme = 0;
        java.lang.String ddmodelForwardTimesStr = null;
        boolean ddmodelLike = false;
        java.lang.String ddmodelLikeTimesStr = null;
        java.lang.String ddmodelCommentTimesStr = null;
        com.solvanex.tjk.ui.dynamic.DynamicDetailsModel ddmodel = mDdmodel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults: like is false and all three
                // count strings are null.
                if (ddmodel != null) {
                    // read ddmodel.like
                    ddmodelLike = ddmodel.isLike();
                    // read ddmodel.forwardTimesStr
                    ddmodelForwardTimesStr = ddmodel.getForwardTimesStr();
                    // read ddmodel.commentTimesStr
                    ddmodelCommentTimesStr = ddmodel.getCommentTimesStr();
                    // read ddmodel.likeTimesStr
                    ddmodelLikeTimesStr = ddmodel.getLikeTimesStr();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Example: isLike() true selects ic_like_dynamic as the theme attribute for
                // ivLike. false, or a null model, selects ic_like_undynamic.
                if(ddmodelLike) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ddmodel.like ? ic_like_dynamic : ic_like_undynamic
                ddmodelLikeIvTheme = ((ddmodelLike) ? (com.solvanex.theme.R.attr.ic_like_dynamic) : (com.solvanex.theme.R.attr.ic_like_undynamic));
        }
        // The views are written only when bit 0x1 (model set or changed) or bit 0x2 (full rebind)
        // is set. ivLike receives a theme attribute id, not a drawable id, through
        // setImageViewAttr.
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivLike, ddmodelLikeIvTheme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, ddmodelLikeTimesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, ddmodelCommentTimesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShare, ddmodelForwardTimesStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ddmodel
        flag 1 (0x2L): null
        flag 2 (0x4L): ddmodel.like ? ic_like_dynamic : ic_like_undynamic == false
        flag 3 (0x8L): ddmodel.like ? ic_like_dynamic : ic_like_undynamic == true
    flag mapping end*/
}

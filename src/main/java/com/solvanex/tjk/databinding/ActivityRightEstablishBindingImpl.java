/*
 * Concrete binding that copies two models into six views. Each setter stores its model, ORs in a
 * dirty bit (0x1 for Remodel, 0x2 for Vmodel) and requests a rebind, while invalidateAll sets 0x4.
 * executeBindings takes and clears the bits under a lock, then tests masks 0x5 and 0x6. Views fed
 * by Remodel update only when Remodel changed or everything was invalidated, and the same holds
 * for Vmodel. Remodel drives the submit button's visibility, a handle-time text and a judgment
 * text. Vmodel drives the avatar image, the account id text and the nickname text.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.notice.RightEstablishModel;
import com.solvanex.tjk.ui.notice.ViolatingAccount;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

public class ActivityRightEstablishBindingImpl extends ActivityRightEstablishBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are missing from this table. They hold the six views that carry
        // expressions, and mapBindings locates those without this id table.
        sViewsWithIds.put(R.id.title_bar_layout, 7);
        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(R.id.text11, 9);
        sViewsWithIds.put(R.id.views, 10);
        sViewsWithIds.put(R.id.text12, 11);
        sViewsWithIds.put(R.id.tv_1, 12);
        sViewsWithIds.put(R.id.tv_2, 13);
        sViewsWithIds.put(R.id.tv_3, 14);
        sViewsWithIds.put(R.id.textView9, 15);
        sViewsWithIds.put(R.id.tv_user_name, 16);
        sViewsWithIds.put(R.id.iv_more_money, 17);
        sViewsWithIds.put(R.id.textView11, 18);
    }
    private final ConstraintLayout mboundView0;
    /**
     * The slot 2 view has no id, so no public field exists for it. It is kept here to receive the
     * handle-time text.
     */
    private final TextView mboundView2;

    public ActivityRightEstablishBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 slots: the root at 0, the six bound views at 1 to 6, and the id'd views at 7 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityRightEstablishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (AppToolBar) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (DrawableTextView) bindings[6]
            , (TextView) bindings[16]
            , (View) bindings[10]
            );
        // Clears the tags that marked bound views for mapping, once every slot has been read.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAccount.setTag(null);
        this.tvCompleter.setTag(null);
        this.tvName.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x5 and 0x6, so a full invalidation refreshes all
                // six bound views.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 49 and 83 are the same ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type fails at the cast. Any other id returns false and changes nothing.
        if (49 == variableId) {
            setRemodel((RightEstablishModel) variable);
        }
        else if (83 == variableId) {
            setVmodel((ViolatingAccount) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRemodel(RightEstablishModel Remodel) {
        // The field is stored before the bit is set, so the pass that clears the bit reads the new
        // value.
        this.mRemodel = Remodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        // Only schedules a pass. Several setters called before that pass share it, because their
        // bits are ORed into one value.
        super.requestRebind();
    }
    @Override
    public void setVmodel(ViolatingAccount Vmodel) {
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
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
            // Taking and clearing the flags together under the lock means a setter that runs
            // mid-pass sets a fresh bit. That bit triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String remodelHandleTimeStr = null;
        java.lang.String remodelJudgmentResultStr = null;
        boolean remodelHandleResultEqual3 = false;
        RightEstablishModel remodel = mRemodel;
        int remodelHandleResult = 0;
        ViolatingAccount vmodel = mVmodel;
        java.lang.String vmodelAvaterStr = null;
        java.lang.String vmodelNickname = null;
        java.lang.String vmodelUserId = null;

        // 0x5 is the Remodel bit plus the invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {
                // If remodel is null, the strings stay null and handleResult stays 0, so the texts
                // are cleared and the submit check below is false.
                if (remodel != null) {
                    // read remodel.handleTimeStr
                    remodelHandleTimeStr = remodel.getHandleTimeStr();
                    // read remodel.judgmentResultStr
                    remodelJudgmentResultStr = remodel.getJudgmentResultStr();
                    // read remodel.handleResult
                    remodelHandleResult = remodel.getHandleResult();
                }

                // read remodel.handleResult == 3
                remodelHandleResultEqual3 = remodelHandleResult == 3;
        }
        // 0x6 is the Vmodel bit plus the invalidate bit. A null vmodel leaves all three strings
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (vmodel != null) {
                    // read vmodel.avaterStr
                    vmodelAvaterStr = vmodel.getAvaterStr();
                    // read vmodel.userId
                    vmodelUserId = vmodel.getUserId();
                    // read vmodel.nickname
                    vmodelNickname = vmodel.getNickname();
                }
        }
        // Views are written only after both models have been read, using the same masks. So a
        // change to Vmodel alone leaves these three views untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapter.setVisibleOrGone(this.tvSubmit, remodelHandleResultEqual3);
            TextViewBindingAdapter.setText(this.mboundView2, remodelHandleTimeStr);
            TextViewBindingAdapter.setText(this.tvCompleter, remodelJudgmentResultStr);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the avatar string, or null when vmodel is null, to the project's circle-image
            // adapter.
            BindingAdapter.setCircleImage(this.ivAvatar, vmodelAvaterStr);
            TextViewBindingAdapter.setText(this.tvAccount, vmodelUserId);
            TextViewBindingAdapter.setText(this.tvName, vmodelNickname);
        }
    }

    /**
     * The constructor replaces this with 0x4, because invalidateAll runs after field initializers.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

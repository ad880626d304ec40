/*
 * Shows a SkillPoolModel in the skill share bottom layout: its title in tvTitle, its skill type in
 * tvIsMoney and its remark text in tvSkillDetails, plus fixed theme colors on tvTake. setSkill
 * registers the model in local field slot 0, so change notifications from the model arrive through
 * onFieldChange and set bit 0x1 just as a new model does. executeBindings writes the three texts
 * when bit 0x1 or 0x2 is set. It applies tvTake's colors only for bit 0x2, which the constructor's
 * invalidateAll sets.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class LayoutBottomSkillShareViewBindingImpl extends LayoutBottomSkillShareViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 13 hold views found by id. Slot 0 is the root clView, and slots 1 to 4 are
        // tvTitle, tvTake, tvIsMoney and tvSkillDetails.
        sViewsWithIds.put(R.id.view3, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_send_user, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.tv_nick, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.skill_layout, 11);
        sViewsWithIds.put(R.id.rv_list_tags, 12);
        sViewsWithIds.put(R.id.tv_send_task, 13);
    }

    public LayoutBottomSkillShareViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the highest index used, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSkillShareViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvTake at slot 2 receives only colors, never text. The other three untagged text views
        // receive the model's strings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.solvanex.ui.DrawableTextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.solvanex.ui.DrawableTextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.solvanex.ui.DrawableTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.solvanex.ui.DrawableTextView) bindings[5]
            );
        // Untagging the bound views and calling setRootTag ties this binding to the root.
        // invalidateAll then schedules the first full bind.
        this.clView.setTag(null);
        this.tvIsMoney.setTag(null);
        this.tvSkillDetails.setTag(null);
        this.tvTake.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind and is the only bit that reapplies tvTake's colors.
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
        // 56 is the variable id for skill. Other ids return false, and a value of another type
        // fails the cast.
        if (56 == variableId) {
            setSkill((com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkill(@Nullable com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel Skill) {
        // Registering slot 0 moves the listener from any earlier model to this one, so only the
        // current model's changes reach onFieldChange.
        updateRegistration(0, Skill);
        this.mSkill = Skill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(56) tells listeners on this binding about the new variable, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSkill((com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkill(com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel Skill, int fieldId) {
        // Only field id 0 from the model sets bit 0x1 and returns true, letting the base class
        // schedule a rebind. Other field ids are ignored.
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
            // Taking and clearing the flags under the lock leaves any bits set during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvTakeSolidColor = 0;
        int tvTakeTextColor = 0;
        java.lang.String skillRemarkCollectStr = null;
        java.lang.String skillSkillTypeStr = null;
        java.lang.String skillSkillTitle = null;
        com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel skill = mSkill;

        // fixed theme colors of tvTake, applied only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
                tvTakeSolidColor = com.solvanex.theme.R.attr.color_D47F48;
                tvTakeTextColor = com.solvanex.theme.R.attr.color_FFFFFF;
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three strings null, so the text views are given null.
                // tvTake's colors do not depend on the model.
                if (skill != null) {
                    // read skill.remarkCollectStr
                    skillRemarkCollectStr = skill.getRemarkCollectStr();
                    // read skill.skillTypeStr
                    skillSkillTypeStr = skill.getSkillTypeStr();
                    // read skill.skillTitle
                    skillSkillTitle = skill.getSkillTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIsMoney, skillSkillTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkillDetails, skillRemarkCollectStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, skillSkillTitle);
        }
        // Example: after only setSkill the flags are 0x1, so 0x1 & 0x2 is 0 and tvTake keeps the
        // colors from the earlier full bind.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTake, tvTakeTextColor);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvTake, tvTakeSolidColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skill
        flag 1 (0x2L): null
    flag mapping end*/
}

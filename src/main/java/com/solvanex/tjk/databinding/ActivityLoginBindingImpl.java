/*
 * Builds the login binding from an inflated tree. Fifteen view ids get slots 1 to 15, and
 * mapBindings fills a 16-element array. The constructor reorders the slots into the alphabetical
 * argument order of the base class. The root in slot 0 becomes clBackground instead of a private
 * field. No variables are bound, so rebinding only clears the dirty flag.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this list, not field order; for example ll_wx_login in slot 15 becomes the
        // second argument, llWxLogin.
        sViewsWithIds.put(R.id.tv_title_sms, 1);
        sViewsWithIds.put(R.id.view_title_sms, 2);
        sViewsWithIds.put(R.id.tv_title_pwd, 3);
        sViewsWithIds.put(R.id.view_title_pwd, 4);
        sViewsWithIds.put(R.id.phone_input_view, 5);
        sViewsWithIds.put(R.id.sms_code_input_view, 6);
        sViewsWithIds.put(R.id.password_input_view, 7);
        sViewsWithIds.put(R.id.register_forget_layout, 8);
        sViewsWithIds.put(R.id.tv_register, 9);
        sViewsWithIds.put(R.id.tv_register_forget, 10);
        sViewsWithIds.put(R.id.tv_forget, 11);
        sViewsWithIds.put(R.id.tv_login, 12);
        sViewsWithIds.put(R.id.protocol, 13);
        sViewsWithIds.put(R.id.tv_oneclick_login, 14);
        sViewsWithIds.put(R.id.ll_wx_login, 15);
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot, 15, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the view at that slot: slot 7 to PasswordInputView, slot 5 to
        // PhoneInputView, slot 6 to CodeInputView, and slots 2 and 4 stay plain View.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (com.solvanex.tjk.ui.widget.PasswordInputView) bindings[7]
            , (com.solvanex.tjk.ui.widget.PhoneInputView) bindings[5]
            , (com.solvanex.tjk.ui.widget.ProtocolView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (com.solvanex.tjk.ui.widget.CodeInputView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            );
        // clBackground is the root from slot 0; its tag is cleared before setRootTag records this
        // binding on it.
        this.clBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending; the flag starts with all bits set, so this is true before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id even though nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no expressions exist to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Wires the code input layout into the data binding base with no bound expressions and no observed
 * objects. The constructor locates the CardView root and three views with ids, tags the root with
 * this binding and marks the binding dirty. executeBindings only clears that mark, so
 * hasPendingBindings turns false after the first pass and stays false until invalidateAll runs
 * again.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.util.VerificationCodeButton;

public class LayoutCodeInputBindingImpl extends LayoutCodeInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 3. Slot 0 is the root CardView, which gives the four slots passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputImage, 1);
        sViewsWithIds.put(R.id.input_code, 2);
        sViewsWithIds.put(R.id.tv_sms_get_code, 3);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutCodeInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCodeInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to super means there are no observable slots, so nothing registers for the
        // change callbacks that onFieldChange would handle.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            , (VerificationCodeButton) bindings[3]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used. It makes hasPendingBindings report true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no bound expressions, only the flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

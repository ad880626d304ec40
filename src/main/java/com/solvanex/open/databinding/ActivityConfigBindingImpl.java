/*
 * Concrete binding for the config layout. A 21-slot array holds the root LinearLayout at slot 0,
 * the thirteen views listed by id at slots 1 to 13, and seven TextViews at slots 14 to 20, whose
 * tags the constructor clears. In executeBindings the click variable is forwarded through one
 * reused wrapper to textView2, textView2p and textView3 to textView7. tvSave, textView10 and the
 * EditTexts get no listener from this binding.
 */
package com.solvanex.open.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.open.R;

public class ActivityConfigBindingImpl extends ActivityConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot map used by mapBindings. Slots 14 to 20 are absent because they hold the
        // views whose tags are cleared below.
        sViewsWithIds.put(R.id.cl_view, 1);
        sViewsWithIds.put(R.id.text_im, 2);
        sViewsWithIds.put(R.id.text_imp, 3);
        sViewsWithIds.put(R.id.text_java, 4);
        sViewsWithIds.put(R.id.text_h5, 5);
        sViewsWithIds.put(R.id.text_oss, 6);
        sViewsWithIds.put(R.id.text_debug, 7);
        sViewsWithIds.put(R.id.text_sandbox, 8);
        sViewsWithIds.put(R.id.text_token, 9);
        sViewsWithIds.put(R.id.text_unique_id, 10);
        sViewsWithIds.put(R.id.text_android_id, 11);
        sViewsWithIds.put(R.id.text_view10, 12);
        sViewsWithIds.put(R.id.tv_save, 13);
    }

    /**
     * Built on the first non-null click and reused on later rebinds.
     */
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActivityConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the twenty views the superclass holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: textAndroidId comes
        // from slot 11 and tvSave from slot 13. Reordering these casts would put views into the
        // wrong fields or make a cast fail.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.textView2.setTag(null);
        this.textView2p.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        // Attaches the binding to the root view and schedules a full first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; setClick adds 0x1.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids return false.
        if (com.solvanex.open.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solvanex.open.BR.click);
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
            // Reads and clears the bits under the lock, so a setClick during binding leaves bits
            // for a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        // Either bit applies. With click null the local stays null, and every listed view loses
        // its listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // The same seven views are rewired on every pass; for example, after setClick(null) the
        // flags are 0x1 and all seven get null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView2.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.textView2p.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.textView3.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.textView4.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.textView5.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.textView6.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.textView7.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null listener yields null, so the views are cleared instead of being given a
            // wrapper that would call nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the stored listener so it can tell which of the seven was
            // tapped.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the chat transfer edit layout. Construction fills a 21-slot array: slot 0
 * is the root LinearLayout, the six views listed by id sit in slots 1 to 5 and 8, and the rest are
 * the views whose tags the constructor clears. The only variable, click, is applied in
 * executeBindings to fourteen views (tvTwo, tvSubmit and the twelve btn views) through a single
 * reusable wrapper listener.
 */
package com.solvanex.open.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.open.R;

public class ActivityChatTransferEditBindingImpl extends ActivityChatTransferEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6, 7 and 9 to 20 are absent here; those slots belong to the views whose tags are
        // cleared in the constructor.
        sViewsWithIds.put(R.id.title_bar_layout, 1);
        sViewsWithIds.put(R.id.iv_avater, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_user_moble, 4);
        sViewsWithIds.put(R.id.edit_money, 5);
        sViewsWithIds.put(R.id.ll_bottom_view, 8);
    }

    /**
     * Created on the first non-null click and reused afterwards, so a rebind does not allocate a
     * new listener each time.
     */
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActivityChatTransferEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, covering indices 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityChatTransferEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. btnDelete takes slot 20
        // and btnDot takes slot 19, so swapping these two lines would wire the delete key to the
        // dot view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.tvTwo.setTag(null);
        this.tvSubmit.setTag(null);
        this.btn0.setTag(null);
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.btn3.setTag(null);
        this.btn4.setTag(null);
        this.btn5.setTag(null);
        this.btn6.setTag(null);
        this.btn7.setTag(null);
        this.btn8.setTag(null);
        this.btn9.setTag(null);
        this.btnDot.setTag(null);
        this.btnDelete.setTag(null);
        // Attaches this binding to the root view, then forces a full first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; setClick adds 0x1.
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
        // Any other variable id is rejected with false.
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
            // The bits are read and cleared together under the lock, so a setClick that arrives
            // during binding sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        // Either bit triggers the update. On the first bind the flags are 0x2 and click is null,
        // so every view gets a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // All fourteen views are reassigned on every update, so clearing click removes the
        // listener from each of them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvTwo.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvSubmit.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btn0.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btn1.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btn2.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btn3.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btn4.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btn5.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btn6.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btn7.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btn8.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btn9.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnDot.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnDelete.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced on each rebind; one wrapper serves all fourteen views.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null listener lets the binding remove listeners, instead of
         * attaching a wrapper that has nothing to call.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so the one listener can tell the keys apart by the
            // view it receives.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Copies three text values from a DynamicDetailsModel into the views, writes edits in two of them
 * back to that model, and sets one click listener on four views. Changes arrive as bits in
 * mDirtyFlags: setDym and a whole-model change notification set 0x1, setClick sets 0x2 and
 * invalidateAll sets 0x4, each under the object's lock followed by a rebind request.
 * executeBindings takes and clears the bits in one step, then updates only the groups whose bits
 * are set, attaching the text watchers for the two-way fields only on an invalidate-all pass.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.dynamic.DynamicDetailsModel;

public class ActivityAddDynamicSolvanexBindingImpl extends ActivityAddDynamicSolvanexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 15 hold views found by id; slots 1 to 7 hold the views with bound text or
        // listeners, and slot 0 holds the root.
        sViewsWithIds.put(R.id.title_bar_layout, 8);
        sViewsWithIds.put(R.id.cl_task, 9);
        sViewsWithIds.put(R.id.ll_view, 10);
        sViewsWithIds.put(R.id.tv_num, 11);
        sViewsWithIds.put(R.id.rv_file, 12);
        sViewsWithIds.put(R.id.ll_gold_rush, 13);
        sViewsWithIds.put(R.id.tv_content_rush, 14);
        sViewsWithIds.put(R.id.view_line, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etidContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dym.content
            String dymContent = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etidContent);
            // dym
            DynamicDetailsModel dym = mDym;
            // dym.setContent(content)
            boolean dymJavaLangObjectNull = (dym) != (null);
            if (dymJavaLangObjectNull) {

                dym.setContent(((String) (dymContent)));
            }
        }
    };
    /**
     * Same pattern for tvAddress and dym.location; the watcher fires on any text change, whether
     * it comes from code or from a rebind.
     */
    private androidx.databinding.InverseBindingListener tvAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dym.location
            String dymLocation = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddress);
            // dym
            DynamicDetailsModel dym = mDym;
            // dym.setLocation(location)
            boolean dymJavaLangObjectNull = (dym) != (null);
            if (dymJavaLangObjectNull) {

                dym.setLocation(((String) (dymLocation)));
            }
        }
    };

    public ActivityAddDynamicSolvanexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indexes 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddDynamicSolvanexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is dym, which matches updateRegistration(0, ...) in setDym and
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (com.solvanex.ui.DrawableTextView) bindings[7]
            , (android.view.View) bindings[15]
            );
        // Resets the tags that mapBindings used to locate these views.
        this.etidContent.setTag(null);
        this.ivRush.setTag(null);
        this.llLocation.setTag(null);
        this.llPermissionSettings.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvContent.setTag(null);
        this.tvSubmitDynamic.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass fills texts, sets listeners and attaches
        // both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes all three tests in executeBindings (0x5, 0x6 and 0x4), so this
                // is the only path that attaches the text watchers; it also replaces, rather than
                // adds to, any pending bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19: variable id of "dym", 12: variable id of "click"
        if (19 == variableId) {
            setDym((DynamicDetailsModel) variable);
        }
        else if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDym(@Nullable DynamicDetailsModel Dym) {
        // Registers before storing, so the earlier model stops reporting to this binding and the
        // new one reports under local field 0; passing null only drops the registration.
        updateRegistration(0, Dym);
        this.mDym = Dym;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding that dym changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // For example, after the first pass setClick(l) leaves 0x2; 0x2 & 0x6 is nonzero, so
            // the four views get l, while 0x2 & 0x5 and 0x2 & 0x4 are zero, so the texts and
            // watchers stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handles only local field 0, the dym registration; returning true tells the library to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDym((DynamicDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDym(DynamicDetailsModel Dym, int fieldId) {
        // 0: any property of the model changed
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
            // Copying and zeroing the bits under the lock lets a change made during this pass set
            // a new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dymAuthorityStr = null;
        java.lang.String dymLocation = null;
        com.solvanex.tjk.ui.dynamic.DynamicDetailsModel dym = mDym;
        java.lang.String dymContent = null;
        android.view.View.OnClickListener click = mClick;

        // 0x5 is the dym bit or the invalidate-all bit; when dym is null the three strings stay
        // null and the bound views are cleared.
        if ((dirtyFlags & 0x5L) != 0) {

                if (dym != null) {
                    // read dym.authorityStr
                    dymAuthorityStr = dym.getAuthorityStr();
                    // read dym.location
                    dymLocation = dym.getLocation();
                    // read dym.content
                    dymContent = dym.getContent();
                }
        }
        // 0x6 is the click bit or the invalidate-all bit; only these four views receive the
        // listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivRush.setOnClickListener(click);
            this.llLocation.setOnClickListener(click);
            this.llPermissionSettings.setOnClickListener(click);
            this.tvSubmitDynamic.setOnClickListener(click);
        }
        // For example, setDym(m) with m's content "hi" leaves 0x1; 0x1 & 0x5 is nonzero, so
        // etidContent shows "hi", while 0x1 & 0x6 is zero, so the listeners are untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etidContent, dymContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, dymLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dymAuthorityStr);
        }
        // Watchers are attached only when the invalidate-all bit is set, so they go on once at the
        // first pass and are not added again on each model change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etidContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etidContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddressandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dym
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}

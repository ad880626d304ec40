/*
 * Concrete binding for activity_chat_cs: mapBindings collects the root and the 19 id-bearing views
 * into a 20-slot array, and the private constructor casts them into ActivityChatCsBinding's
 * fields. There are no variables or expressions, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test mDirtyFlags under synchronized(this).
 */
package com.solvanex.c2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.R;

public class ActivityChatCsBindingImpl extends ActivityChatCsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_header_layout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.tv_new_message, 6);
        sViewsWithIds.put(R.id.tv_cs, 7);
        sViewsWithIds.put(R.id.chat_footer_layout, 8);
        sViewsWithIds.put(R.id.iv_input_voice, 9);
        sViewsWithIds.put(R.id.et_input, 10);
        sViewsWithIds.put(R.id.quote_view, 11);
        sViewsWithIds.put(R.id.et_voice, 12);
        sViewsWithIds.put(R.id.voice_record_button, 13);
        sViewsWithIds.put(R.id.iv_input_emoji, 14);
        sViewsWithIds.put(R.id.iv_input_more, 15);
        sViewsWithIds.put(R.id.btn_send, 16);
        sViewsWithIds.put(R.id.ll_extra_tools, 17);
        sViewsWithIds.put(R.id.emoji_picker_view, 18);
        sViewsWithIds.put(R.id.rv_list_tools, 19);
    }

    public ActivityChatCsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is 19 ids in sViewsWithIds plus the root in slot 0; this size must grow with the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Parameter order follows the parent constructor, not slot order: btnSend comes first but is
     * slot 16, tvCs is slot 7 and main is slot 0.
     */
    private ActivityChatCsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solvanex.ui.DrawableTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.emoji2.emojipicker.EmojiPickerView) bindings[18]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (com.solvanex.c2c.widget.ChatQuoteView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.solvanex.ui.DrawableTextView) bindings[7]
            , (com.solvanex.ui.DrawableTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.solvanex.ui.audiorecorder.view.AudioRecordButton) bindings[13]
            );
        // Clears the root's tag, then setRootTag records this binding on the root so that a later
        // bind on the same view reuses it.
        this.main.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released and only schedules the rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, from construction until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled; the value is ignored and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written to.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

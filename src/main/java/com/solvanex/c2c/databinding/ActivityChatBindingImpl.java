/*
 * Concrete binding for activity_chat: one mapBindings pass over the inflated tree collects the
 * root and the 30 views that carry ids, and the private constructor casts them into
 * ActivityChatBinding's fields. The layout has no variables or expressions, so the rebind cycle is
 * minimal. invalidateAll sets a single dirty bit and schedules a rebind, executeBindings clears
 * the bit, and hasPendingBindings tests it. Every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.solvanex.c2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.R;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    /**
     * No included layout needs a binding of its own, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_header_layout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.pb_status, 3);
        sViewsWithIds.put(R.id.tv_pb_status, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_serve_member, 6);
        sViewsWithIds.put(R.id.iv_me_goodscore, 7);
        sViewsWithIds.put(R.id.tv_online_status, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
        sViewsWithIds.put(R.id.iv_more, 10);
        sViewsWithIds.put(R.id.add_friend_layout, 11);
        sViewsWithIds.put(R.id.textView28, 12);
        sViewsWithIds.put(R.id.btn_add_friend_confirm, 13);
        sViewsWithIds.put(R.id.btn_add_friend_cancel, 14);
        sViewsWithIds.put(R.id.rv_list, 15);
        sViewsWithIds.put(R.id.tv_new_message, 16);
        sViewsWithIds.put(R.id.task_button, 17);
        sViewsWithIds.put(R.id.chat_footer_layout, 18);
        sViewsWithIds.put(R.id.iv_input_voice, 19);
        sViewsWithIds.put(R.id.et_input, 20);
        sViewsWithIds.put(R.id.quote_view, 21);
        sViewsWithIds.put(R.id.et_voice, 22);
        sViewsWithIds.put(R.id.voice_record_button, 23);
        sViewsWithIds.put(R.id.iv_input_emoji, 24);
        sViewsWithIds.put(R.id.iv_input_more, 25);
        sViewsWithIds.put(R.id.btn_send, 26);
        sViewsWithIds.put(R.id.tv_is_speech, 27);
        sViewsWithIds.put(R.id.ll_extra_tools, 28);
        sViewsWithIds.put(R.id.emoji_picker_view, 29);
        sViewsWithIds.put(R.id.rv_list_tools, 30);
    }

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: slots 1 to 30 from sViewsWithIds plus slot 0 for the root. An id
        // added to the table without raising this count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in the parent constructor's parameter order, not in slot order.
     * addFriendLayout comes first but is taken from slot 11, because R.id.add_friend_layout maps
     * to 11; btnAddFriendCancel comes from slot 14. The 0 local field count matches onFieldChange
     * having nothing to watch.
     */
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.solvanex.ui.DrawableTextView) bindings[14]
            , (com.solvanex.ui.DrawableTextView) bindings[13]
            , (com.solvanex.ui.DrawableTextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.emoji2.emojipicker.EmojiPickerView) bindings[29]
            , (android.widget.EditText) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (com.solvanex.c2c.widget.ChatQuoteView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.solvanex.c2c.widget.TaskFloatButton) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (com.solvanex.ui.DrawableTextView) bindings[16]
            , (com.solvanex.ui.DrawableTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.solvanex.ui.audiorecorder.view.AudioRecordButton) bindings[23]
            );
        // Clears the root's tag after mapping. setRootTag then records this binding on the root,
        // so a later bind call on the same view returns it instead of mapping again.
        this.main.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single flag and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, because no variable or observable field adds another.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; it schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value set at
            // declaration.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is matched, so the value is dropped, yet true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since there are no expressions to push into views;
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

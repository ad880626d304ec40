/*
 * Wires the views of the activity_group_chat layout into the fields of its abstract binding and
 * keeps a dirty flag that says whether a rebind is pending. The public constructor asks
 * mapBindings to gather 40 views from the inflated tree into an array. Slot 0 holds the root, and
 * slots 1 to 39 come from the id table built in the static block. The private constructor casts
 * each slot to its widget type and passes it to the superclass. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under the object's lock, and a rebind here only resets
 * that flag to zero.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.R;

public class ActivityGroupChatBindingImpl extends ActivityGroupChatBinding  {

    /**
     * Null because no included layout gets its own binding, so mapBindings finds every view either
     * by its tag or through the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and these slot numbers must match
        // the indexes the private constructor reads; for example btn_send goes to slot 28, and
        // bindings[28] is cast to DrawableTextView and passed as the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_header_layout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.pb_status, 3);
        sViewsWithIds.put(R.id.tv_pb_status, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_online_status, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
        sViewsWithIds.put(R.id.rv_cards, 9);
        sViewsWithIds.put(R.id.task_layout_space, 10);
        sViewsWithIds.put(R.id.rv_list, 11);
        sViewsWithIds.put(R.id.group_notice_layout, 12);
        sViewsWithIds.put(R.id.iv_group_notice_icon, 13);
        sViewsWithIds.put(R.id.tv_group_notice_title, 14);
        sViewsWithIds.put(R.id.iv_group_notice_close, 15);
        sViewsWithIds.put(R.id.tv_group_notice_content, 16);
        sViewsWithIds.put(R.id.tv_group_notice_view_all, 17);
        sViewsWithIds.put(R.id.tv_at_message, 18);
        sViewsWithIds.put(R.id.tv_new_message, 19);
        sViewsWithIds.put(R.id.chat_footer_layout, 20);
        sViewsWithIds.put(R.id.iv_input_voice, 21);
        sViewsWithIds.put(R.id.et_input, 22);
        sViewsWithIds.put(R.id.quote_view, 23);
        sViewsWithIds.put(R.id.et_voice, 24);
        sViewsWithIds.put(R.id.voice_record_button, 25);
        sViewsWithIds.put(R.id.iv_input_emoji, 26);
        sViewsWithIds.put(R.id.iv_input_more, 27);
        sViewsWithIds.put(R.id.btn_send, 28);
        sViewsWithIds.put(R.id.cl_speak_view, 29);
        sViewsWithIds.put(R.id.cl_speak, 30);
        sViewsWithIds.put(R.id.iv_input_voice_speak, 31);
        sViewsWithIds.put(R.id.et_input_speak, 32);
        sViewsWithIds.put(R.id.tv_speak_seconds, 33);
        sViewsWithIds.put(R.id.iv_input_emoji_speak, 34);
        sViewsWithIds.put(R.id.iv_input_more_speak, 35);
        sViewsWithIds.put(R.id.tv_is_speech, 36);
        sViewsWithIds.put(R.id.ll_extra_tools, 37);
        sViewsWithIds.put(R.id.emoji_picker_view, 38);
        sViewsWithIds.put(R.id.rv_list_tools, 39);
    }

    public ActivityGroupChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 40 sizes the array as the root at slot 0 plus the 39 slots in the id table; a
        // slot with no matching view in the inflated tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityGroupChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, and the
        // leading 0 is the number of observed local fields, which is why onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
            , (com.solvanex.ui.DrawableTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.emoji2.emojipicker.EmojiPickerView) bindings[38]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (com.solvanex.c2g.widget.GroupChatQuoteView) bindings[23]
            , (com.yuyakaido.android.cardstackview.CardStackView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.view.View) bindings[10]
            , (com.solvanex.ui.DrawableTextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[36]
            , (com.solvanex.ui.DrawableTextView) bindings[19]
            , (com.solvanex.ui.DrawableTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.solvanex.ui.TimerTextBaiseView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.solvanex.ui.audiorecorder.view.AudioRecordButton) bindings[25]
            );
        // The root was found through its layout tag, and clearing it now stops that marker from
        // being mistaken for app data later.
        this.main.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, and setting it under the lock makes
                // hasPendingBindings report true until a pass clears it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1L, so any nonzero value reads as pending, including that
            // initial value before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value, stores nothing and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change in an observed object can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply to the views, so a pass only zeroes the flags, which turns
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}

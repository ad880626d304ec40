/*
 * Binds a MessageModel to the QA card: its content text, plus a background attribute and a
 * text-colour attribute for the two buttons chosen from likeStatus. The message is not observed,
 * so the card changes only through setMsg or invalidateAll. Bit 0x1 means msg was replaced and 0x2
 * means a full refresh. executeBindings adds local bits 0x4–0x200 recording which theme attribute
 * each branch needs, and looks up only those attributes.
 */
package com.solvanex.c2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class LayoutChatQaCardBindingImpl extends LayoutChatQaCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three views have ids but no expressions, so they sit in slots 6–8 after the tagged
        // views 0–5, giving the 9 slots requested in the constructor.
        sViewsWithIds.put(R.id.item, 6);
        sViewsWithIds.put(R.id.ll_like, 7);
        sViewsWithIds.put(R.id.ll_unlike, 8);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * mboundView2 and mboundView3 take the like button's background and text colour; mboundView4
     * and mboundView5 take the unlike button's.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    private long mDirtyFlags = -1L;
    public LayoutChatQaCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutChatQaCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.msg == variableId) {
            setMsg((com.solvanex.database.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable com.solvanex.database.model.MessageModel Msg) {
        // Not registered for change callbacks, so a later change to likeStatus on the same object
        // needs another setMsg call to show.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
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
            // Copying and clearing under the lock keeps a bit set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeAttrColor_999999 = 0;
        int themeAttrColor_D47F48 = 0;
        com.solvanex.database.model.MessageModel msg = mMsg;
        int themeAttrIc_like_dynamic = 0;
        java.lang.String msgContent = null;
        int themeAttrIc_like_undynamic = 0;
        int msgLikeStatus = 0;
        boolean msgLikeStatusEqualsLiked = false;
        boolean msgLikeStatusEqualsUnliked = false;
        int likeTextColor = 0;
        int likeBackground = 0;
        int unlikeTextColor = 0;
        int unlikeBackground = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null msg leaves likeStatus at 0, which matches neither 1 nor 2, so both
                // buttons get the unselected attributes and the text becomes null.
                if (msg != null) {
                    // read msg.content
                    msgContent = msg.getContent();
                    // read msg.likeStatus
                    msgLikeStatus = msg.getLikeStatus();
                }


                // read msg.likeStatus == 1 (liked)
                msgLikeStatusEqualsLiked = msgLikeStatus == 1;
                // read msg.likeStatus == 2 (unliked)
                msgLikeStatusEqualsUnliked = msgLikeStatus == 2;
            // Liked adds 0x80 (color_D47F48) and 0x200 (ic_like_dynamic); otherwise it adds 0x40
            // (color_999999) and 0x100 (ic_like_undynamic).
            if((dirtyFlags & 0x3L) != 0) {
                if(msgLikeStatusEqualsLiked) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // Unliked adds 0x8 (color_D47F48) and 0x20 (ic_like_dynamic); otherwise it adds 0x4
            // (color_999999) and 0x10 (ic_like_undynamic).
            if((dirtyFlags & 0x3L) != 0) {
                if(msgLikeStatusEqualsUnliked) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Each mask joins a like bit and an unlike bit; for example, 0x88 = 0x80|0x8. An attribute
        // is therefore read if either button needs it. For likeStatus 0 the bits are
        // 0x40|0x100|0x4|0x10, so only color_999999 and ic_like_undynamic are read, and the other
        // two locals stay 0 while no ternary picks them.
        if ((dirtyFlags & 0x88L) != 0) {

                // read ?attr/color_D47F48
            themeAttrColor_D47F48 = com.solvanex.theme.R.attr.color_D47F48;
        }
        if ((dirtyFlags & 0x220L) != 0) {

                // read ?attr/ic_like_dynamic
            themeAttrIc_like_dynamic = com.solvanex.theme.R.attr.ic_like_dynamic;
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // read ?attr/color_999999
            themeAttrColor_999999 = com.solvanex.theme.R.attr.color_999999;
        }
        if ((dirtyFlags & 0x110L) != 0) {

                // read ?attr/ic_like_undynamic
            themeAttrIc_like_undynamic = com.solvanex.theme.R.attr.ic_like_undynamic;
        }
        // For example, likeStatus 2 gives the unlike button color_D47F48 with ic_like_dynamic,
        // while the like button gets color_999999 with ic_like_undynamic.
        if ((dirtyFlags & 0x3L) != 0) {

                // read msg.likeStatus == 2 ? ?attr/color_D47F48 : ?attr/color_999999
                unlikeTextColor = msgLikeStatusEqualsUnliked ? themeAttrColor_D47F48 : themeAttrColor_999999;
                // read msg.likeStatus == 2 ? ?attr/ic_like_dynamic : ?attr/ic_like_undynamic
                unlikeBackground = msgLikeStatusEqualsUnliked ? themeAttrIc_like_dynamic : themeAttrIc_like_undynamic;
                // read msg.likeStatus == 1 ? ?attr/color_D47F48 : ?attr/color_999999
                likeTextColor = msgLikeStatusEqualsLiked ? themeAttrColor_D47F48 : themeAttrColor_999999;
                // read msg.likeStatus == 1 ? ?attr/ic_like_dynamic : ?attr/ic_like_undynamic
                likeBackground = msgLikeStatusEqualsLiked ? themeAttrIc_like_dynamic : themeAttrIc_like_undynamic;

            // Background attributes go to the two ImageViews and text-colour attributes to their
            // TextView labels.
            com.solvanex.common.badapter.BindingAdapter.setBackgroundAttr(this.mboundView2, likeBackground);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.mboundView3, likeTextColor);
            com.solvanex.common.badapter.BindingAdapter.setBackgroundAttr(this.mboundView4, unlikeBackground);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.mboundView5, unlikeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, msgContent);
        }
    }
}

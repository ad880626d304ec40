// Stand-in for XPopup (com.lxj.xpopup), a popup library not served from Maven Central.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * A popup shown beside the view given by XPopup.Builder.atView: below it, or above it when
 * PopupPosition.Top is asked for or there is no room below; offsetX/offsetY move it further.
 */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
        popupInfo.hasShadowBg = false;
    }

    @Override
    protected FrameLayout.LayoutParams boxLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START);
    }

    /** Extra space between the view and the content (the bubble's arrow). */
    protected int gap() {
        return 0;
    }

    @Override
    protected void positionBox(View box) {
        Rect at = atViewRect();
        if (at == null) return;
        int x = at.left + popupInfo.offsetX;
        x = Math.max(0, Math.min(x, getWidth() - box.getWidth()));
        int below = at.bottom + popupInfo.offsetY + gap();
        int above = at.top - popupInfo.offsetY - gap() - box.getHeight();
        boolean top = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition != PopupPosition.Bottom && below + box.getHeight() > getHeight() && above >= 0);
        box.setTranslationX(x);
        box.setTranslationY(top ? above : below);
    }
}

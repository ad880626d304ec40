// Stand-in for XPopup (com.lxj.xpopup), a popup library not served from Maven Central.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * A popup that drops down under the view given by atView (or rises above it with
 * PopupPosition.Top, or when the view is in the screen's lower half), as wide as the screen; only the part of the screen past the view is dimmed.
 */
public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams boxLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
    }

    private View shade;

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (shade == null || shade.getParent() != this) {
            shade = new View(getContext());
            shade.setBackgroundColor(0x7F000000);
            addView(shade, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void positionBox(View box) {
        setBackgroundColor(Color.TRANSPARENT);
        shade.setVisibility(popupInfo.hasShadowBg ? View.VISIBLE : View.GONE);
        Rect at = atViewRect();
        if (at == null) return;
        // A view in the lower half of the screen (a bottom bar) gets the popup above it, unless Bottom is asked for.
        boolean top = popupInfo.popupPosition == PopupPosition.Top
                || popupInfo.popupPosition != PopupPosition.Bottom && at.centerY() > getHeight() / 2;
        int edge = top ? at.top - popupInfo.offsetY : at.bottom + popupInfo.offsetY;
        box.setTranslationY(top ? edge - box.getHeight() : edge);
        shade.setTranslationY(top ? edge - getHeight() : edge);
    }
}

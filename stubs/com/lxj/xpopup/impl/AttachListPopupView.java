// Stand-in for XPopup (com.lxj.xpopup), a popup library not served from Maven Central.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** A small list shown beside a view; a tap tells the listener the row picked and closes it. */
public class AttachListPopupView extends AttachPopupView {
    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener selectListener;

    public AttachListPopupView(@NonNull Context context, String[] data, int[] iconIds, OnSelectListener selectListener) {
        super(context);
        this.data = data;
        this.iconIds = iconIds;
        this.selectListener = selectListener;
    }

    @Override
    protected View onCreateContent() {
        LinearLayout list = Views.list(this, null, data, selectListener);
        for (int i = 0; iconIds != null && i < iconIds.length && i < list.getChildCount(); i++) {
            ((TextView) list.getChildAt(i)).setCompoundDrawablesRelativeWithIntrinsicBounds(iconIds[i], 0, 0, 0);
        }
        return list;
    }
}

// Stand-in for XPopup (com.lxj.xpopup), a popup library not served from Maven Central.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

/** A centered spinner with a line of text; a layout id replaces it, its tv_title showing the text. */
public class LoadingPopupView extends CenterPopupView {
    public enum Style { Spinner, ProgressBar }

    private final int bindLayoutId;
    private CharSequence title;
    private Style style = Style.Spinner;
    private TextView tv_title;

    public LoadingPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        popupInfo.hasShadowBg = false;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected View onCreateContent() {
        Context context = getContext();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        column.setBackgroundColor(0xCC000000);
        column.addView(new ProgressBar(context));
        tv_title = Views.text(context, "", 14f, Color.WHITE);
        column.addView(tv_title);
        return column;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (bindLayoutId != 0) tv_title = Views.byName(getPopupImplView(), "tv_title");
        setup();
    }

    private void setup() {
        if (tv_title == null) return;
        tv_title.setText(title);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        setup();
        return this;
    }

    /**
     * This stub only stores the style and always shows a plain ProgressBar, while XPopup changes
     * its loading indicator according to the style.
     */
    public LoadingPopupView setStyle(Style style) {
        this.style = style;
        return this;
    }
}

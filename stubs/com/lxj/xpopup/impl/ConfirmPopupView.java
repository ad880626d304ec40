// Stand-in for XPopup (com.lxj.xpopup), a popup library not served from Maven Central.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * A centered dialog with a title, a message, and cancel and confirm buttons. With a layout id it
 * uses that layout's tv_title, tv_content, tv_cancel and tv_confirm views instead of its own.
 */
public class ConfirmPopupView extends CenterPopupView {
    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    private final int bindLayoutId;
    private CharSequence title, content, cancelText, confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    public boolean isHideCancel;
    public TextView tv_title, tv_content, tv_cancel, tv_confirm;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    /**
     * With no layout id this stub returns 0 and builds its own views in onCreateContent, while
     * XPopup falls back to a confirm layout bundled with the library.
     */
    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected View onCreateContent() {
        Context context = getContext();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);
        tv_title = Views.text(context, "", 18f, 0xFF222222);
        tv_content = Views.text(context, "", 15f, 0xFF555555);
        LinearLayout buttons = new LinearLayout(context);
        tv_cancel = Views.text(context, "", 16f, 0xFF666666);
        tv_confirm = Views.text(context, "", 16f, 0xFF1E88E5);
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        buttons.addView(tv_cancel, half);
        buttons.addView(tv_confirm, new LinearLayout.LayoutParams(half));
        column.addView(tv_title);
        column.addView(tv_content);
        column.addView(buttons);
        return column;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (bindLayoutId != 0) {
            View root = getPopupImplView();
            tv_title = Views.byName(root, "tv_title");
            tv_content = Views.byName(root, "tv_content");
            tv_cancel = Views.byName(root, "tv_cancel");
            tv_confirm = Views.byName(root, "tv_confirm");
        }
        if (tv_title != null) {
            tv_title.setText(title);
            tv_title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        if (tv_content != null) {
            tv_content.setText(content);
            tv_content.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        }
        if (tv_cancel != null) {
            tv_cancel.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
            tv_cancel.setVisibility(isHideCancel ? GONE : VISIBLE);
            tv_cancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
        }
        if (tv_confirm != null) {
            tv_confirm.setText(TextUtils.isEmpty(confirmText) ? "确定" : confirmText);
            tv_confirm.setOnClickListener(v -> {
                if (confirmListener != null) confirmListener.onConfirm();
                if (popupInfo.autoDismiss) dismiss();
            });
        }
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }
}

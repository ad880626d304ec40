/*
 * Exposes a method to page JavaScript that copies a string to the system clipboard and confirms
 * with a short toast.
 */
package com.solvanex.tjk.ui.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

public class  WebAppInterface {
    Context mContext;

    /**
     * 实例化js方法所在类
     *
     * @param c
     */
    public WebAppInterface(Context c) {
        mContext = c;
    }

    /**
     * Callable from script once added with addJavascriptInterface; the new clip, labelled simple
     * text, replaces the current primary clip.
     */
    @JavascriptInterface
    public void getText(String str) {
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData;
        mClipData = ClipData.newPlainText("simple text", str);
        cm.setPrimaryClip(mClipData);
        Toast.makeText(mContext, "已经复制", Toast.LENGTH_SHORT).show();
    }
}

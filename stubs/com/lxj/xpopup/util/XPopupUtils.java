// Stand-in for XPopup (com.lxj.xpopup), a popup library not served from Maven Central.
package com.lxj.xpopup.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Window;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Window window) {
        Rect frame = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(frame);
        if (frame.top > 0) return frame.top;
        int id = window.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : window.getContext().getResources().getDimensionPixelSize(id);
    }

    /** The activity a context stands for, unwrapping context wrappers; null if there is none. */
    public static Activity context2Activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

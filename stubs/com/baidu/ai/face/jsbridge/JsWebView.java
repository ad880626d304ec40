// Stand-in for Baidu face H5 bridge's com.baidu.ai.face.jsbridge.JsWebView (not served): a plain
// WebView that asks for the camera permission its pages need and goes back through its history.
package com.baidu.ai.face.jsbridge;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebView;

public class JsWebView extends WebView {
    private static final int REQUEST_PERMISSIONS = 0x4a53;
    private Js2NativeListener js2NativeListener;

    public JsWebView(Context context) { super(context); }

    public JsWebView(Context context, AttributeSet attrs) { super(context, attrs); }

    public JsWebView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setJs2NativeListener(Js2NativeListener listener) {
        js2NativeListener = listener;
    }

    /** True when the camera may be used; otherwise asks for it and answers false. */
    public boolean checkPermissions() {
        if (getContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) return true;
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSIONS);
        }
        return false;
    }

    public boolean onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSIONS || grantResults.length == 0) return false;
        for (int r : grantResults) if (r != PackageManager.PERMISSION_GRANTED) return false;
        return true;
    }

    public boolean onKeyDown(Activity activity, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false;
        if (canGoBack()) goBack();
        else activity.finish();
        return true;
    }

    public void onCaptureResult(int requestCode, int resultCode, Intent data) {
    }
}

/*
 * Declares typed view holders for the activity_sigin_web_view layout and the static entry points
 * that build them. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and the bind overloads wrap a view already inflated from it. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.ai.face.jsbridge.JsWebView;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;

public abstract class ActivitySiginWebViewBinding extends ViewDataBinding {

    /**
     * Web view taken from the layout and set once in the constructor.
     */
    @NonNull
    public final JsWebView jsWebview;
    @NonNull
    public final AppToolBar titleBarLayout;

    /**
     * The views arrive already looked up, so the constructor only stores them.
     */
    protected ActivitySiginWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, JsWebView jsWebview, AppToolBar titleBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jsWebview = jsWebview;
        this.titleBarLayout = titleBarLayout;
    }

    @NonNull
    public static ActivitySiginWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySiginWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySiginWebViewBinding>inflateInternal(inflater, R.layout.activity_sigin_web_view, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySiginWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySiginWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // view tree.
        return ViewDataBinding.<ActivitySiginWebViewBinding>inflateInternal(inflater, R.layout.activity_sigin_web_view, null, false, component);
    }
    public static ActivitySiginWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySiginWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_sigin_web_view inflation. The cast narrows the
        // general result to this type.
        return (ActivitySiginWebViewBinding)bind(component, view, R.layout.activity_sigin_web_view);
    }
}

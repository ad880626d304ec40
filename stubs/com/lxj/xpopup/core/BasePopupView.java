// Stand-in for XPopup (com.lxj.xpopup), a popup library not served from Maven Central.
// A popup is a view shown full-screen in its own Dialog over the activity; its content (the
// subclass's layout) sits in a box that each kind of popup places (center, bottom, beside a view).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();
    public Dialog dialog;
    protected View popupContentView;
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Box box;
    private boolean isCreated;
    private boolean isShowing;
    private boolean pending;
    private Runnable dismissWithRunnable;
    private Lifecycle observedHost;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            destroy();
        }
    };
    private final Runnable attachTask = this::attach;

    public BasePopupView(@NonNull Context context) {
        super(context);
        box = new Box(context);
        box.setClickable(true);
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The content when getImplLayoutId() gives none (the built-in popups). */
    protected View onCreateContent() {
        return null;
    }

    protected void initPopupContent() {
        if (box.getChildCount() > 0) return;
        View content = getImplLayoutId() != 0
                ? LayoutInflater.from(getContext()).inflate(getImplLayoutId(), box, false)
                : onCreateContent();
        popupContentView = content;
        if (content != null) box.addView(content);
        addView(box, boxLayoutParams());
    }

    /** Where the box with the content sits in the full-screen popup. */
    protected FrameLayout.LayoutParams boxLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Called after each layout to move the box, e.g. beside the view it is attached to. */
    protected void positionBox(View box) {
    }

    protected View getBox() {
        return box;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onKeyboardHeightChange(int height) {
    }

    /** Returning true keeps the popup open on the back key. */
    protected boolean onBackPressed() {
        return false;
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo.popupHeight;
    }

    /**
     * Both getters give the same view in this stub. In the library, getPopupContentView is the
     * container for the kind of popup, and getPopupImplView is the layout placed inside that
     * container.
     */
    public View getPopupImplView() {
        return popupContentView;
    }

    public View getPopupContentView() {
        return popupContentView;
    }

    public Window getHostWindow() {
        Activity activity = getActivity();
        return activity == null ? null : activity.getWindow();
    }

    public Activity getActivity() {
        return XPopupUtils.context2Activity(getContext());
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public boolean isShow() {
        return isShowing;
    }

    public boolean isDismiss() {
        return !isShowing && !pending;
    }

    /** Shows the popup on the next turn of the main thread, as the library does. */
    public BasePopupView show() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || isShowing || pending) return this;
        pending = true;
        handler.post(attachTask);
        return this;
    }

    private void attach() {
        pending = false;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
            box.removeAllViews();
            removeAllViews();
            isCreated = false;
        }
        if (!isCreated) {
            isCreated = true;
            initPopupContent();
            onCreate();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        box.maxWidth = getMaxWidth();
        box.maxHeight = getMaxHeight();
        box.popupWidth = getPopupWidth();
        box.popupHeight = getPopupHeight();
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        Lifecycle host = popupInfo.hostLifecycle;
        if (host == null && activity instanceof LifecycleOwner) host = ((LifecycleOwner) activity).getLifecycle();
        if (host != null && host != observedHost) {
            if (observedHost != null) observedHost.removeObserver(hostObserver);
            observedHost = host;
            host.addObserver(hostObserver);
        }
        if (dialog == null) dialog = new PopupDialog(activity, this);
        // The dialog appears at once, with no animation, and this class never reads
        // popupInfo.popupAnimation. The library animates the content and the shadow in, and calls
        // onShow once that ends.
        dialog.show();
        isShowing = true;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (popupInfo.autoOpenSoftInput || popupInfo.autoFocusEditText) {
            EditText edit = findEditText(this);
            if (edit != null) {
                edit.requestFocus();
                if (popupInfo.autoOpenSoftInput) KeyboardUtils.showSoftInput(edit);
            }
        }
        handler.post(() -> {
            if (!isShowing) return;
            onShow();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        });
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public void dismiss() {
        if (pending) {
            handler.removeCallbacks(attachTask);
            pending = false;
        }
        if (!isShowing) return;
        // Everything from here runs before dismiss returns and no dismiss animation plays. In the
        // library, onDismiss, the callback and the dismissWith runnable run only after the dismiss
        // animation ends.
        beforeDismiss();
        KeyboardUtils.hideSoftInput(this);
        isShowing = false;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        Runnable after = dismissWithRunnable;
        dismissWithRunnable = null;
        if (after != null) after.run();
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    public void delayDismiss(long delay) {
        handler.postDelayed(this::dismiss, delay);
    }

    public void delayDismissWith(long delay, Runnable runnable) {
        handler.postDelayed(() -> dismissWith(runnable), delay);
    }

    public void destroy() {
        if (observedHost != null) {
            observedHost.removeObserver(hostObserver);
            observedHost = null;
        }
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        dialog = null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (box.getParent() == this) positionBox(box);
    }

    /** The rectangle of the view the popup is attached to, in this popup's coordinates. */
    protected Rect atViewRect() {
        View atView = popupInfo.atView;
        if (atView == null) return null;
        int[] at = new int[2];
        int[] me = new int[2];
        atView.getLocationOnScreen(at);
        getLocationOnScreen(me);
        int l = at[0] - me[0];
        int t = at[1] - me[1];
        return new Rect(l, t, l + atView.getWidth(), t + atView.getHeight());
    }

    /** The box holding the content; it keeps to the popup's fixed or largest width and height. */
    static class Box extends FrameLayout {
        int maxWidth, maxHeight, popupWidth, popupHeight;

        Box(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(spec(widthMeasureSpec, popupWidth, maxWidth), spec(heightMeasureSpec, popupHeight, maxHeight));
        }

        private static int spec(int measureSpec, int fixed, int max) {
            int size = MeasureSpec.getSize(measureSpec);
            int mode = MeasureSpec.getMode(measureSpec);
            if (fixed > 0) return MeasureSpec.makeMeasureSpec(mode == MeasureSpec.UNSPECIFIED ? fixed : Math.min(fixed, size), MeasureSpec.EXACTLY);
            if (max > 0) return MeasureSpec.makeMeasureSpec(mode == MeasureSpec.UNSPECIFIED ? max : Math.min(max, size),
                    mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            return measureSpec;
        }
    }

    /** The full-screen, see-through dialog window a popup is shown in. */
    static class PopupDialog extends Dialog {
        private final BasePopupView popup;

        PopupDialog(Activity activity, BasePopupView popup) {
            super(activity, android.R.style.Theme_Translucent_NoTitleBar);
            this.popup = popup;
            setCancelable(false);
            if (popup.getParent() instanceof ViewGroup) ((ViewGroup) popup.getParent()).removeView(popup);
            setContentView(popup, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }

        @Override
        public void onBackPressed() {
            if (popup.popupInfo.isDismissOnBackPressed && !popup.onBackPressed()) popup.dismiss();
        }
    }
}

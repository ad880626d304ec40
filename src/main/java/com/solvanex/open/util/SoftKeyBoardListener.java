/*
 * Detects the soft keyboard appearing or disappearing by watching global layout passes on a root
 * view and comparing the window's visible height with a stored baseline. A drop or rise of more
 * than 200 px is reported with its size, and the baseline then moves to the new height. The static
 * setListener methods are the entry points: each constructs an instance, which registers the
 * layout callback, and then stores the callback target.
 */
package com.solvanex.open.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public class SoftKeyBoardListener {

    /**
     * This is the activity's decor view or the fragment's own view, and it is what the visible
     * frame is measured from.
     */
    private View rootView;

    /**
     * Read by the layout callback; mListener holds the same listener strongly so it is not
     * collected while this object is registered.
     */
    private WeakReference<OnSoftKeyBoardChangeListener> mReference;

    private OnSoftKeyBoardChangeListener mListener;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);
        void keyBoardHide(int height);
    }

    /**
     * 0 means "not yet measured". The first layout pass only records the height here and reports
     * nothing.
     */
    private int rootViewVisibleHeight;

    /**
     * mReference is assigned only by setOnSoftKeyBoardChangeListener, which both setListener
     * methods call right after construction.
     */
    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                OnSoftKeyBoardChangeListener listener = mReference.get();
                if (listener == null)
                    return;
                //获取当前根视图在屏幕上显示的大小
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                //根视图显示高度没有变化，可以看作软键盘显示、隐藏状态没有改变
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                //根视图显示高度变小超过200，可以看作软键盘显示了
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                //根视图显示高度变大超过200，可以看作软键盘隐藏了
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    // Example: going from 1100 back to 1920 calls keyBoardHide(820) and restores
                    // the baseline to 1920.
                    listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
            }
        });
    }

    public SoftKeyBoardListener(Fragment fragment) {
        // Fragment.getView() is null until the fragment's view is created, so this constructor
        // needs a fragment whose view already exists.
        rootView =  fragment.getView();
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                OnSoftKeyBoardChangeListener listener = mReference.get();
                if (listener == null)
                    return;
                //获取当前根视图在屏幕上显示的大小
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                //根视图显示高度没有变化，可以看作软键盘显示、隐藏状态没有改变
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                //根视图显示高度变小超过200，可以看作软键盘显示了
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                //根视图显示高度变大超过200，可以看作软键盘隐藏了
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // On reattach, the callback is removed before being added so it is never registered twice.
        // On detach, it is removed from the view tree observer.
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                v.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        });
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {

        // The strong field keeps the listener alive for as long as this object is reachable, and
        // the weak reference is what the layout callbacks read.
        mListener = listener;
        mReference = new WeakReference<>(listener);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {

        // The new instance is not stored anywhere here. It stays reachable through the layout
        // callback registered on the view tree observer, which captures it.
        new SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(listener);
    }

    public static void setListener(Fragment fragment, OnSoftKeyBoardChangeListener listener) {

        new SoftKeyBoardListener(fragment).setOnSoftKeyBoardChangeListener(listener);
    }

}

/*
 * Extends BridgeWebView so that text selection runs under this view's own action-mode callback,
 * and selected page text can be passed out through a JavaScript bridge. Only the three-argument
 * constructor's own body enables JavaScript and registers WebAppInterface as JSInterface, which
 * the script in getSelectedData calls. The callback records the active ActionMode in mActionMode,
 * and the gesture listener reads that field when handling a single tap.
 */
package com.solvanex.tjk.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public class CustomWebView extends BridgeWebView {
    private Context context;


    private ActionMode.Callback mSelectActionModeCallback;

    private ActionMode mActionMode;

    public CustomWebView(Context context) {
        super(context);
        this.context = context;

    }

    public CustomWebView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CustomWebView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new WebAppInterface(context), "JSInterface");

    }


    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        // A detached view has no parent to host the mode, so null is returned and no selection
        // menu appears.
        if (getParent() == null) {
            return null;
        }
        // The caller's callback is replaced by this view's own one
        CustomActionModeCallback newCallback = new CustomActionModeCallback();

        ViewParent parent = getParent();
        // The parent starts the mode for this child, so the caller's callback never receives menu
        // events.
        return parent.startActionModeForChild(this, newCallback);
    }

    private class CustomActionModeCallback implements ActionMode.Callback {

        public CustomActionModeCallback() {
            super();
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Stored so onSingleTapUp can tell that a mode exists; returning true lets the mode
            // start.
            mActionMode = mode;
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {

            Log.e("actionmod", "" + mode.getTitle() + "sss");

            // Returning false tells the framework that the menu was not changed on this pass.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            item.getItemId();
            if (mode != null) {
                mode.finish();
            }
            // Every click finishes the mode and returns false, so no item performs its own action.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // mActionMode is not reset here, so once a mode has been created, onSingleTapUp keeps
            // returning true.
            clearFocus();
        }
    }

    private GestureDetector mDetector;

    private class CustomGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return mActionMode != null;
        }


        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
            Log.e("SSAASAD", "" + e.getAction());
        }
    }


    // Reads the current text selection in the page and hands it to JSInterface.getText
    private void getSelectedData() {
        // The script tries window.getSelection, then document.getSelection, then
        // document.selection, and passes null as the callback, so the text reaches Java only
        // through JSInterface.
        evaluateJavascript("javascript:(function getSelectedText() {var txt;if (window.getSelection) {txt = window.getSelection().toString();} else if (window.document.getSelection) {txt = window.document.getSelection().toString();} else if (window.document.selection) {txt = window.document.selection.createRange().text;}JSInterface.getText(txt);})()", null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDetector != null) {
            // The base class result is returned regardless of what the detector consumes.
            mDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

}

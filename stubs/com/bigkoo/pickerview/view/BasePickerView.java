// Stand-in for Android-PickerView (com.bigkoo.pickerview, com.contrarywind), a wheel picker library not served from Maven Central.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * Holds a picker's layout (the caller's, or a plain one with a confirm button) in a full-size
 * frame that show() adds to the decor view (the caller's, else the activity's content).
 */
public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    protected final FrameLayout rootView;
    protected final View contentView;
    protected final LinearLayout wheelRow;
    private boolean keyBackCancelable = true;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        context = options.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(options.backgroundId);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> {
            if (mPickerOptions.outSideCancelable) dismiss();
        });
        rootView.setFocusableInTouchMode(true);
        rootView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP || !isShowing()) return false;
            if (keyBackCancelable) dismiss();
            return true;
        });
        wheelRow = new LinearLayout(context);
        if (options.layoutRes != 0) {
            contentView = LayoutInflater.from(context).inflate(options.layoutRes, rootView, false);
        } else {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            TextView submit = new TextView(context);
            submit.setText("确定");
            submit.setGravity(Gravity.END);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            submit.setPadding(pad, pad, pad, pad);
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            column.addView(submit);
            contentView = column;
        }
        contentView.setBackgroundColor(options.bgColorWheel);
        contentView.setClickable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        rootView.addView(contentView, params);
    }

    /** The wheel of this id name in the layout; one is added to the plain wheel row if there is none. */
    protected WheelView wheel(String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        View found = id == 0 ? null : contentView.findViewById(id);
        WheelView wheel;
        if (found instanceof WheelView) {
            wheel = (WheelView) found;
        } else {
            if (wheelRow.getParent() == null && contentView instanceof ViewGroup) ((ViewGroup) contentView).addView(wheelRow);
            wheel = new WheelView(context);
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheel.setAlphaGradient(mPickerOptions.isAlphaGradient);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheel.setTextSize(mPickerOptions.textSizeContent);
        return wheel;
    }

    /** Runs the caller's layout callback, once the wheels are in place. */
    protected void initCustom() {
        if (mPickerOptions.customListener != null) mPickerOptions.customListener.customLayout(contentView);
    }

    /** Hands the wheels' values to the select listener. */
    public abstract void returnData();

    /**
     * Adds the picker at once, without the entry animation the real library plays.
     */
    public void show() {
        if (isShowing()) return;
        ViewGroup decor = mPickerOptions.decorView;
        if (decor == null) {
            Activity activity = activity(context);
            if (activity == null) return;
            decor = activity.findViewById(android.R.id.content);
        }
        decor.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.requestFocus();
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    /**
     * Removes the picker at once; the real library plays an exit animation before removing it.
     */
    public void dismiss() {
        dismissImmediately();
    }

    public void dismissImmediately() {
        if (rootView.getParent() instanceof ViewGroup) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }

    public void setKeyBackCancelable(boolean cancelable) {
        keyBackCancelable = cancelable;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

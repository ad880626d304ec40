/*
 * Builds themed dialogs on a single AlertDialog.Builder and keeps the most recently shown one in
 * mDialog. Each show method follows the same order: it returns early if checkActivityValid fails,
 * hides any dialog still showing, creates a fresh dialog from the builder, sets the cancel flags,
 * shows it, and only then installs a layout on the window and wires its buttons. Dismiss, hide and
 * the getters all act on mDialog, so they reach only the latest dialog. Button handlers dismiss
 * the dialog before calling the listener.
 */
package com.solvanex.tjk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drake.logcat.LogCat;
import com.solvanex.theme.R;

import java.util.Objects;
import java.util.regex.Pattern;

public class DialogManager {
    /**
     * Every dialog is created from this one builder, so all of them share its theme and any
     * changes callers make through getBuilder.
     */
    private AlertDialog.Builder mBuilder;
    private Dialog mDialog;
    private Context mContext;
    /**
     * These are the defaults for the overloads that take no flag. They can be set by the
     * three-argument constructor or by the setters.
     */
    private boolean mCanceledOnClickBackKey = true;
    private boolean mCanceledOnClickOutside = true;
    /**
     * When false, showProgressDialog reuses the existing mDialog instead of creating a new one.
     */
    private boolean mReCreate = true;
    private int mProgressMax =0;
    private TextView mCancel;
    private String mTip;
    /**
     * Assigned only by the six-argument showOkCancelDialog, so callers can change the message text
     * after the dialog is shown.
     */
    public TextView tvMsg;
    public interface OnClickListener {
        void onClick(View view, int position);
    }
    public Context getContext(){
        return mContext;
    }

    public DialogManager(Context ctx) {
        this.mContext      = ctx;
        mBuilder           = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        mDialog            = mBuilder.create();
    }

    /**
     * Passing true leaves mDialog null until the first show. checkActivityValid skips its window
     * check in that case.
     */
    public DialogManager(Context ctx,boolean needInitBuilder) {
        this.mContext      = ctx;
        mBuilder           = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        if (!needInitBuilder) {
            mDialog        = mBuilder.create();
        }
    }

    /**
     * Runs its checks in order: context null, dialog without a window, activity finishing,
     * activity destroyed. Any hit logs and returns false. A non-null mContext must be an Activity,
     * because it is cast without a check.
     */
    public boolean checkActivityValid() {
        if (mContext == null) {
            LogCat.e(this, "Fragment " + this + " not attached to Activity");
            return false;
        }
        if (mDialog != null && mDialog.getWindow() == null) {
            LogCat.e(this, "window null");
            return false;
        }
        if (((Activity)mContext).isFinishing()) {
            LogCat.e(this, "activity is finishing");
            return false;
        }
        if (((Activity)mContext).isDestroyed()) {
            LogCat.e(this, "activity is isDestroyed");
            return false;
        }

        return true;
    }

    public DialogManager(Context ctx,
                         boolean canceledOnClickBackKey,
                         boolean canceledOnClickOutside) {
        this.mContext                 = ctx;
        mBuilder                      = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        mDialog                       = mBuilder.create();
        this.mCanceledOnClickBackKey  = canceledOnClickBackKey;
        this.mCanceledOnClickOutside  = canceledOnClickOutside;
    }
    /**
     * Does nothing when there is no context, dialog or window. An Activity context skips the
     * dismiss while finishing; any other context goes to dismissTryCrash.
     */
    public void dismissDialog() {
        if (mContext == null || mDialog == null || mDialog.getWindow() == null) {
            return;
        }
        if(mContext instanceof Activity){
            if (!((Activity)mContext).isFinishing()) {
                try {
                    mDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else {
            dismissTryCrash();
        }
    }
    /**
     * Prints any exception thrown by dismiss so it does not reach the caller.
     */
    private void dismissTryCrash(){
        try {
            mDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public boolean isDialogShowing(){
        if (mDialog != null) {
            return mDialog.isShowing();
        }
        return false;
    }

    public void setCanceledOnClickBackKey(boolean canceledOnClickBackKey) {
        this.mCanceledOnClickBackKey = canceledOnClickBackKey;
    }


    public void setCanceledOnClickOutside(boolean canceledOnClickOutside) {
        this.mCanceledOnClickOutside = canceledOnClickOutside;
    }

    public interface OkCancelDialogListener {
        void onOk();

        default void onCancel() {

        }
    }
    /**
     * The cancle flag controls both the back key and outside touches. A color of 0 keeps the
     * layout's own color, so fully transparent black cannot be chosen.
     */
    public void showOkCancleCancelBigTips(String msg,String tips ,String txtOk,int colorOk,String txtCancle,int colorCancle,boolean cancle, DialogManager.OkCancelDialogListener dialogListener){
        if (!checkActivityValid()) {
            LogCat.e(this, "showOkCancleCancelBigTips ActivityInvalid....");
            return;
        }
        // The old dialog is only hidden. Once mDialog is reassigned below, getDialog and
        // dismissDialog no longer reach it.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(cancle);
        mDialog.setCanceledOnTouchOutside(cancle);
        // The content view is set after show, replacing whatever the builder would have shown.
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(com.solvanex.tjk.R.layout.layout_ok_cancel_label_dialog_big_message);

        TextView message = window.findViewById(com.solvanex.tjk.R.id.message);
        message.setText(msg);
        TextView tv_tips = window.findViewById(com.solvanex.tjk.R.id.message_tips);
        if(tips!=null||tips!=""){
            tv_tips.setText(tips);
        }
        TextView btnOk = window.findViewById(com.solvanex.tjk.R.id.btn_ok);
        if(colorOk!=0){
            btnOk.setTextColor(colorOk);
        }
        btnOk.setText(txtOk);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means a listener that opens another dialog through this manager
                // does not have it closed by this click.
                mDialog.dismiss();
                if (dialogListener != null) {
                    dialogListener.onOk();
                }
            }
        });
        TextView btnCancel = window.findViewById(com.solvanex.tjk.R.id.btn_cancel);
        if(colorCancle!=0){
            btnCancel.setTextColor(colorCancle);
        }
        btnCancel.setText(txtCancle);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (dialogListener != null) {
                    dialogListener.onCancel();
                }
            }
        });
    }


    public Dialog getDialog() {
        return mDialog;
    }

    public void showOkCancelDialog(String msg, boolean cancle, DialogManager.OkCancelDialogListener dialogListener) {
        // Delegates with fixed button captions and the given cancelable flag.
        showOkCancelDialog(msg, "\u786e\u5b9a", "\u53d6\u6d88", cancle, dialogListener);
    }

    public void showOkCancelDialog(String msg, String txtOk, String txtCancle, DialogManager.OkCancelDialogListener dialogListener) {
        // Uses mCanceledOnClickBackKey for both the back key and outside touches.
        showOkCancelDialog(msg, txtOk, txtCancle, mCanceledOnClickBackKey, dialogListener);
    }

    public void showPaymentDialog(String msg, boolean cancle, DialogManager.OkCancelDialogListener dialogListener) {
        if (!checkActivityValid()) {
            LogCat.e(this, "showPaymentDialog ActivityInvalid....");
            return;
        }
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(cancle);
        mDialog.setCanceledOnTouchOutside(cancle);
        // The window is styled before show: transparent background and no dimming behind it.
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mDialog.show();
        Window window = mDialog.getWindow();

        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Making the window full screen with bottom gravity lets the cl_dismiss area cover
            // everything outside the panel, so tapping it dismisses the dialog.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
        window.setContentView(com.solvanex.tjk.R.layout.layout_bottom_payment_view);
        ConstraintLayout clDismiss = window.findViewById(com.solvanex.tjk.R.id.cl_dismiss);
        ConstraintLayout clView = window.findViewById(com.solvanex.tjk.R.id.cl_view);
        clDismiss.setOnClickListener(v -> {
            mDialog.dismiss();
        });

        // Swallow clicks on the content so they don't reach the dismiss area
        clView.setOnClickListener(v -> {

        });
    }

    public void showOkCancelDialog(CharSequence msg, CharSequence txtOk, CharSequence txtCancle, boolean cancle, DialogManager.OkCancelDialogListener dialogListener) {
        // A gravity of -1 keeps the message view's gravity from the layout.
        showOkCancelDialog(msg, txtOk, txtCancle, cancle, dialogListener, -1);
    }

    public void showOkCancelDialog(CharSequence msg, CharSequence txtOk, CharSequence txtCancle, boolean cancle, DialogManager.OkCancelDialogListener dialogListener, int gravity) {

        if (!checkActivityValid()) {
            LogCat.e(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (mDialog != null && mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(cancle);
        mDialog.setCanceledOnTouchOutside(cancle);
        // If show throws, the exception is printed and the code still goes on to set the content
        // view.
        try {
            mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Window window = mDialog.getWindow();
        window.setContentView(com.solvanex.tjk.R.layout.layout_ok_cancel_dialog);

        TextView message = tvMsg =  window.findViewById(com.solvanex.tjk.R.id.message);
        if (gravity != -1) {
            message.setGravity(gravity);
        }
        message.setText(msg);
        TextView btnOk = window.findViewById(com.solvanex.tjk.R.id.btn_ok);

        btnOk.setText(txtOk);
        btnOk.setOnClickListener(v -> {
            // OK dismisses through dismissTryCrash, so onOk still runs if dismiss throws. Cancel
            // calls dismiss directly.
            dismissTryCrash();
            if (dialogListener != null) {
                dialogListener.onOk();
            }
        });
        TextView btnCancel = window.findViewById(com.solvanex.tjk.R.id.btn_cancel);
        btnCancel.setText(txtCancle);
        btnCancel.setOnClickListener(v -> {
            mDialog.dismiss();
            if (dialogListener != null) {
                dialogListener.onCancel();
            }
        });

    }

    /**
     * No cancel flags are set here, so the new dialog keeps the builder's defaults. requireNonNull
     * throws if the window is null.
     */
    public void showCustomViewDialog(View view) {
        if (!checkActivityValid()) {
            LogCat.e(this, "showOkCancelColorDialog ActivityInvalid....");
            return;
        }
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog = mBuilder.create();
        mDialog.show();
        Objects.requireNonNull(mDialog.getWindow()).setContentView(view);
    }

    public interface OkDialogListener {
        void onOk();
    }

    /**
     * Adapter that makes only onOk mandatory by leaving onCancel empty.
     */
    public abstract static class AbsOkDialogListener implements OkCancelDialogListener {
        @Override
        public abstract void onOk();

        @Override
        public void onCancel() {
        }
    }

    public interface OkCancelMessageDialogListener {
        void onOk(String currentInput,String currentChoose);
        void onCancel();
    }

    public void setReCreate(boolean reCreate) {
        this.mReCreate = reCreate;
    }

    public void showProgressDialog(Context context) {
        showProgressDialog(context, "", mCanceledOnClickBackKey);
    }

    public void showProgressDialog(Context context, String msg) {
        showProgressDialog(context, msg, mCanceledOnClickBackKey);
    }

    public void showProgressDialog(Context context, String msg, boolean canceled) {
        showProgressDialog(context, msg, canceled, null);
    }

    public void showProgressDialog(Context context, String msg, boolean canceled, DialogInterface.OnDismissListener onDismissListener) {
        showProgressDialog(context, msg, canceled, mCanceledOnClickOutside, onDismissListener);
    }

    /**
     * Main progress overload. For an Activity context, hiding the old dialog is posted to the UI
     * thread, and the Runnable reads mDialog only when it runs.
     */
    public void showProgressDialog(Context context, String msg, boolean canceledOnClickBackKey, boolean canceledOnClickOutside, DialogInterface.OnDismissListener onDismissListener) {
        if (!checkActivityValid()) {
            LogCat.e(this, "showProgressDialog ActivityInvalid");
            return;
        }
        if (mDialog != null && mDialog.isShowing()) {
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDialog.hide();
                    }
                });
            } else {
                mDialog.hide();
            }
        }
        // With mReCreate false, the current mDialog is reused, along with any settings it already
        // carries.
        if (mReCreate){
            mDialog = mBuilder.create();
        }
        mDialog.setCancelable(canceledOnClickBackKey);
        mDialog.setCanceledOnTouchOutside(canceledOnClickOutside);
        if (mContext != null) {
            try {
                mDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The content is set on the dialog itself rather than on its window. The message defaults
        // to "" in the shorter overloads.
        mDialog.setContentView(com.solvanex.tjk.R.layout.layout_progress_dialog);
        TextView message = mDialog.findViewById(com.solvanex.tjk.R.id.tv_tip);
        message.setText(msg);
        // Because the listener is only set when non-null, a reused dialog keeps a listener from an
        // earlier call when null is passed.
        if (onDismissListener != null) {
            mDialog.setOnDismissListener(onDismissListener);
        }
    }
    public void setText(String tip) {
        this.mTip = tip;
    }
    public void setMax(int max) {
        this.mProgressMax = max;
    }
    /**
     * Hides rather than dismisses, so the same dialog object can be shown again.
     */
    public void hideProgressDialog(){
        if (mDialog != null) {
            mDialog.hide();
        }
    }

    public interface OnInputPasswordClickListener {
        void onOk(String pwd);

        void onCancel();
    }


    /**
     * Returns true when the text contains a pair of angle brackets, e.g. "a<b>c". Because "." does
     * not cross line breaks, "a\n<b>" gives false. Null input throws inside the try and also gives
     * false.
     */
    public static boolean isHtmlAlertDialog(String content) {
        try {
            Pattern p = Pattern.compile(".*<([^>]*)>.*");
            return p.matcher(content).matches();
        } catch (Exception e) {
            return false;
        }
    }
    public interface InputPwdDialogListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Prefixes msg with a line built from sid and cid; the two-argument form returns that line
     * alone.
     */
    private String getTicketProtcol(long sid, long cid, String msg) {
        return "yy://pd-[sid=" + sid + "&subid=" + cid + "]\n" + msg;
    }

    private String getTicketProtcol(long sid, long cid) {
        return "yy://pd-[sid=" + sid + "&subid=" + cid + "]";
    }

    /**
     * The builder is shared, so changes made through it affect every dialog created afterwards.
     */
    public AlertDialog.Builder getBuilder() {
        return mBuilder;
    }
}

/*
 * Every message dialog follows the same path: getMyDialog picks the listener, the layout is
 * inflated and filled, createDialog wraps it in a Dialog with the loading_dialog style, and show
 * displays it at 80% of the screen width. The loading spinner is spread over separate calls that
 * share the static loadingImage. createLoadingDialog stores the image, showPostLoading starts an
 * endless rotation on it, and stopPostLoading stops it and drops the reference. So the two later
 * calls only act on the spinner created most recently, and only after a createLoadingDialog. Each
 * button listener dismisses its dialog first and then calls the listener.
 */
package com.cyrivia.mylibrary.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrivia.mylibrary.R;
import com.cyrivia.mylibrary.adapter.AuditVerifyAdapter;
import com.cyrivia.mylibrary.entity.FilterBean;
import com.cyrivia.mylibrary.tools.ScreenTools;

import java.util.List;

/**
 * The app's dialogs: the "posting" spinner and the message dialogs. A message dialog reports its
 * buttons to a MyDialog: the fragment when one is given, otherwise the context. The sure button
 * calls sure(), the cancel button cancel(); Back only closes the dialog.
 */
public class CustomDialog {

    /**
     * Spinner image of the loading dialog created last; showPostLoading turns it and
     * stopPostLoading stops it.
     */
    private static ImageView loadingImage = null;

    /**
     * The caller that shows a message dialog must implement this. getMyDialog casts the fragment
     * or context to it, and the cast throws ClassCastException otherwise.
     */
    public interface MyDialog {
        void sure();

        void cancel();
    }

    /**
     * A spinner with "加载中..." that the caller shows and dismisses.
     */
    public static Dialog createLoadingDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog_loading, null);
        // Kept in a static so the separate showPostLoading and stopPostLoading calls can reach it.
        // Each new loading dialog replaces the stored image.
        loadingImage = (ImageView) view.findViewById(R.id.iv_custom_loading);
        Dialog dialog = new Dialog(context, R.style.loading_dialog);
        // Back cancels the spinner dialog; a touch outside it does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        return dialog;
    }

    public static void showPostLoading() {
        // Does nothing when no loading dialog has been created or stopPostLoading has already run.
        if (loadingImage != null) {
            // A pivot of 0.5 relative to the view's own size turns the image around its centre. It
            // makes one full turn per 1000 ms, repeated forever at a constant speed.
            RotateAnimation animation = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(1000);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new LinearInterpolator());
            loadingImage.startAnimation(animation);
        }
    }

    public static void stopPostLoading() {
        if (loadingImage != null) {
            loadingImage.clearAnimation();
            // Once the reference is cleared, a repeated stop or a later show does nothing until
            // the next createLoadingDialog. The static also no longer holds the view.
            loadingImage = null;
        }
    }

    /**
     * A message with a sure and a cancel button.
     */
    public static void showNoticeDialog(Context context, Fragment fragment, String msg, String sureText, String cancelText) {
        showNotice(context, fragment, msg, sureText, cancelText);
    }

    /**
     * A message with only the sure button.
     */
    public static void showNoticeDialog(Context context, Fragment fragment, String msg, String sureText) {
        showNotice(context, fragment, msg, sureText, null);
    }

    private static void showNotice(Context context, Fragment fragment, String msg, String sureText, String cancelText) {
        // Resolved before anything is inflated, so a caller that does not implement MyDialog fails
        // before a dialog appears.
        final MyDialog myDialog = getMyDialog(context, fragment);
        View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog_notice, null);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_custom_notice_message);
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_custom_notice_sure);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_custom_notice_cancel);
        View line = view.findViewById(R.id.view_custom_notice_line);
        tv_message.setText(msg);
        tv_sure.setText(sureText);
        // A null cancel text selects the one-button form: the cancel label and its divider line
        // are both hidden.
        if (cancelText == null) {
            tv_cancel.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            tv_cancel.setText(cancelText);
        }
        final Dialog dialog = createDialog(context, view, myDialog);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                dialog.dismiss();
                myDialog.sure();
            }
        });
        // This listener is attached even in the one-button form; it cannot fire there because the
        // view is gone.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                myDialog.cancel();
            }
        });
        show(context, dialog);
    }

    /**
     * A plain white notice with one "确定" button.
     */
    public static void showwhiteDialog(Context context, Fragment fragment, String msg) {
        final MyDialog myDialog = getMyDialog(context, fragment);
        View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog_white, null);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_custom_white_message);
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_custom_white_sure);
        tv_message.setText(msg);
        final Dialog dialog = createDialog(context, view, myDialog);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                myDialog.sure();
            }
        });
        show(context, dialog);
    }

    /**
     * A list of entries to check, each with its name on the left and its id on the right, under
     * the title (no title when it is empty), with sure and cancel buttons.
     */
    public static void showVerifyDialog(Context context, Fragment fragment, List<FilterBean> list, String title) {
        final MyDialog myDialog = getMyDialog(context, fragment);
        View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog_verify, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_custom_verify_title);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_custom_verify);
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_custom_verify_sure);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_custom_verify_cancel);
        // TextUtils.isEmpty is true for both null and "", so either one hides the title row.
        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setText(title);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new AuditVerifyAdapter(context, list));
        final Dialog dialog = createDialog(context, view, myDialog);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                myDialog.sure();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                myDialog.cancel();
            }
        });
        show(context, dialog);
    }

    private static MyDialog getMyDialog(Context context, Fragment fragment) {
        // When both are given, the fragment takes precedence; otherwise the context itself must be
        // the MyDialog.
        if (fragment != null) {
            return (MyDialog) fragment;
        }
        return (MyDialog) context;
    }

    private static Dialog createDialog(Context context, View view, final MyDialog myDialog) {
        // The dialog stays cancelable, so Back closes it without calling either MyDialog method.
        Dialog dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setContentView(view);
        // Only a button or Back can close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Shows the dialog at 80% of the screen width.
     */
    private static void show(Context context, Dialog dialog) {
        // The window size is set after show. At 0.8 of a 1080-pixel-wide screen the dialog is 864
        // pixels wide, and its height follows the content.
        dialog.show();
        dialog.getWindow().setLayout((int) (ScreenTools.getScreenWidthPix(context) * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

package com.cyrivia.mylibrary.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrivia.mylibrary.R;

/**
 * Short messages for the user.
 */
public class ShowMessage {

    /**
     * A plain system toast.
     */
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A toast in the app's own dark rounded box, in the middle of the screen.
     */
    public static void showCustomToast(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_custom, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_toast_message);
        textView.setText(msg);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}

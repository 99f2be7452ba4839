/*
 * Shows a numeric keypad dialog pinned to the bottom of the screen. Key taps build a text buffer
 * that is echoed in tv_text. The confirming key closes the dialog and passes the buffer and mode
 * to a MyDialog callback, cast from the Fragment or the context. All state is static, so there is
 * one keypad at a time, and each open clears the buffer. The mode sets the extra key: 0 shows ".",
 * 1 disables and blanks it, 2 shows "X".
 */
package com.cyrivia.mylibrary.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrivia.mylibrary.R;

public class NumDialog {

    private static Context mcontext;
    /**
     * Static method named like the class. context must implement MyDialog. A failed cast is not
     * caught, because initView only catches BadTokenException.
     */
    public static void NumDialog(Context context, int types) {
        mcontext = context;
        type = types;
        isFragment = false;
        initView();
    }
    /**
     * The fragment, not the context, must implement MyDialog. The context still supplies the theme
     * and resources.
     */
    public static void NumDialog(Context context,Fragment fragment, int types) {
        mcontext = context;
        type = types;
        mFragment = fragment;
        isFragment = true;
        initView();
    }
    public static MyDialog mCallBack = null;
    private static AlertDialog dlg = null;
    /**
     * Kept for the whole dialog and passed back unchanged to dialogsure.
     */
    private static int type = 0;// 0 显示小数点 1 禁用附加键 2 显示X

    public interface MyDialog {
        void dialogsure(String num, int type);
    }

    private static boolean isFragment = false;
    private static Fragment mFragment = null;

    // Digital keyboard
    private static String str_num = "";
    private static TextView tv_text;
    private static void initView() {
        try {
            str_num = "";
            if(isFragment){
                mCallBack = (MyDialog) mFragment;
            }else{
                mCallBack = (MyDialog) mcontext;
            }
            // The dialog is shown before its window is set up. Size, gravity, padding and content
            // are set on the live window after show().
            dlg = new AlertDialog.Builder(mcontext, R.style.loading_dialog).create();
            dlg.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
            dlg.show();
            Window window = dlg.getWindow();
            WindowManager.LayoutParams lp;
            window.setGravity(Gravity.BOTTOM);// 设置弹出位置在底部
            dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.getDecorView().setPadding(0, 0, 0, 0);
            // 设置数字键布局
            window.setContentView(R.layout.num_dialog);
            window.setWindowAnimations(R.style.ShareAnimationFade);
            TextView mBtnKey_point;
            TextView mBtnkey_digits[] = new TextView[10];

            // Digit keys are found by resource name, so the layout must define btn_price_0 to
            // btn_price_9. For example, i = 3 looks up "btn_price_3". A missing id makes
            // findViewById return null, and setOnClickListener then throws.
            for (int i = 0; i < 10; i++) {
                String strid;
                strid = String.format("btn_price_%d", i);
                mBtnkey_digits[i] = (TextView) window.findViewById(mcontext.getResources().getIdentifier(strid, "id", mcontext.getPackageName()));
                mBtnkey_digits[i].setOnClickListener(mClickListener);
            }


            mBtnKey_point = (TextView) window.findViewById(R.id.btn_price_point);

            TextView mBtnKey_sk = (TextView) window.findViewById(R.id.btn_price_shoukuan);

            TextView mBtnKey_00 = (TextView) window.findViewById(R.id.btn_count_00);

            tv_text =  (TextView) window.findViewById(R.id.tv_text);

            // The text set here is exactly what a tap on this key appends. In mode 0 it adds ".",
            // and in mode 2 it adds "X".
            if (type == 0) {
                mBtnKey_00.setText(".");
            } else if (1 == type) {
                mBtnKey_00.setEnabled(false);
                mBtnKey_00.setBackgroundResource(R.color.ce3e7ee);
                mBtnKey_00.setText("");
            } else if (2 == type) {
                mBtnKey_00.setText("X");
            }
            LinearLayout mBtnKey_del = (LinearLayout) window.findViewById(R.id.btn_price_del);
            mBtnKey_point.setOnClickListener(mClickListener);
            mBtnKey_00.setOnClickListener(mClickListener);
            mBtnKey_del.setOnClickListener(mClickListener);
            mBtnKey_sk.setOnClickListener(mClickListener);
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

    }


    /**
     * Digit and extra keys append their own label text. For example, in mode 0, tapping 1, then
     * ".", then 5 gives "1.5". Delete drops the last character. btn_price_point closes the dialog
     * and reports the buffer.
     */
    private static View.OnClickListener mClickListener = new View.OnClickListener() {

        public void onClick(View v) {
            int id = v.getId();
            if (R.id.btn_price_1 == id || R.id.btn_price_2 == id
                    || R.id.btn_price_3 == id || R.id.btn_price_4 == id
                    || R.id.btn_price_5 == id || R.id.btn_price_6 == id
                    || R.id.btn_price_7 == id || R.id.btn_price_8 == id
                    || R.id.btn_price_9 == id || R.id.btn_price_0 == id
                    || R.id.btn_count_00 == id) {
                String input = ((TextView) v).getText().toString();
                if (input == null) {
                    str_num = input;
                }
                if (input != null) {
                    String strTmp = ((TextView) v).getText().toString();
                    str_num += strTmp;
                }
                tv_text.setText(""+str_num);
            }
            else if (R.id.btn_price_del == id) {
                // On an empty buffer, delete does nothing.
                if (str_num.length() > 0) {
                    str_num = str_num.substring(0, str_num.length() - 1);
                }
                tv_text.setText(""+str_num);
            }
            else if (R.id.btn_price_point == id) {
                dlg.dismiss();
                // An empty buffer closes the dialog without calling back.
                if (!"".equals(str_num)) {
                    mCallBack.dialogsure(str_num, type);
                }
            }

        }
    };
}

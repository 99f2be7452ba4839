package com.cyrivia.mylibrary.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Button;

import com.cyrivia.mylibrary.R;
import com.cyrivia.mylibrary.view.ClearEditText;

/**
 * 获取验证码 倒数计时
 * While it runs, the code button is disabled and counts down, and the phone field is locked so
 * the number cannot change under a sent code.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private Activity mActivity;
    private ClearEditText mPhoneEdit;
    private Button mButton;

    public CountDownTimerUtils(Activity activity, ClearEditText phoneEdit, Button button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mActivity = activity;
        mPhoneEdit = phoneEdit;
        mButton = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mButton.setEnabled(false);
        mButton.setTextColor(mActivity.getResources().getColor(R.color.c999999));
        mPhoneEdit.setEnabled(false);
        // Whole seconds left, rounded down: 59500 ms shows 59.
        mButton.setText("重新发送" + millisUntilFinished / 1000);
    }

    @Override
    public void onFinish() {
        reset();
    }

    /**
     * Stops the countdown early when sending the code failed, so the user can ask again at once.
     */
    public void getCodeError() {
        cancel();
        reset();
    }

    private void reset() {
        mButton.setText("重新获取");
        mButton.setEnabled(true);
        mButton.setTextColor(mActivity.getResources().getColor(R.color.c01ae66));
        mPhoneEdit.setEnabled(true);
    }
}

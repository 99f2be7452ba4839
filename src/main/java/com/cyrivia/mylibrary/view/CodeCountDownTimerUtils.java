/*
 * Drives the resend countdown for a verification code, bound to one resend TextView and one
 * PayPwdEditText. While it ticks, it locks both views and shows the seconds left. onFinish and
 * error unlock them and show the resend prompt again.
 */
package com.cyrivia.mylibrary.view;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 *
 * 验证码发送 倒数计时
 */
public class CodeCountDownTimerUtils extends CountDownTimer {
    private TextView mTextView ;
    private PayPwdEditText mEditText = null;
    public CodeCountDownTimerUtils(PayPwdEditText editText,TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView ;
        mEditText = editText ;
    }

    /**
     * Rebinds the timer to new views so one instance can be reused after the dialog's views are
     * recreated.
     */
    public  void  setResourse(PayPwdEditText editText,TextView textView){
        mTextView = textView ;
        mEditText = editText ;
    }
    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mEditText.setFocusable(false);
        mTextView.setTextColor(0xff999999);
        mEditText.setFocusableInTouchMode(false);
        mTextView.setText("重新发送"+millisUntilFinished/1000);
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
        mTextView.setTextColor(0xff005caa);
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
    }
    /**
     * Same restore as onFinish; needed after cancel(), because CountDownTimer.cancel() does not
     * call onFinish.
     */
    public void error(){
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
        mTextView.setTextColor(0xff005caa);
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
    }
}

/*
 * A dialog that collects a verification code, masks the phone number it shows, and runs a
 * 60-second resend countdown through CodeCountDownTimerUtils. The constructing Context must
 * implement DialogInterface, which receives the entered code and resend requests. flag selects the
 * mode. In mode 0 the code is reported through inputFinish as soon as input completes. Otherwise
 * it shows cancel and bind buttons, and bind hands the code to BindListener. initMobile, initFlag
 * and setOnBindListener must be called before the dialog is first shown, because onCreate reads
 * their values.
 */
package com.cyrivia.mylibrary.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrivia.mylibrary.R;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.KeyBoardTools;
import com.cyrivia.mylibrary.tools.Tools;

/**
 * 验证码对话框
 */
public class CodeDialog extends BaseDialog {
    private PayPwdEditText payPwdEditText ;
    private DialogInterface dialogInterface = null ;
    private BindListener bindListener = null ;
    private String mobile = "";
    private TextView tv_code = null ;
    private CodeCountDownTimerUtils mUtils = null ;
    public CodeDialog(Context context) {
        super(context);
        // A context that does not implement DialogInterface fails here with a ClassCastException.
        this.dialogInterface = (DialogInterface) context;
        this.context = context ;
    }
    /**
     * Only read in initCodeData, so changing it after the dialog is created has no effect.
     */
    private int flag = 0 ; //0代表输入完成自动回调 其它代表绑定输入框
    public void initMobile(String mobile){
        this.mobile = mobile ;
    }
    public void initFlag(int flag){
        this.flag = flag ;
    }
    public void setOnBindListener(BindListener bindListener){
        this.bindListener = bindListener ;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initCodeData();
    }

    /**
     * 进行初始化操作
     */
    private void initCodeData(){
        setContentView(R.layout.code_input_dialog);
        payPwdEditText= (PayPwdEditText) findViewById(R.id.ppet);
        payPwdEditText.initStyle(R.drawable.edit_num_bg_red, 6, 0.33F, R.color.c333333, R.color.c333333, 20);
        if (flag == 0){
            // Only mode 0 reports completion automatically; the other mode waits for the bind
            // button instead.
            payPwdEditText.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
                @Override
                public void onFinish(String str) {
                    // clear() dismisses and empties the input before the host gets the code, so
                    // the callback sees the dialog already closed.
                    clear() ;
                    if (dialogInterface != null){
                        dialogInterface.inputFinish(str);
                    }
                }
            });
        }

        RelativeLayout rl_close = (RelativeLayout) findViewById(R.id.rl_close);
        rl_close.setOnClickListener(new View.OnClickListener() {
            public  void  onClick(View v){
                clear() ;
            }
        });
        // Focus is requested 100 ms later rather than inline during onCreate.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                payPwdEditText.setFocus();
            }
        }, 100);
        // Overwrites the field with the masked number, so a second onCreate would mask the
        // already-masked value.
        mobile = Tools.getHideMobile(mobile) ;
        TextView tv_mobile = (TextView) findViewById(R.id.tv_message);
        tv_mobile.setText("校验码将以短信的形式发送到\n"+mobile+"的手机上");
        tv_code = (TextView) findViewById(R.id.tv_djs);
        // Taps are ignored while the countdown runs, because onTick makes this view unclickable; a
        // tap restarts the countdown and then asks the host for a new code.
        tv_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 timer() ;
                if (dialogInterface != null){
                    dialogInterface.getCode();
                }
            }
        });
        // The countdown starts as soon as the dialog is built, so resend is disabled for the first
        // 60 seconds.
        timer() ;

        LinearLayout iv_driver = (LinearLayout) findViewById(R.id.ll_driver);
        LinearLayout ll_button = (LinearLayout)findViewById(R.id.ll_button) ;
        RelativeLayout rl_cancel = (RelativeLayout) findViewById(R.id.rl_cancel);
        RelativeLayout rl_bind = (RelativeLayout) findViewById(R.id.rl_bind);
        if (flag == 0){
            iv_driver.setVisibility(View.GONE);
            ll_button.setVisibility(View.GONE);
        }else{
            iv_driver.setVisibility(View.VISIBLE);
            ll_button.setVisibility(View.VISIBLE);
            rl_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clear() ;
                }
            });
            rl_bind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a bind listener, the bind button does nothing and the dialog stays
                    // open.
                    if (bindListener != null){
                        String Str = payPwdEditText.getPwdText().toString();
                        // Input shorter than six characters shows a toast and keeps the dialog
                        // open for correction.
                        if (TextUtils.isEmpty(Str) || Str.length() < 6){
                            ShowMessage.showCustomToast(context,"请输入6位有效验证码");
                        }else{
                            bindListener.bind(Str);
                            KeyBoardTools.hideKeyboard(context,payPwdEditText);
                            dismiss() ;
                        }

                    }
                }
            });
        }




    }
    /**
     * 清空数据
     */
    public void clear(){
        // Guarded because clear() is public and may run before onCreate has found the view.
        if (payPwdEditText != null) {
            payPwdEditText.clearText();
        }
        this.dismiss();
        // The timer is cancelled and then reset through error(), so the resend view is clickable
        // again the next time the dialog opens.
        if (mUtils!=null){
            mUtils.cancel();
            mUtils.error();
        }
        KeyBoardTools.hideKeyboard(this.context, payPwdEditText);
    }

    public void timer(){
        if (mUtils ==  null){
            // 60000 ms with a 1000 ms interval gives about 60 ticks, counting down from 59.
            mUtils = new CodeCountDownTimerUtils(payPwdEditText,tv_code, 60000, 1000);
        }else {
            // Reuses the existing timer but points it at the current views.
            mUtils.setResourse(payPwdEditText,tv_code);
        }
        mUtils.start();

    }
    /**
     * Implemented by the dialog's Context: inputFinish gets the completed code in mode 0, and
     * getCode is called on each resend tap.
     */
    public interface DialogInterface {
        void inputFinish(String password);
        void getCode();
    }

    public interface BindListener{
        void bind(String code);
    }
}

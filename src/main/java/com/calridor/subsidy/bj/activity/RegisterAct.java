/*
 * Runs one form in three modes chosen by the "flag" intent extra: "register", "changepwd" and
 * "forget". Text watchers copy the phone, code and password into fields and enable the submit
 * button only when all three look complete. btn_code requests a verification code tagged with opt
 * and starts a countdown on the button; btn_register posts the form to the signup or
 * change-password endpoint. Both requests share one RequestData and one callback, so the flag
 * field records which request is in flight, and success, failure and error branch on it.
 */
package com.calridor.subsidy.bj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.entity.RegisterResult;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.preference.PreferenceService;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.tools.RegexUtils;
import com.cyrivia.mylibrary.utils.CountDownTimerUtils;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.view.ClearEditText;
import com.calridor.subsidy.bj.MyApplication;
import com.calridor.subsidy.bj.R;

import java.util.HashMap;
import java.util.Map;

/**
 * describe： 注册页面
 */
public class RegisterAct extends BaseAct implements RequestData.MyCallBack {

    @BindView(R.id.edit_tel)
    ClearEditText edit_tel;
    @BindView(R.id.edit_code)
    ClearEditText edit_code;
    @BindView(R.id.edit_pass)
    ClearEditText edit_pass;
    @BindView(R.id.btn_code)
    Button btn_code;
    @BindView(R.id.btn_register)
    Button btn_register;
    @BindView(R.id.cb_pass)
    CheckBox cb_pass;
    @BindView(R.id.ll_notice)
    LinearLayout ll_notice;
    private String mobile = "";
    private String password = "";
    private String vcode = "";
    private CountDownTimerUtils mTimerUtils = null;
    /**
     * 0 while a code request is pending and 1 after a register or password submission; it is set
     * just before each post.
     */
    private int flag = 0;
    private RequestData mRequestData = null;
    /**
     * Sent with the code request: "signup" for registration and "changepwd" for both password
     * modes.
     */
    private String opt = "signup";
    private String user_id = "";
    /**
     * Screen mode. It defaults to "register" and is then replaced by the intent's "flag" extra in
     * initView.
     */
    private String tag = "register";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_register);
        ButterKnife.bind(this);
        initCode(btn_code,edit_tel);
        initListener();
        initView();
    }

    private void initView() {
        try{
            String extra = getIntent().getStringExtra("flag");
            if(extra!=null){
                tag = extra;
            }
        }catch (NullPointerException e){

        }
        // Only register mode shows ll_notice and the sign-up header. The two password modes share
        // opt "changepwd" and differ only in button text and header.
        if(tag.equals("register")){
            initHeaderView("注册");
            opt = "signup";
            btn_register.setText("立即注册");
            ll_notice.setVisibility(View.VISIBLE);
        }else{
            ll_notice.setVisibility(View.GONE);
        }
        if(tag.equals("changepwd")||tag.equals("forget")){
            opt = "changepwd";
            if(tag.equals("changepwd")){
                btn_register.setText("更改密码");
                initHeaderView("修改密码");
            }else{
                btn_register.setText("找回密码");
                initHeaderView("忘记密码");
            }
        }

    }

    private void initListener() {
        cb_pass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both branches put the cursor back at the end of the text after the input type
                // changes; the unchecked branch applies input type 0x81.
                if (isChecked) {
                    edit_pass.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Editable etable = edit_pass.getText();
                    Selection.setSelection(etable, etable.length());
                } else {
                    edit_pass.setInputType(0x81);
                    Editable etable = edit_pass.getText();
                    Selection.setSelection(etable, etable.length());
                }
            }
        });
        edit_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher stores its field and rechecks the button state on every keystroke.
                password = s.toString();
                setCanBtnClick();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edit_tel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mobile = s.toString();
                setCanBtnClick();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edit_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                vcode = s.toString();
                setCanBtnClick();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void setCanBtnClick() {
        // Enables the button only for a valid phone, a non-empty password and a code of exactly
        // four characters. For example, a three-character code such as "123" leaves it disabled
        // even when the other fields are filled.
        if(!RegexUtils.isPhoneNumberValid(mobile)||TextUtils.isEmpty(password)||vcode.length()!=4){
            btn_register.setBackgroundResource(R.drawable.circle_bottom_button);
            btn_register.setClickable(false);
            btn_register.setEnabled(false);
            btn_register.setTextColor(getResources().getColor(R.color.cfffefe));
        }else{
            btn_register.setBackgroundResource(R.drawable.circle_bottom_button_pre);
            btn_register.setClickable(true);
            btn_register.setEnabled(true);
            btn_register.setTextColor(getResources().getColor(R.color.cffffff));
        }
    }

    @OnClick({R.id.btn_code, R.id.btn_register})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_code:
                mobile = edit_tel.getText().toString();
                if(!RegexUtils.isPhoneNumberValid(mobile)){
                    ShowMessage.showToast(this,"请输入正确格式的手机号码");
                }else{

                    // The countdown is built once, with 60000 ms total and 1000 ms ticks, and
                    // restarted on later taps. It starts before the request is sent, and a failed
                    // send calls getCodeError on it.
                    if (mTimerUtils == null) {
                        mTimerUtils = new CountDownTimerUtils(this, edit_tel, btn_code, 60000, 1000);
                    }
                    mTimerUtils.start();
                    sendCode();
                }
                break;
            case R.id.btn_register:
                // Re-reads all fields instead of trusting the watcher copies, and checks them in
                // the order phone, code, password, showing a toast for the first problem. Code
                // length is not rechecked here.
                mobile = edit_tel.getText().toString();
                if(!RegexUtils.isPhoneNumberValid(mobile)){
                    ShowMessage.showToast(this,"请输入正确格式的手机号码");
                }else{
                    vcode = edit_code.getText().toString();
                    if(TextUtils.isEmpty(vcode)){
                        ShowMessage.showToast(this,"请输入验证码");
                    }else{
                        password = edit_pass.getText().toString();
                        if(TextUtils.isEmpty(password)){
                            ShowMessage.showToast(this,"请输入密码");
                        }else{
                            registerName();
                        }
                    }
                }
                break;
        }
    }

    private void sendCode() {
        flag = 0;
        showPostLoading(this);
        if(mRequestData==null){
            mRequestData = new RequestData(this);
        }
        Map<String,Object> map = new HashMap<>();
        map.put("mobile",mobile);
        map.put("opt",opt);
        mRequestData.postData("user/sendvcode.do",map);
    }

    private void registerName() {
        flag=1;
        showPostLoading(this);
        if(mRequestData==null){
            mRequestData = new RequestData(this);
        }
        Map<String,Object> map = new HashMap<>();
        map.put("mobile",mobile);
        map.put("password",password);
        map.put("vcode",vcode);
        // register maps to "user/signup.do", and changepwd and forget map to "user/changepwd.do".
        String url = "";
        if(tag.equals("register")){
            url = "user/signup.do";
        }
        if(tag.equals("changepwd")||tag.equals("forget")){
            url = "user/changepwd.do";
        }
        mRequestData.postData(url,map);
    }


    @Override
    public void success(String json) {
        dismissPostLoading();
        // flag 0 only confirms that the code was sent.
        if(flag==0){
            ShowMessage.showToast(this,"验证码发送成功");
        }else{
            if(tag.equals("register")){
                // A null parse result leaves the screen open, with only the loading dialog
                // dismissed.
                RegisterResult result = FastJsonTools.getBean(json,RegisterResult.class);
                if(result!=null){
                    user_id = result.getUser_id();
                    setJPushAlias();
                    // Binds the push alias and saves the login before opening PersonalMessageAct
                    // with "register" and finishing.
                    saveLoginData(result);
                    IntentUtils.getInstance().openActivityString(this,PersonalMessageAct.class,"register");
                    MyApplication.getInstance().exitTemporaryGroup();
                    finish();
                }
            }else{
                // After a password change or reset, the stored "login_message" preferences are
                // cleared and committed before LoginAct opens and exitGroup runs.
                ShowMessage.showCustomToast(this,"修改成功，请重新登录");
                PreferenceService service = new PreferenceService(this);
                service.open("login_message");
                service.clear();
                service.commit();
                IntentUtils.getInstance().openActivity(this,LoginAct.class);
                MyApplication.getInstance().exitGroup();
            }
        }
    }

    private void setJPushAlias(){
        // Skips the alias call for a null or empty user_id; the null third argument passes no
        // callback.
        if(user_id!=null&&!"".equals(user_id)){
            JPushInterface.setAlias(this,user_id,null);
            LogTools.e("绑定成功！");
        }
    }

    @Override
    public void failure(String json) {
        dismissPostLoading();
        // Only a failed code request resets the countdown; a failed submission just drops the
        // loading dialog.
        if(flag==0) {
            if (mTimerUtils != null) {
                mTimerUtils.getCodeError();
            }
        }
    }

    @Override
    public void error() {
        dismissPostLoading();
        // Network errors get exactly the same handling as server failures.
        if(flag==0) {
            if (mTimerUtils != null) {
                mTimerUtils.getCodeError();
            }
        }
    }
}

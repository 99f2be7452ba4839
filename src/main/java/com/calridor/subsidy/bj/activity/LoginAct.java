/*
 * Signs a user in with mobile and password. The login reply's user id is saved and bound as the
 * push alias, then the profile is fetched and saved the same way PersonalMessageAct does, and the
 * auditor home (signin_type 20) or the main screen opens. Both requests share one RequestData and
 * one callback, so the flag field records which request is in flight. The two links open
 * RegisterAct in its "register" and "forget" modes. As the launcher, it opens the saved login's
 * home at once instead of showing the form.
 */
package com.calridor.subsidy.bj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.entity.PersonalMessageResult;
import com.cyrivia.mylibrary.entity.RegisterResult;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.RegexUtils;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.view.ClearEditText;
import com.calridor.subsidy.bj.MainActivity;
import com.calridor.subsidy.bj.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录页面
 */
public class LoginAct extends BaseAct implements RequestData.MyCallBack, View.OnClickListener {

    private ClearEditText edit_tel = null;
    private ClearEditText edit_pass = null;
    private Button btn_login = null;
    private TextView tv_register = null;
    private TextView tv_forget = null;

    private RequestData mRequestData = null;
    /**
     * 0代表登录请求，1代表获取个人信息
     */
    private int flag = 0;
    private String mobile = "";
    private String password = "";
    private String user_id = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher: a saved login opens its home at once, without showing the form.
        if (isLogin()) {
            openHome(getSignType());
            return;
        }
        setContentView(R.layout.act_login);
        initHeaderView("登录");
        initView();
    }

    private void initView() {
        edit_tel = (ClearEditText) findViewById(R.id.edit_tel);
        edit_pass = (ClearEditText) findViewById(R.id.edit_pass);
        btn_login = findBtn(R.id.btn_login);
        tv_register = findTv(R.id.tv_register);
        tv_forget = findTv(R.id.tv_forget);
        btn_login.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        tv_forget.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                mobile = edit_tel.getText().toString();
                password = edit_pass.getText().toString();
                if (!RegexUtils.isPhoneNumberValid(mobile)) {
                    ShowMessage.showToast(this, "请输入正确格式的手机号码");
                } else if (TextUtils.isEmpty(password)) {
                    ShowMessage.showToast(this, "请输入密码");
                } else {
                    login();
                }
                break;
            case R.id.tv_register://注册
                IntentUtils.getInstance().openActivityString(this, RegisterAct.class, "register");
                break;
            case R.id.tv_forget://忘记密码
                IntentUtils.getInstance().openActivityString(this, RegisterAct.class, "forget");
                break;
        }
    }

    private void login() {
        flag = 0;
        showPostLoading(this);
        if (mRequestData == null) {
            mRequestData = new RequestData(this);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        mRequestData.postData("user/login.do", map);
    }

    private void requestProfile() {
        flag = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user_id);
        mRequestData.getData("user/profile.do", map);
    }

    @Override
    public void success(String json) {
        if (flag == 0) {
            RegisterResult result = FastJsonTools.getBean(json, RegisterResult.class);
            if (result != null) {
                user_id = result.getUser_id();
                setJPushAlias();
                saveLoginData(result);
                // The loading dialog stays up until the profile reply arrives.
                requestProfile();
            } else {
                dismissPostLoading();
            }
        } else {
            dismissPostLoading();
            PersonalMessageResult result = FastJsonTools.getBean(json, PersonalMessageResult.class);
            if (result != null) {
                savePersonalMessage(result);
                openHome(result.getSignin_type());
            }
        }
    }

    private void openHome(int signin_type) {
        // signin_type 20 is an auditor, who gets the audit home instead of the main tabs.
        if (signin_type == 20) {
            IntentUtils.getInstance().openActivity(this, AuditMainAct.class);
        } else {
            IntentUtils.getInstance().openActivity(this, MainActivity.class);
        }
        finish();
    }

    private void setJPushAlias() {
        if (user_id != null && !"".equals(user_id)) {
            JPushInterface.setAlias(this, user_id, null);
        }
    }

    @Override
    public void failure(String json) {
        dismissPostLoading();
    }

    @Override
    public void error() {
        dismissPostLoading();
    }
}

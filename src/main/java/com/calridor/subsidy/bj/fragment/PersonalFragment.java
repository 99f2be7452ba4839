/*
 * Shows the signed-in user's profile page: avatar, name, masked mobile number, personal and
 * organisation verification status, app version, and rows that open other screens. onCreateView
 * binds the views; onActivityCreated then runs initView, which fills them from locally stored
 * values. Every onResume sends a profile request with the current user id, and success overwrites
 * the shared name, avatar, mobile and auth fields before redrawing through initData. Clicks are
 * routed by view id, and onClick reads the same auth fields and sign type. Confirming the exit
 * dialog clears three preference groups and opens the login screen.
 */
package com.calridor.subsidy.bj.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.cyrivia.mylibrary.base.BaseFragment;
import com.cyrivia.mylibrary.constant.Constant;
import com.cyrivia.mylibrary.entity.PersonalMessageResult;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.preference.PreferenceService;
import com.cyrivia.mylibrary.tools.AppTools;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.Tools;
import com.cyrivia.mylibrary.utils.CustomDialog;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.activity.AuditDataAct;
import com.calridor.subsidy.bj.activity.LoginAct;
import com.calridor.subsidy.bj.activity.MyApplyListAct;
import com.calridor.subsidy.bj.activity.PersonalMessageAct;
import com.calridor.subsidy.bj.activity.RegisterAct;
import com.prileno.thirdlibrary.activity.AgencyApprovalAct;
import com.prileno.thirdlibrary.activity.AuthenticationAct;
import com.prileno.thirdlibrary.activity.AuthenticationMessageAct;
import com.prileno.thirdlibrary.activity.OrgListAct;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人的fragment
 */
public class PersonalFragment extends BaseFragment implements View.OnClickListener, RequestData.MyCallBack, CustomDialog.MyDialog {

    @BindView(R.id.iv_pic)
    ImageView iv_pic;//个人信息的图像

    @BindView(R.id.nameText)
    TextView tv_name;//真实姓名

    @BindView(R.id.phoneText)
    TextView tv_tel;//手机号

    // 我的申请
    @BindView(R.id.ll_my_apply)
    LinearLayout ll_my_apply;

    // 个人认证
    @BindView(R.id.ll_personal_authentication)
    LinearLayout ll_personal_authentication;

    /**
     * 个人认证状态
     */
    private TextView tv_personal_authentication = null;

    /**
     * 机构认证
     */
    @BindView(R.id.ll_org_authentication)
    LinearLayout ll_org_authentication;

    /**
     * 机构认证状态
     */
    private TextView tv_org_authentication = null;

    /**
     * 个人资料
     */
    @BindView(R.id.ll_personal_messsage)
    LinearLayout ll_personal_message;

    /**
     * 修改密码
     */
    @BindView(R.id.ll_change)
    LinearLayout ll_change;

    /**
     * 检查版本
     */
    @BindView(R.id.ll_check)
    LinearLayout ll_check; // 版本检查

    /**
     * 版本号
     */
    private TextView tv_version = null;

    /**
     * 视图
     */
    private View view = null;

    /**
     * Created in initView and reused by onActivityResult, which adds a "flag" entry before passing
     * it on to RegisterAct.
     */
    private Bundle bundle = null;//传值容器

    /**
     * Created on the first request and reused on every later resume; this fragment receives its
     * success, failure and error callbacks.
     */
    private RequestData mRequestData = null;//网络请求
    /**
     * Holds the last parsed profile reply; stays at its previous value when parsing yields null.
     */
    private PersonalMessageResult mResult = null;//个人中心返回的信息

    //声明网络请求的参数
    private String name = "", avatar = "", user_id = "", mobile = "";

    //声明请求的请求码
    private final int REQUEST_MESSAGE_CODE = 0, REQUES_CHANGE_CODE = 2;

    /**
     * Set in onCreateView and released in onDestroyView; the unbind clears the bound view fields,
     * which success checks before redrawing.
     */
    private Unbinder unbinder = null;
    /**
     * Created on first exit confirmation only.
     */
    private PreferenceService mPreference = null;

    /**
     * personal_auth is shown as verified only when it equals 1, but onClick opens the
     * authentication screen only when it is 0. organization_auth is a count: 0 or less shows the
     * unverified label. singtype is read once in initView.
     */
    private int organization_auth = 0, personal_auth = 0, singtype = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here because the views were bound in onCreateView and getActivity() is available
        // for the version lookup and Glide.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // user_id is refreshed before request() because the request sends it, so each return to
        // this page asks for the current user's profile.
        user_id = getMyUserId();
        request();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        view = inflater.inflate(R.layout.fragment_personal, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 网络请求个人信息
     */
    private void request() {
        // Lazily created so that repeated resumes share one RequestData.
        if (mRequestData == null) {
            mRequestData = new RequestData(getActivity(), this);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user_id);
        // Sends the map, holding only user_id, to the "user/profile.do" path; the reply arrives in
        // success, failure or error.
        mRequestData.getData("user/profile.do", map);
    }

    /**
     * 填涂数据
     */
    private void initData() {
        // If the avatar address is empty or fails to load, the bt_nologin image is shown instead.
        Glide.with(getActivity()).load(avatar).error(R.mipmap.bt_nologin).into(iv_pic);
        tv_name.setText(name);

        // TextUtils.isEmpty treats null and "" alike, so an absent number is shown as-is and only
        // a real number is masked; the masked form replaces the field value.
        if (!TextUtils.isEmpty(mobile)) {
            mobile = Tools.getHideMobile(mobile);
        }

        tv_tel.setText(mobile);
        // 显示个人认证状态
        if (personal_auth == 1) {
            tv_personal_authentication.setText("已认证");
        } else {
            tv_personal_authentication.setText("未认证");
        }
        // 显示机构认证的个数
        if (organization_auth >= 1) {
            // Shows the number itself, e.g. organization_auth = 2 displays "2".
            tv_org_authentication.setText(organization_auth + "");
        } else {
            tv_org_authentication.setText("未认证");
        }
    }

    /**
     * 获取数据
     */
    @Override
    public void success(String json) {
        // A null result leaves every field and the screen as they were.
        mResult = FastJsonTools.getBean(json, PersonalMessageResult.class);
        if (mResult != null) {
            name = mResult.getName();
            avatar = mResult.getAvatar();
            mobile = mResult.getMobile();
            personal_auth = mResult.getPersonal_auth();
            organization_auth = mResult.getOrganization_auth();
            // The reply can arrive after onDestroyView has cleared the bound views or after the
            // fragment has detached. In that case the fields are still updated but the redraw is
            // skipped.
            if (iv_pic != null && getActivity() != null) {
                initData();
            }
        }
    }

    /**
     * Failures are ignored, so the page keeps the values taken from local storage or from the last
     * successful reply.
     */
    @Override
    public void failure(String json) {

    }

    /**
     * Same as failure: nothing is shown and the existing values stay.
     */
    @Override
    public void error() {

    }

    /**
     * 初始化控件
     */
    private void initView() {
        bundle = new Bundle();

        // Seeds the fields from stored login data, so the page shows something before the network
        // reply arrives.
        name = getNickName();
        mobile = getMobile();
        avatar = getAvatar();
        personal_auth = getPersonalAuth();
        organization_auth = getOrganizationAuth();

        // The sign type is fixed for the life of this view; onClick reads it again for the profile
        // row.
        singtype = getSignType();
        // A sign type of 20 hides every entry except the data row (an auditor's data), the version
        // row and exit.
        if (20 == singtype) {  //表示等审核资料
            ll_my_apply.setVisibility(View.GONE);
            ll_personal_authentication.setVisibility(View.GONE);
            ll_org_authentication.setVisibility(View.GONE);
            ll_change.setVisibility(View.GONE);
        }

        // The three status views are looked up inside their row layouts, and this must happen
        // before initData at the end of this method writes to them.
        tv_personal_authentication = findViewByNotice(ll_personal_authentication);
        tv_org_authentication = findViewByNotice(ll_org_authentication);
        tv_version = findViewByNotice(ll_check);

        // 获取当前版本
        PackageInfo mInfo = AppTools.getVersion(getActivity());
        // If the package info cannot be read, the version text is left as it is in the layout.
        if (null != mInfo) {
            String local_version_code = mInfo.versionName;

            tv_version.setText("V" + local_version_code);
        }

        // Each row layout shares the same tv_title and iv_logo ids, so one helper labels all six
        // rows.
        setLogoText(ll_my_apply, "我的补贴申请", R.mipmap.my_shenq);
        setLogoText(ll_personal_authentication, "个人认证", R.mipmap.renz_gr);
        setLogoText(ll_org_authentication, "机构认证", R.mipmap.renz_jg);
        setLogoText(ll_personal_message, "个人资料", R.mipmap.my_ziliao);
        setLogoText(ll_change, "修改密码", R.mipmap.my_psword);
        setLogoText(ll_check, "当前版本", R.mipmap.my_banben);

        // Hides the separator of the version row, which is the last row in the list.
        ll_check.findViewById(R.id.driver).setVisibility(View.GONE);
        // Draws the stored values immediately; onResume's request later replaces them.
        initData();
    }

    /**
     * The exit row rl_exit has no field because it is only clicked, never updated.
     */
    @OnClick({R.id.ll_my_apply, R.id.ll_personal_authentication, R.id.ll_org_authentication, R.id.ll_personal_messsage,
            R.id.ll_change, R.id.ll_check, R.id.rl_exit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_my_apply:
                IntentUtils.getInstance().openActivityString(getActivity(), MyApplyListAct.class, "apply");
                break;
            case R.id.ll_personal_authentication:
                // Only 0 counts as unverified here, so any other value opens the verified-details
                // screen.
                if (personal_auth == 0) {
                    // 未认证
                    IntentUtils.getInstance().openActivityString(getActivity(), AuthenticationAct.class, "personal");
                } else {
                    // 已认证
                    IntentUtils.getInstance().openActivityString(getActivity(), AuthenticationMessageAct.class, "yes");
                }
                break;
            case R.id.ll_org_authentication:
                // Uses the same threshold as initData: one or more organisations opens the list,
                // otherwise the application screen opens.
                if (organization_auth >= 1) {
                    IntentUtils.getInstance().openActivityString(getActivity(), OrgListAct.class, "personal");
                } else {
                    IntentUtils.getInstance().openActivityString(getActivity(), AgencyApprovalAct.class, "personal");
                }
                break;
            case R.id.ll_personal_messsage:
                // For sign type 20, the data row opens AuditDataAct instead of the editable
                // profile.
                if (20 == singtype) {
                    IntentUtils.getInstance().openActivity(getActivity(), AuditDataAct.class);
                } else {
                    intentMessage();
                }
                break;
            case R.id.ll_change:
                IntentUtils.getInstance().openActivityString(getActivity(), RegisterAct.class, "changepwd");
                break;
            case R.id.ll_check:
                // 升级
                checkVersion("check");
                break;
            case R.id.rl_exit:
                // The dialog calls back sure() or cancel() on this fragment, which implements
                // CustomDialog.MyDialog.
                CustomDialog.showNoticeDialog(getActivity(), this, "确定要退出吗?", "确定", "取消");
                break;
            default:
                break;
        }
    }

    /**
     * 跳转到修改个人信息界面
     */
    private void intentMessage() {
        IntentUtils.getInstance().openActivityString(getActivity(), PersonalMessageAct.class, "personal");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getActivity();
        // Results other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUES_CHANGE_CODE://修改密码
                    // Reuses the shared bundle, so the "flag" entry stays in it for any later use.
                    bundle.putString("flag", "find_two");
                    IntentUtils.getInstance().openActivity(getActivity(), RegisterAct.class, bundle);
                    break;
                case REQUEST_MESSAGE_CODE://接收修改个人信息的返回的码值
                    intentMessage();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 个人信息-退出登录
     */
    @Override
    public void sure() {
        // 清除所有数据
        if (mPreference == null) {
            mPreference = new PreferenceService(getActivity());
        }
        // Each preference group is opened, cleared and committed before the next one is opened:
        // the login data first, then the two ON_UP groups.
        mPreference.open("login_message");
        mPreference.clear();
        mPreference.commit();
        mPreference.open(Constant.ON_UP);
        mPreference.clear();
        mPreference.commit();
        mPreference.open(Constant.ON_UP_two);
        mPreference.clear();
        mPreference.commit();

        // The login screen is started before the host activity finishes, so Back does not return
        // to the signed-out page.
        IntentUtils.getInstance().openActivity(getActivity(), LoginAct.class);

        getActivity().finish();
    }

    @Override
    public void cancel() {

    }

    /**
     * 查询某一个控件
     */
    public TextView findViewByNotice(LinearLayout linearLayout) {
        // Expects every row passed in to contain a tv_notice TextView; the cast fails otherwise.
        TextView textView = (TextView) linearLayout.findViewById(R.id.tv_notice);
        return textView;
    }

    /**
     * 设置后面的图标,名称
     */
    public void setLogoText(LinearLayout linearLayout, String title, int logo) {
        // Requires tv_title and iv_logo inside the row. The icon is set as the view's background,
        // not as its image source.
        TextView textView = (TextView) linearLayout.findViewById(R.id.tv_title);
        textView.setText(title);
        ImageView iv_logo = (ImageView) linearLayout.findViewById(R.id.iv_logo);
        iv_logo.setBackgroundResource(logo);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, so late network replies see a null iv_pic and skip the redraw.
        unbinder.unbind();
    }
}

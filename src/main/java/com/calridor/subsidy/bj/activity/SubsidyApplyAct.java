/*
 * Runs a two-step subsidy application screen. The first step shows an applicant form, either
 * individual or organization depending on the subsidy_type saved at login. The second step shows a
 * machine form. Each form is seeded with JSON kept in one of two preference stores. Going forward,
 * going back or submitting first asks externally registered listeners to save their form into that
 * store, then reads the store's "if_all" flag to decide whether to continue. Submitting loads both
 * saved beans, confirms through a dialog and posts every field to the server. On success it clears
 * the active store, and the flag field tells the dialog callbacks which dialog answered.
 */
package com.calridor.subsidy.bj.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivia.mylibrary.constant.Constant;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.preference.PreferenceService;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.utils.CustomDialog;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.calridor.subsidy.bj.MainActivity;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.entity.BuyMachineact_bean;
import com.calridor.subsidy.bj.entity.CategoryResult;
import com.calridor.subsidy.bj.entity.Purchase_informationact_bean;
import com.calridor.subsidy.bj.entity.SingSelectbean;
import com.calridor.subsidy.bj.fragment.GeRenFragment;
import com.calridor.subsidy.bj.fragment.JiJuFragment;
import com.calridor.subsidy.bj.fragment.ZuZhiFragment;
import com.prileno.thirdlibrary.entity.Baifei_bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请补贴
 **/
public class SubsidyApplyAct extends FragmentActivity implements RequestData.MyCallBack,CustomDialog.MyDialog{
    @BindView(R.id.tv_main_title_textview)
    TextView tv_main_title_textview;
    @BindView(R.id.bt_back)
    Button bt_back;
    @BindView(R.id.ll_button)
    LinearLayout ll_button;
    //个人信息底部
    @BindView(R.id.iv_geren)
    TextView iv_geren;
    //机具信息
    @BindView(R.id.iv_jiju)
    TextView iv_jiju;
    //个人信息底部文本
    @BindView(R.id.tv_geren)
    TextView tv_geren;
    //机具信息底部文本
    @BindView(R.id.tv_jiju)
    TextView tv_jiju;
    /**
     * Only what == 1 has a case. That message is sent by the submit button, so this work runs
     * after the click handler returns.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The machine form is saved through listenertwo before if_all is read, so the flag
                // reflects the latest input; with no listener registered the save step is skipped.
                case 1:
                    //点击提交按钮保存数据
                    if (SubsidyApplyAct.this.listenertwo != null) {
                        //保存当前数据
                        SubsidyApplyAct.this.listenertwo.saveDatatwo();
                    }
                    String types="";
                    // "0" selects the individual store; every other subsidy_type, not just "1",
                    // reads the organization store here.
                    if ("0".equals(SubsidyApplyAct.this.subsidy_type)){
                        types=mPreferences.getString("if_all", "");
                    }else{
                        types=mPreferencess.getString("if_all", "");
                    }
                    //是否提交过数据
                    if ("true".equals(types)) {
                        //读取保存的个人信息
                        if ("0".equals(SubsidyApplyAct.this.subsidy_type)){
                            String personJson = mPreferences.getString(Constant.purchase_informationact, "");
                            // A bean is replaced only when its saved JSON is non-empty; otherwise
                            // grbean or jjbean keeps its earlier value, which is null before the
                            // first load.
                            if (!TextUtils.isEmpty(personJson)) {
                                grbean = FastJsonTools.getBean(personJson, Purchase_informationact_bean.class);
                            }
                            //获取保存的机具信息
                            String machineJson = mPreferences.getString(Constant.buyMachineact, "");
                            if (!TextUtils.isEmpty(machineJson)) {
                                jjbean = FastJsonTools.getBean(machineJson, BuyMachineact_bean.class);
                            }
                        }else{
                            String personJson = mPreferencess.getString(Constant.purchase_informationact_two, "");
                            if (!TextUtils.isEmpty(personJson)) {
                                grbean = FastJsonTools.getBean(personJson, Purchase_informationact_bean.class);
                            }
                            //获取保存的机具信息
                            String machineJson = mPreferencess.getString(Constant.buyMachineact_two, "");
                            if (!TextUtils.isEmpty(machineJson)) {
                                jjbean = FastJsonTools.getBean(machineJson, BuyMachineact_bean.class);
                            }
                        }

                        //开启对话框
                        flag = 1;
                        CustomDialog.showNoticeDialog(SubsidyApplyAct.this, null, "确定要提交该申请吗?", "确定", "取消");
                    }
                    break;
            }
        }
    };
    //登录信息
    private PreferenceService mPreference;

    /**
     * 隐藏软键盘接口
     */
    private OnHideKeyboardListener onHideKeyboardListener;

    /**
     * 个人申请保存的数据
     */
    private PreferenceService mPreferences;

    /**
     * 组织机构申请保存的数据
     */
    private PreferenceService mPreferencess;

    /**
     * 个人信息和机具信息接口
     */

    private OnSaveListenertwo listenertwo;

    /**
     * 返回上一步时保存数据的接口
     */

    private OnSaveCancelListener listenerthree;

    /**
     * 接口实例化
     */
    public void setOnSaveListener(OnSaveListener listener) {
        // Only one listener of each kind is kept: a later call replaces the earlier one, and
        // passing null turns that save step off.
        this.listener = listener;
    }

    /**
     * 设置返回上一步时保存数据的接口
     *
     * @param listener
     */
    public void setOnSaveCancelListener(OnSaveCancelListener listener) {
        this.listenerthree = listener;
    }

    /**
     * 接口实例化
     *
     * @param listener
     */

    public void setOnSaveListenertwo(OnSaveListenertwo listener) {
        this.listenertwo = listener;
    }

    /**
     * 设置隐藏软键盘接口接口
     *
     * @param onHideKeyboardListener
     */
    public void setOnHideKeyboardListener(OnHideKeyboardListener onHideKeyboardListener) {
        this.onHideKeyboardListener = onHideKeyboardListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is examined, and only when a keyboard listener is registered; every
        // other event goes straight to normal dispatch.
        if (null != this.onHideKeyboardListener) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View view = this.getCurrentFocus();
                // A touch outside the focused EditText clears its focus before the listener is
                // asked to hide the keyboard.
                if (isHideInput(view, ev)) {
                    view.clearFocus();
                    // When hideKeyboard returns true, this down event is not passed to super, so
                    // the view under the finger never receives it; when it returns false, normal
                    // dispatch continues.
                    if (this.onHideKeyboardListener.hideKeyboard()){
                        return false;
                    }
                    }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断是不是EditText范围
     *
     * @param v
     * @param ev
     * @return
     */
    private boolean isHideInput(View v, MotionEvent ev) {

        // Compares the field's rectangle in window coordinates with the touch position. For a
        // field at left 20, top 100, 300 wide and 50 tall, x must lie strictly between 20 and 320
        // and y strictly between 100 and 150. A tap at (50, 200) therefore returns true, and one
        // at (50, 120) returns false. A null or non-EditText focus returns false.
        if (null != v && v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 实例化接口
     */
    private OnSaveListener listener;
    /**
     * Stays "0" until inttView reads it from login_message; the branches treat "0" as individual
     * and "1" as organization.
     */
    private String subsidy_type = "0";
    /**
     * Sent as the first request field; stays empty if login_message holds no user_id.
     */
    private String user_id = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subsidyapply);
        ButterKnife.bind(this);
        if (savedInstanceState != null) {
            // Forms restored by the system are removed; inttView adds a fresh one from the saved store.
            FragmentTransaction restoreTransaction = getSupportFragmentManager().beginTransaction();
            List<Fragment> restored = getSupportFragmentManager().getFragments();
            if (restored != null) {
                for (Fragment fragment : restored) {
                    if (fragment != null) {
                        restoreTransaction.remove(fragment);
                    }
                }
            }
            restoreTransaction.commit();
        }
        // inttView writes to the bound views, so it has to run after ButterKnife.bind.
        inttView();
    }

    private void inttView() {
        //标题
        tv_main_title_textview.setText("农机补贴申请");
        //获取状态
        mPreference = new PreferenceService(this);
        mPreference.open("login_message");
        subsidy_type = mPreference.getString("subsidy_type", "0");
        user_id = mPreference.getString("user_id", "");
        //标记是否提交过
        mPreferences = new PreferenceService(this);
        // The two stores are opened on separate PreferenceService instances so either can be read
        // later without reopening.
        mPreferences.open(Constant.ON_UP);
        mPreferencess = new PreferenceService(this);
        mPreferencess.open(Constant.ON_UP_two);
        setTabSelection(0);
    }

    //标识快速跳转到某一页面的标签
    public void setTabSelection(int index) {
        // Step 0 is the applicant form and step 1 the machine form; any other index only hides
        // fragments and commits.
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        //通过使用FragmentTransaction的add()或者remove()等方法将相应的fragment显示出来，
        // 在添加新的显示fragment之前需要隐藏上次显示的fragment，否则就会重叠
        //所以需要一个隐藏其余fragment的方法，
        hideFragments(mTransaction);
        switch (index) {
            case 0:
                // On step 0 only bt_back is shown, which moves forward; on step 1 it is hidden and
                // ll_button is shown instead.
                bt_back.setVisibility(View.VISIBLE);
                ll_button.setVisibility(View.GONE);
                tv_geren.setTextColor(getResources().getColor(R.color.app_main_color));
                tv_jiju.setTextColor(getResources().getColor(R.color.c797979));
                iv_geren.setBackgroundResource(R.drawable.textview_circle_true);
                iv_geren.setTextColor(getResources().getColor(R.color.app_main_color));
                iv_jiju.setBackgroundResource(R.drawable.textview_circle_false);
                iv_jiju.setTextColor(getResources().getColor(R.color.c797979));
                // A subsidy_type that is neither "0" nor "1" adds no fragment on this step.
                if ("0".equals(subsidy_type)) {
                    //保存的个人信息
                    String json = mPreferences.getString(Constant.purchase_informationact, "");
                    tv_geren.setText("个人信息");
                    // A new fragment is built from the stored JSON every time this step is shown,
                    // so it reflects the data saved by the last save callback.
                    rerenFragment = GeRenFragment.getInstance(json);
                    mTransaction.add(R.id.fragment_container, rerenFragment);
                } else if ("1".equals(subsidy_type)) {
                    //保存的组织机构信息
                    String json = mPreferencess.getString(Constant.purchase_informationact_two, "");
                    tv_geren.setText("组织机构信息");
                    zuzhiFragment = ZuZhiFragment.getInstance(json);
                    mTransaction.add(R.id.fragment_container, zuzhiFragment);
                }
                break;
            case 1:
                bt_back.setVisibility(View.GONE);
                ll_button.setVisibility(View.VISIBLE);
                tv_geren.setTextColor(getResources().getColor(R.color.c797979));
                tv_jiju.setTextColor(getResources().getColor(R.color.app_main_color));
                iv_jiju.setBackgroundResource(R.drawable.textview_circle_true);
                iv_jiju.setTextColor(getResources().getColor(R.color.app_main_color));
                iv_geren.setBackgroundResource(R.drawable.textview_circle_false);
                iv_geren.setTextColor(getResources().getColor(R.color.c797979));
                String jiju = "";
                if ("0".equals(subsidy_type)) {
                    //保存的机具信息
                    jiju = mPreferences.getString(Constant.buyMachineact, "");
                } else {
                    jiju = mPreferencess.getString(Constant.buyMachineact_two, "");
                }
                // The machine fragment is rebuilt from the store that matches subsidy_type, with
                // an empty string when nothing has been saved yet.
                jijuFragment = JiJuFragment.getInstance(jiju);
                mTransaction.add(R.id.fragment_container, jijuFragment);
                break;

        }
        mTransaction.commit();
    }

    GeRenFragment rerenFragment = null;
    ZuZhiFragment zuzhiFragment = null;
    //实例化机具信息
    JiJuFragment jijuFragment = null;

    //隐藏所有fragment；需要添加其他fragment时只需添加隐藏的操作就可以了
    private void hideFragments(FragmentTransaction transaction) {
        // Hides only the applicant fragment that matches the current subsidy_type, plus the
        // machine fragment when one exists.
        if ("0".equals(subsidy_type)) {
            if (rerenFragment != null) {
                transaction.hide(rerenFragment);
            }
        } else if ("1".equals(subsidy_type)) {
            if (zuzhiFragment != null) {
                transaction.hide(zuzhiFragment);
            }
        }

        //机具信息
        if (jijuFragment != null) {
            transaction.hide(jijuFragment);
        }
    }

    /**
     * 0 means no dialog is pending, 1 means the submit confirmation is showing, and 2 means the
     * success notice is showing; sure() and cancel() branch on it.
     */
    private int flag = 0;

    @OnClick({R.id.ll_left_layout, R.id.bt_back, R.id.bt_upnext, R.id.bt_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            // The title-bar back area closes the screen without calling any save listener.
            case R.id.ll_left_layout:
                finish();
                break;
            //下一步
            case R.id.bt_back:
                //保存数据
                handler.sendEmptyMessage(0);
                // The applicant form is saved through listener before if_all is checked, so the
                // move to step 1 depends on that fresh save.
                if (SubsidyApplyAct.this.listener != null) {
                    //保存当前数据
                    SubsidyApplyAct.this.listener.saveData();
                }
                String type="";
                if ("0".equals(SubsidyApplyAct.this.subsidy_type)){
                    type=mPreferences.getString("if_all", "");
                }else{
                    type= mPreferencess.getString("if_all", "");
                }
                //是否提交过数据
                if ("true".equals(type)) {
                    setTabSelection(1);
                }
                break;
            case R.id.bt_upnext:
                //返回上一步前保存数据
                if (SubsidyApplyAct.this.listenerthree != null){
                    SubsidyApplyAct.this.listenerthree.saveCancelData();
                }
                setTabSelection(0);
                break;
            case R.id.bt_submit:
                //保存数据
                handler.sendEmptyMessage(1);
                break;
        }
    }

    /**
     * Created on the first submission and reused afterward; its results come back through success,
     * failure and error.
     */
    private RequestData mRequestData = null;
    /**
     * These are filled in handleMessage case 1 and read only by RequestData, which dereferences
     * both.
     */
    private Purchase_informationact_bean grbean = null;
    private BuyMachineact_bean jjbean = null;

    public interface OnSaveListener {
        void saveData();
    }

    /**
     * 设置保存的接口
     */
    public interface OnSaveListenertwo {
        void saveDatatwo();
    }

    public interface OnSaveCancelListener {
        void saveCancelData();
    }

    /**
     * 设置隐藏软键盘接口
     */
    public interface OnHideKeyboardListener {
        boolean hideKeyboard();
    }

    private Dialog dialog = null;

    /**
     * 设置进度条加载
     *
     * @param context
     */
    public void showPostLoading(Context context) {
        // Every call creates a new dialog and overwrites the reference, so dismissPostLoading
        // closes only the most recent one.
        dialog = CustomDialog.createLoadingDialog(context);
        dialog.show();
        CustomDialog.showPostLoading();
    }

    /**
     * 取消进度条加载
     */
    public void dismissPostLoading() {
        if (dialog != null) {
            dialog.dismiss();
            CustomDialog.stopPostLoading();
        }
    }

    private void RequestData() {
        showPostLoading(SubsidyApplyAct.this);
        if (mRequestData == null) {
            mRequestData = new RequestData(this, null);
        }
        Map<String, Object> map = new HashMap<>();
        // Each value is turned into text by prefixing it with an empty string; a null getter
        // result becomes the text "null".
        map.put("user_id", "" + user_id);/*个人信息部分*/
        //姓名
        map.put("name", "" + grbean.getName());
        //性别
        if ("0".equals(subsidy_type)) {
            map.put("sex", "" + grbean.getSex());
        }
        //身份证号码
        map.put("idcard", "" + grbean.getIdcard());
        //农户种类
        String nonghzl = grbean.getNonghzl();
        // Optional fields such as nonghzl, hukbs, zhifupz and renjtps are left out of the map
        // entirely when they are empty.
        if (!TextUtils.isEmpty(nonghzl)) {
            map.put("nonghzl", "" + nonghzl);
        }
        //所属产业
        map.put("personflag", "" + grbean.getPersonflag());
        //省区
        map.put("sheng", "" + grbean.getSheng());
        //市code
        map.put("shi", "" + grbean.getShi());
        //县code
        map.put("xian", "" + grbean.getXian());
        //乡镇code
        map.put("xiangz", "" + grbean.getXiangz());
        //村code
        map.put("cun", "" + grbean.getCun());
        //户口
        String hukou = grbean.getHukbs();
        if (!TextUtils.isEmpty(hukou)) {
            map.put("hukbs", "" + grbean.getHukbs());
        }
        //手机号
        map.put("phone", "" + grbean.getPhone());
        //开户银行
        map.put("kaihh", "" + grbean.getKaihh());
        //银行账号
        map.put("zhangh", "" + grbean.getZhangh());
        //申请人详细地址
        map.put("idaddressdetail", "" + grbean.getIdaddressdetail());
        //申请人区域中心code
        map.put("areacode", "" + grbean.getAreacode());
        //申请人身份证照片
        map.put("picidcard", "" + grbean.getPicidcard());
        //申请人照片
        map.put("picperson", "" + grbean.getPicperson());
        /*机具信息部分*/
        //机大类code
        map.put("jijdl", "" + jjbean.getJijdl_id());
        //机小类code
        map.put("jijxl", "" + jjbean.getJijxl_id());
        //机品目
        map.put("jijpm", "" + jjbean.getJijpm());
        //厂商code
        map.put("factoryid", "" + jjbean.getFactoryid());
        //经销商code
        map.put("businessid", "" + jjbean.getBusinessid());
        //机型号
        map.put("jijxh", "" + jjbean.getJijxh());
        //机型code
        map.put("machineinfoid", "" + jjbean.getMachineinfoid());
        //分单编号
        map.put("fendbh", "" + jjbean.getFendbh());
        //出库编号
        //bean对象转json字符串【集合】
        ArrayList<SingSelectbean.Distributors> chucbhjson = jjbean.getChucbhjson();
        // The selected distributor list is sent as one JSON array string in a single form field.
        String chucbhjson_tostr = FastJsonTools.toJson(chucbhjson);
        map.put("chucbhjson", "" + chucbhjson_tostr);
        //购机数量
        map.put("shul", "" + jjbean.getShul());
        //最终购机单价
        map.put("zuizjg", "" + jjbean.getZuizjg());
        //中央补贴
        map.put("guojbte", "" + jjbean.getGuojbte_now());
        //省补贴
        map.put("shengbte", "" + jjbean.getShengbte());
        //市补贴
        map.put("shi_bte", "" + jjbean.getShibte());
        //县补贴
        map.put("xian_bte", "" + jjbean.getXianbte());
        //购机日期
        map.put("goujrq", "" + jjbean.getGoujrq());
        //付款凭证
        String zhifupz = jjbean.getZhifupz();
        if (!TextUtils.isEmpty(zhifupz)) {
            map.put("zhifupz", zhifupz);
        }
        //人机图片
        String renji = jjbean.getRenjtps();
        if (!TextUtils.isEmpty(renji)) {
            map.put("renjtps", renji);
        }
        //保费
        ArrayList<Baifei_bean> baofjson = jjbean.getBaofjson();
        // Insurance entries are sent only when the list serializes to something other than an
        // empty string or "[]".
        String baofjson_tostr = FastJsonTools.toJson(baofjson);
        if (!TextUtils.isEmpty(baofjson_tostr) && !"[]".equals(baofjson_tostr)) {
            map.put("baofjson", baofjson_tostr);
        }
        //发票
        String fapjson_tostr = FastJsonTools.toJson(jjbean.getFapjson());
        // Invoices are always sent, even when the list serializes to "[]".
        map.put("fapjson", fapjson_tostr);
        mRequestData.postData("apply/submit.do", map);
    }

    @Override
    public void success(String json) {
        dismissPostLoading();
        // Any response that parses into a non-null CategoryResult counts as accepted; none of its
        // fields are examined.
        CategoryResult regionsResult = FastJsonTools.getBean(json, CategoryResult.class);
        if (regionsResult != null) {
            //清空申请页面保存的数据
            if ("0".equals(subsidy_type)) {
                // Reopens the active store, then clears and commits it, so the next application
                // starts with empty forms and no if_all flag.
                mPreferences.open(Constant.ON_UP);
                mPreferences.clear();
                mPreferences.commit();
            } else if ("1".equals(subsidy_type)) {
                mPreferencess.open(Constant.ON_UP_two);
                mPreferencess.clear();
                mPreferencess.commit();
            }
            // flag 2 makes the success dialog's buttons mean "finish with RESULT_OK" (sure) or "go
            // to MainActivity" (cancel).
            flag = 2;
            CustomDialog.showNoticeDialog(this, null, "您的申请已经提交成功您可以在\"我的\"菜单下查看申请进度", "继续申请", "申请完成");
        }
    }


    @Override
    public void failure(String json) {
        // On failure or error only the loading dialog closes; the saved store and beans stay as
        // they were, so submitting again resends the same data.
        dismissPostLoading();
    }

    @Override
    public void error() {
        dismissPostLoading();
    }

    @Override
    public void sure() {
        // With flag 0, sure() does nothing.
        if (1 == flag) {
            RequestData();
        } else if (2 == flag) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void cancel() {
        // Cancelling the submit confirmation (flag 1) does nothing here, and the form stays open.
        if (2 == flag) {
            IntentUtils.getInstance().openActivity(this, MainActivity.class);
            finish();
        }
    }
}

/*
 * Shows a user's identity-verification record. On creation it labels a set of rows and looks up
 * their value fields, then posts "user/personal.do" with a user id. When the JSON reply parses
 * into a PersonalAuthResult, its fields are copied into strings and shown in the rows, the avatar
 * image and a banner of the two card photos. The success, failure and error callbacks all dismiss
 * the loading indicator that requestData shows. A "com.repeat.refresh" broadcast runs the same
 * request again, and the banner pauses and resumes with the activity.
 */
package com.prileno.thirdlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.cyrivia.mylibrary.MyApplication;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.tools.Tools;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.entity.PersonalAuthResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthenticationMessageAct extends BaseAct implements RequestData.MyCallBack,BaseAct.ReceiverListener{

    private ImageView iv_pic;
    /**
     * Own id from getMyUserId(). requestData sends it only when the intent's "id" extra is empty.
     */
    private String user_id = "";
    private RequestData mRequestData = null;
    private PersonalAuthResult mResult = null;
    @BindView(R.id.vp_item_goods_img)
    ConvenientBanner vp_item_goods_img;
    private LinearLayout ll_birthday, ll_card_number, ll_address, ll_home_address, ll_town, ll_village,ll_nation;
    private LinearLayout ll_name,ll_sex,ll_person_address;
    private TextView tv_name, tv_sex, tv_birthday, tv_card_number, tv_address,tv_home_address,tv_town,tv_village,tv_nation;
    private String name = "",gender = "",id_card_a = "",id_card_b = "",minority = "",birthday = "",id_number = "";
    private String address = "",sheng = "",shi = "",xian = "",xiangz = "",cun = "",avatar = "";
    private List<String> pic_list = null;
    /**
     * initView replaces this with the "flag" extra, which is null when the extra is absent. The
     * "yes".equals check in getData still works with null.
     */
    private String canAuth = "no";
    /**
     * Id of the record to show, taken from the "id" extra. When it is non-empty it takes priority
     * over user_id.
     */
    private String userid = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_authentication_message);
        // Binding must follow setContentView so vp_item_goods_img exists before initView passes it
        // to initBanner.
        ButterKnife.bind(this);
        initHeaderView("身份认证");
        initView();
        // Registers this activity as the receiver. onReceive then repeats requestData, so the page
        // reloads without being recreated.
        initBroadcast("com.repeat.refresh", this);
        requestData();
    }

    private void initView() {
        // If a NullPointerException is thrown here it is swallowed, and canAuth and userid keep
        // their initial values "no" and "".
        try {
            Intent mIntent = getIntent();
            canAuth = mIntent.getStringExtra("flag");
            userid = mIntent.getStringExtra("id");
        }catch (NullPointerException e){}
        user_id = getMyUserId();
        ll_person_address = findLlId(R.id.ll_person_address);
        ll_name = findLlId(R.id.ll_name);
        ll_sex = findLlId(R.id.ll_sex);
        ll_nation = findLlId(R.id.ll_nation);
        ll_birthday = findLlId(R.id.ll_birthday);
        ll_card_number = findLlId(R.id.ll_idcard);
        ll_address = findLlId(R.id.ll_address);
        ll_home_address = findLlId(R.id.ll_home_address);
        ll_town = findLlId(R.id.ll_town);
        ll_village = findLlId(R.id.ll_village);
        iv_pic = findImg(R.id.iv_pic);
        setLinearText(ll_name, "姓名");
        setLinearText(ll_sex, "性别");
        setLinearText(ll_nation, "民族");
        setLinearText(ll_birthday, "出生");
        setLinearText(ll_card_number, "身份证号");
        setLinearText(ll_address, "住址");
        setLinearText(ll_home_address, "户籍地址");
        setLinearText(ll_town, "乡镇");
        setLinearText(ll_village, "村组");
        // Each row's value TextView is pulled from its LinearLayout. initData writes into these
        // fields, so they must be set before the first reply arrives.
        tv_name = findViewByNotice(ll_name);
        tv_sex = findViewByNotice(ll_sex);
        tv_nation = findViewByNotice(ll_nation);
        tv_birthday = findViewByNotice(ll_birthday);
        tv_card_number = findViewByNotice(ll_card_number);
        tv_address = findViewByNotice(ll_address);
        tv_home_address = findViewByNotice(ll_home_address);
        tv_town = findViewByNotice(ll_town);
        tv_village = findViewByNotice(ll_village);
        ll_person_address.setVisibility(View.VISIBLE);
        initBanner(vp_item_goods_img);
    }

    @OnClick({R.id.iv_pic})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_pic:
                break;
        }
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        IntentUtils.getInstance().openActivityString(this,AuthenticationAct.class,"personal");
    }

    private void requestData() {
        showPostLoading(this);
        // Created once and reused, so refreshes triggered by onReceive go through the same
        // RequestData.
        if (mRequestData == null)
            mRequestData = new RequestData(AuthenticationMessageAct.this, null);
        Map<String, Object> map = new HashMap<>();
        // Example: an "id" extra of "42" sends user_id=42. A null or empty extra falls back to the
        // caller's own id.
        if (!TextUtils.isEmpty(userid)){
            map.put("user_id", userid);
        }else {
            map.put("user_id", user_id);
        }
        mRequestData.getData("user/personal.do", map);
    }

    private void getData(){
        name = mResult.getName();
        gender = mResult.getGender();
        id_card_a = mResult.getId_card_a();
        id_card_b = mResult.getId_card_b();
        minority = mResult.getMinority();
        birthday = mResult.getBirthday();
        id_number = mResult.getId_number();
        address = mResult.getAddress();
        sheng = mResult.getSheng();
        shi = mResult.getShi();
        xian  = mResult.getXian();
        xiangz = mResult.getXiangz();
        cun = mResult.getCun();
        avatar = mResult.getAvatar();
        // can_re_auth must be 1 and the caller must have passed "yes". Only then does the "重新认证"
        // right action appear, and onRightClick opens AuthenticationAct.
        int can_re_auth = mResult.getCan_re_auth();
        LogTools.e("====> can_re_auth = "+can_re_auth);
        if ("yes".equals(canAuth) && can_re_auth == 1) {
            setRightClick("重新认证");
        }
        initData();
    }
    private void initData(){
        setText(name, tv_name);
        setText(gender, tv_sex);
        setText(minority, tv_nation);
        setText(birthday, tv_birthday);
        // The number is shown only when non-empty, passed through Tools.cutIdNumber first.
        // Otherwise tv_card_number keeps whatever text it had.
        if (!TextUtils.isEmpty(id_number)){
            String idcard = Tools.cutIdNumber(id_number);
            tv_card_number.setText(idcard);
        }
        setText(address, tv_address);
        Glide.with(AuthenticationMessageAct.this)
                .load(avatar)
                .error(R.mipmap.bt_login)
                .into(iv_pic);//设置图片;
        LogTools.e("====>avatar = "+avatar);
        // Province, city and county are joined with no separator. For example "A", "B" and "C"
        // display as "ABC".
        tv_home_address.setText(sheng + shi + xian);
        setText(xiangz, tv_town);
        setText(cun, tv_village);
        // A new list is built on every reply, so a refresh replaces the banner pages instead of
        // adding to them. The front image (id_card_a) always comes before the back (id_card_b).
        pic_list = new ArrayList<>();
        pic_list.add(id_card_a);
        pic_list.add(id_card_b);
        setLoopView(pic_list);
    }

    @Override
    public void success(String json) {
        dismissPostLoading();
        LogTools.e("===> json = "+json);
        // If parsing yields null nothing is rendered, but the loading indicator has already been
        // dismissed.
        mResult = FastJsonTools.getBean(json, PersonalAuthResult.class);
        if (mResult != null)
            getData();
    }

    @Override
    public void failure(String json) {
        dismissPostLoading();
    }

    @Override
    public void error() {
        dismissPostLoading();
    }
    @Override
    protected void onPause() {
        super.onPause();
        pauseBanner();
    }
    @Override
    protected void onResume() {
        super.onResume();
        resumeBanner();
    }

    @Override
    public void onReceive(Intent intent) {
        requestData();
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from the application's temporary list before teardown. The
        // broadcast receiver is released after super.onDestroy.
        MyApplication.getInstance().removeTemporary(this);
        super.onDestroy();
        destoryReceiver();
    }
}

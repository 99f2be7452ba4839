/*
 * Shows the read-only details of a recognised legal person: labelled text rows, an avatar image,
 * and a banner that loops over the two ID card images. The FrAuthResult comes in as the "result"
 * extra at launch, and a new one can come later through the "com.fr.auth" broadcast. Either way,
 * initData copies it into fields and writes them into the views, so initView must find the views
 * before initData runs. The header action that opens recognition again appears only when the
 * "canRepeat" extra is true.
 */
package com.prileno.thirdlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.cyrivia.mylibrary.MyApplication;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.tools.Tools;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.entity.FrAuthResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 法人认证信息
 **/

public class FrAuthenticationMessageAct extends BaseAct implements BaseAct.ReceiverListener {

    /**
     * Row containers found in initView; each gets a label, and findViewByNotice returns the
     * TextView that holds its value.
     */
    private LinearLayout ll_name = null;
    private LinearLayout ll_sex = null;
    private LinearLayout ll_nation = null;
    private LinearLayout ll_birthday = null;
    private LinearLayout ll_card_number = null;
    private LinearLayout ll_address = null;

    private LinearLayout ll_home_address = null;

    private TextView tv_name = null;
    private TextView tv_sex = null;
    private TextView tv_nation = null;
    private TextView tv_birthday = null;
    private TextView tv_card_number = null;
    private TextView tv_address = null;

    private TextView tv_home_address = null;

    /**
     * Injected by ButterKnife.bind in onCreate, so it is null until that call; initView reads it
     * straight away.
     */
    @BindView(R.id.rl_pic)
    RelativeLayout rl_pic;
    private TextView tv_pic = null;
    private ImageView iv_pic = null;

    /**
     * Banner that loops over pic_list; it is paused and resumed together with the activity.
     */
    @BindView(R.id.vp_item_goods_img)
    ConvenientBanner vp_item_goods_img;

    private LinearLayout ll_town = null;
    private TextView tv_town = null;

    private LinearLayout ll_village = null;
    private TextView tv_village = null;

    /**
     * Copies of the result's fields; every initData call overwrites them from the newest result.
     */
    private String name = "";
    private String gender = "";
    private String id_card_a = "";
    private String id_card_b = "";
    private String minority = "";

    private String birthday = "";
    private String id_number = "";
    private String address = "";

    private String avatar = "";

    private List<String> pic_list = null;

    /**
     * Joined in order into the home address row; xiangz and cun fill the town and village rows.
     */
    private String sheng = "";
    private String shi = "";
    private String xian = "";
    private String xiangz = "";
    private String cun = "";

    private FrAuthResult mFrAuthResult = null;
    /**
     * Read once from the launch intent and false when that extra is absent.
     */
    private boolean canRepeat = false;//是否可以重复认证

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_authentication_message);
        // Binding has to come before initView, which uses rl_pic and vp_item_goods_img.
        ButterKnife.bind(this);
        initHeaderView("法人信息");
        initView();

        // Registered after initView, so a result delivered to onReceive finds the views already
        // looked up.
        initBroadcast("com.fr.auth", this);
    }

    private void initView() {
        // If a NullPointerException is thrown here, mFrAuthResult stays null and canRepeat stays
        // false, so only the labels render.
        try {
            Intent intent = getIntent();
            mFrAuthResult = (FrAuthResult) intent.getSerializableExtra("result");
            canRepeat = intent.getBooleanExtra("canRepeat", false);
        } catch (NullPointerException e) {
        }

        if (canRepeat) {
            setRightClick("重新识别");
        }

        // All rows must be found before initData, which writes into their text views.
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

        tv_name = findViewByNotice(ll_name);
        tv_sex = findViewByNotice(ll_sex);
        tv_nation = findViewByNotice(ll_nation);
        tv_birthday = findViewByNotice(ll_birthday);
        tv_card_number = findViewByNotice(ll_card_number);
        tv_address = findViewByNotice(ll_address);
        tv_home_address = findViewByNotice(ll_home_address);
        tv_town = findViewByNotice(ll_town);
        tv_village = findViewByNotice(ll_village);

        // The banner is set up here, before initData hands it the card images through setLoopView.
        initBanner(vp_item_goods_img);

        // rl_pic is a row whose left text view, iot_text_left, carries the label.
        tv_pic = (TextView) rl_pic.findViewById(R.id.iot_text_left);
        tv_pic.setText("法人头像");

        // With no launch result the values stay empty until a broadcast supplies one.
        if (mFrAuthResult != null) {
            initData();
        }
    }


    @Override
    protected void onRightClick() {
        super.onRightClick();
        // Opens AuthenticationAct with the string "fr"; this activity is not finished, so its
        // receiver stays registered.
        IntentUtils.getInstance().openActivityString(this, AuthenticationAct.class, "fr");
    }


    /**
     * Runs at launch and on every broadcast result, so it must be repeatable: every field is
     * reassigned and pic_list is rebuilt, not appended to.
     */
    private void initData() {
        name = mFrAuthResult.getLegal_name();
        gender = mFrAuthResult.getGender();
        id_card_a = mFrAuthResult.getId_card_a();
        id_card_b = mFrAuthResult.getId_card_b();
        minority = mFrAuthResult.getMinority();
        birthday = mFrAuthResult.getBirthday();
        id_number = mFrAuthResult.getId_number();
        address = mFrAuthResult.getLegal_address();
        avatar = mFrAuthResult.getLegal_avatar();

        setText(name, tv_name);
        setText(gender, tv_sex);
        setText(minority, tv_nation);
        setText(birthday, tv_birthday);
        // The number passes through Tools.cutIdNumber before display; when it is empty the row is
        // left untouched and keeps any text from an earlier call.
        if (!TextUtils.isEmpty(id_number)) {
            String idcard = Tools.cutIdNumber(id_number);
            tv_card_number.setText(idcard);
        }

        setText(address, tv_address);

        // If the avatar fails to load, Glide shows the bt_login drawable instead.
        Glide.with(this).load(avatar).error(R.mipmap.bt_login).into(iv_pic);
        // Plain concatenation, so parts "A", "B" and "C" give "ABC" and empty parts disappear.
        tv_home_address.setText(sheng + shi + xian);
        setText(xiangz, tv_town);
        setText(cun, tv_village);

        // Always exactly two entries, side a first and then side b, even when either is empty.
        pic_list = new ArrayList<String>();
        pic_list.add(id_card_a);
        pic_list.add(id_card_b);
        setLoopView(pic_list);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Banner paging stops while the screen is paused and starts again in onResume.
        pauseBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeBanner();
    }

    @Override
    public void onReceive(Intent intent) {
        // A broadcast without a result extra is ignored and the current display stays as it is.
        if (intent != null) {
            mFrAuthResult = (FrAuthResult) intent.getSerializableExtra("result");
            if (mFrAuthResult != null) {
                initData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Calls removeTemporary on the application singleton with this activity before the base
        // teardown.
        MyApplication.getInstance().removeTemporary(this);
        super.onDestroy();

        // Releases the receiver that onCreate set up; this happens after super.onDestroy.
        destoryReceiver();
    }
}

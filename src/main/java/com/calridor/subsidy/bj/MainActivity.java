/*
 * Runs the four-tab main screen, switching fragments in one container and showing a red badge when
 * the server reports new messages. Each tab's fragment is created on first selection and kept
 * afterwards, and switching tabs hides all existing fragments, then adds or shows the chosen one.
 * On every resume the activity reloads the user id and posts it to the message alert endpoint; the
 * reply sets the badge. onCreate fills the shared liveness action list before initSDK hands it to
 * the face SDK. The back key exits only on a second press within two seconds.
 */
package com.calridor.subsidy.bj;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.cyrarix.dtface.FaceSdk;
import com.cyrarix.dtface.error.FaceSdkError;
import com.cyrarix.dtface.listener.OnFaceSdkInitListener;
import com.cyrivia.mylibrary.base.BaseAct;
import com.calridor.subsidy.bj.entity.MessageResult;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.LogTools;
import com.calridor.subsidy.bj.fragment.HomeFragment;
import com.calridor.subsidy.bj.fragment.MessageListFragment;
import com.calridor.subsidy.bj.fragment.PersonalFragment;
import com.calridor.subsidy.bj.fragment.ZiXunFragment;
import com.prileno.thirdlibrary.constant.Config;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseAct implements View.OnClickListener, RequestData.MyCallBack {
    @BindView(R.id.btn_home)
    ImageView iv_home;
    @BindView(R.id.btn_message)
    ImageView iv_message;
    @BindView(R.id.btn_personal)
    ImageView iv_personal;
    @BindView(R.id.homeText)
    TextView tv_home;
    @BindView(R.id.messageText)
    TextView tv_message;
    @BindView(R.id.personalText)
    TextView tv_personal;
    @BindView(R.id.btn_message_red)
    ImageView btn_message_red;
    @BindView(R.id.btn_zixun)
    ImageView iv_zixun;
    @BindView(R.id.tv_zixun)
    TextView tv_zixun;
    /**
     * Each reference stays null until its tab is first selected; after that the same instance is
     * hidden and shown, so its state survives tab switches.
     */
    private Fragment indexFragment = null, zixunFragment = null, messageFragment = null, personalFragment = null;
    /**
     * A fresh transaction is begun on every setTabSelection call, because a committed transaction
     * cannot be reused.
     */
    private FragmentTransaction mTransaction = null;
    private RequestData mRequestData = null;
    /**
     * Starts empty and is reloaded from getMyUserId in initView and again in every onResume, so
     * request sends the current id.
     */
    private String user_id = "";
    private MessageResult mResult = null;
    /**
     * Holds the last count parsed from the server; a value above zero makes the badge visible.
     */
    private int new_message_count = 0;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 makes
     * the first press always show the hint.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before setTabSelection, because clearSelection touches the bound views
        // and would hit null fields otherwise.
        ButterKnife.bind(this);
        setTabSelection(0);
        initView();
        // The list is shared through MyApplication, so clearing it before adding stops the three
        // actions from piling up again when the activity is recreated; it must be filled before
        // initSDK reads it.
        MyApplication.livenessList.clear();
        MyApplication.livenessList.add(LivenessTypeEnum.Eye);
        MyApplication.livenessList.add(LivenessTypeEnum.Mouth);
        MyApplication.livenessList.add(LivenessTypeEnum.HeadDown);
        initSDK();
        checkVersion("");
    }

    private void initView() {
        user_id = getMyUserId();
    }

    /**
     * One RequestData is created lazily and reused; the reply is handled by the MyCallBack methods
     * this activity implements.
     */
    private void request() {
        if (mRequestData == null) {
            mRequestData = new RequestData(this, null);
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("user_id", user_id);
        mRequestData.getData("message/alert.do", map);
    }

    /**
     * If parsing gives null the badge is left as it was; otherwise a count of 3 shows the red dot
     * and a count of 0 hides it.
     */
    @Override
    public void success(String json) {
        mResult = FastJsonTools.getBean(json, MessageResult.class);
        if (mResult != null) {
            new_message_count = mResult.getNew_message_count();
            if (new_message_count > 0) {
                btn_message_red.setVisibility(View.VISIBLE);
            } else {
                btn_message_red.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only logs the reply, so the badge keeps its previous state.
     */
    @Override
    public void failure(String json) {
        LogTools.e("=====> failure = " + json);
    }

    @Override
    public void error() {

    }

    /**
     * Resets all four tabs to the unselected icon and grey text, so setTabSelection only has to
     * highlight one.
     */
    private void clearSelection() {
        iv_home.setBackgroundResource(R.mipmap.bt_thome);
        iv_zixun.setBackgroundResource(R.mipmap.bt_news);
        iv_message.setBackgroundResource(R.mipmap.bt_message);
        iv_personal.setBackgroundResource(R.mipmap.bt_my);
        tv_home.setTextColor(getResources().getColor(R.color.c696f72));
        tv_zixun.setTextColor(getResources().getColor(R.color.c696f72));
        tv_message.setTextColor(getResources().getColor(R.color.c696f72));
        tv_personal.setTextColor(getResources().getColor(R.color.c696f72));
    }

    /**
     * Re-requesting here refreshes the badge each time the screen comes back to the foreground,
     * with the user id reloaded first.
     */
    @Override
    public void onResume() {
        super.onResume();
        user_id = getMyUserId();
        request();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Fragments still null were never added to the container, so only existing ones are hidden.
     */
    private void hideFragments(FragmentTransaction transaction) {
        // 如果此Fragment不为空，就将它隐藏起来
        if (indexFragment != null)
            transaction.hide(indexFragment);
        if (zixunFragment != null)
            transaction.hide(zixunFragment);
        if (messageFragment != null)
            transaction.hide(messageFragment);
        if (personalFragment != null)
            transaction.hide(personalFragment);
    }

    /**
     * Index 0 is home, 1 news, 2 messages and 3 personal; any other value leaves every tab
     * unhighlighted and every fragment hidden. For example, choosing 2 first adds a new
     * MessageListFragment, and choosing 0 afterwards hides it and shows the existing home
     * fragment.
     */
    public void setTabSelection(int index) {
        clearSelection();
        mTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(mTransaction);
        switch (index) {
            case 0:
                tv_home.setTextColor(getResources().getColor(R.color.c01ae66));
                iv_home.setBackgroundResource(R.mipmap.bt_ghome);
                if (indexFragment == null) {
                    indexFragment = new HomeFragment();
                    mTransaction.add(R.id.fragment_container, indexFragment);
                } else
                    mTransaction.show(indexFragment);
                break;
            case 1:
                // This tab highlights with app_main_color, while the other three use c01ae66.
                tv_zixun.setTextColor(getResources().getColor(R.color.app_main_color));
                iv_zixun.setBackgroundResource(R.mipmap.bt_newson);
                if (zixunFragment == null) {
                    zixunFragment = new ZiXunFragment();
                    mTransaction.add(R.id.fragment_container, zixunFragment);
                } else
                    mTransaction.show(zixunFragment);
                break;
            case 2:
                tv_message.setTextColor(getResources().getColor(R.color.c01ae66));
                iv_message.setBackgroundResource(R.mipmap.bt_gmessage);
                if (messageFragment == null) {
                    messageFragment = new MessageListFragment();
                    mTransaction.add(R.id.fragment_container, messageFragment);
                } else
                    mTransaction.show(messageFragment);
                break;
            case 3:
                tv_personal.setTextColor(getResources().getColor(R.color.c01ae66));
                iv_personal.setBackgroundResource(R.mipmap.bt_gmy);
                if (personalFragment == null) {
                    personalFragment = new PersonalFragment();
                    mTransaction.add(R.id.fragment_container, personalFragment);
                } else
                    mTransaction.show(personalFragment);
                break;
        }
        // The transaction is committed asynchronously, so the fragment switch takes effect after
        // this method returns.
        mTransaction.commit();
    }

    @Override
    @OnClick({R.id.btn_container_personal,
            R.id.btn_container_zixun,
            R.id.btn_container_message,
            R.id.btn_container_home})
    public void onClick(View v) {
        // Maps each bound container id to its tab index for setTabSelection.
        switch (v.getId()) {
            case R.id.btn_container_zixun:
                setTabSelection(1);
                break;
            case R.id.btn_container_message:
                setTabSelection(2);
                break;
            case R.id.btn_container_personal:
                setTabSelection(3);
                break;
            case R.id.btn_container_home:
                setTabSelection(0);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the down event of the back key counts, so the matching up event is not taken as a
        // second press.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {// 判断是否是按下事件

            // Example: with exitTime 0, a press at 10000 ms shows the hint and stores 10000; a
            // press at 11500 ms (1500 apart) exits, while one at 12500 ms (2500 apart) shows the
            // hint again and restarts the window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {// 判断是否超过两秒

                ShowMessage.showToast(MainActivity.this, "再按一次返回键退出应用");
                exitTime = System.currentTimeMillis();
            } else {
                // 两次按键间隔不超过2000毫秒则退出应用
                MyApplication.getInstance().exitGroup();
                finish();
            }
            return true; // 消费事件
        }
        // 继续向下传达
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化SDK配置
     */
    private void initSDK() {
        // Passes the liveness list, the random flag and the license id and file from Config,
        // setting the configuration before the token and SDK initialization starts.
        FaceSdk.getInstance().initFaceConfig(MyApplication.livenessList, MyApplication.isLivenessRandom,
                Config.licenseID, Config.licenseFileName, this);

        FaceSdk.getInstance().setDebug(false);

        // Both callbacks post their UI work with runOnUiThread and skip it once the activity is
        // finishing, so nothing runs against a closing screen.
        FaceSdk.getInstance().initTokenAndSdk(new OnFaceSdkInitListener() {
            @Override
            public void onSuccess(String token) {
                LogTools.e("======> token received");
                if (!MainActivity.this.isFinishing()) {
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogTools.e("=====> ocr 人脸识别成功");
                        }
                    });
                }
            }

            @Override
            public void onError(FaceSdkError error) {
                Log.e("JXF", "ocr和人脸联网授权失败:" + error.getMessage());
                if (!MainActivity.this.isFinishing()) {
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }
        });
    }
}

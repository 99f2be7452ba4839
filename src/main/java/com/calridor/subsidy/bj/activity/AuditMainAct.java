/*
 * Hosts the three bottom tabs of the inspector's main screen and starts the face SDK when the
 * screen is created. setTabSelection is the only way tabs change. It resets every tab icon and
 * label, hides every fragment created so far, then adds the chosen fragment on first use or shows
 * it again, all in one committed transaction. The fourth bottom button opens the scan screen
 * instead of a tab. onCreate fills the shared liveness action list before initSDK reads it. The
 * back key needs two presses within two seconds to exit.
 */
package com.calridor.subsidy.bj.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.cyrarix.dtface.FaceSdk;
import com.cyrarix.dtface.error.FaceSdkError;
import com.cyrarix.dtface.listener.OnFaceSdkInitListener;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.calridor.subsidy.bj.MyApplication;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.fragment.AuditIndexFragment;
import com.calridor.subsidy.bj.fragment.AuditStatisticsFragment;
import com.calridor.subsidy.bj.fragment.PersonalFragment;
import com.prileno.thirdlibrary.constant.Config;

/**
 * 安监员主界面
 */
public class AuditMainAct extends BaseAct {

    @BindView(R.id.btn_home)
    ImageView btn_home;
    @BindView(R.id.btn_message)
    ImageView btn_message;
    @BindView(R.id.btn_personal)
    ImageView btn_personal;
    @BindView(R.id.btn_statistics)
    ImageView btn_statistics;
    @BindView(R.id.homeText)
    TextView homeText;
    @BindView(R.id.personalText)
    TextView personalText;
    @BindView(R.id.qrText)
    TextView qrText;
    @BindView(R.id.statisticsText)
    TextView statisticsText;
    @BindView(R.id.btn_container_home)
    RelativeLayout btn_container_home;
    @BindView(R.id.btn_container_qr)
    RelativeLayout btn_container_qr;
    @BindView(R.id.btn_container_personal)
    RelativeLayout btn_container_personal;
    @BindView(R.id.btn_container_statistics)
    RelativeLayout btn_container_statistics;

    /**
     * Each tab fragment is created lazily on its first selection and then kept, so its state
     * survives switching away and back.
     */
    private Fragment auditFragment = null;
    private Fragment personalFragment = null;
    private Fragment statisticsFragment = null;
    /**
     * A FragmentTransaction cannot be committed twice, so a new one is started on every switch.
     */
    private FragmentTransaction mTransaction = null;
    private Bundle bundle;

    /**
     * Time of the last back press that showed the exit prompt; 0 means none yet.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_main);
        ButterKnife.bind(this);
        // Opens the home tab at once, before the face SDK setup begins.
        setTabSelection(0);
        // The list is cleared first so that re-creating this screen does not add the three actions
        // twice; it must be filled before initSDK reads it.
        MyApplication.livenessList.clear();
        MyApplication.livenessList.add(LivenessTypeEnum.Eye);
        MyApplication.livenessList.add(LivenessTypeEnum.Mouth);
        MyApplication.livenessList.add(LivenessTypeEnum.HeadDown);
        initSDK();
        checkVersion("");
    }

    //切换底部标签
    public void setTabSelection(int index) {
        // Icons and labels of all tabs are reset first, so only the case below highlights one.
        clearSelection();
        mTransaction = getSupportFragmentManager().beginTransaction();//每一次的切换都需要去重新获取
        // All existing tabs are hidden first, so only the fragment added or shown below is visible.
        hideFragments(mTransaction);
        switch (index) {
            case 0: {
                homeText.setTextColor(getResources().getColor(R.color.c01ae66));
                btn_home.setBackgroundResource(R.mipmap.shenhe_menu0);
                // The fragment is made and added on the first tap; later taps show it again.
                if (auditFragment == null) {
                    auditFragment = new AuditIndexFragment();
                    mTransaction.add(R.id.fragment_audit, auditFragment);
                } else {
                    mTransaction.show(auditFragment);
                }
                break;
            }
            case 1: {
                personalText.setTextColor(getResources().getColor(R.color.c01ae66));
                btn_personal.setBackgroundResource(R.mipmap.bt_gmy);
                if (personalFragment == null) {
                    personalFragment = new PersonalFragment();
                    mTransaction.add(R.id.fragment_audit, personalFragment);
                } else {
                    mTransaction.show(personalFragment);
                }
                break;
            }
            case 2: {
                statisticsText.setTextColor(getResources().getColor(R.color.c01ae66));
                btn_statistics.setBackgroundResource(R.mipmap.tongji_lv);
                if (statisticsFragment == null) {
                    statisticsFragment = new AuditStatisticsFragment();
                    mTransaction.add(R.id.fragment_audit, statisticsFragment);
                } else {
                    mTransaction.show(statisticsFragment);
                }
                break;
            }
            // An unknown index still commits the transaction, leaving every tab hidden and none
            // highlighted.
            default:
                break;
        }
        mTransaction.commit();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // Only the key-down half of a back press counts. For example, a press at 10000 ms after
        // one at 9000 ms exits, while one at 12500 ms shows the prompt again and restarts the
        // window.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ShowMessage.showToast(this, "再按一次返回键退出应用");
                exitTime = System.currentTimeMillis();
            } else {
                // exitGroup runs first, then this screen finishes.
                MyApplication.getInstance().exitGroup();
                this.finish();
            }
            // The back press is consumed in both branches; any other key returns false.
            flag = true;
        }
        return flag;
    }

    private void hideFragments(FragmentTransaction transaction) {
        // Fragments not created yet are skipped, since a transaction can only hide fragments that
        // exist.
        if (auditFragment != null) {
            transaction.hide(auditFragment);
        }
        if (personalFragment != null) {
            transaction.hide(personalFragment);
        }
        if (statisticsFragment != null) {
            transaction.hide(statisticsFragment);
        }
    }

    private void clearSelection() {
        btn_home.setBackgroundResource(R.mipmap.bt_home);
        btn_personal.setBackgroundResource(R.mipmap.bt_my);
        btn_statistics.setBackgroundResource(R.mipmap.tongji);
        homeText.setTextColor(getResources().getColor(R.color.c696f72));
        personalText.setTextColor(getResources().getColor(R.color.c696f72));
        statisticsText.setTextColor(getResources().getColor(R.color.c696f72));
    }

    @OnClick({R.id.btn_container_home, R.id.btn_container_personal, R.id.btn_container_statistics, R.id.btn_container_qr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_container_home: {
                setTabSelection(0);
                break;
            }
            case R.id.btn_container_personal: {
                setTabSelection(1);
                break;
            }

            case R.id.btn_container_statistics: {
                setTabSelection(2);
                break;
            }
            // The scan button opens a separate screen and leaves the current tab as it is.
            case R.id.btn_container_qr: {
                IntentUtils.getInstance().openActivity(this, AuditScanAct.class);
                break;
            }
        }
    }

    /**
     * 人脸识别SDK初始化
     */
    private void initSDK() {
        // Reads MyApplication.livenessList, which onCreate fills before calling this method.
        FaceSdk.getInstance().initFaceConfig(MyApplication.livenessList, MyApplication.isLivenessRandom, Config.licenseID, Config.licenseFileName, this);
        FaceSdk.getInstance().setDebug(false);// 是否打印日志
        FaceSdk.getInstance().initTokenAndSdk(new OnFaceSdkInitListener() {
            @Override
            public void onSuccess(String token) {
                LogTools.e("======> token = " + token);
                // Both callbacks check isFinishing, so nothing is posted to a screen that is
                // closing, and they post their work through runOnUiThread so it runs on the main
                // thread.
                if (!AuditMainAct.this.isFinishing()) {
                    AuditMainAct.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogTools.e("=====> ocr 人脸识别成功");
                        }
                    });
                }

            }

            @Override
            public void onError(final FaceSdkError error) {
                Log.e("XYZ", "ocr和人脸联网授权失败:" + error.getMessage());
                if (!AuditMainAct.this.isFinishing()) {
                    AuditMainAct.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }
        });
    }

}

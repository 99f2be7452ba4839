/*
 * Base activity that other screens extend to get a title bar, loading states, pull-to-refresh
 * setup, stored login data and an image banner. onCreate registers the activity with MyApplication
 * and onDestroy removes it. Several features need a setup call first: showLoading finds the
 * LoadingLayout that the other state methods use, initCode stores the button that the phone
 * watcher toggles, and initBanner stores the banner that setLoopView fills. Login details live
 * under the "login_message" preferences. saveLoginData and savePersonalMessage write the keys that
 * isLogin and the getters read back.
 */
package com.cyrivia.mylibrary.base;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.cyrivia.mylibrary.MyApplication;
import com.cyrivia.mylibrary.R;
import com.cyrivia.mylibrary.adapter.TakeTurnsPicAdapter;
import com.cyrivia.mylibrary.entity.PersonalMessageResult;
import com.cyrivia.mylibrary.entity.RegisterResult;
import com.cyrivia.mylibrary.preference.PreferenceService;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.AppTools;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.tools.ScreenTools;
import com.cyrivia.mylibrary.tools.UpdateManager;
import com.cyrivia.mylibrary.utils.CustomDialog;
import com.cyrivia.mylibrary.view.BGANormalRefreshViewHolder;
import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.ClearEditText;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

import java.util.List;

public class BaseAct extends FragmentActivity {

    private TextView tv_title = null;
    private LinearLayout ll_left_layout = null;
    private RelativeLayout rl_right = null;
    private TextView tv_right = null;

    /**
     * Both the no-network and the error state call this listener when the user taps reload; if it
     * is null, the tap does nothing.
     */
    private OnReloadListener reloadListener = null;
    /**
     * initData calls this listener only after a non-empty list arrives.
     */
    private OnInitDataListener initDataListener = null;
    private LoadingLayout loadingLayout = null;

    private PreferenceService mPreference = null;
    /**
     * complete uses this Handler to delay ending the refresh and load-more animations.
     */
    private Handler mHandler = new Handler();
    public Dialog dialog = null;
    private ReceiverListener listener = null;
    /**
     * Forwards every received intent to the listener set by initBroadcast; while that listener is
     * null, intents are dropped.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (listener != null) {
                listener.onReceive(intent);
            }
        }
    };
    Button btn_code;
    /**
     * The watcher enables btn_code and sets one text colour only when the field holds exactly 11
     * characters. For example, 10 or 12 characters disable the button and set the other colour.
     */
    TextWatcher watcher = new TextWatcher() {
        private CharSequence temp;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Keeps the latest text so that afterTextChanged can check its length.
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (temp.length() == 11) {
                btn_code.setEnabled(true);
                btn_code.setTextColor(0xff01ae66);
            } else {
                btn_code.setEnabled(false);
                btn_code.setTextColor(0xff999999);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenTools.setScreenNoTitle(this);
        // onDestroy undoes this registration by removing the activity from MyApplication.
        MyApplication.getInstance().addGroupActivity(this);
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void initHeaderView(String title) {
        // The layout must contain ll_left_layout and tv_main_title_textview; if
        // tv_main_title_textview is missing, findViewById returns null and setText throws
        // NullPointerException.
        ll_left_layout = (LinearLayout) findViewById(R.id.ll_left_layout);
        tv_title = (TextView) findViewById(R.id.tv_main_title_textview);
        tv_title.setText(title);
        ll_left_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left area calls onLeftClick, so a subclass can override it to replace the
                // default finish.
                onLeftClick();
            }
        });
    }

    public void setRightClick(String title) {
        // Makes the right-hand header area visible with the given label and routes its clicks to
        // onRightClick, which does nothing unless a subclass overrides it.
        rl_right = (RelativeLayout) findViewById(R.id.rl_right);
        rl_right.setVisibility(View.VISIBLE);
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_right.setText(title);
        rl_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRightClick();
            }
        });
    }

    protected void onRightClick() {

    }

    /**
     * 左边点击事件，默认是finish，子类重写改变
     */
    protected void onLeftClick() {
        finish();
    }

    // -----------------进度条-------------------------------------------

    public void showPostLoading(Context context) {
        // Each call replaces the dialog field, so dismissPostLoading only dismisses the dialog
        // created last.
        dialog = CustomDialog.createLoadingDialog(context);
        dialog.show();
        CustomDialog.showPostLoading();
    }

    public void dismissPostLoading() {
        // The field is not cleared after dismissing, so a second call dismisses the same dialog
        // again and stops the CustomDialog loading again.
        if (dialog != null) {
            dialog.dismiss();
            CustomDialog.stopPostLoading();
        }
    }

    /**
     * @param text     有值时才设置文本，没有值保持不变
     * @param textView
     */
    public void setText(String text, TextView textView) {
        // TextUtils.isEmpty treats null and "" alike, so both leave the view's current text in
        // place.
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }

    public void setEditText(String text, EditText editText) {
        if (!TextUtils.isEmpty(text)) {
            editText.setText(text);
        }
    }

    public void setText(String text, String unit, TextView textView) {
        // The unit is appended only when text is non-empty. For example, "5" with "kg" shows
        // "5kg", while "" leaves the view unchanged even if a unit is given.
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text + unit);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().remove(this);
    }

    // -----------------广播接受器-------------------------------------------

    /**
     * 初始化广播接收器
     *
     * @param action
     * @param context
     */
    public void initBroadcast(String action, Context context) {
        // The context must implement ReceiverListener, otherwise this cast throws
        // ClassCastException. A subclass usually passes itself.
        listener = (ReceiverListener) context;
        IntentFilter filter = new IntentFilter(action);
        // The receiver is registered on this activity; destoryReceiver is the matching unregister
        // call.
        registerReceiver(broadcastReceiver, filter);
    }

    /**
     * 销毁广播接收器
     */
    public void destoryReceiver() {
        // Call this only after initBroadcast, since unregisterReceiver throws
        // IllegalArgumentException for a receiver that was never registered.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * 接收器监听回调
     */
    public interface ReceiverListener {
        void onReceive(Intent intent);
    }

    // ---------------------- findViewById-----------------------------------------

    public RelativeLayout findRlId(int id) {
        RelativeLayout rl = (RelativeLayout) findViewById(id);
        return rl;
    }

    public LinearLayout findLlId(int id) {
        LinearLayout ll = (LinearLayout) findViewById(id);
        return ll;
    }

    public Button findBtn(int id) {
        Button button = (Button) findViewById(id);
        return button;
    }
    public ImageView findImg(int id) {
        ImageView imageView = (ImageView) findViewById(id);
        return imageView;
    }
    public TextView findTv(int id) {
        TextView textView = (TextView) findViewById(id);
        return textView;
    }

    public EditText findEdit(int id) {
        EditText editText = (EditText) findViewById(id);
        return editText;
    }

    public TextView findViewByNotice(LinearLayout linearLayout) {
        // Row layouts share the ids iot_text_left and iot_text_right. findViewByNotice casts the
        // right view to TextView and findViewByEdit casts the same id to ClearEditText, so each
        // must be used on the matching kind of row.
        TextView textView = (TextView) linearLayout.findViewById(R.id.iot_text_right);
        return textView;
    }


    public void setLinearText(LinearLayout linearLayout, String title) {
        TextView textView = (TextView) linearLayout.findViewById(R.id.iot_text_left);
        textView.setText(title);
    }

    public ClearEditText findViewByEdit(LinearLayout linearLayout) {
        ClearEditText editText = (ClearEditText) linearLayout.findViewById(R.id.iot_text_right);
        return editText;
    }

    public void setOnReloadListener(OnReloadListener listener) {
        this.reloadListener = listener;
    }

    public void setOnInitDataListener(OnInitDataListener listener) {
        this.initDataListener = listener;
    }


    public interface OnReloadListener {
        void reload();
    }

    public interface OnInitDataListener {
        void initListData();
    }

    public void initData(List<?> list, boolean isMore, boolean isRefresh) {
        // There are three outcomes, and all need showLoading to have run first. A non-empty list
        // shows Success and calls initListData. An empty first load, where neither isMore nor
        // isRefresh is set, shows the Empty state. An empty load-more or refresh only shows a
        // toast and keeps the current content.
        if (list != null && list.size() != 0) {// 已经获取
            successLoading();
            if (initDataListener != null) {
                initDataListener.initListData();
            }
        } else { // 提示没有数据,已经是最后一页
            if (!isMore && !isRefresh) {
                emptyLoading();
            } else { // 下拉刷新
                ShowMessage.showToast(this, "暂无数据");
            }
        }
    }

    public boolean isHasMoreData(List<?> list, BGARefreshLayout refreshLayout) {
        boolean b;
        // A page with fewer than 5 items counts as the last page. For example, 3 items schedule
        // complete and return false. With 5 or more items, the method returns true and leaves
        // ending the refresh to the caller.
        if (list == null || list.size() == 0 || list.size() < 5) {
            complete(refreshLayout);
            b = false;
        } else {
            b = true;
        }
        return b;
    }
    // ------------------------------状态------------------------------------

    /**
     * 初始化加载
     */
    public void showLoading() {
        // This is the only place loadingLayout is assigned, so calling any other state method
        // before it throws NullPointerException.
        loadingLayout = (LoadingLayout) findViewById(R.id.loading);
        loadingLayout.setStatus(LoadingLayout.Loading);
    }

    public void successLoading() {
        loadingLayout.setStatus(LoadingLayout.Success);
    }

    public void emptyLoading() {
        loadingLayout.setStatus(LoadingLayout.Empty);
    }

    /**
     * 无网络
     */
    public void noNetWorkLoading() {
        loadingLayout.setStatus(LoadingLayout.No_Network);
        // The reload listener is read when the user taps, so setOnReloadListener may be called
        // before or after this method.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                if (reloadListener != null) {
                    reloadListener.reload();
                }
            }
        });
    }

    /**
     * 请求失败
     */
    public void errorLoading() {
        loadingLayout.setStatus(LoadingLayout.Error);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                if (reloadListener != null) {
                    reloadListener.reload();
                }
            }
        });
    }

    //----------------------刷新控件------------------
    public PowerfulRecyclerView findPullRecycler() {
        // The current layout must contain view_recycler; otherwise this returns null.
        PowerfulRecyclerView recyclerView = (PowerfulRecyclerView) findViewById(R.id.view_recycler);
        return recyclerView;
    }

    /**
     * 初始化下拉刷新控件
     *
     * @param refreshLayout 刷新控件
     * @param isCanLoadMore 是否能够加载更多
     * @param isCanRefresh  是否能够刷新
     */
    public void initRefreshView(BGARefreshLayout refreshLayout, boolean isCanLoadMore, boolean isCanRefresh) {
        // 为BGARefreshLayout 设置自定义的下拉刷新和上拉加载更多的样式
        //第一个参数应该是Activity Context
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, isCanLoadMore);
        // The holder receives isCanLoadMore and decides load-more behaviour itself.
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.cf2f2f2);

        //设置下拉刷新
        refreshViewHolder.setPullDownRefreshText(getResources().getString(R.string.refresh_pull_down_text));
        //设置释放刷新的文案
        refreshViewHolder.setReleaseRefreshText(getResources().getString(R.string.refresh_release_text));
        //设置正在刷新的文案
        refreshViewHolder.setRefreshingText(getResources().getString(R.string.refresh_ing_text));
        //设置正在加载更多时的文本
        refreshViewHolder.setLoadingMoreText("加载更多");

        // The load-more view is always switched on here; isCanRefresh only turns pull-down refresh
        // on or off.
        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setPullDownRefreshEnable(isCanRefresh);
    }

    /**
     * 停止上拉加载和下拉刷新
     */
    public void complete(final BGARefreshLayout refreshLayout) {
        // Both endings run 1000 ms later on mHandler, so refreshLayout must still be usable at
        // that point.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endLoadingMore();
                refreshLayout.endRefreshing();
            }
        }, 1000);
    }

    //-----------------------------检查版本---------------------------
    public void checkVersion(String flag) {
        try {
            // The server version code and download url come from MyApplication. An update starts
            // only when the server code is greater than the local one and the url is non-empty.
            // For example, server 12 against local 11 with a url starts UpdateManager. Server 11
            // against local 11 shows a toast only when flag is "check", and does nothing for any
            // other flag.
            String service_download_url = MyApplication.getInstance().download_url;
            int service_verson_code = MyApplication.getInstance().version_code;
            PackageInfo info = AppTools.getVersion(this);
            int local_verson_code = info.versionCode;
            LogTools.e("=====> localCode = " + local_verson_code + "  netCode = " + service_verson_code);
            // 检测版本号
            if ((service_verson_code > local_verson_code) && (null != service_download_url)
                    && !"".equals(service_download_url)) {
                UpdateManager manager = new UpdateManager(this, MyApplication.getInstance().download_url);
                manager.startUpData();
            } else if (flag.equals("check")) {
                ShowMessage.showCustomToast(this, "当前已是最新版本");
            }
        } catch (NumberFormatException e) {
        }
    }

    // ---------------------判断登录-------------

    /**
     * 是否登录
     *
     * @return
     */
    public boolean isLogin() {
        // The PreferenceService is created once on first use and reused by every login method
        // below.
        if (mPreference == null) {
            mPreference = new PreferenceService(this);
        }
        // Every read opens "login_message" first, which is the same section that saveLoginData and
        // savePersonalMessage write to.
        mPreference.open("login_message");
        boolean isLogin = mPreference.getBoolean("is_login", false);
        return isLogin;
    }

    /**
     * 获取userId
     *
     * @return
     */
    public String getMyUserId() {
        if (mPreference == null) {
            mPreference = new PreferenceService(this);
        }
        mPreference.open("login_message");
        String user_id = mPreference.getString("user_id", "");
        return user_id;
    }

    /**
     * 获取登陆人昵称
     *
     * @return String
     */
    public String getNickName() {
        if (mPreference == null) {
            mPreference = new PreferenceService(this);
        }
        mPreference.open("login_message");
        String name = mPreference.getString("login_name", "");
        return name;
    }

    /**
     * 获取电话
     *
     * @return
     */
    public String getMobile() {
        if (mPreference == null) {
            mPreference = new PreferenceService(this);
        }
        mPreference.open("login_message");
        String mobile = mPreference.getString("login_mobile", "");
        return mobile;
    }

    /**
     * 获取头像
     *
     * @return
     */
    public String getAvatar() {
        if (mPreference == null) {
            mPreference = new PreferenceService(this);
        }
        mPreference.open("login_message");
        String avatar = mPreference.getString("login_avatar", "");
        return avatar;
    }

    /**
     * 获取type标识，默认是10
     *
     * @return
     */
    public int getSignType() {
        if (mPreference == null) {
            mPreference = new PreferenceService(this);
        }
        mPreference.open("login_message");
        // Returns 10 when no signin_type has been stored yet.
        int signType = mPreference.getInt("signin_type", 10);
        return signType;
    }

    /**
     * 获取登陆地址
     *
     * @return
     */
    public String getAddress() {
        if (mPreference == null) {
            mPreference = new PreferenceService(this);
        }
        mPreference.open("login_message");
        String province = mPreference.getString("login_province", "");
        String city = mPreference.getString("login_city", "");
        String county = mPreference.getString("login_county", "");
        String town = mPreference.getString("login_TOWN", "");
        String village = mPreference.getString("login_village", "");

        // Empty parts are skipped and no separators are added. For example, province "A", city ""
        // and county "C" give "AC", and if all five parts are empty the result is "".
        String location = "";
        if (!TextUtils.isEmpty(province)) {
            location = province;
        }
        if (!TextUtils.isEmpty(city)) {
            location += city;
        }
        if (!TextUtils.isEmpty(county)) {
            location += county;
        }
        if (!TextUtils.isEmpty(town)) {
            location += town;
        }
        if (!TextUtils.isEmpty(village)) {
            location += village;
        }
        return location;
    }

    /**
     * 验证码校验
     *
     * @param btn_code
     * @param edit_phone
     */
    public void initCode(Button btn_code, EditText edit_phone) {
        // The button is stored in a shared field, so the single watcher always toggles the button
        // passed most recently.
        this.btn_code = btn_code;
        edit_phone.addTextChangedListener(watcher);
    }

    /***************************************************************************
     * 登录，保存用户信息
     ****************************************************************************/
    public void saveLoginData(RegisterResult result) {
        String user_id = result.getUser_id();
        if (mPreference == null) {
            mPreference = new PreferenceService(this);
        }
        mPreference.open("login_message");
        // Only is_login and user_id are written; the other login keys keep their earlier values
        // until savePersonalMessage runs.
        mPreference.putBoolean("is_login", true);
        mPreference.putString("user_id", user_id);
        mPreference.commit();
    }

    /**
     * 保存登录信息
     *
     * @param result
     */
    public void savePersonalMessage(PersonalMessageResult result) {
        String created = result.getCreated();//创建时间
        String area_code = result.getArea_code();//区域ID
        String mobile = result.getMobile();//电话号码
        String avatar = result.getAvatar();//用户头像
        String xiangz = result.getXiangz();
        String sheng = result.getSheng();
        String shi = result.getShi();
        String xian = result.getXian();
        String cun = result.getCun();
        String name = result.getName();
        int signin_type = result.getSignin_type();
        String danwmc = "";
        String role_name = "";
        // danwmc and role_name are read only when signin_type is 20. For any other type they are
        // saved as "", which overwrites any values stored earlier.
        if (signin_type == 20) {
            danwmc = result.getDanwmc();
            role_name = result.getRole_name();
        }
        int state = result.getState();//审核状态
        String user_id = result.getUser_id();

        int apply_number = result.getApply_number();//申请条数
        int personal_auth = result.getPersonal_auth();
        int organization_auth = result.getOrganization_auth();

        if (mPreference == null) {
            mPreference = new PreferenceService(this);
        }
        mPreference.open("login_message");
        mPreference.putBoolean("is_login", true);
        mPreference.putString("login_created", created);
        mPreference.putString("login_area_code", area_code);
        mPreference.putString("login_mobile", mobile);
        mPreference.putString("login_avatar", avatar);

        mPreference.putString("login_province", sheng);
        mPreference.putString("login_city", shi);
        mPreference.putString("login_county", xian);
        mPreference.putString("login_TOWN", xiangz);
        mPreference.putString("login_village", cun);

        mPreference.putString("login_name", name);
        mPreference.putInt("login_state", state);
        mPreference.putInt("signin_type", signin_type);
        mPreference.putString("danwmc", danwmc);
        mPreference.putString("role_name", role_name);

        // user_id is overwritten only when the result has a non-empty value, so an id saved
        // earlier by saveLoginData survives a result without one.
        if (!TextUtils.isEmpty(user_id)) {
            mPreference.putString("user_id", user_id);
        }
        mPreference.putInt("personal_auth", personal_auth);
        mPreference.putInt("organization_auth", organization_auth);
        mPreference.putInt("apply_number", apply_number);
        // All the puts above are written together by this one commit.
        mPreference.commit();
    }

    ConvenientBanner vp_item_goods_img = null;//详情轮播

    public void initBanner(ConvenientBanner vp_item_goods_img) {
        this.vp_item_goods_img = vp_item_goods_img;
        // These are the two drawables the page indicator uses.
        vp_item_goods_img.setPageIndicator(new int[]{R.mipmap.index_white, R.mipmap.index_red});
        vp_item_goods_img.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // The listener's methods are all empty, so page changes trigger no extra action.
        vp_item_goods_img.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * 设置slideLoopView
     *
     * @param imgUrls
     */
    public void setLoopView(List<String> imgUrls) {
        // 商品多张图片轮播
        vp_item_goods_img.setPages(new CBViewHolderCreator() {
                                       @Override
                                       public Object createHolder() {
                                           // Each page gets a fresh TakeTurnsPicAdapter.
                                           // initBanner must run first, because vp_item_goods_img
                                           // is null until then.
                                           return new TakeTurnsPicAdapter();
                                       }
                                   }
                , imgUrls)
        ;
    }

    /**
     * 停止自动滚动
     */
    public void pauseBanner() {
        // The null check makes pauseBanner and resumeBanner do nothing before initBanner has run.
        if (vp_item_goods_img != null) {
            vp_item_goods_img.stopTurning();
        }
    }

    public void resumeBanner() {
        if (vp_item_goods_img != null) {
            // The banner turns to the next page every 4000 ms.
            vp_item_goods_img.startTurning(4000);
        }
    }
}

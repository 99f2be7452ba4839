/*
 * Shows the details of one subsidised machine. onCreate binds the views, reads the machine id and
 * title from the launching Intent, then posts the id to machineinfo/detail.do. RequestData reports
 * back through success, failure or error on this activity. On success the reply is parsed into
 * DealerListResult, and initData fills in the subsidy amounts, factory details, dealer list and
 * photo banner. The factory's sales phone is kept in a field so the phone row can later open the
 * dialer, and the banner pauses and resumes with the activity.
 */
package com.calridor.subsidy.bj.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.adapter.DealerListAdapter;
import com.calridor.subsidy.bj.entity.DealerListResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *补贴商品详情
 */
public class SubsidyDetailsAct extends BaseAct implements RequestData.MyCallBack{

    @BindView(R.id.vp_item_goods_img)
    ConvenientBanner vp_item_goods_img;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;
    @BindView(R.id.view_recycler)
    PowerfulRecyclerView view_recycler;
    @BindView(R.id.tv_fend)
    TextView tv_fend;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_sheng)
    TextView tv_sheng;
    @BindView(R.id.tv_qiye)
    TextView tv_qiye;
    @BindView(R.id.tv_zhus)
    TextView tv_zhus;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_youx)
    TextView tv_youx;
    @BindView(R.id.tv_lianxr)
    TextView tv_lianxr;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    /**
     * Created on the first request and reused for every retry, with this activity as the callback.
     */
    private RequestData mRequestData = null;//请求返回数据
    private String machineinfo_id = "";//机具id
    private String model = "";//机具名称
    /**
     * Set only when a reply carries factory data and stays empty otherwise, so tapping the phone
     * row then shows a toast instead of dialing.
     */
    private String sales_phone = "";//联系电话
    private DealerListAdapter mAdapter = null;//经销商列表适配器

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_subsidy_details);
        ButterKnife.bind(this);
        // initView must run before requestData so that machineinfo_id is read from the Intent
        // before it goes into the request.
        initView();
        requestData();
    }

    /**
     * 初始化组件
     */
    private void initView() {
        try {
            Intent mIntent = getIntent();
            // The "flag" extra carries the machine id, and SubsidyListAct puts the item id under
            // that key.
            machineinfo_id = mIntent.getStringExtra("flag");
            model = mIntent.getStringExtra("model");
            // An empty or missing model falls back to a placeholder title, so the header always
            // gets text.
            if(!TextUtils.isEmpty(model)){
                initHeaderView(model);
            }else{
                initHeaderView("暂无名称");
            }
        }catch (NullPointerException e){

        }
        view_recycler.setFocusable(false);
        // Focus and nested scrolling are turned off so the recycler neither takes focus nor
        // scrolls apart from its container.
        view_recycler.setNestedScrollingEnabled(false);
        initBanner(vp_item_goods_img);
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // The loading dialog is dismissed either in success or in initErrorData, whichever
        // callback arrives.
        showPostLoading(this);
        if (mRequestData == null) {
            mRequestData = new RequestData(this, null);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("machineinfo_id", machineinfo_id);
        // The reply comes back asynchronously to success, failure or error.
        mRequestData.postData("machineinfo/detail.do", map);
    }

    @Override
    public void success(String json) {
        dismissPostLoading();
        DealerListResult result = FastJsonTools.getBean(json, DealerListResult.class);
        // If the reply fails to parse or has no machineinfo object, the views stay as they were
        // after the dialog closes.
        if (result != null) {
            DealerListResult.MachineinfoBean bean = result.getMachineinfo();
            if(bean != null){
                initData(bean);
            }
        }
    }

    /**
     * 初始化控件信息
     * @param bean
     */
    private void initData(DealerListResult.MachineinfoBean bean) {
        //分档
        String fendang = bean.getFendang();
        setText(fendang,tv_fend);
        //中央补贴
        String guojbt = bean.getGuojbt();
        // The "元" suffix is added only when a value is present, so "1200" shows as "1200元"; an
        // empty value leaves the layout's text in place.
        if(!TextUtils.isEmpty(guojbt)){
            tv_center.setText(guojbt+"元");
        }
        //省补贴
        String shengbt = bean.getShengbt();
        if(!TextUtils.isEmpty(shengbt)){
            tv_sheng.setText(shengbt+"元");
        }
        //企业信息
        DealerListResult.MachineinfoBean.FactoryBean factory = bean.getFactory();
        if(factory != null){
            String name = factory.getName();//企业名称
            setText(name,tv_qiye);
            String address = factory.getAddress();//注册
            setText(address,tv_zhus);
            String faren = factory.getFaren();//法人
            setText(faren,tv_name);
            String email = factory.getEmail();//邮箱
            setText(email,tv_youx);
            String sales = factory.getSales();//联系人
            setText(sales,tv_lianxr);
            // The phone number is both stored and displayed, so onClick dials the same number the
            // user sees.
            sales_phone = factory.getSales_phone();//联系电话
            setText(sales_phone,tv_phone);
        }
        List<DealerListResult.DealerListBean> list = bean.getDealer();
        // The whole dealer section is hidden when the list is null or empty, instead of showing an
        // empty recycler.
        if(list == null || list.size() == 0){
            ll_list.setVisibility(View.GONE);
        }else{
            ll_list.setVisibility(View.VISIBLE);
            mAdapter = new DealerListAdapter(this,list);
            view_recycler.setAdapter(mAdapter);
        }

        String str_list = bean.getPhoto();
        ArrayList<String> pic_list = new ArrayList<>();
        // photo is a comma-separated list, so "a.jpg,b.jpg" becomes a two-item list. An empty
        // value skips setLoopView, and the banner stays as initBanner set it up.
        if(!TextUtils.isEmpty(str_list)){
            String[] lists = str_list.split(",");
            for(int i = 0;i<lists.length;i++){
                pic_list.add(lists[i]);
            }
            setLoopView(pic_list);//初始化图片轮播
        }
    }

    @OnClick({ R.id.ll_phone})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_phone:
                // sales_phone stays empty until a reply with factory data arrives, so early taps
                // also get the toast.
                if(TextUtils.isEmpty(sales_phone)){
                    ShowMessage.showToast(this,"暂未提供联系方式");
                    return;
                }
                Intent intent = new Intent();
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to press call.
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:"+sales_phone));
                startActivity(intent);
                break;
        }
    }

    private void initErrorData(){
        dismissPostLoading();
        // The reload listener runs requestData again, which reuses mRequestData and posts the same
        // id.
        setOnReloadListener(new OnReloadListener() {
            @Override
            public void reload() {
                requestData();
            }
        });
    }

    @Override
    public void failure(String json) {
        initErrorData();
    }

    @Override
    public void error() {
        initErrorData();
    }

    /**
     * 页面暂停
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The banner stops while the screen is hidden and starts again in onResume.
        pauseBanner();
    }

    /**
     * 页面恢复
     */
    @Override
    protected void onResume() {
        super.onResume();
        resumeBanner();
    }
}

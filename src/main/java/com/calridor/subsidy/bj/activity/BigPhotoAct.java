/*
 * Full-screen photo viewer over BigPhotoAdapter. The "list" extra holds the PhotoContentBean
 * pages, "position" the page to open on, and
 * "if_chuc" = 1 makes every page show its serial and engine numbers. A tap on a photo closes the
 * screen; the text at the bottom shows the current page out of the total.
 */
package com.calridor.subsidy.bj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.view.photoview.PhotoView;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.adapter.BigPhotoAdapter;
import com.calridor.subsidy.bj.entity.PhotoContentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图
 */
public class BigPhotoAct extends BaseAct {

    private ViewPager view_pager = null;
    private TextView tv_num = null;
    private BigPhotoAdapter mAdapter = null;
    private List<PhotoContentBean> mList = null;
    private int position = 0;
    private int if_chuc = 0;//1时显示出厂编号/发动机号

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_big_photo);
        initView();
    }

    @SuppressWarnings("unchecked")
    private void initView() {
        view_pager = (ViewPager) findViewById(R.id.view_pager);
        tv_num = findTv(R.id.tv_num);
        mList = (List<PhotoContentBean>) getIntent().getSerializableExtra("list");
        if (mList == null) {
            mList = new ArrayList<>();
        }
        position = getIntent().getIntExtra("position", 0);
        if_chuc = getIntent().getIntExtra("if_chuc", 0);

        // The adapter takes its page count from this array.
        PhotoView[] mImageViews = new PhotoView[mList.size()];
        for (int i = 0; i < mImageViews.length; i++) {
            mImageViews[i] = new PhotoView(this);
        }
        mAdapter = new BigPhotoAdapter(mList, mImageViews, this);
        mAdapter.ifchuc(if_chuc);
        view_pager.setAdapter(mAdapter);
        view_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setNum(position);
            }
        });
        view_pager.setCurrentItem(position);
        setNum(view_pager.getCurrentItem());
    }

    private void setNum(int index) {
        if (mList.size() > 0) {
            tv_num.setText((index + 1) + "/" + mList.size());
        }
    }
}

/*
 * The auditor's home tab in AuditMainAct: three entries that open the application audit list
 * (AuditMachineLIstAct), the machine verification list (AuditListAct) and the subsidy-state scan
 * (AuditScanAct). There is no way back from a home tab, so the header's left area is hidden.
 */
package com.calridor.subsidy.bj.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrivia.mylibrary.base.BaseFragment;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.activity.AuditListAct;
import com.calridor.subsidy.bj.activity.AuditMachineLIstAct;
import com.calridor.subsidy.bj.activity.AuditScanAct;

/**
 * 安监员-首页
 */
public class AuditIndexFragment extends BaseFragment implements View.OnClickListener {

    private View mView = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_audit_index, container, false);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        mView.findViewById(R.id.ll_left_layout).setVisibility(View.GONE);
        TextView tv_main = (TextView) mView.findViewById(R.id.tv_main_title_textview);
        tv_main.setText(getResources().getString(R.string.app_name));
        mView.findViewById(R.id.ll_audit_apply).setOnClickListener(this);
        mView.findViewById(R.id.ll_audit_check).setOnClickListener(this);
        mView.findViewById(R.id.ll_audit_scan).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_audit_apply://申请审核
                IntentUtils.getInstance().openActivity(getActivity(), AuditMachineLIstAct.class);
                break;
            case R.id.ll_audit_check://机具核实
                IntentUtils.getInstance().openActivity(getActivity(), AuditListAct.class);
                break;
            case R.id.ll_audit_scan://补贴状态查询
                IntentUtils.getInstance().openActivity(getActivity(), AuditScanAct.class);
                break;
        }
    }
}

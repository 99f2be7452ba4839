/*
 * Lists the machines of one application, one row each, from the list handed in at construction;
 * rows have no click handling. Each row shows name and model on one line, and the serial and
 * engine numbers under fixed labels below it.
 */
package com.calridor.subsidy.bj.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calridor.subsidy.bj.R;
import com.prileno.thirdlibrary.entity.AddMachineSureResult;

import java.util.List;

/**
 * 审核详情的机具列表: for each machine of an application its name and model, serial number and
 * engine number.
 */
public class AuditDetailMachineadapter extends RecyclerView.Adapter<AuditDetailMachineadapter.ViewHolder> {

    private Context mContext = null;
    private LayoutInflater inflater = null;
    private List<AddMachineSureResult> mList = null;

    public AuditDetailMachineadapter(Context context, List<AddMachineSureResult> list) {
        this.mContext = context;
        this.mList = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_audit_detail_machine, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Binds the three @BindView fields of the holder to the inflated row before the holder is
        // used.
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddMachineSureResult bean = mList.get(position);
        // Name and model are joined by two spaces, so name "A" and model "B" show as "A  B";
        // string concatenation prints a null part as the text null.
        holder.tv_name.setText(bean.getName() + "  " + bean.getModel());
        // A missing number leaves only the label, so this line never reads null.
        holder.tv_number.setText("机具编号：" + (bean.getChucbh() == null ? "" : bean.getChucbh()));
        holder.tv_engine.setText("发动机号：" + (bean.getFadjh() == null ? "" : bean.getFadjh()));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_engine)
        TextView tv_engine;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

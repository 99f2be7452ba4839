/*
 * Lets the user confirm or enter a bank name and card number. Both fields are prefilled from a
 * BankResult JSON string passed in the "flag" extra. On confirm, it checks that neither field is
 * empty, stores the values in that BankResult (or a new one) and returns it to the caller as the
 * "result" extra with RESULT_OK.
 */
package com.prileno.thirdlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.view.ClearEditText;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.entity.BankResult;
import com.prileno.thirdlibrary.view.BankCardTextWatcher;

public class BankMessageSureAct extends BaseAct{
    @BindView(R.id.edit_name)
    ClearEditText edit_name;
    @BindView(R.id.edit_card)
    ClearEditText edit_card;
    private BankResult mResult = null;
    private Intent mIntent = null;
    private String name = "",number ="";
    /**
     * Raw JSON from the "flag" extra. It stays "" if reading the intent throws.
     */
    String result = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_bank_message_sure);
        initHeaderView("确认银行卡信息");
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        try {
            mIntent = getIntent();
            result = mIntent.getStringExtra("flag");
        }catch (NullPointerException e){}
        // Attaches card-number formatting to edit_card with argument 23 before any prefilled text
        // is set, so prefilled numbers pass through it too.
        new BankCardTextWatcher(edit_card, 23);
        BankCardTextWatcher.bind(edit_card);
        if (!TextUtils.isEmpty(result)){
            mResult = FastJsonTools.getBean(result,BankResult.class);
            if (mResult != null){
                number = mResult.getBankCardNumber();
                name  = mResult.getBankName();
                if (!TextUtils.isEmpty(number))
                    edit_card.setText(number);
                if (!TextUtils.isEmpty(name))
                    edit_name.setText(name);
            }
        }

    }

    @OnClick({R.id.rl_sure})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_sure:
                name = edit_name.getText().toString();
                number = edit_card.getText().toString();
                // The name is checked before the card number. The first empty field shows a toast
                // and leaves the screen open without a result.
                if (TextUtils.isEmpty(name)){
                    ShowMessage.showCustomToast(BankMessageSureAct.this,"请输入开户行名称");
                    break;
                }
                if (TextUtils.isEmpty(number)){
                    ShowMessage.showCustomToast(BankMessageSureAct.this,"请输入银行卡号");
                    break;
                }
                // When no prefill JSON was parsed, a fresh BankResult is made, so the returned
                // extra always carries the typed values.
                if (mResult == null){
                    mResult = new BankResult();
                }
                mResult.setBankName(name);
                mResult.setBankCardNumber(number);
                // Reuses the launching intent, so its "flag" extra travels back alongside
                // "result".
                mIntent.putExtra("result",mResult);
                setResult(RESULT_OK,mIntent);
                finish();
                break;
        }
    }
}

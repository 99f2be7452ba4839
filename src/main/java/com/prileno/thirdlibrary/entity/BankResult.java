package com.prileno.thirdlibrary.entity;

import java.io.Serializable;

/**
 * A bank card: the recognised (or typed) card number and the bank's name.
 */
public class BankResult implements Serializable {

    private String bankCardNumber = "";//卡号
    private String bankName = "";//开户行名称

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

}

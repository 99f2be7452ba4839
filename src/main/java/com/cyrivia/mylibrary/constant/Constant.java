package com.cyrivia.mylibrary.constant;

/**
 * Names of the preference files that keep an unfinished subsidy application, and the keys of the
 * JSON texts stored in them.
 */
public class Constant {

    // 补贴申请（二维码之外的两种申请方式）暂存的文件
    public static final String ON_UP = "on_up";
    public static final String ON_UP_two = "on_up_two";
    public static final String purchase_informationact = "purchase_informationact";
    public static final String purchase_informationact_two = "purchase_informationact_two";
    public static final String buyMachineact = "buyMachineact";
    public static final String buyMachineact_two = "buyMachineact_two";

    // 二维码补贴申请暂存的文件
    public static final String BANK_CARD = "bank_card";
    public static final String MACHINE_INFO = "machine_info";
    public static final String FAPIAO_INFO = "fapiao_info";
    public static final String ZHIFU_INFO = "zhifu_info";
    public static final String bank_card_information = "bank_card_information";
    public static final String machine_information = "machine_information";
    public static final String fapiao_information = "fapiao_information";
    public static final String zhifu_information = "zhifu_information";
}

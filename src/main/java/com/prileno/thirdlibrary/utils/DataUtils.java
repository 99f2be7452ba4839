/*
 * Supplies fixed choice lists of FilterBean id/name pairs for sex, company type and nation, and
 * shows each list in its own PopWindowUtils popup. Each getter builds a fresh ArrayList whose ids
 * are consecutive numeric strings starting at "1", stores it in the shared list_jz field and
 * returns it. Each show method creates its popup on the first call, fills it from the matching
 * getter and calls initListView, then shows the popup; every later call reuses that same popup.
 */
package com.prileno.thirdlibrary.utils;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.cyrivia.mylibrary.entity.FilterBean;
import com.cyrivia.mylibrary.utils.PopWindowUtils;

import java.util.ArrayList;
import java.util.List;

public class DataUtils {

    private static DataUtils instance = null;

    /**
     * Shared by all three getters and show methods; each getter replaces it with a new list, so a
     * list already handed to a popup is not changed by a later call.
     */
    private List<FilterBean> list_jz = null;

    public List<FilterBean> getSex() {

        list_jz = new ArrayList<>();

        FilterBean bean = new FilterBean();
        bean.setId("1");
        bean.setName("男");
        list_jz.add(bean);

        FilterBean bean1 = new FilterBean();
        bean1.setId("2");
        bean1.setName("女");
        list_jz.add(bean1);
        return list_jz;

    }

    /**
     * Returns five entries with ids "1" to "5" in the order added.
     */
    public List<FilterBean> getCompanyType() {

        list_jz = new ArrayList<>();

        FilterBean bean = new FilterBean();
        bean.setId("1");
        bean.setName("有限责任公司");
        list_jz.add(bean);

        FilterBean bean1 = new FilterBean();
        bean1.setId("2");
        bean1.setName("股份有限责任公司");
        list_jz.add(bean1);

        FilterBean bean2 = new FilterBean();
        bean2.setId("3");
        bean2.setName("集团公司");
        list_jz.add(bean2);

        FilterBean bean3 = new FilterBean();
        bean3.setId("4");
        bean3.setName("一人有限责任公司");
        list_jz.add(bean3);

        FilterBean bean4 = new FilterBean();
        bean4.setId("5");
        bean4.setName("农民专业合作社");
        list_jz.add(bean4);

        return list_jz;

    }

    /**
     * One popup per choice list; each is null until its show method first runs and is then kept
     * for the life of this object.
     */
    PopWindowUtils pop_sex = null;
    PopWindowUtils pop_nation = null;
    PopWindowUtils pop_compay_type = null;

    public void showSexPop(Context context, Fragment fragment){

        // The popup is built once, so the context and fragment passed on later calls are ignored
        // and the first ones stay in use.
        if(pop_sex == null){

            list_jz = getSex();

            // A null fragment selects the single-argument PopWindowUtils constructor; otherwise
            // the fragment is passed along with the context.
            if(fragment == null){
                pop_sex = new PopWindowUtils(context);
            } else {
                pop_sex = new PopWindowUtils(context, fragment);
            }

            pop_sex.setList(list_jz);
            pop_sex.initListView();
        }

        pop_sex.showPop();
    }

    public void showNationnPop(Context context, Fragment fragment){

        // Same lazy creation as showSexPop, using the nation list.
        if(pop_nation == null){

            list_jz = getNation();
            if(fragment == null){
                pop_nation = new PopWindowUtils(context);
            } else {
                pop_nation = new PopWindowUtils(context, fragment);
            }

            pop_nation.setList(list_jz);
            pop_nation.initListView();
        }

        pop_nation.showPop();

    }

    /**
     * Same lazy pattern as showSexPop, using the five company types from getCompanyType.
     */
    public void showCompanyType(Context context, Fragment fragment){

        if(pop_compay_type == null){

            list_jz = getCompanyType();
            if(fragment == null){
                pop_compay_type = new PopWindowUtils(context);
            } else {
                pop_compay_type = new PopWindowUtils(context, fragment);
            }

            pop_compay_type.setList(list_jz);
            pop_compay_type.initListView();
        }

        pop_compay_type.showPop();

    }

    /**
     * Returns twelve entries with ids "1" to "12"; the last, with id "12", is "其他".
     */
    public List<FilterBean> getNation() {

        list_jz = new ArrayList<>();

        FilterBean bean = new FilterBean();
        bean.setId("1");
        bean.setName("汉族");
        list_jz.add(bean);

        FilterBean bean1 = new FilterBean();
        bean1.setId("2");
        bean1.setName("壮族");
        list_jz.add(bean1);

        FilterBean bean2 = new FilterBean();
        bean2.setId("3");
        bean2.setName("满族");
        list_jz.add(bean2);

        FilterBean bean3 = new FilterBean();
        bean3.setId("4");
        bean3.setName("回族");
        list_jz.add(bean3);

        FilterBean bean4 = new FilterBean();
        bean4.setId("5");
        bean4.setName("苗族");
        list_jz.add(bean4);

        FilterBean bean5 = new FilterBean();
        bean5.setId("6");
        bean5.setName("维吾尔族");
        list_jz.add(bean5);

        FilterBean bean6 = new FilterBean();
        bean6.setId("7");
        bean6.setName("土家族");
        list_jz.add(bean6);

        FilterBean bean7 = new FilterBean();
        bean7.setId("8");
        bean7.setName("彝族");
        list_jz.add(bean7);

        FilterBean bean8 = new FilterBean();
        bean8.setId("9");
        bean8.setName("蒙古族");
        list_jz.add(bean8);

        FilterBean bean9 = new FilterBean();
        bean9.setId("10");
        bean9.setName("藏族");
        list_jz.add(bean9);

        FilterBean bean10 = new FilterBean();
        bean10.setId("11");
        bean10.setName("朝鲜族");
        list_jz.add(bean10);

        FilterBean bean11 = new FilterBean();
        bean11.setId("12");
        bean11.setName("其他");
        list_jz.add(bean11);

        return list_jz;

    }
}

/*
 * Tests submitting a subsidy application and then browsing the applicant's own applications.
 * saveForms and savePurchaser store both forms in the ON_UP preferences, as an earlier visit
 * would, so openIndividualForm finds them filled in. A submission is confirmed in a dialog, after
 * which the stored machine form is cleared. A second submission of the same serial numbers is
 * refused, and the form is kept. openMyApplies, row, rowWith and layout reach the applicant's list
 * through the personal tab, and lay the recycler out so its rows are bound. The second test opens
 * each kind of detail and the progress steps.
 */
package com.calridor.subsidy.bj;

import static com.calridor.subsidy.bj.SubsidyApplyTest.click;
import static com.calridor.subsidy.bj.SubsidyApplyTest.openIndividualForm;
import static com.calridor.subsidy.bj.SubsidyApplyTest.prefs;
import static com.calridor.subsidy.bj.SubsidyApplyTest.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calridor.subsidy.bj.activity.MyApplyDetailsAct;
import com.calridor.subsidy.bj.activity.MyApplyListAct;
import com.calridor.subsidy.bj.activity.PregressDetailsAct;
import com.calridor.subsidy.bj.activity.ScheduleDetailsAct;
import com.calridor.subsidy.bj.activity.SubsidyApplyAct;
import com.calridor.subsidy.bj.entity.BuyMachineact_bean;
import com.calridor.subsidy.bj.entity.Purchase_informationact_bean;
import com.calridor.subsidy.bj.entity.SingSelectbean;
import com.cyrivia.mylibrary.constant.Constant;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.prileno.thirdlibrary.activity.ChooseIdentityAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** P4 and P5: submitting the application, and the applicant's list, details and progress. */
public class MyApplyTest extends AppTest {

    @Test
    public void submitStoresTheApplicationAndTheListShowsItWaitingToBePrinted() {
        login("13800000010", "farmer2024");
        // Two serial numbers give a quantity of 2, a price of 20000 and a subsidy total of 7000 in
        // the stored machine form.
        saveForms("FS404-0001", "FS404-0002");
        SubsidyApplyAct apply = openIndividualForm();
        click(apply.findViewById(R.id.bt_back));
        click(apply.findViewById(R.id.bt_submit));
        // Submitting first asks for confirmation in a dialog, and its sure button sends the
        // application.
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.visibleTexts(confirm).contains("确定要提交该申请吗?"));
        confirm.findViewById(com.cyrivia.mylibrary.R.id.tv_custom_notice_sure).performClick();
        // Success shows a second dialog offering to apply again or finish.
        waitFor("submitted", () -> Screens.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .containsAll(java.util.Arrays.asList("继续申请", "申请完成")));
        View done = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // After a successful submission, the stored machine form is emptied.
        assertEquals("", prefs(Constant.ON_UP).getString(Constant.buyMachineact, ""));
        // The dialog's cancel button takes the user to MainActivity and finishes the form.
        done.findViewById(com.cyrivia.mylibrary.R.id.tv_custom_notice_cancel).performClick();
        next(apply, MainActivity.class);
        assertTrue(apply.isFinishing());

        // Mine → 我的补贴申请 lists it first, waiting to be printed, with its subsidy total.
        MyApplyListAct list = openMyApplies();
        List<String> first = Screens.visibleTexts(row(list, 0));
        // The new application comes first in the list: waiting to be printed, with the machine
        // name, a quantity of X2 and the 7000 total.
        assertTrue(first.toString(), first.containsAll(java.util.Arrays.asList("待打表", "旋耕机", "X2", "补贴总额：7000.0元")));

        // The same serial numbers cannot be applied for twice.
        saveForms("FS404-0002");
        SubsidyApplyAct again = openIndividualForm();
        click(again.findViewById(R.id.bt_back));
        click(again.findViewById(R.id.bt_submit));
        ShadowDialog.getLatestDialog().findViewById(com.cyrivia.mylibrary.R.id.tv_custom_notice_sure).performClick();
        waitFor("refusal", () -> "出厂编号FS404-0002已申请补贴".equals(toastText()));
        assertTrue(prefs(Constant.ON_UP).getString(Constant.buyMachineact, "").contains("FS404-0002"));
    }

    @Test
    public void listOpensEachKindOfDetailAndTheProgressSteps() {
        login("13800000010", "farmer2024");
        MyApplyListAct list = openMyApplies();
        // The list is titled for subsidy applications, and rl_right leads to ChooseIdentityAct to
        // start a new one.
        assertEquals("补贴申请", ((TextView) list.findViewById(R.id.tv_main_title_textview)).getText().toString());
        click(list.findViewById(R.id.rl_right));
        next(list, ChooseIdentityAct.class);

        // The app's own form (apply_type 10): all its data, then the audit steps so far.
        click(rowWith(list, "申请时间：2024-03-05 10:20:00"));
        ScheduleDetailsAct details = next(list, ScheduleDetailsAct.class);
        // The machine model appearing on screen marks that the details have arrived.
        waitFor("details", () -> Screens.visibleTexts(details.getWindow().getDecorView()).contains("FS-504"));
        List<String> shown = Screens.visibleTexts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("公示", "张农", "北京丰收农机有限公司",
                "顺义农机销售中心", "北京农商银行顺义支行")));
        // rl_jindu opens the audit progress for this application, which has three steps so far.
        click(details.findViewById(R.id.rl_jindu));
        PregressDetailsAct progress = next(details, PregressDetailsAct.class);
        RecyclerView steps = progress.findViewById(R.id.view_recycler);
        waitFor("steps", () -> steps.getAdapter() != null && steps.getAdapter().getItemCount() == 3);
        // The steps must be laid out before their texts can be read.
        layout(steps);
        assertTrue(Screens.visibleTexts(steps).containsAll(java.util.Arrays.asList("待打表", "待审核", "公示", "2024-03-08 15:30:00")));

        // A QR application (apply_type 20) opens its own details.
        click(rowWith(list, "申请时间：2024-04-02 11:00:00"));
        MyApplyDetailsAct qr = next(list, MyApplyDetailsAct.class);
        // The QR details show their status and the application's number.
        waitFor("QR details", () -> Screens.visibleTexts(qr.getWindow().getDecorView()).contains("待审核"));
        assertTrue(Screens.visibleTexts(qr.getWindow().getDecorView()).contains("XY2024040201"));
    }

    /** Mine → 我的补贴申请, as the personal tab opens it; waits for the first page. */
    static MyApplyListAct openMyApplies() {
        // A fresh MainActivity is idled so its tabs are ready before the personal tab is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(main.findViewById(R.id.btn_container_personal));
        // Dropping the activities started so far leaves the list as the next activity to be
        // checked.
        shadowOf(main).clearNextStartedActivities();
        tapText(main, "我的补贴申请");
        MyApplyListAct list = next(main, MyApplyListAct.class);
        RecyclerView rows = list.findViewById(R.id.view_recycler);
        // The wait for at least one application ensures layout has rows to bind.
        waitFor("applications", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        layout(rows);
        return list;
    }

    /** The row of the list that shows this text. */
    static View rowWith(Activity list, String text) {
        // Each call lays the list out again, and it fails the test if no row up to the item count
        // shows the text.
        RecyclerView rows = list.findViewById(R.id.view_recycler);
        layout(rows);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // A row beyond what layout bound has no holder, so this line would throw for it.
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (Screens.visibleTexts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * The position must fall within the rows that layout binds.
     */
    static View row(Activity list, int position) {
        RecyclerView rows = list.findViewById(R.id.view_recycler);
        layout(rows);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    static void layout(View view) {
        // The view is measured 1080 wide and at most 5000 high, then laid out at its measured
        // height, so the rows that fit get view holders.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** Stores both forms as filled in and saved on an earlier visit. */
    static void saveForms(String... serials) {
        // The purchaser form is written first, then the machine form as JSON under buyMachineact.
        savePurchaser();
        // commit writes synchronously, so the form is stored before the next screen reads it.
        prefs(Constant.ON_UP).edit().putString(Constant.buyMachineact, FastJsonTools.toJson(machine(serials))).commit();
    }

    /** Stores the purchaser form as filled in and saved on an earlier visit. */
    static void savePurchaser() {
        Purchase_informationact_bean person = new Purchase_informationact_bean();
        // The photo URLs point to files under backend.url().
        person.setPicidcard(backend.url() + "/files/id.jpg");
        person.setPicperson(backend.url() + "/files/head.jpg");
        person.setName("张农");
        person.setSex("男");
        person.setIdcard("110113198001011234");
        person.setPersonflag("0");
        person.setIdaddressdetail("北京市顺义区仁和镇沙井村");
        person.setSheng("北京市");
        person.setShi("北京市");
        person.setXian("顺义区");
        person.setXiangz("");
        person.setAreacode("110113");
        person.setCun("沙井村一组");
        person.setNonghzl("种植大户");
        person.setPhone("13800000010");
        person.setKaihh("北京农商银行顺义支行");
        person.setZhangh("6214000000001234");
        // The purchaser JSON and the "if_all" flag go into one commit.
        prefs(Constant.ON_UP).edit()
                .putString(Constant.purchase_informationact, FastJsonTools.toJson(person))
                .putString("if_all", "true")
                .commit();
    }

    /** A machine form as its save keeps it: these serial numbers of an FS-404 from 顺义农机销售中心. */
    static BuyMachineact_bean machine(String... serials) {
        // Category, subcategory and item each carry a display name together with its id.
        BuyMachineact_bean machine = new BuyMachineact_bean();
        machine.setJijdl("耕整地机械");
        machine.setJijdl_id("01");
        machine.setJijxl("耕地机械");
        machine.setJijxl_id("0101");
        machine.setJijpm_str("旋耕机");
        machine.setJijpm("010101");
        machine.setFactoryid_str("北京丰收农机有限公司");
        machine.setFactoryid("301");
        machine.setBusinessid_str("顺义农机销售中心");
        machine.setBusinessid("401");
        machine.setJijxh("FS-404");
        machine.setMachineinfoid("501");
        ArrayList<SingSelectbean.Distributors> numbers = new ArrayList<>();
        // Each serial becomes one Distributors entry holding only its serial number in chucbh.
        for (String serial : serials) {
            SingSelectbean.Distributors number = new SingSelectbean.Distributors();
            number.setChucbh(serial);
            numbers.add(number);
        }
        machine.setChucbhjson(numbers);
        // Quantity, price and total follow the serial count: two serials give "2", "20000" and,
        // further down, "7000".
        machine.setShul(String.valueOf(serials.length));
        machine.setGoujrq("2024-05-06");
        machine.setZuizjg(String.valueOf(10000 * serials.length));
        ArrayList<BuyMachineact_bean.Fapjson> bills = new ArrayList<>();
        // The bill list holds one invoice, with its number and picture.
        BuyMachineact_bean.Fapjson bill = new BuyMachineact_bean.Fapjson();
        bill.setFaph("11000999");
        bill.setFaptp(backend.url() + "/files/bill.jpg");
        bills.add(bill);
        machine.setFapjson(bills);
        machine.setZhifupz(backend.url() + "/files/pay.jpg");
        machine.setRenjtps(backend.url() + "/files/renji.jpg");
        machine.setFenDMC("2-2.5米旋耕机");
        machine.setFendbh("010101FD01");
        // The national 3000.00 and provincial 500.00 amounts sum to the 3500 per machine used for
        // the total.
        machine.setMachineinfo_guojbte("3000");
        machine.setGuojbte_now("3000.00");
        machine.setShengbte("500.00");
        machine.setButie_zong(String.valueOf(3500 * serials.length));
        return machine;
    }
}

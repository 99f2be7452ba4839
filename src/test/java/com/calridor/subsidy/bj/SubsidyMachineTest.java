/*
 * Fills the machine step of the individual application: savePurchaser stores a purchaser, and
 * bt_back then moves the form past the first step. SubsidyApplyTest's helpers run each picker
 * screen and return its result. The first test goes from an empty submit through category, maker,
 * dealer, model, serial numbers, date, price and three photo strips, then checks the JSON under
 * Constant.buyMachineact. The second test seeds a stored machine with one scrap record and edits
 * it. The stored JSON is read while the submit confirmation dialog is open.
 */
package com.calridor.subsidy.bj;

import static com.calridor.subsidy.bj.MyApplyTest.layout;
import static com.calridor.subsidy.bj.MyApplyTest.machine;
import static com.calridor.subsidy.bj.MyApplyTest.savePurchaser;
import static com.calridor.subsidy.bj.SubsidyApplyTest.click;
import static com.calridor.subsidy.bj.SubsidyApplyTest.cropAndUpload;
import static com.calridor.subsidy.bj.SubsidyApplyTest.forResult;
import static com.calridor.subsidy.bj.SubsidyApplyTest.fragment;
import static com.calridor.subsidy.bj.SubsidyApplyTest.openIndividualForm;
import static com.calridor.subsidy.bj.SubsidyApplyTest.photo;
import static com.calridor.subsidy.bj.SubsidyApplyTest.popup;
import static com.calridor.subsidy.bj.SubsidyApplyTest.prefs;
import static com.calridor.subsidy.bj.SubsidyApplyTest.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calridor.subsidy.bj.activity.AuditCategoryListAct;
import com.calridor.subsidy.bj.activity.BaoFeiMessageAct;
import com.calridor.subsidy.bj.activity.BigPhotoAct;
import com.calridor.subsidy.bj.activity.MoreSelectAct;
import com.calridor.subsidy.bj.activity.SingleSelectAct;
import com.calridor.subsidy.bj.activity.SubsidyApplyAct;
import com.calridor.subsidy.bj.activity.UploadFapaioAct;
import com.calridor.subsidy.bj.entity.BuyMachineact_bean;
import com.cyrivia.mylibrary.constant.Constant;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.prileno.thirdlibrary.entity.Baifei_bean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/** P3: the machine form, its pickers, subsidy sum, photos and scrap records. */
public class SubsidyMachineTest extends AppTest {

    @Test
    public void machineFormPicksMachineAndNumbersComputesSubsidyAndSavesWithPhotos() throws IOException {
        login("13800000010", "farmer2024");
        savePurchaser();
        SubsidyApplyAct apply = openIndividualForm();
        // With a stored purchaser, bt_back leaves the first step, so page is fetched only after it
        // because the shown fragment changes.
        click(apply.findViewById(R.id.bt_back));
        View page = fragment(apply).getView();
        click(apply.findViewById(R.id.bt_submit));
        // An empty submit names the category as the first missing field.
        assertEquals("请选择机具类别", toastText());

        // Category: the three levels of the category picker, answered by broadcast.
        click(page.findViewById(R.id.il_jiju_big));
        // Each category level is its own AuditCategoryListAct started from the level before, so
        // level is replaced after each tap except the last.
        Activity level = next(apply, AuditCategoryListAct.class);
        for (String name : new String[]{"耕整地机械", "耕地机械", "旋耕机"}) {
            // shown is a fresh local on each pass because the lambda needs an effectively final
            // copy of level.
            Activity shown = level;
            waitFor(name, () -> Screens.find(shown.getWindow().getDecorView(), name) != null);
            tapText(shown, name);
            if (!"旋耕机".equals(name)) {
                level = next(shown, AuditCategoryListAct.class);
            }
        }
        // idle lets the chosen category reach the form before its row is read.
        idle();
        assertEquals("耕整地机械—耕地机械—旋耕机", value(page, R.id.il_jiju_big));

        // Maker, dealer and model each offer two entries. Picking FS-404 fills il_centerprice with
        // 3000 and il_zidong with the model's description.
        pick(apply, page, R.id.il_jiju_qiye, 2, "北京丰收农机有限公司");
        pick(apply, page, R.id.il_jingxiaoshang, 2, "顺义农机销售中心");
        pick(apply, page, R.id.il_jiju_model, 2, "FS-404");
        assertEquals("3000", input(page, R.id.il_centerprice));
        assertEquals("2-2.5米旋耕机", input(page, R.id.il_zidong));

        // Serial numbers: the dealer's FS-404s, several checked.
        click(page.findViewById(R.id.il_jiju_gonglv));
        forResult(apply, MoreSelectAct.class, more -> {
            ListView list = more.findViewById(R.id.list_view);
            // The three serial numbers must load before confirming with none checked is tried.
            waitFor("serial numbers", () -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
            click(more.findViewById(R.id.rl_right));
            assertEquals("请选择出厂编号", toastText());
            // performItemClick with a null view checks positions 0 to 2, so confirming then sets
            // il_num to 3.
            list.performItemClick(null, 0, 0);
            list.performItemClick(null, 1, 1);
            list.performItemClick(null, 2, 2);
            click(more.findViewById(R.id.rl_right));
        });
        assertEquals("3", input(page, R.id.il_num));

        click(page.findViewById(R.id.il_cengter));
        click(popup(com.cyrivia.mylibrary.R.id.tv_date_sure));
        // The date popup's confirm writes year-month-day, with month and day allowed one or two
        // digits.
        assertTrue(value(page, R.id.il_cengter).matches("\\d{4}-\\d{1,2}-\\d{1,2}"));

        // The price, then one number taken off again: the subsidy is worked out for two machines,
        // the central part capped at 30% of the unit price (8000).
        ((EditText) page.findViewById(R.id.il_price).findViewById(R.id.rightResultText)).setText("16000");
        // layout makes the strip create holders, so findViewHolderForAdapterPosition(2) is not
        // null.
        RecyclerView numbers = page.findViewById(R.id.il_jiju_gonglv).findViewById(R.id.recyclerview);
        layout(numbers);
        click(numbers.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_ID2_del));
        assertEquals("2", input(page, R.id.il_num));
        // The total matches (2400 + 500) × 2 = 5800.00 from the two per-machine figures below.
        // waitFor is needed because the sum updates after the change.
        waitFor("subsidy", () -> "5800.00".equals(input(page, R.id.il_butieprice)));
        assertEquals("2400.00", input(page, R.id.il_nowcenterprice));
        assertEquals("500.00", input(page, R.id.il_shengprice));

        // Invoice: photo and number on UploadFapaioAct, uploaded as type 4.
        org.robolectric.shadows.ShadowToast.reset();
        // The first invoice tile opens UploadFapaioAct while it is empty; once it holds a photo,
        // the same tile opens BigPhotoAct.
        tile(page, R.id.fapiao_gridView, 0);
        forResult(apply, UploadFapaioAct.class, upload -> {
            click(upload.findViewById(R.id.iv_ID));
            click(popup(com.cyrivia.mylibrary.R.id.tv_pop_take_album));
            Intent asked = shadowOf(upload).getNextStartedActivityForResult().intent;
            try {
                // IOException is wrapped because the Consumer lambda cannot throw checked
                // exceptions.
                shadowOf(upload).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("bill.jpg"))));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            forResult(upload, com.cyrivia.mylibrary.cropimageview.EditImageActivity.class,
                    edit -> click(edit.findViewById(com.cyrivia.mylibrary.R.id.tv_edit_save)));
            // Submit without a number fails on the invoice number; with one set, UploadFapaioAct
            // finishes.
            click(upload.findViewById(R.id.bt_submit));
            assertEquals("请填写发票号", toastText());
            ((EditText) upload.findViewById(R.id.et_fapiaohao)).setText("11000123");
            click(upload.findViewById(R.id.bt_submit));
        });
        // The invoice upload finishes after forResult returns, so its toast is waited for here;
        // the reset above keeps an older success from counting.
        waitFor("invoice upload", () -> "图片上传成功！".equals(toastText()));

        // Voucher from the camera (type 6), photo with the machine from the gallery (type 3).
        tile(page, R.id.zhifu_gridView, 0);
        click(popup(com.cyrivia.mylibrary.R.id.tv_pop_take_camera));
        // The voucher comes from the camera branch, whose reply carries null data as in the
        // purchaser test.
        Intent asked = shadowOf(apply).getNextStartedActivityForResult().intent;
        shoot(asked, photo("voucher.jpg"));
        shadowOf(apply).receiveResult(asked, Activity.RESULT_OK, null);
        cropAndUpload(apply);
        tile(page, R.id.renji_gridView, 0);
        click(popup(com.cyrivia.mylibrary.R.id.tv_pop_take_album));
        asked = shadowOf(apply).getNextStartedActivityForResult().intent;
        shadowOf(apply).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("renji.jpg"))));
        cropAndUpload(apply);

        // The invoice photo opens full size.
        tile(page, R.id.fapiao_gridView, 0);
        BigPhotoAct big = next(apply, BigPhotoAct.class);
        // 1/1 shows the single invoice photo as the first of one.
        assertEquals("1/1", ((TextView) big.findViewById(R.id.tv_num)).getText().toString());

        click(apply.findViewById(R.id.bt_submit));
        // The confirmation dialog is still open when the JSON is read, so the form has already
        // written it before asking.
        assertTrue(Screens.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定要提交该申请吗?"));
        JSONObject saved = JSON.parseObject(prefs(Constant.ON_UP).getString(Constant.buyMachineact, ""));
        assertEquals("501", saved.getString("machineinfoid"));
        // Two serials remain after the third was removed, and zuizjg keeps the typed price text.
        assertEquals(2, saved.getJSONArray("chucbhjson").size());
        assertEquals("16000", saved.getString("zuizjg"));
        assertEquals("11000123", saved.getJSONArray("fapjson").getJSONObject(0).getString("faph"));
        assertTrue(saved.getString("zhifupz").startsWith(backend.url() + "/files/"));
        assertTrue(saved.getString("renjtps").startsWith(backend.url() + "/files/"));
        assertEquals("5800.00", saved.getString("butie_zong"));
    }

    @Test
    public void scrapRecordEditShowsItsCategoryNameAndKeepsCodeAndName() {
        login("13800000010", "farmer2024");
        savePurchaser();
        BuyMachineact_bean saved = machine("FS404-0003");
        Baifei_bean scrap = new Baifei_bean();
        scrap.setPingzbh("HS2024001");
        scrap.setBaofpmbh("B10101");
        scrap.setBaofpm("小型轮式拖拉机");
        scrap.setBaofbute("1000.00");
        scrap.setBaofjijxh("SH-504");
        scrap.setBaofdengjirq("2010-5-1");
        scrap.setBaofhuisrq("2024-4-1");
        scrap.setBaofhuisdw("顺义回收站");
        scrap.setBaofjingbr("王五");
        scrap.setPingztp(backend.url() + "/files/scrap.jpg");
        ArrayList<Baifei_bean> scraps = new ArrayList<>();
        scraps.add(scrap);
        saved.setBaofjson(scraps);
        // commit writes synchronously, so the record with its one scrap entry is in ON_UP before
        // the form opens and reads it.
        prefs(Constant.ON_UP).edit().putString(Constant.buyMachineact, FastJsonTools.toJson(saved)).commit();

        SubsidyApplyAct apply = openIndividualForm();
        click(apply.findViewById(R.id.bt_back));
        View page = fragment(apply).getView();
        tile(page, R.id.baofei_gridView, 0);
        forResult(apply, BaoFeiMessageAct.class, edit -> {
            // The edit screen shows the scrap record's baofpm name in its category row.
            assertEquals("小型轮式拖拉机", value(edit.getWindow().getDecorView(), R.id.il_jiju_big));
            ((EditText) edit.findViewById(R.id.il_jingbanren).findViewById(R.id.rightResultText)).setText("");
            // With the handler emptied, submit names that field; once it is set again, the screen
            // finishes.
            click(edit.findViewById(R.id.bt_submit));
            assertEquals("请填写经办人", toastText());
            ((EditText) edit.findViewById(R.id.il_jingbanren).findViewById(R.id.rightResultText)).setText("赵六");
            click(edit.findViewById(R.id.bt_submit));
        });
        // The record's 1000.00 appears as 1000 in il_baofeiprice.
        assertEquals("1000", input(page, R.id.il_baofeiprice));
        click(apply.findViewById(R.id.bt_submit));
        JSONObject record = JSON.parseObject(prefs(Constant.ON_UP).getString(Constant.buyMachineact, ""))
                .getJSONArray("baofjson").getJSONObject(0);
        // The saved record keeps both the name and its code B10101 and takes the new handler.
        assertEquals("小型轮式拖拉机", record.getString("baofpm"));
        assertEquals("B10101", record.getString("baofpmbh"));
        assertEquals("赵六", record.getString("baofjingbr"));
    }

    /** Picks the named entry on the SingleSelectAct that a machine-form row opens. */
    private static void pick(SubsidyApplyAct apply, View page, int row, int count, String name) {
        click(page.findViewById(row));
        forResult(apply, SingleSelectAct.class, select -> {
            RecyclerView list = select.findViewById(R.id.view_recycler);
            // count is the number of entries expected from the server; layout then creates rows so
            // tapText can find the name.
            waitFor(name, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
            layout(list);
            tapText(select, name);
        });
        // After the result returns, the row's rightResultText11 must show the picked name.
        assertEquals(name, value(page, row));
    }

    /** Taps a tile of one of the form's photo strips. */
    private static void tile(View page, int strip, int position) {
        RecyclerView tiles = page.findViewById(strip);
        layout(tiles);
        // Clicks the holder's item view at position; the layout above makes that holder exist.
        click(tiles.findViewHolderForAdapterPosition(position).itemView);
    }

    private static String value(View page, int row) {
        return ((TextView) page.findViewById(row).findViewById(R.id.rightResultText11)).getText().toString();
    }

    /**
     * Typed rows are EditText rightResultText, while value reads the TextView rightResultText11
     * that pickers fill.
     */
    private static String input(View page, int row) {
        return ((EditText) page.findViewById(row).findViewById(R.id.rightResultText)).getText().toString();
    }
}

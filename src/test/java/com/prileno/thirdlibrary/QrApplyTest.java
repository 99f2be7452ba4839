/*
 * Walks the subsidy application in SubsidyApplyAct and the QR status query end to end, against the
 * test backend. Most tests start with open, which logs in and reaches the application as an
 * individual. The application is then filled piece by piece: scanned machines with photos,
 * invoices, scrap records, payment vouchers and the bank card. Each piece goes through its own
 * screen, whose result is handed back with receiveResult or callOnActivityResult because
 * Robolectric only records started intents. The helpers decode, takePhoto, crop and photo act for
 * the capture library, the photo popup, the picker and the editor. The drafts outlive screen
 * instances, so several tests rebuild SubsidyApplyAct to check what was kept, and a submission
 * must leave every draft store empty.
 */
package com.prileno.thirdlibrary;

import static com.calridor.subsidy.bj.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.calridor.subsidy.bj.AppTest;
import com.calridor.subsidy.bj.MainActivity;
import com.calridor.subsidy.bj.Screens;
import com.calridor.subsidy.bj.activity.AuditCategoryListAct;
import com.calridor.subsidy.bj.activity.MyApplyListAct;
import com.cyrivia.mylibrary.constant.Constant;
import com.cyrivia.mylibrary.cropimageview.EditImageActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.prileno.thirdlibrary.activity.AddMachineAct;
import com.prileno.thirdlibrary.activity.AddMachineSureAct;
import com.prileno.thirdlibrary.activity.BankMessageSureAct;
import com.prileno.thirdlibrary.activity.BaoFeiNewMessageAct;
import com.prileno.thirdlibrary.activity.BillMessageAct;
import com.prileno.thirdlibrary.activity.BillScanAct;
import com.prileno.thirdlibrary.activity.ChooseIdentityAct;
import com.prileno.thirdlibrary.activity.OrgListAct;
import com.prileno.thirdlibrary.activity.PaymentInstrumentAct;
import com.prileno.thirdlibrary.activity.QeryResultAct;
import com.prileno.thirdlibrary.activity.SingleBigPicAct;
import com.prileno.thirdlibrary.activity.SubsidyApplyAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/** Q1-Q8: the QR-based application of SubsidyApplyAct and the QR status query. */
public class QrApplyTest extends AppTest {

    @Test
    public void applicantIsAnIndividualOrAChosenOrganisation() {
        // open lands as an individual, so the applicant block shows the individual type and the
        // logged-in user's name.
        SubsidyApplyAct apply = open();
        List<String> texts = Screens.visibleTexts(apply.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("类型：个人"));
        assertTrue(texts.toString(), texts.contains("姓名：刘建国"));

        // The organisation path starts from a freshly built ChooseIdentityAct and picks the second
        // of the two organisations.
        ChooseIdentityAct choose = Robolectric.buildActivity(ChooseIdentityAct.class).setup().get();
        tap(choose, R.id.ll_identity_org);
        OrgListAct orgs = next(choose, OrgListAct.class);
        RecyclerView list = orgs.findViewById(R.id.view_recycler);
        waitFor("the organisations", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        row(list, 1).performClick();
        SubsidyApplyAct org = next(orgs, SubsidyApplyAct.class);
        TextView name = org.findViewById(R.id.tv_name);
        // The name is filled in once the organisation's data has loaded, so the texts are read
        // only after it is non-empty.
        waitFor("the organisation", () -> name.getText().length() > 0);
        texts = Screens.visibleTexts(org.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("类型：机构"));
        assertTrue(texts.toString(), texts.contains("名字：北京丰田种植家庭农场"));
        assertTrue(texts.toString(), texts.contains("重新选择"));
    }

    @Test
    public void scannedMachineWithItsPhotosJoinsTheApplication() throws IOException {
        SubsidyApplyAct apply = open();
        tap(apply, R.id.rl_machine_message_no);
        AddMachineAct scan = next(apply, AddMachineAct.class);

        // A machine outside the catalogue: the stand-in's message, and scanning goes on.
        decode(scan, "NJQR-110113-240003");
        waitFor("the refusal", () -> "该机具不在农机购置补贴目录，不能申请补贴".equals(toastText()));
        // A refused code keeps the scan screen open, so another code can be scanned.
        assertTrue(!scan.isFinishing());
        // A catalogue machine finishes the scan screen and opens AddMachineSureAct with its
        // serial, maker and price.
        decode(scan, "NJQR-110113-240001");
        waitFor("the machine", scan::isFinishing);
        AddMachineSureAct sure = next(scan, AddMachineSureAct.class);
        List<String> texts = Screens.visibleTexts(sure.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("LX954A240001"));
        assertTrue(texts.toString(), texts.contains("华北拖拉机制造有限公司"));
        assertTrue(texts.toString(), texts.contains("21000.0"));

        // Confirming checks the group photo first; once it and the QR photo are there, the next
        // refusal asks for the person-with-ID photo.
        tap(sure, R.id.machine_sure);
        assertEquals("请上传人(手持身份证)、农机具(整机)合影", toastText());
        // The group photo comes from the camera; once uploaded, its thumbnail opens
        // SingleBigPicAct with the uploaded URL, not the local file.
        takePhoto(sure, R.id.machine_people_btn, R.id.iv_delete_people, true);
        tap(sure, R.id.iv_machine_people);
        Intent big = shadowOf(sure).getNextStartedActivity();
        assertEquals(SingleBigPicAct.class.getName(), big.getComponent().getClassName());
        assertTrue(big.getStringExtra("path").startsWith(backend.url()));
        // Deleting the photo hides the delete button and brings back the add button, so confirm
        // refuses again.
        tap(sure, R.id.iv_delete_people);
        assertEquals(View.GONE, sure.findViewById(R.id.iv_delete_people).getVisibility());
        assertEquals(View.VISIBLE, sure.findViewById(R.id.machine_people_btn).getVisibility());
        tap(sure, R.id.machine_sure);
        assertEquals("请上传人(手持身份证)、农机具(整机)合影", toastText());

        // From here on the photos come from the album.
        takePhoto(sure, R.id.machine_people_btn, R.id.iv_delete_people, false);
        takePhoto(sure, R.id.machine_qr_btn, R.id.iv_delete_qr, false);
        tap(sure, R.id.machine_sure);
        assertEquals("请上传人、身份证合影", toastText());
        takePhoto(sure, R.id.machine_rensfzhy_btn, R.id.iv_delete_rensfzhytwo, false);
        tap(sure, R.id.machine_sure);
        // With all three photos, confirm finishes the screen; after idle, the application screen
        // lists the machine.
        idle();
        assertTrue(sure.isFinishing());

        RecyclerView machines = apply.findViewById(R.id.view_machine);
        assertEquals(1, machines.getAdapter().getItemCount());
        // The machine's national subsidy shows per unit and as the total.
        assertEquals("21000.0元/台", ((TextView) apply.findViewById(R.id.ll_country_price)
                .findViewById(R.id.iot_text_right)).getText().toString());
        assertEquals("21000.0", ((TextView) apply.findViewById(R.id.tv_price)).getText().toString());
        // The draft is kept in the MACHINE_INFO store with the serial and the uploaded photo URLs
        // under /files/.
        String kept = prefs(Constant.MACHINE_INFO).getString(Constant.machine_information, "");
        assertTrue(kept, kept.contains("LX954A240001") && kept.contains(backend.url() + "/files/"));

        // A second machine; the first one deleted; the kept list still has its national subsidy.
        addMachine(apply, "NJQR-110113-240005");
        // With the second machine the total is 66000.0; once the first is deleted after its
        // confirm dialog, one row is left.
        assertEquals("66000.0", ((TextView) apply.findViewById(R.id.tv_price)).getText().toString());
        row(machines, 0).findViewById(R.id.ll_del).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(com.cyrivia.mylibrary.R.id.tv_custom_notice_sure).performClick();
        assertEquals(1, machines.getAdapter().getItemCount());
        // A fresh instance with user_type 10 shows only what the draft stores kept, here 33000.0.
        SubsidyApplyAct again = Robolectric.buildActivity(SubsidyApplyAct.class,
                new Intent().putExtra("user_type", 10)).setup().get();
        assertEquals("33000.0元/台", ((TextView) again.findViewById(R.id.ll_country_price)
                .findViewById(R.id.iot_text_right)).getText().toString());
        assertEquals("33000.0", ((TextView) again.findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void invoicesFromTheirQrCodeOrTypedInJoinTheApplication() throws IOException {
        SubsidyApplyAct apply = open();
        tap(apply, R.id.rl_buy_message_no);
        BillScanAct scan = next(apply, BillScanAct.class);
        // The invoice QR text is comma-separated; the screen shows its number, amount and date,
        // with the date reformatted from 20240315 to 2024-03-15.
        decode(scan, "01,10,011001900111,04471234,98000.00,20240315,12345,ABCD");
        BillMessageAct bill = next(scan, BillMessageAct.class);
        List<String> texts = Screens.visibleTexts(bill.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("04471234", "98000.00", "2024-03-15")));
        // Seller, item name and count are not in the code and must be typed; submit checks the
        // seller first.
        tap(bill, R.id.btn_submit);
        assertEquals("请输入销售方", toastText());
        type(bill, R.id.invoice_sell, "顺义区农机销售中心");
        type(bill, R.id.invoice_name, "轮式拖拉机");
        type(bill, R.id.invoice_count, "1");
        // photograph submits, supplies the camera photo and waits for the upload; afterwards both
        // the form and the scan screen are finished.
        photograph(bill);
        assertTrue(bill.isFinishing() && scan.isFinishing());

        // With one invoice present the entry row changes to ll_buy_message; machine_bill leads to
        // the form for typing every field in.
        tap(apply, R.id.ll_buy_message);
        scan = next(apply, BillScanAct.class);
        tap(scan, R.id.machine_bill);
        bill = next(scan, BillMessageAct.class);
        type(bill, R.id.invoice_sell, "李桥农机服务站");
        type(bill, R.id.invoice_name, "旋耕机");
        type(bill, R.id.invoice_count, "2");
        type(bill, R.id.invoice_money, "19600");
        type(bill, R.id.invoice_num, "04475678");
        // The date comes from a popup picker, and confirming it accepts the date the picker shows.
        tap(bill, R.id.invoice_date);
        PopupWindow date = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        date.getContentView().findViewById(com.cyrivia.mylibrary.R.id.tv_date_sure).performClick();
        photograph(bill);

        // Both invoices are listed and kept in FAPIAO_INFO with their numbers and uploaded photo
        // URLs.
        RecyclerView bills = apply.findViewById(R.id.view_buy);
        assertEquals(2, bills.getAdapter().getItemCount());
        String kept = prefs(Constant.FAPIAO_INFO).getString(Constant.fapiao_information, "");
        assertTrue(kept, kept.contains("04471234") && kept.contains("04475678") && kept.contains(backend.url() + "/files/"));
    }

    /** Submits the invoice form: the Baidu camera's photo is written where asked, then uploaded. */
    static void photograph(BillMessageAct bill) throws IOException {
        // A complete form asks the OCR camera for the invoice photo; the test moves a JPEG to the
        // output path the intent names, then reports success.
        tap(bill, R.id.btn_submit);
        Intent asked = shadowOf(bill).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), asked.getComponent().getClassName());
        assertTrue(photo().renameTo(new File(asked.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH))));
        shadowOf(bill).receiveResult(asked, Activity.RESULT_OK, new Intent());
        // The upload is asynchronous, and the form only finishes once it answers.
        waitFor("the invoice upload", bill::isFinishing);
        idle();
    }

    /**
     * Rows are compound views, so the text goes into each row's iot_text_right field.
     */
    static void type(Activity screen, int row, String text) {
        ((TextView) screen.findViewById(row).findViewById(R.id.iot_text_right)).setText(text);
    }

    @Test
    public void submitNeedsCardMachinesBillAndVoucherThenStoresTheApplication() throws IOException {
        SubsidyApplyAct apply = open();
        // Submission checks in order for the bank card, machines, purchase invoice and payment
        // voucher, and each missing one stops it with its own toast.
        tap(apply, R.id.rl_commit);
        assertEquals("请添加银行卡信息", toastText());
        bankCard(apply, "中国农业银行顺义支行", "6228480010000000017");
        tap(apply, R.id.rl_commit);
        assertEquals("请添加机具信息", toastText());
        addMachine(apply, "NJQR-110113-240002");
        addMachine(apply, "NJQR-110113-240004");
        // The two machines sum to 42000.0.
        assertEquals("42000.0", ((TextView) apply.findViewById(R.id.tv_price)).getText().toString());
        tap(apply, R.id.rl_commit);
        assertEquals("请添加购机信息", toastText());
        tap(apply, R.id.rl_buy_message_no);
        BillScanAct scan = next(apply, BillScanAct.class);
        decode(scan, "01,10,011001900111,04471234,236000.00,20240315,12345,ABCD");
        BillMessageAct bill = next(scan, BillMessageAct.class);
        type(bill, R.id.invoice_sell, "顺义区农机销售中心");
        type(bill, R.id.invoice_name, "轮式拖拉机");
        type(bill, R.id.invoice_count, "2");
        photograph(bill);
        tap(apply, R.id.rl_commit);
        assertEquals("请上传支付凭证", toastText());
        voucher(apply);

        // With everything present, a dialog asks first, and its confirm button sends the
        // application.
        tap(apply, R.id.rl_commit);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(Screens.visibleTexts(ask.getWindow().getDecorView()).contains("是否提交补贴申请？"));
        ask.findViewById(com.cyrivia.mylibrary.R.id.tv_custom_notice_sure).performClick();
        waitFor("the submission", apply::isFinishing);
        assertEquals("提交成功", toastText());
        // A successful submission empties all four draft stores, so a new application starts
        // blank.
        for (String store : new String[]{Constant.BANK_CARD, Constant.MACHINE_INFO, Constant.FAPIAO_INFO, Constant.ZHIFU_INFO}) {
            assertTrue(store, prefs(store).getAll().isEmpty());
        }

        // The stored application, as My applications lists it.
        MyApplyListAct mine = Robolectric.buildActivity(MyApplyListAct.class,
                new Intent().putExtra("flag", "apply")).setup().get();
        // flag apply opens the submitted applications; the first row shows the total, the count X2
        // and the state.
        RecyclerView list = mine.findViewById(R.id.view_recycler);
        waitFor("my applications", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<String> row = Screens.visibleTexts(row(list, 0));
        assertTrue(row.toString(), row.containsAll(Arrays.asList("补贴总额：42000.0元", "X2", "待打表")));
    }

    /** The bank card as BankMessageSureAct returns it once the number is typed in. */
    static void bankCard(SubsidyApplyAct apply, String bank, String number) {
        // Built directly with an empty flag rather than from the application's request, so its
        // result goes in through callOnActivityResult.
        BankMessageSureAct sure = Robolectric.buildActivity(BankMessageSureAct.class,
                new Intent().putExtra("flag", "")).setup().get();
        ((TextView) sure.findViewById(R.id.edit_name)).setText(bank);
        ((TextView) sure.findViewById(R.id.edit_card)).setText(number);
        tap(sure, R.id.rl_sure);
        assertTrue(sure.isFinishing());
        // Request code REQUEST_CODE_BANKCARD_SURE, under which SubsidyApplyAct opens BankMessageSureAct.
        shadowOf(apply).callOnActivityResult(112, shadowOf(sure).getResultCode(), shadowOf(sure).getResultIntent());
    }

    /** Scans a machine, adds its three required photos and confirms it. */
    static void addMachine(SubsidyApplyAct apply, String qr) throws IOException {
        View empty = apply.findViewById(R.id.rl_machine_message_no);
        // The entry view depends on whether any machine is added yet: rl_machine_message_no while
        // the list is empty, ll_machine_message afterwards.
        tap(apply, empty.getVisibility() == View.VISIBLE ? R.id.rl_machine_message_no : R.id.ll_machine_message);
        AddMachineAct scan = next(apply, AddMachineAct.class);
        decode(scan, qr);
        waitFor("the machine", scan::isFinishing);
        AddMachineSureAct sure = next(scan, AddMachineSureAct.class);
        takePhoto(sure, R.id.machine_people_btn, R.id.iv_delete_people, false);
        takePhoto(sure, R.id.machine_qr_btn, R.id.iv_delete_qr, false);
        takePhoto(sure, R.id.machine_rensfzhy_btn, R.id.iv_delete_rensfzhytwo, false);
        // All three photos are present, so confirm must finish the screen at once.
        tap(sure, R.id.machine_sure);
        assertTrue(sure.isFinishing());
    }

    /** A payment voucher: PaymentInstrumentAct's photo, cropped and uploaded. */
    static void voucher(SubsidyApplyAct apply) throws IOException {
        View empty = apply.findViewById(R.id.rl_pay_message_no);
        // As with machines, the empty row or the filled row is the entry, depending on whether a
        // voucher exists.
        tap(apply, empty.getVisibility() == View.VISIBLE ? R.id.rl_pay_message_no : R.id.ll_pay_message);
        // The request is peeked so its intent can carry the result back; it is taken off the queue
        // after next has opened the screen, so the next get returns a later request.
        Intent asked = shadowOf(apply).peekNextStartedActivityForResult().intent;
        PaymentInstrumentAct pay = next(apply, PaymentInstrumentAct.class);
        shadowOf(apply).getNextStartedActivityForResult();
        tap(pay, R.id.iv_pic_up);
        // The voucher photo comes from the popup's album option; the file's Uri goes back as the
        // picker's data, and crop then saves it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(com.cyrivia.mylibrary.R.id.tv_pop_take_album).performClick();
        Intent pick = shadowOf(pay).getNextStartedActivityForResult().intent;
        shadowOf(pay).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        crop(pay);
        tap(pay, R.id.btn_sure);
        waitFor("the voucher upload", pay::isFinishing);
        // The result with the uploaded voucher goes back to the application under the request it
        // was opened with.
        shadowOf(apply).receiveResult(asked, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        idle();
    }

    @Test
    public void statusQueryShowsTheNoticeOrTheSubsidyOfAnAppliedMachine() {
        // A farmer account; 机具二维码查询 on home opens AddMachineAct in query mode, whose title shows
        // it.
        login("13800000010", "farmer2024");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        clickText(main.getWindow().getDecorView(), "机具二维码查询");
        AddMachineAct scan = next(main, AddMachineAct.class);
        assertTrue(Screens.visibleTexts(scan.getWindow().getDecorView()).contains("补贴状态查询"));

        // Three states: an uncatalogued code and a code that can still apply each give a notice
        // and keep scanning, while an applied machine opens QeryResultAct.
        decode(scan, "NJQR-110113-240003");
        notice("该机具不在农机购置补贴目录，不能申请补贴");
        decode(scan, "NJQR-110113-240005");
        notice("该机具可申请农机购置补贴");
        decode(scan, "NJQR-110113-230017");
        waitFor("the result", scan::isFinishing);
        QeryResultAct result = next(scan, QeryResultAct.class);
        List<String> texts = Screens.visibleTexts(result.getWindow().getDecorView());
        // The result lists applicant, machine, maker, count, price, dealer and the subsidies with
        // their sum: 2100.0 plus 500.0 gives 2600.0.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("赵春生", "旋耕机", "1GQN-200",
                "冀中农机装备有限公司", "1台/套", "9800元", "李桥农机服务站", "2100.0元", "500.0元", "2600.0元", "公示")));
        // qery_shen stays hidden in this state.
        assertEquals(View.GONE, result.findViewById(R.id.qery_shen).getVisibility());
    }

    /** The scan screen's notice for a state: its text, then 确定 starts the scan again. */
    static void notice(String text) {
        // Polls until the latest dialog is showing and holds the text, because the answer is
        // asynchronous and an earlier notice may still be the latest dialog.
        waitFor(text, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Screens.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        // tv_custom_white_sure closes the notice and scanning resumes.
        ShadowDialog.getLatestDialog().findViewById(com.cyrivia.mylibrary.R.id.tv_custom_white_sure).performClick();
        idle();
    }

    @Test
    public void scrapRecordsAreAddedEditedAndShownAndCountInTheTotal() throws IOException {
        SubsidyApplyAct apply = open();
        tap(apply, R.id.rl_bf_message_no);
        // The request intent is kept to deliver the result, and started gives the form its own
        // copy.
        Intent asked = shadowOf(apply).getNextStartedActivityForResult().intent;
        BaoFeiNewMessageAct scrap = started(asked, BaoFeiNewMessageAct.class);
        // The certificate number is the first check on submit.
        tap(scrap, R.id.bt_submit);
        assertEquals("请填写回收证明编号", toastText());
        field(scrap, R.id.il_baofeixinxi, "HSZM-2024-0088");
        // The machine type comes from three nested AuditCategoryListAct levels; the chosen names
        // are joined with slashes and the subsidy is filled in.
        tap(scrap, R.id.il_jiju_big);
        AuditCategoryListAct one = next(scrap, AuditCategoryListAct.class);
        RecyclerView list = one.findViewById(R.id.view_recycler);
        waitFor("the scrap categories", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        row(list, 0).performClick();
        AuditCategoryListAct two = next(one, AuditCategoryListAct.class);
        row(two.findViewById(R.id.view_recycler), 0).performClick();
        AuditCategoryListAct three = next(two, AuditCategoryListAct.class);
        row(three.findViewById(R.id.view_recycler), 1).performClick();
        idle();
        List<String> texts = Screens.visibleTexts(scrap.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("拖拉机/轮式拖拉机/大中型轮式拖拉机"));
        String subsidy = ((TextView) scrap.findViewById(R.id.il_price).findViewById(R.id.rightResultText)).getText().toString();
        // The subsidy the category fills in is compared as a number, 5000.
        assertEquals(5000, Double.parseDouble(subsidy), 0);
        field(scrap, R.id.il_jiju_model, "SNH-504");
        // Each of the two date rows opens a picker popup, and confirming takes the date it shows.
        for (int date : new int[]{R.id.il_cengter_agree, R.id.il_huishou_cengter}) {
            tap(scrap, date);
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(com.cyrivia.mylibrary.R.id.tv_date_sure).performClick();
        }
        field(scrap, R.id.il_danwei, "顺义区报废农机回收站");
        field(scrap, R.id.il_jingbanren, "孙立");
        tap(scrap, R.id.bt_submit);
        // The certificate photo is only checked after the typed fields.
        assertEquals("请上传回收证明照片", toastText());
        takePhoto(scrap, R.id.iv_ID2_baofei, R.id.iv_ID2_del_baofei, false);
        tap(scrap, R.id.bt_submit);
        assertTrue(scrap.isFinishing());
        // The record goes back in the result, and the scrap subsidy row then shows 5000.0元.
        shadowOf(apply).receiveResult(asked, shadowOf(scrap).getResultCode(), shadowOf(scrap).getResultIntent());
        idle();
        assertEquals("5000.0元", ((TextView) apply.findViewById(R.id.ll_bf_price).findViewById(R.id.iot_text_right)).getText().toString());

        // Editing keeps the category's name (not its code).
        RecyclerView records = apply.findViewById(R.id.view_bf);
        // Tapping the record reopens the form with it; the changed handler name goes back through
        // the same result path.
        row(records, 0).performClick();
        asked = shadowOf(apply).getNextStartedActivityForResult().intent;
        BaoFeiNewMessageAct edit = started(asked, BaoFeiNewMessageAct.class);
        assertTrue(Screens.visibleTexts(edit.getWindow().getDecorView()).contains("拖拉机/轮式拖拉机/大中型轮式拖拉机"));
        field(edit, R.id.il_jingbanren, "孙立新");
        tap(edit, R.id.bt_submit);
        shadowOf(apply).receiveResult(asked, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        idle();
        texts = Screens.visibleTexts(row(records, 0));
        assertTrue(texts.toString(), texts.contains("机具类型：拖拉机/轮式拖拉机/大中型轮式拖拉机"));

        // Shown read-only, as an application's details open it.
        Intent look = new Intent().putExtra("can_add", "no").putExtra("poi", 0).putExtra("look", true)
                .putExtra("list", shadowOf(edit).getResultIntent().getSerializableExtra("list"));
        // The result's serializable list feeds a read-only form: with look true and can_add no,
        // llll is hidden while the edited name still shows.
        BaoFeiNewMessageAct shown = Robolectric.buildActivity(BaoFeiNewMessageAct.class, look).setup().get();
        assertEquals(View.GONE, shown.findViewById(R.id.llll).getVisibility());
        assertTrue(Screens.visibleTexts(shown.getWindow().getDecorView()).contains("孙立新"));

        // After a 21000.0 machine, the total of 26000.0 includes the 5000.0 scrap subsidy.
        addMachine(apply, "NJQR-110113-240001");
        List<String> bottom = Screens.visibleTexts(apply.getWindow().getDecorView());
        // The total is the text right after its label among the visible texts.
        assertEquals("26000.0", bottom.get(bottom.indexOf("补贴总额：") + 1));
    }

    /**
     * Starts the screen asked for with a copy of the intent, as Android hands it over: the
     * screen reuses and changes its own intent, which must not change the caller's request.
     */
    static <T extends Activity> T started(Intent asked, Class<T> type) {
        // Fails early if the tap asked for a different screen than the one expected.
        assertEquals(type.getName(), asked.getComponent().getClassName());
        return Robolectric.buildActivity(type, new Intent(asked)).setup().get();
    }

    /**
     * For rows that keep their value in rightResultText instead of iot_text_right.
     */
    static void field(Activity screen, int row, String text) {
        ((TextView) screen.findViewById(row).findViewById(R.id.rightResultText)).setText(text);
    }

    @Test
    public void paymentVouchersAreUploadedAndKept() throws IOException {
        SubsidyApplyAct apply = open();
        // The first voucher comes from the camera; the pay screen has no delete button, hence 0,
        // so the wait on pay finishing covers the upload.
        tap(apply, R.id.rl_pay_message_no);
        Intent asked = shadowOf(apply).getNextStartedActivityForResult().intent;
        PaymentInstrumentAct pay = started(asked, PaymentInstrumentAct.class);
        // Sure with no photo is refused.
        tap(pay, R.id.btn_sure);
        assertEquals("请上传支付凭证", toastText());
        takePhoto(pay, R.id.iv_pic_up, 0, true);
        tap(pay, R.id.btn_sure);
        waitFor("the voucher upload", pay::isFinishing);
        shadowOf(apply).receiveResult(asked, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        idle();
        // voucher adds a second voucher through the filled entry row, from the album.
        voucher(apply);

        SubsidyApplyAct again = Robolectric.buildActivity(SubsidyApplyAct.class,
                new Intent().putExtra("user_type", 10)).setup().get();
        RecyclerView vouchers = again.findViewById(R.id.view_pay);
        assertEquals(2, vouchers.getAdapter().getItemCount());
        String kept = prefs(Constant.ZHIFU_INFO).getString(Constant.zhifu_information, "");
        // Counts how often the files URL prefix occurs: split with limit -1 keeps trailing empty
        // pieces, so two URLs give three pieces, and minus one gives 2.
        assertEquals(kept, 2, kept.split(backend.url() + "/files/", -1).length - 1);
    }

    @Test
    public void bankCardOcrIsRefusedAndTheTypedCardIsMaskedKeptAndRemoved() throws IOException {
        SubsidyApplyAct apply = open();
        tap(apply, R.id.rl_idcard_no);
        // The empty card row asks the OCR camera for a bank card; the photo is placed at its
        // output path and the recognition refuses it with a toast.
        Intent asked = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.CONTENT_TYPE_BANK_CARD, asked.getStringExtra(CameraActivity.KEY_CONTENT_TYPE));
        assertTrue(photo().renameTo(new File(asked.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH))));
        shadowOf(apply).receiveResult(asked, Activity.RESULT_OK, new Intent());
        waitFor("the OCR refusal", () -> "识别失败，请重新扫描".equals(toastText()));

        BankMessageSureAct sure = Robolectric.buildActivity(BankMessageSureAct.class,
                new Intent().putExtra("flag", "")).setup().get();
        // The bank name is checked before the card number.
        tap(sure, R.id.rl_sure);
        assertEquals("请输入开户行名称", toastText());
        ((TextView) sure.findViewById(R.id.edit_name)).setText("中国农业银行顺义支行");
        tap(sure, R.id.rl_sure);
        assertEquals("请输入银行卡号", toastText());
        ((TextView) sure.findViewById(R.id.edit_card)).setText("6228480010000000017");
        // The card field groups the digits in fours as they are typed, so 19 digits show as 6228
        // 4800 1000 0000 017.
        assertEquals("6228 4800 1000 0000 017", ((TextView) sure.findViewById(R.id.edit_card)).getText().toString());
        tap(sure, R.id.rl_sure);
        // Request code REQUEST_CODE_BANKCARD_SURE, under which SubsidyApplyAct opens BankMessageSureAct.
        shadowOf(apply).callOnActivityResult(112, shadowOf(sure).getResultCode(), shadowOf(sure).getResultIntent());
        List<String> texts = Screens.visibleTexts(apply.getWindow().getDecorView());
        // Only the card's last four digits, 0017, are shown next to the bank name.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("中国农业银行顺义支行", "0017")));

        // A rebuilt screen reads the kept card; removing it after the confirm dialog shows the
        // empty row again and empties BANK_CARD.
        SubsidyApplyAct again = Robolectric.buildActivity(SubsidyApplyAct.class,
                new Intent().putExtra("user_type", 10)).setup().get();
        assertEquals("0017", ((TextView) again.findViewById(R.id.tv_idcard_number)).getText().toString());
        tap(again, R.id.btn_remove);
        ShadowDialog.getLatestDialog().findViewById(com.cyrivia.mylibrary.R.id.tv_custom_notice_sure).performClick();
        assertEquals(View.VISIBLE, again.findViewById(R.id.rl_idcard_no).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.ll_idcard).getVisibility());
        assertTrue(prefs(Constant.BANK_CARD).getAll().isEmpty());
    }

    /** Logs in the verified user 刘建国 and opens the application from Home's 补贴申请 as an individual. */
    static SubsidyApplyAct open() {
        login("13800000030", "verify2024");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        clickText(main.getWindow().getDecorView(), "补贴申请");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The notice on 补贴申请 is dismissed with cancel, which still leads on to ChooseIdentityAct.
        dialog.findViewById(com.cyrivia.mylibrary.R.id.tv_custom_notice_cancel).performClick();
        ChooseIdentityAct choose = next(main, ChooseIdentityAct.class);
        tap(choose, R.id.ll_identity_personal);
        SubsidyApplyAct apply = next(choose, SubsidyApplyAct.class);
        TextView name = apply.findViewById(R.id.tv_name);
        // The applicant's name fills in after the profile loads.
        waitFor("the applicant", () -> name.getText().length() > 0);
        return apply;
    }

    /** Hands a decoded QR code to the scan screen, as the capture library does. */
    static void decode(Activity scan, String text) {
        ((com.google.zxing.client.android.BaseCaptureActivity) scan)
                .handleDecode(new Result(text, null, null, BarcodeFormat.QR_CODE), null, 1f);
    }

    /**
     * Fills a photo slot: popup, camera or album, then the crop; where the slot has a delete
     * button (not 0), waits for the upload that shows it.
     */
    static void takePhoto(Activity host, int addButton, int deleteButton, boolean camera) throws IOException {
        tap(host, addButton);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup offers camera or album, and the flag picks which one.
        popup.getContentView().findViewById(camera ? com.cyrivia.mylibrary.R.id.tv_pop_take_camera
                : com.cyrivia.mylibrary.R.id.tv_pop_take_album).performClick();
        Intent asked = shadowOf(host).getNextStartedActivityForResult().intent;
        // shoot places the photo for the camera intent, which returns no data; the album path
        // returns the file's Uri as data instead.
        if (camera) {
            shoot(asked, photo());
            shadowOf(host).receiveResult(asked, Activity.RESULT_OK, null);
        } else {
            shadowOf(host).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        }
        crop(host);
        // A delete button only becomes visible after the upload, so waiting on it waits for the
        // upload.
        if (deleteButton != 0) {
            View delete = host.findViewById(deleteButton);
            waitFor("the upload", () -> delete.getVisibility() == View.VISIBLE);
        }
    }

    /** Saves the picture in the EditImageActivity just asked for and hands its result back. */
    static void crop(Activity host) {
        // Same peek, next, get pattern as in voucher: the intent is kept for the result, then the
        // request is taken off the queue.
        Intent asked = shadowOf(host).peekNextStartedActivityForResult().intent;
        EditImageActivity edit = next(host, EditImageActivity.class);
        shadowOf(host).getNextStartedActivityForResult();
        // tv_edit_save saves and finishes the editor with its result.
        tap(edit, com.cyrivia.mylibrary.R.id.tv_edit_save);
        shadowOf(host).receiveResult(asked, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        idle();
    }

    /** A small JPEG, as a camera or gallery would leave it. */
    static File photo() throws IOException {
        // nanoTime gives each file its own name, so callers can rename files away without clashes.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), System.nanoTime() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    static android.content.SharedPreferences prefs(String name) {
        // Reads a store by name through the application context, so it sees what any screen
        // committed.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The row view at a position of a list, laid out as on a screen. */
    static View row(RecyclerView list, int position) {
        // Measures and lays the list out at 1080 by 1920 pixels first, so findViewByPosition has
        // laid-out children; a position outside that area yields null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Taps a view; ButterKnife takes the next tap only after the main thread has run. */
    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /** Clicks the clickable view that holds the shown text. */
    static void clickText(View root, String text) {
        // Screens.find returns the view showing the text, or null.
        View view = find(root, text);
        assertTrue("no view shows " + text, view != null);
        // Walks up from the text view to the nearest ancestor with a click listener, so a label
        // inside a clickable row clicks the row; it stops at the root.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }
}

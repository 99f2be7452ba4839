/*
 * Tests identity verification: the stored record opened from Mine, when a redo is offered, the
 * full personal flow from ID photos through the confirm form and face capture, the confirm form's
 * check order, and "fr" mode handing a legal representative back to the organisation form. The
 * flow is driven by answering the started intents: photos are written where the camera intent
 * asks, uploads go through RequestData, and region, album and capture results come back through
 * receiveResult. Face capture depends on FaceSdk's private token field, which grantFaceLicence
 * sets by reflection; revokeFaceLicence clears it in a finally block so later tests start with it
 * unset.
 */
package com.calridor.subsidy.bj;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.cyrarix.dtface.FaceSdk;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.view.wheelview.WheelView;
import com.prileno.thirdlibrary.activity.AgencyApprovalConfirmAct;
import com.prileno.thirdlibrary.activity.AuthenticationAct;
import com.prileno.thirdlibrary.activity.AuthenticationConfirmAct;
import com.prileno.thirdlibrary.activity.AuthenticationMessageAct;
import com.prileno.thirdlibrary.activity.IdCardMessageAct;
import com.prileno.thirdlibrary.activity.LiveActivity;
import com.prileno.thirdlibrary.entity.IdCardResult;
import com.prileno.thirdlibrary.entity.RegionSelectedResult;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** V2: a user's stored identity verification; V1: personal verification. */
public class PersonalVerificationTest extends AppTest {

    @Test
    public void verifiedUserSeesStoredVerificationFromMineAndMayRedoIt() {
        login("13800000030", "verify2024");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_container_personal).performClick();
        idle();
        TextView state = main.findViewById(R.id.ll_personal_authentication).findViewById(R.id.tv_notice);
        // Mine shows 已认证 for this user once the profile request returns.
        waitFor("the profile", () -> "已认证".equals(state.getText().toString()));

        main.findViewById(R.id.ll_personal_authentication).performClick();
        AuthenticationMessageAct record = next(main, AuthenticationMessageAct.class);
        // shown waits for the name before it reads every text on the screen.
        List<String> texts = shown(record, "刘建国");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "男", "汉", "1975-06-18", "110***********5217", "北京市顺义区李桥镇南河村12号", "北京市北京市顺义区",
                "李桥镇", "南河村三组", "重新认证")));
        // The photo pager is the first child of the vp_item_goods_img container; this record has
        // two photos.
        ViewPager photos = (ViewPager) ((ViewGroup) record.findViewById(R.id.vp_item_goods_img)).getChildAt(0);
        assertEquals(2, photos.getAdapter().getCount());

        // rl_right is the 重新认证 action; it restarts verification in "personal" mode.
        record.findViewById(R.id.rl_right).performClick();
        Intent redo = shadowOf(record).getNextStartedActivity();
        assertEquals(AuthenticationAct.class.getName(), redo.getComponent().getClassName());
        assertEquals("personal", redo.getStringExtra("flag"));
    }

    @Test
    public void redoOnlyForOwnYesAndCanReAuthAndOtherUsersRecordById() {
        login("13800000030", "verify2024");
        // as AuditMachineDetailAct opens it: another user's id with flag "no"
        Intent other = new Intent().putExtra("id", "1102").putExtra("flag", "no");
        AuthenticationMessageAct otherRecord = Robolectric.buildActivity(AuthenticationMessageAct.class, other).setup().get();
        List<String> texts = shown(otherRecord, "赵丽");
        assertTrue(texts.toString(), texts.contains("110***********362X"));
        assertFalse(texts.contains("重新认证"));

        // the own record opened with "no" (MyApplyDetailsAct, SubsidyApplyAct) offers no redo
        AuthenticationMessageAct own = open("no");
        // The own record is loaded without an id, and "no" hides the redo here too.
        assertFalse(shown(own, "刘建国").contains("重新认证"));

        // can_re_auth 0 offers no redo even with "yes"
        login("13800000031", "verify2024");
        assertFalse(shown(open("yes"), "赵丽").contains("重新认证"));
    }

    @Test
    public void personalVerificationRunsToTheRefusedLicencesAndBehindThemStoresTheMatch() throws Exception {
        login("13800000010", "farmer2024");
        // The controller is kept so Mine can be paused and resumed after the verification.
        ActivityController<MainActivity> mine = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mine.get();
        main.findViewById(R.id.btn_container_personal).performClick();
        idle();
        TextView state = main.findViewById(R.id.ll_personal_authentication).findViewById(R.id.tv_notice);
        // This farmer starts unverified.
        waitFor("the profile", () -> "未认证".equals(state.getText().toString()));
        main.findViewById(R.id.ll_personal_authentication).performClick();
        AuthenticationAct photos = next(main, AuthenticationAct.class);

        // both sides are photographed; the OCR licence is refused, so neither side is accepted
        File front = photograph(photos, R.id.rl_front);
        assertEquals("识别失败，请重新上传", toastText());
        File back = photograph(photos, R.id.rl_back);
        assertEquals("识别失败，请重新上传", toastText());
        // Both sides were refused, so the next step asks for the ID card photos.
        OrganisationTest.click(photos, R.id.rl_next);
        assertEquals("请上传身份证正反面", toastText());

        // behind the OCR licence: both photos upload (type 1) and the confirm screen gets them
        IdCardResult card = new IdCardResult();
        // Both sides upload as type 1, and the confirm form receives their URLs as if recognition
        // had passed.
        card.setFront_url(upload(photos, front, "1"));
        card.setBack_url(upload(photos, back, "1"));
        // The copied intent keeps the "personal" flag that Mine's tap set.
        AuthenticationConfirmAct form = Robolectric.buildActivity(AuthenticationConfirmAct.class,
                new Intent(photos.getIntent()).putExtra("result", card)).setup().get();
        OrganisationTest.click(form, R.id.ll_card_pic);
        IdCardMessageAct cardPhotos = next(form, IdCardMessageAct.class);
        IdCardResult shownCard = (IdCardResult) cardPhotos.getIntent().getSerializableExtra("result");
        // The card-photo screen gets the same URLs, and the backend serves back exactly the bytes
        // that were written.
        assertArrayEquals(Files.readAllBytes(front.toPath()), fetch(shownCard.getFront_url()));
        assertArrayEquals(Files.readAllBytes(back.toPath()), fetch(shownCard.getBack_url()));
        fill(form, "张农", "110113198001011234");
        form.findViewById(R.id.ll_home_address).performClick();
        idle();
        Intent region = shadowOf(form).getNextStartedActivity();
        assertEquals("com.prileno.thirdlibrary.activity.RegionSelectAct", region.getComponent().getClassName());
        shadowOf(form).receiveResult(region, Activity.RESULT_OK, new Intent().putExtra("result", shunyi()));

        // the face SDK's licence is refused: its capture screen shows the failure and cancels
        OrganisationTest.click(form, R.id.rl_sure);
        Intent live = shadowOf(form).getNextStartedActivity();
        LiveActivity camera = Robolectric.buildActivity(LiveActivity.class, live).setup().get();
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
        assertEquals("识别失败，请确认是否为本人", toastText());
        // Delivering the cancel leaves the form open, so the user can try again.
        shadowOf(form).receiveResult(live, Activity.RESULT_CANCELED, shadowOf(camera).getResultIntent());
        assertFalse(form.isFinishing());

        // behind it, a capture: Baidu's token is refused too, so liveNet ends in 520001 and the failure toast
        ShadowToast.reset();
        OrganisationTest.click(form, R.id.rl_sure);
        captureFace(form);
        waitFor("the refusal", () -> "识别失败，请确认是否为本人".equals(toastText()));
        assertFalse(form.isFinishing());
        // The failure code appears in the log under the FaceLive tag.
        assertTrue(ShadowLog.getLogsForTag("FaceLive").toString().contains("520001"));

        // behind both, as a granted licence leaves FaceSdk: the match is stored
        grantFaceLicence();
        try {
            OrganisationTest.click(form, R.id.rl_sure);
            captureFace(form);
            // With the token set, the match is stored and the form closes.
            waitFor("the stored verification", form::isFinishing);
        } finally {
            // The token is cleared even if the wait fails, so later tests start without it.
            revokeFaceLicence();
        }
        assertEquals("认证成功", toastText());

        // Pausing and resuming Mine makes it load the profile again and show the new state.
        mine.pause().resume();
        waitFor("Mine's new state", () -> "已认证".equals(state.getText().toString()));
        main.findViewById(R.id.ll_personal_authentication).performClick();
        List<String> texts = shown(next(main, AuthenticationMessageAct.class), "张农");
        // The ID number 110113198001011234 shows as its first 3 and last 4 digits with 11 stars
        // between them, 18 characters in all; the birthday comes from the wheels set in fill.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("男", "汉", "1980-01-01", "110***********1234",
                "北京市顺义区仁和镇沙井村", "北京市北京市顺义区", "仁和镇", "沙井村一组", "重新认证")));
    }

    @Test
    public void confirmChecksRowsInOrderAndAFaceOfAnotherNameIsRefused() throws Exception {
        login("13800000010", "farmer2024");
        // An empty IdCardResult leaves every row blank, so each check fails in turn.
        AuthenticationConfirmAct form = Robolectric.buildActivity(AuthenticationConfirmAct.class,
                new Intent().putExtra("flag", "personal").putExtra("result", new IdCardResult())).setup().get();
        OrganisationTest.click(form, R.id.rl_sure);
        assertEquals("请输入姓名", toastText());
        ((EditText) form.findViewById(R.id.ll_name).findViewById(R.id.iot_text_right)).setText("张农");
        OrganisationTest.click(form, R.id.rl_sure);
        // After the name, the sex is checked next.
        assertEquals("请选择性别", toastText());
        fill(form, "张农", "110113198001011234");
        ((EditText) form.findViewById(R.id.ll_id_card).findViewById(R.id.iot_text_right)).setText("11011319800101123");
        OrganisationTest.click(form, R.id.rl_sure);
        assertEquals("请输入正确格式的身份证号码", toastText());
        ((EditText) form.findViewById(R.id.ll_id_card).findViewById(R.id.iot_text_right)).setText("110113198001011234");
        OrganisationTest.click(form, R.id.rl_sure);
        // The region is checked after the ID number; fill left it unset.
        assertEquals("请选择户籍地址", toastText());
        form.findViewById(R.id.ll_home_address).performClick();
        idle();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("result", shunyi()));

        // a name that is not the ID number's owner's fails the person check
        ((EditText) form.findViewById(R.id.ll_name).findViewById(R.id.iot_text_right)).setText("张永农");
        grantFaceLicence();
        try {
            OrganisationTest.click(form, R.id.rl_sure);
            captureFace(form);
            waitFor("the answer", () -> "识别失败，请确认是否为本人".equals(toastText()));
        } finally {
            revokeFaceLicence();
        }
        // A refused match keeps the form open.
        assertFalse(form.isFinishing());
    }

    @Test
    public void legalRepresentativeInFrModeReturnsToTheOrganisationForm() throws Exception {
        login("13800000030", "verify2024");
        AgencyApprovalConfirmAct organisation = Robolectric.buildActivity(AgencyApprovalConfirmAct.class,
                new Intent().putExtra("flag", "org_list")).setup().get();
        OrganisationTest.click(organisation, R.id.ll_person);
        Intent fr = shadowOf(organisation).getNextStartedActivity();
        AuthenticationAct photos = Robolectric.buildActivity(AuthenticationAct.class, fr).setup().get();
        // In "fr" mode the photo screen's title is 法人身份认证.
        assertEquals("法人身份认证", ((TextView) photos.findViewById(R.id.tv_main_title_textview)).getText().toString());

        // Built from the "fr" intent, the confirm form keeps its flag and hands the person back,
        // not storing a personal verification.
        AuthenticationConfirmAct form = Robolectric.buildActivity(AuthenticationConfirmAct.class,
                new Intent(fr).putExtra("result", new IdCardResult())).setup().get();
        fill(form, "孙立民", "110113199203154418");
        grantFaceLicence();
        try {
            OrganisationTest.click(form, R.id.rl_sure);
            captureFace(form);
            waitFor("the representative", form::isFinishing);
        } finally {
            revokeFaceLicence();
        }
        // idle delivers what the confirm form sent before the organisation form's person row is
        // read.
        idle();
        TextView person = organisation.findViewById(R.id.ll_person).findViewById(R.id.iot_text_right);
        assertEquals("孙立民", person.getText().toString());
    }

    /** Plays the camera: writes the photo where the camera screen was asked to, and returns. */
    private static File photograph(AuthenticationAct screen, int side) throws Exception {
        OrganisationTest.click(screen, side);
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // The camera intent names the path to write to; the same path is sent back in the result.
        File photo = new File(camera.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH));
        OrganisationTest.writeJpeg(photo);
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent()
                .putExtra(CameraActivity.KEY_CONTENT_TYPE, camera.getStringExtra(CameraActivity.KEY_CONTENT_TYPE))
                .putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, photo.getAbsolutePath()));
        // Runs the screen's handling of the camera result, including the toast that the caller
        // checks.
        idle();
        return photo;
    }

    private static String upload(Activity screen, File photo, String type) {
        // One-element array so the callback lambda can store the URL.
        String[] url = new String[1];
        RequestData upload = new RequestData(screen, true);
        upload.setMyPicUpCallBack(picUrl -> url[0] = picUrl);
        upload.upPicFile(photo.getAbsolutePath(), type);
        waitFor("the upload", () -> url[0] != null);
        // Uploaded files are served from the backend under /files/.
        assertTrue(url[0], url[0].startsWith(backend.url() + "/files/"));
        return url[0];
    }

    /** Fills every row but the region, in the code's order, the avatar from the album. */
    private static void fill(AuthenticationConfirmAct form, String name, String idNumber) throws Exception {
        ((EditText) form.findViewById(R.id.ll_name).findViewById(R.id.iot_text_right)).setText(name);
        // Sex is chosen from a popup list; item 0 is the one later shown as 男.
        OrganisationTest.click(form, R.id.ll_sex);
        ListView sexes = latestPopup().findViewById(R.id.lv_pop_select_list);
        sexes.performItemClick(null, 0, 0);
        ((EditText) form.findViewById(R.id.ll_nation).findViewById(R.id.iot_text_right)).setText("汉");
        OrganisationTest.click(form, R.id.ll_birthday);
        View date = latestPopup();
        WheelView year = date.findViewById(R.id.wv_date_year);
        // Subtracts (current year − 1980) from the selected index, which lands on 1980 if the
        // wheel opens on the current year with one year per item; in 2025 that is 45 items back.
        year.setCurrentItem(year.getCurrentItem() - (Calendar.getInstance().get(Calendar.YEAR) - 1980));
        ((WheelView) date.findViewById(R.id.wv_date_month)).setCurrentItem(0);
        ((WheelView) date.findViewById(R.id.wv_date_day)).setCurrentItem(0);
        date.findViewById(R.id.tv_date_sure).performClick();
        ((EditText) form.findViewById(R.id.ll_id_card).findViewById(R.id.iot_text_right)).setText(idNumber);
        ((EditText) form.findViewById(R.id.ll_address).findViewById(R.id.iot_text_right)).setText("北京市顺义区仁和镇沙井村");
        ((EditText) form.findViewById(R.id.ll_village).findViewById(R.id.iot_text_right)).setText("沙井村一组");
        // With everything but region and avatar filled, the avatar is the next check, which shows
        // it comes before the region.
        OrganisationTest.click(form, R.id.rl_sure);
        assertEquals("请上传头像", toastText());

        OrganisationTest.click(form, R.id.rl_pic);
        // Chooses the album over the camera in the picture popup.
        latestPopup().findViewById(R.id.tv_pop_take_album).performClick();
        // The album pick is started for a result; its intent is needed to send the result back.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // One file per name in the app's files directory, so different forms do not share an
        // avatar.
        File avatar = new File(form.getFilesDir(), "avatar-" + name + ".jpg");
        OrganisationTest.writeJpeg(avatar);
        // The upload shows a new dialog; waiting for a dialog other than the previous one, and for
        // it to close, marks the upload as done.
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(avatar)));
        waitFor("the avatar upload", () -> ShadowDialog.getLatestDialog() != before && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** What the stand-in serves at this address. */
    static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, and at least one byte otherwise with this
            // non-empty buffer, so the loop copies everything.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static View latestPopup() {
        // The content view of the popup the app showed last, where the sex, date and picture
        // choices live.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Behind the face SDK's licence: the capture writes the face photo where asked and returns RESULT_OK. */
    private static void captureFace(AuthenticationConfirmAct form) throws Exception {
        Intent live = shadowOf(form).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        // Writes the face photo to the path given in the intent's outputFilePath extra.
        OrganisationTest.writeJpeg(new File(live.getStringExtra("outputFilePath")));
        // RESULT_OK with no data; the form takes the photo from the path it chose itself.
        shadowOf(form).receiveResult(live, Activity.RESULT_OK, null);
    }

    private static RegionSelectedResult shunyi() {
        RegionSelectedResult picked = new RegionSelectedResult();
        picked.setProvince_name("北京市");
        picked.setCity_name("北京市");
        picked.setCounty_name("顺义区");
        picked.setCounty_code("110113");
        picked.setVillage_name("仁和镇");
        // The same region as the organisation test's, with a different village code.
        picked.setVillage_code("110113002");
        return picked;
    }

    /** The state a granted licence leaves: FaceSdk holds Baidu's token (test code only). */
    private static void grantFaceLicence() throws Exception {
        baiduToken().set(FaceSdk.getInstance(), "granted-for-test");
    }

    private static void revokeFaceLicence() throws Exception {
        baiduToken().set(FaceSdk.getInstance(), null);
    }

    private static Field baiduToken() throws Exception {
        // The field is private, so it is made accessible before it is set.
        Field field = FaceSdk.class.getDeclaredField("baiduAccessToken");
        field.setAccessible(true);
        return field;
    }

    private static AuthenticationMessageAct open(String flag) {
        // No id extra, so the screen loads the logged-in user's own record.
        Intent intent = new Intent().putExtra("flag", flag);
        return Robolectric.buildActivity(AuthenticationMessageAct.class, intent).setup().get();
    }

    /** The screen's texts once the record of this name has arrived. */
    private static List<String> shown(AuthenticationMessageAct screen, String name) {
        // The name row's text fills only when the record arrives, so the wait also tells that the
        // other rows are ready.
        TextView tvName = (TextView) screen.findViewById(R.id.ll_name).findViewById(R.id.iot_text_right);
        waitFor("the record of " + name, () -> name.equals(tvName.getText().toString()));
        return Screens.visibleTexts(screen.getWindow().getDecorView());
    }
}

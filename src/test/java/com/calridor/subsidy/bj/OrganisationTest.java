/*
 * Tests the organisation screens: the list opened from Mine, an organisation's details, its legal
 * representative and licence picture, deletion, the chooser modes selected by the "flag" extra,
 * and adding an organisation through the licence photo, confirm form, region and representative.
 * The helpers lay the list's RecyclerView out at a fixed 480x800 so its row views exist, then read
 * their texts. Each row contributes two texts, a name and an address, so a text index divided by 2
 * gives the row position, and the number of texts is twice the number of organisations. click and
 * writeJpeg are package-visible and also used by PersonalVerificationTest.
 */
package com.calridor.subsidy.bj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.view.ClearEditText;
import com.prileno.thirdlibrary.activity.AgencyApprovalAct;
import com.prileno.thirdlibrary.activity.AgencyApprovalConfirmAct;
import com.prileno.thirdlibrary.activity.AgencyApprovalMessageAct;
import com.prileno.thirdlibrary.activity.AuthenticationAct;
import com.prileno.thirdlibrary.activity.BusinessLicenseAct;
import com.prileno.thirdlibrary.activity.FrAuthenticationMessageAct;
import com.prileno.thirdlibrary.activity.OrgListAct;
import com.prileno.thirdlibrary.entity.BusinessLicenseResult;
import com.prileno.thirdlibrary.entity.FrAuthResult;
import com.prileno.thirdlibrary.entity.RegionSelectedResult;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** V4: a user's organisations, their details and deletion; V3: adding an organisation. */
public class OrganisationTest extends AppTest {
    /**
     * The family farm's name; the chooser test shows it belongs to organisation 3002.
     */
    private static final String FARM = "北京丰田种植家庭农场";

    @Test
    public void organisationsFromMineShowDetailsRepresentativeLicenceAndDelete() {
        // Logs in as the verified farmer and waits until the list holds as many rows as the Mine
        // count says.
        OrgListAct list = openListFromMine();
        // Opened from Mine, the right-hand title offers 添加; in chooser mode it is empty.
        assertEquals("添加", ((TextView) list.findViewById(R.id.tv_right)).getText().toString());
        // The first four texts are two rows, each a name followed by its address.
        assertEquals("[顺义区金穗农机专业合作社, 北京市顺义区李桥镇南河村委会东200米, 北京丰田种植家庭农场, 北京市顺义区北小营镇前礼务村北]",
                rows(list).subList(0, 4).toString());
        // before counts texts, two per organisation, not rows.
        int before = rows(list).size();

        // the family farm: can_del 0, its legal representative lives elsewhere than the farm
        row(list, 1).performClick();
        AgencyApprovalMessageAct farm = next(list, AgencyApprovalMessageAct.class);
        List<String> texts = details(farm, "北京丰田种植家庭农场");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("家庭农场", "北京市顺义区北小营镇前礼务村北",
                "92110113MA02EFGH3Y", "北京市北京市顺义区北小营镇", "赵丽")));
        // Unlike the co-operative, the farm's detail screen shows no 删除 entry.
        assertFalse(texts.contains("删除"));
        farm.findViewById(R.id.ll_person).performClick();
        FrAuthenticationMessageAct person = next(farm, FrAuthenticationMessageAct.class);
        List<String> personTexts = Screens.visibleTexts(person.getWindow().getDecorView());
        assertTrue(personTexts.toString(), personTexts.containsAll(Arrays.asList(
                "赵丽", "女", "满", "1988-11-02", "110***********362X", "北京市昌平区城北街道西关路8号")));
        // A stored representative offers no 重新识别, which appears only while the form is being
        // filled.
        assertFalse(personTexts.contains("重新识别"));
        farm.findViewById(R.id.ll_agency_pic).performClick();
        Intent licence = shadowOf(farm).getNextStartedActivity();
        assertEquals(BusinessLicenseAct.class.getName(), licence.getComponent().getClassName());
        // The licence screen gets the picture's full URL in the "flag" extra.
        assertEquals(backend.url() + "/files/licence-3002.png", licence.getStringExtra("flag"));
        // Building the licence screen from that intent checks that it starts with such an extra.
        Robolectric.buildActivity(BusinessLicenseAct.class, licence).setup();

        // the co-operative may be deleted: asked first, then gone from the list
        row(list, 0).performClick();
        // The intent is kept so the same request can later be answered on the list with
        // receiveResult.
        Intent open = shadowOf(list).getNextStartedActivity();
        AgencyApprovalMessageAct coop = Robolectric.buildActivity(AgencyApprovalMessageAct.class, open).setup().get();
        details(coop, "顺义区金穗农机专业合作社");
        // rl_right is the delete action; it asks for confirmation in a dialog first.
        coop.findViewById(R.id.rl_right).performClick();
        TextView sure = ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom_notice_sure);
        sure.performClick();
        // The detail screen finishes once the backend confirms the deletion.
        waitFor("the deletion", coop::isFinishing);
        assertEquals("删除成功", toastText());
        // Hands the detail screen's result back to the list as the framework would, which makes
        // the list reload.
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, shadowOf(coop).getResultIntent());
        // One organisation fewer means two texts fewer.
        waitFor("the shorter list", () -> rows(list).size() == before - 2);
        // With the co-operative gone, the farm moves up to row 0.
        assertEquals(FARM, rows(list).get(0));
    }

    @Test
    public void chooserModesHandTheOrganisationOn() {
        // Chooser mode is opened directly, not from Mine, so the login is repeated here.
        login("13800000030", "verify2024");
        // In "subsidy_apply_repeat" mode a tap returns the organisation to the caller instead of
        // opening details.
        OrgListAct chooser = Robolectric.buildActivity(OrgListAct.class,
                new Intent().putExtra("flag", "subsidy_apply_repeat")).setup().get();
        waitFor("the list", () -> rows(chooser).contains(FARM));
        assertEquals("", ((TextView) chooser.findViewById(R.id.tv_right)).getText().toString());
        // Converts the text index to a row: if FARM is text 2, the farm is row 2 / 2 = 1.
        row(chooser, rows(chooser).indexOf(FARM) / 2).performClick();
        assertTrue(chooser.isFinishing());
        assertEquals("3002", shadowOf(chooser).getResultIntent().getStringExtra("id"));
        // The result carries the organisation's user_type as an int; the farm's is 20.
        assertEquals(20, shadowOf(chooser).getResultIntent().getIntExtra("user_type", 0));

        // In "subsidy_apply" mode a tap starts the subsidy application with the organisation's id
        // and does not return a result.
        OrgListAct apply = Robolectric.buildActivity(OrgListAct.class,
                new Intent().putExtra("flag", "subsidy_apply")).setup().get();
        waitFor("the list", () -> rows(apply).contains(FARM));
        row(apply, rows(apply).indexOf(FARM) / 2).performClick();
        Intent started = shadowOf(apply).getNextStartedActivity();
        assertEquals("com.prileno.thirdlibrary.activity.SubsidyApplyAct", started.getComponent().getClassName());
        assertEquals("3002", started.getStringExtra("id"));
    }

    @Test
    public void addingAnOrganisationFromTheListStoresItAndRefreshesTheList() throws Exception {
        OrgListAct list = openListFromMine();
        int before = rows(list).size();
        // rl_right is the 添加 action offered in the list's Mine mode.
        list.findViewById(R.id.rl_right).performClick();
        AgencyApprovalAct licencePhoto = next(list, AgencyApprovalAct.class);
        // The "org_list" flag tells the licence screen where the new organisation came from; it is
        // passed on to the confirm form below.
        assertEquals("org_list", licencePhoto.getIntent().getStringExtra("flag"));

        // the camera writes the photo; the OCR licence is refused, so the code's error path runs
        licencePhoto.findViewById(R.id.rl_pic).performClick();
        Intent camera = shadowOf(licencePhoto).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // The camera intent names the output file; the test writes the photo there as the camera
        // would.
        File photo = new File(camera.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH));
        writeJpeg(photo);
        shadowOf(licencePhoto).receiveResult(camera, Activity.RESULT_OK, new Intent()
                .putExtra(CameraActivity.KEY_CONTENT_TYPE, camera.getStringExtra(CameraActivity.KEY_CONTENT_TYPE))
                .putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, photo.getAbsolutePath()));
        idle();
        assertEquals("识别失败，请重新上传", toastText());
        // The failed recognition left no licence accepted, so the next step is refused.
        licencePhoto.findViewById(R.id.rl_next).performClick();
        assertEquals("请上传营业执照", toastText());

        // behind the licence: the photo uploads (type 1) and the confirm screen gets what
        // AgencyApprovalAct hands over
        String[] url = new String[1];
        // Uploads through the same request class the app uses; a one-element array lets the
        // callback lambda store the URL.
        RequestData upload = new RequestData(licencePhoto, true);
        upload.setMyPicUpCallBack(picUrl -> url[0] = picUrl);
        upload.upPicFile(photo.getAbsolutePath(), "1");
        waitFor("the licence upload", () -> url[0] != null);
        BusinessLicenseResult recognised = new BusinessLicenseResult();
        recognised.setPicUrl(url[0]);
        // Copying the licence screen's intent keeps its "org_list" flag next to the recognised
        // result.
        Intent handOver = new Intent(licencePhoto.getIntent()).putExtra("result", recognised);
        AgencyApprovalConfirmAct form = Robolectric.buildActivity(AgencyApprovalConfirmAct.class, handOver).setup().get();

        // With only the name filled, submitting stops first at the missing type.
        edit(form, R.id.ll_name).setText("顺义区惠农农机服务有限公司");
        click(form, R.id.rl_sure);
        assertEquals("请选择类型", toastText());
        click(form, R.id.ll_type);
        ListView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lv_pop_select_list);
        // Item 0 of the type popup is the type later shown as 有限责任公司.
        types.performItemClick(null, 0, 0);
        edit(form, R.id.ll_address).setText("北京市顺义区仁和镇府前街5号");
        click(form, R.id.rl_sure);
        // With type and address filled, the code is checked next.
        assertEquals("请输入机构代码", toastText());
        edit(form, R.id.ll_number).setText("91110113MA03JKLM5Z");
        click(form, R.id.rl_sure);
        // The region is checked after the code; it is picked on a separate screen.
        assertEquals("请选择工商注册地址", toastText());

        click(form, R.id.ll_home_address);
        Intent region = shadowOf(form).getNextStartedActivity();
        assertEquals("com.prileno.thirdlibrary.activity.RegionSelectAct", region.getComponent().getClassName());
        RegionSelectedResult picked = new RegionSelectedResult();
        picked.setProvince_name("北京市");
        picked.setCity_name("北京市");
        picked.setCounty_name("顺义区");
        picked.setCounty_code("110113");
        picked.setVillage_name("仁和镇");
        picked.setVillage_code("110113001");
        // Answers the region screen with Shunyi, 仁和镇, as if the user had picked it.
        shadowOf(form).receiveResult(region, Activity.RESULT_OK, new Intent().putExtra("result", picked));

        // the legal representative: V1 in "fr" mode, whose answer comes back by com.fr.auth
        click(form, R.id.ll_person);
        Intent fr = shadowOf(form).getNextStartedActivity();
        assertEquals(AuthenticationAct.class.getName(), fr.getComponent().getClassName());
        assertEquals("fr", fr.getStringExtra("flag"));
        FrAuthResult representative = new FrAuthResult();
        representative.setLegal_name("孙立民");
        representative.setId_number("110113199203154418");
        representative.setLegal_address("北京市顺义区仁和镇沙井村3号");
        // The representative reaches the form by this broadcast, not as an activity result.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.fr.auth").putExtra("result", representative));
        // idle delivers the broadcast to the form's receiver before the next tap.
        idle();
        click(form, R.id.ll_person);
        FrAuthenticationMessageAct shown = next(form, FrAuthenticationMessageAct.class);
        // A representative still being entered can be recognised again, unlike a stored one.
        assertTrue(Screens.visibleTexts(shown.getWindow().getDecorView()).contains("重新识别"));

        // With every row filled, submitting stores the organisation and closes the form.
        click(form, R.id.rl_sure);
        waitFor("the new organisation", form::isFinishing);
        assertEquals("认证成功", toastText());
        // The list refreshes on its own after the form closes; the new organisation adds two
        // texts.
        waitFor("the refreshed list", () -> rows(list).size() == before + 2);
        // The new organisation is the last row, at before / 2; with four texts before, that is row
        // 2.
        row(list, before / 2).performClick();
        AgencyApprovalMessageAct added = next(list, AgencyApprovalMessageAct.class);
        List<String> texts = details(added, "顺义区惠农农机服务有限公司");
        // The registration address combines province, city, county and village names; the new
        // organisation offers 删除.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("有限责任公司", "北京市顺义区仁和镇府前街5号",
                "91110113MA03JKLM5Z", "北京市北京市顺义区仁和镇", "孙立民", "删除")));
    }

    /** Mine → 机构认证 for the verified farmer with two organisations. */
    private static OrgListAct openListFromMine() {
        login("13800000030", "verify2024");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_container_personal).performClick();
        idle();
        // The organisation row's notice shows how many organisations the user has, once the
        // profile loads.
        TextView count = main.findViewById(R.id.ll_org_authentication).findViewById(R.id.tv_notice);
        waitFor("the profile", () -> count.getText().toString().matches("\\d+"));
        main.findViewById(R.id.ll_org_authentication).performClick();
        OrgListAct list = next(main, OrgListAct.class);
        // The count from Mine is checked against the list: two texts per organisation.
        waitFor("the list", () -> rows(list).size() == 2 * Integer.parseInt(count.getText().toString()));
        return list;
    }

    private static RecyclerView recycler(OrgListAct list) {
        RecyclerView recycler = list.findViewById(R.id.view_recycler);
        // Without a measure and layout the RecyclerView creates no child views, so rows() would
        // read nothing; only rows that fit in 800 pixels are seen.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        return recycler;
    }

    /** Each row's name and address. */
    private static List<String> rows(OrgListAct list) {
        // Lets pending adapter updates reach the views before the layout below.
        idle();
        RecyclerView recycler = recycler(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            texts.addAll(Screens.visibleTexts(recycler.getChildAt(i)));
        }
        return texts;
    }

    /**
     * The position is a child index among laid-out views, which matches the adapter position only
     * while the list is not scrolled.
     */
    private static View row(OrgListAct list, int position) {
        return recycler(list).getChildAt(position);
    }

    private static List<String> details(AgencyApprovalMessageAct screen, String name) {
        // The name row's right-hand text is filled only when the record arrives, so it serves as
        // the signal that loading is done.
        TextView tvName = screen.findViewById(R.id.ll_name).findViewById(R.id.iot_text_right);
        waitFor("the details of " + name, () -> name.equals(tvName.getText().toString()));
        return Screens.visibleTexts(screen.getWindow().getDecorView());
    }

    private static ClearEditText edit(Activity screen, int row) {
        // Each form row holds its input under the shared id iot_text_right.
        return screen.findViewById(row).findViewById(R.id.iot_text_right);
    }

    /** A tap; ButterKnife's listeners take the next tap only once the main thread has run. */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    static void writeJpeg(File file) throws Exception {
        // Writes a fixed short byte sequence, replacing any earlier content of the file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16, 'J', 'F', 'I', 'F', 0,
                    (byte) 0xFF, (byte) 0xD9});
        }
    }
}

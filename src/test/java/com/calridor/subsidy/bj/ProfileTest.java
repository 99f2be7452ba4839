/*
 * Robolectric tests of the Mine tab, the profile editor and the region picker, driven by real
 * clicks on activities built with Robolectric. Each test logs in through the shared login helper,
 * builds a screen and moves on by clicking a view and taking the activity it started. Results from
 * pickers are passed back by hand with receiveResult, so pick must run for each level before
 * answer confirms the picker. Saved login data is checked by reading the app's SharedPreferences
 * files directly.
 */
package com.calridor.subsidy.bj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calridor.subsidy.bj.activity.LoginAct;
import com.calridor.subsidy.bj.activity.MyApplyListAct;
import com.calridor.subsidy.bj.activity.PersonalMessageAct;
import com.cyrivia.mylibrary.constant.Constant;
import com.prileno.thirdlibrary.activity.AgencyApprovalAct;
import com.prileno.thirdlibrary.activity.AuthenticationAct;
import com.prileno.thirdlibrary.activity.AuthenticationMessageAct;
import com.prileno.thirdlibrary.activity.OrgListAct;
import com.prileno.thirdlibrary.activity.RegionListAct;
import com.prileno.thirdlibrary.activity.RegionSelectAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** A4 the Mine page, A5 editing the profile, V5 the region picker. */
public class ProfileTest extends AppTest {

    /**
     * Two accounts in different states: the unverified farmer sees both authentication rows
     * unverified, and those rows open the authentication screens; the verified account sees its
     * personal row verified and a number on the org row, and the same rows then open the message
     * and org list screens.
     */
    @Test
    public void minePageShowsTheProfileOpensRowsByAuthStateAndLogsOut() {
        MainActivity farmer = mine("13800000010", "farmer2024", "张农").get();
        // The phone is shown masked, keeping the first three and last four digits: 13800000010
        // becomes 138****0010.
        assertEquals("138****0010", text(farmer, R.id.phoneText));
        assertEquals("未认证", notice(farmer, R.id.ll_personal_authentication));
        assertEquals("未认证", notice(farmer, R.id.ll_org_authentication));
        // Each check takes the next started intent from the queue, so rows are clicked and checked
        // one at a time.
        assertOpens(farmer, R.id.ll_personal_authentication, AuthenticationAct.class, "personal");
        assertOpens(farmer, R.id.ll_org_authentication, AgencyApprovalAct.class, "personal");
        assertOpens(farmer, R.id.ll_my_apply, MyApplyListAct.class, "apply");
        assertOpens(farmer, R.id.ll_personal_messsage, PersonalMessageAct.class, "personal");

        // Logging in again replaces the session, so this second main screen shows the verified
        // account and the farmer's screen is not used again.
        MainActivity verified = mine("13800000030", "verify2024", "刘建国").get();
        assertEquals("已认证", notice(verified, R.id.ll_personal_authentication));
        assertEquals("2", notice(verified, R.id.ll_org_authentication));
        assertOpens(verified, R.id.ll_personal_authentication, AuthenticationMessageAct.class, "yes");
        assertOpens(verified, R.id.ll_org_authentication, OrgListAct.class, "personal");

        // Both upload-state files get a dummy key first, so the check after logout proves they
        // were cleared and were not just empty from the start.
        prefs(Constant.ON_UP).edit().putString("kept", "1").commit();
        prefs(Constant.ON_UP_two).edit().putString("kept", "1").commit();
        click(verified, R.id.rl_exit);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(Screens.visibleTexts(ask.getWindow().getDecorView()).contains("确定要退出吗?"));
        // Confirming the exit dialog logs out: the main screen finishes and the login screen is
        // started.
        ask.findViewById(R.id.tv_custom_notice_sure).performClick();
        next(verified, LoginAct.class);
        assertTrue(verified.isFinishing());
        // Logout clears the stored login data along with both seeded files.
        assertTrue(prefs("login_message").getAll().isEmpty());
        assertTrue(prefs(Constant.ON_UP).getAll().isEmpty() && prefs(Constant.ON_UP_two).getAll().isEmpty());
    }

    /**
     * Name, region and avatar are edited in one visit and saved, then Mine and the stored login
     * data must both show them.
     */
    @Test
    public void profileEditsNameRegionAndAvatarAndMineShowsThem() throws Exception {
        ActivityController<MainActivity> mine = mine("13800000012", "farmer2024", "李田");
        MainActivity main = mine.get();
        click(main, R.id.ll_personal_messsage);
        PersonalMessageAct profile = next(main, PersonalMessageAct.class);
        // The region and name rows share a layout, so each value view is found inside its row by
        // the same id; the region value joins province, city, county and town with no separator.
        TextView location = ((LinearLayout) profile.findViewById(R.id.ll_location)).findViewById(R.id.iot_text_right);
        // The profile fills in after a fetch, so the test waits for the stored region before
        // reading the name.
        waitFor("the profile", () -> "北京市北京市通州区宋庄镇".equals(location.getText().toString()));
        EditText name = ((LinearLayout) profile.findViewById(R.id.ll_name)).findViewById(R.id.iot_text_right);
        assertEquals("李田", name.getText().toString());

        click(profile, R.id.ll_location);
        RegionSelectAct select = next(profile, RegionSelectAct.class);
        // The levels are picked in order, city, county, then town, and each pick hands that choice
        // back to the picker.
        pick(select, R.id.rl_city, "北京市");
        pick(select, R.id.rl_county, "昌平区");
        pick(select, R.id.rl_village, "小汤山镇");
        answer(profile, select);
        assertEquals("北京市北京市昌平区小汤山镇", location.getText().toString());

        // Choosing the album from the photo popup starts a picker for a result, which is answered
        // below with a JPEG written to the cache dir.
        click(profile, R.id.ll_photo);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_pop_take_album).performClick();
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        // The current dialog is kept so the wait can tell the upload's dialog from any earlier
        // one; the wait ends once that new dialog is no longer showing.
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(profile))));
        waitFor("the upload", () -> ShadowDialog.getLatestDialog() != before && !ShadowDialog.getLatestDialog().isShowing());

        name.setText("李新田");
        click(profile, R.id.btn_sure);
        // Saving finishes the profile screen and shows a success toast.
        waitFor("the save", profile::isFinishing);
        assertEquals("修改成功", toastText());

        // Mine is paused and resumed as if the user came back to it, and the test then waits for
        // the new name to appear.
        mine.pause().resume();
        waitFor("Mine's new name", () -> "李新田".equals(text(main, R.id.nameText)));
        click(main, R.id.ll_personal_messsage);
        next(main, PersonalMessageAct.class);
        // Opening the profile again stores the saved profile, so login_message gets the new town's
        // area code and town name, and an avatar URL under the backend's files path.
        waitFor("the saved profile", () -> "110114102".equals(prefs("login_message").getString("login_area_code", "")));
        assertTrue(prefs("login_message").getString("login_avatar", "").startsWith(backend.url() + "/files/"));
        assertEquals("小汤山镇", prefs("login_message").getString("login_TOWN", ""));
    }

    /**
     * The picker's level rules: a lower level needs the one above it, choosing a higher level
     * again drops the lower picks, and confirming needs at least a county.
     */
    @Test
    public void anotherCityOrCountyDropsTheEarlierLowerLevelsFromTheAnswer() {
        next(login("13800000010", "farmer2024"), MainActivity.class);
        // The profile is built straight after login, without going through Mine.
        PersonalMessageAct profile = Robolectric.buildActivity(PersonalMessageAct.class,
                new Intent().putExtra("flag", "personal")).setup().get();
        click(profile, R.id.ll_location);
        RegionSelectAct select = next(profile, RegionSelectAct.class);
        // The province is fixed and shown without being picked.
        assertEquals("北京市", text(select, R.id.tv_province));
        click(select, R.id.rl_county);
        assertEquals("请先选择市", toastText());

        // pick returns every name listed at that level: one city here, sixteen counties, then two
        // towns under the chosen county.
        assertEquals("[北京市]", pick(select, R.id.rl_city, "北京市").toString());
        List<String> counties = pick(select, R.id.rl_county, "丰台区");
        assertEquals(16, counties.size());
        assertEquals("[右安门街道, 长辛店镇]", pick(select, R.id.rl_village, "长辛店镇").toString());
        // Picking the city again clears the county and town, so the town row asks for a county
        // first and confirming is refused.
        pick(select, R.id.rl_city, "北京市");
        click(select, R.id.rl_village);
        assertEquals("请先选择县", toastText());
        click(select, R.id.btn_sure);
        assertEquals("请至少选择到县", toastText());
        // With a county but no town the answer is accepted, and the region stops at the county.
        pick(select, R.id.rl_county, "朝阳区");
        answer(profile, select);

        TextView location = ((LinearLayout) profile.findViewById(R.id.ll_location)).findViewById(R.id.iot_text_right);
        assertEquals("北京市北京市朝阳区", location.getText().toString());
        click(profile, R.id.btn_sure);
        waitFor("the save", profile::isFinishing);
        // A fresh profile screen shows what was saved, so the wait checks that the earlier town
        // did not come back.
        PersonalMessageAct saved = Robolectric.buildActivity(PersonalMessageAct.class,
                new Intent().putExtra("flag", "personal")).setup().get();
        waitFor("the saved area", () -> "110105".equals(prefs("login_message").getString("login_area_code", "")));
        TextView shown = ((LinearLayout) saved.findViewById(R.id.ll_location)).findViewById(R.id.iot_text_right);
        waitFor("the region without the old town", () -> "北京市北京市朝阳区".equals(shown.getText().toString()));
    }

    /** Logs in and opens the Mine tab of a new main screen, once it shows the fetched name. */
    private static ActivityController<MainActivity> mine(String mobile, String password, String name) {
        // The login screen must hand over to a main screen before this one is built; the
        // controller is returned so callers can pause and resume it.
        next(login(mobile, password), MainActivity.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Switching to the personal tab loads the profile, and the wait matches on the expected
        // name to know the load is done.
        click(main, R.id.btn_container_personal);
        idle();
        waitFor("the profile of " + name, () -> name.equals(text(main, R.id.nameText)));
        return controller;
    }

    private static void assertOpens(Activity from, int row, Class<?> screen, String flag) {
        // The row is clicked, then the intent it started must target the given screen and carry
        // the given flag extra.
        click(from, row);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(flag, intent.getStringExtra("flag"));
    }

    /** Opens one level's list from the picker, taps name in it and hands the answer back; returns the names listed. */
    private static List<String> pick(RegionSelectAct select, int row, String name) {
        click(select, row);
        RegionListAct list = next(select, RegionListAct.class);
        RecyclerView recycler = list.findViewById(R.id.view_recycler);
        waitFor("the list", () -> recycler.getAdapter() != null);
        // Measuring and laying out at 480 by 8000 pixels gives every row a view holder, so
        // findViewHolderForAdapterPosition finds each position in the loop.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 8000);
        List<String> names = new ArrayList<>();
        View chosen = null;
        // Every listed name is collected and the row whose name matches is kept; if none matches,
        // chosen stays null and the click below throws.
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            View item = recycler.findViewHolderForAdapterPosition(i).itemView;
            names.add(((TextView) item.findViewById(R.id.tv_name)).getText().toString());
            if (name.equals(names.get(i))) {
                chosen = item;
            }
        }
        chosen.performClick();
        // Tapping a row finishes the list at once with its result.
        assertTrue(list.isFinishing());
        // The list's result is handed to the picker by hand, using the list's own intent as the
        // request.
        shadowOf(select).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        return names;
    }

    /** Confirms the picker and hands its answer to the screen that opened it. */
    private static void answer(Activity caller, RegionSelectAct select) {
        click(select, R.id.btn_sure);
        // The picker finishes only when it accepts the selection, so a refused one fails here.
        assertTrue(select.isFinishing());
        shadowOf(caller).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    /**
     * A 320 by 320 bitmap is written as a JPEG at quality 90 to avatar.jpg in the cache dir,
     * replacing any earlier file, so the album result points at a real image to upload.
     */
    private static File photo(Context context) throws Exception {
        File photo = new File(context.getCacheDir(), "avatar.jpg");
        Bitmap bitmap = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    /** Clicks and lets ButterKnife's click debouncing reset, as the time between two taps would. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String notice(Activity activity, int row) {
        // The state or count of an authentication row is read from the tv_notice label inside that
        // row.
        return ((TextView) activity.findViewById(row).findViewById(R.id.tv_notice)).getText().toString();
    }

    private static SharedPreferences prefs(String name) {
        // The same name returns the same private preferences file the app writes, so the test sees
        // the app's saved values.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}

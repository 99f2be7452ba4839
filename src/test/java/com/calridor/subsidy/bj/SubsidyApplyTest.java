/*
 * Walks the subsidy application from the home screen through PersonSelectAct into SubsidyApplyAct.
 * It fills the purchaser form through its pickers, photo popups and ID keypad, and checks what
 * lands in the ON_UP shared preferences, read back as JSON. Robolectric only records started
 * activities, so forResult runs each started screen by hand and feeds its result back.
 * cropAndUpload and pickFrom build on forResult, and click and tapText idle the main looper after
 * each tap. SubsidyMachineTest reuses these static helpers.
 */
package com.calridor.subsidy.bj;

import static com.calridor.subsidy.bj.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.calridor.subsidy.bj.activity.PersonSelectAct;
import com.calridor.subsidy.bj.activity.SingleSelectAct;
import com.calridor.subsidy.bj.activity.SubsidyApplyAct;
import com.calridor.subsidy.bj.fragment.GeRenFragment;
import com.calridor.subsidy.bj.fragment.JiJuFragment;
import com.calridor.subsidy.bj.fragment.ZuZhiFragment;
import com.cyrivia.mylibrary.constant.Constant;
import com.cyrivia.mylibrary.cropimageview.EditImageActivity;
import com.prileno.thirdlibrary.activity.ChooseIdentityAct;
import com.prileno.thirdlibrary.activity.RegionListAct;
import com.prileno.thirdlibrary.activity.RegionSelectAct;
import com.prileno.thirdlibrary.activity.SingleBigPicAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.Consumer;

/** P1 and P2: the way into the app's own application, and the purchaser form. */
public class SubsidyApplyTest extends AppTest {

    @Test
    public void applyOffersBothPathsAndTheFormPathOpensTheOrganisationForm() {
        login("13800000010", "farmer2024");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // tapText finds the home tile by its label and climbs to the nearest clickable parent.
        tapText(main, "补贴申请");
        View notice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.visibleTexts(notice).contains("请选择补贴申请方式"));
        // Cancelling the notice takes the other path, which opens ChooseIdentityAct.
        click(notice.findViewById(com.cyrivia.mylibrary.R.id.tv_custom_notice_cancel));
        next(main, ChooseIdentityAct.class);

        tapText(main, "补贴申请");
        // Tapping the tile again opens a second notice, which getLatestDialog returns; its confirm
        // button takes the form path.
        ShadowDialog.getLatestDialog().findViewById(com.cyrivia.mylibrary.R.id.tv_custom_notice_sure).performClick();
        PersonSelectAct person = next(main, PersonSelectAct.class);
        click(person.findViewById(R.id.rl_2));
        // The organisation tile stores subsidy_type "1" under login_message before SubsidyApplyAct
        // opens on ZuZhiFragment.
        assertEquals("1", prefs("login_message").getString("subsidy_type", ""));
        SubsidyApplyAct apply = next(person, SubsidyApplyAct.class);
        assertTrue(fragment(apply) instanceof ZuZhiFragment);
        assertEquals("组织机构信息", ((TextView) apply.findViewById(R.id.tv_geren)).getText().toString());
    }

    @Test
    public void purchaserFormTakesPhotosIdentityRegionAndSavesOnlyWhenComplete() throws IOException {
        login("13800000010", "farmer2024");
        SubsidyApplyAct apply = openIndividualForm();
        GeRenFragment form = (GeRenFragment) fragment(apply);
        View page = form.getView();

        // Nothing filled in: the code's own toast, and the first step stays.
        click(apply.findViewById(R.id.bt_back));
        assertEquals("请上传身份证图片", toastText());
        // A failed save writes if_all as "false", and ll_button, which appears once the first step
        // is saved, stays GONE.
        assertEquals("false", prefs(Constant.ON_UP).getString("if_all", ""));
        assertEquals(View.GONE, apply.findViewById(R.id.ll_button).getVisibility());

        // ID photo from the gallery, cropped and uploaded as type 1.
        click(page.findViewById(R.id.iv_ID));
        // The album entry of the latest popup starts an ACTION_PICK request, answered below with a
        // file: Uri to a fresh JPEG.
        click(popup(R.id.tv_pop_take_album));
        File gallery = photo("gallery.jpg");
        Intent asked = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, asked.getAction());
        // After the pick is delivered, cropAndUpload runs the EditImageActivity the form opens and
        // waits for the upload toast.
        shadowOf(apply).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gallery)));
        cropAndUpload(apply);
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_ID_del).getVisibility());
        // Once a picture is set, tapping it opens SingleBigPicAct on the uploaded URL instead of
        // the popup.
        click(page.findViewById(R.id.iv_ID));
        SingleBigPicAct big = next(apply, SingleBigPicAct.class);
        assertTrue(big.getIntent().getStringExtra("path").startsWith(backend.url() + "/files/"));

        // Head photo from the camera, uploaded as type 2.
        click(page.findViewById(R.id.iv_photo));
        click(popup(R.id.tv_pop_take_camera));
        asked = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.getAction());
        shoot(asked, photo("camera.jpg"));
        // The capture reply has null data, so the form cannot take a Uri from the reply intent as
        // it did for the album pick.
        shadowOf(apply).receiveResult(asked, Activity.RESULT_OK, null);
        cropAndUpload(apply);
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_photo_del).getVisibility());

        // ID-card recognition: the OCR licence is refused and the code's error toast shows.
        click(page.findViewById(R.id.titleText1));
        asked = shadowOf(apply).getNextStartedActivityForResult().intent;
        // Tapping titleText1 requests the OCR CameraActivity; the reply names the front of an ID
        // card as its content type.
        assertEquals(CameraActivity.class.getName(), asked.getComponent().getClassName());
        shadowOf(apply).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT));
        // The refused licence makes recognition fail and show the error toast; waitFor is needed
        // because the answer is asynchronous.
        waitFor("OCR refusal", () -> "识别失败，请重新上传".equals(toastText()));

        // Identity from apply/get_dataitem.do (the individual's list).
        click(page.findViewById(R.id.il_shenfen));
        forResult(apply, SingleSelectAct.class, select -> {
            android.support.v7.widget.RecyclerView list = select.findViewById(R.id.view_recycler);
            // The three identities must arrive from the server before the list can be tapped.
            waitFor("identities", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
            idle();
            // measure and layout give the RecyclerView child rows; without them find sees no text
            // and tapText fails.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            tapText(select, "种植大户");
        });
        // The chosen identity shows in the row's rightResultText11, which rowValue reads.
        assertEquals("种植大户", rowValue(page, R.id.il_shenfen));

        // Region: city and county from the region service.
        click(page.findViewById(R.id.il_xiangzhen));
        forResult(apply, RegionSelectAct.class, region -> {
            // pickFrom runs RegionListAct once for the city and once for the county, before
            // btn_sure returns the choice to the form.
            pickFrom(region, R.id.rl_city, "北京市");
            pickFrom(region, R.id.rl_county, "西城区");
            click(region.findViewById(R.id.btn_sure));
        });
        assertEquals("北京市北京市西城区", rowValue(page, R.id.il_xiangzhen));

        // il_ID1 keeps its number in rightResultText11, the field the keypad also writes, so it is
        // set directly rather than through type.
        type(page, R.id.il_name, "李四");
        ((EditText) page.findViewById(R.id.il_ID1).findViewById(R.id.rightResultText11)).setText("11010219850505123X");
        type(page, R.id.il_IDaddress, "北京市西城区新街口");
        type(page, R.id.il_cunzu, "三组");
        type(page, R.id.il_phone, "13900001111");
        type(page, R.id.il_kaihh, "北京银行西城支行");
        // Everything but the account is filled, so the save fails on that field and names it in
        // the toast.
        click(apply.findViewById(R.id.bt_back));
        assertEquals("请填写银行账号", toastText());
        type(page, R.id.il_zhangh, "6222000011112222");
        click(apply.findViewById(R.id.bt_back));
        idle();
        // The complete save reports success, shows ll_button and swaps the container to
        // JiJuFragment.
        assertEquals("保存成功", toastText());
        assertEquals(View.VISIBLE, apply.findViewById(R.id.ll_button).getVisibility());
        assertTrue(fragment(apply) instanceof JiJuFragment);

        // The purchaser is stored as fastjson text under Constant.purchase_informationact.
        // areacode follows from the county picked, and both picture fields hold uploaded URLs.
        JSONObject saved = JSON.parseObject(prefs(Constant.ON_UP).getString(Constant.purchase_informationact, ""));
        assertEquals("李四", saved.getString("name"));
        assertEquals("种植大户", saved.getString("nonghzl"));
        assertEquals("110102", saved.getString("areacode"));
        assertTrue(saved.getString("picidcard"), saved.getString("picidcard").startsWith(backend.url() + "/files/"));
        assertTrue(saved.getString("picperson").startsWith(backend.url() + "/files/"));

        // 上一步 shows the purchaser form again, filled from the store.
        click(apply.findViewById(R.id.bt_upnext));
        idle();
        // fragment(apply) is called again because the shown fragment has changed since page was
        // taken.
        View again = fragment(apply).getView();
        // Typed rows are read from rightResultText and picked rows from rightResultText11.
        assertEquals("李四", ((EditText) again.findViewById(R.id.il_name).findViewById(R.id.rightResultText)).getText().toString());
        assertEquals("种植大户", rowValue(again, R.id.il_shenfen));
    }

    @Test
    public void anEditedPictureWhoseUploadFailsIsNotSaved() throws IOException {
        login("13800000010", "farmer2024");
        SubsidyApplyAct apply = openIndividualForm();
        View page = fragment(apply).getView();
        click(page.findViewById(R.id.iv_ID));
        click(popup(R.id.tv_pop_take_album));
        Intent asked = shadowOf(apply).getNextStartedActivityForResult().intent;
        shadowOf(apply).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("gallery.jpg"))));
        // Port 1 on the loopback address refuses connections, so the crop's upload fails. The
        // finally block restores backend.url() even if the wait times out, keeping later tests on
        // the backend.
        System.setProperty("app.server", "http://127.0.0.1:1");
        try {
            forResult(apply, EditImageActivity.class, edit -> edit.findViewById(com.cyrivia.mylibrary.R.id.tv_edit_save).performClick());
            waitFor("the failed upload", () -> "图片上传失败，请稍后重试".equals(toastText()));
        } finally {
            System.setProperty("app.server", backend.url());
        }
        // Saving still asks for the ID picture, so a picture whose upload failed was not kept in
        // the form.
        click(apply.findViewById(R.id.bt_back));
        assertEquals("请上传身份证图片", toastText());
    }

    @Test
    public void idKeypadTypesDeletesAndFillsTheIdNumber() {
        login("13800000010", "farmer2024");
        SubsidyApplyAct apply = openIndividualForm();
        View page = fragment(apply).getView();
        click(page.findViewById(R.id.il_ID));
        Dialog keypad = ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.btn_price_1, R.id.btn_price_1, R.id.btn_price_0, R.id.btn_price_7,
                R.id.btn_price_del, R.id.btn_count_00}) {
            click(keypad.findViewById(id));
        }
        // The taps give 1, 11, 110 and 1107; del drops the 7, and btn_count_00 appends X, leaving
        // 110X.
        assertEquals("110X", ((TextView) keypad.findViewById(R.id.tv_text)).getText().toString());
        // btn_price_point closes the keypad and copies its text into il_ID1's field.
        click(keypad.findViewById(R.id.btn_price_point));
        assertFalse(keypad.isShowing());
        assertEquals("110X", ((TextView) page.findViewById(R.id.il_ID1).findViewById(R.id.rightResultText11)).getText().toString());
    }

    /** PersonSelectAct's first tile (an individual) opens the application on the purchaser form. */
    static SubsidyApplyAct openIndividualForm() {
        PersonSelectAct person = Robolectric.buildActivity(PersonSelectAct.class).setup().get();
        // Activities started while PersonSelectAct was set up are cleared, so the queue holds only
        // what the tile click starts.
        shadowOf(person).clearNextStartedActivities();
        click(person.findViewById(R.id.rl_1));
        SubsidyApplyAct apply = next(person, SubsidyApplyAct.class);
        idle();
        // Fails early if the tile opened a step other than the purchaser form.
        assertTrue(fragment(apply) instanceof GeRenFragment);
        return apply;
    }

    /** Crops the picture in the EditImageActivity just asked for, and waits for the upload. */
    static void cropAndUpload(Activity host) {
        // Resetting toasts keeps an earlier success toast from satisfying the wait below.
        org.robolectric.shadows.ShadowToast.reset();
        forResult(host, EditImageActivity.class, edit -> edit.findViewById(com.cyrivia.mylibrary.R.id.tv_edit_save).performClick());
        waitFor("upload", () -> "图片上传成功！".equals(toastText()));
    }

    /** Runs the screen that from has just asked a result of, and hands its result back as Android would. */
    static <T extends Activity> T forResult(Activity from, Class<T> type, Consumer<T> step) {
        // The request is peeked before next runs and kept for receiveResult, which needs the
        // requesting intent to match its request code. getNextStartedActivityForResult then drops
        // the request, so a later request read from this activity is a new one.
        Intent asked = shadowOf(from).peekNextStartedActivityForResult().intent;
        T screen = next(from, type);
        shadowOf(from).getNextStartedActivityForResult();
        step.accept(screen);
        // A real screen hands its result back only when it finishes, so the step must finish it.
        assertTrue(type.getSimpleName() + " still open", screen.isFinishing());
        shadowOf(from).receiveResult(asked, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // idle lets work posted from onActivityResult, such as an upload, start before the caller
        // checks.
        idle();
        return screen;
    }

    /** Taps a row of the region picker and picks the named entry from RegionListAct. */
    static void pickFrom(RegionSelectAct region, int row, String name) {
        click(region.findViewById(row));
        forResult(region, RegionListAct.class, list -> {
            // Region entries load asynchronously, so the name must be on screen before it is
            // tapped.
            waitFor(name, () -> find(list.getWindow().getDecorView(), name) != null);
            tapText(list, name);
        });
    }

    /** The fragment shown in the application's container. */
    static Fragment fragment(SubsidyApplyAct apply) {
        for (Fragment f : apply.getSupportFragmentManager().getFragments()) {
            // Only an added, unhidden fragment in fragment_container counts, so hidden earlier
            // steps are skipped; null comes back if none matches.
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.fragment_container) {
                return f;
            }
        }
        return null;
    }

    static android.content.SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    static View popup(int id) {
        // Takes the latest popup recorded by the application shadow, and it must still be showing.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(id);
    }

    /** A small JPEG in the app's cache, as a gallery or camera would leave it. */
    static File photo(String name) throws IOException {
        // The nanoTime prefix gives each call its own file, even when the name repeats.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), System.nanoTime() + name);
        // A 64x48 ARGB bitmap is written as a JPEG at quality 90.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Clicks, then lets the main thread run (ButterKnife takes one click per main-loop turn). */
    static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Writes a row's EditText rightResultText; rowValue below reads the picked value from
     * rightResultText11.
     */
    static void type(View page, int row, String text) {
        ((EditText) page.findViewById(row).findViewById(R.id.rightResultText)).setText(text);
    }

    static String rowValue(View page, int row) {
        return ((TextView) page.findViewById(row).findViewById(R.id.rightResultText11)).getText().toString();
    }

    /** Taps the view showing this text (or its nearest clickable parent). */
    static void tapText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        // A missing text fails with the text itself as the message.
        assertNotNull(text, view);
        // Climbs from the matched text to the first ancestor with a click listener, assuming such
        // an ancestor exists inside the view tree.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }
}

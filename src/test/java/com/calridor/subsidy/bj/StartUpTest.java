/*
 * Drives MainActivity under Robolectric through three start-up checks: the version answer and
 * licence log, the message badge for two accounts, and the two refusals of FaceSdk. The first two
 * tests log in before building the activity, and the third calls FaceSdk directly. Answers arrive
 * asynchronously, so assertions wait with waitFor, and idle runs posted main-looper work after
 * each click.
 */
package com.calridor.subsidy.bj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.cyrarix.dtface.FaceSdk;
import com.cyrarix.dtface.error.FaceSdkError;
import com.cyrarix.dtface.listener.OnFaceSdkInitListener;
import com.cyrivia.mylibrary.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** S2 with no newer version, S3 unread badge, S4 face/OCR start-up. */
public class StartUpTest extends AppTest {

    @Test
    public void sameVersionSaysUpToDateOnMineAndTheLicenceRefusalIsLogged() {
        MyApplication app = MyApplication.getInstance();
        // The version answer has arrived once download_url begins with backend.url(). Waiting for
        // it before login keeps the later check on Mine from racing it.
        waitFor("the version answer", () -> app.download_url.startsWith(backend.url()));
        login("13800000010", "farmer2024");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the same version, start-up must open no update dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        main.findViewById(R.id.btn_container_personal).performClick();
        idle();
        TextView name = main.findViewById(R.id.nameText);
        waitFor("the profile on Mine", () -> "张农".equals(name.getText().toString()));
        main.findViewById(R.id.ll_check).performClick();
        idle();
        assertEquals("当前已是最新版本", toastText());

        // The licence refusal reaches the log under tag JXF asynchronously. Only the first entry
        // is checked, and it must carry an error text after the prefix rather than the word null.
        waitFor("the licence answer", () -> !ShadowLog.getLogsForTag("JXF").isEmpty());
        String logged = ShadowLog.getLogsForTag("JXF").get(0).msg;
        assertTrue(logged, logged.startsWith("ocr和人脸联网授权失败:") && !logged.endsWith("null"));
    }

    @Test
    public void unreadBadgeShowsForUnreadMessagesOnly() {
        login("13800000010", "farmer2024");
        MainActivity farmer = Robolectric.buildActivity(MainActivity.class).setup().get();
        View badge = farmer.findViewById(R.id.btn_message_red);
        waitFor("the farmer's unread count", () -> badge.getVisibility() == View.VISIBLE);

        login("13800000020", "audit2024");
        MainActivity auditor = Robolectric.buildActivity(MainActivity.class).setup().get();
        View none = auditor.findViewById(R.id.btn_message_red);
        // The badge is forced visible first, so reaching GONE after onResume proves the code hid
        // it, not that it was never shown.
        none.setVisibility(View.VISIBLE);
        auditor.onResume();
        waitFor("the auditor's unread count", () -> none.getVisibility() == View.GONE);
    }

    @Test
    public void faceSdkGuardsRefuseOffTheMainThreadAndWithoutConfig() throws Exception {
        List<String> codes = new ArrayList<>();
        OnFaceSdkInitListener listener = new OnFaceSdkInitListener() {
            @Override
            public void onSuccess(String token) {
                codes.add("granted");
            }

            @Override
            public void onError(FaceSdkError error) {
                codes.add(error.errCode);
            }
        };
        // join makes the worker's call return before the main-thread call, so the two codes are
        // added in a known order. The assertion does not wait, so it expects each callback to have
        // fired by the time its call returns.
        Thread worker = new Thread(() -> FaceSdk.getInstance().initTokenAndSdk(listener));
        worker.start();
        worker.join();
        // An empty list and empty strings are passed as the configuration; the main-thread call
        // after it is expected to give the second code.
        FaceSdk.getInstance().initFaceConfig(new ArrayList<>(), false, "", "", MyApplication.getInstance());
        FaceSdk.getInstance().initTokenAndSdk(listener);
        assertEquals("[510001, 510002]", codes.toString());
    }
}

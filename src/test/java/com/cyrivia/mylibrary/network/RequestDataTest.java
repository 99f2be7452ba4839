/*
 * Exercises RequestData against the test backend through Host, an activity that implements its
 * callback and records each call by name. One test checks that a server refusal lands in failure
 * and shows the server's message as a toast. It then checks that the same request with no active
 * network lands in error. The other test uploads a JPEG and checks that the URL passed to the
 * picture callback serves the bytes back.
 */
package com.cyrivia.mylibrary.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;

import com.calridor.subsidy.bj.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The network layer's answers: success, the server's refusal, no network, and the upload. */
public class RequestDataTest extends AppTest {
    /** A screen that asks the network layer, as the app's screens do. */
    public static class Host extends Activity implements RequestData.MyCallBack {
        /**
         * Holds the calls in arrival order; the tests read it once waitFor sees it non-empty.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void success(String json) {
            calls.add("success");
        }

        @Override
        public void failure(String json) {
            calls.add("failure");
        }

        @Override
        public void error() {
            calls.add("error");
        }
    }

    @Test
    public void refusalGoesToFailureWithTheServersMessageAndNoNetworkToError() {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        List<String> calls = activity.calls;
        // A user id the backend does not know, so the request gets a refusal instead of failing in
        // transport.
        Map<String, Object> unknown = new HashMap<>();
        unknown.put("user_id", "no-such-user");
        new RequestData(activity, null).getData("user/profile.do", unknown);
        waitFor("the refusal", () -> !calls.isEmpty());
        assertEquals("[failure]", calls.toString());
        assertEquals("用户不存在", toastText());

        // With the active network info cleared, the request takes the no-network path; calls is
        // emptied so only that answer counts.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        calls.clear();
        new RequestData(activity, null).getData("user/profile.do", unknown);
        waitFor("no network", () -> !calls.isEmpty());
        assertEquals("[error]", calls.toString());
    }

    @Test
    public void uploadedPhotoIsServedBackAtTheUrlTheCallbackGets() throws Exception {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        List<String> calls = activity.calls;
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        // A 640 by 480 bitmap compressed to JPEG at quality 90 gives a real image file for the
        // upload.
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        List<String> urls = new ArrayList<>();
        RequestData data = new RequestData(activity, null);
        // The picture callback receives the uploaded file's URL, which must be on the test
        // backend.
        data.setMyPicUpCallBack(urls::add);
        data.upPicFile(photo.getAbsolutePath(), "2");
        waitFor("the upload", () -> !urls.isEmpty());

        assertTrue(urls.get(0), urls.get(0).startsWith(backend.url()));
        try (InputStream in = new URL(urls.get(0)).openStream()) {
            // Reading at least one byte back from that URL shows the file is really served.
            assertTrue(in.read(new byte[16]) > 0);
        }
    }
}

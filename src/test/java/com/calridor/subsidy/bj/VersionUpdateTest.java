/*
 * Checks that the app picks up a newer version from the backend and that the main screen then
 * offers the update. The version is published once, before any test in the class runs.
 */
package com.calridor.subsidy.bj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.cyrivia.mylibrary.MyApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** S2: a newer version on the server makes the main screen offer the update. */
public class VersionUpdateTest extends AppTest {

    @BeforeClass
    public static void publishNewerVersion() {
        backend.publishVersion(2);
    }

    @Test
    public void newerServerVersionOffersTheUpdate() {
        MyApplication app = MyApplication.getInstance();
        // The application keeps the server's answer in its fields; the wait covers the
        // asynchronous reply, and the download link must point at the test backend.
        waitFor("the version answer", () -> app.version_code == 2);
        assertTrue(app.download_url.startsWith(backend.url()));

        // The main screen is built only after the answer is stored; the latest alert must be
        // showing with the update button.
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog offer = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals("立即更新", offer.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }
}

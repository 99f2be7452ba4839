/*
 * Checks the app's entry points and its main screen. The launcher shows the login form when no
 * login is saved, and after a login it shows the main screen or the audit home, depending on which
 * account logged in last. On the main screen, the four tab buttons swap fragments inside one
 * container. shown picks out the single visible fragment, so each switch can be asserted by type.
 * Back is then pressed twice: the first press only leaves the activity running, and the second
 * finishes it.
 */
package com.calridor.subsidy.bj;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.calridor.subsidy.bj.activity.AuditMainAct;
import com.calridor.subsidy.bj.activity.LoginAct;
import com.calridor.subsidy.bj.fragment.HomeFragment;
import com.calridor.subsidy.bj.fragment.MessageListFragment;
import com.calridor.subsidy.bj.fragment.PersonalFragment;
import com.calridor.subsidy.bj.fragment.ZiXunFragment;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** S1: the launcher's login form or saved login's home, the four tabs, and Back twice to exit. */
public class MainActivityTest extends AppTest {

    @Test
    public void startsOnHomeMenuSwitchesTabsAndExitsOnBackTwice() {
        // The running application is the app's own class, so its startup code has run as it would
        // on a device.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // idle lets the home fragment load before its texts are read.
        idle();

        // The first tab shown at start is the home fragment, and its instance is kept to compare
        // against later.
        Fragment home = shown(activity);
        assertTrue(home instanceof HomeFragment);
        List<String> texts = Screens.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("补贴申请"));
        assertTrue(texts.toString(), texts.contains("办理须知"));

        // click idles after each tap, so the fragment transaction has been committed before shown
        // looks.
        click(activity, R.id.btn_container_zixun);
        assertTrue(shown(activity) instanceof ZiXunFragment);
        click(activity, R.id.btn_container_message);
        assertTrue(shown(activity) instanceof MessageListFragment);
        click(activity, R.id.btn_container_personal);
        assertTrue(shown(activity) instanceof PersonalFragment);
        click(activity, R.id.btn_container_home);
        // The tab shows its first fragment again instead of adding another one.
        assertSame(home, shown(activity));

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first Back does not finish the activity, while a second Back sent right after it
        // does.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launcherShowsTheLoginFormThenOpensTheSavedLoginsHome() throws Exception {
        // Each launch after a login opens the screen for the account that logged in last: the
        // farmer's main screen, then the auditor's audit home.
        assertTrue(launch() instanceof LoginAct);
        login("13800000010", "farmer2024");
        assertTrue(launch() instanceof MainActivity);
        login("13800000020", "audit2024");
        assertTrue(launch() instanceof AuditMainAct);
    }

    /**
     * Idling after the tap commits the tab's fragment change before anything is checked.
     */
    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The one tab fragment of the container that is visible (the news tab adds its pages' fragments too). */
    private static Fragment shown(MainActivity activity) {
        // A fragment counts only if it is in fragment_container, added, not hidden, and has a view
        // that is shown. A second match fails the test, and null is returned when nothing matches.
        Fragment visible = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragment_container && f.isAdded() && !f.isHidden() && f.getView() != null
                    && f.getView().isShown()) {
                assertTrue("two fragments shown", visible == null);
                visible = f;
            }
        }
        return visible;
    }
}

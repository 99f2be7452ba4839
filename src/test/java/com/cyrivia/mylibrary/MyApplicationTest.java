/*
 * Checks MyApplication's two activity registers. exitGroup must close the group register and
 * exitTemporaryGroup the temporary one, and each must skip activities removed from it. Plain
 * created activities are enough because only their finishing state is read.
 */
package com.cyrivia.mylibrary;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The activity groups that logout and the exit paths close. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void exitGroupFinishesEveryGroupActivityButNotTheRemovedOnes() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Activity home = Robolectric.buildActivity(Activity.class).create().get();
        Activity list = Robolectric.buildActivity(Activity.class).create().get();
        Activity picker = Robolectric.buildActivity(Activity.class).create().get();
        Activity crop = Robolectric.buildActivity(Activity.class).create().get();

        // home is added twice; exitGroup must still finish it without failing on the duplicate
        // entry.
        app.addGroupActivity(home);
        app.addGroupActivity(home);
        app.addGroupActivity(list);
        app.addTemporaryActivity(picker);
        app.addTemporaryActivity(crop);
        app.remove(list);
        app.removeTemporary(crop);

        // Closing the temporary register finishes only picker; the removed crop and the group's
        // home stay open.
        app.exitTemporaryGroup();
        assertTrue(picker.isFinishing());
        assertFalse(crop.isFinishing());
        assertFalse(home.isFinishing());

        // exitGroup finishes home but leaves list alone, because list was removed earlier.
        app.exitGroup();
        assertTrue(home.isFinishing());
        assertFalse(list.isFinishing());
    }
}

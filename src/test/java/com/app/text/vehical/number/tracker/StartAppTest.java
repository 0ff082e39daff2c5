/*
 * Checks the launch path: SplashActivity copies the bundled states database and opens
 * StartActivity after three seconds, and an app open ad that fails to show still lets that happen.
 * The first test marks the copied database with an extra table and starts the splash screen again
 * to show the existing copy is kept. The second test hands the splash screen's loadCallback a
 * hand-built fh2 whose show function reports a failure at once.
 */
package com.app.text.vehical.number.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import c.f.b.a.a.a_2;
import c.f.b.a.e.a.fh2;

import java.time.Duration;

import org.junit.Test;

/** The README's start command: the launcher opens StartActivity after 3 s. */
public class StartAppTest extends AppTest {

    @Test
    public void launcherCopiesTheStatesAndOpensStartAfterThreeSeconds() throws Exception {
        SplashActivity splash = start(SplashActivity.class);
        // 2900 ms is just short of the delay, so nothing has started; the next 100 ms brings the
        // total to 3000 ms and StartActivity can be followed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        StartActivity startScreen = follow(splash, StartActivity.class);
        assertTrue(splash.isFinishing());

        String statesPath = splash.getDatabasePath("white_all_states_data.db").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(statesPath, null, SQLiteDatabase.OPEN_READWRITE);
             Cursor states = db.rawQuery("SELECT count(*) FROM states", null)) {
            states.moveToFirst();
            // More than 30 rows shows the bundled table's data arrived, not an empty newly created
            // database.
            assertTrue(states.getInt(0) > 30);
            // The extra table marks this copy, so after the second start its presence proves the
            // file was not replaced.
            db.execSQL("CREATE TABLE kept (x)");
        }
        // A second start keeps the database that is there, not a new copy of the bundled one.
        start(SplashActivity.class);
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(statesPath, null, SQLiteDatabase.OPEN_READONLY)) {
            assertEquals(1, DatabaseUtils.queryNumEntries(db, "sqlite_master", "name = 'kept'"));
        }
        idleUntil(() -> startScreen.appGrid != null);
        // Prints the start screen's visible text for the test log; nothing asserts on the
        // printout.
        System.out.println("--- " + startScreen.getClass().getSimpleName() + " shows:\n" + screenText(startScreen));
        assertEquals(startScreen.getString(R.string.app_name), startScreen.titleView.getText().toString());
    }

    @Test
    public void anAppOpenAdThatFailsToShowStillOpensStart() {
        SplashActivity splash = start(SplashActivity.class);
        fh2 ad = new fh2() {};
        // ad.a is set to a function of the activity and a callback that at once calls a on the
        // callback's field a with a new a_2, so the show path ends in that call instead of a shown
        // ad.
        ad.a = (activity, callback) -> callback.a.a(new a_2());
        splash.loadCallback.a(ad);
        // StartActivity is still expected once the 3000 ms delay has passed, despite the failed
        // show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        follow(splash, StartActivity.class);
        assertTrue(splash.isFinishing());
    }
}

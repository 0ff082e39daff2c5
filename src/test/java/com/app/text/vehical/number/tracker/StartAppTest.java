package com.app.text.vehical.number.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;

/** Job 1, and the README's start command: the launcher opens StartActivity after 3 s. */
public class StartAppTest extends AppTest {

    @Test
    public void launcherCopiesTheStatesAndOpensStartAfterThreeSeconds() throws Exception {
        SplashActivity splash = start(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        StartActivity startScreen = follow(splash, StartActivity.class);
        assertTrue(splash.isFinishing());

        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
                splash.getDatabasePath("white_all_states_data.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor states = db.rawQuery("SELECT count(*) FROM states", null)) {
            states.moveToFirst();
            assertTrue(states.getInt(0) > 30);
        }
        idleUntil(() -> startScreen.appGrid != null);
        System.out.println("--- " + startScreen.getClass().getSimpleName() + " shows:\n" + screenText(startScreen));
        assertEquals(startScreen.getString(R.string.app_name), startScreen.titleView.getText().toString());
    }
}

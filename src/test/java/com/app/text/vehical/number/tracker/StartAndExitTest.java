/*
 * Covers the start screen, the privacy page and the exit screen: the app lists both screens fetch,
 * the store and privacy links, the back button, both exit answers, and what each screen does
 * offline. Tests that read a list wait with idleUntil until the grid or list view exists, then
 * compare the sorted names with OTHER_APPS. The Yes test installs a SecurityManager so that ending
 * the process throws back into the test, and restores the previous manager in finally.
 */
package com.app.text.vehical.number.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ui.handlers.items.AppItem;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The start screen, the privacy page and the exit screen. */
public class StartAndExitTest extends AppTest {

    /**
     * Already in sorted order, because names() sorts before comparing; the shuffled order on
     * screen therefore never affects the check.
     */
    private static final List<String> OTHER_APPS =
            List.of("Car Care Notes", "Fuel Log", "Parking Spot", "Toll Finder", "Trip Planner");

    /**
     * Collects each item's name and sorts with a null comparator, meaning natural String order, so
     * the result is the same whatever shuffle the screen applied.
     */
    private static List<String> names(List<AppItem> apps) {
        List<String> names = new ArrayList<>();
        for (AppItem app : apps) {
            names.add(app.name);
        }
        names.sort(null);
        return names;
    }

    @Test
    public void startListsTheOtherAppsAndOpensTheirStorePage() throws Exception {
        StartActivity startScreen = start(StartActivity.class);
        // appGrid stays null until the screen has built its list, so the test waits on the field
        // before reading the grid.
        idleUntil(() -> startScreen.appGrid != null);
        // The server lists this app too; the screen drops it.
        assertEquals(OTHER_APPS, names(startScreen.shuffledApps));
        assertEquals(OTHER_APPS.size(), startScreen.appGrid.getChildCount());

        // The first grid cell is expected to belong to shuffledApps.get(0), which the store link
        // check at the end relies on.
        View first = startScreen.appGrid.getChildAt(0);
        String name = ((TextView) first.findViewById(R.id.txtName)).getText().toString();
        first.performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to open " + name + " in Google Play Store?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Clicking the dialog's positive button and idling the main looper lets the store intent
        // be sent before getNextStartedActivity reads it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(startScreen).getNextStartedActivity();
        assertEquals("market://details?id=" + startScreen.shuffledApps.get(0).packageName, store.getDataString());
    }

    @Test
    public void startOpensSelectPrivacyAndExit() {
        StartActivity startScreen = start(StartActivity.class);
        startScreen.findViewById(R.id.start_btn).performClick();
        follow(startScreen, SelectActivity.class);

        startScreen.findViewById(R.id.privacy_txt).performClick();
        PolicyActivity policy = follow(startScreen, PolicyActivity.class);
        assertEquals(SplashActivity.stringLemonJNIPrivacy(), shadowOf(policy.webView).getLastLoadedUrl());

        // Back is expected to open Exit_Activity rather than finish, so the start screen stays
        // alive underneath.
        startScreen.onBackPressed();
        follow(startScreen, Exit_Activity.class);
        assertFalse(startScreen.isFinishing());
    }

    @Test
    public void exitListsTheAppsAndAnswersNoRateAndPrivacy() throws Exception {
        Exit_Activity exit = start(Exit_Activity.class);
        idleUntil(() -> exit.appListView != null);
        assertEquals(OTHER_APPS, names(exit.shuffledApps));

        // Rate links to this app's own store page, built from getPackageName(), unlike the grid
        // cells, which link to other apps' package names.
        exit.rateButton.performClick();
        assertEquals("market://details?id=" + exit.getPackageName(),
                shadowOf(exit).getNextStartedActivity().getDataString());
        exit.privacyButton.performClick();
        follow(exit, PolicyActivity.class);
        exit.noButton.performClick();
        assertTrue(exit.isFinishing());
    }

    /** Thrown instead of ending the test's own process. */
    private static class ExitCalled extends SecurityException {
    }

    @Test
    @SuppressWarnings("removal")
    public void exitYesEndsTheProcess() {
        Exit_Activity exit = start(Exit_Activity.class);
        // Kept so the finally block can put it back whether or not the click throws.
        SecurityManager previous = System.getSecurityManager();
        // checkExit throws ExitCalled so that an exit call unwinds into the catch below instead of
        // stopping the JVM; the empty checkPermission lets every other permission check pass, so
        // the rest of the test runs normally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new ExitCalled();
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            exit.yesButton.performClick();
            // Reached only when the click returned without any exit call, which fails the test.
            throw new AssertionError("Yes did not end the process");
        } catch (ExitCalled expected) {
            // Besides the exit call, Yes is expected to kill its own pid, which Robolectric's
            // ShadowProcess records instead of doing.
            assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        } finally {
            System.setSecurityManager(previous);
        }
    }

    @Test
    public void offlineTheScreensFetchNothing() {
        // After goOffline each screen shows its own offline behaviour: the start screen hides
        // linkLayout, the exit screen shows an alert and never builds appListView, and the policy
        // page shows a toast and leaves webView null.
        goOffline();
        StartActivity startScreen = start(StartActivity.class);
        assertEquals(View.GONE, startScreen.linkLayout.getVisibility());

        Exit_Activity exit = start(Exit_Activity.class);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please Connect Internet !!!!", shadowOf(alert).getMessage().toString());
        // Pressing the alert's positive button and idling dismisses it, and appListView is still
        // null afterwards.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
        assertNull(exit.appListView);

        PolicyActivity policy = start(PolicyActivity.class);
        assertEquals("Please Check Your Internet Connection...", ShadowToast.getTextOfLatestToast());
        assertNull(policy.webView);
    }
}

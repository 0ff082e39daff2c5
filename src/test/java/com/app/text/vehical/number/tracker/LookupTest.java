/*
 * Drives the select screen and the home screen's number lookup under Robolectric, checking which
 * screen each tap opens and what the result screen shows. Each test starts an activity with the
 * inherited start helper, taps views with performClick, and passes the expected next activity
 * class to follow, whose returned activity later checks read. The search helper fills the series
 * and number fields before tapping search, so every lookup goes through the same input path.
 */
package com.app.text.vehical.number.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The select screen and the vehicle number lookup. */
public class LookupTest extends AppTest {

    @Test
    public void selectOpensLookupAfterTheDialogAndFuelRateAtOnce() {
        SelectActivity select = start(SelectActivity.class);
        select.findViewById(R.id.vehicle_info_cardview).performClick();
        assertTrue(select.progressDialog.isShowing());
        // The lookup screen is expected only after the main looper's clock moves 1500 ms; the
        // progress dialog shows right after the click and is gone once HomeActivity is followed,
        // while the fuel rate card below needs no wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        follow(select, HomeActivity.class);
        assertTrue(!select.progressDialog.isShowing());

        select.findViewById(R.id.fuel_rate_cardview).performClick();
        follow(select, DisplayFuleRateActivity.class);
        select.findViewById(R.id.arrow).performClick();
        assertTrue(select.isFinishing());
    }

    /**
     * Starts a fresh HomeActivity on each call and returns it, so callers can either follow it to
     * ResultActivity or check that nothing was started.
     */
    private static HomeActivity search(String series, String number) {
        HomeActivity home = start(HomeActivity.class);
        home.seriesInput.setText(series);
        home.numberInput.setText(number);
        home.searchCardView.performClick();
        return home;
    }

    private static String text(ResultActivity result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }

    @Test
    public void aKnownSeriesShowsItsDistrictAndState() {
        // The lower-case input "mh-12" and "ab1234" is expected back upper-cased and joined by a
        // space, so the lookup ignores case; the one-digit code in GJ-5 is also expected to
        // resolve.
        ResultActivity result = follow(search("mh-12", "ab1234"), ResultActivity.class);
        assertEquals("MH-12 AB1234", text(result, R.id.result_vehicle_no));
        assertEquals("Pune (city)", text(result, R.id.result_district));
        assertEquals("Maharashtra", text(result, R.id.result_state));
        result.findViewById(R.id.arrow).performClick();
        assertTrue(result.isFinishing());

        result = follow(search("GJ-5", "CD5678"), ResultActivity.class);
        assertEquals("Surat City", text(result, R.id.result_district));
        assertEquals("Gujarat", text(result, R.id.result_state));
    }

    @Test
    public void anUnknownSeriesOrAWrongLengthOpensNothing() {
        HomeActivity home = search("XX-99", "AB1234");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("It Doesn't Match", shadowOf(dialog).getTitle().toString());
        assertNull(shadowOf(home).getNextStartedActivity());

        // AB123 has five characters against the required six, so a toast appears instead of the
        // alert above, and again no activity starts.
        home = search("MH-12", "AB123");
        assertEquals("The Vehicle number must be 6 letters", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aLoadedInterstitialOpensTheResultWhenItCloses() {
        HomeActivity home = start(HomeActivity.class);
        // markLoaded on the interstitial l makes its a() report true, so the search shows the ad
        // instead of opening the result; close then calls the listener's n(), and only after that
        // is ResultActivity followed.
        home.interstitialAd.markLoaded();
        home.seriesInput.setText("MH-12");
        home.numberInput.setText("AB1234");
        home.searchCardView.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());

        home.interstitialAd.close();
        ResultActivity result = follow(home, ResultActivity.class);
        assertEquals("MH-12 AB1234", text(result, R.id.result_vehicle_no));
        assertEquals("Maharashtra", text(result, R.id.result_state));
    }
}

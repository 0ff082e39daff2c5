/*
 * Tests the fuel menu, DisplayFuleRateActivity, and the daily price screen, PriceActivity, against
 * the local server. They check that the menu opens the prices screen, the calculator and the
 * nearby-pumps search with its fallbacks, and that a chosen state and city are fetched and kept.
 * They also check that fetching waits for a user touch and for a network, and that back goes
 * through the interstitial.
 */
package com.app.text.vehical.number.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.database.StatesDatabaseHelper;

import com.app.text.vehical.number.tracker.fuelcalculator.Fuelcalculator_Details;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The fuel menu and the daily prices. */
public class FuelPricesTest extends AppTest {

    @Before
    public void copyTheStates() throws Exception {
        // As SplashActivity does when the app starts.
        new StatesDatabaseHelper(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theMenuOpensPricesCalculatorAndNearbyPumps() {
        DisplayFuleRateActivity menu = start(DisplayFuleRateActivity.class);
        menu.findViewById(R.id.petrol_price_cardview).performClick();
        // The prices card first shows a progress dialog; the next screen is expected only after
        // 1.5 s of main-looper time.
        assertTrue(menu.mProgressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        follow(menu, PriceActivity.class);

        menu.findViewById(R.id.fuel_calculator_cardview).performClick();
        follow(menu, Fuelcalculator_Details.class);

        View nearby = menu.findViewById(R.id.near_petrol_pump_cardview);
        nearby.performClick();
        assertEquals("com.google.android.apps.maps", shadowOf(menu).getNextStartedActivity().getComponent().getPackageName());

        // Without Maps the browser takes the address; without either, the dialog says so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browse");
        shadowOf(menu.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(menu.getPackageManager()).addIntentFilterForActivity(browser, web);
        nearby.performClick();
        Intent page = shadowOf(menu).getNextStartedActivity();
        // A null component means an implicit VIEW intent, left for any https handler, which here
        // is the registered browser.
        assertNull(page.getComponent());
        assertTrue(page.getDataString().startsWith("https://www.google.co.in/maps/search/"));

        shadowOf(menu.getPackageManager()).removeActivity(browser);
        // With the browser removed, nothing can show the address, so the dialog appears instead.
        nearby.performClick();
        assertEquals("Please Enable Google Map",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    private static int indexOf(android.widget.Spinner spinner, String name) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (name.equals(spinner.getItemAtPosition(i))) {
                return i;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    /**
     * Builds a fresh row view from the adapter instead of reading the ListView's children.
     */
    private static String row(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void fetched(PriceActivity prices) throws Exception {
        // AsyncTask is marked FINISHED only after onPostExecute, so by then both lists have their
        // adapters.
        idleUntil(() -> prices.petrolPriceTask.getStatus() == AsyncTask.Status.FINISHED);
    }

    @Test
    public void aChosenCityShowsItsPetrolAndDieselPricesAndIsKept() throws Exception {
        PriceActivity prices = start(PriceActivity.class);
        fetched(prices);
        // The touch comes first so that the selections below count as the user's and start a new
        // fetch.
        prices.onUserInteraction();
        prices.stateSpinner.setSelection(indexOf(prices.stateSpinner, "Maharashtra"));
        prices.citySpinner.setSelection(indexOf(prices.citySpinner, "Navi Mumbai"));
        // "Navi Mumbai" lower-cased with the space escaped, as it is appended to the price URLs.
        assertEquals("navi%20mumbai", prices.cityCode);
        fetched(prices);

        // The rows are expected to carry today's date in dd-MM-yyyy form.
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        assertEquals(3, prices.petrolList.getAdapter().getCount());
        assertEquals("Indian Oil", row(prices.petrolList, 0, R.id.price_row_txt_company));
        // A price such as "104.21 Rs.": digits, a point, exactly two decimals and the suffix.
        assertTrue(row(prices.petrolList, 0, R.id.price_row_txt_fuel_price).matches("\\d+\\.\\d\\d Rs\\."));
        assertEquals(today, row(prices.petrolList, 0, R.id.price_row_txt_date));

        prices.dieselLabel.performClick();
        assertEquals(View.VISIBLE, prices.dieselList.getVisibility());
        assertEquals(View.GONE, prices.petrolList.getVisibility());
        String diesel = row(prices.dieselList, 0, R.id.price_row_txt_fuel_price);
        assertFalse(diesel.equals(row(prices.petrolList, 0, R.id.price_row_txt_fuel_price)));

        // A second screen restores both choices from the default preferences and fetches again for
        // the same city.
        PriceActivity again = start(PriceActivity.class);
        assertEquals("Maharashtra", again.stateSpinner.getSelectedItem());
        assertEquals("Navi Mumbai", again.citySpinner.getSelectedItem());
        fetched(again);
        assertEquals(diesel, row(again.dieselList, 0, R.id.price_row_txt_fuel_price));
    }

    @Test
    public void aStateChangeReloadsItsCitiesButFetchesOnlyAfterATouch() throws Exception {
        PriceActivity prices = start(PriceActivity.class);
        fetched(prices);
        PriceActivity.PetrolPriceTask first = prices.petrolPriceTask;
        // Without a prior touch, the state change still reloads its cities and selects New Delhi,
        // but the unchanged task object shows that no new fetch started.
        prices.stateSpinner.setSelection(indexOf(prices.stateSpinner, "Delhi"));
        assertEquals("New Delhi", prices.citySpinner.getSelectedItem());
        assertSame(first, prices.petrolPriceTask);

        prices.onUserInteraction();
        prices.stateSpinner.setSelection(indexOf(prices.stateSpinner, "Gujarat"));
        assertTrue(prices.petrolPriceTask != first);
        indexOf(prices.citySpinner, "Surat");
    }

    @Test
    public void offlineNothingIsFetched() {
        // Removing the active network before start makes onCreate show the toast and leave
        // petrolPriceTask null.
        goOffline();
        PriceActivity prices = start(PriceActivity.class);
        assertEquals("Please check your internet connection...", ShadowToast.getTextOfLatestToast());
        assertNull(prices.petrolPriceTask);
        prices.onUserInteraction();
        // Even after a touch, changing the city while offline starts no task.
        prices.citySpinner.setSelection(prices.citySpinner.getCount() - 1);
        assertNull(prices.petrolPriceTask);
    }

    @Test
    public void backShowsALoadedInterstitialAndFinishesWhenItCloses() {
        PriceActivity prices = start(PriceActivity.class);
        // With the interstitial marked loaded, back through the arrow keeps the screen open until
        // the ad is closed.
        prices.interstitialAd.markLoaded();
        prices.findViewById(R.id.arrow).performClick();
        assertFalse(prices.isFinishing());
        prices.interstitialAd.close();
        assertTrue(prices.isFinishing());

        // A fresh screen's interstitial is not marked loaded, so back finishes at once.
        PriceActivity plain = start(PriceActivity.class);
        plain.onBackPressed();
        assertTrue(plain.isFinishing());
    }
}

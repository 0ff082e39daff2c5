/*
 * Exercises Fuelcalculator_Details: its three tabs, the menu item to the history screen, and the
 * fuel consumption, travel cost and range calculators. Each test starts a fresh activity in
 * openTheCalculator, fills EditTexts by id, taps a calculate or save layout, then reads output
 * TextViews or the latest toast. Saved calculations are read back through
 * FuelRecordDao.FuelDbHelper from the danespalania table, which savedRows counts. Results are
 * expected as two-decimal strings, and bad input as either a "Please Enter Data" toast or the
 * R.string.format toast.
 */
package com.app.text.vehical.number.tracker.fuelcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.database.FuelRecordDao;

import com.app.text.vehical.number.tracker.AppTest;
import com.app.text.vehical.number.tracker.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The calculator's tabs and its three calculators. */
public class CalculatorTest extends AppTest {

    /**
     * Replaced before every test by openTheCalculator, so no state carries over between tests.
     */
    private Fuelcalculator_Details calculator;

    @Before
    public void openTheCalculator() {
        calculator = start(Fuelcalculator_Details.class);
        // Idling the main looper after start lets posted work run before any test looks up views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Selects the tab at position and idles so the pager's page change has run before fields on
     * that page are typed into or read.
     */
    private void showTab(int position) {
        ((TabLayout) calculator.findViewById(R.id.tab_layout)).getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((EditText) calculator.findViewById(id)).setText(text);
    }

    private String shown(int id) {
        return ((TextView) calculator.findViewById(id)).getText().toString();
    }

    private void tap(int id) {
        calculator.findViewById(id).performClick();
    }

    /**
     * Counts the danespalania rows through a new FuelDbHelper on the given context, the same
     * helper class the save check below reads with.
     */
    private static long savedRows(android.content.Context context) {
        return DatabaseUtils.queryNumEntries(new FuelRecordDao.FuelDbHelper(context).getReadableDatabase(), "danespalania");
    }

    @Test
    public void threeTabsEachShowTheirPageAndLogOpensTheHistory() {
        TabLayout tabs = calculator.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Fuel Consumption", tabs.getTabAt(0).getText().toString());
        assertEquals("Travel Cost", tabs.getTabAt(1).getText().toString());
        assertEquals("Range Simulation", tabs.getTabAt(2).getText().toString());
        ViewPager pager = calculator.findViewById(R.id.pager);
        int[] firstInputs = {R.id.fuel_input, R.id.fuel_input_travel_cost, R.id.range_fuel_cost_input};
        // Visiting the tabs from last to first makes each check follow a real page change rather
        // than the page shown at start.
        for (int position : new int[]{2, 1, 0}) {
            showTab(position);
            assertEquals(position, pager.getCurrentItem());
            assertTrue(calculator.findViewById(firstInputs[position]).isShown());
        }

        shadowOf(calculator).clickMenuItem(R.id.mLog);
        follow(calculator, History_withgraph.class);
    }

    @Test
    public void fuelConsumptionIsWorkedOutAndSaved() {
        // Worked example: 45 litres over 600 km gives 45 / 600 × 100 = 7.50 per 100 km, and 7.50 ×
        // 1.80 = 13.50 is the cost per 100 km, not the 81 total for 45 litres.
        type(R.id.fuel_input, "45");
        type(R.id.distance_input, "600");
        type(R.id.price_input, "1.80");
        tap(R.id.calculate_lay);
        assertEquals("7.50", shown(R.id.fuel_consumption_output));
        assertEquals("13.50", shown(R.id.fuel_cost_output));

        // The row is expected to hold plain numbers, 1.80 stored as 1.8 and 7.50 as 7.5, not the
        // formatted output strings.
        tap(R.id.save_lay);
        try (Cursor row = new FuelRecordDao.FuelDbHelper(calculator).getReadableDatabase()
                .rawQuery("SELECT litry, kilometry, cena, spalanie FROM danespalania", null)) {
            assertTrue(row.moveToFirst());
            assertEquals("45|600|1.8|7.5", row.getString(0) + "|" + row.getString(1) + "|"
                    + row.getString(2) + "|" + row.getString(3));
        }
    }

    @Test
    public void fuelConsumptionNeedsFuelAndDistanceAndSavesOnlyWithAPrice() {
        // Missing fuel stops the calculation with "Please Enter Data", while non-numeric fuel such
        // as "abc" gives the format toast instead.
        type(R.id.distance_input, "600");
        tap(R.id.calculate_lay);
        assertEquals("Please Enter Data", ShadowToast.getTextOfLatestToast());
        type(R.id.fuel_input, "abc");
        tap(R.id.calculate_lay);
        assertEquals(calculator.getString(R.string.format), ShadowToast.getTextOfLatestToast());

        type(R.id.fuel_input, "45");
        tap(R.id.calculate_lay);
        assertEquals("7.50", shown(R.id.fuel_consumption_output));
        // With no price the consumption is still shown but the cost stays empty, and save then
        // writes no row.
        assertEquals("", shown(R.id.fuel_cost_output));
        tap(R.id.save_lay);
        assertEquals(0, savedRows(calculator));
    }

    @Test
    public void saveStoresOnlyWhatTheLastCalculationUsed() {
        type(R.id.fuel_input, "45");
        type(R.id.distance_input, "600");
        type(R.id.price_input, "1.80");
        tap(R.id.calculate_lay);
        // Changing the fuel after the calculation is expected to keep save from writing, and the
        // failed calculation with price "x" then leaves nothing to save either, so the table ends
        // empty.
        type(R.id.fuel_input, "60");
        tap(R.id.save_lay);
        type(R.id.price_input, "x");
        tap(R.id.calculate_lay);
        tap(R.id.save_lay);
        assertEquals(0, savedRows(calculator));
    }

    @Test
    public void travelCostIsSplitBetweenThePeople() {
        showTab(1);
        // Worked example: 7.5 per 100 km over 400 km uses 7.5 × 4 = 30.00 litres, which at 1.80
        // costs 54.00, split between 3 people as 18.00 each.
        type(R.id.fuel_input_travel_cost, "7.5");
        type(R.id.distance_input_travel_cost, "400");
        type(R.id.price_input_travel_cost, "1.80");
        type(R.id.people_input_travel_cost, "3");
        tap(R.id.calculate_lay_travel_cost);
        assertEquals("30.00", shown(R.id.travel_cost_consumption_output));
        assertEquals("54.00", shown(R.id.travel_cost_output));
        assertEquals("18.00", shown(R.id.travel_cost_per_person_output));
    }

    @Test
    public void travelCostNeedsAPriceButNotThePeople() {
        showTab(1);
        type(R.id.fuel_input_travel_cost, "7.5");
        type(R.id.distance_input_travel_cost, "400");
        tap(R.id.calculate_lay_travel_cost);
        assertEquals("Please Enter Data", ShadowToast.getTextOfLatestToast());

        // A price of 2 gives 30 × 2 = 60.00; an empty people field leaves the per-person output
        // blank, whereas "x" people gives the format toast.
        type(R.id.price_input_travel_cost, "2");
        tap(R.id.calculate_lay_travel_cost);
        assertEquals("60.00", shown(R.id.travel_cost_output));
        assertEquals("", shown(R.id.travel_cost_per_person_output));

        type(R.id.people_input_travel_cost, "x");
        tap(R.id.calculate_lay_travel_cost);
        assertEquals(calculator.getString(R.string.format), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rangeGivesTheLitresBoughtAndTheConsumption() {
        showTab(2);
        // Worked example: 90 paid at 1.80 buys 90 / 1.80 = 50.00 litres, and 50 litres over 625 km
        // is 50 / 625 × 100 = 8.00 per 100 km; without the price the toast asks for data.
        type(R.id.range_fuel_cost_input, "625");
        type(R.id.range_paid_input, "90");
        tap(R.id.calculate_lay_range);
        assertEquals("Please Enter Data", ShadowToast.getTextOfLatestToast());

        type(R.id.range_price_input, "1.80");
        tap(R.id.calculate_lay_range);
        assertEquals("50.00", shown(R.id.range_refuled_output));
        assertEquals("8.00", shown(R.id.range_avarage_output));

        type(R.id.range_paid_input, "ninety");
        tap(R.id.calculate_lay_range);
        assertEquals(calculator.getString(R.string.format), ShadowToast.getTextOfLatestToast());
    }
}

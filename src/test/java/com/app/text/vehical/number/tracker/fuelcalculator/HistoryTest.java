/*
 * Checks History_withgraph against rows written straight into the danespalania table: the list,
 * the totals row, the bar chart, deleting and editing through the context menu, and the
 * interstitial shown on back. save inserts a row of text values through FuelRecordDao.FuelDbHelper
 * and returns its row id, which choose passes to onContextItemSelected so the screen acts on that
 * row. Each test saves its rows before starting the activity.
 */
package com.app.text.vehical.number.tracker.fuelcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.ContextMenu;
import android.widget.AdapterView;
import android.widget.TextView;

import app.database.FuelRecordDao;

import com.app.text.vehical.number.tracker.AppTest;
import com.app.text.vehical.number.tracker.R;
import com.github.mikephil.charting.data.BarDataSet;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

/** The history of saved calculations, its totals, chart, deleting and editing. */
public class HistoryTest extends AppTest {

    /**
     * Each value is stored as the given text; the returned id is SQLiteDatabase.insert's row id,
     * or -1 if the insert failed.
     */
    private static long save(String litres, String km, String price, String consumption, String date) {
        SQLiteDatabase db = new FuelRecordDao.FuelDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("litry", litres);
        values.put("kilometry", km);
        values.put("cena", price);
        values.put("spalanie", consumption);
        values.put("data", date);
        return db.insert("danespalania", null, values);
    }

    private static String shown(History_withgraph history, int id) {
        return ((TextView) history.findViewById(id)).getText().toString();
    }

    /**
     * The overridden getMenuInfo hands the screen menu info for list position 0 carrying rowId, as
     * a long-press on the list would; the tests use item 1 to delete and item 2 to edit.
     */
    private static void choose(History_withgraph history, int item, long rowId) {
        AdapterView.AdapterContextMenuInfo info =
                new AdapterView.AdapterContextMenuInfo(history.historyList, 0, rowId);
        history.onContextItemSelected(new RoboMenuItem(item) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return info;
            }
        });
    }

    @Test
    public void listsTheRowsWithTheirTotalsAndOneBarEach() {
        // Worked totals: litres 45 + 30 = 75.00, km 600 + 500 = 1,100.00 with a grouping comma,
        // price (1.8 + 2.0) / 2 = 1.90, and consumption 75 / 1100 × 100 = 6.82 rather than the
        // mean 6.75 of 7.5 and 6.0.
        save("45", "600", "1.8", "7.5", "2026-12-01");
        save("30", "500", "2.0", "6.0", "2026-12-10");
        History_withgraph history = start(History_withgraph.class);
        assertEquals(2, history.historyList.getCount());
        assertEquals("75.00", shown(history, R.id.tvSumL));
        assertEquals("1,100.00", shown(history, R.id.tvSumKm));
        assertEquals("1.90", shown(history, R.id.tvSumC));
        assertEquals("6.82", shown(history, R.id.tvSumSp));
        // One bar per row, the second row's bar at 6.0, and the left axis top is expected at the
        // largest consumption, 7.5.
        BarDataSet bars = (BarDataSet) history.barChart.getData().mDataSets.get(0);
        assertEquals(2, bars.mEntries.size());
        assertEquals(6.0f, bars.mEntries.get(1).y, 0.001f);
        assertEquals(7.5f, history.barChart.getAxisLeft().mAxisMaximum, 0.001f);
    }

    @Test
    public void aRowIsDeletedOrEditedFromItsContextMenu() {
        long first = save("45", "600", "1.8", "7.5", "2026-12-01");
        long second = save("30", "500", "2.0", "6.0", "2026-12-10");
        History_withgraph history = start(History_withgraph.class);

        choose(history, 1, first);
        // Delete asks first; confirming and idling removes the first row, leaving the second row's
        // 30 litres in the totals and one bar.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, history.historyList.getCount());
        assertEquals("30.00", shown(history, R.id.tvSumL));
        assertEquals(1, ((BarDataSet) history.barChart.getData().mDataSets.get(0)).mEntries.size());

        // Edit fills its dialog from the chosen row, 500 km here; after litres change to 40 and
        // consumption to 8, save closes the dialog and the totals show the new values.
        choose(history, 2, second);
        assertEquals("500", history.etEKM.getText().toString());
        history.etEL.setText("40");
        history.etES.setText("8");
        history.saveButton.performClick();
        assertFalse(history.editDialog.isShowing());
        assertEquals("40.00", shown(history, R.id.tvSumL));
        assertEquals("8.00", shown(history, R.id.tvSumSp));
    }

    @Test
    public void anEmptyHistoryTotalsZeroAndDrawsNoBars() {
        History_withgraph history = start(History_withgraph.class);
        assertEquals(0, history.historyList.getCount());
        assertEquals("0.00", shown(history, R.id.tvSumL));
        assertEquals("0.00", shown(history, R.id.tvSumKm));
        // With no rows the chart is expected to hold no data object at all, not an empty data set.
        assertNull(history.barChart.getData());
    }

    @Test
    public void backShowsALoadedInterstitialAndFinishesWhenItCloses() {
        History_withgraph history = start(History_withgraph.class);
        // With a loaded ad the back arrow shows it instead of finishing; finishing waits until
        // close calls the listener's n().
        history.interstitialAd.markLoaded();
        history.findViewById(R.id.arrow).performClick();
        assertFalse(history.isFinishing());
        history.interstitialAd.close();
        assertTrue(history.isFinishing());
    }
}

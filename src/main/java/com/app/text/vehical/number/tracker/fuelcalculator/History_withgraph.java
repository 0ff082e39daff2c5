/*
 * Shows the stored fuel records from the danespalania table in three ways: a list, a bar chart of
 * spalanie values, and totals for litry, kilometry, cena and consumption. onCreate opens a
 * writable database through FuelRecordDao, loads an interstitial ad, then runs findViews,
 * loadEntries, updateSummary and drawChart in that order, because the later steps use the views
 * and the connection set up by the earlier ones. A long press on a row offers delete or edit, and
 * both paths write to the database and then rebuild the list, totals and chart. The edit dialog
 * fields and the editArgs bundle are state shared by onContextItemSelected, onClick and
 * updateRecord.
 */
package com.app.text.vehical.number.tracker.fuelcalculator;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.database.FuelRecordDao;
import app.vehicle.number.tracker.fuel.core.listeners.CancelEditListener;
import app.vehicle.number.tracker.fuel.core.listeners.HistoryAdListener;
import app.vehicle.number.tracker.fuel.core.listeners.HistoryBackListener;
import app.vehicle.number.tracker.fuel.core.listeners.SaveEditListener;

import com.app.text.vehical.number.tracker.CacheUtils;
import com.app.text.vehical.number.tracker.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.github.mikephil.charting.jobs.ViewPortJob;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class History_withgraph extends AppCompatActivity implements Button.OnClickListener {

    /**
     * Inputs of the edit dialog, looked up each time that dialog is shown and read by
     * updateRecord; they stay null until the first edit.
     */
    public EditText etEL;
    public EditText etEKM;
    /**
     * Totals row filled by updateSummary; findViews assigns these fields, so it must run before
     * updateSummary.
     */
    public TextView tvSumL;
    public TextView tvSumKm;
    public TextView tvSumC;
    public TextView tvSumSp;
    public EditText etES;
    public EditText etEC;
    /**
     * String copies of the record being edited: loaded from editArgs when the dialog opens and
     * overwritten with the typed text by updateRecord.
     */
    public String km;
    public String litry;
    public String cena;
    public String spalanie;
    public ImageView arrow;
    public ActionBar actionBar;
    /**
     * Holds the open connection; onCreate fills its helper and database fields directly and
     * onDestroy closes the helper.
     */
    public FuelRecordDao dbHelper;
    public AlertDialog editDialog;
    public Button cancelButton, saveButton;
    public ListView historyList;
    /**
     * Carries the chosen row's values and its id from the context menu to onClick; the bundle is
     * reused, so each edit overwrites the same keys.
     */
    public Bundle editArgs = new Bundle();
    /**
     * Rebuilt by configureFormat before each use, so it follows the current default locale and
     * always shows two decimals.
     */
    public NumberFormat numberFormat;
    public TextView tvTitle;
    /**
     * Loaded in onCreate and consulted on back press; HistoryAdListener receives this activity.
     */
    public InterstitialAd interstitialAd;
    public BarChart barChart;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The DAO's helper and database are assigned here rather than inside FuelRecordDao, so
        // every query in this class depends on these lines running first.
        dbHelper = new FuelRecordDao(this);
        dbHelper.helper = new FuelRecordDao.FuelDbHelper(dbHelper.context);
        dbHelper.database = dbHelper.helper.getWritableDatabase();
        dbHelper.database.execSQL("PRAGMA foreign_keys=ON;");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_graph);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.google_full_id));
        interstitialAd.setAdListener(new HistoryAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        Toolbar toolbar = findViewById(R.id.main_toolbar_actionbar);
        tvTitle = findViewById(R.id.toolbar_title);
        tvTitle.setText("Fuel Calculator With Graph");
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        tvTitle.setTextSize(22);

        arrow = findViewById(R.id.arrow);
        arrow.setOnClickListener(new HistoryBackListener(this));

        setSupportActionBar(toolbar);


        this.actionBar = getSupportActionBar();
        this.actionBar.setDisplayShowTitleEnabled(false);
        this.actionBar.setDisplayHomeAsUpEnabled(false);

        // updateSummary and drawChart write to views that findViews looks up, so this call must
        // come before them.
        findViews();
        loadEntries();
        // historyList is assigned inside loadEntries, so the context menu can be registered only
        // after that call.
        registerForContextMenu(historyList);
        updateSummary();

        // Any exception from drawing is caught and dropped, so the rest of the screen still opens.
        try {
            drawChart();
            barChart.a(600);
        } catch (Exception e) {
        }
    }

    /**
     * Makes one bar per row that has a non-empty litry and a positive spalanie. Each bar sits at x
     * equal to its cursor position, its height is spalanie, and its x label is part of the same
     * row's data. The top of the y range comes only from the ten qualifying rows with the latest
     * data, not from every bar.
     */
    private void drawChart() {
        List<BarEntry> barXEntryList = new ArrayList();
        Map<Integer, String> indexAxisValues = new LinkedHashMap();
        // SQLite counts substr positions from 1, so this takes up to ten characters of data
        // starting at its sixth character; that text becomes the x label.
        Cursor cursor = dbHelper.database.rawQuery("SELECT a._id, substr(a.data,6,10), a.spalanie FROM danespalania a where  a.litry!='' and a.spalanie>0", null);
        // With no qualifying rows, max() returns NULL and maxval is null; maxval is parsed only in
        // the non-empty branch below.
        Cursor maxCursor = dbHelper.database.rawQuery("select max(spal) from (SELECT a._id, a.spalanie as spal, a.data from danespalania a where a.litry!='' and spal>0 order by a.data desc limit 10)", null);
        maxCursor.moveToFirst();
        String maxval = maxCursor.getString(0);
        maxCursor.close();
        // An empty result clears the chart data so no old bars remain; the invalidate at the end
        // still repaints.
        if (cursor == null || cursor.getCount() <= 0) {
            barChart.setData(null);
            if (cursor != null) {
                cursor.close();
            }
        } else {
            cursor.moveToFirst();
            String dateX = "";
            while (!cursor.isAfterLast()) {
                float yPos = cursor.getFloat(2);
                dateX = cursor.getString(1);
                // x is the 0-based cursor position, so the third row becomes x = 2, and its label
                // is stored under key 2 for the axis formatter.
                barXEntryList.add(new BarEntry(cursor.getPosition(), yPos));
                indexAxisValues.put(Integer.valueOf(cursor.getPosition()), dateX);
                cursor.moveToNext();
            }
            cursor.close();

            BarDataSet chartDataSet = new BarDataSet(barXEntryList, "");
            int barColor = getResources().getColor(R.color.colorPrimary);
            // Replaces the default colour list with a single entry, so every bar gets
            // colorPrimary.
            if (chartDataSet.mColors == null) {
                chartDataSet.mColors = new ArrayList<>();
            }
            chartDataSet.mColors.clear();
            chartDataSet.mColors.add(Integer.valueOf(barColor));
            chartDataSet.mValueTextSize = Utils.a(9.0f);
            // Bar value labels show two decimals with grouping; in a locale with comma grouping
            // and dot decimals, 6.5 becomes 6.50 and 1234.567 becomes 1,234.57.
            chartDataSet.mValueFormatter = new ValueFormatter() {

                private DecimalFormat mFormat = new DecimalFormat("###,###,##0.00");

                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return this.mFormat.format(value);
                }
            };
            BarData barData = new BarData(chartDataSet);

            XAxis xAxis = barChart.getXAxis();
            xAxis.mAxisValueFormatter = new ValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Maps an axis value back to its row label by integer cast, so 2.0 gives key
                    // 2; a value with no stored key yields null.
                    return indexAxisValues.get(Integer.valueOf((int) (value - 0.0f)));
                }
            };

            xAxis.mGranularityEnabled = true;
            // A granularity of 1 keeps ticks on whole x values, so each label lines up with one
            // bar's key.
            xAxis.mGranularity = 1.0f;
            xAxis.mGranularityEnabled = true;
            xAxis.mLabelCount = 10;
            xAxis.mForceLabels = false;
            xAxis.mPosition = XAxis.XAxisPosition.BOTTOM;
            xAxis.mTextSize = Utils.a(9.0f);

            barChart.setData(barData);

            // Example: if the ten latest qualifying rows have spalanie 5.2, 7.9 and 6.1, maxvalue
            // is 7.9 and both axes span 0 to 7.9.
            float maxvalue = Float.parseFloat(maxval);

            // both axes run from 0 to the highest recent consumption
            YAxis leftYAxis = barChart.getAxisLeft();

            leftYAxis.mCustomAxisMin = true;
            leftYAxis.mAxisMinimum = 0.0f;
            // This range uses the previous maximum and is overwritten two lines later, which
            // leaves the range at maxvalue - 0, e.g. 7.9.
            leftYAxis.mAxisRange = Math.abs(leftYAxis.mAxisMaximum - 0.0f);

            leftYAxis.mCustomAxisMax = true;
            leftYAxis.mAxisMaximum = maxvalue;
            leftYAxis.mAxisRange = Math.abs(maxvalue - leftYAxis.mAxisMinimum);

            // Both y axes are hidden from view, while their limits still set the vertical scale of
            // the bars.
            leftYAxis.mEnabled = false;

            YAxis rightYAxis = barChart.getAxisRight();

            // Same limits as the left axis, set in the opposite order; the final range again ends
            // as maxvalue - 0.
            rightYAxis.mCustomAxisMax = true;
            rightYAxis.mAxisMaximum = maxvalue;
            rightYAxis.mAxisRange = Math.abs(maxvalue - rightYAxis.mAxisMinimum);

            rightYAxis.mCustomAxisMin = true;
            rightYAxis.mAxisMinimum = 0.0f;
            rightYAxis.mAxisRange = Math.abs(rightYAxis.mAxisMaximum - 0.0f);

            rightYAxis.mEnabled = false;
            // With touch and scaling off the user cannot pan, so only the move job below positions
            // the view.
            barChart.setScaleEnabled(false);
            barChart.setTouchEnabled(false);
            barChart.setDescription(null);
            barChart.getAxisLeft().mDrawGridLines = false;
            barChart.getXAxis().mDrawGridLines = false;
            barChart.b(10.0f, 10.0f);

            // move the viewport to the x position given by the entry count,
            // right away if the chart is already measured, otherwise once it is
            float xValue = cursor.getCount();
            ViewPortHandler viewPortHandler = barChart.mViewPortHandler;
            Transformer transformer = barChart.mLeftAxisTransformer;
            // Jobs come from a shared pool instead of being newly allocated on each draw; the
            // fields set next tell the job which chart, viewport and transformer to use.
            ViewPortJob moveJob = MoveViewJob.pool.get();
            moveJob.mViewPortHandler = viewPortHandler;
            moveJob.xValue = xValue;
            moveJob.yValue = 0.0f;
            moveJob.mTrans = transformer;
            moveJob.view = barChart;
            ViewPortHandler chartViewPort = barChart.mViewPortHandler;
            if (chartViewPort.mChartHeight > 0.0f && chartViewPort.mChartWidth > 0.0f) {
                barChart.post(moveJob);
            } else {
                barChart.mJobs.add(moveJob);
            }

            barChart.getLegend().mEnabled = false;
            // Centres each x label under the x value of its bar.
            barChart.getRendererXAxis().mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
            // fixed offsets around the chart content
            barChart.mCustomViewPortEnabled = true;
            barChart.post(new c.e.a.a.c.a_2(barChart, 4.0f, 80.0f, 4.0f, 70.0f));
            BarData data = barChart.getData();
            for (IBarDataSet dataSet : data.mDataSets) {
                dataSet.a(false);
            }
            barChart.f();
        }
        // Runs on both branches, so an empty result also repaints.
        barChart.invalidate();
    }

    /**
     * The activity finishes here only when the ad check returns false; otherwise showing the ad is
     * the whole action, and the superclass is never called.
     */
    public void onBackPressed() {
        CacheUtils.clearCache();
        if (interstitialAd.a()) {
            interstitialAd.show();
        } else {
            finish();
        }
    }

    /**
     * Redraws the chart each time the screen comes back, before super.onResume; on first start
     * this follows the draw in onCreate, so the chart is drawn twice.
     */
    public void onResume() {
        try {
            drawChart();
        } catch (Exception e) {
        }
        super.onResume();
    }

    /**
     * Queries every column the row layout needs, unsorted, and binds litry, kilometry, cena,
     * spalanie and data to text1 to text5. It is called again after each delete or edit, which
     * builds a new adapter each time.
     */
    private void loadEntries() {
        Cursor cursor = dbHelper.database.query("danespalania", new String[]{"_id", "litry", "kilometry", "cena", "spalanie", "data"}, null, null, null, null, null);
        // startManagingCursor ties the cursor to the activity lifecycle, which is why it is not
        // closed here.
        startManagingCursor(cursor);
        SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, R.layout.wpisy, cursor, new String[]{"litry", "kilometry", "cena", "spalanie", "data"}, new int[]{R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5});
        adapter.setViewBinder(new SimpleCursorAdapter.ViewBinder() {
            public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
                // Column indexes follow the projection, so 1 to 4 are litry, kilometry, cena and
                // spalanie; data at index 5 uses the adapter's default text binding.
                if (columnIndex != 1 && columnIndex != 2 && columnIndex != 3 && columnIndex != 4) {
                    return false;
                }
                Double doubleValue = Double.valueOf(cursor.getDouble(columnIndex));
                TextView textView = (TextView) view;
                // Returning false here hands the view to the default binding, which shows the raw
                // text, so zero or empty values are not formatted.
                if (doubleValue.doubleValue() < Utils.DOUBLE_EPSILON) {
                    return false;
                }
                // The format is rebuilt for each cell; in a locale with dot decimals, 45.5 shows
                // as 45.50.
                History_withgraph.this.configureFormat();
                textView.setText(History_withgraph.this.numberFormat.format(doubleValue));
                return true;
            }
        });
        historyList = findViewById(android.R.id.list);
        historyList.setAdapter(adapter);
        historyList.setEmptyView(findViewById(android.R.id.empty));
        // getCount() - 1 selects the last row; an empty list passes -1.
        historyList.setSelection(historyList.getCount() - 1);
    }

    private void findViews() {
        this.tvSumL = findViewById(R.id.tvSumL);
        this.tvSumKm = findViewById(R.id.tvSumKm);
        this.tvSumC = findViewById(R.id.tvSumC);
        this.tvSumSp = findViewById(R.id.tvSumSp);
        this.barChart = findViewById(R.id.graphid);
    }

    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Item ids 1 and 2 are the cases onContextItemSelected switches on; the order arguments
        // put delete first.
        menu.add(0, 1, 0, R.string.menu_del);
        menu.add(0, 2, 1, R.string.menu_edit);
    }

    public boolean onContextItemSelected(final MenuItem item) {
        // info.id is the row's _id, because the list adapter is backed by a cursor that has an _id
        // column.
        final AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        switch (item.getItemId()) {
            case 1:
                new AlertDialog.Builder(this).setTitle("Delete Record").setMessage("Do you want to delete this record?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The id is a long, so the concatenated where clause is plain numeric
                        // text; after the delete the list, totals and chart are rebuilt in that
                        // order.
                        dbHelper.database.delete("danespalania", "_id=" + info.id, null);
                        loadEntries();
                        updateSummary();
                        try {
                            drawChart();
                            barChart.a(600);
                        } catch (Exception e) {
                        }
                        dialog.dismiss();
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
                break;
            case 2:
                // Four single-column queries on the same _id fill editArgs with the row's stored
                // text.
                Cursor kmCursor = dbHelper.database.rawQuery("select kilometry from danespalania where _id =" + info.id, null);
                kmCursor.moveToFirst();
                this.editArgs.putString("km", kmCursor.getString(0));
                kmCursor.close();
                Cursor litryCursor = dbHelper.database.rawQuery("select litry from danespalania where _id =" + info.id, null);
                litryCursor.moveToFirst();
                this.editArgs.putString("litry", litryCursor.getString(0));
                litryCursor.close();
                Cursor cenaCursor = dbHelper.database.rawQuery("select cena from danespalania where _id =" + info.id, null);
                cenaCursor.moveToFirst();
                this.editArgs.putString("cena", cenaCursor.getString(0));
                cenaCursor.close();
                Cursor spalanieCursor = dbHelper.database.rawQuery("select spalanie from danespalania where _id =" + info.id, null);
                spalanieCursor.moveToFirst();
                this.editArgs.putString("spalanie", spalanieCursor.getString(0));
                spalanieCursor.close();
                // The id is kept so that onClick can read it back and update the same row.
                this.editArgs.putLong("id", info.id);
                View editView = getLayoutInflater().inflate(R.layout.edytuj, null);
                ((TextView) editView.findViewById(R.id.textViewTitleDialog)).setText(R.string.menu_edit);
                AlertDialog.Builder dialogEditRecord = new AlertDialog.Builder(this).setView(editView);
                dialogEditRecord.setPositiveButton(getString(R.string.save), new SaveEditListener(this));
                dialogEditRecord.setNegativeButton(getString(R.string.cancel), new CancelEditListener(this));
                this.editDialog = dialogEditRecord.create();
                // Asks for the soft keyboard to be open when the dialog appears.
                this.editDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                // The dialog must be shown before its fields and buttons are looked up, because
                // AlertDialog creates those views only on show and getButton returns null before
                // that.
                this.editDialog.show();
                this.etEL = this.editDialog.findViewById(R.id.etEL);
                this.etEKM = this.editDialog.findViewById(R.id.etEKM);
                this.etEC = this.editDialog.findViewById(R.id.etEC);
                this.etES = this.editDialog.findViewById(R.id.etES);
                this.km = this.editArgs.getString("km");
                this.etEKM.setText(this.km);
                this.litry = this.editArgs.getString("litry");
                this.etEL.setText(this.litry);
                this.cena = this.editArgs.getString("cena");
                this.etEC.setText(this.cena);
                this.spalanie = this.editArgs.getString("spalanie");
                this.etES.setText(this.spalanie);
                this.cancelButton = this.editDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                this.saveButton = this.editDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                this.cancelButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.dbuttonsel));
                this.cancelButton.setTextColor(Color.parseColor("#000000"));
                this.saveButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.dbuttonsel));
                this.saveButton.setTextColor(Color.parseColor("#000000"));
                // Giving the save button id 1 routes it to case 1 in onClick. Replacing its click
                // listener stops the dialog from closing itself on save, so onClick cancels it
                // only after updateRecord succeeds.
                this.saveButton.setId(1);
                this.saveButton.setOnClickListener(this);
                break;
            default:
                return super.onContextItemSelected(item);
        }
        return true;
    }

    public void onClick(View v) {
        // Only id 1 is handled. If updateRecord throws, cancel is never reached, so the dialog
        // stays open and the t2 toast is shown; chart errors are caught separately and do not
        // trigger the toast.
        switch (v.getId()) {
            case 1:
                try {
                    updateRecord(Long.valueOf(this.editArgs.getLong("id")));
                    this.editDialog.cancel();
                    loadEntries();
                    updateSummary();
                    try {
                        drawChart();
                        barChart.a(600);
                    } catch (Exception e) {
                    }
                } catch (Exception e2) {
                    Toast.makeText(this, R.string.t2, Toast.LENGTH_LONG).show();
                    return;
                }
                break;
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Any options item finishes the screen before the superclass handles it.
        finish();
        return super.onOptionsItemSelected(item);
    }

    public void onDestroy() {
        super.onDestroy();
        // Closes the connection that onCreate opened.
        dbHelper.helper.close();
    }

    public void onPause() {
        super.onPause();
        // Passing 0, 0 removes the transition animation when this screen is left.
        overridePendingTransition(0, 0);
    }

    // fills the totals; stops at the first value that cannot be read
    private void updateSummary() {
        // The format is prepared first because every block below uses it.
        configureFormat();
        Double litres;
        Double kilometres;
        Double price;

        try {
            // SQLite's total() returns 0.0 rather than NULL on an empty table, so parsing its text
            // gives 0.0 and the field shows 0.00.
            Cursor cursor = dbHelper.database.rawQuery("select total(litry) from danespalania", null);
            cursor.moveToFirst();
            Double litresTotal = Double.valueOf(Double.parseDouble(cursor.getString(0)));
            cursor.close();
            // Rounds to two places: 123.456 becomes round(12345.6) / 100 = 123.46.
            litres = Double.valueOf(Math.round(litresTotal.doubleValue() * 100.0d) / 100.0d);
            this.tvSumL.setText(this.numberFormat.format(litres));
        } catch (Exception e) {
            // A failure here returns before the later totals run, so those fields keep their
            // earlier text.
            return;
        }

        try {
            Cursor cursor2 = dbHelper.database.rawQuery("select total(kilometry) from danespalania", null);
            cursor2.moveToFirst();
            Double kilometresTotal = Double.valueOf(Double.parseDouble(cursor2.getString(0)));
            cursor2.close();
            kilometres = Double.valueOf(Math.round(kilometresTotal.doubleValue() * 100.0d) / 100.0d);
            this.tvSumKm.setText(this.numberFormat.format(kilometres));
        } catch (Exception e) {
            return;
        }

        try {
            // avg() yields NULL for an empty table, which getDouble reads as 0, so cena and
            // consumption show 0.00 like the other totals.
            Cursor cursor3 = dbHelper.database.rawQuery("select avg(cena) from danespalania", null);
            cursor3.moveToFirst();
            Double priceAverage = Double.valueOf(cursor3.getDouble(0));
            cursor3.close();
            // Same two-place rounding as the totals above, applied to the average price.
            price = Double.valueOf(Math.round(priceAverage.doubleValue() * 100.0d) / 100.0d);
            this.tvSumC.setText(this.numberFormat.format(price));
        } catch (Exception e) {
            return;
        }

        // average consumption per 100 km
        try {
            // Uses the rounded totals: 40 litres over 500 km gives 40 * 100 / 500 = 8.0. With zero
            // kilometres the double division gives infinity or NaN instead of throwing, so the
            // value is still formatted and shown.
            Double consumption = Double.valueOf(Math.round((litres.doubleValue() * 100.0d / kilometres.doubleValue()) * 100.0d) / 100.0d);
            this.tvSumSp.setText(this.numberFormat.format(consumption));
        } catch (Exception e) {
        }
    }

    /**
     * Reads the four edit fields exactly as typed and passes them to FuelRecordDao.updateRecord;
     * an exception from that call reaches the catch in onClick.
     */
    private void updateRecord(Long id) {
        this.litry = this.etEL.getText().toString();
        this.km = this.etEKM.getText().toString();
        this.cena = this.etEC.getText().toString();
        this.spalanie = this.etES.getText().toString();
        dbHelper.updateRecord(id, this.litry, this.km, this.cena
                , this.spalanie);
    }

    /**
     * Creates a new NumberFormat for the default locale, with exactly two decimals and grouping;
     * in an English locale 1234.5 shows as 1,234.50.
     */
    public void configureFormat() {
        this.numberFormat = NumberFormat.getInstance();
        this.numberFormat.setMinimumFractionDigits(2);
        this.numberFormat.setMaximumFractionDigits(2);
        this.numberFormat.setGroupingUsed(true);
    }
}

/*
 * Shows the day's petrol and diesel prices for a city picked through two spinners filled from the
 * bundled states database. onCreate reads the states, restores the saved state and city (falling
 * back to the first of each), derives cityCode and, when a network is up, starts a
 * PetrolPriceTask. The tests show that a later state choice reloads the cities and, after a user
 * touch, also starts a new task. PetrolPriceTask makes two blocking GETs through fetchPrices off
 * the main thread and hands the parsed rows to the two ListViews in onPostExecute. onBackPressed
 * either calls b() on interstitialAd or finishes.
 */
package com.app.text.vehical.number.tracker;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.adapter.FuelPriceAdapter;
import app.adapter.PriceListAdapter;
import app.database.DatabaseManager;
import app.database.GenericDbHelper;
import app.model.CityEntry;
import app.model.DieselEntry;
import app.model.PetrolEntry;
import app.model.StateEntry;
import app.ui.handlers.PriceAdLoadListener;
import app.ui.handlers.PriceBackClickListener;
import app.ui.handlers.PriceCitySelectedListener;
import app.ui.handlers.PriceFinishCallback;
import app.ui.handlers.PriceShowListClickListener;
import app.ui.handlers.PriceShowMapClickListener;
import app.ui.handlers.PriceStateSelectedListener;
import app.ui.handlers.items.NetworkUtils;

import c.f.b.a.a.e;
import c.f.b.a.a.l;
import c.f.b.a.a.o;

import java.util.ArrayList;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Daily petrol and diesel prices of the chosen city. States and cities come from the bundled
 * database; the last choice is kept in the default SharedPreferences by the spinners' listeners.
 */
public class PriceActivity extends AppCompatActivity {

    public ActionBar actionBar;
    public TextView titleView;
    public ImageView arrowView;
    public l interstitialAd;
    public DatabaseManager dbManager;

    public Spinner stateSpinner;
    public Spinner citySpinner;
    /**
     * Kept in the same order as the state spinner, so spinner position i is states.get(i); it is
     * filled once, in onCreate.
     */
    public ArrayList<StateEntry> states = new ArrayList<StateEntry>();
    public String stateName;
    /**
     * The state id that loadCities filters cities by; onCreate sets it before the first loadCities
     * call.
     */
    public int selectedStateId;
    public String cityName;
    /**
     * The lower-cased city name with spaces turned into %20, which is appended to the price URLs;
     * each PetrolPriceTask copies it when constructed.
     */
    public String cityCode;
    /**
     * Set by the first touch or key event. The tests show that selections made before it is set
     * reload the cities without fetching prices.
     */
    public boolean userInteracted;
    /**
     * The latest price task, or null when onCreate found no network.
     */
    public PetrolPriceTask petrolPriceTask;

    public View petrolListLayout;
    public View dieselListLayout;
    public View petrolDivider;
    public View dieselDivider;
    public TextView petrolLabel;
    public TextView dieselLabel;
    public ListView petrolList;
    public ListView dieselList;

    /**
     * Fetches the petrol and the diesel prices of cityCode, {"data":[{"company","price","date"}]},
     * and shows them in the two lists.
     */
    public class PetrolPriceTask extends AsyncTask<String, Void, Void> {
        /**
         * Captured when the task is constructed, so a later change of cityCode does not alter a
         * task that already exists.
         */
        public String code = cityCode;
        public ArrayList<PetrolEntry> petrolEntries = new ArrayList<PetrolEntry>();
        public ArrayList<DieselEntry> dieselEntries = new ArrayList<DieselEntry>();

        @Override
        public Void doInBackground(String... params) {
            try {
                // The city code is appended to the URL prefix from
                // SplashActivity.stringLemonJNIPetrol, and each row of the data array becomes one
                // PetrolEntry.
                JSONArray petrol = fetchPrices(SplashActivity.stringLemonJNIPetrol() + code);
                for (int i = 0; i < petrol.length(); i++) {
                    JSONObject row = petrol.getJSONObject(i);
                    PetrolEntry entry = new PetrolEntry();
                    entry.companyName = row.getString("company");
                    entry.fuelPrice = row.getString("price");
                    entry.date = row.getString("date");
                    petrolEntries.add(entry);
                }
                JSONArray diesel = fetchPrices(SplashActivity.stringLemonJNIDeisel() + code);
                for (int i = 0; i < diesel.length(); i++) {
                    JSONObject row = diesel.getJSONObject(i);
                    DieselEntry entry = new DieselEntry();
                    entry.companyName = row.getString("company");
                    entry.fuelPrice = row.getString("price");
                    entry.date = row.getString("date");
                    dieselEntries.add(entry);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void unused) {
            // Runs on the main thread after doInBackground, so both lists get new adapters here
            // even when one or both entry lists are empty.
            petrolList.setAdapter(new FuelPriceAdapter(PriceActivity.this, petrolEntries));
            dieselList.setAdapter(new PriceListAdapter(PriceActivity.this, dieselEntries));
        }
    }

    /**
     * Blocking, with a new client for each call. The body must be a JSON object holding a "data"
     * array; otherwise the parsing throws to the caller.
     */
    public static JSONArray fetchPrices(String url) throws Exception {
        DefaultHttpClient client = new DefaultHttpClient();
        String body = EntityUtils.toString(client.execute(new HttpGet(url)).getEntity());
        return new JSONObject(body).getJSONArray("data");
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        userInteracted = true;
    }

    @Override
    public void onBackPressed() {
        // When interstitialAd.a() returns true, b() is called and the screen stays open; the test
        // expects it to finish once the ad is closed.
        if (interstitialAd.a()) {
            interstitialAd.b();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price);
        Toolbar toolbar = findViewById(R.id.main_toolbar_actionbar);
        titleView = findViewById(R.id.toolbar_title);
        titleView.setText("Daily Fuel Price");
        titleView.setTextColor(getResources().getColor(R.color.white));
        titleView.setTextSize(22);
        arrowView = findViewById(R.id.arrow);
        arrowView.setOnClickListener(new PriceBackClickListener(this));
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);

        o.a(this, new PriceAdLoadListener(this));
        // Built here because onBackPressed reads interstitialAd without a null check.
        interstitialAd = new l(this);
        interstitialAd.a(getString(R.string.google_full_id));
        interstitialAd.a(new PriceFinishCallback(this));
        interstitialAd.a(new e.a_2().a());

        petrolListLayout = findViewById(R.id.petrol_list_layout);
        dieselListLayout = findViewById(R.id.diesel_list_layout);
        petrolDivider = findViewById(R.id.petrol_divider);
        dieselDivider = findViewById(R.id.diesel_divider);
        petrolLabel = findViewById(R.id.petrol_label);
        dieselLabel = findViewById(R.id.diesel_label);
        petrolList = findViewById(R.id.petrol_list);
        dieselList = findViewById(R.id.diesel_list);
        // The test shows that tapping the diesel label makes the diesel list visible and hides the
        // petrol list.
        petrolLabel.setOnClickListener(new PriceShowListClickListener(this));
        dieselLabel.setOnClickListener(new PriceShowMapClickListener(this));

        // the states, in the spinner's order
        dbManager = new DatabaseManager(this);
        // The database file must already be in place; the tests copy it with StatesDatabaseHelper
        // first, as the splash screen does.
        dbManager.helper = new GenericDbHelper(this, "white_all_states_data.db", null, 1);
        dbManager.database = dbManager.helper.getReadableDatabase();
        ArrayList<String> stateNames = new ArrayList<String>();
        Cursor cursor = dbManager.database.rawQuery("SELECT id, name FROM states ORDER BY name", null);
        while (cursor.moveToNext()) {
            // dbManager.stateEntry is overwritten for each row and ends on the last state.
            dbManager.stateEntry = new StateEntry(cursor.getInt(0), cursor.getString(1));
            states.add(dbManager.stateEntry);
            stateNames.add(dbManager.stateEntry.name);
        }
        cursor.close();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        stateSpinner = findViewById(R.id.state_spinner);
        citySpinner = findViewById(R.id.city_spinner);
        ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, stateNames);
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        stateSpinner.setAdapter(stateAdapter);
        // A saved name that is missing from the list gives -1, which becomes 0, the first state.
        // If a saved "Maharashtra" sits at position 14, i is 14.
        int i = Math.max(stateNames.indexOf(prefs.getString("WHITE_STATE_NAME", "")), 0);
        stateSpinner.setSelection(i);
        // The states table must hold at least one row, or get(0) throws.
        stateName = stateNames.get(i);
        selectedStateId = states.get(i).id;
        // Cities load before the listeners are attached, so these first setSelection calls happen
        // with no listener set.
        loadCities();
        stateSpinner.setOnItemSelectedListener(new PriceStateSelectedListener(this));
        citySpinner.setOnItemSelectedListener(new PriceCitySelectedListener(this));

        // The chosen state must have at least one city, since getSelectedItem returns null
        // otherwise.
        cityName = citySpinner.getSelectedItem().toString();
        // A saved code wins. Otherwise the code comes from the name: " Navi Mumbai" becomes "navi
        // mumbai", then "navi%20mumbai".
        cityCode = prefs.getString("WHITE_CITY_CODE", cityName.toLowerCase().trim().replaceAll(" ", "%20"));
        if (NetworkUtils.isNetworkAvailable(this)) {
            petrolPriceTask = new PetrolPriceTask();
            // The empty argument array is not read; the task uses its own code field.
            petrolPriceTask.execute(new String[0]);
        } else {
            Toast.makeText(this, "Please check your internet connection...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the city spinner with the cities of selectedStateId and selects the saved city, or
     * the first one.
     */
    public void loadCities() {
        ArrayList<String> cityNames = new ArrayList<String>();
        Cursor cursor = dbManager.database.rawQuery("SELECT id, name FROM cities WHERE state_id = ? ORDER BY name",
                new String[]{String.valueOf(selectedStateId)});
        while (cursor.moveToNext()) {
            dbManager.cityEntry = new CityEntry(cursor.getInt(0), cursor.getString(1));
            cityNames.add(dbManager.cityEntry.name);
        }
        cursor.close();
        ArrayAdapter<String> cityAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, cityNames);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        citySpinner.setAdapter(cityAdapter);
        String savedCity = PreferenceManager.getDefaultSharedPreferences(this).getString("WHITE_CITY_NAME", "");
        // Uses the same fallback as the states: a saved city that is not in this state selects
        // position 0, which is New Delhi after choosing Delhi in the tests.
        citySpinner.setSelection(Math.max(cityNames.indexOf(savedCity), 0), false);
    }
}

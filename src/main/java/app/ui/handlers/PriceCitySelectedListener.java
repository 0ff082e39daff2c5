/*
 * Reacts to a choice in PriceActivity's city spinner. It stores the city name and a URL-style city
 * code on the activity and in default SharedPreferences. It starts a new PetrolPriceTask only when
 * the activity's userInteracted flag is set and a network is available; without a network it shows
 * a toast instead.
 */
package app.ui.handlers;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.ui.handlers.items.NetworkUtils;

import com.app.text.vehical.number.tracker.PriceActivity;

public class PriceCitySelectedListener implements AdapterView.OnItemSelectedListener {
    public final PriceActivity activity;

    public PriceCitySelectedListener(PriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {
        activity.cityName = activity.citySpinner.getSelectedItem().toString();
        // The code is the name lowercased and trimmed, then each space becomes %20. For example, "
        // New Delhi " becomes "new delhi" and then "new%20delhi".
        activity.cityCode = activity.cityName.toLowerCase().trim();
        activity.cityCode = activity.cityCode.replaceAll(" ", "%20");
        int i = activity.citySpinner.getSelectedItemPosition();
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        editor.putString("WHITE_CITY_CODE", activity.cityCode);
        // commit writes synchronously on the calling thread. The code and the name go through
        // separate editors, and each is committed on its own.
        editor.commit();
        SharedPreferences.Editor editor1 = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        editor1.putString("WHITE_CITY_NAME", activity.cityName);
        editor1.commit();
        activity.citySpinner.setSelection(i, false);
        // Selections that arrive while userInteracted is false only update the stored city and
        // start no fetch.
        if (activity.userInteracted) {
            if (NetworkUtils.isNetworkAvailable(activity)) {
                activity.petrolPriceTask = activity.new PetrolPriceTask();
                activity.petrolPriceTask.execute(new String[0]);
            } else {
                Toast.makeText(activity, "Please check your internet connection...", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapter) {

    }
}

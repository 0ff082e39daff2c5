/*
 * Reacts to a choice in PriceActivity's state spinner. It records the state name and the id of the
 * matching entry in the activity's states list, saves the name to default SharedPreferences and
 * reloads the city list. When userInteracted is set and a network is available, it also starts a
 * new PetrolPriceTask.
 */
package app.ui.handlers;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.ui.handlers.items.NetworkUtils;

import com.app.text.vehical.number.tracker.PriceActivity;

public class PriceStateSelectedListener implements AdapterView.OnItemSelectedListener {
    public final PriceActivity activity;

    public PriceStateSelectedListener(PriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {
        activity.stateName = activity.stateSpinner.getSelectedItem().toString();
        int i = activity.stateSpinner.getSelectedItemPosition();
        // The spinner position indexes states directly, so the list must follow the spinner's
        // order. A shorter list throws IndexOutOfBoundsException here.
        activity.selectedStateId = activity.states.get(i).id;
        Log.e("State ID :: ", String.valueOf(activity.selectedStateId));
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        editor.putString("WHITE_STATE_NAME", activity.stateName);
        editor.commit();
        activity.stateSpinner.setSelection(i, false);
        // loadCities runs on every selection, before the fetch check, so the city list follows the
        // state even when no fetch starts.
        activity.loadCities();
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

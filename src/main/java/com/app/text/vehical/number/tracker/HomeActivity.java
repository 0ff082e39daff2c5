/*
 * Builds the home search screen: it starts loading ads, sets up the toolbar, fills the series
 * field's suggestions and reads the asset states.txt into statesJson. A search click checks the
 * series code against VehicleRegistrationData.seriesCodes and the number for exactly 6 characters.
 * It then takes the district from seriesPlaces at the code's index and the state from the JSON
 * entry whose code equals the series' first two characters. That state name selects a
 * StateLocation kept in a static field. After that, either interstitialAd.b() runs or
 * ResultActivity starts with the number, district and state as extras.
 */
package com.app.text.vehical.number.tracker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import b.t.z;

import app.ui.handlers.HomeAdCallback;
import app.ui.handlers.HomeBackClickListener;
import com.app.vehicle.tracker.home.main.HomeNativeAdCallback;
import app.ui.handlers.HomeResultAdCallback;
import app.ui.handlers.VehicleRegistrationData;
import com.app.vehicle.tracker.home.main.model.StateLocation;
import c.f.b.a.a.e;
import c.f.b.a.a.l;
import c.f.b.a.a.o;
import c.f.b.a.a.t;
import c.f.b.a.a.w.c_2;
import c.f.b.a.e.a.am2;
import c.f.b.a.e.a.el2;
import c.f.b.a.e.a.j5;
import c.f.b.a.e.a.lb;
import c.f.b.a.e.a.o2;
import c.f.b.a.e.a.ok2;
import c.f.b.a.e.a.ol2;
import c.f.b.a.e.a.sl2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends AppCompatActivity {

	public AutoCompleteTextView seriesInput;
	public EditText numberInput;
	public CardView searchCardView;
	/**
	 * Upper-cased text of numberInput, rewritten on every search click; only a length of exactly 6
	 * lets the search go on.
	 */
	public String vehicleNumber;
	/**
	 * Upper-cased series text: its index in seriesCodes picks the district and its first two
	 * characters pick the state.
	 */
	public String seriesCode;
	public String district;
	/**
	 * Whole text of states.txt with line breaks dropped, parsed again on each search as a JSON
	 * object holding a "codes" array.
	 */
	public String statesJson;

	/**
	 * Null whenever no "codes" entry matched the last search.
	 */
	public String stateName;
	public TextView toolbarTitle;

	public ImageView arrowView;

	public l interstitialAd;
	public ActionBar actionBar;

	/**
	 * Public and static, so the last search's coordinates can be read from any class without going
	 * through the Intent extras; it is reset to null at the start of each search that passes
	 * validation.
	 */
	public static StateLocation stateLocation;

	public CardView bannerCardView;

	public LinearLayout bannerLayout;



	@Override
	public void onBackPressed() {

		// CacheUtils is cleared before the activity finishes, so leaving the home screen also
		// drops what that cache holds.
		CacheUtils.clearCache();
		this.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.main_activity);
		o.a(this.getApplicationContext(), this.getResources().getString(R.string.App_ID));
		Context context = this.getApplicationContext();
		String adUnitId = this.getString(R.string.App_native_id);
		o.a((Object) context, (Object) "context cannot be null");
		el2 adManager = sl2.j.b;
		lb adapterCreator = new lb();
		// The built object is cast to am2, and the three attach steps below are applied to it in
		// turn before O0() is called to build the loader.
		am2 adLoaderBuilder = (am2) new ol2(adManager, context, adUnitId, adapterCreator).a(context, false);
		HomeNativeAdCallback nativeAdCallback = new HomeNativeAdCallback(this);
		// Each attach step catches RemoteException on its own, so a failure is logged and the
		// remaining steps still run.
		try {
			adLoaderBuilder.a(new j5(nativeAdCallback));
		}
		catch(RemoteException e) {
			z.d("Failed to add google native ad listener", e);
		}

		t.a_2 videoOptionsBuilder = new t.a_2();
		videoOptionsBuilder.a = false;
		t videoOptions = videoOptionsBuilder.a();

		c_2.a_2 nativeOptionsBuilder = new c_2.a_2();
		nativeOptionsBuilder.e = videoOptions;
		c_2 nativeAdOptions = nativeOptionsBuilder.a();
		try {
			adLoaderBuilder.a(new o2(nativeAdOptions));
		}
		catch(RemoteException e) {
			z.d("Failed to specify native ad options", e);
		}

		HomeAdCallback adCallback = new HomeAdCallback(this);
		try {
			adLoaderBuilder.a(new ok2(adCallback));
		}
		catch(RemoteException e) {
			z.d("Failed to set AdListener.", e);
		}

		// Stays null if building fails, and the request below is then skipped instead of throwing.
		c.f.b.a.a.d_2 adLoader = null;
		try {
			adLoader = new c.f.b.a.a.d_2(context, adLoaderBuilder.O0());
		}
		catch(RemoteException e) {
			z.c("Failed to build AdLoader.", e);
		}
		e adRequest = new e.a_2().a();
		if (adLoader != null) {
			adLoader.a(adRequest);
		}
		// A separate object gets the google_full_id unit, a HomeResultAdCallback bound to this
		// activity and its own fresh request; the search click later checks it with a() to choose
		// between b() and starting ResultActivity.
		this.interstitialAd = new l(this);
		this.interstitialAd.a(this.getString(R.string.google_full_id));
		this.interstitialAd.a(new HomeResultAdCallback(this));
		this.interstitialAd.a(new e.a_2().a());
		Toolbar toolbar = this.findViewById(R.id.main_toolbar_actionbar);
		this.toolbarTitle = this.findViewById(R.id.toolbar_title);
		this.toolbarTitle.setText(this.getResources().getString(R.string.app_name));
		this.toolbarTitle.setTextColor(this.getResources().getColor(R.color.white));
		this.toolbarTitle.setTextSize(22f);
		this.arrowView = this.findViewById(R.id.arrow);
		this.arrowView.setOnClickListener(new HomeBackClickListener(this));
		this.setSupportActionBar(toolbar);
		this.actionBar = this.getSupportActionBar();
		this.actionBar.setDisplayShowTitleEnabled(false);
		this.actionBar.setDisplayHomeAsUpEnabled(false);
		this.seriesInput = this.findViewById(R.id.autoCompleteTextView1);
		this.numberInput = this.findViewById(R.id.edt_txt);
		this.searchCardView = this.findViewById(R.id.search_info_cardview);
		// Suggestions come from the same seriesCodes array the click handler validates against; a
		// threshold of 1 shows them from the first typed character.
		this.seriesInput.setAdapter(new ArrayAdapter(this, R.layout.autocomplete_listitem, VehicleRegistrationData.seriesCodes));
		this.seriesInput.setThreshold(1);

		// Load the state code table (JSON) bundled in the assets
		BufferedReader reader = null;
		// readLine strips line breaks, so the lines are joined with nothing between them before
		// parsing.
		StringBuffer buffer = new StringBuffer();
		try {reader = new BufferedReader(new InputStreamReader(this.getAssets().open("states.txt")));
			String line=null;
			while ((line=reader.readLine())!=null){
				buffer.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		statesJson=buffer.toString();
		this.searchCardView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Neither input is trimmed, so surrounding spaces stay in and make the exact
				// checks below fail.
				seriesCode = seriesInput.getText().toString();
				vehicleNumber = numberInput.getText().toString();
				// Upper-casing makes typed lower case match, so "xy" is handled as "XY".
				seriesCode = seriesCode.toUpperCase();
				vehicleNumber = vehicleNumber.toUpperCase();
				// List.contains uses equals, so only an exact entry passes; a partial code or one
				// with a trailing space gets the dialog.
				if(!Arrays.asList(VehicleRegistrationData.seriesCodes).contains(seriesCode)) {
					AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
					builder.setTitle("It Doesn't Match");
					builder.setMessage("Details haven't found for given Vehicle Number");
					builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
					builder.show();
				}
				else if(vehicleNumber.length() == 6) {
					Log.i("test","Get State and Vehicles are "+seriesCode+" "+vehicleNumber);

					String[] places = VehicleRegistrationData.seriesPlaces;
					List<String> seriesList = Arrays.asList(VehicleRegistrationData.seriesCodes);
					// seriesCodes and seriesPlaces are used as parallel arrays, so the code's
					// index picks its place. The check above guarantees indexOf does not return -1
					// here.
					district = places[seriesList.indexOf(seriesCode)];
					// Reset per click, so a search that matches no entry keeps nothing from the
					// one before.
					stateName = null;
					stateLocation = null;
					try {

						// Parsed from the cached text on every click instead of being kept as a
						// JSONArray.
						JSONArray codes = new JSONObject(HomeActivity.this.statesJson).getJSONArray("codes");
						Log.i("test","the jarray is "+codes);
						// The loop never breaks on a match, so when several entries share the same
						// two-character code, the last one's state wins.
						for(int index = 0; index < codes.length(); ++index) {
							JSONObject entry = codes.getJSONObject(index);

							String code = entry.getString("code");
							entry.getString("state");
							// Only the series' first two characters are compared, so a series
							// beginning "XY" matches the entry whose code is "XY".
							if(code.equals(seriesCode.substring(0, 2))) {
								stateName = entry.getString("state");
							}
							Log.i("test","the state is "+stateName);
						}
					}
					catch(JSONException e) {
						e.printStackTrace();
					}

					// Map the state name to its coordinates; with no state there are none.
					switch (stateName == null ? "" : stateName) {
						case "Andaman & Nicobar Islands": {
							stateLocation=new StateLocation("11.740087.","92.65864");
							break;
						}
						case "Andhra Pradesh": {
							stateLocation=new StateLocation("16.5D","80.640000000001D");
							break;
						}
						case "Arunachal Pradesh": {
							stateLocation=new StateLocation("28.217999","94.727753");
							break;
						}
						case "Assam": {
							stateLocation=new StateLocation("26.14000001D","91.769999996D");
							break;
						}
						case "Bihar": {
							stateLocation=new StateLocation("25.370000000000001D","85.12999995D");
							break;
						}
						case "Chattisgarh": {
							stateLocation=new StateLocation("21.278657","81.866144");
							break;
						}
						case "Chandigarh": {
							stateLocation=new StateLocation("30.733315","76.779418");
							break;
						}
						case "Daman and Diu": {
							stateLocation=new StateLocation("20.428283","72.839732");
							break;
						}
						case "Delhi": {
							stateLocation=new StateLocation("28.613939","77.209021");
							break;
						}
						case "Dadra & Nagar Haveli": {
							stateLocation=new StateLocation("20.180867","73.016913");
							break;
						}
						case "Goa": {
							stateLocation=new StateLocation("15.299326","74.123996");
							break;
						}
						case "Gujarat": {
							stateLocation=new StateLocation("22.258652","71.192381");
							break;
						}
						case "Haryana": {
							stateLocation=new StateLocation("29.058776","76.085601");
							break;
						}
						case "Himachal Pradesh": {
							stateLocation=new StateLocation("31.104829","77.17339");
							break;
						}
						case "Jammu & Kashmir": {
							stateLocation=new StateLocation("33.778175,","76.576171");
							break;
						}
						case "Jharkhand": {
							stateLocation= new StateLocation("23.610181","85.279935");
							break;
						}
						case "Karnataka": {
							stateLocation=new StateLocation("15.317277","76.271083");
							break;
						}
						case "Kerala": {
							stateLocation=new StateLocation("10.850516","76.271083");
							break;
						}
						case "Lakshadweep": {
							stateLocation=new StateLocation("10.076011","73.630345");
							break;
						}
						case "Madhya Pradesh": {
							stateLocation=new StateLocation("22.973423","78.656894");
							break;
						}
						case "Maharashtra": {
							stateLocation=new StateLocation("19.751480","75.713888");
							break;
						}
						case "Manipur": {
							stateLocation=new StateLocation("24.663717","93.906269");
							break;
						}
						case "Meghalaya": {
							stateLocation=new StateLocation("25.467031","91.366216");
							break;
						}
						case "Mizoram": {
							stateLocation=new StateLocation("23.164543","92.937574");
							break;
						}
						case "Nagaland": {
							stateLocation=new StateLocation("26.158435","94.562443");
							break;
						}
						case "Odisha": {
							stateLocation=new StateLocation("20.428283","85.098524");
							break;
						}
						case "Punjab": {
							stateLocation=new StateLocation("31.147130","75.341218");
							break;
						}
						case "Puducherry": {
							stateLocation=new StateLocation("11.913860","79.814472");
							break;
						}
						case "Rajasthan": {
							stateLocation=new StateLocation("27.023804","74.217933");
							break;
						}
						case "Tamil Nadu": {
							stateLocation=new StateLocation("11.127123","78.656894");
							break;
						}
						case "Telangana": {
							stateLocation=new StateLocation("18.112437","79.019300");
							break;
						}
						case "Tripura": {
							stateLocation=new StateLocation("23.940848","91.988153");
							break;
						}
						case "Uttar Pradesh": {
							stateLocation=new StateLocation("26.846709","80.946159");

							break;
						}
						case "West Bengal": {

							stateLocation=new StateLocation("22.986757","87.854976");

							break;
						}
					}


					// When interstitialAd.a() returns true, only b() is called and no Intent is
					// started here; otherwise ResultActivity opens at once.
					if(interstitialAd.a()) {
						interstitialAd.b();
					}
					else {
						Intent intent = new Intent(HomeActivity.this, ResultActivity.class);

						// The series and number are joined by one space, so "XY" and "123456"
						// become "XY 123456"; "fullstate" may carry null when no entry matched.
						intent.putExtra("vehicleno", seriesCode + " " + vehicleNumber);
						intent.putExtra("district", district);
						intent.putExtra("fullstate", stateName);
						HomeActivity.this.startActivity(intent);
					}
				}
				else {
					// Reached only after the series code has passed, so this message reports the
					// length check alone.
					Toast.makeText(HomeActivity.this, "The Vehicle number must be 6 letters", Toast.LENGTH_LONG).show();
				}

			}
		});
	}
}

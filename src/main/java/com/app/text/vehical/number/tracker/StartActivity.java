/*
 * Main screen after the splash, with a start button to SelectActivity, a privacy link, a native ad
 * and a grid of other apps fetched from a server. onCreate sets up the toolbar and native ad
 * loader, then runs FetchAppsTask only when a network connection is active, and otherwise hides
 * linkLayout. On a background thread the task calls fetchAppList, which posts the package name and
 * appends parsed entries to appList. The task then shuffles appList into shuffledApps and sends
 * message 0 to uiHandler, or 99 on an exception. uiHandler runs on the main thread and builds the
 * grid from the shared shuffledApps field.
 */
package com.app.text.vehical.number.tracker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import b.t.z;

import app.adapter.AppListAdapter;
import app.ui.handlers.StartActivityAdCallback;
import app.ui.handlers.StartMarketItemClickListener;
import app.ui.handlers.items.AppItem;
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

import com.app.text.vehical.number.tracker.utils.TwoWayGridView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class StartActivity extends AppCompatActivity {

    public Context appContext;
    public Button startButton;
    public TextView privacyView;
    public TwoWayGridView appGrid;
    public String appListUrl;
    public ActionBar actionBar;
    public TextView titleView;
    public ImageView arrowView;
    public CardView adCard;
    public LinearLayout containerLayout;
    public RelativeLayout linkLayout;

    public ArrayList<AppItem> appList = new ArrayList<AppItem>();
    public ArrayList<AppItem> shuffledApps = new ArrayList<AppItem>();
    /**
     * Null until the first shuffle; it records which appList indices were already copied into
     * shuffledApps.
     */
    public ArrayList<Integer> shuffledIndices;
    @SuppressLint("NewApi")
    public String responseBody;
    public String ownPackageName;

    /**
     * Created with the no-argument Handler constructor while the activity is built on the main
     * thread, so messages from the background task are handled on the main thread, where views may
     * be changed. Message 0 builds the grid only when shuffledApps has entries, so an empty fetch
     * leaves linkLayout as it was. Message 99 is ignored.
     */
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (shuffledApps.size() > 0) {
                        setupAppGrid(shuffledApps);
                    }
                    break;
                case 99:
                    break;
            }
        }
    };

    /**
     * Makes linkLayout visible and passes the same list instance to both AppListAdapter and
     * StartMarketItemClickListener.
     */
    private void setupAppGrid(ArrayList<AppItem> shuffledItems) {
        if (shuffledItems.size() >= 0) {
            linkLayout.setVisibility(View.VISIBLE);
            appGrid = findViewById(R.id.start_app_list);
            AppListAdapter appAdapter = new AppListAdapter(this, shuffledItems);
            appGrid.setAdapter(appAdapter);
            appGrid.setOnItemClickListener(new StartMarketItemClickListener(this, shuffledItems));
        }
    }

    public class FetchAppsTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * fetchAppList swallows its own request and JSON errors, so a failed fetch still ends with
         * message 0 and an empty shuffledApps. Only other exceptions lead to 99.
         */
        @Override
        public Void doInBackground(Void... params) {
            try {
                fetchAppList(StartActivity.this);
                if (appList.size() > 0) {
                    Random r = new Random();
                    // New lists replace the old ones, so the handler reads only this run's order.
                    shuffledApps = new ArrayList<>(appList.size());
                    shuffledIndices = new ArrayList<>(appList.size());
                    // The shuffle works by rejection: it picks a random index, skips it if already
                    // used, and otherwise copies that item. i advances only on a new index, so the
                    // loop ends once all n indices are used. Example: with 3 apps, draws 2, 2, 0,
                    // 1 give [app2, app0, app1], with the second 2 rejected.
                    for (int i = 0; i < appList.size(); ) {
                        int randomIndex = r.nextInt(appList.size());
                        if (!shuffledIndices.contains(randomIndex)) {
                            shuffledIndices.add(randomIndex);
                            AppItem otherApp = appList.get(randomIndex);
                            shuffledApps.add(otherApp);
                            i++;
                        } else {
                            continue;
                        }
                    }
                }
                // Sent even when appList is empty; the handler then skips building the grid.
                uiHandler.sendMessage(uiHandler.obtainMessage(0));
            } catch (Exception ex) {
                uiHandler.sendMessage(uiHandler.obtainMessage(99));
            }
            return null;
        }

        @Override
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);
        }
    }

    /**
     * Back opens Exit_Activity without finishing this screen, so this activity stays underneath
     * it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), Exit_Activity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_app);
        Toolbar toolbar = findViewById(R.id.main_toolbar_actionbar);
        titleView = findViewById(R.id.toolbar_title);
        titleView.setText(getResources().getString(R.string.app_name));
        titleView.setTextColor(getResources().getColor(R.color.white));
        titleView.setTextSize(22);
        arrowView = findViewById(R.id.arrow);
        // Unlike SelectActivity, the arrow is hidden and gets no click listener.
        arrowView.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);

        o.a(getApplicationContext(), getResources().getString(R.string.App_ID));
        // Unlike SelectActivity, the native loader is built with the application context. Each
        // registration step below logs a RemoteException and moves on, and a failed build leaves
        // adLoader null, so no request is sent.
        Context context = getApplicationContext();
        String adUnitsId = getString(R.string.App_native_id);
        o.a((Object) context, (Object) "context cannot be null");
        el2 adClient = sl2.j.b;
        lb adapterCreator = new lb();
        am2 adLoaderBuilder = (am2) new ol2(adClient, context, adUnitsId, adapterCreator).a(context, false);
        try {
            adLoaderBuilder.a(new j5(new StartNativeAdLoadListener(this)));
        } catch (RemoteException e) {
            z.d("Failed to add google native ad listener", e);
        }
        try {
            t.a_2 videoOptionsBuilder = new t.a_2();
            videoOptionsBuilder.a = false;
            t videoOptions = videoOptionsBuilder.a();
            c_2.a_2 optionsBuilder = new c_2.a_2();
            optionsBuilder.e = videoOptions;
            adLoaderBuilder.a(new o2(optionsBuilder.a()));
        } catch (RemoteException e2) {
            z.d("Failed to specify native ad options", e2);
        }
        try {
            adLoaderBuilder.a(new ok2(new StartActivityAdCallback(this)));
        } catch (RemoteException e3) {
            z.d("Failed to set AdListener.", e3);
        }
        c.f.b.a.a.d_2 adLoader = null;
        try {
            adLoader = new c.f.b.a.a.d_2(context, adLoaderBuilder.O0());
        } catch (RemoteException e4) {
            z.c("Failed to build AdLoader.", e4);
        }
        if (adLoader != null) {
            adLoader.a(new c.f.b.a.a.e.a_2().a());
        }


        // Must be found before the network check below, which may hide it, and before the
        // handler's setupAppGrid can show it.
        linkLayout = findViewById(R.id.link_layout);
        startButton = findViewById(R.id.start_btn);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartActivity.this, SelectActivity.class));
            }
        });
        privacyView = findViewById(R.id.privacy_txt);
        privacyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartActivity.this, PolicyActivity.class));
            }
        });


        //initiate fetch app list
        appContext = this;
        // appContext and appListUrl must be set before FetchAppsTask starts, because fetchAppList
        // reads both on the background thread. The native result is used as-is as the POST URL.
        appListUrl = SplashActivity.stringLemonJNIHome();
        //check network available
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        boolean isConn = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting() && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected();
        //if so, execute the task
        if (isConn) {
            FetchAppsTask appsTask = new FetchAppsTask();
            appsTask.execute();
        }//no network
        else {
            // Without a connection the task never starts, so the grid cannot appear during this
            // activity's life.
            linkLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Runs on the task's background thread and returns nothing; its results go into appList and
     * responseBody. A form-encoding failure returns before any request is made. A JSON error stops
     * parsing and keeps the entries already added.
     */
    public static void fetchAppList(StartActivity startActivity) {

        try {
            DefaultHttpClient client = new DefaultHttpClient();
            HttpPost post = new HttpPost(startActivity.appListUrl);
            try {
                ArrayList<BasicNameValuePair> postVals = new ArrayList<>(3);
                // The only form field is packagename, set to this app's package name.
                postVals.add(new BasicNameValuePair("packagename", startActivity.appContext.getPackageName()));
                post.setEntity(new UrlEncodedFormEntity(postVals));
            } catch (IOException encodingError) {
                return;
            }
            try {
                // A failed request returns with appList unchanged.
                startActivity.responseBody = EntityUtils.toString(client.execute(post).getEntity());
            } catch (Exception requestError) {
                return;
            } finally {
                // The finally block shuts down the connection manager whether the request
                // succeeded or threw.
                client.getConnectionManager().shutdown();
            }
            Log.i("Response : ", startActivity.responseBody);
            // The body must be a JSON object with a data array of objects holding string keys
            // AppName, PkgName and AppIcon. A missing key throws JSONException and ends the loop.
            JSONObject json = new JSONObject(startActivity.responseBody);
            JSONArray apps = json.getJSONArray("data");
            for (int i = 0; i < apps.length(); i++) {
                JSONObject appObj = apps.getJSONObject(i);
                String name = appObj.getString("AppName");
                String appPack = appObj.getString("PkgName");
                String icon = appObj.getString("AppIcon");
                startActivity.ownPackageName = startActivity.getApplicationContext().getPackageName().trim();
                // Entries whose PkgName equals this app's own trimmed package name are skipped.
                // Example: with 5 entries of which one is this app, appList gains 4.
                if (!appPack.equals(startActivity.ownPackageName)) {
                    AppItem newItem = new AppItem();
                    newItem.name = name;
                    newItem.packageName = appPack;
                    newItem.iconUrl = icon;
                    startActivity.appList.add(newItem);
                }
            }
        } catch (JSONException parseError) {
        }
    }
}

/*
 * Exit screen with Yes, No, Rate and Privacy buttons and a grid of other apps loaded from a
 * server. When a network is active, onCreate starts FetchAppsTask. On a background thread the task
 * POSTs this app's package name to the URL from SplashActivity.stringLemonJNIExit(), parses the
 * JSON reply into apps, and copies apps into shuffledApps in random order. It then sends message 1
 * to handler, which on the main thread fills the TwoWayGridView. apps, shuffledApps and
 * randomIndexes are written by the background work and read by the handler, so the grid only ever
 * sees the list built before the message was sent.
 */
package com.app.text.vehical.number.tracker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.handlers.ExitDialogDismissListener;
import app.ui.handlers.ExitMarketItemClickListener;
import app.adapter.AppListAdapter;
import app.ui.handlers.items.AppItem;

import com.app.text.vehical.number.tracker.utils.TwoWayGridView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Exit_Activity extends AppCompatActivity implements View.OnClickListener
{
    public TextView yesButton, noButton, rateButton, privacyButton;
    public TwoWayGridView appListView;
    public String ownPackageName;
    public String appListUrl;
    public String responseBody;
    /**
     * apps collects the parsed entries; shuffledApps gets the same items in random order and is
     * replaced by a new list on each non-empty fetch.
     */
    public ArrayList<AppItem> apps = new ArrayList<AppItem>();
    public ArrayList<AppItem> shuffledApps = new ArrayList<AppItem>();
    /**
     * Holds the indexes already drawn during the shuffle, so each item of apps is taken exactly
     * once.
     */
    public ArrayList<Integer> randomIndexes;
    /**
     * Back leaves the app entirely: it clears the cache, sends the task to the back, then kills
     * this process and exits the VM.
     */
    @Override
    public void onBackPressed()
    {
        CacheUtils.clearCache();
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        finish();

    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        yesButton = findViewById(R.id.btnYes);
        yesButton.setOnClickListener(this);

        noButton = findViewById(R.id.btnNo);
        noButton.setOnClickListener(this);

        rateButton = findViewById(R.id.btnRate);
        rateButton.setOnClickListener(this);

        privacyButton = findViewById(R.id.btnPrivacy);
        privacyButton.setOnClickListener(this);

        // The server address is read once in onCreate; fetchAppList posts to whatever value is
        // stored here.
        appListUrl = SplashActivity.stringLemonJNIExit();

        ConnectivityManager connec = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The null check comes first so the later calls never run on a missing network; a network
        // counts only if all four checks pass.
        boolean isOnline = (connec.getActiveNetworkInfo() != null && connec.getActiveNetworkInfo().isConnectedOrConnecting() && connec.getActiveNetworkInfo().isAvailable() && connec.getActiveNetworkInfo().isConnected());
        if (isOnline)
        {
            new FetchAppsTask().execute();
        }
        else
        {
            AlertDialog alertDialog = new AlertDialog.Builder(Exit_Activity.this).create();
            alertDialog.setTitle("Alert !");
            alertDialog.setMessage("Please Connect Internet !!!!");
            alertDialog.setCancelable(false);
            // The OK button is handled by ExitDialogDismissListener, which receives both the
            // activity and this dialog; the dialog cannot be cancelled any other way.
            alertDialog.setButton("OK", new ExitDialogDismissListener(Exit_Activity.this,alertDialog));
            alertDialog.show();
        }
    }

    /**
     * Runs the fetch and the shuffle off the main thread; the result reaches the UI through
     * handler, not through onPostExecute, which like onPreExecute only calls super.
     */
    public class FetchAppsTask extends AsyncTask<Void, Void, Void>
    {

        @Override
        public void onPreExecute()
        {
            super.onPreExecute();

        }

        @Override
        public Void doInBackground(Void... params)
        {
            try
            {
                fetchAppList();

                // With no apps the shuffle is skipped and shuffledApps keeps its earlier contents,
                // which start as an empty list, so the handler adds nothing.
                if (apps.size() > 0)
                {
                    Random random = new Random();

                    shuffledApps = new ArrayList<AppItem>(apps.size());
                    randomIndexes = new ArrayList<Integer>(apps.size());

                    int itemCount = 0;
                    // Draws random indexes and skips any already drawn until every index has been
                    // used once. Example with 3 apps: draws 2, 2, 0, 1 give order apps[2],
                    // apps[0], apps[1], with the second 2 skipped. Later draws repeat more often
                    // as the list fills.
                    while (itemCount < apps.size())
                    {
                        int randomIndex = random.nextInt(apps.size());
                        if (randomIndexes.contains(randomIndex))
                        {
                            continue; // app already shuffled
                        }

                        randomIndexes.add(randomIndex);
                        AppItem item = apps.get(randomIndex);
                        shuffledApps.add(item);
                        itemCount++;
                    }
                }

                // Message 1 is sent even when no apps were found; the handler checks the size
                // itself.
                handler.sendMessage(handler.obtainMessage(1));
            }
            catch (Exception e)
            {
                // handleMessage has no case for 99, so on an exception the message is ignored and
                // the grid stays empty.
                handler.sendMessage(handler.obtainMessage(99));
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result)
        {
            super.onPostExecute(result);
        }
    }
    /**
     * Built during field initialisation on the main thread with no Looper argument, so
     * handleMessage runs on the main thread, where view changes are allowed.
     */
    public Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case 1:
                    if (shuffledApps.size() > 0)
                    {
                        populateAppList(shuffledApps);
                    }
                    break;
            }
        }

    };
    private void populateAppList(ArrayList<AppItem> item)
    {
        if (item.size() >= 0)
        {
            appListView = findViewById(R.id.rvAppList);
            AppListAdapter appAdapter = new AppListAdapter(Exit_Activity.this, item);
            appListView.setAdapter(appAdapter);

            // handle item clicks
            appListView.setOnItemClickListener(new ExitMarketItemClickListener(Exit_Activity.this,item));
        }
    } // populateAppList
    /**
     * Three stages: build the form body, send the POST, parse the reply. Each stage returns early
     * on failure; a JSON error part way through the array keeps the entries already added to apps.
     */
    private void fetchAppList()
    {
        DefaultHttpClient httpClient = new DefaultHttpClient();

        HttpPost postRequest = new HttpPost(appListUrl);

        try
        {
            // The body is form-encoded with one field, packagename, holding this app's package
            // name.
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
            String pkgname = getApplicationContext().getPackageName(); //PACKAGE NAME
            nameValuePairs.add(new BasicNameValuePair("packagename", pkgname));
            postRequest.setEntity(new UrlEncodedFormEntity(nameValuePairs));
        }
        catch (IOException e)
        {
            return;
        }

        try
        {
            // On failure nothing is parsed and apps stays as it is.
            HttpResponse response = httpClient.execute(postRequest);
            HttpEntity responseEntity = response.getEntity();
            // The whole body is read into a string here, before the finally block shuts the
            // connection manager down.
            responseBody = EntityUtils.toString(responseEntity);
        }
        catch (Exception e)
        {
            return;
        }
        finally
        {
            // Runs on success and on the early return above, so the client's connections are
            // always released before parsing starts.
            httpClient.getConnectionManager().shutdown();
        }

        try
        {
            Log.i("Response : ", responseBody);

            JSONObject object = new JSONObject(responseBody);
            // Expects an object whose "data" array holds entries with AppName, PkgName and
            // AppIcon; a missing key throws JSONException and ends the loop.
            JSONArray appArray = object.getJSONArray("data");

            for (int i = 0; i < appArray.length(); i++)
            {
                JSONObject data = appArray.getJSONObject(i);
                String name = data.getString("AppName");
                String packageName = data.getString("PkgName");
                String icon = data.getString("AppIcon");

                String pkg = getApplicationContext().getPackageName();
                ownPackageName = pkg.trim();

                // Entries whose PkgName equals this app's own trimmed package name are skipped, so
                // the grid never lists this app.
                if (!packageName.equals(ownPackageName))
                {
                    AppItem ai = new AppItem();
                    ai.name = name;
                    ai.packageName = packageName;
                    ai.iconUrl = icon;

                    apps.add(ai);
                }
            }
        }
        catch (JSONException e)
        {
            return;
        }
    } // fetchAppList

    @Override
    public void onClick(View view)
    {
        // Yes kills the process the same way onBackPressed does, No only closes this screen, Rate
        // opens the store page and Privacy opens PolicyActivity.
        if (view.getId() == R.id.btnYes)
        {
                CacheUtils.clearCache();
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);

        }
        else if (view.getId() == R.id.btnNo)
        {
            finish();
        }
        else if (view.getId() == R.id.btnRate)
        {
            try
            {
                //Checking for Play Store availability

                Intent intent= new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(intent);
            }
            catch (android.content.ActivityNotFoundException anfe)
            {
                Toast.makeText(this,"You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
        }
        else if (view.getId() == R.id.btnPrivacy)
        {
            startActivity(new Intent(Exit_Activity.this, PolicyActivity.class));
        }
    }
}

/*
 * Shows the privacy policy page in a WebView when a network connection is reported. The URL comes
 * from SplashActivity.stringLemonJNIPrivacy() when the instance is built. With no connection, it
 * only shows a Toast and leaves the layout's WebView unconfigured.
 */
package com.app.text.vehical.number.tracker;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class PolicyActivity extends Activity {

	public WebView webView;
	/**
	 * Evaluated when the activity object is constructed, before onCreate runs.
	 */
	public String privacyUrl = SplashActivity.stringLemonJNIPrivacy();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.whitelemon_activity_privacy);


		ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();

		// All conditions must hold; the null check short-circuits before any method is called on
		// NetworkInfo.
		if (info != null && info.isConnectedOrConnecting() && manager.getActiveNetworkInfo().isAvailable() && manager.getActiveNetworkInfo().isConnected()) {
			webView = findViewById(R.id.webView);
			webView.setWebViewClient(new WebViewClient());
			webView.getSettings().setUseWideViewPort(true);
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setSupportZoom(true);
			webView.getSettings().setBuiltInZoomControls(true);
			// refreshWebView ignores its argument and always loads privacyUrl into the webView
			// field.
			refreshWebView(webView);
			return;
		}
		Toast.makeText(getApplicationContext(), "Please Check Your Internet Connection...", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	public void refreshWebView(View view) {
		webView.loadUrl(privacyUrl);
	}
}

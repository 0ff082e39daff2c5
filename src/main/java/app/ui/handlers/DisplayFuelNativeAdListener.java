/*
 * Shows an Audience Network native ad inside DisplayFuleRateActivity once the ad has loaded.
 * onAdLoaded goes ahead only when the loaded ad is the activity's own nativeAd. It then inflates
 * the large banner layout into native_ad_container, fills the AdChoices slot, copies the ad's
 * texts into the layout's views and registers those views for interaction. The container and the
 * inflated layout are written back to the activity's nativeAdLayout and adView fields, so after a
 * load those fields hold the rendered ad. The other callbacks have empty bodies.
 */
package app.ui.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.text.vehical.number.tracker.DisplayFuleRateActivity;
import com.app.text.vehical.number.tracker.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public class DisplayFuelNativeAdListener implements NativeAdListener {
    public final DisplayFuleRateActivity activity;

    public DisplayFuelNativeAdListener(DisplayFuleRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }


    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = activity.nativeAd;
        // Ignores callbacks for any ad other than the one the activity holds now, such as an
        // earlier load's ad. It also does nothing if the activity's field is null.
        if (nativeAd == null || nativeAd != ad) {
            return;
        }
        // Inflate Native Ad into Container
        nativeAd.unregisterView();
        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // attachToRoot is false, so the container's layout params still apply but the view is only
        // added by the explicit addView on the next line.
        activity.adView = (LinearLayout) inflater.inflate(R.layout.native_fb_large_banner_ad_unit,
                activity.nativeAdLayout, false);
        activity.nativeAdLayout.addView(activity.adView);

        // This lookup runs on the whole activity, not inside adView, so it finds the first view
        // with this id anywhere in the activity's hierarchy.
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        // The options view is built from the ad and the container, and it replaces whatever the
        // AdChoices slot held before, at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, activity.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = activity.adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = activity.adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE, unlike GONE, keeps the button's space in the layout when the ad has no call
        // to action. The button text is still set on the next line.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Views that react to clicks on the ad
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The title and the call-to-action button are the only views listed as clickable. The
        // media and icon views are passed in their own slots.
        nativeAd.registerViewForInteraction(activity.adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}

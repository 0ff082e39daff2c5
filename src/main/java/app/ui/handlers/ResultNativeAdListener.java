/*
 * Shows an Audience Network native banner ad inside ResultActivity when the ad loads. onAdLoaded
 * goes ahead only for the activity's own bannerAd. It then inflates native_banner_ad_layout into
 * native_banner_ad_container, puts an AdOptionsView in the layout's AdChoices slot, copies the
 * ad's texts into the views and registers them for interaction. The container and the inflated
 * layout are stored in the activity's nativeAdLayout and adView fields. The remaining callbacks
 * are empty.
 */
package app.ui.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.text.vehical.number.tracker.R;
import com.app.text.vehical.number.tracker.ResultActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;

public class ResultNativeAdListener implements NativeAdListener{
    public final ResultActivity activity;

    public ResultNativeAdListener(ResultActivity activity) {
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
        NativeBannerAd bannerAd = activity.bannerAd;
        // Ignores loads of any ad other than the one the activity holds now, and does nothing when
        // the field is null.
        if (bannerAd == null || bannerAd != ad) {
            return;
        }

        // Inflate Native Ad into Container
        bannerAd.unregisterView();
        activity.nativeAdLayout = activity.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // attachToRoot is false, so the container supplies layout params but the view is attached
        // only by the explicit addView on the next line.
        activity.adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout,
                activity.nativeAdLayout, false);
        activity.nativeAdLayout.addView(activity.adView);

        // The AdChoices slot is looked up inside the inflated adView, so it belongs to this ad's
        // own layout.
        RelativeLayout adChoicesContainer = activity.adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, bannerAd, activity.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = activity.adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = activity.adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = activity.adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = activity.adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = activity.adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(bannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(bannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(bannerAd.getAdSocialContext());
        sponsoredLabel.setText(bannerAd.getSponsoredTranslation());

        // Views that react to clicks on the ad
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The banner ad takes an icon view but no media view. The title and the button are the
        // only views listed as clickable.
        bannerAd.registerViewForInteraction(activity.adView, nativeAdIconView, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}

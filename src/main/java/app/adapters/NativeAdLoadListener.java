/*
 * Renders a native ad into a GifListAdapter ad row once the SDK reports it loaded. onAdLoaded
 * accepts only the ad still held in the adapter's nativeAd field. It then inflates the small ad
 * layout into the row's container, adds the AdChoices view, fills the text fields and registers
 * the layout for clicks, and it stores the container and layout back on the adapter. The other
 * callbacks do nothing.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

import tools.app.notificationchanger.R;

public class NativeAdLoadListener implements NativeAdListener {
    public final GifListAdapter adapter;
    /**
     * The ad row view inflated in onCreateViewHolder; its container views are looked up when the
     * ad arrives.
     */
    public final View view;

    public NativeAdLoadListener(GifListAdapter adapter, View view){
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = adapter.nativeAd;
        // Only the adapter's current ad is shown
        if (nativeAd == null || nativeAd != ad) {
            return;
        }
        // Inflate Native Ad into Container
        nativeAd.unregisterView();
        adapter.adContainer = (NativeAdLayout) view.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(adapter.context);
        // Inflated without attaching so the layout gets the container's layout parameters, then
        // added explicitly on the next line.
        adapter.adLayout = (LinearLayout) inflater.inflate(R.layout.fb_native_small, adapter.adContainer, false);
        adapter.adContainer.addView(adapter.adLayout);

        RelativeLayout adChoicesContainer = (RelativeLayout) view.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(adapter.context, nativeAd, adapter.adContainer);
        // Clearing first keeps a single AdOptionsView at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView adIcon = (MediaView) adapter.adLayout.findViewById(R.id.native_ad_icon);
        TextView adTitle = (TextView) adapter.adLayout.findViewById(R.id.native_ad_title);
        MediaView adMedia = (MediaView) adapter.adLayout.findViewById(R.id.native_ad_media);
        TextView adSocialContext = (TextView) adapter.adLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = (TextView) adapter.adLayout.findViewById(R.id.native_ad_sponsored_label);
        TextView adCallToAction = (TextView) adapter.adLayout.findViewById(R.id.native_ad_call_to_action);

        adTitle.setText(nativeAd.getAdvertiserName());
        adSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout when there is no call to action.
        adCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        adCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(adTitle);
        clickableViews.add(adCallToAction);
        // Only the title and call-to-action views respond to taps; the media and icon views are
        // passed for the ad's images.
        nativeAd.registerViewForInteraction(adapter.adLayout, adMedia, adIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}

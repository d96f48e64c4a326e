/*
 * Listens for native ad events and, when the activity's current ad finishes loading, builds its
 * on-screen view. The view is inflated into the activity's native ad container, filled from the
 * ad's metadata, and registered so the ad can track clicks. It shares state with the activity by
 * writing its nativeAdLayout and adContainer fields and reading its nativeAd field. Every callback
 * other than onAdLoaded does nothing.
 */
package app.ads.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import tools.app.notificationchanger.R;
import tools.app.notificationchanger.ToolsAppsWork_StartActivity;

public class NativeAdBinder implements NativeAdListener {

    public final ToolsAppsWork_StartActivity activity;

    public NativeAdBinder(ToolsAppsWork_StartActivity context) {
        activity = context;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Returns without inflating when the activity holds no current ad.
        if (activity.nativeAd == null) {
            return;
        }
        // Ignores a load callback for any ad object other than the activity's current one, such as
        // a result from an earlier request.
        if (activity.nativeAd != ad) {
            return;
        }
        // Inflate Native Ad into Container
        inflateAd(activity.nativeAd);
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression

    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets

    }

    private void inflateAd(NativeAd nativeAd) {

        // Drops any earlier view binding of this ad before the new container is bound at the end
        // of the method.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        activity.adContainer =
                (LinearLayout)
                        inflater.inflate(R.layout.native_ad_layout_1, activity.nativeAdLayout, false);
        // The layout is inflated without attaching so that its own layout params are kept, and it
        // is then added as a child of the container.
        activity.nativeAdLayout.addView(activity.adContainer);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView =
                new AdOptionsView(activity, nativeAd, activity.nativeAdLayout);
        // Clears the choices container first so it holds only one options view when this method
        // runs more than once.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = activity.adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.adContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.adContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.adContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = activity.adContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.adContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE hides the button but keeps its space, so the layout does not
        // shift when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the button are passed as clickable views, while the media and icon
        // views are passed to the call separately.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                activity.adContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}

// Stand-in for Facebook Audience Network class NativeAd: no network; its texts come from
// the placement id.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends BaseAd<NativeAdListener> {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public String getAdvertiserName() {
        return "Ad " + placementId;
    }

    public String getAdBodyText() {
        return "Body of " + placementId;
    }

    public String getAdSocialContext() {
        return "Social context of " + placementId;
    }

    public String getAdCallToAction() {
        return "Open " + placementId;
    }

    public boolean hasCallToAction() {
        return !getAdCallToAction().isEmpty();
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /**
     * Does nothing; Audience Network wires clicks and impression logging to these views here.
     */
    public void registerViewForInteraction(View view, MediaView media, MediaView icon,
            List<View> clickables) {
    }

    public void unregisterView() {
    }
}

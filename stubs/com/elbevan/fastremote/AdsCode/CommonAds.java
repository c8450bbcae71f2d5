// Stand-in for the ad service's native and banner ads: no ad is shown, and the containers
// handed in are hidden.
package com.elbevan.fastremote.AdsCode;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class CommonAds {

    public static void NativeAdd(Activity activity, ViewGroup adsContainer, ViewGroup banner) {
        hide(adsContainer, banner);
    }

    public static void NativeBannerAds(Activity activity, ViewGroup adsContainer, ViewGroup banner) {
        hide(adsContainer, banner);
    }

    public static void BannerAds(Activity activity, ViewGroup bannerContainer) {
        hide(bannerContainer);
    }

    private static void hide(ViewGroup... containers) {
        for (ViewGroup container : containers) {
            container.setVisibility(View.GONE);
        }
    }
}

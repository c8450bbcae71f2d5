// Stand-in for the ad service's interstitial ads: it loads and shows nothing.
package com.elbevan.fastremote.AdsCode;

import android.app.Activity;

public class AllAdsKeyPlace {

    public static void LoadInterstitialAds(Activity activity) {
    }

    public static void ShowInterstitialAdsOnCreate(Activity activity) {
    }
}

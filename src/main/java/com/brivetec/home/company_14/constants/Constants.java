package com.brivetec.home.company_14.constants;

import android.app.Activity;
import android.widget.LinearLayout;

import com.brivetec.home.company_14.ads.AdNetwork;

/**
 * App-wide ad settings.
 */
public class Constants {
    /**
     * 1: an earned reward runs the initiateReward callback at once. 2: it sets finishWatch, and
     * the fragment's onResume does the unlock.
     */
    public static int rewardType = 1;
    /**
     * Every this many taps on unlocked rows, the interstitial shows before the detail page.
     */
    public static int numberOfClickForAds = 3;

    /**
     * Fills an ad row's container with a native ad; style chooses the ad's template.
     */
    public static void setupNativeAds(LinearLayout container, Activity activity, int style) {
        AdNetwork.showNative(activity, container, style);
    }
}

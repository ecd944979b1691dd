package com.brivetec.home.company_14.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for the ad network SDK, which is not rebuilt here. There is never an ad to show:
 * banners and native ads leave their container as it is, an interstitial counts as closed at
 * once, and a rewarded ad ends without a reward unless a test has called setRewardEarned.
 */
public final class AdNetwork {
    private static boolean rewardEarned = false;
    private static int interstitialsShown = 0;

    private AdNetwork() {
    }

    /** For tests only: whether the next rewarded ads end with the reward earned. */
    public static void setRewardEarned(boolean earned) {
        rewardEarned = earned;
    }

    public static int getInterstitialsShown() {
        return interstitialsShown;
    }

    public static void showBanner(ViewGroup container) {
    }

    public static void showNative(Activity activity, ViewGroup container, int style) {
    }

    public static void showInterstitial(Activity activity, Runnable onClosed) {
        interstitialsShown++;
        onClosed.run();
    }

    public static void showRewarded(Context context, Runnable onEarned) {
        if (rewardEarned) {
            onEarned.run();
        }
    }
}

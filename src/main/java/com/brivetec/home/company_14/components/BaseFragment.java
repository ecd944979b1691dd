package com.brivetec.home.company_14.components;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.brivetec.home.company_14.ads.AdNetwork;
import com.brivetec.home.company_14.constants.Constants;

/**
 * Base of fragments that show ads: a banner, an interstitial, and a rewarded ad whose reward
 * unlocks content.
 */
public class BaseFragment extends Fragment {
    /**
     * Set when a reward was earned with Constants.rewardType 2. The subclass's onResume clears it
     * and unlocks.
     */
    public boolean finishWatch = false;
    private Runnable onRewardEarned;
    private Runnable onIntersClosed;

    /**
     * Sets what an earned reward runs when Constants.rewardType is not 2.
     */
    public void initiateReward(Runnable onRewardEarned) {
        this.onRewardEarned = onRewardEarned;
    }

    /**
     * Sets what runs when an interstitial shown with showIntersAds(null) closes.
     */
    public void initiateInters(Runnable onIntersClosed) {
        this.onIntersClosed = onIntersClosed;
    }

    /**
     * Shows the interstitial. onClosed, or the initiateInters callback when it is null, runs once
     * the interstitial closes.
     */
    public void showIntersAds(Runnable onClosed) {
        AdNetwork.showInterstitial(getActivity(), onClosed != null ? onClosed : onIntersClosed);
    }

    public void showRewardAds(Context context) {
        AdNetwork.showRewarded(context, () -> {
            if (Constants.rewardType == 2) {
                finishWatch = true;
            } else {
                onRewardEarned.run();
            }
        });
    }

    public void setupBanner() {
        AdNetwork.showBanner(requireActivity().findViewById(android.R.id.content));
    }
}

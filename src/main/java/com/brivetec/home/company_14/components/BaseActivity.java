package com.brivetec.home.company_14.components;

import androidx.appcompat.app.AppCompatActivity;

import com.brivetec.home.company_14.ads.AdNetwork;

/**
 * Base of the app's activities.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Shows the banner ad in the activity's content view. Call it after setContentView.
     */
    public void setupBanner() {
        AdNetwork.showBanner(findViewById(android.R.id.content));
    }
}

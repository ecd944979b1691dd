package com.brivetec.home.company_14;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brivetec.home.company_14.components.BaseActivity;
import com.orhanobut.hawk.Hawk;

/**
 * The launcher: the menu list (SecondFragment) above the text-page buttons (ThirdFragment).
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // LocalDataSource needs Hawk before the menu list reads its saved rows.
        Hawk.init(this).build();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setupBanner();
    }

    /**
     * android:onClick of third_fragment's buttons: each button's id names its text page.
     */
    public void openTextPage(View button) {
        Intent intent = new Intent(this, TextViewListActivity.class);
        intent.putExtra("id", getResources().getResourceEntryName(button.getId()));
        startActivity(intent);
    }
}

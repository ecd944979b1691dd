package com.brivetec.home.company_14;

import android.os.Bundle;

import com.brivetec.home.company_14.components.BaseActivity;
import com.brivetec.home.company_14.fragment.PhotoFragment;
import com.brivetec.home.company_14.model.HomeModel;

/**
 * Shows the picture whose asset path comes in the "image" extra, full screen in a PhotoFragment.
 * Its close button finishes this activity.
 */
public class MenuGambarDetailActivity extends BaseActivity implements PhotoDelegate {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeModel picture = new HomeModel(getIntent().getStringExtra("image"));
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new PhotoFragment(picture, this))
                .commit();
    }

    @Override
    public void onClickClose() {
        finish();
    }
}
